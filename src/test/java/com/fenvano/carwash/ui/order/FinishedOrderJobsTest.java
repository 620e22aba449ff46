package com.fenvano.carwash.ui.order;

import static com.fenvano.carwash.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.model.Marker;
import com.fenvano.carwash.R;
import com.fenvano.carwash.ui.comment.CommentActivity;
import com.fenvano.carwash.ui.home.HomeTabsActivity;
import com.fenvano.carwash.ui.live.VideoListActivity;
import com.fenvano.carwash.ui.live.VideoPlayerActivity;
import com.fenvano.carwash.ui.comment.WashUserCommentsActivity;
import com.fenvano.carwash.ui.order.tip.TipActivity;
import com.fenvano.carwash.ui.pay.PayMethodDialogActivity;
import com.fenvano.carwash.ui.wallet.WalletActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;

// What the user does with a finished wash, from its order detail, against the stand-in server.
@RunWith(RobolectricTestRunner.class)
public class FinishedOrderJobsTest {

    @Rule
    public final Server server = new Server("1500"); // each step of the wash long enough for the open detail to show it

    // A comment and the 150-character rule: rating, text and a label sent; the detail then shows the comment.
    @Test
    public void commentOnAFinishedWash() throws Exception {
        Activity detail = finishedOrderDetail();
        click(root(detail), "去评价");
        Intent asked = next(CommentActivity.class);
        Activity comment = Robolectric.buildActivity(CommentActivity.class, asked).setup().get();
        assertShown(comment, "添加照片");
        click(root(comment), "Careful");
        TextView picked = find(root(comment), "Careful");
        assertTrue(picked.isSelected());
        assertEquals(Color.WHITE, picked.getCurrentTextColor()); // on the picked labels' green
        assertEquals(Color.parseColor("#21AB4F"), ((GradientDrawable) picked.getBackground().getCurrent()).getColor().getDefaultColor());
        ((RatingBar) comment.findViewById(R.id.rate)).setRating(4);
        type(comment, R.id.comment_edit, String.join("", Collections.nCopies(150, "a")));
        TextView left = comment.findViewById(R.id.editLimit);
        assertEquals("0", left.getText().toString());
        type(comment, R.id.comment_edit, String.join("", Collections.nCopies(151, "a")));
        assertShown(comment, "评价内容不能超过150字");
        assertEquals("0", left.getText().toString());
        type(comment, R.id.comment_edit, "Spotless again");
        click(root(comment), "提交评价");
        waitFor(comment::isFinishing);
        assertEquals("评价成功！", ShadowToast.getTextOfLatestToast());
        shadowOf(detail).receiveResult(asked, Activity.RESULT_OK, null);
        assertShown(detail, "Spotless again");
        Activity washer = washerCard(detail);
        assertShown(washer, "Spotless again");
    }

    // The washer card opens the washer's profile and reviews; its reward button opens the tip screen.
    @Test
    public void washerProfileAndReviews() throws Exception {
        Activity washer = washerCard(finishedOrderDetail());
        assertShown(washer, "Li Wei车博士");
        assertShown(washer, "4.8星等级");
        assertShown(washer, "321");
        assertShown(washer, "98%");
        assertShown(washer, "Spotless, thanks!");
        tap(washer.findViewById(R.id.rewardIv));
        next(TipActivity.class);
    }

    // A custom tip (an empty amount sends nothing) paid by balance on the pay sheet lowers the balance.
    @Test
    public void tipTheWasherByBalance() throws Exception {
        Activity detail = finishedOrderDetail();
        tap(detail.findViewById(R.id.rewardIv));
        Activity tip = Robolectric.buildActivity(TipActivity.class, next(TipActivity.class)).setup().get();
        assertShown(tip, "车博士不容易，给TA点鼓励吧~");
        assertShown(tip, "自定义金额");
        assertTrue(texts(root(tip)), texts(root(tip)).endsWith("|Coffee(￥5.00)|Lunch(￥15.00)|自定义金额|")); // one custom tile
        click(root(tip), "自定义金额");
        click(dialog(), "确定");
        click(root(tip), "自定义金额");
        ((TextView) dialog().findViewById(R.id.moneyEt)).setText("8.5");
        click(dialog(), "确定");
        Intent asked = next(PayMethodDialogActivity.class);
        Activity sheet = Robolectric.buildActivity(PayMethodDialogActivity.class, asked).setup().get();
        assertShown(sheet, "￥8.50");
        assertShown(sheet, "余额支付（剩余￥170.00)");
        tap(sheet.findViewById(R.id.payContainer).findViewWithTag("0"));
        tap(sheet.findViewById(R.id.payConfirmBt));
        waitFor(() -> dialog() != null && find(dialog(), "已支付成功") != null);
        shadowOf(tip).receiveResult(asked, Activity.RESULT_OK, null);
        assertEquals("打赏成功!感谢您对车博士的支持~", ShadowToast.getTextOfLatestToast());
        assertTrue(tip.isFinishing());
        assertShown(Robolectric.buildActivity(WalletActivity.class).setup().get(), "￥161.50");
    }

