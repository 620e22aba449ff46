/*
 * Exercises screens that Android can still start though no current screen navigates to them: older
 * home layouts, comment lists, the mall, older product and pay screens, and several dialogs. Each
 * test builds its activity or adds its fragment to a host activity, then reads and taps views
 * through the static Screens helpers and checks the text shown, the intent started next, or the
 * server's answer. Private HomeViewModel methods are reached by reflection. Two local helpers find
 * the visible fragment and the newest window.
 */
package com.fenvano.carwash.ui;

import static com.fenvano.carwash.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.PayBean;
import com.fenvano.carwash.bean.Product;
import com.fenvano.carwash.bean.ScanPay;
import com.fenvano.carwash.bean.WashUser;
import com.fenvano.carwash.ui.commentList.CommentListActivity;
import com.fenvano.carwash.ui.commentList.CommentListFragment;
import com.fenvano.carwash.ui.components.WebsiteActivity;
import com.fenvano.carwash.ui.entry.ServiceEntryActivity;
import com.fenvano.carwash.ui.home.GuideActivity;
import com.fenvano.carwash.ui.home.HomeActivity;
import com.fenvano.carwash.ui.home.HomeMapFragment;
import com.fenvano.carwash.ui.home.HomeRootActivity;
import com.fenvano.carwash.ui.home.HomeViewModel;
import com.fenvano.carwash.ui.home.ModuleServiceDialog;
import com.fenvano.carwash.ui.home.HomeTabsActivity;
import com.fenvano.carwash.ui.home2.HomeModuleActivity;
import com.fenvano.carwash.ui.mall.MallFragment;
import com.fenvano.carwash.ui.mallList.MallListActivity;
import com.fenvano.carwash.ui.order.OrderActivity;
import com.fenvano.carwash.ui.order.pay.OrderPayFragment;
import com.fenvano.carwash.ui.order.product.ProductActivity;
import com.fenvano.carwash.ui.order.product.ProductSelectActivity;
import com.fenvano.carwash.ui.order.reserve.ReserveActivity;
import com.fenvano.carwash.ui.pay.PayConfigMethodDialog;
import com.fenvano.carwash.ui.pay.ScanPayActivity;
import com.fenvano.carwash.ui.user.ShareFragmentDialog;
import com.fenvano.carwash.ui.user.User2Fragment;
import com.fenvano.carwash.ui.user.UserFragment;
import com.fenvano.carwash.ui.user.signup.LoginActivity;
import com.fenvano.carwash.ui.wallet.WalletActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.List;

