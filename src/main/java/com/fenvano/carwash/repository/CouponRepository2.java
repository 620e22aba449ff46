/*
 * Fetches coupon lists from the older coupon endpoints of WashApiService and turns each response
 * into a Resource holding a list of CouponEntity objects. getUsableCoupons asks for the user's
 * coupons, filtered by status, end time and a spending threshold. getReceivableCoupons asks for
 * coupons of types 2 and 3 whose validity window covers the current time. Each maps its response
 * through a static converter that fills the list only when the response status is 0, and both keep
 * the response status and message.
 */
package com.fenvano.carwash.repository;

import com.fenvano.carwash.bean.Coupon;
import com.fenvano.carwash.bean.CouponBean;
import com.fenvano.carwash.bean.Resource;
import com.fenvano.carwash.bean.Response;
import com.fenvano.carwash.bean.UserCouponBean;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.persistence.dao.CouponDao;
import com.fenvano.carwash.persistence.dao.UserDao;
import com.fenvano.carwash.persistence.entity.CouponEntity;
import com.fenvano.carwash.util.ListUtils;
import com.fenvano.carwash.util.StringUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 水券仓库
 */
@Deprecated
@Singleton
public class CouponRepository2 {

    private final CouponDao couponDao;
    private final UserDao userCouponDao;
    private final WashApiService apiService;

    @Inject
    public CouponRepository2(CouponDao couponDao,
                             UserDao userDao,
                             WashApiService apiService) {
        this.couponDao = couponDao;
        this.userCouponDao = userDao;
        this.apiService = apiService;
    }

    // 用户水券
    // 可用水券
    public Flowable<Resource<List<CouponEntity>>> getUsableCoupons(double consume) {
        // Filters are key=operator#value pairs joined by &; for example, consume 25.5 adds
        // "conditions=lte#25.5", and endTime is compared against the current epoch milliseconds.
        String filters = "status=0&endTime=gte#" + System.currentTimeMillis()
                + "&conditions=lte#" + consume;
        String sorts = "desc";
        String properties = "money";
        // Only the first 10 rows at offset 0 are requested, sorted by money in descending order.
        return apiService.listUserCouponsLegacy(10, 0, filters, properties, sorts)
                .map((Function<Response<UserCouponBean>, Resource<List<CouponEntity>>>)
                        response -> toUserCouponEntities(response));
    }

    private static Resource toUserCouponEntities(Response<UserCouponBean> response) throws Exception {
        List<CouponEntity> couponEntities = new ArrayList<>();
        // A non-zero status yields an empty list, but the status and message still go into the
        // Resource.
        if (response.getStatu() == 0) {
            List<UserCouponBean.CouponRows> rows = response.getData().getRows();
            if (ListUtils.isNotEmpty(rows)) {
                for (UserCouponBean.CouponRows row : rows) {
                    CouponEntity couponEntity = new CouponEntity();

                    // The entity id is the coupon's id taken from the user row, not an id of the
                    // row itself.
                    couponEntity.id = row.getCouponId();
                    couponEntity.alterTime = row.getAlterTime();
                    couponEntity.createTime = row.getCreateTime();

                    // Value, conditions and validity come from the nested Coupon, while ids,
                    // timestamps, expiry flag, use status and user come from the user row.
                    Coupon coupon = row.getCoupon();
                    couponEntity.advertisement = coupon.getAdvertisement();
                    couponEntity.description = coupon.getDescription();
                    couponEntity.descriptionDetail = coupon.getDescriptionDetail();
                    couponEntity.conditions = coupon.getConditions();
                    couponEntity.endTime = coupon.getEndTime();
                    couponEntity.money = coupon.getMoney();
                    couponEntity.rate = coupon.getRate();
                    couponEntity.type = coupon.getType();
                    couponEntity.name = coupon.getName();
                    couponEntity.startTime = coupon.getStartTime();

                    couponEntity.outOfDate = row.getIsTimeOut();
                    couponEntity.useState = row.getStatus();

                    couponEntity.startTimeFormat = StringUtils.formatDate(coupon.getStartTime());
                    couponEntity.endTimeFormat = StringUtils.formatDate(coupon.getEndTime());

                    couponEntity.userId = row.getUserId();

                    // A rate of 1.0 shows the money as a whole amount, so money 20 gives "￥20".
                    // Any other rate shows rate times ten, so rate 0.8 gives "8.0折". Locale.CHINA
                    // fixes the number format.
                    couponEntity.title = coupon.getRate() == 1.0f ?
                            String.format(Locale.CHINA, "￥%.0f", coupon.getMoney())
                            : (coupon.getRate() * 10) + "折";
                    couponEntities.add(couponEntity);
                }
            }
        }

        return Resource.of(response.getStatu(), couponEntities, response.getMsg());
    }

    // 领取水券
    public Flowable<Resource<List<CouponEntity>>> getReceivableCoupons() {
        // One timestamp feeds both bounds, so the start and end checks use the same instant.
        long currentTime = System.currentTimeMillis();
        String filters = "type=in#2,3&startTime=lte#" + currentTime + "&endTime=gte#" + currentTime;
        String sorts = "asc,asc,desc";
        String properties = "isTimeOut,isReceive,createTime";
        // Up to 1000 rows are requested. The properties and sorts lists pair by position:
        // isTimeOut ascending, then isReceive ascending, then createTime descending.
        return apiService.listCouponsLegacy(1000, 0, filters, properties, sorts)
                .map((Function<Response<CouponBean>, Resource<List<CouponEntity>>>) response -> toCouponEntities(response));
    }

    private static Resource toCouponEntities(Response<CouponBean> response) throws Exception {
        List<CouponEntity> couponEntities = new ArrayList<>();
        if (response.getStatu() == 0) {
            // Null rows leave the list empty while still reporting status 0.
            if (response.getData().getRows() != null) {
                for (Coupon couponItem : response.getData().getRows()) {
                    CouponEntity couponEntity = new CouponEntity();
                    couponEntity.id = couponItem.getId();
                    couponEntity.alterTime = couponItem.getAlterTime();
                    couponEntity.createTime = couponItem.getCreateTime();
                    couponEntity.advertisement = couponItem.getAdvertisement();
                    couponEntity.description = couponItem.getDescription();
                    couponEntity.descriptionDetail = couponItem.getDescriptionDetail();
                    couponEntity.conditions = couponItem.getConditions();
                    couponEntity.endTime = couponItem.getEndTime();
                    couponEntity.money = couponItem.getMoney();
                    couponEntity.rate = couponItem.getRate();
                    // idStr and receive are filled only by this converter; userId and useState are
                    // filled only by the user-coupon one.
                    couponEntity.idStr = couponItem.getIdStr();
                    couponEntity.type = couponItem.getType();
                    couponEntity.startTimeFormat = StringUtils.formatDate(couponItem.getStartTime());
                    couponEntity.endTimeFormat = StringUtils.formatDate(couponItem.getEndTime());
                    couponEntity.outOfDate = couponItem.getIsTimeOut();
                    couponEntity.receive = couponItem.getIsReceive();
                    couponEntity.name = couponItem.getName();
                    couponEntity.startTime = couponItem.getStartTime();

                    couponEntities.add(couponEntity);
                }
            }
        }

        return Resource.of(response.getStatu(), couponEntities, response.getMsg());
    }


}
