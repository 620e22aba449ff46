/*
 * Drives two user journeys end to end under Robolectric: buying and renewing a VIP level from the
 * Mine tab, and raising an invoice over a paid order. Robolectric only records the activities an
 * app starts, so each test builds the next screen itself from the intent that next(...) returns.
 * Where a screen waits on a result, the test hands it back with receiveResult. openMine logs in
 * and lands on Mine before each test, and api lets a test change server state directly with the
 * stored login token.
 */
package com.fenvano.carwash.ui.wallet;

import static com.fenvano.carwash.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.fenvano.carwash.R;
import com.fenvano.carwash.ui.home.HomeTabsActivity;
import com.fenvano.carwash.ui.invoice.InvoiceCreateActivity;
import com.fenvano.carwash.ui.invoice.InvoiceListActivity;
import com.fenvano.carwash.ui.invoice.InvoiceOrderActivity;
import com.fenvano.carwash.ui.pay.PayMethodDialogActivity;
import com.fenvano.carwash.ui.promotions.PromotionTaskActivity;
import com.fenvano.carwash.ui.user.vip.VipCenterActivity;
import com.fenvano.carwash.ui.user.vip.VipDetailActivity;
import com.fenvano.carwash.util.PreferenceUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

// VIP centre and invoices against the stand-in server, driven from the Mine tab.
@RunWith(RobolectricTestRunner.class)
public class VipInvoiceJobsTest {

    @Rule
    public final Server server = new Server("0"); // a paid order is washed and done at once

    private HomeTabsActivity home;

    @Before
    public void openMine() throws Exception {
        logIn();
        home = Robolectric.buildActivity(HomeTabsActivity.class).setup().get();
        tapTab(home, 3);
        // The entry may appear only after the tab is tapped, so the test waits until the
        // VIP-centre view, found by its string-resource tag, exists; both tests start by tapping
        // entries on this screen.
        waitFor(() -> root(home).findViewWithTag(R.string.vip_center) != null);
    }

    // Buy the Silver level by balance through the pay sheet; Mine shows the badge, the card activity's VIP task
    // counts it; then renew it.
    @Test
    public void vipBoughtByBalanceShowsTheBadge() throws Exception {
        tap(root(home).findViewWithTag(R.string.vip_center));
        // The centre is built from the intent the tap produced, because Robolectric never launches
        // it; the same pattern repeats for every screen below.
        Activity centre = Robolectric.buildActivity(VipCenterActivity.class, next(VipCenterActivity.class)).setup().get();
        RecyclerView list = centre.findViewById(R.id.list);
        // The level list fills only after the server answers, so rows are read only once at least
        // one exists.
        waitFor(() -> list.getChildCount() > 0);
        assertShown(centre, "去开通");
        tap(list.getChildAt(0).findViewById(R.id.imageIv));
        Activity detail = Robolectric.buildActivity(VipDetailActivity.class, next(VipDetailActivity.class)).setup().get();
        assertShown(detail, "立即开通");
        tap(detail.findViewById(R.id.submitBtn));
        assertShown(detail, "重新提交");
        Activity sheet = Robolectric.buildActivity(PayMethodDialogActivity.class, next(PayMethodDialogActivity.class)).setup().get();
        assertShown(sheet, "￥29.00");
        // The option tagged "0" inside the pay container is ticked before the confirm button is
        // tapped.
        tap(sheet.findViewById(R.id.payContainer).findViewWithTag("0"));
        tap(sheet.findViewById(R.id.payConfirmBt));
        // The success dialog appears only after the server answers, so the test waits for it
        // before reading its text.
        waitFor(() -> dialog() != null);
        assertShown(dialog(), "已支付成功");
        // The pay sheet's RESULT_OK is handed back to the detail screen by hand, since Robolectric
        // does not return results between activities; the badge checks below follow it.
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertShown(home, "Silver member");
        assertEquals(View.VISIBLE, home.findViewById(R.id.corner_marker).getVisibility());
        View tasks = root(Robolectric.buildActivity(PromotionTaskActivity.class,
                PromotionTaskActivity.intentFor(home, 1, "Collect the cards")).setup().get());
        assertShown(tasks, "Become a VIP");
        // The expected string is the row's texts, each followed by "|"; the completed count of 1
        // is the purchase just made.
        assertEquals("Become a VIP|抽奖次数 +2, 活动期间内可完成1次|当前已完成次数1次|",
                texts((View) withText(tasks, "Become a VIP").getParent()));

        // renewing: the level now held is offered for renewal, which opens the pay sheet again
        assertShown(detail, "立即续费");
        tap(detail.findViewById(R.id.submitBtn));
        assertShown(detail, "重新提交");
        // Renewal charges the same ￥29.00 as the first purchase.
        assertShown(Robolectric.buildActivity(PayMethodDialogActivity.class, next(PayMethodDialogActivity.class)).setup().get(), "￥29.00");
    }

