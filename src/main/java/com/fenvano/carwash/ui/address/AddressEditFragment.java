/*
 * Form for creating or changing one address. The id argument chooses the mode: -1 starts empty,
 * and any other id loads that row from AddressDao, fills the fields and keeps the row in
 * currentModifyAddress. The map point arrives separately through updateAddressSelected, which
 * writes the location and coordinates into the view model's shared addressEntity. onSubmitAdd
 * validates the form, copies the fields into that entity, calls add or alter depending on whether
 * a row was loaded, and goes back on success. All subscriptions share one CompositeDisposable.
 */
package com.fenvano.carwash.ui.address;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import com.amap.api.services.core.PoiItem;
import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.Resource;
import com.fenvano.carwash.bean.Status;
import com.fenvano.carwash.databinding.AddressEditBinding;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.persistence.dao.AddressDao;
import com.fenvano.carwash.persistence.entity.AddressEntity;
import com.fenvano.carwash.ui.navigation.NavigationController;
import com.fenvano.carwash.util.ToastUtils;

import java.util.Locale;

import javax.inject.Inject;

public class AddressEditFragment extends Fragment implements InjectionMarker {

    private static final int ADDRESS_TYPE = 2;  // 地址类型为2

    private AddressEditBinding binding;

    private AddressViewModel mViewModel;

    @Inject AddressDao addressDao;
    @Inject ViewModelProvider.Factory factory;

    /**
     * Holds both the DAO stream and each submit's subscription, and all of them end together in
     * onDestroyView (the DAO stream starts again with the next view) and finally in onDetach.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    /**
     * Stays null when creating and is set by the DAO stream when editing. Its presence decides
     * between add and alter, and it supplies the id to update.
     */
    private AddressEntity currentModifyAddress;

    NavigationController navigationController;

    /**
     * Only updateAddressSelected sets this to true, and nothing here resets it.
     */
    private boolean locationUpdate = false;  // 判断是否已经更新（更新过的就不要再覆盖了）

