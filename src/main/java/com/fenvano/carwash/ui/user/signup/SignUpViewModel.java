/*
 * Turns sign-up and SMS requests from the screen into repository calls and exposes their progress
 * and results as LiveData. Callers push a phone number through sendSms or a SignUpParams through
 * signUp, and each new value is switched into a fresh repository call. The status and token are
 * then mapped out of the latest call's DataStatus. init must run before any of the state getters,
 * because they map the fields it assigns. The CompositeDisposable is handed to every repository
 * call and disposed when the view model is cleared.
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
import com.fenvano.carwash.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SignUpViewModel extends ViewModel {
    private final UserRepository repository;
    private final CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Trigger sources: each setValue on these starts a new request through the switchMap chains
     * built in init.
     */
    private final MutableLiveData<SignUpParams> signUpParams = new MutableLiveData<>();
    private final MutableLiveData<String> sendPhoneSms = new MutableLiveData<>();

    /**
     * Null until init assigns them, so the getters below depend on init having run first.
     */
    private LiveData<DataStatus<TokenResult>> repoSignUp;
    private LiveData<DataStatus<Empty>> repoSendSms;

    @Inject
    public SignUpViewModel(UserRepository repository) {
        this.repository = repository;
    }

    /**
     * registerType is captured by both switchMap lambdas, so it applies to every later sign-up and
     * SMS request.
     */
    public void init(String registerType) {
        repoSignUp = getRepoSignUp(registerType);
        repoSendSms = getRepoSendSms(registerType);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing the container handed to each repository call ties those calls' lifetime to
        // this view model.
        disposable.dispose();
    }

    void sendSms(String phone) {
        sendPhoneSms.setValue(phone);
    }

    void signUp(SignUpParams params) {
        // SignUpParams does not override equals, so this only skips a second submission of the
        // very same instance; a new object with equal fields still triggers a request.
        if (params.equals(this.signUpParams.getValue())) {
            return;
        }

        signUpParams.setValue(params);
    }

    public LiveData<OperationResult> sendSmsNetworkState() {
        // Each call returns a new mapped LiveData that forwards only the status part of
        // repoSendSms.
        return Transformations.switchMap(repoSendSms, DataStatus::getStatus);
    }

    public LiveData<OperationResult> signUpNetworkState() {
        return Transformations.switchMap(repoSignUp, DataStatus::getStatus);
    }

    public LiveData<TokenResult> signUpTokenResult() {
        // Shares repoSignUp with signUpNetworkState, so the status and the token both come from
        // the same request.
        return Transformations.switchMap(repoSignUp, DataStatus::getData);
    }

    private LiveData<DataStatus<TokenResult>> getRepoSignUp(String registerType) {
        return Transformations.map(signUpParams, data -> {
            // Jackson reads through the getters, so the values are trimmed, the phone goes under
            // the key telphone, and nickname becomes the masked phone. A new ObjectMapper is built
            // for every request.
            Map<String, String> params =
                    new ObjectMapper().convertValue(data, new TypeReference<HashMap<String, String>>() {});
            // Only the exact string "1" passes true; any other type, including null, passes false.
            return repository.signUp(disposable, params, "1".equals(registerType));
        });
    }

    private LiveData<DataStatus<Empty>> getRepoSendSms(String registerType) {
        // Unlike sign-up, the raw registerType string is forwarded unchanged.
        return Transformations.map(sendPhoneSms, data -> repository.sendSms(disposable, data, registerType));
    }

    /**
     * Request body for sign-up. The getters turn null fields into empty strings and trim them, and
     * channel defaults to "android".
     */
    static class SignUpParams {
        @JsonProperty("telphone")
        private String phone;
        private String nickname;
        private String password;
        private String sms;
        private String channel = "android";

        public SignUpParams(String phone, String sms, String password) {
            this.phone = phone;
            this.sms = sms;
            this.password = password;
        }

        public String getSms() {
            return StringUtils.nullToEmpty(sms).trim();
        }

        public void setSms(String sms) {
            this.sms = sms;
        }

        public String getPhone() {
            return StringUtils.nullToEmpty(phone).trim();
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * Ignores the nickname field and derives the value from the phone, e.g. "12345678901"
         * becomes "123****8901".
         */
        public String getNickname() {
            return StringUtils.nullToEmpty(phoneSecretMask()).trim();
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPassword() {
            return StringUtils.nullToEmpty(password).trim();
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        private String phoneSecretMask() {
            // Only 11-digit numbers that start with 1 are masked, keeping the first three and last
            // four digits; anything else is returned unchanged.
            if (phone.matches("1[0-9]{10}")) {
                return phone.substring(0, 3) +
                        "****" +
                        phone.substring(phone.length() - 4, phone.length());
            } else {
                return phone;
            }
        }

        @Override
        public String toString() {
            return "SignUpParams{" +
                    "phone='" + phone + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", password='" + password + '\'' +
                    '}';
        }
    }
}