// The screens no current screen reaches but Android can start, against the stand-in server.
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    @Rule
    public final Server server = new Server();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void deprecatedHomesShowTheirTabs() throws Exception {
        ActivityController<HomeRootActivity> rootCtl = Robolectric.buildActivity(HomeRootActivity.class).setup();
        BottomNavigationView nav = rootCtl.get().findViewById(R.id.navigation);
        // The bottom navigation must hold four items before any tab is selected.
        assertEquals(4, nav.getMenu().size());
        nav.setSelectedItemId(R.id.mine);
        idle();
        assertTrue(visible(rootCtl.get()) instanceof UserFragment);
        // recreated (a rotation), it keeps the tab, and the next tab tap switches
        HomeRootActivity root = rootCtl.recreate().get();
        idle();
        assertTrue(visible(root) instanceof UserFragment);
        ((BottomNavigationView) root.findViewById(R.id.navigation)).setSelectedItemId(R.id.home);
        idle();
        assertTrue(visible(root) instanceof HomeMapFragment);

        // the four-tab home: the guide on first start, then each tab's first screen
        logIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The guide is started on first start, so it must be the next activity of its class.
        next(GuideActivity.class);
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        // The tab texts are joined with "|", each label followed by one.
        assertEquals("洗车|违章|养护|我的|", texts(tabs));
        ViewPager pager = home.findViewById(R.id.viewpager);
        // The text each tab's first page must show, in tab order.
        String[] first = {"福中三路", "您还没有添加车辆", "Winter car care", "Demo"};
        for (int i = 0; i < 4; i++) {
            tabs.getTabAt(i).select();
            idle();
            // Selecting a tab must move the pager to the same index.
            assertEquals(i, pager.getCurrentItem());
            assertShown(((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView(), first[i]);
        }
    }

    @Test
    public void articleHomeShortcutOpensServiceEntryWithTheLatestArticle() throws Exception {
        HomeModuleActivity home = Robolectric.buildActivity(HomeModuleActivity.class).setup().get();
        assertShown(home, "快洗");
        click(root(home), "快洗");
        Intent entry = next(ServiceEntryActivity.class);
        // The shortcut passes service entry 1 under "extra_service_entry"; -1 is only the
        // missing-extra default.
        assertEquals(1, entry.getIntExtra("extra_service_entry", -1));

        ServiceEntryActivity repair = Robolectric.buildActivity(ServiceEntryActivity.class,
                ServiceEntryActivity.intentFor(app, 4)).setup().get();
        TextView title = repair.findViewById(R.id.news_title_tv);
        // The title fills from the server, so its text length is awaited.
        waitFor(() -> title.getText().length() > 0);
        assertEquals("Winter car care", title.getText().toString()); // the newest
        assertEquals(1, adsShown(root(repair)));
    }

    @Test
    public void newerMinePageOpensOrdersByStatusAndMyComments() throws Exception {
        logIn();
        HomeTabsActivity host = Robolectric.buildActivity(HomeTabsActivity.class).setup().get();
        // User2Fragment is not shown by any screen, so it is added to the home's container
        // directly.
        host.getSupportFragmentManager().beginTransaction().add(R.id.container, new User2Fragment()).commitNow();
        RecyclerView cars = host.findViewById(R.id.rv_user_car);
        idle();
        // Row 0 of the car list opens orders filtered by status 3.
        tap(cars.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(3, next(OrderActivity.class).getIntExtra("order_status", -1));
        tap(host.findViewById(R.id.uti_user_comment));
        next(CommentListActivity.class);
    }

    @Test
    public void myCommentsListsTheUsersOwnAndDeleteKeepsItsOwnAnswer() throws Exception {
        logIn();
        CommentListActivity comments = Robolectric.buildActivity(CommentListActivity.class).setup().get();
        // The two tab labels, car service comments and mall comments, joined with "|".
        assertEquals("车服评价|商城评价|", texts(comments.findViewById(R.id.tl_comment_list)));
        assertShown(comments, "Quick and friendly");
        // A comment by another user must not appear in this user's list.
        assertNull(find(root(comments), "Spotless, thanks!")); // another user's
        // The mall tab lists the user's mall comments, of which there are none.
        View mall = comments.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof CommentListFragment).skip(1).findFirst().get().getView();
        assertShown(mall, "暂无评价");
        assertNull(find(mall, "Quick and friendly"));
        View content = find(root(comments), "Quick and friendly");
        // The comment text's grandparent is the row that holds its more icon.
        tap(((View) content.getParent().getParent()).findViewById(R.id.iv_comment_entry_more));
        idle();
        // the pop-up's first entry, then the dialog's confirm
        tap(find(rootOfLatestWindow(comments), comments.getString(R.string.comment_delete)));
        idle();
        assertEquals("确定删除这条评价吗？|取消|确定|", texts(dialog()));
        ViewGroup buttons = (ViewGroup) find(dialog(), "取消").getParent();
        // Child 2 of the button row is tapped as the confirm button.
        tap(buttons.getChildAt(2));
        idle();
        assertEquals("没有接口 待完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mallListsCategoriesAndGoodsSortedByPriceAndAnItemOpensItsPage() throws Exception {
        HomeTabsActivity host = Robolectric.buildActivity(HomeTabsActivity.class).setup().get();
        // MallFragment is added to the home's container directly, as no screen shows it.
        host.getSupportFragmentManager().beginTransaction().add(R.id.container, new MallFragment()).commitNow();
        assertShown(host, "Cleaning");
        click(root(host), "Cleaning");
        Intent list = next(MallListActivity.class);

        MallListActivity mall = Robolectric.buildActivity(MallListActivity.class, list).setup().get();
        TabLayout tabs = mall.findViewById(R.id.tl_mall_list);
        tabs.getTabAt(2).select();
        idle();
        // The goods list is shown only after the selected tab's page loads, so it is awaited
        // before reading.
        waitFor(() -> shownList(root(mall)) != null);
        RecyclerView goods = shownList(root(mall));
        // The first item shown and the count of 2 belong to tab 2 only.
        assertEquals("Glass cleaner 500 ml|", texts(goods.getChildAt(0).findViewById(R.id.tv_mall_list_text)));
        assertEquals(2, goods.getAdapter().getItemCount());
        tap(goods.getChildAt(0));
        assertEquals("https://shop.example/goods/1", next(WebsiteActivity.class).getStringExtra("url"));
    }

    @Test
    public void oldProductScreensReachReserve() throws Exception {
        ProductActivity product = Robolectric.buildActivity(ProductActivity.class,
                new Intent(app, ProductActivity.class).putExtra("com.carwash.order.currentAddress", "Home street 1")
                        .putExtra("LAT_LNG", new LatLng(31.2, 121.4))).setup().get();
        assertShown(product, "Exterior wash");
        tap(product.findViewById(R.id.serviceSubmitBtn));
        Intent reserve = next(ReserveActivity.class);
        // The chosen product travels to the reserve screen as one Serializable Product.
        assertEquals("Exterior wash", ((Product) reserve.getSerializableExtra("com.carwash.order.products")).getPriceName());

        Intent select = ProductSelectActivity.intentFor(app, "Home street 1", new LatLng(31.2, 121.4), 1, null);
        ProductSelectActivity products = Robolectric.buildActivity(ProductSelectActivity.class, select).setup().get();
        tap(products.findViewById(R.id.confirmBtn));
        // Without a token the confirm button sends the user to log in instead of loading products.
        next(LoginActivity.class);
        logIn();
        // After logIn the same screen now shows the products, so the confirm below works on a
        // loaded list.
        assertShown(products, "Full wash");
        tap(products.findViewById(R.id.confirmBtn));
        // peekNextStartedActivity does not remove the intent, so the next call below still sees
        // what follows.
        assertNull(shadowOf(app).peekNextStartedActivity()); // nothing chosen: no reserve screen (its snackbar shows late in a long run)
        tap(products.findViewById(R.id.checkClickView));
        tap(products.findViewById(R.id.confirmBtn));
        // This time the extra is a List of Product, one per checked item.
        List<Product> chosen = (List<Product>) next(ReserveActivity.class).getSerializableExtra("com.carwash.order.products");
        assertEquals("Full wash", chosen.get(0).getPriceName());
        assertEquals(1, chosen.size());
    }

    // The scanned-bill screen (nothing in the app starts it) offers the user's balance, which pays the bill.
    @Test
    public void scannedBillOffersTheBalanceWhichPaysIt() throws Exception {
        logIn();
        ScanPay bill = new ScanPay();
        bill.setMoney(30);
        bill.setPayType("2");
        bill.setOrderId((String) unpaidOrder().get("orderId"));
        // The balance setting makes the sheet offer the balance, shown first at 200.00.
        bill.setBalance("1");
        ScanPayActivity pay = Robolectric.buildActivity(ScanPayActivity.class, ScanPayActivity.intentFor(app, bill)).setup().get();
        View sheet = dialog();
        assertEquals("￥30.00|", texts(sheet.findViewById(R.id.moneyTv)));
        ViewGroup methods = sheet.findViewById(R.id.payContainer);
        assertShown(methods, "余额(剩余￥200.00)");
        assertEquals("余额(剩余￥200.00)|微信|支付宝|", texts(methods));
        // Child 0 is the balance entry, so the confirm pays 30 from the balance.
        tap(methods.getChildAt(0));
        tap(sheet.findViewById(R.id.payConfirmBt));
        waitFor(pay::isFinishing);
        // A new wallet screen reloads the balance from the server: 200.00 - 30.00 = 170.00.
        assertShown(Robolectric.buildActivity(WalletActivity.class).setup().get(), "￥170.00");
    }

    @Test
    public void oldOrderPayScreenCountsDownAndSendsTheBalancePayment() throws Exception {
        logIn();
        OrderActivity host = Robolectric.buildActivity(OrderActivity.class).setup().get();
        PayBean bill = new PayBean.Builder().address("Home street 1").name("Li").phone("13800000001")
                .time(System.currentTimeMillis()).createTime(System.currentTimeMillis() - 60_000)
                .money(30).balance(200).orderId("A1").build();
        host.getSupportFragmentManager().beginTransaction()
                .replace(R.id.contentFrame, OrderPayFragment.newInstance(bill)).commitNow();
        assertShown(host, "我的余额（剩余￥200.0)");
        // 29 minutes left of the 30: the countdown shows 2|9|:|…
        waitFor(() -> texts(host.findViewById(R.id.time_lyt)).startsWith("2|9|:|"));
        assertTrue(texts(host.findViewById(R.id.time_lyt)).startsWith("2|9|:|"));
        click(root(host), "立即支付");
        assertShown(dialog(), "当前支付需扣除余额￥30.0, 是否确认支付？");
        // Confirming sends the balance payment for order A1 to the server.
        click(dialog(), "确定");
        // the stand-in server knows no order A1 and says so
        assertShown(host, "no such order: A1");
    }

    @Test
    public void dialogsOfferTheirChoicesAndTheWasherFoundByInviteCode() throws Exception {
        HomeTabsActivity host = Robolectric.buildActivity(HomeTabsActivity.class).setup().get();
        // HomeViewModel.showWashManUserInfo looks the washer up by invite code
        Fragment map = host.getSupportFragmentManager().findFragmentById(R.id.container);
        HomeViewModel model = ViewModelProviders.of(map).get(HomeViewModel.class);
        // Both methods are private, so they are looked up and made accessible by reflection.
        Method show = HomeViewModel.class.getDeclaredMethod("showWashManUserInfo", String.class);
        Method info = HomeViewModel.class.getDeclaredMethod("washManInfo");
        show.setAccessible(true);
        info.setAccessible(true);
        LiveData<WashUser.WashUserItem> washer = (LiveData<WashUser.WashUserItem>) info.invoke(model);
        // An empty observer keeps the LiveData active while the lookup runs.
        washer.observe(map, w -> { });
        show.invoke(model, "W501");
        // The washer arrives asynchronously from the server, so its value is awaited before
        // building the dialog.
        waitFor(() -> washer.getValue() != null);

        int[] chosen = {0};
        ModuleServiceDialog services = ModuleServiceDialog.newInstance(true, washer.getValue());
        // The listener stores the chosen index, and the repair service must report 3.
        services.show(host.getSupportFragmentManager(), i -> chosen[0] = i);
        idle();
        View sheet = dialog();
        assertTrue(find(sheet, "姓名：Li Wei") != null && find(sheet, "编号：0501") != null);
        click(sheet, "修车服务");
        assertEquals(3, chosen[0]);

        String[] method = {null};
        // Price 30 with a balance of 20, so paying by balance must be refused.
        PayConfigMethodDialog pay = PayConfigMethodDialog.newInstance(30, 20);
        pay.showNow(host.getSupportFragmentManager(), m -> method[0] = m, () -> { });
        sheet = dialog();
        ViewGroup methods = sheet.findViewById(R.id.payContainer);
        assertEquals("余额(剩余￥20.00)|微信|支付宝|", texts(methods));
        tap(methods.getChildAt(0));
        tap(sheet.findViewById(R.id.payConfirmBt));
        // The balance of 20 is less than the 30 due, so confirming shows this toast and picks no
        // method.
        assertEquals("余额不足，请切换其它支付方式", ShadowToast.getTextOfLatestToast());
        // Items 0, 2 and 4 are the methods with lines at 1 and 3, so 4 is the third method.
        tap(methods.getChildAt(4)); // items are separated by lines
        tap(sheet.findViewById(R.id.payConfirmBt));
        assertEquals("alipay", method[0]);

        ShareFragmentDialog share = new ShareFragmentDialog();
        share.show(host.getSupportFragmentManager(), "share");
        idle();
        View shareSheet = share.getView();
        assertEquals("关闭|分享到|微信|朋友圈|QQ|微博|", texts(shareSheet));
        // The sheet must be shorter than half the host's root view.
        assertTrue(shareSheet.getHeight() < root(host).getHeight() / 2); // a short sheet, not the whole window
        click(shareSheet, "关闭");
        // After closing, the fragment no longer holds a dialog.
        assertNull(share.getDialog());
    }

    /**
     * Returns the first fragment the manager lists that is visible, or null if none is.
     */
    private static Fragment visible(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    private static View rootOfLatestWindow(Activity activity) {
        // Robolectric's window manager shadow keeps the root view of every window added, in order,
        // so the last one is the newest, such as a pop-up.
        List<View> roots = ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow
                .extract(activity.getWindowManager())).getViews();
        return roots.get(roots.size() - 1);
    }
}
