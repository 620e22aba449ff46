/*
 * Drives the app's content screens under Robolectric against the test server: messages and their
 * red dot, Discover articles and likes, warning lights, partner web pages with their JavaScript
 * bridge, and the festival card draw and send. Each test builds its activities with
 * Robolectric.buildActivity, acts on views through the Screens helpers and follows navigation
 * through next, which drains the application's record of started activities until an intent for
 * the wanted class appears. Server answers arrive asynchronously, so the tests wait for them with
 * await, which idles the main looper in a polling loop. Tests that need an account call logIn
 * first, which stores a token in preferences where the screens read it.
 */
package com.fenvano.carwash.ui;

import static com.fenvano.carwash.Screens.tapTab;
import static com.fenvano.carwash.Screens.tap;
import static com.fenvano.carwash.Screens.call;
import static com.fenvano.carwash.Screens.idle;
import static com.fenvano.carwash.Screens.placeOrder;
import static com.fenvano.carwash.Screens.texts;
import static com.fenvano.carwash.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.Screens;
import com.fenvano.carwash.databinding.HomeMapBaseBinding;
import com.fenvano.carwash.jsbridge.JsBridge;
import com.fenvano.carwash.server.StubServer;
import com.fenvano.carwash.ui.components.WebsiteActivity;
import com.fenvano.carwash.ui.home.HomeTabsActivity;
import com.fenvano.carwash.ui.maintenance.ArticleDetailActivity;
import com.fenvano.carwash.ui.maintenance.MaintenanceFragment;
import com.fenvano.carwash.ui.maintenance.breakdown.VehicleBreakdownActivity;
import com.fenvano.carwash.ui.maintenance.breakdown.VehicleBreakdownFragment;
import com.fenvano.carwash.ui.message.MessageActivity;
import com.fenvano.carwash.ui.order.OrderActivity;
import com.fenvano.carwash.ui.pay.PayMethodDialogActivity;
import com.fenvano.carwash.ui.promotions.PromotionRecordActivity;
import com.fenvano.carwash.ui.promotions.PromotionSendCardsActivity;
import com.fenvano.carwash.ui.promotions.PromotionTaskActivity;
import com.fenvano.carwash.ui.promotions.SpringFestivalActivity;
import com.fenvano.carwash.ui.user.ShareActivity;
import com.fenvano.carwash.ui.user.vip.VipCenterActivity;
import com.fenvano.carwash.ui.user.signup.LoginActivity;
import com.fenvano.carwash.ui.violation.VehicleViolationActivity;
import com.fenvano.carwash.ui.wallet.charge.ChargeActivity;
import com.fenvano.carwash.util.PreferenceUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;

// Content jobs driven from their screens against the stand-in server.
@RunWith(RobolectricTestRunner.class)
public class ContentJobsTest {

    /**
     * Screens.Server is a JUnit rule, so it is applied around every test in this class.
     */
    @Rule
    public final Screens.Server server = new Screens.Server();

