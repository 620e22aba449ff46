/*
 * Lists the user's orders for one status code and keeps them in step with an OrderViewModel.
 * onViewCreated reads the status, sets up the toolbar and builds the adapter, paging listener and
 * pull-to-refresh. onActivityCreated then gets the view model, observes its live data and loads
 * page 1, so the adapter and listener must already exist by then. Scrolling near the end requests
 * the next page. A pull refresh, a successful delete and any OrderChangeEvent on the RxBus all
 * reload from page 1.
 */
package com.fenvano.carwash.ui.order;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.AppointmentQueryBean;
import com.fenvano.carwash.databinding.ListRefreshBinding;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.event.OrderChangeEvent;
import com.fenvano.carwash.ui.components.EndlessRecyclerOnScrollListener;
import com.fenvano.carwash.ui.components.ItemsDialog;
import com.fenvano.carwash.ui.components.WrapContentLinearLayoutManager;
import com.fenvano.carwash.ui.navigation.NavigationController;
import com.fenvano.carwash.util.RxBus;
import com.fenvano.carwash.util.ToastUtils;

import javax.inject.Inject;

public class OrderListFragment extends Fragment implements InjectionMarker {
    private static final String TAG = "OrderListFragment";
    private ListRefreshBinding binding;
    private OrderViewModel mViewModel;
    private int status;
    private OrderListAdapter adapter;
    private NavigationController navigationController;
    /**
     * Holds the RxBus subscription. It is disposed only in onDestroy, so it outlives the view and
     * lasts until the fragment itself is destroyed.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    private EndlessRecyclerOnScrollListener endlessRecyclerOnScrollListener;
    /**
     * Position of the last long-pressed row, kept so the delete observer knows which row to
     * remove. Every long press overwrites it, even one that shows no dialog.
     */
    private int deletePosition=0;

    @Inject
    ViewModelProvider.Factory factory;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_order_list,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Expects the arguments set by newInstance; a missing key reads as 0, the status titled as
        // abnormal orders.
        status = getArguments().getInt("order_status");
        navigationController = OrderActivity.obtainNavigationController(getActivity());
        initToolbar(view);
        initList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDisposable.dispose();
    }

    private void initList(){
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity());
        binding.list.setLayoutManager(layoutManager);
        adapter = new OrderListAdapter(getActivity());
        adapter.setHasStableIds(true);
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemLongClickListener(this::onItemLongClick);
        binding.list.setAdapter(adapter);
        // Subclassed inline so each page number the listener computes goes straight to fetchData.
        endlessRecyclerOnScrollListener = new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int nextPage) {
                fetchData(nextPage);
            }
        };
        binding.list.addOnScrollListener(endlessRecyclerOnScrollListener);
        // A pull refresh always restarts from page 1.
        binding.refreshLayout.setOnRefreshListener(() -> fetchData(1));
        binding.refreshLayout.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2);
    }

    private void onItemLongClick(AppointmentQueryBean.AppointmentItem item,int position) {
        deletePosition=position;
        // only abnormal orders can be deleted
        if (status == 0) {
            // The menu has a single entry, so which is not checked. The outcome arrives later
            // through the delete live data.
            ItemsDialog.newInstance().show(new String[]{"删除订单"},(dialog, which) -> {
                mViewModel.deleteAppointmentById(item.getAppointmentId());
            },getFragmentManager());
        }
    }

    private void onItemClick(AppointmentQueryBean.AppointmentItem item) {
        // Uses the same order_id key that OrderDetailActivity reads in onCreate.
        Intent intent = new Intent(getActivity(),OrderDetailActivity.class);
        intent.putExtra("order_id",item.getAppointmentId());
        startActivity(intent);
    }

    private void fetchData(int pageIndex){
        if (pageIndex == 1) {
            // Starting over from page 1 resets the scroll listener's paging state, so loading more
            // can trigger again after a refresh.
            endlessRecyclerOnScrollListener.resetLoading();
        }
        mViewModel.fetchAppointmentList(status,pageIndex);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment through the injected factory, which must already be set when
        // this runs.
        mViewModel = ViewModelProviders.of(this,factory).get(OrderViewModel.class);
        mViewModel.appointmentList.observe(this,list -> {
            // Every emission stops the refresh spinner. A null list leaves the current rows in
            // place.
            binding.refreshLayout.setRefreshing(false);
            if (list != null) {
                adapter.setList(list);
            }
        });
        mViewModel.errMsg.observe(this,msg-> ToastUtils.showSnackbar(msg,getActivity()));
        mViewModel.footerLoadingState.observe(this,stateCode -> {
            if (stateCode != null) {
                adapter.setFooterState(stateCode);
            }
        });
        // Only true shows the empty view; false or null hides it again.
        mViewModel.noData.observe(this,aBoolean -> {
            binding.noDataLayout.setNoData(aBoolean != null && aBoolean);
        });

        // Relies on deletePosition from the long press that opened the dialog. The event with code
        // 5 also reaches this fragment's own bus subscription, which then reloads page 1.
        mViewModel.delete.observe(this,success->{
            if(success!=null && success) {
                adapter.removeAt(deletePosition);
                ToastUtils.showSnackbar("删除成功",getActivity());
                RxBus.getInstance().post(new OrderChangeEvent(5,"删除订单"));
            }
        });
        //first loading
        fetchData(1);
        observeEventBus();

    }

    private void observeEventBus(){
        // Every OrderChangeEvent triggers a reload of page 1, whatever its code; errors are only
        // printed.
        mDisposable.add(RxBus.getInstance().toObservable(OrderChangeEvent.class)
            .subscribe((Consumer<OrderChangeEvent>) orderChangeEvent -> fetchData(1),
                    Throwable::printStackTrace));
    }

    private void initToolbar(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(titleForStatus());
        ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up arrow just runs the activity's back handling.
        toolbar.setNavigationOnClickListener(v-> getActivity().onBackPressed() );
    }

    private String titleForStatus(){
        // Codes 2, 1 and 0 give the titles for completed, in-progress and abnormal orders; any
        // other code gets the general title.
        switch (status){
            case 2:
                return "已完成订单";
            case 1:
                return "进行中订单";
            case 0:
                return "异常订单";
                default:
                    return "我的订单";
        }
    }

    /**
     * Stores the status in the arguments under order_status, so it survives recreation and
     * onViewCreated can read it back.
     */
    public static Fragment newInstance(int orderStatus) {
        Bundle bundle = new Bundle();
        bundle.putInt("order_status",orderStatus);
        Fragment fragment = new OrderListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
