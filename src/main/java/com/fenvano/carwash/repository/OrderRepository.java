/*
 * Builds order data for the UI from two sources: local order queries through OrderDao, keyed by
 * the user that UserDao returns for id 1, and remote appointment calls through WashApiService.
 * Remote replies are turned into Resource values inside Rx map operators, each carrying the
 * reply's status code, payload and message. A detail reply becomes one OrderEntity, while a list
 * page becomes a list of OrderEntity objects that is also written to OrderDao. The status label
 * and colour lookups are shared by both mappings, so each item's status string must parse as an
 * int.
 */
package com.fenvano.carwash.repository;

import android.util.Log;

import com.fenvano.carwash.bean.AppointmentQueryBean;
import com.fenvano.carwash.bean.Resource;
import com.fenvano.carwash.bean.Response;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.persistence.dao.OrderDao;
import com.fenvano.carwash.persistence.dao.UserDao;
import com.fenvano.carwash.persistence.entity.OrderEntity;
import com.fenvano.carwash.persistence.entity.UserEntity;
import com.fenvano.carwash.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Flowable;
import io.reactivex.Observable;

@Singleton
public class OrderRepository {
    private final UserDao userDao;
    private final OrderDao orderDao;
    private final WashApiService api;

    @Inject
    public OrderRepository(UserDao userDao,
                           OrderDao orderDao,
                           WashApiService api) {
        this.userDao = userDao;
        this.orderDao = orderDao;
        this.api = api;
    }

    /**
     * Reads user id 1 from UserDao and, once it arrives, picks the order query for the requested
     * category. The DAO query runs inside map, so it runs on whichever thread the user emission
     * arrives on.
     */
    public io.reactivex.Single<List<OrderEntity>> loadOrdersByCategory(int category) {
        return userDao
                .getById(1)
                .map((user) -> queryOrdersByType(category, user));
    }

    /**
     * Chooses the OrderDao query by category: 0 gives active orders, 1 gives completed orders, and
     * 2 or any other value gives getOrdersByStatus.
     */
    private List queryOrdersByType(int type, UserEntity user) throws Exception {
        switch (type) {
            case 0:
                return orderDao.getActiveOrders(user.userId);
            case 1:
                return orderDao.getCompletedOrders(user.userId);
            case 2:
                return orderDao.getOrdersByStatus(user.userId);
            default:
                return orderDao.getOrdersByStatus(user.userId);
        }
    }

    /**
     * Passes a generic Response through as a Resource with its status code, data and message
     * unchanged; cancelOrder uses it when only the outcome matters.
     */
    private static Resource toResource(Response response) throws Exception {
        return Resource.of(response.getStatu(), response.getData(), response.getMsg());
    }

    /**
     * Sends the cancel request for one appointment id and emits the server's outcome; nothing is
     * written to the local order table here.
     */
    public Flowable<Resource> cancelOrder(long orderId) {
        return api.cancelAppointment(orderId)
                .map(OrderRepository::toResource);
    }

    public Flowable<Resource<OrderEntity>> loadOrder(long orderId) {
        return api.getAppointmentLive(orderId)
                .map(this::toOrderResource);
    }

