package com.fenvano.carwash.ui;

import android.arch.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CarWashViewModelFactory_Factory implements Factory<CarWashViewModelFactory> {
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

    public CarWashViewModelFactory_Factory(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        this.creatorsProvider = creatorsProvider;
    }

    @Override
    public CarWashViewModelFactory get() {
        return new CarWashViewModelFactory(creatorsProvider.get());
    }

    public static CarWashViewModelFactory_Factory create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        return new CarWashViewModelFactory_Factory(creatorsProvider);
    }
}
