/*
 * Hosts the home tag screen: a swipe-to-refresh list whose adapter shows carousel advertisements
 * and a paged article list, plus a message button with an unread dot. initView must run before
 * initData, because initData registers observers that feed the adapter created in initView. The
 * listeners set in initView only touch mViewModel later, on user action. The ViewModel comes from
 * the injected factory, so injection must happen before initData, and returning from the message
 * screen asks the host activity to recheck message status.
 */
package com.fenvano.carwash.ui.home2;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.ui.BaseFragmentConfig;
import com.fenvano.carwash.ui.components.NetworkStateLayout;
import com.fenvano.carwash.ui.message.MessageActivity;
import com.fenvano.carwash.ui.user.signup.LoginActivity;
import com.fenvano.carwash.util.ToastUtils;

import javax.inject.Inject;

public class HomeTagFragment extends Fragment implements InjectionMarker, BaseFragmentConfig {
    /**
     * Identifies the message screen in onActivityResult; the login screen is started with 1
     * instead, so its result is ignored there.
     */
    private static final int MESSAGE_REQUEST_CODE = 17;

    @Inject
    ViewModelProvider.Factory factory;

    private SwipeRefreshLayout swipeRefreshLayout;
    private NetworkStateLayout stateLayout;
    private HomeTagViewModel mViewModel;
    private HomeTagAdapter adapter;
    private ImageView redDot;

    public static HomeTagFragment newInstance() {
        return new HomeTagFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tag_home, container, false);
    }

    @Override
    public void initView(View contentView) {
        swipeRefreshLayout = contentView.findViewById(R.id.swipeLyt);
        redDot = contentView.findViewById(R.id.message_red_dot);
        stateLayout = contentView.findViewById(R.id.stateLyt);
        RecyclerView rv = contentView.findViewById(R.id.list);
        adapter = new HomeTagAdapter(() -> mViewModel.retry());
        rv.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(() -> mViewModel.refresh());
        stateLayout.setOnRetryListener(() -> mViewModel.refresh());
        contentView.findViewById(R.id.home_message).setOnClickListener(v -> goToMessage());
    }

    private void goToMessage() {
        // Opens messages only when an activity is attached and the login check passes; otherwise,
        // including when detached, it falls through to the login screen.
        if (getActivity() != null && ToastUtils.isLogin(getActivity())) {
            startActivityForResult(new Intent(getActivity(), MessageActivity.class), MESSAGE_REQUEST_CODE);
        } else {
            goLogin();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == MESSAGE_REQUEST_CODE) {
            // Assumes the host is a HomeModuleActivity; any other host would fail this cast.
            if (getActivity() != null) {
                ((HomeModuleActivity) getActivity()).getMessageStatus();
            }
        }
    }

    private void goLogin() {
        startActivityForResult(new Intent(getActivity(), LoginActivity.class), 1);
    }

    @Override
    public int getToolbarTitle() {
        return -1;
    }

    @Override
    public void initData() {
        mViewModel = getViewModel();

        mViewModel.showCarousel(4); // selects the carousel position, which loads its advertisements
        mViewModel.advertiseList().observe(this, adapter::setAdsList);
        mViewModel.getArticleList().observe(this, adapter::submitList);
        // Any non-null refresh status, success or failure, updates the state layout and stops the
        // pull-to-refresh spinner.
        mViewModel.refreshState().observe(this, status -> {
            if (status != null) {
                stateLayout.bindToNetwork(status);
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        mViewModel.networkState().observe(this, adapter::setNetworkState);
    }

    /**
     * Ignored before initView has found the dot view, and for a null status; true shows the dot,
     * false removes it from layout.
     */
    void updateMessageRedDot(Boolean status) {
        if (redDot != null && status != null) {
            redDot.setVisibility(status ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Scoped to this fragment, so repeated calls return the same ViewModel while the fragment
     * lives.
     */
    private HomeTagViewModel getViewModel() {
        return ViewModelProviders.of(this, factory).get(HomeTagViewModel.class);
    }
}
