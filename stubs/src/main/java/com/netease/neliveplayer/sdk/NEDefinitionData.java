// Stand-in for the NetEase live player's com.netease.neliveplayer.sdk.NEDefinitionData.
package com.netease.neliveplayer.sdk;

public class NEDefinitionData {
    public enum DefinitionType {
        NELP_MEDIA_SD, NELP_MEDIA_HD, NELP_MEDIA_SHD, NELP_MEDIA_MD
    }

    public DefinitionType definitionType;
    public boolean isUse;
}
