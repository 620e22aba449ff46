/*
 * Shows an order's payment details, the selected payment type and the pay button state on the
 * order-pay screen, and sends taps on those views to an OrderPayFragment. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes a copy of
 * the flags, clears them under the lock, and updates only the views whose input bits are set. Bit
 * 0x20 means every view must be written; invalidateAll sets it from the constructor, and that
 * first pass also attaches the seven click listeners. Each listener is built with this binding and
 * a number from 1 to 7, and onPositionClick switches on that number to pick a fragment method.
 */
package com.fenvano.carwash.databinding;

import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.PayBean;
import com.fenvano.carwash.binding.ImageLoader;
import com.fenvano.carwash.listeners.PositionClickListener;
import com.fenvano.carwash.ui.components.LeftTimeLayout;
import com.fenvano.carwash.ui.components.SlideConstraintLayout;
import com.fenvano.carwash.ui.order.pay.OrderPayFragment;

public class PayFragmentBinding extends OrderPayBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 14–20 of the 21-slot bindings array, so the private
     * constructor can read those views by index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener mOnPayClick;
    @Nullable
    private final View.OnClickListener mOnWechatPayClick;
    @Nullable
    private final View.OnClickListener mOnAppPayClick;
    @Nullable
    private final View.OnClickListener mOnAliPayClick;
    @Nullable
    private final View.OnClickListener mOnWechatCheckClick;
    @Nullable
    private final View.OnClickListener mOnAliCheckClick;
    @Nullable
    private final View.OnClickListener mOnAppCheckClick;
    // views
    @NonNull
    private final SlideConstraintLayout slideLayout;
    @NonNull
    private final CheckBox wechatCheckBox;
    @NonNull
    private final CheckBox aliCheckBox;
    @NonNull
    private final CheckBox appCheckBox;
    @NonNull
    private final TextView balanceText;
    /**
     * Starts as -1 (every bit set), but the constructor's invalidateAll replaces it with 0x20. The
     * setters use bits 0x1 pay, 0x2 countdown, 0x4 showCoupon and 0x8 fragment. Bit 0x20 asks for
     * a full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time_lyt, 14);
        sViewsWithIds.put(R.id.remain_time_hint, 15);
        sViewsWithIds.put(R.id.container_order_info, 16);
        sViewsWithIds.put(R.id.logo_depth, 17);
        sViewsWithIds.put(R.id.container_app_pay, 18);
        sViewsWithIds.put(R.id.image_disable_pay, 19);
        sViewsWithIds.put(R.id.container_third_pay, 20);
    }

    public PayFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 21-slot array from the root's view tree. The private constructor
        // casts the slots by position, so the slot numbers must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private PayFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[11]
                , (TextView) bindings[6]
                , (AppBarLayout) bindings[1]
                , (FrameLayout) bindings[18]
                , (ConstraintLayout) bindings[16]
                , (ConstraintLayout) bindings[20]
                , (ImageView) bindings[19]
                , (Button) bindings[13]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[17]
                , (TextView) bindings[3]
                , (TextView) bindings[15]
                , (TextView) bindings[4]
                , (LeftTimeLayout) bindings[14]
                , (TextView) bindings[9]
        );
        // Clears the layout tags that mapBindings used to find each bound view, leaving the tags
        // free for other uses.
        this.amountText.setTag(null);
        this.couponText.setTag(null);
        this.payTypeText.setTag(null);
        this.appBar.setTag(null);
        this.payButton.setTag(null);
        this.closeImage.setTag(null);
        this.slideLayout = (SlideConstraintLayout) bindings[0];
        this.slideLayout.setTag(null);
        this.wechatCheckBox = (CheckBox) bindings[10];
        this.wechatCheckBox.setTag(null);
        this.aliCheckBox = (CheckBox) bindings[12];
        this.aliCheckBox.setTag(null);
        this.appCheckBox = (CheckBox) bindings[7];
        this.appCheckBox.setTag(null);
        this.balanceText = (TextView) bindings[8];
        this.balanceText.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        // listeners
        mOnPayClick = new PositionClickListener(this, 7);
        mOnWechatPayClick = new PositionClickListener(this, 3);
        mOnAppPayClick = new PositionClickListener(this, 1);
        mOnAliPayClick = new PositionClickListener(this, 5);
        mOnWechatCheckClick = new PositionClickListener(this, 4);
        mOnAliCheckClick = new PositionClickListener(this, 6);
        mOnAppCheckClick = new PositionClickListener(this, 2);
        // Sets the full-rebind bit, so the first executeBindings writes every view and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: any pending bits are dropped, which is harmless
            // because 0x20 is part of every mask that executeBindings tests.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for any set bit, including 0x8 (fragment), even though no view reads
            // the fragment.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setPay((PayBean) variable);
        }
        else if (4 == variableId) {
            setCountdown((int) variable);
        }
        else if (15 == variableId) {
            setShowCoupon((boolean) variable);
        }
        else if (39 == variableId) {
            setFragment((OrderPayFragment) variable);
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
    public void setPay(@Nullable PayBean pay) {
        this.pay = pay;
        synchronized (this) {
            // Sets bit 0x1 to mark the pay text and logo views as stale. notifyPropertyChanged(13)
            // tells this binding's observers, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setCountdown(int countdown) {
        this.countdown = countdown;
        synchronized (this) {
            // Bit 0x2: the countdown value decides which payment check box is checked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setShowCoupon(boolean showCoupon) {
        this.showCoupon = showCoupon;
        synchronized (this) {
            // Bit 0x4: the flag controls whether the pay button is enabled and which text it
            // shows.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable OrderPayFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Bit 0x8 is never tested in executeBindings. The fragment is read only when a click
            // arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    // Stored only; no view is bound to it, so no rebind is requested.
    @Override
    public void setPayText(@Nullable String payText) {
        this.payText = payText;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside the lock, so a setter called during this pass sets
        // bits for the next pass instead of losing them.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PayBean pay = this.pay;
        int countdown = this.countdown;
        boolean showCoupon = this.showCoupon;
        String timeString;
        String payMoneyString;
        String balanceString;
        String contactString;
        String payLogo;
        // 0x21: pay changed or full rebind
        if ((dirtyFlags & 0x21L) != 0L) {
            String timeFormat;
            double payMoney;
            String name;
            String phone;
            double balance;
            String address;
            if (pay != null) {
                timeFormat = pay.getTimeFormat();
                payMoney = pay.getPayMoney();
                balance = pay.getBalance();
                name = pay.getName();
                payLogo = pay.getPayLogo();
                address = pay.getAddress();
                phone = pay.getPhone();
            } else {
                balance = 0.0;
                payMoney = 0.0;
                address = null;
                timeFormat = null;
                name = null;
                phone = null;
                payLogo = null;
            }
            timeString = "\u65f6\u95f4\uff1a" + timeFormat;
            // Uses Java's double-to-string conversion after the prefix, so 12.5 becomes "12.5" and
            // 12 becomes "12.0".
            payMoneyString = "\uffe5" + payMoney;
            balanceString = "\u6211\u7684\u4f59\u989d\uff08\u5269\u4f59\uffe5" + balance + ")";
            contactString = "\u5730\u5740\uff1a" + address + "\n" + name + "  " + phone;
        } else {
            payLogo = null;
            timeString = null;
            payMoneyString = null;
            balanceString = null;
            contactString = null;
        }
        boolean wechatChecked;
        boolean appChecked;
        boolean aliChecked;
        // 0x22: selected pay type changed or full rebind
        if ((dirtyFlags & 0x22L) != 0L) {
            wechatChecked = countdown == 1;
            appChecked = countdown == 0;
            aliChecked = countdown == 2;
        } else {
            aliChecked = false;
            wechatChecked = false;
            appChecked = false;
        }
        boolean payEnabled;
        String payButtonText;
        // 0x24: paying state changed or full rebind
        if ((dirtyFlags & 0x24L) != 0L) {
            // Records which branch was taken in bits 0x80 and 0x40; nothing later reads those
            // bits.
            if ((dirtyFlags & 0x24L) != 0L) {
                if (showCoupon) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // When showCoupon is true, the pay button is disabled and shows R.string.pay_ing. When
            // it is false, the button is enabled and shows R.string.pay_immediately.
            payEnabled = !showCoupon;
            Resources resources;
            int textId;
            if (showCoupon) {
                resources = payButton.getResources();
                textId = R.string.pay_ing;
            } else {
                resources = payButton.getResources();
                textId = R.string.pay_immediately;
            }
            payButtonText = resources.getString(textId);
        } else {
            payEnabled = false;
            payButtonText = null;
        }

        // Each derived string goes to the view it is paired with here (for example, payMoneyString
        // goes to timeText). Changing what a view displays means changing these pairs.
        if ((dirtyFlags & 0x21L) != 0L) {
            TextViewBindingAdapter.setText(this.amountText, contactString);
            ImageLoader.loadDefault(this.closeImage, payLogo);
            TextViewBindingAdapter.setText(this.balanceText, balanceString);
            TextViewBindingAdapter.setText(this.timeText, payMoneyString);
            TextViewBindingAdapter.setText(this.statusText, timeString);
        }
        // The listeners are final and never replaced, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.couponText.setOnClickListener(mOnAliPayClick);
            this.payTypeText.setOnClickListener(mOnAppPayClick);
            this.payButton.setOnClickListener(mOnPayClick);
            this.wechatCheckBox.setOnClickListener(mOnWechatCheckClick);
            this.aliCheckBox.setOnClickListener(mOnAliCheckClick);
            this.appCheckBox.setOnClickListener(mOnAppCheckClick);
            this.tipText.setOnClickListener(mOnWechatPayClick);
        }
        // Enabled state and text change together, so the button's label always matches whether it
        // can be tapped.
        if ((dirtyFlags & 0x24L) != 0L) {
            this.payButton.setEnabled(payEnabled);
            TextViewBindingAdapter.setText(this.payButton, payButtonText);
        }
        // setChecked runs for all three boxes on every countdown change, so the previously checked
        // box is cleared.
        if ((dirtyFlags & 0x22L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.wechatCheckBox, wechatChecked);
            CompoundButtonBindingAdapter.setChecked(this.aliCheckBox, aliChecked);
            CompoundButtonBindingAdapter.setChecked(this.appCheckBox, appChecked);
        }
    }

    @Override
    public final void onPositionClick(int pos, View view) {
        // The fragment is read at click time, and a click with no fragment set does nothing. Cases
        // 1 and 2 share an action, as do 3 and 4 and 5 and 6, so a payment row's text view and its
        // check box behave the same.
        switch (pos) {
            case 1: {
                OrderPayFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onAppPayCheck();
                }
                break;
            }
            case 2: {
                OrderPayFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onAppPayCheck();
                }
                break;
            }
            case 3: {
                OrderPayFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onWechatPay();
                }
                break;
            }
            case 4: {
                OrderPayFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onWechatPay();
                }
                break;
            }
            case 5: {
                OrderPayFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onAliPayCheck();
                }
                break;
            }
            case 6: {
                OrderPayFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onAliPayCheck();
                }
                break;
            }
            case 7: {
                OrderPayFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onPay();
                }
                break;
            }
            default:
                break;
        }
    }
}
