/*
 * Loads comment entries and deletes comments through WashApiService, exposing each request as a
 * DataStatus that holds a status LiveData and a data LiveData. Each public method creates a fresh
 * pair of LiveData, posts running, subscribes on the io scheduler and adds the subscription to the
 * caller's CompositeDisposable, so disposing that container cancels pending requests. Success
 * handlers post success and then the payload. Failure handlers print the error and post failed
 * with its message.
 */
package com.fenvano.carwash.repository;

import android.arch.lifecycle.MutableLiveData;

import com.fenvano.carwash.bean.CommentEntryBean;
import com.fenvano.carwash.bean.DeleteCommentBean;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.util.ApiFactory;
import com.fenvano.carwash.util.SchedulerProvider;

import javax.inject.Singleton;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

@Singleton
public class CommentActionViewModel {

    /**
     * The API client is obtained from ApiFactory when the object is built, not through a
     * constructor parameter.
     */
    private final WashApiService api = ApiFactory.create();

    /**
     * The two empty strings are fixed arguments to listCommentEntries, passed alongside page,
     * pageSize and type. The returned DataStatus can be observed at once: status reads running
     * once the post is delivered, and data stays empty until the response arrives.
     */
    public DataStatus<CommentEntryBean> loadComments(CompositeDisposable compositeDisposable, int page, int pageSize, String type) {
        MutableLiveData<OperationResult> loadingStatus = new MutableLiveData<>();
        MutableLiveData<CommentEntryBean> entryBeans = new MutableLiveData<>();
        loadingStatus.postValue(OperationResult.running);
        compositeDisposable.add(api.listCommentEntries(page, pageSize, "", "", type)
                .subscribeOn(Schedulers.io())
                .compose(SchedulerProvider.mainThread())
                .subscribe(entryBean -> onCommentsLoaded(loadingStatus, entryBeans, entryBean),
                        throwable -> postLoadFailure(loadingStatus, throwable))
        );
        DataStatus.Builder<CommentEntryBean> builder = new DataStatus.Builder<>();
        builder.setStatus(loadingStatus);
        builder.setData(entryBeans);
        return builder.build();
    }

    private static void onCommentsLoaded(MutableLiveData<OperationResult> loadingStatus,
                                         MutableLiveData<CommentEntryBean> entryBeans,
                                         CommentEntryBean entryBean) throws Exception {
        loadingStatus.postValue(OperationResult.success);
        entryBeans.postValue(entryBean);
    }

    /**
     * On failure the data LiveData is left unset, and the message passed to failed may be null,
     * since Throwable.getMessage allows that.
     */
    private static void postLoadFailure(MutableLiveData<OperationResult> loadingStatus, Throwable throwable) throws Exception {
        throwable.printStackTrace();
        loadingStatus.postValue(OperationResult.failed(throwable.getMessage()));
    }

    /**
     * Follows the same flow as loadComments but is keyed only by the comment id. Callers should
     * watch the status to learn when the delete has finished, because bean is posted only on
     * success.
     */
    public DataStatus<DeleteCommentBean> deleteComment(CompositeDisposable compositeDisposable, int id) {
        MutableLiveData<OperationResult> deletingStatus = new MutableLiveData<>();
        MutableLiveData<DeleteCommentBean> bean = new MutableLiveData<>();
        deletingStatus.postValue(OperationResult.running);
        compositeDisposable.add(api.deleteComment(id)
                .subscribeOn(Schedulers.io())
                .compose(SchedulerProvider.mainThread())
                .subscribe(deleteCommentBean -> onCommentDeleted(deletingStatus, bean, deleteCommentBean),
                        throwable -> postDeleteFailure(deletingStatus, throwable))
        );
        DataStatus.Builder<DeleteCommentBean> builder = new DataStatus.Builder<>();
        builder.setStatus(deletingStatus);
        builder.setData(bean);
        return builder.build();
    }

    private static void onCommentDeleted(MutableLiveData<OperationResult> deletingStatus,
                                         MutableLiveData<DeleteCommentBean> bean,
                                         DeleteCommentBean deleteCommentBean) throws Exception {
        deletingStatus.postValue(OperationResult.success);
        bean.postValue(deleteCommentBean);
    }

    private static void postDeleteFailure(MutableLiveData<OperationResult> deletingStatus, Throwable throwable) throws Exception {
        throwable.printStackTrace();
        deletingStatus.postValue(OperationResult.failed(throwable.getMessage()));
    }
}
