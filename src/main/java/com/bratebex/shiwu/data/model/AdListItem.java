/*
 * Wraps each grid tile so one list can mix tool types and native ads, with the int type telling
 * CustomAdapter which nested subclass to cast to.
 */
package com.bratebex.shiwu.data.model;

import com.qixinginc.module.smartad.BaseNativeAd;

/**
 * A grid tile: type 0 is a DataItem holding a tool type, type 1 an AdItem holding a native ad.
 */
public class AdListItem {

    public final int type;

    /**
     * Package-private, so outside this package tiles come only from the two nested subclasses.
     */
    AdListItem(int type) {
        this.type = type;
    }

    public static class DataItem extends AdListItem {
        public final Object data;

        public DataItem(Object data) {
            super(0);
            this.data = data;
        }
    }

    public static class AdItem extends AdListItem {
        public final BaseNativeAd ad;

        public AdItem(BaseNativeAd ad) {
            super(1);
            this.ad = ad;
        }
    }
}
