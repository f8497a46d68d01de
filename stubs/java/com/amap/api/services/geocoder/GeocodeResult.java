// Stand-in for AMap search SDK's GeocodeResult: named by the app's listener only; the stand-in geocodes in reverse only.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
