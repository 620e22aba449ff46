/*
 * Loads the mall category list once per call and reports it through a DataStatus. Status goes to
 * running, then either to success with the bean posted as data, or to failed with the error
 * message.
 */
package com.fenvano.carwash.repository;

import android.arch.lifecycle.MutableLiveData;

import com.fenvano.carwash.bean.MallCategoryBean;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.persistence.dao.AdvertiseDao;
import com.fenvano.carwash.util.SchedulerProvider;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MallCategoryRepository {

    private final WashApiService api;
    private final AdvertiseDao categoryDao;

    @Inject
    public MallCategoryRepository(WashApiService api, AdvertiseDao categoryDao) {
        this.api = api;
        this.categoryDao = categoryDao;
    }

    /**
     * Calls listMallCategories with fixed arguments, so every call makes the same request
     * regardless of the caller. The caller's CompositeDisposable owns the subscription, and
     * clearing it cancels the load.
     */
    public DataStatus<MallCategoryBean> fetchCategories(io.reactivex.disposables.CompositeDisposable disposable) {
        MutableLiveData<OperationResult> status = new MutableLiveData<>();
        MutableLiveData<MallCategoryBean> data = new MutableLiveData<>();
        DataStatus.Builder<MallCategoryBean> builder = new DataStatus.Builder<>();
        builder.setStatus(status);
        builder.setData(data);
        // Posting running first gives observers a state before the reply; a quick reply may
        // replace it before it is dispatched.
        status.postValue(OperationResult.running);
        disposable.add(api.listMallCategories(100, 0, "", "", "")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(SchedulerProvider.ui())
                .subscribe((io.reactivex.functions.Consumer<MallCategoryBean>) mallCategoryBean -> notifyCategorySuccess(status, data, mallCategoryBean),
                        (io.reactivex.functions.Consumer<Throwable>) t -> notifyCategoryError(status, t)));
        return builder.build();
    }

    private static void notifyCategorySuccess(MutableLiveData<OperationResult> status, MutableLiveData<MallCategoryBean> data, MallCategoryBean categoryBean) throws Exception {
        // Success is posted before the bean, so a success observer should not expect data to be
        // set yet.
        status.postValue(OperationResult.success);
        data.postValue(categoryBean);
    }

    private static void notifyCategoryError(MutableLiveData<OperationResult> status, Throwable t) throws Exception {
        // getMessage may be null and is passed on as is.
        t.printStackTrace();
        status.postValue(OperationResult.failed(t.getMessage()));
    }

}
