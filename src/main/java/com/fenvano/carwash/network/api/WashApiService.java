/*
 * Declares the car-wash backend's HTTP endpoints as a Retrofit service interface. Retrofit builds
 * the implementation, so each method only describes one request and the type its JSON body is
 * parsed into. Every path starts with a slash, so Retrofit resolves it against the host of the
 * base URL and replaces any path on that base. Most methods return RxJava 2 Flowable or Observable
 * streams, which need an RxJava 2 call adapter on the Retrofit builder; the few that return Call
 * are run by the caller. Results come in Response or PageResponse envelopes, except the live
 * stream status, and the methods share no state.
 */
package com.fenvano.carwash.network.api;

import io.reactivex.Flowable;
import io.reactivex.Observable;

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

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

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

/**
 * Each Flowable or Observable here is cold. No request is sent until something subscribes, and
 * each new subscription sends the request again, so re-subscribing after an error repeats the
 * call.
 */
public interface WashApiService {

    /**
     * Returns a Call, so the caller picks execute or enqueue. A Call runs only once and must be
     * cloned to send it again. If token is null, Retrofit leaves the header out instead of sending
     * an empty one.
     */
    @GET("/washcar-server-c-1.0/api/v1/user/")
    Call<Response<UserBean>> getUser(@Header("token") String token);

    /**
     * Same path and header as getUser, and the same UserBean envelope, but wrapped in a Flowable
     * for reactive callers.
     */
    @GET("/washcar-server-c-1.0/api/v1/user/")
    Flowable<Response<UserBean>> getUserInfo(@Header("token") String token);

    /**
     * The path argument fills a single segment after v1. Retrofit URL-encodes it, so a slash
     * inside the value is sent as %2F rather than adding segments. The key argument goes in the
     * form body, not the URL.
     */
    @FormUrlEncoded
    @POST("/washcar-server-c-1.0/api/v1/{path}")
    Flowable<Response<Object>> postByPath(@Field("key") String key, @Path("path") String path);

    /**
     * Each MultipartBody.Part carries its own name and headers, so the caller decides field names
     * and file names when building the parts.
     */
    @Multipart
    @POST("/washcar-server-c-1.0/api/v1/upload/upload")
    Flowable<Response<String>> uploadFile(@Part MultipartBody.Part... parts);

    /**
     * The three doubles are written in their Java string form and in declared order. For example,
     * longitude 116.4 is sent as longitude=116.4.
     */
    @GET("/washcar-server-c-1.0/api/v1/appointment/nearUsers")
    Flowable<Response<List<WashMan>>> findNearbyWashMen(@Query("longitude") double longitude, @Query("latitude") double latitude, @Query("distance") double distance);

    @GET("/washcar-server-c-1.0/api/v1/appMenu/list")
    Flowable<PageResponse<TabItem>> listAppMenu();

    /**
     * Takes the same three coordinates as findNearbyWashMen but calls the list sub-path. Both
     * parse the body into a list of WashMan.
     */
    @GET("/washcar-server-c-1.0/api/v1/appointment/nearUsers/list")
    Flowable<Response<List<WashMan>>> listNearbyWashMen(@Query("longitude") double longitude, @Query("latitude") double latitude, @Query("distance") double distance);

    /**
     * Retrofit drops a null query value, so listProducts(10, null) requests price/list?limit=10
     * with no search parameter.
     */
    @GET("/washcar-server-c-1.0/api/v1/price/list")
    Flowable<PageResponse<Product>> listProducts(@Query("limit") int limit, @Query("search") String search);

    /**
     * Same path as listProducts, but the body is parsed as a PriceBean inside Response instead of
     * a page of Product. The caller picks the shape by picking the method.
     */
    @GET("/washcar-server-c-1.0/api/v1/price/list")
    Flowable<Response<PriceBean>> getPriceList(@Query("limit") int limit);

    /**
     * The paging values become query parameters in declared order. For example, listMessages(20,
     * 40, "id", "desc") sends ?limit=20&offset=40&sort=id&order=desc. The int limit and offset are
     * always sent, while a null sort or order is left out.
     */
    @GET("/washcar-server-c-1.0/api/v1/messageReceive/list")
    Flowable<PageResponse<MessageEntity>> listMessages(@Query("limit") int limit, @Query("offset") int offset,
                                                         @Query("sort") String sort, @Query("order") String order);

