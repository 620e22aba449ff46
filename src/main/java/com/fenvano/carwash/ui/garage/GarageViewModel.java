/*
 * View model behind the garage screens. It holds LiveData for the garage list, prices, car query
 * types, deleted garages and network results, and fills them from GarageRepository, CarRepository
 * and CarQueryTypeRepository. Each loader builds a chain on a repository result, applies the same
 * Schedulers step, and hands the resulting subscription to disposable.a; onCleared calls
 * disposable.a() when the model is cleared. Results are delivered with postValue, so they may come
 * from a background thread while observers still receive them on the main thread.
 */
package com.fenvano.carwash.ui.garage;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import b.a.f_2;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import com.fenvano.carwash.bean.CarQueryType;
import com.fenvano.carwash.bean.Garage;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.repository.CarQueryTypeRepository;
import com.fenvano.carwash.repository.CarRepository;
import com.fenvano.carwash.repository.GarageRepository;
import com.fenvano.carwash.persistence.entity.PriceEntity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class GarageViewModel extends ViewModel {
    /**
     * These fields are protected so that activities in this package can observe them directly, as
     * GarageListActivity does.
     */
    protected MutableLiveData<OperationResult> networkState = new MutableLiveData<>();
    protected MutableLiveData<List<Garage>> garageList = new MutableLiveData<>();
    protected MutableLiveData<List<PriceEntity>> priceList = new MutableLiveData<>();
    protected MutableLiveData<List<CarQueryType>> carQueryTypes = new MutableLiveData<>();
    protected MutableLiveData<Garage> deletedGarage = new MutableLiveData<>();
    private final CompositeDisposable disposable = new CompositeDisposable();
    private final GarageRepository garageRepository;
    private final CarRepository carRepository;
    private final CarQueryTypeRepository queryTypeRepository;

    @Inject
    public GarageViewModel(GarageRepository garageRepository,
                           CarRepository carRepository,
                           CarQueryTypeRepository queryTypeRepository) {
        this.garageRepository = garageRepository;
        this.carRepository = carRepository;
        this.queryTypeRepository = queryTypeRepository;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.a();
    }

    void getCarQueryTypeList() {
        disposable.a(queryTypeRepository.getCarQueryTypes()
                .b(Schedulers.b())
                .a(carQueryTypes::postValue,
                        Throwable::printStackTrace));
    }

    void loadPriceCarTypes() {
        // Asks CarRepository.getPrices with the argument 1. Failures are only printed, which
        // leaves priceList unchanged.
        disposable.a(carRepository.getPrices(1)
                .b(Schedulers.b())
                .a(priceList::postValue,
                        Throwable::printStackTrace));
    }

    void fetchALlPrices() {
        disposable.a(carRepository.refreshPrices()
                .b(Schedulers.b())
                .f());
    }

    protected void getGarages(Garage currentGarage) {
        disposable.a(garageRepository.dispatchGarages()
                .b(Schedulers.b())
                .a(lst -> {
                    // A garage is marked selected only when its car id equals the current
                    // garage's; with no current garage, every row is cleared. Example: current id
                    // 7 over ids 5, 7 and 9 marks only the middle one.
                    for (Garage local : lst) {
                        if (currentGarage != null) {
                            f.a.a_2.a("current garage:%s", currentGarage);
                            local.setSelected(local.getCarId() == currentGarage.getCarId());
                        } else {
                            local.setSelected(false);
                        }
                    }
                    return lst;
                })
                .a(garageList::postValue,
                        Throwable::printStackTrace));
    }

    public void deleteGarage(Garage item) {

        disposable.a(garageRepository.deleteGarage(item)
                .b(Schedulers.b())
                .b(400L, TimeUnit.MILLISECONDS)
                .a(deletedGarage::postValue, e -> {
                    e.printStackTrace();
                    networkState.postValue(OperationResult.failed(e.getMessage()));
                }));
    }

    public void onSubmitAddOrUpdate(int type, Garage garage) {
        f_2<Garage> observable;
        // type 1 adds the garage; every other value updates it.
        if (type == 1) {
            observable = garageRepository.addGarage(garage);
        } else {
            observable = garageRepository.updateGarage(garage);
        }
        // running is posted before the request chain is built. On success only the status changes,
        // and the returned garage is discarded.
        networkState.postValue(OperationResult.running);

        disposable.a(observable
                .b(Schedulers.b())
                .a((c) -> {
                    networkState.postValue(OperationResult.success);
                }, e -> {
                    e.printStackTrace();
                    networkState.postValue(OperationResult.failed(e.getMessage()));
                }));
    }
}
