/*
 * Holds the wallet screen's data: an ads list in a MutableLiveData filled from
 * AdvertiseRepository, and user info LiveData passed straight through from UserRepository. The
 * results of both repository calls in fetchAdsList are handed to mDisposable.a. onCleared calls
 * mDisposable.dispose() once the view model is no longer used.
 */
package com.fenvano.carwash.ui.wallet;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import com.fenvano.carwash.bean.Advertise;
import com.fenvano.carwash.bean.UserInfo;
import com.fenvano.carwash.repository.AdvertiseRepository;
import com.fenvano.carwash.repository.UserRepository;

import java.util.List;

import javax.inject.Inject;

public class WalletViewModel extends ViewModel {
    
    private final AdvertiseRepository advertiseRepository;

    private final UserRepository userRepository;

    private final CompositeDisposable mDisposable = new CompositeDisposable();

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
        mDisposable.dispose();
    }

    LiveData<UserInfo> getUser() {
        return userRepository.getUserInfo();
    }

    // Refresh the ads, then load the list into adsList.
    void fetchAdsList() {
        // The refresh uses type 0, its result is discarded and its errors are only printed.
        // adsList is filled only by loadAdsList.
        mDisposable.add(advertiseRepository.refreshAdvertises(0)
                .subscribeOn(Schedulers.io())
                .subscribe(l -> {}, Throwable::printStackTrace));
        loadAdsList(0);
    }

    private void loadAdsList(int type) {
        mDisposable.add(advertiseRepository.getAdvertises(type)
                .subscribeOn(Schedulers.io())
                .subscribe(adsList::postValue, Throwable::printStackTrace));
    }

}
