/*
 * Shows the products for one service type as horizontally swiped pages, lets the user pick from
 * any page, and hands the picks to ReserveActivity. onCreate asks ProductSelectViewModel for that
 * type's sections and observes both its load state and its section map. Each new map rebuilds one
 * ProductItemFragment per section, in a list the pager adapter shares by reference, plus a
 * matching row of indicator dots. Selection lives in the fragments and is gathered on demand for
 * the red-dot count, the summary dialog and the reserve intent. A successful reservation closes
 * this screen as well.
 */
package com.fenvano.carwash.ui.order.product;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.Product;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.ui.BaseActivityConfig;
import com.fenvano.carwash.ui.components.NetworkStateLayout;
import com.fenvano.carwash.ui.order.reserve.ReserveActivity;
import com.fenvano.carwash.ui.user.signup.LoginActivity;
import com.fenvano.carwash.util.StringUtils;
import com.fenvano.carwash.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Deprecated
public class ProductSelectActivity extends AppCompatActivity implements InjectionMarker, BaseActivityConfig {

    /**
     * Extras read by this screen: the invite code is forwarded to ReserveActivity, and the service
     * type chooses which products are loaded.
     */
    public static final String EXTRA_INVITE_CODE = "inviteCode";
    public static final String EXTRA_SERVICE_TYPE = "serviceType";

    /**
     * Request code for ReserveActivity; onActivityResult finishes this screen only for this code
     * together with RESULT_OK.
     */
    private static final int RESERVE_REQUEST_CODE = 1;
    @Inject
    ViewModelProvider.Factory factory;
    LinearLayout indicatorLyt;

    private ProductFragmentAdapter adapter;

    private ProductSelectViewModel mViewModel;

    /**
     * One fragment per product section, in section-map order. The same list object is handed to
     * ProductFragmentAdapter, so productMaps edits the pager's pages in place and must then notify
     * the adapter.
     */
    private List<ProductItemFragment> productViews = new ArrayList<>();

    private NetworkStateLayout stateLayout;
    private TextView reDotTv;

    /**
     * Fill colours for the indicator dots: normalColor for idle pages, selectedColor for the
     * current page.
     */
    private int normalColor = Color.parseColor("#dddddd");
    private int selectedColor = Color.parseColor("#21ab4f");
    private ViewPager viewPager;

    /**
     * Builds the base intent, storing the address under the same keys that navigateToReserve reads
     * back and forwards.
     */
    public static Intent intentFor(
            Context context,
            String currentAddress,
            LatLng address) {
        Intent intent = new Intent(context, ProductSelectActivity.class);
        intent.putExtra("com.carwash.order.currentAddress", currentAddress);
        intent.putExtra("LAT_LNG", address);
        return intent;
    }

    /**
     * Adds the service type, which onCreate reads with a default of 1. The invite code is left out
     * when null or empty, so the reserve intent then carries none either.
     */
    public static Intent intentFor(
            Context context,
            String currentAddress,
            LatLng address,
            int serviceType,
            String inviteCode) {
        Intent intent = intentFor(context, currentAddress, address);
        intent.putExtra(EXTRA_SERVICE_TYPE, serviceType);
        if (!TextUtils.isEmpty(inviteCode)) {
            intent.putExtra(EXTRA_INVITE_CODE, inviteCode);
        }
        return intent;
    }

