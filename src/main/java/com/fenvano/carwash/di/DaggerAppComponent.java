package com.fenvano.carwash.di;
import android.app.Application;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenvano.carwash.persistence.dao.CityDao;
import com.fenvano.carwash.persistence.dao.ShareDao;
import com.fenvano.carwash.repository.AppRepository;
import com.fenvano.carwash.ui.CarWashViewModelFactory;
import com.fenvano.carwash.ui.entry.ServiceEntryActivity;
import com.fenvano.carwash.ui.entry.ServiceEntryActivity_MembersInjector;
import com.fenvano.carwash.ui.home.HomeMapFragment;
import com.fenvano.carwash.ui.home.HomeMapFragment_MembersInjector;
import com.fenvano.carwash.ui.home2.HomeTagFragment;
import com.fenvano.carwash.ui.home2.HomeTagFragment_MembersInjector;
import com.fenvano.carwash.ui.life.VehicleLifeFragment;
import com.fenvano.carwash.ui.life.VehicleLifeFragment_MembersInjector;
import com.fenvano.carwash.ui.maintenance.MaintenanceFragment;
import com.fenvano.carwash.ui.maintenance.MaintenanceFragment_MembersInjector;
import com.fenvano.carwash.ui.mall.MallFragment;
import com.fenvano.carwash.ui.mall.MallFragment_MembersInjector;
import com.fenvano.carwash.ui.repair.RepairEntryFragment;
import com.fenvano.carwash.ui.repair.RepairEntryFragment_MembersInjector;
import com.fenvano.carwash.ui.setting.SettingViewModel_Factory;
import com.fenvano.carwash.ui.user.ShareFragmentDialog;
import com.fenvano.carwash.ui.user.ShareFragmentDialog_MembersInjector;
import com.fenvano.carwash.ui.user.User2Fragment;
import com.fenvano.carwash.ui.user.User2Fragment_MembersInjector;
import com.fenvano.carwash.ui.user.UserFragment;
import com.fenvano.carwash.ui.user.UserFragment_MembersInjector;
import com.fenvano.carwash.ui.user.info.UserInfoFragment;
import com.fenvano.carwash.ui.user.info.UserInfoFragment_MembersInjector;
import com.fenvano.carwash.ui.violation.CarViolationFragment;
import com.fenvano.carwash.ui.violation.CarViolationFragment_MembersInjector;
import com.fenvano.carwash.ui.violation.ValidCodeDialog;
import com.fenvano.carwash.ui.violation.ValidCodeDialog_MembersInjector;
import com.fenvano.carwash.ui.wallet.WalletFragment;
import com.fenvano.carwash.ui.wallet.WalletFragment_MembersInjector;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DaggerAppComponent implements AppComponent {
    private Provider<ServiceEntryActivityModule.ServiceEntryActivitySubcomponent.Builder> serviceEntryActivitySubcomponentBuilderProvider;
    private Provider<ShareDao> shareDaoProvider;
    private Provider<ThirtyThirdInjectorModule.ThirtyThirdInjectorSubcomponent.Builder> thirtyThirdInjectorSubcomponentBuilderProvider;
    private Provider<ObjectMapper> objectMapperProvider;
    private Provider<SecondInjectorModule.SecondInjectorSubcomponent.Builder> secondInjectorSubcomponentBuilderProvider;
    private Provider<CityDao> cityDaoProvider;
    private SettingViewModel_Factory settingViewModelFactory;
    private Provider<AppRepository> appRepositoryProvider;
    private Provider<CarWashViewModelFactory> carWashViewModelFactoryProvider;
    private Provider<FourthInjectorModule.FourthInjectorSubcomponent.Builder> fourthInjectorSubcomponentBuilderProvider;
    private Provider<SeventhInjectorModule.SeventhInjectorSubcomponent.Builder> seventhInjectorSubcomponentBuilderProvider;
    private Provider<EleventhInjectorModule.EleventhInjectorSubcomponent.Builder> eleventhInjectorSubcomponentBuilderProvider;
    private Provider<ThirteenthInjectorModule.ThirteenthInjectorSubcomponent.Builder> thirteenthInjectorSubcomponentBuilderProvider;
    private Provider<FifteenthInjectorModule.FifteenthInjectorSubcomponent.Builder> fifteenthInjectorSubcomponentBuilderProvider;
    private Provider<SeventeenthInjectorModule.SeventeenthInjectorSubcomponent.Builder> seventeenthInjectorSubcomponentBuilderProvider;
    private Provider<NineteenthInjectorModule.NineteenthInjectorSubcomponent.Builder> nineteenthInjectorSubcomponentBuilderProvider;
    private Provider<TwentyFirstInjectorModule.TwentyFirstInjectorSubcomponent.Builder> twentyFirstInjectorSubcomponentBuilderProvider;
    private Provider<TwentySecondInjectorModule.TwentySecondInjectorSubcomponent.Builder> twentySecondInjectorSubcomponentBuilderProvider;
    private Provider<TwentyFourthInjectorModule.TwentyFourthInjectorSubcomponent.Builder> twentyFourthInjectorSubcomponentBuilderProvider;
    private Provider<TwentySixthInjectorModule.TwentySixthInjectorSubcomponent.Builder> twentySixthInjectorSubcomponentBuilderProvider;

    private final class ServiceEntryActivitySubcomponentImpl implements ServiceEntryActivityModule.ServiceEntryActivitySubcomponent {
        private Provider<HomeMapFragmentModule.HomeMapFragmentSubcomponent.Builder> homeMapFragmentSubcomponentBuilderProvider;
        private Provider<CarViolationFragmentModule.CarViolationFragmentSubcomponent.Builder> carViolationFragmentSubcomponentBuilderProvider;
        private Provider<UserFragmentModule.UserFragmentSubcomponent.Builder> userFragmentSubcomponentBuilderProvider;
        private Provider<ShareFragmentDialogModule.ShareFragmentDialogSubcomponent.Builder> shareFragmentDialogSubcomponentBuilderProvider;
        private Provider<UserInfoFragmentModule.UserInfoFragmentSubcomponent.Builder> userInfoFragmentSubcomponentBuilderProvider;
        private Provider<WalletFragmentModule.WalletFragmentSubcomponent.Builder> walletFragmentSubcomponentBuilderProvider;
        private Provider<ValidCodeDialogModule.ValidCodeDialogSubcomponent.Builder> validCodeDialogSubcomponentBuilderProvider;
        private Provider<HomeTagFragmentModule.HomeTagFragmentSubcomponent.Builder> homeTagFragmentSubcomponentBuilderProvider;
        private Provider<MallFragmentModule.MallFragmentSubcomponent.Builder> mallFragmentSubcomponentBuilderProvider;
        private Provider<User2FragmentModule.User2FragmentSubcomponent.Builder> user2FragmentSubcomponentBuilderProvider;

        private ServiceEntryActivitySubcomponentImpl(ServiceEntryActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(ServiceEntryActivity activity) {
            injectServiceEntryActivity(activity);
        }

        @CanIgnoreReturnValue
        private ServiceEntryActivity injectServiceEntryActivity(ServiceEntryActivity activity) {
            ServiceEntryActivity_MembersInjector.injectInjector(activity, getDispatchingAndroidInjectorOfFragment());
            return activity;
        }

        private final class User2FragmentSubcomponentImpl implements User2FragmentModule.User2FragmentSubcomponent {
            private User2FragmentSubcomponentImpl(User2FragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(User2Fragment fragment) {
                injectUser2Fragment(fragment);
            }

            @CanIgnoreReturnValue
            private User2Fragment injectUser2Fragment(User2Fragment fragment) {
                User2Fragment_MembersInjector.injectFactory(fragment, DaggerAppComponent.this.carWashViewModelFactoryProvider.get());
                return fragment;
            }
        }

        private final class User2FragmentSubcomponentBuilder extends User2FragmentModule.User2FragmentSubcomponent.Builder {
            private User2Fragment seedInstance;

            @Override
            public User2FragmentModule.User2FragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(User2Fragment.class.getCanonicalName() + " must be set");
                }
                return new User2FragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(User2Fragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        private final class MallFragmentSubcomponentImpl implements MallFragmentModule.MallFragmentSubcomponent {
            private MallFragmentSubcomponentImpl(MallFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(MallFragment fragment) {
                injectMallFragment(fragment);
            }

            @CanIgnoreReturnValue
            private MallFragment injectMallFragment(MallFragment fragment) {
                MallFragment_MembersInjector.injectFactory(fragment, DaggerAppComponent.this.carWashViewModelFactoryProvider.get());
                return fragment;
            }
        }

        private final class MallFragmentSubcomponentBuilder extends MallFragmentModule.MallFragmentSubcomponent.Builder {
            private MallFragment seedInstance;

            @Override
            public MallFragmentModule.MallFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(MallFragment.class.getCanonicalName() + " must be set");
                }
                return new MallFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(MallFragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        private final class HomeTagFragmentSubcomponentImpl implements HomeTagFragmentModule.HomeTagFragmentSubcomponent {
            private HomeTagFragmentSubcomponentImpl(HomeTagFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(HomeTagFragment fragment) {
                injectHomeTagFragment(fragment);
            }

            @CanIgnoreReturnValue
            private HomeTagFragment injectHomeTagFragment(HomeTagFragment fragment) {
                HomeTagFragment_MembersInjector.injectFactory(fragment, DaggerAppComponent.this.carWashViewModelFactoryProvider.get());
                return fragment;
            }
        }

        private final class HomeTagFragmentSubcomponentBuilder extends HomeTagFragmentModule.HomeTagFragmentSubcomponent.Builder {
            private HomeTagFragment seedInstance;

            @Override
            public HomeTagFragmentModule.HomeTagFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(HomeTagFragment.class.getCanonicalName() + " must be set");
                }
                return new HomeTagFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(HomeTagFragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        private final class ValidCodeDialogSubcomponentImpl implements ValidCodeDialogModule.ValidCodeDialogSubcomponent {
            private ValidCodeDialogSubcomponentImpl(ValidCodeDialogSubcomponentBuilder builder) {}

            @Override
            public void inject(ValidCodeDialog dialog) {
                injectValidCodeDialog(dialog);
            }

            @CanIgnoreReturnValue
            private ValidCodeDialog injectValidCodeDialog(ValidCodeDialog dialog) {
                ValidCodeDialog_MembersInjector.injectFactory(dialog, DaggerAppComponent.this.carWashViewModelFactoryProvider.get());
                return dialog;
            }
        }

        private final class ValidCodeDialogSubcomponentBuilder extends ValidCodeDialogModule.ValidCodeDialogSubcomponent.Builder {
            private ValidCodeDialog seedInstance;

            @Override
            public ValidCodeDialogModule.ValidCodeDialogSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(ValidCodeDialog.class.getCanonicalName() + " must be set");
                }
                return new ValidCodeDialogSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ValidCodeDialog dialog) {
                seedInstance = Preconditions.checkNotNull(dialog);
            }
        }

        private final class WalletFragmentSubcomponentImpl implements WalletFragmentModule.WalletFragmentSubcomponent {
            private WalletFragmentSubcomponentImpl(WalletFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(WalletFragment fragment) {
                injectWalletFragment(fragment);
            }

            @CanIgnoreReturnValue
            private WalletFragment injectWalletFragment(WalletFragment fragment) {
                WalletFragment_MembersInjector.injectFactory(fragment, DaggerAppComponent.this.carWashViewModelFactoryProvider.get());
                return fragment;
            }
        }

        private final class WalletFragmentSubcomponentBuilder extends WalletFragmentModule.WalletFragmentSubcomponent.Builder {
            private WalletFragment seedInstance;

            @Override
            public WalletFragmentModule.WalletFragmentSubcomponent build() {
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

        private final class UserInfoFragmentSubcomponentImpl implements UserInfoFragmentModule.UserInfoFragmentSubcomponent {
            private UserInfoFragmentSubcomponentImpl(UserInfoFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(UserInfoFragment fragment) {
                injectUserInfoFragment(fragment);
            }

            @CanIgnoreReturnValue
            private UserInfoFragment injectUserInfoFragment(UserInfoFragment fragment) {
                UserInfoFragment_MembersInjector.injectFactory(fragment,
                        DaggerAppComponent.this.carWashViewModelFactoryProvider.get());
                return fragment;
            }
        }

        private final class UserInfoFragmentSubcomponentBuilder extends UserInfoFragmentModule.UserInfoFragmentSubcomponent.Builder {
            private UserInfoFragment seedInstance;

            @Override
            public UserInfoFragmentModule.UserInfoFragmentSubcomponent build() {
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

        private final class ShareFragmentDialogSubcomponentImpl implements ShareFragmentDialogModule.ShareFragmentDialogSubcomponent {
            private ShareFragmentDialogSubcomponentImpl(ShareFragmentDialogSubcomponentBuilder builder) {}

            @Override
            public void inject(ShareFragmentDialog dialog) {
                injectShareFragmentDialog(dialog);
            }

            @CanIgnoreReturnValue
            private ShareFragmentDialog injectShareFragmentDialog(ShareFragmentDialog dialog) {
                ShareFragmentDialog_MembersInjector.injectShareDao(dialog,
                        DaggerAppComponent.this.shareDaoProvider.get());
                return dialog;
            }
        }

        private final class ShareFragmentDialogSubcomponentBuilder extends ShareFragmentDialogModule.ShareFragmentDialogSubcomponent.Builder {
            private ShareFragmentDialog seedInstance;

            @Override
            public ShareFragmentDialogModule.ShareFragmentDialogSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(ShareFragmentDialog.class.getCanonicalName() + " must be set");
                }
                return new ShareFragmentDialogSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ShareFragmentDialog dialog) {
                seedInstance = Preconditions.checkNotNull(dialog);
            }
        }

        private final class UserFragmentSubcomponentImpl implements UserFragmentModule.UserFragmentSubcomponent {
            private UserFragmentSubcomponentImpl(UserFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(UserFragment fragment) {
                injectUserFragment(fragment);
            }

            @CanIgnoreReturnValue
            private UserFragment injectUserFragment(UserFragment fragment) {
                UserFragment_MembersInjector.injectFactory(fragment, DaggerAppComponent.this.carWashViewModelFactoryProvider.get());
                return fragment;
            }
        }

        private final class UserFragmentSubcomponentBuilder extends UserFragmentModule.UserFragmentSubcomponent.Builder {
            private UserFragment seedInstance;

            @Override
            public UserFragmentModule.UserFragmentSubcomponent build() {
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

        private final class RepairEntryFragmentSubcomponentImpl implements RepairEntryFragmentModule.RepairEntryFragmentSubcomponent {
            private RepairEntryFragmentSubcomponentImpl(RepairEntryFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(RepairEntryFragment fragment) {
                injectRepairEntryFragment(fragment);
            }

            @CanIgnoreReturnValue
            private RepairEntryFragment injectRepairEntryFragment(RepairEntryFragment fragment) {
                RepairEntryFragment_MembersInjector.injectFactory(fragment,
                        DaggerAppComponent.this.carWashViewModelFactoryProvider.get());
                return fragment;
            }
        }

        private final class RepairEntryFragmentSubcomponentBuilder extends RepairEntryFragmentModule.RepairEntryFragmentSubcomponent.Builder {
            private RepairEntryFragment seedInstance;

            @Override
            public RepairEntryFragmentModule.RepairEntryFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(RepairEntryFragment.class.getCanonicalName() + " must be set");
                }
                return new RepairEntryFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(RepairEntryFragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        private final class MaintenanceFragmentSubcomponentImpl implements MaintenanceFragmentModule.MaintenanceFragmentSubcomponent {
            private MaintenanceFragmentSubcomponentImpl(MaintenanceFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(MaintenanceFragment fragment) {
                injectMaintenanceFragment(fragment);
            }

            @CanIgnoreReturnValue
            private MaintenanceFragment injectMaintenanceFragment(MaintenanceFragment fragment) {
                MaintenanceFragment_MembersInjector.injectFactory(fragment,
                        DaggerAppComponent.this.carWashViewModelFactoryProvider.get());
                return fragment;
            }
        }

        private final class MaintenanceFragmentSubcomponentBuilder extends MaintenanceFragmentModule.MaintenanceFragmentSubcomponent.Builder {
            private MaintenanceFragment seedInstance;

            @Override
            public MaintenanceFragmentModule.MaintenanceFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(MaintenanceFragment.class.getCanonicalName() + " must be set");
                }
                return new MaintenanceFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(MaintenanceFragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        private final class CarViolationFragmentSubcomponentImpl implements CarViolationFragmentModule.CarViolationFragmentSubcomponent {
            private CarViolationFragmentSubcomponentImpl(CarViolationFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(CarViolationFragment fragment) {
                injectCarViolationFragment(fragment);
            }

            @CanIgnoreReturnValue
            private CarViolationFragment injectCarViolationFragment(CarViolationFragment fragment) {
                CarViolationFragment_MembersInjector.injectFactory(fragment,
                        DaggerAppComponent.this.carWashViewModelFactoryProvider.get());
                return fragment;
            }
        }

        private final class CarViolationFragmentSubcomponentBuilder extends CarViolationFragmentModule.CarViolationFragmentSubcomponent.Builder {
            private CarViolationFragment seedInstance;

            @Override
            public CarViolationFragmentModule.CarViolationFragmentSubcomponent build() {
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

        private final class VehicleLifeFragmentSubcomponentImpl implements VehicleLifeFragmentModule.VehicleLifeFragmentSubcomponent {
            private VehicleLifeFragmentSubcomponentImpl(VehicleLifeFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(VehicleLifeFragment fragment) {
                injectVehicleLifeFragment(fragment);
            }

            @CanIgnoreReturnValue
            private VehicleLifeFragment injectVehicleLifeFragment(VehicleLifeFragment fragment) {
                VehicleLifeFragment_MembersInjector.injectFactory(fragment,
                        DaggerAppComponent.this.carWashViewModelFactoryProvider.get());
                return fragment;
            }
        }

        private final class VehicleLifeFragmentSubcomponentBuilder extends VehicleLifeFragmentModule.VehicleLifeFragmentSubcomponent.Builder {
            private VehicleLifeFragment seedInstance;

            @Override
            public VehicleLifeFragmentModule.VehicleLifeFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(VehicleLifeFragment.class.getCanonicalName() + " must be set");
                }
                return new VehicleLifeFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(VehicleLifeFragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        private final class HomeMapFragmentSubcomponentImpl implements HomeMapFragmentModule.HomeMapFragmentSubcomponent {
            private HomeMapFragmentSubcomponentImpl(HomeMapFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(HomeMapFragment fragment) {
                injectHomeMapFragment(fragment);
            }

            @CanIgnoreReturnValue
            private HomeMapFragment injectHomeMapFragment(HomeMapFragment fragment) {
                HomeMapFragment_MembersInjector.injectFactory(fragment, DaggerAppComponent.this.carWashViewModelFactoryProvider.get());
                HomeMapFragment_MembersInjector.injectObjectMapper(fragment, DaggerAppComponent.this.objectMapperProvider.get());
                HomeMapFragment_MembersInjector.injectCityDao(fragment,
                        DaggerAppComponent.this.cityDaoProvider.get());
                return fragment;
            }
        }

        private final class HomeMapFragmentSubcomponentBuilder extends HomeMapFragmentModule.HomeMapFragmentSubcomponent.Builder {
            private HomeMapFragment seedInstance;

            @Override
            public HomeMapFragmentModule.HomeMapFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(HomeMapFragment.class.getCanonicalName() + " must be set");
                }
                return new HomeMapFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(HomeMapFragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }
    }

    private final class ServiceEntryActivitySubcomponentBuilder extends ServiceEntryActivityModule.ServiceEntryActivitySubcomponent.Builder {
        private ServiceEntryActivity seedInstance;

        @Override
        public ServiceEntryActivityModule.ServiceEntryActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(ServiceEntryActivity.class.getCanonicalName() + " must be set");
            }
            return new ServiceEntryActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ServiceEntryActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    private static final class Builder implements AppComponent.Builder {
        private AppModule appModule;
        private Application application;

        @Override
        public AppComponent build() {
            // the module has a no-argument constructor, so it is created when not supplied
            if (appModule == null) {
                appModule = new AppModule();
            }
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }

        @Override
        public Builder application(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }
    }
}
