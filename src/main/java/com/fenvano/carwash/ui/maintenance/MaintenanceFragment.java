/*
 * Shows a swipe-refreshable list of maintenance articles plus advertisement data, all supplied by
 * MaintenanceViewModel. onCreateView inflates the layout. initView wires the adapter and the
 * refresh and retry listeners. initData gets the view model and connects each of its LiveData
 * streams to a widget. The listener lambdas read mViewModel only when they fire, so they work as
 * long as initData has assigned it by then.
 */
package com.fenvano.carwash.ui.maintenance;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvano.carwash.R;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.ui.BaseFragmentConfig;
import com.fenvano.carwash.ui.components.NetworkStateLayout;

import javax.inject.Inject;

public class MaintenanceFragment extends Fragment implements InjectionMarker, BaseFragmentConfig {
    private View rootView;
    
    private NetworkStateLayout stateLayout;
    private SwipeRefreshLayout swipeRefreshLayout;
    
    /**
     * Set by MaintenanceFragment_MembersInjector.injectFactory. getViewModel needs it because
     * MaintenanceViewModel's constructor takes two repositories.
     */
    @Inject
    ViewModelProvider.Factory factory;
    private MaintenanceViewModel mViewModel;
    
    private MaintenanceAdapter adapter;

    public static MaintenanceFragment newInstance() {
        return new MaintenanceFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_maintenance, container, false);
        return rootView;
    }

    @Override
    public void initView(View view) {
        swipeRefreshLayout = view.findViewById(R.id.swipeLyt);
        stateLayout = view.findViewById(R.id.stateLyt);

        RecyclerView recyclerView = view.findViewById(R.id.list);
        // The adapter's retry goes to the view model's retry, which calls the current Listing's
        // retry callback. Pull-to-refresh and the state layout's retry button both call refresh
        // instead.
        adapter = new MaintenanceAdapter(() -> mViewModel.retry());
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(() -> mViewModel.refresh());
        stateLayout.setOnRetryListener(() -> mViewModel.refresh());
    }

    @Override
    public void initData() {
        mViewModel = getViewModel();
        
        // The type value is passed on unchanged. showCarousel ignores a value equal to the current
        // one, so running initData again does not set the same type a second time.
        mViewModel.showCarousel(4);
        mViewModel.advertiseList().observe(this, carouselList -> adapter.setAdsList(carouselList));

        mViewModel.getArticleList().observe(this, articleList -> {
            //把处理好的分页表数据提交给adapter，adapter填充RecyclerView
            adapter.submitList(articleList);
        });

        
        // Only the article Listing's refresh state drives the state layout and stops the swipe
        // spinner. A null emission is skipped, so the spinner keeps its current state.
        mViewModel.refreshState().observe(this, refreshState -> {
            if (refreshState != null) {
                stateLayout.bindToNetwork(refreshState);
                //举例：
                //首次加载 -> 初始刷新成功或者失败 -> 隐藏swipeRefreshLayout中的进度条
                //已加载数据 -> 进行了下拉刷新并获得了最新数据 -> 隐藏swipeRefreshLayout中的进度条
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        // The adapter gets networkState, while refreshState goes to the state layout above.
        mViewModel.networkState().observe(this, networkState -> adapter.setNetworkState(networkState));
    }

    /**
     * Scoped to this fragment, so the same instance is returned across configuration changes until
     * the fragment's scope ends.
     */
    private MaintenanceViewModel getViewModel() {
        return ViewModelProviders.of(this, factory).get(MaintenanceViewModel.class);
    }

    /**
     * Returns -1 rather than a string resource id.
     */
    @Override
    public int getToolbarTitle() {
        return -1;
    }
}
