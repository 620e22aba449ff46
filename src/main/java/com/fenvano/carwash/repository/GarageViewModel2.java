package com.fenvano.carwash.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.fenvano.carwash.bean.Garage;
import com.fenvano.carwash.bean.Response;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.persistence.dao.GarageDao;
import com.fenvano.carwash.util.SchedulerProvider;
import com.fenvano.carwash.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import d.ab;
import d.v;
import f.a.a_2;

@Singleton
public class GarageViewModel2 {

    private final GarageDao dao;
    private final WashApiService api;

    @Inject
    public GarageViewModel2(GarageDao dao, WashApiService api) {
        this.dao = dao;
        this.api = api;
    }

    public LiveResult<List<Garage>> getGarages(b.a.b.b_2 disposables) {
        MutableLiveData<OperationResult> status = new MutableLiveData<>();
        MutableLiveData<List<Garage>> data = new MutableLiveData<>();
        status.postValue(OperationResult.running);
        disposables.a(api.getGarages(100)
                .b(b.a.j.a_2.b())
                .a(SchedulerProvider.io())
                .a(garages -> cacheGarages(data, status, garages),
                        e -> onGarageError(status, e)));
        LiveResult.Builder<List<Garage>> builder = new LiveResult.Builder<>();
        builder.setStatus(status);
        builder.setData(data);
        return builder.build();
    }

    private void cacheGarages(MutableLiveData<List<Garage>> data, MutableLiveData<OperationResult> status, List<Garage> garages) throws Exception{
        dao.deleteAll();
        dao.insertAll(garages);
        data.postValue(garages);
        status.postValue(OperationResult.success);
    }

    private static void onGarageError(MutableLiveData<OperationResult> status, Throwable e) throws Exception {
        e.printStackTrace();
        status.postValue(OperationResult.failed(e.getMessage()));
    }

    public LiveData<List<Garage>> getCachedGarages() {
        return dao.observeAll();
    }

    private static void logDispatch(List<Garage> garages) throws Exception {
        a_2.a("dispatching %d garages...", garages.size());
    }

    public b.a.f_2<List<Garage>> dispatchGarages() {
        return dao.getAll().a(GarageViewModel2::logDispatch);
    }

    private b.a.f_2<Garage> queryGarage(Garage garage) {
        return api.deleteGarage(String.valueOf(garage.getCarId()))
                .a(SchedulerProvider.ui())
                .a((b.a.d.g<Object, Garage>) response -> keepGarage(garage, response));
    }

    private void deleteGarage(Garage garage) throws Exception {
        dao.deleteById(garage.getCarId());
    }

    // removes the garage from the local cache first, then emits it again once the server call completes
    public b.a.f_2<Garage> saveGarage(Garage garage) {
        return b.a.f_2.b(b.a.f_2.a(garage).a(this::deleteGarage), queryGarage(garage));
    }

    public b.a.f_2<Garage> addGarage(Garage garage) {
        a_2.a("add garage...");
        return b.a.f_2.a(garage)
                .b(b.a.j.a_2.b())
                .a((b.a.d.g<Garage, Map>) it -> buildAddParams(garage, it))
                .a((b.a.d.g<Map, Response>) this::postAdd)
                .a(SchedulerProvider.ui())
                .a((b.a.d.f_2<Garage>) dao::insert);
    }

    private Map buildAddParams(Garage source, Garage target) throws Exception {
        Map<String, Object> params = new HashMap<>();
        if (source.getPictureData() != null) {
            // the part name also carries the file name of the uploaded picture
            params.put(
                    "picture\"; filename=\"car_picture.jpeg\" ",
                    ab.create(v.a("image/*"), source.getPictureData()));

        }
        params.put("licensePlate", textBody(StringUtils.nullToEmpty(source.getLicensePlate())));
        params.put("carModel", textBody(StringUtils.nullToEmpty(source.getCarModel())));
        params.put("carType", textBody(StringUtils.nullToEmpty(source.getCarType())));
        params.put("engineno", textBody(StringUtils.nullToEmpty(source.getCarEngineNo())));
        params.put("classno", textBody(StringUtils.nullToEmpty(source.getCarIdCode())));
        params.put("queryType", textBody(StringUtils.nullToEmpty(source.getQueryType())));
        if (source.getColor() != null) {
            params.put("color", textBody(source.getColor()));
        }
        return params;
    }

    private Response postAdd(Map params) throws Exception {
        return api.addGarage(params).execute().body();
    }

    public b.a.f_2<Garage> updateGarage(Garage garage) {
        a_2.a("update garage... %s", garage.toString());
        return b.a.f_2.a(garage)
                .b(b.a.j.a_2.b())
                .a((b.a.d.g<Garage, Map>) it -> buildUpdateParams(garage, it))
                .a((b.a.d.g<Map, Response>) this::postUpdate)
                .a(SchedulerProvider.ui())
                .a((b.a.d.f_2<Garage>) dao::insert);
    }

    private Map buildUpdateParams(Garage source, Garage target) throws Exception {
        Map<String, Object> params = new HashMap<>();
        if (source.getPictureData() != null) {
            params.put("picture\"; filename=\"car_picture.jpeg\" ", ab.create(v.a("image/*"), source.getPictureData()));
        }
        params.put("licensePlate", textBody(StringUtils.nullToEmpty(source.getLicensePlate())));
        params.put("carModel", textBody(StringUtils.nullToEmpty(source.getCarModel())));
        params.put("carType", textBody(StringUtils.nullToEmpty(source.getCarType())));
        params.put("carId", textBody(String.valueOf(source.getCarId())));
        params.put("engineno", textBody(StringUtils.nullToEmpty(source.getCarEngineNo())));
        params.put("classno", textBody(StringUtils.nullToEmpty(source.getCarIdCode())));
        params.put("queryType", textBody(StringUtils.nullToEmpty(source.getQueryType())));
        if (source.getColor() != null) {
            params.put("color", textBody(StringUtils.nullToEmpty(source.getColor())));
        }
        return params;
    }

    private Response postUpdate(Map params) throws Exception {
        return api.updateGarage(params).execute().body();
    }

    private ab textBody(String text) {
        return ab.create(v.a("text/plain"), text);
    }

    private static Garage keepGarage(Garage garage, Object response) throws Exception {
        return garage;
    }
}
