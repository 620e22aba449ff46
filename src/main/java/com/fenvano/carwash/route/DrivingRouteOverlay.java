package com.fenvano.carwash.route;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;

import java.util.List;

/**
 * Puts a driving route on the map: a marker at the start, one at the end (the car), and, while
 * node icons are visible, one at each pass-through point. setMarkerInfo shows two lines of text
 * in an info window at the end point.
 * The map classes on the class path (the AMap stand-in) have no polylines, circles or bounds, so
 * the route line itself, the colourful (traffic) line and the end circle are not drawn, and
 * zoomToSpan centres the camera between start and end at the current zoom.
 */
public class DrivingRouteOverlay {

    private final AMap aMap;
    private final LatLng startPoint;
    private final LatLng endPoint;
    private final List<LatLonPoint> throughPointList;
    private boolean nodeIconVisible = true;
    private boolean colorfulLine;

    public DrivingRouteOverlay(Context context, AMap aMap, DrivePath path, LatLonPoint start,
                               LatLonPoint end, List<LatLonPoint> throughPointList) {
        this.aMap = aMap;
        this.startPoint = toLatLng(start);
        this.endPoint = toLatLng(end);
        this.throughPointList = throughPointList;
    }

    public void setNodeIconVisible(boolean visible) {
        this.nodeIconVisible = visible;
    }

    public void setColorfulLine(boolean colorfulLine) {
        this.colorfulLine = colorfulLine;
    }

    public void addToMap() {
        aMap.addMarker(new MarkerOptions().position(startPoint).title("起点"));
        aMap.addMarker(new MarkerOptions().position(endPoint).title("终点"));
        if (nodeIconVisible && throughPointList != null) {
            for (LatLonPoint point : throughPointList) {
                aMap.addMarker(new MarkerOptions().position(toLatLng(point)).title("途经点"));
            }
        }
    }

    public void addEndCircle() {
        // No circle overlay in the map classes available.
    }

    public void zoomToSpan() {
        LatLng center = new LatLng((startPoint.latitude + endPoint.latitude) / 2,
                (startPoint.longitude + endPoint.longitude) / 2);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(center, aMap.getCameraPosition().zoom));
    }

    public void setMarkerInfo(String title, String snippet) {
        // The stand-in Marker cannot change its title, so the info goes on a marker of its own at
        // the end point.
        Marker infoMarker = aMap.addMarker(new MarkerOptions().position(endPoint).title(title).snippet(snippet));
        infoMarker.showInfoWindow();
    }

    private static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
