/*
 * Builds the app's object graph with Dagger. CarWashComponent holds one Provider field for each
 * screen-level subcomponent builder, plus providers for the network stack, the database and its
 * DAOs, the repositories and the view model factories. initialize takes its inputs from a Builder
 * that carries the Application and an AppModule, and assigns the graph fields in dependency order,
 * because each create call captures the provider objects held in the fields at that moment. The
 * network, storage and repository pieces are wrapped in DoubleCheck, so every consumer in the
 * component shares one instance of each. The subcomponent builder providers hand out a new builder
 * on each get.
 */
package com.fenvano.carwash.di;

import android.app.Application;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fenvano.carwash.network.api.ApiService;
import com.fenvano.carwash.persistence.CarWashDatabase;
import com.fenvano.carwash.persistence.dao.AdvertiseDao;
import com.fenvano.carwash.persistence.dao.CarBrandDao;
import com.fenvano.carwash.persistence.dao.CarModelDao;
import com.fenvano.carwash.persistence.dao.CarProvinceDao;
import com.fenvano.carwash.persistence.dao.CommentDao;
import com.fenvano.carwash.persistence.dao.CouponDao;
import com.fenvano.carwash.persistence.dao.OrdersDao;
import com.fenvano.carwash.persistence.dao.UserDao;
import com.fenvano.carwash.repository.AdvertiseRepository_Factory;
import com.fenvano.carwash.repository.CarRepository;
import com.fenvano.carwash.repository.CarRepository_Factory;
import com.fenvano.carwash.repository.CouponsRepository_Factory;
import com.fenvano.carwash.repository.MallCategoryRepository_Factory;
import com.fenvano.carwash.repository.PayRepository_Factory;
import com.fenvano.carwash.repository.ProductRepository_Factory;
import com.fenvano.carwash.repository.PromotionRepository;
import com.fenvano.carwash.repository.PromotionRepository_Factory;
import com.fenvano.carwash.repository.ScanPayRepository;
import com.fenvano.carwash.repository.ScanPayRepository_Factory;
import com.fenvano.carwash.repository.ServiceRepository_Factory;
import com.fenvano.carwash.repository.UserRepository;
import com.fenvano.carwash.repository.UserRepository_Factory;
import com.fenvano.carwash.repository.VipRepository;
import com.fenvano.carwash.repository.VipRepository_Factory;
import com.fenvano.carwash.ui.coupons.CouponDetailsViewModel_Factory;
import com.fenvano.carwash.ui.coupons.ScanCouponsReceiveViewModel_Factory;
import com.fenvano.carwash.ui.home2.HomeTagViewModel_Factory;
import com.fenvano.carwash.ui.life.VehicleLifeViewModel_Factory;
import com.fenvano.carwash.ui.mall.MallViewModel_Factory;
import com.fenvano.carwash.ui.order.product.ProductModuleViewModel_Factory;
import com.fenvano.carwash.ui.order.product.ProductSelectViewModel_Factory;
import com.fenvano.carwash.ui.pay.ScanPayViewModel_Factory;
import com.fenvano.carwash.ui.promotions.PromotionRecordViewModel_Factory;
import com.fenvano.carwash.ui.promotions.PromotionSendCardsViewModel_Factory;
import com.fenvano.carwash.ui.promotions.PromotionTaskViewModel_Factory;
import com.fenvano.carwash.ui.promotions.SpringFestivalViewModel_Factory;
import com.fenvano.carwash.ui.user.UserViewModel_Factory;
import com.fenvano.carwash.ui.user.vip.VipViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements AppComponent by holding providers in fields instead of building objects up front.
 * Nothing behind a DoubleCheck provider is constructed until its get is first called, so opening
 * the database or building the HTTP client costs nothing until then. Each field is null until
 * initialize assigns it.
 */
public final class CarWashComponent implements AppComponent {
  /**
   * Like the other subcomponent builder fields, this holds an anonymous Provider assigned in
   * initialize. Its get returns a newly made builder on every call, so no builder object is reused
   * between calls.
   */
  private Provider<WalletActivityModule.WalletActivitySubcomponent.Builder> walletInjector;

  private Provider<SignUpActivityModule.SignUpActivitySubcomponent.Builder> signUpInjector;

  private Provider<SmsLoginActivityModule.SmsLoginActivitySubcomponent.Builder> smsLoginInjector;

  private Provider<ShareActivityModule.ShareActivitySubcomponent.Builder> shareInjector;

  private Provider<SettingActivityModule.SettingActivitySubcomponent.Builder> settingInjector;

  private Provider<PaySuccessActivityModule.PaySuccessActivitySubcomponent.Builder>
      paySuccessInjector;

  private Provider<VipActivityModule.VipActivitySubcomponent.Builder> vipInjector;

  private Provider<ScanPayActivityModule.ScanPayActivitySubcomponent.Builder> scanPayInjector;

