/*
 * Loads the contact list from WashApiService and publishes it through contactList for
 * ContactUsActivity.
 */
package com.fenvano.carwash.ui.setting;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import com.fenvano.carwash.bean.Contact;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.util.ListUtils;

import java.util.List;

import javax.inject.Inject;

public class ContactUsViewModel extends ViewModel {

    private final CompositeDisposable disposable = new CompositeDisposable();

    MutableLiveData<List<Contact>> contactList = new MutableLiveData<>();

    private final WashApiService carWashService;

    @Inject
    public ContactUsViewModel(WashApiService carWashService) {
        this.carWashService = carWashService;
    }

    void fetchContactList() {
        // Subscribed on the io scheduler with no observeOn, so the callback runs off the main
        // thread, and that is why postValue is used. Nothing is posted unless the status is 0 and
        // the rows are non-empty. In that case, and on errors (which are only printed), observers
        // never receive a value.
        disposable.add(carWashService.listContacts(1000)
                .subscribeOn(Schedulers.io())
                .subscribe(listPageResponse -> {
                    if (listPageResponse.getStatu() == 0 && ListUtils.isNotEmpty(listPageResponse.getData().getRows()))
                        contactList.postValue(listPageResponse.getData().getRows());
                }, Throwable::printStackTrace));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels a fetch still in flight once the screen is finished for good.
        disposable.dispose();
    }
}
