// Part of the stand-in for the AMap search SDK (a server): the small list of places that the stand-in
// PoiSearch, GeocodeSearch and RouteSearch answer from. Not an AMap class.
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Each call to all builds new PoiItems from the table, so callers may change them freely; nearest
 * compares them by the same haversine distance and keeps the earliest row on ties.
 */
public final class StandInPlaces {
    // id, title, address, type code, province, city, city code, district, business area, lat, lng
    private static final String[][] PLACES = {
            {"B0FFSZ0001", "深圳市民中心", "福中三路", "190000", "广东省", "深圳市", "0755", "福田区", "莲花", "22.543099", "114.057868"},
            {"B0FFSZ0002", "华润万象城", "宝安南路1881号", "060101", "广东省", "深圳市", "0755", "罗湖区", "大剧院", "22.537530", "114.111700"},
            {"B0FFSZ0003", "深圳君悦酒店", "宝安南路1881号", "100101", "广东省", "深圳市", "0755", "罗湖区", "大剧院", "22.537800", "114.112300"},
            {"B0FFSZ0004", "东门步行街", "东门中路", "060000", "广东省", "深圳市", "0755", "罗湖区", "东门", "22.547300", "114.121800"},
            {"B0FFSZ0005", "国贸大厦", "人民南路3002号", "170100", "广东省", "深圳市", "0755", "罗湖区", "国贸", "22.540700", "114.118800"},
            {"B0FFSZ0006", "百花园小区", "百花二路", "120302", "广东省", "深圳市", "0755", "福田区", "园岭", "22.549500", "114.093300"},
            {"B0FFSZ0007", "中信城市广场", "深南中路1095号", "060101", "广东省", "深圳市", "0755", "福田区", "华强北", "22.540500", "114.096800"},
            {"B0FFSZ0011", "东海花园", "香蜜湖路", "120302", "广东省", "深圳市", "0755", "福田区", "香蜜湖", "22.540200", "114.027500"},
            {"B0FFSZ0012", "中海华庭", "福华路", "120302", "广东省", "深圳市", "0755", "福田区", "会展中心", "22.535600", "114.062100"},
            {"B0FFSZ0008", "香蜜湖一号", "香梅路", "120302", "广东省", "深圳市", "0755", "福田区", "香蜜湖", "22.552300", "114.026300"},
            {"B0FFSZ0009", "海岸城购物中心", "文心五路33号", "060101", "广东省", "深圳市", "0755", "南山区", "后海", "22.517200", "113.936600"},
            {"B0FFSZ0010", "深圳湾科技生态园", "高新南十道", "170100", "广东省", "深圳市", "0755", "南山区", "科技园", "22.527700", "113.947400"},
            {"B0FFGZ0001", "天河城", "天河路208号", "060101", "广东省", "广州市", "020", "天河区", "天河路", "23.132100", "113.322600"},
            {"B0FFGZ0002", "珠江新城花城汇", "花城大道", "060101", "广东省", "广州市", "020", "天河区", "珠江新城", "23.119500", "113.324800"},
            {"B0FFBJ0001", "国贸商城", "建国门外大街1号", "060101", "北京市", "北京市", "010", "朝阳区", "国贸", "39.908900", "116.459400"},
    };

    private StandInPlaces() {
    }

    public static List<PoiItem> all() {
        List<PoiItem> list = new ArrayList<>();
        for (String[] p : PLACES) {
            PoiItem item = new PoiItem(p[0], new LatLonPoint(Double.parseDouble(p[9]), Double.parseDouble(p[10])),
                    p[1], p[2]);
            item.setTypeCode(p[3]);
            item.setProvinceName(p[4]);
            item.setCityName(p[5]);
            item.setCityCode(p[6]);
            item.setAdName(p[7]);
            item.setBusinessArea(p[8]);
            list.add(item);
        }
        return list;
    }

    /** Distance in metres between two points (great circle). */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000d * Math.asin(Math.min(1d, Math.sqrt(h)));
    }

    /** The listed place nearest to the point, or null if the list is empty. */
    public static PoiItem nearest(LatLonPoint point) {
        PoiItem best = null;
        double bestDistance = Double.MAX_VALUE;
        for (PoiItem item : all()) {
            double d = distance(point, item.getLatLonPoint());
            if (d < bestDistance) {
                bestDistance = d;
                best = item;
            }
        }
        return best;
    }
}