    /**
     * Same paging parameters and null handling as listMessages, parsed into pages of
     * TransactionBean.
     */
    @GET("/washcar-server-c-1.0/api/v1/transaction/list")
    Flowable<PageResponse<TransactionBean>> listTransactions(@Query("limit") int limit, @Query("offset") int offset,
                                                                 @Query("sort") String sort, @Query("order") String order);

    /**
     * The long id is written as decimal text, so deleteAddress(12) posts to address/delete/12.
     * With no body parameter, Retrofit sends an empty body for the POST.
     */
    @POST("/washcar-server-c-1.0/api/v1/address/delete/{ids}")
    Flowable<Response<Empty>> deleteAddress(@Path("ids") long ids);

    /**
     * FormUrlEncoded sends the fields as an application/x-www-form-urlencoded body, and a null
     * field value is skipped. The Observable emits one envelope and then completes.
     */
    @FormUrlEncoded
    @POST("/washcar-server-c-1.0/api/v1/user/sendSms")
    Observable<Response<Empty>> sendSms(@Field("telphone") String telphone, @Field("type") String type);

    /**
     * FieldMap sends every map entry as a form field. Retrofit throws IllegalArgumentException for
     * a null map, a null key or a null value before any request goes out.
     */
    @FormUrlEncoded
    @POST("/washcar-server-c-1.0/api/v1/user/login")
    Observable<Response<TokenResult>> loginWithPassword(@FieldMap Map<String, String> param);

    /**
     * Same map rules as loginWithPassword and the same TokenResult envelope, so both login methods
     * end in one result type.
     */
    @FormUrlEncoded
    @POST("/washcar-server-c-1.0/api/v1/user/smscode/login")
    Observable<Response<TokenResult>> loginWithSmsCode(@FieldMap Map<String, String> param);

    /**
     * Same FieldMap rules and TokenResult result as the login methods.
     */
    @FormUrlEncoded
    @POST("/washcar-server-c-1.0/api/v1/user/register")
    Observable<Response<TokenResult>> register(@FieldMap Map<String, String> param);

    /**
     * Also returns a TokenResult envelope, and a null key or value in the map throws before
     * sending.
     */
    @FormUrlEncoded
    @POST("/washcar-server-c-1.0/api/v1/user/updatePasswordBySMS")
    Observable<Response<TokenResult>> resetPasswordBySms(@FieldMap Map<String, String> param);

    /**
     * A parameterless POST, so the request body is empty. The Integer is read from the envelope.
     */
    @POST("/washcar-server-c-1.0/api/v1/messageReceive/index/read/message")
    Flowable<Response<Integer>> markMessagesRead();

    /**
     * Only limit is sent, and the paged envelope yields Garage items.
     */
    @GET("/washcar-server-c-1.0/api/v1/car/list")
    Flowable<PageResponse<Garage>> listGaragesPaged(@Query("limit") int limit);

    /**
     * Same request as listGaragesPaged, but the body is parsed into a GarageBean envelope instead
     * of a page.
     */
    @Deprecated
    @GET("/washcar-server-c-1.0/api/v1/car/list")
    Flowable<Response<GarageBean>> listGarages(@Query("limit") int limit);

    /**
     * No parameters, so every call sends the identical request.
     */
    @GET("/washcar-server-c-1.0/api/v1/address/list")
    Flowable<Response<AddressBean>> listAddresses();

    /**
     * The long carId is sent as a decimal form field named carId.
     */
    @FormUrlEncoded
    @POST("/washcar-server-c-1.0/api/v1/car/setDefault")
    Flowable<Response<Empty>> setDefaultCar(@Field("carId") long carId);

    /**
     * ids is taken as free text and encoded into one path segment, so characters such as spaces or
     * slashes are percent-encoded.
     */
    @POST("/washcar-server-c-1.0/api/v1/car/delete/{ids}")
    Flowable<Response<Object>> deleteCar(@Path("ids") String ids);

    /**
     * Same request as deleteCar, with the result parsed as Empty instead of Object.
     */
    @Deprecated
    @POST("/washcar-server-c-1.0/api/v1/car/delete/{ids}")
    Flowable<Response<Empty>> deleteCarLegacy(@Path("ids") String ids);

    /**
     * The Java parameter is named id, but the form field on the wire is addressId, because the
     * annotation value decides the name.
     */
    @FormUrlEncoded
    @POST("/washcar-server-c-1.0/api/v1/address/setDefault")
    Flowable<Response<Empty>> setDefaultAddress(@Field("addressId") long id);

