/*
 * Bundles what a paged screen needs into one value: the paged list LiveData, the load and refresh
 * state LiveData, a refreshing flag, and retry and refresh callbacks. Repositories fill it through
 * Builder. The fields cannot change after construction because they are private and have no
 * setters.
 */
package com.fenvano.carwash.repository;

import android.arch.lifecycle.LiveData;
import android.arch.paging.PagedList;

import com.fenvano.carwash.network.OperationResult;

public class Listing<T> {
    private LiveData<PagedList<T>> pagedList;
    private LiveData<OperationResult> networkState;
    private LiveData<OperationResult> refreshState;
    private RetryCallback retryCallback;
    private RefreshCallback refreshCallback;
    private LiveData<Boolean> refreshing;

    /**
     * Private, so instances come only through of or Builder; nothing checks for null, so any slot
     * may be null.
     */
    private Listing(LiveData<PagedList<T>> pagedList, LiveData<OperationResult> networkState, LiveData<OperationResult> refreshState, LiveData<Boolean> refreshing, RetryCallback retryCallback, RefreshCallback refreshCallback) {
        this.pagedList = pagedList;
        this.networkState = networkState;
        this.refreshState = refreshState;
        this.refreshing = refreshing;
        this.retryCallback = retryCallback;
        this.refreshCallback = refreshCallback;
    }

    /**
     * Static factory with the constructor's argument order; Builder.build delegates here.
     */
    public static <T> Listing<T> of(LiveData<PagedList<T>> pagedList, LiveData<OperationResult> networkState, LiveData<OperationResult> refreshState, LiveData<Boolean> refreshing, RetryCallback retryCallback, RefreshCallback refreshCallback) {
        return new Listing<>(pagedList, networkState, refreshState, refreshing, retryCallback, refreshCallback);
    }

    public LiveData<Boolean> getRefreshing() {
        return refreshing;
    }

    public LiveData<PagedList<T>> getPagedList() {
        return pagedList;
    }

    public LiveData<OperationResult> getNetworkState() {
        return networkState;
    }

    public LiveData<OperationResult> getRefreshState() {
        return refreshState;
    }

    public RetryCallback getRetryCallback() {
        return retryCallback;
    }

    public RefreshCallback getRefreshCallback() {
        return refreshCallback;
    }

    /**
     * A single-method interface, so repositories can pass lambdas. In the repositories shown,
     * invoking it calls retry on the current data source.
     */
    public interface RetryCallback {
        void onRetry();

    }

    /**
     * In the repositories shown, invoking it calls refresh on the current data source, guarded
     * against a missing source.
     */
    public interface RefreshCallback {
        void onRefresh();

    }


    /**
     * Mutable collector for a Listing. Setters return the builder for chaining and may be called
     * in any order, and any slot left unset stays null in the built Listing.
     */
    public static final class Builder<T2> {
        private LiveData<PagedList<T2>> pagedList;
        private LiveData<OperationResult> networkState;
        private LiveData<OperationResult> refreshState;
        private RetryCallback retryCallback;
        private RefreshCallback refreshCallback;
        private LiveData<Boolean> refreshing;


        public Listing.Builder<T2> setRefreshing(LiveData<Boolean> refreshing) {
            this.refreshing = refreshing;
            return this;
        }

        public Listing.Builder<T2> setPagedList(LiveData<PagedList<T2>> pagedList) {
            this.pagedList = pagedList;
            return this;
        }

        public Listing.Builder<T2> setNetworkState(LiveData<OperationResult> networkState) {
            this.networkState = networkState;
            return this;
        }

        public Listing.Builder<T2> setRefreshCallback(Listing.RefreshCallback refreshCallback) {
            this.refreshCallback = refreshCallback;
            return this;
        }

        public Listing.Builder<T2> setRefreshState(LiveData<OperationResult> refreshState) {
            this.refreshState = refreshState;
            return this;
        }

        public Listing.Builder<T2> setRetryCallback(Listing.RetryCallback retryCallback) {
            this.retryCallback = retryCallback;
            return this;
        }

        /**
         * Each build makes a new Listing from the current slots, so one builder can produce
         * several listings that share the same LiveData and callbacks.
         */
        public Listing<T2> build() {
            return Listing.of(pagedList, networkState, refreshState, refreshing, retryCallback, refreshCallback);
        }
    }

}
