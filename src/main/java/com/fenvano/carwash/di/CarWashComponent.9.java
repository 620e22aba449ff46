package com.fenvano.carwash.di;

import android.support.v4.app.Fragment;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenvano.carwash.persistence.dao.AddressDao;
import com.fenvano.carwash.persistence.dao.CarModelDao;
import com.fenvano.carwash.persistence.dao.CityDao;
import com.fenvano.carwash.persistence.dao.CouponDao;
import com.fenvano.carwash.persistence.dao.GarageDao;
import com.fenvano.carwash.persistence.dao.LocationDao;
import com.fenvano.carwash.persistence.dao.ShareDao;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.repository.MallCategoryRepository;
import com.fenvano.carwash.repository.UserGarageRepository;
import com.fenvano.carwash.ui.CarWashViewModelFactory;
import com.fenvano.carwash.ui.address.AddressActivity;
import com.fenvano.carwash.ui.address.AddressEditFragment;
import com.fenvano.carwash.ui.address.AddressFragment;
import com.fenvano.carwash.ui.address.AddressMapFragment;
import com.fenvano.carwash.ui.car.AddMyCarActivity;
import com.fenvano.carwash.ui.car.brand.CarBrandSelectorActivity;
import com.fenvano.carwash.ui.car.brand.CarBrandSelectorActivity_MembersInjector;
import com.fenvano.carwash.ui.car.garage.GarageActivity;
import com.fenvano.carwash.ui.car.garage.GarageDetailFragment;
import com.fenvano.carwash.ui.car.garage.GarageFragment;
import com.fenvano.carwash.ui.car.garage.GarageViewModel_Factory;
import com.fenvano.carwash.ui.car.model.CarModelSelectorActivity;
import com.fenvano.carwash.ui.car.model.CarModelSelectorActivity_MembersInjector;
import com.fenvano.carwash.ui.components.PayMethodDialog;
import com.fenvano.carwash.ui.order.reserve.ReserveActivity;
import com.fenvano.carwash.ui.order.reserve.ReserveFragment;
import com.fenvano.carwash.ui.order.reserve.ReserveFragment_MembersInjector;
import com.fenvano.carwash.ui.setting.SettingViewModel_Factory;
import com.fenvano.carwash.ui.user.ShareActivity;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

// Generated component class. It holds the injector fields and the nested builders and
// implementations for the address, garage, car brand, car model, share, add-car, reserve and
// setting screens.
public final class CarWashComponent implements AppComponent {

    private Provider<CarWashViewModelFactory> viewModelFactory;

    private Provider<GarageActivityModule.GarageActivitySubcomponent.Builder> garageInjectorProvider;
    private Provider<SettingActivityModule.SettingActivitySubcomponent.Builder> settingInjectorProvider;
    private Provider<AddMyCarActivityModule.AddMyCarActivitySubcomponent.Builder> addMyCarInjectorProvider;
    private Provider<PayMethodDialogModule.PayMethodDialogSubcomponent.Builder> payMethodDialogInjectorProvider;
    private Provider<ProductModuleActivityModule.ProductModuleActivitySubcomponent.Builder> productModuleInjectorProvider;
    private Provider<ServiceEntryActivityModule.ServiceEntryActivitySubcomponent.Builder> serviceEntryInjectorProvider;
    private Provider<MallProductSelectActivityModule.MallProductSelectActivitySubcomponent.Builder> mallProductSelectInjectorProvider;
    private Provider<UserInfoActivityModule.UserInfoActivitySubcomponent.Builder> userInfoInjectorProvider;
    private Provider<VipDetailActivityModule.VipDetailActivitySubcomponent.Builder> vipDetailInjectorProvider;
    private Provider<MiniProductSelectActivityModule.MiniProductSelectActivitySubcomponent.Builder> miniProductSelectInjectorProvider;
    private Provider<InvoiceCreateActivityModule.InvoiceCreateActivitySubcomponent.Builder> invoiceCreateInjectorProvider;
    private Provider<PromotionSendCardsActivityModule.PromotionSendCardsActivitySubcomponent.Builder> promotionSendCardsInjectorProvider;
    private Provider<CouponDetailsActivityModule.CouponDetailsActivitySubcomponent.Builder> couponDetailsInjectorProvider;

