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

public final class CarWashComponent implements AppComponent {
    private Provider<ServiceEntryActivityInjector.ServiceEntryActivitySubcomponent.Builder> serviceEntryActivitySubcomponentBuilderProvider;
    private Provider<SplashActivityInjector.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;
    private Provider<PayMethodDialogInjector.PayMethodDialogSubcomponent.Builder> payMethodDialogSubcomponentBuilderProvider;
    private Provider<AppDatabase> appDatabaseProvider;
    private Provider<VehicleViolationActivityInjector.VehicleViolationActivitySubcomponent.Builder> vehicleViolationActivitySubcomponentBuilderProvider;
    private GarageViewModel_Factory garageViewModelFactory;
    private Provider<LocalDao> localDaoProvider;
    private SettingViewModel_Factory settingViewModelFactory;
    private Provider<UserInfoActivityInjector.UserInfoActivitySubcomponent.Builder> userInfoActivitySubcomponentBuilderProvider;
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
    private Provider<AboutActivityInjector.AboutActivitySubcomponent.Builder> aboutActivitySubcomponentBuilderProvider;

    private final class ProductModuleActivitySubcomponentBuilder extends ProductModuleActivityInjector.ProductModuleActivitySubcomponent.Builder {
        private ProductModuleActivity seedInstance;

