/*
 * Turns comment list and delete requests into LiveData triggers. showCommentList and deleteComment
 * set a trigger value, and switchMap turns each new value into a fresh repository call whose
 * DataStatus result is exposed through mapped LiveData for status, list data and delete data. The
 * same CompositeDisposable instance is passed to every repository call, and its dispose() is called when the model is
 * cleared.
 */
package com.fenvano.carwash.ui.commentList;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import com.fenvano.carwash.bean.CommentEntryBean;
import com.fenvano.carwash.bean.DeleteCommentBean;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.repository.CommentActionViewModel;
import com.fenvano.carwash.repository.DataStatus;

/**
 * 评论列表view model
 */
public class CommentListViewModel extends ViewModel {

    private static final int PAGE_SIZE = 20;

    private final CompositeDisposable disposable = new CompositeDisposable();

    private final MutableLiveData<Integer> pageTag = new MutableLiveData<>();
    private final MutableLiveData<Integer> deleteTag = new MutableLiveData<>();
    private String search = "";
    private final CommentActionViewModel commentListRepository = new CommentActionViewModel();

    private LiveData<DataStatus<CommentEntryBean>> commentListRepoResult;
    private LiveData<DataStatus<DeleteCommentBean>> deleteCommentRepoResult;

    {
        // Runs after the field initializers above, so pageTag, deleteTag and the repository
        // already exist when the switchMap chains are built.
        commentListRepoResult = getCommentListRepoResult();
        deleteCommentRepoResult = deleteCommentRepoResult();
    }

    /**
     * Only stores the text; it takes effect at the next showCommentList call.
     */
    public void setSearch(String search) {
        this.search = search;
    }

    /**
     * Each call starts a new load of PAGE_SIZE (20) items for that page, using the search text
     * current at that moment.
     */
    void showCommentList(int page) {
        pageTag.setValue(page);
    }

    void deleteComment(int commentId) {
        deleteTag.setValue(commentId);
    }

    private LiveData<DataStatus<CommentEntryBean>> getCommentListRepoResult() {
        return Transformations.map(pageTag, searchPage ->
                commentListRepository.loadComments(disposable, PAGE_SIZE, searchPage, search));
    }

    private LiveData<DataStatus<DeleteCommentBean>> deleteCommentRepoResult() {
        return Transformations.map(deleteTag, searchId
                -> commentListRepository.deleteComment(disposable, searchId));
    }

    /**
     * Each call wraps the shared result in a new mapped LiveData, so the status and the list data
     * come from the same underlying load.
     */
    public LiveData<OperationResult> networkState() {
        return Transformations.switchMap(commentListRepoResult, DataStatus::getStatus);
    }

    public LiveData<CommentEntryBean> commentList() {
        return Transformations.switchMap(commentListRepoResult, DataStatus::getData);
    }

    public LiveData<DeleteCommentBean> deleteComment() {
        return Transformations.switchMap(deleteCommentRepoResult, DataStatus::getData);
    }

    public void retry() {
        commentListRepoResult.getValue();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.dispose();
    }
}
