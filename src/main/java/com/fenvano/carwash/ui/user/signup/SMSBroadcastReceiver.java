/*
 * Handles SMS_RECEIVED broadcasts by joining the bodies of all message parts into one string. The
 * first run of digits in that string goes to the registered listener. On API 19 and up the parts
 * come from Telephony.Sms.Intents; older versions rebuild them from the raw "pdus" extra.
 */
package com.fenvano.carwash.ui.user.signup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import timber.log.Timber;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SMSBroadcastReceiver extends BroadcastReceiver {

    /**
     * Set through setOnReceiveListener; while it is null, messages are read but nothing is
     * reported and the broadcast is not aborted.
     */
    private OnSmsReceiveListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) {
            String smsBody = "";
            if (Build.VERSION.SDK_INT >= 19) {
                //提取短信消息
                SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
                //获取短信内容
                for (SmsMessage message : messages) {
                    // A long message arrives in several parts, so the bodies are appended in
                    // order.
                    smsBody += message.getMessageBody();
                }
            }else {
                Bundle bundle = intent.getExtras();
                if (bundle != null){
                    Object[] pdus = (Object[]) bundle.get("pdus");
                    if (pdus == null) {
                        // No pdus key in the Bundle
                        Timber.e("SmsBundle had no pdus key");
                        return;
                    }
                    SmsMessage[] messages = new SmsMessage[pdus.length];
                    for (int i = 0; i < messages.length; i++) {
                        messages[i] = SmsMessage.createFromPdu((byte[])pdus[i]);
                        smsBody += messages[i].getMessageBody();
                    }
                }
            }
            Timber.d("smsBody length :%d", smsBody.length());
            if (listener != null){
                // The first run of digits in the message is taken as the code
                Pattern pattern = Pattern.compile("\\d+");
                Matcher matcher = pattern.matcher(smsBody);
                // For example, the body "code 5732, valid 5 min" reports "5732". A body with no
                // digits reports nothing, but the broadcast is still aborted.
                if (matcher.find())
                    listener.onTextReceived(matcher.group());
                // abortBroadcast stops an ordered broadcast from reaching lower-priority
                // receivers.
                abortBroadcast();
            }
        }
    }

    void setOnReceiveListener(OnSmsReceiveListener l){
        listener = l;
    }

    interface OnSmsReceiveListener{
        void onTextReceived(String text);
    }

}
