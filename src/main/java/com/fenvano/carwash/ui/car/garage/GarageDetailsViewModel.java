/*
 * Backs the garage detail screen by reading and deleting one garage through GarageRepository and
 * by paging through that car's appointments from WashApiService. The two Flowable methods return
 * streams that the caller subscribes to and owns. fetchAppointmentList subscribes itself, keeps
 * the subscription in the CompositeDisposable that onCleared disposes, and reports through the
 * three LiveData fields. Pages accumulate in tempList, so page 1 must be fetched before later
 * pages.
 */
package com.fenvano.carwash.ui.car.garage;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import com.fenvano.carwash.bean.AppointmentQueryBean;
import com.fenvano.carwash.bean.Resource;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.repository.GarageRepository;
import com.fenvano.carwash.persistence.entity.GarageEntity;
import com.fenvano.carwash.util.ErrorUtils;
import com.fenvano.carwash.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GarageDetailsViewModel extends ViewModel {

    /**
     * Carries the whole list gathered across every page loaded so far, not only the latest page.
     */
    MutableLiveData<List<AppointmentQueryBean.AppointmentItem>> appointmentList =
            new MutableLiveData<>();
    /**
     * Receives 1 when a later page starts loading, 2 when a later page comes back empty after
     * earlier rows, and 3 when the first page is empty or the server total is zero.
     */
    MutableLiveData<Integer> footerLoadingState = new MutableLiveData<>();
    MutableLiveData<String> errMsg = new MutableLiveData<>();

    private List<AppointmentQueryBean.AppointmentItem> tempList = new ArrayList<>();

    private final GarageRepository carRepository;

    private final WashApiService carWashApi;

    private final CompositeDisposable disposable = new CompositeDisposable();

    @Inject
    public GarageDetailsViewModel(GarageRepository carRepository,
                                  WashApiService carWashApi) {
        this.carRepository = carRepository;
        this.carWashApi = carWashApi;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.dispose();
    }

    Flowable<GarageEntity> loadGarageById(long id) {
        return carRepository.getGarage(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    Flowable<Resource> deleteGarageById(long id) {
        // Turns a failure into an error Resource carrying the ErrorUtils message, so subscribers
        // get one item to check instead of an error signal.
        return carRepository.deleteGarage(id)
                .onErrorReturn(e ->
                        Resource.error(ErrorUtils.getMessage(e), null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Page size is fixed at 10 and pageNum counts from 1, so pageNum 3 asks for 10 rows from
     * offset (3 - 1) * 10 = 20, newest appointmentTime first.
     */
    void fetchAppointmentList(int pageNum, long carId) {
        final String searchKey = "status=5&carId=" + carId;
        if (pageNum != 1) {
            footerLoadingState.postValue(1);
        }
        disposable.add(carWashApi.listAppointmentsLegacy(10,
                (pageNum - 1) * 10, searchKey, "appointmentTime", "desc")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // A statu of 0 takes the success path, and any other value forwards the
                    // server's msg to errMsg.
                    if (data.getStatu() == 0) {
                        if (pageNum == 1) {
                            // Page 1 starts over, so a refresh does not append to rows from an
                            // earlier load.
                            tempList.clear();
                            if (ListUtils.isEmpty(data.getData().getRows()))
                                footerLoadingState.postValue(3);
                        }
                        if (ListUtils.isNotEmpty(data.getData().getRows())) {
                            tempList.addAll(data.getData().getRows());
                            appointmentList.postValue(tempList);
                        } else {
                            // An empty later page after some rows means there is nothing more to
                            // load.
                            if (pageNum != 1 && tempList.size() >= 1)
                                footerLoadingState.postValue(2);
                        }
                        //没有订单
                        if (data.getData().getTotal() == 0) {
                            footerLoadingState.postValue(3);
                        }
                    } else {
                        errMsg.postValue(data.getMsg());
                    }

                }, t -> {
                    // Network or parsing failures end up here, and only their message reaches
                    // errMsg.
                    t.printStackTrace();
                    errMsg.postValue(t.getMessage());
                }));
    }
}
