package com.fenvano.carwash.di;
import android.support.v4.app.Fragment;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenvano.carwash.persistence.dao.UserDao;
import com.fenvano.carwash.repository.CarRepository;
import com.fenvano.carwash.repository.OrderRepository;
import com.fenvano.carwash.ui.CarWashViewModelFactory;
import com.fenvano.carwash.ui.MyApplication;
import com.fenvano.carwash.ui.MyApplication_MembersInjector;
import com.fenvano.carwash.ui.car.garage.GarageViewModel_Factory;
import com.fenvano.carwash.ui.components.PayMethodDialog;
import com.fenvano.carwash.ui.coupons.CouponsActivity;
import com.fenvano.carwash.ui.coupons.CouponsActivity_MembersInjector;
import com.fenvano.carwash.ui.live.VideoListActivity;
import com.fenvano.carwash.ui.live.VideoListActivity_MembersInjector;
import com.fenvano.carwash.ui.live.VideoListFragment;
import com.fenvano.carwash.ui.live.VideoListFragment_MembersInjector;
import com.fenvano.carwash.ui.maintenance.ArticleDetailActivity;
import com.fenvano.carwash.ui.maintenance.ArticleDetailActivity_MembersInjector;
import com.fenvano.carwash.ui.maintenance.breakdown.VehicleBreakdownActivity;
import com.fenvano.carwash.ui.maintenance.breakdown.VehicleBreakdownActivity_MembersInjector;
import com.fenvano.carwash.ui.maintenance.breakdown.VehicleBreakdownFragment;
import com.fenvano.carwash.ui.maintenance.breakdown.VehicleBreakdownFragment_MembersInjector;
import com.fenvano.carwash.ui.near.NearWashManActivity;
import com.fenvano.carwash.ui.near.NearWashManActivity_MembersInjector;
import com.fenvano.carwash.ui.order.tip.TipActivity;
import com.fenvano.carwash.ui.order.tip.TipActivity_MembersInjector;
import com.fenvano.carwash.ui.setting.SettingViewModel_Factory;
import com.fenvano.carwash.ui.user.signup.LoginActivity;
import com.fenvano.carwash.ui.user.signup.LoginActivity_MembersInjector;
import com.fenvano.carwash.ui.user.signup.SmsCodeInputFragment;
import com.fenvano.carwash.ui.user.signup.SmsCodeInputFragment_MembersInjector;
import com.fenvano.carwash.ui.user.signup.SmsInputPhoneFragment;
import com.fenvano.carwash.ui.user.signup.SmsLoginActivity;
import com.fenvano.carwash.ui.user.signup.SmsLoginActivity_MembersInjector;
import com.fenvano.carwash.ui.wallet.transaction.TransactionActivity;
import com.fenvano.carwash.ui.wallet.transaction.TransactionActivity_MembersInjector;
import com.fenvano.carwash.ui.wallet.transaction.TransactionFragment;
import com.fenvano.carwash.ui.wallet.transaction.TransactionFragment_MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

/**
 * Dagger component implementation: builds the Android injectors for the app's activities and fragments.
 */
public final class CarWashComponent implements AppComponent {
    private Provider<MainActivityModule.MainActivitySubcomponent.Builder> mainActivityInjectorProvider;
    private Provider<PayMethodDialogModule.PayMethodDialogSubcomponent.Builder> payMethodDialogInjectorProvider;
    private Provider<UserDao> userDaoProvider;
    private Provider<CarRepository> carRepositoryProvider;
    private Provider<OrderRepository> orderRepositoryProvider;
    private Provider<GarageActivityModule.GarageActivitySubcomponent.Builder> garageActivityInjectorProvider;
    private GarageViewModel_Factory garageViewModelFactory;
    private SettingViewModel_Factory settingViewModelFactory;
    private Provider<SettingsActivityModule.SettingsActivitySubcomponent.Builder> settingsActivityInjectorProvider;
    private Provider<CarWashViewModelFactory> viewModelFactory;
    private Provider<OrderActivityModule.OrderActivitySubcomponent.Builder> orderActivityInjectorProvider;
    private Provider<WalletActivityModule.WalletActivitySubcomponent.Builder> walletActivityInjectorProvider;
    private Provider<CouponDetailsActivityModule.CouponDetailsActivitySubcomponent.Builder> couponDetailsActivityInjectorProvider;

