package com.fenvano.carwash.di;
import android.support.v4.app.Fragment;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenvano.carwash.persistence.dao.CityDao;
import com.fenvano.carwash.persistence.dao.ShareDao;
import com.fenvano.carwash.ui.CarWashViewModelFactory;
import com.fenvano.carwash.ui.components.PayMethodDialog;
import com.fenvano.carwash.ui.home.HomeMapFragment;
import com.fenvano.carwash.ui.home.HomeMapFragment_MembersInjector;
import com.fenvano.carwash.ui.home.HomeTabsActivity;
import com.fenvano.carwash.ui.home.HomeTabsActivity_MembersInjector;
import com.fenvano.carwash.ui.home2.HomeModuleActivity;
import com.fenvano.carwash.ui.home2.HomeTagFragment;
import com.fenvano.carwash.ui.home2.HomeTagFragment_MembersInjector;
import com.fenvano.carwash.ui.life.VehicleLifeFragment;
import com.fenvano.carwash.ui.maintenance.MaintenanceFragment;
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

public final class CarWashComponent implements AppComponent {
    private Provider<ContributeSplash.SplashSubcomponent.Builder> splashSubcomponentBuilderProvider;
    private Provider<ShareDao> shareDaoProvider;
    private Provider<ContributeVipCard.VipCardSubcomponent.Builder> vipCardSubcomponentBuilderProvider;
    private Provider<ContributePayMethodDialog.PayMethodDialogSubcomponent.Builder>
            payMethodDialogSubcomponentBuilderProvider;
    private Provider<d.x> httpClientProvider;
    private Provider<ObjectMapper> objectMapperProvider;
    private Provider<ContributeOrderList.OrderListSubcomponent.Builder> orderListSubcomponentBuilderProvider;
    private Provider<CityDao> cityDaoProvider;
    private SettingViewModel_Factory settingViewModelFactory;
    private Provider<ContributeLogin.LoginSubcomponent.Builder> loginSubcomponentBuilderProvider;
    private Provider<CarWashViewModelFactory> carWashViewModelFactoryProvider;
    private Provider<ContributeCarManage.CarManageSubcomponent.Builder> carManageSubcomponentBuilderProvider;
    private Provider<ContributeAddress.AddressSubcomponent.Builder> addressSubcomponentBuilderProvider;
    private Provider<ContributePayResult.PayResultSubcomponent.Builder> payResultSubcomponentBuilderProvider;
    private Provider<ContributeRecharge.RechargeSubcomponent.Builder> rechargeSubcomponentBuilderProvider;
    private Provider<ContributeRegister.RegisterSubcomponent.Builder> registerSubcomponentBuilderProvider;
    private Provider<ContributeCoupon.CouponSubcomponent.Builder> couponSubcomponentBuilderProvider;
    private Provider<ContributeOrderDetail.OrderDetailSubcomponent.Builder> orderDetailSubcomponentBuilderProvider;
    private Provider<ContributeMessage.MessageSubcomponent.Builder> messageSubcomponentBuilderProvider;
    private Provider<ContributeSearch.SearchSubcomponent.Builder> searchSubcomponentBuilderProvider;
    private Provider<ContributeSetting.SettingSubcomponent.Builder> settingSubcomponentBuilderProvider;
    private Provider<ContributeServiceItem.ServiceItemSubcomponent.Builder> serviceItemSubcomponentBuilderProvider;
    private Provider<ContributeWeb.WebSubcomponent.Builder> webSubcomponentBuilderProvider;
    private Provider<ContributeFeedback.FeedbackSubcomponent.Builder> feedbackSubcomponentBuilderProvider;

