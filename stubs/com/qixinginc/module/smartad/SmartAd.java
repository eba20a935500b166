// Stand-in for the maker's ad SDK, which can't be had: it shows placeholders and serves no real ads.
package com.qixinginc.module.smartad;

import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SmartAd {

    public interface NativeListener {
        void onLoaded(boolean success, List<BaseNativeAd> adList);
    }

    /** Adds a placeholder that names the slot. */
    public void loadBanner(String slot, ViewGroup container) {
        TextView banner = new TextView(container.getContext());
        banner.setText("Ad: " + slot);
        container.addView(banner);
    }

    /** Answers at once with count placeholder ads. */
    public void loadNative(String slot, int count, NativeListener listener) {
        List<BaseNativeAd> adList = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            adList.add(new BaseNativeAd(slot));
        }
        listener.onLoaded(true, adList);
    }
}
