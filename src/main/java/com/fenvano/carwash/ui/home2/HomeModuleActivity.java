/*
 * Hosts the home screen: a four-tab bottom bar whose tabs swap cached fragments in one container.
 * onCreate registers a broadcast receiver, builds default tab configs, starts the view model
 * requests and observers, and then shows the home fragment at tab index 0. When server tab data
 * arrives, setupTabs overwrites the default configs by position and asks the bar to redraw. Tab
 * selection creates each fragment lazily, and switchFragment hides the last shown one and shows
 * the chosen one. lastShowId and fragmentCache together track which fragment is visible, so every
 * switch must go through the selection listener.
 */
package com.fenvano.carwash.ui.home2;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.ImageView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.Advertise;
import com.fenvano.carwash.bean.TabItem;
import com.fenvano.carwash.image.GlideHelper;
import com.fenvano.carwash.ui.components.BottomTabItem;
import com.fenvano.carwash.ui.components.BottomTabs;
import com.fenvano.carwash.ui.home.GuideActivity;
import com.fenvano.carwash.ui.home.HomeAlertAdsActivity;
import com.fenvano.carwash.ui.home.HomeTabsViewModel;
import com.fenvano.carwash.ui.maintenance.MaintenanceFragment;
import com.fenvano.carwash.ui.user.UserFragment;
import com.fenvano.carwash.ui.violation.CarViolationFragment;
import com.fenvano.carwash.util.ListUtils;
import com.fenvano.carwash.util.PreferenceUtils;
import com.fenvano.carwash.util.StringUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Deprecated
public class HomeModuleActivity extends AppCompatActivity implements HasSupportFragmentInjector {

    /**
     * These ids are the values TabItem.getHomeId() carries (1 to 4). They are not the 0-based tab
     * indices used by BottomTabs, fragmentCache and lastShowId; setupTabs maps id 1 to index 0, id
     * 2 to index 1, and so on.
     */
    @IntDef({HOME_ID, VIOLATION_ID, MAINTENANCE_ID, MINE_ID})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TabId {
    }

    private static final int HOME_ID = 1;
    private static final int VIOLATION_ID = 2;
    private static final int MAINTENANCE_ID = 3;
    private static final int MINE_ID = 4;

    /**
     * Indexed by tab position 0 to 3 and parallel to ICONS_SELECTED and titles.
     * initialDefaultConfigList reads ICONS[ii] for every title, so this array must be at least as
     * long as titles.
     */
    private final int[] ICONS = new int[]{
            R.drawable.home_home_icon_default,
            R.drawable.home_order_icon_default,
            R.drawable.home_coupon_icon_default,
            R.drawable.home_my_icon_default,
    };

    private final int[] ICONS_SELECTED = new int[]{
            R.drawable.home_home_icon_selected,
            R.drawable.home_order_icon_selected,
            R.drawable.home_coupon_icon_selected,
            R.drawable.home_my_icon_selected,
    };

    private final String[] titles = {"首页", "订单", "优惠", "我的"};

    private BottomTabs bottomTabs;
    private ImageView tabBackgroundIv;

    @Inject
    public DispatchingAndroidInjector<Fragment> injector;

    /**
     * Keyed by tab index 0 to 3. onCreate seeds index 0, and the tab listener fills the other
     * indices on first selection.
     */
    private SparseArray<Fragment> fragmentCache = new SparseArray<>();

    /**
     * Holds exactly one config per title once initialDefaultConfigList has run. setupTabs replaces
     * entries with set(index), which would throw if the list held fewer than four.
     */
    private List<BottomTabItem.Config> tabConfigList = new ArrayList<>();

    /**
     * Index of the fragment currently shown. switchFragment hides the fragment at this index, so
     * it must always point at a cached fragment.
     */
    private int lastShowId = 0;

    @Inject
    ViewModelProvider.Factory factory;

    public boolean isFirstLoad;

