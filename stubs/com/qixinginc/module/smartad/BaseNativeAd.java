// Stand-in for the maker's ad SDK, which can't be had: a native ad that only names its slot.
package com.qixinginc.module.smartad;

public class BaseNativeAd {

    private final String mSlot;

    public BaseNativeAd(String slot) {
        mSlot = slot;
    }

    public String getTitle() {
        return "Ad: " + mSlot;
    }
}
