package com.fenvano.carwash.di;

import android.app.Activity;
import com.google.common.collect.ImmutableMap;
import com.yalantis.ucrop.UCropActivity;
import com.fenvano.carwash.ui.address.AddressActivity;
import com.fenvano.carwash.ui.address.city.CityActivity;
import com.fenvano.carwash.ui.boon.BoonCenterActivity;
import com.fenvano.carwash.ui.car.AddMyCarActivity;
import com.fenvano.carwash.ui.car.brand.CarBrandSelectorActivity;
import com.fenvano.carwash.ui.car.garage.GarageActivity;
import com.fenvano.carwash.ui.car.model.CarModelSelectorActivity;
import com.fenvano.carwash.ui.comment.CommentActivity;
import com.fenvano.carwash.ui.comment.WashUserCommentsActivity;
import com.fenvano.carwash.ui.coupons.CouponDetailsActivity;
import com.fenvano.carwash.ui.coupons.CouponsActivity;
import com.fenvano.carwash.ui.coupons.ScanCouponsReceiveActivity;
import com.fenvano.carwash.ui.entry.ServiceEntryActivity;
import com.fenvano.carwash.ui.garage.GarageEditActivity;
import com.fenvano.carwash.ui.garage.GarageListActivity;
import com.fenvano.carwash.ui.home.HomeRootActivity;
import com.fenvano.carwash.ui.home.HomeTabsActivity;
import com.fenvano.carwash.ui.home2.HomeModuleActivity;
import com.fenvano.carwash.ui.invoice.InvoiceCreateActivity;
import com.fenvano.carwash.ui.invoice.InvoiceListActivity;
import com.fenvano.carwash.ui.invoice.InvoiceOrderActivity;
import com.fenvano.carwash.ui.live.VideoListActivity;
import com.fenvano.carwash.ui.maintenance.ArticleDetailActivity;
import com.fenvano.carwash.ui.maintenance.MaintenanceActivity;
import com.fenvano.carwash.ui.maintenance.breakdown.VehicleBreakdownActivity;
import com.fenvano.carwash.ui.message.MessageActivity;
import com.fenvano.carwash.ui.near.NearWashManActivity;
import com.fenvano.carwash.ui.order.OrderActivity;
import com.fenvano.carwash.ui.order.OrderDetailActivity;
import com.fenvano.carwash.ui.order.pay.PayMethodActivity;
import com.fenvano.carwash.ui.order.product.ProductActivity;
import com.fenvano.carwash.ui.order.product.ProductDetailsActivity;
import com.fenvano.carwash.ui.order.product.ProductModuleActivity;
import com.fenvano.carwash.ui.order.product.ProductSelectActivity;
import com.fenvano.carwash.ui.order.reserve.ReserveActivity;
import com.fenvano.carwash.ui.order.tip.TipActivity;
import com.fenvano.carwash.ui.pay.PayMethodDialogActivity;
import com.fenvano.carwash.ui.pay.ScanPayActivity;
import com.fenvano.carwash.ui.promotions.PromotionRecordActivity;
import com.fenvano.carwash.ui.promotions.PromotionSendCardsActivity;
import com.fenvano.carwash.ui.promotions.PromotionTaskActivity;
import com.fenvano.carwash.ui.promotions.SpringFestivalActivity;
import com.fenvano.carwash.ui.setting.ContactUsActivity;
import com.fenvano.carwash.ui.setting.SettingActivity;
import com.fenvano.carwash.ui.setting.SettingViewModel_Factory;
import com.fenvano.carwash.ui.user.ShareActivity;
import com.fenvano.carwash.ui.user.UserInfoActivity;
import com.fenvano.carwash.ui.user.signup.LoginActivity;
import com.fenvano.carwash.ui.user.signup.SignUpActivity;
import com.fenvano.carwash.ui.user.signup.SmsLoginActivity;
import com.fenvano.carwash.ui.user.vip.VipCenterActivity;
import com.fenvano.carwash.ui.user.vip.VipDetailActivity;
import com.fenvano.carwash.ui.violation.VehicleViolationActivity;
import com.fenvano.carwash.ui.wallet.WalletActivity;
import com.fenvano.carwash.ui.wallet.charge.ChargeActivity;
import com.fenvano.carwash.ui.wallet.transaction.TransactionActivity;
import com.fenvano.carwash.wxapi.WXPayEntryActivity;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public final class CarWashComponent implements AppComponent {
    private Provider<AddressActivityModule.AddressActivitySubcomponent.Builder> addressActivityBuilderProvider;
    private Provider<ReserveActivityModule.ReserveActivitySubcomponent.Builder> reserveActivityBuilderProvider;
    private Provider<CityActivityModule.Subcomponent.Builder> cityActivityBuilderProvider;
    private Provider<OrderActivityModule.OrderActivitySubcomponent.Builder> orderActivityBuilderProvider;
    private Provider<OrderDetailActivityModule.OrderDetailActivitySubcomponent.Builder> orderDetailActivityBuilderProvider;
    private Provider<WXPayEntryActivityModule.WXPayEntryActivitySubcomponent.Builder> wxPayEntryActivityBuilderProvider;
    private Provider<UCropActivityModule.UCropActivitySubcomponent.Builder> uCropActivityBuilderProvider;
    private Provider<CommentActivityModule.Subcomponent.Builder> commentActivityBuilderProvider;
    private Provider<MultiImageSelectorActivityModule.MultiImageSelectorActivitySubcomponent.Builder> multiImageSelectorActivityBuilderProvider;
    private Provider<MessageActivityModule.MessageActivitySubcomponent.Builder> messageActivityBuilderProvider;
    private Provider<HomeRootActivityModule.Subcomponent.Builder> homeRootActivityBuilderProvider;
    private Provider<HomeTabsActivityModule.HomeTabsActivitySubcomponent.Builder> homeTabsActivityBuilderProvider;
    private Provider<HomeModuleActivityModule.HomeModuleActivitySubcomponent.Builder> homeModuleActivityBuilderProvider;
    private Provider<WalletActivityModule.WalletActivitySubcomponent.Builder> walletActivityBuilderProvider;
    private Provider<ChargeActivityModule.Subcomponent.Builder> chargeActivityBuilderProvider;
    private Provider<ContactUsActivityModule.Subcomponent.Builder> contactUsActivityBuilderProvider;
    private Provider<WashUserCommentsActivityModule.WashUserCommentsActivitySubcomponent.Builder> washUserCommentsActivityBuilderProvider;
    private Provider<PayMethodActivityModule.PayMethodActivitySubcomponent.Builder> payMethodActivityBuilderProvider;
    private Provider<ProductActivityModule.ProductActivitySubcomponent.Builder> productActivityBuilderProvider;
    private Provider<GarageListActivityModule.Subcomponent.Builder> garageListActivityBuilderProvider;
    private Provider<GarageEditActivityModule.Subcomponent.Builder> garageEditActivityBuilderProvider;
    private Provider<ProductDetailsActivityModule.ProductDetailsActivitySubcomponent.Builder> productDetailsActivityBuilderProvider;
    private Provider<SignUpActivityModule.SignUpActivitySubcomponent.Builder> signUpActivityBuilderProvider;
    private Provider<ArticleDetailModule.ArticleDetailSubcomponent.ArticleDetailActivitySubcomponentBuilder> articleDetailActivityBuilderProvider;
    private Provider<CouponsActivityModule.Subcomponent.Builder> couponsActivityBuilderProvider;
    private Provider<SmsLoginActivityModule.SmsLoginActivitySubcomponent.Builder> smsLoginActivityBuilderProvider;
    private Provider<ServiceEntryActivityModule.ServiceEntryActivitySubcomponent.Builder> serviceEntryActivityBuilderProvider;
    private Provider<LoginActivityModule.LoginActivitySubcomponent.Builder> loginActivityBuilderProvider;
    private Provider<TransactionActivityModule.TransactionActivitySubcomponent.Builder> transactionActivityBuilderProvider;
    private Provider<NearWashManActivityModule.NearWashManActivitySubcomponent.Builder> nearWashManActivityBuilderProvider;
    private Provider<TipActivityModule.TipActivitySubcomponent.Builder> tipActivityBuilderProvider;
    private Provider<VideoListActivityModule.VideoListActivitySubcomponent.Builder> videoListActivityBuilderProvider;
    private Provider<VehicleBreakdownActivityModule.VehicleBreakdownActivitySubcomponent.Builder> vehicleBreakdownActivityBuilderProvider;
    private Provider<VehicleViolationActivityModule.VehicleViolationActivitySubcomponent.Builder> vehicleViolationActivityBuilderProvider;
    private SettingViewModel_Factory settingViewModelFactory;
    private Provider<UserInfoActivityModule.UserInfoActivitySubcomponent.Builder> userInfoActivityBuilderProvider;
    private Provider<CouponDetailsActivityModule.Subcomponent.Builder> couponDetailsActivityBuilderProvider;
    private Provider<ScanCouponsReceiveActivityModule.ScanCouponsReceiveActivitySubcomponent.Builder> scanCouponsReceiveActivityBuilderProvider;
    private Provider<PayMethodDialogActivityModule.PayMethodDialogActivitySubcomponent.Builder> payMethodDialogActivityBuilderProvider;
    private Provider<ProductModuleActivityModule.ProductModuleActivitySubcomponent.Builder> productModuleActivityBuilderProvider;
    private Provider<ScanPayActivityModule.ScanPayActivitySubcomponent.Builder> scanPayActivityBuilderProvider;
    private Provider<PromotionTaskActivityModule.PromotionTaskActivitySubcomponent.Builder> promotionTaskActivityBuilderProvider;
    private Provider<PromotionRecordActivityModule.PromotionRecordActivitySubcomponent.Builder> promotionRecordActivityBuilderProvider;
    private Provider<PromotionSendCardsActivityModule.PromotionSendCardsActivitySubcomponent.Builder> promotionSendCardsActivityBuilderProvider;
    private Provider<SpringFestivalActivityModule.SpringFestivalActivitySubcomponent.Builder> springFestivalActivityBuilderProvider;
    private Provider<InvoiceCreateActivityModule.InvoiceCreateActivitySubcomponent.Builder> invoiceCreateActivityBuilderProvider;
    private Provider<VipCenterActivityModule.VipCenterActivitySubcomponent.Builder> vipCenterActivityBuilderProvider;
    private Provider<VipDetailActivityModule.VipDetailActivitySubcomponent.Builder> vipDetailActivityBuilderProvider;
    private Provider<BoonCenterActivityModule.Subcomponent.Builder> boonCenterActivityBuilderProvider;
    private Provider<InvoiceListActivityModule.InvoiceListActivitySubcomponent.Builder> invoiceListActivityBuilderProvider;
    private Provider<InvoiceOrderActivityModule.InvoiceOrderActivitySubcomponent.Builder> invoiceOrderActivityBuilderProvider;
    private Provider<ProductSelectActivityModule.ProductSelectActivitySubcomponent.Builder> productSelectActivityBuilderProvider;
    private Provider<MaintenanceActivityModule.MaintenanceActivitySubcomponent.Builder> maintenanceActivityBuilderProvider;
    private Provider<SettingActivityModule.SettingActivitySubcomponent.Builder> settingActivityBuilderProvider;

    // Maps each activity class to the provider of its injector factory.
    private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> mapOfActivityInjectorFactories() {
        return ImmutableMap.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>builder().put(ServiceEntryActivity.class, (Provider) serviceEntryActivityBuilderProvider).put(VehicleViolationActivity.class, (Provider) vehicleViolationActivityBuilderProvider).put(UserInfoActivity.class, (Provider) userInfoActivityBuilderProvider).put(CouponDetailsActivity.class, (Provider) couponDetailsActivityBuilderProvider).put(ScanCouponsReceiveActivity.class, (Provider) scanCouponsReceiveActivityBuilderProvider).put(PayMethodDialogActivity.class, (Provider) payMethodDialogActivityBuilderProvider).put(ProductModuleActivity.class, (Provider) productModuleActivityBuilderProvider).put(ScanPayActivity.class, (Provider) scanPayActivityBuilderProvider).put(PromotionTaskActivity.class, (Provider) promotionTaskActivityBuilderProvider).put(PromotionRecordActivity.class, (Provider) promotionRecordActivityBuilderProvider).put(PromotionSendCardsActivity.class, (Provider) promotionSendCardsActivityBuilderProvider).put(SpringFestivalActivity.class, (Provider) springFestivalActivityBuilderProvider).put(InvoiceCreateActivity.class, (Provider) invoiceCreateActivityBuilderProvider).put(VipCenterActivity.class, (Provider) vipCenterActivityBuilderProvider).put(VipDetailActivity.class, (Provider) vipDetailActivityBuilderProvider).put(BoonCenterActivity.class, (Provider) boonCenterActivityBuilderProvider).put(InvoiceListActivity.class, (Provider) invoiceListActivityBuilderProvider).put(InvoiceOrderActivity.class, (Provider) invoiceOrderActivityBuilderProvider).put(ProductSelectActivity.class, (Provider) productSelectActivityBuilderProvider).put(MaintenanceActivity.class, (Provider) maintenanceActivityBuilderProvider).put(SettingActivity.class, (Provider) settingActivityBuilderProvider).put(AddMyCarActivity.class, (Provider) addMyCarActivityBuilderProvider).put(CarModelSelectorActivity.class, (Provider) carModelSelectorActivityBuilderProvider).put(ShareActivity.class, (Provider) shareActivityBuilderProvider).put(CarBrandSelectorActivity.class, (Provider) carBrandSelectorActivityBuilderProvider).put(GarageActivity.class, (Provider) garageActivityBuilderProvider).put(AddressActivity.class, (Provider) addressActivityBuilderProvider).put(ReserveActivity.class, (Provider) reserveActivityBuilderProvider).put(CityActivity.class, (Provider) cityActivityBuilderProvider).put(OrderActivity.class, (Provider) orderActivityBuilderProvider).put(OrderDetailActivity.class, (Provider) orderDetailActivityBuilderProvider).put(WXPayEntryActivity.class, (Provider) wxPayEntryActivityBuilderProvider).put(UCropActivity.class, (Provider) uCropActivityBuilderProvider).put(CommentActivity.class, (Provider) commentActivityBuilderProvider).put(MultiImageSelectorActivity.class, (Provider) multiImageSelectorActivityBuilderProvider).put(MessageActivity.class, (Provider) messageActivityBuilderProvider).put(HomeRootActivity.class, (Provider) homeRootActivityBuilderProvider).put(HomeTabsActivity.class, (Provider) homeTabsActivityBuilderProvider).put(HomeModuleActivity.class, (Provider) homeModuleActivityBuilderProvider).put(WalletActivity.class, (Provider) walletActivityBuilderProvider).put(ChargeActivity.class, (Provider) chargeActivityBuilderProvider).put(ContactUsActivity.class, (Provider) contactUsActivityBuilderProvider).put(WashUserCommentsActivity.class, (Provider) washUserCommentsActivityBuilderProvider).put(PayMethodActivity.class, (Provider) payMethodActivityBuilderProvider).put(ProductActivity.class, (Provider) productActivityBuilderProvider).put(GarageListActivity.class, (Provider) garageListActivityBuilderProvider).put(GarageEditActivity.class, (Provider) garageEditActivityBuilderProvider).put(ProductDetailsActivity.class, (Provider) productDetailsActivityBuilderProvider).put(SignUpActivity.class, (Provider) signUpActivityBuilderProvider).put(ArticleDetailActivity.class, (Provider) articleDetailActivityBuilderProvider).put(CouponsActivity.class, (Provider) couponsActivityBuilderProvider).put(SmsLoginActivity.class, (Provider) smsLoginActivityBuilderProvider).put(LoginActivity.class, (Provider) loginActivityBuilderProvider).put(TransactionActivity.class, (Provider) transactionActivityBuilderProvider).put(NearWashManActivity.class, (Provider) nearWashManActivityBuilderProvider).put(TipActivity.class, (Provider) tipActivityBuilderProvider).put(VideoListActivity.class, (Provider) videoListActivityBuilderProvider).put(VehicleBreakdownActivity.class, (Provider) vehicleBreakdownActivityBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Activity> dispatchingActivityInjector() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(mapOfActivityInjectorFactories());
    }
}
