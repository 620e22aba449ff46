/*
 * Shows one order category as a main service with optional sub-services: the product list passed
 * to newInstance is split into the last entry whose parentId is 0 (the main product) and every
 * entry with a nonzero parentId (the sub-products). initView binds a main row, a row per
 * sub-product, a banner ViewPager over the whole list and a dot indicator. Clicks flip each
 * Product's select flag, keep the rule that a selected sub implies a selected main, ask
 * ProductSelectActivity to refresh its red dot, and move the pager to a matching page. The host
 * reads the result through getSelectedProducts.
 */
package com.fenvano.carwash.ui.order.product;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.MultiTransformation;
import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.Product;
import com.fenvano.carwash.image.GlideHelper;
import com.fenvano.carwash.ui.BaseFragmentConfig;
import com.fenvano.carwash.util.StringUtils;
import com.fenvano.carwash.util.ToastUtils;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务详情
 */

@Deprecated
public class ProductItemFragment extends Fragment implements BaseFragmentConfig {

    /**
     * Bundle key under which newInstance stores the product list and onCreate reads it back.
     */
    private final static String KEY_PRODUCTS = "products";
    /**
     * Backs the pager pages and indicator dots in its given order, and is split by getMainProduct
     * and getSubProducts. Selection is kept as the select flag on these Product objects.
     */
    private ArrayList<Product> products;                // 所有的产品

    //-----------------------main item
    private Product mainProduct;
    private TextView mainServiceName;
    private TextView mainServicePrice;
    private ImageView checkIv;
    private ViewPager viewPager;
    private CarouselPagerAdapter adapter;
    private LinearLayout indicatorLyt;
    /**
     * Indicator dot colours: selectedColor marks the current page and normalColor marks every
     * other page.
     */
    private int normalColor = Color.parseColor("#dddddd");
    private int selectedColor = Color.parseColor("#21ab4f");

    //-----------------------sub items
    private LinearLayout subContainer;
    private ImageView subServiceNull;
    private List<Product> subProducts;
    /**
     * Row views kept index-aligned with subProducts: row i shows subProducts.get(i).
     * updateMainProductSelected depends on this pairing.
     */
    private List<View> subSelectViews = new ArrayList<>();

