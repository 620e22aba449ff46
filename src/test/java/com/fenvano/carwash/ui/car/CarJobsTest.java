/*
 * Exercises the car screens end to end under Robolectric. The first test adds two cars in
 * GarageActivity through AddMyCarActivity, makes one the default, edits and deletes from the
 * long-press menu, and rotates with that menu open. The second adds a car for the violation query
 * through GarageEditActivity, picks it through GarageListActivity, edits it, and runs a query
 * through the captcha dialog across a rotation. `pickModel`, `enterPlate` and `pickType` fill a
 * form by walking the selector screens and dialogs it opens, and every launched screen is built
 * from the intent `next` returns, with its result delivered back by `receiveResult`.
 */
package com.fenvano.carwash.ui.car;

import static com.fenvano.carwash.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.QueryCode;
import com.fenvano.carwash.server.StubServer;
import com.fenvano.carwash.ui.car.brand.CarBrandSelectorActivity;
import com.fenvano.carwash.ui.car.garage.GarageActivity;
import com.fenvano.carwash.ui.car.model.CarModelSelectorActivity;
import com.fenvano.carwash.ui.garage.GarageEditActivity;
import com.fenvano.carwash.ui.garage.GarageListActivity;
import com.fenvano.carwash.ui.violation.ValidCodeDialog;
import com.fenvano.carwash.ui.violation.VehicleViolationActivity;
import com.fenvano.carwash.util.PreferenceUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

// Garage and car form, the violation query and its cars, against the stand-in server.
@RunWith(RobolectricTestRunner.class)
public class CarJobsTest {

    @Rule
    public final Server server = new Server();

    @Test
    public void addTwoCarsSetDefaultEditPlateAndDelete() throws Exception {
        logIn();
        // The controller is kept so the activity can later be recreated as a rotation would;
        // `get()` gives the live instance.
        ActivityController<GarageActivity> screen = Robolectric.buildActivity(GarageActivity.class).setup();
        GarageActivity garage = screen.get();

        // The first car, with the form's checks on the way.
        tap(garage.findViewById(R.id.addCarBtn));
        Intent toForm = next(AddMyCarActivity.class);
        AddMyCarActivity form = Robolectric.buildActivity(AddMyCarActivity.class, toForm).setup().get();
        // Confirming an empty form shows the model message; each later step fixes one field and
        // confirms again, so the order model, plate, type is what is checked.
        tap(withText(root(form), form.getString(R.string.confirm)));
        assertShown(form, "请先选择爱车型号");
        pickModel(form);
        tap(withText(root(form), form.getString(R.string.confirm)));
        assertShown(form, "请先填写车牌号码");
        // An empty plate is refused by the plate dialog itself with a toast, before the form ever
        // sees it.
        enterPlate(form, "");
        assertEquals("车牌号码不能为空！", ShadowToast.getTextOfLatestToast());
        enterPlate(form, "A12345");
        tap(withText(root(form), form.getString(R.string.confirm)));
        assertShown(form, "请先选择爱车类型");
        pickType(form, "Small car");
        click(root(form), form.getString(R.string.car_color));
        click(dialog(), "黑色");
        tap(withText(root(form), form.getString(R.string.confirm)));
        // The save completes asynchronously, so this waits for the form to finish and then checks
        // it set RESULT_OK.
        waitFor(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // Only the result code is passed, with no data; the asserts below show the garage lists
        // both cars after it.
        shadowOf(garage).receiveResult(toForm, Activity.RESULT_OK, null);

        // The second car; both are listed, the second is made the default.
        tap(garage.findViewById(R.id.addCarBtn));
        // The second car is saved without a colour, so colour is not among the form's required
        // fields.
        toForm = next(AddMyCarActivity.class);
        form = Robolectric.buildActivity(AddMyCarActivity.class, toForm).setup().get();
        pickModel(form);
        enterPlate(form, "B67890");
        pickType(form, "SUV");
        tap(withText(root(form), form.getString(R.string.confirm)));
        waitFor(form::isFinishing);
        shadowOf(garage).receiveResult(toForm, Activity.RESULT_OK, null);
        assertShown(garage, "A12345");
        assertShown(garage, "B67890");
        assertShown(card(garage, "B67890"), "车型：Sedan / compact");
        // The default switch is the card's first CheckBox, and its label turns to the default text
        // only once the change is in, hence the wait.
        tap(first(card(garage, "B67890"), CheckBox.class));
        String isDefault = garage.getString(R.string.is_default_car);
        waitFor(() -> isDefault.equals(first(card(garage, "B67890"), CheckBox.class).getText().toString()));
        assertEquals(isDefault, first(card(garage, "B67890"), CheckBox.class).getText().toString());

        // Edit the first car's plate from its long-press menu.
        card(garage, "A12345").performLongClick();
        // Item 0 of the car menu opens the form for editing, prefilled with the plate.
        chooseItem(0);
        toForm = next(AddMyCarActivity.class);
        form = Robolectric.buildActivity(AddMyCarActivity.class, toForm).setup().get();
        assertShown(form, "A12345");
        enterPlate(form, "A54321");
        tap(withText(root(form), form.getString(R.string.confirm)));
        // No result is handed back this time, yet the garage shows the new plate.
        waitFor(form::isFinishing);
        assertShown(garage, "A54321");
        // The plate alone was edited: the car keeps its colour.
        card(garage, "A54321").performLongClick();
        chooseItem(0);
        // A fresh form for the edited car is built only to read its colour: the plate-only edit
        // must not have cleared the colour chosen when the car was added.
        assertShown(Robolectric.buildActivity(AddMyCarActivity.class, next(AddMyCarActivity.class)).setup().get(), "黑色");

        // Delete the second car.
        card(garage, "B67890").performLongClick();
        // Item 1 deletes; the success message shows and the card is gone from the list.
        chooseItem(1);
        assertShown(garage, "删除成功！");
        assertNull(find(root(garage), "B67890"));
        // Turned while the long-press menu shows, the menu closes, as its choices went with the old screen.
        card(garage, "A54321").performLongClick();
        idle();
        // `recreate` runs the destroy and create cycle of a configuration change; the new activity
        // must not have a fragment tagged "itemsDialog".
        screen.recreate();
        idle();
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("itemsDialog"));
    }

