package com.fenvano.carwash.di;

import android.app.Application;
import android.support.v4.app.Fragment;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenvano.carwash.ui.CarWashViewModelFactory;
import com.fenvano.carwash.ui.boon.BoonCenterActivity;
import com.fenvano.carwash.ui.boon.BoonCenterActivity_MembersInjector;
import com.fenvano.carwash.ui.components.PayMethodDialog;
import com.fenvano.carwash.ui.coupons.CouponDetailsViewModel_Factory;
import com.fenvano.carwash.ui.invoice.InvoiceCreateActivity;
import com.fenvano.carwash.ui.invoice.InvoiceCreateActivity_MembersInjector;
import com.fenvano.carwash.ui.invoice.InvoiceListActivity;
import com.fenvano.carwash.ui.invoice.InvoiceListActivity_MembersInjector;
import com.fenvano.carwash.ui.invoice.InvoiceOrderActivity;
import com.fenvano.carwash.ui.invoice.InvoiceOrderActivity_MembersInjector;
import com.fenvano.carwash.ui.maintenance.MaintenanceActivity;
import com.fenvano.carwash.ui.maintenance.MaintenanceActivity_MembersInjector;
import com.fenvano.carwash.ui.maintenance.MaintenanceFragment;
import com.fenvano.carwash.ui.maintenance.MaintenanceFragment_MembersInjector;
import com.fenvano.carwash.ui.order.product.ProductModuleActivity;
import com.fenvano.carwash.ui.order.product.ProductModuleActivity_MembersInjector;
import com.fenvano.carwash.ui.order.product.ProductSelectActivity;
import com.fenvano.carwash.ui.order.product.ProductSelectActivity_MembersInjector;
import com.fenvano.carwash.ui.pay.ScanPayActivity;
import com.fenvano.carwash.ui.pay.ScanPayActivity_MembersInjector;
import com.fenvano.carwash.ui.promotions.PromotionRecordActivity;
import com.fenvano.carwash.ui.promotions.PromotionRecordActivity_MembersInjector;
import com.fenvano.carwash.ui.promotions.PromotionSendCardsActivity;
import com.fenvano.carwash.ui.promotions.PromotionSendCardsActivity_MembersInjector;
import com.fenvano.carwash.ui.promotions.PromotionTaskActivity;
import com.fenvano.carwash.ui.promotions.PromotionTaskActivity_MembersInjector;
import com.fenvano.carwash.ui.promotions.SpringFestivalActivity;
import com.fenvano.carwash.ui.promotions.SpringFestivalActivity_MembersInjector;
import com.fenvano.carwash.ui.setting.SettingActivity;
import com.fenvano.carwash.ui.setting.SettingActivity_MembersInjector;
import com.fenvano.carwash.ui.setting.SettingViewModel_Factory;
import com.fenvano.carwash.ui.user.vip.VipCenterActivity;
import com.fenvano.carwash.ui.user.vip.VipCenterActivity_MembersInjector;
import com.fenvano.carwash.ui.user.vip.VipDetailActivity;
import com.fenvano.carwash.ui.user.vip.VipDetailActivity_MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

public final class CarWashComponent implements com.fenvano.carwash.di.AppComponent {

    private Provider<com.fenvano.carwash.di.ServiceEntryActivityModule.ServiceEntryActivitySubcomponent.Builder> productModuleInjector;

    private Provider<com.fenvano.carwash.di.PayMethodDialogModule.PayMethodDialogSubcomponent.Builder> payMethodDialogInjectorProvider;

    private Provider<Application> application;

    private Provider<com.fenvano.carwash.di.MultiImageSelectorActivityModule> dataProvider;

    private Provider<com.fenvano.carwash.network.api.WashApiService> washApiServiceProvider;

    private Provider<com.fenvano.carwash.persistence.dao.AdvertiseDao> couponRepositoryProvider;

    private Provider<com.fenvano.carwash.repository.MallCategoryRepository>
            mallCategoryRepositoryProvider;

