/*
 * Passes the validation-code and violation-query calls of WashApiService through without caching
 * or local storage.
 */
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
public class QueryRepository {

    private final WashApiService api;

    @Inject
    public QueryRepository(WashApiService api) {
        this.api = api;
    }

    public io.reactivex.Flowable<QueryCode> getQueryCodes() {
        return api.getValidCode().map(SchedulerProvider.ui());
    }

    public io.reactivex.Flowable<Response<List<CarViolation>>> getViolations(long garageId, QueryCode queryCode) {
        // A null queryCode sends key 0 and an empty code string instead of failing with a null
        // pointer.
        return api.queryCarViolations(garageId,
                queryCode == null ? 0 : queryCode.getValidKey(),
                queryCode == null ? "" : queryCode.getValidCode());
    }
}
