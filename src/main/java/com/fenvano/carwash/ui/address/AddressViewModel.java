/*
 * Exposes address data to the address screens through AddressRepository and user data through
 * UserRepository. Local reads of all addresses or one address do their work on the io scheduler
 * and deliver on the main thread. Delete, set-default, add and alter deliver on the main thread,
 * but the thread the work runs on is left to the repository; fetchAddressList and loadUserInfo
 * return the repository's stream unchanged. addressEntity holds the address the view edits, which
 * the no-argument addAddress and alterAddress send.
 */
package com.fenvano.carwash.ui.address;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import io.reactivex.Flowable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.fenvano.carwash.bean.Resource;
import com.fenvano.carwash.bean.UserInfo;
import com.fenvano.carwash.persistence.entity.AddressEntity;
import com.fenvano.carwash.repository.AddressRepository;
import com.fenvano.carwash.repository.UserRepository;

import java.util.List;

import javax.inject.Inject;

public class AddressViewModel extends ViewModel {

    private final AddressRepository addressRepository;
    private final UserRepository userRepository;

    /**
     * 用于与view交互的数据。
     */
    protected AddressEntity addressEntity;

    /**
     * addressEntity starts as an empty entity, so it is never null when the view first reads or
     * edits it.
     */
    @Inject
    public AddressViewModel(AddressRepository addressRepository, UserRepository userRepository) {
        this.addressRepository = addressRepository;
        this.userRepository = userRepository;
        addressEntity = new AddressEntity();
    }

    /**
     * Subscribes on io and delivers on the main thread, so subscribers can update views directly.
     */
    Flowable<List<AddressEntity>> loadAllAddress() {
        return addressRepository
                .loadAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    LiveData<UserInfo> loadUserInfo() {
        return userRepository.getUserInfo();
    }

    Flowable<AddressEntity> loadAddressById(long id) {
        return addressRepository.loadById(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * No schedulers are added; the caller sees whatever threads the repository uses.
     */
    Flowable<Resource<List<AddressEntity>>> fetchAddressList() {
        return addressRepository.fetchList();
    }

    /**
     * Only delivery is moved to the main thread; where the deletion runs depends on the
     * repository.
     */
    Flowable<Resource> deleteAddress(long id) {
        return addressRepository.delete(id).observeOn(AndroidSchedulers.mainThread());
    }

    Flowable<Resource> checkDefaultAddress(long id) {
        return addressRepository.checkDefault(id).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the view-edited addressEntity; the overload below sends a caller-supplied entity
     * instead.
     */
    Flowable<Resource> addAddress() {
        return addressRepository.add(addressEntity).observeOn(AndroidSchedulers.mainThread());
    }

    Flowable<Resource> alterAddress() {
        return addressRepository.alter(addressEntity).observeOn(AndroidSchedulers.mainThread());
    }

    Flowable<Resource> addAddress(AddressEntity entity) {
        return addressRepository.add(entity).observeOn(AndroidSchedulers.mainThread());
    }

}
