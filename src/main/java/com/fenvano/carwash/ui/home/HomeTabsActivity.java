/*
 * Builds the four-tab home screen. A custom BottomTabs bar starts from local labels, colours and
 * icons, which are then overwritten by tab data from the view model. Each tab's fragment is
 * created lazily, cached by position and swapped by hide/show. onCreate opens the guide screen on
 * first load, builds the default tabs, starts the view model requests and observers, then adds the
 * map fragment as tab 0. initialDefaultConfigList must fill tabConfigList with four entries before
 * setupTabs replaces them by index. The activity also shows a time-limited advertisement screen
 * and stores the pay configuration on the application object.
 */
package com.fenvano.carwash.ui.home;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Color;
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

import com.gyf.immersionbar.ImmersionBar;
import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.Advertise;
import com.fenvano.carwash.bean.TabItem;
import com.fenvano.carwash.image.GlideHelper;
import com.fenvano.carwash.ui.MyApplication;
import com.fenvano.carwash.ui.components.BottomTabItem;
import com.fenvano.carwash.ui.components.BottomTabs;
import com.fenvano.carwash.ui.life.VehicleLifeFragment;
import com.fenvano.carwash.ui.maintenance.MaintenanceFragment;
import com.fenvano.carwash.ui.user.UserFragment;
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

public class HomeTabsActivity extends AppCompatActivity implements HasSupportFragmentInjector {

    /**
     * Read in onCreate and defaulting to true; it also decides whether the advertisement observer
     * is attached.
     */
    public boolean isFirstLoad;

    @Inject
    public DispatchingAndroidInjector<Fragment> injector;
    @Inject
    ViewModelProvider.Factory factory;

    /**
     * Returns the activity-scoped view model built by the injected factory, so injection must
     * happen before the first call.
     */
    private HomeTabsViewModel getViewModel() {
        return ViewModelProviders.of(this, factory).get(HomeTabsViewModel.class);
    }

    private HomeTabsViewModel mViewModel;
    private BottomTabs bottomTabs;
    private ImageView tabBackgroundIv;

    /**
     * Index i is tab position i, matching titles, ICONS_SELECTED and tabConfigList.
     */
    private final int[] ICONS = new int[]{R.drawable.home_waterdrop_icon_default, R.drawable.home_automobile_icon_default,
            R.drawable.home_fx_icon, R.drawable.home_mine_icon_default};

    private final int[] ICONS_SELECTED = new int[]{R.drawable.home_waterdrop_icon, R.drawable.home_automobile_icon,
            R.drawable.home_fx_icon_default, R.drawable.home_mine_icon};

    private final String[] titles = {"车服务", "车生活", "发现", "我的"};

    // keyed by tab position (0..3)
    private SparseArray<Fragment> fragmentCache = new SparseArray<>();
    /**
     * initTabs fills this with four defaults; setupTabs calls set on positions 0 to 3, which needs
     * those entries to exist already.
     */
    private List<BottomTabItem.Config> tabConfigList = new ArrayList<>();
    /**
     * Position of the visible tab; 0 matches the map fragment added in onCreate.
     */
    private int lastShowId = 0;
    private float shoppingCartX;
    private float shoppingCartY;

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFirstLoad = PreferenceUtils.getBoolean(this, "pref_first_load_v2", true);
        if (isFirstLoad) {
            startActivity(new Intent(this, GuideActivity.class));
        }
        setContentView(R.layout.activity_home_tabs);

        tabBackgroundIv = findViewById(R.id.tabBackgroundIv);
        // initTabs must run before observeData, because the tabs observer uses bottomTabs and the
        // four default entries.
        initTabs();
        observeData();

