package com.fenvano.carwash.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.o;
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

    public DataStatus deleteArticle(
            CompositeDisposable compositeDisposable,
            long id) {
        o<OperationResult> status = new o<>();

        status.postValue(OperationResult.running);
        compositeDisposable.a(
                apiService.likeArticle(id)
                        .b(Schedulers.b())
                        .a(SchedulerProvider.responseTransformer())
                        .subscribe(
                                empty -> onArticleDeleted(status, empty),
                                e -> onDeleteError(status, e)
                        )
        );

        return new DataStatus.Builder<>()
                .setStatus(status)
                .build();
    }

    private static void onArticleDeleted(
            o<OperationResult> status,
            Empty empty) throws Exception {
        status.postValue(OperationResult.success);
    }

    private static void onDeleteError(
            o<OperationResult> status,
            Throwable e) throws Exception {
        e.printStackTrace();
        status.postValue(OperationResult.failed(e.getMessage()));
    }

    public DataStatus<Article> loadArticle(CompositeDisposable compositeDisposable, long id) {
        o<Article> data = new o<>();
        o<OperationResult> status = new o<>();

        status.postValue(OperationResult.running);
        compositeDisposable.a(
                apiService.getArticle(id)
                        .b(Schedulers.b())
                        .a(SchedulerProvider.responseTransformer())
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
            o<OperationResult> status,
            o<Article> data,
            Article article) throws Exception {
        status.postValue(OperationResult.success);
        data.postValue(article);
    }

    private static void onArticleError(
            o<OperationResult> status,
            Throwable e) throws Exception {
        e.printStackTrace();
        status.postValue(OperationResult.failed(e.getMessage()));
    }

    public DataStatus<Article> loadLatestArticle(CompositeDisposable compositeDisposable) {
        o<Article> data = new o<>();
        o<OperationResult> status = new o<>();

        status.postValue(OperationResult.running);
        compositeDisposable.a(
                apiService.listArticles(1, 0, "", "", "")
                        .b(Schedulers.b())
                        .a(SchedulerProvider.pageTransformer())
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


    private static void onLatestArticleLoaded(
            o<OperationResult> status,
            o<Article> data,
            List<Article> articles) throws Exception {
        status.postValue(OperationResult.success);
        if (ListUtils.isNotEmpty(articles)) {
            data.postValue(articles.get(0));
        }
    }

    private static void onLatestArticleError(
            o<OperationResult> status,
            Throwable e) throws Exception {
        e.printStackTrace();
        status.postValue(OperationResult.failed(e.getMessage()));
    }

    public LiveData<Listing<Article>> pagedArticles(
            int pageSize, CompositeDisposable compositeDisposable) {
        o<Listing<Article>> listing = new o<>();
        ArticleDataSourceFactory sourceFactory =
                new ArticleDataSourceFactory(compositeDisposable, apiService);
        PagedList.Config config = new PagedList.Config.Builder()
                .a(pageSize)
                .b(pageSize)
                .setEnablePlaceholders(false)
                .build();
        LiveData<PagedList<Article>> pagedList =
                new LivePagedListBuilder<>(sourceFactory, config).build();
        listing.postValue(
                new Listing.Builder<Article>()
                        .setPagedList(pagedList)
                        .setNetworkState(
                                Transformations.b(
                                        sourceFactory.getSourceLiveData(),
                                        ArticlePageDataSource::getInitialLoadState))
                        .setRefreshState(
                                Transformations.b(
                                        sourceFactory.getSourceLiveData(),
                                        ArticlePageDataSource::getNetworkState))
                        .setRefreshing(
                                Transformations.b(
                                        sourceFactory.getSourceLiveData(),
                                        ArticlePageDataSource::getHasData))
                        .setRefreshCallback(() -> retryPaging(sourceFactory))
                        .setRetryCallback(() -> retryPagingSource(sourceFactory))
                        .build()
        );
        return listing;
    }

    private static void retryPaging(ArticleDataSourceFactory sourceFactory) {
        if (sourceFactory.getSourceLiveData().getValue() != null) {
            sourceFactory.getSourceLiveData().getValue().refresh();
        }
    }

    private static void retryPagingSource(ArticleDataSourceFactory sourceFactory) {
        if (sourceFactory.getSourceLiveData().getValue() != null) {
            sourceFactory.getSourceLiveData().getValue().retry();
        }
    }

}