    /**
     * Application context used for preferences, for building expected intents and for its shadow,
     * which records every activity the screens start.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    // The home's message icon opens the list, where an order message opens its order and one with a URL its
    // page; on return the red dot beside the icon is gone.
    @Test
    public void messageIsReadAndTheRedDotClears() throws Exception {
        // The order is placed and paid with the balance before the home is built, so the message
        // list already holds an order message when the screens load.
        logIn();
        String token = PreferenceUtils.getString(app, "token");
        Map order = placeOrder(token);
        call("POST", "/pay/balance", token, "orderId=" + order.get("orderId"));
        HomeTabsActivity home = Robolectric.buildActivity(HomeTabsActivity.class).setup().get();
        Fragment map = home.getSupportFragmentManager().findFragmentById(R.id.container);
        HomeMapBaseBinding binding = DataBindingUtil.getBinding(map.getView());
        // The red dot is taken by position, as the second child of the message icon's parent; a
        // change to that layout moves it.
        View dot = ((ViewGroup) binding.searchBar.messageIcon.getParent()).getChildAt(1);
        await(() -> dot.getVisibility() == View.VISIBLE);

        tap(binding.searchBar.messageIcon);
        // The intent is kept because receiveResult below must be given the same intent the home
        // started, or the home never sees the result.
        Intent open = next(MessageActivity.class);
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class, open).setup().get();
        RecyclerView list = messages.findViewById(R.id.list);
        // Both messages are awaited because the list fills from the server after setup returns.
        await(() -> texts(list).contains("Welcome") && texts(list).contains("Order paid"));
        clickText(list, "Order paid");
        // The order screen receives the order's appointmentId under "order_id", not its orderId;
        // the default 0 would fail the comparison if the extra were missing.
        assertEquals(((Number) order.get("appointmentId")).longValue(), next(OrderActivity.class).getLongExtra("order_id", 0));
        clickText(list, "Welcome");
        assertEquals("https://www.carwash.example/welcome", next(WebsiteActivity.class).getStringExtra("url"));

        // Returning from the message list with RESULT_CANCELED still makes the home hide the dot,
        // so it does not depend on the result code.
        shadowOf(home).receiveResult(open, Activity.RESULT_CANCELED, null);
        await(() -> dot.getVisibility() == View.GONE);
    }

    // The Discover feed opens an article; a like is sent once and counted by the server.
    @Test
    public void discoverArticleIsLikedOnce() throws Exception {
        logIn();
        ArticleDetailActivity detail = openArticleFromDiscover();
        TextView like = detail.findViewById(R.id.likeTv);
        // The label is awaited together with the enabled state because the button only shows its
        // unliked text once the article has loaded.
        await(() -> like.isEnabled() && "+ 喜欢".equals(like.getText().toString()));
        TextView time = detail.findViewById(R.id.timeTv);
        await(() -> time.getText().toString().contains("热度"));
        // The greedy pattern drops everything up to the last heat marker, so a text ending in the
        // marker followed by 12 parses to 12.
        int heat = Integer.parseInt(time.getText().toString().replaceAll(".*热度", ""));
        tap(like);
        await(() -> "✓ 已喜欢".equals(like.getText().toString()));
        assertFalse(like.isEnabled());

        // A second activity built from the same intent reloads the article from the server, so the
        // heat of heat + 1 and the disabled button prove the server counted the like once.
        ArticleDetailActivity again = Robolectric.buildActivity(ArticleDetailActivity.class, detail.getIntent()).setup().get();
        TextView againLike = again.findViewById(R.id.likeTv);
        TextView againTime = again.findViewById(R.id.timeTv);
        await(() -> againTime.getText().toString().endsWith("热度" + (heat + 1)));
        assertEquals("✓ 已喜欢", againLike.getText().toString());
        assertFalse(againLike.isEnabled());
    }

    // Check: a like while logged out asks to log in and offers the login screen.
    @Test
    public void likeWhileLoggedOutAsksToLogIn() throws Exception {
        // No logIn here, so no token is stored and the like has to take the logged-out path.
        ArticleDetailActivity detail = openArticleFromDiscover();
        TextView like = detail.findViewById(R.id.likeTv);
        await(like::isEnabled);
        tap(like);
        // The prompt is searched in the whole decor view because it is not part of the article
        // layout.
        View decor = detail.getWindow().getDecorView();
        await(() -> texts(decor).contains("请先登录！"));
        clickText(decor, "前往登录");
        next(LoginActivity.class);
    }

    // The Discover banner opens the warning lights by category; the first red light's detail shows its rows.
    @Test
    public void warningLightShowsItsDetail() throws Exception {
        RecyclerView feed = discoverFeed();
        // The banner is a row of the feed adapter, so it only exists once the feed has bound its
        // items.
        await(() -> feed.findViewById(R.id.banner) != null);
        tap(feed.findViewById(R.id.banner));
        VehicleBreakdownActivity lights = Robolectric.buildActivity(VehicleBreakdownActivity.class,
                next(VehicleBreakdownActivity.class)).setup().get();
        View decor = lights.getWindow().getDecorView();
        await(() -> texts(decor).contains("Red lights") && texts(decor).contains("Amber lights"));
        RecyclerView red = null;
        // Picks the first VehicleBreakdownFragment the manager reports; the ternary leaves red
        // unchanged once it has been set.
        for (Fragment f : lights.getSupportFragmentManager().getFragments()) {
            red = red == null && f instanceof VehicleBreakdownFragment ? f.getView().findViewById(R.id.list) : red;
        }
        RecyclerView redList = red;
        // Three rows are awaited before tapping so that child 1 exists and is bound.
        await(() -> redList.getChildCount() == 3);
        tap(redList.getChildAt(1).findViewById(R.id.image));
        // The dialog is added by a fragment transaction, so its tag is awaited before it is looked
        // up and cast.
        await(() -> lights.getSupportFragmentManager().findFragmentByTag("detailsDialog") != null);
        DialogFragment dialog = (DialogFragment) lights.getSupportFragmentManager().findFragmentByTag("detailsDialog");
        assertTrue(texts(dialog.getView()).contains("Low oil pressure: stop the engine."));
    }

    // Partner services and the web page: an unpublished partner says so; the violation partner opens the query; a web
    // partner opens its page, whose bridge calls open the recharge and share screens.
    @Test
    public void partnerOpensItsWebPageWhoseBridgeOpensRecharge() throws Exception {
        HomeTabsActivity home = Robolectric.buildActivity(HomeTabsActivity.class).setup().get();
        // Tab 1 of the home holds the partner services.
        tapTab(home, 1);
        View decor = home.getWindow().getDecorView();
        await(() -> texts(decor).contains("Car insurance"));
        clickText(decor, "Driving licence renewal");
        // The unpublished partner starts no activity, only this text, which is why the next check
        // can still look for the violation screen.
        await(() -> texts(decor).contains("该服务暂未开放!"));
        clickText(decor, "Traffic violations");
        next(VehicleViolationActivity.class);

        clickText(decor, "Car insurance");
        Intent opened = next(WebsiteActivity.class);
        assertEquals("https://www.carwash.example/life/insurance", opened.getStringExtra("url"));
        WebsiteActivity page = Robolectric.buildActivity(WebsiteActivity.class, opened).setup().get();
        WebView web = page.findViewById(R.id.webView);
        // The page registers its bridge under the JavaScript name "android"; the test calls it
        // directly instead of running script.
        JsBridge bridge = (JsBridge) shadowOf(web).getJavascriptInterface("android");
        bridge.openRechargePage();
        next(ChargeActivity.class);
        // shareTo(title, content, url) hands each value to the share screen in its own place.
        bridge.shareTo("Title", "Content", "https://example.com/p");
        // The expected intent is built with (url, title, content, 0L), so each bridge argument is
        // checked against the extra it must land in.
        assertSameExtras(ShareActivity.intentFor(app, "https://example.com/p", "Title", "Content", 0L), next(ShareActivity.class));
        // pay(orderId, value, title) passes them on as the first commit does: (value, orderId, title)
        bridge.pay("14", 199.0, "Gold member");
        // The expected intent takes (value, orderId, title), so the check fails if the bridge
        // swaps the order id and the value.
        assertSameExtras(PayMethodDialogActivity.intentFor(app, 199.0, "14", "Gold member"), next(PayMethodDialogActivity.class));
        // A link to the page's own site stays in the page; one to another site opens outside it, away from the bridge.
        WebViewClient client = shadowOf(web).getWebViewClient();
        // false means the WebView loads the link itself, inside the page that carries the bridge.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://www.carwash.example/life/quote"));
        assertTrue(client.shouldOverrideUrlLoading(web, "https://elsewhere.example/"));
        // The outside link is started as a view intent with no component, which next would skip,
        // so it is read directly from the shadow.
        assertEquals("https://elsewhere.example/", shadowOf(app).getNextStartedActivity().getDataString());
        // a third-party app that is not installed: the page stays
        shadowOf(app).checkActivities(true);
        bridge.goThirdApp("nosuchapp://open");
        assertFalse(page.isFinishing());
    }

    // Three draws in the festival screen give three envelopes, the last two opened into cards; the task
    // screen opens the VIP centre and card sending, whose checks come first; the opened cards go to a friend's phone in
    // one send (the closed envelope stays), counted once for the give task and in the records, the festival page shows
    // the cards left when it comes back, and the done task earns a fourth draw.
    @Test
    public void festivalDrawGivesACardThatIsSentToAPhone() throws Exception {
        // The friend's number is signed up through the SMS route before the main user logs in, so
        // logIn's token is the one left in preferences.
        String friend = "13900000002";
        signUp(friend);
        logIn();
        ActivityController<SpringFestivalActivity> page = Robolectric.buildActivity(SpringFestivalActivity.class,
                SpringFestivalActivity.intentFor(app, 1)).setup();
        SpringFestivalActivity festival = page.get();
        RecyclerView envelopes = festival.findViewById(R.id.envelopeList);
        // The prize list is awaited first so that draws start only after the festival page has
        // loaded.
        await(() -> texts(festival.findViewById(R.id.prizeContainer)).contains("Card: Wash"));
        for (int n = 1; n <= 3; n++) {
            tap(festival.findViewById(R.id.drawBtn));
            // Copied into a final local because the lambda cannot capture the changing loop
            // variable.
            int drawn = n;
            await(() -> envelopes.getAdapter().getItemCount() == drawn);
        }
        for (int n = 1; n <= 2; n++) {
            // Scrolling and idling lay out the row; findViewHolderForAdapterPosition returns null
            // for a position that has no bound view.
            envelopes.scrollToPosition(n);
            idle();
            // Positions 1 and 2 are opened and position 0 stays a closed envelope.
            tap(envelopes.findViewHolderForAdapterPosition(n).itemView);
            int opened = n;
            await(() -> cardsShown(festival) == opened);
        }

        tap(festival.findViewById(R.id.taskBtn));
        // Pausing and stopping the festival page mimics leaving it for the task screen; restart
        // and resume below bring it back.
        page.pause().stop();
        PromotionTaskActivity tasks = Robolectric.buildActivity(PromotionTaskActivity.class,
                next(PromotionTaskActivity.class)).setup().get();
        await(() -> texts(tasks.getWindow().getDecorView()).contains("Give a card to a friend"));
        clickText(tasks.getWindow().getDecorView(), "Become a VIP");
        next(VipCenterActivity.class);
        clickText(tasks.getWindow().getDecorView(), "Give a card to a friend");
        PromotionSendCardsActivity send = Robolectric.buildActivity(PromotionSendCardsActivity.class,
                next(PromotionSendCardsActivity.class)).setup().get();
        View decor = send.getWindow().getDecorView();
        ViewGroup cards = send.findViewById(R.id.cardDisplayLyt);
        await(() -> held(cards) == 2);
        EditText phone = send.findViewById(R.id.phoneEt);
        // Each pair is a phone entry and the message it must produce: empty, ten digits, then a
        // valid number with no card picked, so the phone checks run before the card check.
        String[][] mistakes = {{"", "请先填写赠送人手机号"}, {"1390000000", "请正确填写赠送人手机号"}, {friend, "请先选择需要赠送的卡片"}};
        for (String[] m : mistakes) {
            phone.setText(m[0]);
            tap(send.findViewById(R.id.sendBtn));
            await(() -> texts(decor).contains(m[1]));
        }

        int kinds = 0;
        // Each tap picks one card of one owned kind, so kinds ends as the number of distinct kinds
        // among the two opened cards, one or two.
        for (View card; (card = ownedCard(cards, kinds)) != null; kinds++) {
            tap(card);
        }
        tap(send.findViewById(R.id.sendBtn));
        await(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("卡片赠送成功"));
        // Of the two opened cards, kinds were sent, so two kinds leave 0 and one kind leaves 1.
        int left = 2 - kinds;
        await(() -> held(cards) == left);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去告诉他");
        // The share message is formatted with Locale.CHINA and counts the kinds sent; 1L is the
        // share type passed to intentFor.
        assertSameExtras(ShareActivity.intentFor(app, "https://www.carwash.example/festival/give",
                String.format(Locale.CHINA, "我在示例活动中给你送了%d张卡片", kinds), 1L), next(ShareActivity.class));

        // A new task screen from the same intent reloads the completion counts from the server.
        View again = Robolectric.buildActivity(PromotionTaskActivity.class, tasks.getIntent()).setup().get().getWindow().getDecorView();
        await(() -> withText(again, "Share with a friend") != null);
        // The count is read from the row holding the task title, the title's parent, so each
        // task's own count is checked.
        assertTrue(texts((View) withText(again, "Give a card to a friend").getParent()).contains("当前已完成次数1次"));
        assertTrue(texts((View) withText(again, "Share with a friend").getParent()).contains("当前已完成次数0次"));
        // intentFor(app, 1) opens the records for the same activity id the festival page was
        // opened with.
        View records = Robolectric.buildActivity(PromotionRecordActivity.class, PromotionRecordActivity.intentFor(app, 1))
                .setup().get().getWindow().getDecorView();
        await(() -> texts(records).contains("Gave Card: "));
        // The festival page is brought back from the stopped state, and its prize list must now
        // show only the cards not sent.
        page.restart().resume();
        await(() -> cardsShown(festival) == left);
        tap(festival.findViewById(R.id.drawBtn));
        // The envelope list now holds the closed envelope, the left opened cards and the fourth
        // draw, so left + 2.
        await(() -> envelopes.getAdapter().getItemCount() == left + 2);
    }

    // ---------------------------------------------------------------- helpers

    private RecyclerView discoverFeed() throws InterruptedException {
        // Each call builds a new home, so the feed comes from a fresh Discover tab.
        HomeTabsActivity home = Robolectric.buildActivity(HomeTabsActivity.class).setup().get();
        tapTab(home, 2);
        // Idling lets the tab switch's fragment transaction run so the MaintenanceFragment and its
        // view exist.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MaintenanceFragment) {
                return f.getView().findViewById(R.id.list);
            }
        }
        // Thrown when no MaintenanceFragment is attached, so a missing tab fails the test here
        // instead of with a null feed later.
        throw new AssertionError("no Discover tab");
    }

    private ArticleDetailActivity openArticleFromDiscover() throws Exception {
        RecyclerView feed = discoverFeed();
        // The first title found is used, so the article opened is whichever row the feed lays out
        // first.
        await(() -> feed.findViewById(R.id.titleTv) != null);
        tap(rowOf(feed.findViewById(R.id.titleTv)));
        return Robolectric.buildActivity(ArticleDetailActivity.class, next(ArticleDetailActivity.class)).setup().get();
    }

    /**
     * Only keys present in want are compared, so extra keys in got are ignored; each key is the
     * failure message.
     */
    private static void assertSameExtras(Intent want, Intent got) {
        for (String key : want.getExtras().keySet()) {
            assertEquals(key, want.getExtras().get(key), got.getExtras().get(key));
        }
    }

