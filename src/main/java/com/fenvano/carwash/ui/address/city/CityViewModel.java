/*
 * Gives CityActivity two CityDao queries, one for every city and one for a keyword, each chained
 * through .subscribeOn(...) and then .observeOn(...) before it is returned.
 */
package com.fenvano.carwash.ui.address.city;

import android.arch.lifecycle.ViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Flowable;
import io.reactivex.Single;

import com.fenvano.carwash.persistence.dao.CityDao;
import com.fenvano.carwash.persistence.entity.CityEntity;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class CityViewModel extends ViewModel {

    private final CityDao cityDao;

    @Inject
    public CityViewModel(CityDao cityDao) {
        this.cityDao = cityDao;
    }

    Single<List<CityEntity>> loadAllCities() {
        return cityDao.findAll()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    Flowable<List<CityEntity>> loadCitiesBySearch(String keyword) {
        // "%%%s%%" puts a literal % on each side of the keyword, so "an" becomes "%an%" and an
        // empty keyword becomes "%%"; % or _ typed by the user passes through unchanged.
        return cityDao.search(String.format(Locale.CHINA, "%%%s%%", keyword))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
