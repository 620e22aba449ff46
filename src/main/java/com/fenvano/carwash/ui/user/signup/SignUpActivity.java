/*
 * Serves both registration and password reset, chosen by the "signUpType" extra. "1" means
 * registration and any other value means reset, which changes the labels, the title, the agreement
 * group and whether the agreement must be accepted. The user requests an SMS code through sendSms,
 * and a successful send starts a 120-second Handler countdown before the code can be requested
 * again. Submitting checks the form and calls signUp. On success the token is stored, RESULT_OK is
 * set, change events are posted and the activity closes.
 */
package com.fenvano.carwash.ui.user.signup;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;

import io.reactivex.disposables.CompositeDisposable;

import com.fenvano.carwash.R;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.event.OrderChangeEvent;
import com.fenvano.carwash.event.TokenChangeEvent;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.ui.BaseActivityConfig;
import com.fenvano.carwash.ui.components.WebsiteActivity;
import com.fenvano.carwash.util.PreferenceUtils;
import com.fenvano.carwash.util.RxBus;
import com.fenvano.carwash.util.ToastUtils;

import java.util.Locale;

import javax.inject.Inject;

public class SignUpActivity extends AppCompatActivity implements
        InjectionMarker, BaseActivityConfig {

    @Inject ViewModelProvider.Factory factory;
    private SignUpViewModel mViewModel;

    private EditText phoneEt;
    private EditText pwdEt;
    private EditText smsEt;
    private Button smsBtn;
    private Button signUpBtn;
    private ProgressBar progressBar;
    private CheckBox aggrementCheck;

    private Handler handler;
    /**
     * Seconds left before the SMS button can be used again; timeGo resets it to 120 and
     * timerRunnable counts it down.
     */
    private int timeLeft = 120;

    private String type;

    private static final String EXTRA_SIGN_UP_TYPE = "signUpType";

    /**
     * Builds the launch intent. Type "1" opens registration, and any other value, such as the "2"
     * sent from the login screen, opens password reset.
     */
    public static Intent intentFor(Context context, String type){
        Intent intent = new Intent(context, SignUpActivity.class);
        intent.putExtra(EXTRA_SIGN_UP_TYPE, type);
        return intent;
    }

    private final CompositeDisposable disposable = new CompositeDisposable();

    private SignUpViewModel getViewModel(){
        return ViewModelProviders.of(this, factory).get(SignUpViewModel.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        type = getIntent().getStringExtra(EXTRA_SIGN_UP_TYPE);
        signUpBtn.setText("1".equals(type) ? "注册" : "重置密码");
        mViewModel = getViewModel();
        mViewModel.init(type);

        // Sending the code and submitting have separate status streams, so each button tracks only
        // its own request.
        mViewModel.sendSmsNetworkState()
                .observe(this, this::smsNetworkCallback);
        mViewModel.signUpNetworkState()
                .observe(this, this::signupNetworkCallback);
        mViewModel.signUpTokenResult()
                .observe(this, tokenResult -> {
                    if (tokenResult != null){
                        PreferenceUtils.putString(this, "token", tokenResult.getToken());
                    }
                });
    }

    // Counts down the resend delay of the SMS button once per second
    private final Runnable timerRunnable = new Runnable() {
        // Example: timeGo shows "120 s", the first tick a second later shows "119 s", and the
        // 120th tick reaches 0, re-enables the button and stops rescheduling. Disabling the button
        // on every tick overrides the enable coming from the phone-field subscription.
        @Override public void run() {
            timeLeft--;
            smsBtn.setText(String.format(Locale.CHINA, "%d s", timeLeft));
            smsBtn.setEnabled(false);
            if (timeLeft <=0){
                handler.removeCallbacks(this);
                smsBtn.setEnabled(true);
                smsBtn.setText("重新获取");
                return;
            }
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * The button and spinner follow RUNNING as on the login screen, with labels chosen by type.
     */
    private void signupNetworkCallback(OperationResult result) {
        signUpBtn.setEnabled(result.getStatus() != OperationResult.Status.RUNNING);
        String requesting = "1".equals(type) ? "注册中..." : "密码重置中...";
        String success = "1".equals(type) ? "注册" : "重置密码";
        signUpBtn.setText(result.getStatus() == OperationResult.Status.RUNNING
                ? requesting : success);
        progressBar.setVisibility(result.getStatus() == OperationResult.Status.RUNNING ?
                View.VISIBLE : View.GONE);

        switch (result.getStatus()){
            case SUCCESS:
                // RESULT_OK lets LoginActivity, which starts registration for a result, close
                // itself as well; onBackPressed then finishes and delivers it.
                setResult(RESULT_OK);

                RxBus.getInstance().post(new OrderChangeEvent(4, "注册"));
                RxBus.getInstance().post(new TokenChangeEvent(2, "sign up"));

                SignUpActivity.this.onBackPressed();
                break;
            case FAILED:
                showMessage(result.getMessage());
                break;
        }
    }

    private void smsNetworkCallback(OperationResult result) {
        if (result == null){
            return;
        }
        smsBtn.setText(result.getStatus() == OperationResult.Status.RUNNING ?
                "发送中..." : "获取验证码");
        // Enabled only after FAILED, so the user can retry. It stays disabled while RUNNING, which
        // blocks a second send, and after SUCCESS, where the countdown takes over.
        smsBtn.setEnabled(result.getStatus() == OperationResult.Status.FAILED);

        switch (result.getStatus()){
            case SUCCESS:
                timeGo();
                break;
            case FAILED:
                showMessage(result.getMessage());
                break;
        }
    }

    /**
     * Creates the Handler on first use. It removes any pending tick before posting, so a second
     * successful send restarts the countdown instead of running two timers.
     */
    private void timeGo() {
        if (handler == null){
            handler = new Handler();
        }
        timeLeft = 120;
        smsBtn.setText(String.format(Locale.CHINA, "%d s", timeLeft));
        handler.removeCallbacks(timerRunnable);
        handler.postDelayed(timerRunnable, 1000);
    }

    @Override public void initView() {
        setContentView(R.layout.activity_sign_up);
        // The type is read here as well because the agreement group's visibility below depends on
        // it.
        type = getIntent().getStringExtra(EXTRA_SIGN_UP_TYPE);

        signUpBtn = findViewById(R.id.sign_up_btn);
        smsBtn = findViewById(R.id.sms_btn);
        phoneEt = findViewById(R.id.username);
        pwdEt = findViewById(R.id.password);
        smsEt = findViewById(R.id.sms);
        progressBar = findViewById(R.id.progress);
        aggrementCheck = findViewById(R.id.agreements_check);

        smsBtn.setOnClickListener(v -> {
            hideSoftKeyboard();
            String phone = phoneEt.getText().toString().trim();
            // The trimmed phone must be 1 followed by ten digits before a code is requested.
            if (phone.matches("1[0-9]{10}")){
                mViewModel.sendSms(phone);
            }else {
                showMessage("请输入正确格式的手机号");
            }
        });

        signUpBtn.setOnClickListener(v -> {
            hideSoftKeyboard();
            SignUpViewModel.SignUpParams params = new SignUpViewModel.SignUpParams(phoneEt.getText().toString(),
                    smsEt.getText().toString(), pwdEt.getText().toString());
            if (formValid(params)){
                mViewModel.signUp(params);
            }
        });

        pwdEt.setOnEditorActionListener((v, ac, event) -> {
            if (ac == EditorInfo.IME_ACTION_SEND){
                signUpBtn.performClick();
                return true;
            }
            return false;
        });

        findViewById(R.id.agreements_text).setOnClickListener(v ->
                startActivity(WebsiteActivity.intentFor(this, "https://www.company.example/user-c.html")));

        // The agreement group is visible only for registration, matching formValid, which demands
        // the checkbox only when type is "1".
        findViewById(R.id.sign_up_group)
                .setVisibility("1".equals(type) ? View.VISIBLE : View.GONE);

        observeForm();
    }

    /**
     * Submit is enabled only while all three fields have text. The SMS button follows the phone
     * field alone, though the countdown and smsNetworkCallback can disable it again.
     */
    private void observeForm() {
        disposable.add(io.reactivex.Observable.combineLatest(com.jakewharton.rxbinding2.widget.RxTextView.textChanges(phoneEt),
                com.jakewharton.rxbinding2.widget.RxTextView.textChanges(pwdEt), com.jakewharton.rxbinding2.widget.RxTextView.textChanges(smsEt),
                (phone, pwd, sms) -> phone.length() > 0 && pwd.length() > 0 && sms.length() > 0
                ).subscribe(signUpBtn::setEnabled)
        );

        disposable.add(com.jakewharton.rxbinding2.widget.RxTextView.textChanges(phoneEt).map(phone -> phone.length() > 0)
                .subscribe(smsBtn::setEnabled));
    }

    /**
     * The checks stop at the first failure: an 11-digit phone starting with 1, a non-empty code, a
     * password of at least six characters (six passes, five fails), and then, for registration
     * only, the accepted agreement.
     */
    private boolean formValid(SignUpViewModel.SignUpParams params){
        if (!params.getPhone().matches("1[0-9]{10}")){
            showMessage("请输入正确格式的手机号");
            return false;
        }
        if (TextUtils.isEmpty(params.getSms())){
            showMessage("请输入手机验证码");
            return false;
        }

        if(params.getPassword().length() < 6) {
            showMessage("请输入六位以上密码");
            return false;
        }
        if (type.equals("1") && !aggrementCheck.isChecked()){
            showMessage("请先同意用户协议");
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposable.dispose();
        if (handler != null){
            handler.removeCallbacks(timerRunnable);
        }
    }

    @Override public int getToolbarTitle() {
        // Reads the extra directly rather than the type field, so the result does not depend on
        // whether onCreate or initView has run yet.
        String type = getIntent().getStringExtra(EXTRA_SIGN_UP_TYPE);
        return "1".equals(type) ? R.string.register : R.string.reset_pwd;
    }

    private void showMessage(String message){
        ToastUtils.showSnackbar(message, this);
    }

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
