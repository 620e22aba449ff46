/*
 * Shows the wallet screen: a toolbar with a back arrow, an ad carousel, and a list of wallet rows
 * built from two parallel resource arrays. The binding is inflated in onCreateView and the rows
 * are built in onViewCreated. The navigation controller and WalletViewModel are obtained only in
 * onActivityCreated, after which ads are fetched and both LiveData streams are observed. Ads
 * refill the carousel, and user info writes the balance into the first row.
 */
package com.fenvano.carwash.ui.wallet;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.WalletItem;
import com.fenvano.carwash.databinding.CarouselBinding;
import com.fenvano.carwash.databinding.WalletItemBinding;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.ui.navigation.NavigationController;
import com.fenvano.carwash.ui.user.UserInfoActivity;
import com.fenvano.carwash.ui.wallet.transaction.TransactionActivity;
import com.fenvano.carwash.util.AdvertiseRouter;
import com.fenvano.carwash.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class WalletFragment extends Fragment implements InjectionMarker {

    /**
     * Set by WalletFragment_MembersInjector. It must be in place by onActivityCreated, where
     * ViewModelProviders uses it.
     */
    @Inject
    ViewModelProvider.Factory factory;

    private WalletViewModel mViewModel;

    private CarouselBinding binding;

    /**
     * Assigned in onActivityCreated, after the row listeners that use it are attached. Those
     * listeners read it only when a row is clicked.
     */
    private NavigationController navigationController;

    /**
     * Holds one binding per row in resource order, so index 0 is the balance row updated in
     * observeData.
     */
    private List<WalletItemBinding> walletItemList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(view);
        initWalletContainer();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        navigationController = UserInfoActivity.obtainNavigationController(getActivity());
        // The view model is scoped to this fragment, and fetchAdsList runs again each time
        // onActivityCreated does.
        mViewModel = ViewModelProviders.of(this, factory).get(WalletViewModel.class);
        mViewModel.fetchAdsList();
        observeData();
    }

    private void observeData() {
        // Each emitted list replaces the carousel content, restarts it and re-attaches the click
        // listener.
        mViewModel.adsList.observe(this, adsList -> {
            binding.carousel.load(adsList);
            binding.carousel.start();
            binding.carousel.setItemClickListener((position, advertise) ->
                    AdvertiseRouter.handleAdvertiseClick(getActivity(), advertise));
        });

        // The first wallet item shows the available balance.
        mViewModel.getUser().observe(this, info -> {
            // Does nothing if no rows exist, as when the resource arrays differ in length, or if
            // no user is known yet. A balance of 12.5 becomes "￥12.50", and Locale.CHINA fixes the
            // decimal point whatever the device locale.
            if (walletItemList.size() > 0 && info != null) {
                WalletItemBinding itemBinding = walletItemList.get(0);
                WalletItem walletItem = itemBinding.getWalletItem();
                walletItem.setSubTitle(String.format(Locale.CHINA, "￥%.2f", info.getAvaiMoney()));
                itemBinding.setWalletItem(walletItem);
                // Applies the new subtitle to the views now rather than on the next frame.
                itemBinding.executePendingBindings();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.carousel.stopAutoPlay();
    }

    private void initWalletContainer() {
        binding.container.removeAllViews();
        int[] imageResId = ResourceUtils.getResourceIdArray(getResources(), R.array.wallets_item_icons);
        String[] entryTexts = getResources().getStringArray(R.array.wallet_titles);
        // Icons and titles are paired by index. If the counts differ, no rows are built and
        // walletItemList is left untouched.
        if (imageResId.length != entryTexts.length) {
            return;
        }
        walletItemList.clear();
        for (int i = 0; i < entryTexts.length; i++) {
            WalletItem walletItem = new WalletItem();
            // Every row except the balance row shows an accessory button.
            walletItem.setHasAccessory(i != 0);
            walletItem.setIcon(imageResId[i]);
            walletItem.setTitle(entryTexts[i]);
            walletItem.setSubTitle("");

            WalletItemBinding itemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.wallet_item
                    , binding.container, false);
            itemBinding.setWalletItem(walletItem);
            walletItemList.add(itemBinding);
            // The lambda needs an effectively final copy of i, and this position is what
            // onItemClick switches on.
            int finalI = i;
            itemBinding.getRoot().setOnClickListener(v -> onItemClick(finalI));
            // The accessory button opens charge on every row, whatever its position.
            itemBinding.accessoryButton.setOnClickListener(v -> navigationController.navigateToCharge());

            binding.container.addView(itemBinding.getRoot());
            // A one-pixel divider goes between rows but not after the last one, so three rows give
            // two dividers.
            if (i != entryTexts.length - 1) {
                View divider = new View(getActivity());
                divider.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.line));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
                divider.setLayoutParams(lp);

                binding.container.addView(divider);
            }
        }
    }

    private void onItemClick(int position) {
        // Only positions 0 and 1 do anything; taps on any other row are ignored.
        switch (position) {
            case 0:
                navigationController.navigateToCharge();
                break;
            case 1:
                startActivity(new Intent(getActivity(), TransactionActivity.class));
                break;
        }
    }

    private void initToolbar(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity)getActivity()).getSupportActionBar()
                .setTitle(R.string.my_wallet);
        ((AppCompatActivity)getActivity()).getSupportActionBar()
                .setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
    }

    public static Fragment newInstance() {
        return new WalletFragment();
    }
}
