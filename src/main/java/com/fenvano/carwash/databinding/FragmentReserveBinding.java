/*
 * Declares the reserve-order screen's binding: a public final field for each view or included
 * binding passed in, and protected slots for five variables, namely a submitting flag, the
 * fragment, a selected address, a selected garage and a price string. The constructor only copies
 * references and registers the included carousel binding, so it does no view work of its own. The
 * setters are abstract, so how each variable reaches the views depends on a concrete subclass.
 * Only getAddress reads a slot here.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvano.carwash.persistence.entity.AddressEntity;
import com.fenvano.carwash.persistence.entity.GarageEntity;
import com.fenvano.carwash.ui.components.ScrollChildSwipeRefreshLayout;
import com.fenvano.carwash.ui.order.reserve.ReserveFragment;

public abstract class FragmentReserveBinding extends ViewDataBinding {

    @NonNull
    public final View acceptNoLayout;
    @NonNull
    public final View addressLayout;
    @NonNull
    public final TextView carTypeText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView couponTv;
    @NonNull
    public final TextView couponHint;
    @NonNull
    public final TextView promotionsTv;
    @NonNull
    public final LinearLayout promotionsContainer;
    @NonNull
    public final TextView discountHint;
    @NonNull
    public final TextView memberDiscountTv;
    @NonNull
    public final LinearLayout ltyBottom;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView payType;
    @NonNull
    public final TextView payTypeHint;
    @NonNull
    public final TextView subtotalTv;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView psHint;
    @NonNull
    public final AppCompatEditText infoEt;
    /**
     * adsLayout is a nested binding for an included carousel layout, not a plain view.
     */
    @NonNull
    public final CarouselBinding2 adsLayout;
    @NonNull
    public final LinearLayout servicePriceContainer;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final ScrollChildSwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView reserveTimeTv;
    @NonNull
    public final TextView contactText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final View viewLine;
    @NonNull
    public final View viewLine2;
    @NonNull
    public final View viewLine3;
    @NonNull
    public final View viewLine4;
    // variables
    protected boolean submitting;
    /**
     * These slots are protected so a concrete binding can store the values its setters receive and
     * read them back in its rebind pass.
     */
    protected ReserveFragment reserveFragment;
    protected AddressEntity selectedAddress;
    protected GarageEntity selectedGarage;
    protected String priceInfo;

    /**
     * The base class uses localFieldCount to size its tracking of observable fields. The non-null
     * annotations on the fields mean every view argument is expected to be present.
     */
    protected FragmentReserveBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , View acceptNoLayout
        , View addressLayout
        , TextView carTypeText
        , ConstraintLayout contentLayout
        , TextView couponTv
        , TextView couponHint
        , TextView promotionsTv
        , LinearLayout promotionsContainer
        , TextView discountHint
        , TextView memberDiscountTv
        , LinearLayout ltyBottom
        , TextView priceText
        , TextView payType
        , TextView payTypeHint
        , TextView subtotalTv
        , TextView totalText
        , TextView psHint
        , AppCompatEditText infoEt
        , CarouselBinding2 adsLayout
        , LinearLayout servicePriceContainer
        , NestedScrollView scrollView
        , AppCompatButton submitButton
        , ScrollChildSwipeRefreshLayout refreshLayout
        , TextView reserveTimeTv
        , TextView contactText
        , TextView addressText
        , View viewLine
        , View viewLine2
        , View viewLine3
        , View viewLine4
        ) {
        // The superclass call must come first, because the base class sets up the root and its
        // field tracking before any field here is assigned.
        super(bindingComponent, root, localFieldCount);
        this.acceptNoLayout = acceptNoLayout;
        this.addressLayout = addressLayout;
        this.carTypeText = carTypeText;
        this.contentLayout = contentLayout;
        this.couponTv = couponTv;
        this.couponHint = couponHint;
        this.promotionsTv = promotionsTv;
        this.promotionsContainer = promotionsContainer;
        this.discountHint = discountHint;
        this.memberDiscountTv = memberDiscountTv;
        this.ltyBottom = ltyBottom;
        this.priceText = priceText;
        this.payType = payType;
        this.payTypeHint = payTypeHint;
        this.subtotalTv = subtotalTv;
        this.totalText = totalText;
        this.psHint = psHint;
        this.infoEt = infoEt;
        this.adsLayout = adsLayout;
        // Registering the included binding right after it is assigned routes its rebind requests
        // through this binding instead of scheduling them on their own.
        setContainedBinding(this.adsLayout);
        this.servicePriceContainer = servicePriceContainer;
        this.scrollView = scrollView;
        this.submitButton = submitButton;
        this.refreshLayout = refreshLayout;
        this.reserveTimeTv = reserveTimeTv;
        this.contactText = contactText;
        this.addressText = addressText;
        this.viewLine = viewLine;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
        this.viewLine4 = viewLine4;
    }

    /**
     * The parameter is named submitting, and the value belongs in the submitting slot even though
     * the method is named setLoading.
     */
    public abstract void setLoading(boolean submitting);

    public abstract void setReserveView(@Nullable ReserveFragment reserveFragment);

    /**
     * A null address is allowed, and getAddress then returns null.
     */
    public abstract void setAddress(@Nullable AddressEntity selectedAddress);

    @Nullable
    public AddressEntity getAddress() {
        // Returns whatever is in selectedAddress, which stays null until a subclass stores an
        // address.
        return selectedAddress;
    }

    public abstract void setCar(@Nullable GarageEntity selectedGarage);

    /**
     * The price arrives as a preformatted string, and null is allowed.
     */
    public abstract void setTotalPrice(@Nullable String priceInfo);
}
