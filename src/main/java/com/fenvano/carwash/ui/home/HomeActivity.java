/*
 * Deprecated host screen with four tabs, for the home map, violation, maintenance and user
 * fragments, in a ViewPager linked to a TabLayout that uses custom icon-and-title views. On
 * creation it reads the first-load flag and, while it is still true, starts GuideActivity, which
 * clears the flag. Fragment order, titles and both icon arrays are all indexed by tab position. It
 * is also the dagger.android fragment injector source through supportFragmentInjector.
 */
package com.fenvano.carwash.ui.home;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.databinding.AbstractMainTabsBinding;
import com.fenvano.carwash.ui.maintenance.MaintenanceFragment;
import com.fenvano.carwash.ui.user.UserFragment;
import com.fenvano.carwash.ui.violation.CarViolationFragment;
import com.fenvano.carwash.util.PreferenceUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Deprecated
public class HomeActivity extends AppCompatActivity implements HasSupportFragmentInjector {

    /**
     * Always 0, so the first tab is drawn highlighted when built, matching the pager's initial
     * page.
     */
    private static final int currentTab = 0;
    /**
     * True until GuideActivity has run once and cleared the preference.
     */
    public boolean isFirstLoad;

    private AbstractMainTabsBinding binding;

    @Inject
    public DispatchingAndroidInjector<Fragment> injector;

    /**
     * Order must match tabTitles and the icon arrays, because all of them are indexed by tab
     * position.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isFirstLoad = PreferenceUtils.getBoolean(this, GuideActivity.PREF_FIRST_LOAD, true);
        if (isFirstLoad) {
            startActivity(new Intent(this, GuideActivity.class));
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);

        initBottomNavigation();
    }

    private void initBottomNavigation() {
        // onTabSelected takes its icon from unselectTabIcons and onTabUnselected from
        // selectTabIcons, and getTabView does the same for the initial tab, so each array's role
        // follows those calls.
        int[] selectTabIcons = new int[]{R.drawable.icon_home_nor, R.drawable.icon_peccancy_nor,
                R.drawable.icon_maintain_nor, R.drawable.icon_mine_nor};

        int[] unselectTabIcons = new int[]{R.drawable.icon_home_pre, R.drawable.icon_peccancy_pre,
                R.drawable.icon_maintain_pre, R.drawable.icon_mine_pre};

        int[] tabTitles = new int[]{R.string.home_wash, R.string.violation, R.string.car_maintenance, R.string.mine};

        // Filled once per onCreate; each entry is the single instance the adapter returns for that
        // position.
        fragmentList.add(HomeMapFragment.newInstance());
        fragmentList.add(CarViolationFragment.newInstance());
        fragmentList.add(MaintenanceFragment.newInstance());
        fragmentList.add(UserFragment.newInstance());

        final SimpleFragmentPagerAdapter pagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), tabTitles, fragmentList);

        // Set the adapter onto the view pager
        binding.viewPager.setAdapter(pagerAdapter);
        // With a limit of 4, every tab's fragment stays alive while the user swipes.
        binding.viewPager.setOffscreenPageLimit(tabTitles.length);

        // Creates one tab per adapter page; it must come before the loop below, because getTabAt
        // needs those tabs to exist.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // The loop runs over four icons, the same as the adapter's count, so getTabAt never
        // returns null here.
        for (int i = 0; i < selectTabIcons.length; i++) {
            View view = getTabView(i, tabTitles, unselectTabIcons, selectTabIcons);
            binding.tabLayout.getTabAt(i).setCustomView(view);
        }

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Uses the tab's position to pick the highlight icon and colour for the newly
                // selected tab.
                updateTab(tab.getCustomView(), unselectTabIcons[tab.getPosition()], true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTab(tab.getCustomView(), selectTabIcons[tab.getPosition()], false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Builds one tab's view; only the currentTab position gets the highlight colour and its icon
     * from unselectTabicons, and every other tab gets the default colour and selectTabIcons.
     */
    public View getTabView(int position, int[] tabTitles, int[] unselectTabicons, int[] selectTabIcons) {
        View view = LayoutInflater.from(this).inflate(R.layout.home_navigation_item, null);
        ImageView iconImg = view.findViewById(R.id.home_icon);
        int defColor = position == currentTab ? Color.parseColor("#328bff") : Color.parseColor(
                "#7f88aa");
        iconImg.setImageResource(position == currentTab ? unselectTabicons[position] : selectTabIcons[position]);

        TextView titleTv = view.findViewById(R.id.home_title);
        titleTv.setText(tabTitles[position]);
        titleTv.setTextColor(defColor);
        return view;
    }

    /**
     * Swaps the icon and sets the title to the highlight or default colour according to select.
     */
    private void updateTab(View view, int resource, boolean select) {
        ImageView iconImg = view.findViewById(R.id.home_icon);
        TextView titleTv = view.findViewById(R.id.home_title);
        iconImg.setImageResource(resource);
        titleTv.setTextColor(select ?
                Color.parseColor("#328bff") :
                Color.parseColor("#7f88aa"));
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return injector;
    }

    /**
     * Returns pre-built fragments instead of creating them per position. The count comes from
     * tabTitles, so tabTitles and fragmentList must have the same length.
     */
    public static class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragmentList;
        private final int[] tabTitles;

        SimpleFragmentPagerAdapter(FragmentManager fm, int[] tabTitles, List<Fragment> fragmentList) {
            super(fm);
            this.tabTitles = tabTitles;
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }
    }
}
