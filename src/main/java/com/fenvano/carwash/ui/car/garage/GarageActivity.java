/*
 * Hosts the garage screens in a single container layout. On first creation only, it asks a
 * NavigationController to show the garage list, passing the "navigation" extra (default 0) and the
 * current car id extra (default -1). It also exposes a Dagger dispatching injector so its support
 * fragments can be injected.
 */
package com.fenvano.carwash.ui.car.garage;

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

public class GarageActivity extends AppCompatActivity implements HasSupportFragmentInjector {

	@Inject
	DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

	public static final String EXTRA_CURRENT_CAR_ID = "currentCarId";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.container);

		int navTo = getIntent().getIntExtra("navigation", 0);
		long carId = getIntent().getLongExtra(EXTRA_CURRENT_CAR_ID, -1);
		NavigationController controller = obtainNavigationController(this);
		// After recreation the fragment manager restores the existing fragments, so navigating
		// again would add a duplicate.
		if (savedInstanceState == null) {
			controller.navigateToGarageList(navTo, carId);
		}
	}

	/**
	 * Builds a new controller bound to the given activity on every call; nothing is cached.
	 */
	public static NavigationController obtainNavigationController(FragmentActivity activity) {
		return new NavigationController(activity);
	}

	@Override
	public AndroidInjector<Fragment> supportFragmentInjector() {
		return dispatchingAndroidInjector;
	}
}
