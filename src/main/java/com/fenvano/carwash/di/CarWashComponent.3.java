package com.fenvano.carwash.di;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fenvano.carwash.persistence.CarWashDatabase;
import com.fenvano.carwash.persistence.dao.AddressDao;
import com.fenvano.carwash.persistence.dao.BreakdownCategoryDao;
import com.fenvano.carwash.persistence.dao.CarBrandDao;
import com.fenvano.carwash.persistence.dao.CarModelDao;
import com.fenvano.carwash.persistence.dao.CarQueryTypeDao;
import com.fenvano.carwash.persistence.dao.ChargeProductDao;
import com.fenvano.carwash.persistence.dao.CityDao;
import com.fenvano.carwash.persistence.dao.CouponDao;
import com.fenvano.carwash.persistence.dao.GarageDao;
import com.fenvano.carwash.persistence.dao.GarageDao3;
import com.fenvano.carwash.persistence.dao.LocationDao;
import com.fenvano.carwash.persistence.dao.MessageDao;
import com.fenvano.carwash.persistence.dao.PartnerDao;
import com.fenvano.carwash.persistence.dao.PriceDao;
import com.fenvano.carwash.persistence.dao.ShareDao;
import com.fenvano.carwash.persistence.dao.UserInfoDao;
import com.fenvano.carwash.persistence.dao.VehicleBreakdownDao;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.repository.AddressRepository;
import com.fenvano.carwash.repository.AdvertiseRepository;
import com.fenvano.carwash.repository.AppointmentRepositoryFactory;
import com.fenvano.carwash.repository.ArticleRepository;
import com.fenvano.carwash.repository.BoonListRepositoryFactory;
import com.fenvano.carwash.repository.BreakdownViewModel;
import com.fenvano.carwash.repository.BreakdownViewModelFactory;
import com.fenvano.carwash.repository.CarQueryTypeRepository;
import com.fenvano.carwash.repository.CarQueryTypeRepositoryFactory;
import com.fenvano.carwash.repository.CarRepositoryFactory;
import com.fenvano.carwash.repository.ChargeViewModelFactory;
import com.fenvano.carwash.repository.CityViewModel2;
import com.fenvano.carwash.repository.CityViewModelFactory;
import com.fenvano.carwash.repository.CommentListViewModelFactory;
import com.fenvano.carwash.repository.CouponRepository;
import com.fenvano.carwash.repository.GarageRepository;
import com.fenvano.carwash.repository.GarageRepositoryFactory;
import com.fenvano.carwash.repository.GarageViewModelFactory;
import com.fenvano.carwash.repository.GarageViewModel2;
import com.fenvano.carwash.repository.InvoiceRepositoryFactory;
import com.fenvano.carwash.repository.MessageRepository;
import com.fenvano.carwash.repository.MessageRepositoryFactory;
import com.fenvano.carwash.repository.OrderRepositoryFactory;
import com.fenvano.carwash.repository.PayRepository;
import com.fenvano.carwash.repository.PayViewModel;
import com.fenvano.carwash.repository.ProductRepository;
import com.fenvano.carwash.repository.ReserveRepositoryFactory;
import com.fenvano.carwash.repository.SettingsRepositoryFactory;
import com.fenvano.carwash.repository.TipViewModel2;
import com.fenvano.carwash.repository.TransactionViewModel2;
import com.fenvano.carwash.repository.TransactionViewModelFactory;
import com.fenvano.carwash.repository.UserRepository;
import com.fenvano.carwash.repository.ViolationViewModel;
import com.fenvano.carwash.repository.WasherRepository;
import com.fenvano.carwash.repository.WasherRepositoryFactory;
import com.fenvano.carwash.repository.WashUserRepositoryFactory;
import com.fenvano.carwash.repository.ChargeViewModel2;
import com.fenvano.carwash.ui.CarWashViewModelFactory_Factory;
import com.fenvano.carwash.ui.address.AddressViewModel;
import com.fenvano.carwash.ui.address.AddressViewModel_Factory;
import com.fenvano.carwash.ui.address.city.CityViewModel;
import com.fenvano.carwash.ui.address.city.CityViewModel_Factory;
import com.fenvano.carwash.ui.boon.BoonCenterViewModel;
import com.fenvano.carwash.ui.boon.BoonCenterViewModel_Factory;
import com.fenvano.carwash.ui.car.AddMyCarViewModel;
import com.fenvano.carwash.ui.car.AddMyCarViewModel_Factory;
import com.fenvano.carwash.ui.car.brand.CarBrandSelectorViewModel;
import com.fenvano.carwash.ui.car.brand.CarBrandSelectorViewModel_Factory;
import com.fenvano.carwash.ui.car.garage.GarageDetailsViewModel;
import com.fenvano.carwash.ui.car.garage.GarageDetailsViewModel_Factory;
import com.fenvano.carwash.ui.car.model.CarModelSelectorViewModel;
import com.fenvano.carwash.ui.car.model.CarModelSelectorViewModel_Factory;
import com.fenvano.carwash.ui.comment.CommentViewModel;
import com.fenvano.carwash.ui.comment.CommentViewModel_Factory;
import com.fenvano.carwash.ui.comment.WashUserCommentViewModel;
import com.fenvano.carwash.ui.comment.WashUserCommentViewModel_Factory;
import com.fenvano.carwash.ui.coupons.CouponDetailsViewModel;
import com.fenvano.carwash.ui.coupons.CouponDetailsViewModel_Factory;
import com.fenvano.carwash.ui.coupons.CouponsViewModel;
import com.fenvano.carwash.ui.coupons.CouponsViewModel_Factory;
import com.fenvano.carwash.ui.coupons.ScanCouponsReceiveViewModel;
import com.fenvano.carwash.ui.coupons.ScanCouponsReceiveViewModel_Factory;
import com.fenvano.carwash.ui.garage.GarageViewModel;
import com.fenvano.carwash.ui.garage.GarageViewModel_Factory;
import com.fenvano.carwash.ui.home.HomeTabsViewModel;
import com.fenvano.carwash.ui.home.HomeTabsViewModel_Factory;
import com.fenvano.carwash.ui.home.HomeViewModel;
import com.fenvano.carwash.ui.home.HomeViewModel_Factory;
import com.fenvano.carwash.ui.home2.HomeTagViewModel;
import com.fenvano.carwash.ui.home2.HomeTagViewModel_Factory;
import com.fenvano.carwash.ui.invoice.InvoiceViewModel;
import com.fenvano.carwash.ui.invoice.InvoiceViewModel_Factory;
import com.fenvano.carwash.ui.life.VehicleLifeViewModel;
import com.fenvano.carwash.ui.life.VehicleLifeViewModel_Factory;
import com.fenvano.carwash.ui.live.VideoListViewModel;
import com.fenvano.carwash.ui.live.VideoListViewModel_Factory;
import com.fenvano.carwash.ui.maintenance.ArticleDetailViewModel;
import com.fenvano.carwash.ui.maintenance.ArticleDetailViewModel_Factory;
import com.fenvano.carwash.ui.maintenance.MaintenanceViewModel;
import com.fenvano.carwash.ui.maintenance.MaintenanceViewModel_Factory;
import com.fenvano.carwash.ui.maintenance.breakdown.BreakdownLightViewModel;
import com.fenvano.carwash.ui.maintenance.breakdown.BreakdownLightViewModel_Factory;
import com.fenvano.carwash.ui.mall.MallViewModel;
import com.fenvano.carwash.ui.mall.MallViewModel_Factory;
import com.fenvano.carwash.ui.message.MessageViewModel;
import com.fenvano.carwash.ui.message.MessageViewModel_Factory;
import com.fenvano.carwash.ui.near.NearWashManViewModel;
import com.fenvano.carwash.ui.near.NearWashManViewModel_Factory;
import com.fenvano.carwash.ui.order.OrderViewModel;
import com.fenvano.carwash.ui.order.OrderViewModel_Factory;
import com.fenvano.carwash.ui.order.pay.OrderPayViewModel;
import com.fenvano.carwash.ui.order.pay.OrderPayViewModel_Factory;
import com.fenvano.carwash.ui.order.pay.PayMethodViewModel;
import com.fenvano.carwash.ui.order.pay.PayMethodViewModel_Factory;
import com.fenvano.carwash.ui.order.product.ProductModuleViewModel;
import com.fenvano.carwash.ui.order.product.ProductModuleViewModel_Factory;
import com.fenvano.carwash.ui.order.product.ProductSelectViewModel;
import com.fenvano.carwash.ui.order.product.ProductSelectViewModel_Factory;
import com.fenvano.carwash.ui.order.product.ProductViewModel;
import com.fenvano.carwash.ui.order.product.ProductViewModel_Factory;
import com.fenvano.carwash.ui.order.reserve.ReserveViewModel;
import com.fenvano.carwash.ui.order.reserve.ReserveViewModel_Factory;
import com.fenvano.carwash.ui.order.tip.TipViewModel;
import com.fenvano.carwash.ui.order.tip.TipViewModel_Factory;
import com.fenvano.carwash.ui.pay.PayMethodDialogViewModel;
import com.fenvano.carwash.ui.pay.PayMethodDialogViewModel_Factory;
import com.fenvano.carwash.ui.pay.ScanPayViewModel;
import com.fenvano.carwash.ui.pay.ScanPayViewModel_Factory;
import com.fenvano.carwash.ui.promotions.PromotionRecordViewModel;
import com.fenvano.carwash.ui.promotions.PromotionRecordViewModel_Factory;
import com.fenvano.carwash.ui.promotions.PromotionSendCardsViewModel;
import com.fenvano.carwash.ui.promotions.PromotionSendCardsViewModel_Factory;
import com.fenvano.carwash.ui.promotions.PromotionTaskViewModel;
import com.fenvano.carwash.ui.promotions.PromotionTaskViewModel_Factory;
import com.fenvano.carwash.ui.promotions.SpringFestivalViewModel;
import com.fenvano.carwash.ui.promotions.SpringFestivalViewModel_Factory;
import com.fenvano.carwash.ui.repair.RepairEntryViewModel;
import com.fenvano.carwash.ui.repair.RepairEntryViewModel_Factory;
import com.fenvano.carwash.ui.setting.ContactUsViewModel;
import com.fenvano.carwash.ui.setting.ContactUsViewModel_Factory;
import com.fenvano.carwash.ui.setting.SettingViewModel;
import com.fenvano.carwash.ui.setting.SettingViewModel_Factory;
import com.fenvano.carwash.ui.user.UserViewModel;
import com.fenvano.carwash.ui.user.UserViewModel_Factory;
import com.fenvano.carwash.ui.user.info.UserInfoViewModel;
import com.fenvano.carwash.ui.user.info.UserInfoViewModel_Factory;
import com.fenvano.carwash.ui.user.signup.SignUpViewModel;
import com.fenvano.carwash.ui.user.signup.SignUpViewModel_Factory;
import com.fenvano.carwash.ui.user.signup.SmsLoginViewModel;
import com.fenvano.carwash.ui.user.signup.SmsLoginViewModel_Factory;
import com.fenvano.carwash.ui.user.signup.UserLoginViewModel;
import com.fenvano.carwash.ui.user.signup.UserLoginViewModel_Factory;
import com.fenvano.carwash.ui.user.vip.VipViewModel;
import com.fenvano.carwash.ui.user.vip.VipViewModel_Factory;
import com.fenvano.carwash.ui.violation.CarViolationViewModel;
import com.fenvano.carwash.ui.violation.CarViolationViewModel_Factory;
import com.fenvano.carwash.ui.wallet.WalletViewModel;
import com.fenvano.carwash.ui.wallet.WalletViewModel_Factory;
import com.fenvano.carwash.ui.wallet.charge.ChargeViewModel;
import com.fenvano.carwash.ui.wallet.charge.ChargeViewModel_Factory;
import com.fenvano.carwash.ui.wallet.transaction.TransactionViewModel;
import com.fenvano.carwash.ui.wallet.transaction.TransactionViewModel_Factory;

