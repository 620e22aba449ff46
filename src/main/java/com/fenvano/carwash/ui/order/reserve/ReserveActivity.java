/*
 * Hosts the reservation flow in a single content frame. It reads the car, the address, the
 * location, the product list and the invite details from the launching intent and hands them to
 * NavigationController, which places the reserve screen. It also supplies the fragment injector
 * for its fragments. As the address map's click callback, it forwards a picked POI to the address
 * edit screen beneath the map.
 */
package com.fenvano.carwash.ui.order.reserve;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.fenvano.carwash.R;
import com.fenvano.carwash.ui.address.AddressEditFragment;
import com.fenvano.carwash.ui.address.AddressMapFragment;
import com.fenvano.carwash.ui.navigation.NavigationController;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.ArrayList;

import javax.inject.Inject;

public class ReserveActivity extends AppCompatActivity implements
        AddressMapFragment.OnPoiItemClickListener, HasSupportFragmentInjector {

    /**
     * Intent extra keys read in onCreate, which callers must match; the invite code and invite
     * type keys are plain literals inside onCreate.
     */
    public static final String EXTRA_CAR_ID = "com.carwash.order.carId";

    public static final String EXTRA_CURRENT_SELECT_ADDRESS = "com.carwash.order.currentAddress";

    public static final String EXTRA_CURRENT_LATLNG = "LAT_LNG";

    public static final String EXTRA_CURRENT_LOCATION_ADDRESS = "com.carwash.order.currentLocation";

    public static final String EXTRA_USE_TEMP_ADDRESS = "tempAddress";

    public static final String EXTRA_PRODUCTS = "com.carwash.order.products";

    @Inject
    DispatchingAndroidInjector<Fragment> supportFragmentInjector;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container);

        NavigationController navigationController = obtainNavigationController(this);
        // -1 is used when no car id was passed, and it is forwarded unchanged.
        long carId = getIntent().getLongExtra(EXTRA_CAR_ID, -1);
        String currentAddress = getIntent().getStringExtra(EXTRA_CURRENT_SELECT_ADDRESS);
        LatLng latLng = getIntent().getParcelableExtra(EXTRA_CURRENT_LATLNG);
        String inviteCode = getIntent().getStringExtra("com.carwash.product.inviteCode");
        boolean isMerchantUser = getIntent().getBooleanExtra("com.carwash.product.inviteType", false);
        // Null when the extra is absent; the Serializable must be an ArrayList or the cast throws.
        ArrayList products = (ArrayList) getIntent().getSerializableExtra(
                EXTRA_PRODUCTS);

        // On recreation the fragment manager restores the existing screen, so navigating again
        // would add a second copy.
        if (savedInstanceState == null) {
            navigationController.navigateToReserve(carId, currentAddress, latLng,
                    products, inviteCode, isMerchantUser);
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
        // Back is pressed first so the map screen leaves and the fragment found in contentFrame is
        // the one underneath; only an AddressEditFragment receives the POI.
        onBackPressed();
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (currentFragment instanceof AddressEditFragment) {
            ((AddressEditFragment) currentFragment).updateAddressSelected(poiItem);
        }
    }
}
