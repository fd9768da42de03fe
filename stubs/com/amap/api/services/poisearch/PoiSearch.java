// Stand-in for the AMap search SDK (com.amap.api:search): searches the places of the stand-in place
// service (Places) by keyword and city, or around a centre; the answer comes on the main thread with
// code 1000, AMap's success code.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    public static final int SUCCESS = 1000;
    /** AMap's code for a query with neither keyword nor bound. */
    public static final int INVALID_PARAMS = 1802;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        private final String keyword;
        private final String city;
        private int pageSize = 20;
        private int pageNum;
        private boolean distanceSort;

        /** category is AMap's type filter; every place of the stand-in fits any category. */
        public Query(String keyword, String category, String city) {
            this.keyword = keyword == null ? "" : keyword;
            this.city = city == null ? "" : city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setDistanceSort(boolean distanceSort) {
            this.distanceSort = distanceSort;
        }
    }

    public static class SearchBound {
        private final LatLonPoint centre;
        private final int radius;

        public SearchBound(LatLonPoint centre, int radiusInMeters) {
            this.centre = centre;
            this.radius = radiusInMeters;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final int code = query.keyword.isEmpty() && bound == null ? INVALID_PARAMS : SUCCESS;
        final PoiResult result = new PoiResult(code == SUCCESS ? page(search()) : new ArrayList<>());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onPoiSearched(result, code);
            }
        });
    }

    /** Places inside the bound whose name or address holds the keyword, in the city; nearest first when asked. */
    private List<PoiItem> search() {
        List<PoiItem> found = new ArrayList<>();
        List<PoiItem> candidates = bound != null && query.distanceSort ? Places.near(bound.centre, bound.radius) : Places.all();
        for (PoiItem place : candidates) {
            boolean named = place.getTitle().contains(query.keyword) || place.getSnippet().contains(query.keyword);
            boolean inCity = TextUtils.isEmpty(query.city) || query.city.equals(place.getCityName());
            boolean inBound = bound == null || Places.distance(bound.centre, place.getLatLonPoint()) <= bound.radius;
            if (named && inCity && inBound) {
                found.add(place);
            }
        }
        return found;
    }

    /** Pages count from 1, as in AMap; 0 reads as the first. */
    private List<PoiItem> page(List<PoiItem> found) {
        int from = Math.min((Math.max(query.pageNum, 1) - 1) * query.pageSize, found.size());
        return found.subList(from, Math.min(from + query.pageSize, found.size()));
    }
}
