/*
 * Shows breakdown categories as tabs, with one VehicleBreakdownFragment page per category.
 * onCreate gets BreakdownLightViewModel, creates its category stream, requests parent id 0 and
 * observes the results. Each list that arrives rebuilds the pager and tabs, unless it matches the
 * previous list element by element. The activity also exposes a Dagger fragment injector for its
 * child fragments. The layout set in initView supplies the views that the observers look up.
 */
package com.fenvano.carwash.ui.maintenance.breakdown;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.BreakdownCategory;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.ui.BaseActivityConfig;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VehicleBreakdownActivity extends AppCompatActivity implements BaseActivityConfig, HasSupportFragmentInjector {

    /**
     * The last list given to initTabs, kept so that an equal list arriving again skips the
     * rebuild.
     */
    private List<BreakdownCategory> breakdownCategories;

    @Inject
    DispatchingAndroidInjector<Fragment> injector;
    
    @Inject
    ViewModelProvider.Factory factory;
    private BreakdownLightViewModel mViewModel;

    private BreakdownLightViewModel getViewModel() {
        return ViewModelProviders.of(this, factory).get(BreakdownLightViewModel.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        mViewModel = getViewModel();

        // Must run before breakdownCategoryList and networkState, which wrap the stream it
        // creates.
        mViewModel.initCategory();
        // Requests categories for parent id 0. The view model ignores later requests for the same
        // id.
        mViewModel.showBreakdownCategories(0L);
        mViewModel.breakdownCategoryList()
                .observe(this, breakdownCategories -> initTabs(breakdownCategories));
        mViewModel.networkState().observe(this, networkState -> {
            // The spinner is visible only while the status is RUNNING. Any other status hides it,
            // and null leaves it unchanged.
            if (networkState != null)
                findViewById(R.id.progressBar).setVisibility(networkState.getStatus() == OperationResult.Status2.RUNNING ? View.VISIBLE : View.GONE);
        });
    }

    /**
     * 根据报告的种类初始化tab
     */
    private void initTabs(List<BreakdownCategory> breakdownCategories) {
        if (breakdownCategories == null) return;
        final List<BreakdownCategory> oldCategoryList = this.breakdownCategories;
        // Stored before the comparison, so an unchanged list still replaces the reference.
        this.breakdownCategories = breakdownCategories;

        // Old [A,B] and new [A,B], equal under equals, return early. [A,B] against [A,C], or lists
        // of different sizes, rebuild the tabs.
        if (isCategorySame(oldCategoryList, breakdownCategories)) return;

        final ViewPager viewPager = findViewById(R.id.viewpager);
        final List<Fragment> fragments = new ArrayList<>();
        fragments.clear();

        for (BreakdownCategory category: breakdownCategories)
            fragments.add(VehicleBreakdownFragment.newInstance(category));

        viewPager.setAdapter(new SimpleFragmentPagerAdapter(getSupportFragmentManager(), breakdownCategories, fragments));
        // The limit equals the category count, so up to that many pages are kept on each side of
        // the current one and every page stays created.
        viewPager.setOffscreenPageLimit(breakdownCategories.size());

        TabLayout tabLayout = findViewById(R.id.tabs);
        // Tab labels come from the adapter's getPageTitle, which returns the category names.
        tabLayout.setupWithViewPager(viewPager);
    }

    private boolean isCategorySame(List<BreakdownCategory> oldCategoryList, List<BreakdownCategory> newCategoryList) {
        // A null old list means nothing has been shown yet, so the tabs are always built.
        if (oldCategoryList == null) return false;
        if (oldCategoryList.size() != newCategoryList.size()) return false;
        boolean same = true;
        for (int i = 0; i < newCategoryList.size(); i++)
            if (!newCategoryList.get(i).equals(oldCategoryList.get(i)))
                same = false;
        return same;
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_vehicle_breakdown);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return injector;
    }

    @Override
    public int getToolbarTitle() {
        return R.string.breakdown_lignt;
    }

    /**
     * The page count comes from categories and the pages from fragmentList. initTabs builds both
     * from the same list in the same order, so their indexes match.
     */
    private static class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {

        private final List<BreakdownCategory> categories;
        private final List<Fragment> fragmentList;

        SimpleFragmentPagerAdapter(FragmentManager fm, List<BreakdownCategory> categories, List<Fragment> fragmentList) {
            super(fm);
            this.categories = categories;
            this.fragmentList = fragmentList;
        }

        @Override
        public long getItemId(int position) {
            return categories.get(position).getId();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return categories.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return categories.get(position).getName();
        }
    }
}
