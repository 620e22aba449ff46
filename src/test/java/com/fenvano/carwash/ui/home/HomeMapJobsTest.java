/*
 * Checks the home map tab of HomeTabsActivity under Robolectric, with AMapLocationClient set to a
 * fixed location before each test and reset after it. `openHome` builds the activity, takes the
 * map fragment's binding and discards the intents started during setup. The tests cover the washer
 * markers and address line, city and place search, the nearby-washer list and its no-location
 * message, scanned codes, and the boon centre. Answers arrive on other threads, so the local
 * `waitFor` keeps running the main looper for up to five seconds, and `waitForRow` builds on it to
 * count matching list rows.
 */
package com.fenvano.carwash.ui.home;

import static com.fenvano.carwash.Screens.tap;
import static com.fenvano.carwash.Screens.texts;
import static com.fenvano.carwash.Screens.idle;
import static com.fenvano.carwash.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Environment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.fenvano.carwash.R;
import com.fenvano.carwash.Screens;
import com.fenvano.carwash.databinding.HomeMapBaseBinding;
import com.fenvano.carwash.ui.boon.BoonCenterActivity;
import com.fenvano.carwash.ui.components.WebsiteActivity;
import com.fenvano.carwash.ui.near.NearWashManActivity;
import com.fenvano.carwash.ui.order.product.ProductModuleActivity;
import com.fenvano.carwash.util.PreferenceUtils;
import com.google.zxing.client.android.Intents;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

// The home map tab (the launcher's first tab) against the stand-in server and the AMap stand-ins.
@RunWith(RobolectricTestRunner.class)
public class HomeMapJobsTest {
    /**
     * The address the location client reports; the address line must show it unchanged.
     */
    private static final String ADDRESS = "浙江省杭州市上城区湖滨路";

    @Rule
    public final Screens.Server server = new Screens.Server();

