/*
 * Holds the views of an address list row and the two values it shows, an address entity and a
 * default flag. The constructor receives the row's views, already found by the subclass, and keeps
 * each in a public final field. Callers feed data through the abstract setters, and the subclass
 * turns those values into text, color and icon visibility on the next rebind.
 */
package com.fenvano.carwash.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvano.carwash.persistence.entity.AddressEntity;

public abstract class AddressItemBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final TextView addressText;
    @NonNull
    public final AppCompatImageView defaultIcon;
    @NonNull
    public final LinearLayout btnLayout;
    @NonNull
    public final AppCompatTextView currentLocationHint;
    @NonNull
    public final View lineView;
    @NonNull
    public final TextView modifyContactButton;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView saveAddressButton;
    /**
     * The last address passed to setAddress, which may be null; the subclass reads it when it
     * rebinds.
     */
    protected AddressEntity mAddress;
    protected boolean mIsDefault;

    /**
     * Some parameter names differ from the fields they fill: btnLyt is kept as btnLayout, line as
     * lineView, and the two Btn parameters as the Button fields.
     */
    protected AddressItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView addressText
        , AppCompatImageView defaultIcon
        , LinearLayout btnLyt
        , AppCompatTextView currentLocationHint
        , View line
        , TextView modifyContactBtn
        , TextView nameText
        , TextView saveAddressBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
        this.defaultIcon = defaultIcon;
        this.btnLayout = btnLyt;
        this.currentLocationHint = currentLocationHint;
        this.lineView = line;
        this.modifyContactButton = modifyContactBtn;
        this.nameText = nameText;
        this.saveAddressButton = saveAddressBtn;
    }
    public abstract void setAddress(@Nullable AddressEntity Address);

    public abstract void setIsDefault(boolean isDefault);
}
