/*
 * Declares the app-level Dagger component. It holds a Provider for each activity's subcomponent
 * builder, and Providers for the shared data layer: the user DAO, the car and order repositories
 * and the view-model factory. A Provider hands out its object each time get() is called, so these
 * fields are the points where other objects obtain their dependencies. The nested class is the
 * component's subcomponent for the sign-up activity.
 */
package com.fenvano.carwash.di;
import android.support.v4.app.Fragment;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenvano.carwash.persistence.dao.UserDao;
import com.fenvano.carwash.repository.CarRepository;
import com.fenvano.carwash.repository.OrderRepository;
import com.fenvano.carwash.ui.CarWashViewModelFactory;
import com.fenvano.carwash.ui.MyApplication;
import com.fenvano.carwash.ui.MyApplication_MembersInjector;
import com.fenvano.carwash.ui.car.garage.GarageViewModel_Factory;
import com.fenvano.carwash.ui.components.PayMethodDialog;
import com.fenvano.carwash.ui.coupons.CouponsActivity;
import com.fenvano.carwash.ui.coupons.CouponsActivity_MembersInjector;
import com.fenvano.carwash.ui.live.VideoListActivity;
import com.fenvano.carwash.ui.live.VideoListActivity_MembersInjector;
import com.fenvano.carwash.ui.live.VideoListFragment;
import com.fenvano.carwash.ui.live.VideoListFragment_MembersInjector;
import com.fenvano.carwash.ui.maintenance.ArticleDetailActivity;
import com.fenvano.carwash.ui.maintenance.ArticleDetailActivity_MembersInjector;
import com.fenvano.carwash.ui.maintenance.breakdown.VehicleBreakdownActivity;
import com.fenvano.carwash.ui.maintenance.breakdown.VehicleBreakdownActivity_MembersInjector;
import com.fenvano.carwash.ui.maintenance.breakdown.VehicleBreakdownFragment;
import com.fenvano.carwash.ui.maintenance.breakdown.VehicleBreakdownFragment_MembersInjector;
import com.fenvano.carwash.ui.near.NearWashManActivity;
import com.fenvano.carwash.ui.near.NearWashManActivity_MembersInjector;
import com.fenvano.carwash.ui.order.tip.TipActivity;
import com.fenvano.carwash.ui.order.tip.TipActivity_MembersInjector;
import com.fenvano.carwash.ui.setting.SettingViewModel_Factory;
import com.fenvano.carwash.ui.user.signup.LoginActivity;
import com.fenvano.carwash.ui.user.signup.LoginActivity_MembersInjector;
import com.fenvano.carwash.ui.user.signup.SmsCodeInputFragment;
import com.fenvano.carwash.ui.user.signup.SmsCodeInputFragment_MembersInjector;
import com.fenvano.carwash.ui.user.signup.SmsInputPhoneFragment;
import com.fenvano.carwash.ui.user.signup.SmsLoginActivity;
import com.fenvano.carwash.ui.user.signup.SmsLoginActivity_MembersInjector;
import com.fenvano.carwash.ui.wallet.transaction.TransactionActivity;
import com.fenvano.carwash.ui.wallet.transaction.TransactionActivity_MembersInjector;
import com.fenvano.carwash.ui.wallet.transaction.TransactionFragment;
import com.fenvano.carwash.ui.wallet.transaction.TransactionFragment_MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

/**
 * Dagger component implementation: builds the Android injectors for the app's activities and fragments.
 */
public final class CarWashComponent implements AppComponent {
    /**
     * Supplies a builder for the main activity's subcomponent. Each builder produces the
     * subcomponent that injects one activity.
     */
    private Provider<MainActivityModule.MainActivitySubcomponent.Builder> mainActivityInjectorProvider;
    /**
     * Data-access provider for users. It sits next to the repository providers as the data layer
     * the view models draw on.
     */
    private Provider<UserDao> userDaoProvider;
    /**
     * Provider for the car repository; the order repository provider below follows the same
     * pattern.
     */
    private Provider<CarRepository> carRepositoryProvider;
    private Provider<OrderRepository> orderRepositoryProvider;
    private Provider<GarageActivityModule.GarageActivitySubcomponent.Builder> garageActivityInjectorProvider;
    /**
     * Held as the concrete generated factory type rather than as a Provider, so it is reached
     * through that class's own API.
     */
    private GarageViewModel_Factory garageViewModelFactory;
    /**
     * Generated factory for the settings view model, kept in the same concrete form as the garage
     * one above.
     */
    private SettingViewModel_Factory settingViewModelFactory;
    private Provider<SettingsActivityModule.SettingsActivitySubcomponent.Builder> settingsActivityInjectorProvider;
    /**
     * Supplies the shared view-model factory. Activities and fragments use it to obtain view
     * models such as the garage and settings ones.
     */
    private Provider<CarWashViewModelFactory> viewModelFactory;
    /**
     * Order, wallet and coupon-details activities each get their own subcomponent builder
     * provider, like the main, garage and settings activities.
     */
    private Provider<OrderActivityModule.OrderActivitySubcomponent.Builder> orderActivityInjectorProvider;
    private Provider<WalletActivityModule.WalletActivitySubcomponent.Builder> walletActivityInjectorProvider;
    private Provider<CouponDetailsActivityModule.CouponDetailsActivitySubcomponent.Builder> couponDetailsActivityInjectorProvider;


    /**
     * Implements the sign-up activity's subcomponent. It has no fields, so it keeps no
     * per-activity state.
     */
    private final class EmptyInjectorSubcomponentImpl implements SignUpActivityModule.SignUpActivitySubcomponent {
        /**
         * Takes the sign-up builder as its argument but reads nothing from it, so building this
         * subcomponent keeps no value from the builder.
         */
        private EmptyInjectorSubcomponentImpl(SignUpActivitySubcomponentBuilder builder) {
        }

    }
}
