/*
 * View model for a paged mall entry list. Setting a page number on pageTag triggers a repository
 * fetch with a fixed page size of 20 and the current sort and search strings. The network status
 * and the data of each resulting DataStatus are exposed through switchMap. The repository is
 * created directly in the constructor, not injected.
 */
package com.fenvano.carwash.ui.mallList;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import com.fenvano.carwash.bean.MallEntryBean;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.repository.DataStatus;
import com.fenvano.carwash.repository.MallEntryRepository;

public class MallListViewModel extends ViewModel {

    private final CompositeDisposable disposable = new CompositeDisposable();
    private final MutableLiveData<Integer> pageTag = new MutableLiveData<>();
    private final MallEntryRepository mallListRepository;
    private LiveData<DataStatus<MallEntryBean>> mallListRepoResult;

    /**
     * Both strings start empty and are only read inside the mapping lambda, so setSort and
     * setSearch take effect on the next showMallList call.
     */
    private String sort = "";
    private String search = "";

    private static final int PAGE_SIZE = 20;

    public MallListViewModel() {
        mallListRepository = new MallEntryRepository();
        mallListRepoResult = getMallListRepoResult();
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    /**
     * Every setValue dispatches, even with the same page, so calling this again re-fetches that
     * page with the current sort and search.
     */
    void showMallList(int page) {
        pageTag.setValue(page);
    }

    private LiveData<DataStatus<MallEntryBean>> getMallListRepoResult() {
        // For example, after setSort("price") and showMallList(2), the repository is asked for
        // page 2 with 20 entries, sort "price" and the current search.
        return Transformations.map(pageTag, page ->
                mallListRepository.fetchMallEntries(disposable, MallListViewModel.PAGE_SIZE, page
                , sort, search));
    }

    public LiveData<OperationResult> networkState() {
        return Transformations.switchMap(mallListRepoResult, DataStatus::getStatus);
    }

    public LiveData<MallEntryBean> mallList() {
        return Transformations.switchMap(mallListRepoResult, DataStatus::getData);
    }

    public void retry() {
        mallListRepoResult.getValue();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing the shared CompositeDisposable cancels any list fetch still in progress.
        disposable.dispose();
    }
}