    private Provider<WashApiService> washApiProvider;
    private Provider<LocationDao> locationDao;
    private Provider<CarModelDao> carModelDao;
    private Provider<ShareDao> shareDao;
    private Provider<AddressDao> addressDao;
    private Provider<UserGarageRepository> carRepositoryProvider;
    private Provider<CityDao> cityDao;
    private Provider<GarageDao> garageDao;
    private Provider<CouponDao> couponDao;
    private Provider<MallCategoryRepository> mallCategoryRepositoryProvider;
    private GarageViewModel_Factory garageViewModelFactory;
    private SettingViewModel_Factory settingViewModelFactory;

    private final class ShareActivitySubcomponentBuilder extends ShareActivityModule.ShareActivitySubcomponent.Builder {
        private ShareActivity seedInstance;

        @Override
        public ShareActivityModule.ShareActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(ShareActivity.class.getCanonicalName() + " must be set");
            }
            return new ShareActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ShareActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    private final class AddressActivitySubcomponentBuilder extends AddressActivityModule.AddressActivitySubcomponent.Builder {
        private AddressActivity seedInstance;

        @Override
        public AddressActivityModule.AddressActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(AddressActivity.class.getCanonicalName() + " must be set");
            }
            return new AddressActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AddressActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    private final class GarageActivitySubcomponentBuilder extends GarageActivityModule.GarageActivitySubcomponent.Builder {
        private GarageActivity seedInstance;

        @Override
        public GarageActivityModule.GarageActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(GarageActivity.class.getCanonicalName() + " must be set");
            }
            return new GarageActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(GarageActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    private final class CarBrandSelectorActivitySubcomponentBuilder extends CarBrandSelectorActivityModule.CarBrandSelectorActivitySubcomponent.Builder {
        private CarBrandSelectorActivity seedInstance;

        @Override
        public CarBrandSelectorActivityModule.CarBrandSelectorActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(CarBrandSelectorActivity.class.getCanonicalName() + " must be set");
            }
            return new CarBrandSelectorActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CarBrandSelectorActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    private final class CarModelSelectorActivitySubcomponentBuilder extends CarModelSelectorActivityModule.CarModelSelectorActivitySubcomponent.Builder {
        private CarModelSelectorActivity seedInstance;

        @Override
        public CarModelSelectorActivityModule.CarModelSelectorActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(CarModelSelectorActivity.class.getCanonicalName() + " must be set");
            }
            return new CarModelSelectorActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CarModelSelectorActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    private final class ReserveActivitySubcomponentBuilder extends ReserveActivityModule.ReserveActivitySubcomponent.Builder {
        private ReserveActivity seedInstance;

        @Override
        public ReserveActivityModule.ReserveActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(ReserveActivity.class.getCanonicalName() + " must be set");
            }
            return new ReserveActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ReserveActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    private final class ShareActivitySubcomponentImpl implements ShareActivityModule.ShareActivitySubcomponent {
        private ShareActivitySubcomponentImpl(ShareActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(ShareActivity arg0) {
            injectShareActivity(arg0);
        }

        @CanIgnoreReturnValue
        private ShareActivity injectShareActivity(ShareActivity instance) {
            com.fenvano.carwash.ui.user.ShareActivity_MembersInjector.injectShareDao(instance, shareDao.get());
            com.fenvano.carwash.ui.user.ShareActivity_MembersInjector.injectApi(instance, washApiProvider.get());

            return instance;
        }
    }

    private final class AddressActivitySubcomponentImpl implements AddressActivityModule.AddressActivitySubcomponent {
        private Provider<AddressFragmentModule.Subcomponent.Builder> addressFragmentBuilderProvider;
        private Provider<AddressEditFragmentModule.Subcomponent.Builder> addressEditFragmentBuilderProvider;
        private Provider<AddressMapFragmentModule.Subcomponent.Builder> addressMapFragmentBuilderProvider;

        private AddressActivitySubcomponentImpl(AddressActivitySubcomponentBuilder builder) {
            this.initialize(builder);
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(
                    PayMethodDialog.class,
                    (Provider) payMethodDialogInjectorProvider,
                    AddressFragment.class,
                    (Provider) addressFragmentBuilderProvider,
                    AddressEditFragment.class,
                    (Provider) addressEditFragmentBuilderProvider,
                    AddressMapFragment.class,
                    (Provider) addressMapFragmentBuilderProvider);
        }

        private DispatchingAndroidInjector<Fragment> dispatchingInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final AddressActivitySubcomponentBuilder builder) {
            this.addressFragmentBuilderProvider = new Provider<AddressFragmentModule.Subcomponent.Builder>() {
                @Override
                public AddressFragmentModule.Subcomponent.Builder get() {
                    return new AddressFragmentSubcomponentBuilder();
                }
            };
            this.addressEditFragmentBuilderProvider = new Provider<AddressEditFragmentModule.Subcomponent.Builder>() {
                @Override
                public AddressEditFragmentModule.Subcomponent.Builder get() {
                    return new AddressEditFragmentSubcomponentBuilder();
                }
            };
            this.addressMapFragmentBuilderProvider = new Provider<AddressMapFragmentModule.Subcomponent.Builder>() {
                @Override
                public AddressMapFragmentModule.Subcomponent.Builder get() {
                    return new AddressMapFragmentSubcomponentBuilder();
                }
            };
        }

        @Override
        public void inject(AddressActivity arg0) {
            injectAddressActivity(arg0);
        }

        @CanIgnoreReturnValue
        private AddressActivity injectAddressActivity(AddressActivity instance) {
            com.fenvano.carwash.ui.address.AddressActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, dispatchingInjector());

            return instance;
        }

        private final class AddressFragmentSubcomponentImpl
                implements AddressFragmentModule.Subcomponent {
            private AddressFragmentSubcomponentImpl(
                    AddressFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(AddressFragment arg0) {
                injectAddressFragment(arg0);
            }

            @CanIgnoreReturnValue
            private AddressFragment injectAddressFragment(AddressFragment instance) {
                com.fenvano.carwash.ui.address.AddressFragment_MembersInjector.injectFactory(
                        instance, viewModelFactory.get());

                return instance;
            }
        }

        private final class AddressMapFragmentSubcomponentImpl
                implements AddressMapFragmentModule.Subcomponent {
            private AddressMapFragmentSubcomponentImpl(
                    AddressMapFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(AddressMapFragment arg0) {
                injectAddressMapFragment(arg0);
            }

            @CanIgnoreReturnValue
            private AddressMapFragment injectAddressMapFragment(AddressMapFragment instance) {
                com.fenvano.carwash.ui.address.AddressMapFragment_MembersInjector.injectCityDao(
                        instance, cityDao.get());
                com.fenvano.carwash.ui.address.AddressMapFragment_MembersInjector.injectLocationDao(
                        instance, locationDao.get());

                return instance;
            }
        }

        private final class AddressFragmentSubcomponentBuilder
                extends AddressFragmentModule.Subcomponent.Builder {
            private AddressFragment seedInstance;

            @Override
            public AddressFragmentModule.Subcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(AddressFragment.class.getCanonicalName() + " must be set");
                }
                return new AddressFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(AddressFragment arg0) {
                this.seedInstance = Preconditions.checkNotNull(arg0);
            }
        }

        private final class AddressMapFragmentSubcomponentBuilder
                extends AddressMapFragmentModule.Subcomponent.Builder {
            private AddressMapFragment seedInstance;

            @Override
            public AddressMapFragmentModule.Subcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(AddressMapFragment.class.getCanonicalName() + " must be set");
                }
                return new AddressMapFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(AddressMapFragment arg0) {
                this.seedInstance = Preconditions.checkNotNull(arg0);
            }
        }

        private final class AddressEditFragmentSubcomponentImpl
                implements AddressEditFragmentModule.Subcomponent {
            private AddressEditFragmentSubcomponentImpl(
                    AddressEditFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(AddressEditFragment arg0) {
                injectAddressEditFragment(arg0);
            }

            @CanIgnoreReturnValue
            private AddressEditFragment injectAddressEditFragment(AddressEditFragment instance) {
                com.fenvano.carwash.ui.address.AddressEditFragment_MembersInjector.injectFactory(
                        instance, viewModelFactory.get());
                com.fenvano.carwash.ui.address.AddressEditFragment_MembersInjector.injectAddressDao(
                        instance, addressDao.get());

                return instance;
            }
        }

        private final class AddressEditFragmentSubcomponentBuilder
                extends AddressEditFragmentModule.Subcomponent.Builder {
            private AddressEditFragment seedInstance;

            @Override
            public AddressEditFragmentModule.Subcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(AddressEditFragment.class.getCanonicalName() + " must be set");
                }
                return new AddressEditFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(AddressEditFragment arg0) {
                this.seedInstance = Preconditions.checkNotNull(arg0);
            }
        }
    }

