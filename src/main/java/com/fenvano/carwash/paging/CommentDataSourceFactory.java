/*
 * Creates a new CommentDataSource for one fixed user whenever the Paging library asks for one. It
 * publishes the newest source through LiveData so observers can reach its state fields and
 * retry().
 */
package com.fenvano.carwash.paging;

import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.DataSource;

import com.fenvano.carwash.bean.Comment;
import com.fenvano.carwash.network.api.WashApiService;

/**
 * A simple data source factory which also provides a way to observe the last created data source.
 */
public class CommentDataSourceFactory extends DataSource.Factory<Integer, Comment> {

    /**
     * Passed to every source created here, so disposing it disposes the requests of all of them.
     */
    private final io.reactivex.disposables.CompositeDisposable compositeDisposable;

    private final WashApiService apiService;
    private MutableLiveData<CommentDataSource> sourceLiveData = new MutableLiveData<>();

    private final int userId;

    public CommentDataSourceFactory(io.reactivex.disposables.CompositeDisposable compositeDisposable, WashApiService apiService, int userId) {
        this.compositeDisposable = compositeDisposable;
        this.apiService = apiService;
        this.userId = userId;
    }

    @Override
    public DataSource<Integer, Comment> create() {
        // postValue hands the source to observers on the main thread later, which lets create()
        // run on a background thread.
        CommentDataSource source = new CommentDataSource(compositeDisposable, apiService, userId);
        sourceLiveData.postValue(source);
        return source;
    }

    public MutableLiveData<CommentDataSource> getSourceLiveData() {
        return sourceLiveData;
    }
}
