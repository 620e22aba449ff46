/*
 * Static helpers for an email check, pixel/dp conversion, theme attribute lookup, money and date
 * formatting, and clipboard copying. None of them keeps state, and the methods that take a Context
 * read display metrics, theme or resources from the context passed in.
 */
package com.fenvano.carwash.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.AttrRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.widget.Toast;

import com.fenvano.carwash.R;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    /**
     * Anchored at both ends, so the whole string must match: a local part, an "@", a domain
     * containing at least one dot, and a final label of 2 to 6 letters.
     */
    public final static Pattern emailPattern = Pattern.compile(
            "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,6}$",
            Pattern.CASE_INSENSITIVE);

    public static boolean isEmail(String email) {

        Matcher matcher = emailPattern.matcher(email);
        // Because the pattern uses ^ and $, find() works as a full-string match here; a null email
        // makes matcher() throw.
        return matcher.find();
    }

    public static int pxToDp(Context context, float px) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest for non-negative values. For example,
        // 100 px at density 3.0 gives 33.33 + 0.5, which truncates to 33.
        return (int) (px / scale + 0.5f);
    }

    public static float distanceInDp(Context context, float x1, float y1, float x2, float y2) {
        float x = x1 - x2;
        float y = y1 - y2;

        // Euclidean distance in pixels; deltas of 30 and 40 give 50 px. The result is converted
        // and rounded to a whole dp before it is widened back to float.
        float radius = (float) Math.sqrt(x * x + y * y);

        return pxToDp(context, radius);
    }

    public static int dpToPxRounded(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public static int getScreenWidth() {
        // Reads system resources, so no context is needed; the value is the width of the default
        // display in pixels.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    @DrawableRes
    public static int getThemeResourceId(@NonNull Context context,
                                         @AttrRes int attr) {
        return resolveThemeAttr(context, attr).resourceId;
    }

    @NonNull
    public static TypedValue resolveThemeAttr(@NonNull Context context,
                                              @AttrRes int attrRes) {
        TypedValue outValue = new TypedValue();
        // The true flag follows references, so an attribute that points at another attribute or
        // resource resolves to its final value. An attribute that cannot be resolved leaves
        // outValue at its defaults.
        context.getTheme().resolveAttribute(attrRes, outValue, true);
        return outValue;
    }

    public static String formatMoney(Context context, BigDecimal money, int digit) {

        // A null amount formats as zero, for example the currency symbol followed by "0.00" when
        // digit is 2.
        if (money == null) {
            money = new BigDecimal(0);
        }

        BigDecimal result;
        // Negative amounts put the minus sign before the currency symbol, so -3.456 with digit 2
        // becomes "-", the symbol, then "3.46".
        if (money.compareTo(new BigDecimal(0)) == -1) {
            result = money.abs().setScale(digit, BigDecimal.ROUND_HALF_UP);
            return "-" + context.getString(R.string.renminbi) + result.toPlainString();
        } else {
            result = money.setScale(digit, BigDecimal.ROUND_HALF_UP);
            return context.getString(R.string.renminbi) + result.toPlainString();
        }
    }

    public static String formatDateTime(Long time) {
        // A new formatter is created on each call, so concurrent callers never share a
        // SimpleDateFormat instance. It uses the default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The value is milliseconds since the epoch, and unboxing a null time throws
        // NullPointerException.
        Date date = new Date(time);
        return format.format(date);
    }

    public static String formatTime(long time) {
        return formatDateTime(time);
    }

    public static String formatDate(Long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(time);
        return format.format(date);
    }

    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("clipboard", text);
        cmb.setPrimaryClip(clipData);
        Toast.makeText(context, "已复制到剪切板", Toast.LENGTH_SHORT).show();
    }
}