    private CouponDetailsViewModel_Factory
            couponDetailsViewModelFactory;

    private Provider<com.fenvano.carwash.repository.ArticleRepository> serviceProvider;

    private Provider<com.fenvano.carwash.di.VehicleViolationActivityModule.VehicleViolationActivitySubcomponent
            .Builder>
            productModuleBuilderProvider;

    private Provider<com.fenvano.carwash.repository.WasherRepository> nearWashManProvider;

    private SettingViewModel_Factory settingViewModelFactory;

    private Provider<CarWashViewModelFactory> viewModelFactory;

    private Provider<com.fenvano.carwash.di.CouponDetailsActivityModule.CouponDetailsSubcomponent.Builder>
            couponDetailsBuilderProvider;

    private Provider<com.fenvano.carwash.di.ProductModuleActivityModule.ProductModuleActivitySubcomponent.Builder>
            productModuleInjector2;

    private Provider<com.fenvano.carwash.di.ProductSelectActivityModule.ProductSelectActivitySubcomponent.Builder>
            productSelectInjector;

    private Provider<com.fenvano.carwash.di.SettingActivityModule.SettingActivitySubcomponent.Builder>
            settingInjector;

    private Provider<com.fenvano.carwash.di.AddMyCarActivityModule.AddMyCarActivitySubcomponent.Builder>
            addMyCarInjector;

    private final class MaintenanceActivitySubcomponentBuilder
            extends com.fenvano.carwash.di.MaintenanceActivityModule.MaintenanceActivitySubcomponent.Builder {
        private MaintenanceActivity maintenanceActivity;

        @Override
        public com.fenvano.carwash.di.MaintenanceActivityModule.MaintenanceActivitySubcomponent build() {
            if (maintenanceActivity == null) {
                throw new IllegalStateException(
                        MaintenanceActivity.class.getCanonicalName() + " must be set");
            }
            return new MaintenanceActivitySubcomponent(this);
        }

        @Override
        public void seedInstance(MaintenanceActivity instance) {
            this.maintenanceActivity = Preconditions.checkNotNull(instance);
        }
    }

