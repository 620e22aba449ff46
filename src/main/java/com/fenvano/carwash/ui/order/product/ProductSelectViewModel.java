/*
 * Loads product sections keyed by a tag string and exposes the result through two LiveData views.
 * showProduct sets the tag, and a switchMap built once in the constructor calls the repository for
 * each new tag. Each call passes the shared CompositeDisposable, on which dispose() is called when the ViewModel is
 * cleared. networkState and productMap both map that single source, into status and data
 * respectively.
 */
package com.fenvano.carwash.ui.order.product;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.NonNull;
import android.util.SparseArray;

import io.reactivex.disposables.CompositeDisposable;

import com.fenvano.carwash.bean.Product;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.repository.DataStatus;
import com.fenvano.carwash.repository.ProductRepository;

import java.util.List;

import javax.inject.Inject;

public class ProductSelectViewModel extends ViewModel {

    private final ProductRepository repository;
    private final CompositeDisposable disposable = new CompositeDisposable();
    private LiveData<DataStatus<SparseArray<List<Product>>>> productRepoResult;
    private MutableLiveData<String> productTag = new MutableLiveData<>();

    @Inject
    public ProductSelectViewModel(ProductRepository repository) {
        this.repository = repository;
        this.productRepoResult = getProductRepoResult();
    }

    /**
     * Each call returns a new mapped LiveData over the same source.
     */
    LiveData<OperationResult> networkState() {
        return Transformations.switchMap(productRepoResult,
                DataStatus::getStatus);
    }

    LiveData<SparseArray<List<Product>>> productMap() {
        return Transformations.switchMap(productRepoResult,
                DataStatus::getData);
    }

    void showProduct(@NonNull String tag) {
        // Equal tags are dropped, so only a change of tag starts a new repository load. Because
        // setValue is used, this must be called on the main thread.
        if (tag.equals(productTag.getValue())) {
            return;
        }
        productTag.setValue(tag);
    }

    private LiveData<DataStatus<SparseArray<List<Product>>>> getProductRepoResult() {
        return Transformations.map(productTag,
                input -> repository.loadProductSections(disposable, input));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.dispose();
    }
}
