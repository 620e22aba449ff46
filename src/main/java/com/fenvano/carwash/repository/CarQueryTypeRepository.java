/*
 * Supplies the car types used for queries by streaming the locally stored list first and the
 * server list after it. The server result is only emitted and is not written to the DAO here.
 */
package com.fenvano.carwash.repository;

import com.fenvano.carwash.bean.CarQueryType;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.persistence.dao.CarQueryTypeDao;
import com.fenvano.carwash.util.SchedulerProvider;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Flowable;

@Singleton
public class CarQueryTypeRepository {

    private final WashApiService service;
    private final CarQueryTypeDao carQueryTypeDao;

    @Inject
    public CarQueryTypeRepository(WashApiService service, CarQueryTypeDao carQueryTypeDao) {
        this.service = service;
        this.carQueryTypeDao = carQueryTypeDao;
    }

    private Flowable<List<CarQueryType>> fetchRemoteCarTypes() {
        return service.listCarQueryTypes(1000)
                .map(SchedulerProvider.pageTransformer());
    }

    private Flowable<List<CarQueryType>> loadLocalCarTypes() {
        return carQueryTypeDao
                .findAll()
                .toFlowable();
    }

    /**
     * 获取查询用的所有的车型数据, 本地存储加网络
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public Flowable<List<CarQueryType>> getCarQueryTypes() {
        // concat subscribes to the server request only after the local stream completes, so
        // subscribers get the stored list, then the server list. If the local source fails, the
        // remote fetch never runs.
        return Flowable.concat(loadLocalCarTypes(), fetchRemoteCarTypes());
    }
}
