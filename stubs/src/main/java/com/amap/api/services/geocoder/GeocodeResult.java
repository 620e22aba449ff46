// Stand-in for the AMap search SDK's com.amap.api.services.geocoder.GeocodeResult (forward geocoding is
// never asked for by the code; the type is needed by the listener).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
