/*
 * Binds a list of map points of interest to RecyclerView rows, and each row shows an optional
 * section header, a name, an address line and the straight-line distance from the current
 * position. Callers replace the rows with setPoiItemList or clearList and set the position with
 * setCurrentLatLng. The click listener they register receives the row's underlying PoiItem. The
 * adapter keeps its own list, so later changes to the caller's list do not reach the rows until
 * setPoiItemList is called again.
 */
package com.fenvano.carwash.ui.home;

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
import com.fenvano.carwash.bean.HomePoiItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HomeMapPoiAdapter extends RecyclerView.Adapter<HomeMapPoiAdapter.MapPoiViewHolder> {

    private LatLng currentLatLng;
    /**
     * Owned by the adapter: setPoiItemList empties it and copies the given items in, then redraws
     * all rows.
     */
    private List<HomePoiItem> poiItemList = new ArrayList<>();

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setPoiItemList(List<HomePoiItem> poiItemList) {
        this.poiItemList.clear();
        this.poiItemList.addAll(poiItemList);
        notifyDataSetChanged();
    }

    public void clearList() {
        poiItemList.clear();
        notifyDataSetChanged();
    }

    @Override
    public MapPoiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MapPoiViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_poi_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MapPoiViewHolder holder, int position) {
        HomePoiItem item = poiItemList.get(position);

        // Holders are recycled, so the header must be hidden explicitly on non-header rows, or a
        // reused header row would keep its text.
        if (item.isHeader()) {
            holder.headerTv.setVisibility(View.VISIBLE);
            holder.headerTv.setText(item.isRecommandAddress() ? "常用地址" : "附近地址");
        } else {
            holder.headerTv.setVisibility(View.GONE);
        }

        PoiItem poiItem = item.getPoiItem();
        // Recommended addresses use the snippet as the name and the contact info as the second
        // line; nearby results use the title and the snippet.
        if (item.isRecommandAddress()) {
            holder.name.setText(poiItem.getSnippet());
            holder.address.setText(item.getContactInfo());
        } else {
            holder.name.setText(poiItem.getTitle());
            holder.address.setText(poiItem.getSnippet());
        }

        // The listener field is read when the click happens, so a listener set after binding still
        // receives clicks.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(poiItem);
        });

        // Without a current position the distance view is left as it was.
        if (currentLatLng != null) {
            float distanceValue = AMapUtils.calculateLineDistance(currentLatLng,
                    new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude()));
            holder.distance.setText(distanceFormat(distanceValue));
        }
    }

    /**
     * Distances above 1000 metres are shown in kilometres with one decimal, and anything else in
     * whole metres. For example, 1530 gives "1.5千米", 1000 gives "1000米" because the test is
     * strictly greater, and 850.4 gives "850米".
     */
    private String distanceFormat(float distanceValue) {
        String value;
        if (distanceValue > 1000) {
            value = String.format(Locale.CHINA, "%.1f千米", (distanceValue / 1000));
        } else {
            value = String.format(Locale.CHINA, "%.0f米", distanceValue);
        }
        return value;
    }

    /**
     * No redraw is triggered here, so the new position applies only to rows bound afterwards.
     */
    public void setCurrentLatLng(LatLng currentLatLng) {
        this.currentLatLng = currentLatLng;
    }

    @Override
    public int getItemCount() {
        return poiItemList.size();
    }

    /**
     * Looks each child view up once per holder so binding doesn't repeat findViewById.
     */
    static class MapPoiViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        TextView name;
        TextView address;
        TextView distance;
        ImageView marker;
        TextView headerTv;

        public MapPoiViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            name = itemView.findViewById(R.id.name);
            address = itemView.findViewById(R.id.address);
            distance = itemView.findViewById(R.id.distance);
            marker = itemView.findViewById(R.id.marker);
            headerTv = itemView.findViewById(R.id.headerTv);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(PoiItem poiItem);
    }
}