        // Caching tab 0 lets the first tab switch find the map fragment to hide.
        Fragment fragment = HomeMapFragment.newInstance();
        fragmentCache.put(0, fragment);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Fragments restored from saved state are dropped so the cache stays the only source of tabs.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored != null) {
                transaction.remove(restored);
            }
        }
        transaction.add(R.id.container, fragment).show(fragment).commit();
        lastShowId = 0;
    }

    private void observeData() {
        mViewModel = getViewModel();

        // Each request is started with a string tag, and the observers attached below receive the
        // results.
        mViewModel.showHomeTabs("homeTabs");
        mViewModel.showHomeAds("homeAds");
        mViewModel.fetchShareList("shareList");
        mViewModel.updateDeviceToken("deviceToken");
        mViewModel.getPayConfig("homePayConfig");

        mViewModel.tabs().observe(this, this::setupTabs);
        mViewModel.updatedDeviceToken().observe(this, updatedDeviceTokenResource -> {
        });
        mViewModel.shareList().observe(this, shareInfoResource -> {
        });
        // Each pay configuration emission replaces the one stored on MyApplication.
        mViewModel.payConfig().observe(this, payConfigResource -> ((MyApplication) getApplication()).setPayConfig(payConfigResource));

        // The advertisement is observed only after the first load, so a first launch never opens
        // both the guide and the advert screen.
        if (!isFirstLoad) {  // nav home advertise
            mViewModel.advertise().observe(this, advertise -> {
                 initialHomeAds(advertise);
            });
        }

    }

    /**
     * The stored value is the millisecond time the advert was last shown, and 0 means never. The
     * advert shows again once the elapsed time exceeds getPeriod. For example, if it was last
     * shown at 1,000,000 with a period of 3,600,000, nothing happens at 4,000,000 (elapsed
     * 3,000,000), but it shows at 5,000,000 (elapsed 4,000,000).
     */
    private void initialHomeAds(Advertise advertise) {
        long value = PreferenceUtils.getLong(this, "adTimeLimit", 0L);
        if (value == 0) {
            navAdAlertDialog(advertise);
        } else if (System.currentTimeMillis() - value > advertise.getPeriod()) {
            navAdAlertDialog(advertise);
        }
    }

    /**
     * The time is saved before launching, so the next check measures from this showing.
     */
    private void navAdAlertDialog(Advertise advertise) {
        //记录保存广告时间点
        PreferenceUtils.putLong(this, "adTimeLimit", System.currentTimeMillis());
        startActivity(HomeAlertAdsActivity.intentFor(this, advertise));
    }

    /**
     * A null or empty list keeps the local defaults. Text colours from the server are used only
     * when they start with '#'; otherwise the fixed fallback colours apply. Local icons stay set
     * beside the server icon URLs.
     */
    private void setupTabs(List<TabItem> items) {
        if (ListUtils.isEmpty(items)) {
            return;
        }

        String tabBackground = "";
        for (TabItem item : items) {
            BottomTabItem.Config.Builder builder = new BottomTabItem.Config.Builder();
            String selectedColor;
            if (StringUtils.nullToEmpty(item.getTextColorSelected()).startsWith("#")) {
                selectedColor = item.getTextColorSelected();
            } else {
                selectedColor = "#21ab4f";
            }
            String ntColor;
            if (StringUtils.nullToEmpty(item.getTextColorNormal()).startsWith("#")) {
                ntColor = item.getTextColorNormal();
            } else {
                ntColor = "#222222";
            }

            builder.setSelectedColor(Color.parseColor(selectedColor))
                    .setNormalColor(Color.parseColor(ntColor))
                    .setFromServer(true)
                    .setNormalIconUrl(item.getIconNormal())
                    .setSelectedIconUrl(item.getIconSelected())
                    .setBadgeIconUrl(item.getBadge())
                    .setShowBadge(item.getShowBadge() == 1)
                    .setTitle(item.getTitle());


            // Server ids 5 to 8 map to tab positions 0 to 3, and any other id is ignored; only the
            // home tab's background image is taken.
            switch (item.getId()) {
                case HOME_ID:
                    tabBackground = item.getTabBackground();
                    tabConfigList.set(0, builder.setNormalIcon(ICONS[0]).setSelectedIcon(ICONS_SELECTED[0]).build());
                    break;
                case VIOLATION_ID:
                    tabConfigList.set(1, builder.setNormalIcon(ICONS[1]).setSelectedIcon(ICONS_SELECTED[1]).build());
                    break;
                case MAINTENANCE_ID:
                    tabConfigList.set(2, builder.setNormalIcon(ICONS[2]).setSelectedIcon(ICONS_SELECTED[2]).build());
                    break;
                case MINE_ID:
                    tabConfigList.set(3, builder.setNormalIcon(ICONS[3]).setSelectedIcon(ICONS_SELECTED[3]).build());
                    break;
                default:
                    break;
            }
        }
        // An empty URL leaves the current bar background in place.
        if (!TextUtils.isEmpty(tabBackground)) {
            GlideHelper.with(this).load(tabBackground).into(tabBackgroundIv);
        }
        // The bar redraws from tabConfigList, which was updated in place above.
        bottomTabs.notifyChange();
    }

    private void initTabs() {
        bottomTabs = findViewById(R.id.tabs);
        initialDefaultConfigList();
        bottomTabs.setItems(tabConfigList);
        // The selected id is the tab position, 0 to 3, and is also the key into fragmentCache.
        bottomTabs.setOnTabSelectedListener(id -> {
            Fragment fragment = fragmentCache.get(id);
            if (fragment == null) {
                switch (id) {
                    case 0:
                        fragment = HomeMapFragment.newInstance();
                        break;
                    case 1:
                        fragment = VehicleLifeFragment.newInstance();
                        break;
                    case 2:
                        fragment = MaintenanceFragment.newInstance();
                        break;
                    case 3:
                        fragment = UserFragment.newInstance();
                        break;
                    default:
                        break;
                }
                fragmentCache.put(id, fragment);
            }
            // The previous tab is hidden before the new one is shown, and lastShowId changes only
            // afterwards.
            switchFragment(lastShowId, id);
            lastShowId = id;
        });
    }

    public void changeImmersion(int barColor) {
        ImmersionBar.with(this).statusBarColor(barColor).fitsSystemWindows(true).init();
    }


    /**
     * Builds one local config per title from the icon arrays at the same index, so titles must not
     * be longer than ICONS.
     */
    private void initialDefaultConfigList() {
        for (int i = 0; i < titles.length; i++) {
            BottomTabItem.Config item = new BottomTabItem.Config.Builder()
                    .setSelectedColor(ContextCompat.getColor(this, R.color.colorAccent))
                    .setNormalColor(Color.parseColor("#222222"))
                    .setFromServer(false)
                    .setTitle(titles[i])
                    .setNormalIcon(ICONS[i])
                    .setSelectedIcon(ICONS_SELECTED[i])
                    .build();

            tabConfigList.add(item);
        }
    }

    /**
     * Both positions must already be cached. The shown fragment is added to the container only
     * once, and later calls toggle visibility. commitAllowingStateLoss lets a switch go through
     * after state has been saved.
     */
    public void switchFragment(int hideId, int showId) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(fragmentCache.get(hideId));
        if (!fragmentCache.get(showId).isAdded()) {
            transaction.add(R.id.container, fragmentCache.get(showId));
        }
        transaction.show(fragmentCache.get(showId)).commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // Back sends the task to the background instead of finishing, keeping the cached fragments
        // alive.
        moveTaskToBack(false);
    }

    /**
     * Compile-time-only set of server tab ids, which setupTabs maps to positions 0 to 3.
     */
    @IntDef({HOME_ID, VIOLATION_ID, MAINTENANCE_ID, MINE_ID})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TabId {
    }

    private static final int HOME_ID = 5;
    private static final int VIOLATION_ID = 6;
    private static final int MAINTENANCE_ID = 7;
    private static final int MINE_ID = 8;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return injector;
    }
}
