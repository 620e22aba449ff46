package com.fenvano.carwash.network.api;

import b.a.f_2;
import b.a.n;

import com.fenvano.carwash.bean.AbcResp;
import com.fenvano.carwash.bean.AddressBean;
import com.fenvano.carwash.bean.Advertise;
import com.fenvano.carwash.bean.AlipayResp;
import com.fenvano.carwash.bean.Appointment;
import com.fenvano.carwash.bean.AppointmentCount;
import com.fenvano.carwash.bean.AppointmentQueryBean;
import com.fenvano.carwash.bean.Article;
import com.fenvano.carwash.bean.BasePrice;
import com.fenvano.carwash.bean.Boon;
import com.fenvano.carwash.bean.BreakdownCategory;
import com.fenvano.carwash.bean.CCBResp;
import com.fenvano.carwash.bean.CarQueryType;
import com.fenvano.carwash.bean.CarTypeBean;
import com.fenvano.carwash.bean.CarViolation;
import com.fenvano.carwash.bean.ChargeItem;
import com.fenvano.carwash.bean.ChargeProductItem;
import com.fenvano.carwash.bean.Comment;
import com.fenvano.carwash.bean.CommentEntryBean;
import com.fenvano.carwash.bean.CommentLabel;
import com.fenvano.carwash.bean.Contact;
import com.fenvano.carwash.bean.Coupon;
import com.fenvano.carwash.bean.CouponBean;
import com.fenvano.carwash.bean.DeleteCommentBean;
import com.fenvano.carwash.bean.Empty;
import com.fenvano.carwash.bean.Garage;
import com.fenvano.carwash.bean.GarageBean;
import com.fenvano.carwash.bean.Invoice;
import com.fenvano.carwash.bean.MallCategoryBean;
import com.fenvano.carwash.bean.MallEntryBean;
import com.fenvano.carwash.bean.OrderBean;
import com.fenvano.carwash.bean.PageResponse;
import com.fenvano.carwash.bean.Partner;
import com.fenvano.carwash.bean.PayConfig;
import com.fenvano.carwash.bean.PriceBean;
import com.fenvano.carwash.bean.Product;
import com.fenvano.carwash.bean.ProductType;
import com.fenvano.carwash.bean.Promotion;
import com.fenvano.carwash.bean.PromotionRecord;
import com.fenvano.carwash.bean.PromotionTurntable;
import com.fenvano.carwash.bean.QrCodeData;
import com.fenvano.carwash.bean.QueryCode;
import com.fenvano.carwash.bean.Response;
import com.fenvano.carwash.bean.Share;
import com.fenvano.carwash.bean.StreamLive;
import com.fenvano.carwash.bean.TabItem;
import com.fenvano.carwash.bean.Tip;
import com.fenvano.carwash.bean.TipItem;
import com.fenvano.carwash.bean.TipPay;
import com.fenvano.carwash.bean.TokenResult;
import com.fenvano.carwash.bean.TransactionBean;
import com.fenvano.carwash.bean.UserBean;
import com.fenvano.carwash.bean.UserCouponBean;
import com.fenvano.carwash.bean.UserPrizeInfo;
import com.fenvano.carwash.bean.UserPrizeItem;
import com.fenvano.carwash.bean.UserUpdated;
import com.fenvano.carwash.bean.UserVip;
import com.fenvano.carwash.bean.VehicleBreakdown;
import com.fenvano.carwash.bean.VideoListResult;
import com.fenvano.carwash.bean.VipItem;
import com.fenvano.carwash.bean.VipOrder;
import com.fenvano.carwash.bean.WashMan;
import com.fenvano.carwash.bean.WashUser;
import com.fenvano.carwash.bean.WechatPayResp;
import com.fenvano.carwash.persistence.entity.MessageEntity;

