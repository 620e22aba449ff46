/*
 * Hosts the order detail screen. intentFor packs an id into the order_id extra, and onCreate reads
 * it back and asks a NavigationController to show the detail fragment for it, on first creation
 * only. The injector field serves child fragments through supportFragmentInjector.
 */
package com.fenvano.carwash.ui.order;

import android.content.Context;
import android.content.Intent;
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

/**
 * 订单详情容器页
 */

public class OrderDetailActivity extends AppCompatActivity implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> injector;

    /**
     * The id is stored as a long under order_id, the same key onCreate reads back and
     * OrderListFragment.onItemClick writes.
     */
    public static Intent intentFor(Context context, long appointmentId) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("order_id", appointmentId);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container);

        NavigationController navigationController = new NavigationController(this);
        // Without the extra the id reads as 0, and that 0 is still passed to
        // navigateToOrderDetail.
        long appintmentId = getIntent().getLongExtra("order_id", 0);
        // Skipped on recreation because the restored detail fragment is already in place.
        if (savedInstanceState == null) {
            navigationController.navigateToOrderDetail(appintmentId);
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return injector;
    }
}
