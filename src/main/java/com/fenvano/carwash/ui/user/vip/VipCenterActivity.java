/*
 * Screen listing VIP products: onCreate subscribes to the VipViewModel's network state and product
 * list, then asks for the first load, while initView wires the list, pull-to-refresh and retry to
 * further showVipList calls. Tapping an item opens its detail screen for a result, and a
 * successful return reloads the list. The observers in onCreate use views that initView assigns,
 * so initView must have run before the first value is delivered.
 */
package com.fenvano.carwash.ui.user.vip;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.ui.BaseActivityConfig;
import com.fenvano.carwash.ui.components.NetworkStateLayout;

import timber.log.Timber;

import javax.inject.Inject;

public class VipCenterActivity extends AppCompatActivity
        implements InjectionMarker, BaseActivityConfig {

    /**
     * Matched in onActivityResult so only returns from the detail screen reload the list.
     */
    private static final int REQUEST_CODE = 0x110;

    public static Intent intentFor(Context context) {
        return new Intent(context, VipCenterActivity.class);
    }

    @Inject
    ViewModelProvider.Factory factory;
    private VipViewModel mViewModel;

    private VipListAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    private NetworkStateLayout stateLayout;

    private VipViewModel getViewModel() {
        // ViewModelProviders returns the same VipViewModel for this activity across configuration
        // changes.
        return ViewModelProviders.of(this, factory).get(VipViewModel.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = getViewModel();
        mViewModel.networkState().observe(this, state -> {
            stateLayout.bindToNetwork(state);
            // The spinner is stopped for any finished state, success or failure; a null state
            // leaves it unchanged.
            if (state != null && state.getStatus() != OperationResult.Status2.RUNNING) {
                refreshLayout.setRefreshing(false);
            }
        });
        mViewModel.vipProductList().observe(this, list -> {
            adapter.submitList(list);
            Timber.d("list, %s", list);
        });
        mViewModel.showVipList("created");
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_vip_center);
        RecyclerView rvList = findViewById(R.id.list);
        refreshLayout = findViewById(R.id.swipeLyt);
        stateLayout = findViewById(R.id.stateLyt);

        // Each tap opens the detail for that item's id and waits for its result under
        // REQUEST_CODE.
        adapter = new VipListAdapter(item -> startActivityForResult(VipDetailActivity.intentFor(this, item.getId()), REQUEST_CODE));
        rvList.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(() -> mViewModel.showVipList("refresh"));

        stateLayout.setOnRetryListener(() -> mViewModel.showVipList("retry"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed detail screen leaves the list as it is.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            mViewModel.showVipList("callback");
        }
    }

    @Override
    public int getToolbarTitle() {
        return R.string.vip_list;
    }
}
