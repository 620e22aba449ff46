/*
 * Holds the app's dependency graph as Provider fields: sixteen activity subcomponent builder
 * providers, one for the pay-method dialog, providers for two DAOs and three repositories, two
 * view-model factories and a provider for CarWashViewModelFactory. A nested subcomponent for a
 * fragment-hosting activity keeps its own thirteen fragment builder providers and is built from a
 * FragmentHostActivitySubcomponentBuilder that its constructor hands to initialize. None of these
 * fields is final or assigned where it is declared, so each stays null until set, and anything
 * that reads them depends on that setup having run first.
 */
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
    /**
     * Each builder provider yields a Builder for one activity subcomponent only when get() is
     * called, so no subcomponent is built until an injector is actually requested.
     */
    private Provider<AlphaActivityModule.AlphaActivitySubcomponent.Builder> alphaActivityBuilderProvider;
    /**
     * The DAO providers are kept beside the repository providers below, which keeps the data layer
     * reachable as providers for anything this component wires.
     */
    private Provider<CarModelDao> carModelDaoProvider;
    private Provider<BetaActivityModule.BetaActivitySubcomponent.Builder> betaActivityBuilderProvider;
    private Provider<GammaActivityModule.GammaActivitySubcomponent.Builder> gammaActivityBuilderProvider;
    private Provider<DeltaActivityModule.DeltaActivitySubcomponent.Builder> deltaActivityBuilderProvider;
    /**
     * This builder belongs to a dialog rather than an activity, even though it sits among the
     * activity builders.
     */
    private Provider<PayMethodDialogModule.PayMethodDialogSubcomponent.Builder> payMethodDialogBuilderProvider;
    private Provider<LocalDao> localDaoProvider;
    private Provider<EpsilonActivityModule.EpsilonActivitySubcomponent.Builder> epsilonActivityBuilderProvider;
    /**
     * The repositories are held as Providers, so each consumer obtains its instance through get()
     * rather than from a field filled in eagerly.
     */
    private Provider<AlphaRepository> alphaRepositoryProvider;
    private Provider<BetaRepository> betaRepositoryProvider;
    /**
     * Unlike most of the dependencies here, the two view-model factories are stored as their
     * concrete factory types rather than as Provider fields.
     */
    private SettingViewModel_Factory settingViewModelFactory;
    private UserLoginViewModel_Factory userLoginViewModelFactory;
    private Provider<GammaRepository> gammaRepositoryProvider;
    private Provider<ZetaActivityModule.ZetaActivitySubcomponent.Builder> zetaActivityBuilderProvider;
    /**
     * This is the factory that injected screens receive for creating view models, and it is
     * separate from the two concrete view-model factories above.
     */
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

    /**
     * As a non-static inner class, each instance holds an implicit reference to its enclosing
     * CarWashComponent, so it can reach the outer component's DAO, repository and factory
     * providers without copying them.
     */
    private final class FragmentHostActivitySubcomponentImpl implements FragmentHostActivityModule.FragmentHostActivitySubcomponent {
        /**
         * These fragment builder providers belong to each host-activity subcomponent instance, so
         * two host activities get separate sets instead of sharing one.
         */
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

        /**
         * The constructor is private, so under Java's access rules only code in CarWashComponent
         * can create this subcomponent. It runs initialize with the builder before returning, so
         * the provider fields are set before any caller can use the instance.
         */
        private FragmentHostActivitySubcomponentImpl(FragmentHostActivitySubcomponentBuilder builder) {
            initialize(builder);
        }
    }
}
