/*
 * Binds a coupon detail screen. On each bind pass it reads the coupon's name, description detail
 * and three formatted values, then writes them into five text views. Both the reading and the
 * writing are gated by mask 0x3, which is the coupon bit 0x1 or the full-refresh bit 0x2, so all
 * five texts update together. A null coupon leaves every local at null, which clears all five
 * texts. setVariable accepts no id, so the coupon field is used as it stands when the pass runs.
 */
package com.fenvano.carwash.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvano.carwash.R;

public class CouponBinding extends AbstractCouponBinding {
            

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The two dividers and the second title are found by id and fill slots 7, 8 and 9 of the
        // ten-slot array.
        viewsWithIds.put(R.id.line1, 7);
        viewsWithIds.put(R.id.line2, 8);
        viewsWithIds.put(R.id.title2, 9);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView descriptionText;

    public CouponBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root in 0 and nine views in 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private CouponBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as 4 condition, 5 money, 3 time and 2 first title. A layout change
        // that reorders them would either throw ClassCastException here or put text into the wrong
        // view.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.appBarLayout.setTag(null);
        this.conditionText.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The description text has no superclass field, so it is kept privately here; it comes
        // from slot 6.
        this.descriptionText = (android.widget.TextView) bindings[6];
        this.descriptionText.setTag(null);
        this.moneyText.setTag(null);
        this.timeText.setTag(null);
        this.title1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone reaches every write, because mask 0x3 includes it.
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
        // No id is accepted, so this returns false for every call.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-then-clear under the lock keeps any bit set during this pass for the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // descriptionDetail
        java.lang.String descriptionDetail = null;
        // name
        java.lang.String name = null;
        // coupon
        com.fenvano.carwash.persistence.entity.CouponEntity coupon = null;
        // coupon.conditionFormat()
        String couponConditionFormat = null;
        // coupon.detailsMoneyFormat()
        Spanned couponDetailsMoneyFormat = null;
        // coupon.startAndEndTime()
        String couponStartAndEndTime = null;

        // Read once, so the null check and the five reads below all see the same coupon.
        coupon = this.coupon;

        if ((dirtyFlags & 0x3L) != 0) {


                // Without a coupon the locals stay null and the writes below clear the views; the
                // writes are not skipped.
                if (coupon != null) {
                    // read coupon.descriptionDetail
                    descriptionDetail = coupon.descriptionDetail;
                    // read coupon.name
                    name = coupon.name;
                    // read coupon.conditionFormat()
                    couponConditionFormat = coupon.conditionFormat();
                    // read coupon.detailsMoneyFormat()
                    couponDetailsMoneyFormat = coupon.detailsMoneyFormat();
                    // read coupon.startAndEndTime()
                    couponStartAndEndTime = coupon.startAndEndTime();
                }
        }
        // Example: a coupon whose name is Wash gives title1 the text Wash. The money text receives
        // a Spanned, so any styling the entity applied is kept.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.conditionText, couponConditionFormat);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, descriptionDetail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyText, couponDetailsMoneyFormat);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, couponStartAndEndTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title1, name);
        }
    }
}