    /**
     * Always returns an OrderEntity. When the status code is not 0, the entity stays empty and
     * only the status and message tell the caller what went wrong. On status 0, the payload must
     * be an AppointmentItem with a non-null detail, because both are dereferenced without checks.
     */
    private Resource<OrderEntity> toOrderResource(Response response) throws Exception {
        OrderEntity orderEntity = new OrderEntity();

        if (response.getStatu() == 0) {
            AppointmentQueryBean.AppointmentItem item =
                    (AppointmentQueryBean.AppointmentItem) response.getData();
            orderEntity.id = item.getAppointmentId();
            orderEntity.userId = item.getUserId();
            orderEntity.address = item.getDetail().getAddress();
            orderEntity.carName = item.getDetail().getCarTypeName();
            orderEntity.carNo = item.getDetail().getCarPlate();
            orderEntity.carColor = item.getDetail().getCarColor();
            orderEntity.contactName = item.getDetail().getContactName();
            orderEntity.contactPhone = item.getDetail().getContactPhone();
            // The wash time feeds three fields: a formatted display string, plus appointmentTime
            // and washTime, which both hold the raw value. createTime instead takes the item's
            // appointment time.
            orderEntity.orderTimeFormat = StringUtils.formatTime(item.getWashTime());
            orderEntity.appointmentTime = item.getWashTime();
            orderEntity.preDispatchTime = item.getPreDispatchTime();
            orderEntity.dispatchTime = item.getDispatchTime();
            orderEntity.createTime = item.getAppointmentTime();
            orderEntity.arriveTime = item.getArriveTime();
            orderEntity.completeTime = item.getCompletedTime();
            orderEntity.washTime = item.getWashTime();
            orderEntity.orderId = item.getOrderId();
            orderEntity.orderPs = item.getInfo();
            orderEntity.couponList = item.getCouponList();
            orderEntity.serviceList = item.getServiceList();
            orderEntity.commentList = item.getComentList();
            orderEntity.pictureList = item.getPictureList();
            orderEntity.price = item.getFee();
            orderEntity.acceptAvatar = item.getDetail().getAcceptAvator();
            orderEntity.acceptUserId = item.getAcceptId();
            orderEntity.acceptName = item.getDetail().getAcceptName();
            orderEntity.acceptPhone = item.getDetail().getAcceptPhone();
            orderEntity.acceptUserType = item.getDetail().getAcceptType();
            orderEntity.commentFlag = item.getCommentFlag();
            orderEntity.cancelInfo = item.getDetail().getCancleInfo();
            // The status arrives as a string and is parsed three times. A non-numeric value makes
            // Integer.valueOf throw NumberFormatException, which the map operator turns into an
            // error on the Flowable.
            orderEntity.status = Integer.valueOf(item.getStatus());
            orderEntity.statusName = getStatusText(Integer.valueOf(item.getStatus()), item.getCommentFlag());
            orderEntity.statusColor = getStatusColor(Integer.valueOf(item.getStatus()));
            orderEntity.payType = item.getPayType();
            orderEntity.basePrice = item.getBasePrice();
            Log.d("order", "" + item.getFee());
            orderEntity.couponPrice = item.getCouponMoney();
            orderEntity.acceptUserLatitude = item.getLatitude();
            orderEntity.acceptUserLongitude = item.getLongitude();

            // The detail position is a comma-separated latitude,longitude pair. For example,
            // "31.2,121.5" splits into two parts and sets carLatitude to 31.2 and carLongitude to
            // 121.5. Any other number of parts leaves both coordinates at their defaults.
            String[] split = item.getDetail().getPosition().split(",");
            if (split.length == 2) {
                orderEntity.carLatitude = Double.valueOf(split[0]);
                orderEntity.carLongitude = Double.valueOf(split[1]);
            }
        }
        return Resource.of(response.getStatu(), orderEntity, response.getMsg());
    }

    /**
     * Requests one page of ten appointments, newest appointmentTime first, using the status filter
     * from getStatusQuery. pageNum is 1-based, so page 3 asks for offset (3 - 1) * 10 = 20.
     */
    public Flowable<Resource<List<OrderEntity>>> loadOrderPage(int orderFlag, int pageNum) {
        String statusQuery = getStatusQuery(orderFlag);

        return api.listAppointmentsLegacy(10, (pageNum - 1) * 10,
                statusQuery, "appointmentTime", "desc")
                .map((response) -> toOrderPageResource(pageNum, response));
    }

