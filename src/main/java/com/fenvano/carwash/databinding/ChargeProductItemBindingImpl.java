/*
 * Concrete binding for a charge product card that shows the item's image. setItem stores the item,
 * marks bit 0x1 and requests a rebind, while invalidateAll marks bit 0x2. On the rebind pass,
 * executeBindings checks mask 0x3. It passes the item's img value to ImageLoader.loadRounded, or
 * null when there is no item, together with a placeholder drawable.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.ChargeProductItem;
import com.fenvano.carwash.binding.ImageLoader;

public class ChargeProductItemBindingImpl extends ChargeProductItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // placeHolderView is found by id into slot 2. The card and the image take slots 0 and 1,
        // which is why mapBindings is given an array size of 3.
        sViewsWithIds.put(R.id.placeHolderView, 2);
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x2.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final AppCompatImageView image;

    public ChargeProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChargeProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.image = (AppCompatImageView) bindings[1];
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside mask 0x3, so the next executeBindings call runs the image load
                // even if no item was ever set.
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
        // Any id other than 33 is ignored and reported as not set. A value of another type fails
        // the cast with ClassCastException.
        if (33 == variableId) {
            setItem((ChargeProductItem) variable);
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
    public void setItem(@Nullable ChargeProductItem Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a setter called during this pass
            // queue another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemImg = null;
        com.fenvano.carwash.bean.ChargeProductItem item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no item, itemImg stays null. The loader is still called with that null, the
                // value 20 and the placeholder drawable.
                if (item != null) {
                    // read item.img
                    itemImg = item.getImg();
                }


                // item.img
                ImageLoader.loadRounded(this.image, itemImg, 20, getDrawableFromResource(this.image, R.drawable.charge_place_holder));
        }
    }
}
