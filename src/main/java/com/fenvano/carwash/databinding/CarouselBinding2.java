/*
 * Exposes the Carousel inside a layout as the public banner field, so callers can configure it
 * directly; no data variables are declared.
 */
package com.fenvano.carwash.databinding;

import android.support.annotation.NonNull;
import android.view.View;

import com.fenvano.carwash.ui.components.Carousel;

public abstract class CarouselBinding2 extends android.databinding.ViewDataBinding {
    @NonNull
    public final Carousel banner;

    protected CarouselBinding2(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Carousel carousel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = carousel;
    }
}
