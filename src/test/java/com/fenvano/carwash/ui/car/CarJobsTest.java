package com.fenvano.carwash.ui.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.server.StubServer;
import com.fenvano.carwash.ui.car.brand.CarBrandSelectorActivity;
import com.fenvano.carwash.ui.car.garage.GarageActivity;
import com.fenvano.carwash.ui.car.model.CarModelSelectorActivity;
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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

// Garage and car form (J23, J24, J25) against the stand-in server, as the user drives them.
@RunWith(RobolectricTestRunner.class)
public class CarJobsTest {

    @Before
    public void startServer() {
        System.setProperty("carwash.baseUrl", StubServer.start());
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    @Test
    public void addTwoCarsSetDefaultEditPlateAndDelete() throws Exception {
        login();
        GarageActivity garage = Robolectric.buildActivity(GarageActivity.class).setup().get();

        // J24 + J25: the first car, with the form's checks on the way.
        garage.findViewById(R.id.addCarBtn).performClick();
        Intent toForm = next(AddMyCarActivity.class);
        AddMyCarActivity form = Robolectric.buildActivity(AddMyCarActivity.class, toForm).setup().get();
        form.onSubmitAdd();
        assertShown(form, "请先选择爱车型号");
        pickModel(form);
        assertShown(form, "Sedan / compact");
        form.onSubmitAdd();
        assertShown(form, "请先填写车牌号码");
        enterPlate(form, "");
        assertEquals("车牌号码不能为空！", ShadowToast.getTextOfLatestToast());
        enterPlate(form, "A12345");
        form.onSubmitAdd();
        assertShown(form, "请先选择爱车类型");
        pickType(form, "Exterior wash");
        form.onSubmitAdd();
        waitFor(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        shadowOf(garage).receiveResult(toForm, Activity.RESULT_OK, null);

        // The second car; J23: both are listed, the second is made the default.
        garage.findViewById(R.id.addCarBtn).performClick();
        toForm = next(AddMyCarActivity.class);
        form = Robolectric.buildActivity(AddMyCarActivity.class, toForm).setup().get();
        pickModel(form);
        enterPlate(form, "B67890");
        pickType(form, "Full wash");
        form.onSubmitAdd();
        waitFor(form::isFinishing);
        shadowOf(garage).receiveResult(toForm, Activity.RESULT_OK, null);
        assertShown(garage, "A12345");
        assertShown(garage, "B67890");
        first(card(garage, "B67890"), CheckBox.class).performClick();
        String isDefault = garage.getString(R.string.is_default_car);
        waitFor(() -> isDefault.equals(first(card(garage, "B67890"), CheckBox.class).getText().toString()));
        assertEquals(isDefault, first(card(garage, "B67890"), CheckBox.class).getText().toString());

        // Edit the first car's plate from its long-press menu.
        card(garage, "A12345").performLongClick();
        chooseItem(0);
        toForm = next(AddMyCarActivity.class);
        form = Robolectric.buildActivity(AddMyCarActivity.class, toForm).setup().get();
        assertShown(form, "A12345");
        enterPlate(form, "A54321");
        form.onSubmitAdd();
        waitFor(form::isFinishing);
        assertShown(garage, "A54321");

        // Delete the second car.
        card(garage, "B67890").performLongClick();
        chooseItem(1);
        assertShown(garage, "删除成功！");
        assertFalse(shows(garage, "B67890"));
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

    // Model row → brand list → model list → back to the form with the model.
    private void pickModel(Activity form) throws Exception {
        click(form.getWindow().getDecorView(), form.getString(R.string.car_type));
        Intent toBrands = next(CarBrandSelectorActivity.class);
        CarBrandSelectorActivity brands = Robolectric.buildActivity(CarBrandSelectorActivity.class, toBrands).setup().get();
        waitFor(() -> shows(brands, "Sedan"));
        click(brands.getWindow().getDecorView(), "Sedan");
        Intent toModels = next(CarModelSelectorActivity.class);
        CarModelSelectorActivity models = Robolectric.buildActivity(CarModelSelectorActivity.class, toModels).setup().get();
        waitFor(() -> shows(models, "Sedan / compact"));
        click(models.getWindow().getDecorView(), "Sedan / compact");
        assertTrue(models.isFinishing());
        shadowOf(brands).receiveResult(toModels, shadowOf(models).getResultCode(), null);
        assertTrue(brands.isFinishing());
        shadowOf(form).receiveResult(toBrands, shadowOf(brands).getResultCode(), null);
        waitFor(() -> shows(form, "Sedan / compact"));
    }

    // Plate row → "其他车牌" free text → 确定.
    private void enterPlate(Activity form, String plate) throws Exception {
        click(form.getWindow().getDecorView(), form.getString(R.string.car_id_number));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(dialog, "其他车牌");
        ((EditText) dialog.findViewById(R.id.input)).setText(plate);
        dialog.findViewById(R.id.submit_btn).performClick();
        idle();
    }

    private void pickType(Activity form, String type) throws Exception {
        click(form.getWindow().getDecorView(), form.getString(R.string.car_spec));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), type) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(sheet.getWindow().getDecorView(), type);
        assertShown(form, type);
    }

    // The garage card (list row) that shows text.
    private static View card(Activity activity, String text) {
        View v = find(activity.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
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
        View v = find(root, text);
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
