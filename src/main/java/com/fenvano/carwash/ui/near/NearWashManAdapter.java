/*
 * Lists nearby workers in a RecyclerView, with one extra footer row that reports the load state.
 * The washer rows come from ListAdapter's diffed list, and getItemCount adds one for the footer.
 * getItemViewType marks that last position as the footer and uses layout ids as view types, so
 * onCreateViewHolder can inflate straight from them. The activity pushes each OperationResult
 * through setNetworkState, which rebinds only the footer. Each washer row shows the straight-line
 * distance from the position stored on that WashMan to the washer's own coordinates.
 */
package com.fenvano.carwash.ui.near;

import android.support.annotation.NonNull;
import android.support.v7.recyclerview.extensions.ListAdapter;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.WashMan;
import com.fenvano.carwash.image.GlideHelper;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.util.StringUtils;

import java.util.Locale;

/**
 * 附近车博士列表适配器
 */

public class NearWashManAdapter extends ListAdapter<WashMan,RecyclerView.ViewHolder> {
    /**
     * Two rows are the same washer when their user ids match. Content is compared with
     * WashMan.equals, so a changed washer is rebound in place rather than removed and re-added.
     */
    private static DiffUtil.ItemCallback<WashMan> diffCallback
            = new DiffUtil.ItemCallback<WashMan>() {
        @Override
        public boolean areItemsTheSame(WashMan oldItem, WashMan newItem) {
            return oldItem.getUserid() == newItem.getUserid();
        }

        @Override
        public boolean areContentsTheSame(WashMan oldItem, WashMan newItem) {
            return oldItem.equals(newItem);
        }
    };

    private OperationResult networkState;
    /**
     * The footer is always the last position, so notifying getItemCount() - 1 rebinds just the
     * footer. With an empty list that position is 0.
     */
    public void setNetworkState(OperationResult networkState) {
        this.networkState = networkState;
        notifyItemChanged(getItemCount() - 1);
    }

    public NearWashManAdapter() {
        super(diffCallback);
    }

    /**
     * viewType is a layout id returned by getItemViewType; any other value throws.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case R.layout.item_near_wash_man:
                return new NearWashManViewHolder(
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.item_near_wash_man,parent,false));
            case R.layout.footer_near_wash_man:
                return new FooterViewHolder(
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.footer_near_wash_man, parent, false));
            default:
                throw new IllegalArgumentException("unknown viewType");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NearWashManViewHolder) {
            ((NearWashManViewHolder) holder).bindToWashMan(getItem(position));
        } else if (holder instanceof FooterViewHolder) {
            // Until the first status arrives, the footer keeps its inflated look.
            if (networkState != null) {
                ((FooterViewHolder) holder).bindToNetworkState(networkState);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer, so the count is never below 1 and the footer shows even
        // when the list is empty.
        return super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: three washers give a count of 4. Positions 0 to 2 are washers and 3 is the
        // footer, so getItem is only called for positions below the footer.
        if (position == getItemCount() - 1) {
            return R.layout.footer_near_wash_man;
        } else {
            return R.layout.item_near_wash_man;
        }
    }

    private class NearWashManViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;
        TextView distanceTv;
        ImageView avatarImg;
        AppCompatRatingBar ratingBar;
        NearWashManViewHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.nameTv);
            distanceTv = itemView.findViewById(R.id.distanceTv);
            avatarImg = itemView.findViewById(R.id.avatarImg);
            ratingBar = itemView.findViewById(R.id.ratingBar);
        }

        void bindToWashMan(WashMan washMan) {
            nameTv.setText(String.format(Locale.CHINA, "%s车博士",
                    StringUtils.nullToEmpty(washMan.getRealName())));
            // calculateLineDistance returns metres between the stored garage position and the
            // washer. The ViewModel sets the garage position to the requested location before the
            // list is posted.
            LatLng washerPosition = new LatLng(washMan.getLatitude(),washMan.getLongitude());
            float distance = AMapUtils.calculateLineDistance(washMan.getGaragePosition(),
                    washerPosition);
            // Html.fromHtml renders the font tag, so only the distance text is coloured.
            String distanceText = String.format(Locale.CHINA, "距离您的爱车<font color=#21ab4f>%s</font>",
                    distanceFormat(distance));
            distanceTv.setText(Html.fromHtml(distanceText));
            GlideHelper.with(itemView.getContext()).load(washMan.getAuthAvator())
                    .placeholder(R.drawable.wash_man_default_avatar)
                    .error(R.drawable.wash_man_default_avatar)
                    .circleCrop()
                    .into(avatarImg);
            ratingBar.setRating(washMan.getRating());
        }

        /**
         * Distances above 1000 metres show as kilometres with two decimals, otherwise as whole
         * metres. For example, 1234.5 gives "1.23千米", 850.4 gives "850米", and exactly 1000 gives
         * "1000米".
         */
        private String distanceFormat(float distance) {
            if (distance > 1000) {
                return String.format(Locale.CHINA,"%.2f千米",distance / 1000.0);
            } else {
                return String.format(Locale.CHINA, "%.0f米", distance);
            }
        }
    }

    private class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView nomoreTv;
        FooterViewHolder(View itemView) {
            super(itemView);
            nomoreTv = itemView.findViewById(R.id.nomoreTv);
        }

        /**
         * RUNNING hides the text. SUCCESS shows the end-of-list note, and FAILED shows a prompt to
         * pull down and retry. Any other status leaves the view as it was.
         */
        void bindToNetworkState(@NonNull OperationResult networkState) {
            switch (networkState.getStatus()) {
                case RUNNING:
                    nomoreTv.setVisibility(View.GONE);
                    break;
                case SUCCESS:
                    nomoreTv.setVisibility(View.VISIBLE);
                    nomoreTv.setText("附近没有更多的车博士了");
                    break;
                case FAILED:
                    nomoreTv.setVisibility(View.VISIBLE);
                    nomoreTv.setText("获取附近车博士失败，请下拉刷新重试");
                    break;
            }
        }
    }
}
