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

import d.aa;
import d.ac;
import d.ad;
import d.u;
import d.v;

import e.c_2;
import e.e_2;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenInterceptor implements u {

    private Context context;
    private NetworkChecker networkChecker;

    public TokenInterceptor(Context context, NetworkChecker networkChecker) {
        this.context = context;
        this.networkChecker = networkChecker;
    }

    @Override
    public ac a(u.a_2 chain) throws IOException {
        if (!networkChecker.isConnected()) {
            throw new IOException("当前网络未连接");
        }
        String timestamp = String.valueOf(System.currentTimeMillis());
        String randomNum = String.valueOf(new Random().nextInt());
        String sign = "";
        try {
            sign = RequestSigner.sign(timestamp, randomNum, "YOUR_RSA_PRIVATE_KEY");
        } catch (Exception e) {
            e.printStackTrace();
        }

        String token = PreferenceUtils.getString(context, "token");
        String deviceToken = PreferenceUtils.getString(context, "deviceToken");
        aa request = chain.a();
        String httpInjectToken = request.a("token");
        aa.a_2 builder = request
                .e()
                .a("channel", "android_" + AppUtils.getChannel(context))
                .a("timestamp", timestamp)
                .a("random_num", randomNum)
                .a("sign", sign)
                .a("deviceToken", TextUtils.isEmpty(deviceToken) ? "" : deviceToken);
        // only add the stored token when the request does not carry one
        if (!TextUtils.isEmpty(token) && TextUtils.isEmpty(httpInjectToken)) {
            builder.a("token", token);
        }
        ac response = chain.a(builder.a());

        ad body = response.g();
        e_2 source = body.source();
        source.b(Long.MAX_VALUE); // Buffer the entire body.
        c_2 buffer = source.b();
        Charset UTF8 = Charsets.UTF_8;
        Charset charset = UTF8;
        v contentType = body.contentType();
        if (contentType != null) {
            charset = contentType.a(UTF8);
        }
        String content = buffer.s().a(charset);
        try {
            JSONObject jsonObject = new JSONObject(content);
            int statu = jsonObject.getInt("statu");
            if (statu == -2) { //未登录状态
                Intent intent = new Intent(context, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return response;
    }
}
