/*
 * Shows a washer's profile and paged comments, opened with the washer's user id and the related
 * order. initView builds the list and wires swipe-to-refresh and retry. onCreate then connects the
 * view model's LiveData to the adapter and state views, and starts loading only when both extras
 * are present. The header buttons use the order: the phone button calls its acceptPhone once
 * permission is granted, and the reward button opens TipActivity for that order.
 */
package com.fenvano.carwash.ui.comment;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import io.reactivex.disposables.CompositeDisposable;

import com.fenvano.carwash.R;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.persistence.entity.OrderEntity;
import com.fenvano.carwash.ui.BaseActivityConfig;
import com.fenvano.carwash.ui.components.NetworkStateLayout;
import com.fenvano.carwash.ui.order.tip.TipActivity;

import javax.inject.Inject;

public class WashUserCommentsActivity extends AppCompatActivity implements InjectionMarker, BaseActivityConfig {

    private OrderEntity orderEntity;
    private static final String EXTRA_USER_ID = "UserId";
    private static final String ORDER_ENTITY = "OrderEntity";

    private WashManCommentAdapter adapter;
    private NetworkStateLayout stateLayout;
    private SwipeRefreshLayout swipeRefreshLayout;
    private WashUserCommentViewModel mViewModel;

    private final CompositeDisposable disposable = new CompositeDisposable();

    @Inject
    ViewModelProvider.Factory factory;

    /**
     * The order travels in the intent and is read back with getSerializableExtra, so OrderEntity
     * has to be Serializable.
     */
    public static Intent intentFor(Context context, int userId, OrderEntity orderEntity) {
        Intent intent = new Intent(context, WashUserCommentsActivity.class);
        intent.putExtra(EXTRA_USER_ID, userId);
        intent.putExtra(ORDER_ENTITY, orderEntity);
        return intent;
    }

    private WashUserCommentViewModel getViewModel() {
        return ViewModelProviders.of(this, factory).get(WashUserCommentViewModel.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mViewModel = getViewModel();
        // adapter::submitList captures the adapter right now, so initView must already have
        // created it; a null adapter throws at this line.
        mViewModel.getCommentList().observe(this, adapter::submitList);
        // Every reported refresh state updates the full-screen state layout and stops the swipe
        // spinner.
        mViewModel.refreshState().observe(this, operationResult -> {
            if (operationResult != null) {
                stateLayout.bindToNetwork(operationResult);
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        mViewModel.getWashUserInfo().observe(this, adapter::setWashUser);
        mViewModel.networkState().observe(this, adapter::setNetworkState);

        // -1 marks a missing user id; without a valid id and an order, nothing is requested and
        // the screen stays empty.
        int userId = getIntent().getIntExtra(EXTRA_USER_ID, -1);
        orderEntity = (OrderEntity) getIntent().getSerializableExtra(ORDER_ENTITY);
        if (userId != -1 && orderEntity != null) {
            mViewModel.showComments(userId);
            mViewModel.showWashUserInfo(userId);
        }
    }

    @SuppressLint("MissingPermission")
    private void callPhone(String phone) {
        com.tbruyelle.rxpermissions2.RxPermissions rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(this);
        // The call starts only when the permission result is true; a denial does nothing.
        disposable.add(rxPermissions.request(new String[]{"android.permission.CALL_PHONE"}).subscribe(isGrant -> {
            if (isGrant) {
                startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
            }
        }));
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_wash_user_comments);

        swipeRefreshLayout = findViewById(R.id.swipeLyt);
        stateLayout = findViewById(R.id.stateLyt);

        RecyclerView recyclerView = findViewById(R.id.list);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every row gets a 20-pixel bottom gap, header and footer included.
                outRect.bottom = 20;
            }
        });
        // The retry lambda reads mViewModel at tap time, so it does not matter that mViewModel is
        // still unset when the adapter is created.
        adapter = new WashManCommentAdapter(() -> mViewModel.retry());

        adapter.setOnHeaderButtonClickListener(new WashManCommentAdapter.OnHeaderButtonClickListener() {
            @Override
            public void onCallPhoneClick() {
                // Without an order or a phone number, the button does nothing.
                if (orderEntity == null || TextUtils.isEmpty(orderEntity.acceptPhone)) {
                    return;
                }
                callPhone(orderEntity.acceptPhone);
            }

            @Override
            public void onRewardClick() {
                if (orderEntity == null) {
                    return;
                }
                startActivity(TipActivity.intentFor(WashUserCommentsActivity.this, orderEntity));
            }
        });
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(this::refreshData);
        stateLayout.setOnRetryListener(this::refreshData);
    }

    /**
     * Reloads the comment listing and requests the profile again using the order's acceptUserId
     * rather than the intent's id, so orderEntity must be set before this runs.
     */
    public void refreshData() {
        mViewModel.refresh();
        mViewModel.showWashUserInfo(orderEntity.acceptUserId);
    }

    @Override
    public int getToolbarTitle() {
        return R.string.person_detail;
    }
}
