/*
 * Binds an order detail screen. The order's price and coupon amount fill two text views, and the
 * loading and error flags show or hide a footer, its progress bar and an included retry view. The
 * fragment is handed to the included OrderDetailBinding2. Setters store a value, OR a dirty bit
 * under the lock and request a rebind; executeBindings takes and clears the bits and updates only
 * the views whose mask matches. The bits are 0x10 error, 0x20 loading, 0x40 fragment, 0x80 order
 * and 0x200 full pass, and every pass also runs the three included bindings.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.persistence.entity.OrderEntity;
import com.fenvano.carwash.ui.components.ScrollChildSwipeRefreshLayout;
import com.fenvano.carwash.ui.order.OrderDetailFragment;

public class OrderDetailBindingImpl extends OrderDetailBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 4, the footer, includes layout_retry into slot 8. Slot 1, the header, includes
        // wash_auth_picture_lyt and content_comment into slots 6 and 7. Views found only by ID
        // take slots 9 to 18, which makes 19 slots in all.
        includedLayouts = new IncludedLayouts(19);
        includedLayouts.setIncludes(4, new String[]{"layout_retry"}, new int[]{8}, new int[]{R.layout.layout_retry});
        includedLayouts.setIncludes(1, new String[]{"wash_auth_picture_lyt", "content_comment"}
                , new int[]{6, 7}, new int[]{R.layout.wash_auth_picture_lyt, R.layout.content_comment});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLyt, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.status_container, 11);
        sViewsWithIds.put(R.id.order_detail, 12);
        sViewsWithIds.put(R.id.order_detail_container, 13);
        sViewsWithIds.put(R.id.car_info, 14);
        sViewsWithIds.put(R.id.car_info_container, 15);
        sViewsWithIds.put(R.id.order_info, 16);
        sViewsWithIds.put(R.id.order_info_container, 17);
        sViewsWithIds.put(R.id.wash_man_comment_lyt, 18);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout headerLayout;
    @NonNull
    private final TextView couponText;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final ConstraintLayout footerLayout;
    @NonNull
    private final ProgressBar loadingProgress;
    private long dirtyFlags = -1L;

    public OrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, sViewsWithIds));
    }

    private OrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (TextView) bindings[14]
                , (LinearLayout) bindings[15]
                , (CommentBinding) bindings[7]
                , (TextView) bindings[12]
                , (LinearLayout) bindings[13]
                , (TextView) bindings[16]
                , (LinearLayout) bindings[17]
                , (ScrollChildSwipeRefreshLayout) bindings[9]
                , (LoadFailedBinding) bindings[8]
                , (NestedScrollView) bindings[10]
                , (FrameLayout) bindings[11]
                , (OrderDetailBinding2) bindings[6]
                , (LinearLayout) bindings[18]
        );
        // Slots 0 to 5 are views found by their binding tags, and each tag is cleared once its
        // view is held in a field.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.couponText = (TextView) bindings[2];
        this.couponText.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        this.footerLayout = (ConstraintLayout) bindings[4];
        this.footerLayout.setTag(null);
        this.loadingProgress = (ProgressBar) bindings[5];
        this.loadingProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-pass bit, and each included binding is invalidated as well so the
            // whole screen redraws.
            dirtyFlags = 0x200L;
        }
        washAuthPictureLyt.invalidateAll();
        contentComment.invalidateAll();
        layoutRetry.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending work for this one.
        if (washAuthPictureLyt.hasPendingBindings()) {
            return true;
        }
        if (contentComment.hasPendingBindings()) {
            return true;
        }
        if (layoutRetry.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only these four variables can be set by id. Empty and refreshing have no branch here, so
        // their own setters are the only way to change them. A null value for a boolean id throws
        // NullPointerException when it is unboxed.
        if (30 == variableId) {
            setError((boolean) variable);
        }
        else if (15 == variableId) {
            setLoading((boolean) variable);
        }
        else if (39 == variableId) {
            setFragment((OrderDetailFragment) variable);
        }
        else if (11 == variableId) {
            setOrder((OrderEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setEmpty(boolean empty) {
        // Stores the value only: no dirty bit or rebind follows, and executeBindings never reads
        // it.
        this.empty = empty;
    }

    @Override
    public void setError(boolean error) {
        this.error = error;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable OrderDetailFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // The fragment bit only feeds the 0x240 check that hands the fragment to
            // washAuthPictureLyt.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setOrder(@Nullable OrderEntity order) {
        this.order = order;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Like setEmpty, this only stores the value.
        this.refreshing = refreshing;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing the bits under the lock keeps any bit a setter sets during this
            // pass for the next pass.
            this.dirtyFlags = 0;
        }
        boolean error = this.error;
        boolean loading = this.loading;
        OrderDetailFragment fragment = this.fragment;
        OrderEntity order = this.order;
        String couponTextJavaLangStringCoupon = null;
        boolean loadingOrError = false;
        int loadingProgressLoadingViewVISIBLEViewGONE = 0;
        int layoutRetryError = 0;
        double anyOrderPrice = 0;
        double anyOrderCouponPrice = 0;
        int footerLayoutLoadingViewVISIBLEViewGONE = 0;
        int layoutRetryErrorViewVISIBLEViewGONE = 0;
        Spanned priceTextJavaLangStringPrice = null;

        // Runs when error changed or on a full pass. error true makes the retry view VISIBLE and
        // false makes it GONE.
        if ((dirtyFlags & 0x210L) != 0) {
            if ((dirtyFlags & 0x210L) != 0) {
                if (error) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            layoutRetryError = ((error) ? View.VISIBLE : View.GONE);
            layoutRetryErrorViewVISIBLEViewGONE = layoutRetryError;
        }

        // The progress visibility is computed for changes to loading or error and on full passes,
        // but it is applied only under the narrower 0x220 check below. It shows only while
        // loading.
        if ((dirtyFlags & 0x230L) != 0) {
            if ((dirtyFlags & 0x230L) != 0) {
                if (loading) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x220L) != 0) {
                if (loading) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }


            loadingProgressLoadingViewVISIBLEViewGONE = ((loading) ? View.VISIBLE : View.GONE);

        }

        // Runs when the order changed or on a full pass. With a null order both amounts stay 0 and
        // print as 0.0. With couponPrice 5.5 and price 30, the labels end in ￥5.5 and ￥30.0, and
        // the price is wrapped in a font tag so that Html.fromHtml colours it.
        if ((dirtyFlags & 0x280L) != 0) {
            if (order != null) {
                anyOrderPrice = order.price;
                anyOrderCouponPrice = order.couponPrice;
            }
            couponTextJavaLangStringCoupon = "已优惠￥"+anyOrderCouponPrice;
            priceTextJavaLangStringPrice = Html.fromHtml("实付"+"<font color=#ff4444>￥"+anyOrderPrice+"</font>");
        }

        if ((dirtyFlags & 0x400L) != 0) {
            if ((dirtyFlags & 0x210L) != 0) {
                if (error) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }

        // the footer shows while loading or after an error
        if ((dirtyFlags & 0x230L) != 0) {
            // Same as loading || error. For example, loading false with error true gives true, so
            // the footer shows the retry view but no progress bar; both false hide the footer.
            loadingOrError = loading ? true : error;
            if ((dirtyFlags & 0x230L) != 0) {
                if (loadingOrError) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            footerLayoutLoadingViewVISIBLEViewGONE = ((loadingOrError) ? View.VISIBLE : View.GONE);
        }

        if ((dirtyFlags & 0x280L) != 0) {
            TextViewBindingAdapter.setText(this.couponText, couponTextJavaLangStringCoupon);
            TextViewBindingAdapter.setText(this.priceText, priceTextJavaLangStringPrice);
        }

        if ((dirtyFlags & 0x230L) != 0) {
            this.footerLayout.setVisibility(footerLayoutLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.loadingProgress.setVisibility(loadingProgressLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // Toggles the retry binding's root view, not a view of this layout.
            this.layoutRetry.getRoot().setVisibility(layoutRetryErrorViewVISIBLEViewGONE);
        }

        if ((dirtyFlags & 0x240L) != 0) {
            // The fragment is used only by the binding of the included picture layout.
            this.washAuthPictureLyt.setOrderDetailFragment(fragment);
        }
        // The included bindings run on every pass, even when no bit of this binding was set.
        executeBindingsOn(washAuthPictureLyt);
        executeBindingsOn(contentComment);
        executeBindingsOn(layoutRetry);
    }
}
