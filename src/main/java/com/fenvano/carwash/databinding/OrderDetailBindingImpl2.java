/*
 * Connects the order-detail layout's video button to OrderDetailFragment.goToVideoList. The
 * binding itself is the callback of a PositionClickListener created once in the constructor.
 * executeBindings attaches that listener to the button on a full rebind. onPositionClick reads the
 * fragment field at click time, so the fragment can be set or replaced after the listener is
 * already attached.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.fenvano.carwash.R;
import com.fenvano.carwash.listeners.PositionClickListener;
import com.fenvano.carwash.ui.order.OrderDetailFragment;

public class OrderDetailBindingImpl2 extends OrderDetailBinding2 implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // The two wash containers map to slots 2 and 3, which the constructor passes on as
        // beforeWashLyt and afterWashLyt.
        viewsWithIds.put(R.id.washBeforeContainer, 2);
        viewsWithIds.put(R.id.washAfterContainer, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final Button videoButton;
    /**
     * Created once in the constructor, with this binding as its callback and index 1, so every
     * full rebind reattaches the same listener object.
     */
    @Nullable
    private final View.OnClickListener videoClickListener;
    /**
     * Bit 0x1 marks a new fragment and bit 0x2 a full rebind. The field starts at -1 until
     * invalidateAll sets it to 0x2.
     */
    private long dirtyFlags = -1L;

    public OrderDetailBindingImpl2(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private OrderDetailBindingImpl2(DataBindingComponent bindingComponent,
                                    View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.videoButton = (Button) bindings[1];
        this.videoButton.setTag(null);
        setRootTag(root);
        // listeners
        videoClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
        // Only id 39 is accepted, and it goes to setOrderDetailFragment; any other id returns
        // false and changes nothing.
        if (39 == variableId) {
            setOrderDetailFragment((OrderDetailFragment) variable);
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
    public void setOrderDetailFragment(@Nullable OrderDetailFragment orderDetailFragment) {
        this.orderDetailFragment = orderDetailFragment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.fenvano.carwash.ui.order.OrderDetailFragment orderDetailFragment = this.orderDetailFragment;

        // Only the full-rebind bit 0x2 attaches the listener. A later fragment change sets just
        // bit 0x1, which leaves the listener in place, because the click handler reads the field
        // directly.
        if ((dirtyFlags & 0x2L) != 0) {
            this.videoButton.setOnClickListener(videoClickListener);
        }
    }

    @Override
    public final void onPositionClick(int index, View source) {

        com.fenvano.carwash.ui.order.OrderDetailFragment orderDetailFragment = this.orderDetailFragment;

        // A click before any fragment is set, or after it has been set to null, does nothing.
        if (orderDetailFragment != null) {
            orderDetailFragment.goToVideoList();
        }
    }
}
