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

public final class DaggerCarWashComponent implements CarWashComponent {
    private Provider<PromotionSendCardsActivityInjector.PromotionSendCardsActivitySubcomponent.Builder> promotionSendCardsActivitySubcomponentBuilderProvider;
    private Provider<ShareDao> shareDaoProvider;
    private Provider<PayMethodDialogInjector.PayMethodDialogSubcomponent.Builder> payMethodDialogSubcomponentBuilderProvider;
    private Provider<Application> applicationProvider;
    private Provider<ObjectMapper> objectMapperProvider;
    private Provider<CouponRepository> couponRepositoryProvider;
    private Provider<PayRepository> payRepositoryProvider;
    private Provider<VehicleViolationActivityInjector.VehicleViolationActivitySubcomponent.Builder> vehicleViolationActivitySubcomponentBuilderProvider;
    private Provider<AddressRepository> addressRepositoryProvider;
    private Provider<CityDao> cityDaoProvider;
    private Provider<CityViewModel2> cityViewModel2Provider;
    private SettingViewModel_Factory settingViewModelFactory;
    private Provider<UserInfoActivityInjector.UserInfoActivitySubcomponent.Builder> userInfoActivitySubcomponentBuilderProvider;
    private Provider<CarWashViewModelFactory> carWashViewModelFactoryProvider;
    private Provider<CouponDetailsActivityInjector.CouponDetailsActivitySubcomponent.Builder> couponDetailsActivitySubcomponentBuilderProvider;
    private Provider<ProductSelectActivityInjector.ProductSelectActivitySubcomponent.Builder> productSelectActivitySubcomponentBuilderProvider;
    private Provider<VipDetailActivityInjector.VipDetailActivitySubcomponent.Builder> vipDetailActivitySubcomponentBuilderProvider;
    private Provider<InvoiceListActivityInjector.InvoiceListActivitySubcomponent.Builder> invoiceListActivitySubcomponentBuilderProvider;
    private Provider<ProductActivityInjector.ProductActivitySubcomponent.Builder> productActivitySubcomponentBuilderProvider;
    private Provider<AddMyCarActivityInjector.AddMyCarActivitySubcomponent.Builder> addMyCarActivitySubcomponentBuilderProvider;
    private Provider<ServiceEntryActivityInjector.ServiceEntryActivitySubcomponent.Builder> serviceEntryActivitySubcomponentBuilderProvider;
    private Provider<GarageActivityInjector.GarageActivitySubcomponent.Builder> garageActivitySubcomponentBuilderProvider;

    private final class HomeRootActivitySubcomponentImpl implements HomeRootActivityInjector.HomeRootActivitySubcomponent {
        private Provider<HomeMapFragmentInjector.HomeMapFragmentSubcomponent.Builder> homeMapFragmentSubcomponentBuilderProvider;
        private Provider<CarViolationFragmentInjector.CarViolationFragmentSubcomponent.Builder> carViolationFragmentSubcomponentBuilderProvider;
        private Provider<ValidCodeDialogInjector.ValidCodeDialogSubcomponent.Builder> validCodeDialogSubcomponentBuilderProvider;
        private Provider<HomeTagFragmentInjector.HomeTagFragmentSubcomponent.Builder> homeTagFragmentSubcomponentBuilderProvider;

        private final class ShareFragmentDialogSubcomponentImpl implements ShareFragmentDialogInjector.ShareFragmentDialogSubcomponent {

            @CanIgnoreReturnValue
            private ShareFragmentDialog injectShareFragmentDialog(ShareFragmentDialog dialog) {
                ShareFragmentDialog_MembersInjector.injectShareDao(dialog,
                        DaggerCarWashComponent.this.shareDaoProvider.get());
                return dialog;
            }
        }

        private final class ShareFragmentDialogSubcomponentBuilder extends ShareFragmentDialogInjector.ShareFragmentDialogSubcomponent.Builder {
            private ShareFragmentDialog seedInstance;

