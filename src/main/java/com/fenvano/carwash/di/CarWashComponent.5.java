package com.fenvano.carwash.di;
import android.support.v4.app.Fragment;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenvano.carwash.data.AlphaRepository;
import com.fenvano.carwash.data.BetaRepository;
import com.fenvano.carwash.data.GammaRepository;
import com.fenvano.carwash.persistence.dao.CarModelDao;
import com.fenvano.carwash.persistence.dao.LocalDao;
import com.fenvano.carwash.ui.CarWashViewModelFactory;
import com.fenvano.carwash.ui.comment.WashUserCommentsActivity;
import com.fenvano.carwash.ui.comment.WashUserCommentsActivity_MembersInjector;
import com.fenvano.carwash.ui.components.PayMethodDialog;
import com.fenvano.carwash.ui.garage.GarageEditActivity;
import com.fenvano.carwash.ui.garage.GarageEditActivity_MembersInjector;
import com.fenvano.carwash.ui.garage.GarageListActivity;
import com.fenvano.carwash.ui.garage.GarageListActivity_MembersInjector;
import com.fenvano.carwash.ui.order.pay.PayMethodActivity;
import com.fenvano.carwash.ui.order.pay.PayMethodActivity_MembersInjector;
import com.fenvano.carwash.ui.order.product.ProductActivity;
import com.fenvano.carwash.ui.order.product.ProductActivity_MembersInjector;
import com.fenvano.carwash.ui.order.product.ProductDetailsActivity;
import com.fenvano.carwash.ui.order.product.ProductDetailsActivity_MembersInjector;
import com.fenvano.carwash.ui.setting.ContactUsActivity;
import com.fenvano.carwash.ui.setting.ContactUsActivity_MembersInjector;
import com.fenvano.carwash.ui.setting.SettingViewModel_Factory;
import com.fenvano.carwash.ui.user.signup.SignUpActivity;
import com.fenvano.carwash.ui.user.signup.SignUpActivity_MembersInjector;
import com.fenvano.carwash.ui.user.signup.UserLoginViewModel_Factory;
import com.fenvano.carwash.ui.wallet.WalletActivity;
import com.fenvano.carwash.ui.wallet.WalletActivity_MembersInjector;
import com.fenvano.carwash.ui.wallet.WalletFragment;
import com.fenvano.carwash.ui.wallet.WalletFragment_MembersInjector;
import com.fenvano.carwash.ui.wallet.charge.ChargeActivity;
import com.fenvano.carwash.ui.wallet.charge.ChargeActivity_MembersInjector;
import com.fenvano.carwash.ui.wallet.charge.ChargeFragment;
import com.fenvano.carwash.ui.wallet.charge.ChargeFragment_MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

/**
 * Dagger component wiring the activity and fragment injectors of the app.
 */
