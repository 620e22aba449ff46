/*
 * Shows the child breakdown-light entries of one BreakdownCategory in a three-column grid whose
 * header rows span the full width. newInstance stores the category in the arguments, and onCreate
 * reads it back. onCreateView keeps the inflated root, and initView uses it to build the list, the
 * adapter and the pull-to-refresh. initData fetches the view model, starts the first load and
 * binds the adapter and the refresh spinner to its LiveData. The refresh listener uses mViewModel,
 * which only initData assigns, so initData has to run before a pull can fire.
 */
package com.fenvano.carwash.ui.maintenance.breakdown;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.BreakdownCategory;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.ui.BaseFragmentConfig;

import javax.inject.Inject;

/**
 * 故障检测类别二级目录
 */
public class VehicleBreakdownFragment extends Fragment implements InjectionMarker
        , BaseFragmentConfig {

    /**
     * Argument key under which newInstance stores the category and onCreate reads it back.
     */
    private static final String KEY_CATEGORY = "category";

    @Inject
    ViewModelProvider.Factory factory;

    private BreakdownLightViewModel mViewModel;

    private BreakdownLightAdapter adapter;
    private BreakdownCategory category;
    private View rootView;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The category is stored as a Serializable in the arguments bundle rather than a field, so it
     * is restored with the arguments when the fragment is recreated.
     */
    public static VehicleBreakdownFragment newInstance(BreakdownCategory category) {
        VehicleBreakdownFragment fragment = new VehicleBreakdownFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_CATEGORY, category);
        fragment.setArguments(args);
        return fragment;
    }

    private BreakdownLightViewModel getViewModel() {
        return ViewModelProviders.of(this, factory).get(BreakdownLightViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments leave category null, so initData starts no load and a pull-to-refresh
        // does nothing.
        category = (getArguments() == null) ? null :
                (BreakdownCategory) getArguments().getSerializable(KEY_CATEGORY);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The root is kept because initView looks up the swipe layout in this saved view, not in
        // its parameter. It is not attached here; the fragment manager adds it to the container.
        return rootView = inflater.inflate(R.layout.fragment_vehicle_breakdown
                    , container, false);
    }

    @Override
    public void initView(View rootView) {
        RecyclerView recyclerView = rootView.findViewById(R.id.list);
        // Every item gets 10 pixels of space on each side, so neighbouring cells sit 20 pixels
        // apart.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                       RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = 10;
                outRect.bottom = 10;
                outRect.left = 10;
                outRect.right = 10;
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(rootView.getContext(), 3);
        // Header rows take all 3 spans and other items take 1. For example, a header at position 0
        // fills the first row, and the next three items share the second row. The adapter is
        // assigned further down, but the lookup only runs during layout, after setAdapter.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup(){
            @Override
            public int getSpanSize(int position) {
                if (adapter.getItemViewType(position) == R.layout.header_breakdown_light){
                    return 3;
                }else {
                    return 1;
                }
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BreakdownLightAdapter();
        adapter.setBreakdownCategory(category);
        // getFragmentManager returns null when the fragment is not attached, and the dialog is
        // skipped then. showNow adds the dialog at once instead of queueing the transaction.
        adapter.setOnItemClickListener(detail -> {
            if (getFragmentManager() != null) {
                BreakdownLightDetailsDialog.newInstance(detail)
                        .showNow(getFragmentManager(), "detailsDialog");
            }
        });
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout = this.rootView.findViewById(R.id.swipeLyt);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (category != null) {
                // The manual refresh passes true, where the first load in initData passes false.
                mViewModel.showBreakdownChildList(category.getId(), true);
            }
        });
    }

    @Override
    public void initData() {
        // The view model must be fetched first, because the refresh listener and both observers
        // below depend on it.
        mViewModel = getViewModel();
        mViewModel.initBreakdownChild();
        if (category != null) {
            mViewModel.showBreakdownChildList(category.getId(), false);
        }
        mViewModel.childNetworkState().observe(this, networkState -> {
            if (networkState != null) {
                // The spinner stays visible only while the status is RUNNING, and any other status
                // hides it. Null states are ignored.
                swipeRefreshLayout.setRefreshing(networkState.getStatus() ==
                        OperationResult.Status2.RUNNING);
            }
        });
        mViewModel.breakdownLigntList().observe(this, pagedList -> {
            adapter.submitList(pagedList);
        });
    }

    @Override
    public int getToolbarTitle() {
        // Returns -1 instead of a string resource id for the toolbar title.
        return -1;
    }
}
