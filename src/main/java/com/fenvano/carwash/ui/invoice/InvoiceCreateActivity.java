/*
 * Lets the user request an invoice: pick orders on a separate screen, choose enterprise or
 * personal type, fill in title, tax number and email, then submit through InvoiceViewModel.
 * initView builds the form and wires the listeners. onActivityResult fills the order selection and
 * adds up money and appointmentIds. onCheckChange and updateInvoiceTypeView keep type and the
 * tax-number row in step, and submit validates and hands an Invoice to the view model. The
 * createInvoiceState observer drives the submit button and, on success, returns RESULT_OK and
 * closes; detailFormList is shared state whose first entry is the title form and whose last is the
 * tax-number form.
 */
package com.fenvano.carwash.ui.invoice;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringDef;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.AppointmentParcel;
import com.fenvano.carwash.bean.Invoice;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.ui.BaseActivityConfig;
import com.fenvano.carwash.util.PreferenceUtils;
import com.fenvano.carwash.util.StringUtils;
import com.fenvano.carwash.util.ToastUtils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class InvoiceCreateActivity extends AppCompatActivity
        implements InjectionMarker, BaseActivityConfig {
    /**
     * Type codes sent with the Invoice; the InvoiceType annotation limits type to these two
     * values.
     */
    public static final String PERSONAL_TYPE = "2";
    public static final String ENTERPRISE_TYPE = "1";

    /**
     * Orders chosen on InvoiceOrderActivity; null until the first reply arrives, and handed back
     * when that screen is reopened.
     */
    private ArrayList<AppointmentParcel> selectedOrderList;

    private TextView allMoneyTv;
    private LinearLayout moneyContainer;
    EditText emailEt;

    /**
     * Separator inflated between the title and tax-number forms; it is shown and hidden together
     * with the tax-number form.
     */
    View dynamicLineView;
    /**
     * Rebuilt by initView in inflation order, so index 0 is the title form and the last index is
     * the tax-number form; submit and updateInvoiceTypeView rely on that order.
     */
    List<View> detailFormList = new ArrayList<>();

    RadioButton enterpriseCheckRb;
    /**
     * Starts as enterprise, so the tax-number row is visible on first display.
     */
    @InvoiceType
    private String type = ENTERPRISE_TYPE;
    /**
     * Sum of the selected orders' amounts; 0 means nothing is selected, and formValidate then
     * blocks submission.
     */
    private double money;

    private static final String KEY_INVOICE_TYPE = "invoiceType";
    private static final int REQUEST_ORDER_LIST = 1;

    private InvoiceViewModel mViewModel;
    /**
     * Selected order ids joined with a trailing comma, e.g. ids 5 and 7 give "5,7,".
     */
    private String appointmentIds = "";

    @Inject
    ViewModelProvider.Factory factory;

    private InvoiceViewModel getViewModel() {
        return ViewModelProviders.of(this, factory).get(InvoiceViewModel.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = getViewModel();
        // Observed for the activity's lifetime; each state change updates the submit button and
        // may end the screen.
        mViewModel.createInvoiceState().observe(this, this::onCreateSubmitState);
    }

    /**
     * RUNNING shows the busy label and disables the button so a second tap cannot resubmit; any
     * other status re-enables it. FAILED shows the message in a snackbar, and SUCCESS reports
     * RESULT_OK, which InvoiceListActivity uses to reload, then finishes.
     */
    private void onCreateSubmitState(OperationResult operationResult) {
        // Looked up on every call, so the layout set in initView must already be in place.
        Button submitBtn = findViewById(R.id.submitBtn);

        submitBtn.setText(operationResult.getStatus() == OperationResult.Status2.RUNNING
                ? "提交中..." : "提交");
        submitBtn.setEnabled(operationResult.getStatus() != OperationResult.Status2.RUNNING);

        if (operationResult.getStatus() == OperationResult.Status2.FAILED) {
            ToastUtils.showSnackbar(operationResult.getMessage(), this);
        } else if (operationResult.getStatus() == OperationResult.Status2.SUCCESS) {
            Toast.makeText(this, "提交成功！", Toast.LENGTH_SHORT).show();
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_invoice_create);

        enterpriseCheckRb = findViewById(R.id.enterprise_type_rb);
        allMoneyTv = findViewById(R.id.all_money_tv);
        allMoneyTv.setText(String.valueOf("￥0.0"));
        emailEt = findViewById(R.id.editEt);

        TextView hintTv = findViewById(R.id.hintTv);
        hintTv.setText("电子邮箱：");

        emailEt.setHint("请填写电子邮箱");
        emailEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        emailEt.setImeOptions(EditorInfo.IME_ACTION_SEND);
        // The keyboard's send action submits the form the same way a tap on the submit button
        // does.
        emailEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    findViewById(R.id.submitBtn).performClick();
                    return true;
                }
                return false;
            }
        });

        findViewById(R.id.submitBtn).setOnClickListener(v -> submit());
        LinearLayout detailContainer = findViewById(R.id.invoice_detail_lyt);

        // Clearing both the container and the list keeps repeated initView calls from duplicating
        // forms or shifting the index order.
        detailContainer.removeAllViews();
        detailFormList.clear();
        String[] hint = {"发票抬头:", "纳税人识别号:"};
        String[] content = {"请填写发票抬头", "请填写纳税人识别号"};
        for (int i = 0; i < hint.length; i++) {
            View form = getLayoutInflater().inflate(R.layout.invoice_form, detailContainer, false);
            TextView hintTv2 = form.findViewById(R.id.hintTv);
            EditText editTv = form.findViewById(R.id.editEt);
            hintTv2.setText(hint[i]);
            editTv.setHint(content[i]);
            detailContainer.addView(form);
            detailFormList.add(form);

            // One separator goes between consecutive forms and none after the last; with two forms
            // exactly one is made, and it becomes dynamicLineView.
            if (i != hint.length - 1) {
                View line = getLayoutInflater().inflate(R.layout.invoice_line, detailContainer, false);
                detailContainer.addView(line);
                dynamicLineView = line;
            }
        }
        // Applied before the check listener is attached, so the first setChecked call neither runs
        // onCheckChange nor writes the preference.
        updateInvoiceTypeView();

        enterpriseCheckRb.setOnCheckedChangeListener(this::onCheckChange);
        moneyContainer = findViewById(R.id.appointment_info_container);

        findViewById(R.id.order_container).setOnClickListener(v -> navigateToOrderList());
    }

    /**
     * Passes the current selection under "invoice.order.list.extra" only when one exists; the
     * reply is matched by REQUEST_ORDER_LIST in onActivityResult.
     */
    private void navigateToOrderList() {
        Intent intent = new Intent(this, InvoiceOrderActivity.class);
        if (selectedOrderList != null) {
            intent.putExtra("invoice.order.list.extra",
                    selectedOrderList);
        }
        startActivityForResult(intent, REQUEST_ORDER_LIST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only a reply for REQUEST_ORDER_LIST that carries result code 272 and an Intent;
        // anything else leaves the current selection as it was.
        if (requestCode == REQUEST_ORDER_LIST
                && resultCode == 272 && data != null) {
            selectedOrderList = (ArrayList<AppointmentParcel>) data.getSerializableExtra("invoiceOrderListExtra");
            // The previous rows and total are discarded before rebuilding, so money reflects only
            // the new list; if the extra is missing, money stays 0 and formValidate blocks
            // submission.
            moneyContainer.removeAllViews();
            money = 0;
            StringBuilder ids = new StringBuilder("");
            if (selectedOrderList != null) {
                for (AppointmentParcel order : selectedOrderList) {
                    View item = getLayoutInflater().inflate(R.layout.invoice_order_item_selected, moneyContainer, false);
                    TextView orderIdTv = item.findViewById(R.id.titleTv);
                    TextView orderMoneyTv = item.findViewById(R.id.moneyTv);
                    orderIdTv.setText(String.format(Locale.CHINA, "单号：%s", order.getOrderNo()));
                    orderMoneyTv.setText(String.format(Locale.CHINA, "￥%.2f", order.getMoney()));
                    moneyContainer.addView(item);
                    // Example: orders of 12.5 and 30.0 give money 42.5, shown as "￥42.50".
                    money += order.getMoney();
                    ids.append(order.getId()).append(",");
                }
                appointmentIds = ids.toString();
                allMoneyTv.setText(String.format(Locale.CHINA, "￥%.2f", money));
                TextView selectedTv = findViewById(R.id.selectedTv);
                // The count is wrapped in a font tag so Html.fromHtml renders the number in green.
                selectedTv.setText(Html.fromHtml(String.format(Locale.CHINA, "已选择" +
                                "<font color=#21ab4f>%d</font>单",
                        selectedOrderList.size())));
            }
        }
    }

    /**
     * Checked means enterprise and unchecked means personal; the choice is saved under
     * KEY_INVOICE_TYPE before the form is updated.
     */
    private void onCheckChange(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            type = ENTERPRISE_TYPE;
        } else {
            type = PERSONAL_TYPE;
        }
        PreferenceUtils.putString(this, KEY_INVOICE_TYPE, type);
        updateInvoiceTypeView();
    }

    /**
     * Hides the tax-number form and its separator for personal invoices and shows them otherwise;
     * any other type falls back to the enterprise layout. The setChecked calls here don't loop
     * back into onCheckChange, because CompoundButton notifies only when the checked state
     * actually changes.
     */
    private void updateInvoiceTypeView() {
        // Requires initView to have filled detailFormList; get throws on an empty list.
        View lastForm = detailFormList.get(detailFormList.size() - 1);
        switch (type) {
            case ENTERPRISE_TYPE:
                enterpriseCheckRb.setChecked(true);
                lastForm.setVisibility(View.VISIBLE);
                dynamicLineView.setVisibility(View.VISIBLE);
                break;

            case PERSONAL_TYPE:
                enterpriseCheckRb.setChecked(false);
                lastForm.setVisibility(View.GONE);
                dynamicLineView.setVisibility(View.GONE);
                break;

            default:
                enterpriseCheckRb.setChecked(true);
                lastForm.setVisibility(View.VISIBLE);
                dynamicLineView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The last form's field holds the tax number and the first holds the invoice title. The
     * keyboard is hidden whether or not validation passes; on success the Invoice carries money,
     * type and appointmentIds from the latest order selection.
     */
    private void submit() {
        EditText editText = detailFormList.get(detailFormList.size() - 1).findViewById(R.id.editEt);
        EditText riseEt = detailFormList.get(0).findViewById(R.id.editEt);
        hideSoftKeyboard();
        if (formValidate(editText, riseEt)) {
            Invoice invoice = new Invoice();
            invoice.setTaxNumber(editText.getText().toString().trim());
            invoice.setRise(riseEt.getText().toString().trim());
            invoice.setMoney(money);
            invoice.setType(type);
            invoice.setAppointmentIds(appointmentIds);
            invoice.setEmail(emailEt.getText().toString().trim());
            mViewModel.createInvoice(invoice);
        }
    }

    /**
     * Checks run in order and stop at the first failure, each with its own snackbar: an order is
     * selected, a tax number is present (enterprise only), a title is present, an email is
     * present, and the email format passes StringUtils.isEmail.
     */
    private boolean formValidate(EditText editText, EditText riseEt) {
        if (money == 0) {
            ToastUtils.showSnackbar("请先选择开票订单", this);
            return false;
        }
        if (type.equals(ENTERPRISE_TYPE)
                && TextUtils.isEmpty(editText.getText().toString().trim())) {
            ToastUtils.showSnackbar("请输入纳税人识别号！", this);
            return false;
        }
        if (TextUtils.isEmpty(riseEt.getText().toString().trim())) {
            ToastUtils.showSnackbar("请输入发票抬头！", this);
            return false;
        }
        if (TextUtils.isEmpty(emailEt.getText().toString().trim())) {
            ToastUtils.showSnackbar("请输入电子邮箱", this);
            return false;
        }
        if (!StringUtils.isEmail(emailEt.getText().toString().trim())) {
            ToastUtils.showSnackbar("请输入正确格式电子邮箱", this);
            return false;
        }
        return true;
    }

    @Override
    public int getToolbarTitle() {
        return R.string.invoice_create;
    }

    /**
     * Uses the focused view's window token; does nothing when no view has focus or the service is
     * unavailable.
     */
    public void hideSoftKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Source-only lint annotation that limits annotated fields, methods and parameters to
     * ENTERPRISE_TYPE or PERSONAL_TYPE.
     */
    @StringDef({ENTERPRISE_TYPE, PERSONAL_TYPE})
    @Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface InvoiceType {
    }
}
