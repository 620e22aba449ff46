/*
 * Builds a drop-down menu from a list of strings: one centred TextView per item, stacked in a
 * vertical LinearLayout on a white rounded background. Each item's click handler reads the
 * listener field at click time, so a listener set after construction still receives taps. While no
 * listener is set, taps do nothing. show places the menu below the anchor view, shifted by the
 * given offsets.
 */
package com.fenvano.carwash.customView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenvano.carwash.R;

import java.util.List;

/**
 * A small drop-down menu of text items shown next to an anchor view. A tap on an item reports its
 * position and text to the PickerItemClickListener; the listener decides whether to dismiss.
 */
public class ListMorePopupWindow extends PopupWindow {

    /**
     * Null until setPickerItemClickListener runs. Setting a new listener replaces the old one for
     * every item at once.
     */
    private PickerItemClickListener pickerItemClickListener;

    public ListMorePopupWindow(Context context, List<String> items) {
        super(context);
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        // density converts dp to pixels. At a density of 2.0, the 10 dp padding becomes 20 px and
        // the 4 dp corner radius becomes 8 px.
        float density = context.getResources().getDisplayMetrics().density;
        // An empty list yields an empty container, so the menu shows only its background.
        for (int i = 0; i < items.size(); i++) {
            // position and text are copied into final locals so that each lambda captures its own
            // item's values.
            final int position = i;
            final String text = items.get(i);
            TextView itemTv = new TextView(context);
            itemTv.setText(text);
            itemTv.setGravity(Gravity.CENTER);
            itemTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            itemTv.setTextColor(ContextCompat.getColor(context, R.color.normal_text_color));
            // The horizontal padding is twice the vertical padding. With padding at 20 px, left
            // and right are 40 px and top and bottom are 20 px.
            int padding = Math.round(10 * density);
            itemTv.setPadding(padding * 2, padding, padding * 2, padding);
            itemTv.setOnClickListener(v -> {
                if (pickerItemClickListener != null) {
                    pickerItemClickListener.onPickerItemClick(position, text);
                }
            });
            // MATCH_PARENT width stretches every item to the widest one, so the tap areas line up
            // in one column.
            container.addView(itemTv, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(4 * density);
        setBackgroundDrawable(background);
        setContentView(container);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable together with outside-touchable lets a tap outside the window or the back key
        // dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setPickerItemClickListener(PickerItemClickListener pickerItemClickListener) {
        this.pickerItemClickListener = pickerItemClickListener;
    }

    public void show(View anchor, int xOff, int yOff) {
        showAsDropDown(anchor, xOff, yOff);
    }

    public interface PickerItemClickListener {
        void onPickerItemClick(int position, String text);
    }
}
