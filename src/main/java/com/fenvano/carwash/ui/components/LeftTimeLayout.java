/*
 * Renders a five-character time string as a centred horizontal row of single-character tiles, with
 * one TextView per character and a Space between neighbours. setStyle only stores the style, so it
 * affects the next setFormatTime call and not tiles already shown. Each successful setFormatTime
 * call clears the row and rebuilds every child view.
 */
package com.fenvano.carwash.ui.components;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.util.StringUtils;

public class LeftTimeLayout extends LinearLayout {

    /**
     * Style codes stored by setStyle and read when tiles are built; the default is STYLE_LIGHT.
     */
    public static final int STYLE_DARK = 1;
    public static final int STYLE_LIGHT = 2;

    private int style = STYLE_LIGHT;
    private Context context;

    public LeftTimeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        this.context = context;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    /**
     * Example: "12:34" yields five tiles, with index 2 (the separator) getting a 20-pixel width
     * and a transparent background, and the others getting 25dp squares, plus four 8dp spacers.
     * Any string whose length is not 5 is rejected before the views are cleared, so the previous
     * row stays on screen.
     */
    public void setFormatTime(String formatTime) {
        try {
            if (formatTime.length() != 5) {
                throw new IllegalAccessException("time format is not valid");
            }
            // Clearing first keeps repeated calls from appending a second row after the first.
            removeAllViews();
            int padding = StringUtils.dpToPx(context, 8);
            int size = StringUtils.dpToPx(context, 25);
            for (int i = 0; i < formatTime.length(); i++) {
                TextView textView = new TextView(context);
                textView.setText(String.valueOf(formatTime.charAt(i)));
                textView.setGravity(Gravity.CENTER);
                // The middle tile's width is a raw pixel count, while size and padding are
                // converted from dp above.
                textView.setLayoutParams(new LayoutParams(i == 2 ? 20 : size, size));
                int grey = 0;
                int yellow = ContextCompat.getColor(context, R.color.colorAccentYellow);
                if (style == STYLE_LIGHT) {
                    textView.setTextColor(yellow);
                    grey = Color.parseColor("#eeeeee");
                    // Colour value 0 is fully transparent, so the separator tile shows no
                    // background.
                    textView.setBackgroundColor(i == 2 ? 0 : grey);
                } else if (style == STYLE_DARK) {
                    textView.setTextColor(yellow);
                    grey = Color.parseColor("#eeeeee");
                    textView.setBackgroundColor(i == 2 ? 0 : grey);
                }
                addView(textView);
                // A spacer follows every tile except the last, giving length minus one spacers.
                if (i != formatTime.length() - 1) {
                    Space space = new Space(context);
                    space.setLayoutParams(new LayoutParams(padding, LayoutParams.WRAP_CONTENT));
                    addView(space);
                }
            }
        } catch (Exception e) {
            // Any exception here, including the length check and a null string, is only logged, so
            // the method never throws to its caller.
            e.printStackTrace();
        }
    }
}
