/*
 * Hosts the comment screen and lets its fragments be injected by Dagger. On first creation it
 * reads the order passed under "order_obj" in the launching Intent and asks a NavigationController
 * to show the comment screen for that order. When that extra is missing, nothing is navigated to
 * and the container stays empty.
 */
package com.fenvano.carwash.ui.comment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;

import com.fenvano.carwash.R;
import com.fenvano.carwash.persistence.entity.OrderEntity;
import com.fenvano.carwash.ui.navigation.NavigationController;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class CommentActivity extends AppCompatActivity implements HasSupportFragmentInjector {

    /**
     * Set by CommentActivity_MembersInjector and returned from supportFragmentInjector, so
     * fragments attached here can request injection.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> supportFragmentInjector;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container);
        final NavigationController navigationController = obtainNavigationController(this);
        final OrderEntity order = (OrderEntity) getIntent().getSerializableExtra("order_obj");
        // Skipped when the activity is recreated from saved state, so returning to the screen does
        // not navigate to the comment screen a second time.
        if (savedInstanceState == null) {
            if (order != null){
                navigationController.navigateToComment(order);
            }
        }
    }

    /**
     * Builds a new NavigationController on every call; no instance is kept.
     */
    public static NavigationController obtainNavigationController(FragmentActivity activity) {
        return new NavigationController(activity);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return supportFragmentInjector;
    }
}
