/*
 * Hosts the user-info editing screen. It sets a container layout and, only on first creation, asks
 * a NavigationController to show the modify-user fragment. As a HasSupportFragmentInjector, it
 * returns its injected DispatchingAndroidInjector so that fragments attached to it can be
 * injected.
 */
package com.fenvano.carwash.ui.user;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;

import com.fenvano.carwash.R;
import com.fenvano.carwash.ui.navigation.NavigationController;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class UserInfoActivity extends AppCompatActivity implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> supportFragmentInjector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container);
        NavigationController navigationController = obtainNavigationController(this);
        // On recreation, savedInstanceState is non-null and the fragment manager restores the
        // existing fragment, so this navigation runs only for a fresh activity.
        if (savedInstanceState == null) {
            navigationController.navigateToUserModify();
        }
    }

    /**
     * Builds a new NavigationController on each call; nothing is cached.
     */
    public static NavigationController obtainNavigationController(
            FragmentActivity activity) {
        return new NavigationController(
                activity);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return this.supportFragmentInjector;
    }
}
