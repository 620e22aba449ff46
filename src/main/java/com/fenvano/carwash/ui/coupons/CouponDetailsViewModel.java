/*
 * Holds the product lookup behind CouponDetailsActivity's use button. A serviceId pushed into
 * productIdData is switchMapped to repository.loadProducts, so each new id replaces the previous
 * load. Nothing loads until getProduct is first called. productList and networkState are both
 * views of that one source, and the disposable handed to the repository is disposed in onCleared.
 */
package com.fenvano.carwash.ui.coupons;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import com.fenvano.carwash.bean.Product;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.repository.DataStatus;
import com.fenvano.carwash.repository.ProductRepository;

import java.util.List;

import javax.inject.Inject;

public class CouponDetailsViewModel extends ViewModel {

    private final CompositeDisposable disposable = new CompositeDisposable();

    private final ProductRepository repository;

    private MutableLiveData<String> productIdData = new MutableLiveData<>();

    private LiveData<DataStatus<List<Product>>> productRepo;

    @Inject
    public CouponDetailsViewModel(ProductRepository repository) {
        this.repository = repository;
        // Built once here so that productList and networkState follow the same load, even though
        // each call makes a new mapped LiveData.
        productRepo = getProductRepo();
    }

    private LiveData<DataStatus<List<Product>>> getProductRepo() {
        return Transformations.map(productIdData, input -> repository.loadProducts(disposable, input));
    }

    void getProduct(String serviceId) {
        productIdData.setValue(serviceId);
    }

    LiveData<List<Product>> productList() {
        return Transformations.switchMap(productRepo, DataStatus::getData);
    }

    LiveData<OperationResult> networkState() {
        return Transformations.switchMap(productRepo, DataStatus::getStatus);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.dispose();
    }
}