    /**
     * The query order here is limit, offset, sort, order, search. Any null string among them is
     * dropped from the URL.
     */
    @GET("/washcar-server-c-1.0/api/v1/advertisement/welfare/list")
    Flowable<PageResponse<Boon>> listWelfareBoons(@Query("limit") int limit, @Query("offset") int offset, @Query("sort") String sort, @Query("order") String order, @Query("search") String search);

    /**
     * Same five paging and search parameters as listWelfareBoons, parsed into Advertise pages.
     */
    @GET("/washcar-server-c-1.0/api/v1/advertisement/list")
    Flowable<PageResponse<Advertise>> listAdvertisements(@Query("limit") int limit, @Query("offset") int offset, @Query("sort") String sort, @Query("order") String order, @Query("search") String search);

    @GET("/washcar-server-c-1.0/api/v1/member/user/detail")
    Flowable<Response<UserVip>> getVipDetail();

    /**
     * Returns pages of Coupon. Null sort, order or search values are omitted.
     */
    @GET("/washcar-server-c-1.0/api/v1/coupon/list")
    Flowable<PageResponse<Coupon>> listCoupons(@Query("limit") int limit, @Query("offset") int offset, @Query("sort") String sort, @Query("order") String order, @Query("search") String search);

    /**
     * Same path as listCoupons, but search comes before sort in the parameter list, so the query
     * string order differs while the parameter names stay the same.
     */
    @Deprecated
    @GET("/washcar-server-c-1.0/api/v1/coupon/list")
    Flowable<Response<CouponBean>> listCouponsLegacy(@Query("limit") int limit, @Query("offset") int offset, @Query("search") String search, @Query("sort") String sort, @Query("order") String order);

    /**
     * Parameter order matches listCouponsLegacy, and the body is parsed into a UserCouponBean
     * envelope.
     */
    @Deprecated
    @GET("/washcar-server-c-1.0/api/v1/coupon/user/coupons")
    Flowable<Response<UserCouponBean>> listUserCouponsLegacy(@Query("limit") int limit, @Query("offset") int offset, @Query("search") String search, @Query("sort") String sort, @Query("order") String order);

    /**
     * serviceIds is passed as one string, so the caller must format several ids into it. A null
     * inviteCode or serviceIds is simply left out.
     */
    @GET("/washcar-server-c-1.0/api/v1/coupon/user/couponsWithCard")
    Flowable<PageResponse<Coupon>> listCouponsWithCard(@Query("limit") int limit, @Query("offset") int offset, @Query("sort") String sort, @Query("order") String order, @Query("inviteCode") String inviteCode, @Query("serviceIds") String serviceIds);

    /**
     * QueryMap turns every entry into a query parameter. A null map, key or value throws
     * IllegalArgumentException instead of being skipped.
     */
    @GET("/washcar-server-c-1.0/api/v1/coupon/user/maxMoneyCard")
    Flowable<Response<Coupon>> getMaxMoneyCoupon(@QueryMap Map<String, String> param);

    /**
     * The invite code is percent-encoded into the path segment, so a code with reserved characters
     * still reaches a single segment.
     */
    @GET("/washcar-server-c-1.0/api/v1/appointment/business/invite/{inviteCode}")
    Flowable<Response<WashUser>> getWashUserByInvite(@Path("inviteCode") String inviteCode);

    /**
     * The int user id is inserted in decimal, and a WashUser envelope is returned.
     */
    @GET("/washcar-server-c-1.0/api/v1/appointment/business/position/{userid}")
    Flowable<Response<WashUser>> getWashUserPosition(@Path("userid") int userid);

    /**
     * Builds exactly the same URL as getWashUserPosition for the same int and parses the same
     * type; only the parameter name differs.
     */
    @GET("/washcar-server-c-1.0/api/v1/appointment/business/position/{userId}")
    Flowable<Response<WashUser>> getWashUserPositionById(@Path("userId") int userId);

    /**
     * The Comment object is serialized by the converter factory configured on Retrofit. A null
     * comment makes Retrofit throw IllegalArgumentException.
     */
    @POST("/washcar-server-c-1.0/api/v1/coment/create")
    Flowable<Response<Comment>> createComment(@Body Comment comment);

    /**
     * Only limit and an optional search are sent.
     */
    @GET("/washcar-server-c-1.0/api/v1/labels/list")
    Flowable<PageResponse<CommentLabel>> listCommentLabels(@Query("limit") int limit, @Query("search") String search);

