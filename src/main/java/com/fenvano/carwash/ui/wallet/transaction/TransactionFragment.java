/*
 * Shows the paged transaction record with pull-to-refresh, a state layout for empty and error
 * screens, and a footer that can retry. initView finds the views and wires the adapter and
 * listeners. initData obtains the TransactionViewModel and observes its four streams, feeding the
 * adapter and the state layout. initView must run before initData because the observers use the
 * adapter. The listeners read mViewModel only when the user acts, so they rely on initData having
 * set it. Whole-list reloads go through refresh; the footer's retry goes through retry.
 */
package com.fenvano.carwash.ui.wallet.transaction;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Rect;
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
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.ui.BaseFragmentConfig;
import com.fenvano.carwash.ui.components.NetworkStateLayout;

import javax.inject.Inject;

public class TransactionFragment extends Fragment implements InjectionMarker, BaseFragmentConfig {

    @Inject
    ViewModelProvider.Factory factory;

    private TransactionViewModel mViewModel;

    private SwipeRefreshLayout swipeRefreshLayout;
    private NetworkStateLayout stateLayout;
    private RecyclerView recyclerView;
    private TransactionAdapter adapter;

    public static TransactionFragment newInstance() {
        return new TransactionFragment();
    }

    /**
     * Scoped to this fragment, so the same ViewModel comes back after a configuration change.
     * factory must be injected before this is called.
     */
    private TransactionViewModel getViewModel() {
        return ViewModelProviders.of(this, factory).get(TransactionViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_transaction, container, false);
    }

    @Override
    public void initView(View v) {
        swipeRefreshLayout = v.findViewById(R.id.swipeLyt);
        stateLayout = v.findViewById(R.id.stateLyt);
        recyclerView = v.findViewById(R.id.list);
        // Adds 60 pixels above the item at adapter position 0 and nothing above the others.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = 60;
                } else {
                    outRect.top = 0;
                }
            }
        });

        // A footer retry repeats the failed page load. Swipe and the state layout's retry reload
        // from the start through refresh.
        adapter = new TransactionAdapter(() -> {
            mViewModel.retry();
        });
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(() -> {
            mViewModel.refresh();
        });

        stateLayout.setOnRetryListener(() -> mViewModel.refresh());

    }

    @Override
    public void initData() {
        mViewModel = getViewModel();

        mViewModel.transactionList().observe(this, paged -> {
            adapter.submitList(paged);
        });

        // The value comes from the Listing's getRefreshing. true shows the empty layout and hides
        // the list; false or null shows the list.
        mViewModel.emptyData().observe(this, empty -> {
            if (empty != null && empty) {
                setEmptyLayout(true);
                recyclerView.setVisibility(View.GONE);
            } else {
                setEmptyLayout(false);
                recyclerView.setVisibility(View.VISIBLE);
            }
        });

        // The page-load state goes to the adapter's footer, while refreshState below drives the
        // whole-screen state layout.
        mViewModel.networkState().observe(this, networkState -> {
            adapter.setNetworkState(networkState);
        });

        mViewModel.refreshState().observe(this, state -> {
            initialLoadingState(state);
        });
    }

    /**
     * Ignores null states. The state layout always reflects the state, but the swipe spinner stops
     * only on SUCCESS or FAILED; any other status leaves it running.
     */
    private void initialLoadingState(OperationResult state) {
        if (state == null) {
            return;
        }
        stateLayout.bindToNetwork(state);
        switch (state.getStatus()) {
            case SUCCESS:
            case FAILED:
                swipeRefreshLayout.setRefreshing(false);
                break;
            default:
                break;
        }
    }

    private void setEmptyLayout(boolean show) {
        stateLayout.setEmpty(show, "暂无交易记录", R.drawable.qb_icon_jl);
    }

    @Override
    public int getToolbarTitle() {
        return R.string.transaction_record;
    }

}
