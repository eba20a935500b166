package com.bratebex.shiwu.utils;

import android.os.SystemClock;

/**
 * One static timestamp is shared by every caller, so an accepted click anywhere counts against the
 * next click everywhere.
 */
public class Utils {

    private static final long MIN_CLICK_GAP_MS = 500;
    /**
     * Starts at -500 so the first click is accepted: at time 0 the gap is already 500.
     */
    private static long sLastClickTime = -MIN_CLICK_GAP_MS;

    /**
     * True for a click within 500 ms of the last accepted one; otherwise the click is accepted and
     * its time kept. A clock that went back accepts the click.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        long gap = now - sLastClickTime;
        // With the last accepted click at 1000 ms, a click at 1499 (gap 499) is dropped and one at
        // 1500 (gap 500) is accepted.
        if (gap >= 0 && gap < MIN_CLICK_GAP_MS) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
