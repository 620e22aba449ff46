/*
 * Supplies the promotion record list for one id. showPromotionRecordList sets idData, a switchMap
 * asks the repository for a Listing, and the accessors expose its paged list and states as
 * separate LiveData. refresh and retry call the callbacks of the current Listing.
 */
package com.fenvano.carwash.ui.promotions;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;
import android.arch.paging.PagedList;
import android.support.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;

import com.fenvano.carwash.bean.PromotionRecord;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.repository.Listing;
import com.fenvano.carwash.repository.PromotionRepository;

import javax.inject.Inject;

public class PromotionRecordViewModel extends ViewModel {

    private final PromotionRepository repository;

    private final CompositeDisposable disposable = new CompositeDisposable();

    private MutableLiveData<Long> idData = new MutableLiveData<>();

    private LiveData<Listing<PromotionRecord>> repoResult;

    @Inject
    public PromotionRecordViewModel(PromotionRepository repository) {
        this.repository = repository;

        repoResult = getRepoResult();
    }

    void showPromotionRecordList(@NonNull Long id) {
        idData.setValue(id);
    }

    private LiveData<Listing<PromotionRecord>> getRepoResult() {
        // 10 is passed along with the id and the shared CompositeDisposable; each new id replaces the previous
        // Listing.
        return Transformations.map(idData, input -> repository.getPromotionRecords(10, disposable, input));
    }

    public LiveData<PagedList<PromotionRecord>> promotionRecordList() {
        return Transformations.switchMap(repoResult, Listing::getPagedList);
    }

    public LiveData<OperationResult> networkState() {
        return Transformations.switchMap(repoResult, Listing::getNetworkState);
    }

    public LiveData<OperationResult> refreshState() {
        return Transformations.switchMap(repoResult, Listing::getRefreshState);
    }

    public LiveData<Boolean> emptyData(){
        // This reads Listing.getRefreshing, and the activity treats the result as its empty-list
        // flag.
        return Transformations.switchMap(repoResult, Listing::getRefreshing);
    }

    public void refresh() {
        // repoResult has a value only after an id was set and some mapped result is being
        // observed; before that, refresh and retry do nothing.
        if(repoResult.getValue()!=null){
            repoResult.getValue().getRefreshCallback().onRefresh();
        }
    }

    public void retry() {
        if(repoResult.getValue()!=null){
            repoResult.getValue().getRetryCallback().onRetry();
        }
    }

    @Override
    protected void onCleared() {
        disposable.dispose();
    }

}
