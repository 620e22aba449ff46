/*
 * Binds one appointment row: a time string, the address read from the item's detail, and whether
 * the row is current, which sets the top line's alpha. Each setter stores its value, raises a bit
 * in dirtyFlags, notifies its property id and requests a rebind. executeBindings later takes and
 * clears those bits and writes only the views whose inputs changed. invalidateAll sets a bit that
 * every update mask includes, so the call in the constructor makes the first pass write every
 * view.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.AppointmentQueryBean;

public class AppointmentItemBindingImpl2 extends AppointmentItemBinding2 {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Maps view ids to slots in the bindings array: the dot goes to slot 4 and the bottom line
        // to slot 5, which matches the casts in the private constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.time_line_dot, 4);
        viewsWithIds.put(R.id.line_bottom, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView addressText;
    /**
     * Bit 0x1 is isCurrent, 0x2 is timeValue, 0x4 is appointmentItem and 0x8 is a full rebind. The
     * starting value of -1 marks everything as pending until the constructor's invalidateAll
     * replaces it with 0x8.
     */
    private long dirtyFlags = -1L;

    public AppointmentItemBindingImpl2(@Nullable DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        // mapBindings fills a six-slot array, with the root ConstraintLayout in slot 0, and the
        // private constructor then casts each view by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    private AppointmentItemBindingImpl2(DataBindingComponent bindingComponent,
                                        View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[5]
                , (View) bindings[3]
                , (AppCompatImageView) bindings[4]
        );
        this.topLine.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText = (TextView) bindings[1];
        this.timeText.setTag(null);
        this.addressText = (TextView) bindings[2];
        this.addressText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them, so any per-variable bits fold into
            // the single full-rebind bit 0x8, which every mask in executeBindings contains.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes each variable id to the typed setter that notifies the same id; an unknown id
        // returns false. The boolean cast for id 50 unboxes its argument, so null throws
        // NullPointerException.
        if (50 == variableId) {
            setIsCurrent((boolean) variable);
        }
        else if (43 == variableId) {
            setTimeValue((String) variable);
        }
        else if (3 == variableId) {
            setAppointmentItem((AppointmentQueryBean.AppointmentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setIsCurrent(boolean isCurrent) {
        this.isCurrent = isCurrent;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setTimeValue(@Nullable String timeValue) {
        this.timeValue = timeValue;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setAppointmentItem(@Nullable AppointmentQueryBean.AppointmentItem appointmentItem) {
        this.appointmentItem = appointmentItem;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits under the lock, so a setter that runs during this pass
        // marks a fresh bit for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isCurrent = this.isCurrent;
        java.lang.String timeValue = this.timeValue;
        int appointmentItemBottomLineVisible = 0;
        java.lang.String appointmentItemDetailAddress = null;
        com.fenvano.carwash.bean.AppointmentQueryBean.AppointmentItem appointmentItem = this.appointmentItem;

        // Mask 0x9 is isCurrent's bit plus the full-rebind bit. isCurrent true yields 0 and false
        // yields 1, and that number becomes the top line's alpha below.
        if ((dirtyFlags & 0x9L) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (isCurrent) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // read isCurrent ? 0 : 1
            appointmentItemBottomLineVisible = ((isCurrent) ? (0) : (1));
        }
        // Mask 0xc is appointmentItem's bit plus the full-rebind bit. A null item, or a null
        // detail, leaves the address null instead of throwing.
        if ((dirtyFlags & 0xcL) != 0) {
            AppointmentQueryBean.AppointmentDetail appointmentItemDetail = null;
            if (appointmentItem != null) {
                // read appointmentItem.detail
                appointmentItemDetail = appointmentItem.getDetail();
            }
            if (appointmentItemDetail != null) {
                // read appointmentItem.detail.address
                appointmentItemDetailAddress = appointmentItemDetail.getAddress();
            }
        }

        // Example: setIsCurrent(true) sets bit 0x1, and 0x1 & 0x9 is non-zero, so topLine gets
        // alpha 0 and turns transparent while still taking its space. A false value gives alpha 1.
        // The alpha is not set below API 11, where View has no setAlpha.
        if ((dirtyFlags & 0x9L) != 0) {
            if (getBuildSdkInt() >= 11) {
                // read isCurrent ? 0 : 1
                this.topLine.setAlpha((float) appointmentItemBottomLineVisible);
            }
        }
        // Mask 0xa fires only on a timeValue change or a full rebind. For example, setTimeValue
        // alone leaves flags at 0x2, which skips the 0x9 and 0xc blocks.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.timeText, timeValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.addressText, appointmentItemDetailAddress);
        }
    }
}