    /**
     * Pages of Comment, with the usual five paging and search parameters.
     */
    @GET("/washcar-server-c-1.0/api/v1/coment/list")
    Flowable<PageResponse<Comment>> listComments(@Query("limit") int limit, @Query("offset") int offset, @Query("sort") String sort, @Query("order") String order, @Query("search") String search);

    /**
     * Same parameters as listComments but on the list/all sub-path.
     */
    @GET("/washcar-server-c-1.0/api/v1/coment/list/all")
    Flowable<PageResponse<Comment>> listAllComments(@Query("limit") int limit, @Query("offset") int offset, @Query("sort") String sort, @Query("order") String order, @Query("search") String search);

    /**
     * Same path as listAppointments, but it is parsed as an AppointmentQueryBean envelope and
     * search is sent before sort.
     */
    @Deprecated
    @GET("/washcar-server-c-1.0/api/v1/appointment/list")
    Flowable<Response<AppointmentQueryBean>> listAppointmentsLegacy(@Query("limit") int limit, @Query("offset") int offset, @Query("search") String search, @Query("sort") String sort, @Query("order") String order);

    /**
     * Returns pages of Appointment. Null string parameters are omitted.
     */
    @GET("/washcar-server-c-1.0/api/v1/appointment/list")
    Flowable<PageResponse<Appointment>> listAppointments(@Query("limit") int limit, @Query("offset") int offset, @Query("search") String search, @Query("sort") String sort, @Query("order") String order);

    /**
     * Result uses the nested AppointmentItem type of AppointmentQueryBean, the same type
     * deleteAppointment returns.
     */
    @GET("/washcar-server-c-1.0/api/v1/appointment/live/{id}")
    Flowable<Response<AppointmentQueryBean.AppointmentItem>> getAppointmentLive(@Path("id") long id);

    /**
     * A POST with the id in the path and an empty body.
     */
    @POST("/washcar-server-c-1.0/api/v1/appointment/delete/{id}")
    Flowable<Response<AppointmentQueryBean.AppointmentItem>> deleteAppointment(@Path("id") long id);

    /**
     * A parameterless POST with an empty body.
     */
    @POST("/washcar-server-c-1.0/api/v1/user/logout")
    Flowable<Response<Empty>> logout();

    /**
     * The invoice is serialized as the request body by the configured converter and must not be
     * null.
     */
    @POST("/washcar-server-c-1.0/api/v1/envoice/create")
    Flowable<Response<Invoice>> createInvoice(@Body Invoice invoice);

    /**
     * Sends appointmentId as a decimal form field.
     */
    @FormUrlEncoded
    @POST("/washcar-server-c-1.0/api/v1/appointment/cancle")
    Flowable<Response<Empty>> cancelAppointment(@Field("appointmentId") long appointmentId);

    /**
     * Only a limit is sent.
     */
    @GET("/washcar-server-c-1.0/api/v1/rechargeProduct/list")
    Flowable<PageResponse<ChargeProductItem>> listChargeProducts(@Query("limit") int limit);

    /**
     * Sends key as a form field, and the result is left as Object for the caller to interpret.
     */
    @FormUrlEncoded
    @POST("/washcar-server-c-1.0/api/v1/coupon/card/receive")
    Flowable<Response<Object>> receiveCouponCard(@Field("key") String key);

    /**
     * couponId is an int form field.
     */
    @FormUrlEncoded
    @POST("/washcar-server-c-1.0/api/v1/coupon/receive")
    Flowable<Response<Empty>> receiveCoupon(@Field("couponId") int couponId);

    /**
     * Same key-only form shape as receiveCouponCard, on the recharge path.
     */
    @FormUrlEncoded
    @POST("/washcar-server-c-1.0/api/v1/recharge/card")
    Flowable<Response<Object>> rechargeCard(@Field("key") String key);

    /**
     * Search comes third here, before sort and order.
     */
    @GET("/washcar-server-c-1.0/api/v1/member/product/list")
    Flowable<PageResponse<VipItem>> listVipProducts(@Query("limit") int limit, @Query("offset") int offset, @Query("search") String search, @Query("sort") String sort, @Query("order") String order);

    /**
     * The int id fills the path segment.
     */
    @GET("/washcar-server-c-1.0/api/v1/member/{id}")
    Flowable<Response<VipItem>> getVipItem(@Path("id") int id);

    /**
     * VipOrder goes as the request body, and the same type comes back.
     */
    @POST("/washcar-server-c-1.0/api/v1/member/create")
    Flowable<Response<VipOrder>> createVipOrder(@Body VipOrder vipOrder);

