/*
 * Lists the promotion records for one id passed in the launching Intent. onCreate wires the view
 * model's paged list, empty flag, footer state and refresh state to the adapter,
 * NetworkStateLayout and swipe layout, then starts loading. initView builds the views and routes
 * gestures back to the view model. Footer retries call retry, while a swipe or the state layout's
 * retry button calls refresh.
 */
package com.fenvano.carwash.ui.promotions;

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

import javax.inject.Inject;

public class PromotionRecordActivity extends AppCompatActivity implements InjectionMarker, BaseActivityConfig {

    @Inject
    ViewModelProvider.Factory factory;

    private static final String EXTRA_ID = "promotion.record.id";

    private PromotionRecordViewModel mViewModel;
    private PromotionRecordAdapter adapter;

    private NetworkStateLayout stateLayout;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Launch through this so the id is stored under EXTRA_ID as a long, which is what onCreate
     * reads.
     */
    public static Intent intentFor(Context context, long id) {
        Intent intent = new Intent(context, PromotionRecordActivity.class);
        intent.putExtra(EXTRA_ID, id);
        return intent;
    }

    private PromotionRecordViewModel getViewModel() {
        return ViewModelProviders.of(this, factory).get(PromotionRecordViewModel.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // -1 marks a missing id; in that case nothing is requested and the list stays empty.
        long id = getIntent().getLongExtra(EXTRA_ID, -1);

        mViewModel = getViewModel();
        // adapter::submitList reads adapter at this line, so initView must already have run and
        // set it; factory must likewise be injected before getViewModel runs.
        mViewModel.promotionRecordList().observe(this, adapter::submitList);
        mViewModel.emptyData().observe(this, empty -> {
            if (empty != null) {
                stateLayout.setEmpty(empty, "暂无活动记录", R.drawable.ddlb_icon_k);
            }
        });
        mViewModel.networkState().observe(this, adapter::setNetworkState);
        mViewModel.refreshState().observe(this, networkState -> {
            if(networkState!=null){
                stateLayout.bindToNetwork(networkState);
                // The swipe spinner stops on any status other than RUNNING, so both success and
                // failure end it.
                if(networkState.getStatus() != OperationResult.Status.RUNNING){
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });

        if(id!=-1){
            mViewModel.showPromotionRecordList(id);
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_promotion_record);

        stateLayout = findViewById(R.id.stateLyt);
        swipeRefreshLayout = findViewById(R.id.swipeLyt);

        RecyclerView recyclerView = findViewById(R.id.list);
        // The lambda reads mViewModel only when a retry happens, so it does not matter that it is
        // created here, before onCreate assigns mViewModel.
        adapter = new PromotionRecordAdapter(()-> mViewModel.retry());
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(() -> mViewModel.refresh());
        stateLayout.setOnRetryListener(()->mViewModel.refresh());
    }

    @Override
    public int getToolbarTitle() {
        return R.string.promotion_record;
    }
}
