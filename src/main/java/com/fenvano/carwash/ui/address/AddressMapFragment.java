/*
 * Lets the user pick a nearby place on an AMap map and hands the chosen PoiItem to the host
 * activity through OnPoiItemClickListener. Setting this fragment as the map's location source and
 * enabling the location layer leads the map to call activate, which asks for coarse location
 * permission and starts a one-shot fix. onLocationChanged centres the map, stores the search
 * centre and city codes, and runs a nearby category search whose pages fill adapter. Dragging the
 * map moves the centre and searches again, while the search box runs keyword searches into
 * searchAdapter, scoped to the city in searchEntity. The map view needs the fragment's lifecycle
 * calls forwarded to it.
 */
package com.fenvano.carwash.ui.address;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.fenvano.carwash.R;
import com.fenvano.carwash.databinding.AddressMapBinding;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.persistence.dao.CityDao;
import com.fenvano.carwash.persistence.dao.LocationDao;
import com.fenvano.carwash.persistence.entity.CityEntity;
import com.fenvano.carwash.ui.address.city.CityActivity;
import com.fenvano.carwash.ui.components.EndlessRecyclerOnScrollListener;
import com.fenvano.carwash.ui.components.LineItemDecoration;
import com.fenvano.carwash.util.StringUtils;

import javax.inject.Inject;

/**
 * 选择地址-地图
 */
public class AddressMapFragment extends Fragment implements AMapLocationListener, LocationSource, PoiSearch.OnPoiSearchListener, InjectionMarker {

    // 选择城市
    private static final int CITY_REQUEST_CODE = 1;
    // 允许的最大点击位移
    private static final int MAX_CLICK_DISTANCE = 10;
    // 允许的最大点击时长
    private static final int MAX_CLICK_DURATION = 1000;

