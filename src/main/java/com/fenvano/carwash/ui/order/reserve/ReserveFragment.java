/*
 * Drives the order-reservation screen. It reads the chosen products, car id, location and invite
 * code from its arguments, then loads cars, addresses, promotions, coupons, member prices and the
 * user through a ReserveViewModel. It submits the reservation and then hands off to the payment
 * screen. Price state is spread over several fields (basePrice, discount, couponPrice,
 * noPromotionsPrice, basePriceModel); each async callback updates these and then calls
 * updatePrice, which recomputes every shown amount from whatever has arrived so far. Car, address,
 * coupon and QR-scan screens report back through onActivityResult, and every Rx subscription here
 * goes into one CompositeDisposable that onDestroy disposes.
 */
package com.fenvano.carwash.ui.order.reserve;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import com.amap.api.maps.model.LatLng;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.Appointment;
import com.fenvano.carwash.bean.BasePrice;
import com.fenvano.carwash.bean.Coupon;
import com.fenvano.carwash.bean.MaxCouponParams;
import com.fenvano.carwash.bean.PayBean;
import com.fenvano.carwash.bean.Product;
import com.fenvano.carwash.bean.ReserveDateType;
import com.fenvano.carwash.bean.Status;
import com.fenvano.carwash.bean.UserInfo;
import com.fenvano.carwash.databinding.CouponItemBinding3;
import com.fenvano.carwash.databinding.FragmentReserveBinding;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.event.OrderChangeEvent;
import com.fenvano.carwash.persistence.dao.GarageDao3;
import com.fenvano.carwash.persistence.entity.AddressEntity;
import com.fenvano.carwash.persistence.entity.CouponEntity;
import com.fenvano.carwash.persistence.entity.GarageEntity;
import com.fenvano.carwash.ui.BaseFragmentConfig;
import com.fenvano.carwash.ui.address.AddressActivity;
import com.fenvano.carwash.ui.address.ModifyContactInfoDialog;
import com.fenvano.carwash.ui.car.AddMyCarActivity;
import com.fenvano.carwash.ui.car.garage.GarageActivity;
import com.fenvano.carwash.ui.components.CommonDialog;
import com.fenvano.carwash.ui.coupons.CouponsActivity;
import com.fenvano.carwash.ui.navigation.NavigationController;
import com.fenvano.carwash.ui.order.OrderActivity;
import com.fenvano.carwash.ui.order.OrderDetailActivity;
import com.fenvano.carwash.ui.order.pay.PayMethodActivity;
import com.fenvano.carwash.util.AdvertiseRouter;
import com.fenvano.carwash.util.ListUtils;
import com.fenvano.carwash.util.PreferenceUtils;
import com.fenvano.carwash.util.RxBus;
import com.fenvano.carwash.util.StringUtils;
import com.fenvano.carwash.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class ReserveFragment extends Fragment implements InjectionMarker, BaseFragmentConfig {

    /**
     * Request code for the garage picker; navAddGarage also sends it as the "car_action" extra.
     */
    private static final int SET_CAR_REQUEST = 1;

    private static final int SET_ADDRESS_REQUEST = 2;

    /**
     * Argument key for whether the invite code is a corporate one; it switches the hint label in
     * initAcceptNoFormLayout.
     */
    private static final String KEY_IS_CORPORATION = "corporationKey";

    /**
     * Serves as the request code for the coupon picker and also as the result code the picker
     * returns when the user chooses no coupon.
     */
    private static final int COUPON_REQUEST_CODE = 17;

    private static final double DEFAULT_PRICE = 0.0;

    @Inject
    ViewModelProvider.Factory factory;

    @Inject
    GarageDao3 garageDao;

    private FragmentReserveBinding binding;

    private ReserveViewModel mViewModel;

    private final CompositeDisposable mDisposable = new CompositeDisposable();

    /**
     * Obtained from the hosting activity in initData.
     */
    NavigationController navigationController;

    /**
     * Invite/accept code field; its trimmed text is sent as the accept user number on submit, and
     * a scanned code is written into it.
     */
    private EditText acceptNoEt;

    /**
     * Car the reservation is for; null until a garage entry loads, and validateForm blocks
     * submission while it is null.
     */
    private GarageEntity currentCar;

    /**
     * Coupon applied to the price; set from the activity intent, the default-coupon lookup or the
     * coupon picker, and cleared after a successful submit.
     */
    private Coupon currentCoupon;

    /**
     * Address built from the device location, or the first stored address when a location string
     * was passed; used when no address has been picked.
     */
    private AddressEntity currentLocationAddress;

    /**
     * Address picked in the address screen or, without a location string, the first stored
     * address; on submit it takes priority over currentLocationAddress.
     */
    private AddressEntity currentSelectAddress;

    /**
     * -1 means no car id was passed; the first garage car is then used, and fetchAvailableCoupon
     * does nothing until a car is known.
     */
    private long carId;

    /**
     * Server base price for the car; multiplied by the main product's price rate to give the extra
     * vehicle charge.
     */
    private double basePrice = 0;
    /**
     * Sum of all promotion amounts, set by updatePromotionsUI.
     */
    private double discount = 0;
    /**
     * Amount the current coupon takes off; recomputed in updatePrice and zeroed when the coupon's
     * condition is not met.
     */
    private double couponPrice = 0;

    /**
     * Products plus the extra vehicle charge, before member discount, promotions and coupon;
     * onCouponClick does nothing while it is 0.
     */
    private double noPromotionsPrice = 0;

    /**
     * While true, the server's best available coupon is requested; it turns false once a coupon
     * comes from the intent or the coupon picker, so a user choice is not replaced by the lookup.
     */
    private boolean isUseDefaultCoupon = true;

    private String currentLocationAddressStr = "";

    private BasePrice basePriceModel;

    /**
     * True when the address in use is the temporary location-based one; sent to the address screen
     * and read back from its result.
     */
    private boolean useTempAddress = true;

    private LatLng currentLatLng = null;

    /**
     * Set when the garage list loads empty, so tapping the car row opens the add-car screen.
     */
    private boolean noCar;

    /**
     * Reservation time in milliseconds; 0 stands for the immediate option.
     */
    private long currentReserveTime = 0;

    /**
     * One row per entry of buildAllProductsDisplay, in the same order, so index
     * currentProductList.size() is the extra vehicle charge row.
     */
    private List<View> serviceViews = new ArrayList<>();

    /**
     * Last choice in the time dialog, passed back to it so it reopens on that choice.
     */
    private ReserveDateType reserveDateType = ReserveDateType.IMMEDIATE;

    private Calendar mCalendar = Calendar.getInstance();

    private ArrayList<Product> currentProductList;

    private UserInfo user;

    private String inviteCode;

    private boolean isCorporation;

    /**
     * Promotions from the last successful fetch; setServicePriceAndCoupon sends their ids with the
     * order.
     */
    private List<CouponEntity> couponList;

    /**
     * Packs the order inputs into the fragment arguments; coordinates are stored only when
     * present, and initData reads a missing entry back as null.
     */
    public static Fragment newInstance(long carId, String currentLocation,
                                       LatLng currentLatLng, ArrayList<Product> products,
                                       String inviteCode, boolean isCorporation) {
        Fragment fragment = new ReserveFragment();
        Bundle args = new Bundle();
        args.putLong("com.carwash.order.carId", carId);
        args.putString("com.carwash.order.currentAddress", currentLocation);
        args.putSerializable("com.carwash.order.products", products);
        args.putBoolean(KEY_IS_CORPORATION, isCorporation);
        args.putString("com.carwash.product.inviteCode", inviteCode);
        if (currentLatLng != null) {
            args.putParcelable("LAT_LNG", currentLatLng);
        }
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // -1 is the "no car given" marker checked in fetchAvailableCoupon and observeData.
            carId = getArguments().getLong("com.carwash.order.carId", -1);
            currentProductList = (ArrayList<Product>) getArguments()
                    .getSerializable("com.carwash.order.products");
            inviteCode = getArguments().getString("com.carwash.product.inviteCode");
            isCorporation = getArguments().getBoolean(KEY_IS_CORPORATION);
        }

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflates the data-bound layout and hands it this fragment, so the layout can call the
        // public click handlers.
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_reserve, container, false);
        binding.setReserveView(this);
        return binding.getRoot();
    }

    @Override
    public void initView(View view) {
        // Pull-to-refresh reruns the same loads as the first fetch in initData.
        binding.refreshLayout.setOnRefreshListener(this::fetchData);

        // Rows are built from currentProductList, read in onCreate; the extra-charge row shows
        // whatever basePrice holds at this point, and updatePrice rewrites it later.
        initWashTypePriceContainer();

        initAcceptNoFormLayout();
    }

    private void initAcceptNoFormLayout() {
        View accpetNoLayout = binding.acceptNoLayout;
        acceptNoEt = (EditText)accpetNoLayout.findViewById(R.id.codeEt);
        TextView hintTv = (TextView)accpetNoLayout.findViewById(R.id.hintTv);

        // The scan icon starts the ZXing scanner from this fragment, so its result returns to this
        // fragment's onActivityResult.
        accpetNoLayout.findViewById(R.id.scanIv).setOnClickListener(v -> IntentIntegrator.forSupportFragment(this).setPrompt("将二维码置于取景框内扫描").initiateScan());

        // A passed invite code locks the field: it is filled, made read-only and the scanner is
        // hidden; the hint depends on whether the code is a corporate one.
        if (!TextUtils.isEmpty(inviteCode)) {
            acceptNoEt.setText(inviteCode);
            acceptNoEt.setEnabled(false);
            accpetNoLayout.findViewById(R.id.scanIv).setVisibility(View.GONE);
            hintTv.setText(isCorporation ? "下单邀请码" : "车博士接单码");
        }
    }

    @Override
    public void initData() {
        if (getActivity() == null) {
            return;
        }

        Intent intent = getActivity().getIntent();
        // A coupon passed in the activity intent is used as is and turns off the default-coupon
        // lookup.
        Coupon initCoupon = (Coupon)intent.getSerializableExtra("com.carwash.product.coupon");
        if (initCoupon != null) {
            currentCoupon = initCoupon;
            isUseDefaultCoupon = false;
        }

        mViewModel = ViewModelProviders.of(this, factory)
                .get(ReserveViewModel.class);
        navigationController = ReserveActivity.obtainNavigationController(getActivity());

        // A non-empty location string means the address comes from the device location, which is
        // what sets useTempAddress below.
        currentLocationAddressStr = getArguments() == null ? "" : getArguments()
                .getString("com.carwash.order.currentAddress");
        currentLatLng = getArguments() == null ? null : (LatLng)getArguments()
                .getParcelable("LAT_LNG");

        useTempAddress = !TextUtils.isEmpty(currentLocationAddressStr);

        mViewModel.fetchAdsList();

        // The user profile is fetched only when a token is stored; the result reaches
        // updateUserInfo through observeData.
        String token = PreferenceUtils.getString(getActivity(), "token");
        if (!TextUtils.isEmpty(token)) {
            mViewModel.fetchUser(token);
        }

        // observeData subscribes to the view-model streams and the local car and address loads;
        // fetchData then starts the network requests.
        observeData();

        fetchData();
    }

    private boolean isContactEmpty(AddressEntity addressEntity) {
        return addressEntity == null
                || TextUtils.isEmpty(currentLocationAddress.phone)
                || TextUtils.isEmpty(currentLocationAddress.name);
    }

    /**
     * Validates the form, then copies the time, car, note and accept code into the view model's
     * reserve bean and adds service and coupon ids. It posts the bean with the picked address or,
     * if none was picked, the location address.
     */
    public void onSubmitReserve() {
        if (!validateForm()) return;

        mViewModel.reserveBean.setTime(currentReserveTime);
        mViewModel.reserveBean.setUserCarId(currentCar.carId);
        mViewModel.reserveBean.setInfo(binding.infoEt.getText().toString());
        mViewModel.reserveBean.setAcceptUserNo(acceptNoEt.getText().toString().trim());

        setServicePriceAndCoupon();
        binding.setLoading(true);

        mDisposable.add(mViewModel.postToReserve(currentSelectAddress == null ? currentLocationAddress : currentSelectAddress)
                .subscribe(resource -> {
                    binding.setLoading(false);
                    // ERROR shows the server message; ORDER_DUP offers to open the existing
                    // appointment; only SUCCESS moves on to payment.
                    if (resource.status == Status.ERROR) {
                        showErrMsg(resource.message);
                    } else if (resource.status == Status.ORDER_DUP && resource.data != null) {
                        showDupOrderAlertDialog(resource.message, resource.data.getAppointmentId());
                    } else if (resource.status == Status.SUCCESS) {
                        // Order lists are told about the new unpaid reservation even when the
                        // payment screen cannot be opened below.
                        RxBus.getInstance().post(new OrderChangeEvent(1, "预约未付款"));

                        if (resource.data == null || getActivity() == null) return;

                        currentCoupon = null;
                        couponPrice = 0;
                        // The payment bean takes fee, times and ids from the server response and
                        // only address, contact and icon from local state; the balance is 0 when
                        // no user profile has loaded.
                        PayBean.Builder builder = new PayBean.Builder();
                        // Joins the location and street detail of whichever address was used for
                        // the request.
                        String address = currentSelectAddress == null
                                ? currentLocationAddress.location + currentLocationAddress.address
                                : currentSelectAddress.location + currentSelectAddress.address;
                        String name = currentSelectAddress == null ? currentLocationAddress.name : currentSelectAddress.name;
                        String phone = currentSelectAddress == null ? currentLocationAddress.phone : currentSelectAddress.phone;
                        Product product = getMainProduct();
                        builder.address(address)
                                .name(name)
                                .phone(phone)
                                .time(resource.data.getWashTime())
                                .createTime(resource.data.getAppointmentTime())
                                .money(resource.data.getFee())
                                .payLogo(product == null ? null : product.getIcon())
                                .orderId(resource.data.getOrderId())
                                .appointmentId(resource.data.getAppointmentId());
                        PayBean bean = builder
                                .balance(user == null ? 0 : user.getAvaiMoney()).build();

                        startActivity(PayMethodActivity.intentFor(getActivity(), bean));

                        // Finishing the activity means returning from payment does not land on
                        // this form again.
                        getActivity().finish();
                    }
                }, e -> {
                    e.printStackTrace();
                    ToastUtils.show(e.getMessage(), getActivity());
                }));
    }

    /**
     * The first product is the main one, whose icon and price rate are used; assumes the list is
     * non-empty when present.
     */
    private Product getMainProduct() {
        if (currentProductList == null) return null;
        return currentProductList.get(0);
    }

    /**
     * Puts a comma after each price id, e.g. ids 3 and 7 give "3,7,"; returns an empty string when
     * there are no products.
     */
    private String getServicePriceIds() {
        if (currentProductList == null) {
            return "";
        }

        StringBuilder result = new StringBuilder();
        for (Product product : currentProductList) {
            result.append(product.getPriceId()).append(',');
        }

        return result.toString();
    }

    /**
     * Writes service ids and coupon ids to the reserve bean. Promotion ids come first, each
     * followed by a comma, then the chosen coupon id only if it currently takes money off:
     * promotions a and b with coupon c give "a,b,c".
     */
    private void setServicePriceAndCoupon() {
        mViewModel.reserveBean.setServiceTypeIds(getServicePriceIds());

        StringBuilder couponIds = new StringBuilder();
        if (couponList != null) {
            for (CouponEntity item : couponList) {
                couponIds
                        .append(item.idStr)
                        .append(',');
            }
        }

        if (currentCoupon != null && couponPrice != 0) {
            couponIds.append(currentCoupon.getIdStr());
        }

        // When promotions never loaded and no coupon applies, the bean's coupon ids are left
        // unchanged.
        if (couponList != null || couponIds.length() > 0) {
            mViewModel.reserveBean.setCouponIds(couponIds.toString());
        }

    }

    /**
     * Builds the same id string as setServicePriceAndCoupon, but returns null while promotions
     * have not loaded, even if a coupon is chosen.
     */
    private String getCouponIds() {
        if (couponList != null) {
            StringBuilder couponIds = new StringBuilder();
            for (CouponEntity item : couponList) {
                couponIds
                        .append(item.idStr)
                        .append(',');
            }

            if (currentCoupon != null && couponPrice != 0) {
                couponIds.append(currentCoupon.getIdStr());
            }

            return couponIds.toString();
        } else {
            return null;
        }
    }

    /**
     * Checks run in order and stop at the first failure: an address must exist and the bound one
     * must have a location text. A car must be set, and when it is missing the add-car screen
     * opens instead of a message. The product list must have arrived.
     */
    private boolean validateForm() {
        if (currentSelectAddress == null && currentLocationAddress == null) {
            showErrMsg("请先选择或添加地址");
            return false;
        }

        if (binding.getAddress() != null && TextUtils.isEmpty(binding.getAddress().location)) {
            showErrMsg("请先选择或添加地址");
            return false;
        }

        if (currentCar == null) {
            navAddGarage();
            return false;
        }

        if (currentProductList == null) {
            showErrMsg("服务信息获取失败，无法提交订单，请重新选择服务尝试");
            return false;
        }

        return true;
    }

    /**
     * Without a car this opens the add-car screen; otherwise it opens the garage picker, marked
     * with the current car, whose result comes back under SET_CAR_REQUEST.
     */
    public void onCarTypeClick() {
        if (noCar || currentCar == null) {
            navAddGarage();
        } else {
            Intent intent = new Intent(getActivity(), GarageActivity.class);
            intent.putExtra("navigation", 1);
            intent.putExtra("currentCarId", currentCar.carId);
            startActivityForResult(intent, SET_CAR_REQUEST);
        }
    }

    /**
     * Started without a result, so onActivityResult never receives this screen's outcome.
     */
    public void navAddGarage() {
        Intent intent = new Intent(getActivity(), AddMyCarActivity.class);
        intent.putExtra("car_action", SET_CAR_REQUEST);
        startActivity(intent);
    }

    /**
     * Needs a car and a computed price. The coupon picker gets the pre-promotion total minus the
     * member discount, e.g. 100 with a 10 member discount gives 90.
     */
    public void onCouponClick() {
        if (currentCar == null) {
            navAddGarage();
            Toast.makeText(getActivity(), "请先添加车辆", Toast.LENGTH_SHORT).show();
            return;
        }

        // Returns silently while prices are still loading.
        if (noPromotionsPrice == 0 || basePriceModel == null) {
            return;
        }
        double allPrice = noPromotionsPrice - basePriceModel.getMemberCouponMoney();
        startActivityForResult(CouponsActivity.intentFor(getActivity(),
                CouponsActivity.COUPON_SELECT,
                currentCoupon,
                allPrice,
                getServicePriceIds(),
                inviteCode), COUPON_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SET_CAR_REQUEST && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The chosen garage entry is reloaded from the local database on an IO thread and
                // applied on the main thread; its car id then drives the base price and coupon
                // requests.
                long id = data.getLongExtra("garage_id", 1);
                mDisposable.add(garageDao.getById(id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(garageEntity -> {
                            binding.setCar(garageEntity);
                            currentCar = garageEntity;
                            fetchBasePrice(currentCar);
                            carId = currentCar.carId;

                            fetchAvailableCoupon();
                        }));
            }
        } else if (requestCode == SET_ADDRESS_REQUEST && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The picked address and its temporary flag come back together. For a temporary
                // address, the location address takes over its contact details and street, keeping
                // its own location text and coordinates.
                currentSelectAddress = (AddressEntity)data.getSerializableExtra("com.carwash.order.currentAddress");
                useTempAddress = data.getBooleanExtra("tempAddress", false);
                if (useTempAddress) updateAddressContactInfo(currentLocationAddress, currentSelectAddress);
                binding.setAddress(currentSelectAddress);
            }
        } else if (requestCode == COUPON_REQUEST_CODE) {
            // A normal result carries the chosen coupon. A result code equal to
            // COUPON_REQUEST_CODE means no coupon and clears the coupon and its amount. Either way
            // the default lookup stops.
            if (resultCode == Activity.RESULT_OK && data != null) {
                currentCoupon = (Coupon)data.getSerializableExtra("couponResultData");
                isUseDefaultCoupon = false;
                updatePrice();
            } else if (resultCode == COUPON_REQUEST_CODE) {
                isUseDefaultCoupon = false;
                currentCoupon = null;
                couponPrice = 0;
                binding.couponTv.setText("不使用");
                updatePrice();
            }
        } else {
            // Otherwise the result may come from the invite code scanner
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            // ZXing returns null for other request codes, which are passed on to the superclass.
            if (result != null) {
                if (result.getContents() == null) {
                    ToastUtils.show("二维码解析内容为空！", getActivity());
                } else if (result.getContents().startsWith("LHZY_Invite_Identify")) {
                    if (acceptNoEt != null) {
                        acceptNoEt.setText(result.getContents().replace("LHZY_Invite_Identify", ""));
                    }
                } else {
                    ToastUtils.show("无效的邀请码！", getActivity());
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Copies contact fields and street detail in place; the source keeps its location text and
     * coordinates and must not be null.
     */
    private void updateAddressContactInfo(AddressEntity source, AddressEntity changeTo) {
        source.phone = changeTo.phone;
        source.gender = changeTo.gender;
        source.name = changeTo.name;
        source.address = changeTo.address;
    }

    /**
     * The current location is offered only when a location string was passed and its address
     * entity has been built; the result returns under SET_ADDRESS_REQUEST.
     */
    public void onAddressClick() {
        Intent addressIntent = new Intent(getActivity(), AddressActivity.class);
        addressIntent.putExtra("navigation", 1);
        if (!TextUtils.isEmpty(currentLocationAddressStr) && currentLocationAddress != null) {
            addressIntent.putExtra("com.carwash.order.currentLocation", currentLocationAddress);
        }

        addressIntent.putExtra("tempAddress", useTempAddress);
        addressIntent.putExtra("com.carwash.order.currentAddress", currentSelectAddress);
        startActivityForResult(addressIntent, SET_ADDRESS_REQUEST);
    }

    /**
     * The dialog returns a type and a calendar. The immediate type stores time 0; any other type
     * stores the calendar time in milliseconds and shows it formatted.
     */
    public void onTimeClick() {
        if (getActivity() == null) return;

        ReserveTimeDialog.newInstance(reserveDateType, mCalendar)
                .show((type, calendar) -> {
                    reserveDateType = type;
                    mCalendar = calendar;
                    if (type == ReserveDateType.IMMEDIATE) {
                        currentReserveTime = 0;
                        binding.reserveTimeTv.setText("预约时间：立即预约");
                    } else {
                        currentReserveTime = calendar.getTimeInMillis();
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                                "预约时间：yyyy-MM-dd HH:mm", Locale.CHINA);
                        binding.reserveTimeTv.setText(simpleDateFormat.format(calendar.getTime()));
                    }
                }, getFragmentManager());
    }

    /**
     * Requires the user and the location address to be loaded. The location address's phone is
     * first set to the account phone; the edited entity then replaces it and is shown.
     */
    private void showModifyContactDialog() {
        if (getFragmentManager() == null) return;

        currentLocationAddress.phone = user.getPhone();
        ModifyContactInfoDialog dialog = ModifyContactInfoDialog.newInstance(currentLocationAddress);
        dialog.setOnContactInfoChangeCallback(addressEntity -> {
            if (getActivity() != null) {
                currentLocationAddress = addressEntity;
                binding.setAddress(currentLocationAddress);
                // Keeps the soft keyboard hidden once the dialog returns.
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        });
        dialog.show(getFragmentManager(), "dialog");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels every pending load and submit subscription, so their callbacks stop
        // touching the binding.
        mDisposable.dispose();
        try {
            // Any failure while stopping the banner is printed and ignored.
            binding.adsLayout.banner.stopAutoPlay();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for the best coupon for the current services, car and invite code (empty when there is
     * none); the answer arrives through availableCoupon in observeData.
     */
    public void fetchAvailableCoupon() {
        if (isUseDefaultCoupon && carId != -1) {
            mViewModel.showAvailableCoupon(new MaxCouponParams(getServicePriceIds(), carId, StringUtils.nullToEmpty(inviteCode)));
        }
    }

    /**
     * Runs on first load and on pull-to-refresh. The garage and address fetches are subscribed
     * without handlers, and the refresh spinner stops when the price service request emits.
     */
    private void fetchData() {
        fetchAvailableCoupon();

        mDisposable.add(
                mViewModel.fetchAllGarages()
                        .subscribe());
        mDisposable.add(
                mViewModel.fetchAllAddress()
                        .subscribe());

        mDisposable.add(mViewModel.fetchPriceService()
                .subscribe(resource -> {
                    binding.refreshLayout.setRefreshing(false);
                }));

        mDisposable.add(mViewModel.fetchPromotions()
                .subscribe(resource -> {
                    // Promotions are stored and shown only on success, the total is recomputed in
                    // every case, and errors are also shown as a toast.
                    if (resource == null) return;
                    if (resource.status == Status.SUCCESS && resource.data != null) {
                        // updatePromotionsUI sets discount before updatePrice reads it.
                        updatePromotionsUI(resource.data);
                        couponList = resource.data;
                    }
                    updatePrice();
                    if (resource.status == Status.ERROR) showErrMsg(resource.message);
                }));
    }

    private void showErrMsg(String msg) {
        ToastUtils.show(msg, getActivity());
    }

    /**
     * Rebuilds the promotion rows and sums their amounts into discount, e.g. 5 and 3 give 8 and a
     * label of -8.00. An empty list hides the container and shows the "none" label.
     */
    private void updatePromotionsUI(List<CouponEntity> promotions) {
        binding.promotionsContainer.removeAllViews();
        binding.promotionsContainer.setVisibility(promotions.size() > 0 ? View.VISIBLE:View.GONE);
        double allPromotions = 0;
        for (CouponEntity promotion : promotions) {
            CouponItemBinding3 couponItemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.promotions_item, binding.promotionsContainer, false);
            couponItemBinding.setCoupon(promotion);
            binding.promotionsContainer.addView(couponItemBinding.getRoot());
            allPromotions += promotion.money;
        }
        discount = allPromotions;
        binding.promotionsTv.setText(allPromotions == 0 ? "无" : String.format(Locale.CHINA, "优惠 ￥-%.2f", allPromotions));
    }


    /**
     * Reports how many coupons are locked by unpaid orders. With one order, the positive button
     * opens that order; with several, it opens the order list with order_status 1.
     */
    private void showCouponLockDialog(List<Appointment> appointments) {
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.setTitleText(String.format(Locale.CHINA, "" +
                "当前有%d张优惠券被未付款的订单锁定，您将无法使用%s优惠券。", appointments.size(),
                appointments.size() == 1 ? "该" : "这些"))
                .setNegativeText(getString(R.string.cancel))
                .setPositiveText("前往查看")
                .setDialogType(2)
                .setCommonListener((dialog1, isPositionClick) -> {
                    if (isPositionClick) {
                        if (appointments.size() == 1) {
                            startActivity(OrderDetailActivity.intentFor(getActivity(), appointments.get(0).getAppointmentId()));
                        } else {
                            Intent intent = new Intent(getActivity(), OrderActivity.class);
                            intent.putExtra("order_status", 1);
                            startActivity(intent);
                        }
                    }
                })
                .show();
    }

    /**
     * Offers to open the appointment the server reported as a duplicate.
     */
    private void showDupOrderAlertDialog(String msg, long appointmentId) {
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.setTitleText(msg)
                .setNegativeText(getString(R.string.cancel))
                .setPositiveText("前往查看")
                .setDialogType(2)
                .setCommonListener((dialog1, isPositionClick) -> {
                    if (isPositionClick) {
                        startActivity(OrderDetailActivity.intentFor(getActivity(), appointmentId));
                    }
                })
                .show();
    }

    /**
     * Registers view-model observers and local-database loads; each one updates fields first, then
     * the binding, then prices.
     */
    private void observeData() {
        // Starts the coupon-lock check whose result reaches the next observer.
        mViewModel.checkCouponLocks("checkCouponLock");
        mViewModel.checkHasCouponLock()
                .observe(this, appointments -> {
                    if (ListUtils.isNotEmpty(appointments)) {
                        showCouponLockDialog(appointments);
                    }
                });

        mViewModel.adsList.observe(this, ads -> {
            // The banner is reloaded on every ads emission, and clicks are routed through
            // AdvertiseRouter.
            binding.adsLayout.banner.load(ads).start();

            binding.adsLayout.banner.setItemClickListener((position, ad) -> {
                AdvertiseRouter.open(getActivity(), ad);
            });
        });

        // Cached and freshly fetched user data both feed updateUserInfo.
        mViewModel.loadUser().observe(this, this::updateUserInfo);
        mViewModel.userInfo().observe(this, this::updateUserInfo);

        mViewModel.calculateState().observe(
                this,
                resource -> {

                });

        // The lambda parameter shadows the field, so this.currentCoupon refers to the field. A
        // null emission is ignored; a coupon that does not exist clears the coupon and shows the
        // "none available" text.
        mViewModel.availableCoupon().observe(this, currentCoupon -> {
            Context context = getActivity();
            if (context == null) {
                return;
            }

            if (currentCoupon != null) {
                if (currentCoupon.isExist()) {
                    this.currentCoupon = currentCoupon;

                    // Type "1" shows a money amount taken from the couponPrice of the previous
                    // updatePrice; updatePrice below recomputes it and rewrites this label.
                    String couponValue = "1".equals(this.currentCoupon.getType())
                            ? String.format(Locale.CHINA, "-￥%.2f", couponPrice) : "一张";
                    binding.couponTv.setText(String.format(Locale.CHINA, "%s, %s",
                            this.currentCoupon.getDescription(), couponValue));
                    binding.couponTv.setTextColor(ContextCompat.getColor(context,
                            R.color.normal_text_color));
                } else {
                    this.currentCoupon = null;
                    couponPrice = 0;
                    binding.couponTv.setText("暂无可用");
                    binding.couponTv.setTextColor(ContextCompat.getColor(context,
                            R.color.coupons_color_normal));
                }
                updatePrice();
            }
        });

        // With a location string, the first stored address becomes the location address and is
        // overwritten with the current place; without one, it becomes the selected address. An
        // empty list creates a blank location address filled from the coordinates and the account
        // phone.
        mDisposable.add(
                mViewModel.loadAllAddress()
                        .subscribe(addressEntities -> {
                            if (addressEntities.size() != 0) {
                                if (!TextUtils.isEmpty(currentLocationAddressStr)) {
                                    currentLocationAddress = addressEntities.get(0);
                                    updateCurrentAddress();
                                    binding.setAddress(currentLocationAddress);
                                } else {
                                    currentSelectAddress = addressEntities.get(0);
                                    binding.setAddress(currentSelectAddress);
                                }
                            } else {
                                currentLocationAddress = new AddressEntity();
                                updateCurrentAddress();
                                if (user != null){
                                    currentLocationAddress.phone = user.getPhone();
                                    currentLocationAddress.name = "";
                                }
                                binding.setAddress(currentLocationAddress);
                            }
                        }));

        // A given car id is loaded directly; otherwise the first garage car is used, and an empty
        // garage sets noCar. A found car sets currentCar and carId, then requests its base price
        // and the default coupon.
        if (carId != -1) {
            mDisposable.add(
                    mViewModel.loadGarageById(carId)
                            .subscribe(garageEntity -> {
                                noCar = false;
                                binding.setCar(garageEntity);
                                fetchBasePrice(garageEntity);

                                currentCar = garageEntity;
                                carId = currentCar.carId;

                                fetchAvailableCoupon();
                            }));
        } else {
            mDisposable.add(
                    mViewModel.loadAllGarageCars()
                            .subscribe(garageEntities -> {
                                if (garageEntities.size() != 0) {
                                    noCar = false;
                                    binding.setCar(garageEntities.get(0));
                                    fetchBasePrice(garageEntities.get(0));

                                    currentCar = garageEntities.get(0);
                                    carId = currentCar.carId;

                                    fetchAvailableCoupon();
                                } else {
                                    noCar = true;
                                    binding.setCar((GarageEntity)null);
                                }
                            }));
        }
    }

    /**
     * Stores the user and fills the location address's phone from the account only when it is
     * empty, clearing the name.
     */
    private void updateUserInfo(UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }

        this.user = userInfo;

        if (currentLocationAddress != null) {
            if (TextUtils.isEmpty(currentLocationAddress.phone)) {
                currentLocationAddress.phone = user.getPhone();
                currentLocationAddress.name = "";
                binding.setAddress(currentLocationAddress);
            }
        }

    }

    /**
     * Needs currentLocationAddress to be non-null; without coordinates it leaves the address
     * untouched, including its location text.
     */
    private void updateCurrentAddress() {
        if (currentLatLng == null) return;
        currentLocationAddress.address = "";
        currentLocationAddress.location = this.currentLocationAddressStr;
        currentLocationAddress.longitude = String.valueOf(currentLatLng.longitude);
        currentLocationAddress.latitude = String.valueOf(currentLatLng.latitude);
    }

    /**
     * Every product is followed by a synthetic "extra vehicle charge" row with price id -1, priced
     * at basePrice times the main product's rate, e.g. 40 at rate 0.5 gives 20.
     */
    private List<Product> buildAllProductsDisplay() {
        List<Product> result = new ArrayList<>();
        if (currentProductList != null) {
            result.addAll(currentProductList);
        }

        timber.log.Timber.d("current product list%s", currentProductList);

        Product carExtraProduct = new Product();
        carExtraProduct.setPriceId(-1);
        carExtraProduct.setPriceName("车辆附加费用");
        double additionPriceRate = getMainProduct() == null ? 0 : getMainProduct().getPriceRate();
        carExtraProduct.setPriceNumber(basePrice * additionPriceRate);
        result.add(carExtraProduct);

        return result;
    }

    /**
     * Rebuilds the price rows and serviceViews together so their indices match, tagging each row
     * with its price id for updateProductDiscount. Product rows use the accent colour, and the
     * last row, the extra charge, hides its divider.
     */
    private void initWashTypePriceContainer() {
        if (getActivity() == null) return;

        binding.servicePriceContainer.removeAllViews();

        List<Product> priceList = buildAllProductsDisplay();
        serviceViews.clear();
        for (int i = 0; i < priceList.size(); i++) {
            View line = getLayoutInflater().inflate(R.layout.item_service_price, binding.servicePriceContainer, false);
            line.setTag(priceList.get(i).getPriceId());
            serviceViews.add(line);
            TextView price = line.findViewById(R.id.priceTv);
            TextView name = line.findViewById(R.id.nameTv);

            name.setText(priceList.get(i).getPriceName());
            price.setText(String.format(Locale.CHINA, "￥%.2f", priceList.get(i).getPriceNumber()));

            if (i == priceList.size() - 1) {
                line.findViewById(R.id.line).setVisibility(View.GONE);
            } else {
                name.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                price.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
            }

            binding.servicePriceContainer.addView(line);
        }
    }

    /**
     * Sums the product prices without the extra charge; 0 when there are no products.
     */
    private double getAllPrice() {
        if (currentProductList == null) {
            return 0;
        }

        double result = 0;
        for (Product product : currentProductList) {
            result += product.getPriceNumber();
        }

        return result;
    }

    /**
     * Recomputes every shown amount from the current fields; any exception, such as a null product
     * list or missing rows, is printed and stops the remaining updates.
     */
    private void updatePrice() {
        try {
            Product product = getMainProduct();
            double increasePriceRate = product == null ? 0 : getMainProduct().getPriceRate();
            // Extra vehicle charge, e.g. base 40 at rate 0.5 gives 20.
            double increasePrice = basePrice * increasePriceRate;
            // The extra vehicle charge row sits right after the product rows
            View mainProductView = serviceViews.get(currentProductList.size());
            TextView price = mainProductView.findViewById(R.id.priceTv);
            double mainPrice = increasePrice;
            price.setText(String.format(Locale.CHINA, "￥%.2f", mainPrice));
            // Pre-discount total of product prices plus the extra charge, e.g. 80 + 20 = 100.
            noPromotionsPrice = getAllPrice()  + mainPrice;
            if (currentCoupon != null) {
                // The coupon amount is price times (1 − rate) plus the coupon money: 100 with rate
                // 0.8 and money 5 gives 25. It drops to 0 when the total is below the coupon's
                // condition.
                double rate = 1.0f - currentCoupon.getRate();
                double calculatePrice = noPromotionsPrice * rate + currentCoupon.getMoney();
                couponPrice = calculatePrice;
                if (currentCoupon.getConditions() > noPromotionsPrice) {
                    couponPrice = 0;
                    binding.couponTv.setText("不可用");
                } else {
                    String value = "1".equals(currentCoupon.getType()) ? String.format(Locale.CHINA, "-￥%.2f", calculatePrice) : "一张";
                    binding.couponTv.setText(String.format(Locale.CHINA, "%s, %s", currentCoupon.getName(),
                            value));
                }
            }

            // Subtotal and total wait for the base price model because they subtract its member
            // discount.
            if (basePriceModel != null) {
                double allPrice = noPromotionsPrice - basePriceModel.getMemberCouponMoney();
                String price1 = String.format(Locale.CHINA, "小计：￥%.2f", allPrice);
                SpannableString spannableString = new SpannableString(price1);
                RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(.75f);
                // Shrinks the three-character label before the amount to 75%.
                spannableString.setSpan(relativeSizeSpan, 0, 3, 0);
                binding.subtotalTv.setText(spannableString);

                if (basePriceModel.getMemberCouponMoney() > 0) {
                    binding.memberDiscountTv.setText(String.format(Locale.CHINA, "%s: ￥%.2f", basePriceModel.getDiscountName(), basePriceModel.getMemberCouponMoney()));
                }

                // The total subtracts member discount, promotions and coupon, clamped at 0: 100 −
                // 10 − 8 − 25 gives 57.
                double resultPrice = noPromotionsPrice - basePriceModel.getMemberCouponMoney() - discount - couponPrice;
                binding.setTotalPrice(String.format(Locale.CHINA, "%.2f", resultPrice<0 ? 0 : resultPrice));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests base and member prices for the car and the current services. On success it updates
     * the product rows and then the totals; non-success results leave the old prices, and errors
     * are printed.
     */
    private void fetchBasePrice(GarageEntity garageEntity) {
        mDisposable.add(mViewModel.fetchBasePrice(garageEntity, getServicePriceIds())
                .subscribe(basePriceResource -> {
                    if (basePriceResource.status == Status.SUCCESS && basePriceResource.data != null) {
                        basePrice = basePriceResource.data.getBasePrice();
                        basePriceModel = basePriceResource.data;
                        updateProductDiscount();
                        updatePrice();
                    }
                }, Throwable::printStackTrace));
    }

    /**
     * Replaces a row's price and prefix with the member price whose id equals the row's tag; rows
     * without a match keep their price. Requires basePriceModel to be set.
     */
    private void updateProductDiscount() {
        for (View view : serviceViews) {
            int id = (int)view.getTag();
            TextView discountPrefix = view.findViewById(R.id.discountPrefixTv);
            BasePrice.MemberPrice memberPrice = findMemberPriceById(id);
            TextView priceTv = view.findViewById(R.id.priceTv);
            if (memberPrice != null) {
                priceTv.setText(String.format(Locale.CHINA, "￥%.2f", memberPrice.getPrice()));
                discountPrefix.setText(memberPrice.getName());
            }
        }
    }

    /**
     * Linear scan where the last entry with the id wins; returns null when none matches.
     */
    private BasePrice.MemberPrice findMemberPriceById(int id) {
        BasePrice.MemberPrice resultPrice = null;
        for (BasePrice.MemberPrice memberPrice : basePriceModel.getMemberPriceList()) {
            if (memberPrice.getId() == id) {
                resultPrice = memberPrice;
            }
        }

        return resultPrice;
    }

    @Override
    public int getToolbarTitle() {
        return R.string.reserve_carwash;
    }
}
