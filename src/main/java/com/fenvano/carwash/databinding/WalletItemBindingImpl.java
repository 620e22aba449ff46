/*
 * Renders one wallet row from a WalletItem: its title, subtitle and icon resource, plus three
 * visibility switches driven by the item's hasAccessory and hasNew flags. setWalletItem stores the
 * item, raises bit 0x1 and requests a rebind. executeBindings reads every property once, derives
 * the visibilities, and writes all six views in one block guarded by mask 0x3. That mask also
 * fires on the full-rebind bit 0x2 set by invalidateAll.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.fenvano.carwash.binding.ImageLoader;
import com.fenvano.carwash.bean.WalletItem;

public class WalletItemBindingImpl extends WalletItemBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * The root and the new-item badge are held only here; they sit in bindings slots 0 and 6.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    @NonNull
    private final AppCompatImageView newBadge;


    public WalletItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        // The seven slots are: 0 root, 1 icon, 2 title, 3 subtitle, 4 chevron, 5 accessory button
        // and 6 badge, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private WalletItemBindingImpl(DataBindingComponent bindingComponent,
                                  View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[5]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.accessoryButton.setTag(null);
        this.chevronImage.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newBadge = (AppCompatImageView) bindings[6];
        this.newBadge.setTag(null);
        this.subTitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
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
        // Only id 32 is accepted, the same id setWalletItem notifies. A value of another type
        // throws ClassCastException, and any other id returns false.
        if (32 == variableId) {
            setWalletItem((WalletItem) variable);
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
    public void setWalletItem(@Nullable WalletItem walletItem) {
        // The item is stored before the dirty bit is raised, so the next executeBindings reads the
        // new value.
        this.walletItem = walletItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isHasAccessory = false;
        int walletItemVisibleIconValue = 0;
        int newBadgeVisible = 0;
        java.lang.String walletItemSubTitleValue = null;
        int chevronImageVisible = 0;
        java.lang.String walletItemTitleValue = null;
        boolean isHasNew = false;
        int accessoryButtonVisible = 0;
        com.fenvano.carwash.bean.WalletItem walletItem = this.walletItem;


        // A null walletItem leaves both flags false, the icon at 0 and the texts null, which shows
        // the accessory button and hides the chevron and the badge.
        if ((dirtyFlags & 0x3L) != 0) {


            if (walletItem != null) {
                // read walletItem.hasAccessory
                isHasAccessory = walletItem.isHasAccessory();
                // read walletItem.hasNew
                isHasNew = walletItem.isHasNew();
                // read walletItem.subTitle
                walletItemSubTitleValue = walletItem.getSubTitle();
                // read walletItem.icon
                walletItemVisibleIconValue = walletItem.getIcon();
                // read walletItem.title
                walletItemTitleValue = walletItem.getTitle();
            }
            // Example: hasAccessory true hides the accessory button (GONE) and shows the chevron,
            // and false does the reverse, so exactly one of the two is visible.
            if ((dirtyFlags & 0x3L) != 0) {
                if (isHasAccessory) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x40L;
                }
            }
            // The badge depends on hasNew alone: VISIBLE when true, GONE otherwise.
            if ((dirtyFlags & 0x3L) != 0) {
                if (isHasNew) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // read isHasAccessory ? View.GONE : View.VISIBLE
            accessoryButtonVisible = (isHasAccessory) ? android.view.View.GONE : android.view.View.VISIBLE;
            // read isHasAccessory ? View.VISIBLE : View.GONE
            chevronImageVisible = (isHasAccessory) ? android.view.View.VISIBLE : android.view.View.GONE;
            // read isHasNew ? View.VISIBLE : View.GONE
            newBadgeVisible = (isHasNew) ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Any item change rewrites all six views, because a single bit covers the whole item. GONE
        // lets the layout reclaim the space of hidden views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.accessoryButton.setVisibility(accessoryButtonVisible);
            this.chevronImage.setVisibility(chevronImageVisible);
            // The raw icon value, which is 0 for a null item, is passed to ImageLoader's resource
            // setter.
            ImageLoader.setImageResourceSafe(this.iconImage, walletItemVisibleIconValue);
            this.newBadge.setVisibility(newBadgeVisible);
            TextViewBindingAdapter.setText(this.subTitleText, walletItemSubTitleValue);
            TextViewBindingAdapter.setText(this.titleText, walletItemTitleValue);
        }
    }
}