import javax.inject.Provider;

public final class CarWashComponent implements AppComponent {
  private Provider<ActivityModule_ContributeSettingActivity.SettingActivitySubcomponent.Builder>
      settingActivitySubcomponentBuilderProvider;

  private Provider<TipViewModel2> tipViewModel2Provider;

  private Provider<UserInfoDao> userInfoDaoProvider;

  private Provider<UserRepository> userRepositoryProvider2;

  private ScanPayViewModel_Factory scanPayViewModelFactory;

  private Provider<ShareDao> shareDao;

  private Provider<PartnerDao> partnerDaoProvider;

  private Provider<PayViewModel> payViewModelProvider;

  private VehicleLifeViewModel_Factory vehicleLifeViewModelFactory;

  private ProductModuleViewModel_Factory productModuleViewModelFactory;

  private PromotionRecordViewModel_Factory promotionRecordViewModelFactory;

  private PromotionSendCardsViewModel_Factory promotionSendCardsViewModelFactory;

  private PromotionTaskViewModel_Factory promotionTaskViewModelFactory;

  private SpringFestivalViewModel_Factory springFestivalViewModelFactory;

  private VipViewModel_Factory vipViewModelFactory;

  private UserViewModel_Factory userViewModelFactory;

  private ProductSelectViewModel_Factory productSelectViewModelFactory;

