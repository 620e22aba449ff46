/*
 * Turns two repositories into the LiveData streams the home tag screen observes. Advertisements
 * follow carouselPos: each new position runs loadAdvertises, and the getters unwrap the resulting
 * DataStatus into separate status and data streams. Articles come from one paged Listing built in
 * the constructor, and the getters expose its list, its states and its refresh and retry
 * callbacks. Both repositories receive the same CompositeDisposable, which onCleared disposes.
 */
package com.fenvano.carwash.ui.home2;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;
import android.arch.paging.PagedList;

import io.reactivex.disposables.CompositeDisposable;

import com.fenvano.carwash.bean.Advertise;
import com.fenvano.carwash.bean.Article;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.repository.ArticleRepository;
import com.fenvano.carwash.repository.AdvertiseRepository;
import com.fenvano.carwash.repository.DataStatus;
import com.fenvano.carwash.repository.Listing;

import java.util.List;

import javax.inject.Inject;

public class HomeTagViewModel extends ViewModel {
    private static final int PAGE_SIZE = 10;

    private final CompositeDisposable disposable = new CompositeDisposable();
    private final MutableLiveData<Integer> carouselPos = new MutableLiveData<>();

    private final ArticleRepository articleRepository;
    private final AdvertiseRepository advertiseRepository;

    private LiveData<DataStatus<List<Advertise>>> advertiseRepoResult;
    private LiveData<Listing<Article>> articleRepoResult;

    @Inject
    public HomeTagViewModel(AdvertiseRepository advertiseRepository, ArticleRepository articleRepository) {
        this.advertiseRepository = advertiseRepository;
        this.articleRepository = articleRepository;

        // Both chains are built once here so every getter switches over the same source objects;
        // refresh and retry also read articleRepoResult.
        advertiseRepoResult = getAdvertiseRepoResult();
        articleRepoResult = getArticleRepoResult();

    }

    /**
     * Skips equal positions so the map does not reload ads: calling showCarousel(4) twice sets 4
     * once and loads once.
     */
    void showCarousel(int pos) {
        if (carouselPos.getValue() != null && carouselPos.getValue() == pos) {
            return;
        }
        carouselPos.setValue(pos);
    }

    private LiveData<DataStatus<List<Advertise>>> getAdvertiseRepoResult() {
        // Runs only after carouselPos gets a value and while the result is observed, so before
        // showCarousel no ads load.
        return Transformations.map(carouselPos, tag -> advertiseRepository.loadAdvertises(disposable, tag));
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

    public LiveData<Boolean> emptyData() {
        return Transformations.switchMap(articleRepoResult, Listing::getRefreshing);
    }

    public void refresh() {
        // Does nothing while articleRepoResult holds no Listing yet; retry below follows the same
        // rule.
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
