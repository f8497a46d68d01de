/*
 * A walking route overlay whose start and end markers come from the map route icon layout. Each
 * getter inflates a fresh layout, sets the start or end drawable on its icon, and turns the root
 * view into a marker with BitmapDescriptorFactory.fromView.
 */
package com.mitefen.oa.ui.route;

import android.content.Context;
import android.view.LayoutInflater;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.overlay.WalkRouteOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.mitefen.oa.R;
import com.mitefen.oa.databinding.MapRouteIconBinding;

public class WalkRouteMarkerOverlay extends WalkRouteOverlay {

    private Context context;

    public WalkRouteMarkerOverlay(Context context, AMap amap, WalkPath walkPath, LatLonPoint startPoint, LatLonPoint endPoint) {
        super(context, amap, walkPath, startPoint, endPoint);
        // The context is kept here because both marker getters need it for inflation.
        this.context = context;
    }


    @Override
    protected BitmapDescriptor getStartBitmapDescriptor() {
        MapRouteIconBinding widget = MapRouteIconBinding.inflate(LayoutInflater.from(context));
        widget.ivIcon.setImageResource(R.drawable.ic_map_route_start);
        new BitmapDescriptorFactory();
        // The view is turned into a bitmap at this call, after the icon has been set, so the
        // marker shows that drawable.
        return BitmapDescriptorFactory.fromView(widget.getRoot());
    }

    @Override
    protected BitmapDescriptor getEndBitmapDescriptor() {
        MapRouteIconBinding widget = MapRouteIconBinding.inflate(LayoutInflater.from(context));
        widget.ivIcon.setImageResource(R.drawable.ic_map_route_end);
        new BitmapDescriptorFactory();
        return BitmapDescriptorFactory.fromView(widget.getRoot());
    }

}
