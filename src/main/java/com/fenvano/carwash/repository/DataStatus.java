/*
 * Pairs a LiveData of a result with a LiveData of OperationResult, so a caller can watch the value
 * and the progress of one operation separately. Because the constructor is private, instances come
 * only from create or from Builder, and Builder itself goes through create.
 */
package com.fenvano.carwash.repository;

import android.arch.lifecycle.LiveData;

import com.fenvano.carwash.network.OperationResult;

public class DataStatus<T> {

    private LiveData<T> data;

    private LiveData<OperationResult> status;

    private DataStatus(LiveData<T> data, LiveData<OperationResult> status) {
        this.data = data;
        this.status = status;
    }

    public static <T> DataStatus<T> create(LiveData<T> data, LiveData<OperationResult> status) {
        return new DataStatus<>(data, status);
    }

    public LiveData<T> getData() {
        return data;
    }

    public LiveData<OperationResult> getStatus() {
        return status;
    }

    /**
     * Either field may be left unset, and build then passes null for it; the status-only
     * repository calls do this with data, so getData() returns null for them.
     */
    public static final class Builder<T> {
        private LiveData<T> data;
        private LiveData<OperationResult> status;

        public Builder setData(LiveData<T> data) {
            this.data = data;
            return this;
        }

        public Builder setStatus(LiveData<OperationResult> status) {
            this.status = status;
            return this;
        }

        public DataStatus<T> build() {
            return DataStatus.create(data, status);
        }

    }

}
