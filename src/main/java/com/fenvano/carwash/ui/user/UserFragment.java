/*
 * Shows the user's profile page: a header bound to the user and VIP state, a row of three
 * order-status counters, and two cards of menu entries that open other screens. initView builds
 * these views, and initData wires up the UserViewModel, whose LiveData is consumed in observeData.
 * Pull-to-refresh, the order broadcast, four RxBus events and a successful login all refresh
 * through fetchUserData. Most entries check ToastUtils.isLogin first and send a signed-out user to
 * LoginActivity, while a RESULT_OK from settings clears the header and counters.
 */
package com.fenvano.carwash.ui.user;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import io.reactivex.disposables.CompositeDisposable;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.UserInfo;
import com.fenvano.carwash.bean.UserVip;
import com.fenvano.carwash.databinding.OrderBinding;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.event.MoneyChangeEvent;
import com.fenvano.carwash.event.OrderChangeEvent;
import com.fenvano.carwash.event.TokenChangeEvent;
import com.fenvano.carwash.event.VipChangeEvent;
import com.fenvano.carwash.image.GlideHelper;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.ui.BaseFragmentConfig;
import com.fenvano.carwash.ui.address.AddressActivity;
import com.fenvano.carwash.ui.car.garage.GarageActivity;
import com.fenvano.carwash.ui.coupons.CouponsActivity;
import com.fenvano.carwash.ui.invoice.InvoiceListActivity;
import com.fenvano.carwash.ui.order.OrderActivity;
import com.fenvano.carwash.ui.setting.SettingActivity;
import com.fenvano.carwash.ui.user.signup.LoginActivity;
import com.fenvano.carwash.ui.user.vip.VipCenterActivity;
import com.fenvano.carwash.ui.wallet.WalletActivity;
import com.fenvano.carwash.ui.wallet.charge.ChargeActivity;
import com.fenvano.carwash.util.PreferenceUtils;
import com.fenvano.carwash.util.RxBus;
import com.fenvano.carwash.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * initView and initData both use binding, so they must run after onCreateView. The
 * appointment-count observer set up in initData writes into the views that initView creates, so
 * initView should come first.
 */
public class UserFragment extends Fragment implements InjectionMarker, BaseFragmentConfig {

    /**
     * Holds the RxBus subscriptions made in observeEventBus so that onDestroy can clear them
     * together.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Set through UserFragment_MembersInjector and read in initData to obtain the UserViewModel,
     * so injection must happen before initData runs.
     */
    @Inject
    ViewModelProvider.Factory factory;
    private UserViewModel mViewModel;
    private OrderBinding binding;

    /**
     * Request code for SettingActivity. Login uses the literal 1, and onActivityResult tells the
     * two apart by these values.
     */
    private static final int SETTING_REQUEST_CODE = 2;
    /**
     * The tip text inside the VIP centre item, found while initLinearItemView builds it. It stays
     * null until then, so every writer checks it first.
     */
    private TextView tipsTv;
    /**
     * The three order-status views in display order. Index i here is matched to count i in
     * observeData and is zeroed by resetAppointmentCount.
     */
    private List<View> orderViewList = new ArrayList<>();

    /**
     * Only the order action triggers a refresh; any other action the filter lets through, such as
     * a connectivity change, falls through with no effect.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver(){
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.carwash.broadcast.ORDER_RECEIVE".equals(action)){
                // Any exception from the refresh is printed rather than rethrown, so it does not
                // escape onReceive.
                try {
                    fetchUserData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * The receiver is registered on the host activity, not the fragment, and onDestroy unregisters
     * it from that same activity. Nothing is registered if the fragment is detached.
     */
    private void registerBroadCast(){
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        filter.addAction("com.carwash.broadcast.ORDER_RECEIVE");
        if (getActivity()!=null)
            getActivity().registerReceiver(receiver,filter);
    }

