/*
 * Gives access to articles from the wash API in two styles. The single-shot calls post running,
 * add one io-scheduled request to the caller's CompositeDisposable, and return a DataStatus whose
 * LiveData the handlers fill later. pagedArticles instead builds a PagedList through
 * ArticleDataSourceFactory and bundles it into a Listing. That Listing holds state LiveData and
 * refresh and retry callbacks, all of which act on whatever data source the factory currently
 * exposes.
 */
package com.fenvano.carwash.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.LivePagedListBuilder;
import android.arch.paging.PagedList;

import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.bean.Article;
import com.fenvano.carwash.bean.Empty;
import com.fenvano.carwash.paging.ArticleDataSourceFactory;
import com.fenvano.carwash.paging.ArticlePageDataSource;
import com.fenvano.carwash.util.ListUtils;
import com.fenvano.carwash.util.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ArticleRepository {

    private final WashApiService apiService;

    @Inject
    public ArticleRepository(
            WashApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Has no data LiveData: the Empty body from the server is discarded, and only status reports
     * the outcome.
     */
    public DataStatus likeArticle(
            CompositeDisposable compositeDisposable,
            long id) {
        MutableLiveData<OperationResult> status = new MutableLiveData<>();

        status.postValue(OperationResult.running);
        compositeDisposable.add(
                apiService.likeArticle(id)
                        .subscribeOn(Schedulers.io())
                        .map(SchedulerProvider.responseTransformer())
                        .subscribe(
                                empty -> onArticleLiked(status, empty),
                                e -> onLikeError(status, e)
                        )
        );

        return new DataStatus.Builder<>()
                .setStatus(status)
                .build();
    }

    private static void onArticleLiked(
            MutableLiveData<OperationResult> status,
            Empty empty) throws Exception {
        status.postValue(OperationResult.success);
    }

    private static void onLikeError(
            MutableLiveData<OperationResult> status,
            Throwable e) throws Exception {
        e.printStackTrace();
        status.postValue(OperationResult.failed(e.getMessage()));
    }

    /**
     * Loads one article by id. Status is posted before the article, as in the other handlers here.
     */
    public DataStatus<Article> loadArticle(CompositeDisposable compositeDisposable, long id) {
        MutableLiveData<Article> data = new MutableLiveData<>();
        MutableLiveData<OperationResult> status = new MutableLiveData<>();

        status.postValue(OperationResult.running);
        compositeDisposable.add(
                apiService.getArticle(id)
                        .subscribeOn(Schedulers.io())
                        .map(SchedulerProvider.responseTransformer())
                        .subscribe(
                                article -> onArticleLoaded(status, data, article),
                                e -> onArticleError(status, e)
                        )
        );

        return new DataStatus.Builder<Article>()
                .setStatus(status)
                .setData(data)
                .build();
    }

    private static void onArticleLoaded(
            MutableLiveData<OperationResult> status,
            MutableLiveData<Article> data,
            Article article) throws Exception {
        status.postValue(OperationResult.success);
        data.postValue(article);
    }

    private static void onArticleError(
            MutableLiveData<OperationResult> status,
            Throwable e) throws Exception {
        e.printStackTrace();
        status.postValue(OperationResult.failed(e.getMessage()));
    }

    /**
     * Asks for one article (limit 1, offset 0) with empty filter and sort arguments, so which
     * article comes back depends on the server's default order.
     */
    public DataStatus<Article> loadLatestArticle(CompositeDisposable compositeDisposable) {
        MutableLiveData<Article> data = new MutableLiveData<>();
        MutableLiveData<OperationResult> status = new MutableLiveData<>();

        status.postValue(OperationResult.running);
        compositeDisposable.add(
                apiService.listArticles(1, 0, "", "", "")
                        .subscribeOn(Schedulers.io())
                        .map(SchedulerProvider.pageTransformer())
                        .subscribe(
                                articles -> onLatestArticleLoaded(status, data, articles),
                                e -> onLatestArticleError(status, e)
                        )
        );

        return new DataStatus.Builder<Article>()
                .setStatus(status)
                .setData(data)
                .build();
    }


    /**
     * Success is posted even when the list is empty; in that case data is never set.
     */
    private static void onLatestArticleLoaded(
            MutableLiveData<OperationResult> status,
            MutableLiveData<Article> data,
            List<Article> articles) throws Exception {
        status.postValue(OperationResult.success);
        if (ListUtils.isNotEmpty(articles)) {
            data.postValue(articles.get(0));
        }
    }

    private static void onLatestArticleError(
            MutableLiveData<OperationResult> status,
            Throwable e) throws Exception {
        e.printStackTrace();
        status.postValue(OperationResult.failed(e.getMessage()));
    }

    /**
     * pageSize serves as both the page size and the initial load hint; for example, 20 loads 20
     * items first and 20 for each later page. Placeholders are off, so the list holds only loaded
     * items.
     */
    public LiveData<Listing<Article>> pagedArticles(
            int pageSize, CompositeDisposable compositeDisposable) {
        // The Listing is posted, not set, so the returned LiveData holds null until the main
        // thread delivers it.
        MutableLiveData<Listing<Article>> listing = new MutableLiveData<>();
        ArticleDataSourceFactory sourceFactory =
                new ArticleDataSourceFactory(compositeDisposable, apiService);
        PagedList.Config config = new PagedList.Config.Builder()
                .setPageSize(pageSize)
                .setInitialLoadSizeHint(pageSize)
                .setEnablePlaceholders(false)
                .build();
        LiveData<PagedList<Article>> pagedList =
                new LivePagedListBuilder<>(sourceFactory, config).build();
        // Each state is built with switchMap on the factory's source LiveData, so when a new data
        // source replaces the old one, observers follow the new source's state without
        // re-subscribing.
        listing.postValue(
                new Listing.Builder<Article>()
                        .setPagedList(pagedList)
                        .setNetworkState(
                                Transformations.switchMap(
                                        sourceFactory.getSourceLiveData(),
                                        ArticlePageDataSource::getInitialLoadState))
                        .setRefreshState(
                                Transformations.switchMap(
                                        sourceFactory.getSourceLiveData(),
                                        ArticlePageDataSource::getNetworkState))
                        .setRefreshing(
                                Transformations.switchMap(
                                        sourceFactory.getSourceLiveData(),
                                        ArticlePageDataSource::getNoData))
                        .setRefreshCallback(() -> retryPaging(sourceFactory))
                        .setRetryCallback(() -> retryPagingSource(sourceFactory))
                        .build()
        );
        return listing;
    }

    /**
     * Calls refresh on the current source. Before the paged list has created a source, the value
     * is null and this does nothing.
     */
    private static void retryPaging(ArticleDataSourceFactory sourceFactory) {
        if (sourceFactory.getSourceLiveData().getValue() != null) {
            sourceFactory.getSourceLiveData().getValue().refresh();
        }
    }

    /**
     * Calls retry on the current source, and does nothing while no source exists yet.
     */
    private static void retryPagingSource(ArticleDataSourceFactory sourceFactory) {
        if (sourceFactory.getSourceLiveData().getValue() != null) {
            sourceFactory.getSourceLiveData().getValue().retry();
        }
    }

}
