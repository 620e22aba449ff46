/*
 * Hosts the message screen: it inflates a bare container layout and, only on a fresh start, asks a
 * NavigationController to place the message list in it. It also hands out the Dagger fragment
 * injector it receives by field injection, so fragments shown here can be injected.
 */
package com.fenvano.carwash.ui.message;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;

import com.fenvano.carwash.R;
import com.fenvano.carwash.ui.navigation.NavigationController;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class MessageActivity extends AppCompatActivity implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> injector;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container);
        NavigationController navigationController = obtainNavigationController(this);
        // A non-null bundle means the activity is being recreated and its fragments come back from
        // saved state, so navigating again would add a second list.
        if (savedInstanceState == null) {
            navigationController.navigateToMessageList();
        }
    }

    public static NavigationController obtainNavigationController(FragmentActivity activity) {
        return new NavigationController(activity);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return injector;
    }
}
