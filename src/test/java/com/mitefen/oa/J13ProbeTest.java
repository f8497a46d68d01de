package com.mitefen.oa;

import android.content.Intent;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.mitefen.oa.ui.activity.AMapActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class J13ProbeTest {
    @Test
    public void probe() throws Exception {
        Intent in = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AMapActivity.class);
        in.putExtra("FLAG_SALON_MAP", "30.2795,120.1423");
        AMapActivity a = Robolectric.buildActivity(AMapActivity.class, in).setup().get();
        for (int i = 0; i < 20; i++) { ShadowLooper.idleMainLooper(); Thread.sleep(20); }
        java.lang.reflect.Field f = AMapActivity.class.getDeclaredField("locationListener");
        f.setAccessible(true);
        System.out.println("PROBE listener=" + f.get(a));
        java.lang.reflect.Field m = AMapActivity.class.getDeclaredField("map");
        m.setAccessible(true);
        AMap map = (AMap) m.get(a);
        System.out.println("PROBE map=" + map + " markers=" + map.getMapScreenMarkers());
        final boolean[] fired = new boolean[2];
        map.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            public void onCameraChange(CameraPosition p) { fired[0] = true; }
            public void onCameraChangeFinish(CameraPosition p) { fired[1] = true; }
        });
        map.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(new LatLng(30.3, 120.2), 14)));
        map.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(new LatLng(30.3, 120.2), 14)));
        for (int i = 0; i < 20; i++) { ShadowLooper.idleMainLooper(); Thread.sleep(20); }
        System.out.println("PROBE camera fired=" + fired[0] + "," + fired[1] + " pos=" + map.getCameraPosition());
        Marker mk = map.addMarker(new MarkerOptions().position(new LatLng(30.3, 120.2)).title("x"));
        System.out.println("PROBE marker=" + mk + " id=" + (mk == null ? null : mk.getId()));
        if (mk != null) { mk.showInfoWindow(); }
        System.out.println("PROBE projection=" + map.getProjection());
    }
}