    /**
     * Border and fill colours of the accuracy circle drawn around the my-location icon in
     * setupLocationStyle.
     */
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);

    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Only coarse location is requested; activate passes this array to RxPermissions and starts
     * locating only if it is granted.
     */
    private static final String[] PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    /**
     * Joined with the app's package name in startAppSettings to build the URI for this app's page
     * in system settings.
     */
    private static final String PACKAGE_URL_SCHEME = "package:";

    private AddressMapBinding binding;

    /**
     * Read from the map view once in init and used by every camera move, touch and style call
     * afterwards.
     */
    private AMap aMap;
    /**
     * Set by activate and cleared by deactivate; onLocationChanged ignores fixes while it is null,
     * so nothing is drawn after onPause.
     */
    private LocationSource.OnLocationChangedListener mListener;
    /**
     * Created lazily by startLocation and destroyed and set to null by deactivate, so each
     * activation builds a fresh client.
     */
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;

    /**
     * Centre of both searches, set by a location fix or a map drag; while it is null doSearchQuery
     * sends nothing and searchWithKeyword returns early.
     */
    private LatLonPoint searchLp;
    private PoiSearch poiSearch;
    /**
     * adapter lists nearby places found around searchLp; searchAdapter lists keyword results.
     */
    private MapPoiAdapter adapter, searchAdapter;
    private EndlessRecyclerOnScrollListener endlessRecyclerOnScrollListener,
            searchEndlessScrollListener;

    // 是否正在搜索中
    private boolean searching = false;

    /**
     * Taken from the host activity in onAttach; every list click goes to it.
     */
    private OnPoiItemClickListener onPoiItemClickListener;
    // 此城市的搜索范围由zip指定，所以需要关联。
    private CityEntity searchEntity;

    /**
     * Start time and screen position recorded on ACTION_DOWN, compared on ACTION_UP to tell a tap
     * from a drag.
     */
    private long pressStartTime;
    private float pressedX;
    private float pressedY;

    // 是否刚刚进来
    private boolean isFirstLocate = true;
    // 刚开始定位获取到的地方的城市编号
    private String currentCityCode = "";

    // Use CompositeDisposable to hold your Disposable references.
    private final CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Set by AddressMapFragment_MembersInjector; onViewCreated reads locationDao, so injection has
     * to happen before the view is created.
     */
    @Inject
    CityDao cityDao;
    @Inject
    LocationDao locationDao;

    /**
     * The host activity must implement this; onAttach casts the activity to it.
     */
    public interface OnPoiItemClickListener {
        void onPoiItemClick(PoiItem poiItem);
    }

    public static Fragment newInstance() {
        AddressMapFragment fragment = new AddressMapFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // setFragment exposes this fragment to the layout's binding expressions.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_address_map,
                container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(view);
        initMapPoiList(view);
        initSearchView();
        // init obtains aMap, which the camera move below needs. The stored location with id 1 is
        // read on the io scheduler and the camera moves there at zoom 15 on the main thread; a
        // later fix moves it again at zoom 18. The subscription is held in disposable, which
        // onDestroy clears.
        init();
        disposable.add(locationDao
                .getById(1L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(locationEntity -> {
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(locationEntity.latitude,
                            locationEntity.longitude), 15));
                })
        );
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // MapView needs onCreate with the saved state before it can show; onResume, onPause and
        // onDestroy below forward the rest of the lifecycle.
        binding.mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A host without the interface fails here, at attach time, rather than on the first list
        // click.
        try {
            onPoiItemClickListener = (OnPoiItemClickListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnHeadlineSelectedListener");
        }

    }

    private void initSearchView() {
        // Gaining focus switches into search mode and shows the results; losing focus does nothing
        // here, and search mode ends only through cancelSearch or a search with empty text.
        binding.searchEdit.setOnFocusChangeListener((view, b) -> {
            if (b) {
                searching = true;
                binding.setSearchVisible(true);
            }
        });

        // The keyboard's search action starts a fresh query at page 1; returning true consumes the
        // action.
        binding.searchEdit.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                searchWithKeyword(1);
                return true;
            }
            return false;
        });

        // A click on a box that already has focus fires no focus change, so the results are shown
        // again here.
        binding.searchEdit.setOnClickListener(view -> {
            if (view.isFocused())
                binding.setSearchVisible(true);
        });

        binding.list.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.list.setLayoutManager(layoutManager);
        // Scrolling near the end asks for the next page of the same keyword, e.g. page 2 after the
        // first ten results.
        searchEndlessScrollListener = new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int next) {
                searchWithKeyword(next);
            }
        };
        binding.list.addOnScrollListener(searchEndlessScrollListener);
        searchAdapter = new MapPoiAdapter(getActivity());
        searchAdapter.setOnItemClickListener(poiItem -> {
            onItemClick(poiItem);
        });
        binding.list.setAdapter(searchAdapter);
        binding.list.addItemDecoration(new LineItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

    }

    /**
     * Empty text leaves search mode instead of querying. Page 1 clears the list, passes the
     * current centre to the adapter, restarts the scroll listener's paging and shows the locating
     * indicator; later pages keep all of that. The query uses the box text as keyword, no
     * category, and searchEntity's zip as city, or an empty city when none is known; with page
     * size 10, page 3 asks for the third block of ten.
     */
    public void searchWithKeyword(int pageNum) {
        hideSoftKeyboard();
        if (TextUtils.isEmpty(binding.searchEdit.getText())) {
            binding.setSearchVisible(false);
            searching = false;
            return;
        }
        // Nothing is sent until a fix or a map drag has given a centre.
        if (searchLp == null) return;
        if (pageNum == 1) {
            searchAdapter.clearList();
            searchAdapter.setCurrentLatLng(new LatLng(searchLp.getLatitude(), searchLp.getLongitude()));
            searchEndlessScrollListener.resetLoading();
            binding.setLocating(true);
        }

        PoiSearch.Query query = new PoiSearch.Query(binding.searchEdit.getText().toString(), "",
                searchEntity == null ? "" : searchEntity.zip);
        query.setPageSize(10);
        query.setPageNum(pageNum);

        poiSearch = new PoiSearch(getActivity(), query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int rCode) {
                // Success with a result hides the indicator and passes the page to searchAdapter;
                // any other code hides it and shows a failure message.
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (poiResult != null && poiResult.getQuery() != null) {
                        binding.setLocating(false);
                        searchAdapter.setPoiItemList(poiResult.getPois());
                    }
                } else {
                    binding.setLocating(false);
                    Snackbar.make(binding.getRoot(), "搜索失败", Snackbar.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int rCode) {

            }
        });
        poiSearch.searchPOIAsyn();

    }

    /**
     * Uses the search box's window token, so the keyboard closes whichever view holds focus in
     * that window.
     */
    private void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.searchEdit.getWindowToken(), 0);
    }

    /**
     * The chosen city comes back to onActivityResult under CITY_REQUEST_CODE.
     */
    public void navigateToCity() {
        Intent intent = new Intent(getActivity(), CityActivity.class);
        startActivityForResult(intent, CITY_REQUEST_CODE);
    }

    /**
     * Hides the results and keyboard but keeps the typed text and the searching flag.
     */
    public void cancelSearch() {
        hideSoftKeyboard();
        binding.setSearchVisible(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The city id comes from the "city" extra, 0 if it is absent, and is looked up on the io
        // scheduler. The found city replaces searchEntity, so the next keyword search uses its
        // zip; nearby searches keep currentCityCode from the first fix.
        if (requestCode == CITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            int id = data.getIntExtra("city", 0);
            disposable.add(cityDao
                    .findById(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(cityEntity -> {
                        searchEntity = cityEntity;
                        binding.addressText.setText(cityEntity.name);
                    })
            );
        }
    }

    private void initMapPoiList(View root) {
        RecyclerView list = (RecyclerView) root.findViewById(R.id.list);
        list.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        list.setLayoutManager(layoutManager);
        list.addItemDecoration(new LineItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        // Scrolling near the end loads the next page of the nearby search around the same
        // searchLp.
        endlessRecyclerOnScrollListener = new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int next) {
                doSearchQuery(next);
            }
        };
        list.addOnScrollListener(endlessRecyclerOnScrollListener);
        adapter = new MapPoiAdapter(getActivity());
        adapter.setOnItemClickListener(poiItem -> {
            onItemClick(poiItem);
        });
        list.setAdapter(adapter);
    }

    /**
     * Both lists route clicks here, so the host receives places from either one.
     */
    private void onItemClick(PoiItem poiItem) {
        onPoiItemClickListener.onPoiItemClick(poiItem);
    }

    private void initToolbar(View root) {
        Toolbar toolbar = (Toolbar) root.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.my_address_edit);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar's back arrow behaves like the system back button.
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
    }

    /**
     * The null check makes repeated calls reuse the map instead of registering the listeners
     * again.
     */
    private void init() {
        if (aMap == null) {
            aMap = binding.mapView.getMap();
            setUpMap();
        }
    }

    private void setUpMap() {
        aMap.setLocationSource(this);// 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false

        aMap.setOnMapTouchListener(this::onMapTouch);
        setupLocationStyle();
    }

    /**
     * ACTION_DOWN records the press; ACTION_UP compares it. An up within 1000 ms that moved under
     * 10 dp, e.g. 5 dp in 300 ms, counts as a tap and is ignored. A longer press or a larger move
     * takes the screen point at the locate button's right and bottom edges, converts it to map
     * coordinates as the new centre, and restarts the nearby search at page 1. Other actions are
     * ignored.
     */
    private void onMapTouch(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            pressStartTime = System.currentTimeMillis();
            pressedX = motionEvent.getX();
            pressedY = motionEvent.getY();
        } else {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                long pressDuration = System.currentTimeMillis() - pressStartTime;
                if (pressDuration < MAX_CLICK_DURATION
                        && StringUtils.distanceInDp(getActivity(), pressedX, pressedY, motionEvent.getX(), motionEvent.getY()) < MAX_CLICK_DISTANCE) {
                    return;
                }

                LatLng latlng = aMap.getProjection().fromScreenLocation(
                        new Point(binding.locateButton.getRight(), binding.locateButton.getBottom()));
                searchLp = new LatLonPoint(latlng.latitude, latlng.longitude);

                adapter.clearList();
                if (endlessRecyclerOnScrollListener != null) {
                    endlessRecyclerOnScrollListener.resetLoading();
                }
                doSearchQuery(1);
            }
        }
    }

    /**
     * Custom location icon, circle colours and a stroke width of 5 for the map's location layer.
     */
    private void setupLocationStyle() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.home_dw_r));
        myLocationStyle.strokeColor(STROKE_COLOR);
        myLocationStyle.myLocationType(6);
        myLocationStyle.strokeWidth(5);
        myLocationStyle.radiusFillColor(FILL_COLOR);
        aMap.setMyLocationStyle(myLocationStyle);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    /**
     * deactivate stops and destroys the location client and drops mListener, so a fix that arrives
     * after pause is not drawn.
     */
    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
        deactivate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing disposable first stops the database and permission callbacks from touching the
        // binding after destroy.
        disposable.clear();
        binding.mapView.onDestroy();
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
    }

    /**
     * Each successful fix updates the map's location dot, zooms to 18, makes the fix the search
     * centre, shows its city and restarts the nearby search at page 1. Only the first fix sets
     * searchEntity and currentCityCode, so later fixes do not replace a city the user picked. A
     * non-zero error code only changes the label and logs the code and message.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                LatLng latlng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 18));
                searchLp = new LatLonPoint(latlng.latitude, latlng.longitude);
                binding.addressText.setText(aMapLocation.getCity());
                adapter.clearList();
                doSearchQuery(1);

                if (isFirstLocate) {
                    isFirstLocate = false;
                    searchEntity = new CityEntity();
                    searchEntity.name = aMapLocation.getCity();
                    searchEntity.zip = aMapLocation.getCityCode();
                    currentCityCode = aMapLocation.getCityCode();
                }
            } else {
                // 显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                binding.addressText.setText("定位失败");
                Log.e("AmapErr", "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
            }
        }
    }

    /**
     * The listener is stored at once, but permission is asked only while attached to an activity.
     * Refusal shows a message whose action opens this app's settings page.
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
        if (getActivity() != null) {
            com.tbruyelle.rxpermissions2.RxPermissions rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(getActivity());
            disposable.add(rxPermissions
                    .request(PERMISSIONS)
                    .subscribe(granted -> {
                        if (granted) {
                            startLocation();
                        } else {
                            Snackbar.make(binding.getRoot(), "无定位权限", Snackbar.LENGTH_LONG)
                                    .setAction("前往设置", view -> startAppSettings()).show();
                        }
                    })
            );
        }
    }

    /**
     * The client and its options are created together on the first call or after deactivate has
     * cleared the client. Each call registers this fragment as listener and asks for one
     * high-accuracy fix.
     */
    public void startLocation() {
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(getActivity());
            mLocationOption = new AMapLocationClientOption();
        }
        mlocationClient.setLocationListener(this);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        mLocationOption.setOnceLocation(true);
        mlocationClient.setLocationOption(mLocationOption);
        // 在定位结束后，在合适的生命周期调用onDestroy()方法
        // 在单次定位情况下，定位无论成功与否，都无需调用stopLocation()方法移除请求，定位sdk内部会移除
        mlocationClient.startLocation();
    }

    /**
     * 启动应用的设置
     */
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse(PACKAGE_URL_SCHEME + getActivity().getPackageName()));
        startActivity(intent);
    }

    /**
     * The map calls this, and onPause calls it too; the client is stopped, destroyed and cleared,
     * so startLocation builds a new one next time.
     */
    @Override
    public void deactivate() {
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    /**
     * 兴趣点
     */
    public static final String TYPE_ID = "12|10|06|17|19";

    /**
     * 开始进行poi搜索
     */
    protected void doSearchQuery(int pageNum) {
        // Nearby search with no keyword, the TYPE_ID categories and currentCityCode as city, which
        // is empty until the first fix. Pages hold 10 items, and the search is bounded to 5000 m
        // around searchLp. Results come back to onPoiSearched on this fragment, and the progress
        // indicator is shown only for page 1.
        PoiSearch.Query query = new PoiSearch.Query("", TYPE_ID, currentCityCode);
        query.setPageSize(10);
        query.setPageNum(pageNum);//设置查询页码
        if (pageNum == 1) {
            binding.setProgressVisible(true);
        }
        if (searchLp != null) {
            poiSearch = new PoiSearch(getActivity(), query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.setBound(new PoiSearch.SearchBound(searchLp, 5000, true));
            poiSearch.searchPOIAsyn();//异步搜索
        }
    }

    /**
     * Success with a result hides progress and passes the page to adapter; any other code hides
     * progress and shows a failure message.
     */
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {
                binding.setProgressVisible(false);
                adapter.setPoiItemList(result.getPois());
            }
        } else {
            binding.setProgressVisible(false);
            Snackbar.make(binding.getRoot(), "搜索失败", Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Single-item lookups are never started here, so this callback has nothing to do.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

}