    @Test
    public void addACarForTheViolationQueryAndQueryItThroughTheCaptcha() throws Exception {
        logIn();
        // Kept as a controller so the captcha part can recreate the screen; `turned` later holds
        // the new instance.
        ActivityController<VehicleViolationActivity> screen = Robolectric.buildActivity(VehicleViolationActivity.class).setup();
        VehicleViolationActivity violations = screen.get();
        // With no car yet, the empty-state text shows, and tapping it opens this query's own car
        // form.
        assertShown(violations, "您还没有添加车辆");

        // The violation query's own car form, with its frame-number check.
        click(root(violations), "您还没有添加车辆");
        GarageEditActivity edit = Robolectric.buildActivity(GarageEditActivity.class, next(GarageEditActivity.class)).setup().get();
        pickModel(edit);
        enterPlate(edit, "ZA12345");
        pickType(edit, "Small car");
        click(root(edit), edit.getString(R.string.car_color));
        click(dialog(), "黑色");
        // The container holds one row per number the query needs, each with its own input; seven
        // characters in child 0 fail the frame-number check and eight pass it.
        ViewGroup numbers = edit.findViewById(R.id.carViolationContainer);
        ((EditText) numbers.getChildAt(0).findViewById(R.id.input)).setText("1234567");
        ((EditText) numbers.getChildAt(1).findViewById(R.id.input)).setText("87654321");
        tap(edit.findViewById(R.id.submit));
        assertShown(edit, "请填写后八位车架号码");
        ((EditText) numbers.getChildAt(0).findViewById(R.id.input)).setText("12345678");
        // The query's car type comes from its own list; item 0 is the type shown again when the
        // car is reopened.
        click(numbers, edit.getString(R.string.violation_car_type));
        chooseItem(0);
        tap(edit.findViewById(R.id.submit));
        waitFor(edit::isFinishing);
        assertTrue(edit.isFinishing());

        // The car list of the violation screen's "switch car" lists it and picks it.
        assertShown(violations, "ZA12345");
        tap(violations.findViewById(R.id.switchCarTv));
        Intent toList = next(GarageListActivity.class);
        GarageListActivity cars = Robolectric.buildActivity(GarageListActivity.class, toList).setup().get();
        assertShown(cars, "ZA12345");
        click(root(cars), "ZA12345");
        assertTrue(cars.isFinishing());
        // The picked car's result intent goes back to the violation screen, which then offers to
        // edit that car.
        shadowOf(violations).receiveResult(toList, shadowOf(cars).getResultCode(), shadowOf(cars).getResultIntent());

        // The car's form opens for editing with its query type, and saves.
        click(root(violations), "编辑");
        edit = Robolectric.buildActivity(GarageEditActivity.class, next(GarageEditActivity.class)).setup().get();
        // The edit form reopens with the query type chosen when the car was added.
        assertShown(edit, "小型汽车");
        tap(edit.findViewById(R.id.submit));
        waitFor(edit::isFinishing);
        assertTrue(edit.isFinishing());
        // ... keeping the colour it was not asked to change
        Map saved = (Map) ((List) ((Map) call("GET", "/car/list", PreferenceUtils.getString(edit, "token"), null).get("data")).get("rows")).get(0);
        assertEquals("黑色", saved.get("color"));

        // The query asks for the captcha the server issued.
        assertShown(violations, "ZA12345");
        click(root(violations), "查询违章");
        // Polls until a ValidCodeDialog is attached under the tag "dialog".
        waitFor(() -> violations.getSupportFragmentManager().findFragmentByTag("dialog") instanceof ValidCodeDialog);
        // Turned while it shows, the captcha closes, as its query went with the old screen; the query asks again.
        screen.recreate();
        VehicleViolationActivity turned = screen.get();
        idle();
        assertNull(turned.getSupportFragmentManager().findFragmentByTag("dialog"));
        click(root(turned), "查询违章");
        waitFor(() -> turned.getSupportFragmentManager().findFragmentByTag("dialog") instanceof ValidCodeDialog);
        ValidCodeDialog captcha = (ValidCodeDialog) turned.getSupportFragmentManager().findFragmentByTag("dialog");
        // Confirming with the input empty is refused with a toast before any query is made.
        tap(captcha.getView().findViewById(R.id.action_confirm));
        assertEquals("请先输入验证码", ShadowToast.getTextOfLatestToast());
        // The dialog's private `currentQueryCode` is read by reflection; it is set once the server
        // has issued the code, and its valid key gives the expected text through
        // `StubServer.captchaText`.
        Field code = ValidCodeDialog.class.getDeclaredField("currentQueryCode");
        code.setAccessible(true);
        waitFor(() -> get(code, captcha) != null);
        ((EditText) captcha.getView().findViewById(R.id.input)).setText(StubServer.captchaText(((QueryCode) get(code, captcha)).getValidKey()));
        tap(captcha.getView().findViewById(R.id.action_confirm));
        // A correct captcha lets the query through, and the screen lists the returned violation
        // with its time.
        assertShown(turned, "Speeding up to 20%");
        assertShown(turned, "2026-10-02 08:15:00");
    }