  private Provider<CarBrandDao> carBrandDao;

  private Provider<CarModelDao> carModelDao;

  private Provider<GarageDao3> garageDao3Provider;

  private Provider<PriceDao> priceDaoProvider;

  private Provider<GarageRepository> garageRepositoryProvider;

  private CarBrandSelectorViewModel_Factory carBrandSelectorFactory;

  private CarModelSelectorViewModel_Factory carModelSelectorFactory;

  private Provider<ObjectMapper> objectMapper;

  private Provider<WashApiService> washApiServiceProvider;

  private Provider<CarWashDatabase> database;

  private Provider<AdvertiseRepository> advertiseRepositoryProvider;

  private MallViewModel_Factory mallViewModelFactory;

  private Provider<ProductRepository> productRepositoryProvider;

  private CouponDetailsViewModel_Factory couponDetailsViewModelFactory;

  private Provider<ArticleRepository> serviceProvider;

  private HomeTagViewModel_Factory homeTagViewModelFactory;

  private Provider<CouponRepository> couponRepositoryProvider;

  private ScanCouponsReceiveViewModel_Factory scanCouponsReceiveViewModelFactory;

  private Provider<PayRepository> repositoryProvider;

  private Provider<VehicleViolationActivityModule.VehicleViolationActivitySubcomponent.Builder>
      vehicleViolationActivitySubcomponentBuilderProvider;

