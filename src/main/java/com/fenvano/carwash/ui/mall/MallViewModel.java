/*
 * View model for the mall screen, driven by two trigger LiveData: an advert page number and a
 * category string. Each trigger is mapped to a repository call returning a DataStatus, and the
 * public getters use switchMap to expose the data and status LiveData it holds. Every load
 * registers its work with the shared CompositeDisposable, which is disposed when the view model is
 * cleared.
 */
package com.fenvano.carwash.ui.mall;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import com.fenvano.carwash.bean.Advertise;
import com.fenvano.carwash.bean.MallCategoryBean;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.repository.AdvertiseRepository;
import com.fenvano.carwash.repository.DataStatus;
import com.fenvano.carwash.repository.MallCategoryRepository;

import java.util.List;

import javax.inject.Inject;

public class MallViewModel extends ViewModel {

    private final AdvertiseRepository advertiseRepository;
    private final MallCategoryRepository mallRepository;
    private final CompositeDisposable disposable = new CompositeDisposable();

    private static final int PAGE_SIZE = 10;

    /**
     * Setting a page here starts a new advert load through the mapping built in the constructor.
     */
    private final MutableLiveData<Integer> advertiseTag = new MutableLiveData<>();
    /**
     * Only the fact that the value changed matters: the category string is never passed to
     * fetchCategories.
     */
    private final MutableLiveData<String> categoryTag = new MutableLiveData<>();

    private LiveData<DataStatus<List<Advertise>>> advertiseRepoResult;
    private LiveData<DataStatus<MallCategoryBean>> categoryRepoResult;

    @Inject
    public MallViewModel(AdvertiseRepository advertiseRepository
            , MallCategoryRepository mallRepository) {
        this.advertiseRepository = advertiseRepository;
        this.mallRepository = mallRepository;

        // Both mapped results are built once here, so every getter below switches over the same
        // source, and a trigger change reaches all observers.
        advertiseRepoResult = getAdvertiseRepoResult();
        categoryRepoResult = getCategoryRepoResult();
    }

    void showAdvertise(int page) {
        advertiseTag.setValue(page);
    }

    void showCategory(String category) {
        categoryTag.setValue(category);
    }

    private LiveData<DataStatus<List<Advertise>>> getAdvertiseRepoResult() {
        // Transformations.map runs this call only while the derived LiveData has an active
        // observer, so setting a page with nothing observing starts no load.
        return Transformations.map(advertiseTag, page ->
                advertiseRepository.loadAdvertises(disposable, page));
    }

    private LiveData<DataStatus<MallCategoryBean>> getCategoryRepoResult() {
        return Transformations.map(categoryTag, category ->
                mallRepository.fetchCategories(disposable));
    }

    public LiveData<List<Advertise>> advertiseList() {
        return Transformations.switchMap(advertiseRepoResult, DataStatus::getData);
    }

    public LiveData<OperationResult> networkState() {
        // Status and data both come from the same categoryRepoResult, so each category trigger
        // refreshes the two together.
        return Transformations.switchMap(categoryRepoResult, DataStatus::getStatus);
    }

    public LiveData<MallCategoryBean> mallCategory() {
        return Transformations.switchMap(categoryRepoResult, DataStatus::getData);
    }

    public void retry() {
        categoryRepoResult.getValue();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing the shared CompositeDisposable cancels any repository work still in flight for
        // either trigger.
        disposable.dispose();
    }


}
