package com.fenvano.carwash.repository;

import android.arch.lifecycle.o;

import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.bean.Advertise;
import com.fenvano.carwash.bean.PageResponse;
import com.fenvano.carwash.persistence.dao.AdvertiseDao;
import com.fenvano.carwash.util.ListUtils;
import com.fenvano.carwash.util.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AdvertiseRepository {

    private final WashApiService apiService;
    private final AdvertiseDao advertiseDao;

    @Inject
    public AdvertiseRepository(WashApiService apiService,
                               AdvertiseDao advertiseDao) {
        this.apiService = apiService;
        this.advertiseDao = advertiseDao;
    }

    public b.a.f_2<List<Advertise>> getAdvertises(int position) {
        return advertiseDao.getByType(position);
    }

    @Deprecated
    public b.a.f_2<PageResponse<Advertise>> refreshAdvertises(int position) {
        b.a.f_2<PageResponse<Advertise>> observable = apiService
                .listAdvertisements(
                        100,
                        0,
                        "createTime",
                        "desc",
                        "position=" + position)
                .b(Schedulers.b());
        return observable
                .a(response -> cacheAdvertises(position, response));
    }

    private void cacheAdvertises(
            int position,
            PageResponse<Advertise> response) throws Exception {
        if (response.getStatu() == 0) {
            if (ListUtils.isNotEmpty(response.getData().getRows())) {
                advertiseDao.deleteByType(position);
                for (Advertise advertise : response.getData().getRows()) {
                    advertiseDao.insert(advertise);
                }
            }
        }
    }

    public DataStatus<List<Advertise>> loadAdvertises(CompositeDisposable compositeDisposable, int position) {
        o<OperationResult> status = new o<>();
        o<List<Advertise>> data = new o<>();

        status.postValue(OperationResult.running);
        // cached advertises first, then the server's list replaces the cache
        compositeDisposable.a(
                advertiseDao.getByType(position)
                        .b(Schedulers.b())
                        .subscribe(
                                ads -> onAdvertisesLoaded(data, status, ads),
                                Throwable::printStackTrace
                        )
        );


        compositeDisposable.a(
                apiService.listAdvertisements(
                        100,
                        0,
                        "createTime",
                        "desc",
                        "position=" + position)
                        .b(Schedulers.b())
                        .a(SchedulerProvider.pageTransformer())
                        .subscribe(
                                ads -> onAdvertisesFetched(data, status, position, ads),
                                e -> onAdvertisesError(status, e)
                        )
        );

        return new DataStatus.Builder<List<Advertise>>()
                .setStatus(status)
                .setData(data)
                .build();
    }

    private static void onAdvertisesLoaded(
            o<List<Advertise>> data,
            o<OperationResult> status,
            List<Advertise> ads) throws Exception {
        f.a.a_2.a("load advertises %s", ads);
        data.postValue(ads);
        status.postValue(OperationResult.success);
    }

    private void onAdvertisesFetched(
            o<List<Advertise>> data,
            o<OperationResult> status,
            int position,
            List<Advertise> ads) throws Exception {
        f.a.a_2.a("fetch advertises %s", ads);
        data.postValue(ads);
        status.postValue(OperationResult.success);

        advertiseDao.deleteByType(position);
        advertiseDao.insertAll(ads);
    }

    private static void onAdvertisesError(o<OperationResult> status,
                                          Throwable e) throws Exception {
        e.printStackTrace();
        status.postValue(OperationResult.failed(e.getMessage()));
    }

}