    @Override
    public void inject(MyApplication myApplication) {
        this.injectMyApplication(myApplication);
    }

    @CanIgnoreReturnValue
    private MyApplication injectMyApplication(MyApplication myApplication) {
        MyApplication_MembersInjector.injectDispatchingAndroidInjector(myApplication, this.androidInjector());
        return myApplication;
    }

    private final class PayMethodDialogSubcomponentImpl implements PayMethodDialogModule.PayMethodDialogSubcomponent {
        private PayMethodDialogSubcomponentImpl(PayMethodDialogSubcomponentBuilder2 builder) {
        }

        @Override
        public void inject(PayMethodDialog payMethodDialog) {
        }
    }

    private final class PayMethodDialogSubcomponentBuilder2 extends PayMethodDialogModule.PayMethodDialogSubcomponent.Builder {
        private PayMethodDialog payMethodDialog;

        @Override
        public AndroidInjector build() {
            return this.buildSubcomponent();
        }

        public PayMethodDialogModule.PayMethodDialogSubcomponent buildSubcomponent() {
            if(this.payMethodDialog == null) {
                throw new IllegalStateException(PayMethodDialog.class.getCanonicalName() + " must be set");
            }
            else {
                return new PayMethodDialogSubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(PayMethodDialog instance) {
            this.payMethodDialog = Preconditions.checkNotNull(instance);
        }
    }

    private final class VehicleBreakdownActivitySubcomponentImpl implements VehicleBreakdownActivityModule.VehicleBreakdownActivitySubcomponent {
        private Provider<VehicleBreakdownFragmentModule.Subcomponent.Builder> productModuleBuilderProvider;

        private VehicleBreakdownActivitySubcomponentImpl(VehicleBreakdownActivitySubcomponentBuilder builder) {
            this.initialize(builder);
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(PayMethodDialog.class, (Provider) CarWashComponent.this.payMethodDialogInjectorProvider, VehicleBreakdownFragment.class, (Provider) this.productModuleBuilderProvider);
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(this.fragmentInjectorMap());
        }

        private void initialize(VehicleBreakdownActivitySubcomponentBuilder builder) {
            this.productModuleBuilderProvider = new Provider() {
                @Override
                public Object get() {
                    return createBuilder();
                }
                public VehicleBreakdownFragmentModule.Subcomponent.Builder createBuilder() {
                    return new VehicleBreakdownFragmentSubcomponentBuilder();
                }
            };
        }

        @Override
        public void inject(VehicleBreakdownActivity vehicleBreakdownActivity) {
            this.injectVehicleBreakdownActivity(vehicleBreakdownActivity);
        }

        @CanIgnoreReturnValue
        private VehicleBreakdownActivity injectVehicleBreakdownActivity(VehicleBreakdownActivity vehicleBreakdownActivity) {
            VehicleBreakdownActivity_MembersInjector.injectInjector(vehicleBreakdownActivity, this.fragmentInjector());
            VehicleBreakdownActivity_MembersInjector.injectFactory(vehicleBreakdownActivity, CarWashComponent.this.viewModelFactory.get());
            return vehicleBreakdownActivity;
        }

        private final class VehicleBreakdownFragmentSubcomponentImpl implements VehicleBreakdownFragmentModule.Subcomponent {
            private VehicleBreakdownFragmentSubcomponentImpl(VehicleBreakdownFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(VehicleBreakdownFragment vehicleBreakdownFragment) {
                this.injectVehicleBreakdownFragment(vehicleBreakdownFragment);
            }

            @CanIgnoreReturnValue
            private VehicleBreakdownFragment injectVehicleBreakdownFragment(VehicleBreakdownFragment vehicleBreakdownFragment) {
                VehicleBreakdownFragment_MembersInjector.injectFactory(vehicleBreakdownFragment, CarWashComponent.this.viewModelFactory.get());
                return vehicleBreakdownFragment;
            }
        }

        private final class VehicleBreakdownFragmentSubcomponentBuilder extends VehicleBreakdownFragmentModule.Subcomponent.Builder {
            private VehicleBreakdownFragment vehicleBreakdownFragment;

            @Override
            public AndroidInjector build() {
                return this.buildSubcomponent();
            }

            public VehicleBreakdownFragmentModule.Subcomponent buildSubcomponent() {
                if(this.vehicleBreakdownFragment == null) {
                    throw new IllegalStateException(VehicleBreakdownFragment.class.getCanonicalName() + " must be set");
                }
                else {
                    return new VehicleBreakdownFragmentSubcomponentImpl(this);
                }
            }

            @Override
            public void seedInstance(VehicleBreakdownFragment instance) {
                this.vehicleBreakdownFragment = Preconditions.checkNotNull(instance);
            }
        }
    }

    private final class VehicleBreakdownActivitySubcomponentBuilder extends VehicleBreakdownActivityModule.VehicleBreakdownActivitySubcomponent.Builder {
        private VehicleBreakdownActivity vehicleBreakdownActivity;

        @Override
        public AndroidInjector build() {
            return this.buildSubcomponent();
        }

        public VehicleBreakdownActivityModule.VehicleBreakdownActivitySubcomponent buildSubcomponent() {
            if(this.vehicleBreakdownActivity == null) {
                throw new IllegalStateException(VehicleBreakdownActivity.class.getCanonicalName() + " must be set");
            }
            else {
                return new VehicleBreakdownActivitySubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(VehicleBreakdownActivity instance) {
            this.vehicleBreakdownActivity = Preconditions.checkNotNull(instance);
        }
    }

    private final class VideoListActivitySubcomponentImpl implements VideoListActivityModule.VideoListActivitySubcomponent {
        private Provider<VideoListFragmentModule.Subcomponent.Builder> productModuleBuilderProvider;

        private VideoListActivitySubcomponentImpl(VideoListActivitySubcomponentBuilder builder) {
            this.initialize(builder);
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(PayMethodDialog.class, (Provider) CarWashComponent.this.payMethodDialogInjectorProvider, VideoListFragment.class, (Provider) this.productModuleBuilderProvider);
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(this.fragmentInjectorMap());
        }

        private void initialize(VideoListActivitySubcomponentBuilder builder) {
            this.productModuleBuilderProvider = new Provider() {
                @Override
                public Object get() {
                    return createBuilder();
                }
                public VideoListFragmentModule.Subcomponent.Builder createBuilder() {
                    return new VideoListFragmentSubcomponentBuilder();
                }
            };
        }

        @Override
        public void inject(VideoListActivity videoListActivity) {
            this.injectVideoListActivity(videoListActivity);
        }

        @CanIgnoreReturnValue
        private VideoListActivity injectVideoListActivity(VideoListActivity videoListActivity) {
            VideoListActivity_MembersInjector.injectInjector(videoListActivity, this.fragmentInjector());
            return videoListActivity;
        }

        private final class VideoListFragmentSubcomponentImpl implements VideoListFragmentModule.Subcomponent {
            private VideoListFragmentSubcomponentImpl(VideoListFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(VideoListFragment videoListFragment) {
                this.injectVideoListFragment(videoListFragment);
            }

            @CanIgnoreReturnValue
            private VideoListFragment injectVideoListFragment(VideoListFragment videoListFragment) {
                VideoListFragment_MembersInjector.injectFactory(videoListFragment, CarWashComponent.this.viewModelFactory.get());
                return videoListFragment;
            }
        }

        private final class VideoListFragmentSubcomponentBuilder extends VideoListFragmentModule.Subcomponent.Builder {
            private VideoListFragment videoListFragment;

            @Override
            public AndroidInjector build() {
                return this.buildSubcomponent();
            }

            public VideoListFragmentModule.Subcomponent buildSubcomponent() {
                if(this.videoListFragment == null) {
                    throw new IllegalStateException(VideoListFragment.class.getCanonicalName() + " must be set");
                }
                else {
                    return new VideoListFragmentSubcomponentImpl(this);
                }
            }

            @Override
            public void seedInstance(VideoListFragment instance) {
                this.videoListFragment = Preconditions.checkNotNull(instance);
            }
        }
    }

    private final class VideoListActivitySubcomponentBuilder extends VideoListActivityModule.VideoListActivitySubcomponent.Builder {
        private VideoListActivity videoListActivity;

        @Override
        public AndroidInjector build() {
            return this.buildSubcomponent();
        }

        public VideoListActivityModule.VideoListActivitySubcomponent buildSubcomponent() {
            if(this.videoListActivity == null) {
                throw new IllegalStateException(VideoListActivity.class.getCanonicalName() + " must be set");
            }
            else {
                return new VideoListActivitySubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(VideoListActivity instance) {
            this.videoListActivity = Preconditions.checkNotNull(instance);
        }
    }

    private final class TipActivitySubcomponentImpl implements TipActivityModule.TipActivitySubcomponent {
        private TipActivitySubcomponentImpl(TipActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(TipActivity tipActivity) {
            this.injectTipActivity(tipActivity);
        }

        @CanIgnoreReturnValue
        private TipActivity injectTipActivity(TipActivity tipActivity) {
            TipActivity_MembersInjector.injectFactory(tipActivity, CarWashComponent.this.viewModelFactory.get());
            return tipActivity;
        }
    }

    private final class TipActivitySubcomponentBuilder extends TipActivityModule.TipActivitySubcomponent.Builder {
        private TipActivity tipActivity;

        @Override
        public AndroidInjector build() {
            return this.buildSubcomponent();
        }

        public TipActivityModule.TipActivitySubcomponent buildSubcomponent() {
            if(this.tipActivity == null) {
                throw new IllegalStateException(TipActivity.class.getCanonicalName() + " must be set");
            }
            else {
                return new TipActivitySubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(TipActivity instance) {
            this.tipActivity = Preconditions.checkNotNull(instance);
        }
    }

    private final class NearWashManActivitySubcomponentImpl implements NearWashManActivityModule.NearWashManActivitySubcomponent {
        private NearWashManActivitySubcomponentImpl(NearWashManActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(NearWashManActivity nearWashManActivity) {
            this.injectNearWashManActivity(nearWashManActivity);
        }

        @CanIgnoreReturnValue
        private NearWashManActivity injectNearWashManActivity(NearWashManActivity nearWashManActivity) {
            NearWashManActivity_MembersInjector.injectFactory(nearWashManActivity, CarWashComponent.this.viewModelFactory.get());
            return nearWashManActivity;
        }
    }

    private final class NearWashManActivitySubcomponentBuilder extends NearWashManActivityModule.NearWashManActivitySubcomponent.Builder {
        private NearWashManActivity nearWashManActivity;

        @Override
        public AndroidInjector build() {
            return this.buildSubcomponent();
        }

        public NearWashManActivityModule.NearWashManActivitySubcomponent buildSubcomponent() {
            if(this.nearWashManActivity == null) {
                throw new IllegalStateException(NearWashManActivity.class.getCanonicalName() + " must be set");
            }
            else {
                return new NearWashManActivitySubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(NearWashManActivity instance) {
            this.nearWashManActivity = Preconditions.checkNotNull(instance);
        }
    }

    private final class TransactionActivitySubcomponentImpl implements TransactionActivityModule.TransactionActivitySubcomponent {
        private Provider<TransactionFragmentModule.Subcomponent.Builder> productModuleBuilderProvider;

        private TransactionActivitySubcomponentImpl(TransactionActivitySubcomponentBuilder builder) {
            this.initialize(builder);
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(PayMethodDialog.class, (Provider) CarWashComponent.this.payMethodDialogInjectorProvider, TransactionFragment.class, (Provider) this.productModuleBuilderProvider);
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(this.fragmentInjectorMap());
        }

        private void initialize(TransactionActivitySubcomponentBuilder builder) {
            this.productModuleBuilderProvider = new Provider() {
                @Override
                public Object get() {
                    return createBuilder();
                }
                public TransactionFragmentModule.Subcomponent.Builder createBuilder() {
                    return new TransactionFragmentSubcomponentBuilder();
                }
            };
        }

        @Override
        public void inject(TransactionActivity transactionActivity) {
            this.injectTransactionActivity(transactionActivity);
        }

        @CanIgnoreReturnValue
        private TransactionActivity injectTransactionActivity(TransactionActivity transactionActivity) {
            TransactionActivity_MembersInjector.injectInjector(transactionActivity, this.fragmentInjector());
            return transactionActivity;
        }

        private final class TransactionFragmentSubcomponentImpl implements TransactionFragmentModule.Subcomponent {
            private TransactionFragmentSubcomponentImpl(TransactionFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(TransactionFragment transactionFragment) {
                this.injectTransactionFragment(transactionFragment);
            }

            @CanIgnoreReturnValue
            private TransactionFragment injectTransactionFragment(TransactionFragment transactionFragment) {
                TransactionFragment_MembersInjector.injectFactory(transactionFragment, CarWashComponent.this.viewModelFactory.get());
                return transactionFragment;
            }
        }

        private final class TransactionFragmentSubcomponentBuilder extends TransactionFragmentModule.Subcomponent.Builder {
            private TransactionFragment transactionFragment;

            @Override
            public AndroidInjector build() {
                return this.buildSubcomponent();
            }

            public TransactionFragmentModule.Subcomponent buildSubcomponent() {
                if(this.transactionFragment == null) {
                    throw new IllegalStateException(TransactionFragment.class.getCanonicalName() + " must be set");
                }
                else {
                    return new TransactionFragmentSubcomponentImpl(this);
                }
            }

            @Override
            public void seedInstance(TransactionFragment instance) {
                this.transactionFragment = Preconditions.checkNotNull(instance);
            }
        }
    }

    private final class TransactionActivitySubcomponentBuilder extends TransactionActivityModule.TransactionActivitySubcomponent.Builder {
        private TransactionActivity transactionActivity;

        @Override
        public AndroidInjector build() {
            return this.buildSubcomponent();
        }

        public TransactionActivityModule.TransactionActivitySubcomponent buildSubcomponent() {
            if(this.transactionActivity == null) {
                throw new IllegalStateException(TransactionActivity.class.getCanonicalName() + " must be set");
            }
            else {
                return new TransactionActivitySubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(TransactionActivity instance) {
            this.transactionActivity = Preconditions.checkNotNull(instance);
        }
    }

    private final class LoginActivitySubcomponentImpl implements LoginActivityModule.LoginActivitySubcomponent {
        private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(LoginActivity loginActivity) {
            this.injectLoginActivity(loginActivity);
        }

        @CanIgnoreReturnValue
        private LoginActivity injectLoginActivity(LoginActivity loginActivity) {
            LoginActivity_MembersInjector.injectFactory(loginActivity, CarWashComponent.this.viewModelFactory.get());
            return loginActivity;
        }
    }

    private final class LoginActivitySubcomponentBuilder extends LoginActivityModule.LoginActivitySubcomponent.Builder {
        private LoginActivity loginActivity;

        @Override
        public AndroidInjector build() {
            return this.buildSubcomponent();
        }

        public LoginActivityModule.LoginActivitySubcomponent buildSubcomponent() {
            if(this.loginActivity == null) {
                throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
            }
            else {
                return new LoginActivitySubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(LoginActivity instance) {
            this.loginActivity = Preconditions.checkNotNull(instance);
        }
    }

    private final class SmsLoginActivitySubcomponentImpl implements SmsLoginActivityModule.SmsLoginActivitySubcomponent {
        private Provider<SmsCodeInputFragmentModule.Subcomponent.Builder> productModuleBuilderProvider;
        private Provider<SmsInputPhoneFragmentModule.Subcomponent.Builder> productModuleBuilderProvider1;

        private SmsLoginActivitySubcomponentImpl(SmsLoginActivitySubcomponentBuilder builder) {
            this.initialize(builder);
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(PayMethodDialog.class, (Provider) CarWashComponent.this.payMethodDialogInjectorProvider, SmsCodeInputFragment.class, (Provider) this.productModuleBuilderProvider, SmsInputPhoneFragment.class, (Provider) this.productModuleBuilderProvider1);
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(this.fragmentInjectorMap());
        }

        private void initialize(SmsLoginActivitySubcomponentBuilder builder) {
            this.productModuleBuilderProvider = new Provider() {
                @Override
                public Object get() {
                    return createBuilder();
                }
                public SmsCodeInputFragmentModule.Subcomponent.Builder createBuilder() {
                    return new SmsCodeInputFragmentSubcomponentBuilder();
                }
            };
            this.productModuleBuilderProvider1 = new Provider() {
                @Override
                public Object get() {
                    return createBuilder();
                }
                public SmsInputPhoneFragmentModule.Subcomponent.Builder createBuilder() {
                    return new SmsInputPhoneFragmentSubcomponentBuilder();
                }
            };
        }

        @Override
        public void inject(SmsLoginActivity smsLoginActivity) {
            this.injectSmsLoginActivity(smsLoginActivity);
        }

        @CanIgnoreReturnValue
        private SmsLoginActivity injectSmsLoginActivity(SmsLoginActivity smsLoginActivity) {
            SmsLoginActivity_MembersInjector.injectInjector(smsLoginActivity, this.fragmentInjector());
            return smsLoginActivity;
        }

        private final class SmsInputPhoneFragmentSubcomponentImpl implements SmsInputPhoneFragmentModule.Subcomponent {
            private SmsInputPhoneFragmentSubcomponentImpl(SmsInputPhoneFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(SmsInputPhoneFragment smsInputPhoneFragment) {
            }
        }

        private final class SmsInputPhoneFragmentSubcomponentBuilder extends SmsInputPhoneFragmentModule.Subcomponent.Builder {
            private SmsInputPhoneFragment smsInputPhoneFragment;

            @Override
            public AndroidInjector build() {
                return this.buildSubcomponent();
            }

            public SmsInputPhoneFragmentModule.Subcomponent buildSubcomponent() {
                if(this.smsInputPhoneFragment == null) {
                    throw new IllegalStateException(SmsInputPhoneFragment.class.getCanonicalName() + " must be set");
                }
                else {
                    return new SmsInputPhoneFragmentSubcomponentImpl(this);
                }
            }

            @Override
            public void seedInstance(SmsInputPhoneFragment instance) {
                this.smsInputPhoneFragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class SmsCodeInputFragmentSubcomponentImpl implements SmsCodeInputFragmentModule.Subcomponent {
            private SmsCodeInputFragmentSubcomponentImpl(SmsCodeInputFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(SmsCodeInputFragment smsCodeInputFragment) {
                this.injectSmsCodeInputFragment(smsCodeInputFragment);
            }

            @CanIgnoreReturnValue
            private SmsCodeInputFragment injectSmsCodeInputFragment(SmsCodeInputFragment smsCodeInputFragment) {
                SmsCodeInputFragment_MembersInjector.injectFactory(smsCodeInputFragment, CarWashComponent.this.viewModelFactory.get());
                return smsCodeInputFragment;
            }
        }

        private final class SmsCodeInputFragmentSubcomponentBuilder extends SmsCodeInputFragmentModule.Subcomponent.Builder {
            private SmsCodeInputFragment smsCodeInputFragment;

            @Override
            public AndroidInjector build() {
                return this.buildSubcomponent();
            }

            public SmsCodeInputFragmentModule.Subcomponent buildSubcomponent() {
                if(this.smsCodeInputFragment == null) {
                    throw new IllegalStateException(SmsCodeInputFragment.class.getCanonicalName() + " must be set");
                }
                else {
                    return new SmsCodeInputFragmentSubcomponentImpl(this);
                }
            }

            @Override
            public void seedInstance(SmsCodeInputFragment instance) {
                this.smsCodeInputFragment = Preconditions.checkNotNull(instance);
            }
        }
    }

    private final class SmsLoginActivitySubcomponentBuilder extends SmsLoginActivityModule.SmsLoginActivitySubcomponent.Builder {
        private SmsLoginActivity smsLoginActivity;

        @Override
        public AndroidInjector build() {
            return this.buildSubcomponent();
        }

        public SmsLoginActivityModule.SmsLoginActivitySubcomponent buildSubcomponent() {
            if(this.smsLoginActivity == null) {
                throw new IllegalStateException(SmsLoginActivity.class.getCanonicalName() + " must be set");
            }
            else {
                return new SmsLoginActivitySubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(SmsLoginActivity instance) {
            this.smsLoginActivity = Preconditions.checkNotNull(instance);
        }
    }

    private final class CouponsActivitySubcomponentImpl implements CouponsActivityModule.CouponsActivitySubcomponent {
        private CouponsActivitySubcomponentImpl(CouponsActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(CouponsActivity couponsActivity) {
            this.injectCouponsActivity(couponsActivity);
        }

        @CanIgnoreReturnValue
        private CouponsActivity injectCouponsActivity(CouponsActivity couponsActivity) {
            CouponsActivity_MembersInjector.injectFactory(couponsActivity, CarWashComponent.this.viewModelFactory.get());
            return couponsActivity;
        }
    }

    private final class CouponsActivitySubcomponentBuilder extends CouponsActivityModule.CouponsActivitySubcomponent.Builder {
        private CouponsActivity couponsActivity;

        @Override
        public AndroidInjector build() {
            return this.buildSubcomponent();
        }

        public CouponsActivityModule.CouponsActivitySubcomponent buildSubcomponent() {
            if(this.couponsActivity == null) {
                throw new IllegalStateException(CouponsActivity.class.getCanonicalName() + " must be set");
            }
            else {
                return new CouponsActivitySubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(CouponsActivity instance) {
            this.couponsActivity = Preconditions.checkNotNull(instance);
        }
    }


    private final class ArticleDetailActivitySubcomponentImpl implements ArticleDetailModule.ArticleDetailSubcomponent {
        private ArticleDetailActivitySubcomponentImpl(ArticleDetailActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(ArticleDetailActivity articleDetailActivity) {
            this.injectArticleDetailActivity(articleDetailActivity);
        }

        @CanIgnoreReturnValue
        private ArticleDetailActivity injectArticleDetailActivity(ArticleDetailActivity articleDetailActivity) {
            ArticleDetailActivity_MembersInjector.injectFactory(articleDetailActivity, CarWashComponent
                    .this.viewModelFactory.get());
            return articleDetailActivity;
        }
    }

    private final class ArticleDetailActivitySubcomponentBuilder extends ArticleDetailModule.ArticleDetailSubcomponent.ArticleDetailActivitySubcomponentBuilder {
        private ArticleDetailActivity articleDetailActivity;

        @Override
        public AndroidInjector build() {
            return this.buildSubcomponent();
        }

        public ArticleDetailModule.ArticleDetailSubcomponent buildSubcomponent() {
            if(this.articleDetailActivity == null) {
                throw new IllegalStateException(ArticleDetailActivity.class.getCanonicalName() + " must be set");
            }
            else {
                return new ArticleDetailActivitySubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(ArticleDetailActivity instance) {
            this.articleDetailActivity = Preconditions.checkNotNull(instance);
        }
    }


    private final class EmptyInjectorSubcomponentImpl implements SignUpActivityModule.SignUpActivitySubcomponent {
        private EmptyInjectorSubcomponentImpl(SignUpActivitySubcomponentBuilder builder) {
        }

    }
}