    // ---------------------------------------------------------------- helpers

    private static Object get(Field field, Object owner) {
        // Access was granted by `setAccessible`, so this should not throw; a failure becomes an
        // AssertionError, so lambdas that can't throw checked exceptions can call it.
        try {
            return field.get(owner);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    // Model row → brand list → model list → back to the form with the model.
    private void pickModel(Activity form) throws Exception {
        // The selectors finish themselves on a pick, and their results are delivered innermost
        // first, models to brands and then brands to the form, so each one finishes before it is
        // answered.
        click(root(form), form.getString(R.string.car_type));
        Intent toBrands = next(CarBrandSelectorActivity.class);
        CarBrandSelectorActivity brands = Robolectric.buildActivity(CarBrandSelectorActivity.class, toBrands).setup().get();
        assertShown(brands, "Sedan");
        click(root(brands), "Sedan");
        Intent toModels = next(CarModelSelectorActivity.class);
        CarModelSelectorActivity models = Robolectric.buildActivity(CarModelSelectorActivity.class, toModels).setup().get();
        assertShown(models, "Sedan / compact");
        click(root(models), "Sedan / compact");
        assertTrue(models.isFinishing());
        // Both results go back with null data, yet the form shows the chosen model afterwards.
        shadowOf(brands).receiveResult(toModels, shadowOf(models).getResultCode(), null);
        assertTrue(brands.isFinishing());
        shadowOf(form).receiveResult(toBrands, shadowOf(brands).getResultCode(), null);
        assertShown(form, "Sedan / compact");
    }

    // Plate row → "其他车牌" free text → 确定.
    private void enterPlate(Activity form, String plate) throws InterruptedException {
        // Choosing the other-plate option makes the dialog's input take free text; the `idle`
        // after submit lets the plate reach the form before the caller checks it.
        click(root(form), form.getString(R.string.car_id_number));
        View dialog = dialog();
        click(dialog, "其他车牌");
        ((EditText) dialog.findViewById(R.id.input)).setText(plate);
        tap(dialog.findViewById(R.id.submit_btn));
        idle();
    }

    private void pickType(Activity form, String type) throws Exception {
        click(root(form), form.getString(R.string.car_spec));
        // The type list fills in after the dialog shows, so this waits until the dialog exists and
        // contains the wanted entry.
        waitFor(() -> dialog() != null && find(dialog(), type) != null);
        click(dialog(), type);
        assertShown(form, type);
    }

    // The garage card (list row) that shows text.
    private static View card(Activity activity, String text) {
        // Climbs from the matching text to the view directly inside the RecyclerView, the whole
        // card; with no match, or no such ancestor, this throws instead of returning null.
        View v = find(root(activity), text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }
}
