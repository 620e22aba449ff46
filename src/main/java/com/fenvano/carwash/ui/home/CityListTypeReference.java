/*
 * Jackson type token that keeps the generic List<CityEntity> type for reading city lists, and
 * holds the HomeMapFragment it was built with.
 */
package com.fenvano.carwash.ui.home;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fenvano.carwash.persistence.entity.CityEntity;

import java.util.List;

class CityListTypeReference extends TypeReference<List<CityEntity>> {

    final HomeMapFragment homeMapFragment;

    CityListTypeReference(HomeMapFragment homeMapFragment) {
        this.homeMapFragment = homeMapFragment;
    }
}