    /**
     * Same body and result types as createVipOrder, on the update path.
     */
    @POST("/washcar-server-c-1.0/api/v1/member/update")
    Flowable<Response<VipOrder>> updateVipOrder(@Body VipOrder vipOrder);

    /**
     * Pages of Article, with nulls dropped from the query.
     */
    @GET("/washcar-server-c-1.0/api/v1/article/list")
    Flowable<PageResponse<Article>> listArticles(@Query("limit") int limit, @Query("offset") int offset, @Query("sort") String sort, @Query("order") String order, @Query("search") String search);

    /**
     * The long id goes in the path, and a single Article comes back.
     */
    @GET("/washcar-server-c-1.0/api/v1/article/detail/{id}")
    Flowable<Response<Article>> getArticle(@Path("id") long id);

    /**
     * An empty-body POST keyed by the article id.
     */
    @POST("/washcar-server-c-1.0/api/v1/article/like/{id}")
    Flowable<Response<Empty>> likeArticle(@Path("id") long id);

    /**
     * The long id goes in the path, and a Promotion envelope comes back.
     */
    @GET("/washcar-server-c-1.0/api/v1/activity/spelling/{id}")
    Flowable<Response<Promotion>> getPromotion(@Path("id") long id);

    /**
     * search comes first and limit second.
     */
    @GET("/washcar-server-c-1.0/api/v1/activity/spelling/winning/list")
    Flowable<PageResponse<UserPrizeItem>> listWinningPrizes(@Query("search") String search, @Query("limit") int limit);

    @GET("/washcar-server-c-1.0/api/v1/activity/spelling/user/{id}")
    Flowable<Response<UserPrizeInfo>> getUserPrizeInfo(@Path("id") long id);

    /**
     * An empty-body POST whose result is a UserPrizeItem.
     */
    @POST("/washcar-server-c-1.0/api/v1/activity/spelling/sythetic/{id}")
    Flowable<Response<UserPrizeItem>> synthesizePrize(@Path("id") long id);

    /**
     * Only search is sent, so the server decides the page size.
     */
    @GET("/washcar-server-c-1.0/api/v1/activity/spelling/prize/list")
    Flowable<PageResponse<PromotionTurntable>> listPrizes(@Query("search") String search);

    /**
     * Returns the PromotionTurntable entry in the envelope.
     */
    @POST("/washcar-server-c-1.0/api/v1/activity/spelling/draw/{id}")
    Flowable<Response<PromotionTurntable>> drawPrize(@Path("id") long id);

    /**
     * The envelope id fills the path, and a PromotionTurntable comes back.
     */
    @POST("/washcar-server-c-1.0/api/v1/activity/spelling/open/{envelopeId}")
    Flowable<Response<PromotionTurntable>> openEnvelope(@Path("envelopeId") long envelopeId);

    /**
     * Uses the raw Response type, so the body data is not given a generic type. ids is encoded
     * into the path and phone is sent as a form field.
     */
    @FormUrlEncoded
    @POST("/washcar-server-c-1.0/api/v1/activity/spelling/give/{ids}")
    Flowable<Response> giveSpellingPrize(@Path("ids") String ids, @Field("phone") String phone);

    /**
     * An empty-body POST that also returns a raw Response.
     */
    @POST("/washcar-server-c-1.0/api/v1/activity/spelling/share/callback/{id}")
    Flowable<Response> reportShareCallback(@Path("id") long id);

    /**
     * PartMap uses each key as the part name and each RequestBody as its content, so the caller
     * sets media types through the RequestBody values.
     */
    @POST("/washcar-server-c-1.0/api/v1/user/upload_avatar")
    @Multipart
    Flowable<Response<UserUpdated>> uploadAvatar(@PartMap Map<String, RequestBody> param);

    /**
     * Form fields come from the map, so only entries present in it are sent. A null key or value
     * throws.
     */
    @POST("/washcar-server-c-1.0/api/v1/user/update")
    @FormUrlEncoded
    Flowable<Response<UserUpdated>> updateUser(@FieldMap Map<String, String> param);

    /**
     * Sends no device token parameter; the POST body is empty.
     */
    @POST("/washcar-server-c-1.0/api/v1/user/deviceToken")
    Flowable<Response> registerDeviceToken();

    /**
     * Pages of Invoice, with the usual five paging and search parameters.
     */
    @GET("/washcar-server-c-1.0/api/v1/envoice/list")
    Flowable<PageResponse<Invoice>> listInvoices(@Query("limit") int limit, @Query("offset") int offset, @Query("sort") String sort, @Query("order") String order, @Query("search") String search);

