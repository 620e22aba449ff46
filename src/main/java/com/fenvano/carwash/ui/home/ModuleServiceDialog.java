/*
 * Shows a dialog offering the service types listed in the paired icon and title arrays, one
 * tappable row each, and reports the chosen type to a listener before closing. newInstance packs
 * the scan flag into arguments, plus the serialized wash man only when scanning, and onCreate
 * reads them back. onViewCreated builds the rows and, for a scan, an invite panel with that
 * person's name, avatar and zero-padded number. The listener is passed through show rather than
 * arguments, so it exists only on the instance that show was called on.
 */
package com.fenvano.carwash.ui.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.WashUser;
import com.fenvano.carwash.image.GlideHelper;

import java.util.Locale;

public class ModuleServiceDialog extends DialogFragment {

    private static final String KEY_SCAN = "scan_params";
    private static final String KEY_WASHMAN = "scan_washman";

    private boolean isScan = false;

    private OnServiceClickListener onServiceClickListener;

    /**
     * Indexed in step with titles. Both arrays must keep the same length and order, since
     * onViewCreated reads icons[i] for each title.
     */
    private static final int[] icons = new int[]{
            R.drawable.home_kuaixi_icon, R.drawable.home_kuaimei_icon, R.drawable.home_kuaixiu_icon};

    private static final String[] titles = new String[]{"洗车服务", "保养服务", "修车服务"};

    private WashUser.WashUserItem washMan;

    public static ModuleServiceDialog newInstance(boolean scan, WashUser.WashUserItem washMan) {
        ModuleServiceDialog dialog = new ModuleServiceDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_SCAN, scan);
        // A wash man is stored only for scan dialogs, so a non-scan dialog always reads back null.
        if (scan && washMan != null) {
            bundle.putSerializable(KEY_WASHMAN, washMan);
        }
        dialog.setArguments(bundle);
        return dialog;
    }

    public void show(FragmentManager manager, OnServiceClickListener onServiceClickListener) {
        this.onServiceClickListener = onServiceClickListener;
        // The listener is assigned before showing, so it is set by the time a row can be tapped.
        show(manager, "moduleServiceDialog");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.ContactInfoDialog);
        isScan = getArguments() != null && getArguments().getBoolean(KEY_SCAN, false);
        washMan = getArguments() == null ? null : (WashUser.WashUserItem) getArguments().getSerializable(KEY_WASHMAN);
        // A restored sheet has lost its listener, so it closes rather than take taps that reach no one.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_product_service, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayout layout = view.findViewById(R.id.selectContainer);
        // Clears any children from the layout file before the generated rows are added.
        layout.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            View child = getLayoutInflater().inflate(R.layout.item_home_tag, layout, false);
            ImageView image = child.findViewById(R.id.image);
            TextView title = child.findViewById(R.id.titleTv);
            image.setImageResource(icons[i]);
            title.setText(titles[i]);
            final int position = i;
            // Service types passed to the listener are 1-based.
            child.setOnClickListener(v -> {
                if (onServiceClickListener != null) {
                    onServiceClickListener.onClick(position + 1);
                }
                ModuleServiceDialog.this.dismiss();
            });
            layout.addView(child);
            // Places a 32-pixel Space between rows but not after the last one, so three rows get
            // two spacers.
            if (i != icons.length - 1) {
                Space space = new Space(child.getContext());
                space.setLayoutParams(new LinearLayout.LayoutParams(32, ViewGroup.LayoutParams.WRAP_CONTENT));
                layout.addView(space);
            }
        }

        ConstraintLayout inviteLayout = view.findViewById(R.id.inviteLyt);
        // The invite panel follows the scan flag alone. With scan true but no wash man, the panel
        // is shown without its fields being filled.
        inviteLayout.setVisibility(isScan ? View.VISIBLE : View.GONE);
        if (isScan && washMan != null) {
            TextView nameTv = view.findViewById(R.id.nameTv);
            ImageView avatar = view.findViewById(R.id.avatarIv);
            TextView numberTv = view.findViewById(R.id.numberTv);
            TextView infoTv = view.findViewById(R.id.infoTv);

            nameTv.setText(String.format(Locale.CHINA, "姓名：%s", washMan.getRealName()));
            GlideHelper.with(this).load(washMan.getAuthAvator()).circleCrop().into(avatar);

            // The user id must parse as a long, or Long.parseLong throws NumberFormatException.
            // %04d pads short ids, so "7" shows as 0007 while "12345" stays 12345.
            numberTv.setText(String.format(Locale.CHINA, "编号：%04d", Long.parseLong(washMan.getUserId())));
            // The name is HTML-encoded before going into the markup, so characters such as < or &
            // appear literally instead of being parsed by Html.fromHtml.
            infoTv.setText(Html.fromHtml(String.format(Locale.CHINA, "已指定服务车博士<font color=#ffc000>%s</font>",
                    TextUtils.htmlEncode(washMan.getRealName()))));
        }
    }

    public interface OnServiceClickListener {
        void onClick(int index);
    }
}
