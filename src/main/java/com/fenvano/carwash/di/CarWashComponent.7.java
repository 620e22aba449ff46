/*
 * Implements the app-wide dependency graph declared by AppComponent, holding one javax.inject
 * Provider per dependency it can hand out. Most fields yield a Builder for a per-screen
 * subcomponent, so each activity or dialog gets its own injector. The remaining fields supply
 * shared objects such as the Application, the OkHttp client, the Jackson ObjectMapper, the city
 * DAO and the view model factory. The nested HomeTabsSubcomponentImpl keeps the builders for
 * fragments and dialogs hosted by the home tabs screen.
 */
package com.fenvano.carwash.di;
import android.app.Application;
import android.support.v4.app.Fragment;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenvano.carwash.persistence.dao.CityDao;
import com.fenvano.carwash.ui.CarWashViewModelFactory;
import com.fenvano.carwash.ui.components.PayMethodDialog;
import com.fenvano.carwash.ui.home.HomeMapFragment;
import com.fenvano.carwash.ui.home.HomeMapFragment_MembersInjector;
import com.fenvano.carwash.ui.home.HomeRootActivity;
import com.fenvano.carwash.ui.home.HomeRootActivity_MembersInjector;
import com.fenvano.carwash.ui.home.HomeTabsActivity;
import com.fenvano.carwash.ui.home2.HomeTagFragment;
import com.fenvano.carwash.ui.home2.HomeTagFragment_MembersInjector;
import com.fenvano.carwash.ui.life.VehicleLifeFragment;
import com.fenvano.carwash.ui.life.VehicleLifeFragment_MembersInjector;
import com.fenvano.carwash.ui.maintenance.MaintenanceFragment;
import com.fenvano.carwash.ui.maintenance.MaintenanceFragment_MembersInjector;
import com.fenvano.carwash.ui.mall.MallFragment;
import com.fenvano.carwash.ui.mall.MallFragment_MembersInjector;
import com.fenvano.carwash.ui.repair.RepairEntryFragment;
import com.fenvano.carwash.ui.setting.SettingViewModel_Factory;
import com.fenvano.carwash.ui.user.ShareFragmentDialog;
import com.fenvano.carwash.ui.user.User2Fragment;
import com.fenvano.carwash.ui.user.User2Fragment_MembersInjector;
import com.fenvano.carwash.ui.user.UserFragment;
import com.fenvano.carwash.ui.user.info.UserInfoFragment;
import com.fenvano.carwash.ui.user.info.UserInfoFragment_MembersInjector;
import com.fenvano.carwash.ui.violation.CarViolationFragment;
import com.fenvano.carwash.ui.violation.CarViolationFragment_MembersInjector;
import com.fenvano.carwash.ui.violation.ValidCodeDialog;
import com.fenvano.carwash.ui.violation.ValidCodeDialog_MembersInjector;
import com.fenvano.carwash.ui.wallet.WalletFragment;
import com.fenvano.carwash.ui.wallet.WalletFragment_MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

/**
 * Final, so the graph's wiring cannot be changed by subclassing. Every field is a mutable private
 * reference rather than final, so each must be assigned before its first use or a
 * NullPointerException follows.
 */
public final class CarWashComponent implements AppComponent {
    /**
     * Calling get() on a builder provider yields a builder for the splash screen's subcomponent,
     * which then builds that screen's injector.
     */
    private Provider<SplashActivityModule.Subcomponent.Builder> splashBuilderProvider;
    private Provider<PayMethodDialogModule.Subcomponent.Builder> payMethodDialogInjectorProvider;
    /**
     * The Application instance from which the shared providers below can draw the app context.
     */
    private Provider<Application> applicationProvider;
    /**
     * Written fully qualified because no import for OkHttpClient is declared.
     */
    private Provider<okhttp3.OkHttpClient> clientProvider;
    /**
     * One ObjectMapper provider, so JSON handling can share a single configuration.
     */
    private Provider<ObjectMapper> objectMapper;
    private Provider<LoginActivityModule.Subcomponent.Builder> loginBuilderProvider;
    private Provider<CityDao> cityDao;
    /**
     * Stored as the concrete SettingViewModel_Factory type rather than as a Provider field like
     * its neighbours.
     */
    private SettingViewModel_Factory settingViewModelFactory;
    private Provider<SettingActivityModule.Subcomponent.Builder> settingBuilderProvider;
    /**
     * Gives access to the CarWashViewModelFactory, the shared factory through which screens obtain
     * their view models.
     */
    private Provider<CarWashViewModelFactory> viewModelFactory;
    private Provider<OrderListActivityModule.Subcomponent.Builder> orderListBuilderProvider;
    private Provider<OrderDetailActivityModule.Subcomponent.Builder> orderDetailBuilderProvider;
    private Provider<CouponBuyActivityModule.Subcomponent.Builder> couponBuyBuilderProvider;
    private Provider<CouponDetailsActivityModule.Subcomponent.Builder> couponDetailsBuilderProvider;
    private Provider<CouponSendCardsActivityModule.Subcomponent.Builder> couponSendCardsBuilderProvider;
    private Provider<PromotionBuyActivityModule.Subcomponent.Builder> promotionBuyBuilderProvider;
    private Provider<PromotionDetailsActivityModule.Subcomponent.Builder> promotionDetailsBuilderProvider;
    private Provider<PromotionSendCardsActivityModule.Subcomponent.Builder> promotionSendCardsBuilderProvider;
    private Provider<InvoiceCreateActivityModule.Subcomponent.Builder> invoiceCreateBuilderProvider;
    private Provider<InvoiceDetailActivityModule.Subcomponent.Builder> invoiceDetailBuilderProvider;
    private Provider<ContentDetailActivityModule.Subcomponent.Builder> contentDetailBuilderProvider;
    private Provider<QuestionActivityModule.Subcomponent.Builder> questionBuilderProvider;
    private Provider<CarListActivityModule.Subcomponent.Builder> carListBuilderProvider;

    /**
     * A non-static inner class, so each instance is tied to one CarWashComponent and can read the
     * outer providers above.
     */
    private final class HomeTabsSubcomponentImpl implements HomeTabsActivityModule.Subcomponent {
        /**
         * Fragment and dialog builder providers are kept here, not on the outer component, so they
         * are only reachable through a home tabs subcomponent instance.
         */
        private Provider<HomeMapFragmentModule.Subcomponent.Builder> homeMapBuilderProvider;

        private Provider<CarViolationFragmentModule.Subcomponent.Builder> carViolationBuilderProvider;

        /**
         * Builds the subcomponent for the validation-code dialog shown within the home tabs
         * screen.
         */
        private Provider<ValidCodeDialogModule.Subcomponent.Builder> validCodeBuilderProvider;

        private Provider<HomeTagFragmentModule.Subcomponent.Builder> homeTagBuilderProvider;

    }


}
