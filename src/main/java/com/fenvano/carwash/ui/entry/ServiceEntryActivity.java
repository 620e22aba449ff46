/*
 * Hosts one service fragment, chosen by an integer entry code carried in the launching Intent.
 * intentFor stores the code under EXTRA_ENTRY. initView and getToolbarTitle both read the code
 * back with WASH_ENTRY as the default, so an Intent without the extra shows the map fragment under
 * the wash title. The activity also exposes its injected fragment injector, so its fragments can
 * get their dependencies through Dagger's support injection.
 */
package com.fenvano.carwash.ui.entry;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.IntDef;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.fenvano.carwash.R;
import com.fenvano.carwash.ui.BaseActivityConfig;
import com.fenvano.carwash.ui.home.HomeMapFragment;
import com.fenvano.carwash.ui.repair.RepairEntryFragment;
import com.fenvano.carwash.ui.violation.CarViolationFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;

public class ServiceEntryActivity extends AppCompatActivity implements BaseActivityConfig, HasSupportFragmentInjector {

    public static final int WASH_ENTRY = 1;
    public static final int CAR_VIOLATION_ENTRY = 2;
    public static final int CAR_BEAUTY_ENTRY = 3;
    public static final int REPAIR_ENTRY = 4;

    /**
     * Lint checks that callers of intentFor pass one of these four constants. SOURCE retention
     * keeps the annotation out of the compiled class.
     */
    @IntDef({WASH_ENTRY,CAR_VIOLATION_ENTRY,CAR_BEAUTY_ENTRY,REPAIR_ENTRY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ServiceEntry{}

    @Inject
    DispatchingAndroidInjector<Fragment> injector;

    private static final String EXTRA_ENTRY = "extra_service_entry";

    public static Intent intentFor(Context context, @ServiceEntry int entry){
        Intent intent = new Intent(context, ServiceEntryActivity.class);
        intent.putExtra(EXTRA_ENTRY,entry);
        return intent;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return injector;
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_service_entry);
        // A code outside the four constants, such as 7, reaches default and shows the map fragment
        // like WASH_ENTRY does.
        switch (getIntent().getIntExtra(EXTRA_ENTRY,WASH_ENTRY)){
            case WASH_ENTRY:
                setFragment(HomeMapFragment.newInstance());
                break;
            case CAR_VIOLATION_ENTRY:
                setFragment(CarViolationFragment.newInstance());
                break;
            // CAR_BEAUTY_ENTRY and REPAIR_ENTRY open the same fragment and differ only in the
            // toolbar title that getToolbarTitle picks.
            case CAR_BEAUTY_ENTRY:
                setFragment(RepairEntryFragment.newInstance());
                break;
            case REPAIR_ENTRY:
                setFragment(RepairEntryFragment.newInstance());
                break;
            default:
                setFragment(HomeMapFragment.newInstance());
                break;
        }
    }

    private void setFragment(Fragment fragment){
        // replace, so a fragment restored when the activity is recreated is dropped, not overlapped
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,fragment).commit();
    }

    @Override
    public int getToolbarTitle() {
        switch (getIntent().getIntExtra(EXTRA_ENTRY,WASH_ENTRY)){
            case WASH_ENTRY:
                return R.string.wash_entry;
            case CAR_VIOLATION_ENTRY:
                return R.string.violation ;
            case CAR_BEAUTY_ENTRY:
                return R.string.car_maintenance;
            case REPAIR_ENTRY:
                return R.string.repair_service;
        }
        // Reached only for codes outside the four constants; such a code shows the map fragment
        // but this fallback title.
        return R.string.unknown_service_entry;
    }
}