import d.ab;
import d.w;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface WashApiService {

    @GET("/washcar-server-c-1.0/api/v1/user/")
    Call<Response<UserBean>> getUser(@Header("token") String token);

    @GET("/washcar-server-c-1.0/api/v1/user/")
    f_2<Response<UserBean>> getUserInfo(@Header("token") String token);

    @FormUrlEncoded
    @POST("/washcar-server-c-1.0/api/v1/{path}")
    f_2<Response<Object>> postByPath(@Field("key") String key, @Path("path") String path);

    @Multipart
    @POST("/washcar-server-c-1.0/api/v1/upload/upload")
    f_2<Response<String>> uploadFile(@Part w.b_2... parts);

    @GET("/washcar-server-c-1.0/api/v1/appointment/nearUsers")
    f_2<Response<List<WashMan>>> findNearbyWashMen(@Query("longitude") double longitude, @Query("latitude") double latitude, @Query("distance") double distance);

    @GET("/washcar-server-c-1.0/api/v1/appMenu/list")
    f_2<PageResponse<TabItem>> listAppMenu();

    @GET("/washcar-server-c-1.0/api/v1/appointment/nearUsers/list")
    f_2<Response<List<WashMan>>> listNearbyWashMen(@Query("longitude") double longitude, @Query("latitude") double latitude, @Query("distance") double distance);

    @GET("/washcar-server-c-1.0/api/v1/price/list")
    f_2<PageResponse<Product>> listProducts(@Query("limit") int limit, @Query("search") String search);

    @GET("/washcar-server-c-1.0/api/v1/price/list")
    f_2<Response<PriceBean>> getPriceList(@Query("limit") int limit);

    @GET("/washcar-server-c-1.0/api/v1/messageReceive/list")
    f_2<PageResponse<MessageEntity>> listMessages(@Query("limit") int limit, @Query("offset") int offset,
                                                         @Query("sort") String sort, @Query("order") String order);

    @GET("/washcar-server-c-1.0/api/v1/transaction/list")
    f_2<PageResponse<TransactionBean>> listTransactions(@Query("limit") int limit, @Query("offset") int offset,
                                                                 @Query("sort") String sort, @Query("order") String order);

    @POST("/washcar-server-c-1.0/api/v1/address/delete/{ids}")
    f_2<Response<Empty>> deleteAddress(@Path("ids") long ids);

    @FormUrlEncoded
    @POST("/washcar-server-c-1.0/api/v1/user/sendSms")
    n<Response<Empty>> sendSms(@Field("telphone") String telphone, @Field("type") String type);

    @FormUrlEncoded
    @POST("/washcar-server-c-1.0/api/v1/user/login")
    n<Response<TokenResult>> loginWithPassword(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("/washcar-server-c-1.0/api/v1/user/smscode/login")
    n<Response<TokenResult>> loginWithSmsCode(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("/washcar-server-c-1.0/api/v1/user/register")
    n<Response<TokenResult>> register(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("/washcar-server-c-1.0/api/v1/user/updatePasswordBySMS")
    n<Response<TokenResult>> resetPasswordBySms(@FieldMap Map<String, String> param);

    @POST("/washcar-server-c-1.0/api/v1/messageReceive/index/read/message")
    f_2<Response<Integer>> markMessagesRead();

    @GET("/washcar-server-c-1.0/api/v1/car/list")
    f_2<PageResponse<Garage>> listGaragesPaged(@Query("limit") int limit);

    @Deprecated
    @GET("/washcar-server-c-1.0/api/v1/car/list")
    f_2<Response<GarageBean>> listGarages(@Query("limit") int limit);

    @GET("/washcar-server-c-1.0/api/v1/address/list")
    f_2<Response<AddressBean>> listAddresses();

    @FormUrlEncoded
    @POST("/washcar-server-c-1.0/api/v1/car/setDefault")
    f_2<Response<Empty>> setDefaultCar(@Field("carId") long carId);

    @POST("/washcar-server-c-1.0/api/v1/car/delete/{ids}")
    f_2<Response<Object>> deleteCar(@Path("ids") String ids);

    @Deprecated
    @POST("/washcar-server-c-1.0/api/v1/car/delete/{ids}")
    f_2<Response<Empty>> deleteCarLegacy(@Path("ids") String ids);

    @FormUrlEncoded
    @POST("/washcar-server-c-1.0/api/v1/address/setDefault")
    f_2<Response<Empty>> setDefaultAddress(@Field("addressId") long id);

    @GET("/washcar-server-c-1.0/api/v1/advertisement/welfare/list")
    f_2<PageResponse<Boon>> listWelfareBoons(@Query("limit") int limit, @Query("offset") int offset, @Query("sort") String sort, @Query("order") String order, @Query("search") String search);

    @GET("/washcar-server-c-1.0/api/v1/advertisement/list")
    f_2<PageResponse<Advertise>> listAdvertisements(@Query("limit") int limit, @Query("offset") int offset, @Query("sort") String sort, @Query("order") String order, @Query("search") String search);

    @GET("/washcar-server-c-1.0/api/v1/member/user/detail")
    f_2<Response<UserVip>> getVipDetail();

    @GET("/washcar-server-c-1.0/api/v1/coupon/list")
    f_2<PageResponse<Coupon>> listCoupons(@Query("limit") int limit, @Query("offset") int offset, @Query("sort") String sort, @Query("order") String order, @Query("search") String search);

    @Deprecated
    @GET("/washcar-server-c-1.0/api/v1/coupon/list")
    f_2<Response<CouponBean>> listCouponsLegacy(@Query("limit") int limit, @Query("offset") int offset, @Query("search") String search, @Query("sort") String sort, @Query("order") String order);

    @Deprecated
    @GET("/washcar-server-c-1.0/api/v1/coupon/user/coupons")
    f_2<Response<UserCouponBean>> listUserCouponsLegacy(@Query("limit") int limit, @Query("offset") int offset, @Query("search") String search, @Query("sort") String sort, @Query("order") String order);

    @GET("/washcar-server-c-1.0/api/v1/coupon/user/couponsWithCard")
    f_2<PageResponse<Coupon>> listCouponsWithCard(@Query("limit") int limit, @Query("offset") int offset, @Query("sort") String sort, @Query("order") String order, @Query("inviteCode") String inviteCode, @Query("serviceIds") String serviceIds);

    @GET("/washcar-server-c-1.0/api/v1/coupon/user/maxMoneyCard")
    f_2<Response<Coupon>> getMaxMoneyCoupon(@QueryMap Map<String, String> param);

    @GET("/washcar-server-c-1.0/api/v1/appointment/business/invite/{inviteCode}")
    f_2<Response<WashUser>> getWashUserByInvite(@Path("inviteCode") String inviteCode);

    @GET("/washcar-server-c-1.0/api/v1/appointment/business/position/{userid}")
    f_2<Response<WashUser>> getWashUserPosition(@Path("userid") int userid);

    @GET("/washcar-server-c-1.0/api/v1/appointment/business/position/{userId}")
    f_2<Response<WashUser>> getWashUserPositionById(@Path("userId") int userId);

    @POST("/washcar-server-c-1.0/api/v1/coment/create")
    f_2<Response<Comment>> createComment(@Body Comment comment);

    @GET("/washcar-server-c-1.0/api/v1/labels/list")
    f_2<PageResponse<CommentLabel>> listCommentLabels(@Query("limit") int limit, @Query("search") String search);

    @GET("/washcar-server-c-1.0/api/v1/coment/list")
    f_2<PageResponse<Comment>> listComments(@Query("limit") int limit, @Query("offset") int offset, @Query("sort") String sort, @Query("order") String order, @Query("search") String search);

    @GET("/washcar-server-c-1.0/api/v1/coment/list/all")
    f_2<PageResponse<Comment>> listAllComments(@Query("limit") int limit, @Query("offset") int offset, @Query("sort") String sort, @Query("order") String order, @Query("search") String search);

    @Deprecated
    @GET("/washcar-server-c-1.0/api/v1/appointment/list")
    f_2<Response<AppointmentQueryBean>> listAppointmentsLegacy(@Query("limit") int limit, @Query("offset") int offset, @Query("search") String search, @Query("sort") String sort, @Query("order") String order);

    @GET("/washcar-server-c-1.0/api/v1/appointment/list")
    f_2<PageResponse<Appointment>> listAppointments(@Query("limit") int limit, @Query("offset") int offset, @Query("search") String search, @Query("sort") String sort, @Query("order") String order);

    @GET("/washcar-server-c-1.0/api/v1/appointment/live/{id}")
    f_2<Response<AppointmentQueryBean.AppointmentItem>> getAppointmentLive(@Path("id") long id);

    @POST("/washcar-server-c-1.0/api/v1/appointment/delete/{id}")
    f_2<Response<AppointmentQueryBean.AppointmentItem>> deleteAppointment(@Path("id") long id);

    @POST("/washcar-server-c-1.0/api/v1/user/logout")
    f_2<Response<Empty>> logout();

    @POST("/washcar-server-c-1.0/api/v1/envoice/create")
    f_2<Response<Invoice>> createInvoice(@Body Invoice invoice);

    @FormUrlEncoded
    @POST("/washcar-server-c-1.0/api/v1/appointment/cancle")
    f_2<Response<Empty>> cancelAppointment(@Field("appointmentId") long appointmentId);

    @GET("/washcar-server-c-1.0/api/v1/rechargeProduct/list")
    f_2<PageResponse<ChargeProductItem>> listChargeProducts(@Query("limit") int limit);

    @FormUrlEncoded
    @POST("/washcar-server-c-1.0/api/v1/coupon/card/receive")
    f_2<Response<Object>> receiveCouponCard(@Field("key") String key);

    @FormUrlEncoded
    @POST("/washcar-server-c-1.0/api/v1/coupon/receive")
    f_2<Response<Empty>> receiveCoupon(@Field("couponId") int couponId);

    @FormUrlEncoded
    @POST("/washcar-server-c-1.0/api/v1/recharge/card")
    f_2<Response<Object>> rechargeCard(@Field("key") String key);

    @GET("/washcar-server-c-1.0/api/v1/member/product/list")
    f_2<PageResponse<VipItem>> listVipProducts(@Query("limit") int limit, @Query("offset") int offset, @Query("search") String search, @Query("sort") String sort, @Query("order") String order);

    @GET("/washcar-server-c-1.0/api/v1/member/{id}")
    f_2<Response<VipItem>> getVipItem(@Path("id") int id);

    @POST("/washcar-server-c-1.0/api/v1/member/create")
    f_2<Response<VipOrder>> createVipOrder(@Body VipOrder vipOrder);

    @POST("/washcar-server-c-1.0/api/v1/member/update")
    f_2<Response<VipOrder>> updateVipOrder(@Body VipOrder vipOrder);

    @GET("/washcar-server-c-1.0/api/v1/article/list")
    f_2<PageResponse<Article>> listArticles(@Query("limit") int limit, @Query("offset") int offset, @Query("sort") String sort, @Query("order") String order, @Query("search") String search);

    @GET("/washcar-server-c-1.0/api/v1/article/detail/{id}")
    f_2<Response<Article>> getArticle(@Path("id") long id);

    @POST("/washcar-server-c-1.0/api/v1/article/like/{id}")
    f_2<Response<Empty>> likeArticle(@Path("id") long id);

    @GET("/washcar-server-c-1.0/api/v1/activity/spelling/{id}")
    f_2<Response<Promotion>> getPromotion(@Path("id") long id);

    @GET("/washcar-server-c-1.0/api/v1/activity/spelling/winning/list")
    f_2<PageResponse<UserPrizeItem>> listWinningPrizes(@Query("search") String search, @Query("limit") int limit);

    @GET("/washcar-server-c-1.0/api/v1/activity/spelling/user/{id}")
    f_2<Response<UserPrizeInfo>> getUserPrizeInfo(@Path("id") long id);

    @POST("/washcar-server-c-1.0/api/v1/activity/spelling/sythetic/{id}")
    f_2<Response<UserPrizeItem>> synthesizePrize(@Path("id") long id);

    @GET("/washcar-server-c-1.0/api/v1/activity/spelling/prize/list")
    f_2<PageResponse<PromotionTurntable>> listPrizes(@Query("search") String search);

    @POST("/washcar-server-c-1.0/api/v1/activity/spelling/draw/{id}")
    f_2<Response<PromotionTurntable>> drawPrize(@Path("id") long id);

    @POST("/washcar-server-c-1.0/api/v1/activity/spelling/open/{envelopeId}")
    f_2<Response<PromotionTurntable>> openEnvelope(@Path("envelopeId") long envelopeId);

    @FormUrlEncoded
    @POST("/washcar-server-c-1.0/api/v1/activity/spelling/give/{ids}")
    f_2<Response> giveSpellingPrize(@Path("ids") String ids, @Field("phone") String phone);

    @POST("/washcar-server-c-1.0/api/v1/activity/spelling/share/callback/{id}")
    f_2<Response> reportShareCallback(@Path("id") long id);

    @POST("/washcar-server-c-1.0/api/v1/user/upload_avatar")
    @Multipart
    f_2<Response<UserUpdated>> uploadAvatar(@PartMap Map<String, ab> param);

    @POST("/washcar-server-c-1.0/api/v1/user/update")
    @FormUrlEncoded
    f_2<Response<UserUpdated>> updateUser(@FieldMap Map<String, String> param);

    @POST("/washcar-server-c-1.0/api/v1/user/deviceToken")
    f_2<Response> registerDeviceToken();

    @GET("/washcar-server-c-1.0/api/v1/envoice/list")
    f_2<PageResponse<Invoice>> listInvoices(@Query("limit") int limit, @Query("offset") int offset, @Query("sort") String sort, @Query("order") String order, @Query("search") String search);

    @FormUrlEncoded
    @POST("/washcar-server-c-1.0/api/v1/address/alter")
    f_2<Response<Empty>> alterAddress(@FieldMap Map<String, String> address);

    @FormUrlEncoded
    @POST("/washcar-server-c-1.0/api/v1/address/add")
    f_2<Response<AddressBean.AddressItem>> addAddress(@FieldMap Map<String, String> address);

    @GET("/washcar-server-c-1.0/api/v1/advertisement/alert")
    f_2<Response<Advertise>> getAlertAdvertise();

    @GET("/washcar-server-c-1.0/api/v1/contactConfig/list")
    f_2<PageResponse<Contact>> listContacts(@Query("limit") int limit);

    @GET("/washcar-server-c-1.0/api/v1/cooperation/list")
    f_2<PageResponse<Partner>> listPartners(@Query("limit") int limit);

    @GET("/washcar-server-c-1.0/api/v1/cooperation/life/list")
    f_2<PageResponse<Partner>> listLifePartners(@Query("limit") int limit);

    @GET("/washcar-server-c-1.0/api/v1/shareConfig/list")
    f_2<PageResponse<Share>> listShares(@Query("limit") int limit);

    @GET("/washcar-server-c-1.0/api/v1/faultPrompt/list")
    f_2<PageResponse<BreakdownCategory>> listBreakdownCategories(@Query("search") String search);

    @GET("/washcar-server-c-1.0/api/v1/price/serviceList")
    f_2<PageResponse<Product>> listServices(@Query("limit") int limit,
                                                             @Query("offset") int offset,
                                                             @Query("sort") String sort,
                                                             @Query("order") String order,
                                                             @Query("search") String search);

    @GET("/washcar-server-c-1.0/api/v1/price/list")
    f_2<PageResponse<Product>> listProductsBySearch(@Query("search") String search);

    @GET("/washcar-server-c-1.0/api/v1/price/hierarchy/serviceList")
    f_2<PageResponse<Product>> listHierarchyServices(@Query("limit") int limit,
                                                                 @Query("offset") int offset,
                                                                 @Query("sort") String sort,
                                                                 @Query("order") String order,
                                                                 @Query("search") String search);

    @GET("/washcar-server-c-1.0/api/v1/carType/getDepth")
    f_2<Response<CarTypeBean>> getCarTypeDepth(@Query("depth") int depth);

    @GET("/washcar-server-c-1.0/api/v1/carType/carType")
    f_2<Response<CarTypeBean>> getCarType(@Query("id") long id);

    @Multipart
    @POST("/washcar-server-c-1.0/api/v1/car/add")
    Call<Response<Garage>> addGarage(@PartMap Map<String, ab> car);

    @Deprecated
    @Multipart
    @POST("/washcar-server-c-1.0/api/v1/car/add")
    Call<Response<GarageBean.Garage>> addGarageLegacy(@PartMap Map<String, ab> car);

    @GET("/washcar-server-c-1.0/api/v1/appointment/listSts")
    f_2<Response<AppointmentCount>> getAppointmentCounts();

    @GET("/washcar-server-c-1.0/api/v1/priceType/list/withCoupon")
    f_2<PageResponse<ProductType>> listProductTypes(@Query("limit") int limit);

    @GET("/washcar-server-c-1.0/api/v1/log/list")
    f_2<PageResponse<PromotionRecord>> listPromotionRecords(@Query("limit") int limit,
                                                                   @Query("offset") int offset,
                                                                   @Query("search") String search);

    @GET("/washcar-server-c-1.0/api/v1/messageReceive/message/status")
    f_2<Response<Boolean>> getMessageStatus();

    @GET("/washcar-server-c-1.0/api/v1/carQueryType/list")
    f_2<PageResponse<CarQueryType>> listCarQueryTypes(@Query("limit") int limit);

    @GET("/washcar-server-c-1.0/api/v1/faultPrompt/list")
    f_2<PageResponse<VehicleBreakdown>> listVehicleBreakdowns(@Query("search") String search, @Query("limit") int limit);

    @GET("/washcar-server-c-1.0/api/v1/carQueryResult/query")
    f_2<Response<List<CarViolation>>> queryCarViolations(@Query("carid") long carId,
                                                       @Query("validKey") long validKey,
                                                       @Query("validCode") String validCode);

    @GET("/washcar-server-c-1.0/api/v1/carQueryResult/getValidCode")
    f_2<Response<QueryCode>> getValidCode();

    @GET("/washcar-server-c-1.0/api/v1/wangyi/live/status/{appointmentId}")
    f_2<StreamLive> getStreamLiveStatus(@Path("appointmentId") long appointmentId);

    @GET("/washcar-server-c-1.0/api/v1/wangyi/live/record/list/new/{appointmentId}")
    n<Response<VideoListResult>> listStreamRecords(@Path("appointmentId") long appointmentId);

    @FormUrlEncoded
    @POST("/washcar-server-c-1.0/api/v1/appointment/calculate/base")
    f_2<Response<BasePrice>> calculateBasePrice(@Field("carType") String carType,
                                                 @Field("carModel") String carModel,
                                                 @Field("serviceIds") String serviceIds);

    @Deprecated
    @Multipart
    @POST("/washcar-server-c-1.0/api/v1/car/alter")
    Call<Response<GarageBean.Garage>> alterGarageLegacy(@PartMap Map<String, ab> car);

    @Multipart
    @POST("/washcar-server-c-1.0/api/v1/car/alter")
    Call<Response<Garage>> alterGarage(@PartMap Map<String, ab> car);

    @GET("/washcar-server-c-1.0/api/v1/other/appConfig")
    f_2<Response<PayConfig>> getPayConfig();

    @GET("/washcar-server-c-1.0/api/v1/coment/delete/{ids}")
    f_2<Response<DeleteCommentBean>> deleteComment(@Path("ids") int ids);

    @GET("/washcar-server-c-1.0/api/v1/coment/list")
    f_2<Response<CommentEntryBean>> listCommentEntries(@Query("limit") int limit, @Query("offset") int offset,
                                                              @Query("sort") String sort, @Query("order") String order,
                                                              @Query("search") String search);

    @GET("/washcar-server-c-1.0/api/v1/other/decodeQrcode")
    f_2<Response<QrCodeData>> decodeQrCode(@Query("content") String content);

    @GET("/washcar-server-c-1.0/api/v1/commerce/goodsCategory/list")
    f_2<Response<MallCategoryBean>> listMallCategories(@Query("limit") int limit, @Query("offset") int offset,
                                                              @Query("sort") String sort, @Query("order") String order,
                                                              @Query("search") String search);

    @GET("/washcar-server-c-1.0/api/v1/commerce/goods/list")
    f_2<Response<MallEntryBean>> listMallGoods(@Query("limit") int limit, @Query("offset") int offset,
                                                      @Query("sort") String sort, @Query("order") String order,
                                                      @Query("search") String search);

    @GET("/washcar-server-c-1.0/api/v1/rewardProduct/list")
    f_2<PageResponse<Tip>> listTipProducts(@Query("limit") int limit, @Query("offset") int offset,
                                                  @Query("sort") String sort, @Query("order") String order,
                                                  @Query("search") String search);

    @FormUrlEncoded
    @POST("/washcar-server-c-1.0/api/v1/reward/create")
    f_2<Response<TipPay>> createTip(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/washcar-server-c-1.0/api/v1/recharge/")
    f_2<Response<ChargeItem>> createRecharge(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/washcar-server-c-1.0/api/v1/reward/pay")
    f_2<Response<Object>> payTip(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/washcar-server-c-1.0/api/v1/pay/weChat")
    f_2<Response<WechatPayResp>> payWeChat(@FieldMap Map<String, String> params);

    @POST("/washcar-server-c-1.0/api/v1/pay/abc")
    @FormUrlEncoded
    f_2<Response<AbcResp>> payAbc(@FieldMap Map<String, String> params);

    @POST("/washcar-server-c-1.0/api/v1/pay/ccb")
    @FormUrlEncoded
    f_2<Response<CCBResp>> payCcb(@FieldMap Map<String, String> params);

    @POST("/washcar-server-c-1.0/api/v1/pay/alipay")
    @FormUrlEncoded
    f_2<Response<AlipayResp>> payAlipay(@FieldMap Map<String, String> params);

    @Deprecated
    @FormUrlEncoded
    @POST("/washcar-server-c-1.0/api/v1/pay/balance")
    f_2<Response<Empty>> payBalance(@Field("orderId") String orderId, @Field("fee") double amount);

    @FormUrlEncoded
    @POST("/washcar-server-c-1.0/api/v1/pay/balance")
    f_2<Response<Object>> payBalanceOrder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/washcar-server-c-1.0/api/v1/appointment/calculate")
    f_2<Response<Double>> calculateAppointment(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/washcar-server-c-1.0/api/v1/appointment/")
    f_2<Response<OrderBean>> createAppointment(@FieldMap Map<String, String> params);

    @GET("/washcar-server-c-1.0/api/v1/reward/detail/{appointmentId}")
    f_2<Response<List<TipItem>>> getTipDetail(@Path("appointmentId") long appointmentId);

}