    /**
     * Goes through the injected factory, so factory must be set before the first call;
     * ViewModelProviders returns the same instance on later calls for this activity.
     */
    public ProductSelectViewModel getViewModel() {
        return ViewModelProviders.of(this, factory).get(ProductSelectViewModel.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mViewModel = getViewModel();

        // With no extra the type is 1 and the tag sent is "1". showProduct ignores a tag equal to
        // the current one, so sending the same type again starts no new load.
        int serviceType = getIntent().getIntExtra(EXTRA_SERVICE_TYPE, 1);
        mViewModel.showProduct(String.valueOf(serviceType));

        // These observers use stateLayout, viewPager and adapter, which initView creates, so
        // initView must have run before the first value is delivered.
        mViewModel.networkState().observe(this, this::networkCallback);
        mViewModel.productMap().observe(this, this::productMaps);

    }

    /**
     * Rebuilds the pages from the section map, turning every section into one page in key order.
     * An empty map shows the empty state and leaves the old pages and dots unchanged.
     */
    private void productMaps(SparseArray<List<Product>> array) {
        stateLayout.setEmpty(array.size() == 0, "暂无该项服务，敬请期待", R.drawable.qb_icon_jl);
        if (array.size() == 0) return;

        // Old fragments are dropped here, so any selections made in them are lost whenever a new
        // non-empty map arrives.
        productViews.clear();
        for (int i = 0; i < array.size(); i++) {
            List<Product> list = array.get(array.keyAt(i));
            productViews.add(ProductItemFragment.newInstance((ArrayList<Product>) list));
        }

        // Dots are rebuilt before the adapter is notified, and the first dot is painted as
        // selected.
        initIndicator(productViews);
        adapter.notifyDataSetChanged();
        // Setting the limit to the page count keeps every page attached instead of destroyed when
        // it is swiped away.
        viewPager.setOffscreenPageLimit(productViews.size());
    }

    private boolean sameArray(SparseArray<List<Product>> s1, SparseArray<List<Product>> s2) {
        if (s1 == null) return false;
        if (s1.size() != s2.size()) return false;
        List<Product> productList1 = new ArrayList<>();
        List<Product> products2 = new ArrayList<>();
        for (int i = 0; i < s2.size(); i++) {
            int key = s2.keyAt(i);
            productList1.addAll(s1.get(s1.keyAt(i)));
            products2.addAll(s2.get(key));
        }
        boolean flag = false;
        if (productList1.size() != products2.size()) {
            flag = true;
        } else {
            int count = 0;
            for (int i = 0; i < products2.size(); i++) {
                if (productList1.get(i).equals(products2.get(i))) {
                    count++;
                }
            }
            if (count != products2.size()) flag = true;
        }
        return !flag;
    }

    private void networkCallback(OperationResult result) {
        stateLayout.bindToNetwork(result);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_product_select);
        reDotTv = findViewById(R.id.redDotTv);
        stateLayout = findViewById(R.id.stateLyt);
        // Retry sends a tag built from the clock in tenths of a second. For example, 123,456 ms
        // gives "refreshModel1234", which differs from the current tag and passes showProduct's
        // equality check. Two retries within the same 100 ms window produce the same tag, and the
        // second is ignored.
        stateLayout.setOnRetryListener(() -> mViewModel
                .showProduct("refreshModel" + System.currentTimeMillis() / 100));
        viewPager = findViewById(R.id.viewpager);
        // Side padding with clipToPadding off lets neighbouring pages show at both edges, with a
        // 32 px gap between pages.
        viewPager.setClipToPadding(false);
        viewPager.setPadding(64, 0, 64, 0);
        viewPager.setPageMargin(32);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only page selection repaints the dots; scroll progress is ignored.
                updateIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The adapter and productViews share one list, which stays empty until productMaps fills
        // it.
        adapter = new ProductFragmentAdapter(getSupportFragmentManager(), productViews);
        viewPager.setAdapter(adapter);

        findViewById(R.id.confirmBtn).setOnClickListener(v -> navigateToReserve());

        findViewById(R.id.leftBtn).setOnClickListener(v -> showSelectedDialog());
    }

