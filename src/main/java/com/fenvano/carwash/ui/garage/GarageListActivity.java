/*
 * Screen that lists the user's garages, lets a caller pick one and get it back as an activity
 * result, and offers add, edit and delete actions. onCreate reads the current garage from the
 * launching intent and asks GarageViewModel to load the list marked against it. It then observes
 * three LiveData streams: the list, which goes to GarageListAdapter and toggles the empty layout;
 * network results, whose failures show as a snackbar; and deleted garages, which show a
 * confirmation. initView builds the RecyclerView and wires the adapter's click, long-click and
 * footer callbacks back to this activity.
 */
package com.fenvano.carwash.ui.garage;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.Garage;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.ui.BaseActivityConfig;
import com.fenvano.carwash.ui.components.ItemsDialog;
import com.fenvano.carwash.util.ListUtils;
import com.fenvano.carwash.util.ToastUtils;

import javax.inject.Inject;

public class GarageListActivity extends AppCompatActivity implements InjectionMarker, BaseActivityConfig {
    public static final String GARAGE_RESULT = "garage-result";
    public static final String EXTRA_GARAGE = "extra-garage";
    @Inject
    ViewModelProvider.Factory factory;
    private GarageViewModel mViewModel;
    private GarageListAdapter adapter;

    /**
     * Builds the launch intent. With a null item no extra is added, so onCreate reads null and no
     * row is shown as selected.
     */
    public static Intent intentFor(Context context, Garage item) {
        Intent intent = new Intent();
        intent.setClass(context, GarageListActivity.class);

        if (item != null) {
            intent.putExtra(GarageListActivity.EXTRA_GARAGE, item);
        }
        return intent;
    }

    private GarageViewModel getViewModel() {
        return ViewModelProviders.of(this, factory).get(GarageViewModel.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Garage currentGarage = (Garage) getIntent().getSerializableExtra(EXTRA_GARAGE);

        mViewModel = getViewModel();

        // The current garage decides which row gets its selected flag; the result arrives later
        // through garageList.
        mViewModel.getGarages(currentGarage);

        final GarageListActivity activity = this;
        // 车辆变化回调
        mViewModel.garageList.observe(this, list -> {
            // adapter is only assigned in initView, so initView must have run before the first
            // list is delivered here.
            adapter.submitList(list);
            // The adapter always carries a footer row, so emptiness is judged on the submitted
            // list rather than on the adapter's count.
            if (ListUtils.isEmpty(list)) {
                activity.findViewById(R.id.emptyLyt).setVisibility(View.VISIBLE);
            } else {
                activity.findViewById(R.id.emptyLyt).setVisibility(View.GONE);
            }
        });

        // 网络状态回调
        mViewModel.networkState.observe(this, this::networkCallback);

        // 车辆删除回调
        mViewModel.deletedGarage.observe(this, garage -> ToastUtils.showSnackbar("成功删除车辆", activity));
    }

    /**
     * Only FAILED results reach the user; every other status is ignored on this screen.
     */
    private void networkCallback(OperationResult result) {
        switch (result.getStatus()) {
            case FAILED:
                ToastUtils.showSnackbar(result.getMessage(), this);
                break;
            default:
                break;
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_garage);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.list);
        adapter = new GarageListAdapter();
        final GarageListActivity activity = this;
        adapter.setOnGarageItemLongClickListener(activity::showItemsDialog);
        adapter.setOnItemClickListener(activity::onItemClick);
        adapter.setOnGarageAddClickListener(activity::onNavGarageAdd);
        recyclerView.setAdapter(adapter);
        // The add button and the footer both open the editor with mode 1, while editing from the
        // long-press dialog passes mode 2 with the garage.
        findViewById(R.id.addCarBtn).setOnClickListener(v -> activity.startActivity(GarageEditActivity.intentFor(activity, GarageEditActivity.GARAGE_ADD)));
    }

    private void onNavGarageAdd() {
        startActivity(GarageEditActivity.intentFor(this, GarageEditActivity.GARAGE_ADD));
    }

    /**
     * Picking a garage returns it under GARAGE_RESULT with RESULT_OK, then closes the screen
     * through onBackPressed.
     */
    private void onItemClick(Garage item) {
        Intent intent = new Intent();
        intent.putExtra(GARAGE_RESULT, item);
        setResult(RESULT_OK, intent);
        onBackPressed();
    }

    private void showItemsDialog(Garage item) {
        final String[] items = {"编辑爱车", "删除爱车"};
        final GarageListActivity activity = this;
        // The index follows the items array order: 0 opens the editor in mode 2 for this garage,
        // and 1 asks the view model to delete it. The delete outcome comes back through
        // deletedGarage or networkState.
        ItemsDialog.newInstance().show(items, (dialogInterface, i) -> {
            switch (i) {
                case 0:
                    activity.startActivity(GarageEditActivity.intentFor(activity, GarageEditActivity.GARAGE_UPDATE, item));
                    break;
                case 1:
                    activity.mViewModel.deleteGarage(item);
                    break;
            }

        }, getSupportFragmentManager());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_garage_add, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The menu's add action shares onNavGarageAdd with the footer row, then still passes the
        // item on to the superclass.
        if (item.getItemId() == R.id.action_add) {
            onNavGarageAdd();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public int getToolbarTitle() {
        return R.string.garage_list;
    }
}
