/*
 * Supplies two streams for the breakdown screens: categories for a parent id, and vehicle
 * breakdowns for a child parent id. initCategory and initBreakdownChild build the streams. Each
 * must run before its getters, which wrap categoryRepoResult or breakdownRepoResult and would
 * otherwise receive null. showBreakdownCategories and showBreakdownChildList set the ids that each
 * stream's lambda passes to the repository.
 */
package com.fenvano.carwash.ui.maintenance.breakdown;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.Transformations;

import io.reactivex.disposables.CompositeDisposable;

import com.fenvano.carwash.bean.BreakdownCategory;
import com.fenvano.carwash.bean.VehicleBreakdown;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.repository.BreakdownViewModel;
import com.fenvano.carwash.repository.DataStatus;

import java.util.List;

import javax.inject.Inject;

public class BreakdownLightViewModel extends ViewModel {

    /**
     * Passed to every repository call, and dispose() is called on it in onCleared.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Despite its type name, used here only as the data source for both loads.
     */
    private final BreakdownViewModel repository;

    private LiveData<DataStatus<List<BreakdownCategory>>> categoryRepoResult;
    private LiveData<DataStatus<List<VehicleBreakdown>>> breakdownRepoResult;

    private MutableLiveData<Long> parentIdData = new MutableLiveData<>();
    private MutableLiveData<Long> childParentIdData = new MutableLiveData<>();

    @Inject
    BreakdownLightViewModel(BreakdownViewModel repository) {
        this.repository = repository;
    }

    void initCategory() {
        categoryRepoResult = getCategoryRepoResult();
    }

    void initBreakdownChild() {
        breakdownRepoResult = getBreakdownRepoResult();
    }

    void showBreakdownCategories(long parentId) {
        // Setting the same id twice, for example 0 and then 0, is ignored. Long compared with long
        // unboxes, so the comparison is by value.
        if (parentIdData.getValue() != null && parentIdData.getValue() == parentId) return;
        parentIdData.setValue(parentId);
    }
    
    /**
     * 显示灯的图解与含义
     */
    void showBreakdownChildList(long parentId, boolean forceUpdate) {
        // With forceUpdate true, even an equal id is set again, so childParentIdData emits that id
        // a second time.
        if (!forceUpdate && childParentIdData.getValue() != null && childParentIdData.getValue() == parentId) return;
        childParentIdData.setValue(parentId);
    }

    LiveData<OperationResult> childNetworkState() {
        return Transformations.switchMap(breakdownRepoResult, DataStatus::getStatus);
    }

    LiveData<List<VehicleBreakdown>> breakdownLigntList() {
        return Transformations.switchMap(breakdownRepoResult, DataStatus::getData);
    }

    LiveData<OperationResult> networkState() {
        return Transformations.switchMap(categoryRepoResult, DataStatus::getStatus);
    }

    LiveData<List<BreakdownCategory>> breakdownCategoryList() {
        return Transformations.switchMap(categoryRepoResult, DataStatus::getData);
    }

    private LiveData<DataStatus<List<BreakdownCategory>>> getCategoryRepoResult() {
        return Transformations.map(parentIdData, (input) -> repository.getBreakdownCategories(disposable, input));
    }

    public LiveData<DataStatus<List<VehicleBreakdown>>> getBreakdownRepoResult() {
        return Transformations.map(childParentIdData, (input) -> repository.getVehicleBreakdowns(disposable, input));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.dispose();
    }
}