    public static Fragment newInstance(long id) { // id为-1的时候，为新建地址，否则为更新地址
        AddressEditFragment fragment = new AddressEditFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("address_id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_address_edit, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d("modify", "oncreate");
        // The view model is scoped to this fragment through the injected factory, so its
        // addressEntity carries the form's location and coordinates across configuration changes.
        mViewModel = ViewModelProviders.of(this, factory).get(AddressViewModel.class);
        navigationController = AddressActivity.obtainNavigationController(getActivity());

        // newInstance always puts this argument in place. The title set below replaces the edit
        // title that initToolbar set earlier in onViewCreated.
        long id = getArguments().getLong("address_id");
        if (id != -1) {  // 不是新建，则是更新地址
            ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(R.string.modify_my_address);
            // Every emission refills the form until a map point has been chosen, so a row that
            // changes while the screen is open shows its new values.
            mDisposable.add(addressDao.getAddressFlowable(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(address -> {
                        if (!locationUpdate) {  // 已选择过新位置时不再覆盖
                            currentModifyAddress = address;
                            binding.submitText.setText(address.location);
                            binding.addressEdit.setText(address.address);
                            binding.phoneEdit.setText(address.name);
                            binding.nameEdit.setText(address.phone);
                            binding.femaleRadio.setChecked("male".equals(address.gender));
                            binding.maleRadio.setChecked("female".equals(address.gender));
                            // Copying the stored location into the view model lets validateForm
                            // pass its location check and lets an unchanged location be saved
                            // back.
                            mViewModel.addressEntity.location = address.location;
                            mViewModel.addressEntity.latitude = address.latitude;
                            mViewModel.addressEntity.longitude = address.longitude;
                        }
                    }, Throwable::printStackTrace));
        }
    }

    @Override
    public void onDestroyView() {
        mDisposable.clear();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mDisposable.dispose();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(view);
    }

    /**
     * Opens the map picker. The chosen point returns through AddressActivity.onPoiItemClick into
     * updateAddressSelected.
     */
    public void onSelectMapClick() {
        navigationController.navigateToAddressMap();
    }

    // 提交地址
    public void onSubmitAdd() {
        hideSoftKeyboard();
        // validateForm returns true at the first bad field, after showing that field's message, so
        // submitting stops there.
        if (validateForm()) {
            return;
        }
        mViewModel.addressEntity.name = binding.phoneEdit.getText().toString();
        mViewModel.addressEntity.phone = binding.nameEdit.getText().toString();
        mViewModel.addressEntity.address = binding.addressEdit.getText().toString();
        mViewModel.addressEntity.gender = binding.femaleRadio.isChecked() ? "male" : "female";
        mViewModel.addressEntity.type = ADDRESS_TYPE;  // 类型2
        // The create time is stamped on every submit, edits included.
        mViewModel.addressEntity.createTime = System.currentTimeMillis();
        if (currentModifyAddress != null) {
            // Reusing the loaded row's id lets alterAddress target that row.
            mViewModel.addressEntity.id = currentModifyAddress.id;
        }

        Flowable<Resource> observable;
        if (currentModifyAddress == null) { // 新建
            observable = mViewModel.addAddress();
        } else {  // 修改
            observable = mViewModel.alterAddress();
        }

        // No schedulers are set here, so the threads used are whatever the view model's Flowable
        // uses.
        mDisposable.add(observable.subscribe(
                resource -> {
                    // Any status other than ERROR or SUCCESS is ignored.
                    if (resource.status == Status.ERROR) {
                        ToastUtils.showSnackbar(resource.message, getActivity());
                    }
                    if (resource.status == Status.SUCCESS) {
                        ToastUtils.showSnackbar(currentModifyAddress == null ? "添加成功！" : "修改成功！", getActivity());
                        getActivity().onBackPressed();
                    }
                }, Throwable::printStackTrace));
    }

    // 验证表单的合法性，如果有不合法的就会提示并返回true
    private boolean validateForm() {
        if (TextUtils.isEmpty(binding.phoneEdit.getText())) {
            ToastUtils.showSnackbar(getString(R.string.name_null_invalid), getActivity());
            return true;
        }
        if (TextUtils.isEmpty(binding.nameEdit.getText())) {
            ToastUtils.showSnackbar(getString(R.string.phone_null_invalid), getActivity());
            return true;
        }
        // matches tests the whole text, so it must be exactly eleven digits starting with 1. Ten
        // or twelve digits, a leading 0, or any spaces fail.
        if (!binding.nameEdit.getText().toString().matches("1[0-9]{10}")) {
            ToastUtils.showSnackbar(getString(R.string.phone_invalid), getActivity());
            return true;
        }
        if (TextUtils.isEmpty(binding.addressEdit.getText())) {
            ToastUtils.showSnackbar(getString(R.string.please_input_address), getActivity());
            return true;
        }
        // Only a loaded row or a map pick sets location, so a new address cannot be saved until a
        // point is chosen on the map.
        if (mViewModel.addressEntity.location == null) {
            ToastUtils.showSnackbar(getString(R.string.no_select_address), getActivity());
            return true;
        }
        return false;
    }

    public void hideSoftKeyboard() {
        if (getActivity() == null) {
            return;
        }
        View view = getActivity().getCurrentFocus();
        // With no focused view there is no window token to close the keyboard against, so nothing
        // is done.
        if (view == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void initToolbar(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(R.string.my_address_edit);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
    }

    // 选择了新的地址后更新UI和地址信息
    public void updateAddressSelected(PoiItem poiItem) {
        // 更新地址信息
        mViewModel.addressEntity.location = String.format(Locale.CHINA, "%s%s%s", poiItem.getCityName(), poiItem.getAdName(), poiItem.getTitle()); // 位置
        // Coordinates are stored as decimal strings taken from the point's LatLonPoint.
        mViewModel.addressEntity.latitude = String.valueOf(poiItem.getLatLonPoint().getLatitude());  // 纬度
        mViewModel.addressEntity.longitude = String.valueOf(poiItem.getLatLonPoint().getLongitude()); // 经度
        // 更新ui提示
        binding.submitText.setText(poiItem.getTitle());

        // From here on, later DAO emissions leave the picked point and the typed fields alone.
        locationUpdate = true;
    }
}
