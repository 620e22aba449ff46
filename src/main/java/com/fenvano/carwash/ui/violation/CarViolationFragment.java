/*
 * Shows one selected Garage at the head of a list, with the results of a violation query for it
 * below, and hides the list behind a login entry when ToastUtils.isLogin reports no login.
 * initView builds the list, wires the header callbacks and subscribes to RxBus events, and
 * initData gets the CarViolationViewModel and observes its LiveData. initView has to run before
 * initData, because initData binds observers straight to adapter. The cached garage list decides
 * which car the header shows, and currentGarage is kept across reloads when its car id is still
 * present. A query that answers that a code is needed opens ValidCodeDialog, and the confirmed
 * QueryCode reruns the query.
 */
package com.fenvano.carwash.ui.violation;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.disposables.CompositeDisposable;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.Garage;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.event.GarageChangeEvent;
import com.fenvano.carwash.event.TokenChangeEvent;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.ui.BaseFragmentConfig;
import com.fenvano.carwash.ui.address.city.CityActivity;
import com.fenvano.carwash.ui.components.CommonDialog;
import com.fenvano.carwash.ui.components.NetworkStateLayout;
import com.fenvano.carwash.ui.garage.GarageEditActivity;
import com.fenvano.carwash.ui.garage.GarageListActivity;
import com.fenvano.carwash.ui.user.signup.LoginActivity;
import com.fenvano.carwash.util.ListUtils;
import com.fenvano.carwash.util.RxBus;
import com.fenvano.carwash.util.ToastUtils;

import timber.log.Timber;

import javax.inject.Inject;

public class CarViolationFragment extends Fragment implements InjectionMarker, BaseFragmentConfig {

    /**
     * Request code for GarageListActivity; onActivityResult reads the chosen car from the
     * "garage-result" extra.
     */
    private static final int REQUEST_GARAGE_CODE = 2;

    /**
     * Request code for CityActivity; onActivityResult reads an int "city" extra, where 0 means no
     * city was returned.
     */
    private static final int CITY_REQUEST_CODE = 1;

    /**
     * Lets initData start a network garage load only the first time it runs with a logged-in user;
     * later runs pass false, which showGarage ignores.
     */
    private boolean shouldUpdate = true;

    /**
     * The car the user picked. It outlives reloads of the cached list so initData can find the
     * same car id again.
     */
    private Garage currentGarage;

    private NetworkStateLayout stateLayout;

    private View rootView;

    /**
     * Scoped to this fragment, so repeated calls return one instance that survives configuration
     * changes. factory must already be injected.
     */
    private CarViolationViewModel getViewModel() {
        return ViewModelProviders.of(this, factory)
                .get(CarViolationViewModel.class);
    }

    /**
     * Package-private so CarViolationFragment_MembersInjector.injectFactory can assign it.
     */
    @Inject
    ViewModelProvider.Factory factory;
    /**
     * Assigned in initData.
     */
    CarViolationViewModel mViewModel;
    /**
     * Created in initView; every header callback reads the current car from it rather than from
     * currentGarage.
     */
    CarViolationAdapter adapter;

    public static Fragment newInstance(){
        return new CarViolationFragment();
    }

    public CarViolationFragment() {
        // Required empty public constructor
    }

