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

public final class CarWashComponent implements AppComponent {
    private Provider<SplashActivityModule.Subcomponent.Builder> splashBuilderProvider;
    private Provider<PayMethodDialogModule.Subcomponent.Builder> payMethodDialogInjectorProvider;
    private Provider<Application> applicationProvider;
    private Provider<d.x> clientProvider;
    private Provider<ObjectMapper> objectMapper;
    private Provider<LoginActivityModule.Subcomponent.Builder> loginBuilderProvider;
    private Provider<CityDao> cityDao;
    private SettingViewModel_Factory settingViewModelFactory;
    private Provider<SettingActivityModule.Subcomponent.Builder> settingBuilderProvider;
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

    private final class HomeTabsSubcomponentImpl implements HomeTabsActivityModule.Subcomponent {
        private Provider<HomeMapFragmentModule.Subcomponent.Builder> homeMapBuilderProvider;

        private Provider<CarViolationFragmentModule.Subcomponent.Builder> carViolationBuilderProvider;

        private Provider<ValidCodeDialogModule.Subcomponent.Builder> validCodeBuilderProvider;

        private Provider<HomeTagFragmentModule.Subcomponent.Builder> homeTagBuilderProvider;

    }


    private final class HomeRootSubcomponentImpl implements HomeRootActivityModule.Subcomponent {
        private Provider<VehicleLifeFragmentModule.Subcomponent.Builder> vehicleLifeBuilderProvider;

        private Provider<CarViolationFragmentModule.Subcomponent.Builder> carViolationBuilderProvider;

        private Provider<MaintenanceFragmentModule.Subcomponent.Builder> maintenanceBuilderProvider;

        private Provider<ShareFragmentDialogModule.Subcomponent.Builder> shareDialogBuilderProvider;

        private Provider<MallFragmentModule.Subcomponent.Builder> mallBuilderProvider;

        private Provider<User2FragmentModule.Subcomponent.Builder> user2BuilderProvider;

        private Provider<UserFragmentModule.Subcomponent.Builder> userBuilderProvider;

        private Provider<UserInfoFragmentModule.Subcomponent.Builder> userInfoBuilderProvider;

        private Provider<WalletFragmentModule.Subcomponent.Builder> walletBuilderProvider;

        private Provider<ValidCodeDialogModule.Subcomponent.Builder> validCodeBuilderProvider;

        private Provider<HomeTagFragmentModule.Subcomponent.Builder> homeTagBuilderProvider;

        private Provider<HomeMapFragmentModule.Subcomponent.Builder> homeMapBuilderProvider;

        private Provider<RepairEntryFragmentModule.Subcomponent.Builder> repairEntryBuilderProvider;

