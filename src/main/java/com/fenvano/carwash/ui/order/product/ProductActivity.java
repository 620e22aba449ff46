/*
 * Lets the user pick a service product and move on to reservation. onCreate gets ProductViewModel
 * through the injected factory, starts loadProducts and observes the network state and the product
 * list. Each new list rebuilds a ViewPager of ProductFragment pages, its TabLayout and a row of
 * dot indicators. Page changes update currentPosition and the dots. The submit button forwards the
 * intent extras and the product at that position to ReserveActivity, and a successful result from
 * it closes this screen. The observers look up views that only exist after initView sets the
 * layout.
 */
package com.fenvano.carwash.ui.order.product;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.amap.api.maps.model.LatLng;
import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.Product;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.ui.BaseActivityConfig;
import com.fenvano.carwash.ui.order.reserve.ReserveActivity;
import com.fenvano.carwash.util.ListUtils;
import com.fenvano.carwash.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Deprecated
public class ProductActivity extends AppCompatActivity implements InjectionMarker, BaseActivityConfig {

    /**
     * Matched in onActivityResult to recognise the reservation result.
     */
    private static final int RESERVE_REQUEST_CODE = 1;

    /**
     * Must be injected before onCreate reaches observeData, which passes it to ViewModelProviders.
     */
    @Inject
    ViewModelProvider.Factory factory;

    private int normalColor = Color.parseColor("#aeb0c7");

    private int selectedColor = Color.parseColor("#3eaeff");

    LinearLayout indicatorLyt;

    private ProductViewModel mViewModel;

    /**
     * Latest list from the ViewModel. navigateToReserve checks it with ListUtils.isNotEmpty and a
     * size bound before indexing.
     */
    private List<Product> productsList;

