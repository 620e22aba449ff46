/*
 * Runs phone/password login: login pushes a UserParams into a MutableLiveData trigger, switchMap
 * converts it to a request map and asks UserRepository to log in, and networkState and tokenResult
 * map the resulting DataStatus into its status and its data. The repository call gets the shared
 * CompositeDisposable, which onCleared releases with dispose(). The result chain is built in the constructor, so
 * observers may attach before the first login.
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
import com.fenvano.carwash.bean.TokenResult;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.repository.DataStatus;
import com.fenvano.carwash.repository.UserRepository;
import com.fenvano.carwash.util.StringUtils;

import timber.log.Timber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class UserLoginViewModel extends ViewModel {
    private LiveData<DataStatus<TokenResult>> repoResult;
    private final CompositeDisposable disposable = new CompositeDisposable();

    private final UserRepository userRepository;
    private final MutableLiveData<UserParams> requestParams = new MutableLiveData<>();

    @Inject
    public UserLoginViewModel(UserRepository userRepository) {
        this.userRepository = userRepository;
        // Created before any login so both mapped streams share this one source.
        repoResult = getRepoResult();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.dispose();
    }

    void login(UserParams params) {
        // Skip when the same params object is already set
        if (params.equals(requestParams.getValue())) {
            return;
        }
        requestParams.setValue(params);
    }

    private LiveData<DataStatus<TokenResult>> getRepoResult() {
        return Transformations.map(requestParams, params -> {
            // Request map keyed by the params' Jackson property names
            Map requestValues = new ObjectMapper().convertValue(params, new TypeReference<HashMap<String, String>>() {
            });
            // Logs through toString, which masks the password.
            Timber.d("params: %s", params);
            // Jackson reads the getters, so the map holds trimmed values under the keys telphone
            // and password.
            return userRepository.login(disposable, requestValues);
        });
    }

    LiveData<OperationResult> networkState() {
        return Transformations.switchMap(repoResult, DataStatus::getStatus);
    }

    LiveData<TokenResult> tokenResult() {
        return Transformations.switchMap(repoResult, DataStatus::getData);
    }

    static class UserParams {
        @JsonProperty("telphone")
        private String phone;

        private String password;

        public UserParams(String phone, String password) {
            this.phone = phone;
            this.password = password;
        }

        public String getPhone() {
            // Returns the stored value passed through nullToEmpty and trimmed, so " 138 " comes
            // back as "138"; the field keeps the raw input.
            return StringUtils.nullToEmpty(phone).trim();
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPassword() {
            return StringUtils.nullToEmpty(password).trim();
        }

        public void setPassword(String password) {
            this.password = password;
        }

        @Override
        public String toString() {
            // Password is replaced by stars so that the log at the request step never prints it.
            return "UserParams{" +
                    "phone='" + phone + '\'' +
                    ", password='***'" +
                    '}';
        }
    }
}
