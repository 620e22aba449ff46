/*
 * Shows the user's saved addresses and lets them pick, edit, delete or mark one as default,
 * passing the picked address back to the host activity as a result. A null current-location
 * argument selects a plain list; otherwise a header adapter also shows that location as a
 * temporary entry that can be picked, have its contact edited, or be saved. Each pick writes the
 * result intent with the address and a tempAddress flag, then triggers back navigation.
 * onViewCreated builds the adapter before onActivityCreated creates the view model and subscribes
 * to the address stream. All subscriptions share one CompositeDisposable, cleared in
 * onDestroyView.
 */
package com.fenvano.carwash.ui.address;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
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
import com.fenvano.carwash.bean.UserInfo;
import com.fenvano.carwash.databinding.AddressFragmentBinding;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.persistence.entity.AddressEntity;
import com.fenvano.carwash.ui.components.CommonDialog;
import com.fenvano.carwash.ui.components.ItemsDialog;
import com.fenvano.carwash.ui.navigation.NavigationController;
import com.fenvano.carwash.util.ToastUtils;

import javax.inject.Inject;

public class AddressFragment extends Fragment implements InjectionMarker {

    private AddressFragmentBinding binding;

    /**
     * Only set in onActivityCreated, after onViewCreated has already built the adapters.
     */
    private AddressViewModel mViewModel;

    /**
     * Package-private so AddressFragment_MembersInjector in the same package can assign it
     * directly.
     */
    @Inject
    ViewModelProvider.Factory factory;

    /**
     * Exactly one of adapter and withTempHeaderAdapter is built, depending on whether
     * currentLocAddress is null; the other stays null, and later code branches on the same null
     * test.
     */
    private AddressAdapter adapter;

    private AddressWithTempHeaderAdapter withTempHeaderAdapter;

    /**
     * Obtained from the host AddressActivity in onActivityCreated; the edit and add actions depend
     * on it being set.
     */
    NavigationController navigationController;

    /**
     * The argument keys must match the ones read back in onViewCreated. Passing a null
     * currentLocation selects the plain list mode with no temporary header.
     */
    public static AddressFragment newInstance(int currentNavigation,
                                              AddressEntity currentAddress,
                                              AddressEntity currentLocation,
                                              boolean tempAddress) {
        AddressFragment fragment = new AddressFragment();
        Bundle args = new Bundle();
        args.putInt("navigation", currentNavigation);
        args.putSerializable("com.carwash.order.currentAddress", currentAddress);
        args.putSerializable("com.carwash.order.currentLocation", currentLocation);
        args.putBoolean("tempAddress", tempAddress);
        fragment.setArguments(args);
        return fragment;
    }

    private AddressEntity currentLocAddress;

    private AddressEntity currentAddress;

    /**
     * True when the returned address is the temporary location rather than a saved entry; it is
     * sent as the tempAddress extra, so each path sets it before calling setActivityResultData.
     */
    private boolean useTempAddress;

