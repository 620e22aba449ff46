/*
 * Holds the dependency wiring behind the AppComponent interface. It keeps one javax.inject
 * Provider for each screen's subcomponent Builder, providers for the AppDatabase, the LocalDao and
 * the CarWashViewModelFactory, and two view-model factory objects held directly. Calling get() on
 * a builder provider yields a Builder for that screen's subcomponent, so each screen's injector
 * can be assembled when it is needed. None of the fields has an initial value or is final, so each
 * stays null until something assigns it, and a read before that point fails.
 */
package com.fenvano.carwash.di;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenvano.carwash.persistence.db.AppDatabase;
import com.fenvano.carwash.persistence.db.LocalDao;
import com.fenvano.carwash.ui.CarWashViewModelFactory;
import com.fenvano.carwash.ui.car.garage.GarageViewModel_Factory;
import com.fenvano.carwash.ui.components.PayMethodDialog;
import com.fenvano.carwash.ui.coupons.CouponDetailsActivity;
import com.fenvano.carwash.ui.coupons.CouponDetailsActivity_MembersInjector;
import com.fenvano.carwash.ui.coupons.ScanCouponsReceiveActivity;
import com.fenvano.carwash.ui.coupons.ScanCouponsReceiveActivity_MembersInjector;
import com.fenvano.carwash.ui.home.HomeMapFragment;
import com.fenvano.carwash.ui.home2.HomeTagFragment;
import com.fenvano.carwash.ui.life.VehicleLifeFragment;
import com.fenvano.carwash.ui.maintenance.MaintenanceFragment;
import com.fenvano.carwash.ui.mall.MallFragment;
import com.fenvano.carwash.ui.order.product.ProductModuleActivity;
import com.fenvano.carwash.ui.pay.PayMethodDialogActivity;
import com.fenvano.carwash.ui.pay.PayMethodDialogActivity_MembersInjector;
import com.fenvano.carwash.ui.repair.RepairEntryFragment;
import com.fenvano.carwash.ui.setting.SettingViewModel_Factory;
import com.fenvano.carwash.ui.user.ShareFragmentDialog;
import com.fenvano.carwash.ui.user.User2Fragment;
import com.fenvano.carwash.ui.user.UserFragment;
import com.fenvano.carwash.ui.user.UserFragment_MembersInjector;
import com.fenvano.carwash.ui.user.UserInfoActivity;
import com.fenvano.carwash.ui.user.UserInfoActivity_MembersInjector;
import com.fenvano.carwash.ui.user.info.UserInfoFragment;
import com.fenvano.carwash.ui.user.info.UserInfoFragment_MembersInjector;
import com.fenvano.carwash.ui.violation.CarViolationFragment;
import com.fenvano.carwash.ui.violation.CarViolationFragment_MembersInjector;
import com.fenvano.carwash.ui.violation.ValidCodeDialog;
import com.fenvano.carwash.ui.violation.VehicleViolationActivity;
import com.fenvano.carwash.ui.violation.VehicleViolationActivity_MembersInjector;
import com.fenvano.carwash.ui.wallet.WalletFragment;
import com.fenvano.carwash.ui.wallet.WalletFragment_MembersInjector;
import com.fenvano.carwash.ui.wallet.charge.ChargeFragment;
import com.fenvano.carwash.ui.wallet.charge.ChargeFragment_MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

/**
 * Declared final, so this wiring cannot be changed by subclassing; callers reach it through the
 * AppComponent type it implements.
 */
public final class CarWashComponent implements AppComponent {
    /**
     * Builder providers are interleaved with the data and view-model fields rather than grouped.
     * Fields without initializers carry no order dependency, so a new one can go anywhere in the
     * list.
     */
    private Provider<ServiceEntryActivityInjector.ServiceEntryActivitySubcomponent.Builder> serviceEntryActivitySubcomponentBuilderProvider;
    private Provider<SplashActivityInjector.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;
    private Provider<PayMethodDialogInjector.PayMethodDialogSubcomponent.Builder> payMethodDialogSubcomponentBuilderProvider;
    /**
     * Whether get() on this provider returns one shared database or a new one each time depends on
     * how the provider is built, not on this declaration.
     */
    private Provider<AppDatabase> appDatabaseProvider;
    private Provider<VehicleViolationActivityInjector.VehicleViolationActivitySubcomponent.Builder> vehicleViolationActivitySubcomponentBuilderProvider;
    /**
     * Held as the concrete GarageViewModel_Factory type rather than behind a Provider, unlike most
     * neighbouring fields, so code reading it is tied to that class directly.
     */
    private GarageViewModel_Factory garageViewModelFactory;
    /**
     * Kept apart from appDatabaseProvider so that code needing the DAO can request it without
     * handling the database object itself.
     */
    private Provider<LocalDao> localDaoProvider;
    /**
     * Like garageViewModelFactory, this is a concrete factory instance rather than a Provider, so
     * no get() call sits between the field and the factory.
     */
    private SettingViewModel_Factory settingViewModelFactory;
    private Provider<UserInfoActivityInjector.UserInfoActivitySubcomponent.Builder> userInfoActivitySubcomponentBuilderProvider;
    /**
     * Unlike the two concrete view-model factories, CarWashViewModelFactory is reached through a
     * Provider, so each access goes through get().
     */
    private Provider<CarWashViewModelFactory> carWashViewModelFactoryProvider;
    private Provider<CouponDetailsActivityInjector.CouponDetailsActivitySubcomponent.Builder> couponDetailsActivitySubcomponentBuilderProvider;
    private Provider<ScanCouponsReceiveActivityInjector.ScanCouponsReceiveActivitySubcomponent.Builder> scanCouponsReceiveActivitySubcomponentBuilderProvider;
    private Provider<PayMethodDialogActivityInjector.PayMethodDialogActivitySubcomponent.Builder> payMethodDialogActivitySubcomponentBuilderProvider;
    private Provider<ProductModuleActivityInjector.ProductModuleActivitySubcomponent.Builder> productModuleActivitySubcomponentBuilderProvider;
    private Provider<RepairActivityInjector.RepairActivitySubcomponent.Builder> repairActivitySubcomponentBuilderProvider;
    private Provider<MainActivityRadioGroupInjector.MainActivityRadioGroupSubcomponent.Builder> mainActivityRadioGroupSubcomponentBuilderProvider;
    private Provider<WalletActivityInjector.WalletActivitySubcomponent.Builder> walletActivitySubcomponentBuilderProvider;
    private Provider<MainActivityTabInjector.MainActivityTabSubcomponent.Builder> mainActivityTabSubcomponentBuilderProvider;
    private Provider<QrCodeActivityInjector.QrCodeActivitySubcomponent.Builder> qrCodeActivitySubcomponentBuilderProvider;
    private Provider<SettingActivityInjector.SettingActivitySubcomponent.Builder> settingActivitySubcomponentBuilderProvider;
    /**
     * Last of the per-screen builder providers; each such field has the same Provider of a nested
     * Subcomponent.Builder shape.
     */
    private Provider<AboutActivityInjector.AboutActivitySubcomponent.Builder> aboutActivitySubcomponentBuilderProvider;

}