    /**
     * Index of the selected page, kept in step by onPageSelected; it starts at the first page.
     */
    private int currentPosition = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        observeData();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_product);
        findViewById(R.id.serviceSubmitBtn).setOnClickListener(v -> navigateToReserve());
    }

    private void navigateToReserve() {
        String currentAddress = getIntent().getStringExtra("com.carwash.order.currentAddress");
        LatLng latLng = getIntent().getParcelableExtra("LAT_LNG");
        // -1 means no car, and the id is forwarded only when it differs from that.
        long carId = getIntent().getLongExtra("com.carwash.order.carId", -1);


        Intent intent = new Intent(this, ReserveActivity.class);
        // Address and location are forwarded only as a pair: if either is missing, neither is
        // sent.
        if (!TextUtils.isEmpty(currentAddress) && latLng != null) {
            intent.putExtra("com.carwash.order.currentAddress", currentAddress);
            intent.putExtra("LAT_LNG", latLng);
        }

        // The size check guards against a position left over from an older, longer list.
        if (ListUtils.isNotEmpty(productsList) && productsList.size() > currentPosition) {
            Product product = productsList.get(currentPosition);
            // A product whose display is 0 gets a snackbar and no navigation.
            if (product.getDisplay() == 0) {
                ToastUtils.showSnackbar("该服务暂未开放", this);
                return;
            }
            intent.putExtra("com.carwash.order.products", product);

            if(carId != -1){
                intent.putExtra("com.carwash.order.carId", carId);
            }
            // Using a request code lets onActivityResult close this screen once the reservation
            // reports RESULT_OK.
            startActivityForResult(intent, RESERVE_REQUEST_CODE);
        } else {
            ToastUtils.showSnackbar("暂无相关服务，请稍后尝试", this);
            return;
        }
    }

    private void observeData() {
        // The ViewModel outlives configuration changes, but loadProducts still runs again on every
        // onCreate.
        mViewModel = ViewModelProviders.of(this, factory).get(ProductViewModel.class);
        mViewModel.loadProducts();
        mViewModel.networkState.observe(this, this::networkCallback);
        // Each emission rebuilds the tabs and the indicators from scratch.
        mViewModel.productList.observe(this, this::updateProductUI);
    }

    private void updateProductUI(List<Product> products) {
        this.productsList = products;
        // Both steps take the same list, giving one dot per page.
        initTabs(products);
        initIndicator(products);
    }

    private void networkCallback(OperationResult result) {
        ProgressBar progressBar = findViewById(R.id.progressBar);
        // RUNNING shows the spinner, SUCCESS and FAILED both hide it, and any other status leaves
        // it as it is.
        switch (result.getStatus()) {
            case RUNNING:
                progressBar.setVisibility(View.VISIBLE);
                break;
            case SUCCESS:
                progressBar.setVisibility(View.GONE);
                break;
            case FAILED:
                progressBar.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void initIndicator(List<?> list) {
        indicatorLyt = findViewById(R.id.indicatorContainer);
        // Cleared first so that a reloaded list does not add dots after the old ones.
        indicatorLyt.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels, 10 on each side.
            layoutParams.setMargins(10, 0, 10, 0);
            imageView.setLayoutParams(layoutParams);

            GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(this, R.drawable.page_indicator_bg);
            if (drawable != null) {
                // each indicator needs its own drawable state to hold its own color
                drawable.mutate();
                // Only the first dot starts highlighted, matching the ViewPager's first page.
                drawable.setColor(i == 0 ? selectedColor : normalColor);
                imageView.setImageDrawable(drawable);
                indicatorLyt.addView(imageView);
            }
        }
    }

    private void updateIndicator(int currentPosition) {
        for (int i = 0; i < indicatorLyt.getChildCount(); i++) {
            View child = indicatorLyt.getChildAt(i);
            if (child instanceof ImageView) {
                // Each dot gets a fresh mutated drawable instead of having its old one recoloured.
                // For position 2 of 4 dots, dot 2 gets selectedColor and dots 0, 1 and 3 get
                // normalColor.
                GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(this, R.drawable.page_indicator_bg);
                if (drawable != null) {
                    drawable.mutate();
                    drawable.setColor(i == currentPosition ? selectedColor : normalColor);
                    ((ImageView) child).setImageDrawable(drawable);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful reservation closes this screen; any other result returns to the
        // product pages.
        if (requestCode == RESERVE_REQUEST_CODE && resultCode == RESULT_OK) {
            finish();
        }
    }

    private void initTabs(List<Product> products) {
        ViewPager mViewPager = findViewById(R.id.viewpager);

        // One new fragment per product, in list order, which the adapter relies on.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.clear();
        for (Product product : products) {
            fragmentList.add(ProductFragment.newInstance(product));
        }

        SimpleFragmentPagerAdapter pagerAdapter =
                new SimpleFragmentPagerAdapter(getSupportFragmentManager(), products, fragmentList);
        mViewPager.setAdapter(pagerAdapter);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                updateIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Keeps every page alive: with 5 products the limit is 5, so no fragment is destroyed
        // while swiping.
        mViewPager.setOffscreenPageLimit(products.size());
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(mViewPager);
        // 54 px at the outer edges and 54 px between tabs.
        wrapTabIndicatorToTitle(tabLayout, 54, 54);
    }

    public void wrapTabIndicatorToTitle(TabLayout tabLayout, int externalMargin, int internalMargin) {
        // Assumes the TabLayout's first child is the strip that holds the tab views; if it is not
        // a ViewGroup, nothing changes.
        View tabStrip = tabLayout.getChildAt(0);
        if (tabStrip instanceof ViewGroup) {
            ViewGroup tabStripGroup = (ViewGroup) tabStrip;
            int childCount = tabStripGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View tabView = tabStripGroup.getChildAt(i);
                // let the tab shrink to the width of its title
                tabView.setMinimumWidth(0);
                // set padding to 0 for wrapping indicator as title
                tabView.setPadding(0, tabView.getPaddingTop(), 0, tabView.getPaddingBottom());
                // setting custom margin between tabs
                if (tabView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tabView.getLayoutParams();
                    // With externalMargin 30, internalMargin 10 and three tabs, the first tab gets
                    // start 30 and end 10, the middle one 10 and 10, and the last 10 and 30. A
                    // single tab takes this first branch and gets 30 and 10.
                    if (i == 0) {
                        // left
                        setMargin(layoutParams, externalMargin, internalMargin);
                    } else if (i == childCount - 1) {
                        // right
                        setMargin(layoutParams, internalMargin, externalMargin);
                    } else {
                        // internal
                        setMargin(layoutParams, internalMargin, internalMargin);
                    }
                }
            }

            // The margins were edited in place, so a layout pass is requested to apply them.
            tabLayout.requestLayout();
        }
    }

    private void setMargin(ViewGroup.MarginLayoutParams layoutParams, int start, int end) {
        // From API 17, start and end margins follow the layout direction; earlier versions only
        // have left and right.
        if (Build.VERSION.SDK_INT >= 17) {
            layoutParams.setMarginStart(start);
            layoutParams.setMarginEnd(end);
        } else {
            layoutParams.leftMargin = start;
            layoutParams.rightMargin = end;
        }
    }

    /**
     * products and fragmentList must have the same length and order, because getCount reads one
     * and getItem the other.
     */
    private static class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {
        private final List<Product> products;
        private final List<Fragment> fragmentList;

        SimpleFragmentPagerAdapter(FragmentManager fm, List<Product> products, List<Fragment> fragmentList) {
            super(fm);
            this.products = products;
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return products.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Tab titles come from each product's price name.
            return products.get(position).getPriceName();
        }
    }

    @Override
    public int getToolbarTitle() {
        return R.string.select_service;
    }
}