    private final class GarageActivitySubcomponentImpl implements GarageActivityModule.GarageActivitySubcomponent {
        private Provider<GarageFragmentModule.Subcomponent.Builder> garageFragmentBuilderProvider;

        private Provider<GarageDetailFragmentModule.Subcomponent.Builder> garageDetailFragmentBuilderProvider;

        private GarageActivitySubcomponentImpl(GarageActivitySubcomponentBuilder builder) {
            this.initialize(builder);
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(
                    PayMethodDialog.class,
                            (Provider) CarWashComponent.this.payMethodDialogInjectorProvider,
                    GarageFragment.class,
                            (Provider) garageFragmentBuilderProvider,
                    GarageDetailFragment.class,
                            (Provider) garageDetailFragmentBuilderProvider);
        }

        private DispatchingAndroidInjector<Fragment> dispatchingInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final GarageActivitySubcomponentBuilder builder) {
            this.garageFragmentBuilderProvider = new Provider<GarageFragmentModule.Subcomponent.Builder>() {
                @Override
                public GarageFragmentModule.Subcomponent.Builder get() {
                    return new GarageFragmentSubcomponentBuilder();
                }
            };
            this.garageDetailFragmentBuilderProvider = new Provider<GarageDetailFragmentModule.Subcomponent.Builder>() {
                @Override
                public GarageDetailFragmentModule.Subcomponent.Builder get() {
                    return new GarageDetailFragmentSubcomponentBuilder();
                }
            };
        }

