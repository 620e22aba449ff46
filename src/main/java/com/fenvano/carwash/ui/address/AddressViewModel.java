package com.fenvano.carwash.ui.address;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import b.a.f_2;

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

    @Inject
    public AddressViewModel(AddressRepository addressRepository, UserRepository userRepository) {
        this.addressRepository = addressRepository;
        this.userRepository = userRepository;
        addressEntity = new AddressEntity();
    }

    f_2<List<AddressEntity>> loadAllAddress() {
        return addressRepository
                .loadAll()
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread());
    }

    LiveData<UserInfo> loadUserInfo() {
        return userRepository.getUserInfo();
    }

    f_2<AddressEntity> loadAddressById(long id) {
        return addressRepository.loadById(id).b(Schedulers.b())
                .a(AndroidSchedulers.mainThread());
    }

    f_2<Resource<List<AddressEntity>>> fetchAddressList() {
        return addressRepository.fetchList();
    }

    f_2<Resource> deleteAddress(long id) {
        return addressRepository.delete(id).a(AndroidSchedulers.mainThread());
    }

    f_2<Resource> checkDefaultAddress(long id) {
        return addressRepository.checkDefault(id).a(AndroidSchedulers.mainThread());
    }

    f_2<Resource> addAddress() {
        return addressRepository.add(addressEntity).a(AndroidSchedulers.mainThread());
    }

    f_2<Resource> alterAddress() {
        return addressRepository.alter(addressEntity).a(AndroidSchedulers.mainThread());
    }

    f_2<Resource> addAddress(AddressEntity entity) {
        return addressRepository.add(entity).a(AndroidSchedulers.mainThread());
    }

}
