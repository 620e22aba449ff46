/*
 * Fetches the comments for one item in a single request, and also builds a paged comment list for
 * a user with the Android Paging library. The one-shot path returns a DataStatus made of status
 * and data LiveData. The paged path returns a Listing whose state LiveData follow whichever
 * CommentDataSource the factory currently holds, along with refresh and retry callbacks that act
 * on that source.
 */
package com.fenvano.carwash.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.paging.LivePagedListBuilder;
import android.arch.paging.PagedList;

import com.fenvano.carwash.bean.Comment;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.paging.CommentDataSource;
import com.fenvano.carwash.paging.CommentDataSourceFactory;
import com.fenvano.carwash.util.SchedulerProvider;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

@Singleton
public class CommentListViewModel {

    private final WashApiService api;

    @Inject
    public CommentListViewModel(WashApiService api) {
        this.api = api;
    }

    /**
     * Requests comments with the fixed arguments 10 and 0 and the createTime/desc pair, filtered
     * by a query string built from bcid; for example, bcid 42 gives "beComentId=42&type=3". The
     * subscription joins the caller's CompositeDisposable.
     */
    public DataStatus<List<Comment>> loadComments(CompositeDisposable compositeDisposable, long bcid) {
        MutableLiveData<OperationResult> loadingStatus = new MutableLiveData<>();
        MutableLiveData<List<Comment>> comments = new MutableLiveData<>();
        loadingStatus.postValue(OperationResult.running);
        String queryStr = String.format(Locale.CHINA, "beComentId=%d&type=3", bcid);
        compositeDisposable.add(api.listAllComments(10, 0, "createTime", "desc", queryStr)
                .subscribeOn(Schedulers.io())
                .compose(SchedulerProvider.uiThread())
                .subscribe(list -> onCommentsLoaded(comments, loadingStatus, list),
                        thr -> postLoadFailure(loadingStatus, thr))
        );
        DataStatus.Builder<List<Comment>> builder = new DataStatus.Builder<>();
        builder.setStatus(loadingStatus);
        builder.setData(comments);
        return builder.build();
    }

    /**
     * Unlike the other handlers in this package, this one posts the data before the status.
     */
    private static void onCommentsLoaded(MutableLiveData<List<Comment>> comments,
                                         MutableLiveData<OperationResult> loadingStatus,
                                         List<Comment> list) throws Exception {
        comments.postValue(list);
        loadingStatus.postValue(OperationResult.success);
    }

    private static void postLoadFailure(MutableLiveData<OperationResult> loadingStatus, Throwable thr) throws Exception {
        thr.printStackTrace();
        loadingStatus.postValue(OperationResult.failed(thr.getMessage()));
    }

    /**
     * Placeholders are off, and the initial load size equals pageSize rather than the library
     * default of three pages, so the first fetch is a single page. The three state LiveData use
     * switchMap, so after an invalidate their observers move to the new source's state. The
     * refreshing value is fed by getEmptyState.
     */
    public Listing<Comment> getComments(int pageSize,
                                          CompositeDisposable compositeDisposable, int userInfoId) {
        CommentDataSourceFactory factory = new CommentDataSourceFactory(compositeDisposable, api, userInfoId);
        PagedList.Config config = new PagedList.Config.Builder()
                .setPageSize(pageSize)
                .setInitialLoadSizeHint(pageSize)
                .setEnablePlaceholders(false)
                .build();
        LiveData<PagedList<Comment>> pagedListLiveData = new LivePagedListBuilder<>(factory, config).build();
        return new Listing.Builder<Comment>()
                .setPagedList(pagedListLiveData)
                .setNetworkState(Transformations.switchMap(factory.getSourceLiveData(), CommentDataSource::getNetworkState))
                .setRefreshState(Transformations.switchMap(factory.getSourceLiveData(), CommentDataSource::getRefreshState))
                .setRefreshing(Transformations.switchMap(factory.getSourceLiveData(), CommentDataSource::getEmptyState))
                .setRefreshCallback(() -> refreshPaging(factory))
                .setRetryCallback(() -> retryPaging(factory))
                .build();
    }

    /**
     * Invalidating makes LivePagedListBuilder ask the factory for a fresh data source and reload
     * from the start. The null check covers the period before any source has been created.
     */
    private static void refreshPaging(CommentDataSourceFactory factory) {
        if (factory.getSourceLiveData().getValue() != null)
            factory.getSourceLiveData().getValue().invalidate();
    }

    private static void retryPaging(CommentDataSourceFactory factory) {
        if (factory.getSourceLiveData().getValue() != null)
            factory.getSourceLiveData().getValue().retry();
    }
}
