/*
 * Shows the password login screen. initView binds the layout and listeners, and onCreate gets the
 * UserLoginViewModel and observes its network state and token result. Tapping login, or the send
 * action on the password field, checks the form and calls login on the view model. The status
 * updates that follow reach networkCallback, which updates the button and spinner. On success it
 * stores or clears the remembered credentials, posts change events and leaves the screen.
 * setupSavedUser reads the remembered phone and encrypted password back into the fields. Sign-up
 * and SMS login are started for a result, and an OK result from either also closes this screen.
 */
package com.fenvano.carwash.ui.user.signup;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import io.reactivex.disposables.CompositeDisposable;

import com.fenvano.carwash.R;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.event.OrderChangeEvent;
import com.fenvano.carwash.event.TokenChangeEvent;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.ui.BaseActivityConfig;
import com.fenvano.carwash.util.CryptoUtil;
import com.fenvano.carwash.util.PreferenceUtils;
import com.fenvano.carwash.util.RxBus;
import com.fenvano.carwash.util.ToastUtils;

import javax.inject.Inject;

public class LoginActivity extends AppCompatActivity implements
        InjectionMarker, BaseActivityConfig {

    /**
     * Written by LoginActivity_MembersInjector.injectFactory and handed to ViewModelProviders by
     * getViewModel, so it should be set before onCreate runs.
     */
    @Inject ViewModelProvider.Factory factory;

    /**
     * ViewModelProviders keeps one instance per activity, so repeated calls, including after a
     * configuration change, return the same view model.
     */
    public UserLoginViewModel getViewModel(){
        return ViewModelProviders.of(this, factory).get(UserLoginViewModel.class);
    }

    /**
     * Request codes matched in onActivityResult; an OK result for either one closes this screen as
     * well.
     */
    private static final int REQUEST_SIGN_UP = 1;
    private static final int REQUEST_SMS_LOGIN = 2;

    private EditText phoneEt;
    private EditText pwdEt;
    private Button loginBtn;
    private ProgressBar progressBar;
    private CheckBox checkBox;
    private UserLoginViewModel mViewModel;

    /**
     * Flipped by each tap on pwdVisibleIv; true shows the password as plain text, false masks it.
     */
    private boolean passwordVisible = false;

    /**
     * observeForm passes its subscription to this object's a method.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = getViewModel();

        // LiveData observers tied to this activity's lifecycle: they are called only while it is
        // started and are removed when it is destroyed.
        mViewModel.networkState()
                .observe(this, this::networkCallback);

        mViewModel.tokenResult()
                .observe(this, tokenResult -> {
                    // A null token result is ignored; otherwise the token is kept in preferences
                    // under "token".
                    if (tokenResult != null){
                        PreferenceUtils.putString(this, "token", tokenResult.getToken());
                    }
                });
    }

    /**
     * Handles every OperationResult from the view model; a null emission changes nothing.
     */
    private void networkCallback(OperationResult result) {
        if (result == null){
            return;
        }

        // While RUNNING, the button shows the in-progress label and is disabled, and the spinner
        // is visible. Any other status restores the label, enables the button and hides the
        // spinner.
        loginBtn.setText(result.getStatus() == OperationResult.Status.RUNNING ?
                "正在登录..." : "登录");
        loginBtn.setEnabled(result.getStatus() != OperationResult.Status.RUNNING);
        progressBar.setVisibility(result.getStatus() == OperationResult.Status.RUNNING ?
                View.VISIBLE : View.GONE);

        switch (result.getStatus()){
            case SUCCESS:
                try {
                    // Remembering follows the checkbox: checked stores the trimmed phone and the
                    // encrypted trimmed password, unchecked removes both keys.
                    if (checkBox.isChecked()){
                        PreferenceUtils.putString(this, "client_user",
                                phoneEt.getText().toString().trim());
                        PreferenceUtils.putString(this, "client_pwd",
                                CryptoUtil.encrypt(pwdEt.getText().toString().trim()));
                    }else {
                        PreferenceUtils.remove(this, "client_pwd");
                        PreferenceUtils.remove(this, "client_user");
                    }
                } catch (Exception e) {
                    // A failure while encrypting or saving is only printed. The finally block
                    // still runs, so the login completes and the screen closes even if nothing was
                    // remembered.
                    e.printStackTrace();
                }finally {
                    pwdEt.setText("");

                    // Both events go out on the RxBus singleton so its subscribers can react to
                    // the new login.
                    RxBus.getInstance().post(new OrderChangeEvent(4, "登录"));
                    RxBus.getInstance().post(new TokenChangeEvent(1, "login"));

                    onBackPressed();
                }
                break;
            case FAILED:
                // Only the password is cleared, so the phone stays in place for a retry, and the
                // message from the result is shown.
                pwdEt.setText("");
                showMessage(result.getMessage());
                break;
            default:
                break;
        }
    }

    /**
     * Finds every view that networkCallback and the listeners use. It wires login, the password
     * send action, the visibility toggle and navigation, then starts the form observer and
     * prefills any saved user.
     */
    @Override public void initView() {
        setContentView(R.layout.activity_user_login);

        phoneEt = findViewById(R.id.username);
        pwdEt = findViewById(R.id.password);
        loginBtn = findViewById(R.id.login_btn);
        progressBar = findViewById(R.id.progress);
        checkBox = findViewById(R.id.check_cb);

        // The raw text is passed untrimmed. formValid uses String.matches, which must fit the
        // whole string, so a phone with a leading space fails while 1 followed by exactly ten
        // digits passes.
        loginBtn.setOnClickListener(v -> {
            hideSoftKeyboard();
            UserLoginViewModel.UserParams params = new UserLoginViewModel.UserParams(phoneEt.getText().toString(),
                    pwdEt.getText().toString());
            if (formValid(params)){
                mViewModel.login(params);
            }
        });

        pwdEt.setOnEditorActionListener((v, ac, event) -> {
            // The keyboard's send action acts like a tap on login; returning true consumes it, and
            // other actions fall through to the default handling.
            if (ac == EditorInfo.IME_ACTION_SEND){
                loginBtn.performClick();
                return true;
            }
            return false;
        });

        ImageView pwdVisibleIv = findViewById(R.id.pwdVisibleIv);
        pwdVisibleIv.setOnClickListener(v -> {
            passwordVisible = !passwordVisible;

            // HideReturnsTransformationMethod shows the characters and
            // PasswordTransformationMethod masks them.
            pwdEt.setTransformationMethod(passwordVisible ?
                    HideReturnsTransformationMethod.getInstance() :
                    PasswordTransformationMethod.getInstance());
            // Moves the cursor back to the end of the text after the transformation changes.
            pwdEt.setSelection(pwdEt.getText().length());

            pwdVisibleIv.setImageResource(passwordVisible ?
                    R.drawable.password_invisible :
                    R.drawable.password_visible);
        });

        // Type "2" opens SignUpActivity in reset-password mode with no result expected. Type "1"
        // opens registration for a result, so a successful registration also closes this screen.
        findViewById(R.id.forget_btn).setOnClickListener(v ->
            startActivity(SignUpActivity.intentFor(this, "2")));
        findViewById(R.id.nav_sign_up_btn).setOnClickListener(v ->
            startActivityForResult(SignUpActivity.intentFor(this, "1"), REQUEST_SIGN_UP));
        // The phone typed so far is handed to SMS login.
        findViewById(R.id.smsLoginIv).setOnClickListener(v ->
            startActivityForResult(SmsLoginActivity.intentFor(this, phoneEt.getText().toString()),
                    REQUEST_SMS_LOGIN));

        observeForm();
        setupSavedUser();
    }

    /**
     * Both fields are filled only when a phone and a stored password exist. Decryption runs before
     * either setText, so if it throws, neither field is filled.
     */
    private void setupSavedUser() {
        String user = PreferenceUtils.getString(this, "client_user");
        String pwd = PreferenceUtils.getString(this, "client_pwd");

        timber.log.Timber.d("saved user :%s", user);

        if (!TextUtils.isEmpty(user) && !TextUtils.isEmpty(pwd)){
            try {
                String decryptedPwd = CryptoUtil.decrypt(pwd);
                phoneEt.setText(user);
                pwdEt.setText(decryptedPwd);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // With nothing stored the box starts checked. Each change is saved at once, but it only
        // decides whether credentials are kept at the next successful login.
        boolean isSave = PreferenceUtils.getBoolean(this, "client_user_is_save", true);
        checkBox.setChecked(isSave);
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            PreferenceUtils.putBoolean(this, "client_user_is_save", isChecked);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SignUpActivity sets RESULT_OK only after a successful request; a cancelled or failed
        // child leaves this screen open.
        if (requestCode == REQUEST_SIGN_UP && resultCode == RESULT_OK){
            onBackPressed();
        }else if (requestCode == REQUEST_SMS_LOGIN && resultCode == RESULT_OK){
            onBackPressed();
        }
    }

    private void observeForm(){
        // Enable the login button only while both fields have text
        disposable.add(io.reactivex.Observable.combineLatest(com.jakewharton.rxbinding2.widget.RxTextView.textChanges(phoneEt),
                com.jakewharton.rxbinding2.widget.RxTextView.textChanges(pwdEt), (phone, pwd) -> phone.length() > 0 && pwd.length() > 0
                ).subscribe(loginBtn::setEnabled));
    }

    /**
     * The first failing check shows its message and returns false. The phone must be exactly 11
     * digits starting with 1, and then the password must be non-empty.
     */
    private boolean formValid(UserLoginViewModel.UserParams params){
        if (!params.getPhone().matches("1[0-9]{10}")){
            showMessage("请输入正确格式的手机号");
            return false;
        }
        if (TextUtils.isEmpty(params.getPassword())){
            showMessage("请先输入密码");
            return false;
        }
        return true;
    }

    private void showMessage(String message){
        ToastUtils.showSnackbar(message, this);
    }

    @Override public int getToolbarTitle() {
        return R.string.login;
    }

    /**
     * Uses the focused view's window token; with nothing focused it does nothing.
     */
    public void hideSoftKeyboard() {
        if(getCurrentFocus()!=null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null){
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
    }
}
