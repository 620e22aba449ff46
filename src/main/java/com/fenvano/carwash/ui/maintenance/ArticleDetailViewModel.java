/*
 * Holds the article detail state. showArticle feeds an id into articleIdData, and switchMap turns
 * each id into a repository load whose DataStatus is split into an article stream and a status
 * stream. likeArticle feeds a Pair into isLikeData in the same way to start the request behind
 * likeState. A token-change event re-posts the current id to force a reload. Every repository call
 * shares one disposable container, which is cleared in onCleared.
 */
package com.fenvano.carwash.ui.maintenance;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;
import android.util.Pair;

import io.reactivex.disposables.CompositeDisposable;

import com.fenvano.carwash.bean.Article;
import com.fenvano.carwash.event.TokenChangeEvent;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.repository.ArticleRepository;
import com.fenvano.carwash.repository.DataStatus;
import com.fenvano.carwash.util.RxBus;

import javax.inject.Inject;

public class ArticleDetailViewModel extends ViewModel {
    private final CompositeDisposable disposable = new CompositeDisposable();
    private final MutableLiveData<Long> articleIdData = new MutableLiveData<>();
    private LiveData<DataStatus<Article>> repoResult;
    private LiveData<DataStatus> likeArticleRepoResult;
    private final ArticleRepository articleRepository;
    private final MutableLiveData<Pair<Long,Boolean>> isLikeData = new MutableLiveData<>();


    @Inject
    public ArticleDetailViewModel(ArticleRepository articleRepository) {
        this.articleRepository = articleRepository;
        repoResult = getRepoResult();
        likeArticleRepoResult = getLikeArticleRepoResult();
        initDataObserver();
    }

    private void initDataObserver(){
        disposable.add(RxBus.getInstance().toObservable(TokenChangeEvent.class)
                .subscribe(tokenChangeEvent -> {
                    // Setting the same id again makes switchMap start a fresh load, so the article
                    // is fetched again after the token changes; before the first showArticle
                    // nothing happens.
                    if (articleIdData.getValue() != null) {
                        articleIdData.setValue(articleIdData.getValue());
                    }
                })
        );
    }

    private LiveData<DataStatus<Article>> getRepoResult() {
        return Transformations.map(articleIdData, articleId -> articleRepository.loadArticle(disposable, articleId));
    }

    private LiveData<DataStatus> getLikeArticleRepoResult(){
        return Transformations.map(isLikeData, pair ->
                articleRepository.likeArticle(disposable,pair.first));
    }

    /**
     * Each call builds a new mapped LiveData, so the activity observes each accessor once.
     */
    LiveData<OperationResult> networkState() {
        return Transformations.switchMap(repoResult, DataStatus::getStatus);
    }

    LiveData<Article> getArticle() {
        return Transformations.switchMap(repoResult, DataStatus::getData);
    }

    LiveData<OperationResult> likeState(){
        return Transformations.switchMap(likeArticleRepoResult, DataStatus::getStatus);
    }

    /**
     * Skips a repeated id, so a recreated activity does not reload: calling showArticle(5) twice
     * loads once. The stored Long is unboxed for the comparison.
     */
    void showArticle(long articleId) {
        if (articleIdData.getValue() != null && articleIdData.getValue() == articleId){
            return;
        }
        articleIdData.setValue(articleId);
    }

    void likeArticle(long articleId,boolean isLiked) {
        // An already-liked article sends nothing, so likeState does not change.
        if (!isLiked){ //没被喜欢时才提交
            isLikeData.setValue(new Pair<>(articleId,isLiked));
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.dispose();
    }
}
