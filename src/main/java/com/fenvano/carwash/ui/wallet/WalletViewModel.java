/*
 * Holds the wallet screen's data: an ads list in a MutableLiveData filled from
 * AdvertiseRepository, and user info LiveData passed straight through from UserRepository. The
 * results of both repository calls in fetchAdsList are handed to mDisposable.a. onCleared calls
 * mDisposable.a() once the view model is no longer used.
 */
package com.fenvano.carwash.ui.wallet;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import b.a.b.b_2;
import b.a.j.a_2;

import com.fenvano.carwash.bean.Advertise;
import com.fenvano.carwash.bean.UserInfo;
import com.fenvano.carwash.repository.AdvertiseRepository;
import com.fenvano.carwash.repository.UserRepository;

import java.util.List;

import javax.inject.Inject;

public class WalletViewModel extends ViewModel {
    
    private final AdvertiseRepository advertiseRepository;

    private final UserRepository userRepository;

    private final b_2 mDisposable = new b_2();

    /**
     * Package-private so that WalletFragment can observe it. It is written with postValue, which
     * may be called from any thread.
     */
    MutableLiveData<List<Advertise>> adsList = new MutableLiveData<>();

    @Inject
    public WalletViewModel(AdvertiseRepository advertiseRepository,
                           UserRepository userRepository) {
        this.advertiseRepository = advertiseRepository;
        this.userRepository = userRepository;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mDisposable.a();
    }

    LiveData<UserInfo> getUser() {
        return userRepository.getUserInfo();
    }

    // Refresh the ads, then load the list into adsList.
    void fetchAdsList() {
        // The refresh uses type 0, its result is discarded and its errors are only printed.
        // adsList is filled only by loadAdsList.
        mDisposable.a(advertiseRepository.refreshAdvertises(0)
                .b(a_2.b())
                .a(l -> {}, Throwable::printStackTrace));
        loadAdsList(0);
    }

    private void loadAdsList(int type) {
        mDisposable.a(advertiseRepository.getAdvertises(type)
                .b(a_2.b())
                .a(adsList::postValue, Throwable::printStackTrace));
    }

}
