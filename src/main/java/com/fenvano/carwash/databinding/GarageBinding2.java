package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;

import com.fenvano.carwash.persistence.entity.GarageEntity;

public abstract class GarageBinding2 extends ViewDataBinding{

    // variables
    protected GarageEntity garage;

     @NonNull
    public final AppCompatImageView primaryImage;
     @NonNull
    public final AppCompatImageView secondaryImage;
     @NonNull
    public final LinearLayout container;
    protected GarageBinding2(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , AppCompatImageView primaryImage
        , AppCompatImageView secondaryImage
        , LinearLayout container
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.container = container;
    }
    /**
     * Declared nullable, so an implementation must handle binding when no garage has been set.
     */
    public abstract void setGarage(@Nullable GarageEntity garage);
}
