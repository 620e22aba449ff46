/*
 * Holds the state for a washer's comment screen. Two id LiveData inputs drive switchMap chains
 * that ask the repositories for a paged comment listing and for the washer's profile, and the
 * public getters map those results into the pieces the screen observes. The same CompositeDisposable instance is
 * passed into every repository request, and dispose() is called on it in onCleared. refresh and retry
 * reach into the current listing's callbacks, so they do nothing until a comment listing exists.
 */
package com.fenvano.carwash.ui.comment;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;
import android.arch.paging.PagedList;

import io.reactivex.disposables.CompositeDisposable;

import com.fenvano.carwash.bean.Comment;
import com.fenvano.carwash.bean.WashUser;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.repository.CommentListViewModel;
import com.fenvano.carwash.repository.DataStatus;
import com.fenvano.carwash.repository.Listing;
import com.fenvano.carwash.repository.WashUserRepository;

import javax.inject.Inject;

public class WashUserCommentViewModel extends ViewModel {
    private final CommentListViewModel commentRepository;
    private final WashUserRepository washUserRepository;

    private LiveData<Listing<Comment>> commentRepoResult;
    private LiveData<DataStatus<WashUser.WashUserItem>> washUserInfoRepoResult;

    private final CompositeDisposable disposable = new CompositeDisposable();

    @Inject
    public WashUserCommentViewModel(CommentListViewModel commentRepository, WashUserRepository washUserRepository) {
        this.commentRepository = commentRepository;
        this.washUserRepository = washUserRepository;
        // Field initializers, including both id LiveData, run before this body, so the chains can
        // be built here; they stay fixed for the life of the ViewModel.
        commentRepoResult = getCommentRepoResult();
        washUserInfoRepoResult = getWashUserInfoRepoResult();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.dispose();
    }

    private LiveData<DataStatus<WashUser.WashUserItem>> getWashUserInfoRepoResult() {
        return Transformations.map(washUserIdData, userId -> washUserRepository.getWashUserInfo(disposable, userId));
    }

    private LiveData<Listing<Comment>> getCommentRepoResult() {
        return Transformations.map(userIdData, userId -> commentRepository.getComments(PAGE_SIZE, disposable, userId));
    }

    private static final int PAGE_SIZE = 10;

    private final MutableLiveData<Integer> userIdData = new MutableLiveData<>();

    private final MutableLiveData<Integer> washUserIdData = new MutableLiveData<>();

    void showComments(int userId) {
        // The same id sent again is ignored so that switchMap does not ask the repository for a
        // new listing; showComments(7) called twice loads only once.
        if (userIdData.getValue() != null && userIdData.getValue() == userId) {
            return;
        }
        userIdData.setValue(userId);
    }

    void showWashUserInfo(int userId) {
        // There is no duplicate check here, so each call issues a fresh profile request, which the
        // screen's refresh depends on.
        washUserIdData.setValue(userId);
    }

    public LiveData<WashUser.WashUserItem> getWashUserInfo() {
        // Each call returns a new mapped LiveData, so callers should observe the result once
        // rather than call this repeatedly.
        return Transformations.switchMap(washUserInfoRepoResult, DataStatus::getData);
    }

    public LiveData<OperationResult> userInfoLoadState() {
        return Transformations.switchMap(washUserInfoRepoResult, DataStatus::getStatus);
    }

    public LiveData<PagedList<Comment>> getCommentList() {
        return Transformations.switchMap(commentRepoResult, Listing::getPagedList);
    }

    public LiveData<OperationResult> networkState() {
        return Transformations.switchMap(commentRepoResult, Listing::getNetworkState);
    }

    public LiveData<OperationResult> refreshState() {
        return Transformations.switchMap(commentRepoResult, Listing::getRefreshState);
    }

    public LiveData<Boolean> emptyData() {
        return Transformations.switchMap(commentRepoResult, Listing::getRefreshing);
    }

    public void refresh() {
        // A listing exists only once a user id has been set and the list is being observed; before
        // that, refresh does nothing.
        if (commentRepoResult.getValue() != null) {
            commentRepoResult.getValue().getRefreshCallback().onRefresh();
        }
    }

    public void retry() {
        if (commentRepoResult.getValue() != null) {
            commentRepoResult.getValue().getRetryCallback().onRetry();
        }
    }

}
