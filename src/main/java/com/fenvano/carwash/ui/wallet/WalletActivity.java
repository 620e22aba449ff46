/*
 * An activity whose only content is R.layout.container. On first creation it asks a
 * NavigationController built over itself to show the wallet screen. It also exposes its injected
 * fragment injector so that the fragments it hosts can be injected.
 */
package com.fenvano.carwash.ui.wallet;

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

public class WalletActivity extends AppCompatActivity implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> injector;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container);
        NavigationController navigationController = new NavigationController(this);
        // savedInstanceState is non-null only when the activity is recreated, and then the
        // framework restores its existing fragments itself. This check makes navigation run just
        // once.
        if (savedInstanceState == null) {
            navigationController.navigateToWallet();
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return injector;
    }
}
