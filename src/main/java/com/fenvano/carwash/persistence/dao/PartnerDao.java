/*
 * Declares how Partner rows are read as a reactive list, inserted one at a time, and cleared.
 */
package com.fenvano.carwash.persistence.dao;

import com.fenvano.carwash.bean.Partner;

import java.util.List;

import io.reactivex.Flowable;

public interface PartnerDao {

    Flowable<List<Partner>> getPartners();

    void insert(Partner partner);


    void deleteAll();

}
