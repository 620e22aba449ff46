/*
 * View model behind the garage screens. It holds LiveData for the garage list, prices, car query
 * types, deleted garages and network results, and fills them from GarageRepository, CarRepository
 * and CarQueryTypeRepository. Each loader builds a chain on a repository result, applies the same
 * Schedulers step, and hands the resulting subscription to disposable.add; onCleared calls
 * disposable.dispose() when the model is cleared. Results are delivered with postValue, so they may come
 * from a background thread while observers still receive them on the main thread.
 */
package com.fenvano.carwash.ui.garage;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import com.fenvano.carwash.bean.CarQueryType;
import com.fenvano.carwash.bean.Garage;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.repository.CarQueryTypeRepository;
import com.fenvano.carwash.repository.UserGarageRepository;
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
    private final UserGarageRepository garageRepository;
    private final GarageRepository carRepository;
    private final CarQueryTypeRepository queryTypeRepository;

    @Inject
    public GarageViewModel(UserGarageRepository garageRepository,
                           GarageRepository carRepository,
                           CarQueryTypeRepository queryTypeRepository) {
        this.garageRepository = garageRepository;
        this.carRepository = carRepository;
        this.queryTypeRepository = queryTypeRepository;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.dispose();
    }

    void getCarQueryTypeList() {
        disposable.add(queryTypeRepository.getCarQueryTypes()
                .subscribeOn(Schedulers.io())
                .subscribe(carQueryTypes::postValue,
                        Throwable::printStackTrace));
    }

    void loadPriceCarTypes() {
        // Asks CarRepository.getPrices with the argument 1. Failures are only printed, which
        // leaves priceList unchanged.
        disposable.add(carRepository.getPrices(1)
                .subscribeOn(Schedulers.io())
                .subscribe(priceList::postValue,
                        Throwable::printStackTrace));
    }

    void fetchALlPrices() {
        disposable.add(carRepository.refreshPrices()
                .subscribeOn(Schedulers.io())
                .subscribe());
    }

    protected void getGarages(Garage currentGarage) {
        disposable.add(garageRepository.dispatchGarages()
                .subscribeOn(Schedulers.io())
                .map(lst -> {
                    // A garage is marked selected only when its car id equals the current
                    // garage's; with no current garage, every row is cleared. Example: current id
                    // 7 over ids 5, 7 and 9 marks only the middle one.
                    for (Garage local : lst) {
                        if (currentGarage != null) {
                            timber.log.Timber.d("current garage:%s", currentGarage);
                            local.setSelected(local.getCarId() == currentGarage.getCarId());
                        } else {
                            local.setSelected(false);
                        }
                    }
                    return lst;
                })
                .subscribe(garageList::postValue,
                        Throwable::printStackTrace));
    }

    public void deleteGarage(Garage item) {

        disposable.add(garageRepository.deleteGarage(item)
                .subscribeOn(Schedulers.io())
                .delay(400L, TimeUnit.MILLISECONDS)
                .subscribe(deletedGarage::postValue, e -> {
                    e.printStackTrace();
                    networkState.postValue(OperationResult.failed(e.getMessage()));
                }));
    }

    public void onSubmitAddOrUpdate(int type, Garage garage) {
        Flowable<Garage> observable;
        // type 1 adds the garage; every other value updates it.
        if (type == 1) {
            observable = garageRepository.addGarage(garage);
        } else {
            observable = garageRepository.updateGarage(garage);
        }
        // running is posted before the request chain is built. On success only the status changes,
        // and the returned garage is discarded.
        networkState.postValue(OperationResult.running);

        disposable.add(observable
                .subscribeOn(Schedulers.io())
                .subscribe((c) -> {
                    networkState.postValue(OperationResult.success);
                }, e -> {
                    e.printStackTrace();
                    networkState.postValue(OperationResult.failed(e.getMessage()));
                }));
    }
}
