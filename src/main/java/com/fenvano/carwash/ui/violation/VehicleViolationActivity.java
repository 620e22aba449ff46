/*
 * An activity that shows CarViolationFragment inside R.id.container and hands out its injected
 * fragment injector, so that the fragments it hosts can receive their dependencies. The content
 * view and the fragment are set up in initView, which comes from the BaseActivityConfig contract
 * along with getToolbarTitle, which supplies the title resource.
 */
package com.fenvano.carwash.ui.violation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.fenvano.carwash.R;
import com.fenvano.carwash.ui.BaseActivityConfig;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class VehicleViolationActivity extends AppCompatActivity implements BaseActivityConfig, HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> injector;

    /**
     * This only delegates to super. The layout and the fragment are attached in initView, not
     * here.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return injector;
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_vehicle_violation);
        // replace, so a fragment restored when the activity is recreated is dropped, not overlapped
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, CarViolationFragment.newInstance())
                .commit();
    }

    @Override
    public int getToolbarTitle() {
        return R.string.violation;
    }
}
