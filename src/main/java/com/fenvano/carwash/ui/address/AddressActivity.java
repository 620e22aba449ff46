/*
 * Hosts the address screens. On first creation it reads the current address, current location, a
 * temporary-address flag and a navigation mode from the launching intent and hands them to a
 * NavigationController, which shows the address list. It also gives fragments their injector, and
 * it passes a point picked on AddressMapFragment back to the AddressEditFragment beneath it.
 */
package com.fenvano.carwash.ui.address;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;

import com.amap.api.services.core.PoiItem;
import com.fenvano.carwash.R;
import com.fenvano.carwash.persistence.entity.AddressEntity;
import com.fenvano.carwash.ui.navigation.NavigationController;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class AddressActivity extends AppCompatActivity
        implements AddressMapFragment.OnPoiItemClickListener, HasSupportFragmentInjector {

    /**
     * This field is not injected. onCreate fills it, and each call to obtainNavigationController
     * builds a separate controller.
     */
    NavigationController navigationController;

    @Inject DispatchingAndroidInjector<Fragment> supportFragmentInjector;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);

        navigationController = obtainNavigationController(this);

        AddressEntity address = (AddressEntity) getIntent().getSerializableExtra("com.carwash.order.currentAddress");
        AddressEntity location = (AddressEntity) getIntent().getSerializableExtra("com.carwash.order.currentLocation");
        boolean tempAddress = getIntent().getBooleanExtra("tempAddress", false);
        // When the launcher omits them, navigation defaults to 1 and tempAddress to false, while
        // the two address extras come back null.
        int navigation = getIntent().getIntExtra("navigation", 1);

        // This runs only on first creation. After a restore the fragment manager brings back the
        // fragments itself, so navigating again would add a second list.
        if (savedInstanceState == null) {
            navigationController.navigateToAddressList(navigation, address, location, tempAddress);
        }

    }

    public static NavigationController obtainNavigationController(FragmentActivity activity) {
        return new NavigationController(activity);
    }


    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return supportFragmentInjector;
    }

    @Override
    public void onPoiItemClick(PoiItem poiItem) {
        // Going back first leaves the map screen, so the content frame should now hold the edit
        // screen the point was picked for. Any other fragment there gets nothing.
        onBackPressed();
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (f instanceof AddressEditFragment) {
            ((AddressEditFragment) f).updateAddressSelected(poiItem);
        }
    }
}
