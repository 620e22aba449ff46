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

import okhttp3.RequestBody;
import okhttp3.MediaType;
import timber.log.Timber;

@Singleton
public class UserGarageRepository {

    private final GarageDao dao;
    private final WashApiService api;

    @Inject
    public UserGarageRepository(GarageDao dao, WashApiService api) {
        this.dao = dao;
        this.api = api;
    }

    public DataStatus<List<Garage>> getGarages(io.reactivex.disposables.CompositeDisposable disposables) {
        MutableLiveData<OperationResult> status = new MutableLiveData<>();
        MutableLiveData<List<Garage>> data = new MutableLiveData<>();
        status.postValue(OperationResult.running);
        disposables.add(api.listGaragesPaged(100)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(SchedulerProvider.io())
                .subscribe(garages -> cacheGarages(data, status, garages),
                        e -> onGarageError(status, e)));
        DataStatus.Builder<List<Garage>> builder = new DataStatus.Builder<>();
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
        Timber.d("dispatching %d garages...", garages.size());
    }

    public io.reactivex.Flowable<List<Garage>> dispatchGarages() {
        return dao.getAll().doOnNext(UserGarageRepository::logDispatch);
    }

    private io.reactivex.Flowable<Garage> queryGarage(Garage garage) {
        return api.deleteCar(String.valueOf(garage.getCarId()))
                .map(SchedulerProvider.ui())
                .map((io.reactivex.functions.Function<Object, Garage>) response -> keepGarage(garage, response));
    }

    private void deleteCachedGarage(Garage garage) throws Exception {
        dao.deleteById(garage.getCarId());
    }

    // removes the garage from the local cache first, then emits it again once the server call completes
    public io.reactivex.Flowable<Garage> deleteGarage(Garage garage) {
        return io.reactivex.Flowable.merge(io.reactivex.Flowable.just(garage).doOnNext(this::deleteCachedGarage), queryGarage(garage));
    }

    public io.reactivex.Flowable<Garage> addGarage(Garage garage) {
        Timber.d("add garage...");
        return io.reactivex.Flowable.just(garage)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map((io.reactivex.functions.Function<Garage, Map>) it -> buildAddParams(garage, it))
                .map((io.reactivex.functions.Function<Map, Response<Garage>>) this::postAdd)
                .map(SchedulerProvider.ui())
                .doOnNext((io.reactivex.functions.Consumer<Garage>) dao::insert);
    }

    private Map buildAddParams(Garage source, Garage target) throws Exception {
        Map<String, Object> params = new HashMap<>();
        if (source.getPictureData() != null) {
            // the part name also carries the file name of the uploaded picture
            params.put(
                    "picture\"; filename=\"car_picture.jpeg\" ",
                    RequestBody.create(MediaType.parse("image/*"), source.getPictureData()));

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
        return (Response) api.addGarage(params).execute().body();
    }

    public io.reactivex.Flowable<Garage> updateGarage(Garage garage) {
        Timber.d("update garage... %s", garage.toString());
        return io.reactivex.Flowable.just(garage)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map((io.reactivex.functions.Function<Garage, Map>) it -> buildUpdateParams(garage, it))
                .map((io.reactivex.functions.Function<Map, Response<Garage>>) this::postUpdate)
                .map(SchedulerProvider.ui())
                .doOnNext((io.reactivex.functions.Consumer<Garage>) dao::insert);
    }

    private Map buildUpdateParams(Garage source, Garage target) throws Exception {
        Map<String, Object> params = new HashMap<>();
        if (source.getPictureData() != null) {
            params.put("picture\"; filename=\"car_picture.jpeg\" ", RequestBody.create(MediaType.parse("image/*"), source.getPictureData()));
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
        return (Response) api.alterGarage(params).execute().body();
    }

    private RequestBody textBody(String text) {
        return RequestBody.create(MediaType.parse("text/plain"), text);
    }

    private static Garage keepGarage(Garage garage, Object response) throws Exception {
        return garage;
    }
}
