/*
 * First step of SMS login: collects a phone number, optionally prefilled from the arguments, and
 * checks both the number and the agreement checkbox before moving on. When both pass, it replaces
 * the activity's container with SmsCodeInputFragment for the trimmed number. That step is added to
 * the back stack, so Back returns here. The fragment also opens the user agreement page and offers
 * a way back out of the flow.
 */
package com.fenvano.carwash.ui.user.signup;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.fenvano.carwash.R;
import com.fenvano.carwash.ui.components.WebsiteActivity;
import com.fenvano.carwash.util.ToastUtils;

public class SmsInputPhoneFragment extends Fragment {
    private static final String KEY_PHONE = "keyPhone";

    private String phone;
    private CheckBox agreementsCheck;
    private EditText phoneEt;

    static Fragment newInstance(String phone) {
        Fragment fragment = new SmsInputPhoneFragment();

        Bundle args = new Bundle();
        args.putString(KEY_PHONE, phone);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getString returns null when the key is missing; the isEmpty check in onViewCreated
        // treats null and empty alike.
        phone = getArguments() == null ? "" : getArguments().getString(KEY_PHONE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_input_phone, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getActivity() == null) return;

        ((SmsLoginActivity) getActivity()).setActionBarTitle("输入手机号");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        phoneEt = view.findViewById(R.id.phoneEt);
        agreementsCheck = view.findViewById(R.id.agreements_check);

        if (!TextUtils.isEmpty(phone)) {
            phoneEt.setText(phone);
        }

        view.findViewById(R.id.getSmsBtn).setOnClickListener(v -> {
            // getFragmentManager can be null once the fragment is detached, in which case the
            // transaction is skipped.
            if (formValid() && getFragmentManager() != null) {
                getFragmentManager().beginTransaction()
                        .replace(R.id.container, SmsCodeInputFragment.newInstance(phoneEt.getText().toString().trim()))
                        .addToBackStack(null)
                        .commit();
            }
        });

        view.findViewById(R.id.switchLoginTv).setOnClickListener(v -> {
            if (getActivity() != null) {
                // The activity adds this fragment without a back stack entry, so Back here leaves
                // the login activity.
                getActivity().onBackPressed();
            }
        });

        view.findViewById(R.id.agreements_text).setOnClickListener(v -> startActivity(
                // 打开网页页面，展示用户协议
                WebsiteActivity.intentFor(getActivity(), "https://www.service-provider.example/user-c.html")));
    }

    private boolean formValid() {
        // Accepts exactly 11 digits starting with 1 after trimming, e.g. "12345678901". The checks
        // run in order and only the first failure is shown.
        if (!phoneEt.getText().toString().trim().matches("1[0-9]{10}")) {
            ToastUtils.showSnackbar("请输入正确格式的手机号", getActivity());
            return false;
        }

        if (!agreementsCheck.isChecked()) {
            ToastUtils.showSnackbar("请先同意用户协议", getActivity());
            return false;
        }

        return true;
    }
}
