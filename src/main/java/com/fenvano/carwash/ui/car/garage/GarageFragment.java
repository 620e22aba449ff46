/*
 * Shows the user's garages in a list and lets the user add, edit, delete, pick or mark a default
 * car. Two GarageViewModel streams drive it: loadAllGarage feeds the adapter each emitted list,
 * while fetchGarageList requests a refresh and only clears the loading flag or shows an error.
 * Views and the adapter are set up in onViewCreated, and the ViewModel is obtained later in
 * onActivityCreated, so observeData finds both ready. Every subscription goes into mDisposable,
 * which is cleared when the view is destroyed.
 */
package com.fenvano.carwash.ui.car.garage;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.disposables.CompositeDisposable;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.Status;
import com.fenvano.carwash.databinding.GarageBaseBinding;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.repository.UserGarageRepository;
import com.fenvano.carwash.persistence.entity.GarageEntity;
import com.fenvano.carwash.ui.car.AddMyCarActivity;
import com.fenvano.carwash.ui.components.ItemsDialog;
import com.fenvano.carwash.ui.navigation.NavigationController;
import com.fenvano.carwash.util.ToastUtils;

import javax.inject.Inject;

public class GarageFragment extends Fragment implements InjectionMarker {

    public static final String KEY_NAVIGATION = "navigation";
    /**
     * Argument key for the car the adapter marks as current, read back as -1 when absent.
     */
    public static final String KEY_CURRENT_CAR = "currentCarId";

    private static final int ADD_CAR_REQUEST_CODE = 1;

    private GarageBaseBinding binding;

    /**
     * Cleared rather than disposed in onDestroyView, so the same container still accepts
     * subscriptions if the fragment builds a new view.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    private GarageAdapter adapter;
    private NavigationController navigationController;

    /**
     * Copy of the navigation argument: a value of 1 makes item taps return a car id instead of
     * opening the detail screen.
     */
    private int resource;

    private GarageViewModel mViewModel;

    @Inject
    ViewModelProvider.Factory factory;

    @Inject
    UserGarageRepository userGarageRepository;

