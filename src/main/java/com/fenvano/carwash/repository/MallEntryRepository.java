package com.fenvano.carwash.repository;

import android.arch.lifecycle.o;

import com.fenvano.carwash.bean.MallEntryBean;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.util.ApiFactory;
import com.fenvano.carwash.util.SchedulerProvider;

import javax.inject.Singleton;

@Singleton
public class MallEntryRepository {

    private final WashApiService api;

    public MallEntryRepository() {
        api = ApiFactory.getWashApiService();
    }

    public LiveResult<MallEntryBean> fetchMallEntries(b.a.b.b_2 disposable, int current, int rowCount, String sort, String order) {
        o<OperationResult> status = new o<>();
        o<MallEntryBean> data = new o<>();
        LiveResult.Builder<MallEntryBean> builder = new LiveResult.Builder<>();
        builder.setStatus(status);
        builder.setData(data);
        status.postValue(OperationResult.running);
        disposable.a(api.fetchMallEntries(current, rowCount, sort, "", order).b(b.a.j.a_2.b())
                .a(SchedulerProvider.ui())
                .a((b.a.d.f_2<MallEntryBean>) mallEntryBean -> notifyEntrySuccess(status, data, mallEntryBean),
                        (b.a.d.f_2<Throwable>) t -> notifyEntryError(status, t)));
        return builder.build();
    }

    private static void notifyEntrySuccess(o<OperationResult> status, o<MallEntryBean> data, MallEntryBean mallEntryBean) throws Exception {
        status.postValue(OperationResult.success);
        data.postValue(mallEntryBean);
    }

    private static void notifyEntryError(o<OperationResult> status, Throwable t) throws Exception {
        t.printStackTrace();
        status.postValue(OperationResult.failed(t.getMessage()));
    }


}
