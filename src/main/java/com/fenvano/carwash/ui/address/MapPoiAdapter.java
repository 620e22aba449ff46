/*
 * Shows AMap POI search results as rows with title, snippet and, once a current position is known,
 * the straight-line distance to each POI. Results accumulate through setPoiItemList until
 * clearList empties them, and a row tap hands that row's PoiItem to the registered listener.
 */
package com.fenvano.carwash.ui.address;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.fenvano.carwash.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MapPoiAdapter extends RecyclerView.Adapter<com.fenvano.carwash.ui.address.MapPoiAdapter.MapPoiViewHolder> {
    List<PoiItem> poiItemList = new ArrayList<>();
    private final Context context;
    private OnItemClickListener onItemClickListener;
    private LatLng currentLatLng;

    public MapPoiAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setPoiItemList(ArrayList<PoiItem> list) {
        // Appends to the items already held rather than replacing them; call clearList first to
        // show a fresh result set.
        poiItemList.addAll(list);
        notifyDataSetChanged();
    }

    public void clearList() {
        poiItemList.clear();
        notifyDataSetChanged();
    }

    @Override
    public com.fenvano.carwash.ui.address.MapPoiAdapter.MapPoiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new com.fenvano.carwash.ui.address.MapPoiAdapter.MapPoiViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.poi_item, parent, false));
    }

    @Override
    public void onBindViewHolder(com.fenvano.carwash.ui.address.MapPoiAdapter.MapPoiViewHolder holder, int position) {
        PoiItem poiItem = poiItemList.get(position);
        holder.name.setText(poiItem.getTitle());
        holder.address.setText(poiItem.getSnippet());
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(poiItem);
            }
        });
        // Distance text is set only when a current position exists; setCurrentLatLng does not
        // notify, so rows pick the position up at their next bind.
        if (currentLatLng != null) {
            // Straight-line distance in metres between the current position and the POI's
            // coordinates.
            float distance = AMapUtils.calculateLineDistance(currentLatLng, new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude()));
            holder.distance.setText(distanceFormat(distance));
        }
    }

    private String distanceFormat(float distance) {
        // Above 1000 m the text is kilometres with one decimal, e.g. 1500 gives 1.5千米; at or below
        // 1000 it is whole metres, e.g. 1000 gives 1000米 and 850.4 gives 850米.
        if (distance > 1000) {
            return String.format(Locale.CHINA, "%.1f千米", distance / 1000);
        } else {
            return String.format(Locale.CHINA, "%.0f米", distance);
        }
    }

    public void setCurrentLatLng(LatLng latLng) {
        this.currentLatLng = latLng;
    }

    @Override
    public int getItemCount() {
        return poiItemList.size();
    }

    static class MapPoiViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView name;
        TextView address;
        TextView distance;
        ImageView marker;

        public MapPoiViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            name = itemView.findViewById(R.id.name);
            address = itemView.findViewById(R.id.address);
            distance = itemView.findViewById(R.id.distance);
            marker = itemView.findViewById(R.id.marker);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(PoiItem poiItem);
    }

}