public final class CarWashComponent implements AppComponent {
    private Provider<AlphaActivityModule.AlphaActivitySubcomponent.Builder> alphaActivityBuilderProvider;
    private Provider<CarModelDao> carModelDaoProvider;
    private Provider<BetaActivityModule.BetaActivitySubcomponent.Builder> betaActivityBuilderProvider;
    private Provider<GammaActivityModule.GammaActivitySubcomponent.Builder> gammaActivityBuilderProvider;
    private Provider<DeltaActivityModule.DeltaActivitySubcomponent.Builder> deltaActivityBuilderProvider;
    private Provider<PayMethodDialogModule.PayMethodDialogSubcomponent.Builder> payMethodDialogBuilderProvider;
    private Provider<LocalDao> localDaoProvider;
    private Provider<EpsilonActivityModule.EpsilonActivitySubcomponent.Builder> epsilonActivityBuilderProvider;
    private Provider<AlphaRepository> alphaRepositoryProvider;
    private Provider<BetaRepository> betaRepositoryProvider;
    private SettingViewModel_Factory settingViewModelFactory;
    private UserLoginViewModel_Factory userLoginViewModelFactory;
    private Provider<GammaRepository> gammaRepositoryProvider;
    private Provider<ZetaActivityModule.ZetaActivitySubcomponent.Builder> zetaActivityBuilderProvider;
    private Provider<CarWashViewModelFactory> carWashViewModelFactoryProvider;
    private Provider<EtaActivityModule.EtaActivitySubcomponent.Builder> etaActivityBuilderProvider;
    private Provider<ThetaActivityModule.ThetaActivitySubcomponent.Builder> thetaActivityBuilderProvider;
    private Provider<IotaActivityModule.IotaActivitySubcomponent.Builder> iotaActivityBuilderProvider;
    private Provider<KappaActivityModule.KappaActivitySubcomponent.Builder> kappaActivityBuilderProvider;
    private Provider<LambdaActivityModule.LambdaActivitySubcomponent.Builder> lambdaActivityBuilderProvider;
    private Provider<MuActivityModule.MuActivitySubcomponent.Builder> muActivityBuilderProvider;
    private Provider<NuActivityModule.NuActivitySubcomponent.Builder> nuActivityBuilderProvider;
    private Provider<XiActivityModule.XiActivitySubcomponent.Builder> xiActivityBuilderProvider;
    private Provider<OmicronActivityModule.OmicronActivitySubcomponent.Builder> omicronActivityBuilderProvider;
    private Provider<PiActivityModule.PiActivitySubcomponent.Builder> piActivityBuilderProvider;

    private final class SignUpActivitySubcomponentImpl implements SignUpActivityModule.SignUpActivitySubcomponent {
        private SignUpActivitySubcomponentImpl(SignUpActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(SignUpActivity activity) {
            injectSignUpActivity(activity);
        }

        @CanIgnoreReturnValue
        private SignUpActivity injectSignUpActivity(SignUpActivity activity) {
            SignUpActivity_MembersInjector.injectFactory(activity, CarWashComponent.this.carWashViewModelFactoryProvider.get());
            return activity;
        }
    }

    private final class SignUpActivitySubcomponentBuilder extends SignUpActivityModule.SignUpActivitySubcomponent.Builder {
        private SignUpActivity seedInstance;

        @Override
        public AndroidInjector build() {
            return buildSubcomponent();
        }

