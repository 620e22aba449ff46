/*
 * Base type for the carousel layout's binding: it holds non-null references to the app bar,
 * carousel and container views, which a subclass supplies once through the constructor, and it
 * declares no variables to bind.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.LinearLayout;

import com.fenvano.carwash.ui.components.Carousel;

public abstract class CarouselBinding extends ViewDataBinding{

     @NonNull
    public final AppBarLayout appBar;
     @NonNull
    public final Carousel carousel;
     @NonNull
    public final LinearLayout container;
    /**
     * The subclass finds the views and passes them in; the fields are final, so they cannot be
     * swapped later.
     */
    protected CarouselBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , AppBarLayout appBar
        , Carousel carousel
        , LinearLayout container
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.appBar = appBar;
        this.carousel = carousel;
        this.container = container;
    }
}
