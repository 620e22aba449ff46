/*
 * Binds a GarageEntity to a garage list row. setGarage and invalidateAll only mark dirty bits and
 * request a rebind. executeBindings then turns the entity's car number, car type, color and type
 * name into labelled Html spans and loads its picture into secondaryImage. Bit 0x1 marks a new
 * garage and 0x2 a full refresh; both are tested through mask 0x3, so either one rebuilds every
 * view. Color and type name get fixed fallback text when null, while car number and car type are
 * concatenated as they are.
 */
package com.fenvano.carwash.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.persistence.entity.GarageEntity;

public class GarageItemBindingImpl extends GarageBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The banner and top card carry no binding tag, so they are found by id and placed in
        // slots 6 and 7.
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.top_card, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView carTypeText;
    @NonNull
    private final TextView colorText;
    @NonNull
    private final TextView carNoText;
    @NonNull
    private final TextView typeNameText;

    public GarageItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the bindings array: root at 0, tagged views 1 to 5, and id-mapped
        // views 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GarageItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 1 and 7 go to the superclass constructor; the root and the four text views in
        // slots 2 to 5 stay as private fields here.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[7]
            );
        // Each cast must match the view type at that slot in the layout, or construction throws
        // ClassCastException.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.carTypeText = (TextView) bindings[2];
        this.carTypeText.setTag(null);
        this.colorText = (TextView) bindings[3];
        this.colorText.setTag(null);
        this.carNoText = (TextView) bindings[4];
        this.carNoText.setTag(null);
        this.typeNameText = (TextView) bindings[5];
        this.typeNameText.setTag(null);
        this.secondaryImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit remains, which makes the next pass rebuild all five
                // views.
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
        // Only variable id 36 is accepted, going to setGarage; every other id returns false.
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
        // The superclass was given zero observed fields, so no change is reported here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setGarage(@Nullable GarageEntity garage) {
        this.garage = garage;
        synchronized(this) {
            // The garage bit is raised under the lock before listeners are notified and a rebind
            // is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together, so a setGarage during the view updates raises its
        // bit again and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        java.lang.String garagePicture = null;
        java.lang.String garageCarTypeName = null;
        java.lang.String garageCarNo = null;
        java.lang.String garageColor = null;
        java.lang.String garageTypeName = null;
        boolean garageColorIsNull = false;
        boolean garageTypeNameIsNull = false;
        Spanned acxqCarText = null;
        Spanned acxqCarTypeText = null;
        Spanned acxqTypeText = null;
        Spanned acxqColorText = null;
        // The entity is read once into a local so one pass never mixes two entities.
        GarageEntity garage = this.garage;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null garage all five values stay null, so the row shows both fallbacks
                // and the picture placeholder.
                if (garage != null) {
                    // read garage.picture
                    garagePicture = garage.picture;
                    // read garage.carNo
                    garageCarNo = garage.carNo;
                    // read garage.carTypeName
                    garageCarTypeName = garage.carTypeName;
                    // read garage.color
                    garageColor = garage.color;
                    // read garage.typeName
                    garageTypeName = garage.typeName;
                }

                // Both null checks are made here and reused by the block below, which runs under
                // the same 0x3 condition, so they are always computed before use.
                garageColorIsNull = (garageColor == null);
                garageTypeNameIsNull = (garageTypeName == null);
                if ((dirtyFlags & 0x3L) != 0) {
                    if (garageColorIsNull) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (garageTypeNameIsNull) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
                }

                // Only color and type name get fallbacks, so Java concatenation writes a null car
                // number or car type as the text null.
                acxqCarText = Html.fromHtml("车牌：<font color=#666666>" + (garageCarNo));
                acxqCarTypeText = Html.fromHtml("车型：<font color=#666666>" + (garageCarTypeName));
        }
        // Example: color null and typeName set gives the color line its fallback and the type line
        // the typeName after its label.
        if ((dirtyFlags & 0x3L) != 0) {

                // a missing type shows "无", a missing color shows "未填写"
                acxqTypeText = Html.fromHtml("类型：<font color=#666666>" + ((garageTypeNameIsNull) ? "无" : garageTypeName));
                acxqColorText = Html.fromHtml("颜色：<font color=#666666>" + ((garageColorIsNull) ? "未填写" : garageColor));
        }
        // All views are written together, so a single pass never leaves the row half updated.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.carTypeText, acxqCarTypeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.colorText, acxqColorText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.carNoText, acxqCarText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeNameText, acxqTypeText);
            // The picture string may be null here, and the acxq_imag_default drawable is passed as
            // the placeholder.
            com.fenvano.carwash.binding.ImageLoader.loadWithPlaceholder(this.secondaryImage, garagePicture, getDrawableFromResource(secondaryImage, R.drawable.acxq_imag_default));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): garage
        flag 1 (0x2L): null
    flag mapping end*/
}