    // An invoice over a paid order is listed; no order, no ticked order and a bad e-mail are refused.
    @Test
    public void invoiceOverAPaidOrderIsListed() throws Exception {
        // The order is created and paid through the API rather than the screens, so this test
        // drives only the invoice screens.
        Map order = unpaidOrder();
        api("POST", "/pay/balance", "orderId=" + order.get("orderId"));
        // At most five GETs are made, stopping at the first that reports status "5"; if that never
        // comes, the loop ends silently and only the assertions below catch it.
        for (int i = 0; i < 5 && !"5".equals(api("GET", "/appointment/live/" + order.get("appointmentId"), null).get("status")); i++) {
            // the server washes a paid order on, one step per request
        }
        tap(root(home).findViewWithTag(R.string.mine_invoice));
        Activity invoices = Robolectric.buildActivity(InvoiceListActivity.class, next(InvoiceListActivity.class)).setup().get();
        // One paid order can be invoiced at this point; after the invoice is made the count reads
        // 0.
        assertShown(invoices, "当前可开发票订单数(1)");
        tap(invoices.findViewById(R.id.invoice_create_btn));
        Activity create = Robolectric.buildActivity(InvoiceCreateActivity.class, next(InvoiceCreateActivity.class)).setup().get();
        // Submitting with no order picked is refused with a message, and the form stays open.
        tap(create.findViewById(R.id.submitBtn));
        assertShown(create, "请先选择开票订单");

        tap(create.findViewById(R.id.order_container));
        Activity picker = Robolectric.buildActivity(InvoiceOrderActivity.class, next(InvoiceOrderActivity.class)).setup().get();
        assertShown(picker, (String) order.get("orderId"));
        // Confirming the picker with nothing ticked is refused the same way.
        tap(picker.findViewById(R.id.submitBtn));
        assertShown(picker, "请先选择开发票订单");
        tap(first(picker.findViewById(R.id.list), CheckBox.class));
        tap(picker.findViewById(R.id.submitBtn));
        // The picker's own result code and intent are passed back by hand, carrying the ticked
        // order to the form, whose total then reads ￥30.00.
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertShown(create, "￥30.00");

        field(create, "请填写发票抬头").setText("Demo Ltd");
        field(create, "请填写纳税人识别号").setText("91110000TEST");
        // An address with nothing after the @ is refused; the corrected address below goes
        // through.
        field(create, "请填写电子邮箱").setText("demo@");
        tap(create.findViewById(R.id.submitBtn));
        assertShown(create, "请输入正确格式电子邮箱");
        field(create, "请填写电子邮箱").setText("demo@example.com");
        tap(create.findViewById(R.id.submitBtn));
        // The form closes itself once the submission is accepted, so the test waits for it to
        // finish before reading the toast.
        waitFor(create::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        // After the form's result is fed back, the list shows the new invoice by its e-mail and
        // order id.
        shadowOf(invoices).receiveResult(shadowOf(invoices).getNextStartedActivityForResult().intent, shadowOf(create).getResultCode(), null);
        assertShown(invoices, "demo@example.com");
        assertShown(invoices, (String) order.get("orderId"));
        assertShown(invoices, "当前可开发票订单数(0)");
    }

    // Sets the stand-in server up as the logged-in user (form POST or GET); returns the answer's data.
    private static Map api(String method, String path, String form) {
        // Reads the login token from preferences on every call and returns only the answer's data
        // member, cast to a raw Map, so callers read its fields by key.
        return (Map) call(method, path, PreferenceUtils.getString(RuntimeEnvironment.getApplication(), "token"), form).get("data");
    }

    // The text field showing this hint.
    private static EditText field(Activity activity, String hint) {
        // Only the views that getTouchables returns are searched, and the first EditText whose
        // hint equals the given text is used.
        for (View v : root(activity).getTouchables()) {
            if (v instanceof EditText && hint.contentEquals(((EditText) v).getHint())) {
                return (EditText) v;
            }
        }
        // With no match the test fails, naming the hint in the message, instead of getting null.
        throw new AssertionError("no field " + hint);
    }
}
