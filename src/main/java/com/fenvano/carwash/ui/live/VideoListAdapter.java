/*
 * Binds a list of video records to RecyclerView rows through data binding and reports row taps to
 * one optional listener. The adapter keeps its own list, so setData replaces the whole content and
 * redraws every row.
 */
package com.fenvano.carwash.ui.live;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.VideoListModel;
import com.fenvano.carwash.databinding.VideoListItemBinding;

import java.util.ArrayList;
import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoListViewHolder> {

    private Context mContext;
    private List<VideoListModel> mData = new ArrayList<>();

    private OnItemClickListener onItemClickListener;

    public VideoListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Elements are copied into the adapter's list, so later changes to the caller's list do not
     * show until setData is called again.
     */
    public void setData(List<VideoListModel> data) {
        this.mData.clear();
        this.mData.addAll(data);
        notifyDataSetChanged();

    }

    @Override
    public VideoListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VideoListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_video_list_layout, parent, false);
        return new VideoListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(VideoListViewHolder holder, int position) {
        VideoListModel model = mData.get(position);
        holder.mBinding.setVideo(model);
        // The listener is looked up at tap time, so setting it after rows are bound still works.
        // With no listener set, taps do nothing.
        holder.mBinding.getRoot().setOnClickListener(v -> {
            if (onItemClickListener != null)
                onItemClickListener.onItemClick(model);
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Keeps the binding so each rebind only swaps the video model.
     */
    static class VideoListViewHolder extends RecyclerView.ViewHolder {
        final VideoListItemBinding mBinding;

        public VideoListViewHolder(VideoListItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        onItemClickListener = l;
    }

    interface OnItemClickListener {
        void onItemClick(VideoListModel model);
    }
}
