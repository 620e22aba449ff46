/*
 * Loads breakdown categories and per-parent vehicle breakdowns from two sources at once: the local
 * DAO and the remote API. Each source is subscribed on the I/O scheduler and added to the caller's
 * CompositeDisposable, so disposing it cancels both. Each public method returns a DataStatus that
 * wraps a status LiveData and a data LiveData. Status is posted as running first, and both the
 * cached rows and the network result post into the same data LiveData, so observers may see two
 * emissions. A successful fetch also rewrites the cache. Network errors set status to failed,
 * while DAO errors are only printed.
 */
package com.fenvano.carwash.repository;

import android.arch.lifecycle.MutableLiveData;

import com.fenvano.carwash.bean.BreakdownCategory;
import com.fenvano.carwash.bean.VehicleBreakdown;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.persistence.dao.BreakdownCategoryDao;
import com.fenvano.carwash.persistence.dao.VehicleBreakdownDao;
import com.fenvano.carwash.util.SchedulerProvider;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class BreakdownViewModel {

    private final WashApiService api;
    private final BreakdownCategoryDao categoryDao;
    private final VehicleBreakdownDao childDao;

    @Inject
    public BreakdownViewModel(WashApiService api, BreakdownCategoryDao categoryDao, VehicleBreakdownDao childDao) {
        this.api = api;
        this.categoryDao = categoryDao;
        this.childDao = childDao;
    }

    /**
     * parentId reaches the API as the single string "parentId=<id>", so 42 becomes "parentId=42".
     * It does not narrow the DAO query, which reads every cached category.
     */
    public DataStatus<List<BreakdownCategory>> getBreakdownCategories(io.reactivex.disposables.CompositeDisposable disposables, long parentId) {
        MutableLiveData<OperationResult> status = new MutableLiveData<>();
        MutableLiveData<List<BreakdownCategory>> data = new MutableLiveData<>();
        status.postValue(OperationResult.running);
        // DAO errors are only printed, so a failing cache read leaves status at running until the
        // network call ends.
        disposables.add(categoryDao.getAll()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(categories -> onCategoriesLoaded(data, status, categories),
                        Throwable::printStackTrace));
        disposables.add(api.listBreakdownCategories("parentId=" + parentId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(SchedulerProvider.io())
                .subscribe(categories -> cacheCategories(data, status, categories),
                        (e) -> onCategoriesError(status, e)));
        DataStatus.Builder<List<BreakdownCategory>> builder = new DataStatus.Builder<>();
        builder.setStatus(status);
        builder.setData(data);
        return builder.build();
    }

    private static void onCategoriesLoaded(MutableLiveData<List<BreakdownCategory>> data, MutableLiveData<OperationResult> status, List<BreakdownCategory> categories) throws Exception{
        Timber.d("load breakdown categories %s", categories);
        data.postValue(categories);
        // An empty cache still posts an empty list but leaves status at running. The UI keeps
        // waiting on the network result instead of showing success with no rows.
        if (categories.size() > 0) {
            status.postValue(OperationResult.success);
        }
    }

    private void cacheCategories(MutableLiveData<List<BreakdownCategory>> data, MutableLiveData<OperationResult> status, List<BreakdownCategory> categories) throws Exception {
        Timber.d("fetch breakdown categories %s", categories);
        data.postValue(categories);
        // The table is cleared before inserting, so categories the server no longer returns do not
        // stay cached.
        categoryDao.clear();
        categoryDao.insertAll(categories);
        status.postValue(OperationResult.success);
    }

    private static void onCategoriesError(MutableLiveData<OperationResult> status, Throwable e) throws Exception {
        e.printStackTrace();
        // The throwable's message becomes the failure reason; any list already posted from the
        // cache is left in the data LiveData.
        status.postValue(OperationResult.failed(e.getMessage()));
    }

    public DataStatus<List<VehicleBreakdown>> getVehicleBreakdowns(io.reactivex.disposables.CompositeDisposable disposables, long parentId) {
        MutableLiveData<OperationResult> status = new MutableLiveData<>();
        MutableLiveData<List<VehicleBreakdown>> data = new MutableLiveData<>();
        status.postValue(OperationResult.running);
        // Unlike categories, cached breakdowns are read only for this parentId.
        disposables.add(childDao.getByUserId(parentId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(categories -> onChildrenLoaded(data, status, categories),
                        Throwable::printStackTrace));
        disposables.add(api.listVehicleBreakdowns("parentId=" + parentId, 1000)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(SchedulerProvider.io())
                .subscribe(categories -> cacheChildren(data, status, parentId, categories),
                        (e) -> onChildrenError(status, e)));
        DataStatus.Builder<List<VehicleBreakdown>> builder = new DataStatus.Builder<>();
        builder.setStatus(status);
        builder.setData(data);
        return builder.build();
    }

    private static void onChildrenLoaded(MutableLiveData<List<VehicleBreakdown>> data, MutableLiveData<OperationResult> status, List<VehicleBreakdown> breakdowns) throws Exception{
        Timber.d("load breakdown child %s", breakdowns);
        // Success is posted here even for an empty cached list, unlike onCategoriesLoaded.
        data.postValue(breakdowns);
        status.postValue(OperationResult.success);
    }

    private void cacheChildren(MutableLiveData<List<VehicleBreakdown>> data, MutableLiveData<OperationResult> status, long parentId, List<VehicleBreakdown> breakdowns) throws Exception {
        Timber.d("fetch breakdown child %s", breakdowns);
        data.postValue(breakdowns);
        // Status and data are posted before the cache writes run. Only rows for this parentId are
        // deleted before the insert, so cached breakdowns of other parents survive.
        status.postValue(OperationResult.success);
        childDao.deleteById(parentId);
        childDao.insertAll(breakdowns);
    }

    private static void onChildrenError(MutableLiveData<OperationResult> status, Throwable e) throws Exception {
        e.printStackTrace();
        status.postValue(OperationResult.failed(e.getMessage()));
    }
}
