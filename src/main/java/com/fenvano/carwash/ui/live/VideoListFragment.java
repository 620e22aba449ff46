/*
 * Shows the recorded videos of one appointment. The id arrives in the fragment arguments, the list
 * is requested once the activity exists, and a tap on a row opens the video player for that
 * record. Progress and empty-state flags on the binding switch between loading, list and empty
 * views. Views are bound in onViewCreated before onActivityCreated starts the fetch, so the
 * adapter exists when results arrive. The request subscription is held in a CompositeDisposable
 * that is disposed on detach.
 */
package com.fenvano.carwash.ui.live;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import io.reactivex.disposables.CompositeDisposable;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.VideoListModel;
import com.fenvano.carwash.databinding.ListBinding;
import com.fenvano.carwash.di.InjectionMarker;

import java.util.List;

import javax.inject.Inject;

/**
 * 视频列表
 */
public class VideoListFragment extends Fragment implements InjectionMarker {

    /**
     * Key used both in the fragment arguments and by VideoListActivity to read its launch intent.
     */
    public static final String EXTRA_APPOINTMENTID = "extra_appointmentid";

    @Inject
    ViewModelProvider.Factory factory;

    private long appointmentId;
    private VideoListViewModel mViewModel;
    private VideoListAdapter adapter;

    private final CompositeDisposable mDisposable = new CompositeDisposable();

    ListBinding mBinding;

    public static VideoListFragment newInstance(long appointmentId) {
        Bundle args = new Bundle();
        args.putLong(EXTRA_APPOINTMENTID, appointmentId);
        VideoListFragment fragment = new VideoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, appointmentId keeps its default 0.
        if (getArguments() != null) {
            appointmentId = getArguments().getLong(EXTRA_APPOINTMENTID);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_list, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initToolbar(view);

        initList();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // factory must already be injected. The provider keeps one view model per fragment.
        mViewModel = ViewModelProviders.of(this, factory).get(VideoListViewModel.class);

        fetchData();
    }

    private void initList() {
        // With a fixed size, the list does not re-measure itself when the adapter content changes.
        mBinding.list.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mBinding.list.setLayoutManager(layoutManager);

        mBinding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Gaps are raw pixels: 60 above the first row and 20 above each later one.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = 60;
                } else {
                    outRect.top = 20;
                }

            }
        });

        adapter = new VideoListAdapter(getActivity());
        mBinding.list.setAdapter(adapter);

        // VideoPlayerActivity reads back these keys and the type value 1, and shows nothing when
        // the path is null.
        adapter.setOnItemClickListener(data -> {
            Intent it = new Intent(getActivity(), VideoPlayerActivity.class);
            it.putExtra("extra_path", data.getOrig_video_key());
            it.putExtra("extra_type", 1);
            startActivity(it);
        });
    }

    private void fetchData() {
        // Loading state: the spinner is on and the empty view stays hidden until a result arrives.
        mBinding.setShowProgress(true);
        mBinding.setShowEmpty(false);
        mDisposable.add(mViewModel.fetchVideoList(appointmentId).subscribe(response -> {
                    // A status of 0 counts as success. Any other status toasts the server message,
                    // if it has one, and shows the empty view.
                    if (response.getStatu() == 0) {
                        List<VideoListModel> data = response.getData().getVideoList();
                        adapter.setData(data);

                        mBinding.setShowProgress(false);
                        // An empty list still clears the spinner but shows the empty view.
                        if (data.size() > 0)
                            mBinding.setShowEmpty(false);
                        else
                            mBinding.setShowEmpty(true);

                    } else {

                        if (!TextUtils.isEmpty(response.getMsg()))
                            Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();

                        mBinding.setShowProgress(false);
                        mBinding.setShowEmpty(true);
                    }

                }
                , e -> {

                    // Errors end in the same empty state, and the error message is toasted when it
                    // has text.
                    mBinding.setShowProgress(false);
                    mBinding.setShowEmpty(true);

                    if (!TextUtils.isEmpty(e.getMessage()))
                        Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();

                }));

    }

    /**
     * Casts the host to AppCompatActivity to install the toolbar as its action bar, so this
     * fragment needs such a host. The back arrow hands off to the activity's back handling.
     */
    private void initToolbar(@NonNull View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("视频列表");
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cancels the pending request so its callbacks do not touch the binding after detach.
        mDisposable.dispose();
    }
}
