/*
 * Shows the car-wash workers near a given position in a pull-to-refresh list. A caller builds the
 * launch Intent with intentFor. onCreate reads that position back and asks NearWashManViewModel to
 * load workers around it. It then observes the ViewModel's two LiveData values: the list feeds
 * NearWashManAdapter and toggles an empty view, and the operation status drives the refresh
 * spinner, progress bar, list footer and error snackbar. Views and the adapter are created in
 * initView, not in onCreate.
 */
package com.fenvano.carwash.ui.near;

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

import com.amap.api.maps.model.LatLng;
import com.fenvano.carwash.R;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.ui.BaseActivityConfig;
import com.fenvano.carwash.util.ListUtils;
import com.fenvano.carwash.util.ToastUtils;

import javax.inject.Inject;

/**
 * 附近的车博士列表
 */

public class NearWashManActivity extends AppCompatActivity implements InjectionMarker,
        BaseActivityConfig {
    private static final String EXTRA_CURRENT_POS = "currentPosition";

    @Inject
    ViewModelProvider.Factory factory;

    private SwipeRefreshLayout refreshLayout;

    private NearWashManAdapter adapter;

    private NearWashManViewModel mViewModel;

    /**
     * The position is stored as a Parcelable extra and read back in onCreate under the same key. A
     * missing extra yields null, and then the ViewModel loads nothing.
     */
    public static Intent intentFor(Context context, LatLng currentPosition) {
        Intent intent = new Intent(context, NearWashManActivity.class);
        intent.putExtra(EXTRA_CURRENT_POS, currentPosition);
        return intent;
    }

    /**
     * ViewModelProviders scopes the instance to this activity, so after a configuration change the
     * same ViewModel and its LiveData values come back. The factory field must already be injected
     * when this runs.
     */
    private NearWashManViewModel getViewModel() {
        return ViewModelProviders.of(this, factory).get(NearWashManViewModel.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mViewModel = getViewModel();

        // onCreate never calls setContentView or builds the adapter. It relies on initView having
        // run before these lines, because the observers and refreshLayout use the views and
        // adapter it creates.
        LatLng currentPosition = getIntent().getParcelableExtra(EXTRA_CURRENT_POS);
        mViewModel.getNearWashManList(currentPosition);
        mViewModel.washManList.observe(this, washMen -> {
            // An empty list shows the empty layout and hides the list; a non-empty list does the
            // reverse.
            findViewById(R.id.emptyLyt).setVisibility(
                    ListUtils.isEmpty(washMen) ? View.VISIBLE : View.GONE);
            findViewById(R.id.list).setVisibility(
                    ListUtils.isEmpty(washMen) ? View.GONE : View.VISIBLE);
            adapter.submitList(washMen);
        });
        // LiveData delivers to these observers only once the activity is started, which is after
        // refreshLayout is assigned below.
        mViewModel.networkState.observe(this, this::networkCallback);

        refreshLayout = findViewById(R.id.swipeLyt);
        // Pull-to-refresh reuses the position captured in onCreate; that position is never
        // updated.
        refreshLayout.setOnRefreshListener(() -> mViewModel.getNearWashManList(currentPosition));

    }

    /**
     * RUNNING turns on both the refresh spinner and the progress bar, and any other status turns
     * both off. FAILED also shows the message in a snackbar. The adapter receives every status for
     * its footer.
     */
    private void networkCallback(OperationResult operationResult) {
        refreshLayout.setRefreshing(operationResult.getStatus() == OperationResult.Status.RUNNING);
        adapter.setNetworkState(operationResult);

        findViewById(R.id.progressBar).setVisibility(
                operationResult.getStatus() == OperationResult.Status.RUNNING ? View.VISIBLE : View.GONE);
        if (operationResult.getStatus() == OperationResult.Status.FAILED) {
            ToastUtils.showSnackbar(operationResult.getMessage(), this);
        }

    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_near_wash_man);
        RecyclerView list = findViewById(R.id.list);
        list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                       RecyclerView.State state) {
                // Adds 30 pixels above every row, footer included.
                outRect.top = 30;
            }
        });
        adapter = new NearWashManAdapter();
        list.setAdapter(adapter);
    }

    @Override
    public int getToolbarTitle() {
        return R.string.near_wash_man;
    }

}
