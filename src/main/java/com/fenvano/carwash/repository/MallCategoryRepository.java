package com.fenvano.carwash.repository;

import android.arch.lifecycle.o;

import com.fenvano.carwash.bean.MallCategoryBean;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.persistence.dao.AdvertiseDao;
import com.fenvano.carwash.util.SchedulerProvider;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MallCategoryRepository {

    private final WashApiService api;
    private final AdvertiseDao categoryDao;

    @Inject
    public MallCategoryRepository(WashApiService api, AdvertiseDao categoryDao) {
        this.api = api;
        this.categoryDao = categoryDao;
    }

    public LiveResult<MallCategoryBean> fetchCategories(b.a.b.b_2 disposable) {
        o<OperationResult> status = new o<>();
        o<MallCategoryBean> data = new o<>();
        LiveResult.Builder<MallCategoryBean> builder = new LiveResult.Builder<>();
        builder.setStatus(status);
        builder.setData(data);
        status.postValue(OperationResult.running);
        disposable.a(api.fetchMallCategories(100, 0, "", "", "")
                .b(b.a.j.a_2.b())
                .a(SchedulerProvider.ui())
                .a((b.a.d.f_2<MallCategoryBean>) mallCategoryBean -> notifyCategorySuccess(status, data, mallCategoryBean),
                        (b.a.d.f_2<Throwable>) t -> notifyCategoryError(status, t)));
        return builder.build();
    }

    private static void notifyCategorySuccess(o<OperationResult> status, o<MallCategoryBean> data, MallCategoryBean categoryBean) throws Exception {
        status.postValue(OperationResult.success);
        data.postValue(categoryBean);
    }

    private static void notifyCategoryError(o<OperationResult> status, Throwable t) throws Exception {
        t.printStackTrace();
        status.postValue(OperationResult.failed(t.getMessage()));
    }

}
