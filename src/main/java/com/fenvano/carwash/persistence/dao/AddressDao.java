/*
 * Declares access to stored addresses. It offers reactive Flowable and LiveData reads, plain
 * blocking reads, insertion, and default-flag and deletion updates keyed by the address id.
 */
package com.fenvano.carwash.persistence.dao;

import android.arch.lifecycle.LiveData;

import com.fenvano.carwash.persistence.entity.AddressEntity;

import java.util.List;

import io.reactivex.Flowable;

public interface AddressDao {

    Flowable<List<AddressEntity>> getAllAddressesFlowable();


    Flowable<AddressEntity> getAddressFlowable(long id);


    AddressEntity getAddressById(long id);


    LiveData<List<AddressEntity>> getAddressesLiveData();


    void insert(AddressEntity addres);


    List<AddressEntity> getAllAddresses();

    void deleteAll();

    /**
     * Sets the default flag of the address with this id to isDefault. The queries backing this
     * method and clearDefault are defined outside this listing.
     */
    void updateDefault(long id, int isDefault);


    void clearDefault();

    void deleteById(long id);
}
