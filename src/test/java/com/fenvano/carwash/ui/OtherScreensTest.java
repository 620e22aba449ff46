package com.fenvano.carwash.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.Product;
import com.fenvano.carwash.bean.ScanPay;
import com.fenvano.carwash.bean.WashUser;
import com.fenvano.carwash.server.StubServer;
import com.fenvano.carwash.ui.commentList.CommentListActivity;
import com.fenvano.carwash.ui.components.WebsiteActivity;
import com.fenvano.carwash.ui.entry.ServiceEntryActivity;
import com.fenvano.carwash.ui.home.HomeRootActivity;
import com.fenvano.carwash.ui.home.HomeViewModel;
import com.fenvano.carwash.ui.home.ModuleServiceDialog;
import com.fenvano.carwash.ui.home.HomeTabsActivity;
import com.fenvano.carwash.ui.home2.HomeModuleActivity;
import com.fenvano.carwash.ui.mall.MallFragment;
import com.fenvano.carwash.ui.mallList.MallListActivity;
import com.fenvano.carwash.ui.order.OrderActivity;
import com.fenvano.carwash.ui.order.product.ProductActivity;
import com.fenvano.carwash.ui.order.product.ProductSelectActivity;
import com.fenvano.carwash.ui.order.reserve.ReserveActivity;
import com.fenvano.carwash.ui.pay.PayConfigMethodDialog;
import com.fenvano.carwash.ui.pay.ScanPayActivity;
import com.fenvano.carwash.ui.user.ShareFragmentDialog;
import com.fenvano.carwash.ui.user.User2Fragment;
import com.fenvano.carwash.ui.user.UserFragment;
import com.fenvano.carwash.ui.user.signup.LoginActivity;
import com.fenvano.carwash.util.ToastUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.List;
import java.util.function.Supplier;