    // The finished order's recorded wash is listed and opens in the player.
    @Test
    public void replayTheRecordedWash() throws Exception {
        Activity detail = finishedOrderDetail();
        click(root(detail), "查看视频");
        Activity videos = Robolectric.buildActivity(VideoListActivity.class, next(VideoListActivity.class)).setup().get();
        assertShown(videos, "Wash A");
        click(root(videos), "Wash A");
        Intent play = next(VideoPlayerActivity.class);
        assertTrue(play.getStringExtra("extra_path").endsWith(".mp4"));
        Robolectric.buildActivity(VideoPlayerActivity.class, play).setup();
    }

    private static Activity washerCard(Activity detail) throws InterruptedException {
        tap(detail.findViewById(R.id.clickCover));
        return Robolectric.buildActivity(WashUserCommentsActivity.class, next(WashUserCommentsActivity.class)).setup().get();
    }

    // Logs the demo user in, makes a done order through the stand-in server's own life cycle (a car, a reservation
    // near washer 501, paid by balance, then washed and done as the server moves it on) and opens its detail
    // from the Mine tab's finished orders, with the wash photos. On the way its detail, reloaded by each step's push,
    // shows the washer on the way and then opens the wash live.
    private Activity finishedOrderDetail() throws Exception {
        logIn();
        String token = (String) data(call("POST", "/user/login", null, "telphone=13800000001&password=demo123")).get("token");
        Map order = placeOrder(token);
        call("POST", "/pay/balance", token, "orderId=" + order.get("orderId") + "&money=" + order.get("fee"));
        String id = String.valueOf(order.get("appointmentId"));
        Activity following = Robolectric.buildActivity(OrderDetailActivity.class,
                OrderDetailActivity.intentFor(RuntimeEnvironment.getApplication(), Long.parseLong(id))).setup().get();
        reloadUntil(following, R.id.mapFrame);
        assertShown(following, "Li Wei车博士");
        // the route runs from the washer, who waits at the car's place
        AMap map = ((SupportMapFragment) ((FragmentActivity) following).getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentById(R.id.mapFrame)).getMap();
        waitFor(() -> routeNote(map) != null);
        assertEquals("距离车辆地点还有0米", routeNote(map));
        reloadUntil(following, R.id.liveNavBtn);
        tap(following.findViewById(R.id.liveNavBtn));
        assertTrue(next(VideoPlayerActivity.class).getStringExtra("extra_path").startsWith(server.url));
        waitFor(() -> "5".equals(data(call("GET", "/appointment/live/" + id, token, null)).get("status")));
        HomeTabsActivity home = Robolectric.buildActivity(HomeTabsActivity.class).setup().get();
        tapTab(home, 3);
        assertShown(home, "已完成订单");
        click(root(home), "已完成订单");
        Activity done = Robolectric.buildActivity(OrderActivity.class, next(OrderActivity.class)).setup().get();
        assertShown(done, "Done");
        click(root(done), "Done");
        Activity detail = Robolectric.buildActivity(OrderDetailActivity.class, next(OrderDetailActivity.class)).setup().get();
        waitFor(() -> detail.findViewById(R.id.comment_btn) != null);
        assertEquals(1, ((ViewGroup) detail.findViewById(R.id.washBeforeContainer)).getChildCount());
        assertEquals(1, ((ViewGroup) detail.findViewById(R.id.washAfterContainer)).getChildCount());
        return detail;
    }

    // The note the route on the order's map gives: the distance from the washer to the car.
    private static String routeNote(AMap map) {
        for (Marker m : map.getMapScreenMarkers()) {
            if (m.getSnippet() != null && m.getSnippet().startsWith("距离车辆地点还有")) {
                return m.getSnippet();
            }
        }
        return null;
    }

    // The push of an order's step, as the backend sends it (here every 200 ms), until the detail reloaded on it shows that view.
    private static void reloadUntil(Activity detail, int view) throws InterruptedException {
        long[] next = {0};
        waitFor(() -> {
            if (detail.findViewById(view) != null) {
                return true;
            }
            if (System.currentTimeMillis() >= next[0]) {
                next[0] = System.currentTimeMillis() + 200;
                RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.carwash.broadcast.ORDER_RECEIVE"));
            }
            return false;
        });
    }

    private static Map data(Map answer) {
        return (Map) answer.get("data");
    }
}
