/*
 * Holds the views of a map screen: the binding of an included sheet layout, a map view, a center
 * marker and a reset button. It also holds one bound variable, the address string, which the
 * concrete binding writes into an address text and uses to decide whether that text is visible.
 */
package com.fenvano.carwash.databinding;

import android.support.annotation.NonNull;
import android.view.View;

public abstract class AbstractMapBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final BaseLayoutBinding sheetMap;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView locationMarker;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView locationReset;
    @NonNull
    public final com.amap.api.maps.MapView map;
    // variables
    protected String address;

    protected AbstractMapBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , BaseLayoutBinding sheetMap
        , android.support.v7.widget.AppCompatImageView locationMarker
        , android.support.v7.widget.AppCompatImageView locationReset
        , com.amap.api.maps.MapView map
        ) {
        super(bindingComponent, root, localFieldCount);
        this.sheetMap = sheetMap;
        // Registers the included sheet binding as a child of this binding. It must run after the
        // field is assigned, because the field is what gets passed.
        setContainedBinding(this.sheetMap);
        this.locationMarker = locationMarker;
        this.locationReset = locationReset;
        this.map = map;
    }
}
