/*
 * Bottom-anchored dialog that lists promotion rules, one TextView per string. getInstance stores
 * the list in the fragment arguments, which are kept when the fragment is recreated, and
 * onViewCreated reads them back to fill rulesContainer. The style is applied in onCreate and the
 * window gravity in onCreateView, both before the dialog appears.
 */
package com.fenvano.carwash.ui.promotions;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.util.ListUtils;

import java.util.ArrayList;

public class RulesDialog extends DialogFragment {

    private static final String KEY_RULE_LIST = "key.rule";

    /**
     * Rules travel through the arguments Bundle rather than a field, so they survive recreation. A
     * null list leaves the key out, and the later getStringArrayList returns null.
     */
    public static RulesDialog getInstance(ArrayList<String> rules) {
        RulesDialog dialog = new RulesDialog();
        Bundle args = new Bundle();
        if (rules != null) args.putStringArrayList(KEY_RULE_LIST, rules);
        dialog.setArguments(args);

        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it is in onCreate;
        // STYLE_NO_TITLE removes the title area.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.RulesDialog);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog() is null when the fragment is shown embedded rather than as a dialog, so
        // gravity is set only when a window exists.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setGravity(Gravity.BOTTOM);
        }
        return inflater.inflate(R.layout.dialog_promotion_rules, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout container = view.findViewById(R.id.rulesContainer);
        // Clearing first leaves only the rule rows added below, whatever the inflated layout held.
        container.removeAllViews();

        if (getArguments() != null) {
            ArrayList<String> rules = getArguments().getStringArrayList(KEY_RULE_LIST);
            if (ListUtils.isNotEmpty(rules)) {
                for (String rule: rules) {
                    TextView ruleTv = new TextView(getActivity());
                    // setPadding takes pixels, so each rule gets 16 px of space below it, not a
                    // density-scaled amount.
                    ruleTv.setPadding(0, 0, 0, 16);
                    ruleTv.setTextColor(Color.parseColor("#222222"));
                    ruleTv.setTextAppearance(getActivity(), android.R.style.TextAppearance);
                    ruleTv.setText(rule);
                    container.addView(ruleTv);
                }
            }
        }
    }
}
