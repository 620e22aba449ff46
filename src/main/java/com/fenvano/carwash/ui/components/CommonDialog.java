/*
 * Builds the whole dialog layout in code inside onCreate from the values the chained setters
 * stored. onCreate runs on the first show(), so the setters must be called before then. The
 * content is a white rounded card: an optional icon, the message, a one-pixel rule, then a row of
 * up to two equal-width buttons. The window's own background is made transparent so only the card
 * shows.
 */
package com.fenvano.carwash.ui.components;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvano.carwash.R;

/**
 * Confirmation dialog: a message, then a negative and a positive button. Either button dismisses
 * the dialog and reports to the CommonListener whether the positive one was pressed. A button
 * whose text is empty is hidden; the positive text defaults to R.string.confirm.
 * Dialog type 1 shows a success icon above the message, type 2 a warning icon.
 */
public class CommonDialog extends Dialog {

    public static final int TYPE_SUCCESS = 1;
    public static final int TYPE_WARNING = 2;

    private CharSequence titleText;
    private String positiveText;
    private String negativeText;
    /**
     * Defaults to 0, and any value other than TYPE_SUCCESS or TYPE_WARNING shows no icon.
     */
    private int dialogType;
    private CommonListener commonListener;

    public CommonDialog(Context context) {
        super(context);
        positiveText = context.getString(R.string.confirm);
    }

    public CommonDialog setTitleText(CharSequence titleText) {
        this.titleText = titleText;
        return this;
    }

    public CommonDialog setPositiveText(String positiveText) {
        this.positiveText = positiveText;
        return this;
    }

    public CommonDialog setNegativeText(String negativeText) {
        this.negativeText = negativeText;
        return this;
    }

    public CommonDialog setDialogType(int dialogType) {
        this.dialogType = dialogType;
        return this;
    }

    public CommonDialog setCommonListener(CommonListener commonListener) {
        this.commonListener = commonListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before any content is set; it keeps the framework's title bar out of the card.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        Context context = getContext();

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setMinimumWidth(dp(280));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        root.setBackground(background);

        if (dialogType == TYPE_SUCCESS || dialogType == TYPE_WARNING) {
            ImageView icon = new ImageView(context);
            // Uses the platform's built-in info and alert drawables, not app resources.
            icon.setImageResource(dialogType == TYPE_SUCCESS
                    ? android.R.drawable.ic_dialog_info : android.R.drawable.ic_dialog_alert);
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(dp(40), dp(40));
            iconParams.topMargin = dp(20);
            root.addView(icon, iconParams);
        }

        TextView titleTv = new TextView(context);
        titleTv.setText(titleText);
        titleTv.setGravity(Gravity.CENTER);
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleTv.setTextColor(ContextCompat.getColor(context, R.color.normal_text_color));
        titleTv.setPadding(dp(20), dp(24), dp(20), dp(24));
        root.addView(titleTv, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(ContextCompat.getColor(context, R.color.line));
        // A height of 1 is one raw pixel, not 1dp, so the rule is one pixel thick at any density.
        root.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // When both texts are empty the row gets no children, so the card ends at the rule.
        boolean hasNegative = !TextUtils.isEmpty(negativeText);
        boolean hasPositive = !TextUtils.isEmpty(positiveText);
        if (hasNegative) {
            buttons.addView(createButton(negativeText, R.color.light_text_color, false),
                    new LinearLayout.LayoutParams(0, dp(48), 1f));
        }
        // The vertical divider goes in only when both buttons are present.
        if (hasNegative && hasPositive) {
            View divider = new View(context);
            divider.setBackgroundColor(ContextCompat.getColor(context, R.color.line));
            buttons.addView(divider, new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        if (hasPositive) {
            buttons.addView(createButton(positiveText, R.color.colorAccent, true),
                    new LinearLayout.LayoutParams(0, dp(48), 1f));
        }
        root.addView(buttons, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        // getWindow() can return null; the transparent background lets the card's 8dp rounded
        // corners show instead of the default dialog frame.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private TextView createButton(String text, int colorRes, boolean positive) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        // dismiss() runs before the listener, so anything the listener opens appears after this
        // dialog has been dismissed; the listener gets the dialog and which button was pressed.
        button.setOnClickListener(v -> {
            dismiss();
            if (commonListener != null) {
                commonListener.onClick(this, positive);
            }
        });
        return button;
    }

    private int dp(int value) {
        // Rounds dp to pixels: at density 2.0 the 280dp minimum width becomes 560px.
        return Math.round(value * getContext().getResources().getDisplayMetrics().density);
    }

    /**
     * Only the two buttons call this, and confirmed is true only for the positive one; closing the
     * dialog any other way does not call it.
     */
    public interface CommonListener {
        void onClick(Dialog dialog, boolean confirmed);
    }
}
