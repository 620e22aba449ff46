/*
 * Lets the user pick the orders to invoice and hands the picks back to the calling screen.
 * onCreate reads the orders already chosen and asks InvoiceViewModel for the order list. On each
 * emission it re-checks the matching rows and passes them to the adapter. initView wires the views
 * that those observers write to, so it must have run before the first emission. The submit button
 * rebuilds the checked rows as AppointmentParcel objects and returns them as the activity result.
 */
package com.fenvano.carwash.ui.invoice;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.Appointment;
import com.fenvano.carwash.bean.AppointmentParcel;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.ui.BaseActivityConfig;
import com.fenvano.carwash.ui.components.NetworkStateLayout;
import com.fenvano.carwash.util.ListUtils;
import com.fenvano.carwash.util.ToastUtils;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InvoiceOrderActivity extends AppCompatActivity
        implements InjectionMarker, BaseActivityConfig{

    /**
     * Key of the incoming list of already chosen orders, written by intent() and read in onCreate.
     */
    public static final String SELECTED_LIST_EXTRA = "invoice.order.list.extra";

    /**
     * Key under which the submit button returns the chosen orders.
     */
    public static final String LIST_EXTRA = "invoiceOrderListExtra";

    /**
     * Result code set with the chosen list.
     */
    public static final int RESULT_SELECTED = 0x0110;

    private ArrayList<AppointmentParcel> selectedList;

    private NetworkStateLayout stateLayout;
    private SwipeRefreshLayout swipeRefreshLayout;

    private TextView barActionTv;

    private AppointmentOrderAdapter adapter;

    private InvoiceViewModel mViewModel;

    @Inject
    ViewModelProvider.Factory factory;

    /**
     * Puts the list in as a serializable extra, which onCreate reads back with
     * getSerializableExtra and a cast.
     */
    public static Intent intent(Context context, ArrayList<AppointmentParcel> selectedList) {
        Intent intent = new Intent(context, InvoiceOrderActivity.class);
        intent.putExtra(SELECTED_LIST_EXTRA, selectedList);
        return intent;
    }

    /**
     * Scoped to this activity, so it returns the same ViewModel across recreation; factory must
     * already be injected when this runs.
     */
    private InvoiceViewModel getViewModel() {
        return ViewModelProviders.of(this, factory).get(InvoiceViewModel.class);
    }

    @Override
    public int getToolbarTitle() {
        return R.string.select_invoice;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectedList =
                (ArrayList<AppointmentParcel>) getIntent().getSerializableExtra(SELECTED_LIST_EXTRA);

        mViewModel = getViewModel();
        // After recreation the retained ViewModel still holds this tag, so the call is ignored and
        // the list is not reloaded.
        mViewModel.showInvoiceOrderList("showInvoiceOrder");
        mViewModel.getInvoiceOrderList().observe(this, list -> {
            if (list == null) {
                return;
            }
            stateLayout.setEmpty(ListUtils.isEmpty(list), "暂无可开发票订单", R.drawable.ddlb_icon_k);

            // Pre-check the orders that were already selected
            int count = 0;
            // Marks every row whose appointment id equals a chosen id. With chosen ids {3,5} and
            // rows {3,5,7}, count is 2 of 3 and the bar keeps offering select all; with rows
            // {3,5}, count equals the size and the bar offers clear.
            if (ListUtils.isNotEmpty(selectedList) && ListUtils.isNotEmpty(list)) {
                for (AppointmentParcel selected : selectedList) {
                    for (Appointment appointment : list) {
                        if (selected.getId() == appointment.getAppointmentId()) {
                            appointment.setCheck(true);
                            count++;
                        }
                    }
                }
            }
            Timber.d("count:%d", count);
            // An empty list with count 0 also passes this test and sets the clear label.
            if (list.size() == count) {
                barActionTv.setText(R.string.select_clear);
            } else {
                barActionTv.setText(R.string.select_all);
            }
            adapter.submitList(list);
        });

        mViewModel.invoiceOrderNetworkState().observe(this, state -> {
            if (state == null) {
                return;
            }
            stateLayout.bindToNetwork(state);
            // Any status stops the pull-to-refresh spinner, whether loading ended in success or
            // failure.
            swipeRefreshLayout.setRefreshing(false);
        });
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_invoice_order);

        swipeRefreshLayout = findViewById(R.id.swipeLyt);
        stateLayout = findViewById(R.id.stateLyt);
        barActionTv = findViewById(R.id.action_all_or_none);
        barActionTv.setText(R.string.select_all);

        RecyclerView recyclerView = findViewById(R.id.list);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Adds a 30-pixel gap above every row.
                outRect.top = 30;
            }
        });
        adapter = new AppointmentOrderAdapter();
        // When the adapter reports c as true the bar offers clear, otherwise select all.
        adapter.setOnCheckListener((position, c) ->
                barActionTv.setText(c ? R.string.select_clear : R.string.select_all));
        recyclerView.setAdapter(adapter);

        // A new tag each time, since an unchanged tag does not reload the list
        swipeRefreshLayout.setOnRefreshListener(
                () -> mViewModel.showInvoiceOrderList("show" + System.currentTimeMillis() / 10));
        // Each retry passes a new tag, so a second retry in a row also reloads the list.
        stateLayout.setOnRetryListener(
                () -> mViewModel.showInvoiceOrderList("showInvoiceOrderRetry" + System.currentTimeMillis()));
        findViewById(R.id.submitBtn).setOnClickListener(v -> {
            if (ListUtils.isEmpty(getSelectedOrder())) {
                ToastUtils.showSnackbar("请先选择开发票订单", InvoiceOrderActivity.this);
                return;
            }
            Intent data = new Intent();
            data.putExtra(LIST_EXTRA, getSelectedOrder());
            setResult(RESULT_SELECTED, data);
            finish();
        });
        barActionTv.setOnClickListener(v -> {
            // The bar's current text is the only record of which action comes next.
            if (barActionTv.getText().toString().equals(getString(R.string.select_all))) {
                selectAll(true);
            } else {
                selectAll(false);
            }
        });
    }

    /**
     * Changes each row's flag in place, so notifyDataSetChanged is needed to redraw the rows;
     * nothing happens while the adapter has no list.
     */
    private void selectAll(boolean select) {
        List<Appointment> list = adapter.getAppointmentList();
        if (list != null) {
            for (Appointment appointment : list) {
                appointment.setCheck(select);
            }

            adapter.notifyDataSetChanged();
            barActionTv.setText(select ? R.string.select_clear : R.string.select_all);
        }
    }

    /**
     * Returns a new list in adapter order holding the appointment id, order id and fee of each
     * checked row; it is empty when nothing is checked or the adapter has no list.
     */
    private ArrayList<AppointmentParcel> getSelectedOrder() {
        ArrayList<AppointmentParcel> list = new ArrayList<>();
        List<Appointment> appointments = adapter.getAppointmentList();
        if (appointments != null) {
            for (Appointment appointment : adapter.getAppointmentList()) {
                if (appointment.isCheck()) {
                    list.add(new AppointmentParcel(appointment.getAppointmentId(),
                            appointment.getOrderId(), appointment.getFee()));
                }
            }
        }
        return list;
    }
}
