package com.fenvano.carwash.ui.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.server.StubServer;
import com.fenvano.carwash.ui.address.city.CityActivity;
import com.fenvano.carwash.ui.user.signup.LoginActivity;
import com.fenvano.carwash.util.PreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

// My addresses (J21) with the map picker and the city list (J22), against the stand-in server.
@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {

    @Before
    public void startServer() {
        System.setProperty("carwash.baseUrl", StubServer.start());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    @Test
    public void addEditAndDeleteAnAddressWithTheMapAndACity() throws Exception {
        login();
        AddressActivity screen = Robolectric.buildActivity(AddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class).putExtra("navigation", 2)).setup().get();
        shadowOf(screen).clickMenuItem(R.id.action_add);
        idle();
        AddressEditFragment edit = (AddressEditFragment) shown(screen);

        // The form's checks: empty name, bad phone, no map point.
        edit.onSubmitAdd();
        assertShown(screen, screen.getString(R.string.name_null_invalid));
        type(screen, R.id.name_edit, "Wang");
        type(screen, R.id.phone_edit, "1380000");
        edit.onSubmitAdd();
        assertShown(screen, screen.getString(R.string.phone_invalid));
        type(screen, R.id.phone_edit, "13800000002");
        type(screen, R.id.address_edit, "Room 101");
        edit.onSubmitAdd();
        assertShown(screen, screen.getString(R.string.no_select_address));

        // J22: the map picker's city list; then a place near the current location.
        edit.onSelectMapClick();
        idle();
        AddressMapFragment map = (AddressMapFragment) shown(screen);
        map.navigateToCity();
        Intent toCity = next(CityActivity.class);
        CityActivity cities = Robolectric.buildActivity(CityActivity.class, toCity).setup().get();
        waitFor(() -> shows(cities, "北京"));
        click(cities.getWindow().getDecorView(), "北京");
        assertTrue(cities.isFinishing());
        shadowOf(screen).receiveResult(toCity, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        assertShown(screen, "北京");
        waitFor(() -> shows(screen, "深圳市民中心"));
        click(screen.getWindow().getDecorView(), "深圳市民中心");
        assertTrue(shown(screen) instanceof AddressEditFragment);
        assertShown(screen, "深圳市民中心");
        ((AddressEditFragment) shown(screen)).onSubmitAdd();
        assertShown(screen, "添加成功！");
        assertShown(screen, "Room 101");

        // Edit it, then delete it.
        View row = find(screen.getWindow().getDecorView(), "Room 101");
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        chooseItem(0);
        assertShown(screen, "Wang");
        type(screen, R.id.address_edit, "Room 202");
        ((AddressEditFragment) shown(screen)).onSubmitAdd();
        assertShown(screen, "修改成功！");
        assertShown(screen, "Room 202");
        row = find(screen.getWindow().getDecorView(), "Room 202");
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        chooseItem(1);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.confirm));
        assertShown(screen, "删除成功");
        assertFalse(shows(screen, "Room 202"));
    }

    private static Fragment shown(AddressActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    // ---------------------------------------------------------------- helpers

    private void login() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText("13800000001");
        ((EditText) login.findViewById(R.id.password)).setText("demo123");
        login.findViewById(R.id.login_btn).performClick();
        waitFor(() -> !TextUtils.isEmpty(PreferenceUtils.getString(RuntimeEnvironment.getApplication(), "token")));
        assertFalse(TextUtils.isEmpty(PreferenceUtils.getString(RuntimeEnvironment.getApplication(), "token")));
    }

    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // The first shown TextView whose text is exactly text.
    private static TextView first(View view, Class<TextView> type, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = first(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // Picks an entry of the long-press menu (ItemsDialog).
    private static void chooseItem(int which) {
        idle();
        ListView list = first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        list.performItemClick(list.getChildAt(which), which, which);
        idle();
    }

    private static Intent next(Class<?> screen) {
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                return i;
            }
        }
        throw new AssertionError(screen.getSimpleName() + " was not started");
    }

    private static void assertShown(Activity activity, String text) throws InterruptedException {
        waitFor(() -> shows(activity, text));
        assertTrue(text + " not in " + texts(activity.getWindow().getDecorView()), shows(activity, text));
    }

    private static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    private static String texts(View view) {
        if (view instanceof TextView && view.isShown()) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            sb.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void click(View root, String text) {
        View v = first(root, TextView.class, text);
        v = v != null ? v : find(root, text);
        assertNotNull("no \"" + text + "\" in " + texts(root), v);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Runs the main looper while the server answers, until the condition holds (up to 5 s).
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
        }
    }
}
