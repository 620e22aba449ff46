package com.fenvano.carwash.ui.wallet;

import static com.fenvano.carwash.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.fenvano.carwash.R;
import com.fenvano.carwash.databinding.HomeMapBaseBinding;
import com.fenvano.carwash.ui.coupons.CouponDetailsActivity;
import com.fenvano.carwash.ui.coupons.CouponsActivity;
import com.fenvano.carwash.ui.coupons.ScanCouponsReceiveActivity;
import com.fenvano.carwash.ui.home.HomeTabsActivity;
import com.fenvano.carwash.ui.order.product.ProductModuleActivity;
import com.fenvano.carwash.ui.order.reserve.ReserveActivity;
import com.fenvano.carwash.ui.pay.PayMethodDialogActivity;
import com.fenvano.carwash.ui.wallet.transaction.TransactionActivity;
import com.fenvano.carwash.util.ToastUtils;
import com.google.zxing.client.android.Intents;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

// Wallet money jobs against the stand-in server, driven from their screens.
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest {

    @Rule
    public final Server server = new Server();

    // The balance, redeeming a card key (and the empty key), the transaction it made.
    @Test
    public void cardKeyRechargesTheBalanceAndListsATransaction() throws Exception {
        Activity wallet = fromMine(R.string.mine_wallet);
        assertShown(wallet.findViewById(R.id.container), "￥200.00");

        tap(((ViewGroup) wallet.findViewById(R.id.container)).getChildAt(0));
        waitFor(() -> wallet.findViewById(R.id.card_no_edit) != null);
        tap(wallet.findViewById(R.id.confirmBtn));
        assertShown(wallet, "请先输入卡密");

        type(wallet, R.id.card_no_edit, "RC-100-0001");
        tap(wallet.findViewById(R.id.confirmBtn));
        assertShown(wallet, "兑换成功！");

        Activity balance = fromMine(R.string.mine_wallet);
        assertShown(balance.findViewById(R.id.container), "￥300.00");
        tap(((ViewGroup) balance.findViewById(R.id.container)).getChildAt(2));
        Activity transactions = Robolectric.buildActivity(TransactionActivity.class, next(TransactionActivity.class)).setup().get();
        assertShown(transactions, "100.00");
    }

    // Recharging by product: the balance is refused for a recharge; paid by a third-party channel it stays unpaid.
    @Test
    public void rechargeProductRefusesTheBalanceAndStaysUnpaidByAThirdParty() throws Exception {
        Activity wallet = fromMine(R.string.mine_wallet);
        tap(((ViewGroup) wallet.findViewById(R.id.container)).getChildAt(0));
        waitFor(() -> wallet.findViewById(R.id.list) != null && wallet.<RecyclerView>findViewById(R.id.list).getChildCount() > 1);
        tap(wallet.<RecyclerView>findViewById(R.id.list).getChildAt(1));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity sheet = Robolectric.buildActivity(PayMethodDialogActivity.class, next(PayMethodDialogActivity.class)).setup().get();
        assertShown(sheet, "余额支付（剩余￥200.00)");
        assertEquals("选择支付方式|￥100.00|WeChat Pay|Alipay|余额支付（剩余￥200.00)|确认支付|", texts(root(sheet)));
        click(root(sheet), "余额支付");
        click(root(sheet), "确认支付");
        assertShown(sheet, "充值余额无法使用余额进行支付！");
        click(root(sheet), "Alipay");
        click(root(sheet), "确认支付");
        assertShown(sheet, "stays unpaid");
        assertShown(sheet, "重新支付");
        assertFalse(sheet.isFinishing());
        assertShown(fromMine(R.string.mine_wallet).findViewById(R.id.container), "￥200.00");
    }

    // My coupons: an empty card key is refused, a card key adds its coupon, whose details lead to booking
    // (a coupon bound to no service to the catalogue); a coupon claimed in the centre is among mine.
    @Test
    public void couponClaimedInTheCentreIsAmongMine() throws Exception {
        Activity mine = fromMine(R.string.mine_coupon);
        assertShown(mine, "New user 10 off");
        assertFalse(texts(root(mine)).contains("Weekend 5 off"));
        // A coupon bound to no service opens the product catalogue with it.
        click(row(mine, "New user 10 off"), "New user 10 off");
        click(root(Robolectric.buildActivity(CouponDetailsActivity.class, next(CouponDetailsActivity.class)).setup().get()), "立即使用");
        next(ProductModuleActivity.class);
        tap(mine.findViewById(R.id.confirmBtn));
        assertShown(mine, "请先输入卡密");
        type(mine, R.id.card_no_edit, "CARD-FREE-WASH-02");
        tap(mine.findViewById(R.id.confirmBtn));
        assertShown(mine, "Free exterior wash");

        click(row(mine, "Free exterior wash"), "Free exterior wash");
        Activity details = Robolectric.buildActivity(CouponDetailsActivity.class, next(CouponDetailsActivity.class)).setup().get();
        assertShown(details, "Free exterior wash");
        click(root(details), "立即使用");
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        next(ReserveActivity.class);

        tap(mine.findViewById(R.id.navCouponCenterIv));
        Intent toCentre = next(CouponsActivity.class);
        Activity centre = Robolectric.buildActivity(CouponsActivity.class, toCentre).setup().get();
        assertShown(centre, "Weekend 5 off");
        click(row(centre, "Weekend 5 off"), "领取");
        waitFor(() -> shadowOf(centre).getResultCode() == Activity.RESULT_OK);
        shadowOf(mine).receiveResult(toCentre, shadowOf(centre).getResultCode(), null);
        assertShown(mine, "Weekend 5 off");
    }

    // A scanned coupon code opens the receive screen; receiving puts its coupon among mine.
    @Test
    public void scannedCouponCodeIsReceived() throws Exception {
        logIn();
        scanFromHome("coupon:CARD-FREE-WASH-01");
        Activity receive = Robolectric.buildActivity(ScanCouponsReceiveActivity.class, next(ScanCouponsReceiveActivity.class)).setup().get();
        assertShown(receive, "Free wash card");
        tap(receive.findViewById(R.id.confirmTv));
        waitFor(receive::isFinishing);
        assertEquals("领取成功！", ShadowToast.getTextOfLatestToast());
        assertShown(fromMine(R.string.mine_coupon), "Free exterior wash");
    }

    // A scanned wash-order bill opens the pay sheet of the order's pay position, whose balance pays it.
    @Test
    public void scannedBillIsPaidByBalance() throws Exception {
        assertShown(fromMine(R.string.mine_wallet).findViewById(R.id.container), "￥200.00");
        scanFromHome("pay:" + unpaidOrder().get("orderId"));
        Activity sheet = Robolectric.buildActivity(PayMethodDialogActivity.class, next(PayMethodDialogActivity.class)).setup().get();
        assertShown(sheet, "余额支付（剩余￥200.00)");
        assertEquals("选择支付方式|￥30.00|WeChat Pay|Alipay|余额支付（剩余￥200.00)|确认支付|", texts(root(sheet)));
        click(root(sheet), "余额支付");
        click(root(sheet), "确认支付");
        waitFor(() -> dialog() != null && find(dialog(), "已支付成功") != null);
        assertShown(dialog(), "Car wash order 已支付成功！");
        assertShown(fromMine(R.string.mine_wallet).findViewById(R.id.container), "￥170.00");
    }

    // Scans this content with the home screen's scan icon and waits for the screen it opens.
    private static void scanFromHome(String content) throws InterruptedException {
        HomeTabsActivity home = Robolectric.buildActivity(HomeTabsActivity.class).setup().get();
        HomeMapBaseBinding map = DataBindingUtil.getBinding(home.getSupportFragmentManager().findFragmentById(R.id.container).getView());
        tap(map.searchBar.scanIcon);
        Intent scan = shadowOf(home).getNextStartedActivityForResult().intent;
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drops what the home screen started
        }
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, new Intent(Intents.Scan.ACTION).putExtra(Intents.Scan.RESULT, content));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }

    // The list row (child of a RecyclerView) showing this text.
    private static View row(Activity activity, String text) {
        View v = find(root(activity), text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    // Logs the demo user in, opens the Mine tab and taps the row named by nameResId.
    private static Activity fromMine(int nameResId) throws Exception {
        if (!ToastUtils.isLoggedIn(RuntimeEnvironment.getApplication())) {
            logIn();
        }
        HomeTabsActivity home = Robolectric.buildActivity(HomeTabsActivity.class).setup().get();
        tapTab(home, 3);
        waitFor(() -> root(home).findViewWithTag(nameResId) != null);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drops what the home screen started
        }
        tap(root(home).findViewWithTag(nameResId));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next)
                .setup().get();
    }
}