    public static GarageFragment newInstance(
            int param1,
            long currentCarId) {
        GarageFragment fragment = new GarageFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_NAVIGATION, param1);
        args.putLong(KEY_CURRENT_CAR, currentCarId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu is called and the add action appears.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_garage,
                container, false);
        // Exposes this fragment to the layout's binding expressions.
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(view);
        resource = getArguments().getInt(KEY_NAVIGATION);
        navigationController = GarageActivity.obtainNavigationController(getActivity());
        binding.list.setHasFixedSize(true);
        binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new GarageAdapter(resource);
        adapter.setOnCheckDefaultListener(carId -> {
            setDefaultGarage(carId);
        });
        long currentCar = getArguments().getLong(KEY_CURRENT_CAR, -1);
        adapter.setCurrentCarId(currentCar);
        adapter.setOnItemClickListener(item -> {
            // In mode 1 the screen acts as a picker: it puts the chosen carId under "garage_id",
            // sets result -1 (Activity.RESULT_OK) and leaves, so the caller receives the id in
            // onActivityResult.
            if (resource == 1) {
                Intent intent = new Intent();
                intent.putExtra("garage_id",
                        item.carId);
                getActivity().setResult(-1, intent);
                getActivity().onBackPressed();
            } else {
                // In any other mode the tap opens that car's detail screen through the activity's
                // navigation controller.
                navigationController.navigateToGarageDetails(
                        item.carId);
            }
        });
        adapter.setOnItemLongClickListener((entity, position) -> {
            showItemsDialog(entity, position);
        });
        binding.list.setAdapter(adapter);
        binding.addCarButton.setOnClickListener(v -> onAddGarage());
    }

    private void showItemsDialog(GarageEntity entity, int position) {
        // Index order matters here: which 0 opens the edit screen for this car and which 1 starts
        // the delete.
        String[] items = new String[]{"编辑爱车", "删除爱车"};
        ItemsDialog.newInstance().show(items, (dialog, which) -> {
            switch (which) {
                case 0:
                    //编辑爱车
                    Intent intent = new Intent(getActivity(), AddMyCarActivity.class);
                    intent.putExtra("car_action", AddMyCarActivity.ACTION_UPDATE);
                    intent.putExtra("my_car_id", entity.carId);
                    startActivity(intent);
                    break;
                case 1:
                    //删除爱车
                    mDisposable.add(mViewModel.deleteGarageById(entity.carId)
                            .subscribe(
                                    data -> {
                                        // deleteGarageById maps failures to an error Resource, so
                                        // a failed delete arrives here as a non-SUCCESS status
                                        // with a message.
                                        if (data.status == Status.SUCCESS) {
                                            // On success the row is dropped from the adapter at
                                            // once, and userGarageRepository is called with the
                                            // fragment's own container.
                                            adapter.removeAt(position);
                                            userGarageRepository.getGarages(mDisposable);
                                            ToastUtils.show("删除成功！", getActivity());
                                        } else {
                                            ToastUtils.show(data.message, getActivity());
                                        }
                                    }, t -> {
                                        t.printStackTrace();
                                    }));
                    break;
                default:
            }

        }, getFragmentManager());
    }

    /**
     * Installs the layout's toolbar as the activity's action bar, which requires the host to be an
     * AppCompatActivity, and makes its arrow act like the back button.
     */
    private void initToolbar(View view) {
        final Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.my_garage);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_garage_add, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add) {
            onAddGarage();
        }
        // Returns true for every item, so any menu event counts as handled here, even one that is
        // not the add action.
        return true;
    }

    /**
     * Started for a result so that a successful add (result -1) triggers a refetch in
     * onActivityResult; editing uses plain startActivity and gets no such callback.
     */
    public void onAddGarage() {
        Intent intent = new Intent(getActivity(), AddMyCarActivity.class);
        intent.putExtra("car_action", AddMyCarActivity.ACTION_ADD);
        startActivityForResult(intent, ADD_CAR_REQUEST_CODE);
    }

    /**
     * When the server accepts the new default the list is refetched; results other than SUCCESS
     * are ignored.
     */
    private void setDefaultGarage(long garageId) {
        mDisposable.add(mViewModel.setGarageDefault(garageId)
                .subscribe(data -> {
                    if (data.status == Status.SUCCESS) {
                        fetchGarages();
                    }
                }));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Built with the injected factory, so injection must already have happened; observeData
        // then relies on the binding and adapter set in onViewCreated.
        mViewModel = ViewModelProviders.of(this, factory).get(GarageViewModel.class);
        observeData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADD_CAR_REQUEST_CODE && resultCode == -1) {
            fetchGarages();
        }
    }

    @Override
    public void onDestroyView() {
        // Runs before super so subscriptions that touch the binding or adapter stop before the
        // view goes away.
        mDisposable.clear();
        super.onDestroyView();
    }

    private void observeData() {
        // Loading stays on until a non-empty list arrives or the refresh emits; an empty local
        // list shows the empty view without clearing the loading flag.
        binding.setLoading(true);
        mDisposable.add(mViewModel.loadAllGarage()
                .subscribe(data -> {
                    adapter.setGarageList(data);
                    if (data.size() > 0) {
                        binding.setEmptyVisible(false);
                        binding.setLoading(false);
                    } else if (data.size() == 0) {
                        binding.setEmptyVisible(true);
                    }
                }, t -> {
                    t.printStackTrace();
                }));
        // Local data is subscribed to first, and only then is a network refresh requested.
        fetchGarages();
    }

    private void fetchGarages() {
        mDisposable.add(mViewModel.fetchGarageList()
                .subscribe(data -> {
                    // Any emission ends loading, whether or not it succeeded; only ERROR status
                    // shows a message.
                    binding.setLoading(false);
                    if (data.status == Status.ERROR) {
                        showErrMsg(data.message);
                    }
                }));
    }

    private void showErrMsg(String msg) {
        // The Snackbar needs the root view, so the message is dropped once the view is gone.
        if (getView() != null) {
            Snackbar.make(getView(), msg, Snackbar.LENGTH_LONG).show();
        }
    }
}