    /**
     * Maps a list page into OrderEntity objects and mirrors them into OrderDao. The local table is
     * cleared only when page 1 returns at least one row, so an empty first page keeps the previous
     * rows, and later pages append to the table. Every entity gets the page's overall total in
     * totalCount.
     */
    private Resource<List<OrderEntity>> toOrderPageResource(int pageNum, Response response) throws Exception {
        List<OrderEntity> result = new ArrayList<>();
        if (response.getStatu() == 0) {
            List<AppointmentQueryBean.AppointmentItem> data
                    = ((AppointmentQueryBean) response.getData()).getRows();
            if (data.size() > 0) {
                if (pageNum == 1) orderDao.deleteAll();
                for (AppointmentQueryBean.AppointmentItem item : data) {
                    OrderEntity orderEntity = new OrderEntity();
                    orderEntity.id = item.getAppointmentId();
                    orderEntity.userId = item.getUserId();
                    orderEntity.address = item.getDetail().getAddress();
                    orderEntity.carName = item.getDetail().getCarTypeName();
                    orderEntity.carNo = item.getDetail().getCarPlate();
                    orderEntity.carColor = item.getDetail().getCarColor();
                    orderEntity.contactName = item.getDetail().getContactName();
                    orderEntity.cancelInfo = item.getDetail().getCancleInfo();
                    orderEntity.contactPhone = item.getDetail().getContactPhone();
                    orderEntity.acceptAvatar = item.getDetail().getAcceptAvator();
                    orderEntity.acceptName = item.getDetail().getAcceptName();
                    orderEntity.acceptPhone = item.getDetail().getAcceptPhone();
                    orderEntity.orderTimeFormat = StringUtils.formatTime(item.getWashTime());
                    orderEntity.appointmentTime = item.getWashTime();
                    orderEntity.createTime = item.getAppointmentTime();
                    orderEntity.orderId = item.getOrderId();
                    orderEntity.orderPs = item.getInfo();
                    orderEntity.dispatchTime = item.getDispatchTime();
                    orderEntity.commentFlag = item.getCommentFlag();
                    orderEntity.status = Integer.valueOf(item.getStatus());
                    orderEntity.totalCount = ((AppointmentQueryBean) response.getData()).getTotal();
                    orderEntity.statusName = getStatusText(Integer.valueOf(item.getStatus()), item.getCommentFlag());
                    orderEntity.statusColor = getStatusColor(Integer.valueOf(item.getStatus()));
                    orderEntity.acceptUserLatitude = item.getLatitude();
                    orderEntity.acceptUserLongitude = item.getLongitude();
                    // Each row is both stored and returned, so the list the caller receives
                    // matches what was just written for this page.
                    orderDao.insert(orderEntity);
                    result.add(orderEntity);
                }
            }
        }

        return Resource.of(response.getStatu(), result, response.getMsg());
    }

    /**
     * Maps a status code to its display label. Status 5 has two labels, chosen by commentFlag: the
     * inner-branch label applies when commentFlag is 0. Codes outside 0 to 6 return an empty
     * string.
     */
    private String getStatusText(int status, int commentFlag) {
        String tip = "";

        Log.d("order", "status:" + status);

        switch (status) {
            case 0:
                tip = "待付款";
                break;
            case 1:
                tip = "等待接单";
                break;
            case 2:
                tip = "已取消";
                break;
            case 3:
                tip = "支付异常";
                break;
            case 4:
                tip = "已接单";
                break;
            case 5:
                tip = "已完成";
                if (commentFlag == 0) {
                    tip = "待评价";
                }
                break;
            case 6:
                tip = "服务中";
                break;
        }
        return tip;
    }

    /**
     * Builds the status filter sent with the page request: flag 0 asks for statuses 2, 3 and 7,
     * flag 1 for 0, 1, 4 and 6, and flag 2 for status 5 only. Any other flag yields an empty
     * string.
     */
    private String getStatusQuery(int type) {
        String statusQuery = "";

        switch (type) {
            case 0:
                statusQuery = "status=in#2,3,7";
                break;
            case 1:
                // 待完成
                statusQuery = "status=in#0,1,4,6";
                break;
            case 2:
                // 已完成
                statusQuery = "status=5";
                break;
        }
        return statusQuery;
    }

    /**
     * Gives the hex colour shown with a status label. Statuses 2 and 3 share one colour, and any
     * code without a case, such as 7, falls back to the same colour as status 4.
     */
    private String getStatusColor(int status) {
        String color = "";
        switch (status) {
            case 0:
                //待付款
                color = "#3eaeff";
                break;
            case 1:
                //等待接单
                color = "#f18d00";
                break;
            case 2:
                //已取消
                color = "#FF5555";
                break;
            case 3:
                //支付异常
                color = "#FF5555";
                break;
            case 4:
                //已接单
                color = "#f5af4c";
                break;
            case 5:
                //已完成
                color = "#6dc262";
                break;
            case 6:
                //服务中
                color = "#2fa820";
                break;
            default:
                color = "#f5af4c";
        }
        return color;
    }
}