  private Provider<ScanCouponsReceiveActivityModule.ScanCouponsReceiveActivitySubcomponent.Builder>
      scanCouponsReceiveInjector;

  private Provider<VehicleLifeFragmentModule.VehicleLifeFragmentSubcomponent.Builder>
      vehicleLifeInjector;

  private Provider<MallFragmentModule.MallFragmentSubcomponent.Builder> mallInjector;

  private Provider<ProductSelectActivityModule.ProductSelectActivitySubcomponent.Builder>
      productSelectInjector;

  private Provider<ProductModuleFragmentModule.ProductModuleFragmentSubcomponent.Builder>
      productModuleInjector;

  private Provider<PromotionRecordActivityModule.PromotionRecordActivitySubcomponent.Builder>
      promotionRecordInjector;

  private Provider<PromotionSendCardsActivityModule.PromotionSendCardsActivitySubcomponent.Builder>
      promotionSendCardsInjector;

  private Provider<PromotionTaskActivityModule.PromotionTaskActivitySubcomponent.Builder>
      promotionTaskInjector;

  private Provider<SpringFestivalActivityModule.SpringFestivalActivitySubcomponent.Builder>
      springFestivalInjector;

  private Provider<UserFragmentModule.UserFragmentSubcomponent.Builder> userInjector;

  private Provider<HomeTagFragmentModule.HomeTagFragmentSubcomponent.Builder> homeTagInjector;

  private Provider<RechargeActivityModule.RechargeActivitySubcomponent.Builder> rechargeInjector;

  private Provider<FeedbackActivityModule.FeedbackActivitySubcomponent.Builder> feedbackInjector;

  private Provider<AboutActivityModule.AboutActivitySubcomponent.Builder> aboutInjector;

  private Provider<MessageCenterActivityModule.MessageCenterActivitySubcomponent.Builder>
      messageCenterInjector;

  private Provider<WebActivityModule.WebActivitySubcomponent.Builder> webInjector;

  private Provider<SplashActivityModule.SplashActivitySubcomponent.Builder> splashInjector;

  private Provider<OrderDetailActivityModule.OrderDetailActivitySubcomponent.Builder>
      orderDetailInjector;

  /**
   * Declared last among the builder fields but assigned first in initialize. Declaration order has
   * no effect on the wiring; only the assignment order inside initialize matters.
   */
  private Provider<HomeRootActivityModule.Subcomponent.Builder> homeRootInjector;

  /**
   * A memoized provider built from the ScanPay DAO provider and the API service provider. The
   * ScanPay view model factory is created with it, so it must be assigned before that factory.
   */
  private Provider<ScanPayRepository> scanPayRepositoryProvider;

  /**
   * A memoized DAO provider over the shared database. UserRepository is created with it, so it is
   * assigned just before userRepositoryProvider.
   */
  private Provider<UserDao> provideUserDaoProvider;

  /**
   * Passed to both the ScanPay and the user view model factories. Because it is memoized, any get
   * on it returns the same UserRepository instance, whichever factory asks.
   */
  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Held as the factory type itself, not wrapped in DoubleCheck, so no caching is added here. It
   * was created with the pay, scan pay and user repository providers, and each of those returns
   * its own single shared instance.
   */
  private ScanPayViewModel_Factory scanPayViewModelFactory;

  /**
   * The brand, model and province DAO providers all come from the same database provider and are
   * each memoized. All three are passed together, in that order, into the CarRepository factory.
   */
  private Provider<CarBrandDao> provideCarBrandDaoProvider;

  private Provider<CarModelDao> provideCarModelDaoProvider;

  private Provider<CarProvinceDao> provideCarProvinceDaoProvider;

  /**
   * Created from the API service provider and the three car DAO providers. The vehicle life view
   * model factory is created with it.
   */
  private Provider<CarRepository> carRepositoryProvider;

  private VehicleLifeViewModel_Factory vehicleLifeViewModelFactory;

  /**
   * ProductRepository goes into this factory, the coupon details factory and the product select
   * factory. Because it is memoized, all three receive a provider that yields the same repository
   * object.
   */
  private ProductModuleViewModel_Factory productModuleViewModelFactory;

  /**
   * One memoized PromotionRepository provider feeds four view model factories: record, send cards,
   * task and spring festival. It is assigned before all four.
   */
  private Provider<PromotionRepository> promotionRepositoryProvider;

  private PromotionRecordViewModel_Factory promotionRecordViewModelFactory;

  private PromotionSendCardsViewModel_Factory promotionSendCardsViewModelFactory;

  private PromotionTaskViewModel_Factory promotionTaskViewModelFactory;

  private SpringFestivalViewModel_Factory springFestivalViewModelFactory;

  /**
   * Passed to both the VIP and the user view model factories, so it is assigned before either of
   * them.
   */
  private Provider<VipRepository> vipRepositoryProvider;