    // How many cards the festival page shows as held: the counts after "×" in its prize list.
    private static int cardsShown(SpringFestivalActivity festival) {
        int n = 0;
        // The prize texts are joined with "|", so a list with two Wash cards and one Wax card,
        // each shown as its count after "×", gives 2 + 1 = 3; lines without "×" add 0.
        for (String line : texts(festival.findViewById(R.id.prizeContainer)).split("\\|")) {
            n += line.contains("×") ? Integer.parseInt(line.substring(line.lastIndexOf('×') + 1)) : 0;
        }
        return n;
    }

    // How many cards the send-cards grid counts as held: the numbers on the owned cards.
    private static int held(ViewGroup cards) {
        int n = 0;
        for (int i = 0; i < cards.getChildCount(); i++) {
            // The grid is rows of card views; every child of the grid is cast to ViewGroup.
            ViewGroup line = (ViewGroup) cards.getChildAt(i);
            for (int j = 0; j < line.getChildCount(); j++) {
                TextView number = line.getChildAt(j).findViewById(R.id.numberTv);
                // Disabled cards add 0 and are not parsed, so only owned cards need a number in
                // numberTv.
                n += line.getChildAt(j).isEnabled() ? Integer.parseInt(number.getText().toString()) : 0;
            }
        }
        return n;
    }

