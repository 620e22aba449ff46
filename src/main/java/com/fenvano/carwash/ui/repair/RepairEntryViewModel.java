/*
 * Backs the repair screen with two lazy load chains. Setting carouselPos runs
 * advertiseRepository.loadAdvertises, and setting topArticleTag runs
 * articleRepository.loadLatestArticle; each call produces a DataStatus. The public accessors
 * switchMap that DataStatus to its data or its network status LiveData. Both repositories receive
 * the shared CompositeDisposable, which is disposed in onCleared.
 */
package com.fenvano.carwash.ui.repair;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;

import com.fenvano.carwash.bean.Advertise;
import com.fenvano.carwash.bean.Article;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.repository.AdvertiseRepository;
import com.fenvano.carwash.repository.ArticleRepository;
import com.fenvano.carwash.repository.DataStatus;

import java.util.List;

import javax.inject.Inject;

public class RepairEntryViewModel extends ViewModel {
    private final CompositeDisposable disposable = new CompositeDisposable();

    private final AdvertiseRepository advertiseRepository;

    private final ArticleRepository articleRepository;

    private final MutableLiveData<Integer> carouselPos = new MutableLiveData<>();
    private final MutableLiveData<String> topArticleTag = new MutableLiveData<>();
    private LiveData<DataStatus<Article>> topArticleRepoResult;

    private LiveData<DataStatus<List<Advertise>>> advertiseRepoResult;

    @Inject
    public RepairEntryViewModel(AdvertiseRepository advertiseRepository,
                                ArticleRepository articleRepository) {
        this.advertiseRepository = advertiseRepository;
        this.articleRepository = articleRepository;
        // Both chains are built once here, so every accessor switches over the same mapped
        // LiveData. Transformations.map only calls the repository once something observes the
        // chain and a trigger value is set.
        advertiseRepoResult = getAdvertiseRepoResult();
        topArticleRepoResult = getTopArticleRepoResult();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing the shared container ends every subscription the repositories added to it, so
        // loads do not outlive the screen.
        disposable.dispose();
    }

    /**
     * Each call builds a new switchMap, so callers should observe the returned LiveData rather
     * than calling this repeatedly.
     */
    LiveData<OperationResult> carouselNetwork() {
        return Transformations.switchMap(advertiseRepoResult, DataStatus::getStatus);
    }

    void showCarousel(int position) {
        // Unboxes the stored Integer for the comparison; for example, showCarousel(6) twice sets
        // the value once, so only one load starts.
        if (carouselPos.getValue() != null && carouselPos.getValue() == position) return;
        carouselPos.setValue(position);
    }

    void getTopArticle(@NonNull String articleTag) {
        if (articleTag.equals(topArticleTag.getValue())) return;
        topArticleTag.setValue(articleTag);
    }

    LiveData<List<Advertise>> advertiseList() {
        return Transformations.switchMap(advertiseRepoResult, DataStatus::getData);
    }

    LiveData<Article> topArticle() {
        return Transformations.switchMap(topArticleRepoResult, DataStatus::getData);
    }

    private LiveData<DataStatus<List<Advertise>>> getAdvertiseRepoResult() {
        return Transformations.map(carouselPos, position -> advertiseRepository.loadAdvertises(disposable, position));
    }

    private LiveData<DataStatus<Article>> getTopArticleRepoResult() {
        // The tag only acts as a trigger: loadLatestArticle receives just the disposable, so any
        // new tag value reloads the same latest article.
        return Transformations.map(topArticleTag, articleTag -> articleRepository.loadLatestArticle(disposable));
    }

}
