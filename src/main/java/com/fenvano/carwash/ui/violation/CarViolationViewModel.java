/*
 * Holds the LiveData behind the violation screen and the code dialog: garage loads, status, city,
 * query code and violation results. A network garage load starts by setting shouldUpdateGarage;
 * garageRepoResult maps each set to a new repository call, and switchMaps split its data and
 * status apart. The cached list from loadGarages is separate from that trigger. The code fetch,
 * violation query and city lookup run on the io scheduler and publish with postValue, because
 * results arrive off the main thread. Their subscriptions share mDisposable, which onCleared
 * disposes.
 */
package com.fenvano.carwash.ui.violation;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import com.fenvano.carwash.bean.CarViolation;
import com.fenvano.carwash.bean.Garage;
import com.fenvano.carwash.bean.QueryCode;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.persistence.dao.CityDao;
import com.fenvano.carwash.persistence.entity.CityEntity;
import com.fenvano.carwash.repository.DataStatus;
import com.fenvano.carwash.repository.QueryRepository;
import com.fenvano.carwash.repository.UserGarageRepository;

import java.util.List;

import javax.inject.Inject;

public class CarViolationViewModel extends ViewModel {

    //外界通过改变这个值可以触发garage网络加载
    private final MutableLiveData<Boolean> shouldUpdateGarage = new MutableLiveData<>();

    /**
     * Posted only by getValidCode; it is not the garage load status that networkState() returns.
     */
    protected MutableLiveData<OperationResult> networkState = new MutableLiveData<>(); //数据获取UI控制

    protected MutableLiveData<OperationResult> queryLoading = new MutableLiveData<>(); //查询loading控制

    protected MutableLiveData<Garage> garage = new MutableLiveData<>();  //当前garage

    protected MutableLiveData<CityEntity> city = new MutableLiveData<>();  //当前城市

    protected MutableLiveData<QueryCode> queryCode = new MutableLiveData<>();  //当前验证码信息

    protected MutableLiveData<List<CarViolation>> violationList = new MutableLiveData<>();  //违章信息

    protected MutableLiveData<Boolean> shouldValidCode = new MutableLiveData<>();  //验证码输入窗口显示控制

    private final UserGarageRepository userGarageRepository;

    private final CityDao cityDao;

    private final QueryRepository queryRepository;

    private final CompositeDisposable mDisposable = new CompositeDisposable();

    /**
     * Built once in the constructor, so both switchMaps read from one map and see the same
     * DataStatus objects.
     */
    private LiveData<DataStatus<List<Garage>>> garageRepoResult;

    @Inject
    public CarViolationViewModel(UserGarageRepository userGarageRepository,
                                 CityDao cityDao,
                                 QueryRepository queryRepository) {
        this.userGarageRepository = userGarageRepository;
        this.cityDao = cityDao;
        this.queryRepository = queryRepository;
        this.garageRepoResult = getGarageRepoResult();
    }

    private LiveData<DataStatus<List<Garage>>> getGarageRepoResult() {
        // The Boolean is ignored. LiveData dispatches every setValue, even a repeated true, so
        // each showGarage(true) runs getGarages again while the map is observed.
        return Transformations.map(shouldUpdateGarage, (v) ->
            userGarageRepository.getGarages(mDisposable)
        );
    }

    //显示车辆：根据开关加载车辆
    void showGarage(boolean update) {
        timber.log.Timber.d("update garage: %s", update);
        // false does nothing, not even a re-emit of the last result.
        if (update) {
            // setValue must be called on the main thread.
            shouldUpdateGarage.setValue(true);
        }
    }

    //此处只取来自API的车辆列表
    LiveData<List<Garage>> garageListFromApi() {
        // switchMap drops the previous DataStatus's data source on each new load, so only the
        // newest load is seen.
        return Transformations.switchMap(garageRepoResult, DataStatus::getData);
    }

    //一般用来显示
    LiveData<List<Garage>> loadGarages() {
        // Not tied to shouldUpdateGarage; this list can change without any network load.
        return userGarageRepository.getCachedGarages();
    }

    LiveData<OperationResult> networkState() {
        return Transformations.switchMap(garageRepoResult, DataStatus::getStatus);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels the pending code fetch, query and city lookup so none posts after clearing.
        mDisposable.dispose();
    }

    protected void getValidCode() {

        // RUNNING goes first so the dialog shows its progress and disables the image until the
        // outcome.
        networkState.postValue(OperationResult.running);
        mDisposable.add(queryRepository.getQueryCodes()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(code -> {
                networkState.postValue(OperationResult.success);
                queryCode.postValue(code);
            }, e -> {
                e.printStackTrace();
                networkState.postValue(OperationResult.failed(e.getMessage()));
            }));
    }

    protected void getViolationResult(long carId, QueryCode requestCode) {
        // RUNNING goes first so the adapter can show loading until one of the branches below posts
        // an outcome.
        queryLoading.postValue(OperationResult.running);
        mDisposable.add(queryRepository.getViolations(carId, requestCode)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(res -> {
                    //处理相关的返回信息
                    switch (res.getStatu()) {
                        case 0: //正常
                            queryLoading.postValue(OperationResult.success);
                            shouldValidCode.postValue(false);
                            violationList.postValue(res.getData());
                            break;
                        case -9: //需要输入验证码
                            shouldValidCode.postValue(true);
                            //queryLoading仅仅代表此次是否成功，不表示及时状态
                            queryLoading.postValue(OperationResult.failed(null));
                            break;
                        default:
                            // Any status other than 0 or -9 hides the code prompt and reports the
                            // server's message.
                            shouldValidCode.postValue(false);
                            queryLoading.postValue(OperationResult.failed(res.getMsg()));
                            break;
                    }
                }, e -> {
                    e.printStackTrace();
                    // A stream error leaves shouldValidCode unchanged and reports only the
                    // exception message.
                    queryLoading.postValue(OperationResult.failed(e.getMessage()));
                }));
    }

    protected void getCity(int cityCode) {
        // The found CityEntity goes to city, which the fragment hands to adapter.setCity.
        mDisposable.add(cityDao.findById(cityCode)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(city::postValue));
    }

}