    private final class MaintenanceActivitySubcomponent
            implements com.fenvano.carwash.di.MaintenanceActivityModule.MaintenanceActivitySubcomponent {
        private
        Provider<com.fenvano.carwash.di.MaintenanceFragmentModule2.Subcomponent.Builder>
                maintenanceFragmentBuilderProvider;

        private MaintenanceActivitySubcomponent(MaintenanceActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(final MaintenanceActivitySubcomponentBuilder builder) {
            this.maintenanceFragmentBuilderProvider =
                    new Provider<
                            MaintenanceFragmentModule2.Subcomponent.Builder>() {
                        @Override
                        public MaintenanceFragmentModule2.Subcomponent.Builder get() {
                            return new MaintenanceFragmentSubcomponentBuilder();
                        }
                    };
        }

        @SuppressWarnings("unchecked")
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
            return ImmutableMap
                    .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(
                            PayMethodDialog.class,
                            (Provider) CarWashComponent.this.payMethodDialogInjectorProvider,
                            MaintenanceFragment.class,
                            (Provider) maintenanceFragmentBuilderProvider);
        }

        private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        @Override
        public void inject(MaintenanceActivity activity) {
            injectMaintenanceActivity(activity);
        }

        @CanIgnoreReturnValue
        private MaintenanceActivity injectMaintenanceActivity(MaintenanceActivity instance) {
            MaintenanceActivity_MembersInjector.injectInjector(
                    instance, dispatchingAndroidInjector());
            return instance;
        }

        private final class MaintenanceFragmentSubcomponentBuilder
                extends MaintenanceFragmentModule2.Subcomponent.Builder {
            private MaintenanceFragment maintenanceFragment;

            @Override
            public MaintenanceFragmentModule2.Subcomponent build() {
                if (maintenanceFragment == null) {
                    throw new IllegalStateException(
                            MaintenanceFragment.class.getCanonicalName() + " must be set");
                }
                return new MaintenanceFragmentSubcomponent(this);
            }

            @Override
            public void seedInstance(MaintenanceFragment instance) {
                this.maintenanceFragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class MaintenanceFragmentSubcomponent
                implements MaintenanceFragmentModule2.Subcomponent {
            private MaintenanceFragmentSubcomponent(MaintenanceFragmentSubcomponentBuilder builder)
            {}

            @Override
            public void inject(MaintenanceFragment fragment) {
                injectMaintenanceFragment(fragment);
            }

            @CanIgnoreReturnValue
            private MaintenanceFragment injectMaintenanceFragment(MaintenanceFragment instance) {
                MaintenanceFragment_MembersInjector.injectFactory(
                        instance, CarWashComponent.this.viewModelFactory.get());
                return instance;
            }
        }
    }

    private final class SettingActivitySubcomponentBuilder
            extends com.fenvano.carwash.di.SettingActivityModule.SettingActivitySubcomponent.Builder {
        private SettingActivity settingActivity;

        @Override
        public com.fenvano.carwash.di.SettingActivityModule.SettingActivitySubcomponent build() {
            if (settingActivity == null) {
                throw new IllegalStateException(
                        SettingActivity.class.getCanonicalName() + " must be set");
            }
            return new SettingActivitySubcomponent(this);
        }

        @Override
        public void seedInstance(SettingActivity instance) {
            this.settingActivity = Preconditions.checkNotNull(instance);
        }
    }

    private final class SettingActivitySubcomponent
            implements com.fenvano.carwash.di.SettingActivityModule.SettingActivitySubcomponent {
        private SettingActivitySubcomponent(SettingActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(SettingActivity activity) {
            injectSettingActivity(activity);
        }

        @CanIgnoreReturnValue
        private SettingActivity injectSettingActivity(SettingActivity instance) {
            SettingActivity_MembersInjector.injectFactory(
                    instance, CarWashComponent.this.viewModelFactory.get());
            return instance;
        }
    }

    private final class ProductSelectActivitySubcomponentBuilder
            extends com.fenvano.carwash.di.ProductSelectActivityModule.ProductSelectActivitySubcomponent.Builder {
        private ProductSelectActivity productSelectActivity;

        @Override
        public com.fenvano.carwash.di.ProductSelectActivityModule.ProductSelectActivitySubcomponent build() {
            if (productSelectActivity == null) {
                throw new IllegalStateException(
                        ProductSelectActivity.class.getCanonicalName() + " must be set");
            }
            return new ProductSelectActivitySubcomponent(this);
        }

        @Override
        public void seedInstance(ProductSelectActivity instance) {
            this.productSelectActivity = Preconditions.checkNotNull(instance);
        }
    }

    private final class ProductSelectActivitySubcomponent
            implements com.fenvano.carwash.di.ProductSelectActivityModule.ProductSelectActivitySubcomponent {
        private ProductSelectActivitySubcomponent(
                ProductSelectActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(ProductSelectActivity activity) {
            injectProductSelectActivity(activity);
        }

        @CanIgnoreReturnValue
        private ProductSelectActivity injectProductSelectActivity(
                ProductSelectActivity instance) {
            ProductSelectActivity_MembersInjector.injectFactory(
                    instance, CarWashComponent.this.viewModelFactory.get());
            return instance;
        }
    }

    private final class InvoiceOrderActivitySubcomponentBuilder
            extends com.fenvano.carwash.di.InvoiceOrderActivityModule.InvoiceOrderActivitySubcomponent.Builder {
        private InvoiceOrderActivity invoiceOrderActivity;

        @Override
        public com.fenvano.carwash.di.InvoiceOrderActivityModule.InvoiceOrderActivitySubcomponent build() {
            if (invoiceOrderActivity == null) {
                throw new IllegalStateException(
                        InvoiceOrderActivity.class.getCanonicalName() + " must be set");
            }
            return new InvoiceOrderActivitySubcomponent(this);
        }

        @Override
        public void seedInstance(InvoiceOrderActivity instance) {
            this.invoiceOrderActivity = Preconditions.checkNotNull(instance);
        }
    }

    private final class InvoiceOrderActivitySubcomponent
            implements com.fenvano.carwash.di.InvoiceOrderActivityModule.InvoiceOrderActivitySubcomponent {
        private InvoiceOrderActivitySubcomponent(InvoiceOrderActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(InvoiceOrderActivity activity) {
            injectInvoiceOrderActivity(activity);
        }

        @CanIgnoreReturnValue
        private InvoiceOrderActivity injectInvoiceOrderActivity(InvoiceOrderActivity instance) {
            InvoiceOrderActivity_MembersInjector.injectFactory(
                    instance, CarWashComponent.this.viewModelFactory.get());
            return instance;
        }
    }

    private final class InvoiceListActivitySubcomponentBuilder
            extends com.fenvano.carwash.di.InvoiceListActivityModule.InvoiceListActivitySubcomponent.Builder {
        private InvoiceListActivity invoiceListActivity;

        @Override
        public com.fenvano.carwash.di.InvoiceListActivityModule.InvoiceListActivitySubcomponent build() {
            if (invoiceListActivity == null) {
                throw new IllegalStateException(
                        InvoiceListActivity.class.getCanonicalName() + " must be set");
            }
            return new InvoiceListActivitySubcomponent(this);
        }

        @Override
        public void seedInstance(InvoiceListActivity instance) {
            this.invoiceListActivity = Preconditions.checkNotNull(instance);
        }
    }

    private final class InvoiceListActivitySubcomponent
            implements com.fenvano.carwash.di.InvoiceListActivityModule.InvoiceListActivitySubcomponent {
        private InvoiceListActivitySubcomponent(InvoiceListActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(InvoiceListActivity activity) {
            injectInvoiceListActivity(activity);
        }

        @CanIgnoreReturnValue
        private InvoiceListActivity injectInvoiceListActivity(InvoiceListActivity instance) {
            InvoiceListActivity_MembersInjector.injectFactory(
                    instance, CarWashComponent.this.viewModelFactory.get());
            return instance;
        }
    }

    private final class BoonCenterActivitySubcomponentBuilder
            extends com.fenvano.carwash.di.BoonCenterActivityModule.Subcomponent.Builder {
        private BoonCenterActivity boonCenterActivity;

        @Override
        public com.fenvano.carwash.di.BoonCenterActivityModule.Subcomponent build() {
            if (boonCenterActivity == null) {
                throw new IllegalStateException(
                        BoonCenterActivity.class.getCanonicalName() + " must be set");
            }
            return new BoonCenterActivitySubcomponent(this);
        }

        @Override
        public void seedInstance(BoonCenterActivity instance) {
            this.boonCenterActivity = Preconditions.checkNotNull(instance);
        }
    }

    private final class BoonCenterActivitySubcomponent
            implements com.fenvano.carwash.di.BoonCenterActivityModule.Subcomponent {
        private BoonCenterActivitySubcomponent(BoonCenterActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(BoonCenterActivity activity) {
            injectBoonCenterActivity(activity);
        }

        @CanIgnoreReturnValue
        private BoonCenterActivity injectBoonCenterActivity(BoonCenterActivity instance) {
            BoonCenterActivity_MembersInjector.injectFactory(
                    instance, CarWashComponent.this.viewModelFactory.get());
            return instance;
        }
    }

    private final class VipDetailActivitySubcomponentBuilder
            extends com.fenvano.carwash.di.VipDetailActivityModule.VipDetailActivitySubcomponent.Builder {
        private VipDetailActivity vipDetailActivity;

        @Override
        public com.fenvano.carwash.di.VipDetailActivityModule.VipDetailActivitySubcomponent build() {
            if (vipDetailActivity == null) {
                throw new IllegalStateException(
                        VipDetailActivity.class.getCanonicalName() + " must be set");
            }
            return new VipDetailActivitySubcomponent(this);
        }

        @Override
        public void seedInstance(VipDetailActivity instance) {
            this.vipDetailActivity = Preconditions.checkNotNull(instance);
        }
    }

    private final class VipDetailActivitySubcomponent
            implements com.fenvano.carwash.di.VipDetailActivityModule.VipDetailActivitySubcomponent {
        private VipDetailActivitySubcomponent(VipDetailActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(VipDetailActivity activity) {
            injectVipDetailActivity(activity);
        }

        @CanIgnoreReturnValue
        private VipDetailActivity injectVipDetailActivity(VipDetailActivity instance) {
            VipDetailActivity_MembersInjector.injectFactory(
                    instance, CarWashComponent.this.viewModelFactory.get());
            return instance;
        }
    }

    private final class VipCenterActivitySubcomponentBuilder
            extends com.fenvano.carwash.di.VipCenterActivityModule.VipCenterActivitySubcomponent.Builder {
        private VipCenterActivity vipCenterActivity;

        @Override
        public com.fenvano.carwash.di.VipCenterActivityModule.VipCenterActivitySubcomponent build() {
            if (vipCenterActivity == null) {
                throw new IllegalStateException(
                        VipCenterActivity.class.getCanonicalName() + " must be set");
            }
            return new VipCenterActivitySubcomponent(this);
        }

        @Override
        public void seedInstance(VipCenterActivity instance) {
            this.vipCenterActivity = Preconditions.checkNotNull(instance);
        }
    }

    private final class VipCenterActivitySubcomponent
            implements com.fenvano.carwash.di.VipCenterActivityModule.VipCenterActivitySubcomponent {
        private VipCenterActivitySubcomponent(VipCenterActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(VipCenterActivity activity) {
            injectVipCenterActivity(activity);
        }

        @CanIgnoreReturnValue
        private VipCenterActivity injectVipCenterActivity(VipCenterActivity instance) {
            VipCenterActivity_MembersInjector.injectFactory(
                    instance, CarWashComponent.this.viewModelFactory.get());
            return instance;
        }
    }

    private final class InvoiceCreateActivitySubcomponentBuilder
            extends com.fenvano.carwash.di.InvoiceCreateActivityModule.InvoiceCreateActivitySubcomponent.Builder {
        private InvoiceCreateActivity invoiceCreateActivity;

        @Override
        public com.fenvano.carwash.di.InvoiceCreateActivityModule.InvoiceCreateActivitySubcomponent build() {
            if (invoiceCreateActivity == null) {
                throw new IllegalStateException(
                        InvoiceCreateActivity.class.getCanonicalName() + " must be set");
            }
            return new InvoiceCreateActivitySubcomponent(this);
        }

        @Override
        public void seedInstance(InvoiceCreateActivity instance) {
            this.invoiceCreateActivity = Preconditions.checkNotNull(instance);
        }
    }

    private final class InvoiceCreateActivitySubcomponent
            implements com.fenvano.carwash.di.InvoiceCreateActivityModule.InvoiceCreateActivitySubcomponent {
        private InvoiceCreateActivitySubcomponent(InvoiceCreateActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(InvoiceCreateActivity activity) {
            injectInvoiceCreateActivity(activity);
        }

        @CanIgnoreReturnValue
        private InvoiceCreateActivity injectInvoiceCreateActivity(InvoiceCreateActivity instance) {
            InvoiceCreateActivity_MembersInjector.injectFactory(
                    instance, CarWashComponent.this.viewModelFactory.get());
            return instance;
        }
    }

    private final class SpringFestivalActivitySubcomponentBuilder
            extends com.fenvano.carwash.di.SpringFestivalActivityModule.SpringFestivalActivitySubcomponent.Builder {
        private SpringFestivalActivity springFestivalActivity;

        @Override
        public com.fenvano.carwash.di.SpringFestivalActivityModule.SpringFestivalActivitySubcomponent build() {
            if (springFestivalActivity == null) {
                throw new IllegalStateException(
                        SpringFestivalActivity.class.getCanonicalName() + " must be set");
            }
            return new SpringFestivalActivitySubcomponent(this);
        }

        @Override
        public void seedInstance(SpringFestivalActivity instance) {
            this.springFestivalActivity = Preconditions.checkNotNull(instance);
        }
    }

    private final class SpringFestivalActivitySubcomponent
            implements com.fenvano.carwash.di.SpringFestivalActivityModule.SpringFestivalActivitySubcomponent {
        private SpringFestivalActivitySubcomponent(SpringFestivalActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(SpringFestivalActivity activity) {
            injectSpringFestivalActivity(activity);
        }

        @CanIgnoreReturnValue
        private SpringFestivalActivity injectSpringFestivalActivity(SpringFestivalActivity instance) {
            SpringFestivalActivity_MembersInjector.injectFactory(
                    instance, CarWashComponent.this.viewModelFactory.get());
            return instance;
        }
    }

    private final class PromotionSendCardsActivitySubcomponentBuilder
            extends PromotionSendCardsActivityModule.PromotionSendCardsActivitySubcomponent.Builder {
        private PromotionSendCardsActivity promotionSendCardsActivity;

        @Override
        public PromotionSendCardsActivityModule.PromotionSendCardsActivitySubcomponent build() {
            if (promotionSendCardsActivity == null) {
                throw new IllegalStateException(
                        PromotionSendCardsActivity.class.getCanonicalName() + " must be set");
            }
            return new PromotionSendCardsActivitySubcomponent(this);
        }

        @Override
        public void seedInstance(PromotionSendCardsActivity instance) {
            this.promotionSendCardsActivity = Preconditions.checkNotNull(instance);
        }
    }

    private final class PromotionSendCardsActivitySubcomponent
            implements PromotionSendCardsActivityModule.PromotionSendCardsActivitySubcomponent {
        private PromotionSendCardsActivitySubcomponent(PromotionSendCardsActivitySubcomponentBuilder builder)
        {}

        @Override
        public void inject(PromotionSendCardsActivity activity) {
            injectPromotionSendCardsActivity(activity);
        }

        @CanIgnoreReturnValue
        private PromotionSendCardsActivity injectPromotionSendCardsActivity(
                PromotionSendCardsActivity instance) {
            PromotionSendCardsActivity_MembersInjector.injectFactory(
                    instance, CarWashComponent.this.viewModelFactory.get());
            return instance;
        }
    }

    private final class PromotionRecordActivitySubcomponentBuilder
            extends com.fenvano.carwash.di.PromotionRecordActivityModule.PromotionRecordActivitySubcomponent.Builder {
        private PromotionRecordActivity promotionRecordActivity;

        @Override
        public com.fenvano.carwash.di.PromotionRecordActivityModule.PromotionRecordActivitySubcomponent build() {
            if (promotionRecordActivity == null) {
                throw new IllegalStateException(
                        PromotionRecordActivity.class.getCanonicalName() + " must be set");
            }
            return new PromotionRecordActivitySubcomponent(this);
        }

        @Override
        public void seedInstance(PromotionRecordActivity instance) {
            this.promotionRecordActivity = Preconditions.checkNotNull(instance);
        }
    }

    private final class PromotionRecordActivitySubcomponent
            implements com.fenvano.carwash.di.PromotionRecordActivityModule.PromotionRecordActivitySubcomponent {
        private PromotionRecordActivitySubcomponent(PromotionRecordActivitySubcomponentBuilder builder)
        {}

        @Override
        public void inject(PromotionRecordActivity activity) {
            injectPromotionRecordActivity(activity);
        }

        @CanIgnoreReturnValue
        private PromotionRecordActivity injectPromotionRecordActivity(PromotionRecordActivity instance)
        {
            PromotionRecordActivity_MembersInjector.injectFactory(
                    instance, CarWashComponent.this.viewModelFactory.get());
            return instance;
        }
    }

    private final class PromotionTaskActivitySubcomponentBuilder
            extends com.fenvano.carwash.di.PromotionTaskActivityModule.PromotionTaskActivitySubcomponent.Builder {
        private PromotionTaskActivity promotionTaskActivity;

        @Override
        public com.fenvano.carwash.di.PromotionTaskActivityModule.PromotionTaskActivitySubcomponent build() {
            if (promotionTaskActivity == null) {
                throw new IllegalStateException(
                        PromotionTaskActivity.class.getCanonicalName() + " must be set");
            }
            return new PromotionTaskActivitySubcomponent(this);
        }

        @Override
        public void seedInstance(PromotionTaskActivity instance) {
            this.promotionTaskActivity = Preconditions.checkNotNull(instance);
        }
    }

    private final class PromotionTaskActivitySubcomponent
            implements com.fenvano.carwash.di.PromotionTaskActivityModule.PromotionTaskActivitySubcomponent {
        private PromotionTaskActivitySubcomponent(PromotionTaskActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(PromotionTaskActivity activity) {
            injectPromotionTaskActivity(activity);
        }

        @CanIgnoreReturnValue
        private PromotionTaskActivity injectPromotionTaskActivity(PromotionTaskActivity instance) {
            PromotionTaskActivity_MembersInjector.injectFactory(
                    instance, CarWashComponent.this.viewModelFactory.get());
            return instance;
        }
    }

    private final class ScanPayActivitySubcomponentBuilder
            extends com.fenvano.carwash.di.ScanPayActivityModule.ScanPayActivitySubcomponent.Builder {
        private ScanPayActivity scanPayActivity;

        @Override
        public com.fenvano.carwash.di.ScanPayActivityModule.ScanPayActivitySubcomponent build() {
            if (scanPayActivity == null) {
                throw new IllegalStateException(
                        ScanPayActivity.class.getCanonicalName() + " must be set");
            }
            return new ScanPayActivitySubcomponent(this);
        }

        @Override
        public void seedInstance(ScanPayActivity instance) {
            this.scanPayActivity = Preconditions.checkNotNull(instance);
        }
    }

    private final class ScanPayActivitySubcomponent
            implements com.fenvano.carwash.di.ScanPayActivityModule.ScanPayActivitySubcomponent {
        private ScanPayActivitySubcomponent(ScanPayActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(ScanPayActivity activity) {
            injectScanPayActivity(activity);
        }

        @CanIgnoreReturnValue
        private ScanPayActivity injectScanPayActivity(ScanPayActivity instance) {
            ScanPayActivity_MembersInjector.injectFactory(
                    instance, CarWashComponent.this.viewModelFactory.get());
            return instance;
        }
    }

    private final class ProductModuleActivitySubcomponentBuilder
            extends com.fenvano.carwash.di.ProductModuleActivityModule.ProductModuleActivitySubcomponent.Builder {
        private ProductModuleActivity productModuleActivity;
    }

    private final class ProductModuleActivitySubcomponent
            implements com.fenvano.carwash.di.ProductModuleActivityModule.ProductModuleActivitySubcomponent {
        private ProductModuleActivitySubcomponent(ProductModuleActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(ProductModuleActivity activity) {
            injectProductModuleActivity(activity);
        }

        @CanIgnoreReturnValue
        private ProductModuleActivity injectProductModuleActivity(ProductModuleActivity instance) {
            ProductModuleActivity_MembersInjector.injectFactory(
                    instance, CarWashComponent.this.viewModelFactory.get());
            return instance;
        }
    }
}