  private GarageDetailsViewModel_Factory garageDetailsViewModelFactory;

  private Provider<ChargeProductDao> chargeProductDaoProvider;

  private Provider<ChargeViewModel2> chargeViewModel2Provider;

  private ChargeViewModel_Factory chargeViewModelFactory;

  private CommentViewModel_Factory commentViewModelFactory;

  private Provider<MessageDao> messageDaoProvider;

  private Provider<MessageRepository> messageRepositoryProvider;

  private MessageViewModel_Factory messageViewModelFactory;

  private VideoListViewModel_Factory videoListViewModelFactory;

  private WalletViewModel_Factory walletViewModelFactory;

  private ContactUsViewModel_Factory contactUsViewModelFactory;

  private ProductViewModel_Factory productViewModelFactory;

  private Provider<ViolationViewModel> violationViewModelProvider;

  private CarViolationViewModel_Factory carViolationViewModelFactory;

  private Provider<CarQueryTypeDao> carQueryTypeDaoProvider;

  private Provider<CarQueryTypeRepository> carQueryTypeRepositoryProvider;

  private GarageViewModel_Factory garageViewModelFactory;

  private NearWashManViewModel_Factory nearWashManViewModelFactory;

  private SignUpViewModel_Factory signUpViewModelFactory;

  private Provider<TransactionViewModel2> transactionViewModel2Provider;

