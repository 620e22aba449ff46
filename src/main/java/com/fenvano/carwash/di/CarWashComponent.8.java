/*
 * Holds the application-level dependency graph as fields, one per injectable: builders for
 * per-screen subcomponents, the API service and an ObjectMapper, data access objects, the location
 * and address repositories, and a view model factory. Most fields are javax.inject Provider
 * instances, so a consumer gets the object by calling get() when it needs it rather than holding
 * it from construction. The settings view model factory is the one field kept as its concrete
 * factory type instead of behind a Provider.
 */
package com.fenvano.carwash.di;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenvano.carwash.network.service.ApiService;
import com.fenvano.carwash.persistence.dao.AddressDao;
import com.fenvano.carwash.persistence.dao.CityDao;
import com.fenvano.carwash.persistence.dao.LocationDao;
import com.fenvano.carwash.repository.AddressRepository;
import com.fenvano.carwash.repository.LocationRepository;
import com.fenvano.carwash.ui.CarWashViewModelFactory;
import com.fenvano.carwash.ui.address.AddressEditFragment;
import com.fenvano.carwash.ui.address.AddressEditFragment_MembersInjector;
import com.fenvano.carwash.ui.address.AddressFragment;
import com.fenvano.carwash.ui.address.AddressFragment_MembersInjector;
import com.fenvano.carwash.ui.address.AddressMapFragment;
import com.fenvano.carwash.ui.address.AddressMapFragment_MembersInjector;
import com.fenvano.carwash.ui.address.city.CityActivity;
import com.fenvano.carwash.ui.address.city.CityActivity_MembersInjector;
import com.fenvano.carwash.ui.components.PayMethodDialog;
import com.fenvano.carwash.ui.order.OrderActivity;
import com.fenvano.carwash.ui.order.OrderActivity_MembersInjector;
import com.fenvano.carwash.ui.order.OrderDetailActivity;
import com.fenvano.carwash.ui.order.OrderDetailActivity_MembersInjector;
import com.fenvano.carwash.ui.order.OrderDetailFragment;
import com.fenvano.carwash.ui.order.OrderDetailFragment_MembersInjector;
import com.fenvano.carwash.ui.order.OrderListFragment;
import com.fenvano.carwash.ui.order.OrderListFragment_MembersInjector;
import com.fenvano.carwash.ui.order.pay.OrderPayFragment;
import com.fenvano.carwash.ui.order.pay.OrderPayFragment_MembersInjector;
import com.fenvano.carwash.ui.order.reserve.ReserveActivity;
import com.fenvano.carwash.ui.order.reserve.ReserveActivity_MembersInjector;
import com.fenvano.carwash.ui.order.reserve.ReserveFragment;
import com.fenvano.carwash.ui.setting.SettingViewModel_Factory;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

/**
 * Implements AppComponent, so code typed against that interface can be handed this graph.
 */
public final class CarWashComponent implements AppComponent {
    /**
     * Supplies the builder for the settings activity subcomponent, which is reached through its
     * own module type.
     */
    private Provider<SettingActivityModule.SettingActivitySubcomponent.Builder> settingInjector;
    /**
     * Supplies the builder for the PayMethodDialog subcomponent declared in PayMethodDialogModule.
     */
    private Provider<PayMethodDialogModule.Subcomponent.Builder> payMethodDialogInjectorProvider;
    /**
     * Supplies the Jackson ObjectMapper, kept beside the API service provider on the next line.
     */
    private Provider<ObjectMapper> objectMapperProvider;
    private Provider<ApiService> apiServiceProvider;
    private Provider<GarageActivityModule.Subcomponent.Builder> garageInjector;
    /**
     * Typed as LocationDao; it sits next to the LocationRepository provider that follows it.
     */
    private Provider<LocationDao> homeRepositoryProvider;
    private Provider<LocationRepository> locationRepositoryProvider;
    /**
     * Typed as AddressDao; it sits next to the AddressRepository provider that follows it.
     */
    private Provider<AddressDao> settingRepositoryProvider;
    private Provider<AddressRepository> addressRepositoryProvider;
    private Provider<CityDao> cityDaoProvider;
    /**
     * Held as the concrete SettingViewModel_Factory, unlike every other field here, which is a
     * Provider.
     */
    private SettingViewModel_Factory settingViewModelFactory;
    private Provider<CarLifeFragmentModule.Subcomponent.Builder> carLifeInjector;
    /**
     * Supplies the shared CarWashViewModelFactory.
     */
    private Provider<CarWashViewModelFactory> viewModelFactory;
    /**
     * This field and those after it each supply a builder for one screen's subcomponent, named
     * after the activity module it belongs to.
     */
    private Provider<CarBrandSelectorActivityModule.Subcomponent.Builder> carBrandSelectorInjector;
    private Provider<CarModelSelectorActivityModule.Subcomponent.Builder> carModelSelectorInjector;
    private Provider<BoonCenterActivityModule.Subcomponent.Builder> boonCenterInjector;
    private Provider<InviteFriendActivityModule.Subcomponent.Builder> inviteFriendInjector;
    private Provider<CouponDetailsActivityModule.Subcomponent.Builder> couponDetailsInjector;
    private Provider<InvoiceOrderActivityModule.InvoiceOrderActivitySubcomponent.Builder> invoiceOrderInjector;
    private Provider<AddMyCarActivityModule.AddMyCarActivitySubcomponent.Builder> addMyCarInjector;
    private Provider<SpringFestivalActivityModule.SpringFestivalActivitySubcomponent.Builder> springFestivalInjector;
    private Provider<InvoiceCreateActivityModule.InvoiceCreateActivitySubcomponent.Builder> invoiceCreateInjector;

}
