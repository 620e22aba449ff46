package com.fenvano.carwash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fenvano.carwash.server.StubServer;
import com.fenvano.carwash.ui.components.BottomTabs;
import com.fenvano.carwash.ui.components.Carousel;
import com.fenvano.carwash.ui.user.signup.LoginActivity;
import com.fenvano.carwash.util.PreferenceUtils;
import com.fenvano.carwash.util.RxBus;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

// What the job tests share: driving screens as a user does and waiting for the stand-in server's answers.
public final class Screens {

    private Screens() {
    }

    // The stand-in server for one test, its address handed to the app as carwash.baseUrl; stepMillis (null for the
    // server's 30 s) is how long a paid order waits for each step of its wash.
    public static final class Server extends ExternalResource {
        private final String stepMillis;
        public String url;

        public Server(String stepMillis) {
            this.stepMillis = stepMillis;
        }

        public Server() {
            this(null);
        }

        @Override
        protected void before() throws Throwable {
            forgetSnackbars();
            freshBus();
            if (stepMillis == null) {
                System.clearProperty("carwash.stub.stepMillis");
            } else {
                System.setProperty("carwash.stub.stepMillis", stepMillis);
            }
            url = StubServer.start();
            System.setProperty("carwash.baseUrl", url);
            RxJavaPlugins.setScheduleHandler(job -> () -> {
                working.incrementAndGet();
                try {
                    job.run();
                } finally {
                    working.decrementAndGet();
                }
            });
        }

        @Override
        protected void after() {
            RxJavaPlugins.setScheduleHandler(null);
            StubServer.stop();
            System.clearProperty("carwash.stub.stepMillis");
        }
    }

    // Logs the demo user of the stand-in server's seed in through the login screen.
    public static void logIn() throws InterruptedException {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText("13800000001");
        ((EditText) login.findViewById(R.id.password)).setText("demo123");
        tap(login.findViewById(R.id.login_btn));
        waitFor(login::isFinishing);
    }

    // Robolectric keeps the support library's SnackbarManager from test to test but drops the main looper's
    // messages, so a snackbar still up when a test ended would hold back the snackbars of the next one.
    public static void forgetSnackbars() throws ReflectiveOperationException {
        Class<?> manager = Class.forName("android.support.design.widget.SnackbarManager");
        java.lang.reflect.Method instance = manager.getDeclaredMethod("getInstance");
        instance.setAccessible(true);
        for (String name : new String[]{"currentSnackbar", "nextSnackbar"}) {
            java.lang.reflect.Field record = manager.getDeclaredField(name);
            record.setAccessible(true);
            record.set(instance.invoke(null), null);
        }
    }

    // The app's RxBus outlives a test too, and the screens of the tests before stay subscribed to it: a fresh bus keeps
    // their answers to this test's events (requests to a stopped server, their snackbars) out of this test.
    static void freshBus() throws ReflectiveOperationException {
        java.lang.reflect.Field instance = RxBus.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    // How many jobs of the app's Rx chains (requests, database work) run at this moment; Server counts them.
    private static final AtomicInteger working = new AtomicInteger();

    // Waits until the app's background work has run out (its requests answered and stored), as a user waits for a
    // screen to finish loading.
    public static void settle() throws InterruptedException {
        waitFor(() -> working.get() == 0);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Runs the main looper while the server answers, until the condition holds (up to 10 s).
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
        }
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    public static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : dialog.getWindow().getDecorView();
    }

