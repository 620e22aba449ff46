/*
 * Shows the paged message list: a swipe-to-refresh RecyclerView whose first page comes from
 * MessageViewModel.fetchAllMessages(1), with later pages requested by an endless-scroll listener
 * and pull-to-refresh restarting at page 1. Messages from loadMessages fill the list at start and
 * again when a page-1 fetch fails. initView must run before initData, because initData reaches the
 * adapter and scroll listener that initList creates. Tapping a row opens either an order or a web
 * page.
 */
package com.fenvano.carwash.ui.message;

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
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.Status;
import com.fenvano.carwash.databinding.SwipeListBaseBinding;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.persistence.entity.MessageEntity;
import com.fenvano.carwash.ui.BaseFragmentConfig;
import com.fenvano.carwash.ui.components.EndlessRecyclerOnScrollListener;
import com.fenvano.carwash.ui.components.WebsiteActivity;
import com.fenvano.carwash.ui.order.OrderActivity;

import javax.inject.Inject;

public class MessageFragment extends Fragment implements InjectionMarker, BaseFragmentConfig {

    @Inject
    ViewModelProvider.Factory factory;

    private SwipeListBaseBinding binding;
    private MessageViewModel mViewModel;
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    private Disposable mLoadDisposable;

    private EndlessRecyclerOnScrollListener endlessRecyclerOnScrollListener;

    private MessageAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        mDisposable.clear();
        super.onDestroyView();
    }

    @SuppressWarnings("ConstantConditions")
    private void initList() {
        // Without an activity the method leaves adapter and scroll listener null, so a later
        // fetchData would fail on resetLoading.
        if (getActivity() == null) {
            return;
        }
        binding.list.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.list.setLayoutManager(linearLayoutManager);

        DividerItemDecoration divider = new DividerItemDecoration(getActivity(),
                DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.line_shape);
        divider.setDrawable(drawable);
        binding.list.addItemDecoration(divider);

        adapter = new MessageAdapter();
        // Exceptions from onItemClick, such as a NumberFormatException from a non-numeric eventId,
        // are printed here instead of leaving the click handler.
        adapter.setOnItemClickListener(messageBean -> {
            try {
                onItemClick(messageBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        binding.list.setAdapter(adapter);

        endlessRecyclerOnScrollListener = new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page) {
                fetchData(page);
            }
        };
        binding.list.addOnScrollListener(endlessRecyclerOnScrollListener);

        // Pulling to refresh restarts from page 1, which clears the adapter once that response
        // succeeds.
        binding.refreshLayout.setOnRefreshListener(() -> fetchData(1));
        binding.refreshLayout.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2);

    }

    @SuppressWarnings("ConstantConditions")
    private void onItemClick(MessageEntity messageBean) throws Exception {
        // Type "4" rows open OrderActivity with eventId parsed to a Long under "order_id", and an
        // empty eventId does nothing; other rows open WebsiteActivity only when url begins with
        // "http", which also admits "https".
        if ("4".equals(messageBean.type)) {
            if (!TextUtils.isEmpty(messageBean.eventId)) {
                Intent intent = new Intent(getActivity(), OrderActivity.class);
                intent.putExtra("order_id", Long.valueOf(messageBean.eventId));
                startActivity(intent);
            }
        } else {
            if (messageBean.url.startsWith("http")) {
                Intent intent = new Intent(getActivity(), WebsiteActivity.class);
                intent.putExtra("url", messageBean.url);
                startActivity(intent);
            }
        }
    }

    private void loadData() {
        // Rows are added only for a non-empty list, so an empty result leaves the loading state
        // untouched; because setList appends, each delivery adds to what is already shown.
        if (mLoadDisposable != null) {
            mDisposable.remove(mLoadDisposable);
        }
        mLoadDisposable = mViewModel.loadMessages().subscribe(messageBeans -> {
            if (messageBeans.size() != 0) {
                binding.setLoading(false);
                adapter.setList(messageBeans);
            }
        });
        mDisposable.add(mLoadDisposable);
    }

    private void fetchData(int page) {
        // Page 1 means the list starts over, so the scroll listener is reset before the request.
        if (page == 1) {
            endlessRecyclerOnScrollListener.resetLoading();
        }
        mDisposable.add(mViewModel.fetchAllMessages(page).subscribe(resource -> {
            binding.refreshLayout.setRefreshing(false);
            binding.setLoading(false);
            // On success page 1 clears old rows first and passes whether it came back empty, while
            // later pages just append; on failure nothing is appended, since error resources carry
            // null data, and page 1 falls back to loadData.
            if (resource.status == Status.SUCCESS) {
                if (page == 1) {
                    adapter.clearAll();
                    binding.setListVisible(resource.data.size() == 0);

                }
                adapter.setList(resource.data);
            } else {
                if (page == 1) {
                    adapter.clearAll();
                    loadData();
                }
            }
        }));
    }

    public static Fragment newInstance() {
        return new MessageFragment();
    }

    @Override
    public int getToolbarTitle() {
        return R.string.my_message;
    }

    @Override
    public void initView(View view) {
        initList();
    }

    @Override
    public void initData() {
        mViewModel = ViewModelProviders.of(this, factory).get(MessageViewModel.class);
        loadData();
        binding.setLoading(true);
        fetchData(1);
        // Messages are marked read on opening the screen whether or not the fetch succeeds.
        mViewModel.postMessageRead();
    }
}
