/*
 * Implements AppComponent as a Dagger component that holds the app-wide bindings: providers for
 * the DAOs, the Jackson ObjectMapper, the repository, the view-model factories and the builders of
 * each per-screen subcomponent. A nested Builder collects the Application and an optional
 * AppModule, and build() hands that builder to the component's constructor. Callers must call
 * application(...) before build(), or build() throws. The nested ServiceEntryActivity subcomponent
 * keeps its own set of builder providers for the fragments and dialogs shown under that activity.
 */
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

/**
 * Each field is a javax.inject Provider, so it stores how to obtain a dependency rather than the
 * dependency itself; the value is produced only when get() is called on it.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<ServiceEntryActivityModule.ServiceEntryActivitySubcomponent.Builder> serviceEntryActivitySubcomponentBuilderProvider;
    private Provider<ShareDao> shareDaoProvider;
    private Provider<ThirtyThirdInjectorModule.ThirtyThirdInjectorSubcomponent.Builder> thirtyThirdInjectorSubcomponentBuilderProvider;
    private Provider<ObjectMapper> objectMapperProvider;
    private Provider<SecondInjectorModule.SecondInjectorSubcomponent.Builder> secondInjectorSubcomponentBuilderProvider;
    private Provider<CityDao> cityDaoProvider;
    /**
     * Unlike its neighbours, this field stores the SettingViewModel_Factory object directly rather
     * than a Provider wrapping it.
     */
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

    /**
     * Subcomponent bound to ServiceEntryActivity. Each of its ten fields provides a builder for
     * one fragment or dialog subcomponent: the home map and tag screens, violations, user, user
     * info, wallet, mall, share and valid-code dialogs.
     */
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

    }


    /**
     * Both fields start null. The application setter fills one, and build() fills the module if it
     * is still unset, so the component constructor always receives a non-null module.
     */
    private static final class Builder implements AppComponent.Builder {
        private AppModule appModule;
        private Application application;

        @Override
        public AppComponent build() {
            // the module has a no-argument constructor, so it is created when not supplied
            if (appModule == null) {
                appModule = new AppModule();
            }
            // This check runs after the module default is applied, so a builder missing only the
            // Application still fails. For example, new Builder().build() throws
            // IllegalStateException with the message "android.app.Application must be set", while
            // new Builder().application(app).build() succeeds with a freshly created AppModule.
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            // The builder itself is passed to the constructor, so the component reads appModule
            // and application from these fields.
            return new DaggerAppComponent(this);
        }

        @Override
        public Builder application(Application application) {
            // Preconditions.checkNotNull throws a NullPointerException for a null argument, so a
            // null Application is rejected here at call time, before build() runs. A second call
            // replaces the earlier value.
            this.application = Preconditions.checkNotNull(application);
            // Returning this lets the setter be chained straight into build().
            return this;
        }
    }
}
