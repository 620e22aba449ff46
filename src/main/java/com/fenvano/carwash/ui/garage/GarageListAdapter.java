/*
 * RecyclerView adapter that shows Garage rows followed by one extra footer row for adding a
 * garage. ListAdapter diffs each submitted list with diffCallback. getItemCount adds one slot and
 * getItemViewType gives the last position the footer layout, so creating and binding branch on
 * layout ids used as view types. Row clicks, long clicks and footer clicks go to listeners the
 * activity sets, and an unset listener is simply skipped.
 */
package com.fenvano.carwash.ui.garage;

import android.support.annotation.NonNull;
import android.support.v7.recyclerview.extensions.ListAdapter;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.Garage;
import com.fenvano.carwash.image.GlideHelper;

import java.util.Locale;

public class GarageListAdapter extends ListAdapter<Garage, RecyclerView.ViewHolder>{

    private OnItemClickListener onItemClickListener;
    private OnGarageItemLongClickListener onGarageItemLongClickListener;
    private OnGarageAddClickListener onGarageAddClickListener;

    /**
     * Rows count as the same item when their car ids match, and are rebound only when equals
     * reports a difference. A field that bindToGarage shows, such as the selected flag, therefore
     * redraws only if Garage.equals compares it.
     */
    private static final DiffUtil.ItemCallback<Garage> diffCallback = new DiffUtil.ItemCallback<Garage>() {
        @Override
        public boolean areItemsTheSame(Garage oldItem, Garage newItem) {
            return oldItem.getCarId() == newItem.getCarId();
        }

        @Override
        public boolean areContentsTheSame(Garage oldItem, Garage newItem) {
            return oldItem.equals(newItem);
        }
    };

    public GarageListAdapter() {
        super(diffCallback);
    }

    public void setOnGarageAddClickListener(OnGarageAddClickListener onGarageAddClickListener) {
        this.onGarageAddClickListener = onGarageAddClickListener;
    }

    public void setOnGarageItemLongClickListener(OnGarageItemLongClickListener onGarageItemLongClickListener) {
        this.onGarageItemLongClickListener = onGarageItemLongClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Layout resource ids double as view types, matching what getItemViewType returns; any
        // other value throws.
        switch (viewType) {
            case R.layout.footer_garage:
                return new GarageFooterViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.footer_garage, viewGroup, false));
            case R.layout.item_garage:
                return new GarageItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_garage, viewGroup, false));
        }
        throw new IllegalArgumentException("unknown viewType");
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GarageItemViewHolder) {
            // Positions before the footer index map one to one onto the submitted list, so the
            // adapter position is used directly.
            Garage item = getItem(position);
            final GarageListAdapter adapter = this;
            ((GarageItemViewHolder) holder).bindToGarage(item);
            // The listener fields are read when the click happens, not at bind time, so a listener
            // set after binding still takes effect.
            holder.itemView.setOnLongClickListener(v -> {
                if (adapter.onGarageItemLongClickListener != null) {
                    adapter.onGarageItemLongClickListener.onLongClick(item);
                }
                // Returning true consumes the long press, so the row's click listener does not
                // fire as well.
                return true;
            });

            holder.itemView.setOnClickListener(v -> {
                if (adapter.onItemClickListener != null) {
                    adapter.onItemClickListener.onItemClick(item);
                }
            });
        } else if (holder instanceof GarageFooterViewHolder) {
            final GarageListAdapter adapter = this;
            holder.itemView.setOnClickListener(v -> {
                if (adapter.onGarageAddClickListener != null) {
                    adapter.onGarageAddClickListener.onAdd();
                }
            });

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 garages getItemCount is 4, so position 3 is the footer and positions 0
        // to 2 are garages. With an empty list, position 0 is the footer alone.
        if (position == getItemCount() - 1) {
            return R.layout.footer_garage;
        } else {
            return R.layout.item_garage;
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer, so the count is never below 1, even before any list is
        // submitted.
        return super.getItemCount() + 1;
    }

    private class GarageItemViewHolder extends RecyclerView.ViewHolder {


        ImageView picture;
        TextView carTypeTv;
        TextView carNoTv;
        TextView carEngineTv;
        TextView carIdCodeTv;
        ImageView selectedImage;

        public GarageItemViewHolder(View itemView) {
            super(itemView);
            carTypeTv = itemView.findViewById(R.id.car_type);
            carNoTv = itemView.findViewById(R.id.car_no);
            carEngineTv = itemView.findViewById(R.id.engineTv);
            carIdCodeTv = itemView.findViewById(R.id.carIdCodeTv);
            selectedImage = itemView.findViewById(R.id.selectedImage);
            picture = itemView.findViewById(R.id.picture);
        }

        void bindToGarage(Garage item) {

            // The same placeholder covers both loading and failed loads, and the image is cropped
            // to a circle.
            GlideHelper.with(itemView.getContext()).load(item.getPicture())
                    .placeholder(R.drawable.card_circle_placeholder)
                    .error(R.drawable.card_circle_placeholder)
                    .circleCrop()
                    .into(picture);

            // The check mark follows the selected flag that GarageViewModel.getGarages sets
            // against the current garage.
            if (item.isSelected()) {
                selectedImage.setVisibility(View.VISIBLE);
            } else {
                selectedImage.setVisibility(View.GONE);
            }

            carTypeTv.setText(String.format(Locale.CHINA, "车型：%s", item.getCarTypeName()));
            carNoTv.setText(String.format(Locale.CHINA, "车牌号码：%s", item.getLicensePlate()));
            // An empty or null engine number or frame number shows a "not filled yet" text instead
            // of a blank label.
            carEngineTv.setText(String.format(Locale.CHINA, "发动机号：%s", TextUtils.isEmpty(item.getCarEngineNo()) ? "暂未填写" : item.getCarEngineNo()));
            carIdCodeTv.setText(String.format(Locale.CHINA, "车架号码：%s", TextUtils.isEmpty(item.getCarIdCode()) ? "暂未填写" : item.getCarIdCode()));
        }
    }

    private class GarageFooterViewHolder extends RecyclerView.ViewHolder {
        public GarageFooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnGarageAddClickListener {
        void onAdd();
    }

    public interface OnGarageItemLongClickListener {
        void onLongClick(Garage item);
    }

    public interface OnItemClickListener {
        void onItemClick(Garage item);
    }
}
