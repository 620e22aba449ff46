/*
 * Gives CityActivity two CityDao queries, one for every city and one for a keyword, each chained
 * through .b(...) and then .a(...) before it is returned.
 */
package com.fenvano.carwash.ui.address.city;

import android.arch.lifecycle.ViewModel;

import b.a.a.b.a_2;
import b.a.f_2;
import b.a.v;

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

    v<List<CityEntity>> loadAllCities() {
        return cityDao.findAll()
                .b(b.a.j.a_2.b())
                .a(a_2.a());
    }

    f_2<List<CityEntity>> loadCitiesBySearch(String keyword) {
        // "%%%s%%" puts a literal % on each side of the keyword, so "an" becomes "%an%" and an
        // empty keyword becomes "%%"; % or _ typed by the user passes through unchanged.
        return cityDao.search(String.format(Locale.CHINA, "%%%s%%", keyword))
                .b(b.a.j.a_2.b())
                .a(a_2.a());
    }
}
