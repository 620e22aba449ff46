// Stand-in for the AMap search SDK's com.amap.api.services.poisearch.PoiSearch (a server query). Matches
// the query against the stand-in's place list (StandInPlaces): keyword in name/address/district/area,
// category codes as prefixes of the place's type code ("12|10"), the city by code or name when no bound is
// set, else the places within the bound's radius (nearest first when asked). Pages start at 1. The
// result comes back on the main thread with code 1000, as the SDK's asynchronous call does.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.StandInPlaces;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PoiSearch {
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String query, String ctgr, String city) {
            this.queryString = query;
            this.category = ctgr;
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public void setPageSize(int size) {
            this.pageSize = size;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageNum(int num) {
            this.pageNum = num;
        }

        public int getPageNum() {
            return pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.range = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
        }

        public boolean isDistanceSort() {
            return distanceSort;
        }
    }

    /**
     * The context is ignored here, whereas the SDK needs it to send its server request.
     */
    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /**
     * Runs at once on the calling thread and declares no exception, whereas the SDK's searchPOI
     * makes a server request and can throw AMapException.
     */
    public PoiResult searchPOI() {
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem item : StandInPlaces.all()) {
            if (matches(item)) found.add(item);
        }
        if (bound != null && bound.isDistanceSort()) {
            Collections.sort(found, (a, b) -> Double.compare(
                    StandInPlaces.distance(bound.getCenter(), a.getLatLonPoint()),
                    StandInPlaces.distance(bound.getCenter(), b.getLatLonPoint())));
        }
        int size = Math.max(1, query.getPageSize());
        int page = Math.max(1, query.getPageNum());
        ArrayList<PoiItem> pageItems = new ArrayList<>();
        for (int i = (page - 1) * size; i < found.size() && i < page * size; i++) pageItems.add(found.get(i));
        return new PoiResult(query, pageItems, (found.size() + size - 1) / size);
    }

    public void searchPOIAsyn() {
        // The whole search runs on the calling thread before the post, so only the callback is
        // deferred; the SDK searches off the main thread and can report error codes as well as
        // success.
        PoiResult result = searchPOI();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
        });
    }

    private boolean matches(PoiItem item) {
        String keyword = query.getQueryString() == null ? "" : query.getQueryString().trim();
        if (!keyword.isEmpty() && !contains(item.getTitle(), keyword) && !contains(item.getSnippet(), keyword)
                && !contains(item.getAdName(), keyword) && !contains(item.getBusinessArea(), keyword)) {
            return false;
        }
        if (!TextUtils.isEmpty(query.getCategory())) {
            boolean typeMatch = false;
            for (String code : query.getCategory().split("\\|")) {
                if (!code.isEmpty() && item.getTypeCode().startsWith(code.trim())) typeMatch = true;
            }
            if (!typeMatch) return false;
        }
        if (bound != null) {
            return StandInPlaces.distance(bound.getCenter(), item.getLatLonPoint()) <= bound.getRange();
        }
        String city = query.getCity();
        return TextUtils.isEmpty(city) || city.equals(item.getCityCode()) || contains(item.getCityName(), city);
    }

    private static boolean contains(String text, String part) {
        return text != null && text.toLowerCase().contains(part.toLowerCase());
    }
}
