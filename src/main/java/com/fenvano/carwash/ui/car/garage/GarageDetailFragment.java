/*
 * Shows one car's details and its wash appointment history, loading the history page by page as
 * the list scrolls. initView builds the list with a CarWashRecordAdapter. onActivityCreated then
 * reads the car id, requests page 1 and subscribes the adapter to the view model's garage stream,
 * appointment pages, error messages and footer state. The menu offers editing the car in
 * AddMyCarActivity, or deleting it after confirmation, which leaves the screen on success. All Rx
 * subscriptions are collected and disposed in onDestroy.
 */
package com.fenvano.carwash.ui.car.garage;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.disposables.CompositeDisposable;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.Status;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.ui.BaseFragmentConfig;
import com.fenvano.carwash.ui.car.AddMyCarActivity;
import com.fenvano.carwash.ui.components.CommonDialog;
import com.fenvano.carwash.ui.components.EndlessRecyclerOnScrollListener;
import com.fenvano.carwash.ui.order.product.ProductModuleActivity;
import com.fenvano.carwash.util.ToastUtils;

import javax.inject.Inject;

public class GarageDetailFragment extends Fragment implements InjectionMarker, BaseFragmentConfig {
    private CarWashRecordAdapter adapter;
    private GarageDetailsViewModel mViewModel;
    private long carId;

    /**
     * Collects every Rx subscription made here. Once it is disposed in onDestroy, anything added
     * afterwards is disposed immediately.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    @Inject
    ViewModelProvider.Factory factory;

    /**
     * The id travels under "my_car_id", the key that onActivityCreated reads back.
     */
    public static Fragment newInstance(long myCarId) {
        Fragment fragment = new GarageDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("my_car_id", myCarId);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called, which adds the delete and edit actions.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_garage_details, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this, factory).get(GarageDetailsViewModel.class);
        // getArguments is expected to be non-null, since newInstance always sets it.
        carId = getArguments().getLong("my_car_id");
        // A car id of 0 skips loading and observing, which leaves the list with only its header
        // and footer.
        if (carId != 0) {
            fetchData(1);
            observeData();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_garage_detail, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_delete:
                deleteGarage();
                break;
            case R.id.action_modify:
                navigateToUpdateGarage();
                break;
        }
        // Returns true for every item, including ones not matched above.
        return true;
    }

    private void navigateToUpdateGarage() {
        Intent intent = new Intent(getActivity(), AddMyCarActivity.class);
        // Sends action code 2 together with the car id, under the same "my_car_id" key this
        // fragment uses.
        intent.putExtra("car_action", AddMyCarActivity.ACTION_UPDATE);
        intent.putExtra("my_car_id", carId);
        startActivity(intent);
    }

    private void deleteGarage() {
        // The dialog needs a context, so nothing is shown once the fragment is detached.
        if (getActivity() == null) {
            return;
        }
        new CommonDialog(getActivity()).setTitleText(getString(R.string.are_you_sure_to_delete_garage))
                .setPositiveText(getString(R.string.confirm))
                .setNegativeText(getString(R.string.cancel))
                .setDialogType(2)
                .setCommonListener((dialog, isConfirmed) -> {
                    if (isConfirmed) {
                        // Only a confirmed dialog triggers the delete, and the subscription is
                        // tracked so it is disposed along with the fragment.
                        mDisposable.add(mViewModel.deleteGarageById(carId)
                                .subscribe(result -> {
                                    if (result.status == Status.SUCCESS) {
                                        showErrMsg("车辆信息删除成功！");
                                        // On success the screen goes back to the previous one;
                                        // otherwise the result's message is shown. Errors thrown
                                        // by the stream are only printed.
                                        getActivity().onBackPressed();
                                    } else {
                                        showErrMsg(result.message);
                                    }
                                }, Throwable::printStackTrace));
                    }
                })
                .show();
    }

    private void showErrMsg(String msg) {
        ToastUtils.showSnackbar(msg, getActivity());
    }

    private void observeData() {
        // The method reference captures the adapter at this point, so initView must already have
        // created it before onActivityCreated runs.
        mDisposable.add(mViewModel.loadGarageById(carId).subscribe(adapter::setGarage));

        // The adapter appends each emitted page, so page 1 and every later page build up one
        // continuous history. The observers are tied to this fragment's lifecycle.
        mViewModel.appointmentList
                .observe(this, list -> {
                    if (list != null) {
                        adapter.setList(list);
                    }
                });

        mViewModel.errMsg.observe(this, msg -> {
            if (!TextUtils.isEmpty(msg)) {
                showErrMsg(msg);
            }
        });

        // Footer state values are passed straight through to the adapter, which interprets 1, 2
        // and 3.
        mViewModel.footerLoadingState.observe(this, state -> {
            if (state != null) {
                adapter.setLoadingStatus(state);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDisposable.dispose();
    }

    /**
     * The first page requested is 1; later page numbers come from the scroll listener.
     */
    private void fetchData(int pageNo) {
        mViewModel.fetchAppointmentList(pageNo, carId);
    }

    @Override
    public void initView(View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        RecyclerView timelineRecyclerList = view.findViewById(R.id.list);
        timelineRecyclerList.setLayoutManager(layoutManager);
        adapter = new CarWashRecordAdapter();
        // Tapping the header image opens ProductModuleActivity for this car, passing its id in the
        // order extra.
        adapter.setOnPictureOrderClickListener(garage -> {
            Intent intent = new Intent(getActivity(), ProductModuleActivity.class);
            intent.putExtra("com.carwash.order.carId", garage.carId);
            startActivity(intent);
        });
        timelineRecyclerList.setAdapter(adapter);
        // The page number the listener hands to onLoadMore is forwarded to the view model together
        // with this car's id.
        timelineRecyclerList.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                fetchData(currentPage);
            }
        });
    }

    @Override
    public int getToolbarTitle() {
        return R.string.my_car_details;
    }

    @Override
    public void initData() {

    }
}
