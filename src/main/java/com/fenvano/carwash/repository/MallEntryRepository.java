/*
 * Fetches one page of mall goods and reports it through a DataStatus with running, success or
 * failed status and the result bean as data.
 */
package com.fenvano.carwash.repository;

import android.arch.lifecycle.MutableLiveData;

import com.fenvano.carwash.bean.MallEntryBean;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.util.ApiFactory;
import com.fenvano.carwash.util.SchedulerProvider;

import javax.inject.Singleton;

@Singleton
public class MallEntryRepository {

    private final WashApiService api;

    /**
     * The service is not injected but taken from ApiFactory when the repository is constructed, so
     * each new instance asks ApiFactory again.
     */
    public MallEntryRepository() {
        api = ApiFactory.getWashApiService();
    }

    /**
     * current, rowCount, sort and order pass straight to listMallGoods, with a fixed argument in
     * the fourth slot; nothing is checked here.
     */
    public DataStatus<MallEntryBean> fetchMallEntries(io.reactivex.disposables.CompositeDisposable disposable, int current, int rowCount, String sort, String order) {
        MutableLiveData<OperationResult> status = new MutableLiveData<>();
        MutableLiveData<MallEntryBean> data = new MutableLiveData<>();
        DataStatus.Builder<MallEntryBean> builder = new DataStatus.Builder<>();
        builder.setStatus(status);
        builder.setData(data);
        status.postValue(OperationResult.running);
        disposable.add(api.listMallGoods(current, rowCount, sort, "", order).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(SchedulerProvider.ui())
                .subscribe((io.reactivex.functions.Consumer<MallEntryBean>) mallEntryBean -> notifyEntrySuccess(status, data, mallEntryBean),
                        (io.reactivex.functions.Consumer<Throwable>) t -> notifyEntryError(status, t)));
        return builder.build();
    }

    private static void notifyEntrySuccess(MutableLiveData<OperationResult> status, MutableLiveData<MallEntryBean> data, MallEntryBean mallEntryBean) throws Exception {
        // Status is posted before data, so success observers must not assume the bean is already
        // there.
        status.postValue(OperationResult.success);
        data.postValue(mallEntryBean);
    }

    private static void notifyEntryError(MutableLiveData<OperationResult> status, Throwable t) throws Exception {
        t.printStackTrace();
        status.postValue(OperationResult.failed(t.getMessage()));
    }


}
