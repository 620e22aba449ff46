/*
 * Shows a user's prize envelopes in a RecyclerView through ListAdapter, which diffs each submitted
 * list with diffCallback and rebinds only the rows that changed. Each row loads the prize image.
 * It also sets its mask and status overlays from the prize's status text, and forwards taps to the
 * listener supplied at construction.
 */
package com.fenvano.carwash.ui.promotions;

import android.support.annotation.NonNull;
import android.support.v7.recyclerview.extensions.ListAdapter;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.UserPrizeItem;
import com.fenvano.carwash.image.GlideHelper;

public class EnvelopeAdapter extends ListAdapter<UserPrizeItem, EnvelopeAdapter.EnvelopeItemViewHolder> {

    private final OnItemClickListener onItemClickListener;

    private static final DiffUtil.ItemCallback<UserPrizeItem> diffCallback = new DiffUtil.ItemCallback<UserPrizeItem>() {
        @Override
        public boolean areItemsTheSame(UserPrizeItem oldItem, UserPrizeItem newItem) {
            // Rows count as the same prize when their ids match; content equality through
            // UserPrizeItem.equals then decides whether an existing row is rebound.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(UserPrizeItem oldItem, UserPrizeItem newItem) {
            return oldItem.equals(newItem);
        }
    };

    EnvelopeAdapter(@NonNull OnItemClickListener onItemClickListener) {
        super(diffCallback);
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public EnvelopeAdapter.EnvelopeItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EnvelopeItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_envelope, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EnvelopeItemViewHolder holder, int position) {
        holder.bindToEnvelope(getItem(position));
        // The tap handler looks up getItem at tap time, using the holder's current adapter position.
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(getItem(adapterPosition));
            }
        });
    }


    static class EnvelopeItemViewHolder extends RecyclerView.ViewHolder {

        ImageView envelopeIv;
        View maskView;
        ImageView statusIv;

        EnvelopeItemViewHolder(View itemView) {
            super(itemView);
            envelopeIv = itemView.findViewById(R.id.envelopeIv);
            maskView = itemView.findViewById(R.id.maskView);
            statusIv = itemView.findViewById(R.id.statusIv);
        }

        void bindToEnvelope(UserPrizeItem userPrizeItem) {
            // A null item returns early and leaves the recycled row's image and overlays as its
            // previous binding set them.
            if (userPrizeItem == null) {
                return;
            }
            GlideHelper.with(itemView.getContext())
                    .load(userPrizeItem.getImageUrl())
                    .fitCenter()
                    .error(R.drawable.promotion_card_default)
                    .placeholder(R.drawable.promotion_card_default)
                    .into(envelopeIv);

            // Status text picks the overlays: "1" hides the mask and the status icon, "2" shows
            // both, and any other value or null shows the mask and hides the icon.
            if (userPrizeItem.getStatus() != null) {
                statusIv.setVisibility("2".equals(userPrizeItem.getStatus()) ? View.VISIBLE : View.GONE);
                switch (userPrizeItem.getStatus()) {
                    case "1":
                        maskView.setVisibility(View.GONE);
                        break;
                    case "2":
                        maskView.setVisibility(View.VISIBLE);
                        break;
                    default:
                        maskView.setVisibility(View.VISIBLE);
                }

            } else {
                maskView.setVisibility(View.VISIBLE);
                statusIv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Receives the UserPrizeItem of the tapped row; the constructor requires a non-null listener.
     */
    public interface OnItemClickListener {
        void onItemClick(UserPrizeItem userPrizeItem);
    }
}