    private Application app;
    /**
     * Set by `openHome`, which every test calls before touching the screen; j5 calls it twice, and
     * the second call replaces both fields.
     */
    private HomeTabsActivity home;
    private HomeMapBaseBinding map;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Location for the map, external storage for the style file j3 checks, and phone calls for
        // the hot line.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE);
        // Every test starts located at these coordinates with this city and ADDRESS; `tearDown`
        // resets them, so j5's error does not carry over into later tests.
        AMapLocationClient.setStandInLocation(30.2745, 120.1555, "杭州市", "0571", ADDRESS);
    }

    @After
    public void tearDown() {
        // Undoes both the location and any error set during the test.
        AMapLocationClient.resetStandIn();
    }

    private void openHome() {
        home = Robolectric.buildActivity(HomeTabsActivity.class).setup().get();
        // The binding of the fragment in R.id.container; the loop after it discards every intent
        // started during setup, so later `getNextStartedActivity` calls see only what the test
        // causes.
        map = DataBindingUtil.getBinding(home.getSupportFragmentManager().findFragmentById(R.id.container).getView());
        while (shadowOf(app).getNextStartedActivity() != null) ;
    }

    @Test
    public void j3_mapShowsNearbyWashersAndTheAddressLine() {
        openHome();
        AMap aMap = map.mapView.getMap();
        // Waits for the three washer markers, then reads their titles in marker order.
        waitFor(() -> aMap.getMapScreenMarkers().size() == 3);
        List<String> names = new ArrayList<>();
        for (Marker m : aMap.getMapScreenMarkers()) {
            names.add(m.getTitle());
        }
        assertEquals("[Li Wei, Zhang Min, Clean Car Co.]", names.toString());
        assertEquals(ADDRESS, map.addressText.getText().toString());
        assertEquals("杭州市", map.searchBar.cityText.getText().toString());
        assertEquals("杭州市", PreferenceUtils.getString(app, "city"));
        // Two partner badges; each icon loads asynchronously, hence one wait per badge.
        waitFor(() -> map.partnerContainer.getChildCount() == 2);
        // each badge shows its partner's picture before a tap
        for (int i = 0; i < 2; i++) {
            ImageView icon = map.partnerContainer.getChildAt(i).findViewById(R.id.icon);
            waitFor(() -> icon.getDrawable() != null);
        }
        // The map style file exists under external storage once the map is set up.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "lvhu/style.data").exists());

        // The hot-line button asks first, then dials the server's service line.
        tap(map.callButton);
        idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Compares the dialog's texts as one string, so the question with its number and both
        // buttons are checked in order.
        assertEquals("确定拨打电话400-000-0000?|取消|确定|", texts(dialog));
        tap(withText(dialog, "确定"));
        idle();
        Intent call = shadowOf(app).getNextStartedActivity();
        // Confirming starts ACTION_CALL with a tel: URI for the same number.
        assertEquals(Intent.ACTION_CALL + " tel:400-000-0000", call.getAction() + " " + call.getData());
    }

    @Test
    public void j4_searchACityThenAPlaceMovesTheMapAndTheAddressLine() {
        openHome();
        waitFor(() -> map.mapView.getMap().getMapScreenMarkers().size() == 3);
        map.searchBar.cityEdit.requestFocus();
        map.searchBar.cityEdit.setText("深圳");
        // The hot-city row and the row found in the city table.
        tap(waitForRow(map.searchPanel.cityList.getRecyclerView(), "深圳", 2));
        assertEquals("深圳", map.searchBar.cityText.getText().toString());

        map.searchBar.poiEdit.setText("东海");
        waitForRow(map.searchPanel.poiList, "东海花园", 1);
        // Cleared, the search lists the places near the map's point again, without the last search's.
        map.searchBar.poiEdit.setText("");
        // A count of 0 waits until no shown row reads the searched place.
        waitForRow(map.searchPanel.poiList, "东海花园", 0);
        map.searchBar.poiEdit.setText("东海");
        tap(waitForRow(map.searchPanel.poiList, "东海花园", 1));
        idle();
        // Picking the place centres the camera on its latitude at zoom 18, fills the address line
        // from it and hides the search panel.
        assertEquals(22.5402, map.mapView.getMap().getCameraPosition().target.latitude, 1e-6);
        assertEquals(18f, map.mapView.getMap().getCameraPosition().zoom, 0);
        assertEquals("广东省深圳市香蜜湖香蜜湖路", map.addressText.getText().toString());
        assertEquals(View.GONE, map.searchPanel.getRoot().getVisibility());
    }

    @Test
    public void j5_nearbyWasherListAndWithoutAPositionItsMessage() {
        openHome();
        waitFor(() -> map.mapView.getMap().getMapScreenMarkers().size() == 3);
        tap(map.nearWashmanIcon);
        Intent next = shadowOf(app).getNextStartedActivity();
        // With a location, the icon starts NearWashManActivity, which is built here from that
        // intent.
        assertEquals(NearWashManActivity.class.getName(), next.getComponent().getClassName());
        Activity near = Robolectric.buildActivity(NearWashManActivity.class, next).setup().get();
        RecyclerView list = near.findViewById(R.id.list);
        waitForRow(list, "Clean Car Co.车博士", 1);
        // Compares where the two washers' texts fall in the list's joined text, so Li Wei must be
        // listed above the company.
        assertTrue(texts(list).indexOf("Li Wei车博士") < texts(list).indexOf("Clean Car Co.车博士"));

        // The location client now reports an error; a fresh home screen's tap starts no screen and
        // shows the no-location message instead.
        AMapLocationClient.setStandInError(12, "no permission");
        openHome();
        tap(map.nearWashmanIcon);
        idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(texts(home.getWindow().getDecorView()).contains("尚未获取到定位地址，请获取后重试！"));
    }

    @Test
    public void j6_aScannedCodeOpensTheScreenItsTypeNamesAndAnEmptyScanIsIgnored() {
        openHome();
        // Each case pairs a scanned text with the activity it must start; null means nothing may
        // start.
        String[][] cases = {{"invite:W501", ProductModuleActivity.class.getName()},
                {"https://www.carwash.example/news", WebsiteActivity.class.getName()}, {"", null}};
        // Holds the screen text from just before the last scan, which is compared after the loop.
        String shown = null;
        for (String[] c : cases) {
            tap(map.searchBar.scanIcon);
            // The scan icon starts CaptureActivity for a result; the drain loop after it clears
            // plain starts, so the wait below sees only what the scan causes.
            ShadowActivity.IntentForResult scan = shadowOf(home).getNextStartedActivityForResult();
            assertEquals(com.fenvano.carwash.ui.components.CaptureActivity.class.getName(),
                    scan.intent.getComponent().getClassName());
            while (shadowOf(app).getNextStartedActivity() != null) ;
            shown = texts(home.getWindow().getDecorView());
            // Delivers the scanned text under `Intents.Scan.RESULT`, as the capture screen would.
            shadowOf(home).receiveResult(scan.intent, Activity.RESULT_OK,
                    new Intent(Intents.Scan.ACTION).putExtra(Intents.Scan.RESULT, c[0]));
            Intent[] started = new Intent[1];
            // In the empty case nothing starts, so the wait ends after one second instead of
            // timing out; `started` is a one-element array because the lambda cannot assign a
            // local.
            long end = System.currentTimeMillis() + 1000;
            waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null
                    || c[1] == null && System.currentTimeMillis() > end);
            // For the empty case both sides are null; otherwise the started screen's class must
            // match.
            assertEquals(c[1], c[1] == null ? null : started[0].getComponent().getClassName());
        }
        // The empty scan asked nothing of the server: no screen, no message.
        assertEquals(shown, texts(home.getWindow().getDecorView()));
    }

    @Test
    public void j7_welfareCentreListsTheServersBoons() {
        openHome();
        // The wash button opens BoonCenterActivity, built here from its intent.
        tap(map.washButton);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(BoonCenterActivity.class.getName(), next.getComponent().getClassName());
        Activity boons = Robolectric.buildActivity(BoonCenterActivity.class, next).setup().get();
        RecyclerView list = boons.findViewById(R.id.list);
        waitForRow(list, "Partner fuel station: 5% off", 1);
        // A tap opens the page the boon names.
        tap(waitForRow(list, "Free tyre check with every wash", 1));
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WebsiteActivity.class.getName(), page.getComponent().getClassName());
        // The "url" extra carries the page of the boon that was tapped.
        assertEquals("https://www.carwash.example/boon/21", page.getStringExtra("url"));
        // A pull on the list loads it again, and the spinner stops when it is in.
        SwipeRefreshLayout swipe = boons.findViewById(R.id.swipeLyt);
        pull(swipe);
        // The listener reloads the list, and the spinner stops once the answer is in.
        waitFor(() -> !swipe.isRefreshing());
        waitForRow(list, "Partner fuel station: 5% off", 1);
    }

    // A pull to refresh: the spinner shows, and its listener runs as at the end of the spinner's animation, which
    // Robolectric draws no frames for.
    private static void pull(SwipeRefreshLayout swipe) {
        // `setRefreshing(true)` only shows the spinner, so the listener is fetched from the
        // private `mListener` field and called; a missing field or denied access becomes an
        // AssertionError.
        swipe.setRefreshing(true);
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    // Runs the main looper while the server and the io threads answer (up to 5 s).
    private static void waitFor(BooleanSupplier done) {
        // The condition is checked after each `idle`, so one that already holds returns without
        // sleeping; once the deadline passes, the assert fails with "timed out".
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            idle();
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // The short sleep gives background threads time to post their answers before the
                // looper runs again.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    // Waits until `count` shown rows of the list read `text` and gives the last of them.
    private static View waitForRow(RecyclerView list, String text, int count) {
        // One-element arrays carry the count and row out of the lambda; the count is reset on each
        // poll and covers only the children laid out at that moment, not every adapter item.
        View[] row = new View[1];
        int[] n = new int[1];
        waitFor(() -> {
            n[0] = 0;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    row[0] = list.getChildAt(i);
                    n[0]++;
                }
            }
            // The count must match exactly, so a count of 0 waits for the text to disappear.
            return n[0] == count;
        });
        // With count 0 this may return a row left from an earlier poll, or null if nothing ever
        // matched.
        return row[0];
    }
}
