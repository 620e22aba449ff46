/*
 * Pairs an AMap PoiItem with contact text and two flags, one for a header row and one for a
 * recommended address. Nothing is validated or derived: the item and the contact stay null and the
 * flags false until set.
 */
package com.fenvano.carwash.bean;

import com.amap.api.services.core.PoiItem;

public class HomePoiItem {
    private PoiItem poiItem;
    private String contactInfo;
    private boolean isHeader;
    private boolean isRecommandAddress;

    public PoiItem getPoiItem() {
        return poiItem;
    }

    public String getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(String contactInfo) {
        this.contactInfo = contactInfo;
    }

    public void setPoiItem(PoiItem poiItem) {
        this.poiItem = poiItem;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public boolean isRecommandAddress() {
        return isRecommandAddress;
    }

    public void setRecommandAddress(boolean recommandAddress) {
        isRecommandAddress = recommandAddress;
    }
}
