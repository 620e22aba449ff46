/*
 * Abstract holder for the home map search bar's eight views and two bound values. A subclass
 * passes the resolved views in. The subclass implements setShowIcon to control an icon's
 * visibility and setMapFragment to supply the fragment that click handlers call.
 */
package com.fenvano.carwash.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.fenvano.carwash.ui.home.HomeMapFragment;

public abstract class HomeMapSearchBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatTextView cancelButton;
    @NonNull
    public final AppCompatEditText cityEdit;
    @NonNull
    public final AppCompatTextView cityText;
    @NonNull
    public final AppCompatImageView messageIcon;
    @NonNull
    public final AppCompatImageView scanIcon;
    @NonNull
    public final AppCompatEditText poiEdit;
    @NonNull
    public final AppCompatImageView logoIcon;
    @NonNull
    public final View divider;
    // variables
    protected boolean showIcon;
    /**
     * The fragment that click handling calls; it may be null until setMapFragment is called.
     */
    protected HomeMapFragment mapFragment;

    /**
     * The views are stored once in final fields, so the set of views is fixed when construction
     * ends.
     */
    protected HomeMapSearchBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView cancelButton
        , AppCompatEditText cityEdit
        , AppCompatTextView cityText
        , AppCompatImageView messageIcon
        , AppCompatImageView scanIcon
        , AppCompatEditText poiEdit
        , AppCompatImageView logoIcon
        , View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.cityEdit = cityEdit;
        this.cityText = cityText;
        this.messageIcon = messageIcon;
        this.scanIcon = scanIcon;
        this.poiEdit = poiEdit;
        this.logoIcon = logoIcon;
        this.divider = divider;
    }
    /**
     * Both setters are abstract; the subclass decides which dirty bit each raises and what the
     * next pass updates.
     */
    public abstract void setShowIcon(boolean showIcon);
    public abstract void setMapFragment(@Nullable HomeMapFragment mapFragment);
}
