/*
 * Shows a car brand's logo and name in one row. setCarBrand stores the entity, sets dirty bit 0x1
 * and requests a rebind. executeBindings then takes and clears the flags. When bit 0x1 or the
 * full-refresh bit 0x2 is set, it loads the logo through ImageLoader.loadDefault and writes the
 * name into the text view. Between those steps no view is touched.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.fenvano.carwash.binding.ImageLoader;
import com.fenvano.carwash.persistence.entity.CarBrandEntity;

public class CarBrandItemBindingImpl extends CarBrandItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found by id. All three slots come from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public CarBrandItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout, the logo and the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CarBrandItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            );
        this.logo.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces the first bind, so both views are written before any brand is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit. It falls inside mask 0x3 together with the brand bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is rejected by returning false.
        if (27 == variableId) {
            setCarBrand((CarBrandEntity) variable);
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
    public void setCarBrand(@Nullable CarBrandEntity CarBrand) {
        this.mCarBrand = CarBrand;
        synchronized(this) {
            // Setting the brand raises bit 0x1, which mask 0x3 catches on the next bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a brand set during the bind schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CarBrandEntity carBrand = mCarBrand;
        java.lang.String carBrandLogo = null;
        java.lang.String carBrandName;

        // With a null brand both values stay null. After a refresh, the second check still passes,
        // so the image loader and the text view receive null.
        if ((dirtyFlags & 0x3L) != 0 && carBrand != null) {
            carBrandLogo = carBrand.logo;
            carBrandName = carBrand.name;
        } else {
            carBrandName = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.loadDefault(this.logo, carBrandLogo);
            TextViewBindingAdapter.setText(this.mboundView2, carBrandName);
        }
    }
}
