/*
 * Runs the home screen: a custom-styled AMap view with a fixed center pin, a search panel that
 * switches between a city picker and a paged POI list, a row of expandable partner cards, and the
 * entry points to scanning, messages, calls and ordering. onViewCreated builds the views and calls
 * init. onActivityCreated then creates the HomeViewModel, whose LiveData observers draw wash-man
 * markers and partners, fill the city list and dispatch decoded QR payloads. The first location
 * fix sets the city, the address and currentGaragePosition, runs the first POI search and fetches
 * nearby wash men. Each later map drag reverse-geocodes the point under the pin and repeats that
 * fetch.
 */
package com.fenvano.carwash.ui.home;

import android.Manifest;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.HomePoiItem;
import com.fenvano.carwash.bean.MiniProgramJmpObj;
import com.fenvano.carwash.bean.Partner;
import com.fenvano.carwash.bean.QrCodeData;
import com.fenvano.carwash.bean.ScanCoupons;
import com.fenvano.carwash.bean.ScanPay;
import com.fenvano.carwash.bean.WashMan;
import com.fenvano.carwash.bean.WashUser;
import com.fenvano.carwash.databinding.HomeMapBaseBinding;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.image.GlideHelper;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.persistence.dao.CityDao;
import com.fenvano.carwash.persistence.entity.AddressEntity;
import com.fenvano.carwash.persistence.entity.CityEntity;
import com.fenvano.carwash.persistence.entity.LocationEntity;
import com.fenvano.carwash.ui.MyApplication;
import com.fenvano.carwash.ui.address.city.CityAdapter;
import com.fenvano.carwash.ui.boon.BoonCenterActivity;
import com.fenvano.carwash.ui.components.CaptureActivity;
import com.fenvano.carwash.ui.components.CommonDialog;
import com.fenvano.carwash.ui.components.EndlessRecyclerOnScrollListener;
import com.fenvano.carwash.ui.components.LineItemDecoration;
import com.fenvano.carwash.ui.components.WebsiteActivity;
import com.fenvano.carwash.ui.coupons.ScanCouponsReceiveActivity;
import com.fenvano.carwash.ui.message.MessageActivity;
import com.fenvano.carwash.ui.near.NearWashManActivity;
import com.fenvano.carwash.ui.order.product.ProductModuleActivity;
import com.fenvano.carwash.ui.pay.PayMethodDialogActivity;
import com.fenvano.carwash.ui.user.signup.LoginActivity;
import com.fenvano.carwash.util.AdvertiseRouter;
import com.fenvano.carwash.util.ListUtils;
import com.fenvano.carwash.util.PreferenceUtils;
import com.fenvano.carwash.util.StringUtils;
import com.fenvano.carwash.util.ToastUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import me.yokeyword.indexablerv.SimpleHeaderAdapter;

/**
 * Acts as the map's LocationSource and as the location client's listener, so fixes go from
 * mlocationClient through onLocationChanged and on to the map's blue-dot listener. It also
 * receives the POI search callbacks.
 */
