/*
 * Holds the app's dependency graph behind the CarWashComponent interface. Each field is a
 * javax.inject Provider that hands out one dependency when its get() is called. Some supply shared
 * services: the Application, a Jackson ObjectMapper, DAOs, repositories and view-model factories.
 * The rest supply Builders for per-screen subcomponents. Screen-level graphs live in non-static
 * inner classes, and each keeps its own Providers for the builders of its fragment and dialog
 * subcomponents.
 */
package com.fenvano.carwash.di;

import android.app.Application;
import android.support.v4.app.Fragment;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.yalantis.ucrop.UCropActivity;
import com.fenvano.carwash.persistence.dao.CityDao;
import com.fenvano.carwash.persistence.dao.ShareDao;
import com.fenvano.carwash.repository.AddressRepository;
import com.fenvano.carwash.repository.CityViewModel2;
import com.fenvano.carwash.repository.CouponRepository;
import com.fenvano.carwash.repository.PayRepository;
import com.fenvano.carwash.ui.CarWashViewModelFactory;
import com.fenvano.carwash.ui.comment.CommentActivity;
import com.fenvano.carwash.ui.comment.CommentActivity_MembersInjector;
import com.fenvano.carwash.ui.comment.CommentFragment;
import com.fenvano.carwash.ui.comment.CommentFragment_MembersInjector;
import com.fenvano.carwash.ui.components.PayMethodDialog;
import com.fenvano.carwash.ui.home.HomeMapFragment;
import com.fenvano.carwash.ui.home.HomeMapFragment_MembersInjector;
import com.fenvano.carwash.ui.home.HomeRootActivity;
import com.fenvano.carwash.ui.life.VehicleLifeFragment;
import com.fenvano.carwash.ui.life.VehicleLifeFragment_MembersInjector;
import com.fenvano.carwash.ui.maintenance.MaintenanceFragment;
import com.fenvano.carwash.ui.maintenance.MaintenanceFragment_MembersInjector;
import com.fenvano.carwash.ui.message.MessageActivity;
import com.fenvano.carwash.ui.message.MessageActivity_MembersInjector;
import com.fenvano.carwash.ui.message.MessageFragment;
import com.fenvano.carwash.ui.message.MessageFragment_MembersInjector;
import com.fenvano.carwash.ui.order.OrderDetailFragment;
import com.fenvano.carwash.ui.order.OrderListFragment;
import com.fenvano.carwash.ui.order.pay.OrderPayFragment;
import com.fenvano.carwash.ui.repair.RepairEntryFragment;
import com.fenvano.carwash.ui.repair.RepairEntryFragment_MembersInjector;
import com.fenvano.carwash.ui.setting.SettingViewModel_Factory;
import com.fenvano.carwash.ui.user.ShareFragmentDialog;
import com.fenvano.carwash.ui.user.ShareFragmentDialog_MembersInjector;
import com.fenvano.carwash.ui.user.UserFragment;
import com.fenvano.carwash.ui.user.UserFragment_MembersInjector;
import com.fenvano.carwash.ui.violation.CarViolationFragment;
import com.fenvano.carwash.ui.violation.CarViolationFragment_MembersInjector;
import com.fenvano.carwash.wxapi.WXPayEntryActivity;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * Callers see only the CarWashComponent interface; this class holds the concrete wiring behind it
 * in instance fields, so each instance of the component carries its own set of providers.
 */
