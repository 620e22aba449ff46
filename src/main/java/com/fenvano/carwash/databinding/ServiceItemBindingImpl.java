/*
 * Shows a service item's price name and price in a LinearLayout row. setServiceItem stores the
 * item, sets bit 0x1, notifies listeners with id 42 and requests a rebind. executeBindings then
 * takes and clears the flags. When bit 0x1 or the full-refresh bit 0x2 is set, it copies both
 * strings into their text views.
 */
package com.fenvano.carwash.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ServiceItemBindingImpl extends ServiceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; the root and both texts are located through binding tags,
     * which the constructor then clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Every bit stays set until the constructor narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView priceNameText;
    @NonNull
    private final android.widget.TextView priceText;

    public ServiceItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the price name text at 1 and the price text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ServiceItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceNameText = (android.widget.TextView) bindings[1];
        this.priceNameText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[2];
        this.priceText.setTag(null);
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
        // Accepts only id 42, the same id that setServiceItem announces; any other id returns
        // false with no change.
        if (42 == variableId) {
            setServiceItem((com.fenvano.carwash.bean.AppointmentQueryBean.ServiceItem) variable);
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
    public void setServiceItem(@Nullable com.fenvano.carwash.bean.AppointmentQueryBean.ServiceItem ServiceItem) {
        this.mServiceItem = ServiceItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvano.carwash.bean.AppointmentQueryBean.ServiceItem serviceItem = this.mServiceItem;
        java.lang.String serviceItemPrice = null;
        java.lang.String serviceItemPriceName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves both strings null, and both are passed on to the text views
                // as null.
                if (serviceItem != null) {
                    // read ServiceItem.price
                    serviceItemPrice = serviceItem.getPrice();
                    // read ServiceItem.priceName
                    serviceItemPriceName = serviceItem.getPriceName();
                }
        }
        // The price name goes to priceNameText and the price to priceText; both values are already
        // strings, so no formatting happens here.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceNameText, serviceItemPriceName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, serviceItemPrice);
        }
    }
}
