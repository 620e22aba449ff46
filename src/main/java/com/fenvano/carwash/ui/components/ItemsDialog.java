package com.fenvano.carwash.ui.components;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;

/**
 * A plain list of choices; a tap dismisses the dialog and hands the item's index to the listener.
 */
public class ItemsDialog extends DialogFragment {

    private String[] items;
    private DialogInterface.OnClickListener onClickListener;

    public static ItemsDialog newInstance() {
        return new ItemsDialog();
    }

    public ItemsDialog() {
    }

    public void show(String[] items, DialogInterface.OnClickListener onClickListener, FragmentManager manager) {
        this.items = items;
        this.onClickListener = onClickListener;
        show(manager, "itemsDialog");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored dialog has lost its items and listener, and the screen that asked for the choice is new.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setItems(items, onClickListener)
                .create();
    }
}
