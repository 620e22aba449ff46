/*
 * Declares the appointment timeline row binding. It exposes the top line, the bottom line and the
 * timeline dot as public views, and has abstract setters for the row's item, its time text and
 * whether it is the current row.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import com.fenvano.carwash.bean.AppointmentQueryBean;

public abstract class AppointmentItemBinding2 extends ViewDataBinding {

    @NonNull
    public final View bottomLine;
    @NonNull
    public final View topLine;
    @NonNull
    public final AppCompatImageView timeLineDot;
    /**
     * These fields hold the latest values given to the abstract setters; this class only declares
     * them.
     */
    protected boolean isCurrent;
    protected String timeValue;
    protected AppointmentQueryBean.AppointmentItem appointmentItem;

    protected AppointmentItemBinding2(DataBindingComponent _bindingComponent, View _root,
                                      int _localFieldCount, View bottomLine, View topLine, AppCompatImageView timeLineDot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.topLine = topLine;
        this.timeLineDot = timeLineDot;
    }

    public abstract void setAppointmentItem(@Nullable AppointmentQueryBean.AppointmentItem newAppItem);

    public abstract void setIsCurrent(boolean isCurrent);

    public abstract void setTimeValue(@Nullable String timeValue);

}
