/*
 * Backs the order screens. It pages appointment lists from the wash API into LiveData fields,
 * loads comments for a selected appointment and deletes appointments. It also wraps the order
 * repository, live-stream status and washer position calls as Rx streams that work on io threads
 * and deliver on the main thread. Rows from each page build up in tempList, and each non-empty
 * page publishes a fresh copy of it, so a page 1 request is what resets the list. Comment loading
 * is driven by appointmentIdData. Every subscription made here, and those the comment repository
 * adds, goes into one CompositeDisposable that onCleared disposes.
 */
package com.fenvano.carwash.ui.order;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import com.fenvano.carwash.bean.AppointmentQueryBean;
import com.fenvano.carwash.bean.Comment;
import com.fenvano.carwash.bean.Resource;
import com.fenvano.carwash.bean.StreamLive;
import com.fenvano.carwash.bean.UserInfo;
import com.fenvano.carwash.bean.WashUser;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.repository.CommentListViewModel;
import com.fenvano.carwash.repository.DataStatus;
import com.fenvano.carwash.repository.OrderRepository;
import com.fenvano.carwash.repository.UserRepository;
import com.fenvano.carwash.persistence.entity.OrderEntity;
import com.fenvano.carwash.util.ListUtils;
import com.fenvano.carwash.util.SchedulerProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrderViewModel extends ViewModel {

    private final OrderRepository orderRepository;
    private final WashApiService carWashService;
    private final UserRepository userRepository;
    private final CommentListViewModel commentRepository;

    /**
     * Receives a copy of the accumulated rows after each non-empty page.
     */
    MutableLiveData<List<AppointmentQueryBean.AppointmentItem>> appointmentList = new MutableLiveData<>();
    /**
     * Set to 1 while a later page loads, and to 2 once a later page returns no rows while some are
     * already shown.
     */
    MutableLiveData<Integer> footerLoadingState = new MutableLiveData<>();
    MutableLiveData<String> errMsg = new MutableLiveData<>();
    /**
     * Reports whether the first page came back with no rows; later pages never change it.
     */
    MutableLiveData<Boolean> noData = new MutableLiveData<>();
    /**
     * Posted true once the server accepts a delete with status 0.
     */
    MutableLiveData<Boolean> delete = new MutableLiveData<>();
    /**
     * Appointment whose comments were last requested; changing it starts a new load through
     * washManCommentsResult.
     */
    private final MutableLiveData<Long> appointmentIdData = new MutableLiveData<>();
    private LiveData<DataStatus<List<Comment>>> washManCommentsResult;

    /**
     * Rows of every page fetched since the last page 1 request; only copies of it are handed to
     * observers.
     */
    private List<AppointmentQueryBean.AppointmentItem> tempList = new ArrayList<>();

    /**
     * Shared by list fetching, deletion and comment loading, so clearing the view model cancels
     * all of them.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();


    @Inject
    public OrderViewModel(OrderRepository orderRepository,
                          WashApiService carWashService,
                          UserRepository userRepository,
                          CommentListViewModel commentRepository) {
        this.orderRepository = orderRepository;
        this.carWashService = carWashService;
        this.userRepository = userRepository;
        this.commentRepository = commentRepository;
        // Built once here, so every getWashManComments call switches over the same source tied to
        // appointmentIdData.
        this.washManCommentsResult = getWashManCommentsResult();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.dispose();
    }

    /**
     * switchMap moves observers to the data LiveData of the newest DataStatus and drops the
     * earlier source, so only the latest appointment's comments come through. Each call returns a
     * new LiveData.
     */
    LiveData<List<Comment>> getWashManComments() {
        return Transformations.switchMap(washManCommentsResult, DataStatus::getData);
    }

    private LiveData<DataStatus<List<Comment>>> getWashManCommentsResult() {
        // For each new id, loadComments receives the shared disposable, so its work is also
        // cancelled in onCleared.
        return Transformations.map(appointmentIdData,
                appointmentId -> commentRepository.loadComments(disposable, appointmentId));
    }

    void showWashManComments(long appointmentId) {
        // A repeat of the current id is ignored, so reopening the same appointment starts no
        // second load. The null check guards unboxing of the stored Long in the comparison.
        if (appointmentIdData.getValue() != null
                && appointmentIdData.getValue() == appointmentId) {
            return;
        }
        appointmentIdData.setValue(appointmentId);
    }

    /**
     * 获取当前用户信息
     */
    LiveData<UserInfo> loadUser() {
        return userRepository.loadCurrentUser();
    }

    void deleteAppointmentById(long id) {
        // The request runs on an io thread, so results are posted rather than set. Status 0 counts
        // as success, and any other status forwards the server message to errMsg.
        disposable.add(carWashService.deleteAppointment(id)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    if (response.getStatu() == 0) {
                        delete.postValue(true);
                    } else {
                        errMsg.postValue(response.getMsg());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    // Network and parsing failures reach errMsg with the throwable's message.
                    errMsg.postValue(throwable.getMessage());
                }));
    }

    /**
     * 负责获取预约单列表
     */

    void fetchAppointmentList(int category, int pageIndex) {
        // Category picks the server filter through searchConditions.
        String conditions = searchConditions(category);
        if (pageIndex != 1) {
            //pageIndex=1是刷新，无需更新footerView
            footerLoadingState.postValue(1);
        }

        // Asks for 10 rows at offset (pageIndex - 1) * 10, sorted by appointment time and then
        // status, both descending. For example, pageIndex 3 asks for rows from offset 20.
        // pageIndex is expected to start at 1.
        disposable.add(carWashService.listAppointmentsLegacy(10,
                (pageIndex - 1) * 10, conditions,
                "appointmentTime,status", "desc,desc")
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    if (response.getStatu() == 0) {
                        // Page 1 is a refresh: it clears the accumulated rows and reports whether
                        // the result is empty.
                        if (pageIndex == 1) {
                            tempList.clear();
                            noData.postValue(ListUtils.isEmpty(response.getData().getRows()));
                        }
                        if (ListUtils.isNotEmpty(response.getData().getRows())) {
                            tempList.addAll(response.getData().getRows());
                            // A new ArrayList is posted, so observers never hold the list that the
                            // next page appends to.
                            appointmentList.postValue(new ArrayList<>(tempList));
                        } else {
                            // An empty later page marks the end. The footer moves to state 2 only
                            // when rows are already shown, because an empty first page is reported
                            // through noData.
                            if (pageIndex != 1 && tempList.size() >= 1) {
                                // 第一页预约单列表为空时，having no data view will show
                                footerLoadingState.postValue(2);
                            }
                        }
                    } else {
                        errMsg.postValue(response.getMsg());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    errMsg.postValue(throwable.getMessage());
                }));
    }

    io.reactivex.Flowable<Resource<List<OrderEntity>>> fetchOrderList(int category, int page) {
        // Failures become an error Resource with a readable message, so subscribers get a value
        // and then completion instead of onError.
        return orderRepository.loadOrderPage(category, page)
                .onErrorReturn(throwable -> Resource.error(SchedulerProvider.errorMessage(throwable), null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    io.reactivex.Flowable<StreamLive> fetchStreamLiveStatus(long washerId) {
        // This wrapper has no onErrorReturn, so failures reach the subscriber's onError.
        return carWashService.getStreamLiveStatus(washerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取洗车工的位置
     */
    io.reactivex.Flowable<Resource<WashUser.WashUserItem>> fetchWashUserPosition(int washerId) {
        // map runs before onErrorReturn, so an exception thrown while building the Resource also
        // becomes an error Resource.
        return carWashService.getWashUserPosition(washerId)
                .subscribeOn(Schedulers.io())
                .map(response -> Resource.of(response.getStatu(), response.getData().getUser(), response.getMsg()))
                .onErrorReturn(throwable -> Resource.error(SchedulerProvider.errorMessage(throwable), null))
                .observeOn(AndroidSchedulers.mainThread());
    }

    io.reactivex.Flowable<Resource<OrderEntity>> fetchOrderDetails(long orderId) {
        return orderRepository.loadOrder(orderId)
                .onErrorReturn(throwable -> Resource.error(SchedulerProvider.errorMessage(throwable), null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    io.reactivex.Flowable<Resource> cancelOrder(long orderId) {
        // Errors are wrapped the same way as in fetchOrderList.
        return orderRepository.cancelOrder(orderId)
                .onErrorReturn(throwable -> Resource.error(SchedulerProvider.errorMessage(throwable), null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    io.reactivex.Single<List<OrderEntity>> loadOrderList(int category) {
        // Only the threading is added; errors of the Single reach onError.
        return orderRepository.loadOrdersByCategory(category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Maps the list tab to a server status filter. 0, 1 and 2 each give a fixed condition string,
     * and any other value returns the empty initial string.
     */
    private String searchConditions(final int category) {
        String conditions = "";
        switch (category) {
            case 0:
                conditions = "status=in#2,3,7";
                break;
            case 1:
                conditions = "status=in#0,1,4,6,8";
                break;
            case 2:
                conditions = "status=5";
                break;
            default:
                break;
        }
        return conditions;
    }
}