            @Override
            public ShareFragmentDialogInjector.ShareFragmentDialogSubcomponent build() {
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

        private final class UserFragmentSubcomponentImpl implements UserFragmentInjector.UserFragmentSubcomponent {
            private UserFragmentSubcomponentImpl(UserFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(UserFragment fragment) {
                injectUserFragment(fragment);
            }

            @CanIgnoreReturnValue
            private UserFragment injectUserFragment(UserFragment fragment) {
                UserFragment_MembersInjector.injectFactory(fragment, DaggerCarWashComponent.this.carWashViewModelFactoryProvider.get());
                return fragment;
            }
        }

        private final class UserFragmentSubcomponentBuilder extends UserFragmentInjector.UserFragmentSubcomponent.Builder {
            private UserFragment seedInstance;

            @Override
            public UserFragmentInjector.UserFragmentSubcomponent build() {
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

        private final class RepairEntryFragmentSubcomponentImpl implements RepairEntryFragmentInjector.RepairEntryFragmentSubcomponent {
            private RepairEntryFragmentSubcomponentImpl(RepairEntryFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(RepairEntryFragment fragment) {
                injectRepairEntryFragment(fragment);
            }

            @CanIgnoreReturnValue
            private RepairEntryFragment injectRepairEntryFragment(RepairEntryFragment fragment) {
                RepairEntryFragment_MembersInjector.injectFactory(fragment,
                        DaggerCarWashComponent.this.carWashViewModelFactoryProvider.get());
                return fragment;
            }
        }

        private final class RepairEntryFragmentSubcomponentBuilder extends RepairEntryFragmentInjector.RepairEntryFragmentSubcomponent.Builder {
            private RepairEntryFragment seedInstance;

            @Override
            public RepairEntryFragmentInjector.RepairEntryFragmentSubcomponent build() {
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

        private final class MaintenanceFragmentSubcomponentImpl implements MaintenanceFragmentInjector.MaintenanceFragmentSubcomponent {
            private MaintenanceFragmentSubcomponentImpl(MaintenanceFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(MaintenanceFragment fragment) {
                injectMaintenanceFragment(fragment);
            }

            @CanIgnoreReturnValue
            private MaintenanceFragment injectMaintenanceFragment(MaintenanceFragment fragment) {
                MaintenanceFragment_MembersInjector.injectFactory(fragment,
                        DaggerCarWashComponent.this.carWashViewModelFactoryProvider.get());
                return fragment;
            }
        }

        private final class MaintenanceFragmentSubcomponentBuilder extends MaintenanceFragmentInjector.MaintenanceFragmentSubcomponent.Builder {
            private MaintenanceFragment seedInstance;

            @Override
            public MaintenanceFragmentInjector.MaintenanceFragmentSubcomponent build() {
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

        private final class CarViolationFragmentSubcomponentImpl implements CarViolationFragmentInjector.CarViolationFragmentSubcomponent {
            private CarViolationFragmentSubcomponentImpl(CarViolationFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(CarViolationFragment fragment) {
                injectCarViolationFragment(fragment);
            }

            @CanIgnoreReturnValue
            private CarViolationFragment injectCarViolationFragment(CarViolationFragment fragment) {
                CarViolationFragment_MembersInjector.injectFactory(fragment,
                        DaggerCarWashComponent.this.carWashViewModelFactoryProvider.get());
                return fragment;
            }
        }

        private final class CarViolationFragmentSubcomponentBuilder extends CarViolationFragmentInjector.CarViolationFragmentSubcomponent.Builder {
            private CarViolationFragment seedInstance;

            @Override
            public CarViolationFragmentInjector.CarViolationFragmentSubcomponent build() {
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

        private final class VehicleLifeFragmentSubcomponentImpl implements VehicleLifeFragmentInjector.VehicleLifeFragmentSubcomponent {
            private VehicleLifeFragmentSubcomponentImpl(VehicleLifeFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(VehicleLifeFragment fragment) {
                injectVehicleLifeFragment(fragment);
            }

            @CanIgnoreReturnValue
            private VehicleLifeFragment injectVehicleLifeFragment(VehicleLifeFragment fragment) {
                VehicleLifeFragment_MembersInjector.injectFactory(fragment,
                        DaggerCarWashComponent.this.carWashViewModelFactoryProvider.get());
                return fragment;
            }
        }

        private final class VehicleLifeFragmentSubcomponentBuilder extends VehicleLifeFragmentInjector.VehicleLifeFragmentSubcomponent.Builder {
            private VehicleLifeFragment seedInstance;

            @Override
            public VehicleLifeFragmentInjector.VehicleLifeFragmentSubcomponent build() {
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

        private final class HomeMapFragmentSubcomponentImpl implements HomeMapFragmentInjector.HomeMapFragmentSubcomponent {
            private HomeMapFragmentSubcomponentImpl(HomeMapFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(HomeMapFragment fragment) {
                injectHomeMapFragment(fragment);
            }

            @CanIgnoreReturnValue
            private HomeMapFragment injectHomeMapFragment(HomeMapFragment fragment) {
                HomeMapFragment_MembersInjector.injectFactory(fragment, DaggerCarWashComponent.this.carWashViewModelFactoryProvider.get());
                HomeMapFragment_MembersInjector.injectObjectMapper(fragment, DaggerCarWashComponent.this.objectMapperProvider.get());
                HomeMapFragment_MembersInjector.injectCityDao(fragment,
                        DaggerCarWashComponent.this.cityDaoProvider.get());
                return fragment;
            }
        }

        private final class HomeMapFragmentSubcomponentBuilder extends HomeMapFragmentInjector.HomeMapFragmentSubcomponent.Builder {
            private HomeMapFragment seedInstance;

            @Override
            public HomeMapFragmentInjector.HomeMapFragmentSubcomponent build() {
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

    private final class HomeRootActivitySubcomponentBuilder extends HomeRootActivityInjector.HomeRootActivitySubcomponent.Builder {
        private HomeRootActivity seedInstance;

        @Override
        public HomeRootActivityInjector.HomeRootActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(HomeRootActivity.class.getCanonicalName() + " must be set");
            }
            return new HomeRootActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(HomeRootActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    private final class OrderDetailActivitySubcomponentImpl implements OrderDetailActivityInjector.OrderDetailActivitySubcomponent {
        private Provider<OrderListFragmentInjector.OrderListFragmentSubcomponent.Builder> orderListFragmentSubcomponentBuilderProvider;
        private Provider<OrderDetailFragmentInjector.OrderDetailFragmentSubcomponent.Builder> orderDetailFragmentSubcomponentBuilderProvider;
        private Provider<OrderPayFragmentInjector.OrderPayFragmentSubcomponent.Builder> orderPayFragmentSubcomponentBuilderProvider;

    }
}
