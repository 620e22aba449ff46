/*
 * One test drives the launcher through a first start and a later start. It checks the four tab
 * titles and the map shown first, then that the guide opens once and is dismissed. It checks each
 * tab's fragment and advertisement count, that recreation leaves only the map fragment, and that
 * the second start opens the pop-up advertisement instead of the guide. startedActivities polls
 * the main looper for up to 3 s so activities started after server replies are caught. The guide
 * flag persists in preferences between the two starts, so the steps must run in this order.
 */
package com.fenvano.carwash;

import static com.fenvano.carwash.Screens.tapTab;
import static com.fenvano.carwash.Screens.tap;
import static com.fenvano.carwash.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.fenvano.carwash.ui.MyApplication;
import com.fenvano.carwash.ui.components.BottomTabs;
import com.fenvano.carwash.ui.home.GuideActivity;
import com.fenvano.carwash.ui.home.HomeAlertAdsActivity;
import com.fenvano.carwash.ui.home.HomeMapFragment;
import com.fenvano.carwash.ui.home.HomeTabsActivity;
import com.fenvano.carwash.ui.life.VehicleLifeFragment;
import com.fenvano.carwash.ui.maintenance.MaintenanceFragment;
import com.fenvano.carwash.ui.user.UserFragment;
import com.fenvano.carwash.util.PreferenceUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// The app as Android starts it: its own Application, then the launcher, against the stand-in server.
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * JUnit sets the server up before the test and tears it down after.
     */
    @Rule
    public final Screens.Server server = new Screens.Server();

    @Test
    public void launcherShowsFourTabsAndTheGuideOnlyOnTheFirstStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);

        ActivityController<HomeTabsActivity> launcher = Robolectric.buildActivity(HomeTabsActivity.class).setup();
        HomeTabsActivity home = launcher.get();
        BottomTabs tabs = home.findViewById(R.id.tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getBottomTabItemList().size(); i++) {
            titles.add(texts(tabs.getTabAtPosition(i)));
        }
        // Titles are compared exactly as texts() renders each tab, including the trailing "|".
        assertEquals(Arrays.asList("车服务|", "车生活|", "发现|", "我的|"), titles);
        Fragment first = home.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(first instanceof HomeMapFragment);
        assertTrue(first.isVisible());
        assertEquals(View.VISIBLE, first.getView().findViewById(R.id.map).getVisibility());

        // The first start opens the guide, which clears the flag.
        Map<String, Intent> started = startedActivities(app, null);
        // Only the guide may start on the first launch; any other activity would fail this
        // exact-set check.
        assertEquals(Collections.singleton(GuideActivity.class.getName()), started.keySet());
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class,
                started.get(GuideActivity.class.getName())).setup().get();
        // Reading with a default of true means only an explicit false, written by the guide during
        // setup, passes.
        assertFalse(PreferenceUtils.getBoolean(app, GuideActivity.PREF_FIRST_LOAD, true));
        // The last page's button closes the guide.
        ((ViewPager) guide.findViewById(R.id.viewpager)).setCurrentItem(2, false);
        Screens.click(Screens.root(guide), "立即体验");
        assertTrue(guide.isFinishing());

        // Each tab shows its own screen, car life and Discover with their advertisement.
        Class<?>[] screens = {VehicleLifeFragment.class, MaintenanceFragment.class, UserFragment.class};
        // Tab 0 is the map, already checked above, so the loop covers tabs 1 to 3, and screens[i -
        // 1] gives the fragment class for tab i.
        for (int i = 1; i <= 3; i++) {
            tapTab(home, i);
            // Runs what the tap posted to the main looper, so the new fragment is shown before the
            // visible fragment is looked up.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(screens[i - 1].isInstance(visibleFragment(home)));
            // The user tab (i = 3) is not checked for an advertisement.
            if (i < 3) {
                assertEquals(1, Screens.adsShown(visibleFragment(home).getView()));
            }
        }

        // Recreated (a rotation), it shows the map alone, not over the tabs it had.
        HomeTabsActivity turned = launcher.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = new ArrayList<>();
        for (Fragment f : turned.getSupportFragmentManager().getFragments()) {
            // Only container fragments count, and hidden ones are tagged " hidden", so a restored
            // but hidden tab fragment would lengthen the list past one.
            if (f.getId() == R.id.container) shown.add(f.getClass().getSimpleName() + (f.isVisible() ? "" : " hidden"));
        }
        assertEquals(Collections.singletonList("HomeMapFragment"), shown);

        // A second start: no guide; the server's pop-up advertisement opens, a tap closes it.
        Robolectric.buildActivity(HomeTabsActivity.class).setup();
        // Stops as soon as the pop-up activity appears, else after 3 s. The missing guide depends
        // on the preference written during the first start.
        started = startedActivities(app, HomeAlertAdsActivity.class.getName());
        assertFalse(started.containsKey(GuideActivity.class.getName()));
        HomeAlertAdsActivity ads = Robolectric.buildActivity(HomeAlertAdsActivity.class,
                started.get(HomeAlertAdsActivity.class.getName())).setup().get();
        tap(ads.findViewById(R.id.imageIv));
        assertTrue(ads.isFinishing());
    }

    /**
     * Returns the first visible fragment in manager order, or null; null makes isInstance false
     * and fails the assertion.
     */
    private static Fragment visibleFragment(HomeTabsActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    // Runs the main looper while the server answers (up to 3 s, or until `until` was started) and
    // gives the activities started meanwhile, by class name.
    private static Map<String, Intent> startedActivities(Application app, String until) throws InterruptedException {
        Map<String, Intent> started = new LinkedHashMap<>();
        // Each round idles the looper, drains every started intent, then sleeps 20 ms; over 3000
        // ms that is at most about 150 rounds.
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                // Keyed by class name, so a second start of the same activity replaces the earlier
                // intent.
                started.put(i.getComponent().getClassName(), i);
            }
            // containsKey(null) is never true because no key is null, so an until of null waits
            // out the full 3 s.
            if (started.containsKey(until)) {
                break;
            }
        }
        return started;
    }
}
