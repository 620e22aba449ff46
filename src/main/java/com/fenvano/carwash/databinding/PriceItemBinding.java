/*
 * Declares the price-item layout binding. The icon background image and the price and name text
 * views are public final fields. isActive and priceEntity are the values that PriceItemBindingImpl
 * reads when it binds.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import com.fenvano.carwash.persistence.entity.PriceEntity;

public abstract class PriceItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconBackground;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView nameText;
    protected boolean isActive;
    protected PriceEntity priceEntity;

    /**
     * Stores the three views handed in by the subclass after the base setup; the layout's other
     * views stay private to the subclass.
     */
    protected PriceItemBinding(DataBindingComponent _bindingComponent, View _root,
                               int _localFieldCount, AppCompatImageView iconBackground, TextView priceText, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconBackground = iconBackground;
        this.priceText = priceText;
        this.nameText = nameText;
    }

}