    private final class HomeModuleActivitySubcomponentImpl
            implements ContributeHomeModuleActivity.HomeModuleActivitySubcomponent {
        private Provider<ContributeHomeMapFragment.HomeMapFragmentSubcomponent.Builder>
                homeMapFragmentSubcomponentBuilderProvider;
        private Provider<ContributeCarViolationFragment.CarViolationFragmentSubcomponent.Builder>
                carViolationFragmentSubcomponentBuilderProvider;
        private Provider<ContributeValidCodeDialog.ValidCodeDialogSubcomponent.Builder>
                validCodeDialogSubcomponentBuilderProvider;
        private Provider<ContributeHomeTagFragment.HomeTagFragmentSubcomponent.Builder>
                homeTagFragmentSubcomponentBuilderProvider;

        private final class VehicleLifeFragmentSubcomponentBuilder
                extends ContributeVehicleLifeFragment.VehicleLifeFragmentSubcomponent.Builder {
            private VehicleLifeFragment seedInstance;

            @Override
            public ContributeVehicleLifeFragment.VehicleLifeFragmentSubcomponent build() {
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

        private final class HomeMapFragmentSubcomponentImpl
                implements ContributeHomeMapFragment.HomeMapFragmentSubcomponent {
            private HomeMapFragmentSubcomponentImpl(HomeMapFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(HomeMapFragment fragment) {
                injectHomeMapFragment(fragment);
            }

            @CanIgnoreReturnValue
            private HomeMapFragment injectHomeMapFragment(HomeMapFragment fragment) {
                HomeMapFragment_MembersInjector.injectFactory(fragment,
                        CarWashComponent.this.carWashViewModelFactoryProvider.get());
                HomeMapFragment_MembersInjector.injectObjectMapper(fragment,
                        CarWashComponent.this.objectMapperProvider.get());
                HomeMapFragment_MembersInjector.injectCityDao(fragment,
                        CarWashComponent.this.cityDaoProvider.get());
                return fragment;
            }
        }

        private final class HomeMapFragmentSubcomponentBuilder
                extends ContributeHomeMapFragment.HomeMapFragmentSubcomponent.Builder {
            private HomeMapFragment seedInstance;

            @Override
            public ContributeHomeMapFragment.HomeMapFragmentSubcomponent build() {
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

    private final class HomeModuleActivitySubcomponentBuilder
            extends ContributeHomeModuleActivity.HomeModuleActivitySubcomponent.Builder {
        private HomeModuleActivity seedInstance;

        @Override
        public ContributeHomeModuleActivity.HomeModuleActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(HomeModuleActivity.class.getCanonicalName() + " must be set");
            }
            return new HomeModuleActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(HomeModuleActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    private final class HomeTabsActivitySubcomponentImpl
            implements ContributeHomeTabsActivity.HomeTabsActivitySubcomponent {
        private Provider<ContributeHomeMapFragment.HomeMapFragmentSubcomponent.Builder>
                homeMapFragmentSubcomponentBuilderProvider;
        private Provider<ContributeVehicleLifeFragment.VehicleLifeFragmentSubcomponent.Builder>
                vehicleLifeFragmentSubcomponentBuilderProvider;
        private Provider<ContributeCarViolationFragment.CarViolationFragmentSubcomponent.Builder>
                carViolationFragmentSubcomponentBuilderProvider;
        private Provider<ContributeMaintenanceFragment.MaintenanceFragmentSubcomponent.Builder>
                maintenanceFragmentSubcomponentBuilderProvider;
        private Provider<ContributeRepairEntryFragment.RepairEntryFragmentSubcomponent.Builder>
                repairEntryFragmentSubcomponentBuilderProvider;
        private Provider<ContributeUserFragment.UserFragmentSubcomponent.Builder>
                userFragmentSubcomponentBuilderProvider;
        private Provider<ContributeShareFragmentDialog.ShareFragmentDialogSubcomponent.Builder>
                shareFragmentDialogSubcomponentBuilderProvider;
        private Provider<ContributeUserInfoFragment.UserInfoFragmentSubcomponent.Builder>
                userInfoFragmentSubcomponentBuilderProvider;
        private Provider<ContributeWalletFragment.WalletFragmentSubcomponent.Builder>
                walletFragmentSubcomponentBuilderProvider;
        private Provider<ContributeValidCodeDialog.ValidCodeDialogSubcomponent.Builder>
                validCodeDialogSubcomponentBuilderProvider;
        private Provider<ContributeHomeTagFragment.HomeTagFragmentSubcomponent.Builder>
                homeTagFragmentSubcomponentBuilderProvider;
        private Provider<ContributeMallFragment.MallFragmentSubcomponent.Builder>
                mallFragmentSubcomponentBuilderProvider;
        private Provider<ContributeUser2Fragment.User2FragmentSubcomponent.Builder>
                user2FragmentSubcomponentBuilderProvider;

        private HomeTabsActivitySubcomponentImpl(HomeTabsActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        // Fragment classes mapped to the providers of their injector builders.
        @SuppressWarnings("unchecked")
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getFragmentInjectorFactories() {
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builder()
                    .put(PayMethodDialog.class, (Provider) CarWashComponent.this.payMethodDialogSubcomponentBuilderProvider)
                    .put(HomeMapFragment.class, (Provider) homeMapFragmentSubcomponentBuilderProvider)
                    .put(VehicleLifeFragment.class, (Provider) vehicleLifeFragmentSubcomponentBuilderProvider)
                    .put(CarViolationFragment.class, (Provider) carViolationFragmentSubcomponentBuilderProvider)
                    .put(MaintenanceFragment.class, (Provider) maintenanceFragmentSubcomponentBuilderProvider)
                    .put(RepairEntryFragment.class, (Provider) repairEntryFragmentSubcomponentBuilderProvider)
                    .put(UserFragment.class, (Provider) userFragmentSubcomponentBuilderProvider)
                    .put(ShareFragmentDialog.class, (Provider) shareFragmentDialogSubcomponentBuilderProvider)
                    .put(UserInfoFragment.class, (Provider) userInfoFragmentSubcomponentBuilderProvider)
                    .put(WalletFragment.class, (Provider) walletFragmentSubcomponentBuilderProvider)
                    .put(ValidCodeDialog.class, (Provider) validCodeDialogSubcomponentBuilderProvider)
                    .put(HomeTagFragment.class, (Provider) homeTagFragmentSubcomponentBuilderProvider)
                    .put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider)
                    .put(User2Fragment.class, (Provider) user2FragmentSubcomponentBuilderProvider).build();
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getFragmentInjectorFactories());
        }

        private void initialize(HomeTabsActivitySubcomponentBuilder builder) {
            homeMapFragmentSubcomponentBuilderProvider =
                    new Provider<ContributeHomeMapFragment.HomeMapFragmentSubcomponent.Builder>() {
                        @Override
                        public ContributeHomeMapFragment.HomeMapFragmentSubcomponent.Builder get() {
                            return new HomeMapFragmentSubcomponentBuilder();
                        }
                    };
            vehicleLifeFragmentSubcomponentBuilderProvider =
                    new Provider<ContributeVehicleLifeFragment.VehicleLifeFragmentSubcomponent.Builder>() {
                        @Override
                        public ContributeVehicleLifeFragment.VehicleLifeFragmentSubcomponent.Builder get() {
                            return new VehicleLifeFragmentSubcomponentBuilder();
                        }
                    };
            carViolationFragmentSubcomponentBuilderProvider =
                    new Provider<ContributeCarViolationFragment.CarViolationFragmentSubcomponent.Builder>() {
                        @Override
                        public ContributeCarViolationFragment.CarViolationFragmentSubcomponent.Builder get() {
                            return new HomeTabsActivitySubcomponentImpl.CarViolationFragmentSubcomponentBuilder();
                        }
                    };
            maintenanceFragmentSubcomponentBuilderProvider =
                    new Provider<ContributeMaintenanceFragment.MaintenanceFragmentSubcomponent.Builder>() {
                        @Override
                        public ContributeMaintenanceFragment.MaintenanceFragmentSubcomponent.Builder get() {
                            return new MaintenanceFragmentSubcomponentBuilder();
                        }
                    };
            repairEntryFragmentSubcomponentBuilderProvider =
                    new Provider<ContributeRepairEntryFragment.RepairEntryFragmentSubcomponent.Builder>() {
                        @Override
                        public ContributeRepairEntryFragment.RepairEntryFragmentSubcomponent.Builder get() {
                            return new RepairEntryFragmentSubcomponentBuilder();
                        }
                    };
            userFragmentSubcomponentBuilderProvider =
                    new Provider<ContributeUserFragment.UserFragmentSubcomponent.Builder>() {
                        @Override
                        public ContributeUserFragment.UserFragmentSubcomponent.Builder get() {
                            return new UserFragmentSubcomponentBuilder();
                        }
                    };
            shareFragmentDialogSubcomponentBuilderProvider =
                    new Provider<ContributeShareFragmentDialog.ShareFragmentDialogSubcomponent.Builder>() {
                        @Override
                        public ContributeShareFragmentDialog.ShareFragmentDialogSubcomponent.Builder get() {
                            return new ShareFragmentDialogSubcomponentBuilder();
                        }
                    };
            userInfoFragmentSubcomponentBuilderProvider =
                    new Provider<ContributeUserInfoFragment.UserInfoFragmentSubcomponent.Builder>() {
                        @Override
                        public ContributeUserInfoFragment.UserInfoFragmentSubcomponent.Builder get() {
                            return new UserInfoFragmentSubcomponentBuilder();
                        }
                    };
            walletFragmentSubcomponentBuilderProvider =
                    new Provider<ContributeWalletFragment.WalletFragmentSubcomponent.Builder>() {
                        @Override
                        public ContributeWalletFragment.WalletFragmentSubcomponent.Builder get() {
                            return new WalletFragmentSubcomponentBuilder();
                        }
                    };
            validCodeDialogSubcomponentBuilderProvider =
                    new Provider<ContributeValidCodeDialog.ValidCodeDialogSubcomponent.Builder>() {
                        @Override
                        public ContributeValidCodeDialog.ValidCodeDialogSubcomponent.Builder get() {
                            return new ValidCodeDialogSubcomponentBuilder();
                        }
                    };
            homeTagFragmentSubcomponentBuilderProvider =
                    new Provider<ContributeHomeTagFragment.HomeTagFragmentSubcomponent.Builder>() {
                        @Override
                        public ContributeHomeTagFragment.HomeTagFragmentSubcomponent.Builder get() {
                            return new HomeTagFragmentSubcomponentBuilder();
                        }
                    };
            mallFragmentSubcomponentBuilderProvider =
                    new Provider<ContributeMallFragment.MallFragmentSubcomponent.Builder>() {
                        @Override
                        public ContributeMallFragment.MallFragmentSubcomponent.Builder get() {
                            return new MallFragmentSubcomponentBuilder();
                        }
                    };
            user2FragmentSubcomponentBuilderProvider =
                    new Provider<ContributeUser2Fragment.User2FragmentSubcomponent.Builder>() {
                        @Override
                        public ContributeUser2Fragment.User2FragmentSubcomponent.Builder get() {
                            return new User2FragmentSubcomponentBuilder();
                        }
                    };
        }

        @Override
        public void inject(HomeTabsActivity activity) {
            injectHomeTabsActivity(activity);
        }

        @CanIgnoreReturnValue
        private HomeTabsActivity injectHomeTabsActivity(HomeTabsActivity activity) {
            HomeTabsActivity_MembersInjector.injectInjector(activity, getDispatchingAndroidInjectorOfFragment());
            HomeTabsActivity_MembersInjector.injectFactory(activity,
                    CarWashComponent.this.carWashViewModelFactoryProvider.get());
            return activity;
        }

        private final class User2FragmentSubcomponentImpl
                implements ContributeUser2Fragment.User2FragmentSubcomponent {
            private User2FragmentSubcomponentImpl(User2FragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(User2Fragment fragment) {
                injectUser2Fragment(fragment);
            }

            @CanIgnoreReturnValue
            private User2Fragment injectUser2Fragment(User2Fragment fragment) {
                User2Fragment_MembersInjector.injectFactory(fragment,
                        CarWashComponent.this.carWashViewModelFactoryProvider.get());
                return fragment;
            }
        }

        private final class User2FragmentSubcomponentBuilder
                extends ContributeUser2Fragment.User2FragmentSubcomponent.Builder {
            private User2Fragment seedInstance;

            @Override
            public ContributeUser2Fragment.User2FragmentSubcomponent build() {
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

        private final class MallFragmentSubcomponentImpl
                implements ContributeMallFragment.MallFragmentSubcomponent {
            private MallFragmentSubcomponentImpl(MallFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(MallFragment fragment) {
                injectMallFragment(fragment);
            }

            @CanIgnoreReturnValue
            private MallFragment injectMallFragment(MallFragment fragment) {
                MallFragment_MembersInjector.injectFactory(fragment,
                        CarWashComponent.this.carWashViewModelFactoryProvider.get());
                return fragment;
            }
        }

        private final class MallFragmentSubcomponentBuilder
                extends ContributeMallFragment.MallFragmentSubcomponent.Builder {
            private MallFragment seedInstance;

            @Override
            public ContributeMallFragment.MallFragmentSubcomponent build() {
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

        private final class HomeTagFragmentSubcomponentImpl
                implements ContributeHomeTagFragment.HomeTagFragmentSubcomponent {
            private HomeTagFragmentSubcomponentImpl(HomeTagFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(HomeTagFragment fragment) {
                injectHomeTagFragment(fragment);
            }

            @CanIgnoreReturnValue
            private HomeTagFragment injectHomeTagFragment(HomeTagFragment fragment) {
                HomeTagFragment_MembersInjector.injectFactory(fragment,
                        CarWashComponent.this.carWashViewModelFactoryProvider.get());
                return fragment;
            }
        }

        private final class HomeTagFragmentSubcomponentBuilder
                extends ContributeHomeTagFragment.HomeTagFragmentSubcomponent.Builder {
            private HomeTagFragment seedInstance;

            @Override
            public ContributeHomeTagFragment.HomeTagFragmentSubcomponent build() {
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

        private final class ValidCodeDialogSubcomponentImpl
                implements ContributeValidCodeDialog.ValidCodeDialogSubcomponent {
            private ValidCodeDialogSubcomponentImpl(ValidCodeDialogSubcomponentBuilder builder) {}

            @Override
            public void inject(ValidCodeDialog dialog) {
                injectValidCodeDialog(dialog);
            }

            @CanIgnoreReturnValue
            private ValidCodeDialog injectValidCodeDialog(ValidCodeDialog dialog) {
                ValidCodeDialog_MembersInjector.injectFactory(dialog,
                        CarWashComponent.this.carWashViewModelFactoryProvider.get());
                return dialog;
            }
        }

        private final class ValidCodeDialogSubcomponentBuilder
                extends ContributeValidCodeDialog.ValidCodeDialogSubcomponent.Builder {
            private ValidCodeDialog seedInstance;

            @Override
            public ContributeValidCodeDialog.ValidCodeDialogSubcomponent build() {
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

        private final class WalletFragmentSubcomponentImpl
                implements ContributeWalletFragment.WalletFragmentSubcomponent {
            private WalletFragmentSubcomponentImpl(WalletFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(WalletFragment fragment) {
                injectWalletFragment(fragment);
            }

            @CanIgnoreReturnValue
            private WalletFragment injectWalletFragment(WalletFragment fragment) {
                WalletFragment_MembersInjector.injectFactory(fragment,
                        CarWashComponent.this.carWashViewModelFactoryProvider.get());
                return fragment;
            }
        }

        private final class WalletFragmentSubcomponentBuilder
                extends ContributeWalletFragment.WalletFragmentSubcomponent.Builder {
            private WalletFragment seedInstance;

            @Override
            public ContributeWalletFragment.WalletFragmentSubcomponent build() {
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

        private final class UserInfoFragmentSubcomponentImpl
                implements ContributeUserInfoFragment.UserInfoFragmentSubcomponent {
            private UserInfoFragmentSubcomponentImpl(UserInfoFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(UserInfoFragment fragment) {
                injectUserInfoFragment(fragment);
            }

            @CanIgnoreReturnValue
            private UserInfoFragment injectUserInfoFragment(UserInfoFragment fragment) {
                UserInfoFragment_MembersInjector.injectFactory(fragment,
                        CarWashComponent.this.carWashViewModelFactoryProvider.get());
                return fragment;
            }
        }

        private final class UserInfoFragmentSubcomponentBuilder
                extends ContributeUserInfoFragment.UserInfoFragmentSubcomponent.Builder {
            private UserInfoFragment seedInstance;

            @Override
            public ContributeUserInfoFragment.UserInfoFragmentSubcomponent build() {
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

        private final class ShareFragmentDialogSubcomponentImpl
                implements ContributeShareFragmentDialog.ShareFragmentDialogSubcomponent {
            private ShareFragmentDialogSubcomponentImpl(ShareFragmentDialogSubcomponentBuilder builder) {}

            @Override
            public void inject(ShareFragmentDialog dialog) {
                injectShareFragmentDialog(dialog);
            }

            @CanIgnoreReturnValue
            private ShareFragmentDialog injectShareFragmentDialog(ShareFragmentDialog dialog) {
                ShareFragmentDialog_MembersInjector.injectShareDao(dialog,
                        CarWashComponent.this.shareDaoProvider.get());
                return dialog;
            }
        }

        private final class ShareFragmentDialogSubcomponentBuilder
                extends ContributeShareFragmentDialog.ShareFragmentDialogSubcomponent.Builder {
            private ShareFragmentDialog seedInstance;

            @Override
            public ContributeShareFragmentDialog.ShareFragmentDialogSubcomponent build() {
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

        private final class UserFragmentSubcomponentImpl
                implements ContributeUserFragment.UserFragmentSubcomponent {
            private UserFragmentSubcomponentImpl(UserFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(UserFragment fragment) {
                injectUserFragment(fragment);
            }

            @CanIgnoreReturnValue
            private UserFragment injectUserFragment(UserFragment fragment) {
                UserFragment_MembersInjector.injectFactory(fragment,
                        CarWashComponent.this.carWashViewModelFactoryProvider.get());
                return fragment;
            }
        }

        private final class UserFragmentSubcomponentBuilder
                extends ContributeUserFragment.UserFragmentSubcomponent.Builder {
            private UserFragment seedInstance;

            @Override
            public ContributeUserFragment.UserFragmentSubcomponent build() {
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

        private final class RepairEntryFragmentSubcomponentImpl
                implements ContributeRepairEntryFragment.RepairEntryFragmentSubcomponent {
            private RepairEntryFragmentSubcomponentImpl(RepairEntryFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(RepairEntryFragment fragment) {
                injectRepairEntryFragment(fragment);
            }

            @CanIgnoreReturnValue
            private RepairEntryFragment injectRepairEntryFragment(RepairEntryFragment fragment) {
                RepairEntryFragment_MembersInjector.injectFactory(fragment,
                        CarWashComponent.this.carWashViewModelFactoryProvider.get());
                return fragment;
            }
        }

        private final class RepairEntryFragmentSubcomponentBuilder
                extends ContributeRepairEntryFragment.RepairEntryFragmentSubcomponent.Builder {
            private RepairEntryFragment seedInstance;

            @Override
            public ContributeRepairEntryFragment.RepairEntryFragmentSubcomponent build() {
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
    }
}