    /**
     * Every map entry becomes a form field, and the result is Empty.
     */
    @FormUrlEncoded
    @POST("/washcar-server-c-1.0/api/v1/address/alter")
    Flowable<Response<Empty>> alterAddress(@FieldMap Map<String, String> address);

    /**
     * Same form-map shape as alterAddress, but it returns the nested AddressItem.
     */
    @FormUrlEncoded
    @POST("/washcar-server-c-1.0/api/v1/address/add")
    Flowable<Response<AddressBean.AddressItem>> addAddress(@FieldMap Map<String, String> address);

    @GET("/washcar-server-c-1.0/api/v1/advertisement/alert")
    Flowable<Response<Advertise>> getAlertAdvertise();

    /**
     * Only a limit is sent here and in the following list calls.
     */
    @GET("/washcar-server-c-1.0/api/v1/contactConfig/list")
    Flowable<PageResponse<Contact>> listContacts(@Query("limit") int limit);

    @GET("/washcar-server-c-1.0/api/v1/cooperation/list")
    Flowable<PageResponse<Partner>> listPartners(@Query("limit") int limit);

    /**
     * Same shape as listPartners, on the life sub-path.
     */
    @GET("/washcar-server-c-1.0/api/v1/cooperation/life/list")
    Flowable<PageResponse<Partner>> listLifePartners(@Query("limit") int limit);

    @GET("/washcar-server-c-1.0/api/v1/shareConfig/list")
    Flowable<PageResponse<Share>> listShares(@Query("limit") int limit);

    /**
     * The same path is also used by listVehicleBreakdowns with a limit and a different item type.
     */
    @GET("/washcar-server-c-1.0/api/v1/faultPrompt/list")
    Flowable<PageResponse<BreakdownCategory>> listBreakdownCategories(@Query("search") String search);

    /**
     * Pages of Product, and null string parameters are omitted.
     */
    @GET("/washcar-server-c-1.0/api/v1/price/serviceList")
    Flowable<PageResponse<Product>> listServices(@Query("limit") int limit,
                                                             @Query("offset") int offset,
                                                             @Query("sort") String sort,
                                                             @Query("order") String order,
                                                             @Query("search") String search);

    /**
     * Same path as listProducts without a limit, so only search is sent, and it is dropped
     * entirely when null.
     */
    @GET("/washcar-server-c-1.0/api/v1/price/list")
    Flowable<PageResponse<Product>> listProductsBySearch(@Query("search") String search);

    /**
     * Same parameters as listServices, on the hierarchy sub-path.
     */
    @GET("/washcar-server-c-1.0/api/v1/price/hierarchy/serviceList")
    Flowable<PageResponse<Product>> listHierarchyServices(@Query("limit") int limit,
                                                                 @Query("offset") int offset,
                                                                 @Query("sort") String sort,
                                                                 @Query("order") String order,
                                                                 @Query("search") String search);

    /**
     * depth is sent as a decimal query value.
     */
    @GET("/washcar-server-c-1.0/api/v1/carType/getDepth")
    Flowable<Response<CarTypeBean>> getCarTypeDepth(@Query("depth") int depth);

    /**
     * Uses the same CarTypeBean envelope as getCarTypeDepth but selects by id.
     */
    @GET("/washcar-server-c-1.0/api/v1/carType/carType")
    Flowable<Response<CarTypeBean>> getCarType(@Query("id") long id);

    /**
     * Each map key becomes a multipart part name. The Call must be executed or enqueued by the
     * caller, and cloned to repeat.
     */
    @Multipart
    @POST("/washcar-server-c-1.0/api/v1/car/add")
    Call<Response<Garage>> addGarage(@PartMap Map<String, RequestBody> car);

    /**
     * Sends the same request as addGarage.
     */
    @Deprecated
    @Multipart
    @POST("/washcar-server-c-1.0/api/v1/car/add")
    Call<Response<Garage>> addGarageLegacy(@PartMap Map<String, RequestBody> car);

    /**
     * A parameterless GET that returns an AppointmentCount envelope.
     */
    @GET("/washcar-server-c-1.0/api/v1/appointment/listSts")
    Flowable<Response<AppointmentCount>> getAppointmentCounts();

