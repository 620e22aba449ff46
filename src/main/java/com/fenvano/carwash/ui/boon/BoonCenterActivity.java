/*
 * Shows a paged list of Boon entries with pull-to-refresh and a full-screen state layout for
 * loading, error and empty results. Dagger fills the factory field, then onCreate gets the
 * ViewModel from it and subscribes to four LiveData streams. initView inflates the layout and
 * creates the adapter and views that those observers use. So adapter, stateLayout and
 * swipeRefreshLayout must already be assigned when onCreate runs, because the adapter method
 * references are evaluated there. A tapped entry is handed to AdvertiseRouter.
 */
package com.fenvano.carwash.ui.boon;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.Boon;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.ui.BaseActivityConfig;
import com.fenvano.carwash.ui.components.NetworkStateLayout;
import com.fenvano.carwash.util.AdvertiseRouter;

import javax.inject.Inject;

public class BoonCenterActivity extends AppCompatActivity implements InjectionMarker, BaseActivityConfig {
    @Inject
    ViewModelProvider.Factory factory;

    private NetworkStateLayout stateLayout;

    private SwipeRefreshLayout swipeRefreshLayout;

    private BoonCenterAdapter adapter;

    private BoonCenterViewModel mViewModel;

    /**
     * ViewModelProviders keys the instance to this activity, so the same ViewModel and its loaded
     * pages outlive configuration changes; factory must already be injected.
     */
    private BoonCenterViewModel getViewModel() {
        return ViewModelProviders.of(this, factory).get(BoonCenterViewModel.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = getViewModel();

        mViewModel.getBoonList().observe(this, adapter::submitList);

        // Any non-null refresh result, success or failure, updates the state layout and stops the
        // swipe spinner; null emissions are ignored.
        mViewModel.refreshState().observe(this, networkState -> {
            if (networkState != null) {
                stateLayout.bindToNetwork(networkState);
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        mViewModel.emptyData().observe(this, isEmpty -> {
            if (isEmpty != null) {
                stateLayout.setEmpty(isEmpty, "暂无福利", R.drawable.ic_none_boon);
            }
        });

        // The paging append state goes to the adapter's footer row, not to the full-screen state
        // layout.
        mViewModel.networkState().observe(this, adapter::setNetworkState);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_boon_center);

        RecyclerView list = findViewById(R.id.list);
        list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Only adapter position 0 gets a 20 pixel top offset, so the gap appears once
                // above the list rather than between rows.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = 20;
                }
            }
        });
        swipeRefreshLayout = findViewById(R.id.swipeLyt);
        stateLayout = findViewById(R.id.stateLyt);

        // The footer's retry goes to retry(), while the swipe gesture and the state layout's retry
        // button both go to refresh().
        adapter = new BoonCenterAdapter(() -> mViewModel.retry(), BoonCenterActivity.this::onItemClick);
        list.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(() -> mViewModel.refresh());

        stateLayout.setOnRetryListener(() -> mViewModel.refresh());
    }

    private void onItemClick(Boon boon) {
        AdvertiseRouter.handleBoonClick(this, boon);
    }

    @Override
    public int getToolbarTitle() {
        return R.string.boon_center;
    }
}
