/*
 * Keeps one static flag per tile position for each of the three grids, filled in onCreate and read
 * or changed through the static getters and setters. Because the arrays are static, each new
 * Application writes true over any earlier value at every type position. Positions past the names,
 * such as a grid's ad tile, are never set and so read false.
 */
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
        // Every type tile starts flagged; each grid has a tile per name in its array.
        flag(sAiDiscern, R.array.ai_types);
        flag(sPhotoEffects, R.array.specially_types);
        flag(sPhotoEnhance, R.array.stronger_types);
    }

    /**
     * Sets positions 0 through count-1 only; with five names in the array that is 0 to 4, so
     * position 5 reads false.
     */
    private void flag(SparseBooleanArray flags, int namesRes) {
        int count = getResources().getStringArray(namesRes).length;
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
