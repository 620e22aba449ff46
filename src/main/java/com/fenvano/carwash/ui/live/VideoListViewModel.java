/*
 * Wraps the video-list API call for the fragment, using the service passed to its constructor.
 */
package com.fenvano.carwash.ui.live;

import android.arch.lifecycle.ViewModel;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.fenvano.carwash.bean.Response;
import com.fenvano.carwash.bean.VideoListResult;
import com.fenvano.carwash.network.api.WashApiService;

import javax.inject.Inject;

public class VideoListViewModel extends ViewModel {
    private final WashApiService api;

    @Inject
    VideoListViewModel(WashApiService service) {
        this.api = service;
    }

    Observable<Response<VideoListResult>> fetchVideoList(long appointmentId) {
        // The request runs on the IO scheduler and results come back on the main thread, so
        // subscribers may update views directly.
        return api.listStreamRecords(appointmentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
