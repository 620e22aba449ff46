/*
 * Holds one repository Listing for the Boon list and exposes its paged list, append state, refresh
 * state and refreshing flag as separate LiveData streams. refresh and retry forward to the
 * Listing's callbacks, and its subscriptions are collected in a CompositeDisposable that is tied
 * to this ViewModel's lifetime.
 */
package com.fenvano.carwash.ui.boon;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;
import android.arch.paging.PagedList;

import io.reactivex.disposables.CompositeDisposable;

import com.fenvano.carwash.bean.Boon;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.repository.BoonListRepository;
import com.fenvano.carwash.repository.Listing;

import javax.inject.Inject;

public class BoonCenterViewModel extends ViewModel {
    /**
     * Created once in the constructor, so every derived stream and callback comes from the same
     * repository request.
     */
    private LiveData<Listing<Boon>> articleRepoResult;

    private final BoonListRepository boonsRepository;

    private final CompositeDisposable disposable = new CompositeDisposable();

    @Inject
    public BoonCenterViewModel(BoonListRepository boonsRepository) {
        this.boonsRepository = boonsRepository;
        articleRepoResult = getBoonRepoResult();
    }

    private LiveData<Listing<Boon>> getBoonRepoResult() {
        // Passes the shared disposable so the repository's subscriptions are registered with this
        // ViewModel.
        return boonsRepository.getBoonPagedList(4, disposable);
    }

    /**
     * Each call builds a new derived LiveData, so each should be observed once rather than called
     * repeatedly.
     */
    public LiveData<PagedList<Boon>> getBoonList() {
        return Transformations.switchMap(articleRepoResult, Listing::getPagedList);
    }

    public LiveData<OperationResult> networkState() {
        return Transformations.switchMap(articleRepoResult, Listing::getNetworkState);
    }

    public LiveData<OperationResult> refreshState() {
        return Transformations.switchMap(articleRepoResult, Listing::getRefreshState);
    }

    public LiveData<Boolean> emptyData() {
        return Transformations.switchMap(articleRepoResult, Listing::getRefreshing);
    }

    /**
     * Until the Listing has emitted, refresh and retry do nothing.
     */
    public void refresh() {
        if (articleRepoResult.getValue() != null) {
            articleRepoResult.getValue().getRefreshCallback().onRefresh();
        }
    }

    public void retry() {
        if (articleRepoResult.getValue() != null) {
            articleRepoResult.getValue().getRetryCallback().onRetry();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.dispose();
    }
}