    /**
     * ViewModelProviders returns the same instance for this activity on each call. observeData
     * stores it once in mViewModel.
     */
    private HomeTabsViewModel getViewModel() {
        return ViewModelProviders.of(this, factory).get(HomeTabsViewModel.class);
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // CONNECTIVITY_ACTION is also registered, but only the order action reaches the view
            // model here.
            if ("com.carwash.broadcast.ORDER_RECEIVE".equals(intent.getAction())) {
                try {
                    mViewModel.showMessageStatus("MessageStatusUpdate");
                    mViewModel.updateDeviceToken("deviceTokenUpdate");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    private void registerBroadCast() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction("com.carwash.broadcast.ORDER_RECEIVE");
        // Registered in onCreate and unregistered in onDestroy, so the receiver lives for the
        // whole activity.
        registerReceiver(receiver, filter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing preference counts as a first load. The guide is then launched on top, and the
        // pop-up ad observer is not attached.
        isFirstLoad = PreferenceUtils.getBoolean(this, "pref_first_load_v2", true);
        if (isFirstLoad) startActivity(new Intent(this, GuideActivity.class));

        registerBroadCast();
        setContentView(R.layout.activity_home_tabs);

        tabBackgroundIv = findViewById(R.id.tabBackgroundIv);
        // initTabs must run before observeData. The tabs observer calls setupTabs, which writes
        // into the four entries initTabs creates.
        initTabs();
        observeData();

        // Fragments restored by the fragment manager are not in fragmentCache, so drop them and
        // start again from the home tab.
        if (savedInstanceState != null) {
            FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
            for (Fragment old : getSupportFragmentManager().getFragments()) {
                restored.remove(old);
            }
            restored.commit();
        }

        //init default fragment
        HomeTagFragment fragment = HomeTagFragment.newInstance();
        // The home fragment is cached at index 0 and lastShowId is 0. This gives the first
        // switchFragment call an existing fragment to hide.
        fragmentCache.put(0, fragment);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, fragment)
                .show(fragment)
                .commit();
        lastShowId = 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    private HomeTabsViewModel mViewModel;

    public void getMessageStatus() {
        mViewModel.showMessageStatus("messageStatus");
    }

    /**
     * Fires all of the view model requests first, then attaches the observers that react to their
     * results for as long as the activity lives.
     */
    private void observeData() {
        mViewModel = getViewModel();

        mViewModel.showHomeTabs("homeTabs");
        mViewModel.showHomeAds("homeAds");
        mViewModel.fetchShareList("shareList");
        mViewModel.updateDeviceToken("deviceToken");
        mViewModel.showMessageStatus("MessageStatus");

        mViewModel.tabs().observe(this, this::setupTabs);

        mViewModel.updatedDeviceToken().observe(this, updated -> {
        });

        mViewModel.shareList().observe(this, shareConfig -> {
        });

        // The red dot lives on the home fragment, so only the cached index 0 fragment is updated.
        // Its instanceof check is false if that slot is ever empty.
        mViewModel.messageStatus().observe(this, hasNewMsg -> {
            Fragment f = fragmentCache.get(0);
            if (f instanceof HomeTagFragment) {
                ((HomeTagFragment) f).updateMessageRedDot(hasNewMsg);
            }
        });

        //只有非首次加载数据时，才显示弹窗广告
        if (!isFirstLoad) {
            mViewModel.advertise().observe(this, this::initialHomeAds);
        }
    }

    /**
     * Example: stored time 0 shows the ad at once. With ads.getPeriod() of 3600000 and a stored
     * time 3600001 ms ago, the difference exceeds the period and the ad is shown. With a stored
     * time 10 ms ago, nothing happens. The period is compared directly against a millisecond
     * difference.
     */
    private void initialHomeAds(Advertise ads) {
        long adTime = PreferenceUtils.getLong(this, "adTimeLimit", 0L);
        if (adTime == 0) {
            navAdAlertDialog(ads);
        } else {
            if ((System.currentTimeMillis() - adTime) > ads.getPeriod())
                navAdAlertDialog(ads);
        }
    }

    private void navAdAlertDialog(Advertise ads) {
        // The show time is saved before launching, so the next period is counted from this
        // display.
        PreferenceUtils.putLong(this, "adTimeLimit", System.currentTimeMillis());
        startActivity(HomeAlertAdsActivity.intentFor(this, ads));
    }

    /**
     * Empty or null tab lists leave the default configs untouched. Items with an id outside 1 to 4
     * are ignored. With duplicate ids, the later item wins, and bgUrl comes from the last home
     * item.
     */
    private void setupTabs(final List<TabItem> tabs) {
        if (ListUtils.isEmpty(tabs)) {
            return;
        }

        String bgUrl = "";
        for (TabItem item : tabs) {
            BottomTabItem.Config.Builder configBuilder = new BottomTabItem.Config.Builder();
            //计算颜色
            String selectedColor = StringUtils.nullToEmpty(item.getTextColorSelected()).startsWith("#") ?
                    item.getTextColorSelected() : "#21ab4f";
            String normalColor = StringUtils.nullToEmpty(item.getTextColorNormal()).startsWith("#") ?
                    item.getTextColorNormal() : "#222222";

            configBuilder.setSelectedColor(Color.parseColor(selectedColor))
                    .setNormalColor(Color.parseColor(normalColor))
                    .setFromServer(true)
                    .setNormalIconUrl(item.getIconNormal())
                    .setSelectedIconUrl(item.getIconSelected())
                    .setBadgeIconUrl(item.getBadge())
                    .setShowBadge((item.getShowBadge() == 1))
                    .setTitle(item.getTitle());
            // Every matched case keeps the bundled icons and resets fromServer to false. The
            // server supplies only colours, title, badge and icon URLs.
            switch (item.getHomeId()) {
                case HomeModuleActivity.HOME_ID:
                    bgUrl = item.getTabBackground();
                    tabConfigList.set(0, configBuilder.setNormalIcon(ICONS[0])
                            .setSelectedIcon(ICONS_SELECTED[0])
                            .setFromServer(false).build());
                    break;
                case HomeModuleActivity.VIOLATION_ID:
                    tabConfigList.set(1, configBuilder.setNormalIcon(ICONS[1])
                            .setSelectedIcon(ICONS_SELECTED[1])
                            .setFromServer(false).build());
                    break;
                case HomeModuleActivity.MAINTENANCE_ID:
                    tabConfigList.set(2, configBuilder.setNormalIcon(ICONS[2])
                            .setSelectedIcon(ICONS_SELECTED[2])
                            .setFromServer(false).build());
                    break;
                case HomeModuleActivity.MINE_ID:
                    tabConfigList.set(3, configBuilder.setNormalIcon(ICONS[3])
                            .setSelectedIcon(ICONS_SELECTED[3])
                            .setFromServer(false).build());
                    break;
            }
        }
        if (!TextUtils.isEmpty(bgUrl)) {
            GlideHelper.with(this).load(bgUrl).into(tabBackgroundIv);
        }
        // The bar was given tabConfigList by reference in initTabs, so it only needs to be told to
        // redraw.
        bottomTabs.notifyChange();
    }

    private void initTabs() {
        bottomTabs = findViewById(R.id.tabs);
        initialDefaultConfigList();
        bottomTabs.setItems(tabConfigList);
        bottomTabs.setOnTabSelectedListener(tabId -> {
            // The listener delivers the tab index. A fragment is created only on the first
            // selection of that index and reused afterwards.
            Fragment fragment = fragmentCache.get(tabId);
            if (fragment == null) {
                switch (tabId) {
                    case 0:
                        fragment = HomeTagFragment.newInstance();
                        break;
                    case 1:
                        fragment = CarViolationFragment.newInstance();
                        break;
                    case 2:
                        fragment = MaintenanceFragment.newInstance();
                        break;
                    case 3:
                        fragment = UserFragment.newInstance();
                        break;
                }

                fragmentCache.put(tabId, fragment);
            }

            switchFragment(lastShowId, tabId);
            // The index is updated only after the switch, because switchFragment needs the
            // previous index to hide the old fragment.
            lastShowId = tabId;
        });
    }

    /**
     * Builds one config per title, with bundled icons and local colours. The bar therefore shows
     * four working tabs before any server data arrives.
     */
    private void initialDefaultConfigList() {
        for (int ii = 0; ii < titles.length; ii++) {
            BottomTabItem.Config config = new BottomTabItem.Config.Builder()
                    .setSelectedColor(ContextCompat.getColor(this, R.color.colorAccent))
                    .setNormalColor(Color.WHITE)
                    .setFromServer(false)
                    .setTitle(titles[ii])
                    .setNormalIcon(ICONS[ii])
                    .setSelectedIcon(ICONS_SELECTED[ii]).build();
            tabConfigList.add(config);
        }
    }

    /**
     * Both indices must already be in fragmentCache. Hiding instead of removing keeps each
     * fragment's state. Selecting the shown tab again hides and re-shows the same fragment in one
     * transaction. commitAllowingStateLoss lets a switch go through even after the state has been
     * saved.
     */
    public void switchFragment(int lastShowId, int showId) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // hide the cached fragment which is not needed
        transaction.hide(fragmentCache.get(lastShowId));

        // add new fragment to transaction if the fragment is not created before
        if (!fragmentCache.get(showId).isAdded()) transaction.add(R.id.container, fragmentCache.get(showId));

        // show the fragment in the nav bar container
        transaction
                .show(fragmentCache.get(showId))
                .commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // Back sends the task to the background instead of finishing, so the tabs and cached
        // fragments survive. The false argument limits this to when the activity is the task root.
        moveTaskToBack(false);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Lets child fragments that use Dagger's support injection receive their dependencies
        // through this activity.
        return injector;
    }
}
