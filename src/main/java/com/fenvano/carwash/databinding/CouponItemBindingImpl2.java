/*
 * Binds a coupon item to a row made of a root LinearLayout and two TextViews. setCoupon, or
 * setVariable with id 34, stores the coupon, sets a dirty bit and schedules a rebind.
 * executeBindings later copies the name and price title into the texts and picks a start icon from
 * the coupon type. The methods share one long of dirty bits, guarded by synchronizing on this, and
 * invalidateAll forces a full pass.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.AppointmentQueryBean;

public class CouponItemBindingImpl2 extends CouponItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no included layouts and no id map, mapBindings finds every bound view by its layout
        // tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView priceText;

    // all bits set until invalidateAll() runs in the constructor
    private long mDirtyFlags = -1;

    public CouponItemBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: index 0 is the root layout, 1 the name text and 2 the price text, matching
        // the casts in the private constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private CouponItemBindingImpl2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing each view's tag removes the layout marker that mapBindings matched on.
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.priceText = (TextView) bindings[2];
        this.priceText.setTag(null);
        setRootTag(view);
        // Runs last, so the first scheduled pass sees every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full refresh, and executeBindings tests the mask 0x3, so this alone
            // causes both texts and the icon to be rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 that exists until the
            // constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 34 is accepted. A value of another type fails the cast with
        // ClassCastException, and any other id returns false without changing state.
        if (34 == variableId) {
            setCoupon((AppointmentQueryBean.CouponItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (local field count 0), so there is never
        // a field change to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setCoupon(@Nullable AppointmentQueryBean.CouponItem coupon) {
        // The field is assigned before bit 0x1 is set, so the pass that this setter schedules
        // reads the new coupon.
        this.coupon = coupon;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners with id 34, then schedules the pass that will run
        // executeBindings.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during binding sets a fresh
            // bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one coupon even if setCoupon runs
        // meanwhile.
        AppointmentQueryBean.CouponItem coupon = this.coupon;
        Drawable nameTextAndroidDrawableD0 = null;
        java.lang.String couponType = null;
        java.lang.String couponName = null;
        java.lang.String couponPriceTitle = null;
        boolean couponTypeEqualsJavaLangString3 = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null coupon leaves type, name and price title null. Both texts are then
                // cleared and the type test below stays false.
                if (coupon != null) {
                    // read coupon.getType()
                    couponType = coupon.getType();
                    // read coupon.getName()
                    couponName = coupon.getName();
                    // read coupon.getPriceTitle()
                    couponPriceTitle = coupon.getPriceTitle();
                }


            // Only the exact string "3" selects dd_jian_icon. Any other type, or a null one, gets
            // dd_juan_icon.
            if (couponType != null) {
                // read coupon.getType().equals("3")
                couponTypeEqualsJavaLangString3 = couponType.equals("3");
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(couponTypeEqualsJavaLangString3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read coupon.getType().equals("3") ? @drawable/dd_jian_icon : @drawable/dd_juan_icon
                nameTextAndroidDrawableD0 = couponTypeEqualsJavaLangString3 ? getDrawableFromResource(nameText, R.drawable.dd_jian_icon) : getDrawableFromResource(nameText, R.drawable.dd_juan_icon);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts and the icon are applied together whenever bit 0x1 or 0x2 was set. The
            // icon goes on the start side of the name text.
            TextViewBindingAdapter.setText(this.nameText, couponName);
            TextViewBindingAdapter.setDrawableStart(this.nameText, nameTextAndroidDrawableD0);
            TextViewBindingAdapter.setText(this.priceText, couponPriceTitle);
        }
    }
}