    public static Fragment newInstance() {
        return new UserFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // For a signed-in user, the header follows the repository's stored user through loadUser.
        // Otherwise it is reset to a blank avatar, a hidden corner marker, an empty UserInfo and
        // an empty VIP tip.
        if (mViewModel!=null && getActivity()!=null && ToastUtils.isLogin(getActivity())){
            mViewModel.loadUser().observe(this, user -> {
                if (user!=null)binding.userHeader.setUserInfo(user);
            });
        }else {
            binding.userHeader.avatar.setImageResource(R.drawable.blank_ic);
            binding.userHeader.cornerMarker.setVisibility(View.GONE);
            binding.userHeader.setUserInfo(new UserInfo());
            if (tipsTv!=null)
                tipsTv.setText("");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the RxBus subscriptions so that events arriving after destruction no longer call
        // fetchUserData.
        disposable.clear();
        // unregisterReceiver throws if the receiver was never registered, for example when
        // getActivity was null in registerBroadCast. That exception is printed and ignored.
        try {
            if (getActivity()!=null)
                getActivity().unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binding is created only here, so initView, onResume and every observer assume
        // onCreateView has already run.
        binding =  DataBindingUtil.inflate(inflater, R.layout.fragment_user, container, false);
        binding.userHeader.setHandler(this);
        return binding.getRoot();
    }

    @Override
    public void initView(View view) {
        // Pull-to-refresh goes through fetchUserData, which stops the spinner after 200 ms whether
        // or not the user is signed in.
        binding.swipeLyt.setOnRefreshListener(()-> fetchUserData());
        binding.swipeLyt.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2);
        initOrderStatusView();
        initLinearItemView();
    }

    @Override
    public void initData() {
        registerBroadCast();
        // Scoped to this fragment, so the same UserViewModel instance is returned for it while it
        // lives.
        mViewModel = ViewModelProviders.of(this, factory).get(UserViewModel.class);
        // force is false, so a token equal to the one already held by the view model does not
        // trigger another load.
        if (ToastUtils.isLogin(getActivity()))
            mViewModel.showUser(PreferenceUtils.getString(getActivity(),"token"),false);
        // The tag text only matters as a new vipTag value; each set re-runs the VIP load through
        // the map in UserViewModel.
        mViewModel.showVipDetail("initData");
        observeData();
        observeEventBus();
    }

    /**
     * Order, money, token and VIP change events all trigger the same refresh. Errors in any stream
     * are printed.
     */
    private void observeEventBus() {
        disposable.add(
                RxBus.getDefault().toObservable(OrderChangeEvent.class)
                        .subscribe(changeEvent -> fetchUserData(), Throwable::printStackTrace)
        );
        disposable.add(
                RxBus.getDefault().toObservable(MoneyChangeEvent.class)
                        .subscribe(moneyChangeEvent -> fetchUserData(), Throwable::printStackTrace)
        );
        disposable.add(
                RxBus.getDefault().toObservable(TokenChangeEvent.class)
                        .subscribe(userTokenChangeEvent -> fetchUserData(), Throwable::printStackTrace)
        );
        disposable.add(
                RxBus.getDefault().toObservable(VipChangeEvent.class)
                        .subscribe(vipChangeEvent -> fetchUserData(), Throwable::printStackTrace)
        );
    }

    /**
     * Shared refresh path. A Handler on the calling thread's looper hides the spinner after 200
     * ms, independent of the network result, and the networkState observer may hide it sooner.
     * When signed in, it reloads the three counts, forces a user reload even with an unchanged
     * token, and reloads VIP data; when signed out, only the spinner is touched.
     */
    private void fetchUserData() {
        new Handler().postDelayed(() -> binding.swipeLyt.setRefreshing(false),200);
        if (getActivity()!= null && ToastUtils.isLogin(getActivity())){
            mViewModel.fetchAppointmentStatusCount();
            mViewModel.showUser(PreferenceUtils.getString(getActivity(),"token"),true);
            mViewModel.showVipDetail("fetchData");
        }
    }

    /**
     * itemNameIds[k] and iconResIds[k] describe the same entry, so both arrays must keep the same
     * order and length.
     */
    private void initLinearItemView() {
        int[] itemNameIds = {
                R.string.vip_center,
                R.string.mine_wallet,
                R.string.mine_charge,
                R.string.mine_coupon,
                R.string.mine_garage,
                R.string.mine_address,
                R.string.mine_invoice,
                R.string.mine_share,
                R.string.mine_setting
        };

        int[] iconResIds = {
                R.drawable.vip,
                R.drawable.pre_icon_qb,
                R.drawable.pre_icon_topup,
                R.drawable.pre_icon_coupons,
                R.drawable.pre_icon_car,
                R.drawable.pre_icon_adress,
                R.drawable.pre_fp_icon,
                R.drawable.pre_icon_share,
                R.drawable.pre_icon_set
        };

        int itemSize = itemNameIds.length;

        // With nine entries, the first card holds indices 0 to 6 and the second holds 7 and 8.
        // Adding an entry enlarges only the second card.
        int itemSectionSize1 = 7, //第1模块item 7个
                itemSectionSize2 = itemSize - itemSectionSize1; //第二模块其余item

        // Clears any earlier cards so that a repeated call does not duplicate them.
        binding.userSection.removeAllViews();

        for (int i=0;i<2;i++){
            //添加分区卡片
            ViewGroup parentView = (ViewGroup) getLayoutInflater().inflate(R.layout.user_section_card,null);
            //创建一个LinearLayout，用于放置section item
            LinearLayout sectionLayout = new LinearLayout(getActivity());
            sectionLayout.setOrientation(LinearLayout.VERTICAL);
            int sectionSize = i == 0 ? itemSectionSize1 : itemSectionSize2;
            sectionLayout.removeAllViews();

            for (int j=0;j<sectionSize;j++){
                //创建子项
                View sectionItemView = getLayoutInflater().inflate(R.layout.home_user_item,sectionLayout,false);

                ImageView icon = sectionItemView.findViewById(R.id.icon);
                TextView name = sectionItemView.findViewById(R.id.name);
                View greenLine = sectionItemView.findViewById(R.id.line);
                // In the second card j restarts at 0, so k = 7 + j; for example, j = 1 gives 8,
                // the settings entry.
                int k = i == 0 ? j : itemSectionSize1+j; //index into the resource arrays
                // The last item of each card hides its divider line.
                if ( j == sectionSize -1 )
                    greenLine.setVisibility(View.GONE);
                else greenLine.setVisibility(View.VISIBLE);
                // Keeps the VIP entry's tip view so that updateVipState and onResume can write to
                // it.
                if (itemNameIds[k] == R.string.vip_center){
                    tipsTv = sectionItemView.findViewById(R.id.tipsTv);
                }
                icon.setImageResource(iconResIds[k]);
                name.setText(itemNameIds[k]);
                // The name resource id doubles as the tag that onSectionItemClick switches on, so
                // each id must be unique among the entries.
                sectionItemView.setTag(itemNameIds[k]);
                sectionItemView.setOnClickListener(v -> onSectionItemClick(v));
                sectionLayout.addView(sectionItemView);
            }
            parentView.addView(sectionLayout);
            binding.userSection.addView(parentView);
            //添加分割线
            Space space = new Space(getActivity());
            space.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,10));
            binding.userSection.addView(space);
        }
    }

    /**
     * Share and settings open for anyone, while every other entry sends a signed-out user to
     * login. When getActivity is null, the login check is skipped and the switch runs directly.
     */
    private void onSectionItemClick(View view) {
        int nameResId = (Integer) view.getTag();
        if ( nameResId != R.string.mine_share && nameResId != R.string.mine_setting &&
                (getActivity()!=null && !ToastUtils.isLogin(getActivity()))
        ){
            navigateLogin();
            return;
        }
        switch (nameResId){
            case R.string.vip_center:
                startActivity(VipCenterActivity.intentFor(getActivity()));
                break;
            case R.string.mine_wallet:
                startActivity(new Intent(getActivity(), WalletActivity.class));
                break;
            case R.string.mine_charge:
                startActivity(new Intent(getActivity(), ChargeActivity.class));
                break;
            case R.string.mine_coupon:
                startActivity(CouponsActivity.intentFor(getActivity(),CouponsActivity.COUPON_USER));
                break;
            case R.string.mine_garage:
                startActivity(new Intent(getActivity(), GarageActivity.class));
                break;
            case R.string.mine_address:
                Intent addressIntent = new Intent(getActivity(), AddressActivity.class);
                addressIntent.putExtra("navigation",2);
                startActivity(addressIntent);
                break;
            case R.string.mine_invoice:
                startActivity(new Intent(getActivity(), InvoiceListActivity.class));
                break;
            case R.string.mine_share:
                startActivity(ShareActivity.intentFor(getActivity()));
                break;
            case R.string.mine_setting:
                // Started for a result so that a RESULT_OK from settings clears the header and
                // counts in onActivityResult.
                startActivityForResult(new Intent(getActivity(), SettingActivity.class),SETTING_REQUEST_CODE);
                break;
            default:
                break;
        }
    }

    /**
     * Request code 1 is matched in onActivityResult, where RESULT_OK triggers fetchUserData.
     */
    private void navigateLogin() {
        Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
        startActivityForResult(loginIntent,1);
    }

    /**
     * Each counter starts at 0. The order here must match both the count order in observeData and
     * the mapping in position2orderStatus.
     */
    private void initOrderStatusView() {
        String[] orderStatusNames = {"进行中订单", "已完成订单", "异常的订单"};

        int[] orderStatusIconResIds = {R.drawable.pre_icon_order2, R.drawable.pre_icon_order3, R.drawable.pre_icon_yc};

        binding.orderSection.removeAllViews();
        orderViewList.clear();
        for (int i = 0; i < orderStatusNames.length; i++) {
            View child = getLayoutInflater().inflate(R.layout.user_order_item, binding.orderSection, false);
            //init icon, count and name of order status
            ImageView orderIcon = child.findViewById(R.id.icon);
            TextView orderNumber = child.findViewById(R.id.number);
            TextView orderName = child.findViewById(R.id.statusName);

            orderIcon.setImageResource(orderStatusIconResIds[i]);
            orderNumber.setText("0");
            orderName.setText(orderStatusNames[i]);
            int itemPosition = i;
            // itemPosition is an effectively final copy of i, because the lambda cannot capture
            // the changing loop variable.
            child.setOnClickListener(v -> onOrderClick(itemPosition));
            binding.orderSection.addView(child);
            orderViewList.add(child);

            // A 16-pixel spacer goes between counters, with none after the last.
            if (i != orderStatusNames.length - 1) {
                //添加分割线
                Space space = new Space(getActivity());
                space.setLayoutParams(new LinearLayout.LayoutParams(16, ViewGroup.LayoutParams.WRAP_CONTENT));
                binding.orderSection.addView(space);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 1:
                if (resultCode == Activity.RESULT_OK)
                    fetchUserData();
                break;
            case SETTING_REQUEST_CODE:
                // Resets the header to an empty UserInfo and zeroes the counts; the view model's
                // user is not reloaded here.
                if (resultCode == Activity.RESULT_OK){
                    binding.userHeader.setUserInfo(new UserInfo());
                    resetAppointmentCount();
                }
                break;
            default:
                break;
        }
    }

    private void resetAppointmentCount() {
        for (int count = 0;count<orderViewList.size();count++){
            TextView numberTv = orderViewList.get(count).findViewById(R.id.number);
            numberTv.setText("0");
        }
    }

    /**
     * The position is turned into the status value that OrderActivity receives; a signed-out user
     * goes to login instead.
     */
    private void onOrderClick(int position) {
        if (getActivity() !=null && ToastUtils.isLogin(getActivity())){
            Intent orderIntent = new Intent(getActivity(), OrderActivity.class);
            orderIntent.putExtra("order_status",position2orderStatus(position));
            startActivity(orderIntent);
        }else navigateLogin();
    }

    /**
     * All four observers are tied to this fragment's lifecycle. User info feeds the header, the
     * counts feed orderViewList, network state stops the spinner, and VIP detail goes to
     * updateVipState.
     */
    private void observeData() {
            mViewModel.getUser().observe( this,userInfo -> {

                if (userInfo!=null){
                    binding.userHeader.setUserInfo(userInfo);
                }
            });

        mViewModel.appointmentCount.observe(this,appointmentCount -> {
            if (appointmentCount!=null){
                // The order must match orderViewList: washing, complete, then exception. The loop
                // runs to orderViewList.size(), so it relies on there being exactly three views.
                int[] data = {
                        appointmentCount.getWashingCount(),
                        appointmentCount.getCompleteCount(),
                        appointmentCount.getExceptionCount()
                };

                for (int index=0;index<orderViewList.size();index++){
                    TextView tv = orderViewList.get(index).findViewById(R.id.number);
                    tv.setText(String.valueOf(data[index]));
                }
            }
        });

        mViewModel.networkState.observe(this,operationResult -> {
            if (operationResult!=null){
                // Any status other than RUNNING, whether success or failure, ends the refresh.
                if (operationResult.getStatus() != OperationResult.Status2.RUNNING){
                    binding.swipeLyt.setRefreshing(false);
                }
            }
        });

        mViewModel.vipDetail().observe(this,userVip -> {
            updateVipState(userVip);
        });

    }

    /**
     * A VIP gets the corner marker shown, the VIP icon and marker images loaded, and a name
     * colour. A non-VIP gets the marker hidden, the header rebound, the default colour and an
     * empty tip.
     */
    private void updateVipState(UserVip userVip) {
        if (userVip.isVip()){
            binding.userHeader.cornerMarker.setVisibility(View.VISIBLE);

            GlideHelper.with(this)
                    .load(userVip.getIcon())
                    .into(binding.userHeader.avatar);

            GlideHelper.with(this)
                    .load(userVip.getCornerMarker())
                    .into(binding.userHeader.cornerMarker);

            String nameColor = "#222222";
            // Only a value starting with '#' reaches Color.parseColor here. A value such as "red"
            // falls back to #222222 even though parseColor accepts some colour names.
            if (!TextUtils.isEmpty(userVip.getColor()) && userVip.getColor().startsWith("#")){
                nameColor = userVip.getColor();
            }
            binding.userHeader.nameTv.setTextColor(Color.parseColor(nameColor));

            if (tipsTv == null) return;
            // One membership shows its own name. Any other count, including zero, shows the count
            // in the formatted tip; for example, 2 shows the text for two active memberships.
            if (userVip.getMemberList().size() == 1)
                tipsTv.setText(userVip.getMemberList().get(0).getName());
            else tipsTv.setText(String.format(Locale.CHINA,"%d个会员生效中",userVip.getMemberList().size()));
        } else {
            binding.userHeader.cornerMarker.setVisibility(View.GONE);
            // Makes the header binding re-evaluate all its expressions on the next rebind.
            binding.userHeader.invalidateAll();
            binding.userHeader.nameTv.setTextColor(Color.parseColor("#222222"));
            if (tipsTv != null)
                tipsTv.setText("");
        }
    }

    /**
     * Signed-in users open UserInfoActivity, and anyone else is sent to login.
     */
    public void onUserClick(){
        if (getActivity() != null && ToastUtils.isLogin(getActivity())){
            startActivity(new Intent(getActivity(), UserInfoActivity.class));
        }else navigateLogin();
    }

    /**
     * Maps display position to status code: the first counter (0) gives 1, the second (1) gives 2,
     * and the third (2) gives 0. Any other position falls back to 1.
     */
    private int position2orderStatus(int position){
        switch (position){
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 0;
            default:
                return 1;
        }
    }

    /**
     * Returns -1 rather than a string resource id.
     */
    @Override
    public int getToolbarTitle() {
        return -1;
    }
}
