/*
 * Renders one price option. It shows the entity's icon through ImageLoader, its name, and its
 * price number formatted with the wash_type_price string, while isActive switches the background
 * and action drawables and both text colours. executeBindings computes every value first, then
 * writes the views in two groups chosen by dirty-flag masks: 0x6 for the active-state visuals and
 * 0x5 for the entity content. Both masks include the full-rebind bit 0x4 set by invalidateAll, so
 * the constructor's first pass fills every view.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.binding.ImageLoader;

public class PriceItemBindingImpl extends PriceItemBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Holds the root and the two images that the base class does not expose; they sit in bindings
     * slots 0, 2 and 5.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final AppCompatImageView iconImage;
    @NonNull
    private final AppCompatImageView actionImage;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the full-rebind bit
     * 0x4.
     */
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    public PriceItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // The six slots are: 0 root, 1 icon background, 2 icon, 3 name, 4 price and 5 action
        // image, as the private constructor's casts show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    private PriceItemBindingImpl(DataBindingComponent bindingComponent,
                                 View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.iconBackground.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (AppCompatImageView) bindings[2];
        this.iconImage.setTag(null);
        this.actionImage = (AppCompatImageView) bindings[5];
        this.actionImage.setTag(null);
        this.priceText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is accepted, so every call returns false.
        boolean variableSet = true;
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are copied into locals first, so all view writes below use one snapshot of the
        // values.
        com.fenvano.carwash.persistence.entity.PriceEntity priceEntity = this.priceEntity;
        java.lang.String priceItemNameValueOfR = null;
        Drawable actionImageSrcActive = null;
        int nameTextTextColor = 0;
        java.lang.String priceItemNameValue = null;
        int iconBackgroundSrcActive = 0;
        double priceItemPriceValuePriceNumber = 0;
        java.lang.String priceItemIconValue = null;
        Drawable iconBackgroundSrcActive1 = null;
        boolean isActive = this.isActive;

        // A null priceEntity leaves the icon and name null and the price at 0, so the price text
        // is still formatted, using 0. The string comes from priceText's resources, with the
        // double priceNumber as its format argument.
        if ((dirtyFlags & 0x5L) != 0) {
            if (priceEntity != null) {
                // read priceEntity.priceNumber
                priceItemPriceValuePriceNumber = priceEntity.priceNumber;
                // read priceEntity.priceName
                priceItemNameValue = priceEntity.priceName;
                // read priceEntity.icon
                priceItemIconValue = priceEntity.icon;
            }
            // read R.string.wash_type_price,priceEntity.priceNumber
            priceItemNameValueOfR = priceText.getResources().getString(R.string.wash_type_price, priceItemPriceValuePriceNumber);
        }
        // Example: isActive true picks fb_bg and btn_general_pre, with colorAccent for both texts.
        // False picks grey_oval and btn_general_nor, with colorAccentText.
        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (isActive) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }
            // read isActive ? R.drawable.fb_bg : R.drawable.grey_oval
            iconBackgroundSrcActive1 = (isActive) ? getDrawableFromResource(iconBackground, R.drawable.fb_bg) : getDrawableFromResource(iconBackground, R.drawable.grey_oval);
            // read isActive ? R.color.colorAccent : R.color.colorAccentText
            nameTextTextColor = (isActive) ? getColorFromResource(priceText, R.color.colorAccent) : getColorFromResource(priceText, R.color.colorAccentText);
            // read isActive ? R.color.colorAccent : R.color.colorAccentText
            iconBackgroundSrcActive = (isActive) ? getColorFromResource(nameText, R.color.colorAccent) : getColorFromResource(nameText, R.color.colorAccentText);
            // read isActive ? R.drawable.btn_general_pre : R.drawable.btn_general_nor
            actionImageSrcActive = (isActive) ? getDrawableFromResource(actionImage, R.drawable.btn_general_pre) : getDrawableFromResource(actionImage, R.drawable.btn_general_nor);
        }
        // For a given isActive, both text colours resolve to the same colour resource, so the
        // price and name texts share a colour.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconBackground, iconBackgroundSrcActive1);
            ImageViewBindingAdapter.setImageDrawable(this.actionImage, actionImageSrcActive);
            this.priceText.setTextColor(nameTextTextColor);
            this.nameText.setTextColor(iconBackgroundSrcActive);
        }
        // The icon value passed to ImageLoader.loadDefault is null when priceEntity is null.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageLoader.loadDefault(this.iconImage, priceItemIconValue);
            TextViewBindingAdapter.setText(this.priceText, priceItemNameValueOfR);
            TextViewBindingAdapter.setText(this.nameText, priceItemNameValue);
        }
    }
}
