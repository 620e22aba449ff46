/*
 * Builds the full text the edit would produce and keeps the edit (returns null) only if that text
 * matches the digit pattern; otherwise it returns "" to drop it.
 */
package com.fenvano.carwash.util;

import android.text.InputFilter;
import android.text.Spanned;

/** Accepts numbers with at most integerDigits digits before the point and decimalDigits after it. */
public class DecimalInputFilter implements InputFilter {

    private final int integerDigits;
    private final int decimalDigits;

    public DecimalInputFilter(int integerDigits, int decimalDigits) {
        this.integerDigits = integerDigits;
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // Deleting everything is always allowed.
        if (result.isEmpty()) {
            return null;
        }
        // With 5 and 2, "12345.67", "12." and ".5" pass, while "123456" and "1.234" are rejected.
        String pattern = "\\d{0," + integerDigits + "}(\\.\\d{0," + decimalDigits + "})?";
        return result.matches(pattern) ? null : "";
    }
}