  private TransactionViewModel_Factory transactionViewModelFactory;

  private MaintenanceViewModel_Factory maintenanceViewModelFactory;

  private Provider<BreakdownCategoryDao> breakdownCategoryDaoProvider;

  private Provider<VehicleBreakdownDao> vehicleBreakdownDaoProvider;

  private Provider<BreakdownViewModel> breakdownViewModelProvider;

  private BreakdownLightViewModel_Factory breakdownLightViewModelFactory;

  private com.fenvano.carwash.ui.car.garage.GarageViewModel_Factory garageViewModelFactory2;

  private Provider<LocationDao> locationDaoProvider;

  private Provider<WasherRepository> nearWashManProvider;

  private Provider<AddressDao> settingRepositoryProvider;

  private Provider<AddressRepository> addressRepositoryProvider;

  private Provider<CityDao> cityDao;

  private Provider<CityViewModel2> carPartsRepositoryProvider;

  private HomeViewModel_Factory homeViewModelFactory;

  private Provider<CouponDao> couponRepositoryProvider2;

  private Provider<GarageDao> userRepositoryProvider;

  private SettingViewModel_Factory settingViewModelFactory;

  private UserLoginViewModel_Factory userLoginViewModelFactory;

  private Provider<GarageViewModel2> carRepositoryProvider;