public final class DaggerCarWashComponent implements CarWashComponent {
    /**
     * Each get() asks the binding for a Builder, which is then used to assemble the subcomponent
     * for a single activity instance rather than sharing one graph across screens.
     */
    private Provider<PromotionSendCardsActivityInjector.PromotionSendCardsActivitySubcomponent.Builder> promotionSendCardsActivitySubcomponentBuilderProvider;
    private Provider<ShareDao> shareDaoProvider;
    private Provider<PayMethodDialogInjector.PayMethodDialogSubcomponent.Builder> payMethodDialogSubcomponentBuilderProvider;
    /**
     * Source of the Application instance, available to any binding in this graph that needs an
     * application-level context.
     */
    private Provider<Application> applicationProvider;
    /**
     * Jackson mapper used for converting objects to and from JSON wherever a binding requests one.
     */
    private Provider<ObjectMapper> objectMapperProvider;
    private Provider<CouponRepository> couponRepositoryProvider;
    private Provider<PayRepository> payRepositoryProvider;
    private Provider<VehicleViolationActivityInjector.VehicleViolationActivitySubcomponent.Builder> vehicleViolationActivitySubcomponentBuilderProvider;
    private Provider<AddressRepository> addressRepositoryProvider;
    private Provider<CityDao> cityDaoProvider;
    private Provider<CityViewModel2> cityViewModel2Provider;
    /**
     * Typed as the concrete SettingViewModel_Factory instead of a Provider, unlike its neighbours,
     * so code using this field sees that class's own API.
     */
    private SettingViewModel_Factory settingViewModelFactory;
    private Provider<UserInfoActivityInjector.UserInfoActivitySubcomponent.Builder> userInfoActivitySubcomponentBuilderProvider;
    /**
     * Supplies the view-model factory that screens use to obtain their view models.
     */
    private Provider<CarWashViewModelFactory> carWashViewModelFactoryProvider;
    private Provider<CouponDetailsActivityInjector.CouponDetailsActivitySubcomponent.Builder> couponDetailsActivitySubcomponentBuilderProvider;
    private Provider<ProductSelectActivityInjector.ProductSelectActivitySubcomponent.Builder> productSelectActivitySubcomponentBuilderProvider;
    private Provider<VipDetailActivityInjector.VipDetailActivitySubcomponent.Builder> vipDetailActivitySubcomponentBuilderProvider;
    private Provider<InvoiceListActivityInjector.InvoiceListActivitySubcomponent.Builder> invoiceListActivitySubcomponentBuilderProvider;
    private Provider<ProductActivityInjector.ProductActivitySubcomponent.Builder> productActivitySubcomponentBuilderProvider;
    private Provider<AddMyCarActivityInjector.AddMyCarActivitySubcomponent.Builder> addMyCarActivitySubcomponentBuilderProvider;
    private Provider<ServiceEntryActivityInjector.ServiceEntryActivitySubcomponent.Builder> serviceEntryActivitySubcomponentBuilderProvider;
    private Provider<GarageActivityInjector.GarageActivitySubcomponent.Builder> garageActivitySubcomponentBuilderProvider;

    /**
     * Graph for the home root screen. Being a non-static inner class, it can read the outer
     * component's providers directly. Its four fields supply builders for the home map, car
     * violation, home tag and valid-code dialog subcomponents.
     */
    private final class HomeRootActivitySubcomponentImpl implements HomeRootActivityInjector.HomeRootActivitySubcomponent {
        /**
         * Provider of the builder that sets up the home map fragment's subcomponent.
         */
        private Provider<HomeMapFragmentInjector.HomeMapFragmentSubcomponent.Builder> homeMapFragmentSubcomponentBuilderProvider;
        private Provider<CarViolationFragmentInjector.CarViolationFragmentSubcomponent.Builder> carViolationFragmentSubcomponentBuilderProvider;
        /**
         * Provider of the builder for the valid-code dialog's subcomponent, held here alongside
         * the fragment builders.
         */
        private Provider<ValidCodeDialogInjector.ValidCodeDialogSubcomponent.Builder> validCodeDialogSubcomponentBuilderProvider;
        private Provider<HomeTagFragmentInjector.HomeTagFragmentSubcomponent.Builder> homeTagFragmentSubcomponentBuilderProvider;

        /**
         * Nested two levels deep, so its code can reach both this home screen's providers and the
         * outer component's providers through the enclosing instances.
         */
        private final class ShareFragmentDialogSubcomponentImpl implements ShareFragmentDialogInjector.ShareFragmentDialogSubcomponent {
        }
    }


    /**
     * Graph for the order detail screen, with one builder provider each for the order list, order
     * detail and order pay fragment subcomponents.
     */
    private final class OrderDetailActivitySubcomponentImpl implements OrderDetailActivityInjector.OrderDetailActivitySubcomponent {
        private Provider<OrderListFragmentInjector.OrderListFragmentSubcomponent.Builder> orderListFragmentSubcomponentBuilderProvider;
        private Provider<OrderDetailFragmentInjector.OrderDetailFragmentSubcomponent.Builder> orderDetailFragmentSubcomponentBuilderProvider;
        /**
         * Provider of the builder for the order pay fragment's subcomponent.
         */
        private Provider<OrderPayFragmentInjector.OrderPayFragmentSubcomponent.Builder> orderPayFragmentSubcomponentBuilderProvider;

    }
}
