/*
 * Dagger members injector that fills the fragment's package-private @Inject fields cityDao and
 * locationDao. injectMembers takes one instance from each Provider and writes it through the
 * static helpers, which other injection code can also call one field at a time.
 */
package com.fenvano.carwash.ui.address;

import com.fenvano.carwash.persistence.dao.CityDao;
import com.fenvano.carwash.persistence.dao.LocationDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressMapFragment_MembersInjector implements MembersInjector<AddressMapFragment> {
    private final Provider<CityDao> cityDaoProvider;

    private final Provider<LocationDao> locationDaoProvider;

    public AddressMapFragment_MembersInjector(
            Provider<CityDao> cityDaoProvider, Provider<LocationDao> locationDaoProvider) {
        this.cityDaoProvider = cityDaoProvider;
        this.locationDaoProvider = locationDaoProvider;
    }

    public static MembersInjector<AddressMapFragment> create(
            Provider<CityDao> cityDaoProvider, Provider<LocationDao> locationDaoProvider) {
        return new AddressMapFragment_MembersInjector(cityDaoProvider, locationDaoProvider);
    }

    /**
     * cityDao is set before locationDao. Each call asks its provider again, and whether that
     * returns a new instance depends on how the provider is scoped.
     */
    @Override
    public void injectMembers(AddressMapFragment instance) {
        injectCityDao(instance, cityDaoProvider.get());
        injectLocationDao(instance, locationDaoProvider.get());
    }

    /**
     * The fields are package-private, so code in the same package can assign them directly without
     * reflection.
     */
    public static void injectCityDao(AddressMapFragment instance, CityDao cityDao) {
        instance.cityDao = cityDao;
    }

    public static void injectLocationDao(AddressMapFragment instance, LocationDao locationDao) {
        instance.locationDao = locationDao;
    }
}
