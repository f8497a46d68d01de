// Stand-in for AMap search SDK's DistrictSearch: finds areas of the stand-in's district data (LocalData) by name or adcode and answers on the main thread.
package com.amap.api.services.district;

import android.content.Context;

import com.amap.api.services.core.LocalData;

import java.util.ArrayList;

public class DistrictSearch {
    private DistrictSearchQuery query;
    private OnDistrictSearchListener listener;

    public DistrictSearch(Context context) {
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    /** Areas named by the keywords or starting with them, or with them as adcode; none for an empty query. */
    public void searchDistrictAnsy() {
        final String keywords = query == null ? null : query.keywords;
        final OnDistrictSearchListener target = listener;
        LocalData.post(() -> {
            ArrayList<DistrictItem> items = new ArrayList<>();
            for (LocalData.Area area : LocalData.areas()) {
                if (keywords != null && !keywords.isEmpty()
                        && (area.name.startsWith(keywords) || area.adcode.equals(keywords))) {
                    items.add(new DistrictItem(area.center));
                }
            }
            if (target != null) {
                target.onDistrictSearched(new DistrictResult(items));
            }
        });
    }

    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }
}