  private VipViewModel_Factory vipViewModelFactory;

  private UserViewModel_Factory userViewModelFactory;

  private ProductSelectViewModel_Factory productSelectViewModelFactory;

  /**
   * The comment, coupon and orders DAO providers are assigned at the end of initialize, after the
   * database provider they are built from.
   */
  private Provider<CommentDao> provideCommentDaoProvider;

  private Provider<CouponDao> provideCouponDaoProvider;

  private Provider<OrdersDao> provideOrdersDaoProvider;

  private Provider<OrderCommentActivityModule.OrderCommentActivitySubcomponent.Builder>
      orderCommentInjector;

  private Provider<InvoiceActivityModule.InvoiceActivitySubcomponent.Builder> invoiceInjector;

  private Provider<CarEditActivityModule.CarEditActivitySubcomponent.Builder> carEditInjector;

  private Provider<SearchActivityModule.SearchActivitySubcomponent.Builder> searchInjector;

  private Provider<MapActivityModule.MapActivitySubcomponent.Builder> mapInjector;

  private Provider<WashRecordActivityModule.WashRecordActivitySubcomponent.Builder>
      washRecordInjector;

  private Provider<GuideActivityModule.GuideActivitySubcomponent.Builder> guideInjector;

  /**
   * Wraps the Application from the Builder with InstanceFactory, so get returns that same object
   * each time with no extra locking. The HTTP client provider and the database provider both
   * depend on it.
   */
  private Provider<Application> applicationProvider;

  /**
   * Holds the memoized result of the AppModule interceptor factory. In the shown wiring its only
   * consumer is the HTTP client provider.
   */
  private Provider<d.b.a_2> interceptorProvider;

  /**
   * Memoized, so every consumer of the API service shares one OkHttpClient, and with it one
   * connection pool and one dispatcher.
   */
  private Provider<okhttp3.OkHttpClient> httpClientProvider;

  /**
   * One memoized Jackson ObjectMapper, combined with the HTTP client provider to build the API
   * service provider.
   */
  private Provider<ObjectMapper> objectMapperProvider;

  /**
   * Every repository factory in initialize takes this provider, so every repository here is given
   * the same single ApiService instance.
   */
  private Provider<ApiService> apiServiceProvider;

  /**
   * Memoized, so the AppModule database factory runs at most once per component, however many DAO
   * providers call get on it.
   */
  private Provider<CarWashDatabase> provideCarWashDatabaseProvider;

  /**
   * Shared by the advertise and mall category repository factories, which both receive this same
   * provider.
   */
  private Provider<AdvertiseDao> provideAdvertiseDaoProvider;