  /**
   * Creates the DAO, repository and view-model factory providers, then builds the
   * view-model provider map and the view-model factory that uses it.
   */
  private void initialize2(final Builder builder) {
    this.priceDaoProvider = dagger.a.b_2.a(AppModule_ProvideCartDaoFactory.create(builder.appModule, database));

    this.garageRepositoryProvider = dagger.a.b_2.a(GarageRepositoryFactory.create(
        washApiServiceProvider, carBrandDao, carModelDao, garageDao3Provider, priceDaoProvider));

    this.carBrandSelectorFactory =
        CarBrandSelectorViewModel_Factory.create(garageRepositoryProvider);

    this.carModelSelectorFactory =
        CarModelSelectorViewModel_Factory.create(garageRepositoryProvider);

    this.garageViewModelFactory2 =
        com.fenvano.carwash.ui.car.garage.GarageViewModel_Factory.create(garageRepositoryProvider);

    this.locationDaoProvider =
        dagger.a.b_2.a(AppModule_ProvideServiceDaoFactory.create(builder.appModule, database));

    this.nearWashManProvider =
        dagger.a.b_2.a(WasherRepositoryFactory.create(washApiServiceProvider));

    this.settingRepositoryProvider =
        dagger.a.b_2.a(AppModule_ProvideArticleDaoFactory.create(builder.appModule, database));

    this.addressRepositoryProvider = dagger.a.b_2.a(CarRepositoryFactory.create(
        washApiServiceProvider, settingRepositoryProvider));

    this.cityDao = dagger.a.b_2.a(AppModule_ProvideMemberDaoFactory.create(builder.appModule, database));

    this.carPartsRepositoryProvider = dagger.a.b_2.a(
        CityViewModelFactory.newInstance(cityDao, objectMapper));

    this.homeViewModelFactory = HomeViewModel_Factory.create(locationDaoProvider, shareDao,
            partnerDaoProvider, washApiServiceProvider, nearWashManProvider,
            addressRepositoryProvider, payViewModelProvider,
            carPartsRepositoryProvider);

    this.couponRepositoryProvider2 =
        dagger.a.b_2.a(AppModule_ProvidePaymentDaoFactory.create(builder.appModule, database));

    this.userRepositoryProvider = dagger.a.b_2.a(CarWashDaoThreeFactory.create(builder.appModule, database));

    this.settingViewModelFactory = SettingViewModel_Factory.create(washApiServiceProvider,
            userInfoDaoProvider, settingRepositoryProvider, garageDao3Provider,
            couponRepositoryProvider2, userRepositoryProvider);

    this.userLoginViewModelFactory = UserLoginViewModel_Factory.create(userRepositoryProvider2);

    this.carRepositoryProvider = dagger.a.b_2.a(GarageViewModelFactory.create(userRepositoryProvider,
        washApiServiceProvider));

    this.addMyCarViewModelFactory = AddMyCarViewModel_Factory
        .create(garageRepositoryProvider, carRepositoryProvider);

    this.addressViewModelFactory =
        AddressViewModel_Factory.create(addressRepositoryProvider, userRepositoryProvider2);

    this.cityViewModelFactory = CityViewModel_Factory.create(cityDao);

    this.daoTwoProvider =
        dagger.a.b_2.a(CarWashDaoTwoFactory.create(builder.appModule, database));

    this.dataRepositoryProvider2 = dagger.a.b_2.a(ReserveRepositoryFactory.create(
        couponRepositoryProvider2, daoTwoProvider, washApiServiceProvider));

    this.appointmentRepositoryProvider =
        dagger.a.b_2.a(AppointmentRepositoryFactory.create(washApiServiceProvider));

    this.reserveViewModelFactory = ReserveViewModel_Factory.create(garageRepositoryProvider,
            addressRepositoryProvider, dataRepositoryProvider2, couponRepositoryProvider,
            appointmentRepositoryProvider, washApiServiceProvider, userRepositoryProvider2,
            advertiseRepositoryProvider);

    this.userInfoViewModelFactory = UserInfoViewModel_Factory.create(userRepositoryProvider2);

    this.orderPayViewModelFactory = OrderPayViewModel_Factory.create(washApiServiceProvider);

    this.reviewDaoProvider =
        dagger.a.b_2.a(AppModule_ProvideReviewDaoFactory.create(builder.appModule, database));

    this.orderRepositoryProvider = dagger.a.b_2.a(OrderRepositoryFactory.create(daoTwoProvider,
        reviewDaoProvider, washApiServiceProvider));

    this.commentListViewModelProvider = dagger.a.b_2.a(
        CommentListViewModelFactory.newInstance(washApiServiceProvider));

    this.orderViewModelFactory = OrderViewModel_Factory.create(orderRepositoryProvider,
        washApiServiceProvider, userRepositoryProvider2, commentListViewModelProvider);

    this.garageDetailsViewModelFactory = GarageDetailsViewModel_Factory
        .create(garageRepositoryProvider, washApiServiceProvider);

    this.chargeProductDaoProvider =
        dagger.a.b_2.a(AppModule_ProvideBranchDaoFactory.create(builder.appModule, database));

    this.chargeViewModel2Provider = dagger.a.b_2.a(ChargeViewModelFactory.create(chargeProductDaoProvider,
        washApiServiceProvider));

    this.chargeViewModelFactory = ChargeViewModel_Factory
        .create(chargeViewModel2Provider, repositoryProvider, userRepositoryProvider2);

    this.commentViewModelFactory = CommentViewModel_Factory.create(washApiServiceProvider);

    this.messageDaoProvider =
        dagger.a.b_2.a(AppModule_ProvideVehicleDaoFactory.create(builder.appModule, database));

    this.messageRepositoryProvider = dagger.a.b_2.a(MessageRepositoryFactory.create(
        messageDaoProvider, washApiServiceProvider));

    this.messageViewModelFactory = MessageViewModel_Factory
        .create(messageRepositoryProvider, washApiServiceProvider);

    this.videoListViewModelFactory = VideoListViewModel_Factory.create(washApiServiceProvider);

    this.walletViewModelFactory = WalletViewModel_Factory
        .create(advertiseRepositoryProvider, userRepositoryProvider2);

    this.contactUsViewModelFactory = ContactUsViewModel_Factory.create(washApiServiceProvider);

    this.productViewModelFactory = ProductViewModel_Factory.create(productRepositoryProvider,
        washApiServiceProvider);

    this.violationViewModelProvider =
        dagger.a.b_2.a(SettingsRepositoryFactory.create(washApiServiceProvider));

    this.carViolationViewModelFactory = CarViolationViewModel_Factory
        .create(carRepositoryProvider, cityDao, violationViewModelProvider);

    this.carQueryTypeDaoProvider =
        dagger.a.b_2.a(AppModule_ProvideFavoriteDaoFactory.create(builder.appModule, database));

    this.carQueryTypeRepositoryProvider = dagger.a.b_2.a(
        CarQueryTypeRepositoryFactory.create(washApiServiceProvider, carQueryTypeDaoProvider));

    this.garageViewModelFactory = GarageViewModel_Factory.create(carRepositoryProvider,
        garageRepositoryProvider, carQueryTypeRepositoryProvider);

    this.nearWashManViewModelFactory = NearWashManViewModel_Factory.create(nearWashManProvider);

    this.signUpViewModelFactory = SignUpViewModel_Factory.create(userRepositoryProvider2);

    this.transactionViewModel2Provider =
        dagger.a.b_2.a(TransactionViewModelFactory.create(washApiServiceProvider));

    this.transactionViewModelFactory =
        TransactionViewModel_Factory.create(transactionViewModel2Provider);

    this.maintenanceViewModelFactory =
        MaintenanceViewModel_Factory.create(advertiseRepositoryProvider, serviceProvider);

    this.breakdownCategoryDaoProvider =
        dagger.a.b_2.a(AppModule_ProvideCityDaoFactory.create(builder.appModule, database));

    this.vehicleBreakdownDaoProvider =
        dagger.a.b_2.a(CarWashDaoFiveFactory.create(builder.appModule, database));

    this.breakdownViewModelProvider =
        dagger.a.b_2.a(BreakdownViewModelFactory.create(washApiServiceProvider,
        breakdownCategoryDaoProvider, vehicleBreakdownDaoProvider));

    this.breakdownLightViewModelFactory =
        BreakdownLightViewModel_Factory.create(breakdownViewModelProvider);

    this.articleDetailViewModelFactory = ArticleDetailViewModel_Factory.create(serviceProvider);

    this.smsLoginViewModelFactory = SmsLoginViewModel_Factory.create(userRepositoryProvider2);

    this.homeTabsViewModelFactory =
        HomeTabsViewModel_Factory.create(payViewModelProvider, messageRepositoryProvider);

    this.tipViewModelFactory = TipViewModel_Factory.create(tipViewModel2Provider,
        userRepositoryProvider2, repositoryProvider);

    this.payMethodViewModelFactory =
        PayMethodViewModel_Factory.create(userRepositoryProvider2, repositoryProvider,
        payViewModelProvider, appointmentRepositoryProvider);

    this.payMethodDialogViewModelFactory =
        PayMethodDialogViewModel_Factory.create(userRepositoryProvider2, repositoryProvider,
        payViewModelProvider, appointmentRepositoryProvider);

    this.washUserRepositoryProvider =
        dagger.a.b_2.a(WashUserRepositoryFactory.create(washApiServiceProvider));

    this.washUserCommentViewModelFactory = WashUserCommentViewModel_Factory.create(
        commentListViewModelProvider, washUserRepositoryProvider);

    this.repairEntryViewModelFactory =
        RepairEntryViewModel_Factory.create(advertiseRepositoryProvider, serviceProvider);

    this.invoiceRepositoryProvider =
        dagger.a.b_2.a(InvoiceRepositoryFactory.create(washApiServiceProvider));

    this.invoiceViewModelFactory =
        InvoiceViewModel_Factory.create(appointmentRepositoryProvider, invoiceRepositoryProvider);

    this.boonListRepositoryProvider =
        dagger.a.b_2.a(BoonListRepositoryFactory.create(washApiServiceProvider));

    this.boonCenterViewModelFactory =
        BoonCenterViewModel_Factory.create(boonListRepositoryProvider);

    this.couponsViewModelFactory = CouponsViewModel_Factory.create(couponRepositoryProvider,
        advertiseRepositoryProvider);

    this.viewModelProviders = dagger.a.e_2.a(53)
            .a(MallViewModel.class, mallViewModelFactory)
            .a(CouponDetailsViewModel.class, couponDetailsViewModelFactory)
            .a(HomeTagViewModel.class, homeTagViewModelFactory)
            .a(ScanCouponsReceiveViewModel.class, scanCouponsReceiveViewModelFactory)
            .a(ScanPayViewModel.class, scanPayViewModelFactory)
            .a(VehicleLifeViewModel.class, vehicleLifeViewModelFactory)
            .a(ProductModuleViewModel.class, productModuleViewModelFactory)
            .a(PromotionRecordViewModel.class, promotionRecordViewModelFactory)
            .a(PromotionSendCardsViewModel.class, promotionSendCardsViewModelFactory)
            .a(PromotionTaskViewModel.class, promotionTaskViewModelFactory)
            .a(SpringFestivalViewModel.class, springFestivalViewModelFactory)
            .a(VipViewModel.class, vipViewModelFactory)
            .a(UserViewModel.class, userViewModelFactory)
            .a(ProductSelectViewModel.class, productSelectViewModelFactory)
            .a(CarBrandSelectorViewModel.class, carBrandSelectorFactory)
            .a(CarModelSelectorViewModel.class, carModelSelectorFactory)
            .a(com.fenvano.carwash.ui.car.garage.GarageViewModel.class,
                garageViewModelFactory2)
            .a(HomeViewModel.class, homeViewModelFactory)
            .a(SettingViewModel.class, settingViewModelFactory)
            .a(UserLoginViewModel.class, userLoginViewModelFactory)
            .a(AddMyCarViewModel.class, addMyCarViewModelFactory)
            .a(AddressViewModel.class, addressViewModelFactory)
            .a(CityViewModel.class, cityViewModelFactory)
            .a(ReserveViewModel.class, reserveViewModelFactory)
            .a(UserInfoViewModel.class, userInfoViewModelFactory)
            .a(OrderPayViewModel.class, orderPayViewModelFactory)
            .a(OrderViewModel.class, orderViewModelFactory)
            .a(GarageDetailsViewModel.class, garageDetailsViewModelFactory)
            .a(ChargeViewModel.class, chargeViewModelFactory)
            .a(CommentViewModel.class, commentViewModelFactory)
            .a(MessageViewModel.class, messageViewModelFactory)
            .a(VideoListViewModel.class, videoListViewModelFactory)
            .a(WalletViewModel.class, walletViewModelFactory)
            .a(ContactUsViewModel.class, contactUsViewModelFactory)
            .a(ProductViewModel.class, productViewModelFactory)
            .a(CarViolationViewModel.class, carViolationViewModelFactory)
            .a(GarageViewModel.class, garageViewModelFactory)
            .a(NearWashManViewModel.class, nearWashManViewModelFactory)
            .a(SignUpViewModel.class, signUpViewModelFactory)
            .a(TransactionViewModel.class, transactionViewModelFactory)
            .a(MaintenanceViewModel.class, maintenanceViewModelFactory)
            .a(BreakdownLightViewModel.class, breakdownLightViewModelFactory)
            .a(ArticleDetailViewModel.class, articleDetailViewModelFactory)
            .a(SmsLoginViewModel.class, smsLoginViewModelFactory)
            .a(HomeTabsViewModel.class, homeTabsViewModelFactory)
            .a(TipViewModel.class, tipViewModelFactory)
            .a(PayMethodViewModel.class, payMethodViewModelFactory)
            .a(PayMethodDialogViewModel.class, payMethodDialogViewModelFactory)
            .a(WashUserCommentViewModel.class, washUserCommentViewModelFactory)
            .a(RepairEntryViewModel.class, repairEntryViewModelFactory)
            .a(InvoiceViewModel.class, invoiceViewModelFactory)
            .a(BoonCenterViewModel.class, boonCenterViewModelFactory)
            .a(CouponsViewModel.class, couponsViewModelFactory)
            .a();

    this.viewModelFactory = dagger.a.b_2.a(CarWashViewModelFactory_Factory.create(viewModelProviders));
  }

}
