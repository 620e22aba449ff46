/*
 * Implements AppComponent by holding javax.inject Provider fields. Most of them supply a Builder
 * for one of the Contribute subcomponents. The rest supply shared dependencies: an OkHttp client,
 * a Jackson ObjectMapper, the city and share DAOs, and the app's view-model factory. None of the
 * fields is final and none has an initializer, so each stays null until something assigns it.
 */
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

/**
 * The class is final, so it cannot be subclassed. Any other code that depends on the AppComponent
 * contract gets these dependencies through this class.
 */
public final class CarWashComponent implements AppComponent {
    /**
     * Each Builder is wrapped in a Provider, so a builder is only obtained when get() is called,
     * not when the component is created. Calling get() before the field is assigned throws
     * NullPointerException, because the field still holds its default null.
     */
    private Provider<ContributeSplash.SplashSubcomponent.Builder> splashSubcomponentBuilderProvider;
    private Provider<ShareDao> shareDaoProvider;
    private Provider<ContributeVipCard.VipCardSubcomponent.Builder> vipCardSubcomponentBuilderProvider;
    /**
     * The declaration wraps onto the next line only because of its length. It is the same kind of
     * subcomponent Builder provider as its neighbours.
     */
    private Provider<ContributePayMethodDialog.PayMethodDialogSubcomponent.Builder>
            payMethodDialogSubcomponentBuilderProvider;
    /**
     * okhttp3.OkHttpClient is written fully qualified because it is not imported above. Renaming
     * or moving that type means editing this line directly.
     */
    private Provider<okhttp3.OkHttpClient> httpClientProvider;
    /**
     * ObjectMapper is Jackson's JSON mapper. It is exposed through a Provider like the other
     * shared dependencies, so consumers obtain it through get().
     */
    private Provider<ObjectMapper> objectMapperProvider;
    private Provider<ContributeOrderList.OrderListSubcomponent.Builder> orderListSubcomponentBuilderProvider;
    private Provider<CityDao> cityDaoProvider;
    /**
     * This is the only field not declared as Provider<...>. It stores SettingViewModel_Factory
     * directly, so code using it calls that type rather than Provider.get().
     */
    private SettingViewModel_Factory settingViewModelFactory;
    private Provider<ContributeLogin.LoginSubcomponent.Builder> loginSubcomponentBuilderProvider;
    /**
     * CarWashViewModelFactory is provided separately from settingViewModelFactory. Changing one
     * does not affect the other.
     */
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
    /**
     * The feedback builder provider is the last field. The class declares fields only, so every
     * field keeps its null default unless code outside this body assigns it.
     */
    private Provider<ContributeFeedback.FeedbackSubcomponent.Builder> feedbackSubcomponentBuilderProvider;



}
