package com.bratebex.shiwu;

import android.app.Application;
import android.util.SparseBooleanArray;

/**
 * Holds the reward flags of the three grids, keyed by tile position. A flagged tile asks for VIP
 * before it opens; a position with no flag reads false.
 */
public class MyApp extends Application {

    private static final SparseBooleanArray sAiDiscern = new SparseBooleanArray();
    private static final SparseBooleanArray sPhotoEffects = new SparseBooleanArray();
    private static final SparseBooleanArray sPhotoEnhance = new SparseBooleanArray();

    @Override
    public void onCreate() {
        super.onCreate();
        // Every type tile starts flagged: 5 AI types, 3 effects, 5 enhancements.
        flag(sAiDiscern, 5);
        flag(sPhotoEffects, 3);
        flag(sPhotoEnhance, 5);
    }

    private static void flag(SparseBooleanArray flags, int count) {
        for (int i = 0; i < count; i++) {
            flags.put(i, true);
        }
    }

    public static boolean getAdRewardAiDiscernItem(int position) {
        return sAiDiscern.get(position);
    }

    public static void setAdRewardAiDiscernItem(int position, boolean flag) {
        sAiDiscern.put(position, flag);
    }

    public static boolean getAdRewardPhotoEffects(int position) {
        return sPhotoEffects.get(position);
    }

    public static void setAdRewardPhotoEffects(int position, boolean flag) {
        sPhotoEffects.put(position, flag);
    }

    public static boolean getAdRewardPhotoEnhance(int position) {
        return sPhotoEnhance.get(position);
    }

    public static void setAdRewardPhotoEnhance(int position, boolean flag) {
        sPhotoEnhance.put(position, flag);
    }
}