        private HomeRootSubcomponentImpl(HomeRootSubcomponentBuilder builder) {

            initialize(builder);
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                fragmentInjectorMap() {
            return ImmutableMap
                    .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                            builder()
                    .put(PayMethodDialog.class, (Provider) payMethodDialogInjectorProvider)
                    .put(HomeMapFragment.class, (Provider) homeMapBuilderProvider)
                    .put(VehicleLifeFragment.class, (Provider) vehicleLifeBuilderProvider)
                    .put(CarViolationFragment.class, (Provider) carViolationBuilderProvider)
                    .put(MaintenanceFragment.class, (Provider) maintenanceBuilderProvider)
                    .put(RepairEntryFragment.class, (Provider) repairEntryBuilderProvider)
                    .put(UserFragment.class, (Provider) userBuilderProvider)
                    .put(ShareFragmentDialog.class, (Provider) shareDialogBuilderProvider)
                    .put(UserInfoFragment.class, (Provider) userInfoBuilderProvider)
                    .put(WalletFragment.class, (Provider) walletBuilderProvider)
                    .put(ValidCodeDialog.class, (Provider) validCodeBuilderProvider)
                    .put(HomeTagFragment.class, (Provider) homeTagBuilderProvider)
                    .put(MallFragment.class, (Provider) mallBuilderProvider)
                    .put(User2Fragment.class, (Provider) user2BuilderProvider)
                    .build();
        }

        private DispatchingAndroidInjector<Fragment> androidInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        private void initialize(final HomeRootSubcomponentBuilder builder) {
            this.homeMapBuilderProvider =
                    new Provider<HomeMapFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public HomeMapFragmentModule.Subcomponent.Builder get() {
                            return new HomeMapSubcomponentBuilder();
                        }
                    };
            this.vehicleLifeBuilderProvider =
                    new Provider<VehicleLifeFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public VehicleLifeFragmentModule.Subcomponent.Builder get() {
                            return new VehicleLifeSubcomponentBuilder();
                        }
                    };
            this.carViolationBuilderProvider =
                    new Provider<CarViolationFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public CarViolationFragmentModule.Subcomponent.Builder get() {
                            return new CarViolationSubcomponentBuilder();
                        }
                    };
            this.maintenanceBuilderProvider =
                    new Provider<MaintenanceFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public MaintenanceFragmentModule.Subcomponent.Builder get() {
                            return new MaintenanceSubcomponentBuilder();
                        }
                    };
            this.repairEntryBuilderProvider =
                    new Provider<RepairEntryFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public RepairEntryFragmentModule.Subcomponent.Builder get() {
                            return new RepairEntrySubcomponentBuilder();
                        }
                    };
            this.userBuilderProvider = new Provider<UserFragmentModule.Subcomponent.Builder>() {
                @Override
                public UserFragmentModule.Subcomponent.Builder get() {
                    return new UserFragmentSubcomponentBuilder();
                }
            };
            this.shareDialogBuilderProvider =
                    new Provider<ShareFragmentDialogModule.Subcomponent.Builder>() {
                        @Override
                        public ShareFragmentDialogModule.Subcomponent.Builder get() {
                            return new ShareDialogSubcomponentBuilder();
                        }
                    };
            this.userInfoBuilderProvider =
                    new Provider<UserInfoFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public UserInfoFragmentModule.Subcomponent.Builder get() {
                            return new UserInfoFragmentSubcomponentBuilder();
                        }
                    };
            this.walletBuilderProvider =
                    new Provider<WalletFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public WalletFragmentModule.Subcomponent.Builder get() {
                            return new WalletFragmentSubcomponentBuilder();
                        }
                    };
            this.validCodeBuilderProvider =
                    new Provider<ValidCodeDialogModule.Subcomponent.Builder>() {
                        @Override
                        public ValidCodeDialogModule.Subcomponent.Builder get() {
                            return new ValidCodeDialogBuilder();
                        }
                    };
            this.homeTagBuilderProvider =
                    new Provider<HomeTagFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public HomeTagFragmentModule.Subcomponent.Builder get() {
                            return new HomeTagFragmentSubcomponentBuilder();
                        }
                    };
            this.mallBuilderProvider = new Provider<MallFragmentModule.Subcomponent.Builder>() {
                @Override
                public MallFragmentModule.Subcomponent.Builder get() {
                    return new MallFragmentSubcomponentBuilder();
                }
            };
            this.user2BuilderProvider =
                    new Provider<User2FragmentModule.Subcomponent.Builder>() {
                        @Override
                        public User2FragmentModule.Subcomponent.Builder get() {
                            return new User2FragmentSubcomponentBuilder();
                        }
                    };
        }

        @Override
        public void inject(HomeRootActivity arg0) {
            injectHomeRootActivity(arg0);
        }

        @CanIgnoreReturnValue
        private HomeRootActivity injectHomeRootActivity(HomeRootActivity instance) {
            HomeRootActivity_MembersInjector.injectInjector(instance, androidInjector());
            return instance;
        }

        private final class User2FragmentSubcomponentImpl
                implements User2FragmentModule.Subcomponent {
            private User2FragmentSubcomponentImpl(User2FragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(User2Fragment arg0) {
                injectUser2Fragment(arg0);
            }

            @CanIgnoreReturnValue
            private User2Fragment injectUser2Fragment(User2Fragment instance) {
                User2Fragment_MembersInjector.injectFactory(
                        instance, viewModelFactory.get());
                return instance;
            }
        }

        private final class User2FragmentSubcomponentBuilder
                extends User2FragmentModule.Subcomponent.Builder {
            private User2Fragment user2Fragment;

            @Override
            public User2FragmentModule.Subcomponent build() {
                if (user2Fragment == null) {
                    throw new IllegalStateException(
                            User2Fragment.class.getCanonicalName() + " must be set");
                }
                return new User2FragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(User2Fragment instance) {
                this.user2Fragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class MallFragmentSubcomponentImpl
                implements MallFragmentModule.Subcomponent {
            private MallFragmentSubcomponentImpl(MallFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(MallFragment arg0) {
                injectMallFragment(arg0);
            }

            @CanIgnoreReturnValue
            private MallFragment injectMallFragment(MallFragment instance) {
                MallFragment_MembersInjector.injectFactory(instance, viewModelFactory.get());
                return instance;
            }
        }

        private final class MallFragmentSubcomponentBuilder
                extends MallFragmentModule.Subcomponent.Builder {
            private MallFragment mallFragment;

            @Override
            public MallFragmentModule.Subcomponent build() {
                if (mallFragment == null) {
                    throw new IllegalStateException(
                            MallFragment.class.getCanonicalName() + " must be set");
                }
                return new MallFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(MallFragment instance) {
                this.mallFragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class HomeTagFragmentSubcomponentImpl
                implements HomeTagFragmentModule.Subcomponent {
            private HomeTagFragmentSubcomponentImpl(HomeTagFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(HomeTagFragment arg0) {
                injectHomeTagFragment(arg0);
            }

            @CanIgnoreReturnValue
            private HomeTagFragment injectHomeTagFragment(HomeTagFragment instance) {
                HomeTagFragment_MembersInjector.injectFactory(instance, viewModelFactory.get());
                return instance;
            }
        }

        private final class HomeTagFragmentSubcomponentBuilder
                extends HomeTagFragmentModule.Subcomponent.Builder {

            private HomeTagFragment homeTagFragment;

            @Override
            public HomeTagFragmentModule.Subcomponent build() {
                if (homeTagFragment == null) {
                    throw new IllegalStateException(
                            HomeTagFragment.class.getCanonicalName() + " must be set");
                }
                return new HomeTagFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(HomeTagFragment instance) {
                this.homeTagFragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class ValidCodeDialogSubcomponentImpl
                implements ValidCodeDialogModule.Subcomponent {
            private ValidCodeDialogSubcomponentImpl(ValidCodeDialogBuilder builder) {}

            @Override
            public void inject(ValidCodeDialog arg0) {
                injectValidCodeDialog(arg0);
            }

            @CanIgnoreReturnValue
            private ValidCodeDialog injectValidCodeDialog(ValidCodeDialog instance) {
                ValidCodeDialog_MembersInjector.injectFactory(
                        instance, viewModelFactory.get());
                return instance;
            }
        }

        private final class ValidCodeDialogBuilder
                extends ValidCodeDialogModule.Subcomponent.Builder {
            private ValidCodeDialog validCodeDialog;

            @Override
            public ValidCodeDialogModule.Subcomponent build() {
                if (validCodeDialog == null) {
                    throw new IllegalStateException(
                            ValidCodeDialog.class.getCanonicalName() + " must be set");
                }
                return new ValidCodeDialogSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ValidCodeDialog instance) {
                this.validCodeDialog = Preconditions.checkNotNull(instance);
            }
        }

        private final class WalletFragmentSubcomponentImpl
                implements WalletFragmentModule.Subcomponent {
            private WalletFragmentSubcomponentImpl(WalletFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(WalletFragment arg0) {
                injectWalletFragment(arg0);
            }

            @CanIgnoreReturnValue
            private WalletFragment injectWalletFragment(WalletFragment instance) {
                WalletFragment_MembersInjector.injectFactory(
                        instance, viewModelFactory.get());
                return instance;
            }
        }

        private final class WalletFragmentSubcomponentBuilder
                extends WalletFragmentModule.Subcomponent.Builder {
            private WalletFragment walletFragment;

            @Override
            public WalletFragmentModule.Subcomponent build() {
                if (walletFragment == null) {
                    throw new IllegalStateException(
                            WalletFragment.class.getCanonicalName() + " must be set");
                }
                return new WalletFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(WalletFragment instance) {
                this.walletFragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class UserInfoFragmentSubcomponentImpl
                implements UserInfoFragmentModule.Subcomponent {
            private UserInfoFragmentSubcomponentImpl(UserInfoFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(UserInfoFragment arg0) {
                injectUserInfoFragment(arg0);
            }

            @CanIgnoreReturnValue
            private UserInfoFragment injectUserInfoFragment(UserInfoFragment instance) {
                UserInfoFragment_MembersInjector.injectFactory(
                        instance, viewModelFactory.get());
                return instance;
            }
        }

        private final class UserInfoFragmentSubcomponentBuilder
                extends UserInfoFragmentModule.Subcomponent.Builder {
            private UserInfoFragment userInfoFragment;

            @Override
            public UserInfoFragmentModule.Subcomponent build() {
                if (userInfoFragment == null) {
                    throw new IllegalStateException(
                            UserInfoFragment.class.getCanonicalName() + " must be set");
                }
                return new UserInfoFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(UserInfoFragment instance) {
                this.userInfoFragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class ShareDialogSubcomponentImpl
                implements ShareFragmentDialogModule.Subcomponent {
            private ShareDialogSubcomponentImpl(ShareDialogSubcomponentBuilder builder) {}

            @Override
            public void inject(ShareFragmentDialog arg0) {
                injectShareFragmentDialog(arg0);
            }
        }
    }
}
