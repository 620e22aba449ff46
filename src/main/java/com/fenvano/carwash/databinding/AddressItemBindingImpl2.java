/*
 * Turns an address entity and a selected flag into the texts, check state, colors and visibilities
 * of one address row. Each setter stores its input, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the object lock and updates only the views
 * that depend on what changed. Bit 0x1 stands for the address, 0x2 for the selection and 0x4 for a
 * full refresh. Mask 0x5 therefore selects the address-driven work and mask 0x6 the
 * selection-driven work.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.persistence.entity.AddressEntity;

public class AddressItemBindingImpl2 extends AddressItemBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are found by id and placed in slots 7 to 9 of the
        // bindings array. Slots 0 to 6 are filled from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.center_line, 7);
        sViewsWithIds.put(R.id.edit_address, 8);
        sViewsWithIds.put(R.id.delete, 9);
    }
    /**
     * Starts with every bit set. The constructor replaces this with the full-refresh bit before
     * any bind runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView5;

    public AddressItemBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, which is the highest index, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AddressItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (View) bindings[7]
            , (CheckBox) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            );
        this.addressText.setTag(null);
        this.selectedIcon.setTag(null);
        this.defaultCheckBox.setTag(null);
        this.defaultLabel.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so every bound view is filled even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. Bit 0x4 alone is enough, because both masks
                // 0x5 and 0x6 include it.
                mDirtyFlags = 0x4L;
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
        // Setters are dispatched by variable id. Any other id returns false, so the caller can
        // tell this layout has no such variable.
        if (31 == variableId) {
            setAddress((AddressEntity) variable);
        }
        else if (18 == variableId) {
            // This is an unboxing cast, so the variable for this id must be a non-null Boolean.
            setSelected((boolean) variable);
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
    public void setAddress(@Nullable AddressEntity Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Marks only the selection bit. Example: calling setSelected alone leaves flags at
            // 0x2, and 0x2 & 0x5 is 0, so the address texts are skipped. 0x2 & 0x6 is nonzero, so
            // the color and icon update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setter called while binding then sets
            // a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressEntity address = mAddress;
        boolean selected = mSelected;
        java.lang.String defaultCheckBoxText = null;
        java.lang.String addressPhone;
        boolean addressDefault;
        int defaultLabelVisibility;
        java.lang.String addressLine;
        java.lang.String nameLine;

        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String addressGenderName;
            int addressIsDefault;
            java.lang.String addressDetail;
            java.lang.String addressLocation;
            java.lang.String nameformat;
            // A null address leaves every text input null and is treated as not default.
            if (address != null) {
                addressPhone = address.phone;
                addressGenderName = address.getGenderName();
                addressIsDefault = address.isDefault;
                addressDetail = address.address;
                addressLocation = address.location;
                nameformat = address.getNameFormat();
            } else {
                nameformat = null;
                addressDetail = null;
                addressLocation = null;
                addressPhone = null;
                addressGenderName = null;
                addressIsDefault = 0;
            }

            // Only the value 1 means default. Any other number shows the set-default text and
            // hides the default label.
            addressDefault = addressIsDefault == 1;
            if(addressDefault) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
            }
            defaultLabelVisibility = ((addressDefault) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            defaultCheckBoxText = ((addressDefault) ? (defaultCheckBox.getResources().getString(R.string.is_default_address)) : (defaultCheckBox.getResources().getString(R.string.set_default_address)));
            // Location and detail are joined with one space. The name line below uses two spaces
            // before the gender name.
            addressLine = addressLocation + " " + addressDetail;
            nameLine = nameformat + "  " + addressGenderName;
        } else {
            // These placeholders only satisfy definite assignment. The views that would use them
            // are not written in this pass.
            nameLine = null;
            addressLine = null;
            addressPhone = null;
            addressDefault = false;
            defaultLabelVisibility = 0;
        }

        int addressTextColor;
        int selectedIconVisibility;
        if ((dirtyFlags & 0x6L) != 0) {
            if(selected) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x200L;
            }
            selectedIconVisibility = ((selected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // A selected row draws its address in the accent color; an unselected row uses the
            // normal text color.
            addressTextColor = ((selected) ? (getColorFromResource(addressText, R.color.colorAccent)) : (getColorFromResource(addressText, R.color.colorNormalText)));
        } else {
            addressTextColor = 0;
            selectedIconVisibility = 0;
        }
        // All values are computed before any view is written. The writes are grouped by the same
        // masks, so an address change never touches the color or the icon.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, addressLine);
            CompoundButtonBindingAdapter.setChecked(this.defaultCheckBox, addressDefault);
            TextViewBindingAdapter.setText(this.defaultCheckBox, defaultCheckBoxText);
            this.defaultLabel.setVisibility(defaultLabelVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, addressPhone);
            TextViewBindingAdapter.setText(this.nameText, nameLine);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.addressText.setTextColor(addressTextColor);
            this.selectedIcon.setVisibility(selectedIconVisibility);
        }
    }
}
