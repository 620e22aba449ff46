/*
 * Searches cached cities by a partial key and hands the results back as LiveData wrapped in a
 * DataStatus.
 */
package com.fenvano.carwash.repository;

import android.arch.lifecycle.MutableLiveData;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fenvano.carwash.persistence.dao.CityDao;
import com.fenvano.carwash.persistence.entity.CityEntity;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

@Singleton
public class CityViewModel2 {

    private final CityDao cityDao;

    private final ObjectMapper mapper;

    @Inject
    public CityViewModel2(CityDao cityDao, ObjectMapper mapper) {
        this.cityDao = cityDao;
        this.mapper = mapper;
    }

    /**
     * Returns at once, and the list arrives later on the io scheduler, which is why postValue is
     * used rather than setValue. Errors are only printed and no status LiveData is set, so on
     * failure the data simply never updates.
     */
    public DataStatus<List<CityEntity>> searchCities(CompositeDisposable compositeDisposable, String key) {
        MutableLiveData<List<CityEntity>> cities = new MutableLiveData<>();
        // The key is wrapped in percent signs before it reaches the DAO search, so "an" becomes
        // "%an%".
        compositeDisposable.add(cityDao.search(String.format(Locale.CHINA, "%%%s%%", key))
                .subscribeOn(Schedulers.io())
                .subscribe(cities::postValue, Throwable::printStackTrace)
        );
        DataStatus.Builder<List<CityEntity>> builder = new DataStatus.Builder<>();
        builder.setData(cities);
        return builder.build();
    }

}
