/*
 * Hosts the order screens in one container layout. On first creation it reads the order_status and
 * order_id extras and asks a NavigationController to show either the order list for that status or
 * the pay-order details for that id. Child fragments are injected through supportFragmentInjector,
 * which returns the field filled by OrderActivity_MembersInjector.
 */
package com.fenvano.carwash.ui.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;

import com.fenvano.carwash.R;
import com.fenvano.carwash.ui.navigation.NavigationController;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * 订单相关的容器页
 */

public class OrderActivity extends AppCompatActivity implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> supportFragmentInjector;

    static {
        // Runs once when the class loads, before any layout here is inflated, so AppCompat can
        // load vector drawables referenced from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container);

        NavigationController navigationController = obtainNavigationController(this);
        int status = getIntent().getIntExtra("order_status", 0);
        long orderId = getIntent().getLongExtra("order_id", 0L);
        // On recreation the fragment manager restores the fragment already shown, so navigating
        // again would add a second one on top.
        if (savedInstanceState == null) {
            // A missing order_id reads as 0. For example, an intent carrying only order_status=2
            // opens the list for status 2, and any nonzero id opens the pay details instead.
            if (orderId == 0) {
                navigationController.navigateToOrderList(status);
            }else {
                navigationController.navigateToPayOrderDetails(orderId);
            }
        }
    }

    /**
     * Returns a new controller on every call; OrderListFragment also calls this to navigate within
     * the hosting activity.
     */
    public static NavigationController obtainNavigationController(FragmentActivity activity) {
        return new NavigationController(activity);
    }


    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return supportFragmentInjector;
    }
}
