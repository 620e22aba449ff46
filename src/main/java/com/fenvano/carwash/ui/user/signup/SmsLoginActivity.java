/*
 * Hosts the SMS login flow and places SmsInputPhoneFragment in its container on first creation,
 * passing along any phone number from the launching Intent. It requests READ_SMS at start and
 * supplies fragments with the injector it receives. Its fragments call setActionBarTitle to change
 * the title as each one is shown.
 */
package com.fenvano.carwash.ui.user.signup;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import io.reactivex.disposables.CompositeDisposable;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.fenvano.carwash.R;
import com.fenvano.carwash.ui.BaseActivityConfig;
import com.fenvano.carwash.util.StringUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class SmsLoginActivity extends AppCompatActivity implements BaseActivityConfig, HasSupportFragmentInjector {
    private static final String EXTRA_PHONE = "phone";

    @Inject
    DispatchingAndroidInjector<Fragment> injector;

    private CompositeDisposable disposable = new CompositeDisposable();

    /**
     * The phone extra is optional; onCreate turns a missing value into an empty string.
     */
    static Intent intentFor(Context context, String phone) {
        Intent intent = new Intent(context, SmsLoginActivity.class);
        intent.putExtra(EXTRA_PHONE, phone);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        String phone = intent.getStringExtra(EXTRA_PHONE);

        // Runs only on a fresh start, because after recreation the fragment manager restores the
        // existing fragments and adding another would create a duplicate. commitNow adds the
        // fragment synchronously.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, SmsInputPhoneFragment.newInstance(StringUtils.nullToEmpty(phone)))
                    .commitNow();
        }

        RxPermissions rxPermissions = new RxPermissions(this);

        // The grant result is not used here.
        disposable.add(rxPermissions
                .request(Manifest.permission.READ_SMS)
                .subscribe(granted -> {}));
    }

    @Override
    protected void onDestroy() {
        disposable.dispose();
        super.onDestroy();
    }

    @Override
    public void initView() {
        // Supplies the layout that holds R.id.container, which the fragment transaction in
        // onCreate targets.
        setContentView(R.layout.activity_sms_login);
    }

    public void setActionBarTitle(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return injector;
    }

    @Override
    public int getToolbarTitle() {
        return R.string.input_phone_no;
    }
}
