/*
 * Holds the product and comment screens' state as three LiveData streams that views observe:
 * productList, commentList and networkState. loadProducts starts a remote product fetch and at the
 * same time subscribes to the repository's cached products, and that subscription is what fills
 * productList. fetchCommentList queries the wash API and fills commentList. Both paths report
 * progress by posting running, then either success or failed with the server message or the
 * exception message. Every subscription is passed to the one shared CompositeDisposable, which
 * onCleared also works on.
 */
package com.fenvano.carwash.ui.order.product;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import com.fenvano.carwash.bean.Comment;
import com.fenvano.carwash.bean.Product;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.repository.ProductRepository;
import com.fenvano.carwash.util.ListUtils;

import java.util.List;

import javax.inject.Inject;

public class ProductViewModel extends ViewModel {

    /**
     * Written with postValue from background threads, so observers get the value later on the main
     * thread; package-private so the screen reads it directly.
     */
    final MutableLiveData<List<Product>> productList = new MutableLiveData<>();

    final MutableLiveData<List<Comment>> commentList = new MutableLiveData<>();

    /**
     * Shared by both fetches, so the last status posted by either one wins; a comment failure can
     * overwrite a product success.
     */
    final MutableLiveData<OperationResult> networkState = new MutableLiveData<>();

    private final ProductRepository productRepository;

    private final WashApiService carWashApi;

    private final CompositeDisposable disposable = new CompositeDisposable();

    @Inject
    public ProductViewModel(ProductRepository productRepository, WashApiService carWashApi) {
        this.productRepository = productRepository;
        this.carWashApi = carWashApi;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.dispose();
    }

    /*================================================================================
    ** Comment Operations
    ================================================================================*/
    void fetchCommentList() {
        // Set before the request so observers can show progress for the whole round trip.
        networkState.postValue(OperationResult.running);
        disposable.add(carWashApi.listComments(10, 0, "createTime", "desc", "")
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    // Status 0 is the only value treated as success; anything else posts failed
                    // with the server's message.
                    if (response.getStatu() == 0) {
                        networkState.postValue(OperationResult.success);
                        // A row list that ListUtils.isNotEmpty rejects leaves commentList at its
                        // previous value instead of posting an empty list.
                        if (ListUtils.isNotEmpty(response.getData().getRows())) {
                            commentList.postValue(response.getData().getRows());
                        }
                    } else {
                        networkState.postValue(OperationResult.failed(response.getMsg()));
                    }
                }, e -> {
                    // Request or stream errors land here; the failure text is the exception
                    // message, which may be null.
                    e.printStackTrace();
                    networkState.postValue(OperationResult.failed(e.getMessage()));
                }));
    }

    /*================================================================================
    ** Product Operations
    ================================================================================*/
    void loadProducts() {
        // The remote fetch is started first so networkState shows running before the cache
        // subscription emits; after that the two run side by side.
        fetchProductsList();
        disposable.add(productRepository.getCachedProducts()
                .subscribeOn(Schedulers.io())
                .subscribe(products -> {
                    // A non-empty cache counts as success even while the remote request is still
                    // running. An empty list is still posted to productList.
                    if (products.size() > 0) {
                        networkState.postValue(OperationResult.success);
                    }
                    productList.postValue(products);
                }, e -> {
                    e.printStackTrace();
                    networkState.postValue(OperationResult.failed(e.getMessage()));
                }));
    }

    /**
     * Fetches the product list, reporting progress through networkState.
     */
    private void fetchProductsList() {
        networkState.postValue(OperationResult.running);
        // Only the status is reported here; the fetched data is not posted, so productList changes
        // only through the getCachedProducts subscription in loadProducts.
        disposable.add(productRepository.fetchProducts()
                .subscribe(response -> {
                    if (response.getStatu() == 0) {
                        networkState.postValue(OperationResult.success);
                    } else {
                        networkState.postValue(OperationResult.failed(response.getMsg()));
                    }
                }, e -> {
                    e.printStackTrace();
                    networkState.postValue(OperationResult.failed(e.getMessage()));
                }));
    }

}