    /**
     * Shows a read-only summary with one row of name and formatted price per selected product,
     * across all pages in page order. With nothing selected, the dialog opens with an empty
     * container.
     */
    private void showSelectedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.ProductDialog);
        View selView = getLayoutInflater().inflate(R.layout.dialog_product_select, null);
        LinearLayout container = selView.findViewById(R.id.serviceContainer);

        ArrayList<Product> products = getAllProductSelList();
        container.removeAllViews();

        for (Product product : products) {
            View child = getLayoutInflater().inflate(R.layout.item_dialog_product, container, false);
            TextView nameTv = child.findViewById(R.id.nameTv);
            TextView priceTv = child.findViewById(R.id.priceTv);

            nameTv.setText(StringUtils.nullToEmpty(product.getPriceName()));
            priceTv.setText(product.getMoneyFormat());

            container.addView(child);
        }

        builder.setView(selView);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    //初始化指示点
    private void initIndicator(List list) {
        // Creates one dot per page with 10 px side margins, and each dot gets its own drawable
        // from page_indicator_bg before its colour is set. When the drawable can't be loaded, that
        // dot is skipped, so the row can hold fewer dots than there are pages.
        indicatorLyt = (LinearLayout) findViewById(R.id.indicatorContainer);
        indicatorLyt.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(10, 0, 10, 0);
            imageView.setLayoutParams(params);

            GradientDrawable drawable =
                    (GradientDrawable) ContextCompat.getDrawable(this, R.drawable.page_indicator_bg);
            if (drawable == null) continue;

            drawable.setColor(i == 0 ? selectedColor : normalColor);
            imageView.setImageDrawable(drawable);

            indicatorLyt.addView(imageView);
        }
    }

    /**
     * Repaints every dot, giving the selected colour to the child at index and the normal colour
     * to the rest. For example, page 2 colours the third dot.
     */
    private void updateIndicator(int index) {
        for (int i = 0; i < indicatorLyt.getChildCount(); i++) {
            View child = indicatorLyt.getChildAt(i);
            if (!(child instanceof ImageView)) continue;

            GradientDrawable drawable =
                    (GradientDrawable) ContextCompat.getDrawable(this, R.drawable.page_indicator_bg);
            if (drawable == null) continue;

            drawable.setColor(i == index ? selectedColor : normalColor);
            ((ImageView) child).setImageDrawable(drawable);
        }
    }

    /**
     * Shows the total number of selected products across all pages and hides the view when the
     * total is zero. For example, one pick on one page plus two on another shows 3.
     */
    public void updateRedDot() {
        ArrayList<Product> products = getAllProductSelList();
        reDotTv.setVisibility(products.size() == 0 ? View.GONE : View.VISIBLE);
        reDotTv.setText(String.valueOf(products.size()));
    }

    /**
     * Concatenates each fragment's selected products in page order; a fragment that returns null
     * adds nothing. A new list is built on every call.
     */
    private ArrayList<Product> getAllProductSelList() {
        ArrayList<Product> products = new ArrayList<>();
        for (ProductItemFragment fragment : productViews) {
            List<Product> list = fragment.getSelectedProducts();
            if (list != null) products.addAll(list);
        }
        return products;
    }

    /**
     * A user who is not logged in is sent to LoginActivity and nothing else happens. An empty
     * selection only shows a snackbar. Otherwise, the selection and any origin extras go to
     * ReserveActivity, which is started for a result.
     */
    private void navigateToReserve() {
        if (!ToastUtils.isLoggedIn(this)) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }

        ArrayList<Product> p = getAllProductSelList();
        if (p.size() == 0) {
            ToastUtils.showSnackbar("请先选择对应服务！", this);
            return;
        }
        String address = getIntent().getStringExtra("com.carwash.order.currentAddress");
        LatLng latLng = getIntent().getParcelableExtra("LAT_LNG");
        String inviteCode = getIntent().getStringExtra(EXTRA_INVITE_CODE);
        // -1 means the intent carries no car id; only a real id is forwarded.
        long carId = getIntent().getLongExtra("com.carwash.order.carId", -1);
        Intent intent = new Intent(ProductSelectActivity.this, ReserveActivity.class);
        // Address and coordinates are forwarded only as a pair; if either one is missing, neither
        // is sent.
        if (!TextUtils.isEmpty(address) && latLng != null) {
            intent.putExtra("com.carwash.order.currentAddress", address);
            intent.putExtra("LAT_LNG", latLng);
        }
        if (!TextUtils.isEmpty(inviteCode)) {
            intent.putExtra(EXTRA_INVITE_CODE, inviteCode);
        }
        intent.putExtra("com.carwash.order.products", p);
        if (carId != -1) {
            intent.putExtra("com.carwash.order.carId", carId);
        }
        startActivityForResult(intent, RESERVE_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result leaves this screen open.
        if (requestCode == RESERVE_REQUEST_CODE && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public int getToolbarTitle() {
        return R.string.select_service;
    }

    /**
     * Serves fragments straight from the shared list by position. getCount follows the list's
     * current size, so the pager sees edits once notifyDataSetChanged is called.
     */
    private static class ProductFragmentAdapter extends FragmentStatePagerAdapter {

        private List<ProductItemFragment> fragmentList;

        ProductFragmentAdapter(FragmentManager fm, List<ProductItemFragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
