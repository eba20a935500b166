/*
 * Pairs an index with a string-array resource so the name is looked up from the current resources
 * on each call; being Serializable lets MainActivity put it in an intent extra.
 */
package com.bratebex.shiwu.data.model;

import android.content.Context;

import java.io.Serializable;

/**
 * A tool of one grid. Its id indexes the grid's string array of names.
 */
public class ToolType implements Serializable {

    public final int id;
    private final int mNamesRes;

    ToolType(int id, int namesRes) {
        this.id = id;
        mNamesRes = namesRes;
    }

    /**
     * An id past the array's end throws ArrayIndexOutOfBoundsException.
     */
    public String getName(Context context) {
        return context.getResources().getStringArray(mNamesRes)[id];
    }
}
