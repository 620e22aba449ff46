/*
 * Wraps one transaction Listing from TransactionRepository. The Listing LiveData is requested
 * once, in the constructor, with the constant 20 and the shared CompositeDisposable. Each accessor
 * maps that same Listing to one of its parts, and refresh and retry call the Listing's own
 * callbacks.
 */
package com.fenvano.carwash.ui.wallet.transaction;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;
import android.arch.paging.PagedList;

import io.reactivex.disposables.CompositeDisposable;

import com.fenvano.carwash.bean.TransactionBean;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.repository.Listing;
import com.fenvano.carwash.repository.TransactionRepository;

import javax.inject.Inject;

public class TransactionViewModel extends ViewModel {

    private final CompositeDisposable disposable;
    private LiveData<Listing<TransactionBean>> repoResult;

    @Inject
    public TransactionViewModel(TransactionRepository repository) {
        disposable = new CompositeDisposable();
        repoResult = repository.getTransactions(20, disposable);
    }

    public LiveData<PagedList<TransactionBean>> transactionList() {
        return Transformations.switchMap(repoResult, Listing::getPagedList);
    }

    public LiveData<OperationResult> networkState() {
        return Transformations.switchMap(repoResult, Listing::getNetworkState);
    }

    public LiveData<OperationResult> refreshState() {
        return Transformations.switchMap(repoResult, Listing::getRefreshState);
    }

    public LiveData<Boolean> emptyData() {
        return Transformations.switchMap(repoResult, Listing::getRefreshing);
    }

    /**
     * Does nothing while repoResult holds no Listing. Otherwise it reloads through the Listing's
     * refresh callback; retry below works the same way through the retry callback.
     */
    public void refresh() {
        if (repoResult.getValue() != null) {
            repoResult.getValue().getRefreshCallback().onRefresh();
        }
    }

    public void retry() {
        if (repoResult.getValue() != null) {
            repoResult.getValue().getRetryCallback().onRetry();
        }
    }

    @Override
    protected void onCleared() {
        // Disposes every subscription the repository added. After dispose, anything added to the
        // container is disposed at once.
        disposable.dispose();
    }
}
