/*
 * Abstract holder for a garage card's seven views plus one bound GarageEntity. A subclass resolves
 * the views from the layout and passes them in. The subclass then implements setGarage to store
 * the entity in the protected garage field and refresh the card from it.
 */
package com.fenvano.carwash.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fenvano.carwash.persistence.entity.GarageEntity;

public abstract class GarageCardBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatImageView accessoryIcon;
    @NonNull
    public final TextView carNoText;
    @NonNull
    public final TextView carTypeText;
    @NonNull
    public final CheckBox defaultCheckBox;
    @NonNull
    public final AppCompatImageView pictureIcon;
    @NonNull
    public final AppCompatImageView selectedIcon;
    @NonNull
    public final TextView lastWashText;
    // variables
    protected GarageEntity garage;

    /**
     * The views are assigned once to final fields, so later code can read them without null checks
     * as long as the subclass passed resolved views.
     */
    protected GarageCardBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView accessoryIcon
        , TextView carNoText
        , TextView carTypeText
        , CheckBox defaultCheckBox
        , AppCompatImageView pictureIcon
        , AppCompatImageView selectedIcon
        , TextView lastWashText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accessoryIcon = accessoryIcon;
        this.carNoText = carNoText;
        this.carTypeText = carTypeText;
        this.defaultCheckBox = defaultCheckBox;
        this.pictureIcon = pictureIcon;
        this.selectedIcon = selectedIcon;
        this.lastWashText = lastWashText;
    }
    /**
     * A null garage is allowed, and the subclass then binds the card with empty values.
     */
    public abstract void setGarage(@Nullable GarageEntity garage);
}
