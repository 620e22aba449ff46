/*
 * Concrete binding for a city row whose only view is the root TextView. setCity stores the entity,
 * sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings writes the
 * entity's name field into the TextView whenever either bit is pending.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.fenvano.carwash.persistence.entity.CityEntity;

public class CityItemBindingImpl extends CityItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup. The single bound view is the root, which lands in slot 0 of
        // a one-element bindings array.
        sViewsWithIds = null;
    }
    private long dirtyFlags = -1L;

    public CityItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CityItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 22 is handled. The cast rejects a value that is not a CityEntity.
        if (22 == variableId) {
            setCity((CityEntity) variable);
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
    public void setCity(@Nullable CityEntity City) {
        this.city = City;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the lock, so a setCity call made during the pass
            // schedules another one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String cityName = null;
        com.fenvano.carwash.persistence.entity.CityEntity city = this.city;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null city leaves cityName null, and that null is passed on to
                // TextViewBindingAdapter.setText for the row.
                if (city != null) {
                    // read city.name
                    cityName = city.name;
                }


                // city.name
                android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, cityName);
        }
    }
}
