/*
 * Declares the views and variables of an order detail screen. The views include text rows and
 * their containers, a swipe-refresh wrapper around a scroll view, and three included layouts bound
 * by CommentBinding, LoadFailedBinding and OrderDetailBinding2. The values of loading, error,
 * empty, refreshing, order and fragment are stored here. The abstract setters leave it to the
 * subclass to mark each one dirty and redraw.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvano.carwash.persistence.entity.OrderEntity;
import com.fenvano.carwash.ui.components.ScrollChildSwipeRefreshLayout;
import com.fenvano.carwash.ui.order.OrderDetailFragment;

public abstract class OrderDetailBinding extends ViewDataBinding {

    /**
     * The subclass passes these parameters in the order it casts them from its bindings array, so
     * adding a view means changing both lists in step.
     */
    protected OrderDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView carInfo, LinearLayout carInfoContainer, CommentBinding contentComment, TextView orderDetail
            , LinearLayout orderDetailContainer, TextView orderInfo, LinearLayout orderInfoContainer, ScrollChildSwipeRefreshLayout refreshLyt
            , LoadFailedBinding layoutRetry, NestedScrollView scrollView, FrameLayout statusContainer, OrderDetailBinding2 washAuthPictureLyt
            , LinearLayout washManCommentLyt) {
        super(bindingComponent, root, localFieldCount);
        this.carInfo = carInfo;
        this.carInfoContainer = carInfoContainer;
        this.contentComment = contentComment;
        // Each included binding is registered as a child right after it is assigned, so it is
        // bound together with this one.
        setContainedBinding(this.contentComment);
        this.orderDetail = orderDetail;
        this.orderDetailContainer = orderDetailContainer;
        this.orderInfo = orderInfo;
        this.orderInfoContainer = orderInfoContainer;
        this.refreshLyt = refreshLyt;
        this.layoutRetry = layoutRetry;
        setContainedBinding(this.layoutRetry);
        this.scrollView = scrollView;
        this.statusContainer = statusContainer;
        this.washAuthPictureLyt = washAuthPictureLyt;
        setContainedBinding(this.washAuthPictureLyt);
        this.washManCommentLyt = washManCommentLyt;
    }

    @NonNull
    public final TextView carInfo;
    @NonNull
    public final LinearLayout carInfoContainer;
    @NonNull
    public final CommentBinding contentComment;
    @NonNull
    public final TextView orderDetail;
    @NonNull
    public final LinearLayout orderDetailContainer;
    @NonNull
    public final TextView orderInfo;
    @NonNull
    public final LinearLayout orderInfoContainer;
    @NonNull
    public final ScrollChildSwipeRefreshLayout refreshLyt;
    @NonNull
    public final LoadFailedBinding layoutRetry;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final FrameLayout statusContainer;
    @NonNull
    public final OrderDetailBinding2 washAuthPictureLyt;
    @NonNull
    public final LinearLayout washManCommentLyt;
    /**
     * Variable values written by the setters below; the subclass decides which of them affect any
     * view.
     */
    protected boolean loading;
    protected boolean error;
    protected boolean empty;
    protected boolean refreshing;
    protected OrderEntity order;
    protected OrderDetailFragment fragment;

    /**
     * Abstract so the layout's subclass chooses which dirty bit each variable sets and which views
     * it updates.
     */
    public abstract void setOrder(@Nullable OrderEntity order);

    public abstract void setFragment(@Nullable OrderDetailFragment fragment);

    public abstract void setLoading(boolean loading);

    public abstract void setError(boolean error);

    public abstract void setEmpty(boolean empty);

    public abstract void setRefreshing(boolean refreshing);
}
