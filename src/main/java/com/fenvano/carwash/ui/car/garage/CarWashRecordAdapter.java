/*
 * Shows one car's wash appointment history as a list, with a car header row on top and a loading
 * footer at the bottom. The owning screen pushes data in through setGarage, setList and
 * setLoadingStatus, and each setter triggers a refresh. Positions come only from the record count,
 * so the header is always position 0 and the footer is always the last position. Records are
 * appended page by page rather than replaced. A tap on the header image is forwarded to an
 * optional listener with the current garage.
 */
package com.fenvano.carwash.ui.car.garage;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.AppointmentQueryBean;
import com.fenvano.carwash.databinding.AppointmentItemBinding2;
import com.fenvano.carwash.databinding.GarageBinding2;
import com.fenvano.carwash.databinding.TimeLineFooterBinding;
import com.fenvano.carwash.persistence.entity.GarageEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CarWashRecordAdapter extends RecyclerView.Adapter {
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; they only
     * need to differ from each other.
     */
    private static final int HEADER = 1;
    private static final int BODY = 2;
    private static final int FOOTER = 3;

    /**
     * Holds every page passed to setList; record i is shown at adapter position i + 1 because
     * position 0 is the header.
     */
    private List<AppointmentQueryBean.AppointmentItem> list = new ArrayList<>();
    private GarageEntity garage;

    /**
     * Footer state read when the footer is bound. 1 shows the progress bar, 2 shows the no-data
     * text, and 3 shows the empty text and hides the rest. Any other value, including the initial
     * 4, hides both the progress bar and the no-data text.
     */
    private int loadingStatus = 4;

    private OnPictureOrderClickListener onPictureOrderClickListener;

    public CarWashRecordAdapter() {
    }

    public void setOnPictureOrderClickListener(OnPictureOrderClickListener onPictureOrderClickListener) {
        this.onPictureOrderClickListener = onPictureOrderClickListener;
    }

    public void setLoadingStatus(int loadingStatus) {
        this.loadingStatus = loadingStatus;
        // The footer is always the last position, so only that row is rebound instead of the whole
        // list.
        notifyItemChanged(getItemCount() - 1);
    }

    public void setList(List<AppointmentQueryBean.AppointmentItem> list) {
        // Appends rather than replaces, so calling it once per loaded page builds up the full
        // history in load order.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void setGarage(GarageEntity garage) {
        this.garage = garage;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, which only ever returns HEADER, BODY or FOOTER.
        switch (viewType) {
            case HEADER:
                GarageBinding2 headerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.garage_details_header, parent, false);
                return new WashRecordHeaderViewHolder(headerBinding);
            case BODY:
                AppointmentItemBinding2 bodyBinding =  DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.wash_car_record_item, parent, false);
                return new WashRecordBodyViewHolder(bodyBinding);
            case FOOTER:
                TimeLineFooterBinding footerBinding =  DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.car_wash_record_footer, parent, false);
                return new WashRecordFooterViewHolder(footerBinding);
            default:
                return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is checked first, so with an empty list (count 2) position 0 is the header
        // and position 1 is the footer. With 3 records the count is 5, positions 1 to 3 are bodies
        // and position 4 is the footer.
        if (position == 0) {
            return HEADER;
        } else if (position == getItemCount() - 1) {
            return FOOTER;
        } else {
            return BODY;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof WashRecordBodyViewHolder) {
            WashRecordBodyViewHolder viewHolder = (WashRecordBodyViewHolder)holder;
            // Only the row at position 1, the first record in the list, is flagged as current.
            viewHolder.binding.setIsCurrent(position == 1);
            // Shifts by one to skip the header, so position 1 maps to list index 0.
            AppointmentQueryBean.AppointmentItem item = list.get(position - 1);
            viewHolder.binding.setAppointmentItem(item);
            // The appointment time is read as epoch milliseconds and rendered as the time, a line
            // break, then the date, in the device's default time zone.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm\nyyyy-MM-dd", Locale.CHINA);
            viewHolder.binding.setTimeValue(simpleDateFormat.format(new Date(item.getAppointmentTime())));
        } else if (holder instanceof WashRecordHeaderViewHolder) {
            // Until setGarage is called the header stays unbound; the full refresh in setGarage
            // binds it later.
            if (garage != null) {
                WashRecordHeaderViewHolder viewHolder = (WashRecordHeaderViewHolder)holder;
                viewHolder.binding.setGarage(garage);
                // Applies the garage to the views immediately rather than on the next frame, so
                // the header shows the data during this bind pass.
                viewHolder.binding.executePendingBindings();
                // The listener reads the garage field when tapped, so it passes the most recently
                // set garage.
                viewHolder.binding.secondaryImage.setOnClickListener(v -> {
                    if (onPictureOrderClickListener != null) {
                        onPictureOrderClickListener.onNavReserveOrder(garage);
                    }
                });
            }
        } else if (holder instanceof WashRecordFooterViewHolder) {
            // emptyText and noMoreDataLayout are reset first; case 3 is the only one that changes
            // them afterwards, and each case then sets the remaining footer views.
            WashRecordFooterViewHolder footerHolder = (WashRecordFooterViewHolder)holder;
            footerHolder.binding.emptyText.setVisibility(View.GONE);
            footerHolder.binding.noMoreDataLayout.setVisibility(View.VISIBLE);
            switch (loadingStatus) {
                case 1:
                    footerHolder.binding.noDataText.setVisibility(View.GONE);
                    footerHolder.binding.progress.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    footerHolder.binding.noDataText.setVisibility(View.VISIBLE);
                    footerHolder.binding.progress.setVisibility(View.GONE);
                    break;
                case 3:
                    footerHolder.binding.noDataText.setVisibility(View.GONE);
                    footerHolder.binding.emptyText.setVisibility(View.VISIBLE);
                    footerHolder.binding.noMoreDataLayout.setVisibility(View.GONE);
                    footerHolder.binding.progress.setVisibility(View.GONE);
                    break;
                default:
                    footerHolder.binding.noDataText.setVisibility(View.GONE);
                    footerHolder.binding.progress.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size() + 2; // 1 for header, 1 for footer
    }

    /**
     * Callback fired when the header's secondary image is tapped, handing over the garage
     * currently shown.
     */
    public interface OnPictureOrderClickListener {
        void onNavReserveOrder(GarageEntity garage);
    }

    static class WashRecordHeaderViewHolder extends RecyclerView.ViewHolder {
        final GarageBinding2 binding;

        public WashRecordHeaderViewHolder(GarageBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class WashRecordBodyViewHolder extends RecyclerView.ViewHolder {
        final AppointmentItemBinding2 binding;

        public WashRecordBodyViewHolder(AppointmentItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class WashRecordFooterViewHolder extends RecyclerView.ViewHolder {
        private final TimeLineFooterBinding binding;

        public WashRecordFooterViewHolder(TimeLineFooterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
