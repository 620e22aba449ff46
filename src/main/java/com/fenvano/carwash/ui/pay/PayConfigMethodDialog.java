/*
 * Bottom dialog that shows an amount, lets the user pick balance, WeChat Pay or Alipay, and
 * reports the choice or a cancel through listeners passed to showNow. newInstance stores money and
 * balance in the arguments, onCreate reads them along with the method last saved under the
 * preference key "payMethod", and onViewCreated settles the starting method before building one
 * row per title. Each row tap saves the new method to preferences straight away. Confirming with
 * balance pay is refused while the amount exceeds the balance.
 */
package com.fenvano.carwash.ui.pay;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringDef;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvano.carwash.R;
import com.fenvano.carwash.util.PreferenceUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PayConfigMethodDialog extends DialogFragment {

    public static final String ALIPAY_METHOD = "alipay";
    public static final String WECHAT_PAY_METHOD = "wechatPay";
    public static final String BALANCE_PAY_METHOD = "balancePay";
    public static final String ABC_PAY_METHOD = "abcpay";

    private static final String KEY_BALANCE = "balance";
    private static final String KEY_MONEY = "money";

    /**
     * Titles and icons are index aligned and row indexes follow them: 0 is balance, 1 WeChat Pay,
     * 2 Alipay; the click handler and the preselect switch rely on this order.
     */
    public static final String[] payMethodTitles = {"余额", "微信", "支付宝"};
    public static final int[] icons = {R.drawable.pay_icon_ye, R.drawable.pay_icon_wx,
                R.drawable.pay_icon_zfb};

    @StringDef({
        ALIPAY_METHOD,
        WECHAT_PAY_METHOD,
        BALANCE_PAY_METHOD,
        ABC_PAY_METHOD
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface PayMethod{}

    private String payMethod;

    private LinearLayout payMethodContainer;

    private double money = 0;
    private double balance = 0;

    private List<View> payItems = new ArrayList<>();

    /**
     * Read in onViewCreated and initPayItems, so it has to be set through setHasBalancePay before
     * the dialog's view is created.
     */
    private boolean hasBalancePay = true;

    public static PayConfigMethodDialog newInstance(double money, double balance) {
        PayConfigMethodDialog dialog = new PayConfigMethodDialog();
        Bundle bundle = new Bundle();
        bundle.putDouble(KEY_MONEY, money);
        bundle.putDouble(KEY_BALANCE, balance);
        dialog.setArguments(bundle);
        return dialog;
    }

    public static PayConfigMethodDialog newInstance(double money) {
        // With the balance left at 0, choosing balance pay is refused on confirm for any money
        // above 0.
        return newInstance(money, 0);
    }

    public PayConfigMethodDialog setHasBalancePay(boolean hasBalancePay) {
        this.hasBalancePay = hasBalancePay;
        return this;
    }


    public interface OnPayCancelListener {
        void onPayCancel();
    }
    private OnPayCancelListener onPayCancelListener;

    public interface OnPayConfirmListener {
        void onPayConfirm(@PayMethod String payMethod);
    }
    private OnPayConfirmListener onPayConfirmListener;

    public void showNow(FragmentManager manager,
                        OnPayConfirmListener onPayConfirmListener, OnPayCancelListener onPayCancelListener) {
        this.onPayConfirmListener = onPayConfirmListener;
        this.onPayCancelListener = onPayCancelListener;

        // Listeners are assigned before the synchronous show so they are already in place when the
        // view and its click handlers are set up.
        showNow(manager, "payDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back press dismisses and reports a cancel, matching the close icon, because touching
        // outside was turned off in onCreateView.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                dismiss();
                if (onPayCancelListener != null){
                    onPayCancelListener.onPayCancel();
                }
            }
        };
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NO_TITLE, R.style.PayDialog);
        // Empty or null on first use when no method has been saved yet; onViewCreated supplies a
        // default.
        payMethod = PreferenceUtils.getString(getActivity(), "payMethod");

        if (getArguments() != null) {
            money = getArguments().getDouble(KEY_MONEY);
            balance = getArguments().getDouble(KEY_BALANCE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        //dialog靠底部显示，点击外部不关闭
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setGravity(Gravity.BOTTOM);
            getDialog().setCanceledOnTouchOutside(false);
        }
        return inflater.inflate(R.layout.dialog_pay_method, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Falls back to WeChat Pay when nothing was saved, and also when balance was saved but the
        // balance row is hidden, so the preselected row is always a visible one.
        if (TextUtils.isEmpty(payMethod)) {
            payMethod = WECHAT_PAY_METHOD;
        }

        if (!hasBalancePay && payMethod.equals(BALANCE_PAY_METHOD)) {
            payMethod = WECHAT_PAY_METHOD;
        }

        payMethodContainer = view.findViewById(R.id.payContainer);

        TextView moneyTv = view.findViewById(R.id.moneyTv);
        // Two decimals with a yuan sign, for example 12.5 shows as ￥12.50.
        moneyTv.setText(String.format(Locale.CHINA, "￥%.2f", money));

        initPayItems();

        view.findViewById(R.id.payConfirmBt).setOnClickListener(v -> {
            // For example money 30 and balance 20 shows the toast and leaves the dialog open; an
            // equal amount is allowed.
            if (payMethod.equals(BALANCE_PAY_METHOD) && money > balance) {
                Toast.makeText(getActivity(), "余额不足，请切换其它支付方式", Toast.LENGTH_SHORT).show();
                return;
            }
            dismiss();
            if (onPayConfirmListener !=null) {
                onPayConfirmListener.onPayConfirm(payMethod);
            }

        });

        view.findViewById(R.id.action_close_iv).setOnClickListener(v -> {
            dismiss();
            if (onPayCancelListener !=null) {
                onPayCancelListener.onPayCancel();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Ignored when the balance row is hidden, and also before initPayItems has run, in which case
     * the new balance is not stored either.
     */
    public void updateBalance(double balance) {
        if (!hasBalancePay) {
            return;
        }
        if (payItems.size() > 0) {
            this.balance = balance;
            // Row 0 is always the balance row, even when hidden, because hidden rows are still
            // added to payItems.
            View view = payItems.get(0);
            TextView nameTv = view.findViewById(R.id.nameTv);
            nameTv.setText(String.format(Locale.CHINA,"%s(剩余￥%.2f)", payMethodTitles[0], balance));
        }
    }

    private void initPayItems() {

        // Clearing both the container and the list keeps rows from piling up if the view is built
        // again.
        payMethodContainer.removeAllViews();
        payItems.clear();

        for (int i = 0; i < payMethodTitles.length; i++) {

            View view = getLayoutInflater().inflate(
                R.layout.item_pay_method, payMethodContainer, false);

            TextView nameTv = view.findViewById(R.id.nameTv);
            ImageView iconIv = view.findViewById(R.id.iconIv);
            ImageView selectIv = view.findViewById(R.id.selectIv);

            if (i == 0) {
                if (!hasBalancePay) {
                    // The hidden balance row is still created and added, so the indexes of the
                    // other rows stay aligned with the title array.
                    view.setVisibility(View.GONE);
                }
                nameTv.setText(
                    String.format(Locale.CHINA,"%s(剩余￥%.2f)", payMethodTitles[i], balance));
            } else {
                nameTv.setText(payMethodTitles[i]);
            }
            iconIv.setImageResource(icons[i]);

            // Copied into an effectively final local so the click lambda can capture this row's
            // index.
            final int index = i;
            view.setOnClickListener(v -> {

                if (index == 0) {
                    payMethod = BALANCE_PAY_METHOD;
                } else if (index == 1) {
                    payMethod = WECHAT_PAY_METHOD;
                } else if (index == 2) {
                    payMethod = ALIPAY_METHOD;
                } else {
                    payMethod = ABC_PAY_METHOD;
                }

                // Resets every row's selection icon before marking the tapped one, so only one row
                // shows as selected.
                for (View item : payItems) {
                    ImageView tmpSelectIv = item.findViewById(R.id.selectIv);
                    tmpSelectIv.setImageResource(R.drawable.btn_default);
                }

                selectIv.setImageResource(R.drawable.btn_selected);

                // Saved at once, so the next dialog preselects this method even if the user then
                // cancels.
                PreferenceUtils.putString(getActivity(), "payMethod", payMethod);

            });

            // Marks this row as selected only when its index matches the current method, which
            // gives the preselected row on open.
            switch (payMethod) {
                case WECHAT_PAY_METHOD:
                    selectIv.setImageResource(i == 1 ? R.drawable.btn_selected :
                        R.drawable.btn_default);
                    break;
                case ALIPAY_METHOD:
                    selectIv.setImageResource(i == 2 ? R.drawable.btn_selected :
                        R.drawable.btn_default);
                    break;
                case BALANCE_PAY_METHOD:
                    selectIv.setImageResource(i == 0 ? R.drawable.btn_selected :
                        R.drawable.btn_default);
                    break;
                case ABC_PAY_METHOD:
                    selectIv.setImageResource(i == 3 ? R.drawable.btn_selected :
                        R.drawable.btn_default);
                    break;
            }

            payItems.add(view);

            payMethodContainer.addView(view);

            //选项之间加分隔线，隐藏的余额项后面不加
            if (i != payMethodTitles.length - 1 && (i != 0 || hasBalancePay)) {
                View lineView = getLayoutInflater().inflate(
                    R.layout.line_pay_method, payMethodContainer, false);
                payMethodContainer.addView(lineView);
            }

        }
    }
}