        @Override
        public ProductModuleActivityInjector.ProductModuleActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(ProductModuleActivity.class.getCanonicalName() + " must be set");
            }
            return new ProductModuleActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ProductModuleActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    private final class PayMethodDialogActivitySubcomponentImpl implements PayMethodDialogActivityInjector.PayMethodDialogActivitySubcomponent {
        private PayMethodDialogActivitySubcomponentImpl(PayMethodDialogActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(PayMethodDialogActivity activity) {
            injectPayMethodDialogActivity(activity);
        }

        @CanIgnoreReturnValue
        private PayMethodDialogActivity injectPayMethodDialogActivity(PayMethodDialogActivity activity) {
            PayMethodDialogActivity_MembersInjector.injectFactory(activity,
                    (ViewModelProvider.Factory) CarWashComponent.this.carWashViewModelFactoryProvider.get());
            return activity;
        }
    }

    private final class PayMethodDialogActivitySubcomponentBuilder extends PayMethodDialogActivityInjector.PayMethodDialogActivitySubcomponent.Builder {
        private PayMethodDialogActivity seedInstance;

        @Override
        public PayMethodDialogActivityInjector.PayMethodDialogActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(PayMethodDialogActivity.class.getCanonicalName() + " must be set");
            }
            return new PayMethodDialogActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PayMethodDialogActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    private final class ScanCouponsReceiveActivitySubcomponentImpl implements ScanCouponsReceiveActivityInjector.ScanCouponsReceiveActivitySubcomponent {
        private ScanCouponsReceiveActivitySubcomponentImpl(ScanCouponsReceiveActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(ScanCouponsReceiveActivity activity) {
            injectScanCouponsReceiveActivity(activity);
        }

        @CanIgnoreReturnValue
        private ScanCouponsReceiveActivity injectScanCouponsReceiveActivity(ScanCouponsReceiveActivity activity) {
            ScanCouponsReceiveActivity_MembersInjector.injectFactory(activity,
                    (ViewModelProvider.Factory) CarWashComponent.this.carWashViewModelFactoryProvider.get());
            return activity;
        }
    }

    private final class ScanCouponsReceiveActivitySubcomponentBuilder extends ScanCouponsReceiveActivityInjector.ScanCouponsReceiveActivitySubcomponent.Builder {
        private ScanCouponsReceiveActivity seedInstance;

        @Override
        public ScanCouponsReceiveActivityInjector.ScanCouponsReceiveActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(ScanCouponsReceiveActivity.class.getCanonicalName() + " must be set");
            }
            return new ScanCouponsReceiveActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ScanCouponsReceiveActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    private final class CouponDetailsActivitySubcomponentImpl implements CouponDetailsActivityInjector.CouponDetailsActivitySubcomponent {
        private CouponDetailsActivitySubcomponentImpl(CouponDetailsActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(CouponDetailsActivity activity) {
            injectCouponDetailsActivity(activity);
        }

        @CanIgnoreReturnValue
        private CouponDetailsActivity injectCouponDetailsActivity(CouponDetailsActivity activity) {
            CouponDetailsActivity_MembersInjector.injectFactory(activity,
                    (ViewModelProvider.Factory) CarWashComponent.this.carWashViewModelFactoryProvider.get());
            return activity;
        }
    }

    private final class CouponDetailsActivitySubcomponentBuilder extends CouponDetailsActivityInjector.CouponDetailsActivitySubcomponent.Builder {
        private CouponDetailsActivity seedInstance;

        @Override
        public CouponDetailsActivityInjector.CouponDetailsActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(CouponDetailsActivity.class.getCanonicalName() + " must be set");
            }
            return new CouponDetailsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CouponDetailsActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    private final class UserInfoActivitySubcomponentImpl implements UserInfoActivityInjector.UserInfoActivitySubcomponent {
        private Provider<UserInfoUserFragmentInjector.UserFragmentSubcomponent.Builder> userFragmentSubcomponentBuilderProvider;
        private Provider<UserInfoUserInfoFragmentInjector.UserInfoFragmentSubcomponent.Builder> userInfoFragmentSubcomponentBuilderProvider;
        private Provider<UserInfoWalletFragmentInjector.WalletFragmentSubcomponent.Builder> walletFragmentSubcomponentBuilderProvider;
        private Provider<UserInfoChargeFragmentInjector.ChargeFragmentSubcomponent.Builder> chargeFragmentSubcomponentBuilderProvider;

        private UserInfoActivitySubcomponentImpl(UserInfoActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        // Fragment injector factories available inside this activity, keyed by fragment class.
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getFragmentInjectorFactories() {
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(
                    PayMethodDialog.class, (Provider) CarWashComponent.this.payMethodDialogSubcomponentBuilderProvider,
                    UserFragment.class, (Provider) userFragmentSubcomponentBuilderProvider,
                    UserInfoFragment.class, (Provider) userInfoFragmentSubcomponentBuilderProvider,
                    WalletFragment.class, (Provider) walletFragmentSubcomponentBuilderProvider,
                    ChargeFragment.class, (Provider) chargeFragmentSubcomponentBuilderProvider);
        }

        private DispatchingAndroidInjector<Fragment> getFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getFragmentInjectorFactories());
        }

        private void initialize(UserInfoActivitySubcomponentBuilder builder) {
            userFragmentSubcomponentBuilderProvider = new Provider<UserInfoUserFragmentInjector.UserFragmentSubcomponent.Builder>() {
                @Override
                public UserInfoUserFragmentInjector.UserFragmentSubcomponent.Builder get() {
                    return new UserFragmentSubcomponentBuilder();
                }
            };
            userInfoFragmentSubcomponentBuilderProvider = new Provider<UserInfoUserInfoFragmentInjector.UserInfoFragmentSubcomponent.Builder>() {
                @Override
                public UserInfoUserInfoFragmentInjector.UserInfoFragmentSubcomponent.Builder get() {
                    return new UserInfoFragmentSubcomponentBuilder();
                }
            };
            walletFragmentSubcomponentBuilderProvider = new Provider<UserInfoWalletFragmentInjector.WalletFragmentSubcomponent.Builder>() {
                @Override
                public UserInfoWalletFragmentInjector.WalletFragmentSubcomponent.Builder get() {
                    return new WalletFragmentSubcomponentBuilder();
                }
            };
            chargeFragmentSubcomponentBuilderProvider = new Provider<UserInfoChargeFragmentInjector.ChargeFragmentSubcomponent.Builder>() {
                @Override
                public UserInfoChargeFragmentInjector.ChargeFragmentSubcomponent.Builder get() {
                    return new UserInfoActivitySubcomponentImpl.ChargeFragmentSubcomponentBuilder();
                }
            };
        }

        @Override
        public void inject(UserInfoActivity activity) {
            injectUserInfoActivity(activity);
        }

        @CanIgnoreReturnValue
        private UserInfoActivity injectUserInfoActivity(UserInfoActivity activity) {
            UserInfoActivity_MembersInjector.injectSupportFragmentInjector(activity, getFragmentInjector());
            return activity;
        }

        private final class ChargeFragmentSubcomponentImpl implements UserInfoChargeFragmentInjector.ChargeFragmentSubcomponent {
            private ChargeFragmentSubcomponentImpl(UserInfoActivitySubcomponentImpl.ChargeFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(ChargeFragment fragment) {
                injectChargeFragment(fragment);
            }

            @CanIgnoreReturnValue
            private ChargeFragment injectChargeFragment(ChargeFragment fragment) {
                ChargeFragment_MembersInjector.injectFactory(fragment, (ViewModelProvider.Factory) CarWashComponent.this.carWashViewModelFactoryProvider.get());
                return fragment;
            }
        }

        private final class ChargeFragmentSubcomponentBuilder extends UserInfoChargeFragmentInjector.ChargeFragmentSubcomponent.Builder {
            private ChargeFragment seedInstance;

            @Override
            public UserInfoChargeFragmentInjector.ChargeFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(ChargeFragment.class.getCanonicalName() + " must be set");
                }
                return new ChargeFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ChargeFragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        private final class WalletFragmentSubcomponentImpl implements UserInfoWalletFragmentInjector.WalletFragmentSubcomponent {
            private WalletFragmentSubcomponentImpl(WalletFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(WalletFragment fragment) {
                injectWalletFragment(fragment);
            }

            @CanIgnoreReturnValue
            private WalletFragment injectWalletFragment(WalletFragment fragment) {
                WalletFragment_MembersInjector.injectFactory(fragment, (ViewModelProvider.Factory) CarWashComponent.this.carWashViewModelFactoryProvider.get());
                return fragment;
            }
        }

        private final class WalletFragmentSubcomponentBuilder extends UserInfoWalletFragmentInjector.WalletFragmentSubcomponent.Builder {
            private WalletFragment seedInstance;

            @Override
            public UserInfoWalletFragmentInjector.WalletFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(WalletFragment.class.getCanonicalName() + " must be set");
                }
                return new WalletFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(WalletFragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        private final class UserInfoFragmentSubcomponentImpl implements UserInfoUserInfoFragmentInjector.UserInfoFragmentSubcomponent {
            private UserInfoFragmentSubcomponentImpl(UserInfoFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(UserInfoFragment fragment) {
                injectUserInfoFragment(fragment);
            }

            @CanIgnoreReturnValue
            private UserInfoFragment injectUserInfoFragment(UserInfoFragment fragment) {
                UserInfoFragment_MembersInjector.injectFactory(fragment,
                        (ViewModelProvider.Factory) CarWashComponent.this.carWashViewModelFactoryProvider.get());
                return fragment;
            }
        }

        private final class UserInfoFragmentSubcomponentBuilder extends UserInfoUserInfoFragmentInjector.UserInfoFragmentSubcomponent.Builder {
            private UserInfoFragment seedInstance;

            @Override
            public UserInfoUserInfoFragmentInjector.UserInfoFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(UserInfoFragment.class.getCanonicalName() + " must be set");
                }
                return new UserInfoFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(UserInfoFragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        private final class UserFragmentSubcomponentImpl implements UserInfoUserFragmentInjector.UserFragmentSubcomponent {
            private UserFragmentSubcomponentImpl(UserFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(UserFragment fragment) {
                injectUserFragment(fragment);
            }

            @CanIgnoreReturnValue
            private UserFragment injectUserFragment(UserFragment fragment) {
                UserFragment_MembersInjector.injectFactory(fragment, (ViewModelProvider.Factory) CarWashComponent.this.carWashViewModelFactoryProvider.get());
                return fragment;
            }
        }

        private final class UserFragmentSubcomponentBuilder extends UserInfoUserFragmentInjector.UserFragmentSubcomponent.Builder {
            private UserFragment seedInstance;

            @Override
            public UserInfoUserFragmentInjector.UserFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(UserFragment.class.getCanonicalName() + " must be set");
                }
                return new UserFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(UserFragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }
    }

    private final class UserInfoActivitySubcomponentBuilder extends UserInfoActivityInjector.UserInfoActivitySubcomponent.Builder {
        private UserInfoActivity seedInstance;

        @Override
        public UserInfoActivityInjector.UserInfoActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(UserInfoActivity.class.getCanonicalName() + " must be set");
            }
            return new UserInfoActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(UserInfoActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    private final class VehicleViolationActivitySubcomponentImpl implements VehicleViolationActivityInjector.VehicleViolationActivitySubcomponent {
        private Provider<VehicleViolationCarViolationFragmentInjector.CarViolationFragmentSubcomponent.Builder> carViolationFragmentSubcomponentBuilderProvider;

        private VehicleViolationActivitySubcomponentImpl(VehicleViolationActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        // Fragment injector factories available inside this activity, keyed by fragment class.
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getFragmentInjectorFactories() {
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(
                    PayMethodDialog.class, (Provider) CarWashComponent.this.payMethodDialogSubcomponentBuilderProvider,
                    CarViolationFragment.class, (Provider) carViolationFragmentSubcomponentBuilderProvider);
        }

        private DispatchingAndroidInjector<Fragment> getFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getFragmentInjectorFactories());
        }

        private void initialize(VehicleViolationActivitySubcomponentBuilder builder) {
            carViolationFragmentSubcomponentBuilderProvider = new Provider<VehicleViolationCarViolationFragmentInjector.CarViolationFragmentSubcomponent.Builder>() {
                @Override
                public VehicleViolationCarViolationFragmentInjector.CarViolationFragmentSubcomponent.Builder get() {
                    return new VehicleViolationActivitySubcomponentImpl.CarViolationFragmentSubcomponentBuilder();
                }
            };
        }

        @Override
        public void inject(VehicleViolationActivity activity) {
            injectVehicleViolationActivity(activity);
        }

        @CanIgnoreReturnValue
        private VehicleViolationActivity injectVehicleViolationActivity(VehicleViolationActivity activity) {
            VehicleViolationActivity_MembersInjector.injectInjector(activity, getFragmentInjector());
            return activity;
        }

        private final class CarViolationFragmentSubcomponentImpl implements VehicleViolationCarViolationFragmentInjector.CarViolationFragmentSubcomponent {
            private CarViolationFragmentSubcomponentImpl(VehicleViolationActivitySubcomponentImpl.CarViolationFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(CarViolationFragment fragment) {
                injectCarViolationFragment(fragment);
            }

            @CanIgnoreReturnValue
            private CarViolationFragment injectCarViolationFragment(CarViolationFragment fragment) {
                CarViolationFragment_MembersInjector.injectFactory(fragment,
                        (ViewModelProvider.Factory) CarWashComponent.this.carWashViewModelFactoryProvider.get());
                return fragment;
            }
        }

        private final class CarViolationFragmentSubcomponentBuilder extends VehicleViolationCarViolationFragmentInjector.CarViolationFragmentSubcomponent.Builder {
            private CarViolationFragment seedInstance;

            @Override
            public VehicleViolationCarViolationFragmentInjector.CarViolationFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(CarViolationFragment.class.getCanonicalName() + " must be set");
                }
                return new CarViolationFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(CarViolationFragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }
    }

    private final class VehicleViolationActivitySubcomponentBuilder extends VehicleViolationActivityInjector.VehicleViolationActivitySubcomponent.Builder {
        private VehicleViolationActivity seedInstance;

        @Override
        public VehicleViolationActivityInjector.VehicleViolationActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(VehicleViolationActivity.class.getCanonicalName() + " must be set");
            }
            return new VehicleViolationActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(VehicleViolationActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    private final class ServiceEntryActivitySubcomponentImpl implements ServiceEntryActivityInjector.ServiceEntryActivitySubcomponent {
        private Provider<ServiceEntryHomeMapFragmentInjector.HomeMapFragmentSubcomponent.Builder> homeMapFragmentSubcomponentBuilderProvider;
        private Provider<ServiceEntryVehicleLifeFragmentInjector.VehicleLifeFragmentSubcomponent.Builder> vehicleLifeFragmentSubcomponentBuilderProvider;
        private Provider<ServiceEntryCarViolationFragmentInjector.CarViolationFragmentSubcomponent.Builder> carViolationFragmentSubcomponentBuilderProvider;
        private Provider<ServiceEntryMaintenanceFragmentInjector.MaintenanceFragmentSubcomponent.Builder> maintenanceFragmentSubcomponentBuilderProvider;
        private Provider<ServiceEntryRepairEntryFragmentInjector.RepairEntryFragmentSubcomponent.Builder> repairEntryFragmentSubcomponentBuilderProvider;
        private Provider<ServiceEntryUserFragmentInjector.UserFragmentSubcomponent.Builder> userFragmentSubcomponentBuilderProvider;
        private Provider<ServiceEntryShareFragmentDialogInjector.ShareFragmentDialogSubcomponent.Builder> shareFragmentDialogSubcomponentBuilderProvider;
        private Provider<ServiceEntryUserInfoFragmentInjector.UserInfoFragmentSubcomponent.Builder> userInfoFragmentSubcomponentBuilderProvider;
        private Provider<ServiceEntryWalletFragmentInjector.WalletFragmentSubcomponent.Builder> walletFragmentSubcomponentBuilderProvider;
        private Provider<ServiceEntryValidCodeDialogInjector.ValidCodeDialogSubcomponent.Builder> validCodeDialogSubcomponentBuilderProvider;
        private Provider<ServiceEntryHomeTagFragmentInjector.HomeTagFragmentSubcomponent.Builder> homeTagFragmentSubcomponentBuilderProvider;
        private Provider<ServiceEntryMallFragmentInjector.MallFragmentSubcomponent.Builder> mallFragmentSubcomponentBuilderProvider;
        private Provider<ServiceEntryUser2FragmentInjector.User2FragmentSubcomponent.Builder> user2FragmentSubcomponentBuilderProvider;

        private ServiceEntryActivitySubcomponentImpl(ServiceEntryActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        // Fragment injector factories available inside this activity, keyed by fragment class.
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getFragmentInjectorFactories() {
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builder().put(PayMethodDialog.class, (Provider) CarWashComponent.this.payMethodDialogSubcomponentBuilderProvider).put(HomeMapFragment.class, (Provider) homeMapFragmentSubcomponentBuilderProvider)
                    .put(VehicleLifeFragment.class, (Provider) vehicleLifeFragmentSubcomponentBuilderProvider).put(CarViolationFragment.class, (Provider) carViolationFragmentSubcomponentBuilderProvider)
                    .put(MaintenanceFragment.class, (Provider) maintenanceFragmentSubcomponentBuilderProvider).put(RepairEntryFragment.class, (Provider) repairEntryFragmentSubcomponentBuilderProvider).put(UserFragment.class, (Provider) userFragmentSubcomponentBuilderProvider)
                    .put(ShareFragmentDialog.class, (Provider) shareFragmentDialogSubcomponentBuilderProvider).put(UserInfoFragment.class, (Provider) userInfoFragmentSubcomponentBuilderProvider).put(WalletFragment.class, (Provider) walletFragmentSubcomponentBuilderProvider)
                    .put(ValidCodeDialog.class, (Provider) validCodeDialogSubcomponentBuilderProvider).put(HomeTagFragment.class, (Provider) homeTagFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider)
                    .put(User2Fragment.class, (Provider) user2FragmentSubcomponentBuilderProvider).build();
        }

        private DispatchingAndroidInjector<Fragment> getFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getFragmentInjectorFactories());
        }

        private void initialize(ServiceEntryActivitySubcomponentBuilder builder) {
            homeMapFragmentSubcomponentBuilderProvider = new Provider<ServiceEntryHomeMapFragmentInjector.HomeMapFragmentSubcomponent.Builder>() {
                @Override
                public ServiceEntryHomeMapFragmentInjector.HomeMapFragmentSubcomponent.Builder get() {
                    return new HomeMapFragmentSubcomponentBuilder();
                }
            };
            vehicleLifeFragmentSubcomponentBuilderProvider = new Provider<ServiceEntryVehicleLifeFragmentInjector.VehicleLifeFragmentSubcomponent.Builder>() {
                @Override
                public ServiceEntryVehicleLifeFragmentInjector.VehicleLifeFragmentSubcomponent.Builder get() {
                    return new VehicleLifeFragmentSubcomponentBuilder();
                }
            };
            carViolationFragmentSubcomponentBuilderProvider = new Provider<ServiceEntryCarViolationFragmentInjector.CarViolationFragmentSubcomponent.Builder>() {
                @Override
                public ServiceEntryCarViolationFragmentInjector.CarViolationFragmentSubcomponent.Builder get() {
                    return new ServiceEntryActivitySubcomponentImpl.CarViolationFragmentSubcomponentBuilder();
                }
            };
            maintenanceFragmentSubcomponentBuilderProvider = new Provider<ServiceEntryMaintenanceFragmentInjector.MaintenanceFragmentSubcomponent.Builder>() {
                @Override
                public ServiceEntryMaintenanceFragmentInjector.MaintenanceFragmentSubcomponent.Builder get() {
                    return new MaintenanceFragmentSubcomponentBuilder();
                }
            };
            repairEntryFragmentSubcomponentBuilderProvider = new Provider<ServiceEntryRepairEntryFragmentInjector.RepairEntryFragmentSubcomponent.Builder>() {
                @Override
                public ServiceEntryRepairEntryFragmentInjector.RepairEntryFragmentSubcomponent.Builder get() {
                    return new RepairEntryFragmentSubcomponentBuilder();
                }
            };
            userFragmentSubcomponentBuilderProvider = new Provider<ServiceEntryUserFragmentInjector.UserFragmentSubcomponent.Builder>() {
                @Override
                public ServiceEntryUserFragmentInjector.UserFragmentSubcomponent.Builder get() {
                    return new UserFragmentSubcomponentBuilder();
                }
            };
            shareFragmentDialogSubcomponentBuilderProvider = new Provider<ServiceEntryShareFragmentDialogInjector.ShareFragmentDialogSubcomponent.Builder>() {
                @Override
                public ServiceEntryShareFragmentDialogInjector.ShareFragmentDialogSubcomponent.Builder get() {
                    return new ShareFragmentDialogSubcomponentBuilder();
                }
            };
            userInfoFragmentSubcomponentBuilderProvider = new Provider<ServiceEntryUserInfoFragmentInjector.UserInfoFragmentSubcomponent.Builder>() {
                @Override
                public ServiceEntryUserInfoFragmentInjector.UserInfoFragmentSubcomponent.Builder get() {
                    return new UserInfoFragmentSubcomponentBuilder();
                }
            };
            walletFragmentSubcomponentBuilderProvider = new Provider<ServiceEntryWalletFragmentInjector.WalletFragmentSubcomponent.Builder>() {
                @Override
                public ServiceEntryWalletFragmentInjector.WalletFragmentSubcomponent.Builder get() {
                    return new WalletFragmentSubcomponentBuilder();
                }
            };
            validCodeDialogSubcomponentBuilderProvider = new Provider<ServiceEntryValidCodeDialogInjector.ValidCodeDialogSubcomponent.Builder>() {
                @Override
                public ServiceEntryValidCodeDialogInjector.ValidCodeDialogSubcomponent.Builder get() {
                    return new ValidCodeDialogSubcomponentBuilder();
                }
            };
            homeTagFragmentSubcomponentBuilderProvider = new Provider<ServiceEntryHomeTagFragmentInjector.HomeTagFragmentSubcomponent.Builder>() {
                @Override
                public ServiceEntryHomeTagFragmentInjector.HomeTagFragmentSubcomponent.Builder get() {
                    return new HomeTagFragmentSubcomponentBuilder();
                }
            };
            mallFragmentSubcomponentBuilderProvider = new Provider<ServiceEntryMallFragmentInjector.MallFragmentSubcomponent.Builder>() {
                @Override
                public ServiceEntryMallFragmentInjector.MallFragmentSubcomponent.Builder get() {
                    return new MallFragmentSubcomponentBuilder();
                }
            };
            user2FragmentSubcomponentBuilderProvider = new Provider<ServiceEntryUser2FragmentInjector.User2FragmentSubcomponent.Builder>() {
                @Override
                public ServiceEntryUser2FragmentInjector.User2FragmentSubcomponent.Builder get() {
                    return new User2FragmentSubcomponentBuilder();
                }
            };
        }
    }
}