    /**
     * Only a limit is sent.
     */
    @GET("/washcar-server-c-1.0/api/v1/priceType/list/withCoupon")
    Flowable<PageResponse<ProductType>> listProductTypes(@Query("limit") int limit);

    /**
     * limit and offset are always sent, and search is sent when it is not null.
     */
    @GET("/washcar-server-c-1.0/api/v1/log/list")
    Flowable<PageResponse<PromotionRecord>> listPromotionRecords(@Query("limit") int limit,
                                                                   @Query("offset") int offset,
                                                                   @Query("search") String search);

    /**
     * The Boolean is read from the envelope.
     */
    @GET("/washcar-server-c-1.0/api/v1/messageReceive/message/status")
    Flowable<Response<Boolean>> getMessageStatus();

    @GET("/washcar-server-c-1.0/api/v1/carQueryType/list")
    Flowable<PageResponse<CarQueryType>> listCarQueryTypes(@Query("limit") int limit);

    /**
     * Same path as listBreakdownCategories, parsed into VehicleBreakdown items, with limit added
     * after search.
     */
    @GET("/washcar-server-c-1.0/api/v1/faultPrompt/list")
    Flowable<PageResponse<VehicleBreakdown>> listVehicleBreakdowns(@Query("search") String search, @Query("limit") int limit);

    /**
     * The Java name carId is sent as the lowercase query name carid, because the annotation string
     * decides it.
     */
    @GET("/washcar-server-c-1.0/api/v1/carQueryResult/query")
    Flowable<Response<List<CarViolation>>> queryCarViolations(@Query("carid") long carId,
                                                       @Query("validKey") long validKey,
                                                       @Query("validCode") String validCode);

    /**
     * A parameterless GET returning a QueryCode envelope.
     */
    @GET("/washcar-server-c-1.0/api/v1/carQueryResult/getValidCode")
    Flowable<Response<QueryCode>> getValidCode();

    /**
     * The body is parsed straight into StreamLive with no Response envelope, so any status or
     * error fields must be read from StreamLive itself.
     */
    @GET("/washcar-server-c-1.0/api/v1/wangyi/live/status/{appointmentId}")
    Flowable<StreamLive> getStreamLiveStatus(@Path("appointmentId") long appointmentId);

    /**
     * An Observable that emits one VideoListResult envelope and then completes.
     */
    @GET("/washcar-server-c-1.0/api/v1/wangyi/live/record/list/new/{appointmentId}")
    Observable<Response<VideoListResult>> listStreamRecords(@Path("appointmentId") long appointmentId);

    /**
     * Three form fields, and a null one is omitted from the body.
     */
    @FormUrlEncoded
    @POST("/washcar-server-c-1.0/api/v1/appointment/calculate/base")
    Flowable<Response<BasePrice>> calculateBasePrice(@Field("carType") String carType,
                                                 @Field("carModel") String carModel,
                                                 @Field("serviceIds") String serviceIds);

    /**
     * Same multipart request as alterGarage.
     */
    @Deprecated
    @Multipart
    @POST("/washcar-server-c-1.0/api/v1/car/alter")
    Call<Response<Garage>> alterGarageLegacy(@PartMap Map<String, RequestBody> car);

    /**
     * A multipart update that returns a Call; the map keys are the part names.
     */
    @Multipart
    @POST("/washcar-server-c-1.0/api/v1/car/alter")
    Call<Response<Garage>> alterGarage(@PartMap Map<String, RequestBody> car);

    @GET("/washcar-server-c-1.0/api/v1/other/appConfig")
    Flowable<Response<PayConfig>> getPayConfig();

    /**
     * Sends the deletion as a GET with the int ids in the path.
     */
    @GET("/washcar-server-c-1.0/api/v1/coment/delete/{ids}")
    Flowable<Response<DeleteCommentBean>> deleteComment(@Path("ids") int ids);

    @GET("/washcar-server-c-1.0/api/v1/coment/list")
    Flowable<Response<CommentEntryBean>> listCommentEntries(@Query("limit") int limit, @Query("offset") int offset,
                                                              @Query("sort") String sort, @Query("order") String order,
                                                              @Query("search") String search);

    /**
     * Retrofit percent-encodes content, so scanned text containing & or = reaches the server as
     * one value.
     */
    @GET("/washcar-server-c-1.0/api/v1/other/decodeQrcode")
    Flowable<Response<QrCodeData>> decodeQrCode(@Query("content") String content);

