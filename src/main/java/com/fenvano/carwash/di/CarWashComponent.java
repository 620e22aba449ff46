package com.fenvano.carwash.di;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.persistence.CarWashDatabase;
import com.fenvano.carwash.persistence.dao.AddressDao;
import com.fenvano.carwash.persistence.dao.AdvertiseDao;
import com.fenvano.carwash.persistence.dao.BreakdownCategoryDao;
import com.fenvano.carwash.persistence.dao.CarBrandDao;
import com.fenvano.carwash.persistence.dao.CarModelDao;
import com.fenvano.carwash.persistence.dao.CarQueryTypeDao;
import com.fenvano.carwash.persistence.dao.ChargeProductDao;
import com.fenvano.carwash.persistence.dao.CityDao;
import com.fenvano.carwash.persistence.dao.CouponDao;
import com.fenvano.carwash.persistence.dao.GarageDao3;
import com.fenvano.carwash.persistence.dao.GarageDao;
import com.fenvano.carwash.persistence.dao.GaragesDao;
import com.fenvano.carwash.persistence.dao.LocationDao;
import com.fenvano.carwash.persistence.dao.MessageDao;
import com.fenvano.carwash.persistence.dao.OrderDao;
import com.fenvano.carwash.persistence.dao.PartnerDao;
import com.fenvano.carwash.persistence.dao.PriceDao;
import com.fenvano.carwash.persistence.dao.ShareDao;
import com.fenvano.carwash.persistence.dao.TabItemDao;
import com.fenvano.carwash.persistence.dao.TipDao;
import com.fenvano.carwash.persistence.dao.UserDao;
import com.fenvano.carwash.persistence.dao.UserInfoDao;
import com.fenvano.carwash.persistence.dao.VehicleBreakdownDao;
import com.fenvano.carwash.repository.AddressRepository;
import com.fenvano.carwash.repository.AdvertiseRepository;
import com.fenvano.carwash.repository.AdvertiseRepositoryFactory;
import com.fenvano.carwash.repository.AppointmentRepository;
import com.fenvano.carwash.repository.AppointmentRepositoryFactory;
import com.fenvano.carwash.repository.ArticleRepository;
import com.fenvano.carwash.repository.BoonListRepository;
import com.fenvano.carwash.repository.BoonListRepositoryFactory;
import com.fenvano.carwash.repository.BreakdownViewModel;
import com.fenvano.carwash.repository.BreakdownViewModelFactory;
import com.fenvano.carwash.repository.CarQueryTypeRepository;
import com.fenvano.carwash.repository.CarQueryTypeRepositoryFactory;
import com.fenvano.carwash.repository.CarRepositoryFactory;
import com.fenvano.carwash.repository.ChargeRepository;
import com.fenvano.carwash.repository.ChargeViewModelFactory;
import com.fenvano.carwash.repository.CityViewModel2;
import com.fenvano.carwash.repository.CityViewModelFactory;
import com.fenvano.carwash.repository.CommentListViewModel;
import com.fenvano.carwash.repository.CommentListViewModelFactory;
import com.fenvano.carwash.repository.CouponRepository2;
import com.fenvano.carwash.repository.CouponRepository;
import com.fenvano.carwash.repository.CouponRepositoryFactory;
import com.fenvano.carwash.repository.GarageRepository;
import com.fenvano.carwash.repository.GarageRepositoryFactory;
import com.fenvano.carwash.repository.GarageViewModelFactory;
import com.fenvano.carwash.repository.InvoiceRepository;
import com.fenvano.carwash.repository.InvoiceRepositoryFactory;
import com.fenvano.carwash.repository.MallCategoryRepository;
import com.fenvano.carwash.repository.MallCategoryRepositoryFactory;
import com.fenvano.carwash.repository.MessageRepository;
import com.fenvano.carwash.repository.MessageRepositoryFactory;
import com.fenvano.carwash.repository.OrderRepository;
import com.fenvano.carwash.repository.OrderRepositoryFactory;
import com.fenvano.carwash.repository.PayRepository;
import com.fenvano.carwash.repository.PayRepositoryFactory;
import com.fenvano.carwash.repository.PayViewModel;
import com.fenvano.carwash.repository.PayViewModelFactory;
import com.fenvano.carwash.repository.ProductRepository;
import com.fenvano.carwash.repository.ProductRepositoryFactory;
import com.fenvano.carwash.repository.PromotionRepository;
import com.fenvano.carwash.repository.PromotionRepositoryFactory;
import com.fenvano.carwash.repository.QueryRepository;
import com.fenvano.carwash.repository.ReserveRepositoryFactory;
import com.fenvano.carwash.repository.ServiceRepositoryFactory;
import com.fenvano.carwash.repository.SettingsRepositoryFactory;
import com.fenvano.carwash.repository.TipViewModel2;
import com.fenvano.carwash.repository.TipViewModelFactory;
import com.fenvano.carwash.repository.TransactionRepository;
import com.fenvano.carwash.repository.TransactionViewModelFactory;
import com.fenvano.carwash.repository.UserGarageRepository;
import com.fenvano.carwash.repository.UserRepository;
import com.fenvano.carwash.repository.UserViewModelFactory;
import com.fenvano.carwash.repository.VipRepository;
import com.fenvano.carwash.repository.VipRepositoryFactory;
import com.fenvano.carwash.repository.WashUserRepository;
import com.fenvano.carwash.repository.WashUserRepositoryFactory;
import com.fenvano.carwash.repository.WasherRepository;
import com.fenvano.carwash.repository.WasherRepositoryFactory;
import com.fenvano.carwash.ui.CarWashViewModelFactory;
import com.fenvano.carwash.ui.CarWashViewModelFactory_Factory;
import com.fenvano.carwash.ui.MyApplication;
import com.fenvano.carwash.ui.MyApplication_MembersInjector;
import com.fenvano.carwash.ui.address.AddressActivity;
import com.fenvano.carwash.ui.address.AddressEditFragment;
import com.fenvano.carwash.ui.address.AddressEditFragment_MembersInjector;
import com.fenvano.carwash.ui.address.AddressFragment;
import com.fenvano.carwash.ui.address.AddressFragment_MembersInjector;
import com.fenvano.carwash.ui.address.AddressMapFragment;
import com.fenvano.carwash.ui.address.AddressMapFragment_MembersInjector;
import com.fenvano.carwash.ui.address.AddressViewModel;
import com.fenvano.carwash.ui.address.AddressViewModel_Factory;
import com.fenvano.carwash.ui.address.city.CityActivity;
import com.fenvano.carwash.ui.address.city.CityActivity_MembersInjector;
import com.fenvano.carwash.ui.address.city.CityViewModel;
import com.fenvano.carwash.ui.address.city.CityViewModel_Factory;
import com.fenvano.carwash.ui.boon.BoonCenterActivity;
import com.fenvano.carwash.ui.boon.BoonCenterActivity_MembersInjector;
import com.fenvano.carwash.ui.boon.BoonCenterViewModel;
import com.fenvano.carwash.ui.boon.BoonCenterViewModel_Factory;
import com.fenvano.carwash.ui.car.AddMyCarActivity;
import com.fenvano.carwash.ui.car.AddMyCarViewModel;
import com.fenvano.carwash.ui.car.AddMyCarViewModel_Factory;
import com.fenvano.carwash.ui.car.brand.CarBrandSelectorActivity;
import com.fenvano.carwash.ui.car.brand.CarBrandSelectorActivity_MembersInjector;
import com.fenvano.carwash.ui.car.brand.CarBrandSelectorViewModel;
import com.fenvano.carwash.ui.car.brand.CarBrandSelectorViewModel_Factory;
import com.fenvano.carwash.ui.car.garage.GarageActivity;
import com.fenvano.carwash.ui.car.garage.GarageDetailFragment;
import com.fenvano.carwash.ui.car.garage.GarageDetailsViewModel;
import com.fenvano.carwash.ui.car.garage.GarageDetailsViewModel_Factory;
import com.fenvano.carwash.ui.car.garage.GarageFragment;
import com.fenvano.carwash.ui.car.model.CarModelSelectorActivity;
import com.fenvano.carwash.ui.car.model.CarModelSelectorActivity_MembersInjector;
import com.fenvano.carwash.ui.car.model.CarModelSelectorViewModel;
import com.fenvano.carwash.ui.car.model.CarModelSelectorViewModel_Factory;
import com.fenvano.carwash.ui.comment.CommentActivity;
import com.fenvano.carwash.ui.comment.CommentActivity_MembersInjector;
import com.fenvano.carwash.ui.comment.CommentFragment;
import com.fenvano.carwash.ui.comment.CommentFragment_MembersInjector;
import com.fenvano.carwash.ui.comment.CommentViewModel;
import com.fenvano.carwash.ui.comment.CommentViewModel_Factory;
import com.fenvano.carwash.ui.comment.WashUserCommentViewModel;
import com.fenvano.carwash.ui.comment.WashUserCommentViewModel_Factory;
import com.fenvano.carwash.ui.comment.WashUserCommentsActivity;
import com.fenvano.carwash.ui.comment.WashUserCommentsActivity_MembersInjector;
import com.fenvano.carwash.ui.components.PayMethodDialog;
import com.fenvano.carwash.ui.coupons.CouponDetailsActivity;
import com.fenvano.carwash.ui.coupons.CouponDetailsActivity_MembersInjector;
import com.fenvano.carwash.ui.coupons.CouponDetailsViewModel;
import com.fenvano.carwash.ui.coupons.CouponDetailsViewModel_Factory;
import com.fenvano.carwash.ui.coupons.CouponsActivity;
import com.fenvano.carwash.ui.coupons.CouponsActivity_MembersInjector;
import com.fenvano.carwash.ui.coupons.CouponsViewModel;
import com.fenvano.carwash.ui.coupons.CouponsViewModel_Factory;
import com.fenvano.carwash.ui.coupons.ScanCouponsReceiveActivity;
import com.fenvano.carwash.ui.coupons.ScanCouponsReceiveActivity_MembersInjector;
import com.fenvano.carwash.ui.coupons.ScanCouponsReceiveViewModel;
import com.fenvano.carwash.ui.coupons.ScanCouponsReceiveViewModel_Factory;
import com.fenvano.carwash.ui.entry.ServiceEntryActivity;
import com.fenvano.carwash.ui.entry.ServiceEntryActivity_MembersInjector;
import com.fenvano.carwash.ui.garage.GarageEditActivity;
import com.fenvano.carwash.ui.garage.GarageEditActivity_MembersInjector;
import com.fenvano.carwash.ui.garage.GarageListActivity;
import com.fenvano.carwash.ui.garage.GarageListActivity_MembersInjector;
import com.fenvano.carwash.ui.garage.GarageViewModel;
import com.fenvano.carwash.ui.garage.GarageViewModel_Factory;
import com.fenvano.carwash.ui.home.HomeActivity;
import com.fenvano.carwash.ui.home.HomeActivity_MembersInjector;
import com.fenvano.carwash.ui.home.HomeMapFragment;
import com.fenvano.carwash.ui.home.HomeMapFragment_MembersInjector;
import com.fenvano.carwash.ui.home.HomeRootActivity;
import com.fenvano.carwash.ui.home.HomeRootActivity_MembersInjector;
import com.fenvano.carwash.ui.home.HomeTabsActivity;
import com.fenvano.carwash.ui.home.HomeTabsActivity_MembersInjector;
import com.fenvano.carwash.ui.home.HomeTabsViewModel;
import com.fenvano.carwash.ui.home.HomeTabsViewModel_Factory;
import com.fenvano.carwash.ui.home.HomeViewModel;
import com.fenvano.carwash.ui.home.HomeViewModel_Factory;
import com.fenvano.carwash.ui.home2.HomeModuleActivity;
import com.fenvano.carwash.ui.home2.HomeModuleActivity_MembersInjector;
import com.fenvano.carwash.ui.home2.HomeTagFragment;
import com.fenvano.carwash.ui.home2.HomeTagFragment_MembersInjector;
import com.fenvano.carwash.ui.home2.HomeTagViewModel;
import com.fenvano.carwash.ui.home2.HomeTagViewModel_Factory;
import com.fenvano.carwash.ui.invoice.InvoiceCreateActivity;
import com.fenvano.carwash.ui.invoice.InvoiceCreateActivity_MembersInjector;
import com.fenvano.carwash.ui.invoice.InvoiceListActivity;
import com.fenvano.carwash.ui.invoice.InvoiceListActivity_MembersInjector;
import com.fenvano.carwash.ui.invoice.InvoiceOrderActivity;
import com.fenvano.carwash.ui.invoice.InvoiceOrderActivity_MembersInjector;
import com.fenvano.carwash.ui.invoice.InvoiceViewModel;
import com.fenvano.carwash.ui.invoice.InvoiceViewModel_Factory;
import com.fenvano.carwash.ui.life.VehicleLifeFragment;
import com.fenvano.carwash.ui.life.VehicleLifeFragment_MembersInjector;
import com.fenvano.carwash.ui.life.VehicleLifeViewModel;
import com.fenvano.carwash.ui.life.VehicleLifeViewModel_Factory;
import com.fenvano.carwash.ui.live.VideoListActivity;
import com.fenvano.carwash.ui.live.VideoListActivity_MembersInjector;
import com.fenvano.carwash.ui.live.VideoListFragment;
import com.fenvano.carwash.ui.live.VideoListFragment_MembersInjector;
import com.fenvano.carwash.ui.live.VideoListViewModel;
import com.fenvano.carwash.ui.live.VideoListViewModel_Factory;
import com.fenvano.carwash.ui.maintenance.ArticleDetailActivity;
import com.fenvano.carwash.ui.maintenance.ArticleDetailActivity_MembersInjector;
import com.fenvano.carwash.ui.maintenance.ArticleDetailViewModel;
import com.fenvano.carwash.ui.maintenance.ArticleDetailViewModel_Factory;
import com.fenvano.carwash.ui.maintenance.MaintenanceActivity;
import com.fenvano.carwash.ui.maintenance.MaintenanceActivity_MembersInjector;
import com.fenvano.carwash.ui.maintenance.MaintenanceFragment;
import com.fenvano.carwash.ui.maintenance.MaintenanceFragment_MembersInjector;
import com.fenvano.carwash.ui.maintenance.MaintenanceViewModel;
import com.fenvano.carwash.ui.maintenance.MaintenanceViewModel_Factory;
import com.fenvano.carwash.ui.maintenance.breakdown.BreakdownLightViewModel;
import com.fenvano.carwash.ui.maintenance.breakdown.BreakdownLightViewModel_Factory;
import com.fenvano.carwash.ui.maintenance.breakdown.VehicleBreakdownActivity;
import com.fenvano.carwash.ui.maintenance.breakdown.VehicleBreakdownActivity_MembersInjector;
import com.fenvano.carwash.ui.maintenance.breakdown.VehicleBreakdownFragment;
import com.fenvano.carwash.ui.maintenance.breakdown.VehicleBreakdownFragment_MembersInjector;
import com.fenvano.carwash.ui.mall.MallFragment;
import com.fenvano.carwash.ui.mall.MallFragment_MembersInjector;
import com.fenvano.carwash.ui.mall.MallViewModel;
import com.fenvano.carwash.ui.mall.MallViewModel_Factory;
import com.fenvano.carwash.ui.message.MessageActivity;
import com.fenvano.carwash.ui.message.MessageActivity_MembersInjector;
import com.fenvano.carwash.ui.message.MessageFragment;
import com.fenvano.carwash.ui.message.MessageFragment_MembersInjector;
import com.fenvano.carwash.ui.message.MessageViewModel;
import com.fenvano.carwash.ui.message.MessageViewModel_Factory;
import com.fenvano.carwash.ui.near.NearWashManActivity;
import com.fenvano.carwash.ui.near.NearWashManActivity_MembersInjector;
import com.fenvano.carwash.ui.near.NearWashManViewModel;
import com.fenvano.carwash.ui.near.NearWashManViewModel_Factory;
import com.fenvano.carwash.ui.order.OrderActivity;
import com.fenvano.carwash.ui.order.OrderActivity_MembersInjector;
import com.fenvano.carwash.ui.order.OrderDetailActivity;
import com.fenvano.carwash.ui.order.OrderDetailActivity_MembersInjector;
import com.fenvano.carwash.ui.order.OrderDetailFragment;
import com.fenvano.carwash.ui.order.OrderDetailFragment_MembersInjector;
import com.fenvano.carwash.ui.order.OrderListFragment;
import com.fenvano.carwash.ui.order.OrderListFragment_MembersInjector;
import com.fenvano.carwash.ui.order.OrderViewModel;
import com.fenvano.carwash.ui.order.OrderViewModel_Factory;
import com.fenvano.carwash.ui.order.pay.OrderPayFragment;
import com.fenvano.carwash.ui.order.pay.OrderPayFragment_MembersInjector;
import com.fenvano.carwash.ui.order.pay.OrderPayViewModel;
import com.fenvano.carwash.ui.order.pay.OrderPayViewModel_Factory;
import com.fenvano.carwash.ui.order.pay.PayMethodActivity;
import com.fenvano.carwash.ui.order.pay.PayMethodActivity_MembersInjector;
import com.fenvano.carwash.ui.order.pay.PayMethodViewModel;
import com.fenvano.carwash.ui.order.pay.PayMethodViewModel_Factory;
import com.fenvano.carwash.ui.order.product.ProductActivity;
import com.fenvano.carwash.ui.order.product.ProductActivity_MembersInjector;
import com.fenvano.carwash.ui.order.product.ProductDetailsActivity;
import com.fenvano.carwash.ui.order.product.ProductDetailsActivity_MembersInjector;
import com.fenvano.carwash.ui.order.product.ProductModuleActivity;
import com.fenvano.carwash.ui.order.product.ProductModuleActivity_MembersInjector;
import com.fenvano.carwash.ui.order.product.ProductModuleViewModel;
import com.fenvano.carwash.ui.order.product.ProductModuleViewModel_Factory;
import com.fenvano.carwash.ui.order.product.ProductSelectActivity;
import com.fenvano.carwash.ui.order.product.ProductSelectActivity_MembersInjector;
import com.fenvano.carwash.ui.order.product.ProductSelectViewModel;
import com.fenvano.carwash.ui.order.product.ProductSelectViewModel_Factory;
import com.fenvano.carwash.ui.order.product.ProductViewModel;
import com.fenvano.carwash.ui.order.product.ProductViewModel_Factory;
import com.fenvano.carwash.ui.order.reserve.ReserveActivity;
import com.fenvano.carwash.ui.order.reserve.ReserveActivity_MembersInjector;
import com.fenvano.carwash.ui.order.reserve.ReserveFragment;
import com.fenvano.carwash.ui.order.reserve.ReserveFragment_MembersInjector;
import com.fenvano.carwash.ui.order.reserve.ReserveViewModel;
import com.fenvano.carwash.ui.order.reserve.ReserveViewModel_Factory;
import com.fenvano.carwash.ui.order.tip.TipActivity;
import com.fenvano.carwash.ui.order.tip.TipActivity_MembersInjector;
import com.fenvano.carwash.ui.order.tip.TipViewModel;
import com.fenvano.carwash.ui.order.tip.TipViewModel_Factory;
import com.fenvano.carwash.ui.pay.PayMethodDialogActivity;
import com.fenvano.carwash.ui.pay.PayMethodDialogActivity_MembersInjector;
import com.fenvano.carwash.ui.pay.PayMethodDialogViewModel;
import com.fenvano.carwash.ui.pay.PayMethodDialogViewModel_Factory;
import com.fenvano.carwash.ui.pay.ScanPayActivity;
import com.fenvano.carwash.ui.pay.ScanPayActivity_MembersInjector;
import com.fenvano.carwash.ui.pay.ScanPayViewModel;
import com.fenvano.carwash.ui.pay.ScanPayViewModel_Factory;
import com.fenvano.carwash.ui.promotions.PromotionRecordActivity;
import com.fenvano.carwash.ui.promotions.PromotionRecordActivity_MembersInjector;
import com.fenvano.carwash.ui.promotions.PromotionRecordViewModel;
import com.fenvano.carwash.ui.promotions.PromotionRecordViewModel_Factory;
import com.fenvano.carwash.ui.promotions.PromotionSendCardsActivity;
import com.fenvano.carwash.ui.promotions.PromotionSendCardsActivity_MembersInjector;
import com.fenvano.carwash.ui.promotions.PromotionSendCardsViewModel;
import com.fenvano.carwash.ui.promotions.PromotionSendCardsViewModel_Factory;
import com.fenvano.carwash.ui.promotions.PromotionTaskActivity;
import com.fenvano.carwash.ui.promotions.PromotionTaskActivity_MembersInjector;
import com.fenvano.carwash.ui.promotions.PromotionTaskViewModel;
import com.fenvano.carwash.ui.promotions.PromotionTaskViewModel_Factory;
import com.fenvano.carwash.ui.promotions.SpringFestivalActivity;
import com.fenvano.carwash.ui.promotions.SpringFestivalActivity_MembersInjector;
import com.fenvano.carwash.ui.promotions.SpringFestivalViewModel;
import com.fenvano.carwash.ui.promotions.SpringFestivalViewModel_Factory;
import com.fenvano.carwash.ui.repair.RepairEntryFragment;
import com.fenvano.carwash.ui.repair.RepairEntryFragment_MembersInjector;
import com.fenvano.carwash.ui.repair.RepairEntryViewModel;
import com.fenvano.carwash.ui.repair.RepairEntryViewModel_Factory;
import com.fenvano.carwash.ui.setting.ContactUsActivity;
import com.fenvano.carwash.ui.setting.ContactUsActivity_MembersInjector;
import com.fenvano.carwash.ui.setting.ContactUsViewModel;
import com.fenvano.carwash.ui.setting.ContactUsViewModel_Factory;
import com.fenvano.carwash.ui.setting.SettingActivity;
import com.fenvano.carwash.ui.setting.SettingActivity_MembersInjector;
import com.fenvano.carwash.ui.setting.SettingViewModel;
import com.fenvano.carwash.ui.setting.SettingViewModel_Factory;
import com.fenvano.carwash.ui.user.ShareActivity;
import com.fenvano.carwash.ui.user.ShareFragmentDialog;
import com.fenvano.carwash.ui.user.ShareFragmentDialog_MembersInjector;
import com.fenvano.carwash.ui.user.User2Fragment;
import com.fenvano.carwash.ui.user.User2Fragment_MembersInjector;
import com.fenvano.carwash.ui.user.UserFragment;
import com.fenvano.carwash.ui.user.UserFragment_MembersInjector;
import com.fenvano.carwash.ui.user.UserInfoActivity;
import com.fenvano.carwash.ui.user.UserInfoActivity_MembersInjector;
import com.fenvano.carwash.ui.user.UserViewModel;
import com.fenvano.carwash.ui.user.UserViewModel_Factory;
import com.fenvano.carwash.ui.user.info.UserInfoFragment;
import com.fenvano.carwash.ui.user.info.UserInfoFragment_MembersInjector;
import com.fenvano.carwash.ui.user.info.UserInfoViewModel;
import com.fenvano.carwash.ui.user.info.UserInfoViewModel_Factory;
import com.fenvano.carwash.ui.user.signup.LoginActivity;
import com.fenvano.carwash.ui.user.signup.LoginActivity_MembersInjector;
import com.fenvano.carwash.ui.user.signup.SignUpActivity;
import com.fenvano.carwash.ui.user.signup.SignUpActivity_MembersInjector;
import com.fenvano.carwash.ui.user.signup.SignUpViewModel;
import com.fenvano.carwash.ui.user.signup.SignUpViewModel_Factory;
import com.fenvano.carwash.ui.user.signup.SmsCodeInputFragment;
import com.fenvano.carwash.ui.user.signup.SmsCodeInputFragment_MembersInjector;
import com.fenvano.carwash.ui.user.signup.SmsInputPhoneFragment;
import com.fenvano.carwash.ui.user.signup.SmsLoginActivity;
import com.fenvano.carwash.ui.user.signup.SmsLoginActivity_MembersInjector;
import com.fenvano.carwash.ui.user.signup.SmsLoginViewModel;
import com.fenvano.carwash.ui.user.signup.SmsLoginViewModel_Factory;
import com.fenvano.carwash.ui.user.signup.UserLoginViewModel;
import com.fenvano.carwash.ui.user.signup.UserLoginViewModel_Factory;
import com.fenvano.carwash.ui.user.vip.VipCenterActivity;
import com.fenvano.carwash.ui.user.vip.VipCenterActivity_MembersInjector;
import com.fenvano.carwash.ui.user.vip.VipDetailActivity;
import com.fenvano.carwash.ui.user.vip.VipDetailActivity_MembersInjector;
import com.fenvano.carwash.ui.user.vip.VipViewModel;
import com.fenvano.carwash.ui.user.vip.VipViewModel_Factory;
import com.fenvano.carwash.ui.violation.CarViolationFragment;
import com.fenvano.carwash.ui.violation.CarViolationFragment_MembersInjector;
import com.fenvano.carwash.ui.violation.CarViolationViewModel;
import com.fenvano.carwash.ui.violation.CarViolationViewModel_Factory;
import com.fenvano.carwash.ui.violation.ValidCodeDialog;
import com.fenvano.carwash.ui.violation.ValidCodeDialog_MembersInjector;
import com.fenvano.carwash.ui.violation.VehicleViolationActivity;
import com.fenvano.carwash.ui.violation.VehicleViolationActivity_MembersInjector;
import com.fenvano.carwash.ui.wallet.WalletActivity;
import com.fenvano.carwash.ui.wallet.WalletActivity_MembersInjector;
import com.fenvano.carwash.ui.wallet.WalletFragment;
import com.fenvano.carwash.ui.wallet.WalletFragment_MembersInjector;
import com.fenvano.carwash.ui.wallet.WalletViewModel;
import com.fenvano.carwash.ui.wallet.WalletViewModel_Factory;
import com.fenvano.carwash.ui.wallet.charge.ChargeActivity;
import com.fenvano.carwash.ui.wallet.charge.ChargeActivity_MembersInjector;
import com.fenvano.carwash.ui.wallet.charge.ChargeFragment;
import com.fenvano.carwash.ui.wallet.charge.ChargeFragment_MembersInjector;
import com.fenvano.carwash.ui.wallet.charge.ChargeViewModel;
import com.fenvano.carwash.ui.wallet.charge.ChargeViewModel_Factory;
import com.fenvano.carwash.ui.wallet.transaction.TransactionActivity;
import com.fenvano.carwash.ui.wallet.transaction.TransactionActivity_MembersInjector;
import com.fenvano.carwash.ui.wallet.transaction.TransactionFragment;
import com.fenvano.carwash.ui.wallet.transaction.TransactionFragment_MembersInjector;
import com.fenvano.carwash.ui.wallet.transaction.TransactionViewModel;
import com.fenvano.carwash.ui.wallet.transaction.TransactionViewModel_Factory;
import com.fenvano.carwash.wxapi.WXPayEntryActivity;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.yalantis.ucrop.UCropActivity;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class CarWashComponent implements AppComponent {
    private Provider<AddressActivityModule.AddressActivitySubcomponent.Builder> addressActivityBuilderProvider;
    private Provider<ReserveActivityModule.ReserveActivitySubcomponent.Builder> reserveActivityBuilderProvider;
    private Provider<CityActivityModule.CityActivitySubcomponent.Builder> cityActivityBuilderProvider;
    private Provider<OrderActivityModule.OrderActivitySubcomponent.Builder> orderActivityBuilderProvider;
    private Provider<OrderDetailActivityModule.OrderDetailActivitySubcomponent.Builder> orderDetailActivityBuilderProvider;
    private Provider<WXPayEntryActivityModule.WXPayEntryActivitySubcomponent.Builder> wxPayEntryActivityBuilderProvider;
    private Provider<UCropActivityModule.UCropActivitySubcomponent.Builder> uCropActivityBuilderProvider;
    private Provider<CommentActivityModule.CommentActivitySubcomponent.Builder> commentActivityBuilderProvider;
    private Provider<MultiImageSelectorActivityModule.MultiImageSelectorActivitySubcomponent.Builder> multiImageSelectorActivityBuilderProvider;
    private Provider<MessageActivityModule.MessageActivitySubcomponent.Builder> messageActivityBuilderProvider;
    private Provider<HomeRootActivityModule.Subcomponent.Builder> homeRootActivityBuilderProvider;
    private Provider<HomeTabsActivityModule.HomeTabsActivitySubcomponent.Builder> homeTabsActivityBuilderProvider;
    private Provider<HomeModuleActivityModule.HomeModuleActivitySubcomponent.Builder> homeModuleActivityBuilderProvider;
    private Provider<HomeActivityModule.HomeActivitySubcomponent.Builder> homeActivityBuilderProvider;
    private Provider<WalletActivityModule.WalletActivitySubcomponent.Builder> walletActivityBuilderProvider;
    private Provider<ChargeActivityModule.ChargeActivitySubcomponent.Builder> chargeActivityBuilderProvider;
    private Provider<ContactUsActivityModule.ContactUsActivitySubcomponent.Builder> contactUsActivityBuilderProvider;
    private Provider<WashUserCommentsActivityModule.WashUserCommentsActivitySubcomponent.Builder> washUserCommentsActivityBuilderProvider;
    private Provider<PayMethodActivityModule.PayMethodActivitySubcomponent.Builder> payMethodActivityBuilderProvider;
    private Provider<ProductActivityModule.ProductActivitySubcomponent.Builder> productActivityBuilderProvider;
    private Provider<GarageListActivityModule.GarageListActivitySubcomponent.Builder> garageListActivityBuilderProvider;
    private Provider<GarageEditActivityModule.GarageEditActivitySubcomponent.Builder> garageEditActivityBuilderProvider;
    private Provider<ProductDetailsActivityModule.ProductDetailsActivitySubcomponent.Builder> productDetailsActivityBuilderProvider;
    private Provider<SignUpActivityModule.SignUpActivitySubcomponent.Builder> signUpActivityBuilderProvider;
    private Provider<ArticleDetailModule.ArticleDetailSubcomponent.ArticleDetailActivitySubcomponentBuilder> articleDetailActivityBuilderProvider;
    private Provider<CouponsActivityModule.CouponsActivitySubcomponent.Builder> couponsActivityBuilderProvider;
    private Provider<SmsLoginActivityModule.SmsLoginActivitySubcomponent.Builder> smsLoginActivityBuilderProvider;
    private Provider<ServiceEntryActivityModule.ServiceEntryActivitySubcomponent.Builder> serviceEntryActivityBuilderProvider;
    private Provider<LoginActivityModule.LoginActivitySubcomponent.Builder> loginActivityBuilderProvider;
    private Provider<TransactionActivityModule.TransactionActivitySubcomponent.Builder> transactionActivityBuilderProvider;
    private Provider<NearWashManActivityModule.NearWashManActivitySubcomponent.Builder> nearWashManActivityBuilderProvider;
    private Provider<TipActivityModule.TipActivitySubcomponent.Builder> tipActivityBuilderProvider;
    private Provider<VideoListActivityModule.VideoListActivitySubcomponent.Builder> videoListActivityBuilderProvider;
    private Provider<VehicleBreakdownActivityModule.VehicleBreakdownActivitySubcomponent.Builder> vehicleBreakdownActivityBuilderProvider;
    private Provider<VehicleViolationActivityModule.VehicleViolationActivitySubcomponent.Builder> vehicleViolationActivityBuilderProvider;
    private SettingViewModel_Factory settingViewModelFactory;
    private Provider<UserInfoActivityModule.UserInfoActivitySubcomponent.Builder> userInfoActivityBuilderProvider;
    private Provider<CouponDetailsActivityModule.CouponDetailsActivitySubcomponent.Builder> couponDetailsActivityBuilderProvider;
    private Provider<ScanCouponsReceiveActivityModule.ScanCouponsReceiveActivitySubcomponent.Builder> scanCouponsReceiveActivityBuilderProvider;
    private Provider<PayMethodDialogActivityModule.PayMethodDialogActivitySubcomponent.Builder> payMethodDialogActivityBuilderProvider;
    private Provider<ProductModuleActivityModule.ProductModuleActivitySubcomponent.Builder> productModuleActivityBuilderProvider;
    private Provider<ScanPayActivityModule.ScanPayActivitySubcomponent.Builder> scanPayActivityBuilderProvider;
    private Provider<PromotionTaskActivityModule.PromotionTaskActivitySubcomponent.Builder> promotionTaskActivityBuilderProvider;
    private Provider<PromotionRecordActivityModule.PromotionRecordActivitySubcomponent.Builder> promotionRecordActivityBuilderProvider;
    private Provider<PromotionSendCardsActivityModule.PromotionSendCardsActivitySubcomponent.Builder> promotionSendCardsActivityBuilderProvider;
    private Provider<SpringFestivalActivityModule.SpringFestivalActivitySubcomponent.Builder> springFestivalActivityBuilderProvider;
    private Provider<InvoiceCreateActivityModule.InvoiceCreateActivitySubcomponent.Builder> invoiceCreateActivityBuilderProvider;
    private Provider<VipCenterActivityModule.VipCenterActivitySubcomponent.Builder> vipCenterActivityBuilderProvider;
    private Provider<VipDetailActivityModule.VipDetailActivitySubcomponent.Builder> vipDetailActivityBuilderProvider;
    private Provider<BoonCenterActivityModule.Subcomponent.Builder> boonCenterActivityBuilderProvider;
    private Provider<InvoiceListActivityModule.InvoiceListActivitySubcomponent.Builder> invoiceListActivityBuilderProvider;
    private Provider<InvoiceOrderActivityModule.InvoiceOrderActivitySubcomponent.Builder> invoiceOrderActivityBuilderProvider;
    private Provider<ProductSelectActivityModule.ProductSelectActivitySubcomponent.Builder> productSelectActivityBuilderProvider;
    private Provider<MaintenanceActivityModule.MaintenanceActivitySubcomponent.Builder> maintenanceActivityBuilderProvider;
    private Provider<SettingActivityModule.SettingActivitySubcomponent.Builder> settingActivityBuilderProvider;
    private Provider<AddMyCarActivityModule.AddMyCarActivitySubcomponent.Builder> addMyCarActivityBuilderProvider;
    private Provider<CarModelSelectorActivityModule.CarModelSelectorActivitySubcomponent.Builder> carModelSelectorActivityBuilderProvider;
    private Provider<ShareActivityModule.ShareActivitySubcomponent.Builder> shareActivityBuilderProvider;
    private Provider<CarBrandSelectorActivityModule.CarBrandSelectorActivitySubcomponent.Builder> carBrandSelectorActivityBuilderProvider;
    private Provider<GarageActivityModule.GarageActivitySubcomponent.Builder> garageActivityBuilderProvider;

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

  private GarageDetailsViewModel_Factory garageDetailsViewModelFactory;

  private Provider<ChargeProductDao> chargeProductDaoProvider;

  private Provider<ChargeRepository> chargeViewModel2Provider;

  private ChargeViewModel_Factory chargeViewModelFactory;

  private CommentViewModel_Factory commentViewModelFactory;

  private Provider<MessageDao> messageDaoProvider;

  private Provider<MessageRepository> messageRepositoryProvider;

  private MessageViewModel_Factory messageViewModelFactory;

  private VideoListViewModel_Factory videoListViewModelFactory;

  private WalletViewModel_Factory walletViewModelFactory;

  private ContactUsViewModel_Factory contactUsViewModelFactory;

  private ProductViewModel_Factory productViewModelFactory;

  private Provider<QueryRepository> violationViewModelProvider;

  private CarViolationViewModel_Factory carViolationViewModelFactory;

  private Provider<CarQueryTypeDao> carQueryTypeDaoProvider;

  private Provider<CarQueryTypeRepository> carQueryTypeRepositoryProvider;

  private GarageViewModel_Factory garageViewModelFactory;

  private NearWashManViewModel_Factory nearWashManViewModelFactory;

  private SignUpViewModel_Factory signUpViewModelFactory;

  private Provider<TransactionRepository> transactionViewModel2Provider;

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

  private UserLoginViewModel_Factory userLoginViewModelFactory;

  private Provider<UserGarageRepository> carRepositoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<PayMethodDialogModule.PayMethodDialogSubcomponent.Builder> payMethodDialogInjectorProvider;

  private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<AdvertiseDao> advertiseDaoProvider;

  private Provider<MallCategoryRepository> mallCategoryRepositoryProvider;

  private Provider<GaragesDao> garagesDaoProvider;

  private Provider<TipDao> tipDaoProvider;

  private Provider<TabItemDao> tabItemDaoProvider;

  private Provider<PromotionRepository> promotionRepositoryProvider;

  private Provider<VipRepository> vipRepositoryProvider;

  private AddMyCarViewModel_Factory addMyCarViewModelFactory;

  private AddressViewModel_Factory addressViewModelFactory;

  private CityViewModel_Factory cityViewModelFactory;

  private Provider<UserDao> daoTwoProvider;

  private Provider<CouponRepository2> dataRepositoryProvider2;

  private Provider<AppointmentRepository> appointmentRepositoryProvider;

  private ReserveViewModel_Factory reserveViewModelFactory;

  private UserInfoViewModel_Factory userInfoViewModelFactory;

  private OrderPayViewModel_Factory orderPayViewModelFactory;

  private Provider<OrderDao> reviewDaoProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<CommentListViewModel> commentListViewModelProvider;

  private OrderViewModel_Factory orderViewModelFactory;

  private ArticleDetailViewModel_Factory articleDetailViewModelFactory;

  private SmsLoginViewModel_Factory smsLoginViewModelFactory;

  private HomeTabsViewModel_Factory homeTabsViewModelFactory;

  private TipViewModel_Factory tipViewModelFactory;

  private PayMethodViewModel_Factory payMethodViewModelFactory;

  private PayMethodDialogViewModel_Factory payMethodDialogViewModelFactory;

  private Provider<WashUserRepository> washUserRepositoryProvider;

  private WashUserCommentViewModel_Factory washUserCommentViewModelFactory;

  private RepairEntryViewModel_Factory repairEntryViewModelFactory;

  private Provider<InvoiceRepository> invoiceRepositoryProvider;

  private InvoiceViewModel_Factory invoiceViewModelFactory;

  private Provider<BoonListRepository> boonListRepositoryProvider;

  private BoonCenterViewModel_Factory boonCenterViewModelFactory;

  private CouponsViewModel_Factory couponsViewModelFactory;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders;

  private Provider<CarWashViewModelFactory> viewModelFactory;

  private CarWashComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Creates the application-level providers: network, database, the repositories and the
   * view-model factories that initialize2 does not make.
   */
  private void initialize(final Builder builder) {
    this.applicationProvider = InstanceFactory.create(builder.application);

    this.payMethodDialogInjectorProvider =
        new Provider<PayMethodDialogModule.PayMethodDialogSubcomponent.Builder>() {
          @Override
          public PayMethodDialogModule.PayMethodDialogSubcomponent.Builder get() {
            return new PayMethodDialogSubcomponentBuilder2();
          }
        };

    this.homeTabsActivityBuilderProvider =
        new Provider<HomeTabsActivityModule.HomeTabsActivitySubcomponent.Builder>() {
          @Override
          public HomeTabsActivityModule.HomeTabsActivitySubcomponent.Builder get() {
            return new HomeTabsActivitySubcomponentBuilder();
          }
        };

    this.vehicleBreakdownActivityBuilderProvider =
        new Provider<VehicleBreakdownActivityModule.VehicleBreakdownActivitySubcomponent.Builder>() {
          @Override
          public VehicleBreakdownActivityModule.VehicleBreakdownActivitySubcomponent.Builder get() {
            return new VehicleBreakdownActivitySubcomponentBuilder();
          }
        };

    this.videoListActivityBuilderProvider =
        new Provider<VideoListActivityModule.VideoListActivitySubcomponent.Builder>() {
          @Override
          public VideoListActivityModule.VideoListActivitySubcomponent.Builder get() {
            return new VideoListActivitySubcomponentBuilder();
          }
        };

    this.tipActivityBuilderProvider =
        new Provider<TipActivityModule.TipActivitySubcomponent.Builder>() {
          @Override
          public TipActivityModule.TipActivitySubcomponent.Builder get() {
            return new TipActivitySubcomponentBuilder();
          }
        };

    this.nearWashManActivityBuilderProvider =
        new Provider<NearWashManActivityModule.NearWashManActivitySubcomponent.Builder>() {
          @Override
          public NearWashManActivityModule.NearWashManActivitySubcomponent.Builder get() {
            return new NearWashManActivitySubcomponentBuilder();
          }
        };

    this.transactionActivityBuilderProvider =
        new Provider<TransactionActivityModule.TransactionActivitySubcomponent.Builder>() {
          @Override
          public TransactionActivityModule.TransactionActivitySubcomponent.Builder get() {
            return new TransactionActivitySubcomponentBuilder();
          }
        };

    this.loginActivityBuilderProvider =
        new Provider<LoginActivityModule.LoginActivitySubcomponent.Builder>() {
          @Override
          public LoginActivityModule.LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };

    this.smsLoginActivityBuilderProvider =
        new Provider<SmsLoginActivityModule.SmsLoginActivitySubcomponent.Builder>() {
          @Override
          public SmsLoginActivityModule.SmsLoginActivitySubcomponent.Builder get() {
            return new SmsLoginActivitySubcomponentBuilder();
          }
        };

    this.couponsActivityBuilderProvider =
        new Provider<CouponsActivityModule.CouponsActivitySubcomponent.Builder>() {
          @Override
          public CouponsActivityModule.CouponsActivitySubcomponent.Builder get() {
            return new CouponsActivitySubcomponentBuilder();
          }
        };

    this.articleDetailActivityBuilderProvider =
        new Provider<ArticleDetailModule.ArticleDetailSubcomponent.ArticleDetailActivitySubcomponentBuilder>() {
          @Override
          public ArticleDetailModule.ArticleDetailSubcomponent.ArticleDetailActivitySubcomponentBuilder get() {
            return new ArticleDetailActivitySubcomponentBuilder();
          }
        };

    this.signUpActivityBuilderProvider =
        new Provider<SignUpActivityModule.SignUpActivitySubcomponent.Builder>() {
          @Override
          public SignUpActivityModule.SignUpActivitySubcomponent.Builder get() {
            return new SignUpActivitySubcomponentBuilder();
          }
        };

    this.productDetailsActivityBuilderProvider =
        new Provider<ProductDetailsActivityModule.ProductDetailsActivitySubcomponent.Builder>() {
          @Override
          public ProductDetailsActivityModule.ProductDetailsActivitySubcomponent.Builder get() {
            return new ProductDetailsActivitySubcomponentBuilder();
          }
        };

    this.garageEditActivityBuilderProvider =
        new Provider<GarageEditActivityModule.GarageEditActivitySubcomponent.Builder>() {
          @Override
          public GarageEditActivityModule.GarageEditActivitySubcomponent.Builder get() {
            return new GarageEditActivitySubcomponentBuilder();
          }
        };

    this.garageListActivityBuilderProvider =
        new Provider<GarageListActivityModule.GarageListActivitySubcomponent.Builder>() {
          @Override
          public GarageListActivityModule.GarageListActivitySubcomponent.Builder get() {
            return new GarageListActivitySubcomponentBuilder();
          }
        };

    this.productActivityBuilderProvider =
        new Provider<ProductActivityModule.ProductActivitySubcomponent.Builder>() {
          @Override
          public ProductActivityModule.ProductActivitySubcomponent.Builder get() {
            return new ProductActivitySubcomponentBuilder();
          }
        };

    this.payMethodActivityBuilderProvider =
        new Provider<PayMethodActivityModule.PayMethodActivitySubcomponent.Builder>() {
          @Override
          public PayMethodActivityModule.PayMethodActivitySubcomponent.Builder get() {
            return new PayMethodActivitySubcomponentBuilder();
          }
        };

    this.washUserCommentsActivityBuilderProvider =
        new Provider<WashUserCommentsActivityModule.WashUserCommentsActivitySubcomponent.Builder>() {
          @Override
          public WashUserCommentsActivityModule.WashUserCommentsActivitySubcomponent.Builder get() {
            return new WashUserCommentsActivitySubcomponentBuilder();
          }
        };

    this.contactUsActivityBuilderProvider =
        new Provider<ContactUsActivityModule.ContactUsActivitySubcomponent.Builder>() {
          @Override
          public ContactUsActivityModule.ContactUsActivitySubcomponent.Builder get() {
            return new ContactUsActivitySubcomponentBuilder();
          }
        };

    this.chargeActivityBuilderProvider =
        new Provider<ChargeActivityModule.ChargeActivitySubcomponent.Builder>() {
          @Override
          public ChargeActivityModule.ChargeActivitySubcomponent.Builder get() {
            return new ChargeActivitySubcomponentBuilder();
          }
        };

    this.walletActivityBuilderProvider =
        new Provider<WalletActivityModule.WalletActivitySubcomponent.Builder>() {
          @Override
          public WalletActivityModule.WalletActivitySubcomponent.Builder get() {
            return new WalletActivitySubcomponentBuilder();
          }
        };

    this.orderDetailActivityBuilderProvider =
        new Provider<OrderDetailActivityModule.OrderDetailActivitySubcomponent.Builder>() {
          @Override
          public OrderDetailActivityModule.OrderDetailActivitySubcomponent.Builder get() {
            return new OrderDetailActivitySubcomponentBuilder();
          }
        };

    this.orderActivityBuilderProvider =
        new Provider<OrderActivityModule.OrderActivitySubcomponent.Builder>() {
          @Override
          public OrderActivityModule.OrderActivitySubcomponent.Builder get() {
            return new OrderActivitySubcomponentBuilder();
          }
        };

    this.cityActivityBuilderProvider =
        new Provider<CityActivityModule.CityActivitySubcomponent.Builder>() {
          @Override
          public CityActivityModule.CityActivitySubcomponent.Builder get() {
            return new CityActivitySubcomponentBuilder();
          }
        };

    this.shareActivityBuilderProvider =
        new Provider<ShareActivityModule.ShareActivitySubcomponent.Builder>() {
          @Override
          public ShareActivityModule.ShareActivitySubcomponent.Builder get() {
            return new ShareActivitySubcomponentBuilder();
          }
        };

    this.addressActivityBuilderProvider =
        new Provider<AddressActivityModule.AddressActivitySubcomponent.Builder>() {
          @Override
          public AddressActivityModule.AddressActivitySubcomponent.Builder get() {
            return new AddressActivitySubcomponentBuilder();
          }
        };

    this.garageActivityBuilderProvider =
        new Provider<GarageActivityModule.GarageActivitySubcomponent.Builder>() {
          @Override
          public GarageActivityModule.GarageActivitySubcomponent.Builder get() {
            return new GarageActivitySubcomponentBuilder();
          }
        };

    this.carBrandSelectorActivityBuilderProvider =
        new Provider<CarBrandSelectorActivityModule.CarBrandSelectorActivitySubcomponent.Builder>() {
          @Override
          public CarBrandSelectorActivityModule.CarBrandSelectorActivitySubcomponent.Builder get() {
            return new CarBrandSelectorActivitySubcomponentBuilder();
          }
        };

    this.carModelSelectorActivityBuilderProvider =
        new Provider<CarModelSelectorActivityModule.CarModelSelectorActivitySubcomponent.Builder>() {
          @Override
          public CarModelSelectorActivityModule.CarModelSelectorActivitySubcomponent.Builder get() {
            return new CarModelSelectorActivitySubcomponentBuilder();
          }
        };

    this.reserveActivityBuilderProvider =
        new Provider<ReserveActivityModule.ReserveActivitySubcomponent.Builder>() {
          @Override
          public ReserveActivityModule.ReserveActivitySubcomponent.Builder get() {
            return new ReserveActivitySubcomponentBuilder();
          }
        };

    this.addMyCarActivityBuilderProvider =
        new Provider<AddMyCarActivityModule.AddMyCarActivitySubcomponent.Builder>() {
          @Override
          public AddMyCarActivityModule.AddMyCarActivitySubcomponent.Builder get() {
            return new AddMyCarActivitySubcomponentBuilder();
          }
        };

    this.maintenanceActivityBuilderProvider =
        new Provider<MaintenanceActivityModule.MaintenanceActivitySubcomponent.Builder>() {
          @Override
          public MaintenanceActivityModule.MaintenanceActivitySubcomponent.Builder get() {
            return new MaintenanceActivitySubcomponentBuilder();
          }
        };

    this.settingActivityBuilderProvider =
        new Provider<SettingActivityModule.SettingActivitySubcomponent.Builder>() {
          @Override
          public SettingActivityModule.SettingActivitySubcomponent.Builder get() {
            return new SettingActivitySubcomponentBuilder();
          }
        };

    this.productSelectActivityBuilderProvider =
        new Provider<ProductSelectActivityModule.ProductSelectActivitySubcomponent.Builder>() {
          @Override
          public ProductSelectActivityModule.ProductSelectActivitySubcomponent.Builder get() {
            return new ProductSelectActivitySubcomponentBuilder();
          }
        };

    this.invoiceOrderActivityBuilderProvider =
        new Provider<InvoiceOrderActivityModule.InvoiceOrderActivitySubcomponent.Builder>() {
          @Override
          public InvoiceOrderActivityModule.InvoiceOrderActivitySubcomponent.Builder get() {
            return new InvoiceOrderActivitySubcomponentBuilder();
          }
        };

    this.invoiceListActivityBuilderProvider =
        new Provider<InvoiceListActivityModule.InvoiceListActivitySubcomponent.Builder>() {
          @Override
          public InvoiceListActivityModule.InvoiceListActivitySubcomponent.Builder get() {
            return new InvoiceListActivitySubcomponentBuilder();
          }
        };

    this.boonCenterActivityBuilderProvider =
        new Provider<BoonCenterActivityModule.Subcomponent.Builder>() {
          @Override
          public BoonCenterActivityModule.Subcomponent.Builder get() {
            return new BoonCenterActivitySubcomponentBuilder();
          }
        };

    this.vipDetailActivityBuilderProvider =
        new Provider<VipDetailActivityModule.VipDetailActivitySubcomponent.Builder>() {
          @Override
          public VipDetailActivityModule.VipDetailActivitySubcomponent.Builder get() {
            return new VipDetailActivitySubcomponentBuilder();
          }
        };

    this.vipCenterActivityBuilderProvider =
        new Provider<VipCenterActivityModule.VipCenterActivitySubcomponent.Builder>() {
          @Override
          public VipCenterActivityModule.VipCenterActivitySubcomponent.Builder get() {
            return new VipCenterActivitySubcomponentBuilder();
          }
        };

    this.invoiceCreateActivityBuilderProvider =
        new Provider<InvoiceCreateActivityModule.InvoiceCreateActivitySubcomponent.Builder>() {
          @Override
          public InvoiceCreateActivityModule.InvoiceCreateActivitySubcomponent.Builder get() {
            return new InvoiceCreateActivitySubcomponentBuilder();
          }
        };

    this.springFestivalActivityBuilderProvider =
        new Provider<SpringFestivalActivityModule.SpringFestivalActivitySubcomponent.Builder>() {
          @Override
          public SpringFestivalActivityModule.SpringFestivalActivitySubcomponent.Builder get() {
            return new SpringFestivalActivitySubcomponentBuilder();
          }
        };

    this.promotionSendCardsActivityBuilderProvider =
        new Provider<PromotionSendCardsActivityModule.PromotionSendCardsActivitySubcomponent.Builder>() {
          @Override
          public PromotionSendCardsActivityModule.PromotionSendCardsActivitySubcomponent.Builder get() {
            return new PromotionSendCardsActivitySubcomponentBuilder();
          }
        };

    this.promotionRecordActivityBuilderProvider =
        new Provider<PromotionRecordActivityModule.PromotionRecordActivitySubcomponent.Builder>() {
          @Override
          public PromotionRecordActivityModule.PromotionRecordActivitySubcomponent.Builder get() {
            return new PromotionRecordActivitySubcomponentBuilder();
          }
        };

    this.promotionTaskActivityBuilderProvider =
        new Provider<PromotionTaskActivityModule.PromotionTaskActivitySubcomponent.Builder>() {
          @Override
          public PromotionTaskActivityModule.PromotionTaskActivitySubcomponent.Builder get() {
            return new PromotionTaskActivitySubcomponentBuilder();
          }
        };

    this.scanPayActivityBuilderProvider =
        new Provider<ScanPayActivityModule.ScanPayActivitySubcomponent.Builder>() {
          @Override
          public ScanPayActivityModule.ScanPayActivitySubcomponent.Builder get() {
            return new ScanPayActivitySubcomponentBuilder();
          }
        };

    this.productModuleActivityBuilderProvider =
        new Provider<ProductModuleActivityModule.ProductModuleActivitySubcomponent.Builder>() {
          @Override
          public ProductModuleActivityModule.ProductModuleActivitySubcomponent.Builder get() {
            return new ProductModuleActivitySubcomponentBuilder();
          }
        };

    this.payMethodDialogActivityBuilderProvider =
        new Provider<PayMethodDialogActivityModule.PayMethodDialogActivitySubcomponent.Builder>() {
          @Override
          public PayMethodDialogActivityModule.PayMethodDialogActivitySubcomponent.Builder get() {
            return new PayMethodDialogActivitySubcomponentBuilder();
          }
        };

    this.scanCouponsReceiveActivityBuilderProvider =
        new Provider<ScanCouponsReceiveActivityModule.ScanCouponsReceiveActivitySubcomponent.Builder>() {
          @Override
          public ScanCouponsReceiveActivityModule.ScanCouponsReceiveActivitySubcomponent.Builder get() {
            return new ScanCouponsReceiveActivitySubcomponentBuilder();
          }
        };

    this.couponDetailsActivityBuilderProvider =
        new Provider<CouponDetailsActivityModule.CouponDetailsActivitySubcomponent.Builder>() {
          @Override
          public CouponDetailsActivityModule.CouponDetailsActivitySubcomponent.Builder get() {
            return new CouponDetailsActivitySubcomponentBuilder();
          }
        };

    this.userInfoActivityBuilderProvider =
        new Provider<UserInfoActivityModule.UserInfoActivitySubcomponent.Builder>() {
          @Override
          public UserInfoActivityModule.UserInfoActivitySubcomponent.Builder get() {
            return new UserInfoActivitySubcomponentBuilder();
          }
        };

    this.vehicleViolationActivityBuilderProvider =
        new Provider<VehicleViolationActivityModule.VehicleViolationActivitySubcomponent.Builder>() {
          @Override
          public VehicleViolationActivityModule.VehicleViolationActivitySubcomponent.Builder get() {
            return new VehicleViolationActivitySubcomponentBuilder();
          }
        };

    this.messageActivityBuilderProvider =
        new Provider<MessageActivityModule.MessageActivitySubcomponent.Builder>() {
          @Override
          public MessageActivityModule.MessageActivitySubcomponent.Builder get() {
            return new MessageActivitySubcomponentBuilder();
          }
        };

    this.multiImageSelectorActivityBuilderProvider =
        new Provider<MultiImageSelectorActivityModule.MultiImageSelectorActivitySubcomponent.Builder>() {
          @Override
          public MultiImageSelectorActivityModule.MultiImageSelectorActivitySubcomponent.Builder get() {
            return new MultiImageSelectorActivitySubcomponentBuilder();
          }
        };

    this.commentActivityBuilderProvider =
        new Provider<CommentActivityModule.CommentActivitySubcomponent.Builder>() {
          @Override
          public CommentActivityModule.CommentActivitySubcomponent.Builder get() {
            return new CommentActivitySubcomponentBuilder();
          }
        };

    this.uCropActivityBuilderProvider =
        new Provider<UCropActivityModule.UCropActivitySubcomponent.Builder>() {
          @Override
          public UCropActivityModule.UCropActivitySubcomponent.Builder get() {
            return new UCropActivitySubcomponentBuilder();
          }
        };

    this.wxPayEntryActivityBuilderProvider =
        new Provider<WXPayEntryActivityModule.WXPayEntryActivitySubcomponent.Builder>() {
          @Override
          public WXPayEntryActivityModule.WXPayEntryActivitySubcomponent.Builder get() {
            return new WXPayEntryActivitySubcomponentBuilder();
          }
        };

    this.serviceEntryActivityBuilderProvider =
        new Provider<ServiceEntryActivityModule.ServiceEntryActivitySubcomponent.Builder>() {
          @Override
          public ServiceEntryActivityModule.ServiceEntryActivitySubcomponent.Builder get() {
            return new ServiceEntryActivitySubcomponentBuilder();
          }
        };

    this.homeRootActivityBuilderProvider =
        new Provider<HomeRootActivityModule.Subcomponent.Builder>() {
          @Override
          public HomeRootActivityModule.Subcomponent.Builder get() {
            return new HomeRootActivitySubcomponentBuilder();
          }
        };

    this.homeModuleActivityBuilderProvider =
        new Provider<HomeModuleActivityModule.HomeModuleActivitySubcomponent.Builder>() {
          @Override
          public HomeModuleActivityModule.HomeModuleActivitySubcomponent.Builder get() {
            return new HomeModuleActivitySubcomponentBuilder();
          }
        };

    this.homeActivityBuilderProvider = HomeActivitySubcomponentBuilder::new;

    this.loggingInterceptorProvider = DoubleCheck.provider(AppModule_ProvideLoggingInterceptorFactory.create(builder.appModule));

    this.okHttpClientProvider = DoubleCheck.provider(AppModule_ProvideOkHttpClientFactory.create(builder.appModule, applicationProvider, loggingInterceptorProvider));

    this.objectMapper = DoubleCheck.provider(AppModule_ProvideObjectMapperFactory.create(builder.appModule));

    this.washApiServiceProvider = DoubleCheck.provider(AppModule_ProvideApiServiceFactory.create(builder.appModule, okHttpClientProvider, objectMapper));

    this.database = DoubleCheck.provider(AppModule_ProvideDatabaseFactory.create(builder.appModule, applicationProvider));

    this.advertiseDaoProvider = DoubleCheck.provider(AppModule_ProvideCommentDaoFactory.create(builder.appModule, database));

    this.advertiseRepositoryProvider = DoubleCheck.provider(AdvertiseRepositoryFactory.create(washApiServiceProvider, advertiseDaoProvider));

    this.mallCategoryRepositoryProvider = DoubleCheck.provider(MallCategoryRepositoryFactory.create(washApiServiceProvider, advertiseDaoProvider));

    this.mallViewModelFactory = MallViewModel_Factory.create(advertiseRepositoryProvider, mallCategoryRepositoryProvider);

    this.garagesDaoProvider = DoubleCheck.provider(AppModule_ProvideSettingDaoFactory.create(builder.appModule, database));

    this.productRepositoryProvider = DoubleCheck.provider(ProductRepositoryFactory.create(washApiServiceProvider, garagesDaoProvider));

    this.couponDetailsViewModelFactory = CouponDetailsViewModel_Factory.create(productRepositoryProvider);

    this.serviceProvider = DoubleCheck.provider(ServiceRepositoryFactory.create(washApiServiceProvider));

    this.homeTagViewModelFactory = HomeTagViewModel_Factory.create(advertiseRepositoryProvider, serviceProvider);

    this.couponRepositoryProvider = DoubleCheck.provider(CouponRepositoryFactory.create(washApiServiceProvider));

    this.scanCouponsReceiveViewModelFactory = ScanCouponsReceiveViewModel_Factory.create(couponRepositoryProvider);

    this.repositoryProvider = DoubleCheck.provider(PayRepositoryFactory.create(washApiServiceProvider));

    this.tipDaoProvider = DoubleCheck.provider(AppModule_ProvideScheduleDaoFactory.create(builder.appModule, database));

    this.tipViewModel2Provider = DoubleCheck.provider(TipViewModelFactory.create(tipDaoProvider, washApiServiceProvider));

    this.userInfoDaoProvider = DoubleCheck.provider(AppModule_ProvideBannerDaoFactory.create(builder.appModule, database));

    this.userRepositoryProvider2 = DoubleCheck.provider(UserViewModelFactory.create(washApiServiceProvider, userInfoDaoProvider));

    this.scanPayViewModelFactory = ScanPayViewModel_Factory.create(repositoryProvider, tipViewModel2Provider, userRepositoryProvider2);

    this.carBrandDao = DoubleCheck.provider(AppModule_ProvideCouponDaoFactory.create(builder.appModule, database));

    this.carModelDao = DoubleCheck.provider(AppModule_ProvideOrderDaoFactory.create(builder.appModule, database));

    this.garageDao3Provider = DoubleCheck.provider(AppModule_ProvideStoreDaoFactory.create(builder.appModule, database));

    this.tabItemDaoProvider = DoubleCheck.provider(AppModule_ProvideRechargeDaoFactory.create(builder.appModule, database));

    this.shareDao = DoubleCheck.provider(AppModule_ProvideWashRecordDaoFactory.create(builder.appModule, database));

    this.partnerDaoProvider = DoubleCheck.provider(AppModule_ProvideNoticeDaoFactory.create(builder.appModule, database));

    this.payViewModelProvider = DoubleCheck.provider(PayViewModelFactory.create(washApiServiceProvider, tabItemDaoProvider, shareDao, partnerDaoProvider));

    this.vehicleLifeViewModelFactory = VehicleLifeViewModel_Factory.create(advertiseRepositoryProvider, payViewModelProvider);

    this.productModuleViewModelFactory = ProductModuleViewModel_Factory.create(productRepositoryProvider);

    this.promotionRepositoryProvider = DoubleCheck.provider(PromotionRepositoryFactory.create(washApiServiceProvider));

    this.promotionRecordViewModelFactory = PromotionRecordViewModel_Factory.create(promotionRepositoryProvider);

    this.promotionSendCardsViewModelFactory = PromotionSendCardsViewModel_Factory.create(promotionRepositoryProvider);

    this.promotionTaskViewModelFactory = PromotionTaskViewModel_Factory.create(promotionRepositoryProvider);

    this.springFestivalViewModelFactory = SpringFestivalViewModel_Factory.create(promotionRepositoryProvider);

    this.vipRepositoryProvider = DoubleCheck.provider(VipRepositoryFactory.create(washApiServiceProvider));

    this.vipViewModelFactory = VipViewModel_Factory.create(vipRepositoryProvider, repositoryProvider);

    this.userViewModelFactory = UserViewModel_Factory.create(userRepositoryProvider2, washApiServiceProvider, vipRepositoryProvider);

    this.productSelectViewModelFactory = ProductSelectViewModel_Factory.create(productRepositoryProvider);
  }

  /**
   * Creates the DAO, repository and view-model factory providers, then builds the
   * view-model provider map and the view-model factory that uses it.
   */
  private void initialize2(final Builder builder) {
    this.priceDaoProvider = DoubleCheck.provider(AppModule_ProvideCartDaoFactory.create(builder.appModule, database));

    this.garageRepositoryProvider = DoubleCheck.provider(GarageRepositoryFactory.create(
        washApiServiceProvider, carBrandDao, carModelDao, garageDao3Provider, priceDaoProvider));

    this.carBrandSelectorFactory =
        CarBrandSelectorViewModel_Factory.create(garageRepositoryProvider);

    this.carModelSelectorFactory =
        CarModelSelectorViewModel_Factory.create(garageRepositoryProvider);

    this.garageViewModelFactory2 =
        com.fenvano.carwash.ui.car.garage.GarageViewModel_Factory.create(garageRepositoryProvider);

    this.locationDaoProvider =
        DoubleCheck.provider(AppModule_ProvideServiceDaoFactory.create(builder.appModule, database));

    this.nearWashManProvider =
        DoubleCheck.provider(WasherRepositoryFactory.create(washApiServiceProvider));

    this.settingRepositoryProvider =
        DoubleCheck.provider(AppModule_ProvideArticleDaoFactory.create(builder.appModule, database));

    this.addressRepositoryProvider = DoubleCheck.provider(CarRepositoryFactory.create(
        washApiServiceProvider, settingRepositoryProvider));

    this.cityDao = DoubleCheck.provider(AppModule_ProvideMemberDaoFactory.create(builder.appModule, database));

    this.carPartsRepositoryProvider = DoubleCheck.provider(
        CityViewModelFactory.create(cityDao, objectMapper));

    this.homeViewModelFactory = HomeViewModel_Factory.create(locationDaoProvider, shareDao,
            partnerDaoProvider, washApiServiceProvider, nearWashManProvider,
            addressRepositoryProvider, payViewModelProvider,
            carPartsRepositoryProvider);

    this.couponRepositoryProvider2 =
        DoubleCheck.provider(AppModule_ProvidePaymentDaoFactory.create(builder.appModule, database));

    this.userRepositoryProvider = DoubleCheck.provider(AppModule_ProvideWalletDaoFactory.create(builder.appModule, database));

    this.settingViewModelFactory = SettingViewModel_Factory.create(washApiServiceProvider,
            userInfoDaoProvider, settingRepositoryProvider, garageDao3Provider,
            couponRepositoryProvider2, userRepositoryProvider);

    this.userLoginViewModelFactory = UserLoginViewModel_Factory.create(userRepositoryProvider2);

    this.carRepositoryProvider = DoubleCheck.provider(GarageViewModelFactory.create(userRepositoryProvider,
        washApiServiceProvider));

    this.addMyCarViewModelFactory = AddMyCarViewModel_Factory
        .create(garageRepositoryProvider, carRepositoryProvider);

    this.addressViewModelFactory =
        AddressViewModel_Factory.create(addressRepositoryProvider, userRepositoryProvider2);

    this.cityViewModelFactory = CityViewModel_Factory.create(cityDao);

    this.daoTwoProvider =
        DoubleCheck.provider(AppModule_ProvideUserDaoFactory.create(builder.appModule, database));

    this.dataRepositoryProvider2 = DoubleCheck.provider(ReserveRepositoryFactory.create(
        couponRepositoryProvider2, daoTwoProvider, washApiServiceProvider));

    this.appointmentRepositoryProvider =
        DoubleCheck.provider(AppointmentRepositoryFactory.create(washApiServiceProvider));

    this.reserveViewModelFactory = ReserveViewModel_Factory.create(garageRepositoryProvider,
            addressRepositoryProvider, dataRepositoryProvider2, couponRepositoryProvider,
            appointmentRepositoryProvider, washApiServiceProvider, userRepositoryProvider2,
            advertiseRepositoryProvider);

    this.userInfoViewModelFactory = UserInfoViewModel_Factory.create(userRepositoryProvider2);

    this.orderPayViewModelFactory = OrderPayViewModel_Factory.create(washApiServiceProvider);

    this.reviewDaoProvider =
        DoubleCheck.provider(AppModule_ProvideReviewDaoFactory.create(builder.appModule, database));

    this.orderRepositoryProvider = DoubleCheck.provider(OrderRepositoryFactory.create(daoTwoProvider,
        reviewDaoProvider, washApiServiceProvider));

    this.commentListViewModelProvider = DoubleCheck.provider(
        CommentListViewModelFactory.create(washApiServiceProvider));

    this.orderViewModelFactory = OrderViewModel_Factory.create(orderRepositoryProvider,
        washApiServiceProvider, userRepositoryProvider2, commentListViewModelProvider);

    this.garageDetailsViewModelFactory = GarageDetailsViewModel_Factory
        .create(garageRepositoryProvider, washApiServiceProvider);

    this.chargeProductDaoProvider =
        DoubleCheck.provider(AppModule_ProvideBranchDaoFactory.create(builder.appModule, database));

    this.chargeViewModel2Provider = DoubleCheck.provider(ChargeViewModelFactory.create(chargeProductDaoProvider,
        washApiServiceProvider));

    this.chargeViewModelFactory = ChargeViewModel_Factory
        .create(chargeViewModel2Provider, repositoryProvider, userRepositoryProvider2);

    this.commentViewModelFactory = CommentViewModel_Factory.create(washApiServiceProvider);

    this.messageDaoProvider =
        DoubleCheck.provider(AppModule_ProvideVehicleDaoFactory.create(builder.appModule, database));

    this.messageRepositoryProvider = DoubleCheck.provider(MessageRepositoryFactory.create(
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
        DoubleCheck.provider(SettingsRepositoryFactory.create(washApiServiceProvider));

    this.carViolationViewModelFactory = CarViolationViewModel_Factory
        .create(carRepositoryProvider, cityDao, violationViewModelProvider);

    this.carQueryTypeDaoProvider =
        DoubleCheck.provider(AppModule_ProvideFavoriteDaoFactory.create(builder.appModule, database));

    this.carQueryTypeRepositoryProvider = DoubleCheck.provider(
        CarQueryTypeRepositoryFactory.create(washApiServiceProvider, carQueryTypeDaoProvider));

    this.garageViewModelFactory = GarageViewModel_Factory.create(carRepositoryProvider,
        garageRepositoryProvider, carQueryTypeRepositoryProvider);

    this.nearWashManViewModelFactory = NearWashManViewModel_Factory.create(nearWashManProvider);

    this.signUpViewModelFactory = SignUpViewModel_Factory.create(userRepositoryProvider2);

    this.transactionViewModel2Provider =
        DoubleCheck.provider(TransactionViewModelFactory.create(washApiServiceProvider));

    this.transactionViewModelFactory =
        TransactionViewModel_Factory.create(transactionViewModel2Provider);

    this.maintenanceViewModelFactory =
        MaintenanceViewModel_Factory.create(advertiseRepositoryProvider, serviceProvider);

    this.breakdownCategoryDaoProvider =
        DoubleCheck.provider(AppModule_ProvideCityDaoFactory.create(builder.appModule, database));

    this.vehicleBreakdownDaoProvider =
        DoubleCheck.provider(AppModule_ProvideAddressDaoFactory.create(builder.appModule, database));

    this.breakdownViewModelProvider =
        DoubleCheck.provider(BreakdownViewModelFactory.create(washApiServiceProvider,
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
        DoubleCheck.provider(WashUserRepositoryFactory.create(washApiServiceProvider));

    this.washUserCommentViewModelFactory = WashUserCommentViewModel_Factory.create(
        commentListViewModelProvider, washUserRepositoryProvider);

    this.repairEntryViewModelFactory =
        RepairEntryViewModel_Factory.create(advertiseRepositoryProvider, serviceProvider);

    this.invoiceRepositoryProvider =
        DoubleCheck.provider(InvoiceRepositoryFactory.create(washApiServiceProvider));

    this.invoiceViewModelFactory =
        InvoiceViewModel_Factory.create(appointmentRepositoryProvider, invoiceRepositoryProvider);

    this.boonListRepositoryProvider =
        DoubleCheck.provider(BoonListRepositoryFactory.create(washApiServiceProvider));

    this.boonCenterViewModelFactory =
        BoonCenterViewModel_Factory.create(boonListRepositoryProvider);

    this.couponsViewModelFactory = CouponsViewModel_Factory.create(couponRepositoryProvider,
        advertiseRepositoryProvider);

    this.viewModelProviders = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(53)
            .put(MallViewModel.class, (Provider) mallViewModelFactory)
            .put(CouponDetailsViewModel.class, (Provider) couponDetailsViewModelFactory)
            .put(HomeTagViewModel.class, (Provider) homeTagViewModelFactory)
            .put(ScanCouponsReceiveViewModel.class, (Provider) scanCouponsReceiveViewModelFactory)
            .put(ScanPayViewModel.class, (Provider) scanPayViewModelFactory)
            .put(VehicleLifeViewModel.class, (Provider) vehicleLifeViewModelFactory)
            .put(ProductModuleViewModel.class, (Provider) productModuleViewModelFactory)
            .put(PromotionRecordViewModel.class, (Provider) promotionRecordViewModelFactory)
            .put(PromotionSendCardsViewModel.class, (Provider) promotionSendCardsViewModelFactory)
            .put(PromotionTaskViewModel.class, (Provider) promotionTaskViewModelFactory)
            .put(SpringFestivalViewModel.class, (Provider) springFestivalViewModelFactory)
            .put(VipViewModel.class, (Provider) vipViewModelFactory)
            .put(UserViewModel.class, (Provider) userViewModelFactory)
            .put(ProductSelectViewModel.class, (Provider) productSelectViewModelFactory)
            .put(CarBrandSelectorViewModel.class, (Provider) carBrandSelectorFactory)
            .put(CarModelSelectorViewModel.class, (Provider) carModelSelectorFactory)
            .put(com.fenvano.carwash.ui.car.garage.GarageViewModel.class,
                (Provider) garageViewModelFactory2)
            .put(HomeViewModel.class, (Provider) homeViewModelFactory)
            .put(SettingViewModel.class, (Provider) settingViewModelFactory)
            .put(UserLoginViewModel.class, (Provider) userLoginViewModelFactory)
            .put(AddMyCarViewModel.class, (Provider) addMyCarViewModelFactory)
            .put(AddressViewModel.class, (Provider) addressViewModelFactory)
            .put(CityViewModel.class, (Provider) cityViewModelFactory)
            .put(ReserveViewModel.class, (Provider) reserveViewModelFactory)
            .put(UserInfoViewModel.class, (Provider) userInfoViewModelFactory)
            .put(OrderPayViewModel.class, (Provider) orderPayViewModelFactory)
            .put(OrderViewModel.class, (Provider) orderViewModelFactory)
            .put(GarageDetailsViewModel.class, (Provider) garageDetailsViewModelFactory)
            .put(ChargeViewModel.class, (Provider) chargeViewModelFactory)
            .put(CommentViewModel.class, (Provider) commentViewModelFactory)
            .put(MessageViewModel.class, (Provider) messageViewModelFactory)
            .put(VideoListViewModel.class, (Provider) videoListViewModelFactory)
            .put(WalletViewModel.class, (Provider) walletViewModelFactory)
            .put(ContactUsViewModel.class, (Provider) contactUsViewModelFactory)
            .put(ProductViewModel.class, (Provider) productViewModelFactory)
            .put(CarViolationViewModel.class, (Provider) carViolationViewModelFactory)
            .put(GarageViewModel.class, (Provider) garageViewModelFactory)
            .put(NearWashManViewModel.class, (Provider) nearWashManViewModelFactory)
            .put(SignUpViewModel.class, (Provider) signUpViewModelFactory)
            .put(TransactionViewModel.class, (Provider) transactionViewModelFactory)
            .put(MaintenanceViewModel.class, (Provider) maintenanceViewModelFactory)
            .put(BreakdownLightViewModel.class, (Provider) breakdownLightViewModelFactory)
            .put(ArticleDetailViewModel.class, (Provider) articleDetailViewModelFactory)
            .put(SmsLoginViewModel.class, (Provider) smsLoginViewModelFactory)
            .put(HomeTabsViewModel.class, (Provider) homeTabsViewModelFactory)
            .put(TipViewModel.class, (Provider) tipViewModelFactory)
            .put(PayMethodViewModel.class, (Provider) payMethodViewModelFactory)
            .put(PayMethodDialogViewModel.class, (Provider) payMethodDialogViewModelFactory)
            .put(WashUserCommentViewModel.class, (Provider) washUserCommentViewModelFactory)
            .put(RepairEntryViewModel.class, (Provider) repairEntryViewModelFactory)
            .put(InvoiceViewModel.class, (Provider) invoiceViewModelFactory)
            .put(BoonCenterViewModel.class, (Provider) boonCenterViewModelFactory)
            .put(CouponsViewModel.class, (Provider) couponsViewModelFactory)
            .build();

    this.viewModelFactory = DoubleCheck.provider(CarWashViewModelFactory_Factory.create(viewModelProviders));
  }


    // Maps each activity class to the provider of its injector factory.
    private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> mapOfActivityInjectorFactories() {
        return ImmutableMap.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>builder().put(ServiceEntryActivity.class, (Provider) serviceEntryActivityBuilderProvider).put(VehicleViolationActivity.class, (Provider) vehicleViolationActivityBuilderProvider).put(UserInfoActivity.class, (Provider) userInfoActivityBuilderProvider).put(CouponDetailsActivity.class, (Provider) couponDetailsActivityBuilderProvider).put(ScanCouponsReceiveActivity.class, (Provider) scanCouponsReceiveActivityBuilderProvider).put(PayMethodDialogActivity.class, (Provider) payMethodDialogActivityBuilderProvider).put(ProductModuleActivity.class, (Provider) productModuleActivityBuilderProvider).put(ScanPayActivity.class, (Provider) scanPayActivityBuilderProvider).put(PromotionTaskActivity.class, (Provider) promotionTaskActivityBuilderProvider).put(PromotionRecordActivity.class, (Provider) promotionRecordActivityBuilderProvider).put(PromotionSendCardsActivity.class, (Provider) promotionSendCardsActivityBuilderProvider).put(SpringFestivalActivity.class, (Provider) springFestivalActivityBuilderProvider).put(InvoiceCreateActivity.class, (Provider) invoiceCreateActivityBuilderProvider).put(VipCenterActivity.class, (Provider) vipCenterActivityBuilderProvider).put(VipDetailActivity.class, (Provider) vipDetailActivityBuilderProvider).put(BoonCenterActivity.class, (Provider) boonCenterActivityBuilderProvider).put(InvoiceListActivity.class, (Provider) invoiceListActivityBuilderProvider).put(InvoiceOrderActivity.class, (Provider) invoiceOrderActivityBuilderProvider).put(ProductSelectActivity.class, (Provider) productSelectActivityBuilderProvider).put(MaintenanceActivity.class, (Provider) maintenanceActivityBuilderProvider).put(SettingActivity.class, (Provider) settingActivityBuilderProvider).put(AddMyCarActivity.class, (Provider) addMyCarActivityBuilderProvider).put(CarModelSelectorActivity.class, (Provider) carModelSelectorActivityBuilderProvider).put(ShareActivity.class, (Provider) shareActivityBuilderProvider).put(CarBrandSelectorActivity.class, (Provider) carBrandSelectorActivityBuilderProvider).put(GarageActivity.class, (Provider) garageActivityBuilderProvider).put(AddressActivity.class, (Provider) addressActivityBuilderProvider).put(ReserveActivity.class, (Provider) reserveActivityBuilderProvider).put(CityActivity.class, (Provider) cityActivityBuilderProvider).put(OrderActivity.class, (Provider) orderActivityBuilderProvider).put(OrderDetailActivity.class, (Provider) orderDetailActivityBuilderProvider).put(WXPayEntryActivity.class, (Provider) wxPayEntryActivityBuilderProvider).put(UCropActivity.class, (Provider) uCropActivityBuilderProvider).put(CommentActivity.class, (Provider) commentActivityBuilderProvider).put(MultiImageSelectorActivity.class, (Provider) multiImageSelectorActivityBuilderProvider).put(MessageActivity.class, (Provider) messageActivityBuilderProvider).put(HomeRootActivity.class, (Provider) homeRootActivityBuilderProvider).put(HomeTabsActivity.class, (Provider) homeTabsActivityBuilderProvider).put(HomeModuleActivity.class, (Provider) homeModuleActivityBuilderProvider).put(HomeActivity.class, (Provider) homeActivityBuilderProvider).put(WalletActivity.class, (Provider) walletActivityBuilderProvider).put(ChargeActivity.class, (Provider) chargeActivityBuilderProvider).put(ContactUsActivity.class, (Provider) contactUsActivityBuilderProvider).put(WashUserCommentsActivity.class, (Provider) washUserCommentsActivityBuilderProvider).put(PayMethodActivity.class, (Provider) payMethodActivityBuilderProvider).put(ProductActivity.class, (Provider) productActivityBuilderProvider).put(GarageListActivity.class, (Provider) garageListActivityBuilderProvider).put(GarageEditActivity.class, (Provider) garageEditActivityBuilderProvider).put(ProductDetailsActivity.class, (Provider) productDetailsActivityBuilderProvider).put(SignUpActivity.class, (Provider) signUpActivityBuilderProvider).put(ArticleDetailActivity.class, (Provider) articleDetailActivityBuilderProvider).put(CouponsActivity.class, (Provider) couponsActivityBuilderProvider).put(SmsLoginActivity.class, (Provider) smsLoginActivityBuilderProvider).put(LoginActivity.class, (Provider) loginActivityBuilderProvider).put(TransactionActivity.class, (Provider) transactionActivityBuilderProvider).put(NearWashManActivity.class, (Provider) nearWashManActivityBuilderProvider).put(TipActivity.class, (Provider) tipActivityBuilderProvider).put(VideoListActivity.class, (Provider) videoListActivityBuilderProvider).put(VehicleBreakdownActivity.class, (Provider) vehicleBreakdownActivityBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Activity> dispatchingActivityInjector() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(mapOfActivityInjectorFactories());
    }

    @Override
    public void inject(MyApplication myApplication) {
        this.injectMyApplication(myApplication);
    }

    @CanIgnoreReturnValue
    private MyApplication injectMyApplication(MyApplication myApplication) {
        MyApplication_MembersInjector.injectDispatchingAndroidInjector(myApplication, this.dispatchingActivityInjector());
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

    private final class HomeTabsActivitySubcomponentImpl
            implements HomeTabsActivityModule.HomeTabsActivitySubcomponent {
        private Provider<HomeMapFragmentModule.Subcomponent.Builder>
                homeMapFragmentSubcomponentBuilderProvider;
        private Provider<VehicleLifeFragmentModule.Subcomponent.Builder>
                vehicleLifeFragmentSubcomponentBuilderProvider;
        private Provider<CarViolationFragmentModule.Subcomponent.Builder>
                carViolationFragmentSubcomponentBuilderProvider;
        private Provider<MaintenanceFragmentModule.Subcomponent.Builder>
                maintenanceFragmentSubcomponentBuilderProvider;
        private Provider<RepairEntryFragmentModule.Subcomponent.Builder>
                repairEntryFragmentSubcomponentBuilderProvider;
        private Provider<UserFragmentModule.Subcomponent.Builder>
                userFragmentSubcomponentBuilderProvider;
        private Provider<ShareFragmentDialogModule.Subcomponent.Builder>
                shareFragmentDialogSubcomponentBuilderProvider;
        private Provider<UserInfoFragmentModule.Subcomponent.Builder>
                userInfoFragmentSubcomponentBuilderProvider;
        private Provider<WalletFragmentModule.Subcomponent.Builder>
                walletFragmentSubcomponentBuilderProvider;
        private Provider<ValidCodeDialogModule.Subcomponent.Builder>
                validCodeDialogSubcomponentBuilderProvider;
        private Provider<HomeTagFragmentModule.Subcomponent.Builder>
                homeTagFragmentSubcomponentBuilderProvider;
        private Provider<MallFragmentModule.Subcomponent.Builder>
                mallFragmentSubcomponentBuilderProvider;
        private Provider<User2FragmentModule.Subcomponent.Builder>
                user2FragmentSubcomponentBuilderProvider;

        private HomeTabsActivitySubcomponentImpl(HomeTabsActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        // Fragment classes mapped to the providers of their injector builders.
        @SuppressWarnings("unchecked")
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getFragmentInjectorFactories() {
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builder()
                    .put(PayMethodDialog.class, (Provider) CarWashComponent.this.payMethodDialogInjectorProvider)
                    .put(HomeMapFragment.class, (Provider) homeMapFragmentSubcomponentBuilderProvider)
                    .put(VehicleLifeFragment.class, (Provider) vehicleLifeFragmentSubcomponentBuilderProvider)
                    .put(CarViolationFragment.class, (Provider) carViolationFragmentSubcomponentBuilderProvider)
                    .put(MaintenanceFragment.class, (Provider) maintenanceFragmentSubcomponentBuilderProvider)
                    .put(RepairEntryFragment.class, (Provider) repairEntryFragmentSubcomponentBuilderProvider)
                    .put(UserFragment.class, (Provider) userFragmentSubcomponentBuilderProvider)
                    .put(ShareFragmentDialog.class, (Provider) shareFragmentDialogSubcomponentBuilderProvider)
                    .put(UserInfoFragment.class, (Provider) userInfoFragmentSubcomponentBuilderProvider)
                    .put(WalletFragment.class, (Provider) walletFragmentSubcomponentBuilderProvider)
                    .put(ValidCodeDialog.class, (Provider) validCodeDialogSubcomponentBuilderProvider)
                    .put(HomeTagFragment.class, (Provider) homeTagFragmentSubcomponentBuilderProvider)
                    .put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider)
                    .put(User2Fragment.class, (Provider) user2FragmentSubcomponentBuilderProvider).build();
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getFragmentInjectorFactories());
        }

        private void initialize(HomeTabsActivitySubcomponentBuilder builder) {
            homeMapFragmentSubcomponentBuilderProvider =
                    new Provider<HomeMapFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public HomeMapFragmentModule.Subcomponent.Builder get() {
                            return new HomeMapFragmentSubcomponentBuilder();
                        }
                    };
            vehicleLifeFragmentSubcomponentBuilderProvider =
                    new Provider<VehicleLifeFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public VehicleLifeFragmentModule.Subcomponent.Builder get() {
                            return new VehicleLifeFragmentSubcomponentBuilder();
                        }
                    };
            carViolationFragmentSubcomponentBuilderProvider =
                    new Provider<CarViolationFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public CarViolationFragmentModule.Subcomponent.Builder get() {
                            return new HomeTabsActivitySubcomponentImpl.CarViolationFragmentSubcomponentBuilder();
                        }
                    };
            maintenanceFragmentSubcomponentBuilderProvider =
                    new Provider<MaintenanceFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public MaintenanceFragmentModule.Subcomponent.Builder get() {
                            return new MaintenanceFragmentSubcomponentBuilder();
                        }
                    };
            repairEntryFragmentSubcomponentBuilderProvider =
                    new Provider<RepairEntryFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public RepairEntryFragmentModule.Subcomponent.Builder get() {
                            return new RepairEntryFragmentSubcomponentBuilder();
                        }
                    };
            userFragmentSubcomponentBuilderProvider =
                    new Provider<UserFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public UserFragmentModule.Subcomponent.Builder get() {
                            return new UserFragmentSubcomponentBuilder();
                        }
                    };
            shareFragmentDialogSubcomponentBuilderProvider =
                    new Provider<ShareFragmentDialogModule.Subcomponent.Builder>() {
                        @Override
                        public ShareFragmentDialogModule.Subcomponent.Builder get() {
                            return new ShareFragmentDialogSubcomponentBuilder();
                        }
                    };
            userInfoFragmentSubcomponentBuilderProvider =
                    new Provider<UserInfoFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public UserInfoFragmentModule.Subcomponent.Builder get() {
                            return new UserInfoFragmentSubcomponentBuilder();
                        }
                    };
            walletFragmentSubcomponentBuilderProvider =
                    new Provider<WalletFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public WalletFragmentModule.Subcomponent.Builder get() {
                            return new WalletFragmentSubcomponentBuilder();
                        }
                    };
            validCodeDialogSubcomponentBuilderProvider =
                    new Provider<ValidCodeDialogModule.Subcomponent.Builder>() {
                        @Override
                        public ValidCodeDialogModule.Subcomponent.Builder get() {
                            return new ValidCodeDialogSubcomponentBuilder();
                        }
                    };
            homeTagFragmentSubcomponentBuilderProvider =
                    new Provider<HomeTagFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public HomeTagFragmentModule.Subcomponent.Builder get() {
                            return new HomeTagFragmentSubcomponentBuilder();
                        }
                    };
            mallFragmentSubcomponentBuilderProvider =
                    new Provider<MallFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public MallFragmentModule.Subcomponent.Builder get() {
                            return new MallFragmentSubcomponentBuilder();
                        }
                    };
            user2FragmentSubcomponentBuilderProvider =
                    new Provider<User2FragmentModule.Subcomponent.Builder>() {
                        @Override
                        public User2FragmentModule.Subcomponent.Builder get() {
                            return new User2FragmentSubcomponentBuilder();
                        }
                    };
        }

        @Override
        public void inject(HomeTabsActivity activity) {
            injectHomeTabsActivity(activity);
        }

        @CanIgnoreReturnValue
        private HomeTabsActivity injectHomeTabsActivity(HomeTabsActivity activity) {
            HomeTabsActivity_MembersInjector.injectInjector(activity, getDispatchingAndroidInjectorOfFragment());
            HomeTabsActivity_MembersInjector.injectFactory(activity,
                    CarWashComponent.this.viewModelFactory.get());
            return activity;
        }

        private final class User2FragmentSubcomponentImpl
                implements User2FragmentModule.Subcomponent {
            private User2FragmentSubcomponentImpl(User2FragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(User2Fragment fragment) {
                injectUser2Fragment(fragment);
            }

            @CanIgnoreReturnValue
            private User2Fragment injectUser2Fragment(User2Fragment fragment) {
                User2Fragment_MembersInjector.injectFactory(fragment,
                        CarWashComponent.this.viewModelFactory.get());
                return fragment;
            }
        }

        private final class User2FragmentSubcomponentBuilder
                extends User2FragmentModule.Subcomponent.Builder {
            private User2Fragment seedInstance;

            @Override
            public User2FragmentModule.Subcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(User2Fragment.class.getCanonicalName() + " must be set");
                }
                return new User2FragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(User2Fragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        private final class MallFragmentSubcomponentImpl
                implements MallFragmentModule.Subcomponent {
            private MallFragmentSubcomponentImpl(MallFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(MallFragment fragment) {
                injectMallFragment(fragment);
            }

            @CanIgnoreReturnValue
            private MallFragment injectMallFragment(MallFragment fragment) {
                MallFragment_MembersInjector.injectFactory(fragment,
                        CarWashComponent.this.viewModelFactory.get());
                return fragment;
            }
        }

        private final class MallFragmentSubcomponentBuilder
                extends MallFragmentModule.Subcomponent.Builder {
            private MallFragment seedInstance;

            @Override
            public MallFragmentModule.Subcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(MallFragment.class.getCanonicalName() + " must be set");
                }
                return new MallFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(MallFragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        private final class HomeTagFragmentSubcomponentImpl
                implements HomeTagFragmentModule.Subcomponent {
            private HomeTagFragmentSubcomponentImpl(HomeTagFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(HomeTagFragment fragment) {
                injectHomeTagFragment(fragment);
            }

            @CanIgnoreReturnValue
            private HomeTagFragment injectHomeTagFragment(HomeTagFragment fragment) {
                HomeTagFragment_MembersInjector.injectFactory(fragment,
                        CarWashComponent.this.viewModelFactory.get());
                return fragment;
            }
        }

        private final class HomeTagFragmentSubcomponentBuilder
                extends HomeTagFragmentModule.Subcomponent.Builder {
            private HomeTagFragment seedInstance;

            @Override
            public HomeTagFragmentModule.Subcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(HomeTagFragment.class.getCanonicalName() + " must be set");
                }
                return new HomeTagFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(HomeTagFragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        private final class ValidCodeDialogSubcomponentImpl
                implements ValidCodeDialogModule.Subcomponent {
            private ValidCodeDialogSubcomponentImpl(ValidCodeDialogSubcomponentBuilder builder) {}

            @Override
            public void inject(ValidCodeDialog dialog) {
                injectValidCodeDialog(dialog);
            }

            @CanIgnoreReturnValue
            private ValidCodeDialog injectValidCodeDialog(ValidCodeDialog dialog) {
                ValidCodeDialog_MembersInjector.injectFactory(dialog,
                        CarWashComponent.this.viewModelFactory.get());
                return dialog;
            }
        }

        private final class ValidCodeDialogSubcomponentBuilder
                extends ValidCodeDialogModule.Subcomponent.Builder {
            private ValidCodeDialog seedInstance;

            @Override
            public ValidCodeDialogModule.Subcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(ValidCodeDialog.class.getCanonicalName() + " must be set");
                }
                return new ValidCodeDialogSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ValidCodeDialog dialog) {
                seedInstance = Preconditions.checkNotNull(dialog);
            }
        }

        private final class WalletFragmentSubcomponentImpl
                implements WalletFragmentModule.Subcomponent {
            private WalletFragmentSubcomponentImpl(WalletFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(WalletFragment fragment) {
                injectWalletFragment(fragment);
            }

            @CanIgnoreReturnValue
            private WalletFragment injectWalletFragment(WalletFragment fragment) {
                WalletFragment_MembersInjector.injectFactory(fragment,
                        CarWashComponent.this.viewModelFactory.get());
                return fragment;
            }
        }

        private final class WalletFragmentSubcomponentBuilder
                extends WalletFragmentModule.Subcomponent.Builder {
            private WalletFragment seedInstance;

            @Override
            public WalletFragmentModule.Subcomponent build() {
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

        private final class UserInfoFragmentSubcomponentImpl
                implements UserInfoFragmentModule.Subcomponent {
            private UserInfoFragmentSubcomponentImpl(UserInfoFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(UserInfoFragment fragment) {
                injectUserInfoFragment(fragment);
            }

            @CanIgnoreReturnValue
            private UserInfoFragment injectUserInfoFragment(UserInfoFragment fragment) {
                UserInfoFragment_MembersInjector.injectFactory(fragment,
                        CarWashComponent.this.viewModelFactory.get());
                return fragment;
            }
        }

        private final class UserInfoFragmentSubcomponentBuilder
                extends UserInfoFragmentModule.Subcomponent.Builder {
            private UserInfoFragment seedInstance;

            @Override
            public UserInfoFragmentModule.Subcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(UserInfoFragment.class.getCanonicalName() + " must be set");
                }
                return new UserInfoFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(UserInfoFragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        private final class ShareFragmentDialogSubcomponentImpl
                implements ShareFragmentDialogModule.Subcomponent {
            private ShareFragmentDialogSubcomponentImpl(ShareFragmentDialogSubcomponentBuilder builder) {}

            @Override
            public void inject(ShareFragmentDialog dialog) {
                injectShareFragmentDialog(dialog);
            }

            @CanIgnoreReturnValue
            private ShareFragmentDialog injectShareFragmentDialog(ShareFragmentDialog dialog) {
                ShareFragmentDialog_MembersInjector.injectShareDao(dialog,
                        CarWashComponent.this.shareDao.get());
                return dialog;
            }
        }

        private final class ShareFragmentDialogSubcomponentBuilder
                extends ShareFragmentDialogModule.Subcomponent.Builder {
            private ShareFragmentDialog seedInstance;

            @Override
            public ShareFragmentDialogModule.Subcomponent build() {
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

        private final class UserFragmentSubcomponentImpl
                implements UserFragmentModule.Subcomponent {
            private UserFragmentSubcomponentImpl(UserFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(UserFragment fragment) {
                injectUserFragment(fragment);
            }

            @CanIgnoreReturnValue
            private UserFragment injectUserFragment(UserFragment fragment) {
                UserFragment_MembersInjector.injectFactory(fragment,
                        CarWashComponent.this.viewModelFactory.get());
                return fragment;
            }
        }

        private final class UserFragmentSubcomponentBuilder
                extends UserFragmentModule.Subcomponent.Builder {
            private UserFragment seedInstance;

            @Override
            public UserFragmentModule.Subcomponent build() {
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

        private final class RepairEntryFragmentSubcomponentImpl
                implements RepairEntryFragmentModule.Subcomponent {
            private RepairEntryFragmentSubcomponentImpl(RepairEntryFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(RepairEntryFragment fragment) {
                injectRepairEntryFragment(fragment);
            }

            @CanIgnoreReturnValue
            private RepairEntryFragment injectRepairEntryFragment(RepairEntryFragment fragment) {
                RepairEntryFragment_MembersInjector.injectFactory(fragment,
                        CarWashComponent.this.viewModelFactory.get());
                return fragment;
            }
        }

        private final class RepairEntryFragmentSubcomponentBuilder
                extends RepairEntryFragmentModule.Subcomponent.Builder {
            private RepairEntryFragment seedInstance;

            @Override
            public RepairEntryFragmentModule.Subcomponent build() {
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

        private final class MaintenanceFragmentSubcomponentImpl
                implements MaintenanceFragmentModule.Subcomponent {
            private MaintenanceFragmentSubcomponentImpl(MaintenanceFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(MaintenanceFragment arg0) {
                injectMaintenanceFragment(arg0);
            }

            @CanIgnoreReturnValue
            private MaintenanceFragment injectMaintenanceFragment(MaintenanceFragment instance) {
                MaintenanceFragment_MembersInjector.injectFactory(
                        instance, viewModelFactory.get());
                return instance;
            }
        }

        private final class MaintenanceFragmentSubcomponentBuilder
                extends MaintenanceFragmentModule.Subcomponent.Builder {
            private MaintenanceFragment maintenanceFragment;

            @Override
            public MaintenanceFragmentModule.Subcomponent build() {
                if (maintenanceFragment == null) {
                    throw new IllegalStateException(
                            MaintenanceFragment.class.getCanonicalName() + " must be set");
                }
                return new MaintenanceFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(MaintenanceFragment instance) {
                this.maintenanceFragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class CarViolationFragmentSubcomponentImpl
                implements CarViolationFragmentModule.Subcomponent {
            private CarViolationFragmentSubcomponentImpl(CarViolationFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(CarViolationFragment arg0) {
                injectCarViolationFragment(arg0);
            }

            @CanIgnoreReturnValue
            private CarViolationFragment injectCarViolationFragment(
                    CarViolationFragment instance) {
                CarViolationFragment_MembersInjector.injectFactory(
                        instance, viewModelFactory.get());
                return instance;
            }
        }

        private final class CarViolationFragmentSubcomponentBuilder
                extends CarViolationFragmentModule.Subcomponent.Builder {
            private CarViolationFragment carViolationFragment;

            @Override
            public CarViolationFragmentModule.Subcomponent build() {
                if (carViolationFragment == null) {
                    throw new IllegalStateException(
                            CarViolationFragment.class.getCanonicalName() + " must be set");
                }
                return new CarViolationFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(CarViolationFragment instance) {
                this.carViolationFragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class VehicleLifeFragmentSubcomponentImpl
                implements VehicleLifeFragmentModule.Subcomponent {
            private VehicleLifeFragmentSubcomponentImpl(VehicleLifeFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(VehicleLifeFragment arg0) {
                injectVehicleLifeFragment(arg0);
            }

            @CanIgnoreReturnValue
            private VehicleLifeFragment injectVehicleLifeFragment(VehicleLifeFragment instance) {
                VehicleLifeFragment_MembersInjector.injectFactory(
                        instance, viewModelFactory.get());
                return instance;
            }
        }

        private final class VehicleLifeFragmentSubcomponentBuilder
                extends VehicleLifeFragmentModule.Subcomponent.Builder {
            private VehicleLifeFragment vehicleLifeFragment;

            @Override
            public VehicleLifeFragmentModule.Subcomponent build() {
                if (vehicleLifeFragment == null) {
                    throw new IllegalStateException(
                            VehicleLifeFragment.class.getCanonicalName() + " must be set");
                }
                return new VehicleLifeFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(VehicleLifeFragment instance) {
                this.vehicleLifeFragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class HomeMapFragmentSubcomponentImpl
                implements HomeMapFragmentModule.Subcomponent {
            private HomeMapFragmentSubcomponentImpl(HomeMapFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(HomeMapFragment arg0) {
                injectHomeMapFragment(arg0);
            }

            @CanIgnoreReturnValue
            private HomeMapFragment injectHomeMapFragment(HomeMapFragment instance) {
                HomeMapFragment_MembersInjector.injectFactory(instance, viewModelFactory.get());
                HomeMapFragment_MembersInjector.injectObjectMapper(instance, objectMapper.get());
                HomeMapFragment_MembersInjector.injectCityDao(instance, cityDao.get());
                return instance;
            }
        }

        private final class HomeMapFragmentSubcomponentBuilder
                extends HomeMapFragmentModule.Subcomponent.Builder {
            private HomeMapFragment homeMapFragment;

            @Override
            public HomeMapFragmentModule.Subcomponent build() {
                if (homeMapFragment == null) {
                    throw new IllegalStateException(
                            HomeMapFragment.class.getCanonicalName() + " must be set");
                }
                return new HomeMapFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(HomeMapFragment instance) {
                this.homeMapFragment = Preconditions.checkNotNull(instance);
            }
        }
    }

    private final class HomeTabsActivitySubcomponentBuilder
            extends HomeTabsActivityModule.HomeTabsActivitySubcomponent.Builder {
        private HomeTabsActivity homeTabsActivity;

        @Override
        public HomeTabsActivityModule.HomeTabsActivitySubcomponent build() {
            if (homeTabsActivity == null) {
                throw new IllegalStateException(
                        HomeTabsActivity.class.getCanonicalName() + " must be set");
            }
            return new HomeTabsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(HomeTabsActivity instance) {
            this.homeTabsActivity = Preconditions.checkNotNull(instance);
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

    private final class SignUpActivitySubcomponentImpl implements SignUpActivityModule.SignUpActivitySubcomponent {
        private SignUpActivitySubcomponentImpl(SignUpActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(SignUpActivity activity) {
            injectSignUpActivity(activity);
        }

        @CanIgnoreReturnValue
        private SignUpActivity injectSignUpActivity(SignUpActivity activity) {
            SignUpActivity_MembersInjector.injectFactory(activity, CarWashComponent.this.viewModelFactory.get());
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
                    CarWashComponent.this.viewModelFactory.get());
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
            GarageEditActivity_MembersInjector.injectFactory(activity, CarWashComponent.this.viewModelFactory.get());
            GarageEditActivity_MembersInjector.injectCarModelDao(activity,
                    CarWashComponent.this.carModelDao.get());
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
            GarageListActivity_MembersInjector.injectFactory(activity, CarWashComponent.this.viewModelFactory.get());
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
            ProductActivity_MembersInjector.injectFactory(activity, CarWashComponent.this.viewModelFactory.get());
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
            PayMethodActivity_MembersInjector.injectFactory(activity, CarWashComponent.this.viewModelFactory.get());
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
                    CarWashComponent.this.viewModelFactory.get());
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
            ContactUsActivity_MembersInjector.injectFactory(activity, CarWashComponent.this.viewModelFactory.get());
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
        private Provider<ChargeFragmentModule.Subcomponent.Builder> chargeFragmentBuilderProvider;

        private ChargeActivitySubcomponentImpl(ChargeActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorFactories() {
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(
                    PayMethodDialog.class, (Provider) CarWashComponent.this.payMethodDialogInjectorProvider,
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

                public ChargeFragmentModule.Subcomponent.Builder newChargeFragmentBuilder() {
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

        private final class ChargeFragmentSubcomponentImpl implements ChargeFragmentModule.Subcomponent {
            private ChargeFragmentSubcomponentImpl(ChargeActivitySubcomponentImpl.ChargeFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(ChargeFragment fragment) {
                injectChargeFragment(fragment);
            }

            @CanIgnoreReturnValue
            private ChargeFragment injectChargeFragment(ChargeFragment fragment) {
                ChargeFragment_MembersInjector.injectFactory(fragment, CarWashComponent.this.viewModelFactory.get());
                return fragment;
            }
        }

        private final class ChargeFragmentSubcomponentBuilder extends ChargeFragmentModule.Subcomponent.Builder {
            private ChargeFragment seedInstance;

            @Override
            public AndroidInjector build() {
                return buildSubcomponent();
            }

            public ChargeFragmentModule.Subcomponent buildSubcomponent() {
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
        private Provider<WalletFragmentModule.Subcomponent.Builder> walletFragmentBuilderProvider;
        private Provider<ChargeFragmentModule.Subcomponent.Builder> chargeFragmentBuilderProvider;

        private WalletActivitySubcomponentImpl(WalletActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorFactories() {
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(
                    PayMethodDialog.class, (Provider) CarWashComponent.this.payMethodDialogInjectorProvider,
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

                public WalletFragmentModule.Subcomponent.Builder newWalletFragmentBuilder() {
                    return new WalletFragmentSubcomponentBuilder();
                }
            };
            chargeFragmentBuilderProvider = new Provider() {
                @Override
                public Object get() {
                    return newChargeFragmentBuilder();
                }

                public ChargeFragmentModule.Subcomponent.Builder newChargeFragmentBuilder() {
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

        private final class WalletChargeFragmentSubcomponentImpl implements ChargeFragmentModule.Subcomponent {
            private WalletChargeFragmentSubcomponentImpl(WalletActivitySubcomponentImpl.WalletChargeFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(ChargeFragment fragment) {
                injectChargeFragment(fragment);
            }

            @CanIgnoreReturnValue
            private ChargeFragment injectChargeFragment(ChargeFragment fragment) {
                ChargeFragment_MembersInjector.injectFactory(fragment, CarWashComponent.this.viewModelFactory.get());
                return fragment;
            }
        }

        private final class WalletChargeFragmentSubcomponentBuilder extends ChargeFragmentModule.Subcomponent.Builder {
            private ChargeFragment seedInstance;

            @Override
            public AndroidInjector build() {
                return buildSubcomponent();
            }

            public ChargeFragmentModule.Subcomponent buildSubcomponent() {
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

        private final class WalletFragmentSubcomponentImpl implements WalletFragmentModule.Subcomponent {
            private WalletFragmentSubcomponentImpl(WalletFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(WalletFragment fragment) {
                injectWalletFragment(fragment);
            }

            @CanIgnoreReturnValue
            private WalletFragment injectWalletFragment(WalletFragment fragment) {
                WalletFragment_MembersInjector.injectFactory(fragment, CarWashComponent.this.viewModelFactory.get());
                return fragment;
            }
        }

        private final class WalletFragmentSubcomponentBuilder extends WalletFragmentModule.Subcomponent.Builder {
            private WalletFragment seedInstance;

            @Override
            public AndroidInjector build() {
                return buildSubcomponent();
            }

            public WalletFragmentModule.Subcomponent buildSubcomponent() {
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

    private final class OrderDetailActivitySubcomponentImpl
            implements OrderDetailActivityModule.OrderDetailActivitySubcomponent {
        private Provider<OrderListFragmentModule.Subcomponent.Builder>
                orderListFragmentSubcomponentBuilderProvider;

        private Provider<OrderDetailFragmentModule.Subcomponent.Builder>
                orderDetailFragmentSubcomponentBuilderProvider;

        private Provider<OrderPayFragmentModule.Subcomponent.Builder>
                orderPayFragmentSubcomponentBuilderProvider;

        private OrderDetailActivitySubcomponentImpl(OrderDetailActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        // Fragment class -> builder of the subcomponent that injects it
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getFragmentInjectorFactories() {
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(
                    PayMethodDialog.class, (Provider) CarWashComponent.this.payMethodDialogInjectorProvider,
                    OrderListFragment.class, (Provider) orderListFragmentSubcomponentBuilderProvider,
                    OrderDetailFragment.class, (Provider) orderDetailFragmentSubcomponentBuilderProvider,
                    OrderPayFragment.class, (Provider) orderPayFragmentSubcomponentBuilderProvider);
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getFragmentInjectorFactories());
        }

        private void initialize(final OrderDetailActivitySubcomponentBuilder builder) {
            this.orderListFragmentSubcomponentBuilderProvider =
                    new Provider<OrderListFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public OrderListFragmentModule.Subcomponent.Builder get() {
                            return new OrderListFragmentSubcomponentBuilder();
                        }
                    };
            this.orderDetailFragmentSubcomponentBuilderProvider =
                    new Provider<OrderDetailFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public OrderDetailFragmentModule.Subcomponent.Builder get() {
                            return new OrderDetailFragmentSubcomponentBuilder();
                        }
                    };
            this.orderPayFragmentSubcomponentBuilderProvider =
                    new Provider<OrderPayFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public OrderPayFragmentModule.Subcomponent.Builder get() {
                            return new OrderPayFragmentSubcomponentBuilder();
                        }
                    };
        }

        @Override
        public void inject(OrderDetailActivity activity) {
            injectOrderDetailActivity(activity);
        }

        @CanIgnoreReturnValue
        private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
            OrderDetailActivity_MembersInjector.injectInjector(instance, fragmentInjector());
            return instance;
        }

        private final class OrderPayFragmentSubcomponentImpl
                implements OrderPayFragmentModule.Subcomponent {
            private OrderPayFragmentSubcomponentImpl(OrderPayFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(OrderPayFragment instance) {
                injectOrderPayFragment(instance);
            }

            @CanIgnoreReturnValue
            private OrderPayFragment injectOrderPayFragment(OrderPayFragment instance) {
                OrderPayFragment_MembersInjector.injectFactory(
                        instance, (ViewModelProvider.Factory) viewModelFactory.get());
                return instance;
            }
        }

        private final class OrderPayFragmentSubcomponentBuilder
                extends OrderPayFragmentModule.Subcomponent.Builder {
            private OrderPayFragment orderPayFragment;

            @Override
            public AndroidInjector<OrderPayFragment> build() {
                return buildSubcomponent();
            }

            public OrderPayFragmentModule.Subcomponent buildSubcomponent() {
                if (orderPayFragment == null) {
                    throw new IllegalStateException(
                            OrderPayFragment.class.getCanonicalName() + " must be set");
                }
                return new OrderPayFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(OrderPayFragment instance) {
                this.orderPayFragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class OrderDetailFragmentSubcomponentImpl
                implements OrderDetailFragmentModule.Subcomponent {
            private OrderDetailFragmentSubcomponentImpl(OrderDetailFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(OrderDetailFragment instance) {
                injectOrderDetailFragment(instance);
            }

            @CanIgnoreReturnValue
            private OrderDetailFragment injectOrderDetailFragment(OrderDetailFragment instance) {
                OrderDetailFragment_MembersInjector.injectFactory(
                        instance, (ViewModelProvider.Factory) viewModelFactory.get());
                return instance;
            }
        }

        private final class OrderDetailFragmentSubcomponentBuilder
                extends OrderDetailFragmentModule.Subcomponent.Builder {
            private OrderDetailFragment orderDetailFragment;

            @Override
            public AndroidInjector<OrderDetailFragment> build() {
                return buildSubcomponent();
            }

            public OrderDetailFragmentModule.Subcomponent buildSubcomponent() {
                if (orderDetailFragment == null) {
                    throw new IllegalStateException(
                            OrderDetailFragment.class.getCanonicalName() + " must be set");
                }
                return new OrderDetailFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(OrderDetailFragment instance) {
                this.orderDetailFragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class OrderListFragmentSubcomponentImpl
                implements OrderListFragmentModule.Subcomponent {
            private OrderListFragmentSubcomponentImpl(OrderListFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(OrderListFragment instance) {
                injectOrderListFragment(instance);
            }

            @CanIgnoreReturnValue
            private OrderListFragment injectOrderListFragment(OrderListFragment instance) {
                OrderListFragment_MembersInjector.injectFactory(
                        instance, (ViewModelProvider.Factory) viewModelFactory.get());
                return instance;
            }
        }

        private final class OrderListFragmentSubcomponentBuilder
                extends OrderListFragmentModule.Subcomponent.Builder {
            private OrderListFragment orderListFragment;

            @Override
            public AndroidInjector<OrderListFragment> build() {
                return buildSubcomponent();
            }

            public OrderListFragmentModule.Subcomponent buildSubcomponent() {
                if (orderListFragment == null) {
                    throw new IllegalStateException(
                            OrderListFragment.class.getCanonicalName() + " must be set");
                }
                return new OrderListFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(OrderListFragment instance) {
                this.orderListFragment = Preconditions.checkNotNull(instance);
            }
        }
    }

    private final class OrderDetailActivitySubcomponentBuilder
            extends OrderDetailActivityModule.OrderDetailActivitySubcomponent.Builder {
        private OrderDetailActivity orderDetailActivity;

        @Override
        public AndroidInjector<OrderDetailActivity> build() {
            return buildSubcomponent();
        }

        public OrderDetailActivityModule.OrderDetailActivitySubcomponent buildSubcomponent() {
            if (orderDetailActivity == null) {
                throw new IllegalStateException(
                        OrderDetailActivity.class.getCanonicalName() + " must be set");
            }
            return new OrderDetailActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(OrderDetailActivity instance) {
            this.orderDetailActivity = Preconditions.checkNotNull(instance);
        }
    }

    private final class OrderActivitySubcomponentImpl
            implements OrderActivityModule.OrderActivitySubcomponent {
        private Provider<OrderListFragmentModule.Subcomponent.Builder>
                orderListFragmentSubcomponentBuilderProvider;

        private Provider<OrderDetailFragmentModule.Subcomponent.Builder>
                orderDetailFragmentSubcomponentBuilderProvider;

        private Provider<OrderPayFragmentModule.Subcomponent.Builder>
                orderPayFragmentSubcomponentBuilderProvider;

        private OrderActivitySubcomponentImpl(OrderActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getFragmentInjectors() {
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(
                    PayMethodDialog.class, (Provider) payMethodDialogInjectorProvider,
                    OrderListFragment.class, (Provider) orderListFragmentSubcomponentBuilderProvider,
                    OrderDetailFragment.class, (Provider) orderDetailFragmentSubcomponentBuilderProvider,
                    OrderPayFragment.class, (Provider) orderPayFragmentSubcomponentBuilderProvider);
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getFragmentInjectors());
        }

        private void initialize(final OrderActivitySubcomponentBuilder builder) {
            this.orderListFragmentSubcomponentBuilderProvider =
                    new Provider<OrderListFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public OrderListFragmentModule.Subcomponent.Builder get() {
                            return new OrderListFragmentSubcomponentBuilder();
                        }
                    };
            this.orderDetailFragmentSubcomponentBuilderProvider =
                    new Provider<OrderDetailFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public OrderDetailFragmentModule.Subcomponent.Builder get() {
                            return new OrderDetailFragmentSubcomponentBuilder();
                        }
                    };
            this.orderPayFragmentSubcomponentBuilderProvider =
                    new Provider<OrderPayFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public OrderPayFragmentModule.Subcomponent.Builder get() {
                            return new OrderPayFragmentSubcomponentBuilder();
                        }
                    };
        }

        @Override
        public void inject(OrderActivity activity) {
            injectOrderActivity(activity);
        }

        @CanIgnoreReturnValue
        private OrderActivity injectOrderActivity(OrderActivity instance) {
            OrderActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, fragmentInjector());
            return instance;
        }

        private final class OrderPayFragmentSubcomponentImpl
                implements OrderPayFragmentModule.Subcomponent {
            private OrderPayFragmentSubcomponentImpl(OrderPayFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(OrderPayFragment instance) {
                injectOrderPayFragment(instance);
            }

            @CanIgnoreReturnValue
            private OrderPayFragment injectOrderPayFragment(OrderPayFragment instance) {
                OrderPayFragment_MembersInjector.injectFactory(
                        instance, (ViewModelProvider.Factory) viewModelFactory.get());
                return instance;
            }
        }

        private final class OrderPayFragmentSubcomponentBuilder
                extends OrderPayFragmentModule.Subcomponent.Builder {
            private OrderPayFragment orderPayFragment;

            @Override
            public AndroidInjector<OrderPayFragment> build() {
                return buildSubcomponent();
            }

            public OrderPayFragmentModule.Subcomponent buildSubcomponent() {
                if (orderPayFragment == null) {
                    throw new IllegalStateException(
                            OrderPayFragment.class.getCanonicalName() + " must be set");
                }
                return new OrderPayFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(OrderPayFragment instance) {
                this.orderPayFragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class OrderDetailFragmentSubcomponentImpl
                implements OrderDetailFragmentModule.Subcomponent {
            private OrderDetailFragmentSubcomponentImpl(OrderDetailFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(OrderDetailFragment instance) {
                injectOrderDetailFragment(instance);
            }

            @CanIgnoreReturnValue
            private OrderDetailFragment injectOrderDetailFragment(OrderDetailFragment instance) {
                OrderDetailFragment_MembersInjector.injectFactory(
                        instance, (ViewModelProvider.Factory) viewModelFactory.get());
                return instance;
            }
        }

        private final class OrderDetailFragmentSubcomponentBuilder
                extends OrderDetailFragmentModule.Subcomponent.Builder {
            private OrderDetailFragment orderDetailFragment;

            @Override
            public AndroidInjector<OrderDetailFragment> build() {
                return buildSubcomponent();
            }

            public OrderDetailFragmentModule.Subcomponent buildSubcomponent() {
                if (orderDetailFragment == null) {
                    throw new IllegalStateException(
                            OrderDetailFragment.class.getCanonicalName() + " must be set");
                }
                return new OrderDetailFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(OrderDetailFragment instance) {
                this.orderDetailFragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class OrderListFragmentSubcomponentImpl
                implements OrderListFragmentModule.Subcomponent {
            private OrderListFragmentSubcomponentImpl(OrderListFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(OrderListFragment instance) {
                injectOrderListFragment(instance);
            }

            @CanIgnoreReturnValue
            private OrderListFragment injectOrderListFragment(OrderListFragment instance) {
                OrderListFragment_MembersInjector.injectFactory(
                        instance, (ViewModelProvider.Factory) viewModelFactory.get());
                return instance;
            }
        }

        private final class OrderListFragmentSubcomponentBuilder
                extends OrderListFragmentModule.Subcomponent.Builder {
            private OrderListFragment orderListFragment;

            @Override
            public AndroidInjector<OrderListFragment> build() {
                return buildSubcomponent();
            }

            public OrderListFragmentModule.Subcomponent buildSubcomponent() {
                if (orderListFragment == null) {
                    throw new IllegalStateException(
                            OrderListFragment.class.getCanonicalName() + " must be set");
                }
                return new OrderListFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(OrderListFragment instance) {
                this.orderListFragment = Preconditions.checkNotNull(instance);
            }
        }
    }

    private final class OrderActivitySubcomponentBuilder
            extends OrderActivityModule.OrderActivitySubcomponent.Builder {
        private OrderActivity orderActivity;

        @Override
        public AndroidInjector<OrderActivity> build() {
            return buildSubcomponent();
        }

        public OrderActivityModule.OrderActivitySubcomponent buildSubcomponent() {
            if (orderActivity == null) {
                throw new IllegalStateException(
                        OrderActivity.class.getCanonicalName() + " must be set");
            }
            return new OrderActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(OrderActivity instance) {
            this.orderActivity = Preconditions.checkNotNull(instance);
        }
    }

    private final class CityActivitySubcomponentImpl
            implements CityActivityModule.CityActivitySubcomponent {
        private CityActivitySubcomponentImpl(CityActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(CityActivity activity) {
            injectCityActivity(activity);
        }

        @CanIgnoreReturnValue
        private CityActivity injectCityActivity(CityActivity instance) {
            CityActivity_MembersInjector.injectFactory(
                    instance, (ViewModelProvider.Factory) viewModelFactory.get());
            CityActivity_MembersInjector.injectObjectMapper(instance, objectMapper.get());
            CityActivity_MembersInjector.injectCityDao(instance, cityDao.get());
            return instance;
        }
    }

    private final class CityActivitySubcomponentBuilder
            extends CityActivityModule.CityActivitySubcomponent.Builder {
        private CityActivity cityActivity;

        @Override
        public AndroidInjector<CityActivity> build() {
            return buildSubcomponent();
        }

        public CityActivityModule.CityActivitySubcomponent buildSubcomponent() {
            if (cityActivity == null) {
                throw new IllegalStateException(
                        CityActivity.class.getCanonicalName() + " must be set");
            }
            return new CityActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CityActivity instance) {
            this.cityActivity = Preconditions.checkNotNull(instance);
        }
    }

    private final class ReserveActivitySubcomponentImpl
            implements ReserveActivityModule.ReserveActivitySubcomponent {
        private Provider<ReserveFragmentModule.Subcomponent.Builder>
                reserveFragmentSubcomponentBuilderProvider;

        private Provider<AddressFragmentModule.Subcomponent.Builder>
                addressFragmentSubcomponentBuilderProvider;

        private Provider<AddressEditFragmentModule.Subcomponent.Builder>
                addressEditFragmentSubcomponentBuilderProvider;

        private Provider<AddressMapFragmentModule.Subcomponent.Builder>
                addressMapFragmentSubcomponentBuilderProvider;

        private Provider<OrderPayFragmentModule.Subcomponent.Builder>
                orderPayFragmentSubcomponentBuilderProvider;

        private ReserveActivitySubcomponentImpl(ReserveActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getFragmentInjectors() {
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builder()
                    .put(PayMethodDialog.class, (Provider) payMethodDialogInjectorProvider)
                    .put(ReserveFragment.class, (Provider) reserveFragmentSubcomponentBuilderProvider)
                    .put(AddressFragment.class, (Provider) addressFragmentSubcomponentBuilderProvider)
                    .put(AddressEditFragment.class, (Provider) addressEditFragmentSubcomponentBuilderProvider)
                    .put(AddressMapFragment.class, (Provider) addressMapFragmentSubcomponentBuilderProvider)
                    .put(OrderPayFragment.class, (Provider) orderPayFragmentSubcomponentBuilderProvider)
                    .build();
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getFragmentInjectors());
        }

        private void initialize(final ReserveActivitySubcomponentBuilder builder) {
            this.reserveFragmentSubcomponentBuilderProvider =
                    new Provider<ReserveFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public ReserveFragmentModule.Subcomponent.Builder get() {
                            return new ReserveFragmentSubcomponentBuilder();
                        }
                    };
            this.addressFragmentSubcomponentBuilderProvider =
                    new Provider<AddressFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public AddressFragmentModule.Subcomponent.Builder get() {
                            return new AddressFragmentSubcomponentBuilder();
                        }
                    };
            this.addressEditFragmentSubcomponentBuilderProvider =
                    new Provider<AddressEditFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public AddressEditFragmentModule.Subcomponent.Builder get() {
                            return new AddressEditFragmentSubcomponentBuilder();
                        }
                    };
            this.addressMapFragmentSubcomponentBuilderProvider =
                    new Provider<AddressMapFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public AddressMapFragmentModule.Subcomponent.Builder get() {
                            return new AddressMapFragmentSubcomponentBuilder();
                        }
                    };
            this.orderPayFragmentSubcomponentBuilderProvider =
                    new Provider<OrderPayFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public OrderPayFragmentModule.Subcomponent.Builder get() {
                            return new OrderPayFragmentSubcomponentBuilder();
                        }
                    };
        }

        @Override
        public void inject(ReserveActivity activity) {
            injectReserveActivity(activity);
        }

        @CanIgnoreReturnValue
        private ReserveActivity injectReserveActivity(ReserveActivity instance) {
            ReserveActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, fragmentInjector());
            return instance;
        }

        private final class AddressFragmentSubcomponentImpl
                implements AddressFragmentModule.Subcomponent {
            private AddressFragmentSubcomponentImpl(AddressFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(AddressFragment instance) {
                injectAddressFragment(instance);
            }

            @CanIgnoreReturnValue
            private AddressFragment injectAddressFragment(AddressFragment instance) {
                AddressFragment_MembersInjector.injectFactory(
                        instance, (ViewModelProvider.Factory) viewModelFactory.get());
                return instance;
            }
        }

        private final class AddressFragmentSubcomponentBuilder
                extends AddressFragmentModule.Subcomponent.Builder {
            private AddressFragment addressFragment;

            @Override
            public AndroidInjector<AddressFragment> build() {
                return buildSubcomponent();
            }

            private AddressFragmentModule.Subcomponent buildSubcomponent() {
                if (addressFragment == null) {
                    throw new IllegalStateException(AddressFragment.class.getCanonicalName() + " must be set");
                }
                return new AddressFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(AddressFragment instance) {
                this.addressFragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class AddressEditFragmentSubcomponentImpl
                implements AddressEditFragmentModule.Subcomponent {
            private AddressEditFragmentSubcomponentImpl(AddressEditFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(AddressEditFragment instance) {
                injectAddressEditFragment(instance);
            }

            @CanIgnoreReturnValue
            private AddressEditFragment injectAddressEditFragment(AddressEditFragment instance) {
                AddressEditFragment_MembersInjector.injectFactory(
                        instance, (ViewModelProvider.Factory) viewModelFactory.get());
                AddressEditFragment_MembersInjector.injectAddressDao(
                        instance, settingRepositoryProvider.get());
                return instance;
            }
        }

        private final class AddressEditFragmentSubcomponentBuilder
                extends AddressEditFragmentModule.Subcomponent.Builder {
            private AddressEditFragment addressEditFragment;

            @Override
            public AndroidInjector<AddressEditFragment> build() {
                return buildSubcomponent();
            }

            public AddressEditFragmentModule.Subcomponent buildSubcomponent() {
                if (addressEditFragment == null) {
                    throw new IllegalStateException(
                            AddressEditFragment.class.getCanonicalName() + " must be set");
                }
                return new AddressEditFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(AddressEditFragment instance) {
                this.addressEditFragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class AddressMapFragmentSubcomponentImpl
                implements AddressMapFragmentModule.Subcomponent {
            private AddressMapFragmentSubcomponentImpl(AddressMapFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(AddressMapFragment instance) {
                injectAddressMapFragment(instance);
            }

            @CanIgnoreReturnValue
            private AddressMapFragment injectAddressMapFragment(AddressMapFragment instance) {
                AddressMapFragment_MembersInjector.injectCityDao(
                        instance, cityDao.get());
                AddressMapFragment_MembersInjector.injectLocationDao(
                        instance, locationDaoProvider.get());
                return instance;
            }
        }

        private final class AddressMapFragmentSubcomponentBuilder
                extends AddressMapFragmentModule.Subcomponent.Builder {
            private AddressMapFragment addressMapFragment;

            @Override
            public AndroidInjector<AddressMapFragment> build() {
                return buildSubcomponent();
            }

            public AddressMapFragmentModule.Subcomponent buildSubcomponent() {
                if (addressMapFragment == null) {
                    throw new IllegalStateException(
                            AddressMapFragment.class.getCanonicalName() + " must be set");
                }
                return new AddressMapFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(AddressMapFragment instance) {
                this.addressMapFragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class OrderPayFragmentSubcomponentImpl
                implements OrderPayFragmentModule.Subcomponent {
            private OrderPayFragmentSubcomponentImpl(OrderPayFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(OrderPayFragment instance) {
                injectOrderPayFragment(instance);
            }

            @CanIgnoreReturnValue
            private OrderPayFragment injectOrderPayFragment(OrderPayFragment instance) {
                OrderPayFragment_MembersInjector.injectFactory(
                        instance, (ViewModelProvider.Factory) viewModelFactory.get());
                return instance;
            }
        }

        private final class OrderPayFragmentSubcomponentBuilder
                extends OrderPayFragmentModule.Subcomponent.Builder {
            private OrderPayFragment orderPayFragment;

            @Override
            public AndroidInjector<OrderPayFragment> build() {
                return buildSubcomponent();
            }

            public OrderPayFragmentModule.Subcomponent buildSubcomponent() {
                if (orderPayFragment == null) {
                    throw new IllegalStateException(
                            OrderPayFragment.class.getCanonicalName() + " must be set");
                }
                return new OrderPayFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(OrderPayFragment instance) {
                this.orderPayFragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class ReserveFragmentSubcomponentImpl
                implements ReserveFragmentModule.Subcomponent {
            private ReserveFragmentSubcomponentImpl(
                    ReserveFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(ReserveFragment arg0) {
                injectReserveFragment(arg0);
            }

            @CanIgnoreReturnValue
            private ReserveFragment injectReserveFragment(ReserveFragment instance) {
                ReserveFragment_MembersInjector.injectFactory(instance, viewModelFactory.get());
                ReserveFragment_MembersInjector.injectGarageDao(instance, garageDao3Provider.get());

                return instance;
            }
        }

        private final class ReserveFragmentSubcomponentBuilder
                extends ReserveFragmentModule.Subcomponent.Builder {
            private ReserveFragment seedInstance;

            @Override
            public ReserveFragmentModule.Subcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(ReserveFragment.class.getCanonicalName() + " must be set");
                }
                return new ReserveFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ReserveFragment arg0) {
                this.seedInstance = Preconditions.checkNotNull(arg0);
            }
        }
    }

    private final class ShareActivitySubcomponentBuilder extends ShareActivityModule.ShareActivitySubcomponent.Builder {
        private ShareActivity seedInstance;

        @Override
        public ShareActivityModule.ShareActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(ShareActivity.class.getCanonicalName() + " must be set");
            }
            return new ShareActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ShareActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    private final class AddressActivitySubcomponentBuilder extends AddressActivityModule.AddressActivitySubcomponent.Builder {
        private AddressActivity seedInstance;

        @Override
        public AddressActivityModule.AddressActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(AddressActivity.class.getCanonicalName() + " must be set");
            }
            return new AddressActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AddressActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    private final class GarageActivitySubcomponentBuilder extends GarageActivityModule.GarageActivitySubcomponent.Builder {
        private GarageActivity seedInstance;

        @Override
        public GarageActivityModule.GarageActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(GarageActivity.class.getCanonicalName() + " must be set");
            }
            return new GarageActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(GarageActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    private final class CarBrandSelectorActivitySubcomponentBuilder extends CarBrandSelectorActivityModule.CarBrandSelectorActivitySubcomponent.Builder {
        private CarBrandSelectorActivity seedInstance;

        @Override
        public CarBrandSelectorActivityModule.CarBrandSelectorActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(CarBrandSelectorActivity.class.getCanonicalName() + " must be set");
            }
            return new CarBrandSelectorActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CarBrandSelectorActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    private final class CarModelSelectorActivitySubcomponentBuilder extends CarModelSelectorActivityModule.CarModelSelectorActivitySubcomponent.Builder {
        private CarModelSelectorActivity seedInstance;

        @Override
        public CarModelSelectorActivityModule.CarModelSelectorActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(CarModelSelectorActivity.class.getCanonicalName() + " must be set");
            }
            return new CarModelSelectorActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CarModelSelectorActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    private final class ReserveActivitySubcomponentBuilder extends ReserveActivityModule.ReserveActivitySubcomponent.Builder {
        private ReserveActivity seedInstance;

        @Override
        public ReserveActivityModule.ReserveActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(ReserveActivity.class.getCanonicalName() + " must be set");
            }
            return new ReserveActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ReserveActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    private final class ShareActivitySubcomponentImpl implements ShareActivityModule.ShareActivitySubcomponent {
        private ShareActivitySubcomponentImpl(ShareActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(ShareActivity arg0) {
            injectShareActivity(arg0);
        }

        @CanIgnoreReturnValue
        private ShareActivity injectShareActivity(ShareActivity instance) {
            com.fenvano.carwash.ui.user.ShareActivity_MembersInjector.injectShareDao(instance, shareDao.get());
            com.fenvano.carwash.ui.user.ShareActivity_MembersInjector.injectApi(instance, washApiServiceProvider.get());

            return instance;
        }
    }

    private final class AddressActivitySubcomponentImpl implements AddressActivityModule.AddressActivitySubcomponent {
        private Provider<AddressFragmentModule.Subcomponent.Builder> addressFragmentBuilderProvider;
        private Provider<AddressEditFragmentModule.Subcomponent.Builder> addressEditFragmentBuilderProvider;
        private Provider<AddressMapFragmentModule.Subcomponent.Builder> addressMapFragmentBuilderProvider;

        private AddressActivitySubcomponentImpl(AddressActivitySubcomponentBuilder builder) {
            this.initialize(builder);
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(
                    PayMethodDialog.class,
                    (Provider) payMethodDialogInjectorProvider,
                    AddressFragment.class,
                    (Provider) addressFragmentBuilderProvider,
                    AddressEditFragment.class,
                    (Provider) addressEditFragmentBuilderProvider,
                    AddressMapFragment.class,
                    (Provider) addressMapFragmentBuilderProvider);
        }

        private DispatchingAndroidInjector<Fragment> dispatchingInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final AddressActivitySubcomponentBuilder builder) {
            this.addressFragmentBuilderProvider = new Provider<AddressFragmentModule.Subcomponent.Builder>() {
                @Override
                public AddressFragmentModule.Subcomponent.Builder get() {
                    return new AddressFragmentSubcomponentBuilder();
                }
            };
            this.addressEditFragmentBuilderProvider = new Provider<AddressEditFragmentModule.Subcomponent.Builder>() {
                @Override
                public AddressEditFragmentModule.Subcomponent.Builder get() {
                    return new AddressEditFragmentSubcomponentBuilder();
                }
            };
            this.addressMapFragmentBuilderProvider = new Provider<AddressMapFragmentModule.Subcomponent.Builder>() {
                @Override
                public AddressMapFragmentModule.Subcomponent.Builder get() {
                    return new AddressMapFragmentSubcomponentBuilder();
                }
            };
        }

        @Override
        public void inject(AddressActivity arg0) {
            injectAddressActivity(arg0);
        }

        @CanIgnoreReturnValue
        private AddressActivity injectAddressActivity(AddressActivity instance) {
            com.fenvano.carwash.ui.address.AddressActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, dispatchingInjector());

            return instance;
        }

        private final class AddressFragmentSubcomponentImpl
                implements AddressFragmentModule.Subcomponent {
            private AddressFragmentSubcomponentImpl(
                    AddressFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(AddressFragment arg0) {
                injectAddressFragment(arg0);
            }

            @CanIgnoreReturnValue
            private AddressFragment injectAddressFragment(AddressFragment instance) {
                com.fenvano.carwash.ui.address.AddressFragment_MembersInjector.injectFactory(
                        instance, viewModelFactory.get());

                return instance;
            }
        }

        private final class AddressMapFragmentSubcomponentImpl
                implements AddressMapFragmentModule.Subcomponent {
            private AddressMapFragmentSubcomponentImpl(
                    AddressMapFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(AddressMapFragment arg0) {
                injectAddressMapFragment(arg0);
            }

            @CanIgnoreReturnValue
            private AddressMapFragment injectAddressMapFragment(AddressMapFragment instance) {
                com.fenvano.carwash.ui.address.AddressMapFragment_MembersInjector.injectCityDao(
                        instance, cityDao.get());
                com.fenvano.carwash.ui.address.AddressMapFragment_MembersInjector.injectLocationDao(
                        instance, locationDaoProvider.get());

                return instance;
            }
        }

        private final class AddressFragmentSubcomponentBuilder
                extends AddressFragmentModule.Subcomponent.Builder {
            private AddressFragment seedInstance;

            @Override
            public AddressFragmentModule.Subcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(AddressFragment.class.getCanonicalName() + " must be set");
                }
                return new AddressFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(AddressFragment arg0) {
                this.seedInstance = Preconditions.checkNotNull(arg0);
            }
        }

        private final class AddressMapFragmentSubcomponentBuilder
                extends AddressMapFragmentModule.Subcomponent.Builder {
            private AddressMapFragment seedInstance;

            @Override
            public AddressMapFragmentModule.Subcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(AddressMapFragment.class.getCanonicalName() + " must be set");
                }
                return new AddressMapFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(AddressMapFragment arg0) {
                this.seedInstance = Preconditions.checkNotNull(arg0);
            }
        }

        private final class AddressEditFragmentSubcomponentImpl
                implements AddressEditFragmentModule.Subcomponent {
            private AddressEditFragmentSubcomponentImpl(
                    AddressEditFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(AddressEditFragment arg0) {
                injectAddressEditFragment(arg0);
            }

            @CanIgnoreReturnValue
            private AddressEditFragment injectAddressEditFragment(AddressEditFragment instance) {
                com.fenvano.carwash.ui.address.AddressEditFragment_MembersInjector.injectFactory(
                        instance, viewModelFactory.get());
                com.fenvano.carwash.ui.address.AddressEditFragment_MembersInjector.injectAddressDao(
                        instance, settingRepositoryProvider.get());

                return instance;
            }
        }

        private final class AddressEditFragmentSubcomponentBuilder
                extends AddressEditFragmentModule.Subcomponent.Builder {
            private AddressEditFragment seedInstance;

            @Override
            public AddressEditFragmentModule.Subcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(AddressEditFragment.class.getCanonicalName() + " must be set");
                }
                return new AddressEditFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(AddressEditFragment arg0) {
                this.seedInstance = Preconditions.checkNotNull(arg0);
            }
        }
    }

    private final class GarageActivitySubcomponentImpl implements GarageActivityModule.GarageActivitySubcomponent {
        private Provider<GarageFragmentModule.Subcomponent.Builder> garageFragmentBuilderProvider;

        private Provider<GarageDetailFragmentModule.Subcomponent.Builder> garageDetailFragmentBuilderProvider;

        private GarageActivitySubcomponentImpl(GarageActivitySubcomponentBuilder builder) {
            this.initialize(builder);
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(
                    PayMethodDialog.class,
                            (Provider) CarWashComponent.this.payMethodDialogInjectorProvider,
                    GarageFragment.class,
                            (Provider) garageFragmentBuilderProvider,
                    GarageDetailFragment.class,
                            (Provider) garageDetailFragmentBuilderProvider);
        }

        private DispatchingAndroidInjector<Fragment> dispatchingInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final GarageActivitySubcomponentBuilder builder) {
            this.garageFragmentBuilderProvider = new Provider<GarageFragmentModule.Subcomponent.Builder>() {
                @Override
                public GarageFragmentModule.Subcomponent.Builder get() {
                    return new GarageFragmentSubcomponentBuilder();
                }
            };
            this.garageDetailFragmentBuilderProvider = new Provider<GarageDetailFragmentModule.Subcomponent.Builder>() {
                @Override
                public GarageDetailFragmentModule.Subcomponent.Builder get() {
                    return new GarageDetailFragmentSubcomponentBuilder();
                }
            };
        }

        @Override
        public void inject(GarageActivity arg0) {
            injectGarageActivity(arg0);
        }

        @CanIgnoreReturnValue
        private GarageActivity injectGarageActivity(GarageActivity instance) {
            com.fenvano.carwash.ui.car.garage.GarageActivity_MembersInjector.injectDispatchingAndroidInjector(
                    instance, dispatchingInjector());

            return instance;
        }

        private final class GarageFragmentSubcomponentImpl
                implements GarageFragmentModule.Subcomponent {
            private GarageFragmentSubcomponentImpl(
                    GarageFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(GarageFragment arg0) {
                injectGarageFragment(arg0);
            }

            @CanIgnoreReturnValue
            private GarageFragment injectGarageFragment(GarageFragment instance) {
                com.fenvano.carwash.ui.car.garage.GarageFragment_MembersInjector.injectFactory(
                        instance, viewModelFactory.get());
                com.fenvano.carwash.ui.car.garage.GarageFragment_MembersInjector.injectUserGarageRepository(
                        instance, carRepositoryProvider.get());

                return instance;
            }
        }

        private final class GarageFragmentSubcomponentBuilder
                extends GarageFragmentModule.Subcomponent.Builder {
            private GarageFragment seedInstance;

            @Override
            public GarageFragmentModule.Subcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(GarageFragment.class.getCanonicalName() + " must be set");
                }
                return new GarageFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(GarageFragment arg0) {
                this.seedInstance = Preconditions.checkNotNull(arg0);
            }
        }

        private final class GarageDetailFragmentSubcomponentImpl
                implements GarageDetailFragmentModule.Subcomponent {
            private GarageDetailFragmentSubcomponentImpl(
                    GarageDetailFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(GarageDetailFragment arg0) {
                injectGarageDetailFragment(arg0);
            }

            @CanIgnoreReturnValue
            private GarageDetailFragment injectGarageDetailFragment(
                    GarageDetailFragment instance) {
                com.fenvano.carwash.ui.car.garage.GarageDetailFragment_MembersInjector.injectFactory(
                        instance, viewModelFactory.get());

                return instance;
            }
        }

        private final class GarageDetailFragmentSubcomponentBuilder
                extends GarageDetailFragmentModule.Subcomponent.Builder {
            private GarageDetailFragment seedInstance;

            @Override
            public GarageDetailFragmentModule.Subcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(GarageDetailFragment.class.getCanonicalName()
                            + " must be set");
                }
                return new GarageDetailFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(GarageDetailFragment arg0) {
                this.seedInstance = Preconditions.checkNotNull(arg0);
            }
        }
    }

    private final class CarBrandSelectorActivitySubcomponentImpl
            implements CarBrandSelectorActivityModule.CarBrandSelectorActivitySubcomponent {
        private CarBrandSelectorActivitySubcomponentImpl(
                CarBrandSelectorActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(CarBrandSelectorActivity arg0) {
            injectCarBrandSelectorActivity(arg0);
        }

        @CanIgnoreReturnValue
        private CarBrandSelectorActivity injectCarBrandSelectorActivity(
                CarBrandSelectorActivity instance) {
            CarBrandSelectorActivity_MembersInjector.injectFactory(
                    instance, viewModelFactory.get());

            return instance;
        }
    }

    private final class CarModelSelectorActivitySubcomponentImpl
            implements CarModelSelectorActivityModule.CarModelSelectorActivitySubcomponent {
        private CarModelSelectorActivitySubcomponentImpl(
                CarModelSelectorActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(CarModelSelectorActivity arg0) {
            injectCarModelSelectorActivity(arg0);
        }

        @CanIgnoreReturnValue
        private CarModelSelectorActivity injectCarModelSelectorActivity(
                CarModelSelectorActivity instance) {
            CarModelSelectorActivity_MembersInjector.injectFactory(
                    instance, viewModelFactory.get());

            return instance;
        }
    }

    private final class AddMyCarActivitySubcomponentImpl implements AddMyCarActivityModule.AddMyCarActivitySubcomponent {
        private AddMyCarActivitySubcomponentImpl(AddMyCarActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(AddMyCarActivity arg0) {
            injectAddMyCarActivity(arg0);
        }

        @CanIgnoreReturnValue
        private AddMyCarActivity injectAddMyCarActivity(AddMyCarActivity instance) {
            com.fenvano.carwash.ui.car.AddMyCarActivity_MembersInjector.injectFactory(
                    instance, viewModelFactory.get());

            com.fenvano.carwash.ui.car.AddMyCarActivity_MembersInjector.injectCarModelDao(instance, carModelDao.get());

            return instance;
        }
    }

    private final class AddMyCarActivitySubcomponentBuilder extends AddMyCarActivityModule.AddMyCarActivitySubcomponent.Builder {
        private AddMyCarActivity seedInstance;

        @Override
        public AddMyCarActivityModule.AddMyCarActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(AddMyCarActivity.class.getCanonicalName()
                        + " must be set");
            }
            return new AddMyCarActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AddMyCarActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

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
        Provider<com.fenvano.carwash.di.MaintenanceFragmentModule.Subcomponent.Builder>
                maintenanceFragmentBuilderProvider;

        private MaintenanceActivitySubcomponent(MaintenanceActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(final MaintenanceActivitySubcomponentBuilder builder) {
            this.maintenanceFragmentBuilderProvider =
                    new Provider<
                            MaintenanceFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public MaintenanceFragmentModule.Subcomponent.Builder get() {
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
                extends MaintenanceFragmentModule.Subcomponent.Builder {
            private MaintenanceFragment maintenanceFragment;

            @Override
            public MaintenanceFragmentModule.Subcomponent build() {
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
                implements MaintenanceFragmentModule.Subcomponent {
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

    private final class ProductModuleActivitySubcomponentBuilder extends ProductModuleActivityModule.ProductModuleActivitySubcomponent.Builder {
        private ProductModuleActivity seedInstance;

        @Override
        public ProductModuleActivityModule.ProductModuleActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(ProductModuleActivity.class.getCanonicalName() + " must be set");
            }
            return new ProductModuleActivitySubcomponent(this);
        }

        @Override
        public void seedInstance(ProductModuleActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    private final class PayMethodDialogActivitySubcomponentImpl implements PayMethodDialogActivityModule.PayMethodDialogActivitySubcomponent {
        private PayMethodDialogActivitySubcomponentImpl(PayMethodDialogActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(PayMethodDialogActivity activity) {
            injectPayMethodDialogActivity(activity);
        }

        @CanIgnoreReturnValue
        private PayMethodDialogActivity injectPayMethodDialogActivity(PayMethodDialogActivity activity) {
            PayMethodDialogActivity_MembersInjector.injectFactory(activity,
                    (ViewModelProvider.Factory) CarWashComponent.this.viewModelFactory.get());
            return activity;
        }
    }

    private final class PayMethodDialogActivitySubcomponentBuilder extends PayMethodDialogActivityModule.PayMethodDialogActivitySubcomponent.Builder {
        private PayMethodDialogActivity seedInstance;

        @Override
        public PayMethodDialogActivityModule.PayMethodDialogActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(PayMethodDialogActivity.class.getCanonicalName() + " must be set");
            }
            return new PayMethodDialogActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PayMethodDialogActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    private final class ScanCouponsReceiveActivitySubcomponentImpl implements ScanCouponsReceiveActivityModule.ScanCouponsReceiveActivitySubcomponent {
        private ScanCouponsReceiveActivitySubcomponentImpl(ScanCouponsReceiveActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(ScanCouponsReceiveActivity activity) {
            injectScanCouponsReceiveActivity(activity);
        }

        @CanIgnoreReturnValue
        private ScanCouponsReceiveActivity injectScanCouponsReceiveActivity(ScanCouponsReceiveActivity activity) {
            ScanCouponsReceiveActivity_MembersInjector.injectFactory(activity,
                    (ViewModelProvider.Factory) CarWashComponent.this.viewModelFactory.get());
            return activity;
        }
    }

    private final class ScanCouponsReceiveActivitySubcomponentBuilder extends ScanCouponsReceiveActivityModule.ScanCouponsReceiveActivitySubcomponent.Builder {
        private ScanCouponsReceiveActivity seedInstance;

        @Override
        public ScanCouponsReceiveActivityModule.ScanCouponsReceiveActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(ScanCouponsReceiveActivity.class.getCanonicalName() + " must be set");
            }
            return new ScanCouponsReceiveActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ScanCouponsReceiveActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    private final class CouponDetailsActivitySubcomponentImpl implements CouponDetailsActivityModule.CouponDetailsActivitySubcomponent {
        private CouponDetailsActivitySubcomponentImpl(CouponDetailsActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(CouponDetailsActivity activity) {
            injectCouponDetailsActivity(activity);
        }

        @CanIgnoreReturnValue
        private CouponDetailsActivity injectCouponDetailsActivity(CouponDetailsActivity activity) {
            CouponDetailsActivity_MembersInjector.injectFactory(activity,
                    (ViewModelProvider.Factory) CarWashComponent.this.viewModelFactory.get());
            return activity;
        }
    }

    private final class CouponDetailsActivitySubcomponentBuilder extends CouponDetailsActivityModule.CouponDetailsActivitySubcomponent.Builder {
        private CouponDetailsActivity seedInstance;

        @Override
        public CouponDetailsActivityModule.CouponDetailsActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(CouponDetailsActivity.class.getCanonicalName() + " must be set");
            }
            return new CouponDetailsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CouponDetailsActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    private final class UserInfoActivitySubcomponentImpl implements UserInfoActivityModule.UserInfoActivitySubcomponent {
        private Provider<UserFragmentModule.Subcomponent.Builder> userFragmentSubcomponentBuilderProvider;
        private Provider<UserInfoFragmentModule.Subcomponent.Builder> userInfoFragmentSubcomponentBuilderProvider;
        private Provider<WalletFragmentModule.Subcomponent.Builder> walletFragmentSubcomponentBuilderProvider;
        private Provider<ChargeFragmentModule.Subcomponent.Builder> chargeFragmentSubcomponentBuilderProvider;

        private UserInfoActivitySubcomponentImpl(UserInfoActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        // Fragment injector factories available inside this activity, keyed by fragment class.
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getFragmentInjectorFactories() {
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(
                    PayMethodDialog.class, (Provider) CarWashComponent.this.payMethodDialogInjectorProvider,
                    UserFragment.class, (Provider) userFragmentSubcomponentBuilderProvider,
                    UserInfoFragment.class, (Provider) userInfoFragmentSubcomponentBuilderProvider,
                    WalletFragment.class, (Provider) walletFragmentSubcomponentBuilderProvider,
                    ChargeFragment.class, (Provider) chargeFragmentSubcomponentBuilderProvider);
        }

        private DispatchingAndroidInjector<Fragment> getFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getFragmentInjectorFactories());
        }

        private void initialize(UserInfoActivitySubcomponentBuilder builder) {
            userFragmentSubcomponentBuilderProvider = new Provider<UserFragmentModule.Subcomponent.Builder>() {
                @Override
                public UserFragmentModule.Subcomponent.Builder get() {
                    return new UserFragmentSubcomponentBuilder();
                }
            };
            userInfoFragmentSubcomponentBuilderProvider = new Provider<UserInfoFragmentModule.Subcomponent.Builder>() {
                @Override
                public UserInfoFragmentModule.Subcomponent.Builder get() {
                    return new UserInfoFragmentSubcomponentBuilder();
                }
            };
            walletFragmentSubcomponentBuilderProvider = new Provider<WalletFragmentModule.Subcomponent.Builder>() {
                @Override
                public WalletFragmentModule.Subcomponent.Builder get() {
                    return new WalletFragmentSubcomponentBuilder();
                }
            };
            chargeFragmentSubcomponentBuilderProvider = new Provider<ChargeFragmentModule.Subcomponent.Builder>() {
                @Override
                public ChargeFragmentModule.Subcomponent.Builder get() {
                    return new UserInfoActivitySubcomponentImpl.ChargeFragmentSubcomponentBuilder();
                }
            };
        }

        @Override
        public void inject(UserInfoActivity activity) {
            injectUserInfoActivity(activity);
        }

        @CanIgnoreReturnValue
        private UserInfoActivity injectUserInfoActivity(UserInfoActivity activity) {
            UserInfoActivity_MembersInjector.injectSupportFragmentInjector(activity, getFragmentInjector());
            return activity;
        }

        private final class ChargeFragmentSubcomponentImpl implements ChargeFragmentModule.Subcomponent {
            private ChargeFragmentSubcomponentImpl(UserInfoActivitySubcomponentImpl.ChargeFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(ChargeFragment fragment) {
                injectChargeFragment(fragment);
            }

            @CanIgnoreReturnValue
            private ChargeFragment injectChargeFragment(ChargeFragment fragment) {
                ChargeFragment_MembersInjector.injectFactory(fragment, (ViewModelProvider.Factory) CarWashComponent.this.viewModelFactory.get());
                return fragment;
            }
        }

        private final class ChargeFragmentSubcomponentBuilder extends ChargeFragmentModule.Subcomponent.Builder {
            private ChargeFragment seedInstance;

            @Override
            public ChargeFragmentModule.Subcomponent build() {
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

        private final class WalletFragmentSubcomponentImpl implements WalletFragmentModule.Subcomponent {
            private WalletFragmentSubcomponentImpl(WalletFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(WalletFragment fragment) {
                injectWalletFragment(fragment);
            }

            @CanIgnoreReturnValue
            private WalletFragment injectWalletFragment(WalletFragment fragment) {
                WalletFragment_MembersInjector.injectFactory(fragment, (ViewModelProvider.Factory) CarWashComponent.this.viewModelFactory.get());
                return fragment;
            }
        }

        private final class WalletFragmentSubcomponentBuilder extends WalletFragmentModule.Subcomponent.Builder {
            private WalletFragment seedInstance;

            @Override
            public WalletFragmentModule.Subcomponent build() {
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

        private final class UserInfoFragmentSubcomponentImpl implements UserInfoFragmentModule.Subcomponent {
            private UserInfoFragmentSubcomponentImpl(UserInfoFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(UserInfoFragment fragment) {
                injectUserInfoFragment(fragment);
            }

            @CanIgnoreReturnValue
            private UserInfoFragment injectUserInfoFragment(UserInfoFragment fragment) {
                UserInfoFragment_MembersInjector.injectFactory(fragment,
                        (ViewModelProvider.Factory) CarWashComponent.this.viewModelFactory.get());
                return fragment;
            }
        }

        private final class UserInfoFragmentSubcomponentBuilder extends UserInfoFragmentModule.Subcomponent.Builder {
            private UserInfoFragment seedInstance;

            @Override
            public UserInfoFragmentModule.Subcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(UserInfoFragment.class.getCanonicalName() + " must be set");
                }
                return new UserInfoFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(UserInfoFragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        private final class UserFragmentSubcomponentImpl implements UserFragmentModule.Subcomponent {
            private UserFragmentSubcomponentImpl(UserFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(UserFragment fragment) {
                injectUserFragment(fragment);
            }

            @CanIgnoreReturnValue
            private UserFragment injectUserFragment(UserFragment fragment) {
                UserFragment_MembersInjector.injectFactory(fragment, (ViewModelProvider.Factory) CarWashComponent.this.viewModelFactory.get());
                return fragment;
            }
        }

        private final class UserFragmentSubcomponentBuilder extends UserFragmentModule.Subcomponent.Builder {
            private UserFragment seedInstance;

            @Override
            public UserFragmentModule.Subcomponent build() {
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
    }

    private final class UserInfoActivitySubcomponentBuilder extends UserInfoActivityModule.UserInfoActivitySubcomponent.Builder {
        private UserInfoActivity seedInstance;

        @Override
        public UserInfoActivityModule.UserInfoActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(UserInfoActivity.class.getCanonicalName() + " must be set");
            }
            return new UserInfoActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(UserInfoActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    private final class VehicleViolationActivitySubcomponentImpl implements VehicleViolationActivityModule.VehicleViolationActivitySubcomponent {
        private Provider<CarViolationFragmentModule.Subcomponent.Builder> carViolationFragmentSubcomponentBuilderProvider;
        private Provider<ValidCodeDialogModule.Subcomponent.Builder> validCodeDialogSubcomponentBuilderProvider;

        private VehicleViolationActivitySubcomponentImpl(VehicleViolationActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        // Fragment injector factories available inside this activity, keyed by fragment class.
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getFragmentInjectorFactories() {
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(
                    PayMethodDialog.class, (Provider) CarWashComponent.this.payMethodDialogInjectorProvider,
                    CarViolationFragment.class, (Provider) carViolationFragmentSubcomponentBuilderProvider,
                    ValidCodeDialog.class, (Provider) validCodeDialogSubcomponentBuilderProvider);
        }

        private DispatchingAndroidInjector<Fragment> getFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getFragmentInjectorFactories());
        }

        private void initialize(VehicleViolationActivitySubcomponentBuilder builder) {
            carViolationFragmentSubcomponentBuilderProvider = new Provider<CarViolationFragmentModule.Subcomponent.Builder>() {
                @Override
                public CarViolationFragmentModule.Subcomponent.Builder get() {
                    return new VehicleViolationActivitySubcomponentImpl.CarViolationFragmentSubcomponentBuilder();
                }
            };
            validCodeDialogSubcomponentBuilderProvider = new Provider<ValidCodeDialogModule.Subcomponent.Builder>() {
                @Override
                public ValidCodeDialogModule.Subcomponent.Builder get() {
                    return new VehicleViolationActivitySubcomponentImpl.ValidCodeDialogSubcomponentBuilder();
                }
            };
        }

        @Override
        public void inject(VehicleViolationActivity activity) {
            injectVehicleViolationActivity(activity);
        }

        @CanIgnoreReturnValue
        private VehicleViolationActivity injectVehicleViolationActivity(VehicleViolationActivity activity) {
            VehicleViolationActivity_MembersInjector.injectInjector(activity, getFragmentInjector());
            return activity;
        }

        private final class CarViolationFragmentSubcomponentImpl implements CarViolationFragmentModule.Subcomponent {
            private CarViolationFragmentSubcomponentImpl(VehicleViolationActivitySubcomponentImpl.CarViolationFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(CarViolationFragment fragment) {
                injectCarViolationFragment(fragment);
            }

            @CanIgnoreReturnValue
            private CarViolationFragment injectCarViolationFragment(CarViolationFragment fragment) {
                CarViolationFragment_MembersInjector.injectFactory(fragment,
                        (ViewModelProvider.Factory) CarWashComponent.this.viewModelFactory.get());
                return fragment;
            }
        }

        private final class CarViolationFragmentSubcomponentBuilder extends CarViolationFragmentModule.Subcomponent.Builder {
            private CarViolationFragment seedInstance;

            @Override
            public CarViolationFragmentModule.Subcomponent build() {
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

        private final class ValidCodeDialogSubcomponentImpl implements ValidCodeDialogModule.Subcomponent {
            private ValidCodeDialogSubcomponentImpl(VehicleViolationActivitySubcomponentImpl.ValidCodeDialogSubcomponentBuilder builder) {}

            @Override
            public void inject(ValidCodeDialog dialog) {
                ValidCodeDialog_MembersInjector.injectFactory(dialog,
                        (ViewModelProvider.Factory) CarWashComponent.this.viewModelFactory.get());
            }
        }

        private final class ValidCodeDialogSubcomponentBuilder extends ValidCodeDialogModule.Subcomponent.Builder {
            private ValidCodeDialog seedInstance;

            @Override
            public ValidCodeDialogModule.Subcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(ValidCodeDialog.class.getCanonicalName() + " must be set");
                }
                return new ValidCodeDialogSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ValidCodeDialog dialog) {
                seedInstance = Preconditions.checkNotNull(dialog);
            }
        }
    }

    private final class VehicleViolationActivitySubcomponentBuilder extends VehicleViolationActivityModule.VehicleViolationActivitySubcomponent.Builder {
        private VehicleViolationActivity seedInstance;

        @Override
        public VehicleViolationActivityModule.VehicleViolationActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(VehicleViolationActivity.class.getCanonicalName() + " must be set");
            }
            return new VehicleViolationActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(VehicleViolationActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    private final class MessageActivitySubcomponentImpl implements MessageActivityModule.MessageActivitySubcomponent {
        private Provider<MessageFragmentModule.Subcomponent.Builder> messageFragmentSubcomponentBuilderProvider;

        private MessageActivitySubcomponentImpl(MessageActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        // Fragment class -> builder of the subcomponent that injects it
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getFragmentInjectorFactories() {
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(
                    PayMethodDialog.class, (Provider) CarWashComponent.this.payMethodDialogInjectorProvider,
                    MessageFragment.class, (Provider) messageFragmentSubcomponentBuilderProvider);
        }

        private DispatchingAndroidInjector<Fragment> getFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getFragmentInjectorFactories());
        }

        private void initialize(MessageActivitySubcomponentBuilder builder) {
            messageFragmentSubcomponentBuilderProvider = new Provider<MessageFragmentModule.Subcomponent.Builder>() {
                @Override
                public MessageFragmentModule.Subcomponent.Builder get() {
                    return new MessageActivitySubcomponentImpl.MessageFragmentSubcomponentBuilder();
                }
            };
        }

        @Override
        public void inject(MessageActivity activity) {
            injectMessageActivity(activity);
        }

        @CanIgnoreReturnValue
        private MessageActivity injectMessageActivity(MessageActivity activity) {
            MessageActivity_MembersInjector.injectInjector(activity, getFragmentInjector());
            return activity;
        }

        private final class MessageFragmentSubcomponentImpl implements MessageFragmentModule.Subcomponent {
            private MessageFragmentSubcomponentImpl(MessageActivitySubcomponentImpl.MessageFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(MessageFragment fragment) {
                injectMessageFragment(fragment);
            }

            @CanIgnoreReturnValue
            private MessageFragment injectMessageFragment(MessageFragment fragment) {
                MessageFragment_MembersInjector.injectFactory(fragment, CarWashComponent.this.viewModelFactory.get());
                return fragment;
            }
        }

        private final class MessageFragmentSubcomponentBuilder extends MessageFragmentModule.Subcomponent.Builder {
            private MessageFragment seedInstance;

            @Override
            public MessageFragmentModule.Subcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(MessageFragment.class.getCanonicalName() + " must be set");
                }
                return new MessageFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(MessageFragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }
    }

    private final class MessageActivitySubcomponentBuilder extends MessageActivityModule.MessageActivitySubcomponent.Builder {
        private MessageActivity seedInstance;

        @Override
        public MessageActivityModule.MessageActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(MessageActivity.class.getCanonicalName() + " must be set");
            }
            return new MessageActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MessageActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    private final class MultiImageSelectorActivitySubcomponentImpl implements MultiImageSelectorActivityModule.MultiImageSelectorActivitySubcomponent {
        private MultiImageSelectorActivitySubcomponentImpl(MultiImageSelectorActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(MultiImageSelectorActivity activity) {}
    }

    private final class MultiImageSelectorActivitySubcomponentBuilder extends MultiImageSelectorActivityModule.MultiImageSelectorActivitySubcomponent.Builder {
        private MultiImageSelectorActivity seedInstance;

        @Override
        public MultiImageSelectorActivityModule.MultiImageSelectorActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(MultiImageSelectorActivity.class.getCanonicalName() + " must be set");
            }
            return new MultiImageSelectorActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MultiImageSelectorActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    private final class CommentActivitySubcomponentImpl implements CommentActivityModule.CommentActivitySubcomponent {
        private Provider<CommentFragmentModule.Subcomponent.Builder> commentFragmentSubcomponentBuilderProvider;

        private CommentActivitySubcomponentImpl(CommentActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        // Fragment class -> builder of the subcomponent that injects it
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getFragmentInjectorFactories() {
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(
                    PayMethodDialog.class, (Provider) CarWashComponent.this.payMethodDialogInjectorProvider,
                    CommentFragment.class, (Provider) commentFragmentSubcomponentBuilderProvider);
        }

        private DispatchingAndroidInjector<Fragment> getFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getFragmentInjectorFactories());
        }

        private void initialize(CommentActivitySubcomponentBuilder builder) {
            commentFragmentSubcomponentBuilderProvider = new Provider<CommentFragmentModule.Subcomponent.Builder>() {
                @Override
                public CommentFragmentModule.Subcomponent.Builder get() {
                    return new CommentActivitySubcomponentImpl.CommentFragmentSubcomponentBuilder();
                }
            };
        }

        @Override
        public void inject(CommentActivity activity) {
            injectCommentActivity(activity);
        }

        @CanIgnoreReturnValue
        private CommentActivity injectCommentActivity(CommentActivity activity) {
            CommentActivity_MembersInjector.injectSupportFragmentInjector(activity, getFragmentInjector());
            return activity;
        }

        private final class CommentFragmentSubcomponentImpl implements CommentFragmentModule.Subcomponent {
            private CommentFragmentSubcomponentImpl(CommentActivitySubcomponentImpl.CommentFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(CommentFragment fragment) {
                injectCommentFragment(fragment);
            }

            @CanIgnoreReturnValue
            private CommentFragment injectCommentFragment(CommentFragment fragment) {
                CommentFragment_MembersInjector.injectFactory(fragment, CarWashComponent.this.viewModelFactory.get());
                return fragment;
            }
        }

        private final class CommentFragmentSubcomponentBuilder extends CommentFragmentModule.Subcomponent.Builder {
            private CommentFragment seedInstance;

            @Override
            public CommentFragmentModule.Subcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(CommentFragment.class.getCanonicalName() + " must be set");
                }
                return new CommentFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(CommentFragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }
    }

    private final class CommentActivitySubcomponentBuilder extends CommentActivityModule.CommentActivitySubcomponent.Builder {
        private CommentActivity seedInstance;

        @Override
        public CommentActivityModule.CommentActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(CommentActivity.class.getCanonicalName() + " must be set");
            }
            return new CommentActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CommentActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    private final class UCropActivitySubcomponentImpl implements UCropActivityModule.UCropActivitySubcomponent {
        private UCropActivitySubcomponentImpl(UCropActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(UCropActivity activity) {}
    }

    private final class UCropActivitySubcomponentBuilder extends UCropActivityModule.UCropActivitySubcomponent.Builder {
        private UCropActivity seedInstance;

        @Override
        public UCropActivityModule.UCropActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(UCropActivity.class.getCanonicalName() + " must be set");
            }
            return new UCropActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(UCropActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    private final class WXPayEntryActivitySubcomponentImpl implements WXPayEntryActivityModule.WXPayEntryActivitySubcomponent {
        private WXPayEntryActivitySubcomponentImpl(WXPayEntryActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(WXPayEntryActivity activity) {}
    }

    private final class WXPayEntryActivitySubcomponentBuilder extends WXPayEntryActivityModule.WXPayEntryActivitySubcomponent.Builder {
        private WXPayEntryActivity seedInstance;

        @Override
        public WXPayEntryActivityModule.WXPayEntryActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(WXPayEntryActivity.class.getCanonicalName() + " must be set");
            }
            return new WXPayEntryActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(WXPayEntryActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    private final class ServiceEntryActivitySubcomponentImpl implements ServiceEntryActivityModule.ServiceEntryActivitySubcomponent {
        private Provider<HomeMapFragmentModule.Subcomponent.Builder> homeMapFragmentSubcomponentBuilderProvider;
        private Provider<VehicleLifeFragmentModule.Subcomponent.Builder> vehicleLifeFragmentSubcomponentBuilderProvider;
        private Provider<CarViolationFragmentModule.Subcomponent.Builder> carViolationFragmentSubcomponentBuilderProvider;
        private Provider<MaintenanceFragmentModule.Subcomponent.Builder> maintenanceFragmentSubcomponentBuilderProvider;
        private Provider<RepairEntryFragmentModule.Subcomponent.Builder> repairEntryFragmentSubcomponentBuilderProvider;
        private Provider<UserFragmentModule.Subcomponent.Builder> userFragmentSubcomponentBuilderProvider;
        private Provider<ShareFragmentDialogModule.Subcomponent.Builder> shareFragmentDialogSubcomponentBuilderProvider;
        private Provider<UserInfoFragmentModule.Subcomponent.Builder> userInfoFragmentSubcomponentBuilderProvider;
        private Provider<WalletFragmentModule.Subcomponent.Builder> walletFragmentSubcomponentBuilderProvider;
        private Provider<ValidCodeDialogModule.Subcomponent.Builder> validCodeDialogSubcomponentBuilderProvider;
        private Provider<HomeTagFragmentModule.Subcomponent.Builder> homeTagFragmentSubcomponentBuilderProvider;
        private Provider<MallFragmentModule.Subcomponent.Builder> mallFragmentSubcomponentBuilderProvider;
        private Provider<User2FragmentModule.Subcomponent.Builder> user2FragmentSubcomponentBuilderProvider;

        private ServiceEntryActivitySubcomponentImpl(ServiceEntryActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        // Fragment injector factories available inside this activity, keyed by fragment class.
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getFragmentInjectorFactories() {
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builder().put(PayMethodDialog.class, (Provider) CarWashComponent.this.payMethodDialogInjectorProvider).put(HomeMapFragment.class, (Provider) homeMapFragmentSubcomponentBuilderProvider)
                    .put(VehicleLifeFragment.class, (Provider) vehicleLifeFragmentSubcomponentBuilderProvider).put(CarViolationFragment.class, (Provider) carViolationFragmentSubcomponentBuilderProvider)
                    .put(MaintenanceFragment.class, (Provider) maintenanceFragmentSubcomponentBuilderProvider).put(RepairEntryFragment.class, (Provider) repairEntryFragmentSubcomponentBuilderProvider).put(UserFragment.class, (Provider) userFragmentSubcomponentBuilderProvider)
                    .put(ShareFragmentDialog.class, (Provider) shareFragmentDialogSubcomponentBuilderProvider).put(UserInfoFragment.class, (Provider) userInfoFragmentSubcomponentBuilderProvider).put(WalletFragment.class, (Provider) walletFragmentSubcomponentBuilderProvider)
                    .put(ValidCodeDialog.class, (Provider) validCodeDialogSubcomponentBuilderProvider).put(HomeTagFragment.class, (Provider) homeTagFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider)
                    .put(User2Fragment.class, (Provider) user2FragmentSubcomponentBuilderProvider).build();
        }

        private DispatchingAndroidInjector<Fragment> getFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getFragmentInjectorFactories());
        }

        private void initialize(ServiceEntryActivitySubcomponentBuilder builder) {
            homeMapFragmentSubcomponentBuilderProvider = new Provider<HomeMapFragmentModule.Subcomponent.Builder>() {
                @Override
                public HomeMapFragmentModule.Subcomponent.Builder get() {
                    return new HomeMapFragmentSubcomponentBuilder();
                }
            };
            vehicleLifeFragmentSubcomponentBuilderProvider = new Provider<VehicleLifeFragmentModule.Subcomponent.Builder>() {
                @Override
                public VehicleLifeFragmentModule.Subcomponent.Builder get() {
                    return new VehicleLifeFragmentSubcomponentBuilder();
                }
            };
            carViolationFragmentSubcomponentBuilderProvider = new Provider<CarViolationFragmentModule.Subcomponent.Builder>() {
                @Override
                public CarViolationFragmentModule.Subcomponent.Builder get() {
                    return new ServiceEntryActivitySubcomponentImpl.CarViolationFragmentSubcomponentBuilder();
                }
            };
            maintenanceFragmentSubcomponentBuilderProvider = new Provider<MaintenanceFragmentModule.Subcomponent.Builder>() {
                @Override
                public MaintenanceFragmentModule.Subcomponent.Builder get() {
                    return new MaintenanceFragmentSubcomponentBuilder();
                }
            };
            repairEntryFragmentSubcomponentBuilderProvider = new Provider<RepairEntryFragmentModule.Subcomponent.Builder>() {
                @Override
                public RepairEntryFragmentModule.Subcomponent.Builder get() {
                    return new RepairEntryFragmentSubcomponentBuilder();
                }
            };
            userFragmentSubcomponentBuilderProvider = new Provider<UserFragmentModule.Subcomponent.Builder>() {
                @Override
                public UserFragmentModule.Subcomponent.Builder get() {
                    return new UserFragmentSubcomponentBuilder();
                }
            };
            shareFragmentDialogSubcomponentBuilderProvider = new Provider<ShareFragmentDialogModule.Subcomponent.Builder>() {
                @Override
                public ShareFragmentDialogModule.Subcomponent.Builder get() {
                    return new ShareFragmentDialogSubcomponentBuilder();
                }
            };
            userInfoFragmentSubcomponentBuilderProvider = new Provider<UserInfoFragmentModule.Subcomponent.Builder>() {
                @Override
                public UserInfoFragmentModule.Subcomponent.Builder get() {
                    return new UserInfoFragmentSubcomponentBuilder();
                }
            };
            walletFragmentSubcomponentBuilderProvider = new Provider<WalletFragmentModule.Subcomponent.Builder>() {
                @Override
                public WalletFragmentModule.Subcomponent.Builder get() {
                    return new WalletFragmentSubcomponentBuilder();
                }
            };
            validCodeDialogSubcomponentBuilderProvider = new Provider<ValidCodeDialogModule.Subcomponent.Builder>() {
                @Override
                public ValidCodeDialogModule.Subcomponent.Builder get() {
                    return new ValidCodeDialogSubcomponentBuilder();
                }
            };
            homeTagFragmentSubcomponentBuilderProvider = new Provider<HomeTagFragmentModule.Subcomponent.Builder>() {
                @Override
                public HomeTagFragmentModule.Subcomponent.Builder get() {
                    return new HomeTagFragmentSubcomponentBuilder();
                }
            };
            mallFragmentSubcomponentBuilderProvider = new Provider<MallFragmentModule.Subcomponent.Builder>() {
                @Override
                public MallFragmentModule.Subcomponent.Builder get() {
                    return new MallFragmentSubcomponentBuilder();
                }
            };
            user2FragmentSubcomponentBuilderProvider = new Provider<User2FragmentModule.Subcomponent.Builder>() {
                @Override
                public User2FragmentModule.Subcomponent.Builder get() {
                    return new User2FragmentSubcomponentBuilder();
                }
            };
        }

        @Override
        public void inject(ServiceEntryActivity activity) {
            injectServiceEntryActivity(activity);
        }

        @CanIgnoreReturnValue
        private ServiceEntryActivity injectServiceEntryActivity(ServiceEntryActivity activity) {
            ServiceEntryActivity_MembersInjector.injectInjector(activity, getFragmentInjector());
            return activity;
        }

        private final class User2FragmentSubcomponentImpl implements User2FragmentModule.Subcomponent {
            private User2FragmentSubcomponentImpl(User2FragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(User2Fragment fragment) {
                injectUser2Fragment(fragment);
            }

            @CanIgnoreReturnValue
            private User2Fragment injectUser2Fragment(User2Fragment fragment) {
                User2Fragment_MembersInjector.injectFactory(fragment, CarWashComponent.this.viewModelFactory.get());
                return fragment;
            }
        }

        private final class User2FragmentSubcomponentBuilder extends User2FragmentModule.Subcomponent.Builder {
            private User2Fragment seedInstance;

            @Override
            public User2FragmentModule.Subcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(User2Fragment.class.getCanonicalName() + " must be set");
                }
                return new User2FragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(User2Fragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        private final class MallFragmentSubcomponentImpl implements MallFragmentModule.Subcomponent {
            private MallFragmentSubcomponentImpl(MallFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(MallFragment fragment) {
                injectMallFragment(fragment);
            }

            @CanIgnoreReturnValue
            private MallFragment injectMallFragment(MallFragment fragment) {
                MallFragment_MembersInjector.injectFactory(fragment, CarWashComponent.this.viewModelFactory.get());
                return fragment;
            }
        }

        private final class MallFragmentSubcomponentBuilder extends MallFragmentModule.Subcomponent.Builder {
            private MallFragment seedInstance;

            @Override
            public MallFragmentModule.Subcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(MallFragment.class.getCanonicalName() + " must be set");
                }
                return new MallFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(MallFragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        private final class HomeTagFragmentSubcomponentImpl implements HomeTagFragmentModule.Subcomponent {
            private HomeTagFragmentSubcomponentImpl(HomeTagFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(HomeTagFragment fragment) {
                injectHomeTagFragment(fragment);
            }

            @CanIgnoreReturnValue
            private HomeTagFragment injectHomeTagFragment(HomeTagFragment fragment) {
                HomeTagFragment_MembersInjector.injectFactory(fragment, CarWashComponent.this.viewModelFactory.get());
                return fragment;
            }
        }

        private final class HomeTagFragmentSubcomponentBuilder extends HomeTagFragmentModule.Subcomponent.Builder {
            private HomeTagFragment seedInstance;

            @Override
            public HomeTagFragmentModule.Subcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(HomeTagFragment.class.getCanonicalName() + " must be set");
                }
                return new HomeTagFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(HomeTagFragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        private final class ValidCodeDialogSubcomponentImpl implements ValidCodeDialogModule.Subcomponent {
            private ValidCodeDialogSubcomponentImpl(ValidCodeDialogSubcomponentBuilder builder) {}

            @Override
            public void inject(ValidCodeDialog dialog) {
                injectValidCodeDialog(dialog);
            }

            @CanIgnoreReturnValue
            private ValidCodeDialog injectValidCodeDialog(ValidCodeDialog dialog) {
                ValidCodeDialog_MembersInjector.injectFactory(dialog, CarWashComponent.this.viewModelFactory.get());
                return dialog;
            }
        }

        private final class ValidCodeDialogSubcomponentBuilder extends ValidCodeDialogModule.Subcomponent.Builder {
            private ValidCodeDialog seedInstance;

            @Override
            public ValidCodeDialogModule.Subcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(ValidCodeDialog.class.getCanonicalName() + " must be set");
                }
                return new ValidCodeDialogSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ValidCodeDialog dialog) {
                seedInstance = Preconditions.checkNotNull(dialog);
            }
        }

        private final class WalletFragmentSubcomponentImpl implements WalletFragmentModule.Subcomponent {
            private WalletFragmentSubcomponentImpl(WalletFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(WalletFragment fragment) {
                injectWalletFragment(fragment);
            }

            @CanIgnoreReturnValue
            private WalletFragment injectWalletFragment(WalletFragment fragment) {
                WalletFragment_MembersInjector.injectFactory(fragment, CarWashComponent.this.viewModelFactory.get());
                return fragment;
            }
        }

        private final class WalletFragmentSubcomponentBuilder extends WalletFragmentModule.Subcomponent.Builder {
            private WalletFragment seedInstance;

            @Override
            public WalletFragmentModule.Subcomponent build() {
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

        private final class UserInfoFragmentSubcomponentImpl implements UserInfoFragmentModule.Subcomponent {
            private UserInfoFragmentSubcomponentImpl(UserInfoFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(UserInfoFragment fragment) {
                injectUserInfoFragment(fragment);
            }

            @CanIgnoreReturnValue
            private UserInfoFragment injectUserInfoFragment(UserInfoFragment fragment) {
                UserInfoFragment_MembersInjector.injectFactory(fragment,
                        CarWashComponent.this.viewModelFactory.get());
                return fragment;
            }
        }

        private final class UserInfoFragmentSubcomponentBuilder extends UserInfoFragmentModule.Subcomponent.Builder {
            private UserInfoFragment seedInstance;

            @Override
            public UserInfoFragmentModule.Subcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(UserInfoFragment.class.getCanonicalName() + " must be set");
                }
                return new UserInfoFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(UserInfoFragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        private final class ShareFragmentDialogSubcomponentImpl implements ShareFragmentDialogModule.Subcomponent {
            private ShareFragmentDialogSubcomponentImpl(ShareFragmentDialogSubcomponentBuilder builder) {}

            @Override
            public void inject(ShareFragmentDialog dialog) {
                injectShareFragmentDialog(dialog);
            }

            @CanIgnoreReturnValue
            private ShareFragmentDialog injectShareFragmentDialog(ShareFragmentDialog dialog) {
                ShareFragmentDialog_MembersInjector.injectShareDao(dialog,
                        CarWashComponent.this.shareDao.get());
                return dialog;
            }
        }

        private final class ShareFragmentDialogSubcomponentBuilder extends ShareFragmentDialogModule.Subcomponent.Builder {
            private ShareFragmentDialog seedInstance;

            @Override
            public ShareFragmentDialogModule.Subcomponent build() {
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

        private final class UserFragmentSubcomponentImpl implements UserFragmentModule.Subcomponent {
            private UserFragmentSubcomponentImpl(UserFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(UserFragment fragment) {
                injectUserFragment(fragment);
            }

            @CanIgnoreReturnValue
            private UserFragment injectUserFragment(UserFragment fragment) {
                UserFragment_MembersInjector.injectFactory(fragment, CarWashComponent.this.viewModelFactory.get());
                return fragment;
            }
        }

        private final class UserFragmentSubcomponentBuilder extends UserFragmentModule.Subcomponent.Builder {
            private UserFragment seedInstance;

            @Override
            public UserFragmentModule.Subcomponent build() {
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

        private final class RepairEntryFragmentSubcomponentImpl implements RepairEntryFragmentModule.Subcomponent {
            private RepairEntryFragmentSubcomponentImpl(RepairEntryFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(RepairEntryFragment fragment) {
                injectRepairEntryFragment(fragment);
            }

            @CanIgnoreReturnValue
            private RepairEntryFragment injectRepairEntryFragment(RepairEntryFragment fragment) {
                RepairEntryFragment_MembersInjector.injectFactory(fragment,
                        CarWashComponent.this.viewModelFactory.get());
                return fragment;
            }
        }

        private final class RepairEntryFragmentSubcomponentBuilder extends RepairEntryFragmentModule.Subcomponent.Builder {
            private RepairEntryFragment seedInstance;

            @Override
            public RepairEntryFragmentModule.Subcomponent build() {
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

        private final class MaintenanceFragmentSubcomponentImpl implements MaintenanceFragmentModule.Subcomponent {
            private MaintenanceFragmentSubcomponentImpl(MaintenanceFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(MaintenanceFragment fragment) {
                injectMaintenanceFragment(fragment);
            }

            @CanIgnoreReturnValue
            private MaintenanceFragment injectMaintenanceFragment(MaintenanceFragment fragment) {
                MaintenanceFragment_MembersInjector.injectFactory(fragment,
                        CarWashComponent.this.viewModelFactory.get());
                return fragment;
            }
        }

        private final class MaintenanceFragmentSubcomponentBuilder extends MaintenanceFragmentModule.Subcomponent.Builder {
            private MaintenanceFragment seedInstance;

            @Override
            public MaintenanceFragmentModule.Subcomponent build() {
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

        private final class CarViolationFragmentSubcomponentImpl implements CarViolationFragmentModule.Subcomponent {
            private CarViolationFragmentSubcomponentImpl(CarViolationFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(CarViolationFragment fragment) {
                injectCarViolationFragment(fragment);
            }

            @CanIgnoreReturnValue
            private CarViolationFragment injectCarViolationFragment(CarViolationFragment fragment) {
                CarViolationFragment_MembersInjector.injectFactory(fragment,
                        CarWashComponent.this.viewModelFactory.get());
                return fragment;
            }
        }

        private final class CarViolationFragmentSubcomponentBuilder extends CarViolationFragmentModule.Subcomponent.Builder {
            private CarViolationFragment seedInstance;

            @Override
            public CarViolationFragmentModule.Subcomponent build() {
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

        private final class VehicleLifeFragmentSubcomponentImpl implements VehicleLifeFragmentModule.Subcomponent {
            private VehicleLifeFragmentSubcomponentImpl(VehicleLifeFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(VehicleLifeFragment fragment) {
                injectVehicleLifeFragment(fragment);
            }

            @CanIgnoreReturnValue
            private VehicleLifeFragment injectVehicleLifeFragment(VehicleLifeFragment fragment) {
                VehicleLifeFragment_MembersInjector.injectFactory(fragment,
                        CarWashComponent.this.viewModelFactory.get());
                return fragment;
            }
        }

        private final class VehicleLifeFragmentSubcomponentBuilder extends VehicleLifeFragmentModule.Subcomponent.Builder {
            private VehicleLifeFragment seedInstance;

            @Override
            public VehicleLifeFragmentModule.Subcomponent build() {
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

        private final class HomeMapFragmentSubcomponentImpl implements HomeMapFragmentModule.Subcomponent {
            private HomeMapFragmentSubcomponentImpl(HomeMapFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(HomeMapFragment fragment) {
                injectHomeMapFragment(fragment);
            }

            @CanIgnoreReturnValue
            private HomeMapFragment injectHomeMapFragment(HomeMapFragment fragment) {
                HomeMapFragment_MembersInjector.injectFactory(fragment, CarWashComponent.this.viewModelFactory.get());
                HomeMapFragment_MembersInjector.injectObjectMapper(fragment, CarWashComponent.this.objectMapper.get());
                HomeMapFragment_MembersInjector.injectCityDao(fragment,
                        CarWashComponent.this.cityDao.get());
                return fragment;
            }
        }

        private final class HomeMapFragmentSubcomponentBuilder extends HomeMapFragmentModule.Subcomponent.Builder {
            private HomeMapFragment seedInstance;

            @Override
            public HomeMapFragmentModule.Subcomponent build() {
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

    private final class ServiceEntryActivitySubcomponentBuilder extends ServiceEntryActivityModule.ServiceEntryActivitySubcomponent.Builder {
        private ServiceEntryActivity seedInstance;

        @Override
        public ServiceEntryActivityModule.ServiceEntryActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(ServiceEntryActivity.class.getCanonicalName() + " must be set");
            }
            return new ServiceEntryActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ServiceEntryActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    private final class HomeRootActivitySubcomponentImpl implements HomeRootActivityModule.Subcomponent {
        private Provider<VehicleLifeFragmentModule.Subcomponent.Builder> vehicleLifeBuilderProvider;

        private Provider<CarViolationFragmentModule.Subcomponent.Builder> carViolationBuilderProvider;

        private Provider<MaintenanceFragmentModule.Subcomponent.Builder> maintenanceBuilderProvider;

        private Provider<ShareFragmentDialogModule.Subcomponent.Builder> shareDialogBuilderProvider;

        private Provider<MallFragmentModule.Subcomponent.Builder> mallBuilderProvider;

        private Provider<User2FragmentModule.Subcomponent.Builder> user2BuilderProvider;

        private Provider<UserFragmentModule.Subcomponent.Builder> userBuilderProvider;

        private Provider<UserInfoFragmentModule.Subcomponent.Builder> userInfoBuilderProvider;

        private Provider<WalletFragmentModule.Subcomponent.Builder> walletBuilderProvider;

        private Provider<ValidCodeDialogModule.Subcomponent.Builder> validCodeBuilderProvider;

        private Provider<HomeTagFragmentModule.Subcomponent.Builder> homeTagBuilderProvider;

        private Provider<HomeMapFragmentModule.Subcomponent.Builder> homeMapBuilderProvider;

        private Provider<RepairEntryFragmentModule.Subcomponent.Builder> repairEntryBuilderProvider;

        private HomeRootActivitySubcomponentImpl(HomeRootActivitySubcomponentBuilder builder) {

            initialize(builder);
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                fragmentInjectorMap() {
            return ImmutableMap
                    .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                            builder()
                    .put(PayMethodDialog.class, (Provider) payMethodDialogInjectorProvider)
                    .put(HomeMapFragment.class, (Provider) homeMapBuilderProvider)
                    .put(VehicleLifeFragment.class, (Provider) vehicleLifeBuilderProvider)
                    .put(CarViolationFragment.class, (Provider) carViolationBuilderProvider)
                    .put(MaintenanceFragment.class, (Provider) maintenanceBuilderProvider)
                    .put(RepairEntryFragment.class, (Provider) repairEntryBuilderProvider)
                    .put(UserFragment.class, (Provider) userBuilderProvider)
                    .put(ShareFragmentDialog.class, (Provider) shareDialogBuilderProvider)
                    .put(UserInfoFragment.class, (Provider) userInfoBuilderProvider)
                    .put(WalletFragment.class, (Provider) walletBuilderProvider)
                    .put(ValidCodeDialog.class, (Provider) validCodeBuilderProvider)
                    .put(HomeTagFragment.class, (Provider) homeTagBuilderProvider)
                    .put(MallFragment.class, (Provider) mallBuilderProvider)
                    .put(User2Fragment.class, (Provider) user2BuilderProvider)
                    .build();
        }

        private DispatchingAndroidInjector<Fragment> androidInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        private void initialize(final HomeRootActivitySubcomponentBuilder builder) {
            this.homeMapBuilderProvider =
                    new Provider<HomeMapFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public HomeMapFragmentModule.Subcomponent.Builder get() {
                            return new HomeMapFragmentSubcomponentBuilder();
                        }
                    };
            this.vehicleLifeBuilderProvider =
                    new Provider<VehicleLifeFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public VehicleLifeFragmentModule.Subcomponent.Builder get() {
                            return new VehicleLifeFragmentSubcomponentBuilder();
                        }
                    };
            this.carViolationBuilderProvider =
                    new Provider<CarViolationFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public CarViolationFragmentModule.Subcomponent.Builder get() {
                            return new CarViolationFragmentSubcomponentBuilder();
                        }
                    };
            this.maintenanceBuilderProvider =
                    new Provider<MaintenanceFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public MaintenanceFragmentModule.Subcomponent.Builder get() {
                            return new MaintenanceFragmentSubcomponentBuilder();
                        }
                    };
            this.repairEntryBuilderProvider =
                    new Provider<RepairEntryFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public RepairEntryFragmentModule.Subcomponent.Builder get() {
                            return new RepairEntryFragmentSubcomponentBuilder();
                        }
                    };
            this.userBuilderProvider = new Provider<UserFragmentModule.Subcomponent.Builder>() {
                @Override
                public UserFragmentModule.Subcomponent.Builder get() {
                    return new UserFragmentSubcomponentBuilder();
                }
            };
            this.shareDialogBuilderProvider =
                    new Provider<ShareFragmentDialogModule.Subcomponent.Builder>() {
                        @Override
                        public ShareFragmentDialogModule.Subcomponent.Builder get() {
                            return new ShareFragmentDialogSubcomponentBuilder();
                        }
                    };
            this.userInfoBuilderProvider =
                    new Provider<UserInfoFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public UserInfoFragmentModule.Subcomponent.Builder get() {
                            return new UserInfoFragmentSubcomponentBuilder();
                        }
                    };
            this.walletBuilderProvider =
                    new Provider<WalletFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public WalletFragmentModule.Subcomponent.Builder get() {
                            return new WalletFragmentSubcomponentBuilder();
                        }
                    };
            this.validCodeBuilderProvider =
                    new Provider<ValidCodeDialogModule.Subcomponent.Builder>() {
                        @Override
                        public ValidCodeDialogModule.Subcomponent.Builder get() {
                            return new ValidCodeDialogBuilder();
                        }
                    };
            this.homeTagBuilderProvider =
                    new Provider<HomeTagFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public HomeTagFragmentModule.Subcomponent.Builder get() {
                            return new HomeTagFragmentSubcomponentBuilder();
                        }
                    };
            this.mallBuilderProvider = new Provider<MallFragmentModule.Subcomponent.Builder>() {
                @Override
                public MallFragmentModule.Subcomponent.Builder get() {
                    return new MallFragmentSubcomponentBuilder();
                }
            };
            this.user2BuilderProvider =
                    new Provider<User2FragmentModule.Subcomponent.Builder>() {
                        @Override
                        public User2FragmentModule.Subcomponent.Builder get() {
                            return new User2FragmentSubcomponentBuilder();
                        }
                    };
        }

        @Override
        public void inject(HomeRootActivity arg0) {
            injectHomeRootActivity(arg0);
        }

        @CanIgnoreReturnValue
        private HomeRootActivity injectHomeRootActivity(HomeRootActivity instance) {
            HomeRootActivity_MembersInjector.injectInjector(instance, androidInjector());
            return instance;
        }

        private final class User2FragmentSubcomponentImpl
                implements User2FragmentModule.Subcomponent {
            private User2FragmentSubcomponentImpl(User2FragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(User2Fragment arg0) {
                injectUser2Fragment(arg0);
            }

            @CanIgnoreReturnValue
            private User2Fragment injectUser2Fragment(User2Fragment instance) {
                User2Fragment_MembersInjector.injectFactory(
                        instance, viewModelFactory.get());
                return instance;
            }
        }

        private final class User2FragmentSubcomponentBuilder
                extends User2FragmentModule.Subcomponent.Builder {
            private User2Fragment user2Fragment;

            @Override
            public User2FragmentModule.Subcomponent build() {
                if (user2Fragment == null) {
                    throw new IllegalStateException(
                            User2Fragment.class.getCanonicalName() + " must be set");
                }
                return new User2FragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(User2Fragment instance) {
                this.user2Fragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class MallFragmentSubcomponentImpl
                implements MallFragmentModule.Subcomponent {
            private MallFragmentSubcomponentImpl(MallFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(MallFragment arg0) {
                injectMallFragment(arg0);
            }

            @CanIgnoreReturnValue
            private MallFragment injectMallFragment(MallFragment instance) {
                MallFragment_MembersInjector.injectFactory(instance, viewModelFactory.get());
                return instance;
            }
        }

        private final class MallFragmentSubcomponentBuilder
                extends MallFragmentModule.Subcomponent.Builder {
            private MallFragment mallFragment;

            @Override
            public MallFragmentModule.Subcomponent build() {
                if (mallFragment == null) {
                    throw new IllegalStateException(
                            MallFragment.class.getCanonicalName() + " must be set");
                }
                return new MallFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(MallFragment instance) {
                this.mallFragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class HomeTagFragmentSubcomponentImpl
                implements HomeTagFragmentModule.Subcomponent {
            private HomeTagFragmentSubcomponentImpl(HomeTagFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(HomeTagFragment arg0) {
                injectHomeTagFragment(arg0);
            }

            @CanIgnoreReturnValue
            private HomeTagFragment injectHomeTagFragment(HomeTagFragment instance) {
                HomeTagFragment_MembersInjector.injectFactory(instance, viewModelFactory.get());
                return instance;
            }
        }

        private final class HomeTagFragmentSubcomponentBuilder
                extends HomeTagFragmentModule.Subcomponent.Builder {

            private HomeTagFragment homeTagFragment;

            @Override
            public HomeTagFragmentModule.Subcomponent build() {
                if (homeTagFragment == null) {
                    throw new IllegalStateException(
                            HomeTagFragment.class.getCanonicalName() + " must be set");
                }
                return new HomeTagFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(HomeTagFragment instance) {
                this.homeTagFragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class ValidCodeDialogSubcomponentImpl
                implements ValidCodeDialogModule.Subcomponent {
            private ValidCodeDialogSubcomponentImpl(ValidCodeDialogBuilder builder) {}

            @Override
            public void inject(ValidCodeDialog arg0) {
                injectValidCodeDialog(arg0);
            }

            @CanIgnoreReturnValue
            private ValidCodeDialog injectValidCodeDialog(ValidCodeDialog instance) {
                ValidCodeDialog_MembersInjector.injectFactory(
                        instance, viewModelFactory.get());
                return instance;
            }
        }

        private final class ValidCodeDialogBuilder
                extends ValidCodeDialogModule.Subcomponent.Builder {
            private ValidCodeDialog validCodeDialog;

            @Override
            public ValidCodeDialogModule.Subcomponent build() {
                if (validCodeDialog == null) {
                    throw new IllegalStateException(
                            ValidCodeDialog.class.getCanonicalName() + " must be set");
                }
                return new ValidCodeDialogSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ValidCodeDialog instance) {
                this.validCodeDialog = Preconditions.checkNotNull(instance);
            }
        }

        private final class WalletFragmentSubcomponentImpl
                implements WalletFragmentModule.Subcomponent {
            private WalletFragmentSubcomponentImpl(WalletFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(WalletFragment arg0) {
                injectWalletFragment(arg0);
            }

            @CanIgnoreReturnValue
            private WalletFragment injectWalletFragment(WalletFragment instance) {
                WalletFragment_MembersInjector.injectFactory(
                        instance, viewModelFactory.get());
                return instance;
            }
        }

        private final class WalletFragmentSubcomponentBuilder
                extends WalletFragmentModule.Subcomponent.Builder {
            private WalletFragment walletFragment;

            @Override
            public WalletFragmentModule.Subcomponent build() {
                if (walletFragment == null) {
                    throw new IllegalStateException(
                            WalletFragment.class.getCanonicalName() + " must be set");
                }
                return new WalletFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(WalletFragment instance) {
                this.walletFragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class UserInfoFragmentSubcomponentImpl
                implements UserInfoFragmentModule.Subcomponent {
            private UserInfoFragmentSubcomponentImpl(UserInfoFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(UserInfoFragment arg0) {
                injectUserInfoFragment(arg0);
            }

            @CanIgnoreReturnValue
            private UserInfoFragment injectUserInfoFragment(UserInfoFragment instance) {
                UserInfoFragment_MembersInjector.injectFactory(
                        instance, viewModelFactory.get());
                return instance;
            }
        }

        private final class UserInfoFragmentSubcomponentBuilder
                extends UserInfoFragmentModule.Subcomponent.Builder {
            private UserInfoFragment userInfoFragment;

            @Override
            public UserInfoFragmentModule.Subcomponent build() {
                if (userInfoFragment == null) {
                    throw new IllegalStateException(
                            UserInfoFragment.class.getCanonicalName() + " must be set");
                }
                return new UserInfoFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(UserInfoFragment instance) {
                this.userInfoFragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class ShareFragmentDialogSubcomponentImpl
                implements ShareFragmentDialogModule.Subcomponent {
            private ShareFragmentDialogSubcomponentImpl(ShareFragmentDialogSubcomponentBuilder builder) {}

            @Override
            public void inject(ShareFragmentDialog arg0) {
                injectShareFragmentDialog(arg0);
            }

            @CanIgnoreReturnValue
            private ShareFragmentDialog injectShareFragmentDialog(ShareFragmentDialog dialog) {
                ShareFragmentDialog_MembersInjector.injectShareDao(dialog,
                        CarWashComponent.this.shareDao.get());
                return dialog;
            }
        }


        private final class ShareFragmentDialogSubcomponentBuilder extends ShareFragmentDialogModule.Subcomponent.Builder {
            private ShareFragmentDialog seedInstance;

            @Override
            public ShareFragmentDialogModule.Subcomponent build() {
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

        private final class UserFragmentSubcomponentImpl implements UserFragmentModule.Subcomponent {
            private UserFragmentSubcomponentImpl(UserFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(UserFragment fragment) {
                injectUserFragment(fragment);
            }

            @CanIgnoreReturnValue
            private UserFragment injectUserFragment(UserFragment fragment) {
                UserFragment_MembersInjector.injectFactory(fragment, CarWashComponent.this.viewModelFactory.get());
                return fragment;
            }
        }

        private final class UserFragmentSubcomponentBuilder extends UserFragmentModule.Subcomponent.Builder {
            private UserFragment seedInstance;

            @Override
            public UserFragmentModule.Subcomponent build() {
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

        private final class RepairEntryFragmentSubcomponentImpl implements RepairEntryFragmentModule.Subcomponent {
            private RepairEntryFragmentSubcomponentImpl(RepairEntryFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(RepairEntryFragment fragment) {
                injectRepairEntryFragment(fragment);
            }

            @CanIgnoreReturnValue
            private RepairEntryFragment injectRepairEntryFragment(RepairEntryFragment fragment) {
                RepairEntryFragment_MembersInjector.injectFactory(fragment,
                        CarWashComponent.this.viewModelFactory.get());
                return fragment;
            }
        }

        private final class RepairEntryFragmentSubcomponentBuilder extends RepairEntryFragmentModule.Subcomponent.Builder {
            private RepairEntryFragment seedInstance;

            @Override
            public RepairEntryFragmentModule.Subcomponent build() {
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

        private final class MaintenanceFragmentSubcomponentImpl implements MaintenanceFragmentModule.Subcomponent {
            private MaintenanceFragmentSubcomponentImpl(MaintenanceFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(MaintenanceFragment fragment) {
                injectMaintenanceFragment(fragment);
            }

            @CanIgnoreReturnValue
            private MaintenanceFragment injectMaintenanceFragment(MaintenanceFragment fragment) {
                MaintenanceFragment_MembersInjector.injectFactory(fragment,
                        CarWashComponent.this.viewModelFactory.get());
                return fragment;
            }
        }

        private final class MaintenanceFragmentSubcomponentBuilder extends MaintenanceFragmentModule.Subcomponent.Builder {
            private MaintenanceFragment seedInstance;

            @Override
            public MaintenanceFragmentModule.Subcomponent build() {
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

        private final class CarViolationFragmentSubcomponentImpl implements CarViolationFragmentModule.Subcomponent {
            private CarViolationFragmentSubcomponentImpl(CarViolationFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(CarViolationFragment fragment) {
                injectCarViolationFragment(fragment);
            }

            @CanIgnoreReturnValue
            private CarViolationFragment injectCarViolationFragment(CarViolationFragment fragment) {
                CarViolationFragment_MembersInjector.injectFactory(fragment,
                        CarWashComponent.this.viewModelFactory.get());
                return fragment;
            }
        }

        private final class CarViolationFragmentSubcomponentBuilder extends CarViolationFragmentModule.Subcomponent.Builder {
            private CarViolationFragment seedInstance;

            @Override
            public CarViolationFragmentModule.Subcomponent build() {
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

        private final class VehicleLifeFragmentSubcomponentImpl implements VehicleLifeFragmentModule.Subcomponent {
            private VehicleLifeFragmentSubcomponentImpl(VehicleLifeFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(VehicleLifeFragment fragment) {
                injectVehicleLifeFragment(fragment);
            }

            @CanIgnoreReturnValue
            private VehicleLifeFragment injectVehicleLifeFragment(VehicleLifeFragment fragment) {
                VehicleLifeFragment_MembersInjector.injectFactory(fragment,
                        CarWashComponent.this.viewModelFactory.get());
                return fragment;
            }
        }

        private final class VehicleLifeFragmentSubcomponentBuilder extends VehicleLifeFragmentModule.Subcomponent.Builder {
            private VehicleLifeFragment seedInstance;

            @Override
            public VehicleLifeFragmentModule.Subcomponent build() {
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

        private final class HomeMapFragmentSubcomponentImpl implements HomeMapFragmentModule.Subcomponent {
            private HomeMapFragmentSubcomponentImpl(HomeMapFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(HomeMapFragment fragment) {
                injectHomeMapFragment(fragment);
            }

            @CanIgnoreReturnValue
            private HomeMapFragment injectHomeMapFragment(HomeMapFragment fragment) {
                HomeMapFragment_MembersInjector.injectFactory(fragment, CarWashComponent.this.viewModelFactory.get());
                HomeMapFragment_MembersInjector.injectObjectMapper(fragment, CarWashComponent.this.objectMapper.get());
                HomeMapFragment_MembersInjector.injectCityDao(fragment,
                        CarWashComponent.this.cityDao.get());
                return fragment;
            }
        }

        private final class HomeMapFragmentSubcomponentBuilder extends HomeMapFragmentModule.Subcomponent.Builder {
            private HomeMapFragment seedInstance;

            @Override
            public HomeMapFragmentModule.Subcomponent build() {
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

    private final class HomeRootActivitySubcomponentBuilder extends HomeRootActivityModule.Subcomponent.Builder {
        private HomeRootActivity seedInstance;

        @Override
        public HomeRootActivityModule.Subcomponent build() {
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

    private final class HomeModuleActivitySubcomponentImpl
            implements HomeModuleActivityModule.HomeModuleActivitySubcomponent {
        private Provider<HomeMapFragmentModule.Subcomponent.Builder>
                homeMapFragmentSubcomponentBuilderProvider;
        private Provider<CarViolationFragmentModule.Subcomponent.Builder>
                carViolationFragmentSubcomponentBuilderProvider;
        private Provider<ValidCodeDialogModule.Subcomponent.Builder>
                validCodeDialogSubcomponentBuilderProvider;
        private Provider<HomeTagFragmentModule.Subcomponent.Builder>
                homeTagFragmentSubcomponentBuilderProvider;

        private Provider<MaintenanceFragmentModule.Subcomponent.Builder>
                maintenanceFragmentSubcomponentBuilderProvider;
        private Provider<UserFragmentModule.Subcomponent.Builder>
                userFragmentSubcomponentBuilderProvider;
        private Provider<ShareFragmentDialogModule.Subcomponent.Builder>
                shareFragmentDialogSubcomponentBuilderProvider;

        private HomeModuleActivitySubcomponentImpl(HomeModuleActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        // Fragment classes this screen hosts, mapped to the providers of their injector builders.
        @SuppressWarnings("unchecked")
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getFragmentInjectorFactories() {
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builder()
                    .put(PayMethodDialog.class, (Provider) CarWashComponent.this.payMethodDialogInjectorProvider)
                    .put(HomeMapFragment.class, (Provider) homeMapFragmentSubcomponentBuilderProvider)
                    .put(CarViolationFragment.class, (Provider) carViolationFragmentSubcomponentBuilderProvider)
                    .put(ValidCodeDialog.class, (Provider) validCodeDialogSubcomponentBuilderProvider)
                    .put(HomeTagFragment.class, (Provider) homeTagFragmentSubcomponentBuilderProvider)
                    .put(MaintenanceFragment.class, (Provider) maintenanceFragmentSubcomponentBuilderProvider)
                    .put(UserFragment.class, (Provider) userFragmentSubcomponentBuilderProvider)
                    .put(ShareFragmentDialog.class, (Provider) shareFragmentDialogSubcomponentBuilderProvider).build();
        }

        private void initialize(HomeModuleActivitySubcomponentBuilder builder) {
            homeMapFragmentSubcomponentBuilderProvider = HomeMapFragmentSubcomponentBuilder::new;
            carViolationFragmentSubcomponentBuilderProvider = CarViolationFragmentSubcomponentBuilder::new;
            validCodeDialogSubcomponentBuilderProvider = ValidCodeDialogSubcomponentBuilder::new;
            homeTagFragmentSubcomponentBuilderProvider = HomeTagFragmentSubcomponentBuilder::new;
            maintenanceFragmentSubcomponentBuilderProvider = MaintenanceFragmentSubcomponentBuilder::new;
            userFragmentSubcomponentBuilderProvider = UserFragmentSubcomponentBuilder::new;
            shareFragmentDialogSubcomponentBuilderProvider = ShareFragmentDialogSubcomponentBuilder::new;
        }

        @Override
        public void inject(HomeModuleActivity activity) {
            HomeModuleActivity_MembersInjector.injectInjector(activity,
                    DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getFragmentInjectorFactories()));
            HomeModuleActivity_MembersInjector.injectFactory(activity, CarWashComponent.this.viewModelFactory.get());
        }

        private final class VehicleLifeFragmentSubcomponentBuilder
                extends VehicleLifeFragmentModule.Subcomponent.Builder {
            private VehicleLifeFragment seedInstance;

            @Override
            public VehicleLifeFragmentModule.Subcomponent build() {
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

        private final class HomeMapFragmentSubcomponentImpl
                implements HomeMapFragmentModule.Subcomponent {
            private HomeMapFragmentSubcomponentImpl(HomeMapFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(HomeMapFragment fragment) {
                injectHomeMapFragment(fragment);
            }

            @CanIgnoreReturnValue
            private HomeMapFragment injectHomeMapFragment(HomeMapFragment fragment) {
                HomeMapFragment_MembersInjector.injectFactory(fragment,
                        CarWashComponent.this.viewModelFactory.get());
                HomeMapFragment_MembersInjector.injectObjectMapper(fragment,
                        CarWashComponent.this.objectMapper.get());
                HomeMapFragment_MembersInjector.injectCityDao(fragment,
                        CarWashComponent.this.cityDao.get());
                return fragment;
            }
        }

        private final class HomeMapFragmentSubcomponentBuilder
                extends HomeMapFragmentModule.Subcomponent.Builder {
            private HomeMapFragment seedInstance;

            @Override
            public HomeMapFragmentModule.Subcomponent build() {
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

        private final class VehicleLifeFragmentSubcomponentImpl
                implements VehicleLifeFragmentModule.Subcomponent {
            private VehicleLifeFragmentSubcomponentImpl(VehicleLifeFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(VehicleLifeFragment arg0) {
                injectVehicleLifeFragment(arg0);
            }

            @CanIgnoreReturnValue
            private VehicleLifeFragment injectVehicleLifeFragment(VehicleLifeFragment instance) {
                VehicleLifeFragment_MembersInjector.injectFactory(
                        instance, viewModelFactory.get());
                return instance;
            }
        }

        private final class CarViolationFragmentSubcomponentImpl
                implements CarViolationFragmentModule.Subcomponent {
            private CarViolationFragmentSubcomponentImpl(CarViolationFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(CarViolationFragment arg0) {
                injectCarViolationFragment(arg0);
            }

            @CanIgnoreReturnValue
            private CarViolationFragment injectCarViolationFragment(
                    CarViolationFragment instance) {
                CarViolationFragment_MembersInjector.injectFactory(
                        instance, viewModelFactory.get());
                return instance;
            }
        }

        private final class CarViolationFragmentSubcomponentBuilder
                extends CarViolationFragmentModule.Subcomponent.Builder {
            private CarViolationFragment carViolationFragment;

            @Override
            public CarViolationFragmentModule.Subcomponent build() {
                if (carViolationFragment == null) {
                    throw new IllegalStateException(
                            CarViolationFragment.class.getCanonicalName() + " must be set");
                }
                return new CarViolationFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(CarViolationFragment instance) {
                this.carViolationFragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class ValidCodeDialogSubcomponentImpl
                implements ValidCodeDialogModule.Subcomponent {
            private ValidCodeDialogSubcomponentImpl(ValidCodeDialogSubcomponentBuilder builder) {}

            @Override
            public void inject(ValidCodeDialog dialog) {
                injectValidCodeDialog(dialog);
            }

            @CanIgnoreReturnValue
            private ValidCodeDialog injectValidCodeDialog(ValidCodeDialog dialog) {
                ValidCodeDialog_MembersInjector.injectFactory(dialog,
                        CarWashComponent.this.viewModelFactory.get());
                return dialog;
            }
        }

        private final class ValidCodeDialogSubcomponentBuilder
                extends ValidCodeDialogModule.Subcomponent.Builder {
            private ValidCodeDialog seedInstance;

            @Override
            public ValidCodeDialogModule.Subcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(ValidCodeDialog.class.getCanonicalName() + " must be set");
                }
                return new ValidCodeDialogSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ValidCodeDialog dialog) {
                seedInstance = Preconditions.checkNotNull(dialog);
            }
        }

        private final class HomeTagFragmentSubcomponentImpl
                implements HomeTagFragmentModule.Subcomponent {
            private HomeTagFragmentSubcomponentImpl(HomeTagFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(HomeTagFragment fragment) {
                injectHomeTagFragment(fragment);
            }

            @CanIgnoreReturnValue
            private HomeTagFragment injectHomeTagFragment(HomeTagFragment fragment) {
                HomeTagFragment_MembersInjector.injectFactory(fragment,
                        CarWashComponent.this.viewModelFactory.get());
                return fragment;
            }
        }

        private final class HomeTagFragmentSubcomponentBuilder
                extends HomeTagFragmentModule.Subcomponent.Builder {
            private HomeTagFragment seedInstance;

            @Override
            public HomeTagFragmentModule.Subcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(HomeTagFragment.class.getCanonicalName() + " must be set");
                }
                return new HomeTagFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(HomeTagFragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        private final class MaintenanceFragmentSubcomponentImpl
                implements MaintenanceFragmentModule.Subcomponent {
            private MaintenanceFragmentSubcomponentImpl(MaintenanceFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(MaintenanceFragment arg0) {
                injectMaintenanceFragment(arg0);
            }

            @CanIgnoreReturnValue
            private MaintenanceFragment injectMaintenanceFragment(MaintenanceFragment instance) {
                MaintenanceFragment_MembersInjector.injectFactory(
                        instance, viewModelFactory.get());
                return instance;
            }
        }

        private final class MaintenanceFragmentSubcomponentBuilder
                extends MaintenanceFragmentModule.Subcomponent.Builder {
            private MaintenanceFragment maintenanceFragment;

            @Override
            public MaintenanceFragmentModule.Subcomponent build() {
                if (maintenanceFragment == null) {
                    throw new IllegalStateException(
                            MaintenanceFragment.class.getCanonicalName() + " must be set");
                }
                return new MaintenanceFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(MaintenanceFragment instance) {
                this.maintenanceFragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class UserFragmentSubcomponentImpl
                implements UserFragmentModule.Subcomponent {
            private UserFragmentSubcomponentImpl(UserFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(UserFragment fragment) {
                injectUserFragment(fragment);
            }

            @CanIgnoreReturnValue
            private UserFragment injectUserFragment(UserFragment fragment) {
                UserFragment_MembersInjector.injectFactory(fragment,
                        CarWashComponent.this.viewModelFactory.get());
                return fragment;
            }
        }

        private final class UserFragmentSubcomponentBuilder
                extends UserFragmentModule.Subcomponent.Builder {
            private UserFragment seedInstance;

            @Override
            public UserFragmentModule.Subcomponent build() {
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

        private final class ShareFragmentDialogSubcomponentImpl
                implements ShareFragmentDialogModule.Subcomponent {
            private ShareFragmentDialogSubcomponentImpl(ShareFragmentDialogSubcomponentBuilder builder) {}

            @Override
            public void inject(ShareFragmentDialog dialog) {
                injectShareFragmentDialog(dialog);
            }

            @CanIgnoreReturnValue
            private ShareFragmentDialog injectShareFragmentDialog(ShareFragmentDialog dialog) {
                ShareFragmentDialog_MembersInjector.injectShareDao(dialog,
                        CarWashComponent.this.shareDao.get());
                return dialog;
            }
        }

        private final class ShareFragmentDialogSubcomponentBuilder
                extends ShareFragmentDialogModule.Subcomponent.Builder {
            private ShareFragmentDialog seedInstance;

            @Override
            public ShareFragmentDialogModule.Subcomponent build() {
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
    }

    private final class HomeModuleActivitySubcomponentBuilder
            extends HomeModuleActivityModule.HomeModuleActivitySubcomponent.Builder {
        private HomeModuleActivity seedInstance;

        @Override
        public HomeModuleActivityModule.HomeModuleActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(HomeModuleActivity.class.getCanonicalName() + " must be set");
            }
            return new HomeModuleActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(HomeModuleActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    // HomeActivity hosts tabs that HomeModuleActivity hosts too: that screen's fragment injectors serve it.
    private final class HomeActivitySubcomponentImpl implements HomeActivityModule.HomeActivitySubcomponent {
        private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(HomeActivity activity) {
            HomeActivity_MembersInjector.injectInjector(activity, DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    new HomeModuleActivitySubcomponentImpl(new HomeModuleActivitySubcomponentBuilder()).getFragmentInjectorFactories()));
        }
    }

    private final class HomeActivitySubcomponentBuilder extends HomeActivityModule.HomeActivitySubcomponent.Builder {
        private HomeActivity seedInstance;

        @Override
        public HomeActivityModule.HomeActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
            }
            return new HomeActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(HomeActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private Application application;

    @Override
    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new CarWashComponent(this);
    }

    @Override
    public Builder setApplication(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
