/*
 * Drives SMS-code login: sendSms and login push a phone number or a phone/code pair into
 * MutableLiveData triggers, and switchMap turns each new value into a fresh UserRepository request
 * whose DataStatus is then split by map into a status stream and a data stream. Both requests get
 * the same CompositeDisposable instance, and onCleared calls dispose() on it. The login chain is built in the
 * constructor, but the send-SMS chain exists only after init, so init must run before
 * sendSmsNetworkState is called, because repoSendSms stays null until then.
 */
package com.fenvano.carwash.ui.user.signup;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fenvano.carwash.bean.Empty;
import com.fenvano.carwash.bean.TokenResult;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.repository.DataStatus;
import com.fenvano.carwash.repository.UserRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SmsLoginViewModel extends ViewModel {
    private LiveData<DataStatus<Empty>> repoSendSms;
    /**
     * Handed to every repository call from this view model and released together in onCleared.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    private final MutableLiveData<String> sendPhoneSms = new MutableLiveData<>();

    private final MutableLiveData<SmsLoginParams> loginParamsData = new MutableLiveData<>();
    private LiveData<DataStatus<TokenResult>> loginRepoResult;

    private final UserRepository userRepository;

    @Inject
    public SmsLoginViewModel(UserRepository userRepository) {
        this.userRepository = userRepository;
        // Built once here so tokenResult and loginState can be observed right away; nothing is
        // requested until login sets a value.
        loginRepoResult = getLoginRepoResult();
    }

    public boolean init(String subtle) {
        if (repoSendSms != null) return false;
        repoSendSms = getRepoSendSms(subtle);
        return true;
    }

    private LiveData<DataStatus<Empty>> getRepoSendSms(String subtle) {
        // The subtle value captured at init is reused for every phone pushed later; each new phone
        // runs the lambda again and switches to that request's result.
        return Transformations.map(sendPhoneSms, phone -> userRepository.sendSms(disposable, phone, subtle));
    }

    private LiveData<DataStatus<TokenResult>> getLoginRepoResult() {
        return Transformations.map(loginParamsData, params -> {
            // Request map keyed by the params' Jackson property names
            Map requestValues = new ObjectMapper().convertValue(params, new TypeReference<HashMap<String, String>>() {
            });
            // For SmsLoginParams("p", "1234") the map passed here holds telphone=p and sms=1234.
            return userRepository.smsLogin(disposable, requestValues);
        });
    }

    void sendSms(String phone) {
        // There is no check for a repeated phone, unlike UserLoginViewModel.login, so calling this
        // twice with one number triggers the switchMap twice; setValue must be called on the main
        // thread.
        sendPhoneSms.setValue(phone);
    }

    void login(SmsLoginParams params) {
        loginParamsData.setValue(params);
    }

    public LiveData<OperationResult> sendSmsNetworkState() {
        return Transformations.switchMap(repoSendSms, DataStatus::getStatus);
    }

    LiveData<TokenResult> tokenResult() {
        // tokenResult and loginState both map the same loginRepoResult, so one login request feeds
        // both streams.
        return Transformations.switchMap(loginRepoResult, DataStatus::getData);
    }

    LiveData<OperationResult> loginState() {
        return Transformations.switchMap(loginRepoResult, DataStatus::getStatus);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.dispose();
    }

    static class SmsLoginParams {
        /**
         * Serialized under the key telphone, so the repository receives telphone rather than
         * phone.
         */
        @JsonProperty("telphone")
        private String phone;

        private String sms;

        SmsLoginParams(String phone, String sms) {
            this.phone = phone;
            this.sms = sms;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getSms() {
            return sms;
        }

        public void setSms(String sms) {
            this.sms = sms;
        }
    }
}
