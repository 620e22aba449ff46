/*
 * Owns the Comment being composed and wraps the three WashApiService calls the comment screen
 * uses: uploading a picture, creating the comment and listing the selectable labels. Each call
 * turns the server response into a Resource built from its status, data and message, so the
 * fragment only checks one status field to tell success from failure.
 */
package com.fenvano.carwash.ui.comment;

import android.arch.lifecycle.ViewModel;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.fenvano.carwash.bean.Comment;
import com.fenvano.carwash.bean.CommentLabel;
import com.fenvano.carwash.bean.Resource;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.util.SchedulerProvider;

import okhttp3.MultipartBody;

import java.util.List;

import javax.inject.Inject;

public class CommentViewModel extends ViewModel {

    private final WashApiService api;

    /**
     * Package-visible and mutable. CommentFragment fills its fields directly, and createComment
     * then sends this same object.
     */
    Comment comment;

    @Inject
    public CommentViewModel(WashApiService api) {
        this.api = api;
        this.comment = new Comment();
    }

    /**
     * Takes varargs, but the fragment passes a single file part and reads the uploaded URL from
     * the Resource data.
     */
    Flowable<Resource<String>> uploadFile(MultipartBody.Part... parts) {
        return api.uploadFile(parts)
                .subscribeOn(Schedulers.io())
                .map(stringResponse -> Resource.of(stringResponse.getStatu(), stringResponse.getData(), stringResponse.getMsg()))
                .onErrorReturn(e -> Resource.error(SchedulerProvider.getErrorMessage(e), null))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends whatever the comment holds when this is called, so the fragment must set every field
     * first.
     */
    Flowable<Resource<Comment>> createComment() {
        return api.createComment(comment)
                .subscribeOn(Schedulers.io())
                .map(commentResponse -> Resource.of(commentResponse.getStatu(), commentResponse.getData(), commentResponse.getMsg()))
                .onErrorReturn(e -> Resource.error(SchedulerProvider.getErrorMessage(e), null))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Passes 1000 and "position=1" to listCommentLabels and keeps only getRows() of the returned
     * page as the Resource data.
     */
    Flowable<Resource<List<CommentLabel>>> fetchCommentLabels() {
        return api.listCommentLabels(1000, "position=1")
                .subscribeOn(Schedulers.io())
                .map(pageResponse -> Resource.of(pageResponse.getStatu(), pageResponse.getData().getRows(), pageResponse.getMsg()))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