        @Override
        public void inject(GarageActivity arg0) {
            injectGarageActivity(arg0);
        }

        @CanIgnoreReturnValue
        private GarageActivity injectGarageActivity(GarageActivity instance) {
            com.fenvano.carwash.ui.car.garage.GarageActivity_MembersInjector.injectDispatchingAndroidInjector(
                    instance, dispatchingInjector());

            return instance;
        }

        private final class GarageFragmentSubcomponentImpl
                implements GarageFragmentModule.Subcomponent {
            private GarageFragmentSubcomponentImpl(
                    GarageFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(GarageFragment arg0) {
                injectGarageFragment(arg0);
            }

            @CanIgnoreReturnValue
            private GarageFragment injectGarageFragment(GarageFragment instance) {
                com.fenvano.carwash.ui.car.garage.GarageFragment_MembersInjector.injectFactory(
                        instance, viewModelFactory.get());
                com.fenvano.carwash.ui.car.garage.GarageFragment_MembersInjector.injectUserGarageRepository(
                        instance, carRepositoryProvider.get());

                return instance;
            }
        }

        private final class GarageFragmentSubcomponentBuilder
                extends GarageFragmentModule.Subcomponent.Builder {
            private GarageFragment seedInstance;

            @Override
            public GarageFragmentModule.Subcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(GarageFragment.class.getCanonicalName() + " must be set");
                }
                return new GarageFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(GarageFragment arg0) {
                this.seedInstance = Preconditions.checkNotNull(arg0);
            }
        }

