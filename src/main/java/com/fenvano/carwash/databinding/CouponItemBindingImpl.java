/*
 * Fills a coupon card from the CouponEntity held in the inherited coupon field: the name and its
 * colour, the value colour, the condition text, the validity range, a status label and a stamp
 * image. invalidateAll sets bit 0x2, and every write is gated by mask 0x3. setVariable accepts no
 * variable id. executeBindings first reads the entity's fields, then derives three booleans:
 * conditions above zero, receive equal to 1 and outOfDate equal to 1. From those it chooses texts,
 * colours and visibility, then writes all the views in one block.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.persistence.entity.CouponEntity;

public class CouponItemBindingImpl extends CouponItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_lty, 7);
        sViewsWithIds.put(R.id.guide_line, 8);
        // Three views carry ids and land in slots 7 to 9. Slots 0 to 6 hold the root layout and
        // six bound views, which gives the array size of 10.
        sViewsWithIds.put(R.id.left_guide, 9);
    }
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public CouponItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CouponItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (Guideline) bindings[8]
            , (Guideline) bindings[9]
            , (TextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatImageView) bindings[6]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[7]
            );
        this.conditionText.setTag(null);
        this.validityText.setTag(null);
        // The root ConstraintLayout is held privately, because the abstract class exposes only the
        // card's children.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        this.stampImage.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside mask 0x3, so a pass after invalidateAll runs every branch even
                // while coupon is still null.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every id is rejected, so this method never changes the coupon.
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The field is read once into a local, so the whole pass works from one reference.
        CouponEntity coupon = this.coupon;
        int couponConditions;
        java.lang.String nameTextValue;
        boolean hasConditions;
        boolean isReceived;
        boolean isOutOfDate;
        java.lang.String validityTextValue;

        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.String startTimeFormat;
                java.lang.String endTimeFormat;
                int receive;
                int outOfDate;
                // With a null coupon, all numbers become 0 and all strings null. The card is then
                // drawn as active, with the fixed condition text used when there are no
                // conditions.
                if (coupon != null) {
                    startTimeFormat = coupon.startTimeFormat;
                    endTimeFormat = coupon.endTimeFormat;
                    nameTextValue = coupon.name;
                    couponConditions = coupon.conditions;
                    receive = coupon.receive;
                    outOfDate = coupon.outOfDate;
                } else {
                    outOfDate = 0;
                    nameTextValue = null;
                    receive = 0;
                    endTimeFormat = null;
                    couponConditions = 0;
                    startTimeFormat = null;
                }

                // Java string concatenation writes a null startTimeFormat as the text null, and
                // the end time below behaves the same way.
                java.lang.String validityPrefix = "\u672c\u5238\u6709\u6548\u671f:" + startTimeFormat;
                // Example: conditions 100 gives hasConditions true, while conditions 0 or any
                // negative value gives false.
                hasConditions = couponConditions > 0;
                // Only exactly 1 counts. A receive of 2 is treated as not received, and the same
                // rule holds for outOfDate.
                isReceived = receive == 1;
                isOutOfDate = outOfDate == 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(hasConditions) {
                        // 0x8000 is read further down, where it selects the formatted condition
                        // text built from the number.
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isReceived) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isOutOfDate) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                java.lang.String validityWithSeparator = validityPrefix + "\u81f3";
                // Both time strings are inserted exactly as held in the entity, with no
                // reformatting here.
                validityTextValue = validityWithSeparator + endTimeFormat;
        } else {
                // These defaults apply only when mask 0x3 is clear. No view is written in that
                // case, so these values are never displayed.
                isOutOfDate = false;
                nameTextValue = null;
                isReceived = false;
                hasConditions = false;
                validityTextValue = null;
                couponConditions = 0;
        }
        int nameTextColor;
        int stampImageVisibility;
        int valueTextColor;
        int statusTextVisibility;
        if ((dirtyFlags & 0x3L) != 0) {
                // received or expired coupons are greyed out, stamped and lose their status label
                boolean isInactive = isReceived || isOutOfDate;
            if((dirtyFlags & 0x3L) != 0) {
                if(isInactive) {
                        dirtyFlags = dirtyFlags | 0x80L | 0x200L | 0x800L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x40L | 0x100L | 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isInactive) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Example: receive 1 with outOfDate 0 gives isInactive true. The name and value
                // then turn color_normal_gray, the stamp is VISIBLE and the status label is GONE.
                // With both at 0, the texts use colorAccent, the stamp is GONE and the status
                // label is VISIBLE.
                nameTextColor = isInactive ? getColorFromResource(nameText, R.color.color_normal_gray) : getColorFromResource(nameText, R.color.colorAccent);
                stampImageVisibility = isInactive ? android.view.View.VISIBLE : android.view.View.GONE;
                valueTextColor = isInactive ? getColorFromResource(valueText, R.color.color_normal_gray) : getColorFromResource(valueText, R.color.colorAccent);
                statusTextVisibility = isInactive ? android.view.View.GONE : android.view.View.VISIBLE;
        } else {
                valueTextColor = 0;
                statusTextVisibility = 0;
                nameTextColor = 0;
                stampImageVisibility = 0;
        }
        java.lang.String conditionTextValue;
        // Example: conditions 50 sets 0x8000, so the text becomes the fixed prefix, then 50, then
        // the fixed suffix. Without that bit the value starts as null.
        if ((dirtyFlags & 0x8000L) != 0) {
                java.lang.String conditionPrefix = "\u4f7f\u7528\u6761\u4ef6\uff1a\u6ee1" + couponConditions;
                conditionTextValue = conditionPrefix + "\u5143\u53ef\u4ee5\u4f7f\u7528";
        } else {
                conditionTextValue = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // When there are no conditions, the null from above is replaced by a fixed
                // message. The condition view therefore always receives non-null text on a pass
                // where mask 0x3 matches.
                if (!hasConditions) {
                    conditionTextValue = "\u4f7f\u7528\u6761\u4ef6\uff1a\u4efb\u610f\u91d1\u989d\u5747\u53ef\u4f7f\u7528";
                }
        } else {
                conditionTextValue = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All six views are written under the same mask, so a pass either refreshes the whole
            // card or none of it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.conditionText, conditionTextValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.validityText, validityTextValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameTextValue);
            this.nameText.setTextColor(nameTextColor);
            this.statusText.setVisibility(statusTextVisibility);
            this.stampImage.setVisibility(stampImageVisibility);
            this.valueText.setTextColor(valueTextColor);
        }
    }
}
