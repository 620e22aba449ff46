/*
 * A dialog fragment that asks for an amount of money and passes a non-zero number to a listener
 * supplied by the caller. Callers use showNow(manager, listener), which stores the listener and
 * then shows the dialog synchronously under a fixed tag. onViewCreated filters the input with
 * DecimalInputFilter and wires the confirm button. The listener is held only in a field, not in
 * the fragment's arguments bundle.
 */
package com.fenvano.carwash.ui.components;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.fenvano.carwash.R;
import com.fenvano.carwash.util.DecimalInputFilter;

public class MoneyEditDialog extends DialogFragment {

    private OnConfirmListener onConfirmListener;

    public static MoneyEditDialog newInstance() {
        return new MoneyEditDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows the dialog with no title bar and the app's MoneyEditDialog theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MoneyEditDialog);
    }

    /**
     * The listener is stored before showing, so it is already set when the confirm click handler
     * runs.
     */
    public void showNow(FragmentManager manager, OnConfirmListener confirmListener) {
        this.onConfirmListener = confirmListener;
        showNow(manager, "moneyEditDialog");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_money_edit, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EditText moneyEt = view.findViewById(R.id.moneyEt);
        moneyEt.setFilters(new InputFilter[]{new DecimalInputFilter(7, 2)});
        view.findViewById(R.id.confirmTv).setOnClickListener(v -> {
            // Dismissing first closes the dialog whether or not a value is delivered.
            dismiss();
            if (onConfirmListener != null) {
                try {
                    // Empty text and a value of zero both return silently. Text that
                    // Double.valueOf cannot parse throws NumberFormatException, which is caught
                    // and logged below.
                    if (moneyEt.getText().length() == 0) {
                        return;
                    }
                    double money = Double.valueOf(moneyEt.getText().toString());
                    if (money == 0) {
                        return;
                    }
                    onConfirmListener.confirm(money);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Receives the entered amount, which is always non-zero when this is called.
     */
    public interface OnConfirmListener {
        void confirm(double money);
    }
}