    // The next started screen of that class, once started (others started before it are passed over).
    public static Intent next(Class<?> screen) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent i; found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        if (found[0] == null) {
            throw new AssertionError(screen.getSimpleName() + " was not started");
        }
        return found[0];
    }

    // Asks the stand-in server directly (a form POST or a GET, as the user of token); the answer must be a success.
    public static Map call(String method, String path, String token, String form) {
        Request.Builder rq = new Request.Builder().url(StubServer.getBaseUrl() + StubServer.API.substring(1) + path)
                .method(method, form == null ? null : RequestBody.create(MediaType.get("application/x-www-form-urlencoded"), form));
        if (token != null) {
            rq.header("token", token);
        }
        try (Response res = new OkHttpClient().newCall(rq.build()).execute()) {
            Map answer = new ObjectMapper().readValue(res.body().string(), Map.class);
            assertEquals(String.valueOf(answer.get("msg")), 0, answer.get("statu"));
            return answer;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    // The user of token orders the Exterior wash for a new car: the server's answer (the order, unpaid).
    public static Map placeOrder(String token) {
        Object car = ((Map) call("POST", "/car/add", token, "licensePlate=ZA12345&carType=1").get("data")).get("carId");
        return (Map) call("POST", "/appointment/", token, "userCarId=" + car + "&serviceTypeIds=101&location=30.2741,120.1551").get("data");
    }

    // An unpaid order of the logged-in user.
    public static Map unpaidOrder() {
        return placeOrder(PreferenceUtils.getString(RuntimeEnvironment.getApplication(), "token"));
    }

    public static void assertShown(View root, String text) throws InterruptedException {
        waitFor(() -> find(root, text) != null);
        assertTrue(text + " not in " + texts(root), find(root, text) != null);
    }

    public static void assertShown(Activity activity, String text) throws InterruptedException {
        assertShown(root(activity), text);
    }

    // The shown texts under view, each followed by "|".
    public static String texts(View view) {
        if (view instanceof TextView && view.isShown()) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            sb.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }

    // The first shown text view under view that contains text.
    public static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text) && view.isShown()) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // The first shown text view under view that reads exactly text.
    public static TextView withText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) && view.isShown()) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // The first shown list under view that has rows.
    public static RecyclerView shownList(View view) {
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getChildCount() > 0) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView r = shownList(((ViewGroup) view).getChildAt(i));
            if (r != null) {
                return r;
            }
        }
        return null;
    }

    // How many advertisements the first carousel under view shows, once their pictures are in (0 if none come).
    public static int adsShown(View view) throws InterruptedException {
        waitFor(() -> adPicture(view) != null);
        return adPicture(view) == null ? 0 : first(first(view, Carousel.class), ViewPager.class).getAdapter().getCount();
    }

    // The first carousel's first picture under view, once it is drawn.
    private static ImageView adPicture(View view) {
        Carousel carousel = first(view, Carousel.class);
        ImageView picture = carousel == null ? null : first(carousel, ImageView.class);
        return picture == null || picture.getDrawable() == null ? null : picture;
    }

    private static boolean within(View v, View group) {
        return v == group || v.getParent() instanceof View && within((View) v.getParent(), group);
    }

    public static <T extends View> T first(View view, Class<T> type) {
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

    // Clicks the nearest clickable view around the text, once the server's answer shows it.
    public static void click(View root, String text) throws InterruptedException {
        waitFor(() -> find(root, text) != null);
        View v = find(root, text);
        assertNotNull("no \"" + text + "\" in " + texts(root), v);
        tap(v);
    }

    // Taps the home screen's bottom tab at position as it is shown once the server's tabs are in (they replace the
    // first ones).
    public static void tapTab(Activity home, int position) throws InterruptedException {
        settle();
        idle();
        tap(((BottomTabs) home.findViewById(R.id.tabs)).getTabAtPosition(position));
    }

    // Taps the view as a user does: scrolled into view where its list or scroll view can, it must be shown inside its
    // window, and the touch at its centre goes to the view on top there.
    public static void tap(View v) {
        idle();
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        idle();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        View window = v.getRootView();
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        Snackbar.SnackbarLayout bar = first(window, Snackbar.SnackbarLayout.class);
        Rect over = new Rect();
        if (bar != null && !within(v, bar) && bar.getGlobalVisibleRect(over) && over.contains((int) x, (int) y)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); // the user waits for the snackbar over it to go
        }
        assertTrue(v + " is not shown inside the window (" + window.getWidth() + "x" + window.getHeight() + ") at " + x + "," + y,
                v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && x >= 0 && y >= 0 && x < window.getWidth() && y < window.getHeight());
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent touch = MotionEvent.obtain(now, now, action, x, y, 0);
            window.dispatchTouchEvent(touch);
            touch.recycle();
        }
        idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    // Picks an entry of the latest list dialog (ItemsDialog and the like).
    public static void chooseItem(int which) {
        idle();
        ListView list = first(dialog(), ListView.class);
        list.performItemClick(list.getChildAt(which), which, which);
        idle();
    }
}
