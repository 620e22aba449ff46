/*
 * Implements AppComponent as a Dagger object graph: fields hold providers for the shared
 * view-model factory, one subcomponent builder per screen, the API service, DAOs and repositories,
 * plus two concrete view-model factories. Nested subcomponent classes are inner classes, so they
 * can reach these outer fields. A screen's subcomponent is made by seeding its builder with the
 * screen instance and then calling build, which refuses to run until the seed is set.
 */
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

    /**
     * Gives screens the factory they use to create view models; a Provider defers creation until
     * get() is called.
     */
    private Provider<CarWashViewModelFactory> viewModelFactory;

    /**
     * Each provider hands out a fresh builder for one screen's subcomponent, which is the kind of
     * entry DispatchingAndroidInjector looks up by screen class.
     */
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

    /**
     * Data-layer dependencies are wrapped in Provider so dependents fetch them on demand rather
     * than at construction.
     */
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
    /**
     * Unlike the fields above, these hold the view-model factory types directly rather than behind
     * a Provider.
     */
    private GarageViewModel_Factory garageViewModelFactory;
    private SettingViewModel_Factory settingViewModelFactory;

    /**
     * An inner class, not static, so its bindings can read the enclosing component's providers.
     */
    private final class ReserveActivitySubcomponentImpl
            implements ReserveActivityModule.ReserveActivitySubcomponent {
        /**
         * Builder providers for the fragment subcomponents that live under the reserve activity.
         */
        private Provider<ReserveFragmentModule.Subcomponent.Builder> reserveFragmentBuilderProvider;
        private Provider<ReserveAddressEditFragmentModule.Subcomponent.Builder> addressEditFragmentBuilderProvider;

        /**
         * dagger.android calls seedInstance with the fragment first and build second; that order
         * is required.
         */
        private final class ReserveAddressFragmentSubcomponentBuilder
                extends ReserveAddressFragmentModule.Subcomponent.Builder {
            /**
             * Stays null until seedInstance runs, and build checks it.
             */
            private AddressFragment seedInstance;

            @Override
            public ReserveAddressFragmentModule.Subcomponent build() {
                // Calling build before seeding fails fast, with a message such as
                // "com.fenvano.carwash.ui.address.AddressFragment must be set", rather than
                // creating a subcomponent with no fragment.
                if (seedInstance == null) {
                    throw new IllegalStateException(AddressFragment.class.getCanonicalName() + " must be set");
                }
                // Passes the builder itself, so the new subcomponent can read the seeded fragment
                // from it.
                return new ReserveAddressFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(AddressFragment arg0) {
                // checkNotNull throws NullPointerException on a null argument, so a successful
                // call always leaves a non-null seed for build.
                this.seedInstance = Preconditions.checkNotNull(arg0);
            }
        }
    }

    /**
     * The constructor takes the builder but stores nothing from it, so each instance holds no
     * per-activity state.
     */
    private final class SettingActivitySubcomponentImpl implements SettingActivityModule.SettingActivitySubcomponent {
        private SettingActivitySubcomponentImpl(SettingActivitySubcomponentBuilder builder) {}
    }

}
