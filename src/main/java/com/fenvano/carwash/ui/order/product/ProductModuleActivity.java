/*
 * Shows the service catalogue grouped by product type: a side bar of type tabs is paired with a
 * ViewPager of ProductNewItemFragment pages, and a cart panel sums up what is selected across all
 * pages. Each product map from the view model goes to updateProductMapsUI, which rebuilds
 * sideViewList, productViews and allProductList in the same key order, so index i in each list
 * refers to the same type. Fragments report selection changes through checkChangeUpdate, and the
 * activity reaches back into them through ProductSelectedCallback to remove, add or clear
 * selections. Confirming forwards the selected products, address, location, optional car id,
 * invite data and coupon to ReserveActivity, and a pay-success event closes the screen.
 */
package com.fenvano.carwash.ui.order.product;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import com.amap.api.maps.model.LatLng;
import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.Coupon;
import com.fenvano.carwash.bean.Product;
import com.fenvano.carwash.bean.ProductType;
import com.fenvano.carwash.bean.WashUser;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.event.PaySuccessReturnEvent;
import com.fenvano.carwash.image.GlideHelper;
import com.fenvano.carwash.ui.BaseActivityConfig;
import com.fenvano.carwash.ui.components.CommonDialog;
import com.fenvano.carwash.ui.components.NetworkStateLayout;
import com.fenvano.carwash.ui.components.WebsiteActivity;
import com.fenvano.carwash.ui.order.reserve.ReserveActivity;
import com.fenvano.carwash.ui.user.signup.LoginActivity;
import com.fenvano.carwash.util.RxBus;
import com.fenvano.carwash.util.StringUtils;
import com.fenvano.carwash.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class ProductModuleActivity extends AppCompatActivity implements InjectionMarker, BaseActivityConfig {
    /**
     * Request code passed when ReserveActivity is launched for a result.
     */
    private static final int RESERVE_REQUEST_CODE = 1;

    private ProductModuleViewModel mViewModel;

    @Inject
    ViewModelProvider.Factory factory;


    private NetworkStateLayout stateLayout;

    /**
     * Side-bar tab views, one per product type; index i matches ViewPager page i and productViews
     * entry i, and each view's tag holds its ProductType.
     */
    private List<View> sideViewList = new ArrayList<>();
    /**
     * Page fragments, shared by reference with ProductFragmentAdapter, so refilling this list and
     * calling notifyDataSetChanged changes what the pager shows.
     */
    private List<ProductNewItemFragment> productViews = new ArrayList<>();

    /**
     * Flat list of every product across all types, searched by findProductById; products under a
     * "coupon" price type are already flagged as coupons when added here.
     */
    private List<Product> allProductList = new ArrayList<>();

    /**
     * Mirrors whether cartLyt is shown, so the bottom-left button can toggle it.
     */
    private boolean showCart = false;

    private CompositeDisposable disposable = new CompositeDisposable();

    private TextView reDotTv, priceTv;

    private ViewPager viewPager;
    private ProductFragmentAdapter adapter;

    private LinearLayout cartContainer;

    private ConstraintLayout cartLyt;

    /**
     * Assigned washer or inviter passed in under WASH_MAN_NAME; null when the screen was opened
     * without one.
     */
    private WashUser.WashUserItem washUserItem;

    /**
     * Goes through the injected factory, so factory must be injected before onCreate calls this.
     */
    private ProductModuleViewModel getViewModel() {
        return ViewModelProviders.of(this, factory).get(ProductModuleViewModel.class);
    }

    public static final String WASH_MAN_NAME = "com.carwash.product.washManName";
    public static final String EXTRA_INVITE_CODE = "com.carwash.product.inviteCode";
    public static final String EXTRA_INVITE_TYPE = "com.carwash.product.inviteType";

    public static final String EXTRA_COUPON = "com.carwash.product.coupon";

    /**
     * Builds the base launch intent; navigateToReserve and goToWebsite read the address and LatLng
     * extras back under these same keys.
     */
    public static Intent intentFor(Context context, String currentAddress, LatLng latLng) {
        Intent intent = new Intent(context, ProductModuleActivity.class);
        intent.putExtra("com.carwash.order.currentAddress", currentAddress);
        intent.putExtra("LAT_LNG", latLng);
        return intent;
    }

    /**
     * Adds a coupon that navigateToReserve later checks against the selected products' base types.
     */
    public static Intent intentFor(Context context, String currentAddress, LatLng latLng, Coupon coupon) {
        Intent intent = intentFor(context, currentAddress, latLng);
        intent.putExtra(EXTRA_COUPON, coupon);
        return intent;
    }

    /**
     * A null item is not stored, so washUserItem stays null and the assign-info banner stays
     * hidden.
     */
    public static Intent intentFor(Context context, String currentAddress, LatLng latLng, WashUser.WashUserItem item) {
        Intent intent = intentFor(context, currentAddress, latLng);
        if (item != null) {
            intent.putExtra(WASH_MAN_NAME, item);
        }
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = getViewModel();
        // The bound method reference captures stateLayout immediately, so initView must already
        // have set it at this point; stateLayout's retry reloads with the "retry" tag.
        mViewModel.productNetworkState().observe(this, stateLayout::bindToNetwork);
        mViewModel.productMaps().observe(this, this::updateProductMapsUI);
        // Setting a tag starts the first product load; the resulting map arrives in
        // updateProductMapsUI.
        mViewModel.showProductList("created");

        // Any PaySuccessReturnEvent posted on the RxBus closes this screen; subscription errors
        // are only printed.
        disposable.add(RxBus.getInstance().toObservable(PaySuccessReturnEvent.class).subscribe((Consumer<PaySuccessReturnEvent>) paySuccessReturnEvent -> {
            finish();
        }, (Consumer<Throwable>) Throwable::printStackTrace));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposable.dispose();
    }

    /**
     * Moves forward one page without animation and wraps to the first: with 3 pages, from page 2
     * the next index 3 is not below 3, so it goes to 0.
     */
    public void setNextPageItem() {
        if (viewPager != null) {
            if (viewPager.getCurrentItem() + 1 < viewPager.getAdapter().getCount()) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, false);
            } else {
                viewPager.setCurrentItem(0, false);
            }
        }
    }

    /**
     * Moves back one page, clamped at 0 instead of wrapping: from page 0 it stays on 0.
     */
    public void setPrevPageItem() {
        if (viewPager != null) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1 < 0 ? 0 : viewPager.getCurrentItem() - 1, false);
        }
    }

    /**
     * Rebuilds the whole side bar and page list from scratch, so repeated emissions never
     * duplicate tabs. Tab 0 starts highlighted with a white background, banner and bold 16sp text;
     * the others start in the grey, 14sp look that setSideSelected also applies.
     */
    private void updateProductMapsUI(Map<ProductType, List<Product>> productPriceMap) {
        LinearLayout layout = findViewById(R.id.productTypeContainer);
        layout.removeAllViews();
        sideViewList.clear();

        productViews.clear();

        allProductList.clear();

        int index = 0;
        for (ProductType type :
                productPriceMap.keySet()) {
            View view = getLayoutInflater().inflate(R.layout.item_product_side_bar, layout, false);
            view.setBackgroundColor(index == 0 ? Color.WHITE : Color.parseColor("#f1f1f1"));
            view.findViewById(R.id.bannerIv).setVisibility(index == 0 ? View.VISIBLE : View.GONE);
            // Copied into an effectively final local so each click lambda keeps its own tab
            // position.
            int position = index;
            view.setOnClickListener(v -> {
                setSideSelected(v);
                viewPager.setCurrentItem(position);
            });
            view.setTag(type);
            TextView nameTv = view.findViewById(R.id.nameTv);
            ImageView iconIv = view.findViewById(R.id.iconIv);

            // May be null; the tab still appears with a "(0/0)" counter, and its page receives a
            // null list.
            List<Product> products = productPriceMap.get(type);

            if (products != null) {

                if ("coupon".equals(type.getPriceType())) {
                    for (Product product : products) {
                        product.setCoupon(true);
                    }
                }

                allProductList.addAll(products);
            }

            nameTv.setText(type.getPriceTypeName());
            TextView selectNumberTv = view.findViewById(R.id.selectNumberTv);

            // The counter starts at zero selected, e.g. "(0/5)" for a type with five products;
            // checkChangeUpdate refreshes it later.
            selectNumberTv.setText(
                    String.format(Locale.CHINA, "(%d/%d)", 0, products == null ? 0 : products.size())
            );
            if (index == 0) {
                nameTv.setTextColor(ContextCompat.getColor(this, R.color.normal_text_color));
                selectNumberTv.setTextColor(ContextCompat.getColor(this, R.color.normal_text_color));
                nameTv.setTextSize(16f);
                selectNumberTv.setTextSize(16f);
                nameTv.setTypeface(null, Typeface.BOLD);
                selectNumberTv.setTypeface(null, Typeface.BOLD);
                if (type.showIcon()) {
                    GlideHelper.with(this).load(type.getIconSelected()).fitCenter().into(iconIv);
                }
            } else {
                if (type.showIcon()) {
                    GlideHelper.with(this).load(type.getIconDefault()).fitCenter().into(iconIv);
                }
            }
            // Types with an icon show only the icon; their name and counter are hidden.
            selectNumberTv.setVisibility(type.showIcon() ? View.GONE : View.VISIBLE);
            nameTv.setVisibility(type.showIcon() ? View.GONE : View.VISIBLE);
            sideViewList.add(view);
            layout.addView(view);
            // The page index is passed in so the fragment can report back with the same index into
            // sideViewList.
            productViews.add(ProductNewItemFragment.newInstance((ArrayList<Product>) products, index));
            index++;
        }
        // Required because the adapter reads this same productViews list; without it the pager
        // would keep the old page count.
        adapter.notifyDataSetChanged();
        // Keeps every page's fragment alive, so getAllSelectedProduct also reads selections from
        // pages that are not on screen.
        viewPager.setOffscreenPageLimit(productViews.size());
    }

    /**
     * Resets every tab to the unselected look, then styles the given one as selected; each view's
     * tag must be the ProductType set in updateProductMapsUI.
     */
    private void setSideSelected(View view) {
        for (View v :
                sideViewList) {
            v.setBackgroundColor(Color.parseColor("#f1f1f1"));
            v.findViewById(R.id.bannerIv).setVisibility(View.GONE);
            TextView nameTv = v.findViewById(R.id.nameTv);
            ImageView iconIv = v.findViewById(R.id.iconIv);
            TextView selectNumberTv = v.findViewById(R.id.selectNumberTv);
            nameTv.setTextColor(ContextCompat.getColor(this, R.color.light_text_color));

            selectNumberTv.setTextColor(ContextCompat.getColor(this, R.color.light_text_color));
            nameTv.setTextSize(14f);
            selectNumberTv.setTextSize(14f);
            nameTv.setTypeface(null, Typeface.NORMAL);
            selectNumberTv.setTypeface(null, Typeface.NORMAL);

            ProductType mType = (ProductType) v.getTag();
            if (mType.showIcon()) {
                nameTv.setVisibility(View.GONE);
                selectNumberTv.setVisibility(View.GONE);
                GlideHelper.with(this).load(mType.getIconDefault()).fitCenter().into(iconIv);
            } else {
                nameTv.setVisibility(View.VISIBLE);
                selectNumberTv.setVisibility(View.VISIBLE);
            }
        }

        ProductType mType = (ProductType) view.getTag();
        view.setBackgroundColor(Color.WHITE);
        view.findViewById(R.id.bannerIv).setVisibility(View.VISIBLE);
        TextView nameTv = view.findViewById(R.id.nameTv);
        ImageView iconIv = view.findViewById(R.id.iconIv);
        TextView selectNumberTv = view.findViewById(R.id.selectNumberTv);
        nameTv.setTextColor(ContextCompat.getColor(this, R.color.normal_text_color));
        selectNumberTv.setTextColor(ContextCompat.getColor(this, R.color.normal_text_color));
        nameTv.setTextSize(16f);
        selectNumberTv.setTextSize(16f);
        nameTv.setTypeface(null, Typeface.BOLD);
        selectNumberTv.setTypeface(null, Typeface.BOLD);
        if (mType.showIcon()) {
            nameTv.setVisibility(View.GONE);
            selectNumberTv.setVisibility(View.GONE);
            GlideHelper.with(this).load(mType.getIconSelected()).fitCenter().into(iconIv);
        } else {
            nameTv.setVisibility(View.VISIBLE);
            selectNumberTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Takes one page's full and selected lists plus its index, which must be valid in
     * sideViewList. Price, red dot and cart are recomputed from all pages, not just this one: two
     * selected products at 29.9 and 10 give "￥39.90" and a red dot of 2.
     */
    public void checkChangeUpdate(List<Product> allProductList, List<Product> selectProductList, int index) {
        TextView selectNumberTv = sideViewList.get(index).findViewById(R.id.selectNumberTv);
        selectNumberTv.setText(
                String.format(Locale.CHINA, "(%d/%d)", selectProductList.size(), allProductList.size())
        );

        List<Product> products = getAllSelectedProduct();
        double allPrice = getAllPrice(products);
        priceTv.setText(String.format(Locale.CHINA, "￥%.2f", allPrice));
        reDotTv.setText(String.valueOf(products.size()));
        reDotTv.setVisibility(products.size() == 0 ? View.GONE : View.VISIBLE);

        // Cart rows are rebuilt on every call; an empty selection hides the cart, resets showCart
        // and returns before any row is added.
        cartContainer.removeAllViews();
        if (products.size() == 0) {
            showCart = false;
            cartLyt.setVisibility(View.GONE);
            return;
        }
        for (Product product : products) {
            View view = getLayoutInflater().inflate(R.layout.item_product_cart, cartContainer, false);
            TextView titleTv = view.findViewById(R.id.titleTv);
            TextView productPriceTv = view.findViewById(R.id.priceTv);

            titleTv.setText(product.getPriceName());
            productPriceTv.setText(product.getMoneyFormat());
            // A cart row does not know which page owns its product, so unchecking it deselects the
            // product and asks every ProductSelectedCallback page to remove it.
            view.findViewById(R.id.checkIv).setOnClickListener(v -> {
                product.setSelect(false);
                for (Fragment fragment :
                        productViews) {
                    if (fragment instanceof ProductSelectedCallback) {
                        ((ProductSelectedCallback) fragment).remove(product);
                    }
                }
            });
            cartContainer.addView(view);
        }
    }

    /**
     * Selects each suggested product that is not already selected and notifies every page, showing
     * the alert only if at least one product was newly selected. Ids must parse as ints, otherwise
     * Integer.parseInt throws NumberFormatException; unknown or repeated ids change nothing.
     */
    public void updateSuggestedProducts(String[] suggestedProducts, String alertMsg) {
        boolean needAlert = false;
        for (String pId : suggestedProducts) {
            Product product = findProductById(Integer.parseInt(pId));
            if (product != null && !product.isSelect()) {
                needAlert = true;
                product.setSelect(true);
                for (Fragment fragment :
                        productViews) {
                    if (fragment instanceof ProductSelectedCallback) {
                        ((ProductSelectedCallback) fragment).updateSelected(product, true);
                    }
                }
            }
        }

        if (needAlert) {
            showBottomTips(alertMsg);
        }
    }

    /**
     * Linear search of allProductList that returns the first product with the matching price id,
     * or null when none matches or nothing has loaded yet.
     */
    private Product findProductById(int priceId) {
        for (Product product :
                allProductList) {
            if (product.getPriceId() == priceId) {
                return product;
            }
        }
        return null;
    }

    /**
     * On confirm, the cart is emptied and hidden and every page is asked to clear its selections;
     * cancelling changes nothing.
     */
    private void showWarningDialog() {
        new CommonDialog(this).setTitleText("是否确认清除订单？").setNegativeText("取消")
                .setCommonListener((dialog, confirm) -> {
                    if (confirm) {
                        cartContainer.removeAllViews();
                        cartLyt.setVisibility(View.GONE);

                        for (Fragment fragment :
                                productViews) {
                            if (fragment instanceof ProductSelectedCallback) {
                                ((ProductSelectedCallback) fragment).clearAllSelected();
                            }
                        }
                    }
                }).show();
    }

    /**
     * Collects selections page by page in productViews order, so products come out grouped by
     * type; the result is empty when nothing is selected or no pages exist.
     */
    public List<Product> getAllSelectedProduct() {
        List<Product> selectProducts = new ArrayList<>();
        for (Fragment fragment :
                productViews) {
            if (fragment instanceof ProductSelectedCallback) {
                selectProducts.addAll(((ProductSelectedCallback) fragment).getSelectedProductList());
            }
        }

        return selectProducts;
    }

    /**
     * Sums getPriceNumber over the list; an empty list gives 0.
     */
    public double getAllPrice(List<Product> products) {
        double price = 0;
        for (Product product :
                products) {
            price += product.getPriceNumber();
        }

        return price;
    }

    @Override
    public void initView() {
        // Must run before the view model's first map reaches updateProductMapsUI, which relies on
        // viewPager, adapter and the views found here.
        setContentView(R.layout.activity_product_module);
        stateLayout = findViewById(R.id.stateLyt);
        reDotTv = findViewById(R.id.redDotTv);
        priceTv = findViewById(R.id.priceTv);
        viewPager = findViewById(R.id.viewpager);
        cartContainer = findViewById(R.id.cart_container);

        // mViewModel is read only when retry fires, so it just has to be set by then.
        stateLayout.setOnRetryListener(() -> mViewModel.showProductList("retry"));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the side-bar highlight in step with swipes between pages.
                updateIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Passes the live productViews list, not a copy.
        adapter = new ProductFragmentAdapter(getSupportFragmentManager(), productViews);
        viewPager.setAdapter(adapter);

        // Optional; when present, the banner shows the name and invitation code with wording
        // chosen by isCorporation.
        washUserItem = (WashUser.WashUserItem) getIntent().getSerializableExtra(WASH_MAN_NAME);
        ConstraintLayout assignInfoLyt = findViewById(R.id.assign_info_lyt);
        if (washUserItem != null) {
            assignInfoLyt.setVisibility(View.VISIBLE);
            TextView washManTv = findViewById(R.id.assign_info_tv);
            ImageView avatarIv = findViewById(R.id.avatarIv);
            String normalMsg = String.format(Locale.CHINA,
                    "指定服务车博士： <font color=#ffc000>%s</font>  接单码： <font color=#ffc000>%s</font>",
                    washUserItem.getRealName(), washUserItem.getInvitationCode());
            String corporationMsg = String.format(Locale.CHINA,
                    "下单邀请人： <font color=#ffc000>%s</font>  邀请码： <font color=#ffc000>%s</font>",
                    washUserItem.getRealName(), washUserItem.getInvitationCode());
            washManTv.setText(Html.fromHtml(washUserItem.isCorporation() ? corporationMsg : normalMsg));
            GlideHelper.with(this).load(washUserItem.getAuthAvator()).circleCrop().into(avatarIv);
        }

        cartLyt = findViewById(R.id.product_cart_lyt);

        findViewById(R.id.leftBtn).setOnClickListener(v -> {
            // The cart cannot be opened while nothing is selected; otherwise each tap toggles it.
            if (getAllSelectedProduct().size() == 0) return;

            showCart = !showCart;
            cartLyt.setVisibility(showCart ? View.VISIBLE : View.GONE);
        });


        findViewById(R.id.closeIv).setOnClickListener(v -> {
            showCart = false;
            cartLyt.setVisibility(View.GONE);
        });

        findViewById(R.id.clearTv).setOnClickListener(v -> {
            showWarningDialog();
        });

        // Tapping outside the cart panel closes it, just as the close icon does.
        findViewById(R.id.paddingView).setOnClickListener(v -> {
            showCart = false;
            cartLyt.setVisibility(View.GONE);
        });

        findViewById(R.id.confirmBtn).setOnClickListener(v -> {
            navigateToReserve();
        });
    }

    /**
     * Pager adapter over the activity's own fragment list; getCount follows that list, so the
     * count changes whenever updateProductMapsUI refills it.
     */
    private static class ProductFragmentAdapter extends FragmentStatePagerAdapter {

        private List<ProductNewItemFragment> fragmentList;

        ProductFragmentAdapter(FragmentManager fm, List<ProductNewItemFragment> fragmentList) {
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
            int position = fragmentList.indexOf(object);
            return position >= 0 ? position : POSITION_NONE;
        }

    }

    /**
     * updating indicator info
     *
     * @param position index of viewPager
     */
    private void updateIndicator(int position) {
        // position is always valid here because sideViewList and the pages are filled together.
        View v = sideViewList.get(position);
        setSideSelected(v);
    }

    /**
     * 弹出底部提示框
     *
     * @param Msg 消息内容
     */
    public void showBottomTips(String Msg) {
        // Msg is parsed with Html.fromHtml, so markup in it such as font colors is rendered; the
        // confirm button only dismisses the sheet.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setCancelable(true);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_product_select_alert, null);
        ((TextView) view.findViewById(R.id.msgTv)).setText(Html.fromHtml(Msg));
        view.findViewById(R.id.confirmBtn).setOnClickListener(v -> bottomSheetDialog.dismiss());
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }

    public interface OnDialogConfirmListener {
        void onClick(boolean confirm);
    }

    public void showCancelAlertDialog(String Msg, OnDialogConfirmListener listener) {
        // Relays the dialog's confirm flag to listener, which must not be null.
        new CommonDialog(this).setNegativeText("取消").setTitleText(Msg).setCommonListener((dialog, confirm) -> {
            listener.onClick(confirm);
        }).show();
    }

    /**
     * 页面跳转到订单填写界面
     */
    private void navigateToReserve() {
        // When the user is not logged in, the login screen opens and nothing else happens; confirm
        // has to be tapped again afterwards.
        if (!ToastUtils.isLoggedIn(this)) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }

        List<Product> products = getAllSelectedProduct();

        if (products.size() == 0) {
            ToastUtils.showSnackbar("请先选择对应服务！", this);
            return;
        }


        String currentAddress = getIntent().getStringExtra("com.carwash.order.currentAddress");
        LatLng latLng = getIntent().getParcelableExtra("LAT_LNG");
        // -1 is the default meaning no car id was passed; only a real id is forwarded.
        long carId = getIntent().getLongExtra("com.carwash.order.carId", -1);

        Intent intent = new Intent(ProductModuleActivity.this, ReserveActivity.class);
        // Address and location are forwarded only as a pair; if either is missing, neither is
        // sent.
        if (!TextUtils.isEmpty(currentAddress) && latLng != null) {
            intent.putExtra("com.carwash.order.currentAddress", currentAddress);
            intent.putExtra("LAT_LNG", latLng);
        }

        if (washUserItem != null) {
            intent.putExtra(EXTRA_INVITE_CODE, washUserItem.getInvitationCode());
            intent.putExtra(EXTRA_INVITE_TYPE, washUserItem.isCorporation());
        }

        intent.putExtra("com.carwash.order.products", (ArrayList<Product>) products);

        if (carId != -1) {
            intent.putExtra("com.carwash.order.carId", carId);
        }


        // A coupon whose service type is "-1" applies to any selection; otherwise every selected
        // product must match, or a snackbar names the allowed type and navigation stops.
        Coupon coupon = (Coupon) getIntent().getSerializableExtra(EXTRA_COUPON);
        if (coupon != null) {
            if ("-1".equals(coupon.getServiceType())) {
                intent.putExtra(EXTRA_COUPON, coupon);
            } else {
                if (validServiceTypeForCoupon(coupon, (ArrayList<Product>) products)) {
                    intent.putExtra(EXTRA_COUPON, coupon);
                } else {
                    ToastUtils.showSnackbar(String.format("当前优惠券仅限于\"%s\"使用", StringUtils.nullToEmpty(coupon.getServiceTypeName())), this);
                    return;
                }
            }
        }

        startActivityForResult(intent, RESERVE_REQUEST_CODE);
    }

    /**
     * True only when every product's base type equals the coupon's service type: base types "1"
     * and "2" against a coupon of "1" give false. An empty list gives true, and getBaseType must
     * not return null.
     */
    private boolean validServiceTypeForCoupon(Coupon coupon, ArrayList<Product> products) {
        boolean flag = true;
        for (Product product : products) {
            if (!product.getBaseType().equals(coupon.getServiceType())) {
                flag = false;
            }
        }
        return flag;
    }

    @Override
    public int getToolbarTitle() {
        return R.string.select_service;
    }

    /**
     * Opens WebsiteActivity at url and carries over the address, location and optional washer from
     * this screen's intent.
     */
    private void goToWebsite(String url) {
        Intent websiteIntent = WebsiteActivity.intentFor(this, url);

        Intent intent = getIntent();

        String address = intent.getStringExtra("com.carwash.order.currentAddress");
        LatLng latLng = intent.getParcelableExtra("LAT_LNG");

        WashUser.WashUserItem item = (WashUser.WashUserItem) intent.getSerializableExtra(WASH_MAN_NAME);

        if (item != null) {
            websiteIntent.putExtra(WASH_MAN_NAME, item);
        }

        websiteIntent.putExtra("com.carwash.order.currentAddress", address);
        websiteIntent.putExtra("LAT_LNG", latLng);

        startActivity(websiteIntent);
    }
}
