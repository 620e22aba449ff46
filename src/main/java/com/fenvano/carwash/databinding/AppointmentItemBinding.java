/*
 * Abstract binding base for an appointment row. It holds final references to six views: an image,
 * title, subtitle, status icon, detail text and price text. It also keeps a protected appointment
 * item for subclasses to read when they bind. The constructor only passes the binding component,
 * root and observed-field count to ViewDataBinding and stores the views.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvano.carwash.bean.AppointmentQueryBean;

public abstract class AppointmentItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final AppCompatImageView statusIcon;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView priceText;
    /**
     * Stays null until something assigns it; nothing in this class reads or writes it after
     * construction.
     */
    protected AppointmentQueryBean.AppointmentItem appointment;

    /**
     * The view arguments are stored exactly as given, with no null checks and no tag changes.
     */
    protected AppointmentItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                     ImageView image, TextView titleText, TextView subtitleText, AppCompatImageView statusIcon,
                                     TextView detailText, TextView priceText) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusIcon = statusIcon;
        this.detailText = detailText;
        this.priceText = priceText;
    }

}
