// Stand-in for AMap location SDK 1.x LocationManagerProxy: reports the device's last known fix (else system property amap.stub.location=lat,lng, else Hangzhou) on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class LocationManagerProxy {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<AMapLocationListener, Runnable> updates = new HashMap<>();

    private LocationManagerProxy(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Like the SDK, answers null rather than throwing when no proxy can be made (no context). */
    public static LocationManagerProxy getInstance(Context context) {
        return context == null ? null : new LocationManagerProxy(context);
    }

    /** Reports a fix at once, then every minTime ms; minTime <= 0 reports once. */
    public void requestLocationData(final String provider, final long minTime, float minDistance,
                                    final AMapLocationListener listener) {
        removeUpdates(listener);
        Runnable update = new Runnable() {
            @Override
            public void run() {
                listener.onLocationChanged(locate(provider));
                if (updates.get(listener) == this) {
                    if (minTime > 0) {
                        handler.postDelayed(this, minTime);
                    } else {
                        updates.remove(listener);
                    }
                }
            }
        };
        updates.put(listener, update);
        handler.post(update);
    }

    public void removeUpdates(AMapLocationListener listener) {
        Runnable update = updates.remove(listener);
        if (update != null) {
            handler.removeCallbacks(update);
        }
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        updates.clear();
    }

    private AMapLocation locate(String provider) {
        Location last = null;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            for (String name : manager.getAllProviders()) {
                try {
                    Location l = manager.getLastKnownLocation(name);
                    if (l != null && (last == null || l.getTime() > last.getTime())) {
                        last = l;
                    }
                } catch (SecurityException e) {
                    // no location permission: fall back to the setting
                }
            }
        }
        if (last != null) {
            return new AMapLocation(provider, last.getLatitude(), last.getLongitude());
        }
        String[] setting = System.getProperty("amap.stub.location", "30.28,120.15").split(",");
        return new AMapLocation(provider, Double.parseDouble(setting[0].trim()), Double.parseDouble(setting[1].trim()));
    }
}
