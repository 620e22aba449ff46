/*
 * Hosts the top-up screen. It inflates a bare container layout, lets NavigationController place
 * the charge content in it, and hands out the Dagger fragment injector so that fragments attached
 * here can be injected through HasSupportFragmentInjector.
 */
package com.fenvano.carwash.ui.wallet.charge;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.fenvano.carwash.R;
import com.fenvano.carwash.ui.navigation.NavigationController;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class ChargeActivity extends AppCompatActivity implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> injector;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container);
        NavigationController navigationController = new NavigationController(this);
        // Navigate only on a fresh start. After recreation the fragment manager restores the
        // existing fragment, so navigating again would add a second copy.
        if (savedInstanceState == null) {
            navigationController.navigateToChargeWithNoStack();
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return injector;
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

}
