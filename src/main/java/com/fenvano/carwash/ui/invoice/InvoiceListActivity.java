/*
 * Shows the user's invoice history as a paged list with pull-to-refresh, a count of orders still
 * eligible for invoicing, and a button that opens InvoiceCreateActivity. initView builds the views
 * and the adapter. onCreate then starts the view model loads and binds its LiveData to the
 * adapter, the count label, the state layout and the refresh spinner. A successful creation comes
 * back through onActivityResult, which reloads both the list and the count.
 */
package com.fenvano.carwash.ui.invoice;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.ui.BaseActivityConfig;
import com.fenvano.carwash.ui.components.NetworkStateLayout;

import java.util.Locale;

import javax.inject.Inject;

public class InvoiceListActivity extends AppCompatActivity
        implements InjectionMarker, BaseActivityConfig {
    private static final int REQUEST_INVOICE_CREATE = 1;
    private InvoiceViewModel mViewModel;
    private InvoiceListAdapter adapter;

    @Inject
    ViewModelProvider.Factory factory;

    private InvoiceViewModel getViewModel() {
        return ViewModelProviders.of(this, factory).get(InvoiceViewModel.class);
    }

    private SwipeRefreshLayout swipeRefreshLayout;
    private NetworkStateLayout stateLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = getViewModel();
        mViewModel.showInvoiceList("invoiceList");
        mViewModel.showInvoiceOrderList("invoiceListCount");

        // The method reference captures adapter at once, so initView must have created it before
        // this line runs; each new paged list is then diffed into the RecyclerView.
        mViewModel.getInvoiceList()
                .observe(this, adapter::submitList);

        // Null results are ignored; otherwise the eligible-order count is shown in green through
        // an HTML font tag.
        mViewModel.getInvoiceOrderList().observe(this, appointments -> {
            if (appointments == null) {
                return;
            }
            TextView txtView = this.findViewById(R.id.countHintTv);
            txtView.setText(Html.fromHtml(String.format(Locale.CHINA,
                    "当前可开发票订单数(<font color=#21ab4f>%d</font>)",
                    appointments.size())));
        });

        // Every refresh result, success or failure, updates the state layout and stops the
        // pull-to-refresh spinner.
        mViewModel.refreshState().observe(this, operationResult -> {
            if (operationResult == null) {
                return;
            }
            stateLayout.bindToNetwork(operationResult);
            swipeRefreshLayout.setRefreshing(false);

        });

        // Shows the empty-state message and image when the view model reports there are no
        // invoices.
        mViewModel.emptyData().observe(this, empty -> {
            if (empty == null) {
                return;
            }
            stateLayout.setEmpty(empty, "暂无开发票记录", R.drawable.no_invoice);
        });

        // Drives the footer row's loading and error display through the adapter.
        mViewModel.networkState().observe(this, adapter::setNetworkState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the create screen reloads the history and the eligible-order count;
        // a cancelled create changes nothing.
        if (requestCode == REQUEST_INVOICE_CREATE && resultCode == RESULT_OK) {
            mViewModel.refresh();
            mViewModel.showInvoiceOrderList("invoiceListCountCallback" + System.currentTimeMillis());
        }
    }

    @Override
    public int getToolbarTitle() {
        return R.string.my_invoice;
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_invoice_list);
        swipeRefreshLayout = findViewById(R.id.swipeLyt);
        stateLayout = findViewById(R.id.stateLyt);
        findViewById(R.id.invoice_create_btn)
                .setOnClickListener(v -> startActivityForResult(
                        new Intent(InvoiceListActivity.this, InvoiceCreateActivity.class),
                        REQUEST_INVOICE_CREATE));
        RecyclerView list = findViewById(R.id.list);
        // The footer's retry button calls retry, while swipe and the state layout's retry button
        // both call refresh.
        adapter = new InvoiceListAdapter(() -> mViewModel.retry());
        list.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(() -> mViewModel.refresh());
        stateLayout.setOnRetryListener(() -> mViewModel.refresh());
    }

}
