/*
 * Shows a coupon's name and a discount text built from a string resource and the coupon's money
 * value. setCoupon stores the entity, sets bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings redraws both texts whenever either bit falls within the mask 0x3.
 */
package com.fenvano.carwash.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenvano.carwash.R;
import com.fenvano.carwash.persistence.entity.CouponEntity;

public class CouponItemBindingImpl3 extends CouponItemBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; the root and both text views are located through their binding
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Every bit is set, so hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView discountText;

    public CouponItemBindingImpl3(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the name text at 1 and the discount text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CouponItemBindingImpl3(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.discountText = (android.widget.TextView) bindings[2];
        this.discountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 34, the same id that setCoupon announces, is accepted; a value that is not a
        // CouponEntity makes the cast throw.
        if (34 == variableId) {
            setCoupon((CouponEntity) variable);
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
    public void setCoupon(@Nullable CouponEntity Coupon) {
        // Listeners are notified with id 34 right after the bit is set, before the views change on
        // the next pass.
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double couponMoney = 0.0;
        java.lang.String stringCouponDiscountTextGetResourcesGetStringR_stringDiscount_minus = null;
        CouponEntity coupon = mCoupon;
        android.content.res.Resources discountTextResources = null;
        java.lang.String couponName = null;

        // The resources come from discountText, so the string follows that view's context;
        // R.string.discount_minus receives the money as its single format argument, a double.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null coupon leaves the name null and the money at 0.0, and that 0.0 is still
                // formatted into the discount text.
                if (coupon != null) {
                    // read coupon.money
                    couponMoney = coupon.money;
                    // read coupon.name
                    couponName = coupon.name;
                }

                // read discountText.getResources()
                discountTextResources = discountText.getResources();

                // read discountText.getResources().getString(R.string.discount_minus, coupon.money)
                stringCouponDiscountTextGetResourcesGetStringR_stringDiscount_minus = discountTextResources.getString(R.string.discount_minus, couponMoney);
        }
        // Both texts are set in one guarded block after all values are computed, so a coupon
        // change always updates the name and the discount together.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, couponName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, stringCouponDiscountTextGetResourcesGetStringR_stringDiscount_minus);
        }
    }
}
