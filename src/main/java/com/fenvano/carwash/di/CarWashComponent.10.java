/*
 * Holds the app's dependency graph as one final implementation of AppComponent. Each field is a
 * javax.inject Provider, or a ViewModel factory, from which a dependency or a per-screen
 * subcomponent builder is obtained when asked for. Providers for the Application, the
 * WashApiService, a DAO and several repositories sit beside builder providers for activity and
 * dialog subcomponents. A nested builder keeps the ProductModuleActivity instance that its
 * subcomponent serves.
 */
package com.fenvano.carwash.di;

import android.app.Application;
import android.support.v4.app.Fragment;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenvano.carwash.ui.CarWashViewModelFactory;
import com.fenvano.carwash.ui.boon.BoonCenterActivity;
import com.fenvano.carwash.ui.boon.BoonCenterActivity_MembersInjector;
import com.fenvano.carwash.ui.components.PayMethodDialog;
import com.fenvano.carwash.ui.coupons.CouponDetailsViewModel_Factory;
import com.fenvano.carwash.ui.invoice.InvoiceCreateActivity;
import com.fenvano.carwash.ui.invoice.InvoiceCreateActivity_MembersInjector;
import com.fenvano.carwash.ui.invoice.InvoiceListActivity;
import com.fenvano.carwash.ui.invoice.InvoiceListActivity_MembersInjector;
import com.fenvano.carwash.ui.invoice.InvoiceOrderActivity;
import com.fenvano.carwash.ui.invoice.InvoiceOrderActivity_MembersInjector;
import com.fenvano.carwash.ui.maintenance.MaintenanceActivity;
import com.fenvano.carwash.ui.maintenance.MaintenanceActivity_MembersInjector;
import com.fenvano.carwash.ui.maintenance.MaintenanceFragment;
import com.fenvano.carwash.ui.maintenance.MaintenanceFragment_MembersInjector;
import com.fenvano.carwash.ui.order.product.ProductModuleActivity;
import com.fenvano.carwash.ui.order.product.ProductModuleActivity_MembersInjector;
import com.fenvano.carwash.ui.order.product.ProductSelectActivity;
import com.fenvano.carwash.ui.order.product.ProductSelectActivity_MembersInjector;
import com.fenvano.carwash.ui.pay.ScanPayActivity;
import com.fenvano.carwash.ui.pay.ScanPayActivity_MembersInjector;
import com.fenvano.carwash.ui.promotions.PromotionRecordActivity;
import com.fenvano.carwash.ui.promotions.PromotionRecordActivity_MembersInjector;
import com.fenvano.carwash.ui.promotions.PromotionSendCardsActivity;
import com.fenvano.carwash.ui.promotions.PromotionSendCardsActivity_MembersInjector;
import com.fenvano.carwash.ui.promotions.PromotionTaskActivity;
import com.fenvano.carwash.ui.promotions.PromotionTaskActivity_MembersInjector;
import com.fenvano.carwash.ui.promotions.SpringFestivalActivity;
import com.fenvano.carwash.ui.promotions.SpringFestivalActivity_MembersInjector;
import com.fenvano.carwash.ui.setting.SettingActivity;
import com.fenvano.carwash.ui.setting.SettingActivity_MembersInjector;
import com.fenvano.carwash.ui.setting.SettingViewModel_Factory;
import com.fenvano.carwash.ui.user.vip.VipCenterActivity;
import com.fenvano.carwash.ui.user.vip.VipCenterActivity_MembersInjector;
import com.fenvano.carwash.ui.user.vip.VipDetailActivity;
import com.fenvano.carwash.ui.user.vip.VipDetailActivity_MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

public final class CarWashComponent implements com.fenvano.carwash.di.AppComponent {

    /**
     * Despite its name, this supplies the ServiceEntryActivity subcomponent builder; the
     * ProductModuleActivity builder comes from productModuleInjector2.
     */
    private Provider<com.fenvano.carwash.di.ServiceEntryActivityModule.ServiceEntryActivitySubcomponent.Builder> productModuleInjector;

    /**
     * Supplies the builder for the PayMethodDialog subcomponent, the one dialog rather than
     * activity in this set.
     */
    private Provider<com.fenvano.carwash.di.PayMethodDialogModule.PayMethodDialogSubcomponent.Builder> payMethodDialogInjectorProvider;

    private Provider<Application> application;

    /**
     * Yields a MultiImageSelectorActivityModule instance, a module object rather than plain data.
     */
    private Provider<com.fenvano.carwash.di.MultiImageSelectorActivityModule> dataProvider;

    private Provider<com.fenvano.carwash.network.api.WashApiService> washApiServiceProvider;

    /**
     * Typed as AdvertiseDao, so callers get the advertise DAO here, not a coupon repository.
     */
    private Provider<com.fenvano.carwash.persistence.dao.AdvertiseDao> couponRepositoryProvider;

    private Provider<com.fenvano.carwash.repository.MallCategoryRepository>
            mallCategoryRepositoryProvider;

    /**
     * Held as the concrete factory class rather than wrapped in a Provider, unlike most fields
     * here.
     */
    private CouponDetailsViewModel_Factory
            couponDetailsViewModelFactory;

    private Provider<com.fenvano.carwash.repository.ArticleRepository> serviceProvider;

    /**
     * Builds the VehicleViolationActivity subcomponent, even though the name refers to a product
     * module.
     */
    private Provider<com.fenvano.carwash.di.VehicleViolationActivityModule.VehicleViolationActivitySubcomponent
            .Builder>
            productModuleBuilderProvider;

    /**
     * Supplies the WasherRepository.
     */
    private Provider<com.fenvano.carwash.repository.WasherRepository> nearWashManProvider;

    private SettingViewModel_Factory settingViewModelFactory;

    /**
     * Provider of the shared CarWashViewModelFactory that activities and fragments would use to
     * create their ViewModels.
     */
    private Provider<CarWashViewModelFactory> viewModelFactory;

    private Provider<com.fenvano.carwash.di.CouponDetailsActivityModule.CouponDetailsSubcomponent.Builder>
            couponDetailsBuilderProvider;

    /**
     * The ProductModuleActivity subcomponent builder; keep it distinct from productModuleInjector
     * when rewiring.
     */
    private Provider<com.fenvano.carwash.di.ProductModuleActivityModule.ProductModuleActivitySubcomponent.Builder>
            productModuleInjector2;

    private Provider<com.fenvano.carwash.di.ProductSelectActivityModule.ProductSelectActivitySubcomponent.Builder>
            productSelectInjector;

    private Provider<com.fenvano.carwash.di.SettingActivityModule.SettingActivitySubcomponent.Builder>
            settingInjector;

    private Provider<com.fenvano.carwash.di.AddMyCarActivityModule.AddMyCarActivitySubcomponent.Builder>
            addMyCarInjector;

    /**
     * Builder for the ProductModuleActivity subcomponent; as an inner, non-static class it can
     * reach the enclosing component's providers.
     */
    private final class ProductModuleActivitySubcomponentBuilder
            extends com.fenvano.carwash.di.ProductModuleActivityModule.ProductModuleActivitySubcomponent.Builder {
        /**
         * The activity this builder's subcomponent is created for; it stays null until the builder
         * is given one.
         */
        private ProductModuleActivity productModuleActivity;
    }

}