    @Override
    public int getToolbarTitle() {
        return -1;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_car_violation, container, false);
        // Kept because onResume, initView and networkCallback all look up views through it after
        // this method returns.
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // clear, unlike dispose, leaves the container usable, so a later initView can add new
        // RxBus subscriptions; events after the view is gone no longer reach refreshGarage.
        mDisposable.clear();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        // Runs on every resume, so coming back from LoginActivity switches between the login entry
        // and the list without reloading anything.
        super.onResume();
        //根据用户登录状态判断是否显示登录入口
        if (getActivity() != null && ToastUtils.isLogin(getActivity())){
            rootView.findViewById(R.id.loginLyt).setVisibility(View.GONE);
            rootView.findViewById(R.id.list).setVisibility(View.VISIBLE);
        }else{
            rootView.findViewById(R.id.loginLyt).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.list).setVisibility(View.GONE);
        }
    }

    @Override
    public void initView(View view) {
        // The divider and the intents below need a Context, so nothing is built without an
        // attached activity.
        if (getActivity() == null) return;
        RecyclerView listView = view.findViewById(R.id.list);
        stateLayout = view.findViewById(R.id.stateLyt);

        //recyclerview分割线
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        Drawable divider = ContextCompat.getDrawable(getActivity(), R.drawable.violation_item_divider);
        // getDrawable can return null; the decoration then keeps its default divider.
        if (divider != null) dividerItemDecoration.setDrawable(divider);
        listView.addItemDecoration(dividerItemDecoration);

        adapter = new CarViolationAdapter();
        adapter.setOnHeaderClickListener(new CarViolationAdapter.OnHeaderClickListener() {
            @Override
            public void onCarSwitch() {
                // The current car is passed so the picker can show it; the pick comes back through
                // onActivityResult.
                startActivityForResult(GarageListActivity.intentFor(getActivity(), adapter.getGarage()),
                        REQUEST_GARAGE_CODE);
            }

            @Override
            public void onCarEdit() {
                navGarageAlter(adapter.getGarage());
            }

            @Override
            public void onViolationSearch() {
                //查询前需要判断车辆识别码和发动机号是否已填写
                Garage garage = adapter.getGarage();
                // Nothing is shown yet, so there is nothing to query.
                if (garage == null) return;

                if (TextUtils.isEmpty(garage.getCarIdCode())
                        || TextUtils.isEmpty(garage.getCarEngineNo())) {
                    //如果这俩玩意为空，提示用户编辑车辆
                    new CommonDialog(getActivity())
                        .setTitleText("需要完善车辆信息才能进一步查询")
                        .setPositiveText("编辑车辆")
                            .setNegativeText("取消")
                            .setCommonListener((dialog, isConfirm) -> {
                                // Only the positive button opens the editor, with the same garage
                                // that failed the check.
                                if (isConfirm) {navGarageAlter(garage);}
                            })
                            .show();
                } else {
                    // Old results are cleared first. The null QueryCode makes a first attempt
                    // without a code; a -9 answer then sets shouldValidCode, whose observer opens
                    // the dialog.
                    adapter.clearQueryList();
                    mViewModel.getViolationResult(adapter.getGarage().getCarId(), null);
                }
            }

            @Override
            public void onLocationChange() {
                //更新城市
                startActivityForResult(new Intent(getActivity(), CityActivity.class), CITY_REQUEST_CODE);
            }

            @Override
            public void onEmptyAddClick() {
                // GarageEditActivity opens with mode 1 here and with mode 2 plus a garage in
                // navGarageAlter.
                if (ToastUtils.isLogin(getActivity()))
                    startActivity(GarageEditActivity.intentFor(getActivity(), 1));
                else startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        });


        listView.setAdapter(adapter);

        rootView.findViewById(R.id.loginLyt).setOnClickListener(v -> navLogin());
        // Retry asks the view model for a fresh network load of the garages.
        stateLayout.setOnRetryListener(this::refreshGarage);
        observeEventBus();
    }

    /**
     * Both a token change and a garage change reload the cars. An error only prints, and under
     * RxJava rules it also ends that subscription.
     */
    private void observeEventBus(){
        //登录事件
        mDisposable.add(RxBus.getInstance().toObservable(TokenChangeEvent.class)
                .subscribe(tokenChangeEvent -> {
                    //刷新车辆
                    refreshGarage();
                }, Throwable::printStackTrace));
        //车辆变更事件
        mDisposable.add(RxBus.getInstance().toObservable(GarageChangeEvent.class)
                .subscribe(t -> {refreshGarage();}, Throwable::printStackTrace));
    }

    private void navLogin() {
        if (getActivity() != null){
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    /**
     * Opens the editor in mode 2 for the given car.
     */
    final void navGarageAlter(Garage garage) {
        startActivity(GarageEditActivity.intentFor(getActivity(),
                2,
                garage));
    }

    /**
     * Always passes true, so unlike initData every call starts a new load, but only while logged
     * in.
     */
    private void refreshGarage(){
        if (getActivity() != null && ToastUtils.isLogin(getActivity())){
            mViewModel.showGarage(true);
        }
    }

    @Override
    public void initData() {
        // Must come first, since every observer below hangs off mViewModel.
        mViewModel = getViewModel();

        if (getActivity() != null && ToastUtils.isLogin(getActivity())){
            mViewModel.showGarage(shouldUpdate);
            shouldUpdate = false;
        }
        //从数据库读取车辆
        mViewModel.loadGarages().observe(this, garages -> {
            //只要从数据库读取数据成功之后，全员默认选择列表第一辆车，
            //除非是已经有当前选择车辆，需要将其保持
            //如果之前没有选择车辆，或者数据库没有了选择的车辆，那么必然是第一次登录或者是当前车被删除了，需要重新选择车辆
            if (ListUtils.isNotEmpty(garages)){
                if (currentGarage == null) {
                    adapter.setGarage(garages.get(0));
                    currentGarage = garages.get(0);
                }else {  //恢复到选车状态
                    Garage toUseGarage = null;
                    for (Garage g : garages) {
                        // Example: with currentGarage id 7 and a list with ids 3, 7, 9, the fresh
                        // id 7 object is used; if 7 is gone, id 3 is used. The loop has no break,
                        // so with duplicate ids the last match wins.
                        if (currentGarage.getCarId() == g.getCarId()) {
                            toUseGarage = g;
                        }
                    }
                    if (toUseGarage == null){  //原本选择车辆被删除了，使用默认车辆
                        toUseGarage = garages.get(0);
                    }
                    currentGarage = toUseGarage;
                    Timber.d("current garage : %s", currentGarage);
                    adapter.setGarage(toUseGarage);
                }
            }else { //空车辆
                // currentGarage is left as it was, so the earlier pick is restored if its car
                // reappears in a later list.
                Garage garage = new Garage();
                garage.setEmpty(true);
                adapter.setGarage(garage);
            }
        });

        // Status of the network garage load, derived through garageRepoResult.
        mViewModel.networkState().observe(this, this::networkCallback);

        // The networkState field, which getValidCode posts to; it feeds the same callback.
        mViewModel.networkState.observe(this, this::networkCallback);

        // The method reference reads adapter right away, which is why initView must have run.
        mViewModel.city.observe(this, adapter::setCity);

        mViewModel.queryLoading.observe(this, this::queryLoadingCallback);

        mViewModel.violationList.observe(this, adapter::submitList);

        mViewModel.shouldValidCode.observe(this, (shouldValid) -> {
            // The value can be null, and with no FragmentManager the fragment is detached and
            // cannot show a dialog.
            if (shouldValid != null && shouldValid && getFragmentManager() != null) {
                // The dialog's QueryCode, now holding the typed code, is sent with the same car id
                // to rerun the query.
                ValidCodeDialog.newInstance().showNow(getFragmentManager(), queryCode -> {
                    //车辆为空时不查询
                    if (adapter.getGarage() != null) {
                        adapter.clearQueryList();
                        mViewModel.getViolationResult(adapter.getGarage().getCarId(), queryCode);
                    }
                });
            }
        });
    }


    /**
     * The adapter receives every state, but only FAILED shows a message.
     */
    private void queryLoadingCallback(OperationResult result) {
        adapter.setQueryLoading(result);
        switch (result.getStatus()){
            case FAILED:
                showErrMsg(result.getMessage());
                break;
            case SUCCESS:
                break;
        }
    }

    private void showErrMsg(String msg) {
        if (getActivity() == null) return;
        ToastUtils.showErrorMessage(msg, getActivity());
    }

    /**
     * stateLayout shows progress, error and retry; the list is visible only on SUCCESS.
     */
    private void networkCallback(OperationResult res) {
        stateLayout.bindToNetwork(res);
        switch (res.getStatus()) {
            case RUNNING:
                //隐藏列表，显示进度
                rootView.findViewById(R.id.list).setVisibility(View.GONE);
                break;
            case SUCCESS:
                //隐藏进度 显示列表
                rootView.findViewById(R.id.list).setVisibility(View.VISIBLE);
                break;
            case FAILED:
                rootView.findViewById(R.id.list).setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == CITY_REQUEST_CODE && resultCode == Activity.RESULT_OK){
            int code = intent.getIntExtra("city", 0);
            // 0 is the getIntExtra default, so it stands for no city and is skipped.
            if (code != 0)
                mViewModel.getCity(code);
        }
        //车辆选择页面回调
        if (requestCode == REQUEST_GARAGE_CODE && resultCode == Activity.RESULT_OK
                && intent != null){
            Garage garage = (Garage) intent.getSerializableExtra("garage-result");
            Timber.d("selected result data %s", garage.toString());
            adapter.setGarage(garage);
            // Setting currentGarage too keeps this pick when the cached list reloads.
            currentGarage = garage;
        }
    }

    /**
     * Holds only the RxBus subscriptions made in observeEventBus.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();
}
