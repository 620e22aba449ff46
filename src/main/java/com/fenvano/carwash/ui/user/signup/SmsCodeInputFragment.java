/*
 * Second step of SMS login: requests a code for the phone number it was created with, counts down
 * before a resend is allowed, and submits the entered six-digit code. It obtains SmsLoginViewModel
 * through the injected factory in onActivityCreated. With a new view model it requests a code and
 * starts observing the send state, the login state and the token. While resumed on KitKat or
 * later, it listens for incoming SMS broadcasts and copies the received message into the code
 * field. A successful login stores the token, posts order and token change events on RxBus, and
 * finishes the activity with RESULT_OK.
 */
package com.fenvano.carwash.ui.user.signup;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.event.OrderChangeEvent;
import com.fenvano.carwash.event.TokenChangeEvent;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.ui.components.PinEntryEditText;
import com.fenvano.carwash.util.DelayHandler;
import com.fenvano.carwash.util.PreferenceUtils;
import com.fenvano.carwash.util.RxBus;
import com.fenvano.carwash.util.ToastUtils;

import java.util.Locale;

import javax.inject.Inject;

public class SmsCodeInputFragment extends Fragment implements InjectionMarker {
    private static final String KEY_PHONE = "keyPhone";

    /**
     * Assigned in onActivityCreated, which runs after onViewCreated, so the click listeners read
     * it only when a click arrives, not during setup.
     */
    private SmsLoginViewModel mViewModel;
    private String phone;

    /**
     * Drives the resend countdown; timerTask reposts itself here once a second.
     */
    private DelayHandler handler = new DelayHandler();
    private TextView getSmsTv;
    private Button loginBtn;
    private TextView smsLoadHintTv;
    private PinEntryEditText pinEntryEt;
    /**
     * Seconds left before a new code may be requested; reset to 120 when the countdown ends.
     */
    private long timeLeft = 120;
    private SMSBroadcastReceiver mSMSBroadcastReceiver = new SMSBroadcastReceiver();

    @Inject
    ViewModelProvider.Factory factory;

    static Fragment newInstance(String phone) {
        Fragment fragment = new SmsCodeInputFragment();
        Bundle args = new Bundle();
        args.putString(KEY_PHONE, phone);
        fragment.setArguments(args);
        return fragment;
    }

