// Stand-in for the AMap search SDK's com.amap.api.services.route.RideRouteResult (never asked for by the
// code; the type is needed by the listener).
package com.amap.api.services.route;

public class RideRouteResult {
}