        public SignUpActivityModule.SignUpActivitySubcomponent buildSubcomponent() {
            if (seedInstance == null) {
                throw new IllegalStateException(SignUpActivity.class.getCanonicalName() + " must be set");
            }
            return new SignUpActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SignUpActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    private final class ProductDetailsActivitySubcomponentImpl implements ProductDetailsActivityModule.ProductDetailsActivitySubcomponent {
        private ProductDetailsActivitySubcomponentImpl(ProductDetailsActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(ProductDetailsActivity activity) {
            injectProductDetailsActivity(activity);
        }

        @CanIgnoreReturnValue
        private ProductDetailsActivity injectProductDetailsActivity(ProductDetailsActivity activity) {
            ProductDetailsActivity_MembersInjector.injectFactory(activity,
                    CarWashComponent.this.carWashViewModelFactoryProvider.get());
            return activity;
        }
    }

    private final class ProductDetailsActivitySubcomponentBuilder extends ProductDetailsActivityModule.ProductDetailsActivitySubcomponent.Builder {
        private ProductDetailsActivity seedInstance;

        @Override
        public AndroidInjector build() {
            return buildSubcomponent();
        }

        public ProductDetailsActivityModule.ProductDetailsActivitySubcomponent buildSubcomponent() {
            if (seedInstance == null) {
                throw new IllegalStateException(ProductDetailsActivity.class.getCanonicalName() + " must be set");
            }
            return new ProductDetailsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ProductDetailsActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    private final class GarageEditActivitySubcomponentImpl implements GarageEditActivityModule.GarageEditActivitySubcomponent {
        private GarageEditActivitySubcomponentImpl(GarageEditActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(GarageEditActivity activity) {
            injectGarageEditActivity(activity);
        }

        @CanIgnoreReturnValue
        private GarageEditActivity injectGarageEditActivity(GarageEditActivity activity) {
            GarageEditActivity_MembersInjector.injectFactory(activity, CarWashComponent.this.carWashViewModelFactoryProvider.get());
            GarageEditActivity_MembersInjector.injectCarModelDao(activity,
                    CarWashComponent.this.carModelDaoProvider.get());
            return activity;
        }
    }

    private final class GarageEditActivitySubcomponentBuilder extends GarageEditActivityModule.GarageEditActivitySubcomponent.Builder {
        private GarageEditActivity seedInstance;

        @Override
        public AndroidInjector build() {
            return buildSubcomponent();
        }

        public GarageEditActivityModule.GarageEditActivitySubcomponent buildSubcomponent() {
            if (seedInstance == null) {
                throw new IllegalStateException(GarageEditActivity.class.getCanonicalName() + " must be set");
            }
            return new GarageEditActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(GarageEditActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    private final class GarageListActivitySubcomponentImpl implements GarageListActivityModule.GarageListActivitySubcomponent {
        private GarageListActivitySubcomponentImpl(GarageListActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(GarageListActivity activity) {
            injectGarageListActivity(activity);
        }

        @CanIgnoreReturnValue
        private GarageListActivity injectGarageListActivity(GarageListActivity activity) {
            GarageListActivity_MembersInjector.injectFactory(activity, CarWashComponent.this.carWashViewModelFactoryProvider.get());
            return activity;
        }
    }

    private final class GarageListActivitySubcomponentBuilder extends GarageListActivityModule.GarageListActivitySubcomponent.Builder {
        private GarageListActivity seedInstance;

        @Override
        public AndroidInjector build() {
            return buildSubcomponent();
        }

        public GarageListActivityModule.GarageListActivitySubcomponent buildSubcomponent() {
            if (seedInstance == null) {
                throw new IllegalStateException(GarageListActivity.class.getCanonicalName() + " must be set");
            }
            return new GarageListActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(GarageListActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    private final class ProductActivitySubcomponentImpl implements ProductActivityModule.ProductActivitySubcomponent {
        private ProductActivitySubcomponentImpl(ProductActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(ProductActivity activity) {
            injectProductActivity(activity);
        }

        @CanIgnoreReturnValue
        private ProductActivity injectProductActivity(ProductActivity activity) {
            ProductActivity_MembersInjector.injectFactory(activity, CarWashComponent.this.carWashViewModelFactoryProvider.get());
            return activity;
        }
    }

    private final class ProductActivitySubcomponentBuilder extends ProductActivityModule.ProductActivitySubcomponent.Builder {
        private ProductActivity seedInstance;

        @Override
        public AndroidInjector build() {
            return buildSubcomponent();
        }

        public ProductActivityModule.ProductActivitySubcomponent buildSubcomponent() {
            if (seedInstance == null) {
                throw new IllegalStateException(ProductActivity.class.getCanonicalName() + " must be set");
            }
            return new ProductActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ProductActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    private final class PayMethodActivitySubcomponentImpl implements PayMethodActivityModule.PayMethodActivitySubcomponent {
        private PayMethodActivitySubcomponentImpl(PayMethodActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(PayMethodActivity activity) {
            injectPayMethodActivity(activity);
        }

        @CanIgnoreReturnValue
        private PayMethodActivity injectPayMethodActivity(PayMethodActivity activity) {
            PayMethodActivity_MembersInjector.injectFactory(activity, CarWashComponent.this.carWashViewModelFactoryProvider.get());
            return activity;
        }
    }

    private final class PayMethodActivitySubcomponentBuilder extends PayMethodActivityModule.PayMethodActivitySubcomponent.Builder {
        private PayMethodActivity seedInstance;

        @Override
        public AndroidInjector build() {
            return buildSubcomponent();
        }

        public PayMethodActivityModule.PayMethodActivitySubcomponent buildSubcomponent() {
            if (seedInstance == null) {
                throw new IllegalStateException(PayMethodActivity.class.getCanonicalName() + " must be set");
            }
            return new PayMethodActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PayMethodActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    private final class WashUserCommentsActivitySubcomponentImpl implements WashUserCommentsActivityModule.WashUserCommentsActivitySubcomponent {
        private WashUserCommentsActivitySubcomponentImpl(WashUserCommentsActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(WashUserCommentsActivity activity) {
            injectWashUserCommentsActivity(activity);
        }

        @CanIgnoreReturnValue
        private WashUserCommentsActivity injectWashUserCommentsActivity(WashUserCommentsActivity activity) {
            WashUserCommentsActivity_MembersInjector.injectFactory(activity,
                    CarWashComponent.this.carWashViewModelFactoryProvider.get());
            return activity;
        }
    }

    private final class WashUserCommentsActivitySubcomponentBuilder extends WashUserCommentsActivityModule.WashUserCommentsActivitySubcomponent.Builder {
        private WashUserCommentsActivity seedInstance;

        @Override
        public AndroidInjector build() {
            return buildSubcomponent();
        }

        public WashUserCommentsActivityModule.WashUserCommentsActivitySubcomponent buildSubcomponent() {
            if (seedInstance == null) {
                throw new IllegalStateException(WashUserCommentsActivity.class.getCanonicalName() + " must be set");
            }
            return new WashUserCommentsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(WashUserCommentsActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    private final class ContactUsActivitySubcomponentImpl implements ContactUsActivityModule.ContactUsActivitySubcomponent {
        private ContactUsActivitySubcomponentImpl(ContactUsActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(ContactUsActivity activity) {
            injectContactUsActivity(activity);
        }

        @CanIgnoreReturnValue
        private ContactUsActivity injectContactUsActivity(ContactUsActivity activity) {
            ContactUsActivity_MembersInjector.injectFactory(activity, CarWashComponent.this.carWashViewModelFactoryProvider.get());
            return activity;
        }
    }

    private final class ContactUsActivitySubcomponentBuilder extends ContactUsActivityModule.ContactUsActivitySubcomponent.Builder {
        private ContactUsActivity seedInstance;

        @Override
        public AndroidInjector build() {
            return buildSubcomponent();
        }

        public ContactUsActivityModule.ContactUsActivitySubcomponent buildSubcomponent() {
            if (seedInstance == null) {
                throw new IllegalStateException(ContactUsActivity.class.getCanonicalName() + " must be set");
            }
            return new ContactUsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ContactUsActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    private final class ChargeActivitySubcomponentImpl implements ChargeActivityModule.ChargeActivitySubcomponent {
        private Provider<ChargeFragmentModule.ChargeFragmentSubcomponent.Builder> chargeFragmentBuilderProvider;

        private ChargeActivitySubcomponentImpl(ChargeActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorFactories() {
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(
                    PayMethodDialog.class, (Provider) CarWashComponent.this.payMethodDialogBuilderProvider,
                    ChargeFragment.class, (Provider) chargeFragmentBuilderProvider);
        }

        private DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorFactories());
        }

        private void initialize(ChargeActivitySubcomponentBuilder builder) {
            chargeFragmentBuilderProvider = new Provider() {
                @Override
                public Object get() {
                    return newChargeFragmentBuilder();
                }

                public ChargeFragmentModule.ChargeFragmentSubcomponent.Builder newChargeFragmentBuilder() {
                    return new ChargeActivitySubcomponentImpl.ChargeFragmentSubcomponentBuilder();
                }
            };
        }

        @Override
        public void inject(ChargeActivity activity) {
            injectChargeActivity(activity);
        }

        @CanIgnoreReturnValue
        private ChargeActivity injectChargeActivity(ChargeActivity activity) {
            ChargeActivity_MembersInjector.injectInjector(activity, dispatchingFragmentInjector());
            return activity;
        }

        private final class ChargeFragmentSubcomponentImpl implements ChargeFragmentModule.ChargeFragmentSubcomponent {
            private ChargeFragmentSubcomponentImpl(ChargeActivitySubcomponentImpl.ChargeFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(ChargeFragment fragment) {
                injectChargeFragment(fragment);
            }

            @CanIgnoreReturnValue
            private ChargeFragment injectChargeFragment(ChargeFragment fragment) {
                ChargeFragment_MembersInjector.injectFactory(fragment, CarWashComponent.this.carWashViewModelFactoryProvider.get());
                return fragment;
            }
        }

        private final class ChargeFragmentSubcomponentBuilder extends ChargeFragmentModule.ChargeFragmentSubcomponent.Builder {
            private ChargeFragment seedInstance;

            @Override
            public AndroidInjector build() {
                return buildSubcomponent();
            }

            public ChargeFragmentModule.ChargeFragmentSubcomponent buildSubcomponent() {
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
    }

    private final class ChargeActivitySubcomponentBuilder extends ChargeActivityModule.ChargeActivitySubcomponent.Builder {
        private ChargeActivity seedInstance;

        @Override
        public AndroidInjector build() {
            return buildSubcomponent();
        }

        public ChargeActivityModule.ChargeActivitySubcomponent buildSubcomponent() {
            if (seedInstance == null) {
                throw new IllegalStateException(ChargeActivity.class.getCanonicalName() + " must be set");
            }
            return new ChargeActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ChargeActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    private final class WalletActivitySubcomponentImpl implements WalletActivityModule.WalletActivitySubcomponent {
        private Provider<WalletFragmentModule.WalletFragmentSubcomponent.Builder> walletFragmentBuilderProvider;
        private Provider<WalletChargeFragmentModule.WalletChargeFragmentSubcomponent.Builder> chargeFragmentBuilderProvider;

        private WalletActivitySubcomponentImpl(WalletActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorFactories() {
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(
                    PayMethodDialog.class, (Provider) CarWashComponent.this.payMethodDialogBuilderProvider,
                    WalletFragment.class, (Provider) walletFragmentBuilderProvider,
                    ChargeFragment.class, (Provider) chargeFragmentBuilderProvider);
        }

        private DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorFactories());
        }

        private void initialize(WalletActivitySubcomponentBuilder builder) {
            walletFragmentBuilderProvider = new Provider() {
                @Override
                public Object get() {
                    return newWalletFragmentBuilder();
                }

                public WalletFragmentModule.WalletFragmentSubcomponent.Builder newWalletFragmentBuilder() {
                    return new WalletFragmentSubcomponentBuilder();
                }
            };
            chargeFragmentBuilderProvider = new Provider() {
                @Override
                public Object get() {
                    return newChargeFragmentBuilder();
                }

                public WalletChargeFragmentModule.WalletChargeFragmentSubcomponent.Builder newChargeFragmentBuilder() {
                    return new WalletActivitySubcomponentImpl.WalletChargeFragmentSubcomponentBuilder();
                }
            };
        }

        @Override
        public void inject(WalletActivity activity) {
            injectWalletActivity(activity);
        }

        @CanIgnoreReturnValue
        private WalletActivity injectWalletActivity(WalletActivity activity) {
            WalletActivity_MembersInjector.injectInjector(activity, dispatchingFragmentInjector());
            return activity;
        }

        private final class WalletChargeFragmentSubcomponentImpl implements WalletChargeFragmentModule.WalletChargeFragmentSubcomponent {
            private WalletChargeFragmentSubcomponentImpl(WalletActivitySubcomponentImpl.WalletChargeFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(ChargeFragment fragment) {
                injectChargeFragment(fragment);
            }

            @CanIgnoreReturnValue
            private ChargeFragment injectChargeFragment(ChargeFragment fragment) {
                ChargeFragment_MembersInjector.injectFactory(fragment, CarWashComponent.this.carWashViewModelFactoryProvider.get());
                return fragment;
            }
        }

        private final class WalletChargeFragmentSubcomponentBuilder extends WalletChargeFragmentModule.WalletChargeFragmentSubcomponent.Builder {
            private ChargeFragment seedInstance;

            @Override
            public AndroidInjector build() {
                return buildSubcomponent();
            }

            public WalletChargeFragmentModule.WalletChargeFragmentSubcomponent buildSubcomponent() {
                if (seedInstance == null) {
                    throw new IllegalStateException(ChargeFragment.class.getCanonicalName() + " must be set");
                }
                return new WalletChargeFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ChargeFragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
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
                WalletFragment_MembersInjector.injectFactory(fragment, CarWashComponent.this.carWashViewModelFactoryProvider.get());
                return fragment;
            }
        }

        private final class WalletFragmentSubcomponentBuilder extends WalletFragmentModule.WalletFragmentSubcomponent.Builder {
            private WalletFragment seedInstance;

            @Override
            public AndroidInjector build() {
                return buildSubcomponent();
            }

            public WalletFragmentModule.WalletFragmentSubcomponent buildSubcomponent() {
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
    }

    private final class WalletActivitySubcomponentBuilder extends WalletActivityModule.WalletActivitySubcomponent.Builder {
        private WalletActivity seedInstance;

        @Override
        public AndroidInjector build() {
            return buildSubcomponent();
        }

        public WalletActivityModule.WalletActivitySubcomponent buildSubcomponent() {
            if (seedInstance == null) {
                throw new IllegalStateException(WalletActivity.class.getCanonicalName() + " must be set");
            }
            return new WalletActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(WalletActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    // Hosts thirteen fragment injectors; they are wired up in initialize().
    private final class FragmentHostActivitySubcomponentImpl implements FragmentHostActivityModule.FragmentHostActivitySubcomponent {
        private Provider<AlphaFragmentModule.AlphaFragmentSubcomponent.Builder> alphaFragmentBuilderProvider;
        private Provider<BetaFragmentModule.BetaFragmentSubcomponent.Builder> betaFragmentBuilderProvider;
        private Provider<GammaFragmentModule.GammaFragmentSubcomponent.Builder> gammaFragmentBuilderProvider;
        private Provider<DeltaFragmentModule.DeltaFragmentSubcomponent.Builder> deltaFragmentBuilderProvider;
        private Provider<EpsilonFragmentModule.EpsilonFragmentSubcomponent.Builder> epsilonFragmentBuilderProvider;
        private Provider<ZetaFragmentModule.ZetaFragmentSubcomponent.Builder> zetaFragmentBuilderProvider;
        private Provider<EtaFragmentModule.EtaFragmentSubcomponent.Builder> etaFragmentBuilderProvider;
        private Provider<ThetaFragmentModule.ThetaFragmentSubcomponent.Builder> thetaFragmentBuilderProvider;
        private Provider<IotaFragmentModule.IotaFragmentSubcomponent.Builder> iotaFragmentBuilderProvider;
        private Provider<KappaFragmentModule.KappaFragmentSubcomponent.Builder> kappaFragmentBuilderProvider;
        private Provider<LambdaFragmentModule.LambdaFragmentSubcomponent.Builder> lambdaFragmentBuilderProvider;
        private Provider<MuFragmentModule.MuFragmentSubcomponent.Builder> muFragmentBuilderProvider;
        private Provider<NuFragmentModule.NuFragmentSubcomponent.Builder> nuFragmentBuilderProvider;

        private FragmentHostActivitySubcomponentImpl(FragmentHostActivitySubcomponentBuilder builder) {
            initialize(builder);
        }
    }
}
