package com.fenvano.carwash.ui.order;

import static com.fenvano.carwash.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RatingBar;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fenvano.carwash.R;
import com.fenvano.carwash.server.StubServer;
import com.fenvano.carwash.ui.comment.CommentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

// What the user does with a finished wash (J16-J19), from its order detail, against the stand-in server.
@RunWith(RobolectricTestRunner.class)
public class FinishedOrderJobsTest {

    private String base;

    @Before
    public void startServer() {
        System.setProperty("carwash.stub.stepMillis", "100");
        base = StubServer.start();
        System.setProperty("carwash.baseUrl", base);
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    // J17 and the 150-character rule: rating, text and a label sent; the detail then shows the comment.
    @Test
    public void commentOnAFinishedWash() throws Exception {
        Activity detail = finishedOrderDetail();
        click(root(detail), "去评价");
        Intent asked = next(CommentActivity.class);
        Activity comment = Robolectric.buildActivity(CommentActivity.class, asked).setup().get();
        click(root(comment), "Careful");
        ((RatingBar) comment.findViewById(R.id.rate)).setRating(4);
        type(comment, R.id.comment_edit, String.join("", Collections.nCopies(150, "a")));
        assertShown(comment, "0");
        type(comment, R.id.comment_edit, String.join("", Collections.nCopies(151, "a")));
        assertShown(comment, "评价内容不能超过150字");
        type(comment, R.id.comment_edit, "Spotless again");
        click(root(comment), "提交评价");
        waitFor(comment::isFinishing);
        assertEquals("评价成功！", ShadowToast.getTextOfLatestToast());
        shadowOf(detail).receiveResult(asked, Activity.RESULT_OK, null);
        assertShown(detail, "Spotless again");
        assertShown(detail, "Careful");
    }

    // Logs the demo user in and opens the detail of a done order made through the stand-in server's own life cycle:
    // a car, a reservation near washer 501, paid by balance, then washed and done as the server moves it on.
    private Activity finishedOrderDetail() throws Exception {
        logIn();
        String token = (String) data(call("POST", "user/login", null, "telphone=13800000001&password=demo123")).get("token");
        Object car = data(call("POST", "car/add", token, "licensePlate=ZA12345&carType=1")).get("carId");
        Map order = data(call("POST", "appointment/", token, "userCarId=" + car + "&serviceTypeIds=101&location=30.2741,120.1551"));
        call("POST", "pay/balance", token, "orderId=" + order.get("orderId") + "&money=" + order.get("fee"));
        String id = String.valueOf(order.get("appointmentId"));
        waitFor(() -> "5".equals(data(call("GET", "appointment/live/" + id, token, null)).get("status")));
        Activity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                OrderDetailActivity.intentFor(RuntimeEnvironment.getApplication(), Long.parseLong(id))).setup().get();
        waitFor(() -> detail.findViewById(R.id.comment_btn) != null);
        return detail;
    }

    private Map call(String method, String path, String token, String form) {
        Request.Builder rq = new Request.Builder().url(base + StubServer.API.substring(1) + "/" + path)
                .method(method, form == null ? null : RequestBody.create(MediaType.get("application/x-www-form-urlencoded"), form));
        if (token != null) {
            rq.header("token", token);
        }
        try (okhttp3.Response res = new OkHttpClient().newCall(rq.build()).execute()) {
            Map answer = new ObjectMapper().readValue(res.body().string(), Map.class);
            assertEquals(String.valueOf(answer.get("msg")), 0, answer.get("statu"));
            return answer;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static Map data(Map answer) {
        return (Map) answer.get("data");
    }
}
