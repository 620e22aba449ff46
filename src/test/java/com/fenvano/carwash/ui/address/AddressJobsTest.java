/*
 * Drives the address screens under Robolectric as a user would. The first test fails the edit
 * form's checks one at a time, picks a map point after changing city through CityActivity, saves
 * the address, and then edits and deletes it from the row's long-press menu. The second starts on
 * ReserveActivity with a located address and opens AddressActivity from its address row. There it
 * gives the address a contact, saves it, picks the saved row and hands the result back to the
 * reserve screen. Robolectric only records the intents a screen starts, so each target screen is
 * built from the intent `next` returns and its result is delivered back with `receiveResult`.
 */
package com.fenvano.carwash.ui.address;

import static com.fenvano.carwash.Screens.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.amap.api.maps.model.LatLng;
import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.Product;
import com.fenvano.carwash.databinding.AddressEditBinding;
import com.fenvano.carwash.databinding.AddressMapBinding;
import com.fenvano.carwash.ui.address.city.CityActivity;
import com.fenvano.carwash.ui.order.reserve.ReserveActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

// My addresses with the map picker and the city list, the service address while reserving, against the stand-in server.
@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {

    /**
     * A JUnit rule, so the server is set up and torn down around each test method; both tests log
     * in and make their requests against it.
     */
    @Rule
    public final Server server = new Server();

    @Before
    public void startServer() throws Exception {
        // Granted before each test, so the screens' location permission checks pass without a
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void addEditAndDeleteAnAddressWithTheMapAndACity() throws Exception {
        logIn();
        // The "navigation" extra of 2 sets how AddressActivity is opened here; the second test
        // instead opens it with the intent ReserveActivity builds.
        AddressActivity screen = Robolectric.buildActivity(AddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class).putExtra("navigation", 2)).setup().get();
        // Fires the add item directly; the following `idle` lets the fragment change commit before
        // `shown` reads the content frame.
        shadowOf(screen).clickMenuItem(R.id.action_add);
        idle();
        AddressEditFragment edit = (AddressEditFragment) shown(screen);

        // The form's checks: empty name, bad phone, no map point.
        View save = withText(root(screen), screen.getString(R.string.save));
        // With every field empty the name check fails first; the steps that follow fix one field
        // at a time, so the order name, phone, map point is what gets asserted.
        tap(save);
        assertShown(screen, screen.getString(R.string.name_null_invalid));
        type(screen, R.id.name_edit, "Wang");
        // Seven digits, too short for a mobile number, so the phone check is the one that fails.
        type(screen, R.id.phone_edit, "1380000");
        tap(save);
        assertShown(screen, screen.getString(R.string.phone_invalid));
        // Eleven digits pass, and with the detail filled in only the missing map point is left to
        // fail.
        type(screen, R.id.phone_edit, "13800000002");
        type(screen, R.id.address_edit, "Room 101");
        tap(save);
        assertShown(screen, screen.getString(R.string.no_select_address));

        // The map picker's city list; then a place near the current location.
        tap(DataBindingUtil.<AddressEditBinding>getBinding(edit.getView()).submitText); // the map-point row
        idle();
        AddressMapFragment map = (AddressMapFragment) shown(screen);
        tap(DataBindingUtil.<AddressMapBinding>getBinding(map.getView()).addressText); // the city
        // The intent is kept because `receiveResult` needs it to match the city result to this
        // request.
        Intent toCity = next(CityActivity.class);
        CityActivity cities = Robolectric.buildActivity(CityActivity.class, toCity).setup().get();
        assertShown(cities, "北京");
        click(root(cities), "北京");
        // Picking a city finishes CityActivity, and its result code and intent are fed to the
        // address screen by hand.
        assertTrue(cities.isFinishing());
        shadowOf(screen).receiveResult(toCity, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        assertShown(screen, "北京");
        // After the city change, the place list near the current location includes this place, and
        // choosing it returns to the edit form carrying it.
        assertShown(screen, "深圳市民中心");
        click(root(screen), "深圳市民中心");
        assertTrue(shown(screen) instanceof AddressEditFragment);
        assertShown(screen, "深圳市民中心");
        // All three checks now pass, so the add succeeds and the list shows the new detail text.
        tap(withText(root(screen), screen.getString(R.string.save)));
        assertShown(screen, "添加成功！");
        assertShown(screen, "Room 101");

        // Edit it, then delete it.
        row(screen, "Room 101").performLongClick();
        // Item 0 of the long-press menu opens the edit form filled from the row, which is why the
        // name shows.
        chooseItem(0);
        assertShown(screen, "Wang");
        type(screen, R.id.address_edit, "Room 202");
        tap(withText(root(screen), screen.getString(R.string.save)));
        assertShown(screen, "修改成功！");
        assertShown(screen, "Room 202");
        settle(); // the list the screen fetches on its return is in, before it is changed again
        row(screen, "Room 202").performLongClick();
        // Item 1 is delete, which asks for confirmation in a dialog before anything is sent.
        chooseItem(1);
        tap(withText(dialog(), screen.getString(R.string.confirm))); // the question contains the button's word too
        idle();
        assertShown(screen, "删除成功");
        // The row goes only when the list is refetched, so this polls until the text is gone
        // before the final assert.
        waitFor(() -> find(root(screen), "Room 202") == null);
        assertNull(find(root(screen), "Room 202"));
    }

    // The reserve screen's address row; the located place gets its contact, is saved, then picked from the list.
    @Test
    public void completeSaveAndPickTheServiceAddressWhileReserving() throws Exception {
        logIn();
        // The product list passed to the reserve screen holds one product with a price id and
        // name; the other extras are the current address text and the LatLng it was located at.
        Product wash = new Product();
        wash.setPriceId(101);
        wash.setPriceName("Exterior wash");
        ReserveActivity reserve = Robolectric.buildActivity(ReserveActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ReserveActivity.class).putExtra("com.carwash.order.currentAddress", "Home street 1")
                .putExtra("LAT_LNG", new LatLng(31.2, 121.4)).putExtra("com.carwash.order.products", new ArrayList<>(Arrays.asList(wash)))).setup().get();
        assertShown(reserve, "Home street 1");
        click(root(reserve), "Home street 1");
        Intent toAddresses = next(AddressActivity.class);
        AddressActivity screen = Robolectric.buildActivity(AddressActivity.class, toAddresses).setup().get();
        // Opened from the reserve screen, AddressActivity shows the passed current address.
        assertShown(screen, "Home street 1");
        // The located address has no contact yet; this button opens a dialog for name, detail and
        // phone.
        tap(screen.findViewById(R.id.modify_contact_btn));
        idle();
        ((EditText) dialog().findViewById(R.id.address_name_edit)).setText("Zhao");
        ((EditText) dialog().findViewById(R.id.address_edit)).setText("Gate 3");
        ((EditText) dialog().findViewById(R.id.phone_edit)).setText("13800000001");
        tap(dialog().findViewById(R.id.action_confirm));
        assertShown(screen, "Zhao");
        // Saves the completed address, after which the list reloads and gains a row.
        tap(screen.findViewById(R.id.save_address_btn));
        assertShown(screen, "地址添加成功！");
        // Waits until the RecyclerView has laid out at least two rows, so `getChildAt(1)` below is
        // not null.
        waitFor(() -> ((RecyclerView) screen.findViewById(R.id.list)).getChildCount() > 1);
        tap(((RecyclerView) screen.findViewById(R.id.list)).getChildAt(1));
        assertTrue(screen.isFinishing());
        // The default of true makes this fail both when the flag is true and when it is missing,
        // so the picked row must be reported as a saved address.
        assertFalse(shadowOf(screen).getResultIntent().getBooleanExtra("tempAddress", true));
        // Handed the result, the reserve screen shows the picked address's contact name and
        // detail.
        shadowOf(reserve).receiveResult(toAddresses, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertShown(reserve, "Zhao");
        assertShown(reserve, "Gate 3");
    }

    /**
     * Whichever fragment fills the content frame, which this screen swaps between the list, the
     * edit form and the map picker.
     */
    private static Fragment shown(AddressActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    }

    // The list row that shows text.
    private static View row(AddressActivity screen, String text) {
        // Climbs from the matching text view to the ancestor directly inside the RecyclerView,
        // which is the whole row, so the long-press reaches the row's listener; with no match, or
        // no such ancestor, this throws instead of returning null.
        View v = find(root(screen), text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }
}