// The screens no current screen reaches but Android can start (issue 17), against the stand-in server.
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    private Application app;

    @Before
    public void startServer() {
        System.setProperty("carwash.baseUrl", StubServer.start());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    @Test
    public void deprecatedHomesShowTheirTabs() throws Exception {
        HomeRootActivity root = Robolectric.buildActivity(HomeRootActivity.class).setup().get();
        BottomNavigationView nav = root.findViewById(R.id.navigation);
        assertEquals(4, nav.getMenu().size());
        nav.setSelectedItemId(R.id.mine);
        idle();
        assertTrue(visible(root) instanceof UserFragment);
    }

    @Test
    public void articleHomeShortcutOpensServiceEntryWithTheLatestArticle() throws Exception {
        HomeModuleActivity home = Robolectric.buildActivity(HomeModuleActivity.class).setup().get();
        View wash = waitFor(() -> findText(home.getWindow().getDecorView(), "快洗"));
        ((View) wash.getParent()).performClick();
        Intent entry = next(ServiceEntryActivity.class);
        assertEquals(1, entry.getIntExtra("extra_service_entry", -1));

        ServiceEntryActivity repair = Robolectric.buildActivity(ServiceEntryActivity.class,
                ServiceEntryActivity.intentFor(app, 4)).setup().get();
        TextView title = repair.findViewById(R.id.news_title_tv);
        waitFor(() -> title.getText().length() > 0 ? title : null);
    }

    @Test
    public void newerMinePageOpensOrdersByStatusAndMyComments() throws Exception {
        login();
        HomeTabsActivity host = Robolectric.buildActivity(HomeTabsActivity.class).setup().get();
        shadowOf(app).clearNextStartedActivities();
        host.getSupportFragmentManager().beginTransaction().add(R.id.container, new User2Fragment()).commitNow();
        RecyclerView cars = host.findViewById(R.id.rv_user_car);
        idle();
        cars.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(3, next(OrderActivity.class).getIntExtra("order_status", -1));
        host.findViewById(R.id.uti_user_comment).performClick();
        next(CommentListActivity.class);
    }

    @Test
    public void myCommentsListsTheWashCommentAndDeleteKeepsItsOwnAnswer() throws Exception {
        login();
        CommentListActivity comments = Robolectric.buildActivity(CommentListActivity.class).setup().get();
        assertEquals("车服评价|商城评价|", texts(comments.findViewById(R.id.tl_comment_list)));
        View content = waitFor(() -> findText(comments.getWindow().getDecorView(), "Spotless, thanks!"));
        ((View) content.getParent().getParent()).findViewById(R.id.iv_comment_entry_more).performClick();
        idle();
        // the pop-up's first entry, then the dialog's confirm
        View delete = findText(rootOfLatestWindow(comments), comments.getString(R.string.comment_delete));
        delete.performClick();
        idle();
        findText(rootOfLatestWindow(comments), comments.getString(R.string.confirm)).performClick();
        idle();
        assertEquals("没有接口 待完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mallListsCategoriesAndGoodsSortedByPriceAndAnItemOpensItsPage() throws Exception {
        HomeTabsActivity host = Robolectric.buildActivity(HomeTabsActivity.class).setup().get();
        shadowOf(app).clearNextStartedActivities();
        host.getSupportFragmentManager().beginTransaction().add(R.id.container, new MallFragment()).commitNow();
        View category = waitFor(() -> findText(host.getWindow().getDecorView(), "Cleaning"));
        ((View) category.getParent()).performClick();
        Intent list = next(MallListActivity.class);

        MallListActivity mall = Robolectric.buildActivity(MallListActivity.class, list).setup().get();
        android.support.design.widget.TabLayout tabs = mall.findViewById(R.id.tl_mall_list);
        tabs.getTabAt(2).select();
        idle();
        RecyclerView goods = waitFor(() -> shownList(mall.getWindow().getDecorView()));
        assertEquals("Glass cleaner 500 ml|", texts(goods.getChildAt(0).findViewById(R.id.tv_mall_list_text)));
        assertEquals(2, goods.getAdapter().getItemCount());
        goods.getChildAt(0).performClick();
        assertEquals("https://shop.example/goods/1", next(WebsiteActivity.class).getStringExtra("url"));
    }

    @Test
    public void scannedBillOffersThePayMethodsAndSendsTheBalancePayment() throws Exception {
        login();
        ScanPay bill = new ScanPay();
        bill.setMoney(30);
        bill.setPayType("1");
        bill.setOrderId("S1");
        bill.setBalance("1");
        ScanPayActivity pay = Robolectric.buildActivity(ScanPayActivity.class, ScanPayActivity.intentFor(app, bill)).setup().get();
        View sheet = ((DialogFragment) pay.getSupportFragmentManager().getFragments().get(0)).getDialog().getWindow().getDecorView();
        assertEquals("￥30.00|", texts(sheet.findViewById(R.id.moneyTv)));
        ViewGroup methods = sheet.findViewById(R.id.payContainer);
        methods.getChildAt(0).performClick();
        sheet.findViewById(R.id.payConfirmBt).performClick();
        assertEquals("余额不足，请切换其它支付方式", ShadowToast.getTextOfLatestToast());
        methods.getChildAt(2).performClick(); // WeChat (items are separated by lines)
        sheet.findViewById(R.id.payConfirmBt).performClick();
        // the stand-in server knows no scanned bill S1 and says so
        waitFor(() -> findText(pay.getWindow().getDecorView(), "no such order: S1"));
    }

    @Test
    public void dialogsOfferTheirChoicesAndTheWasherFoundByInviteCode() throws Exception {
        HomeTabsActivity host = Robolectric.buildActivity(HomeTabsActivity.class).setup().get();
        // HomeViewModel.showWashManUserInfo looks the washer up by invite code
        Fragment map = host.getSupportFragmentManager().findFragmentById(R.id.container);
        HomeViewModel model = ViewModelProviders.of(map).get(HomeViewModel.class);
        Method show = HomeViewModel.class.getDeclaredMethod("showWashManUserInfo", String.class);
        Method info = HomeViewModel.class.getDeclaredMethod("washManInfo");
        show.setAccessible(true);
        info.setAccessible(true);
        LiveData<WashUser.WashUserItem> washer = (LiveData<WashUser.WashUserItem>) info.invoke(model);
        washer.observe(map, w -> { });
        show.invoke(model, "W501");
        waitFor(washer::getValue);

        int[] chosen = {0};
        ModuleServiceDialog services = ModuleServiceDialog.newInstance(true, washer.getValue());
        services.show(host.getSupportFragmentManager(), i -> chosen[0] = i);
        idle();
        View sheet = services.getDialog().getWindow().getDecorView();
        assertTrue(findText(sheet, "姓名：Li Wei") != null && findText(sheet, "编号：0501") != null);
        ((View) findText(sheet, "修车服务").getParent()).performClick();
        assertEquals(3, chosen[0]);

        String[] method = {null};
        PayConfigMethodDialog pay = PayConfigMethodDialog.newInstance(30, 20);
        pay.showNow(host.getSupportFragmentManager(), m -> method[0] = m, () -> { });
        sheet = pay.getDialog().getWindow().getDecorView();
        ViewGroup methods = sheet.findViewById(R.id.payContainer);
        methods.getChildAt(0).performClick();
        sheet.findViewById(R.id.payConfirmBt).performClick();
        assertEquals("余额不足，请切换其它支付方式", ShadowToast.getTextOfLatestToast());
        methods.getChildAt(4).performClick(); // items are separated by lines
        sheet.findViewById(R.id.payConfirmBt).performClick();
        assertEquals("alipay", method[0]);

        ShareFragmentDialog share = new ShareFragmentDialog();
        share.show(host.getSupportFragmentManager(), "share");
        idle();
        assertEquals(4, ((ViewGroup) share.getDialog().findViewById(R.id.shareLayout)).getChildCount());
    }

    private void login() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.username)).setText("13800000001");
        ((TextView) login.findViewById(R.id.password)).setText("demo123");
        login.findViewById(R.id.login_btn).performClick();
        waitFor(() -> ToastUtils.isLoggedIn(app) ? app : null);
        shadowOf(app).clearNextStartedActivities();
    }

    private Intent next(Class<? extends Activity> expected) {
        idle();
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), i == null ? null : i.getComponent().getClassName());
        return i;
    }

    private static Fragment visible(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    private static View rootOfLatestWindow(Activity activity) {
        List<View> roots = ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow
                .extract(activity.getWindowManager())).getViews();
        return roots.get(roots.size() - 1);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Runs the main looper while the server answers, until value gives non-null (up to 5 s).
    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            idle();
            T t = value.get();
            if (t != null) {
                return t;
            }
        }
        throw new AssertionError("timed out");
    }

    private static RecyclerView shownList(View view) {
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getChildCount() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView r = shownList(((ViewGroup) view).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = findText(((ViewGroup) view).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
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
