/*
 * A centred numeric EditText whose text is capped at six characters; a TextWatcher checks the
 * length after each edit and hands the full text to the listener when it is complete.
 */
package com.fenvano.carwash.ui.components;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * Entry field for a PIN_LENGTH-digit code. The OnPinEnteredListener is called each time the text
 * reaches the full length.
 */
public class PinEntryEditText extends AppCompatEditText {

    private static final int PIN_LENGTH = 6;

    private OnPinEnteredListener onPinEnteredListener;

    public PinEntryEditText(Context context) {
        this(context, null);
    }

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Shows a number keyboard; the input type alone doesn't reject pasted characters.
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The cap makes the length check below reachable exactly at six: a seventh character is
        // dropped, not appended.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PIN_LENGTH)});
        setGravity(Gravity.CENTER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit that leaves six characters, so replacing one digit of a
                // full code calls the listener again; with no listener set the edit is simply
                // ignored.
                if (s.length() == PIN_LENGTH && onPinEnteredListener != null) {
                    onPinEnteredListener.onPinEntered(s);
                }
            }
        });
    }

    /**
     * Can be replaced or cleared with null at any time; only the listener present at the edit is
     * called.
     */
    public void setOnPinEnteredListener(OnPinEnteredListener onPinEnteredListener) {
        this.onPinEnteredListener = onPinEnteredListener;
    }

    public interface OnPinEnteredListener {
        void onPinEntered(CharSequence str);
    }
}
