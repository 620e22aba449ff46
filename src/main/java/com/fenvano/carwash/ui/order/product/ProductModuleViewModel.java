/*
 * Loads the product catalogue for ProductModuleActivity: productRepo is derived from productTag
 * through a lambda that ignores the tag and calls the repository. The network status and the
 * type-to-products map are both derived from that single productRepo, so they describe the same
 * load. showProductList sets the tag with a label such as "created" or "retry", and each
 * repository load receives this view model's disposable.
 */
package com.fenvano.carwash.ui.order.product;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import com.fenvano.carwash.bean.Product;
import com.fenvano.carwash.bean.ProductType;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.repository.DataStatus;
import com.fenvano.carwash.repository.ProductRepository;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ProductModuleViewModel extends ViewModel {
    private final ProductRepository productRepository;
    private final CompositeDisposable disposable = new CompositeDisposable();

    private MutableLiveData<String> productTag = new MutableLiveData<>();

    private LiveData<DataStatus<Map<ProductType, List<Product>>>> productRepo;

    @Inject
    public ProductModuleViewModel(ProductRepository productRepository) {
        this.productRepository = productRepository;
        // Built once here, so every observer of the two derived streams shares the same source.
        productRepo = getProductRepo();
    }

    private LiveData<DataStatus<Map<ProductType, List<Product>>>> getProductRepo() {
        // Only the arrival of a tag matters; its value is never passed to the repository.
        return Transformations.map(productTag, tag -> productRepository.loadProductsByType(disposable));
    }

    LiveData<OperationResult> productNetworkState() {
        return Transformations.switchMap(productRepo, DataStatus::getStatus);
    }

    LiveData<Map<ProductType, List<Product>>> productMaps() {
        return Transformations.switchMap(productRepo, DataStatus::getData);
    }

    void showProductList(String tag) {
        // LiveData.setValue must be called on the main thread.
        productTag.setValue(tag);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.dispose();
    }
}
