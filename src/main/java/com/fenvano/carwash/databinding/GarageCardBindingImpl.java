/*
 * Binds one GarageEntity to a garage card. setGarage stores the entity, raises dirty bit 0x1 and
 * asks for a rebind. executeBindings later reads the entity's fields, formats three labelled lines
 * through the garage_text_format resource, and pushes text, the default-car check state and the
 * picture into the views. Bit 0x2 means a full refresh; invalidateAll sets it, and the constructor
 * calls invalidateAll so the first pass fills every view before any entity is set. The methods
 * read and update mDirtyFlags under the instance lock.
 */
package com.fenvano.carwash.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.persistence.entity.GarageEntity;

public class GarageCardBindingImpl extends GarageCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two views without a binding tag are found by id and placed in slots 6 and 7 of the
        // eight-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accessoryIv, 6);
        sViewsWithIds.put(R.id.selectedIv, 7);
    }
    // views
    @NonNull
    private final CardView cardView;

    /**
     * The count 8 sizes the bindings array: slot 0 is the card root, 1 to 5 are tagged views, and
     * 6 and 7 come from sViewsWithIds.
     */
    public GarageCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slots go to the superclass in its parameter order, not slot order: accessory 6, car number
     * 3, car type 2, check box 5, picture 1, selected 7, last wash 4.
     */
    private GarageCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (CheckBox) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[7]
            , (TextView) bindings[4]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view.
        this.carNoText.setTag(null);
        this.carTypeText.setTag(null);
        this.defaultCheckBox.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.pictureIcon.setTag(null);
        this.lastWashText.setTag(null);
        setRootTag(root);
        // This sets the full-refresh bit so the first pass binds every view even with no garage
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is kept, replacing a pending garage bit, since 0x2
                // alone already makes executeBindings rebuild everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones initial value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 36 is accepted; any other id returns false so the caller can tell this
        // layout has no such variable.
        if (36 == variableId) {
            setGarage((GarageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observed fields, so no field change is ever reported here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setGarage(@Nullable GarageEntity garage) {
        // The field is written before the dirty bit is raised so the next pass reads the new
        // entity.
        this.garage = garage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners on this binding, and requestRebind schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setGarage that arrives during
        // the view updates raises its bit again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        java.lang.String garagePicture = null;
        java.lang.String garageLastWashTime = null;
        java.lang.String garageCarNo = null;
        java.lang.String garageCarTypeName = null;
        int garageIsDefault = 0;
        boolean garageIsDefaultInt1 = false;
        Spanned lastWashTextSpanned = null;
        Spanned carNoTextSpanned = null;
        Spanned carTypeTextSpanned = null;
        java.lang.String defaultCheckBoxText = null;
        // The entity is read once into a local, so one pass never mixes fields from two entities.
        GarageEntity garage = this.garage;

        // The mask 0x3 covers both the garage bit and the full-refresh bit, so either one
        // recomputes every derived value; with neither set the pass changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null garage, the strings stay null and isDefault stays 0.
                if (garage != null) {
                    // read garage.picture
                    garagePicture = garage.picture;
                    // read garage.lastWashTime
                    garageLastWashTime = garage.lastWashTime;
                    // read garage.carNo
                    garageCarNo = garage.carNo;
                    // read garage.isDefault
                    garageIsDefault = garage.isDefault;
                    // read garage.carTypeName
                    garageCarTypeName = garage.carTypeName;
                }

                // Each line uses the same format resource, with a fixed label as the first
                // argument and the entity value as the second.
                java.lang.String lastWashString = this.lastWashText.getResources().getString(R.string.garage_text_format, "上次服务时间：", garageLastWashTime);
                java.lang.String carNoString = this.carNoText.getResources().getString(R.string.garage_text_format, "车牌：", garageCarNo);
                // read garage.isDefault == 1
                garageIsDefaultInt1 = (garageIsDefault == 1);
                java.lang.String carTypeString = this.carTypeText.getResources().getString(R.string.garage_text_format, "车型：", garageCarTypeName);
                if ((dirtyFlags & 0x3L) != 0) {
                    if (garageIsDefaultInt1) {
                        dirtyFlags = dirtyFlags | 0x8L | 0x20L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x4L | 0x10L;
                    }
                }
                lastWashTextSpanned = Html.fromHtml(lastWashString);
                carNoTextSpanned = Html.fromHtml(carNoString);
                // Example: isDefault 1 gives the is_default_car label and a checked box; 0, 2 or a
                // null garage give set_default_car and an unchecked box.
                defaultCheckBoxText = (garageIsDefaultInt1?this.defaultCheckBox.getResources().getString(R.string.is_default_car):this.defaultCheckBox.getResources().getString(R.string.set_default_car));
                carTypeTextSpanned = Html.fromHtml(carTypeString);
        }
        // The views are written only under the same 0x3 condition, so a pass with no relevant bits
        // leaves them untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.carNoText, carNoTextSpanned);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.carTypeText, carTypeTextSpanned);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.defaultCheckBox, garageIsDefaultInt1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.defaultCheckBox, defaultCheckBoxText);
            // The placeholder drawable is looked up on each pass and given to ImageLoader with the
            // picture string, which is null when no garage is set.
            com.fenvano.carwash.binding.ImageLoader.loadWithPlaceholder(this.pictureIcon, garagePicture, getDrawableFromResource(pictureIcon, R.drawable.card_circle_placeholder));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lastWashText, lastWashTextSpanned);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): garage
        flag 1 (0x2L): null
    flag mapping end*/
}
