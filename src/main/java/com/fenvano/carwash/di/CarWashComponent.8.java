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

public final class CarWashComponent implements AppComponent {
    private Provider<SettingActivityModule.SettingActivitySubcomponent.Builder> settingInjector;
    private Provider<PayMethodDialogModule.Subcomponent.Builder> payMethodDialogInjectorProvider;
    private Provider<ObjectMapper> objectMapperProvider;
    private Provider<ApiService> apiServiceProvider;
    private Provider<GarageActivityModule.Subcomponent.Builder> garageInjector;
    private Provider<LocationDao> homeRepositoryProvider;
    private Provider<LocationRepository> locationRepositoryProvider;
    private Provider<AddressDao> settingRepositoryProvider;
    private Provider<AddressRepository> addressRepositoryProvider;
    private Provider<CityDao> cityDaoProvider;
    private SettingViewModel_Factory settingViewModelFactory;
    private Provider<CarLifeFragmentModule.Subcomponent.Builder> carLifeInjector;
    private Provider<CarWashViewModelFactory> viewModelFactory;
    private Provider<CarBrandSelectorActivityModule.Subcomponent.Builder> carBrandSelectorInjector;
    private Provider<CarModelSelectorActivityModule.Subcomponent.Builder> carModelSelectorInjector;
    private Provider<BoonCenterActivityModule.Subcomponent.Builder> boonCenterInjector;
    private Provider<InviteFriendActivityModule.Subcomponent.Builder> inviteFriendInjector;
    private Provider<CouponDetailsActivityModule.Subcomponent.Builder> couponDetailsInjector;
    private Provider<InvoiceOrderActivityModule.InvoiceOrderActivitySubcomponent.Builder> invoiceOrderInjector;
    private Provider<AddMyCarActivityModule.AddMyCarActivitySubcomponent.Builder> addMyCarInjector;
    private Provider<SpringFestivalActivityModule.SpringFestivalActivitySubcomponent.Builder> springFestivalInjector;
    private Provider<InvoiceCreateActivityModule.InvoiceCreateActivitySubcomponent.Builder> invoiceCreateInjector;

