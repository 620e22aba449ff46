package com.fenvano.carwash.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.server.StubServer;
import com.fenvano.carwash.ui.components.BottomTabs;
import com.fenvano.carwash.ui.home.HomeTabsActivity;
import com.fenvano.carwash.ui.user.signup.LoginActivity;
import com.fenvano.carwash.ui.wallet.transaction.TransactionActivity;
import com.fenvano.carwash.util.ToastUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

// Wallet money jobs against the stand-in server, driven from their screens.
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    static Activity shown;

    @Before
    public void startServer() {
        System.setProperty("carwash.baseUrl", StubServer.start());
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    // J28 balance, J29 redeem a card key (and the empty key), J30 the transaction it made.
    @Test
    public void cardKeyRechargesTheBalanceAndListsATransaction() throws Exception {
        Activity wallet = shown = fromMine(R.string.mine_wallet);
        ViewGroup rows = wallet.findViewById(R.id.container);
        waitFor(() -> texts(wallet.findViewById(R.id.container)).contains("￥200.00"));

        rows.getChildAt(0).performClick();
        waitFor(() -> wallet.findViewById(R.id.card_no_edit) != null);
        wallet.findViewById(R.id.confirmBtn).performClick();
        waitFor(() -> texts(wallet.getWindow().getDecorView()).contains("请先输入卡密"));

        ((EditText) wallet.findViewById(R.id.card_no_edit)).setText("RC-100-0001");
        wallet.findViewById(R.id.confirmBtn).performClick();
        waitFor(() -> texts(wallet.getWindow().getDecorView()).contains("兑换成功！"));

        Activity balance = fromMine(R.string.mine_wallet);
        waitFor(() -> texts(balance.findViewById(R.id.container)).contains("￥300.00"));
        ((ViewGroup) balance.findViewById(R.id.container)).getChildAt(2).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TransactionActivity.class.getName(), next.getComponent().getClassName());
        Activity transactions = Robolectric.buildActivity(TransactionActivity.class, next).setup().get();
        waitFor(() -> texts(transactions.getWindow().getDecorView()).contains("100.00"));
    }

    // Logs the demo user in, opens the Mine tab and taps the row named by nameResId.
    Activity fromMine(int nameResId) throws Exception {
        if (!ToastUtils.isLoggedIn(app)) {
            logIn();
        }
        HomeTabsActivity home = Robolectric.buildActivity(HomeTabsActivity.class).setup().get();
        ((BottomTabs) home.findViewById(R.id.tabs)).getTabAtPosition(3).performClick();
        waitFor(() -> home.getWindow().getDecorView().findViewWithTag(nameResId) != null);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drops what the home screen started
        }
        home.getWindow().getDecorView().findViewWithTag(nameResId).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next)
                .setup().get();
    }

    static void logIn() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText("13800000001");
        ((EditText) login.findViewById(R.id.password)).setText("demo123");
        login.findViewById(R.id.login_btn).performClick();
        waitFor(() -> ToastUtils.isLoggedIn(login));
    }

    // Runs the main looper while the server answers, until the condition holds (up to 5 s).
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !condition.getAsBoolean(); Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; on screen: " + (shown == null ? "" : texts(shown.getWindow().getDecorView())));
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String texts(View view) {
        if (view == null) {
            return "";
        }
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