    private SmsLoginViewModel getViewModel() {
        return ViewModelProviders.of(this, factory).get(SmsLoginViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The empty string covers only missing arguments; a bundle without the key still yields
        // null.
        phone = getArguments() == null ? "" : getArguments().getString(KEY_PHONE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sms_code_login, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() == null) return;

        ((SmsLoginActivity) getActivity()).setActionBarTitle("输入验证码");

        // Registration uses the same version check as the unregister call in onPause, so the two
        // always happen under the same condition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            registerSmsBroadcast();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Unregistering on pause keeps the receiver from outliving the visible screen; it is
            // registered again on the next onResume.
            getActivity().unregisterReceiver(mSMSBroadcastReceiver);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getSmsTv = view.findViewById(R.id.getSmsTv);
        smsLoadHintTv = view.findViewById(R.id.smsLoadHintTv);
        pinEntryEt = view.findViewById(R.id.pinEntryEt);

        // Lets the user ask for another code; this view is hidden while the countdown runs.
        getSmsTv.setOnClickListener(v -> mViewModel.sendSms(phone));

        loginBtn = view.findViewById(R.id.loginBtn);
        loginBtn.setOnClickListener(v -> login());

        // Auto-submits as soon as six characters are entered, going through login() so the same
        // checks apply.
        pinEntryEt.setOnPinEnteredListener(str -> {
            if (str.toString().length() == 6) {
                loginBtn.performClick();
            }
        });
    }

    private void login() {
        // Guards manual taps on the login button when fewer than six characters have been entered.
        if (pinEntryEt.getText().length() < 6) {
            ToastUtils.showSnackbar("请先输入验证码", getActivity());
            return;
        }

        hideSoftKeyboard();

        mViewModel.login(new SmsLoginViewModel.SmsLoginParams(phone, pinEntryEt.getText().toString()));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = getViewModel();

        // "3" is passed as the register type for every request this fragment makes.
        // A code is requested as soon as a new view model is ready, so the user does not have to tap
        // first; a view model kept over a recreation has sent it already.
        if (mViewModel.init("3")) {
            mViewModel.sendSms(phone);
        }

        mViewModel.sendSmsNetworkState().observe(this, this::sendSmsStateCallback);

        // The token is saved under the "token" preference key whenever a non-null one arrives,
        // independently of the login state callback.
        mViewModel.tokenResult().observe(this, tokenResult -> {
            if (tokenResult != null) {
                PreferenceUtils.putString(getActivity(), "token", tokenResult.getToken());
            }
        });

        mViewModel.loginState().observe(this, this::loginStateCallback);
    }

    private void loginStateCallback(OperationResult operationResult) {
        if (operationResult == null || getActivity() == null) return;

        // While RUNNING, the button shows a progress label and is disabled, which blocks a second
        // submission; any other status restores the label and enables the button.
        loginBtn.setText(operationResult.getStatus() == OperationResult.Status.RUNNING ? "正在登录..." : "登录");
        loginBtn.setEnabled(operationResult.getStatus() != OperationResult.Status.RUNNING);

        switch (operationResult.getStatus()) {
            case FAILED:
                ToastUtils.showSnackbar(operationResult.getMessage(), getActivity());
                // Clearing the field on failure lets a fresh code be typed or received; the pin
                // listener then submits again once six characters are entered.
                pinEntryEt.setText(null);
                break;
            case SUCCESS:
                RxBus.getInstance().post(new OrderChangeEvent(4, "login"));
                RxBus.getInstance().post(new TokenChangeEvent(1, "login"));
                // RESULT_OK tells the screen that started this activity that login succeeded.
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void registerSmsBroadcast() {
        if (getActivity() == null) return;

        // Any received message is written as it is into the pin field; the null check covers a
        // broadcast that arrives before the field is set.
        mSMSBroadcastReceiver.setOnReceiveListener(message -> {
            if (pinEntryEt != null) {
                pinEntryEt.setText(message);
            }
        });
        IntentFilter intentFilter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
        // Highest priority asks the system to deliver this broadcast to this receiver ahead of
        // other receivers registered for it.
        intentFilter.setPriority(Integer.MAX_VALUE);
        getActivity().registerReceiver(mSMSBroadcastReceiver, intentFilter);
    }

    private void sendSmsStateCallback(OperationResult state) {
        if (state == null) return;

        switch (state.getStatus()) {
            case RUNNING:
                smsLoadHintTv.setText("正在获取验证码，请稍后...");
                break;
            case SUCCESS:
                getSmsTv.setText("重新获取验证码");
                // Hiding the button blocks new requests until timerTask finishes the countdown and
                // shows it again.
                getSmsTv.setVisibility(View.GONE);

                // Removing pending ticks first keeps a repeated success from running two
                // countdowns at once, which would subtract two seconds every second.
                handler.removeCallbacks(timerTask);
                handler.postDelayed(timerTask, 1000);
                break;
            case FAILED:
                ToastUtils.showSnackbar(state.getMessage(), getActivity());
                getSmsTv.setText("获取失败，点击重新获取");
                getSmsTv.setVisibility(View.VISIBLE);
                smsLoadHintTv.setText("请输入验证码：");
                break;
        }
    }

    /**
     * Each run subtracts one second and reposts itself after 1000 ms. Starting from 120, the hint
     * shows 119 after the first second. On the 120th tick timeLeft reaches 0, is reset to 120, and
     * the resend button reappears.
     */
    private Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            timeLeft--;

            smsLoadHintTv.setText(String.format(Locale.CHINA,"请输入验证码（%d秒后重发）:", timeLeft));

            if (timeLeft <= 0) {
                timeLeft = 120;
                smsLoadHintTv.setText("请输入验证码：");

                getSmsTv.setVisibility(View.VISIBLE);

                // This run is not reposted, so the loop stops; the call only clears any other
                // pending copy.
                handler.removeCallbacks(this);
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Stops the countdown so that no tick updates the views of a destroyed layout.
        handler.removeCallbacks(timerTask);
    }

    public void hideSoftKeyboard() {
        if (getActivity() == null) return;

        // Hiding the keyboard needs the window token of the focused view; with nothing focused,
        // there is nothing to hide.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
