package com.fenvano.carwash.ui.setting;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import b.a.b.b_2;
import b.a.j.a_2;

import com.fenvano.carwash.bean.Contact;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.util.ListUtils;

import java.util.List;

import javax.inject.Inject;

public class ContactUsViewModel extends ViewModel {

    private final b_2 disposable = new b_2();

    MutableLiveData<List<Contact>> contactList = new MutableLiveData<>();

    private final WashApiService carWashService;

    @Inject
    public ContactUsViewModel(WashApiService carWashService) {
        this.carWashService = carWashService;
    }

    void fetchContactList() {
        disposable.a(carWashService.listContacts(1000)
                .b(a_2.b())
                .a(listPageResponse -> {
                    if (listPageResponse.getStatu() == 0 && ListUtils.isNotEmpty(listPageResponse.getData().getRows()))
                        contactList.postValue(listPageResponse.getData().getRows());
                }, Throwable::printStackTrace));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.a();
    }
}
