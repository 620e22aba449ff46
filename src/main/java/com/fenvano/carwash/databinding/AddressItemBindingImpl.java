/*
 * Fills an address row from an AddressEntity and a default flag using the Android data binding
 * library. Each setter stores its value, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the flags under the object lock and writes only the views
 * whose inputs changed. Bit 0x1 stands for the address, 0x2 for the default flag and 0x4 for a
 * full refresh. So mask 0x5 means the address changed or everything did, and 0x6 means the flag
 * changed or everything did.
 */
package com.fenvano.carwash.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenvano.carwash.R;
import com.fenvano.carwash.persistence.entity.AddressEntity;

public class AddressItemBindingImpl extends AddressItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.current_location_hint, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.btnLyt, 7);
        sViewsWithIds.put(R.id.modify_contact_btn, 8);
        sViewsWithIds.put(R.id.save_address_btn, 9);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass; the
     * constructor's invalidateAll then narrows it to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView phoneText;

    public AddressItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once and returns 10 slots: slot 0 is the root, slots 1 to 4 are the
        // bound views and slots 5 to 9 are the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AddressItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Each bound view carries a tag that the library used to find it, and the tag is cleared
        // once the view is captured.
        this.addressText.setTag(null);
        this.defaultIcon.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[4];
        this.phoneText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the row shows its initial state even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only the two ids that the setters also pass to notifyPropertyChanged are accepted; any
        // other id leaves the state untouched and returns false.
        if (31 == variableId) {
            setAddress((AddressEntity) variable);
        }
        else if (18 == variableId) {
            // The unboxing cast throws if a null or a non-Boolean object arrives with this id.
            setIsDefault((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setAddress(@Nullable AddressEntity Address) {
        // Sets only the address bit, so the next pass redoes the three texts but leaves the color
        // and icon alone.
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setIsDefault(boolean IsDefault) {
        // Sets only the flag bit, so the next pass updates the text color and icon but leaves the
        // texts alone.
        this.mIsDefault = IsDefault;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter called during the pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressEntity address = mAddress;
        boolean isDefault = mIsDefault;
        java.lang.String addressPhone = null;
        java.lang.String addressGenderName = null;
        java.lang.String addressAddress = null;
        java.lang.String addressLocation = null;
        java.lang.String addressNameFormat = null;
        java.lang.String stringAddressLocationAddressAddress = null;
        java.lang.String stringAddressNameFormatGenderName = null;
        int isDefaultTextColor = 0;
        int isDefaultIconVisibility = View.VISIBLE;

        // For location "North Gate" and address "Bay 3" the address line reads "North Gate Bay 3";
        // the name line joins nameFormat and genderName with two spaces.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null address every field stays null, and string concatenation then gives
                // "null null" for the address line and "null  null" for the name line.
                if (address != null) {
                    // read address.phone
                    addressPhone = address.phone;
                    // read address.genderName
                    addressGenderName = address.getGenderName();
                    // read address.address
                    addressAddress = address.address;
                    // read address.location
                    addressLocation = address.location;
                    // read address.nameFormat
                    addressNameFormat = address.getNameFormat();
                }

                // read (address.location) + (" ") + (address.address)
                stringAddressLocationAddressAddress = addressLocation + (" ") + addressAddress;
                // read (address.nameFormat) + ("  ") + (address.genderName)
                stringAddressNameFormatGenderName = addressNameFormat + ("  ") + addressGenderName;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            if(isDefault) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }

            // the default marker is only shown for the default address
            if (!isDefault) {
                isDefaultIconVisibility = View.GONE;
            }
            // Resolves the color resource through the address text view's context: true gives
            // colorAccent and false gives colorNormalText.
            isDefaultTextColor = getColorFromResource(this.addressText, (isDefault) ? (R.color.colorAccent) : (R.color.colorNormalText));
        }

        // Views are written only after every value is computed, and each group is guarded by the
        // same mask as the step that computed it.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, stringAddressLocationAddressAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, addressPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, stringAddressNameFormatGenderName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.addressText.setTextColor(isDefaultTextColor);
            this.defaultIcon.setVisibility(isDefaultIconVisibility);
        }
    }
}