    /**
     * Parsed into a MallCategoryBean envelope rather than a PageResponse.
     */
    @GET("/washcar-server-c-1.0/api/v1/commerce/goodsCategory/list")
    Flowable<Response<MallCategoryBean>> listMallCategories(@Query("limit") int limit, @Query("offset") int offset,
                                                              @Query("sort") String sort, @Query("order") String order,
                                                              @Query("search") String search);

    /**
     * Same parameter set as listMallCategories, parsed into a MallEntryBean.
     */
    @GET("/washcar-server-c-1.0/api/v1/commerce/goods/list")
    Flowable<Response<MallEntryBean>> listMallGoods(@Query("limit") int limit, @Query("offset") int offset,
                                                      @Query("sort") String sort, @Query("order") String order,
                                                      @Query("search") String search);

    /**
     * Pages of Tip, with the usual paging and search parameters.
     */
    @GET("/washcar-server-c-1.0/api/v1/rewardProduct/list")
    Flowable<PageResponse<Tip>> listTipProducts(@Query("limit") int limit, @Query("offset") int offset,
                                                  @Query("sort") String sort, @Query("order") String order,
                                                  @Query("search") String search);

    /**
     * The form fields come from params, and the result is a TipPay.
     */
    @FormUrlEncoded
    @POST("/washcar-server-c-1.0/api/v1/reward/create")
    Flowable<Response<TipPay>> createTip(@FieldMap Map<String, String> params);

    /**
     * The path ends with a slash, and the response is a ChargeItem.
     */
    @FormUrlEncoded
    @POST("/washcar-server-c-1.0/api/v1/recharge/")
    Flowable<Response<ChargeItem>> createRecharge(@FieldMap Map<String, String> params);

    /**
     * Same form-map shape as createTip, with an Object result.
     */
    @FormUrlEncoded
    @POST("/washcar-server-c-1.0/api/v1/reward/pay")
    Flowable<Response<Object>> payTip(@FieldMap Map<String, String> params);

    /**
     * Each payment method here takes a form map and returns its own result type, so callers must
     * match the method to the response they expect.
     */
    @FormUrlEncoded
    @POST("/washcar-server-c-1.0/api/v1/pay/weChat")
    Flowable<Response<WechatPayResp>> payWeChat(@FieldMap Map<String, String> params);

    /**
     * Same form-map rules, with an AbcResp result.
     */
    @POST("/washcar-server-c-1.0/api/v1/pay/abc")
    @FormUrlEncoded
    Flowable<Response<AbcResp>> payAbc(@FieldMap Map<String, String> params);

    /**
     * Same form-map rules, with a CCBResp result.
     */
    @POST("/washcar-server-c-1.0/api/v1/pay/ccb")
    @FormUrlEncoded
    Flowable<Response<CCBResp>> payCcb(@FieldMap Map<String, String> params);

    /**
     * Same form-map rules, with an AlipayResp result.
     */
    @POST("/washcar-server-c-1.0/api/v1/pay/alipay")
    @FormUrlEncoded
    Flowable<Response<AlipayResp>> payAlipay(@FieldMap Map<String, String> params);

    /**
     * fee is a double written by String.valueOf. For example, 12.5 is sent as 12.5, but 10000000.0
     * is sent as 1.0E7.
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/washcar-server-c-1.0/api/v1/pay/balance")
    Flowable<Response<Empty>> payBalance(@Field("orderId") String orderId, @Field("fee") double amount);

    /**
     * Same path as payBalance, but the fields come from a string map, so the caller controls how
     * amounts are formatted.
     */
    @FormUrlEncoded
    @POST("/washcar-server-c-1.0/api/v1/pay/balance")
    Flowable<Response<Object>> payBalanceOrder(@FieldMap Map<String, String> params);

    /**
     * Returns the computed amount as a Double inside the envelope.
     */
    @FormUrlEncoded
    @POST("/washcar-server-c-1.0/api/v1/appointment/calculate")
    Flowable<Response<Double>> calculateAppointment(@FieldMap Map<String, String> params);

    /**
     * The path ends with a slash, and the result is an OrderBean envelope.
     */
    @FormUrlEncoded
    @POST("/washcar-server-c-1.0/api/v1/appointment/")
    Flowable<Response<OrderBean>> createAppointment(@FieldMap Map<String, String> params);

    /**
     * Returns a list of TipItem for the appointment id given in the path.
     */
    @GET("/washcar-server-c-1.0/api/v1/reward/detail/{appointmentId}")
    Flowable<Response<List<TipItem>>> getTipDetail(@Path("appointmentId") long appointmentId);

}
