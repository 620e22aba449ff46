/*
 * Hosts four bottom-navigation tabs. Each tab's fragment is created on first selection and kept in
 * fragmentMap, so later switches only hide and show. onCreate opens the guide screen on first
 * load, then either adds the map fragment as the starting tab or, when restoring, reselects the
 * saved tab id. lastShowId tracks the visible tab and is updated after each switch, so the next
 * switch hides the right fragment. The activity also supplies the Dagger fragment injector to the
 * fragments it hosts.
 */
package com.fenvano.carwash.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.fenvano.carwash.R;
import com.fenvano.carwash.ui.maintenance.MaintenanceFragment;
import com.fenvano.carwash.ui.user.UserFragment;
import com.fenvano.carwash.ui.violation.CarViolationFragment;
import com.fenvano.carwash.util.PreferenceUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@Deprecated
public class HomeRootActivity extends AppCompatActivity implements HasSupportFragmentInjector {

    /**
     * Read from preferences in onCreate; it defaults to true when the key has never been stored.
     */
    public boolean isFirstLoad;

    @Inject
    public DispatchingAndroidInjector<Fragment> injector;

    /**
     * Keyed by navigation menu item id; holds only fragments created for known ids.
     */
    private Map<Integer, Fragment> fragmentMap = new HashMap<>();
    private BottomNavigationView navigationView;
    /**
     * Selected menu item id captured in onSaveInstanceState and reapplied in onResume; it stays 0
     * until a save happens.
     */
    private int saveState;
    private int lastShowId = 0;

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = item -> {
        // Reuses the cached fragment, so a tab's state survives switching away and back.
        Fragment fragment = fragmentMap.get(item.getItemId());

        if (fragment == null) {
            switch (item.getItemId()) {
                case R.id.home:
                    fragment = HomeMapFragment.newInstance();
                    break;
                case R.id.violation:
                    fragment = CarViolationFragment.newInstance();
                    break;
                case R.id.maintain:
                    fragment = MaintenanceFragment.newInstance();
                    break;
                case R.id.mine:
                    fragment = UserFragment.newInstance();
                    break;
                default:
                    break;
            }

            if (fragment != null) fragmentMap.put(item.getItemId(), fragment);
        }


        // The previous tab is hidden before the new one is shown, and lastShowId changes only
        // after the transaction is built, so the old id is the one hidden.
        switchFragment(lastShowId, item.getItemId());
        lastShowId = item.getItemId();

        // Returning true lets the navigation view mark the item as selected.
        return true;
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFirstLoad = PreferenceUtils.getBoolean(this, "pref_first_load_v2", true);
        if (isFirstLoad) {
            startActivity(new Intent(this, GuideActivity.class));
        }
        setContentView(R.layout.activity_home_root);

        navigationView = findViewById(R.id.navigation);
        navigationView.setItemIconTintList(null);
        navigationView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        // On restore the tab is reselected through the navigation view, which runs the selection
        // listener, and lastShowId is set to match.
        if (savedInstanceState != null) {
            FragmentTransaction restoredTransaction = getSupportFragmentManager().beginTransaction();
            for (Fragment restored : getSupportFragmentManager().getFragments()) {
                restoredTransaction.remove(restored);
            }
            restoredTransaction.commit();
            saveState = savedInstanceState.getInt("saveState", R.id.home);
            lastShowId = saveState;
            navigationView.setSelectedItemId(saveState);
        } else {
            // On a fresh start the map fragment is registered under R.id.home so the first switch
            // can find it to hide.
            Fragment fragment = HomeMapFragment.newInstance();
            fragmentMap.put(R.id.home, fragment);
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).show(fragment).commit();
            lastShowId = R.id.home;
        }
    }

    /**
     * Both ids must already have fragments in fragmentMap. The shown fragment is added to the
     * container only once; later calls just toggle visibility. commitAllowingStateLoss lets a
     * switch go through even after state has been saved.
     */
    public void switchFragment(int hideId, int showId) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(fragmentMap.get(hideId));
        if (!fragmentMap.get(showId).isAdded()) {
            transaction.add(R.id.container, fragmentMap.get(showId));
        }
        transaction.show(fragmentMap.get(showId)).commitAllowingStateLoss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the saved selection on every resume.
        navigationView.setSelectedItemId(saveState);
    }

    @Override
    public void onBackPressed() {
        // Back sends the whole task to the background instead of finishing, so the cached
        // fragments stay alive.
        moveTaskToBack(false);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        saveState = navigationView.getSelectedItemId();
        outState.putInt("saveState", saveState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // Records the selected item id for later reselection.
        saveState = navigationView.getSelectedItemId();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return injector;
    }
}