    /**
     * Holds every subscription the fragment makes, so one clear in onDestroyView drops them all.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    /**
     * Filled asynchronously from LiveData and may still be null when the contact dialog opens, in
     * which case no phone is prefilled.
     */
    private UserInfo user;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu would not be called and the add action would not
        // appear.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_address, container, false);
        // Gives layout expressions access to this fragment's public methods.
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() == null) {
            return;
        }
        // Missing arguments leave both addresses null, which selects plain list mode with no
        // preselected address.
        currentAddress = getArguments() == null ? null
                : (AddressEntity) getArguments().getSerializable("com.carwash.order.currentAddress");
        currentLocAddress = getArguments() == null ? null
                : (AddressEntity) getArguments().getSerializable("com.carwash.order.currentLocation");
        useTempAddress = getArguments() != null && getArguments().getBoolean("tempAddress", false);
        initToolbar(view);
        binding.addressList.setHasFixedSize(false);
        binding.addressList.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration
                .VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.line_shape);
        // A null drawable leaves the divider's default drawable in place.
        if (drawable != null) {
            divider.setDrawable(drawable);
        }
        binding.addressList.addItemDecoration(divider);
        if (currentLocAddress == null) {
            adapter = new AddressAdapter();
            adapter.setCurrentAddress(currentAddress);
            adapter.setOnItemLongClickListener((item, position) -> showItemsDialog(item, position));
            adapter.setOnItemClickListener(new AddressAdapter.OnItemClickListener() {
                @Override
                public void onModify(AddressEntity entity) {
                    AddressFragment.this.modifyAddress(entity);
                }

                @Override
                public void onDelete(AddressEntity entity) {
                    AddressFragment.this.deleteAddress(entity);
                }

                @Override
                public void onCheck(AddressEntity item) {
                    AddressFragment.this.checkDefault(item);
                }

                @Override
                public void onItemClick(AddressEntity item) {
                    // In this branch currentLocAddress is always null, so a tap returns a result
                    // only when a current address was passed in; otherwise the list is only for
                    // management.
                    if (currentAddress == null && currentLocAddress == null) {
                        return;
                    }
                    if (getActivity() == null) {
                        return;
                    }
                    // Reset before writing the result so the host sees a saved address;
                    // onBackPressed then closes the screen with that result.
                    useTempAddress = false;
                    setActivityResultData(item);
                    getActivity().onBackPressed();
                }
            });
        } else {
            withTempHeaderAdapter = new AddressWithTempHeaderAdapter();
            withTempHeaderAdapter.setCurrentLocationAddress(currentLocAddress);
            withTempHeaderAdapter.setUseTempAddress(useTempAddress);
            withTempHeaderAdapter.setOnHeaderButtonClickListener(new AddressWithTempHeaderAdapter
                    .OnHeaderButtonClickListener() {
                @Override
                public void onModifyContact() {
                    showModifyContactDialog();
                }

                @Override
                public void onSaveAddress() {
                    // Stops the temporary location from being stored a second time when an equal
                    // entry is already in the list.
                    if (isContainCurrentAddress()) {
                        return;
                    }
                    saveAddAddress();
                }

                @Override
                public void onHeaderClick(AddressEntity item) {
                    if (getActivity() == null) {
                        return;
                    }
                    // A header tap returns the temporary location, so the flag is set to true for
                    // the result.
                    useTempAddress = true;
                    setActivityResultData(item);
                    getActivity().onBackPressed();
                }
            });
            withTempHeaderAdapter.setCurrentAddress(currentAddress);
            withTempHeaderAdapter.setOnItemClickListener(new AddressWithTempHeaderAdapter
                    .OnItemClickListener() {
                @Override
                public void onModify(AddressEntity entity) {
                    AddressFragment.this.modifyAddress(entity);
                }

                @Override
                public void onDelete(AddressEntity entity) {
                    AddressFragment.this.deleteAddress(entity);
                }

                @Override
                public void onCheck(AddressEntity item) {
                    AddressFragment.this.checkDefault(item);
                }

                @Override
                public void onItemClick(AddressEntity item) {
                    if (getActivity() == null) {
                        return;
                    }
                    useTempAddress = false;
                    setActivityResultData(item);
                    getActivity().onBackPressed();
                }
            });
            withTempHeaderAdapter.setOnItemLongClickListener((item, position) ->
                    showItemsDialog(item, position));
        }
        // Attaches whichever adapter the same null test built above.
        binding.addressList.setAdapter(currentLocAddress == null ? adapter : withTempHeaderAdapter);
    }

    /**
     * Compares with AddressEntity.equals against the list the header adapter currently holds, and
     * shows a toast when a match is found. Only reachable from the header callback, so
     * withTempHeaderAdapter is non-null here.
     */
    private boolean isContainCurrentAddress() {
        if (currentLocAddress == null) {
            return false;
        }
        for (AddressEntity entity : withTempHeaderAdapter.getAddressList()) {
            if (entity.equals(currentLocAddress)) {
                ToastUtils.show("当前地址已存在, 无需重复保存!", getActivity());
                return true;
            }
        }
        return false;
    }

    private void showItemsDialog(AddressEntity item, int position) {
        // which is the index into the option array: 0 opens the editor and 1 asks for delete
        // confirmation.
        ItemsDialog.newInstance().show(new String[]{"编辑地址", "删除地址"}, (dialog, which) -> {
            switch (which) {
                case 0:
                    modifyAddress(item);
                    break;
                case 1:
                    deleteAddress(item);
                    break;
                default:
                    break;
            }
        }, getFragmentManager());
    }

    /**
     * A contact name is required before saving; an empty address text gets a fixed placeholder,
     * and isDefault 0 keeps the new entry from becoming the default. Stream errors are only
     * printed.
     */
    private void saveAddAddress() {
        if (TextUtils.isEmpty(currentLocAddress.name)) {
            ToastUtils.show("请先添加联系人信息", getActivity());
            return;
        }
        if (TextUtils.isEmpty(currentLocAddress.address)) {
            currentLocAddress.address = "附近";
        }
        currentLocAddress.isDefault = 0;
        mDisposable.add(mViewModel.addAddress(currentLocAddress).subscribe(newId -> {
            if (newId.status == Status.SUCCESS) {
                ToastUtils.show("地址添加成功！", getActivity());
            } else {
                ToastUtils.show(newId.message, getActivity());
            }
        }, Throwable::printStackTrace));
    }

    /**
     * Prefills an empty phone from the loaded user. When the dialog reports changes, the edited
     * contact fields are copied into the location and into currentAddress when it equals the
     * location, then the header is refreshed and the result is set as temporary without closing
     * the screen.
     */
    private void showModifyContactDialog() {
        if (getFragmentManager() == null) {
            return;
        }
        if (user != null) {
            if (TextUtils.isEmpty(currentLocAddress.phone)) {
                currentLocAddress.phone = user.getPhone();
            }
        }
        ModifyContactInfoDialog dialog = ModifyContactInfoDialog.newInstance(currentLocAddress);
        dialog.setOnContactInfoChangeCallback((item) -> {
            // The equality test runs before currentLocAddress is changed, while both objects still
            // hold their old values.
            if (currentAddress != null && currentAddress.equals(currentLocAddress)) {
                updateAddressContactInfo(currentAddress, item);
            }
            updateAddressContactInfo(currentLocAddress, item);
            withTempHeaderAdapter.setCurrentLocationAddress(currentLocAddress);
            useTempAddress = true;
            setActivityResultData(currentLocAddress);
        });
        dialog.show(getFragmentManager(), "dialog");
    }

    /**
     * Copies only the four contact fields; id and the other fields of the target stay as they
     * were.
     */
    private void updateAddressContactInfo(AddressEntity address,
                                          AddressEntity sourceAddress) {
        address.phone = sourceAddress.phone;
        address.gender = sourceAddress.gender;
        address.name = sourceAddress.name;
        address.address = sourceAddress.address;
    }

    /**
     * Only sets the result; the screen stays open until a caller triggers back navigation.
     */
    private void setActivityResultData(AddressEntity item) {
        if (getActivity() != null) {
            Intent data = new Intent();
            data.putExtra("com.carwash.order.currentAddress", item);
            data.putExtra("tempAddress", useTempAddress);
            getActivity().setResult(Activity.RESULT_OK, data);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_garage_add, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the add action does anything, yet true is returned for every item.
        if (item.getItemId() == R.id.action_add) {
            onAddAddress();
        }
        return true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the same view model is returned for this fragment instance.
        mViewModel = ViewModelProviders.of(this, factory).get(AddressViewModel.class);
        mViewModel.loadUserInfo().observe(this, userInfo -> user = userInfo);
        navigationController = AddressActivity.obtainNavigationController(getActivity());
        // Runs here because it needs both mViewModel and the adapter from onViewCreated.
        observeData();
    }

    /**
     * Casts the host to AppCompatActivity to install the toolbar as its action bar; the navigation
     * icon acts as back.
     */
    private void initToolbar(View view) {
        Toolbar mToolbar = view.findViewById(R.id.toolbar);
        mToolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.my_address);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
    }

    /**
     * Deletes by id only after the user confirms; a successful delete shows a fixed message, and a
     * failed one shows the server message.
     */
    private void deleteAddress(final AddressEntity item) {
        new CommonDialog(getActivity())
                .setTitleText(getString(R.string.are_you_sure_to_delect_address))
                .setPositiveText(getString(R.string.confirm))
                .setNegativeText(getString(R.string.cancel))
                .setDialogType(2)
                .setCommonListener((dialog, isClickPositive) -> {
                    if (isClickPositive) {
                        mDisposable.add(mViewModel.deleteAddress(item.id).subscribe(res -> {
                            if (res.status == Status.SUCCESS) {
                                showErrMsg("删除成功");
                            } else {
                                showErrMsg(res.message);
                            }
                        }));
                    }
                }).show();
    }

    /**
     * On success the list is fetched again and the item becomes the result; the response message
     * is shown in both cases.
     */
    private void checkDefault(AddressEntity item) {
        mDisposable.add(mViewModel.checkDefaultAddress(item.id).subscribe(res -> {
            if (res.status == Status.SUCCESS) {
                fetchAddressList();
                setActivityResultData(item);
            }
            showErrMsg(res.message);
        }));
    }

    private void modifyAddress(AddressEntity addressEntity) {
        navigationController.navigateToAddressEdit(addressEntity.id);
    }

    private void showErrMsg(String msg) {
        ToastUtils.show(msg, getActivity());
    }

    /**
     * Each emission replaces the adapter's list. A non-empty list clears loading, while an empty
     * one only sets the empty flag; for example, an empty emission followed by the fetch response
     * ends with empty true and loading false. The fetch starts after the subscription exists.
     */
    private void observeData() {
        binding.setLoading(true);
        binding.setEmpty(false);
        mDisposable.add(mViewModel.loadAllAddress().subscribe(addresses -> {
            if (currentLocAddress == null) {
                adapter.setAddressList(addresses);
            } else {
                withTempHeaderAdapter.setAddressList(addresses);
            }
            if (addresses.size() > 0) {
                binding.setLoading(false);
                binding.setEmpty(false);
            } else {
                binding.setEmpty(true);
            }
        }));
        fetchAddressList();
    }

    /**
     * The response content is not used here; its arrival only ends the loading state, while list
     * contents come from the loadAllAddress stream.
     */
    private void fetchAddressList() {
        mDisposable.add(mViewModel.fetchAddressList().subscribe(res -> {
            binding.setLoading(false);
        }));
    }

    @Override
    public void onDestroyView() {
        // clear keeps the container usable, so a view recreated for the same fragment can add new
        // subscriptions; pending callbacks stop before the binding goes away.
        mDisposable.clear();
        super.onDestroyView();
    }

    public void onAddAddress() {
        // -1 opens the editor for a new address
        navigationController.navigateToAddressEdit(-1L);
    }
}
