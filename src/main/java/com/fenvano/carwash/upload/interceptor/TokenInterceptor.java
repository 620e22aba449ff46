/*
 * OkHttp interceptor that refuses to send when offline and adds channel, timestamp, random number,
 * signature and device token headers to each request. It also adds the stored user token unless
 * the request already carries one. After the call it reads the whole response body as text, and
 * when the JSON statu field equals -2 it opens the login screen in a new task. The response itself
 * is returned unchanged.
 */
package com.fenvano.carwash.upload.interceptor;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.common.base.Charsets;
import com.fenvano.carwash.upload.network.NetworkChecker;
import com.fenvano.carwash.ui.user.signup.LoginActivity;
import com.fenvano.carwash.util.AppUtils;
import com.fenvano.carwash.util.PreferenceUtils;
import com.fenvano.carwash.util.RequestSigner;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenInterceptor implements Interceptor {

    private Context context;
    private NetworkChecker networkChecker;

    public TokenInterceptor(Context context, NetworkChecker networkChecker) {
        this.context = context;
        this.networkChecker = networkChecker;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // Throwing IOException makes the call fail as a network error before anything is sent.
        if (!networkChecker.isConnected()) {
            throw new IOException("当前网络未连接");
        }
        String timestamp = String.valueOf(System.currentTimeMillis());
        String randomNum = String.valueOf(new Random().nextInt());
        String sign = "";
        try {
            // The signature covers the same timestamp and random number that are sent in the
            // headers. If signing throws, the sign header is sent as an empty string.
            sign = RequestSigner.sign(timestamp, randomNum, "YOUR_RSA_PRIVATE_KEY");
        } catch (Exception e) {
            e.printStackTrace();
        }

        String token = PreferenceUtils.getString(context, "token");
        String deviceToken = PreferenceUtils.getString(context, "deviceToken");
        Request request = chain.request();
        String httpInjectToken = request.header("token");
        // header() replaces any existing value with the same name, so these headers override
        // whatever the caller set.
        Request.Builder builder = request
                .newBuilder()
                .header("channel", "android_" + AppUtils.getChannel(context))
                .header("timestamp", timestamp)
                .header("random_num", randomNum)
                .header("sign", sign)
                .header("deviceToken", TextUtils.isEmpty(deviceToken) ? "" : deviceToken);
        // only add the stored token when the request does not carry one
        if (!TextUtils.isEmpty(token) && TextUtils.isEmpty(httpInjectToken)) {
            builder.header("token", token);
        }
        Response response = chain.proceed(builder.build());

        ResponseBody body = response.body();
        BufferedSource source = body.source();
        // Buffering the whole body and reading a clone of the buffer leaves the original bytes for
        // the caller to consume.
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        Buffer buffer = source.buffer();
        Charset UTF8 = Charsets.UTF_8;
        Charset charset = UTF8;
        MediaType contentType = body.contentType();
        // Falls back to UTF-8 when the response declares no content type or its content type names
        // no charset.
        if (contentType != null) {
            charset = contentType.charset(UTF8);
        }
        String content = buffer.clone().readString(charset);
        try {
            JSONObject jsonObject = new JSONObject(content);
            // Bodies that are not JSON objects, or that lack an integer statu field, throw
            // JSONException; it is logged and the response passes through.
            int statu = jsonObject.getInt("statu");
            if (statu == -2) { //未登录状态
                Intent intent = new Intent(context, LoginActivity.class);
                // NEW_TASK is needed because the held Context is not necessarily an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return response;
    }
}