    // The enabled (owned) card view after `skip` others in the send-cards grid, or null.
    private static View ownedCard(ViewGroup cards, int skip) {
        for (int i = 0; i < cards.getChildCount(); i++) {
            ViewGroup line = (ViewGroup) cards.getChildAt(i);
            for (int j = 0; j < line.getChildCount(); j++) {
                // Disabled cards are skipped before skip is decremented by the short-circuit; with
                // skip 1 the first owned card turns skip to 0 and the second is returned.
                if (line.getChildAt(j).isEnabled() && skip-- == 0) {
                    return line.getChildAt(j);
                }
            }
        }
        return null;
    }

    private static void signUp(String phone) throws Exception {
        // signUp saves no token, so it does not change which user the screens act for.
        call("POST", "/user/sendSms", null, "telphone=" + phone);
        // The code comes from StubServer.lastSmsCode, so the SMS login succeeds without a real
        // message.
        call("POST", "/user/smscode/login", null, "telphone=" + phone + "&sms=" + StubServer.lastSmsCode(phone));
    }

    private void logIn() throws Exception {
        Map answer = call("POST", "/user/login", null, "telphone=13800000001&password=demo123");
        // The token sits under data in the answer and is stored under "token", the same key the
        // first test reads back.
        PreferenceUtils.putString(app, "token", (String) ((Map) answer.get("data")).get("token"));
    }

    // Runs the main looper while the server answers, until the condition holds (up to 5 s).
    private static void await(Callable<Boolean> condition) throws Exception {
        // Each round idles the main looper and then sleeps 20 ms so server answers can reach it;
        // the deadline is 5000 ms after the call.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
        }
        // The condition is checked once more after the deadline, so a last-moment success passes
        // and a failure carries this message.
        assertTrue("condition not met in time", condition.call());
    }

    // The next started activity of the given class (others started before it are skipped).
    private Intent next(Class<?> activity) throws Exception {
        // A one-element array, because the lambda can only write to an effectively final local.
        Intent[] found = new Intent[1];
        await(() -> {
            // Every intent taken while searching is removed from the record, so a later next
            // cannot find activities started before the match; intents without a component are
            // skipped.
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(activity.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    // The nearest view at or above view that reacts to a click (a list row, a button).
    private static View rowOf(View view) {
        // Walks up until a view with a click listener; if none is found, the cast or null parent
        // at the root fails, so callers must pass text inside a clickable view.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static void clickText(View root, String text) {
        TextView view = withText(root, text);
        // The text itself is the failure message, so a missing label names itself.
        assertNotNull(text, view);
        tap(rowOf(view));
    }
}