public class HomeMapFragment extends Fragment
        implements AMapLocationListener,
        LocationSource,
        PoiSearch.OnPoiSearchListener,
        InjectionMarker {

    /**
     * Passed as the POI type filter in every PoiSearch.Query that doSearchQuery builds.
     */
    public static final String TYPE_ID = "12";
    private static final String TAG = HomeMapFragment.class.getSimpleName();
    /**
     * onActivityResult refreshes the message status only for this request code. Any other code is
     * handed to the scan-result parser.
     */
    private static final int MESSAGE_REQUEST_CODE = 17;
    /**
     * Measured in dp through StringUtils.distanceInDp. A touch that lasts under MAX_CLICK_DURATION
     * milliseconds and moves less than this counts as a tap, and the pin stays where it is.
     */
    private static final int MAX_CLICK_DISTANCE = 10;
    private static final int MAX_CLICK_DURATION = 1000;
    /**
     * Zoom used when centering on a fix, on a restored saved location or on a picked POI. The
     * initial default view uses 11 instead.
     */
    private static final int MAX_MAP_ZOOM = 18;
    /**
     * Collects the permission, saved-location and city-import subscriptions. onDestroy disposes
     * them so their callbacks stop reaching the binding and the map.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    @Inject
    ViewModelProvider.Factory factory;
    @Inject
    CityDao cityDao;
    @Inject
    ObjectMapper objectMapper;
    private HomeMapBaseBinding binding;
    private AMap aMap;
    /**
     * Created lazily in startLocation. deactivate destroys it and sets it to null, so a later
     * startLocation builds a fresh client and option pair.
     */
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * The map hands this in through activate and deactivate clears it. onLocationChanged ignores
     * fixes while it is null.
     */
    private LocationSource.OnLocationChangedListener mListener;
    //首次定位
    private boolean firstLocate = true;
    /**
     * Built on the first drag that counts, then reused. Its listener is replaced on every drag.
     */
    private GeocodeSearch geocodeSearch;
    /**
     * The car position passed to the order and near-wash-man screens. It is set by the first fix,
     * by a drag (the point under the center marker) or by a picked POI, and stays null until one
     * of these happens.
     */
    private LatLng currentGaragePosition;
    /**
     * Address text paired with currentGaragePosition. It comes from the fix, the reverse geocode
     * or the picked POI, and it is what the order screen receives.
     */
    private String currentAddress = "";
    /**
     * Trimmed text of the POI box. When it is empty, doSearchQuery runs a nearby search bounded
     * around searchLp instead of a keyword search.
     */
    private String currentPoiSearch = "";
    /**
     * currentCity and currentCityCode are defaults until the first fix or a city pick replaces
     * them. The code is what each POI query uses as its city.
     */
    private String currentCity = "深圳";
    private String currentCityCode = "0755";
    /**
     * Default number for the call button. It is replaced whenever the contact LiveData delivers a
     * non-null contact.
     */
    private String phone = "0755-00000000";
    /**
     * Backs the located-city header. On the first fix it is cleared and refilled with exactly one
     * entry.
     */
    private List<CityEntity> gpsCity = new ArrayList<>();
    private SimpleHeaderAdapter gpsHeaderAdapter;
    /**
     * Registered for both connectivity changes and the order-received action, but only the order
     * action does anything: it re-runs fetchUserData. Exceptions are printed, so they do not
     * escape onReceive.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.carwash.broadcast.ORDER_RECEIVE".equals(action)) {
                try {
                    fetchUserData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };
    private HomeViewModel mViewModel;
    /**
     * Default camera center. shenzhenLatLngPoint holds the same coordinates and serves as the
     * search center while searchLp is still null.
     */
    private final LatLng shenzhenLatLng = new LatLng(22.547657, 114.133417);
    private final LatLonPoint shenzhenLatLngPoint = new LatLonPoint(22.547657, 114.133417);
    /**
     * pressedX, pressedY and pressStartTime are recorded on ACTION_DOWN and compared on ACTION_UP
     * to tell a tap from a drag.
     */
    private float pressedX;
    private float pressedY;
    private long pressStartTime;
    private CityAdapter cityAdapter;
    private SimpleHeaderAdapter mHotCityAdapter;
    private EndlessRecyclerOnScrollListener endlessRecyclerOnScrollListener;
    private HomeMapPoiAdapter poiSearchAdapter;
    /**
     * Recommended addresses from the ViewModel. They are listed above the POI results only while
     * the POI box is empty.
     */
    private List<AddressEntity> addressList;
    /**
     * Center of the empty-text nearby POI search. It is set from the first fix.
     */
    private LatLonPoint searchLp;
    /**
     * Counts the POI rows appended since the last reset. Only the row added while it is 0 gets the
     * header flag.
     */
    private int poiIndex = 0;
    /**
     * The one list shared by firstPagePoiSearch, doSearchQuery and onPoiSearched. The adapter
     * receives this same list after every page.
     */
    private List<HomePoiItem> homePoiItemList = new ArrayList<>();

    public static Fragment newInstance() {
        return new HomeMapFragment();
    }

    /**
     * Does nothing when detached. Because registration can be skipped, onDestroy wraps the
     * unregister call in a try block.
     */
    private void registerBroadCast() {
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction("com.carwash.broadcast.ORDER_RECEIVE");
        if (getActivity() != null) {
            getActivity().registerReceiver(receiver, intentFilter);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // binding.setFragment exposes this fragment to the layout's binding expressions.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_map, container, false);
        binding.setFragment(this);
        // MapView needs its lifecycle forwarded. onCreate must get the saved state before the map
        // is used; onResume, onPause, onSaveInstanceState and onDestroy forward the rest.
        binding.mapView.onCreate(savedInstanceState);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        registerBroadCast();
        // The ViewModel must exist before the fetches and observers below. This runs after
        // onViewCreated, so init has already set aMap, which loadLastLocation and the marker
        // observer rely on.
        mViewModel = ViewModelProviders.of(this, factory).get(HomeViewModel.class);
        fetchUserData();
        mViewModel.fetchContactList();
        mViewModel.fetchPartnerList();
        mViewModel.loadPartners();
        observeData();
        loadLastLocation();
        checkPermissions();
        insertCityData();
    }

    /**
     * Requests coarse location and storage in one RxPermissions call, which emits a single
     * combined result. Location starts only when every requested permission is granted. Nothing
     * happens while detached.
     */
    private void checkPermissions() {
        if (getActivity() == null) {
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        mDisposable.add(
                rxPermissions
                        .request(Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                startLocation();
                            }
                        })
        );
    }

    /**
     * Fetches message status and uploads the device token only for a logged-in user. Otherwise it
     * does nothing.
     */
    private void fetchUserData() {
        if (getActivity() != null && ToastUtils.isLogin(getActivity())) {
            mViewModel.fetchMessageStatus();
            mViewModel.uploadDeviceToken();
        }
    }

    private void observeData() {
        // Only a non-empty error message produces a toast.
        mViewModel.errMsg.observe(HomeMapFragment.this, errMsg -> {
            if (!TextUtils.isEmpty(errMsg)) {
                ToastUtils.showToast(errMsg, getActivity());
            }
        });

        // Each new list replaces all markers. clear(true) keeps the my-location overlay. One flat
        // marker is added per wash man: type "1" gets the pro icon, the title is the real name,
        // and the snippet carries the avatar URL (or empty), which the info window reads back.
        mViewModel.nearWashManList.observe(HomeMapFragment.this, nearWashManList -> {
            if (nearWashManList != null) {
                // 先清楚掉已经添加的浏览范围内的洗车工的图标
                aMap.clear(true);
                for (int i = 0; i < nearWashManList.size(); i++) {
                    WashMan washMan = nearWashManList.get(i);
                    LatLng latLng = new LatLng(washMan.getLatitude(), washMan.getLongitude());
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(latLng);
                    markerOptions.title(washMan.getRealName())
                            .snippet(washMan.getAuthAvator() == null ? "" : washMan.getAuthAvator());
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                            .decodeResource(HomeMapFragment.this.getResources(), "1".equals(washMan.getType()) ? R.drawable.home_washman_pro_imageset
                                    : R.drawable.home_washman_imageset)));
                    markerOptions.setFlat(true);
                    aMap.addMarker(markerOptions);
                }
            }
        });

        // A non-null status is forwarded to the binding's mapEnabled variable.
        mViewModel.messageStatus.observe(HomeMapFragment.this, status -> {
            if (status != null) {
                binding.setMapEnabled(status);
            }
        });

        mViewModel.contact.observe(HomeMapFragment.this, contact -> {
            if (contact != null) {
                HomeMapFragment.this.phone = contact.getContent();
            }
        });

        // A non-null list rebuilds the whole partner row.
        mViewModel.partnerList.observe(this, partners -> {
            if (partners != null) {
                updatePartnerContainer(partners);
            }
        });

        // A loaded wash-man item opens the product screen preselected with that wash man.
        mViewModel.washManInfo().observe(this, washUserItem -> {
            if (washUserItem != null) {
                showServiceProductActivity(washUserItem);
            }
        });

        mViewModel.washManInfoState().observe(this, operationResult -> {
            showErrorState(operationResult);
        });

        // City search results, and the results of typing in the city box, replace the adapter's
        // data.
        mViewModel.cityList().observe(this, cities -> {
            cityAdapter.setDatas(cities);
        });

        // Only cached here. The next firstPagePoiSearch with an empty POI box turns these into
        // header rows.
        mViewModel.recommandAddressList().observe(this, addressEntities -> {
            addressList = addressEntities;
        });

        // A Jackson parse failure inside scanResultProcess surfaces as a toast instead of
        // propagating.
        mViewModel.qrCodeDataModel().observe(HomeMapFragment.this, qrCodeData -> {
            try {
                scanResultProcess(qrCodeData);
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.showToast("二维码内容无法识别", getActivity());
            }
        });

        mViewModel.scanState().observe(HomeMapFragment.this, scanStateResult -> {
            showErrorState(scanStateResult);
        });
    }

    /**
     * Only a FAILED status shows its message. Null and other statuses are ignored.
     */
    private void showErrorState(OperationResult operationResult) {
        if (operationResult != null && operationResult.getStatus() == OperationResult.Status.FAILED) {
            ToastUtils.showToast(operationResult.getMessage(), getActivity());
        }
    }

    /**
     * Dispatches on the payload type. "1" and "2" parse the same wash-user item and differ only in
     * the corporation flag. "3" (coupons) and "4" (payment) require login, otherwise they go to
     * login. "5" opens the content in WebsiteActivity. "6" routes its path and username through
     * AdvertiseRouter. Unknown types, empty types and a detached fragment are ignored.
     */
    private void scanResultProcess(QrCodeData qrCodeData) throws IOException {
        if (getActivity() == null || qrCodeData == null || TextUtils.isEmpty(qrCodeData.getType())) {
            return;
        }
        switch (qrCodeData.getType()) {
            case "1":
                WashUser.WashUserItem washUser =
                        objectMapper.readValue(qrCodeData.getContentJson(), WashUser.WashUserItem.class);
                washUser.setCorporation(false);
                showServiceProductActivity(washUser);
                break;
            case "2":
                WashUser.WashUserItem partnerUser =
                        objectMapper.readValue(qrCodeData.getContentJson(), WashUser.WashUserItem.class);
                partnerUser.setCorporation(true);
                showServiceProductActivity(partnerUser);
                break;
            case "3":
                if (ToastUtils.isLogin(getActivity())) {
                    ScanCoupons scanCoupons = objectMapper.readValue(qrCodeData.getContentJson(), ScanCoupons.class);
                    startActivity(ScanCouponsReceiveActivity.intentFor(getActivity(), scanCoupons));
                } else {
                    goLogin();
                }
                break;
            case "4":
                if (ToastUtils.isLogin(getActivity())) {
                    ScanPay scanPay = objectMapper.readValue(qrCodeData.getContentJson(), ScanPay.class);
                    startActivity(PayMethodDialogActivity.intentFor(getActivity(),
                            scanPay.getMoney(), scanPay.getPayType(), scanPay.getOrderId()));
                } else {
                    goLogin();
                }
                break;

            case "5":
                startActivity(WebsiteActivity.intentFor(getActivity(), qrCodeData.getContentJson()));
                break;
            case "6":
                MiniProgramJmpObj miniProgramJmpObj =
                        objectMapper.readValue(qrCodeData.getContentJson(), MiniProgramJmpObj.class);
                AdvertiseRouter.open(getActivity(), miniProgramJmpObj.getPath(),
                        miniProgramJmpObj.getUsername());
                break;
            default:
                break;
        }
    }

    /**
     * Parses city.json on the io scheduler and inserts every city through cityDao on that same
     * background thread. Ids are numbered 1..n in file order, so three cities get ids 1, 2 and 3.
     * The adapter is then filled through a post to the root view, which moves that step back onto
     * the UI thread. Errors are only printed.
     */
    private void insertCityData() {
        mDisposable.add(Observable
                .just("city.json")
                .subscribeOn(Schedulers.io())
                .map(s -> {
                    AssetManager assetManager = getActivity().getAssets();
                    BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(s)));
                    final TypeReference<List<CityEntity>> LIST_TYPE_REFERENCE =
                            new TypeReference<List<CityEntity>>() {
                            };
                    return objectMapper.readValue(bf, LIST_TYPE_REFERENCE);
                }).subscribe(cities -> {
                    int index = 0;
                    for (CityEntity city : cities) {
                        city.id = ++index;
                        cityDao.insert(city);
                    }
                    binding.getRoot().post(() -> cityAdapter.setDatas(cities));
                }, Throwable::printStackTrace));
    }

    /**
     * Reads city.json as UTF-8 into a buffer sized by available(). It returns an empty string when
     * detached and null on an IOException.
     */
    public String loadJSONFromAsset() {
        if (getActivity() == null) {
            return "";
        }
        String json;
        try {
            InputStream is = getActivity().getAssets().open("city.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Rebuilds one card per partner. The description is visible according to isExpanded. A click
     * computes the new state before resetAllExpandedView clears every flag, which gives accordion
     * behavior: clicking B while A is open opens B and closes A, and clicking an open A leaves all
     * cards closed.
     */
    private void updatePartnerContainer(List<Partner> partners) {
        binding.partnerContainer.removeAllViews();
        for (Partner partner : partners) {
            View convertView = getLayoutInflater().inflate(R.layout.partner_item, binding.
                    partnerContainer, false);
            ImageView icon = convertView.findViewById(R.id.icon);
            GlideHelper.with(this).asBitmap().load(partner.getIcon()).into(icon);
            TextView text = convertView.findViewById(R.id.partnerText);
            text.setText(partner.getDescription());
            text.setVisibility(partner.isExpanded() ? View.VISIBLE : View.GONE);
            convertView.setOnClickListener(v -> {
                boolean expand = !partner.isExpanded();
                resetAllExpandedView((ViewGroup) v.getParent(), partners);
                partner.setExpanded(expand);
                v.findViewById(R.id.partnerText).setVisibility(partner.isExpanded() ?
                        View.VISIBLE : View.GONE);
            });
            binding.partnerContainer.addView(convertView);
        }
    }

    /**
     * Clears every expanded flag. It hides each child's partnerText only when the container is a
     * LinearLayout. A null or empty list returns without touching the views.
     */
    private void resetAllExpandedView(ViewGroup viewGroup, List<Partner> partners) {
        if (ListUtils.isEmpty(partners)) {
            return;
        }
        for (Partner partner : partners) {
            partner.setExpanded(false);
        }
        if (viewGroup instanceof LinearLayout) {
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                viewGroup.getChildAt(i).findViewById(R.id.partnerText)
                        .setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((AnimationDrawable) binding.washButton.getBackground()).start();
        binding.washButton.setOnClickListener(v -> startActivity(new Intent(getActivity(),
                BoonCenterActivity.class)));
        binding.locateButton.setOnClickListener(v -> startLocation());
        binding.callButton.setOnClickListener(v -> showCallAlertDialog(phone));
        binding.searchBar.cityText.setText(currentCity);
        // While the city box has focus, the panel and city list are shown and the city label is
        // hidden. Losing focus hides only the city list, not the panel.
        binding.searchBar.cityEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.searchBar.cityText.setVisibility(View.GONE);
                binding.searchBar.cityEdit.setHint(R.string.input_home_city);
                binding.searchPanel.getRoot().setVisibility(View.VISIBLE);
                binding.searchPanel.cityList.setVisibility(View.VISIBLE);
            } else {
                binding.searchBar.cityText.setVisibility(View.VISIBLE);
                binding.searchBar.cityEdit.setHint("");
                binding.searchPanel.cityList.setVisibility(View.GONE);
            }
        });
        binding.searchBar.cityEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit sends the trimmed text to the ViewModel. Results come back through
                // the cityList observer.
                mViewModel.searchCityByName(s.toString().trim());
            }
        });
        // Focus shows the POI list in place of the city list and starts a fresh first-page search.
        // Losing focus hides the whole panel.
        binding.searchBar.poiEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.searchPanel.getRoot().setVisibility(View.VISIBLE);
                binding.searchPanel.poiList.setVisibility(View.VISIBLE);
                binding.searchPanel.cityList.setVisibility(View.GONE);
                firstPagePoiSearch();
            } else {
                binding.searchPanel.getRoot().setVisibility(View.GONE);
                binding.searchPanel.poiList.setVisibility(View.GONE);
            }
        });
        binding.searchBar.poiEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field is updated before searching because both doSearchQuery and the
                // endless-scroll onLoadMore read currentPoiSearch.
                currentPoiSearch = s.toString().trim();
                firstPagePoiSearch();
            }
        });
        // Also triggered through performClick after a POI is picked, so picking closes the panel
        // the same way.
        binding.searchBar.cancelButton.setOnClickListener(v -> {
            binding.searchBar.cityEdit.clearFocus();
            binding.searchBar.poiEdit.clearFocus();
            binding.searchPanel.getRoot().setVisibility(View.GONE);
            hideSoftKeyboard();
        });

        cityAdapter = new CityAdapter();
        // Sets the city name and code used by the next POI query. Clearing the city box fires its
        // watcher with an empty name. Moving focus to the POI box then runs a fresh first-page
        // search in the new city.
        cityAdapter.setOnItemContentClickListener((view1, position, id, item) -> {
            currentCity = item.name;
            currentCityCode = item.zip;
            binding.searchBar.cityText.setText(currentCity);
            // 重置city edit text为空
            binding.searchBar.cityEdit.setText("");
            binding.searchBar.cityEdit.clearFocus();
            binding.searchBar.poiEdit.requestFocus();
        });
        // Header listing five fixed hot cities, built once by iniyHotCityDatas.
        mHotCityAdapter = new SimpleHeaderAdapter(cityAdapter, "热", "热门城市", iniyHotCityDatas());
        // 添加热门城市
        binding.searchPanel.cityList.addHeaderAdapter(mHotCityAdapter);
        binding.searchPanel.cityList.showAllLetter(false);
        binding.searchPanel.cityList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.searchPanel.cityList.setAdapter(cityAdapter);

        // 添加分割线
        DividerItemDecoration decoration = new DividerItemDecoration(getActivity(),
                DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.line_shape);
        if (drawable != null) {
            decoration.setDrawable(drawable);
        }
        binding.searchPanel.cityList.getRecyclerView().addItemDecoration(decoration);

        // The endless-scroll listener calls onLoadMore with the page number it tracks.
        // firstPagePoiSearch calls resetLoading so paging restarts for each new search.
        endlessRecyclerOnScrollListener = new EndlessRecyclerOnScrollListener(
                (LinearLayoutManager) binding.searchPanel.poiList.getLayoutManager()
        ) {
            @Override
            public void onLoadMore(int current_page) {
                doSearchQuery(current_page, currentPoiSearch);
            }
        };
        binding.searchPanel.poiList.addOnScrollListener(endlessRecyclerOnScrollListener);

        poiSearchAdapter = new HomeMapPoiAdapter();
        // Centers the map on the picked POI and makes it the car position. The address joins
        // province, city and business area (null parts become empty) and then the snippet. The
        // cancel click closes the panel and the keyboard.
        poiSearchAdapter.setOnItemClickListener(poi -> {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(poi.getLatLonPoint().getLatitude(),
                    poi.getLatLonPoint().getLongitude()), MAX_MAP_ZOOM));
            currentGaragePosition = new LatLng(poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude());
            currentAddress = (poi.getProvinceName() == null ? "" : poi.getProvinceName())
                    + (poi.getCityName() == null ? "" : poi.getCityName()) +
                    (poi.getBusinessArea() == null ? "" : poi.getBusinessArea()) + poi.getSnippet();
            binding.setAddress(currentAddress);
            binding.searchBar.cancelButton.performClick();
        });
        binding.searchPanel.poiList.setAdapter(poiSearchAdapter);
        binding.searchPanel.poiList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        binding.searchPanel.poiList.addItemDecoration(new LineItemDecoration(getActivity(),
                LinearLayoutManager.VERTICAL));

        // 初始化地图
        init();

        // Added with gpsCity still empty. onLocationChanged swaps it for a new adapter once the
        // first fix names a city.
        gpsHeaderAdapter = new SimpleHeaderAdapter(cityAdapter, "定", "当前定位城市", gpsCity);
        binding.searchPanel.cityList.addHeaderAdapter(gpsHeaderAdapter);
    }

    /**
     * Wraps one city name and code in a single-element list.
     */
    private List<CityEntity> iniyGPSCityDatas(String cityName, String cityZip) {
        List<CityEntity> datas = new ArrayList<>();
        datas.add(new CityEntity(cityName, cityZip));
        return datas;
    }

    //初始化热门城市数据源
    private List<CityEntity> iniyHotCityDatas() {
        // Name and zip pairs shown under the hot-city header.
        List<CityEntity> datas = new ArrayList<>();
        datas.add(new CityEntity("深圳", "0755"));
        datas.add(new CityEntity("广州", "020"));
        datas.add(new CityEntity("东莞", "0769"));
        datas.add(new CityEntity("上海", "021"));
        datas.add(new CityEntity("北京", "010"));
        return datas;
    }

    /**
     * Resets paging, the shared list and poiIndex, then always queries page 1. With an empty POI
     * box and known addresses, those addresses are added first as recommended rows, with latitude
     * and longitude parsed from strings. poiIndex stays 0 after them, so both the first
     * recommended row and the first POI row carry the header flag. Example: two addresses give
     * rows 0 (header) and 1, then the first POI result is also a header.
     */
    private void firstPagePoiSearch() {
        if (endlessRecyclerOnScrollListener != null) {
            endlessRecyclerOnScrollListener.resetLoading();
            homePoiItemList.clear();
            poiIndex = 0;
            if (addressList != null &&
                    (TextUtils.isEmpty(binding.searchBar.poiEdit.getText().toString().trim()))) {
                for (int i = 0; i < addressList.size(); i++) {
                    AddressEntity addressEntity = addressList.get(i);
                    HomePoiItem item = new HomePoiItem();
                    item.setRecommandAddress(true);
                    item.setPoiItem(new PoiItem("" + addressEntity.id, new LatLonPoint(Double.parseDouble(addressEntity.latitude),
                            Double.parseDouble(addressEntity.longitude)), addressEntity.location,
                            addressEntity.location));
                    item.setContactInfo("联系电话：" + addressEntity.phone);
                    item.setHeader(i == 0);
                    homePoiItemList.add(item);
                }
            }
        }
        doSearchQuery(1, currentPoiSearch);
    }

    /**
     * Hides the keyboard through the focused view's window token. Nothing happens when detached or
     * when no view has focus.
     */
    private void hideSoftKeyboard() {
        if (getActivity() == null) {
            return;
        }
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * A confirm stores the number and calls it. A cancel only closes the dialog.
     */
    private void showCallAlertDialog(String phone) {
        new CommonDialog(getActivity())
                .setTitleText(getString(R.string.sure_to_call_phone) + phone + "?")
                .setPositiveText(getString(R.string.confirm))
                .setNegativeText(getString(R.string.cancel))
                .setCommonListener((dialog, confirm) -> {
                    if (confirm) {
                        this.phone = phone;
                        callPhone(phone);
                    }
                })
                .show();
    }

    /**
     * ACTION_CALL dials directly, so the CALL_PHONE permission is requested on every call. If it
     * is denied, nothing is started.
     */
    private void callPhone(String phone) {
        if (getActivity() == null) {
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        mDisposable.add(
                rxPermissions
                        .request(Manifest.permission.CALL_PHONE)
                        .subscribe(granted -> {
                            if (granted) {
                                startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
                            }
                        })
        );
    }

    /**
     * Restores the stored location into the ViewModel, shows its address and centers the map on it
     * at MAX_MAP_ZOOM. aMap is already set because init ran in onViewCreated.
     */
    private void loadLastLocation() {
        mDisposable.add(
                mViewModel
                        .loadLocationById()
                        .subscribe(location -> {
                            mViewModel.location = location;
                            binding.setAddress(location.address);
                            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.latitude,
                                    location.longitude), MAX_MAP_ZOOM));
                        })
        );
    }

    /**
     * Requires login. Passing null opens the product screen without a preselected wash man.
     */
    public void onCarWashBtnClick() {
        if (getActivity() == null || !ToastUtils.isLogin(getActivity())) {
            goLogin();
        } else {
            showServiceProductActivity(null);
        }
    }

    /**
     * Passes the current address and position as they stand, so they may still be empty or null
     * before any fix, drag or pick.
     */
    private void showServiceProductActivity(WashUser.WashUserItem washUser) {
        startActivity(ProductModuleActivity
                .intentFor(getActivity(), currentAddress, currentGaragePosition, washUser));
    }

    /**
     * Needs a car position first. Until one exists, a toast asks the user to retry.
     */
    public void onNavNearWashman() {
        if (currentGaragePosition != null) {
            startActivity(NearWashManActivity
                    .intentFor(getActivity(), currentGaragePosition));
        } else {
            ToastUtils.showToast("尚未获取到定位地址，请获取后重试！", getActivity());
        }
    }

    /**
     * Request code 1 is not MESSAGE_REQUEST_CODE, so returning from login goes through the
     * scan-result branch of onActivityResult.
     */
    private void goLogin() {
        startActivityForResult(new Intent(getActivity(), LoginActivity.class), 1);
    }

    /**
     * IntentIntegrator returns a result only for its own request code. A non-empty scan is sent to
     * the ViewModel for decoding, and an empty one is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MESSAGE_REQUEST_CODE) {
            fetchUserData();
        } else {
            IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (scanResult != null) {
                if (!TextUtils.isEmpty(scanResult.getContents())) {
                    mViewModel.scanQrCode(scanResult.getContents());
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Caches aMap, so setUpMap runs only once for the fragment's life even if init is called
     * again.
     */
    private void init() {
        if (aMap == null) {
            aMap = binding.mapView.getMap();
            setUpMap();
        }
    }

    /**
     * Copies the two style assets into the "lvhu" folder under external storage in 1 KB chunks,
     * writing each file only if it is absent. The method returns as soon as style.data is found to
     * exist. IOExceptions are printed.
     */
    private void saveMapCustomStyleToFile() {
        try {
            File directory = new File(Environment.getExternalStorageDirectory().getAbsoluteFile(), "lvhu");
            if (!directory.exists())
                directory.mkdir();

            /*
            * 保存自定义风格文件
            * */
            File outputFile = new File(directory.getAbsoluteFile(), "style.data");
            if (outputFile.exists()) {
                return;
            }
            outputFile.createNewFile();
            int cnt = 0;
            try (InputStream inputStream = getResources().getAssets().open("style.data");
                 FileOutputStream outputStream = new FileOutputStream(outputFile)) {
                byte[] buffer = new byte[1024];
                while ((cnt = inputStream.read(buffer)) != -1)
                    outputStream.write(buffer, 0, cnt);
                outputStream.flush();
            }

            /*
            * 保存额外风格文件
            * */
            outputFile = new File(directory.getAbsoluteFile(), "style_extra.data");
            if (outputFile.exists()) {
                return;
            }
            outputFile.createNewFile();
            try (InputStream extraInputStream = getResources().getAssets().open("style_extra.data");
                 FileOutputStream extraOutputStream = new FileOutputStream(outputFile)) {
                byte[] extraBuffer = new byte[1024];
                while ((cnt = extraInputStream.read(extraBuffer)) != -1)
                    extraOutputStream.write(extraBuffer, 0, cnt);
                extraOutputStream.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The style files are copied before their paths are handed to the map. Enabling my-location
     * after setting this fragment as the LocationSource makes the map call activate, which starts
     * locating.
     */
    private void setUpMap() {
        saveMapCustomStyleToFile();
        CustomMapStyleOptions mapStyleOptions = new CustomMapStyleOptions();
        String styleDataPath = Environment.getExternalStoragePublicDirectory("lvhu").getPath() + "/style.data";
        String styleExtraPath = Environment.getExternalStoragePublicDirectory("lvhu").getPath() + "/style_extra.data";
        mapStyleOptions.setStyleDataPath(styleDataPath);
        mapStyleOptions.setStyleExtraPath(styleExtraPath);
        mapStyleOptions.setEnable(true);
        timber.log.Timber.d("set custom map style, path=%s, pathExt=%s", styleDataPath, styleExtraPath);
        aMap.setCustomMapStyle(mapStyleOptions);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(shenzhenLatLng, 11));
        // 设置定位资源
        aMap.setLocationSource(this);
        // 隐藏默认定位按钮
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        // 隐藏缩放按钮
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位
        aMap.setMyLocationEnabled(true);
        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                // ACTION_DOWN hides the pin and records time and position. On ACTION_UP, a short,
                // near-still press returns early, so only drags move the car position.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.centerPin.setVisibility(View.INVISIBLE);
                    pressStartTime = System.currentTimeMillis();
                    pressedX = motionEvent.getX();
                    pressedY = motionEvent.getY();
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    long pressDuration = System.currentTimeMillis() - pressStartTime;
                    if (pressDuration < MAX_CLICK_DURATION &&
                            StringUtils.distanceInDp(getActivity(), pressedX, pressedY,
                                    motionEvent.getX(), motionEvent.getY()) < MAX_CLICK_DISTANCE) {
                        // 算做点击事件
                        return;
                    }
                    // After a drag, the partner cards collapse and the car position becomes the
                    // map point at the center marker's right-bottom pixel. That point is
                    // reverse-geocoded within 200 m, the marker bounces, and nearby wash men are
                    // fetched.
                    resetAllExpandedView(binding.partnerContainer, mViewModel.partnerList.getValue());
                    currentGaragePosition = aMap.getProjection().fromScreenLocation(
                            new Point(binding.centerMarker.getRight(),
                                    binding.centerMarker.getBottom()));
                    if (geocodeSearch == null) {
                        geocodeSearch = new GeocodeSearch(getActivity());
                    }
                    RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(currentGaragePosition.latitude,
                            currentGaragePosition.longitude), 200, "autonavi");
                    geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                        @Override
                        public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                            if (result != null && result.getRegeocodeAddress() != null) {
                                currentAddress = result.getRegeocodeAddress().getFormatAddress();
                                binding.setAddress(currentAddress);
                            }
                        }

                        @Override
                        public void onGeocodeSearched(GeocodeResult result, int rCode) {

                        }
                    });
                    geocodeSearch.getFromLocationAsyn(query);
                    TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, -20f, 20f);
                    translateAnimation.setDuration(200);
                    binding.centerMarker.startAnimation(translateAnimation);
                    binding.centerPin.setVisibility(View.VISIBLE);
                    mViewModel.fetchNearWashMan(
                            currentGaragePosition.latitude,
                            currentGaragePosition.longitude
                    );
                }
            }
        });
        setupLocationStyle();
        aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            // One bubble view is inflated lazily and reused for every marker; render rewrites its
            // contents each time.
            View infoWindow = null;

            @Override
            public View getInfoWindow(Marker marker) {
                if (infoWindow == null) {
                    infoWindow = LayoutInflater.from(getActivity())
                            .inflate(R.layout.home_map_marker_bubble, null);
                }
                render(marker, infoWindow);
                return infoWindow;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }

            // Shows the title followed by the 车博士 label. Distance and avatar are filled only when
            // a car position exists. Distance is the straight-line meters, rounded to whole
            // numbers, so 1234.6 m reads 1235米. The avatar loads from the marker snippet,
            // center-cropped with rounded corners.
            private void render(Marker marker, View view) {
                TextView name = view.findViewById(R.id.wash_man_name);
                TextView info = view.findViewById(R.id.info);
                ImageView avatar = view.findViewById(R.id.wash_man_avatar);
                name.setText(String.format(Locale.CHINA, "%s车博士", marker.getTitle()));
                if (currentGaragePosition != null) {
                    float distance = AMapUtils.calculateLineDistance(currentGaragePosition, marker.getPosition());
                    info.setText(String.format(Locale.CHINA, "距离车辆:%.0f米", distance));
                    GlideHelper
                            .with(getActivity())
                            .load(marker.getSnippet())
                            .placeholder(R.drawable.home_head)
                            .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(10)))
                            .into(avatar);
                }
            }
        });
        // Tapping the bubble just hides it.
        aMap.setOnInfoWindowClickListener(Marker::hideInfoWindow);
    }

    private void setupLocationStyle() {
        // Uses a custom location icon and makes the accuracy circle's stroke and fill transparent.
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.drawable.home_dw_r));
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        myLocationStyle.myLocationType(6);
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);
        aMap.setMyLocationStyle(myLocationStyle);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    /**
     * Disposes subscriptions and stops the location client. Unregistering is wrapped because the
     * receiver may never have been registered if the fragment was detached in onActivityCreated.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
        mDisposable.dispose();
        deactivate();
        try {
            if (getActivity() != null) {
                getActivity().unregisterReceiver(receiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 保存位置信息
    private void saveMapLocation(AMapLocation aMapLocation) {
        // The first save creates the entity with id 1; later saves overwrite the same object. Zoom
        // is read from the camera at save time.
        if (mViewModel.location == null) {
            mViewModel.location = new LocationEntity();
            mViewModel.location.id = 1;
        }
        mViewModel.location.latitude = aMapLocation.getLatitude();
        mViewModel.location.longitude = aMapLocation.getLongitude();
        mViewModel.location.address = aMapLocation.getAddress();
        mViewModel.location.zoom = aMap.getCameraPosition().zoom;
        mViewModel.saveLocation();
    }

    /**
     * Only a fix with error code 0 reaches the map and updates the application-wide address and
     * position; any other code is logged with its info. Only the first fix after startLocation
     * recenters the map, sets city and address, runs the first POI search and fetches wash men.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(aMapLocation);
                timber.log.Timber.d("定位%s", aMapLocation.getAddress());
                LatLng lng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                if (getActivity() != null) {
                    MyApplication baseApp = (MyApplication) getActivity().getApplication();
                    baseApp.setAddress(aMapLocation.getAddress());
                    baseApp.setPosition(lng);
                    baseApp.setLocation(aMapLocation.getLatitude() + "," + aMapLocation.getLongitude());
                }
                if (firstLocate) {
                    // Replaces the located-city header: the old adapter is removed and a new one
                    // is built around the refilled gpsCity.
                    gpsCity.clear();
                    gpsCity.add(new CityEntity(aMapLocation.getCity(), aMapLocation.getCityCode()));
                    binding.searchPanel.cityList.removeHeaderAdapter(gpsHeaderAdapter);
                    gpsHeaderAdapter = new SimpleHeaderAdapter(cityAdapter, "定", "当前定位城市", gpsCity);
                    binding.searchPanel.cityList.addHeaderAdapter(gpsHeaderAdapter);
                    firstLocate = false;
                    currentCity = aMapLocation.getCity();
                    currentCityCode = aMapLocation.getCityCode();
                    if (!TextUtils.isEmpty(currentCity)) {
                        binding.searchBar.cityText.setText(currentCity);
                    }
                    searchLp = new LatLonPoint(lng.latitude, lng.longitude);
                    firstPagePoiSearch();
                    currentGaragePosition = lng;
                    currentAddress = aMapLocation.getAddress();
                    binding.addressText.setText(currentAddress);
                    binding.executePendingBindings();
                    if (getActivity() != null) {
                        // 保存定位时的城市
                        PreferenceUtils.putString(getActivity(), "city", aMapLocation.getCity());
                    }

                    // Moves the map's center point to the horizontal screen middle at the center
                    // marker's bottom, so the camera move puts the fix under the pin.
                    aMap.setPointToCenter(StringUtils.getScreenWidth() / 2,
                            binding.centerMarker.getBottom());
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(lng, MAX_MAP_ZOOM));
                    saveMapLocation(aMapLocation);
                    mViewModel.fetchNearWashMan(lng.latitude, lng.longitude);
                }

            } else {
                String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                timber.log.Timber.tag(TAG).e(errText);
            }
        }
    }

    /**
     * Called by the map when my-location is enabled. It stores the blue-dot listener and starts
     * locating.
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        mListener = listener;
        startLocation();
    }

    public void goToMessage() {
        if (getActivity() != null && ToastUtils.isLogin(getActivity())) {
            startActivityForResult(new Intent(getActivity(), MessageActivity.class), MESSAGE_REQUEST_CODE);
        } else {
            goLogin();
        }
    }

    /**
     * The ZXing result comes back through onActivityResult, which sends the scanned text to the
     * ViewModel.
     */
    public void goToScan() {
        IntentIntegrator.forSupportFragment(this)
                .setCaptureActivity(CaptureActivity.class)
                .setPrompt("将二维码置于取景框内扫描")
                .initiateScan();
    }

    /**
     * 开始进行定位
     */
    private void startLocation() {
        // Each start, whether from the locate button, the permission grant or activate, makes the
        // next fix act as a first fix: the map recenters and the city resets. The option is set to
        // a single high-accuracy fix.
        firstLocate = true;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(getActivity());
            mLocationOption = new AMapLocationClientOption();
        }
        // 设置定位监听
        mlocationClient.setLocationListener(this);
        // 设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置定位参数
        mLocationOption.setOnceLocation(true);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();
    }

    @Override
    public void deactivate() {
        // Clearing the listener makes onLocationChanged ignore late fixes. The client is fully
        // destroyed, not just stopped.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    /**
     * 开始进行poi搜索
     */
    protected void doSearchQuery(int page, String searchText) {
        // Example: city code "0755", empty text, page 2 returns the second batch of up to ten
        // nearby results.
        timber.log.Timber.d("poi searching: %s,%s, content:%s, page=%d", currentCityCode, currentCity, searchText, page);
        PoiSearch.Query query = new PoiSearch.Query(searchText, TYPE_ID, currentCityCode);
        query.setPageSize(10);// 设置每页最多返回多少条poiItem
        query.setPageNum(page);// 设置查询页码
        // The list is cleared only for page 1 of a keyword search. Page 1 with empty text keeps
        // the recommended rows that firstPagePoiSearch just added.
        if (page == 1 && !TextUtils.isEmpty(searchText)) {
            homePoiItemList.clear();
            poiIndex = 0;
        }
        poiSearch = new PoiSearch(getActivity(), query);
        poiSearch.setOnPoiSearchListener(this);
        // An empty keyword switches to a 5000 m bounded search around searchLp, or around the
        // default point before the first fix.
        if (TextUtils.isEmpty(searchText)) {
            poiSearch.setBound(new PoiSearch.SearchBound((searchLp == null ?
                    shenzhenLatLngPoint : searchLp), 5000, true));
        }
        poiSearch.searchPOIAsyn();// 异步搜索
    }

    /**
     * Holds the most recent PoiSearch; doSearchQuery builds a new one for every query.
     */
    private PoiSearch poiSearch;

    /**
     * POI信息查询回调方法
     */
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Results with any other code are dropped without feedback.
        if (rCode == 1000) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                timber.log.Timber.d("poi searched result:%d, size:%d", rCode, result.getPois().size());
                // Each POI is appended to the shared list, and poiIndex advances, so only the
                // first appended POI since the last reset is flagged as a header.
                for (PoiItem poi : result.getPois()) {
                    HomePoiItem homePoiItem = new HomePoiItem();
                    homePoiItem.setHeader(poiIndex == 0);
                    homePoiItem.setPoiItem(poi);
                    homePoiItemList.add(homePoiItem);
                    homePoiItem.setRecommandAddress(false);
                    poiIndex++;
                }
                // The whole accumulated list is handed to the adapter after every page.
                poiSearchAdapter.setPoiItemList(homePoiItemList);
            }
        }
    }

    /**
     * POI详情查询回调方法
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }
}
