/*
 * Holds the maintenance screen's data: advertisements chosen by a type value, and a paged article
 * Listing. The advertisement source is built from carouselPos and a lambda that calls
 * loadAdvertises for each type. The article source is requested once, in the constructor. The
 * getters derive data and status streams from these two sources. refresh and retry forward to
 * callbacks carried by the current Listing.
 */
package com.fenvano.carwash.ui.maintenance;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.Transformations;
import android.arch.paging.PagedList;

import io.reactivex.disposables.CompositeDisposable;

import com.fenvano.carwash.bean.Advertise;
import com.fenvano.carwash.bean.Article;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.repository.AdvertiseRepository;
import com.fenvano.carwash.repository.ArticleRepository;
import com.fenvano.carwash.repository.DataStatus;
import com.fenvano.carwash.repository.Listing;

import java.util.List;

import javax.inject.Inject;

public class MaintenanceViewModel extends ViewModel {
    /**
     * Handed to pagedArticles as the page size.
     */
    private final static int PAGE_SIZE = 10;

    /**
     * Passed to every repository load, and dispose() is called on it in onCleared.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    
    private final AdvertiseRepository advertiseRepository;
    private final ArticleRepository articleRepository;

    /**
     * 数据的Live版
     * 当需要刷新数据时，只需要改变{@link #carouselPos}的值
     * 即可触发{@link #advertiseRepoResult}的更新
     */
    private final MutableLiveData<Integer> carouselPos = new MutableLiveData<>();
    private LiveData<DataStatus<List<Advertise>>> advertiseRepoResult;
    private LiveData<Listing<Article>> articleRepoResult;

    @Inject
    public MaintenanceViewModel(AdvertiseRepository advertiseRepository,
                         ArticleRepository articleRepository) {
        this.advertiseRepository = advertiseRepository;
        this.articleRepository = articleRepository;
        // Both sources are built once here and stored, so every getter derives from the same two
        // objects.
        this.advertiseRepoResult = getAdvertiseRepoResult();
        this.articleRepoResult = getArticleRepoResult();
    }

    void showCarousel(int advertiseType) {
        // A repeated value is ignored: calling showCarousel(4) twice sets carouselPos only once.
        // The null check covers the first call. Comparing Integer to int unboxes, so the
        // comparison is by value.
        if (carouselPos.getValue() != null && carouselPos.getValue() == advertiseType) return;
        carouselPos.setValue(advertiseType);
    }

    private LiveData<DataStatus<List<Advertise>>> getAdvertiseRepoResult() {
        return Transformations.map(carouselPos,
                type -> advertiseRepository.loadAdvertises(disposable, type));
    }
    
    private LiveData<Listing<Article>> getArticleRepoResult() {
        return articleRepository.pagedArticles(PAGE_SIZE, disposable);
    }

    LiveData<OperationResult> carouselNetwork() {
        return Transformations.switchMap(advertiseRepoResult, DataStatus::getStatus);
    }

    LiveData<List<Advertise>> advertiseList() {
        return Transformations.switchMap(advertiseRepoResult, DataStatus::getData);
    }

    public LiveData<PagedList<Article>> getArticleList() {
        return Transformations.switchMap(articleRepoResult, Listing::getPagedList);
    }

    public LiveData<OperationResult> networkState() {
        return Transformations.switchMap(articleRepoResult, Listing::getNetworkState);
    }

    public LiveData<OperationResult> refreshState() {
        return Transformations.switchMap(articleRepoResult, Listing::getRefreshState);
    }

    /**
     * Emits the Listing's getRefreshing value for the current article listing.
     */
    public LiveData<Boolean> emptyData() {
        return Transformations.switchMap(articleRepoResult, Listing::getRefreshing);
    }

    public void refresh() {
        // A Listing exists only once articleRepoResult holds a value. Until then, refresh and
        // retry do nothing.
        if (articleRepoResult.getValue() != null) {
            articleRepoResult.getValue().getRefreshCallback().onRefresh();
        }
    }

    public void retry() {
        if (articleRepoResult.getValue() != null){
            articleRepoResult.getValue().getRetryCallback().onRetry();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The object shared by all repository loads has dispose() called on it once, when this view
        // model is cleared.
        disposable.dispose();
    }
}