        private final class GarageDetailFragmentSubcomponentImpl
                implements GarageDetailFragmentModule.Subcomponent {
            private GarageDetailFragmentSubcomponentImpl(
                    GarageDetailFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(GarageDetailFragment arg0) {
                injectGarageDetailFragment(arg0);
            }

            @CanIgnoreReturnValue
            private GarageDetailFragment injectGarageDetailFragment(
                    GarageDetailFragment instance) {
                com.fenvano.carwash.ui.car.garage.GarageDetailFragment_MembersInjector.injectFactory(
                        instance, viewModelFactory.get());

                return instance;
            }
        }

        private final class GarageDetailFragmentSubcomponentBuilder
                extends GarageDetailFragmentModule.Subcomponent.Builder {
            private GarageDetailFragment seedInstance;

            @Override
            public GarageDetailFragmentModule.Subcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(GarageDetailFragment.class.getCanonicalName()
                            + " must be set");
                }
                return new GarageDetailFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(GarageDetailFragment arg0) {
                this.seedInstance = Preconditions.checkNotNull(arg0);
            }
        }
    }

    private final class CarBrandSelectorActivitySubcomponentImpl
            implements CarBrandSelectorActivityModule.CarBrandSelectorActivitySubcomponent {
        private CarBrandSelectorActivitySubcomponentImpl(
                CarBrandSelectorActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(CarBrandSelectorActivity arg0) {
            injectCarBrandSelectorActivity(arg0);
        }

        @CanIgnoreReturnValue
        private CarBrandSelectorActivity injectCarBrandSelectorActivity(
                CarBrandSelectorActivity instance) {
            CarBrandSelectorActivity_MembersInjector.injectFactory(
                    instance, viewModelFactory.get());

            return instance;
        }
    }

    private final class CarModelSelectorActivitySubcomponentImpl
            implements CarModelSelectorActivityModule.CarModelSelectorActivitySubcomponent {
        private CarModelSelectorActivitySubcomponentImpl(
                CarModelSelectorActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(CarModelSelectorActivity arg0) {
            injectCarModelSelectorActivity(arg0);
        }

        @CanIgnoreReturnValue
        private CarModelSelectorActivity injectCarModelSelectorActivity(
                CarModelSelectorActivity instance) {
            CarModelSelectorActivity_MembersInjector.injectFactory(
                    instance, viewModelFactory.get());

            return instance;
        }
    }

    private final class ReserveActivitySubcomponentImpl
            implements ReserveActivityModule.ReserveActivitySubcomponent {
        private Provider<ReserveFragmentModule.Subcomponent.Builder> reserveFragmentBuilderProvider;
        private Provider<ReserveAddressEditFragmentModule.Subcomponent.Builder> addressEditFragmentBuilderProvider;

        private final class ReserveFragmentSubcomponentImpl
                implements ReserveFragmentModule.Subcomponent {
            private ReserveFragmentSubcomponentImpl(
                    ReserveFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(ReserveFragment arg0) {
                injectReserveFragment(arg0);
            }

            @CanIgnoreReturnValue
            private ReserveFragment injectReserveFragment(ReserveFragment instance) {
                ReserveFragment_MembersInjector.injectFactory(instance, viewModelFactory.get());
                ReserveFragment_MembersInjector.injectGarageDao(instance, garageDao.get());

                return instance;
            }
        }

        private final class ReserveFragmentSubcomponentBuilder
                extends ReserveFragmentModule.Subcomponent.Builder {
            private ReserveFragment seedInstance;

            @Override
            public ReserveFragmentModule.Subcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(ReserveFragment.class.getCanonicalName() + " must be set");
                }
                return new ReserveFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ReserveFragment arg0) {
                this.seedInstance = Preconditions.checkNotNull(arg0);
            }
        }

        private final class ReserveAddressFragmentSubcomponentBuilder
                extends ReserveAddressFragmentModule.Subcomponent.Builder {
            private AddressFragment seedInstance;

            @Override
            public ReserveAddressFragmentModule.Subcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(AddressFragment.class.getCanonicalName() + " must be set");
                }
                return new ReserveAddressFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(AddressFragment arg0) {
                this.seedInstance = Preconditions.checkNotNull(arg0);
            }
        }
    }

    private final class AddMyCarActivitySubcomponentImpl implements AddMyCarActivityModule.AddMyCarActivitySubcomponent {
        private AddMyCarActivitySubcomponentImpl(AddMyCarActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(AddMyCarActivity arg0) {
            injectAddMyCarActivity(arg0);
        }

        @CanIgnoreReturnValue
        private AddMyCarActivity injectAddMyCarActivity(AddMyCarActivity instance) {
            com.fenvano.carwash.ui.car.AddMyCarActivity_MembersInjector.injectFactory(
                    instance, viewModelFactory.get());

            com.fenvano.carwash.ui.car.AddMyCarActivity_MembersInjector.injectCarModelDao(instance, carModelDao.get());

            return instance;
        }
    }

    private final class SettingActivitySubcomponentImpl implements SettingActivityModule.SettingActivitySubcomponent {
        private SettingActivitySubcomponentImpl(SettingActivitySubcomponentBuilder builder) {}
    }

    private final class AddMyCarActivitySubcomponentBuilder extends AddMyCarActivityModule.AddMyCarActivitySubcomponent.Builder {
        private AddMyCarActivity seedInstance;

        @Override
        public AddMyCarActivityModule.AddMyCarActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(AddMyCarActivity.class.getCanonicalName()
                        + " must be set");
            }
            return new AddMyCarActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AddMyCarActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }
    }
}
