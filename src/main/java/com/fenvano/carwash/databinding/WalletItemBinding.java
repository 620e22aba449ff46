/*
 * Declares the wallet row binding. It has five public views: an accessory button, a chevron, an
 * icon, a subtitle and a title. Its WalletItem variable has an abstract setter and a plain getter
 * that returns the last stored item.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import com.fenvano.carwash.bean.WalletItem;

public abstract class WalletItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton accessoryButton;
    @NonNull
    public final AppCompatImageView chevronImage;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final TextView subTitleText;
    @NonNull
    public final TextView titleText;
    /**
     * Holds the item stored by setWalletItem. getWalletItem returns this field directly, so it is
     * null until an item is set.
     */
    protected WalletItem walletItem;

    /**
     * The view parameters arrive in the order button, chevron, icon, subtitle, title, and are
     * stored after the base setup.
     */
    protected WalletItemBinding(DataBindingComponent _bindingComponent, View _root,
                                int _localFieldCount, AppCompatButton accessoryButton, AppCompatImageView chevronImage,
                                AppCompatImageView iconImage, TextView subTitleText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accessoryButton = accessoryButton;
        this.chevronImage = chevronImage;
        this.iconImage = iconImage;
        this.subTitleText = subTitleText;
        this.titleText = titleText;
    }

    public abstract void setWalletItem(@Nullable WalletItem walletItem);

    @Nullable
    public WalletItem getWalletItem() {
        return walletItem;
    }

}
