// Stand-in for the AMap SDK's com.amap.api.maps.model.CustomMapStyleOptions (style files are kept, never read).
package com.amap.api.maps.model;

/**
 * Paths are only stored; unlike the SDK, no style file is read.
 */
public class CustomMapStyleOptions {
    private String styleDataPath;
    private String styleExtraPath;
    private boolean enable;

    public CustomMapStyleOptions setStyleDataPath(String path) {
        this.styleDataPath = path;
        return this;
    }

    public CustomMapStyleOptions setStyleExtraPath(String path) {
        this.styleExtraPath = path;
        return this;
    }

    public CustomMapStyleOptions setEnable(boolean enable) {
        this.enable = enable;
        return this;
    }

    public boolean isEnable() {
        return enable;
    }
}
