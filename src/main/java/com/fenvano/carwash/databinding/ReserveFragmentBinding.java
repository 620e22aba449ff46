/*
 * Fills the reservation form from a loading flag, a ReserveFragment, an AddressEntity, a
 * GarageEntity and a price string, and keeps an included banner binding (adsLayout) in step. Each
 * setter sets a bit in mDirtyFlags and requests a rebind. executeBindings copies and clears those
 * bits, works out the contact, address, car, price and submit-button values, and writes only the
 * views whose inputs changed. Bit 0x40 marks a full rebind; invalidateAll sets it, also
 * invalidates the banner, and that pass attaches the five click listeners. onPositionClick
 * receives numbers 1 to 5 and forwards each to the fragment, if one is set.
 */
package com.fenvano.carwash.databinding;

import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.listeners.PositionClickListener;
import com.fenvano.carwash.persistence.entity.AddressEntity;
import com.fenvano.carwash.persistence.entity.GarageEntity;
import com.fenvano.carwash.ui.components.ScrollChildSwipeRefreshLayout;
import com.fenvano.carwash.ui.order.reserve.ReserveFragment;

public class ReserveFragmentBinding extends FragmentReserveBinding
        implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener mOnCouponClick;
    @Nullable
    private final View.OnClickListener mOnSubmitClick;
    @Nullable
    private final View.OnClickListener mOnTimeClick;
    @Nullable
    private final View.OnClickListener mOnCarTypeClick;
    @Nullable
    private final View.OnClickListener mOnAddressClick;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout innerLayout;
    @NonNull
    private final LinearLayout couponLayout;
    /**
     * Setter bits are 0x2 loading, 0x4 fragment, 0x8 address, 0x10 garage and 0x20 price; 0x40
     * means a full rebind. Higher bits are set only inside executeBindings, to record which branch
     * was taken.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 1 (innerLayout) includes the reserve_banner layout at slot 13. The constructor
        // casts that slot to CarouselBinding2 and passes it to the base class.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(1, new String[]{"reserve_banner"}, new int[]{13},
                new int[]{R.layout.reserve_banner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.acceptFormLyt, 12);
        sViewsWithIds.put(R.id.swipeLyt, 14);
        sViewsWithIds.put(R.id.scroll_view, 15);
        sViewsWithIds.put(R.id.view_line, 16);
        sViewsWithIds.put(R.id.view_line2, 17);
        sViewsWithIds.put(R.id.view_line3, 18);
        sViewsWithIds.put(R.id.view_line4, 19);
        sViewsWithIds.put(R.id.reserve_top, 20);
        sViewsWithIds.put(R.id.discountTv, 21);
        sViewsWithIds.put(R.id.price, 22);
        sViewsWithIds.put(R.id.lty_bottom, 23);
        sViewsWithIds.put(R.id.pay_type_hint, 24);
        sViewsWithIds.put(R.id.pay_type, 25);
        sViewsWithIds.put(R.id.discount_hint, 26);
        sViewsWithIds.put(R.id.discount, 27);
        sViewsWithIds.put(R.id.discount_container, 28);
        sViewsWithIds.put(R.id.coupon_hint, 29);
        sViewsWithIds.put(R.id.coupon, 30);
        sViewsWithIds.put(R.id.ps_hint, 31);
        sViewsWithIds.put(R.id.ps_info, 32);
    }

    public ReserveFragmentBinding(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        // mapBindings fills 33 slots. The private constructor reads them by fixed index, so the
        // slot numbers must match the layout and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private ReserveFragmentBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        super(bindingComponent, root, 1, (View) bindings[12]
                , (View) bindings[3]
                , (TextView) bindings[7]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[30]
                , (TextView) bindings[29]
                , (TextView) bindings[27]
                , (LinearLayout) bindings[28]
                , (TextView) bindings[26]
                , (TextView) bindings[21]
                , (LinearLayout) bindings[23]
                , (TextView) bindings[10]
                , (TextView) bindings[25]
                , (TextView) bindings[24]
                , (TextView) bindings[22]
                , (TextView) bindings[9]
                , (TextView) bindings[31]
                , (AppCompatEditText) bindings[32]
                , (CarouselBinding2) bindings[13]
                , (LinearLayout) bindings[20]
                , (NestedScrollView) bindings[15]
                , (AppCompatButton) bindings[11]
                , (ScrollChildSwipeRefreshLayout) bindings[14]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (View) bindings[16]
                , (View) bindings[17]
                , (View) bindings[18]
                , (View) bindings[19]
        );
        this.addressLayout.setTag(null);
        this.carTypeText.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        this.couponLayout = (LinearLayout) bindings[8];
        this.couponLayout.setTag(null);
        this.priceText.setTag(null);
        this.totalText.setTag(null);
        this.submitButton.setTag(null);
        this.reserveTimeTv.setTag(null);
        this.contactText.setTag(null);
        this.addressText.setTag(null);
        setRootTag(root);
        // listeners
        mOnCouponClick = new PositionClickListener(this, 4);
        mOnSubmitClick = new PositionClickListener(this, 5);
        mOnTimeClick = new PositionClickListener(this, 2);
        mOnCarTypeClick = new PositionClickListener(this, 3);
        mOnAddressClick = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment: 0x40 is part of every mask that executeBindings tests, so any
            // earlier bits are covered.
            mDirtyFlags = 0x40L;
        }
        // The banner is invalidated on the same call, and hasPendingBindings also asks the banner,
        // so both layouts rebind together.
        adsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (adsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setLoading((boolean) variable);
        }
        else if (39 == variableId) {
            setReserveView((ReserveFragment) variable);
        }
        else if (31 == variableId) {
            setAddress((AddressEntity) variable);
        }
        else if (27 == variableId) {
            setCar((GarageEntity) variable);
        }
        else if (40 == variableId) {
            setTotalPrice((String) variable);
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
    public void setLoading(boolean submitting) {
        this.submitting = submitting;
        synchronized (this) {
            // Bit 0x2 affects the submit button's text and whether it is enabled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setReserveView(@Nullable ReserveFragment reserveFragment) {
        this.reserveFragment = reserveFragment;
        synchronized (this) {
            // Bit 0x4 appears in none of the masks executeBindings tests (0x72, 0x42, 0x48, 0x70,
            // 0x50, 0x40). The fragment is used only when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setAddress(@Nullable AddressEntity selectedAddress) {
        this.selectedAddress = selectedAddress;
        synchronized (this) {
            // Bit 0x8 refreshes the contact and address texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setCar(@Nullable GarageEntity selectedGarage) {
        this.selectedGarage = selectedGarage;
        synchronized (this) {
            // Bit 0x10 refreshes the car text, the price texts and the submit button's enabled
            // state.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setTotalPrice(@Nullable String priceInfo) {
        this.priceInfo = priceInfo;
        synchronized (this) {
            // Bit 0x20 refreshes the price texts and the enabled state, but not the car text.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean submitting = this.submitting;
        AddressEntity address = this.selectedAddress;
        GarageEntity garage = this.selectedGarage;
        String price = this.priceInfo;
        // Stays false. It is the enabled value used when there is no price or a submit is in
        // progress.
        boolean enabledFallback = false;
        boolean notSubmitting;
        String submitText;
        // 0x72: submitting, garage or price changed, or full rebind
        if ((dirtyFlags & 0x72L) != 0L) {
            if ((dirtyFlags & 0x42L) != 0L) {
                if (submitting) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            notSubmitting = !submitting;
            if ((dirtyFlags & 0x72L) != 0L) {
                if (notSubmitting) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x42L) != 0L) {
                Resources resources;
                int textId;
                if (submitting) {
                    resources = submitButton.getResources();
                    textId = R.string.submit_reserve_loading;
                } else {
                    resources = submitButton.getResources();
                    textId = R.string.submit_reserve;
                }
                submitText = resources.getString(textId);
            } else {
                submitText = null;
            }
        } else {
            submitText = null;
            notSubmitting = false;
        }
        // Mask 0x48 covers the address bit and full rebind. The name-null and location-null flags
        // chosen here later select the fallback texts.
        long addressFlags = dirtyFlags & 0x48L;
        boolean nameNull;
        boolean locationNull;
        String location;
        String name;
        if (addressFlags != 0L) {
            if (address != null) {
                name = address.getName();
                location = address.location;
            } else {
                location = null;
                name = null;
            }
            nameNull = name == null;
            locationNull = location == null;
            if (addressFlags != 0L) {
                if (nameNull) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x48L) != 0L) {
                if (locationNull) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            name = null;
            location = null;
            nameNull = false;
            locationNull = false;
        }
        // Mask 0x70 covers garage, price and full rebind. Bit 0x200 or 0x400 marks whether a
        // garage is present; bit 0x80000 or 0x100000 is set only on a garage or full pass (0x50).
        long garageFlags = dirtyFlags & 0x70L;
        boolean garageNull;
        if (garageFlags != 0L) {
            garageNull = garage == null;
            if (garageFlags != 0L) {
                if (garageNull) {
                    dirtyFlags = dirtyFlags | 0x400L | 0x4000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x200L | 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x50L) != 0L) {
                if (garageNull) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            garageNull = false;
        }
        String phone;
        // Bits 0x8000 and 0x10000 come from the address pass, so the phone is read on every
        // address pass; a null address gives a null phone.
        if ((dirtyFlags & 0x18000L) != 0L && address != null) {
            phone = address.phone;
        } else {
            phone = null;
        }
        String contact;
        // Builds the contact only when the name is non-null: name, then the gender name, a space,
        // then the phone. For example, name "A", gender "B" and phone "123" give "AB 123".
        if ((dirtyFlags & 0x8000L) != 0L) {
            String nameWithGender = name + (address != null ? address.getGenderName() : null);
            String nameWithSpace = nameWithGender + " ";
            contact = nameWithSpace + phone;
        } else {
            contact = null;
        }
        long garageInfoFlags = dirtyFlags & 0x80000L;
        String color;
        boolean colorNull;
        String carTypeAndNo;
        // Bit 0x80000 is set only when the garage is non-null. The car text is type + "/" +
        // number, plus "/" + color when a color exists: "Sedan", "A1", "red" gives "Sedan/A1/red",
        // and with a null color "Sedan/A1".
        if (garageInfoFlags != 0L) {
            String carTypeName;
            String carNo;
            if (garage != null) {
                carTypeName = garage.carTypeName;
                carNo = garage.carNo;
                color = garage.color;
            } else {
                carNo = null;
                color = null;
                carTypeName = null;
            }
            String carTypeWithSlash = carTypeName + "/";
            colorNull = color == null;
            if (garageInfoFlags != 0L) {
                if (colorNull) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            carTypeAndNo = carTypeWithSlash + carNo;
        } else {
            carTypeAndNo = null;
            color = null;
            colorNull = false;
        }
        // Bit 0x80 means the location is non-null, and the line is the location followed directly
        // by the street address.
        String addressLine = (dirtyFlags & 0x80L) != 0L
                ? location + (address != null ? address.address : null)
                : null;
        boolean priceNull;
        String totalHint;
        boolean hasPrice;
        // Bits 0x200 and 0x2000000 mean a garage is present, and 0x10000000 means no submit is in
        // progress. With a garage, the total hint is one of two fixed labels depending on whether
        // the price is null.
        if ((0x12000200L & dirtyFlags) != 0L) {
            if ((0x2000200L & dirtyFlags) != 0L) {
                priceNull = price == null;
                if ((dirtyFlags & 0x2000000L) != 0L) {
                    if (priceNull) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x200L) != 0L) {
                    if (priceNull) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                totalHint = (dirtyFlags & 0x200L) != 0L
                        ? priceNull ? "\u4ef7\u683c\u83b7\u53d6\u4e2d..." : "\u5408\u8ba1:"
                        : null;
            } else {
                totalHint = null;
                priceNull = false;
            }
            if ((dirtyFlags & 0x10000000L) != 0L) {
                hasPrice = price != null;
            } else {
                hasPrice = false;
            }
        } else {
            totalHint = null;
            priceNull = false;
            hasPrice = false;
        }
        // A null location replaces the address line with a fixed text, and a null name makes the
        // contact just the phone. Outside an address pass, both are null.
        if ((dirtyFlags & 0x48L) != 0L) {
            if (locationNull) {
                addressLine = "\u6682\u672a\u6dfb\u52a0\u5730\u5740";
            }
            if (nameNull) {
                contact = phone;
            }
        } else {
            addressLine = null;
            contact = null;
        }
        // With no garage, a fixed prompt replaces the total hint, overriding the price-based label
        // set above.
        if ((dirtyFlags & 0x70L) != 0L) {
            if (garageNull) {
                totalHint = "\u8bf7\u5148\u6dfb\u52a0\u8f66\u8f86";
            }
        } else {
            totalHint = null;
        }
        // While submitting, hasPrice is forced to false, which keeps the submit button disabled.
        long submitFlags = dirtyFlags & 0x72L;
        if (submitFlags != 0L) {
            if (!notSubmitting) {
                hasPrice = false;
            }
            if (submitFlags != 0L) {
                if (hasPrice) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            hasPrice = false;
        }
        // The fixed prefix is followed by the price string. The later priceValue step uses an
        // empty string instead when the price is null.
        String priceWithSymbol = (dirtyFlags & 0x800L) != 0L ? "\uffe5" + price : null;
        String colorSuffix = (dirtyFlags & 0x800000L) != 0L ? "/" + color : null;
        String priceValue = (dirtyFlags & 0x2000000L) != 0L ? priceNull ? "" : priceWithSymbol : null;
        // Traced: submitting true makes hasPrice false, so enabledFallback (false) is used. Not
        // submitting, with price "50" and a garage, gives true. The same case with no garage gives
        // false.
        long enabledFlags = 0x72L & dirtyFlags;
        // enabled only while not submitting, with a price and a garage
        boolean submitEnabled = enabledFlags != 0L
                ? hasPrice ? (dirtyFlags & 0x40000L) != 0L ? garage != null : false : enabledFallback
                : false;
        // With no garage, the fixed add-vehicle text below replaces the built car text on any 0x50
        // pass.
        String carText = (dirtyFlags & 0x80000L) != 0L ? carTypeAndNo + (colorNull ? "" : colorSuffix) : null;
        long carTextFlags = dirtyFlags & 0x50L;
        if (carTextFlags != 0L) {
            if (garageNull) {
                carText = "\u6dfb\u52a0\u8f66\u8f86";
            }
        } else {
            carText = null;
        }
        long priceFlags = dirtyFlags & 0x70L;
        // With no garage, both price text views are emptied or show the prompt. With a garage and
        // a null price, the price text is "" and the total hint shows the waiting label.
        String priceDisplay = priceFlags != 0L ? garageNull ? "" : priceValue : null;

        // The listeners are final, so they are attached only on a full rebind.
        if ((0x40L & dirtyFlags) != 0L) {
            this.addressLayout.setOnClickListener(mOnAddressClick);
            this.carTypeText.setOnClickListener(mOnCarTypeClick);
            this.couponLayout.setOnClickListener(mOnCouponClick);
            this.submitButton.setOnClickListener(mOnSubmitClick);
            this.reserveTimeTv.setOnClickListener(mOnTimeClick);
        }
        if (carTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.carTypeText, carText);
        }
        if (priceFlags != 0L) {
            TextViewBindingAdapter.setText(this.priceText, priceDisplay);
            TextViewBindingAdapter.setText(this.totalText, totalHint);
        }
        if (enabledFlags != 0L) {
            this.submitButton.setEnabled(submitEnabled);
        }
        if ((0x42L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.submitButton, submitText);
        }
        if ((dirtyFlags & 0x48L) != 0L) {
            TextViewBindingAdapter.setText(this.contactText, contact);
            TextViewBindingAdapter.setText(this.addressText, addressLine);
        }
        // Runs the banner's pending bindings after this binding's views, in the same pass.
        executeBindingsOn(this.adsLayout);
    }

    @Override
    public final void onPositionClick(int pos, View view) {
        // Positions map as 1 address, 2 time, 3 car type, 4 coupon and 5 submit, matching the
        // listener numbers in the constructor. With no fragment set, the click is ignored.
        switch (pos) {
            case 1: {
                ReserveFragment fragment = reserveFragment;
                if (fragment != null) {
                    fragment.onAddressClick();
                }
                break;
            }
            case 2: {
                ReserveFragment fragment = reserveFragment;
                if (fragment != null) {
                    fragment.onTimeClick();
                }
                break;
            }
            case 3: {
                ReserveFragment fragment = reserveFragment;
                if (fragment != null) {
                    fragment.onCarTypeClick();
                }
                break;
            }
            case 4: {
                ReserveFragment fragment = reserveFragment;
                if (fragment != null) {
                    fragment.onCouponClick();
                }
                break;
            }
            case 5: {
                ReserveFragment fragment = reserveFragment;
                if (fragment != null) {
                    fragment.onSubmitReserve();
                }
                break;
            }
            default:
                break;
        }
    }
}
