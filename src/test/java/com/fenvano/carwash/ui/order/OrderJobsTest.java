package com.fenvano.carwash.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.Product;
import com.fenvano.carwash.server.StubServer;
import com.fenvano.carwash.ui.MyApplication;
import com.fenvano.carwash.ui.order.product.ProductModuleActivity;
import com.fenvano.carwash.ui.order.reserve.ReserveActivity;
import com.fenvano.carwash.ui.user.signup.LoginActivity;
import com.fenvano.carwash.util.ToastUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;




import java.time.Duration;
import java.util.List;

// Wash orders (J8-J19) driven from their screens against the stand-in server.
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    private Application app;

    @Before
    public void startServer() {
        System.setProperty("carwash.stub.stepMillis", "300");
        System.setProperty("carwash.baseUrl", StubServer.start());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    @Test
    public void chooseTwoServicesThenConfirmOpensReserve() throws Exception {
        login();
        Intent reserve = chooseTwoServices();
        assertEquals(ReserveActivity.class.getName(), reserve.getComponent().getClassName());
        assertEquals(2, ((List<Product>) reserve.getSerializableExtra("com.carwash.order.products")).size());
    }

    // J8 as the app reaches it: the services screen, two services ticked, confirm.
    private Intent chooseTwoServices() throws Exception {
        ProductModuleActivity products = Robolectric.buildActivity(ProductModuleActivity.class,
                ProductModuleActivity.intentFor(app, "Home street 1", new LatLng(31.2, 121.4))).setup().visible().get();
        RecyclerView list = waitFor(() -> firstList(products.getWindow().getDecorView()));
        // nothing selected yet
        products.findViewById(R.id.confirmBtn).performClick();
        assertTrue(shown(products, "请先选择对应服务！"));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals("2", ((TextView) products.findViewById(R.id.redDotTv)).getText().toString());
        assertTrue(shown(products, "￥80.00"));
        products.findViewById(R.id.confirmBtn).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    private void login() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.username)).setText("13800000001");
        ((TextView) login.findViewById(R.id.password)).setText("demo123");
        login.findViewById(R.id.login_btn).performClick();
        waitFor(() -> ToastUtils.isLoggedIn(app) ? app : null);
        shadowOf(app).clearNextStartedActivities();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    // Runs the main looper while the server answers, until value gives non-null (up to 5 s).
    private static <T> T waitFor(java.util.function.Supplier<T> value) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            idle();
            T t = value.get();
            if (t != null) {
                return t;
            }
        }
        Activity shown = ((MyApplication) RuntimeEnvironment.getApplication()).getCurrentActivity();
        throw new AssertionError("timed out on " + (shown == null ? null : shown.getClass().getSimpleName() + ": "
                + texts(shown.getWindow().getDecorView())));
    }

    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getChildCount() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView r = firstList(((ViewGroup) view).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    private static boolean shown(Activity activity, String text) {
        idle();
        return texts(activity.getWindow().getDecorView()).contains(text);
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