    private final class OrderDetailActivitySubcomponentImpl
            implements OrderDetailActivityModule.OrderDetailActivitySubcomponent {
        private Provider<OrderListFragmentModule.Subcomponent.Builder>
                orderListFragmentSubcomponentBuilderProvider;

        private Provider<OrderDetailFragmentModule.Subcomponent.Builder>
                orderDetailFragmentSubcomponentBuilderProvider;

        private Provider<OrderPaymentFragmentModule.Subcomponent.Builder>
                orderPayFragmentSubcomponentBuilderProvider;

        private void initialize(final OrderDetailActivitySubcomponentBuilder builder) {
            this.orderListFragmentSubcomponentBuilderProvider =
                    new Provider<OrderListFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public OrderListFragmentModule.Subcomponent.Builder get() {
                            return new OrderListFragmentSubcomponentBuilder();
                        }
                    };
            this.orderDetailFragmentSubcomponentBuilderProvider =
                    new Provider<OrderDetailFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public OrderDetailFragmentModule.Subcomponent.Builder get() {
                            return new OrderDetailFragmentSubcomponentBuilder();
                        }
                    };
            this.orderPayFragmentSubcomponentBuilderProvider =
                    new Provider<OrderPaymentFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public OrderPaymentFragmentModule.Subcomponent.Builder get() {
                            return new OrderPayFragmentSubcomponentBuilder();
                        }
                    };
        }

        @Override
        public void inject(OrderDetailActivity activity) {
            injectOrderDetailActivity(activity);
        }

        @CanIgnoreReturnValue
        private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
            OrderDetailActivity_MembersInjector.injectInjector(instance, fragmentInjector());
            return instance;
        }

        private final class OrderPayFragmentSubcomponentImpl
                implements OrderPaymentFragmentModule.Subcomponent {
            private OrderPayFragmentSubcomponentImpl(OrderPayFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(OrderPayFragment instance) {
                injectOrderPayFragment(instance);
            }

            @CanIgnoreReturnValue
            private OrderPayFragment injectOrderPayFragment(OrderPayFragment instance) {
                OrderPayFragment_MembersInjector.injectFactory(
                        instance, (ViewModelProvider.Factory) viewModelFactory.get());
                return instance;
            }
        }

        private final class OrderPayFragmentSubcomponentBuilder
                extends OrderPaymentFragmentModule.Subcomponent.Builder {
            private OrderPayFragment orderPayFragment;

            @Override
            public AndroidInjector<OrderPayFragment> build() {
                return buildSubcomponent();
            }

            public OrderPaymentFragmentModule.Subcomponent buildSubcomponent() {
                if (orderPayFragment == null) {
                    throw new IllegalStateException(
                            OrderPayFragment.class.getCanonicalName() + " must be set");
                }
                return new OrderPayFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(OrderPayFragment instance) {
                this.orderPayFragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class OrderDetailFragmentSubcomponentImpl
                implements OrderDetailFragmentModule.Subcomponent {
            private OrderDetailFragmentSubcomponentImpl(OrderDetailFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(OrderDetailFragment instance) {
                injectOrderDetailFragment(instance);
            }

            @CanIgnoreReturnValue
            private OrderDetailFragment injectOrderDetailFragment(OrderDetailFragment instance) {
                OrderDetailFragment_MembersInjector.injectFactory(
                        instance, (ViewModelProvider.Factory) viewModelFactory.get());
                return instance;
            }
        }

        private final class OrderDetailFragmentSubcomponentBuilder
                extends OrderDetailFragmentModule.Subcomponent.Builder {
            private OrderDetailFragment orderDetailFragment;

            @Override
            public AndroidInjector<OrderDetailFragment> build() {
                return buildSubcomponent();
            }

            public OrderDetailFragmentModule.Subcomponent buildSubcomponent() {
                if (orderDetailFragment == null) {
                    throw new IllegalStateException(
                            OrderDetailFragment.class.getCanonicalName() + " must be set");
                }
                return new OrderDetailFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(OrderDetailFragment instance) {
                this.orderDetailFragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class OrderListFragmentSubcomponentImpl
                implements OrderListFragmentModule.Subcomponent {
            private OrderListFragmentSubcomponentImpl(OrderListFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(OrderListFragment instance) {
                injectOrderListFragment(instance);
            }

            @CanIgnoreReturnValue
            private OrderListFragment injectOrderListFragment(OrderListFragment instance) {
                OrderListFragment_MembersInjector.injectFactory(
                        instance, (ViewModelProvider.Factory) viewModelFactory.get());
                return instance;
            }
        }

        private final class OrderListFragmentSubcomponentBuilder
                extends OrderListFragmentModule.Subcomponent.Builder {
            private OrderListFragment orderListFragment;

            @Override
            public AndroidInjector<OrderListFragment> build() {
                return buildSubcomponent();
            }

            public OrderListFragmentModule.Subcomponent buildSubcomponent() {
                if (orderListFragment == null) {
                    throw new IllegalStateException(
                            OrderListFragment.class.getCanonicalName() + " must be set");
                }
                return new OrderListFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(OrderListFragment instance) {
                this.orderListFragment = Preconditions.checkNotNull(instance);
            }
        }
    }

    private final class OrderDetailActivitySubcomponentBuilder
            extends OrderDetailActivityModule.OrderDetailActivitySubcomponent.Builder {
        private OrderDetailActivity orderDetailActivity;

        @Override
        public AndroidInjector<OrderDetailActivity> build() {
            return buildSubcomponent();
        }

        public OrderDetailActivityModule.OrderDetailActivitySubcomponent buildSubcomponent() {
            if (orderDetailActivity == null) {
                throw new IllegalStateException(
                        OrderDetailActivity.class.getCanonicalName() + " must be set");
            }
            return new OrderDetailActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(OrderDetailActivity instance) {
            this.orderDetailActivity = Preconditions.checkNotNull(instance);
        }
    }

    private final class OrderActivitySubcomponentImpl
            implements OrderActivityModule.OrderActivitySubcomponent {
        private Provider<OrderListFragmentModule.Subcomponent.Builder>
                orderListFragmentSubcomponentBuilderProvider;

        private Provider<OrderDetailFragmentModule.Subcomponent.Builder>
                orderDetailFragmentSubcomponentBuilderProvider;

        private Provider<OrderPaymentFragmentModule.Subcomponent.Builder>
                orderPayFragmentSubcomponentBuilderProvider;

        private OrderActivitySubcomponentImpl(OrderActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getFragmentInjectors() {
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(
                    PayMethodDialog.class, (Provider) payMethodDialogInjectorProvider,
                    OrderListFragment.class, (Provider) orderListFragmentSubcomponentBuilderProvider,
                    OrderDetailFragment.class, (Provider) orderDetailFragmentSubcomponentBuilderProvider,
                    OrderPayFragment.class, (Provider) orderPayFragmentSubcomponentBuilderProvider);
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getFragmentInjectors());
        }

        private void initialize(final OrderActivitySubcomponentBuilder builder) {
            this.orderListFragmentSubcomponentBuilderProvider =
                    new Provider<OrderListFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public OrderListFragmentModule.Subcomponent.Builder get() {
                            return new OrderListFragmentSubcomponentBuilder();
                        }
                    };
            this.orderDetailFragmentSubcomponentBuilderProvider =
                    new Provider<OrderDetailFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public OrderDetailFragmentModule.Subcomponent.Builder get() {
                            return new OrderDetailFragmentSubcomponentBuilder();
                        }
                    };
            this.orderPayFragmentSubcomponentBuilderProvider =
                    new Provider<OrderPaymentFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public OrderPaymentFragmentModule.Subcomponent.Builder get() {
                            return new OrderPayFragmentSubcomponentBuilder();
                        }
                    };
        }

        @Override
        public void inject(OrderActivity activity) {
            injectOrderActivity(activity);
        }

        @CanIgnoreReturnValue
        private OrderActivity injectOrderActivity(OrderActivity instance) {
            OrderActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, fragmentInjector());
            return instance;
        }

        private final class OrderPayFragmentSubcomponentImpl
                implements OrderPaymentFragmentModule.Subcomponent {
            private OrderPayFragmentSubcomponentImpl(OrderPayFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(OrderPayFragment instance) {
                injectOrderPayFragment(instance);
            }

            @CanIgnoreReturnValue
            private OrderPayFragment injectOrderPayFragment(OrderPayFragment instance) {
                OrderPayFragment_MembersInjector.injectFactory(
                        instance, (ViewModelProvider.Factory) viewModelFactory.get());
                return instance;
            }
        }

        private final class OrderPayFragmentSubcomponentBuilder
                extends OrderPaymentFragmentModule.Subcomponent.Builder {
            private OrderPayFragment orderPayFragment;

            @Override
            public AndroidInjector<OrderPayFragment> build() {
                return buildSubcomponent();
            }

            public OrderPaymentFragmentModule.Subcomponent buildSubcomponent() {
                if (orderPayFragment == null) {
                    throw new IllegalStateException(
                            OrderPayFragment.class.getCanonicalName() + " must be set");
                }
                return new OrderPayFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(OrderPayFragment instance) {
                this.orderPayFragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class OrderDetailFragmentSubcomponentImpl
                implements OrderDetailFragmentModule.Subcomponent {
            private OrderDetailFragmentSubcomponentImpl(OrderDetailFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(OrderDetailFragment instance) {
                injectOrderDetailFragment(instance);
            }

            @CanIgnoreReturnValue
            private OrderDetailFragment injectOrderDetailFragment(OrderDetailFragment instance) {
                OrderDetailFragment_MembersInjector.injectFactory(
                        instance, (ViewModelProvider.Factory) viewModelFactory.get());
                return instance;
            }
        }

        private final class OrderDetailFragmentSubcomponentBuilder
                extends OrderDetailFragmentModule.Subcomponent.Builder {
            private OrderDetailFragment orderDetailFragment;

            @Override
            public AndroidInjector<OrderDetailFragment> build() {
                return buildSubcomponent();
            }

            public OrderDetailFragmentModule.Subcomponent buildSubcomponent() {
                if (orderDetailFragment == null) {
                    throw new IllegalStateException(
                            OrderDetailFragment.class.getCanonicalName() + " must be set");
                }
                return new OrderDetailFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(OrderDetailFragment instance) {
                this.orderDetailFragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class OrderListFragmentSubcomponentImpl
                implements OrderListFragmentModule.Subcomponent {
            private OrderListFragmentSubcomponentImpl(OrderListFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(OrderListFragment instance) {
                injectOrderListFragment(instance);
            }

            @CanIgnoreReturnValue
            private OrderListFragment injectOrderListFragment(OrderListFragment instance) {
                OrderListFragment_MembersInjector.injectFactory(
                        instance, (ViewModelProvider.Factory) viewModelFactory.get());
                return instance;
            }
        }

        private final class OrderListFragmentSubcomponentBuilder
                extends OrderListFragmentModule.Subcomponent.Builder {
            private OrderListFragment orderListFragment;

            @Override
            public AndroidInjector<OrderListFragment> build() {
                return buildSubcomponent();
            }

            public OrderListFragmentModule.Subcomponent buildSubcomponent() {
                if (orderListFragment == null) {
                    throw new IllegalStateException(
                            OrderListFragment.class.getCanonicalName() + " must be set");
                }
                return new OrderListFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(OrderListFragment instance) {
                this.orderListFragment = Preconditions.checkNotNull(instance);
            }
        }
    }

    private final class OrderActivitySubcomponentBuilder
            extends OrderActivityModule.OrderActivitySubcomponent.Builder {
        private OrderActivity orderActivity;

        @Override
        public AndroidInjector<OrderActivity> build() {
            return buildSubcomponent();
        }

        public OrderActivityModule.OrderActivitySubcomponent buildSubcomponent() {
            if (orderActivity == null) {
                throw new IllegalStateException(
                        OrderActivity.class.getCanonicalName() + " must be set");
            }
            return new OrderActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(OrderActivity instance) {
            this.orderActivity = Preconditions.checkNotNull(instance);
        }
    }

    private final class CityActivitySubcomponentImpl
            implements CityActivityModule.CityActivitySubcomponent {
        private CityActivitySubcomponentImpl(CityActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(CityActivity activity) {
            injectCityActivity(activity);
        }

        @CanIgnoreReturnValue
        private CityActivity injectCityActivity(CityActivity instance) {
            CityActivity_MembersInjector.injectFactory(
                    instance, (ViewModelProvider.Factory) viewModelFactory.get());
            CityActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
            CityActivity_MembersInjector.injectCityDao(instance, cityDaoProvider.get());
            return instance;
        }
    }

    private final class CityActivitySubcomponentBuilder
            extends CityActivityModule.CityActivitySubcomponent.Builder {
        private CityActivity cityActivity;

        @Override
        public AndroidInjector<CityActivity> build() {
            return buildSubcomponent();
        }

        public CityActivityModule.CityActivitySubcomponent buildSubcomponent() {
            if (cityActivity == null) {
                throw new IllegalStateException(
                        CityActivity.class.getCanonicalName() + " must be set");
            }
            return new CityActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CityActivity instance) {
            this.cityActivity = Preconditions.checkNotNull(instance);
        }
    }

    private final class ReserveActivitySubcomponentImpl
            implements ReserveActivityModule.ReserveActivitySubcomponent {
        private Provider<ReserveFragmentModule.Subcomponent.Builder>
                reserveFragmentSubcomponentBuilderProvider;

        private Provider<AddressFragmentModule.Subcomponent.Builder>
                addressFragmentSubcomponentBuilderProvider;

        private Provider<AddressEditFragmentModule.Subcomponent.Builder>
                addressEditFragmentSubcomponentBuilderProvider;

        private Provider<AddressMapFragmentModule.Subcomponent.Builder>
                addressMapFragmentSubcomponentBuilderProvider;

        private Provider<OrderPayFragmentModule.Subcomponent.Builder>
                orderPayFragmentSubcomponentBuilderProvider;

        private ReserveActivitySubcomponentImpl(ReserveActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getFragmentInjectors() {
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builder()
                    .put(PayMethodDialog.class, (Provider) payMethodDialogInjectorProvider)
                    .put(ReserveFragment.class, (Provider) reserveFragmentSubcomponentBuilderProvider)
                    .put(AddressFragment.class, (Provider) addressFragmentSubcomponentBuilderProvider)
                    .put(AddressEditFragment.class, (Provider) addressEditFragmentSubcomponentBuilderProvider)
                    .put(AddressMapFragment.class, (Provider) addressMapFragmentSubcomponentBuilderProvider)
                    .put(OrderPayFragment.class, (Provider) orderPayFragmentSubcomponentBuilderProvider)
                    .build();
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getFragmentInjectors());
        }

        private void initialize(final ReserveActivitySubcomponentBuilder builder) {
            this.reserveFragmentSubcomponentBuilderProvider =
                    new Provider<ReserveFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public ReserveFragmentModule.Subcomponent.Builder get() {
                            return new ReserveFragmentSubcomponentBuilder();
                        }
                    };
            this.addressFragmentSubcomponentBuilderProvider =
                    new Provider<AddressFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public AddressFragmentModule.Subcomponent.Builder get() {
                            return new AddressFragmentSubcomponentBuilder();
                        }
                    };
            this.addressEditFragmentSubcomponentBuilderProvider =
                    new Provider<AddressEditFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public AddressEditFragmentModule.Subcomponent.Builder get() {
                            return new AddressEditFragmentSubcomponentBuilder();
                        }
                    };
            this.addressMapFragmentSubcomponentBuilderProvider =
                    new Provider<AddressMapFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public AddressMapFragmentModule.Subcomponent.Builder get() {
                            return new AddressMapFragmentSubcomponentBuilder();
                        }
                    };
            this.orderPayFragmentSubcomponentBuilderProvider =
                    new Provider<OrderPayFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public OrderPayFragmentModule.Subcomponent.Builder get() {
                            return new OrderPayFragmentSubcomponentBuilder();
                        }
                    };
        }

        @Override
        public void inject(ReserveActivity activity) {
            injectReserveActivity(activity);
        }

        @CanIgnoreReturnValue
        private ReserveActivity injectReserveActivity(ReserveActivity instance) {
            ReserveActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, fragmentInjector());
            return instance;
        }

        private final class AddressFragmentSubcomponentImpl
                implements AddressFragmentModule.Subcomponent {
            private AddressFragmentSubcomponentImpl(AddressFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(AddressFragment instance) {
                injectAddressFragment(instance);
            }

            @CanIgnoreReturnValue
            private AddressFragment injectAddressFragment(AddressFragment instance) {
                AddressFragment_MembersInjector.injectFactory(
                        instance, (ViewModelProvider.Factory) viewModelFactory.get());
                return instance;
            }
        }

        private final class AddressFragmentSubcomponentBuilder
                extends AddressFragmentModule.Subcomponent.Builder {
            private AddressFragment addressFragment;

            @Override
            public AndroidInjector<AddressFragment> build() {
                return buildSubcomponent();
            }
        }

        private final class AddressEditFragmentSubcomponentImpl
                implements AddressEditFragmentModule.Subcomponent {
            private AddressEditFragmentSubcomponentImpl(AddressEditFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(AddressEditFragment instance) {
                injectAddressEditFragment(instance);
            }

            @CanIgnoreReturnValue
            private AddressEditFragment injectAddressEditFragment(AddressEditFragment instance) {
                AddressEditFragment_MembersInjector.injectFactory(
                        instance, (ViewModelProvider.Factory) viewModelFactory.get());
                AddressEditFragment_MembersInjector.injectAddressDao(
                        instance, settingRepositoryProvider.get());
                return instance;
            }
        }

        private final class AddressEditFragmentSubcomponentBuilder
                extends AddressEditFragmentModule.Subcomponent.Builder {
            private AddressEditFragment addressEditFragment;

            @Override
            public AndroidInjector<AddressEditFragment> build() {
                return buildSubcomponent();
            }

            public AddressEditFragmentModule.Subcomponent buildSubcomponent() {
                if (addressEditFragment == null) {
                    throw new IllegalStateException(
                            AddressEditFragment.class.getCanonicalName() + " must be set");
                }
                return new AddressEditFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(AddressEditFragment instance) {
                this.addressEditFragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class AddressMapFragmentSubcomponentImpl
                implements AddressMapFragmentModule.Subcomponent {
            private AddressMapFragmentSubcomponentImpl(AddressMapFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(AddressMapFragment instance) {
                injectAddressMapFragment(instance);
            }

            @CanIgnoreReturnValue
            private AddressMapFragment injectAddressMapFragment(AddressMapFragment instance) {
                AddressMapFragment_MembersInjector.injectCityDao(
                        instance, cityDaoProvider.get());
                AddressMapFragment_MembersInjector.injectLocationDao(
                        instance, homeRepositoryProvider.get());
                return instance;
            }
        }

        private final class AddressMapFragmentSubcomponentBuilder
                extends AddressMapFragmentModule.Subcomponent.Builder {
            private AddressMapFragment addressMapFragment;

            @Override
            public AndroidInjector<AddressMapFragment> build() {
                return buildSubcomponent();
            }

            public AddressMapFragmentModule.Subcomponent buildSubcomponent() {
                if (addressMapFragment == null) {
                    throw new IllegalStateException(
                            AddressMapFragment.class.getCanonicalName() + " must be set");
                }
                return new AddressMapFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(AddressMapFragment instance) {
                this.addressMapFragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class OrderPayFragmentSubcomponentImpl
                implements OrderPayFragmentModule.Subcomponent {
            private OrderPayFragmentSubcomponentImpl(OrderPayFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(OrderPayFragment instance) {
                injectOrderPayFragment(instance);
            }

            @CanIgnoreReturnValue
            private OrderPayFragment injectOrderPayFragment(OrderPayFragment instance) {
                OrderPayFragment_MembersInjector.injectFactory(
                        instance, (ViewModelProvider.Factory) viewModelFactory.get());
                return instance;
            }
        }

        private final class OrderPayFragmentSubcomponentBuilder
                extends OrderPayFragmentModule.Subcomponent.Builder {
            private OrderPayFragment orderPayFragment;

            @Override
            public AndroidInjector<OrderPayFragment> build() {
                return buildSubcomponent();
            }

            public OrderPayFragmentModule.Subcomponent buildSubcomponent() {
                if (orderPayFragment == null) {
                    throw new IllegalStateException(
                            OrderPayFragment.class.getCanonicalName() + " must be set");
                }
                return new OrderPayFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(OrderPayFragment instance) {
                this.orderPayFragment = Preconditions.checkNotNull(instance);
            }
        }
    }
}