    /**
     * Packs the list as a Serializable argument so that onCreate can read it when the fragment is
     * created.
     */
    public static ProductItemFragment newInstance(ArrayList<Product> products) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_PRODUCTS, products);
        ProductItemFragment fragment = new ProductItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d("fragment on create");

        if (getArguments() != null) {
            // Without arguments, products stays null, so there is no main product, no pager
            // adapter and no sub rows.
            products = (ArrayList<Product>) getArguments().getSerializable(KEY_PRODUCTS);
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_item_product, container, false);
    }

    /**
     * Needs products from onCreate. The main row is styled before setupSubProduct builds the sub
     * rows, so subSelectViews is still empty at that point and only the main row is restyled.
     */
    @Override
    public void initView(View view) {
        mainServiceName = (TextView) view.findViewById(R.id.main_serviceTv);
        mainServicePrice = (TextView) view.findViewById(R.id.main_servicePriceTv);
        subContainer = (LinearLayout) view.findViewById(R.id.subServiceContainer);
        subServiceNull = (ImageView) view.findViewById(R.id.subServiceNull);
        checkIv = (ImageView) view.findViewById(R.id.checkIv);

        viewPager = (ViewPager) view.findViewById(R.id.viewpager);

        // Turning off padding clipping with 48px side padding lets neighbouring banners show at
        // the edges, with a 24px gap between pages.
        viewPager.setClipToPadding(false);
        viewPager.setPadding(48, 0, 48, 0);
        viewPager.setPageMargin(24);

        mainProduct = getMainProduct();
        if (mainProduct != null) {
            mainServiceName.setText(mainProduct.getPriceName());
            mainServicePrice.setText(mainProduct.getMoneyFormat());
            updateMainProductSelected();
            // Services with display 0 only show a toast and keep their flag. Otherwise the main
            // flag toggles, and a deselect also clears every sub-product.
            view.findViewById(R.id.checkClickView).setOnClickListener(view1 -> {
                //如果未开放
                if (mainProduct.getDisplay() == 0) {
                    ToastUtils.show("该服务暂未开放!", getActivity());
                    return;
                }
                mainProduct.setSelect(!mainProduct.isSelect());
                updateMainProductSelected();
                updateRedotSize();
                //跳回第一页
                viewPager.setCurrentItem(0);

            });

            // Only onPageSelected does work, keeping the dot row in step with swipes and with
            // setCurrentItem calls.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // update indicator
                    updateIndicator(position);


                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            adapter = new CarouselPagerAdapter();
            viewPager.setAdapter(adapter);
            // Builds one dot per product, matching the adapter's page count.
            initIndicator(products, view);
        }

        // Runs even when no main product exists, so sub rows are still listed.
        setupSubProduct();
        // Makes the host's red dot reflect the select flags the products already carry.
        updateRedotSize();


    }


    /**
     * 设置sub的产品
     */
    private void setupSubProduct() {
        // getSubProducts returns a new list, or null only when products is null. In that case no
        // rows are built and subServiceNull keeps its layout visibility.
        subProducts = getSubProducts();
        if (subProducts != null) {
            // The empty-state icon is visible only when there are zero sub-products.
            subServiceNull.setVisibility(subProducts.size() == 0 ? View.VISIBLE : View.GONE);
            // Clearing both the container and subSelectViews keeps the rows index-aligned with the
            // freshly read subProducts.
            subContainer.removeAllViews();
            subSelectViews.clear();

            for (final Product product : subProducts) {
                // Inflated with attachToRoot false so that the row gets the container's layout
                // params, and is added explicitly below.
                View item = getLayoutInflater().inflate(R.layout.item_sub_pruduct, subContainer, false);
                final ImageView selectIv = (ImageView) item.findViewById(R.id.selectIv);
                final TextView titleTv = (TextView) item.findViewById(R.id.titleTv);
                final TextView priceTv = (TextView) item.findViewById(R.id.priceTv);

                titleTv.setText(StringUtils.nullToEmpty(product.getPriceName())
                );
                priceTv.setText(product.getMoneyFormat());

                // Display 0 blocks the toggle as on the main row. A successful toggle restyles the
                // row and may also select the main product.
                item.setOnClickListener(v -> {
                    //如果未开放
                    if (product.getDisplay() == 0) {
                        ToastUtils.show("该服务暂未开放!", getActivity());
                        return;
                    }
                    product.setSelect(!product.isSelect());
                    updateSubProductSelected(selectIv,
                            titleTv,
                            priceTv,
                            product);

                    updateRedotSize();
                    //跳转到相应的页面
                    try {
                        // The index is taken in the full list that the pager pages through. For
                        // [A(parentId 0), B, C], clicking C goes to page 2.
                        viewPager.setCurrentItem(products.indexOf(product));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                subContainer.addView(item);
                subSelectViews.add(item);
            }

        }
    }


    /**
     * The host activity must be a ProductSelectActivity or the cast throws. The call is skipped
     * when the fragment is detached.
     */
    private void updateRedotSize() {
        if (getActivity() == null) {
            return;
        }
        ((ProductSelectActivity) getActivity()).updateRedDot();
    }

    /**
     * 更新子服务的显示
     */
    private void updateSubProductSelected(ImageView selectIv,
                                          TextView titleTv,
                                          TextView priceTv,
                                          Product product) {

        if (getActivity() == null) return;

        // Selecting any sub-product forces the main product on, so a selected sub never stands
        // without its main.
        if (product.isSelect()) {
            selectIv.setImageResource(R.drawable.service_smallcheck_icon_selected);
            titleTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
            priceTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));

            /**
             * 选择主产品
             */
            if (!mainProduct.isSelect()) {
                // The flag is set before updateMainProductSelected, which calls this method again
                // for every row. Because main is then already selected, those nested calls skip
                // this branch and the recursion stops after one level.
                mainProduct.setSelect(true);
                updateMainProductSelected();
            }


        } else {
            selectIv.setImageResource(R.drawable.service_smallcheck_icon_default);
            titleTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.normal_text_color));
            priceTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.normal_text_color));

        }
    }

    private void updateMainProductSelected() {
        if (mainProduct == null) return;
        if (getActivity() == null) return;

        if (mainProduct.isSelect()) {
            checkIv.setImageResource(R.drawable.service_check_icon_selected);

            mainServiceName.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
            mainServicePrice.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));

            /**
             * 按各子服务的选择状态刷新显示
             */
            for (int i = 0; i < subSelectViews.size(); i++) {
                try {
                    View item = subSelectViews.get(i);
                    ImageView checkIv = (ImageView) item.findViewById(R.id.selectIv);
                    final TextView titleTv = (TextView) item.findViewById(R.id.titleTv);
                    final TextView priceTv = (TextView) item.findViewById(R.id.priceTv);
                    updateSubProductSelected(checkIv, titleTv, priceTv, subProducts.get(i));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        } else {
            checkIv.setImageResource(R.drawable.service_check_icon_default);

            mainServiceName.setTextColor(ContextCompat.getColor(getActivity(), R.color.normal_text_color));
            mainServicePrice.setTextColor(ContextCompat.getColor(getActivity(), R.color.normal_text_color));

            /**
             * 全部取消
             */
            for (int i = 0; i < subSelectViews.size(); i++) {
                try {
                    View item = subSelectViews.get(i);
                    ImageView checkIv = (ImageView) item.findViewById(R.id.selectIv);
                    final TextView titleTv = (TextView) item.findViewById(R.id.titleTv);
                    final TextView priceTv = (TextView) item.findViewById(R.id.priceTv);

                    subProducts.get(i).setSelect(false);
                    checkIv.setImageResource(R.drawable.service_smallcheck_icon_default);
                    titleTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.normal_text_color));
                    priceTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.normal_text_color));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Returns null, not an empty list, when there is no main product or it is unselected.
     * Otherwise the main product comes first, followed by the selected subs in list order: with A
     * selected and only C of [B, C] selected, the result is [A, C].
     */
    public List<Product> getSelectedProducts() {
        if (mainProduct == null) return null;
        if (!mainProduct.isSelect()) return null;

        List<Product> selects = new ArrayList<>();
        selects.add(mainProduct);
        for (Product product : subProducts) {
            if (product.isSelect()) {
                selects.add(product);
            }
        }
        return selects;
    }

    /**
     * Keeps list order and returns an empty list when every product has parentId 0.
     */
    public List<Product> getSubProducts() {
        if (products == null) return null;
        List<Product> subProds = new ArrayList<>();
        for (Product product : products) {
            if (product.getParentId() != 0) {
                subProds.add(product);
            }
        }

        return subProds;
    }

    /**
     * The loop keeps overwriting, so the last parentId-0 entry wins. For [A0, X0, B5], X is main,
     * and A is neither main nor sub but still gets a pager page.
     */
    public Product getMainProduct() {
        if (products == null) return null;
        Product mainProduct = null;
        for (Product product : products) {
            if (product.getParentId() == 0) {
                mainProduct = product;
            }
        }
        return mainProduct;
    }


    /**
     * Pages through the full product list, main and subs alike, one banner per product.
     */
    class CarouselPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return products.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated with no parent and added to the container by hand. The view itself is
            // returned as the page key, so isViewFromObject compares by identity.
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.product_image, null);
            ImageView imageIv = (ImageView) view.findViewById(R.id.imageIv);
            TextView tips = (TextView) view.findViewById(R.id.service_display_tips);
            // Captures position, so each page opens the details screen for its own product, passed
            // under the extra key "product".
            view.setOnClickListener(view3 -> {
                //跳转到相应的界面
                Product product = outerFragment().products.get(position);
                Intent intent = new Intent(outerFragment().getActivity(), ProductDetailsActivity.class);
                intent.putExtra("product", product);

                outerFragment().startActivity(intent);
            });
            container.addView(view);


            try {
                final Product product = products.get(position);
                // The tip appears for display 0, the same flag that blocks selection.
                if (product.getDisplay() == 0) {
                    tips.setVisibility(View.VISIBLE);
                } else {
                    tips.setVisibility(View.GONE);
                }
                // The placeholder image covers both loading and failure. The banner is
                // centre-cropped, then given corners of radius 10.
                GlideHelper.with(container.getContext())
                        .load(product.getBanner())
                        .placeholder(R.drawable.product_image_placeholder2)
                        .error(R.drawable.product_image_placeholder2)
                        .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(10)))
                        .into(imageIv);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the same view that instantiateItem added and returned.
            container.removeView((View) object);
        }

        private ProductItemFragment outerFragment() {
            return ProductItemFragment.this;
        }

    }

    /**
     * The parameter shadows the field. Dot 0 starts highlighted because the pager opens on page 0.
     */
    private void initIndicator(List<?> products, View view) {
        if (getActivity() == null) return;
        indicatorLyt = (LinearLayout) view.findViewById(R.id.indicator);
        indicatorLyt.removeAllViews();
        for (int i = 0; i < products.size(); i++) {
            ImageView imageView = new ImageView(getActivity());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(10, 0, 10, 0);
            imageView.setLayoutParams(lp);
            // Each dot gets its own getDrawable call. When that returns null the dot is skipped,
            // leaving fewer dots than pages.
            GradientDrawable dot1 = (GradientDrawable) ContextCompat.getDrawable(getActivity(), R.drawable.page_indicator_bg_tiny);
            if (dot1 != null) {
                dot1.setColor(i == 0 ? selectedColor : normalColor);
                imageView.setImageDrawable(dot1);
                indicatorLyt.addView(imageView);
            }
        }
    }


    /**
     * Dot i takes selectedColor exactly when i equals p, and normalColor otherwise.
     */
    private void updateIndicator(int p) {
        if (getActivity() == null) return;
        for (int i = 0; i < indicatorLyt.getChildCount(); i++) {
            View child = indicatorLyt.getChildAt(i);
            if (child instanceof ImageView) {
                GradientDrawable dot1 = (GradientDrawable) ContextCompat.getDrawable(getActivity(), R.drawable.page_indicator_bg_tiny);
                if (dot1 != null) {
                    dot1.setColor(i == p ? selectedColor : normalColor);
                    ((ImageView) child).setImageDrawable(dot1);
                }
            }

        }
    }

    /**
     * Left empty: all data comes from the arguments read in onCreate and is bound in initView.
     */
    @Override
    public void initData() {

    }

    @Override
    public int getToolbarTitle() {

        return -1;
    }

}
