/*
 * Shows one page of selectable products in a RecyclerView and keeps selection state on the shared
 * Product objects, reporting every change to the hosting ProductModuleActivity through
 * updateChecked together with the page index. Adapter callbacks enforce dependencies between
 * services: selecting one pulls in its pipe-separated before-services, and cancelling one asks for
 * confirmation before also cancelling its selected extra services. Vertical flings past the list
 * edges ask the activity to switch pages. When the products are coupons, a Handler ticks once per
 * second to refresh each product's remaining time. initView must run before the selection methods,
 * since they use the adapter it creates.
 */
package com.fenvano.carwash.ui.order.product;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.model.LatLng;
import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.Product;
import com.fenvano.carwash.bean.WashUser;
import com.fenvano.carwash.ui.BaseFragmentConfig;
import com.fenvano.carwash.ui.components.ItemsDialog;
import com.fenvano.carwash.ui.components.WebsiteActivity;
import com.fenvano.carwash.ui.user.vip.VipCenterActivity;
import com.fenvano.carwash.util.AdvertiseRouter;
import com.fenvano.carwash.util.ListUtils;
import com.fenvano.carwash.util.ToastUtils;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ProductNewItemFragment extends Fragment implements BaseFragmentConfig, ProductSelectedCallback {

    private static final String KEY_PRODUCTS = "products";
    private static final String KEY_POS = "pos";
    /**
     * Created in initView; until then getSelectedProductList returns an empty list, and the other
     * selection methods would dereference null.
     */
    ProductSelectAdapter adapter;
    /**
     * The list shown on this page; every selection method mutates these objects in place and
     * resubmits the same list.
     */
    private ArrayList<Product> products;
    /**
     * Page index passed back to the activity in checkChangeUpdate so it can tell which page
     * changed.
     */
    private int pos = 0;

    private boolean isCoupon = false;//是否 优惠券 是的话加上倒计时Schedule
    private Handler handler;
    /**
     * Recomputes each product's remaining time as openEndTime minus now (an end 5000 ms ahead
     * gives 5000, then about 4000 a second later), refreshes the whole list, and re-posts itself
     * every second until onDestroy removes it.
     */
    private Runnable tickTask = new Runnable() {
        @Override
        public void run() {
            for (Product product : products) {
                product.setLeftTime(product.getOpenEndTime() - System.currentTimeMillis());
            }
            adapter.submitList(products);
            adapter.notifyDataSetChanged();
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Products travel as a Serializable argument, so the fragment can rebuild its page from the
     * arguments when the system recreates it.
     */
    public static ProductNewItemFragment newInstance(ArrayList<Product> products, int pos) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_PRODUCTS, products);
        args.putInt(KEY_POS, pos);
        ProductNewItemFragment fragment = new ProductNewItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d("fragment on create");
        if (getArguments() != null) {
            products = (ArrayList<Product>) getArguments().getSerializable(KEY_PRODUCTS);
            pos = getArguments().getInt(KEY_POS);
            if (products != null) {
                // Each iteration overwrites isCoupon, so the flag ends up holding the value of the
                // last product in the list.
                for (Product product : products) {
                    isCoupon = product.isCoupon();
                }
            }
            // The Handler exists only for coupon pages; initData posts the tick only under the
            // same flag, so the handler is never null where it is used.
            if (isCoupon) {
                handler = new Handler();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_item_product, container, false);
    }

    @Override
    public void initView(View rootView) {
        final RecyclerView list = rootView.findViewById(R.id.list);
        // Velocity beyond 2000 downward at the bottom edge moves to the next page, and beyond
        // -2000 upward at the top edge moves to the previous one. Returning false lets the
        // RecyclerView still perform its normal fling.
        list.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                if (getActivity() == null) {
                    return false;
                }
                // 滚动到底部
                if (!list.canScrollVertically(1) && velocityY > 2000) {
                    ((ProductModuleActivity) getActivity()).setNextPageItem();
                }
                // 滚动到头部
                if (!list.canScrollVertically(-1) && velocityY < -2000) {
                    ((ProductModuleActivity) getActivity()).setPrevPageItem();
                }
                return false;
            }
        });
        // First callback handles a selection toggle; the second opens a one-item menu leading to
        // the detail screen; the third opens the detail screen directly; the fourth routes coupon
        // clicks.
        adapter = new ProductSelectAdapter((product, isAdd) -> {
            if (isAdd) {
                // When the toggle reports isAdd, the stored product with the same priceId is
                // checked for extra services, which are pipe-separated ids such as "3|7". Any of
                // those that are selected are gathered into a confirmation message.
                Product baseProduct = findProductById(product.getPriceId());
                if (baseProduct != null && !TextUtils.isEmpty(baseProduct.getExtraService())) {
                    String[] ids = baseProduct.getExtraService().split("\\|");
                    StringBuilder messageBuilder = new StringBuilder();
                    List<Product> needCancels = new ArrayList<>();
                    Product thisProduct = null;
                    boolean isFind = false;
                    for (String id : ids) {
                        thisProduct = findProductById(Integer.parseInt(id));
                        if (thisProduct != null && thisProduct.isSelect()) {
                            isFind = true;
                            messageBuilder.append(thisProduct.getPriceName() + "·");
                            needCancels.add(thisProduct);
                        }
                    }
                    if (isFind && getActivity() != null) {
                        String msg = String.format(Locale.CHINA, "取消%s会将该服务下的%s一并取消，确定取消吗？", baseProduct.getPriceName(), messageBuilder.toString());
                        ((ProductModuleActivity) getActivity()).showCancelAlertDialog(msg, isSure -> {
                            if (isSure) {
                                for (Product needCancel : needCancels) {
                                    remove(needCancel);
                                }
                            } else {
                                baseProduct.setSelect(true);
                                adapter.notifyDataSetChanged();
                                updateChecked();
                            }
                        });
                    }
                }
            }
            // Runs on every toggle, so the activity is told about the change even while the
            // confirmation dialog is still open.
            updateChecked();
        }, product -> {
            String[] operations = new String[]{"查看服务详情"};
            new ItemsDialog().show(operations,
                    (dialog, which) -> {
                        Intent intent = new Intent(getActivity(), ProductDetailsActivity.class);
                        intent.putExtra("product", product);
                        startActivity(intent);
                    }, getFragmentManager());
        }, product -> {
            Intent intent = new Intent(getActivity(), ProductDetailsActivity.class);
            intent.putExtra("product", product);
            startActivity(intent);
        }, product -> {
            onCouponItemClick(product);
        });
        adapter.setOnItemCheckExtraNeedCallback(new ProductSelectAdapter.OnItemCheckExtraNeedCallback() {
            @Override
            public void onBefore(Product product) {
                // Selecting a product first marks its stored counterpart selected, then selects
                // every before-service id that is not yet selected. The names of those newly
                // selected services are joined with "·" (for example "A·B·") into a colored HTML
                // tip.
                Product baseProduct = findProductById(product.getPriceId());
                if (baseProduct != null) {
                    baseProduct.setSelect(true);
                }
                String[] ids = product.getBeforeService().split("\\|");
                boolean isExtraShow = false;
                StringBuilder messageBuilder = new StringBuilder();
                for (String id : ids) {
                    Product beforeProduct = null;
                    // An id that fails to parse is printed and skipped, so the remaining ids are
                    // still processed.
                    try {
                        beforeProduct = findProductById(Integer.parseInt(id));
                        if (beforeProduct != null && !beforeProduct.isSelect()) {
                            beforeProduct.setSelect(true);
                            isExtraShow = true;
                            // 展示弹窗提示
                            messageBuilder.append(beforeProduct.getPriceName() + "·");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (isExtraShow) {
                    showTips(String.format(Locale.CHINA, "选择<font color=#21ab4f>%s</font>需要<font color=#21ab4f>%s</font>作为基础服务支持", product.getPriceName(), messageBuilder.toString()));
                }
                adapter.submitList(products);
                adapter.notifyDataSetChanged();
                updateChecked();
            }

            @Override
            public void onSuggest(Product product) {
                // The suggestion ids and message go to the activity only when suggestionService is
                // non-empty and the fragment is still attached.
                product.setSelect(true);
                if (!TextUtils.isEmpty(product.getSuggestionService())) {
                    String[] ids = product.getSuggestionService().split("\\|");
                    if (getActivity() != null) {
                        ((ProductModuleActivity) getActivity()).updateSuggestedProducts(ids, product.getSuggestionServiceMsg());
                    }
                }
                adapter.notifyDataSetChanged();
                updateChecked();
            }
        });
        adapter.submitList(products);
        list.setAdapter(adapter);
    }

    private void goToWebsite(String url) {
        if (getActivity() == null) {
            return;
        }
        // Carries the current address, the LAT_LNG coordinates and, when present, the washMan item
        // from the hosting activity's intent over to the web page's intent.
        Intent intent = WebsiteActivity.intentFor(getActivity(), url);
        Intent intentFrom = getActivity().getIntent();
        String currentAddress = intentFrom.getStringExtra("com.carwash.order.currentAddress");
        LatLng latLng = intentFrom.getParcelableExtra("LAT_LNG");

        WashUser.WashUserItem washUserItem = (WashUser.WashUserItem) intentFrom.getSerializableExtra("com.carwash.product.washManName");
        if (washUserItem != null) {
            intent.putExtra("com.carwash.product.washManName", washUserItem);
        }
        intent.putExtra("com.carwash.order.currentAddress", currentAddress);
        intent.putExtra("LAT_LNG", latLng);
        startActivity(intent);
    }
    private void onCouponItemClick(Product product) {
        // Dispatches on the operation type string: "5" routes by path and username, "6" routes by
        // Android scheme, "4" opens the path as a web page, "7" opens the VIP center. Any other
        // value shows a toast.
        switch (product.getOperationType()) {
            case "5":
                AdvertiseRouter.route(getActivity(), product.getPath(), product.getUsername());
                break;
            case "6":
                AdvertiseRouter.route(getActivity(), product.getAndroidScheme());
                break;
            case "4":
                goToWebsite(product.getPath());
                break;
            case "7":
                startActivity(VipCenterActivity.intentFor(getActivity()));
                break;
            default:
                ToastUtils.show("请先更新到最新版才能跳转", getActivity());
        }
    }
    /**
     * Skipped when the fragment is detached or hosted by another activity type, so nothing is
     * reported in those cases.
     */
    private void updateChecked() {
        if (getActivity() != null && getActivity() instanceof ProductModuleActivity)
            ((ProductModuleActivity) getActivity()).checkChangeUpdate(products, getSelectedProductList(), pos);
    }

    private void showTips(String msg) {
        if (getActivity() != null && !TextUtils.isEmpty(msg)) {
            ((ProductModuleActivity) getActivity()).showBottomTips(msg);
        }
    }

    /**
     * Linear search returning the first product with a matching priceId, or null when none
     * matches.
     */
    private Product findProductById(int priceId) {
        for (Product product : products) {
            if (product.getPriceId() == priceId) {
                return product;
            }
        }
        return null;
    }

    @Override
    public void initData() {
        if (isCoupon) {
            // The first tick is delayed one second; after that, tickTask schedules itself.
            handler.postDelayed(tickTask, 1000);
        }
    }

    @Override
    public void onDestroy() {
        // Removing the pending tick stops the self-reposting loop, so it does not keep touching
        // the adapter after the fragment is gone.
        if (handler != null) {
            handler.removeCallbacks(tickTask);
        }
        super.onDestroy();
    }

    @Override
    public int getToolbarTitle() {
        return -1;
    }

    @Override
    public List<Product> getSelectedProductList() {
        // Selection is read from the adapter's current list rather than from products, so it
        // reflects what was last submitted.
        if (adapter == null) {
            return new ArrayList<>();
        } else {
            List<Product> list = new ArrayList<>();
            List<Product> currentList = adapter.getCurrentList();
            if (ListUtils.isNotEmpty(currentList)) {
                for (Product product : currentList) {
                    if (product.isSelect()) {
                        list.add(product);
                    }
                }
            }
            return list;
        }
    }

    @Override
    public void clearAllSelected() {
        for (Product product : products) {
            product.setSelect(false);
        }
        adapter.submitList(products);
        adapter.notifyDataSetChanged();
        updateChecked();
    }

    @Override
    public void remove(Product product) {
        for (Product product1 : products) {
            if (product1.getPriceId() == product.getPriceId()) {
                product1.setSelect(false);
            }
        }
        if (!TextUtils.isEmpty(product.getExtraService())) {
            String[] ids = product.getExtraService().split("\\|");
            boolean isExtraShow = false;
            StringBuilder messageBuilder = new StringBuilder();
            List<Product> needRemoves = new ArrayList<>();
            Product firstItem = null;
            for (String id : ids) {
                firstItem = findProductById(Integer.parseInt(id));
                if (firstItem != null && firstItem.isSelect()) {
                    messageBuilder.append(firstItem.getPriceName() + "·");
                    needRemoves.add(firstItem);
                    isExtraShow = true;
                }
            }
            if (isExtraShow && getActivity() != null) {
                String msg = String.format(Locale.CHINA, "取消%s会将该服务下的%s一并取消，确定取消吗？", product.getPriceName(), messageBuilder.toString());
                Product finalFirstItem = firstItem;
                ((ProductModuleActivity) getActivity()).showCancelAlertDialog(msg, isSure -> {
                    if (isSure) {
                        for (Product needRemove : needRemoves) {
                            remove(needRemove);
                        }
                    } else {
                        Product baseProduct = findProductById(product.getPriceId());
                        if (baseProduct != null) {
                            baseProduct.setSelect(true);
                            adapter.submitList(products);
                            adapter.notifyDataSetChanged();
                        }
                        updateChecked();
                    }
                });
            }
        }
        adapter.submitList(products);
        adapter.notifyDataSetChanged();
        updateChecked();
    }

    @Override
    public void updateSelected(Product item, boolean isChecked) {
        // Every entry with a matching priceId takes the new state, not just the first one.
        for (Product product : products) {
            if (product.getPriceId() == item.getPriceId()) {
                product.setSelect(isChecked);
            }
        }
        adapter.submitList(products);
        adapter.notifyDataSetChanged();
        updateChecked();
    }
}
