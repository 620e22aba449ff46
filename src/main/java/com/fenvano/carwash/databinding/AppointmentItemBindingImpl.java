/*
 * Fills an appointment card with the appointment's address, a car summary line, its status name
 * and its formatted time. The appointment is read from the appointment field when executeBindings
 * runs. setVariable accepts no variable id, so the value does not arrive through that path. Bit
 * 0x2 marks a full refresh, and the mask 0x3 covers that bit and bit 0x1. Bits 0x4 and 0x8 record,
 * in the local copy only, whether the car color was present.
 */
package com.fenvano.carwash.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenvano.carwash.R;

public class AppointmentItemBindingImpl extends AppointmentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These two views are found by id at slots 5 and 6; slots 1 to 4 are bound views and slot
        // 0 is the card root.
        sViewsWithIds.put(R.id.location_icon, 5);
        sViewsWithIds.put(R.id.accessory, 6);
    }
    /**
     * Every bit stays set until the constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.support.v7.widget.CardView cardView;

    public AppointmentItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the card root plus six child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AppointmentItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.support.v7.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the lookup tags on the four bound text views and on the root; the two views found
        // by id are not touched.
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.detailText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Every id is refused, so binding a variable by id never changes this card.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringAppointmentCarTypeNameAppointmentCarPlate = null;
        com.fenvano.carwash.bean.AppointmentQueryBean.AppointmentItem appointment = this.appointment;
        java.lang.String appointmentStatusName = null;
        java.lang.String appointmentDetailAddress = null;
        java.lang.String appointmentDetailCarColor = null;
        java.lang.String appointmentDetailCarColorDepColor = null;
        java.lang.String appointmentDetailCarTypeName = null;
        java.lang.String appointmentDetailCarPlate = null;
        java.lang.String appointmentTimeFormat = null;
        java.lang.String slashAppointmentDetailCarColor = null;
        com.fenvano.carwash.bean.AppointmentQueryBean.AppointmentDetail appointmentDetail = null;

        boolean appointmentDetailCarColorIsNull = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null appointment leaves the time, status and detail null. A null detail leaves
                // address, plate, color and type null, so the title becomes "null/null".
                if (appointment != null) {
                    // read appointment.timeFormat
                    appointmentTimeFormat = appointment.getTimeFormat();
                    // read appointment.detail
                    appointmentDetail = appointment.getDetail();
                    // read appointment.statusName
                    appointmentStatusName = appointment.getStatusName();
                }

                if (appointmentDetail != null) {
                    // read appointment.detail.address
                    appointmentDetailAddress = appointmentDetail.getAddress();
                    // read appointment.detail.carPlate
                    appointmentDetailCarPlate = appointmentDetail.getCarPlate();
                    // read appointment.detail.carColor
                    appointmentDetailCarColor = appointmentDetail.getCarColor();
                    // read appointment.detail.carTypeName
                    appointmentDetailCarTypeName = appointmentDetail.getCarTypeName();
                }

                // This null check decides whether a third segment is added to the title; the flags
                // set below carry that choice to the 0x4 block.
                appointmentDetailCarColorIsNull = appointmentDetailCarColor == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(appointmentDetailCarColorIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read (appointment.detail.carTypeName) + ("/") + (appointment.detail.carPlate)
                stringAppointmentCarTypeNameAppointmentCarPlate = (appointmentDetailCarTypeName) + ("/") + (appointmentDetailCarPlate);
        }
        // Runs only when the color was non-null in this pass, and builds the color with its "/"
        // prefix.
        if ((dirtyFlags & 0x4L) != 0) {

                // read ("/") + (appointment.detail.carColor)
                slashAppointmentDetailCarColor = ("/") + (appointmentDetailCarColor);
        }

        // For type "Sedan", plate "AB123" and color "White" the title is "Sedan/AB123/White"; with
        // a null color it is "Sedan/AB123".
        if ((dirtyFlags & 0x3L) != 0) {

                // the car color is appended only when it is present
                appointmentDetailCarColorDepColor = stringAppointmentCarTypeNameAppointmentCarPlate + ((appointmentDetailCarColorIsNull) ? ("") : (slashAppointmentDetailCarColor));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // subtitleText shows the address, titleText the car summary, detailText the status
            // name and priceText the formatted time.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, appointmentDetailAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, appointmentDetailCarColorDepColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, appointmentStatusName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, appointmentTimeFormat);
        }
    }
}