  /**
   * Fills the fields from the Builder's application and appModule. The order of the graph
   * assignments is a rule. Each create call reads the provider fields as they stand at that
   * moment, so a field read before its own assignment would pass null into the factory. For
   * example, httpClientProvider is built from applicationProvider and interceptorProvider, so both
   * of those must already be set when its line runs.
   */
  private void initialize(final Builder builder) {
    // The builder providers are anonymous classes that read nothing from the builder argument.
    // Their order relative to each other and to the graph below does not matter, and nothing is
    // constructed until their get is called.
    homeRootInjector =
        new Provider<HomeRootActivityModule.Subcomponent.Builder>() {
          @Override
          public HomeRootActivityModule.Subcomponent.Builder get() {
            // A new builder per get call: two get calls yield two distinct builder objects, so
            // state set on one does not appear on the other.
            return new HomeRootSubcomponentBuilder();
          }
        };

    addressInjector =
        new Provider<AddressActivityModule.AddressActivitySubcomponent.Builder>() {
          @Override
          public AddressActivityModule.AddressActivitySubcomponent.Builder get() {
            return new ChooseAddrSubcomponentBuilder();
          }
        };

    articleDetailInjector =
        new Provider<ArticleDetailModule.ArticleDetailSubcomponent.Builder>() {
          @Override
          public ArticleDetailModule.ArticleDetailSubcomponent.Builder get() {
            return new ArticleDetailActivitySubcomponentBuilder();
          }
        };

    chargeInjector =
        new Provider<ChargeActivityModule.Subcomponent.Builder>() {
          @Override
          public ChargeActivityModule.Subcomponent.Builder get() {
            return new ChargeSubcomponentBuilder();
          }
        };

    citySelectorInjector =
        new Provider<CitySelectorActivityModule.Subcomponent.Builder>() {
          @Override
          public CitySelectorActivityModule.Subcomponent.Builder get() {
            return new CitySelectorSubcomponentBuilder();
          }
        };

    couponsInjector =
        new Provider<CouponsActivityModule.Subcomponent.Builder>() {
          @Override
          public CouponsActivityModule.Subcomponent.Builder get() {
            return new CouponsActivitySubcomponentBuilder();
          }
        };

    orderProvider =
        new Provider<ReserveActivityModule.ReserveActivitySubcomponent.Builder>() {
          @Override
          public ReserveActivityModule.ReserveActivitySubcomponent.Builder get() {
            return new ReserveActivitySubcomponentBuilder();
          }
        };

    couponDetailsInjector =
        new Provider<CouponDetailsActivityModule.Subcomponent.Builder>() {
          @Override
          public CouponDetailsActivityModule.Subcomponent.Builder get() {
            return new CouponDetailsSubcomponentBuilder();
          }
        };

    indexOrderInfoInjector =
        new Provider<IndexOrderInfoActivityModule.IndexOrderInfoActivitySubcomponent.Builder>() {
          @Override
          public IndexOrderInfoActivityModule.IndexOrderInfoActivitySubcomponent.Builder 
              get() {
            return new IndexOrderInfoActivitySubcomponentBuilder();
          }
        };

    lifeProvider =
        new Provider<LoginActivityModule.LoginActivitySubcomponent.Builder>() {
          @Override
          public LoginActivityModule.LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };

    mainInjector =
        new Provider<MainActivityModule.MainActivitySubcomponent.Builder>() {
          @Override
          public MainActivityModule.MainActivitySubcomponent.Builder
              get() {
            return new MainActivitySubcomponentBuilder();
          }
        };

    mallProductDetailInjector =
        new Provider<MallProductDetailActivityModule.Subcomponent.Builder>() {
          @Override
          public MallProductDetailActivityModule.Subcomponent.Builder get() {
            return new MallProductDetailSubcomponentBuilder();
          }
        };

    // The declared type here names a nested MultiImageSelectorActivitySubcomponentBuilder rather
    // than a Builder type. get returns a MultiImageSelectorSubcomponentBuilder to satisfy that
    // declared type.
    messageProvider =
        new Provider<MultiImageSelectorActivityModule.MultiImageSelectorActivitySubcomponent.MultiImageSelectorActivitySubcomponentBuilder>() {
          @Override
          public MultiImageSelectorActivityModule.MultiImageSelectorActivitySubcomponent.MultiImageSelectorActivitySubcomponentBuilder
              get() {
            return new MultiImageSelectorSubcomponentBuilder();
          }
        };

    myCarInjector =
        new Provider<MyCarActivityModule.MyCarActivitySubcomponent.Builder>() {
          @Override
          public MyCarActivityModule.MyCarActivitySubcomponent.Builder get() {
            return new MyCarSubcomponentBuilder();
          }
        };

    myCarMaintenanceInjector =
        new Provider<MyCarMaintenanceActivityModule.MyCarMaintenanceActivitySubcomponent.Builder>() {
          @Override
          public MyCarMaintenanceActivityModule.MyCarMaintenanceActivitySubcomponent.Builder
              get() {
            return new MyCarMaintenanceActivitySubcomponentBuilder();
          }
        };

    twoProvider =
        new Provider<MyOrdersActivityModule.MyOrdersActivitySubcomponent.Builder>() {
          @Override
          public MyOrdersActivityModule.MyOrdersActivitySubcomponent.Builder get() {
            return new MyOrdersActivitySubcomponentBuilder();
          }
        };

    orderConfirmInjector =
        new Provider<OrderConfirmActivityModule.OrderConfirmActivitySubcomponent.Builder>() {
          @Override
          public OrderConfirmActivityModule.OrderConfirmActivitySubcomponent.Builder get() {
            return new OrderConfirmActivitySubcomponentBuilder();
          }
        };

    orderPayInjector =
        new Provider<OrderPayActivityModule.OrderPayActivitySubcomponent.Builder>() {
          @Override
          public OrderPayActivityModule.OrderPayActivitySubcomponent.Builder get() {
            return new OrderPayActivitySubcomponentBuilder();
          }
        };

    payMethodInjector =
        new Provider<PayMethodActivityModule.PayMethodActivitySubcomponent.Builder>() {
          @Override
          public PayMethodActivityModule.PayMethodActivitySubcomponent.Builder get() {
            return new PayMethodSubcomponentBuilder();
          }
        };

    placeDetailInjector =
        new Provider<PlaceDetailActivityModule.PlaceDetailActivitySubcomponent.Builder>() {
          @Override
          public PlaceDetailActivityModule.PlaceDetailActivitySubcomponent.Builder get() {
            return new PlaceDetailActivitySubcomponentBuilder();
          }
        };

    inviteProvider =
        new Provider<ProductActivityModule.ProductActivitySubcomponent.Builder>() {
          @Override
          public ProductActivityModule.ProductActivitySubcomponent.Builder get() {
            return new ProductSubcomponentBuilder();
          }
        };

    myProductInjector =
        new Provider<MyProductActivityModule.MyProductActivitySubcomponent.Builder>() {
          @Override
          public MyProductActivityModule.MyProductActivitySubcomponent.Builder get() {
            return new MyProductActivitySubcomponentBuilder();
          }
        };

    productDetailsInjector =
        new Provider<ProductDetailsActivityModule.ProductDetailsActivitySubcomponent.Builder>() {
          @Override
          public ProductDetailsActivityModule.ProductDetailsActivitySubcomponent.Builder get() {
            return new ProductDetailsSubcomponentBuilder();
          }
        };

    transactionInjector =
        new Provider<TransactionActivityModule.TransactionActivitySubcomponent.Builder>() {
          @Override
          public TransactionActivityModule.TransactionActivitySubcomponent.Builder get() {
            return new TransactionActivitySubcomponentBuilder();
          }
        };

    uCropInjector =
        new Provider<UCropActivityModule.UCropActivitySubcomponent.Builder>() {
          @Override
          public UCropActivityModule.UCropActivitySubcomponent.Builder get() {
            return new UCropActivitySubcomponentBuilder();
          }
        };

    walletInjector =
        new Provider<WalletActivityModule.WalletActivitySubcomponent.Builder>() {
          @Override
          public WalletActivityModule.WalletActivitySubcomponent.Builder get() {
            return new WalletSubcomponentBuilder();
          }
        };

    signUpInjector =
        new Provider<SignUpActivityModule.SignUpActivitySubcomponent.Builder>() {
          @Override
          public SignUpActivityModule.SignUpActivitySubcomponent.Builder get() {
            return new SignUpActivitySubcomponentBuilder();
          }
        };

    smsLoginInjector =
        new Provider<SmsLoginActivityModule.SmsLoginActivitySubcomponent.Builder>() {
          @Override
          public SmsLoginActivityModule.SmsLoginActivitySubcomponent.Builder get() {
            return new SmsLoginActivitySubcomponentBuilder();
          }
        };

    shareInjector =
        new Provider<ShareActivityModule.ShareActivitySubcomponent.Builder>() {
          @Override
          public ShareActivityModule.ShareActivitySubcomponent.Builder get() {
            return new ShareActivitySubcomponentBuilder();
          }
        };

    settingInjector =
        new Provider<SettingActivityModule.SettingActivitySubcomponent.Builder>() {
          @Override
          public SettingActivityModule.SettingActivitySubcomponent.Builder get() {
            return new SettingActivitySubcomponentBuilder();
          }
        };

    paySuccessInjector =
        new Provider<PaySuccessActivityModule.PaySuccessActivitySubcomponent.Builder>() {
          @Override
          public PaySuccessActivityModule.PaySuccessActivitySubcomponent.Builder get() {
            return new PaySuccessActivitySubcomponentBuilder();
          }
        };

    vipInjector =
        new Provider<VipActivityModule.VipActivitySubcomponent.Builder>() {
          @Override
          public VipActivityModule.VipActivitySubcomponent.Builder get() {
            return new VipSubcomponentBuilder();
          }
        };

    scanPayInjector =
        new Provider<ScanPayActivityModule.ScanPayActivitySubcomponent.Builder>() {
          @Override
          public ScanPayActivityModule.ScanPayActivitySubcomponent.Builder get() {
            return new ScanPaySubcomponentBuilder();
          }
        };

    scanCouponsReceiveInjector =
        new Provider<ScanCouponsReceiveActivityModule.ScanCouponsReceiveActivitySubcomponent.Builder>() {
          @Override
          public ScanCouponsReceiveActivityModule.ScanCouponsReceiveActivitySubcomponent.Builder
              get() {
            return new ScanCouponsReceiveSubcomponentBuilder();
          }
        };

    vehicleLifeInjector =
        new Provider<VehicleLifeFragmentModule.VehicleLifeFragmentSubcomponent.Builder>() {
          @Override
          public VehicleLifeFragmentModule.VehicleLifeFragmentSubcomponent.Builder get() {
            return new VehicleLifeSubcomponentBuilder();
          }
        };

    mallInjector =
        new Provider<MallFragmentModule.MallFragmentSubcomponent.Builder>() {
          @Override
          public MallFragmentModule.MallFragmentSubcomponent.Builder get() {
            return new MallSubcomponentBuilder();
          }
        };

    productSelectInjector =
        new Provider<ProductSelectActivityModule.ProductSelectActivitySubcomponent.Builder>() {
          @Override
          public ProductSelectActivityModule.ProductSelectActivitySubcomponent.Builder get() {
            return new ProductSelectSubcomponentBuilder();
          }
        };

    productModuleInjector =
        new Provider<ProductModuleFragmentModule.ProductModuleFragmentSubcomponent.Builder>() {
          @Override
          public ProductModuleFragmentModule.ProductModuleFragmentSubcomponent.Builder get() {
            return new ProductModuleSubcomponentBuilder();
          }
        };

    promotionRecordInjector =
        new Provider<PromotionRecordActivityModule.PromotionRecordActivitySubcomponent.Builder>() {
          @Override
          public PromotionRecordActivityModule.PromotionRecordActivitySubcomponent.Builder
              get() {
            return new PromotionRecordSubcomponentBuilder();
          }
        };

    promotionSendCardsInjector =
        new Provider<PromotionSendCardsActivityModule.PromotionSendCardsActivitySubcomponent.Builder>() {
          @Override
          public PromotionSendCardsActivityModule.PromotionSendCardsActivitySubcomponent.Builder
              get() {
            return new PromotionSendCardsSubcomponentBuilder();
          }
        };

    promotionTaskInjector =
        new Provider<PromotionTaskActivityModule.PromotionTaskActivitySubcomponent.Builder>() {
          @Override
          public PromotionTaskActivityModule.PromotionTaskActivitySubcomponent.Builder get() {
            return new PromotionTaskSubcomponentBuilder();
          }
        };

    springFestivalInjector =
        new Provider<SpringFestivalActivityModule.SpringFestivalActivitySubcomponent.Builder>() {
          @Override
          public SpringFestivalActivityModule.SpringFestivalActivitySubcomponent.Builder
              get() {
            return new SpringFestivalSubcomponentBuilder();
          }
        };

    userInjector =
        new Provider<UserFragmentModule.UserFragmentSubcomponent.Builder>() {
          @Override
          public UserFragmentModule.UserFragmentSubcomponent.Builder get() {
            return new UserSubcomponentBuilder();
          }
        };

    homeTagInjector =
        new Provider<HomeTagFragmentModule.HomeTagFragmentSubcomponent.Builder>() {
          @Override
          public HomeTagFragmentModule.HomeTagFragmentSubcomponent.Builder get() {
            return new HomeTagSubcomponentBuilder();
          }
        };

    rechargeInjector =
        new Provider<RechargeActivityModule.RechargeActivitySubcomponent.Builder>() {
          @Override
          public RechargeActivityModule.RechargeActivitySubcomponent.Builder get() {
            return new RechargeSubcomponentBuilder();
          }
        };

    feedbackInjector =
        new Provider<FeedbackActivityModule.FeedbackActivitySubcomponent.Builder>() {
          @Override
          public FeedbackActivityModule.FeedbackActivitySubcomponent.Builder get() {
            return new FeedbackSubcomponentBuilder();
          }
        };

    aboutInjector =
        new Provider<AboutActivityModule.AboutActivitySubcomponent.Builder>() {
          @Override
          public AboutActivityModule.AboutActivitySubcomponent.Builder get() {
            return new AboutSubcomponentBuilder();
          }
        };

    messageCenterInjector =
        new Provider<MessageCenterActivityModule.MessageCenterActivitySubcomponent.Builder>() {
          @Override
          public MessageCenterActivityModule.MessageCenterActivitySubcomponent.Builder get() {
            return new MessageCenterSubcomponentBuilder();
          }
        };

    webInjector =
        new Provider<WebActivityModule.WebActivitySubcomponent.Builder>() {
          @Override
          public WebActivityModule.WebActivitySubcomponent.Builder get() {
            return new WebSubcomponentBuilder();
          }
        };

    splashInjector =
        new Provider<SplashActivityModule.SplashActivitySubcomponent.Builder>() {
          @Override
          public SplashActivityModule.SplashActivitySubcomponent.Builder get() {
            return new SplashSubcomponentBuilder();
          }
        };

    orderDetailInjector =
        new Provider<OrderDetailActivityModule.OrderDetailActivitySubcomponent.Builder>() {
          @Override
          public OrderDetailActivityModule.OrderDetailActivitySubcomponent.Builder get() {
            return new OrderDetailSubcomponentBuilder();
          }
        };

    orderCommentInjector =
        new Provider<OrderCommentActivityModule.OrderCommentActivitySubcomponent.Builder>() {
          @Override
          public OrderCommentActivityModule.OrderCommentActivitySubcomponent.Builder get() {
            return new OrderCommentSubcomponentBuilder();
          }
        };

    invoiceInjector =
        new Provider<InvoiceActivityModule.InvoiceActivitySubcomponent.Builder>() {
          @Override
          public InvoiceActivityModule.InvoiceActivitySubcomponent.Builder get() {
            return new InvoiceSubcomponentBuilder();
          }
        };

    carEditInjector =
        new Provider<CarEditActivityModule.CarEditActivitySubcomponent.Builder>() {
          @Override
          public CarEditActivityModule.CarEditActivitySubcomponent.Builder get() {
            return new CarEditSubcomponentBuilder();
          }
        };

    searchInjector =
        new Provider<SearchActivityModule.SearchActivitySubcomponent.Builder>() {
          @Override
          public SearchActivityModule.SearchActivitySubcomponent.Builder get() {
            return new SearchSubcomponentBuilder();
          }
        };

    mapInjector =
        new Provider<MapActivityModule.MapActivitySubcomponent.Builder>() {
          @Override
          public MapActivityModule.MapActivitySubcomponent.Builder get() {
            return new MapSubcomponentBuilder();
          }
        };

    washRecordInjector =
        new Provider<WashRecordActivityModule.WashRecordActivitySubcomponent.Builder>() {
          @Override
          public WashRecordActivityModule.WashRecordActivitySubcomponent.Builder get() {
            return new WashRecordSubcomponentBuilder();
          }
        };

    guideInjector =
        new Provider<GuideActivityModule.GuideActivitySubcomponent.Builder>() {
          @Override
          public GuideActivityModule.GuideActivitySubcomponent.Builder get() {
            return new GuideSubcomponentBuilder();
          }
        };

    // Uses InstanceFactory rather than DoubleCheck because the value already exists and needs no
    // lazy construction or locking.
    this.applicationProvider = InstanceFactory.create(builder.application);

    // DoubleCheck.provider makes the first get call the AppModule factory and cache the result
    // under double-checked locking. Later calls, from any thread, return that same object.
    this.interceptorProvider = DoubleCheck.provider(AppModule_ProvideInterceptorFactory.create(builder.appModule));

    // Needs the application and interceptor providers assigned on the two lines above. If this
    // line ran before them, create would receive null fields.
    this.httpClientProvider = DoubleCheck.provider(AppModule_ProvideHttpClientFactory.create(builder.appModule, applicationProvider, interceptorProvider));

    // Has no provider inputs, only appModule, so its one ordering rule is that it must come before
    // the API service line.
    this.objectMapperProvider = DoubleCheck.provider(AppModule_ProvideObjectMapperFactory.create(builder.appModule));

    // Built from the HTTP client provider and the object mapper provider, so it must follow both.
    // Every repository below then depends on it.
    this.apiServiceProvider = DoubleCheck.provider(AppModule_ProvideApiServiceFactory.create(builder.appModule, httpClientProvider, objectMapperProvider));

    // Needs only the application provider, so it could sit anywhere after that line. It must come
    // before each DAO line that reads it.
    this.provideCarWashDatabaseProvider = DoubleCheck.provider(AppModule_ProvideCarWashDatabaseFactory.create(builder.appModule, applicationProvider));

    // Each DAO line follows the same pattern. The AppModule factory receives appModule plus the
    // memoized database provider and is itself memoized, giving one DAO instance per DAO type per
    // component.
    this.provideAdvertiseDaoProvider = DoubleCheck.provider(AppModule_ProvideAdvertiseDaoFactory.create(builder.appModule, provideCarWashDatabaseProvider));

    // Built from the API service provider and the advertise DAO provider, and memoized, so the
    // mall, home tag and vehicle life view model factories all get the same repository.
    this.advertiseRepositoryProvider = DoubleCheck.provider(AdvertiseRepository_Factory.create(apiServiceProvider, provideAdvertiseDaoProvider));

    // Reuses the same advertise DAO provider as the advertise repository rather than a separate
    // DAO provider.
    this.mallCategoryRepositoryProvider = DoubleCheck.provider(MallCategoryRepository_Factory.create(apiServiceProvider, provideAdvertiseDaoProvider));

    // View model factories are stored unwrapped. This one is created with two memoized repository
    // providers, and whatever its get returns is not cached here.
    this.mallViewModelFactory = MallViewModel_Factory.create(advertiseRepositoryProvider, mallCategoryRepositoryProvider);

    // The product DAO must be assigned before the product repository on the next line, which takes
    // it as its second argument.
    this.provideProductDaoProvider = DoubleCheck.provider(AppModule_ProvideProductDaoFactory.create(builder.appModule, provideCarWashDatabaseProvider));

    // Memoized and created from the API service and product DAO providers. It feeds the coupon
    // details, product module and product select view model factories.
    this.productRepositoryProvider = DoubleCheck.provider(ProductRepository_Factory.create(apiServiceProvider, provideProductDaoProvider));

    this.couponDetailsViewModelFactory = CouponDetailsViewModel_Factory.create(productRepositoryProvider);

    // Needs only the API service provider. The home tag view model factory on the next line is its
    // consumer in this method.
    this.serviceRepositoryProvider = DoubleCheck.provider(ServiceRepository_Factory.create(apiServiceProvider));

    // Combines the shared advertise repository with the service repository, so both must be
    // assigned above this line.
    this.homeTagViewModelFactory = HomeTagViewModel_Factory.create(advertiseRepositoryProvider, serviceRepositoryProvider);

    // A memoized repository with only the API service as input, consumed by the scan coupons
    // receive view model factory.
    this.couponsRepositoryProvider = DoubleCheck.provider(CouponsRepository_Factory.create(apiServiceProvider));

    this.scanCouponsReceiveViewModelFactory = ScanCouponsReceiveViewModel_Factory.create(couponsRepositoryProvider);

    // Assigned here, well before the VIP view model factory that also takes it, so the scan pay
    // and VIP factories share one pay repository.
    this.payRepositoryProvider = DoubleCheck.provider(PayRepository_Factory.create(apiServiceProvider));

    // The ScanPay DAO is set up directly before the repository that takes it.
    // ScanPayRepository_Factory takes the DAO first and the API service second, the reverse of the
    // argument order used by the other repositories here.
    this.provideScanPayDaoProvider = DoubleCheck.provider(AppModule_ProvideScanPayDaoFactory.create(builder.appModule, provideCarWashDatabaseProvider));

    this.scanPayRepositoryProvider = DoubleCheck.provider(ScanPayRepository_Factory.create(provideScanPayDaoProvider, apiServiceProvider));

    // The user DAO and user repository are assigned here because the ScanPay view model factory
    // two lines down needs the user repository.
    this.provideUserDaoProvider = DoubleCheck.provider(AppModule_ProvideUserDaoFactory.create(builder.appModule, provideCarWashDatabaseProvider));

    this.userRepositoryProvider = DoubleCheck.provider(UserRepository_Factory.create(apiServiceProvider, provideUserDaoProvider));

    // Takes three repositories, so the pay, scan pay and user repository lines must all run above
    // it.
    this.scanPayViewModelFactory = ScanPayViewModel_Factory.create(payRepositoryProvider, scanPayRepositoryProvider, userRepositoryProvider);

    // The three car DAO lines must run before the car repository line, which takes all three.
    this.provideCarBrandDaoProvider = DoubleCheck.provider(AppModule_ProvideCarBrandDaoFactory.create(builder.appModule, provideCarWashDatabaseProvider));

    this.provideCarModelDaoProvider = DoubleCheck.provider(AppModule_ProvideCarModelDaoFactory.create(builder.appModule, provideCarWashDatabaseProvider));

    this.provideCarProvinceDaoProvider = DoubleCheck.provider(AppModule_ProvideCarProvinceDaoFactory.create(builder.appModule, provideCarWashDatabaseProvider));

    // Takes four providers in a fixed order: API service, brand DAO, model DAO, province DAO.
    this.carRepositoryProvider = DoubleCheck.provider(CarRepository_Factory.create(apiServiceProvider, provideCarBrandDaoProvider, provideCarModelDaoProvider, provideCarProvinceDaoProvider));

    // Reuses the advertise repository assigned earlier, together with the car repository from the
    // line above.
    this.vehicleLifeViewModelFactory = VehicleLifeViewModel_Factory.create(advertiseRepositoryProvider, carRepositoryProvider);

    this.productModuleViewModelFactory = ProductModuleViewModel_Factory.create(productRepositoryProvider);

    // A memoized repository that takes only the API service. The four promotion-related factories
    // below all receive this one provider.
    this.promotionRepositoryProvider = DoubleCheck.provider(PromotionRepository_Factory.create(apiServiceProvider));

    this.promotionRecordViewModelFactory = PromotionRecordViewModel_Factory.create(promotionRepositoryProvider);

    this.promotionSendCardsViewModelFactory = PromotionSendCardsViewModel_Factory.create(promotionRepositoryProvider);

    this.promotionTaskViewModelFactory = PromotionTaskViewModel_Factory.create(promotionRepositoryProvider);

    this.springFestivalViewModelFactory = SpringFestivalViewModel_Factory.create(promotionRepositoryProvider);

    // Assigned before both the VIP and the user view model factories, which each take it.
    this.vipRepositoryProvider = DoubleCheck.provider(VipRepository_Factory.create(apiServiceProvider));

    // Created with the VIP repository and the pay repository assigned earlier, so these two
    // factories share the same pay repository object.
    this.vipViewModelFactory = VipViewModel_Factory.create(vipRepositoryProvider, payRepositoryProvider);

    // Unlike the other view model factories here, this one receives apiServiceProvider directly,
    // along with the user and VIP repository providers.
    this.userViewModelFactory = UserViewModel_Factory.create(userRepositoryProvider, apiServiceProvider, vipRepositoryProvider);

    this.productSelectViewModelFactory = ProductSelectViewModel_Factory.create(productRepositoryProvider);

    // The last three DAO providers follow the same memoized pattern over the shared database
    // provider, which was assigned well above them.
    this.provideCommentDaoProvider = DoubleCheck.provider(AppModule_ProvideCommentDaoFactory.create(builder.appModule, provideCarWashDatabaseProvider));

    this.provideCouponDaoProvider = DoubleCheck.provider(AppModule_ProvideCouponDaoFactory.create(builder.appModule, provideCarWashDatabaseProvider));

    this.provideOrdersDaoProvider = DoubleCheck.provider(AppModule_ProvideOrdersDaoFactory.create(builder.appModule, provideCarWashDatabaseProvider));
  }
}
