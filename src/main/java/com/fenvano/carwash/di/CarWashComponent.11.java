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
