/*
 * Holds the data and network work for the add or edit car screen. The activity passes its MyCar
 * once through setMyCar; loadGarage fills it from a stored garage, and onSubmitAddOrUpdate sends
 * it to GarageRepository as an add or an update. Results go back through three LiveData fields the
 * activity observes: garage for the loaded entry, priceList for the car type choices, and
 * networkState for the progress of a submit.
 */
package com.fenvano.carwash.ui.car;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import com.fenvano.carwash.bean.MyCar;
import com.fenvano.carwash.bean.Resource;
import com.fenvano.carwash.bean.Status;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.repository.GarageRepository;
import com.fenvano.carwash.repository.UserGarageRepository;
import com.fenvano.carwash.persistence.entity.GarageEntity;
import com.fenvano.carwash.persistence.entity.PriceEntity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

import javax.inject.Inject;

public class AddMyCarViewModel extends ViewModel {

    private final GarageRepository carRepository;
    private final UserGarageRepository userGarageRepository;

    /**
     * Shared with the activity and set by setMyCar; it must be set before loadGarage, url2Bytes or
     * onSubmitAddOrUpdate run, because each of them writes to it or sends it.
     */
    private MyCar myCar;
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    /**
     * Protected so the activity in the same package can observe them; values are posted, so they
     * can be set from any thread.
     */
    protected MutableLiveData<GarageEntity> garage = new MutableLiveData<>();
    protected MutableLiveData<List<PriceEntity>> priceList = new MutableLiveData<>();
    protected MutableLiveData<OperationResult> networkState = new MutableLiveData<>();

    @Inject
    public AddMyCarViewModel(GarageRepository carRepository,
                             UserGarageRepository userGarageRepository) {
        this.carRepository = carRepository;
        this.userGarageRepository = userGarageRepository;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mDisposable.dispose();
    }

    public void setMyCar(MyCar myCar) {
        this.myCar = myCar;
    }

    void loadPriceCarTypes() {
        // Each call fetches getPrices(1) again and posts the list, so every tap on the type row
        // produces a new priceList value.
        mDisposable.add(carRepository.getPrices(1)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(priceList::postValue, Throwable::printStackTrace));
    }

    void fetchALlPrices() {
        // Starts refreshPrices; no LiveData is updated from it here.
        mDisposable.add(carRepository
                .refreshPrices()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe());
    }

    void loadGarage(long id) {
        mDisposable.add(carRepository
                .getGarage(id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(garageEntity -> {
                    // The id comes from the argument, not from the entity. The picture is copied
                    // as a URL into picUrl, so the picture bytes stay null until a new image is
                    // chosen.
                    myCar.setCarId(id);
                    myCar.setCarModel(garageEntity.carModel);
                    myCar.setTypeName(garageEntity.typeName);
                    myCar.setType(garageEntity.type);
                    myCar.setColor(garageEntity.color);
                    myCar.setPicUrl(garageEntity.picture);
                    myCar.setCarNo(garageEntity.carNo);
                    garage.postValue(garageEntity);
                }, Throwable::printStackTrace)
        );
    }

    /**
     * Reads the whole response in 1024-byte chunks into memory and stores all of the bytes as
     * myCar.picture.
     */
    void url2Bytes(String url) {
        mDisposable.add(io.reactivex.Flowable.just(url)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(s -> {
                    URL u = new URL(s);
                    URLConnection urlConnection = u.openConnection();
                    InputStream inStream = urlConnection.getInputStream();
                    try {
                        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
                        int len = -1;
                        byte[] buffer = new byte[1024];
                        while ((len = inStream.read(buffer, 0, buffer.length)) != -1) {
                            outStream.write(buffer, 0, len);
                        }
                        outStream.flush();
                        myCar.setPicture(outStream.toByteArray());
                    } finally {
                        inStream.close();
                    }
                }, Throwable::printStackTrace));
    }

    void onSubmitAddOrUpdate(int action) {
        // Only ACTION_ADD adds; any other action value sends an update.
        io.reactivex.Flowable<Resource> observable = action == AddMyCarActivity.ACTION_ADD ?
                carRepository.addGarage(myCar) :
                carRepository.updateGarage(myCar);

        // RUNNING is posted before subscribing so the activity shows the editing state at once.
        networkState.postValue(OperationResult.RUNNING);
        mDisposable.add(observable
                .subscribe(resource -> {
                    if (resource.status == Status.SUCCESS) {
                        networkState.postValue(OperationResult.SUCCESS);
                        // After a success, the user's garage list is reloaded through
                        // GarageViewModel2 with the same container.
                        userGarageRepository.getGarages(mDisposable);
                    } else {
                        networkState.postValue(OperationResult.getFailed(resource.message));
                    }
                }));
    }
}
