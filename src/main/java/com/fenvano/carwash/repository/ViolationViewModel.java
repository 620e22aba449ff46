package com.fenvano.carwash.repository;

import com.fenvano.carwash.bean.CarViolation;
import com.fenvano.carwash.bean.QueryCode;
import com.fenvano.carwash.bean.Response;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.util.SchedulerProvider;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ViolationViewModel {

    private final WashApiService api;

    @Inject
    public ViolationViewModel(WashApiService api) {
        this.api = api;
    }

    public b.a.f_2<QueryCode> getQueryCodes() {
        return api.getQueryCode().a(SchedulerProvider.ui());
    }

    public b.a.f_2<Response<List<CarViolation>>> getViolations(long garageId, QueryCode queryCode) {
        return api.getViolations(garageId,
                queryCode == null ? 0 : queryCode.getValidKey(),
                queryCode == null ? "" : queryCode.getValidCode());
    }
}
