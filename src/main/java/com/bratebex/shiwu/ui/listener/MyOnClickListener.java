/*
 * Base click listener that drops taps Utils.isFastClick reports as too quick, unless built with
 * ignore set; subclasses handle clicks in onMyClick.
 */
package com.bratebex.shiwu.ui.listener;

import android.view.View;

import com.bratebex.shiwu.utils.Utils;

public abstract class MyOnClickListener implements View.OnClickListener {

    private boolean mIgnore = false;

    public MyOnClickListener() {
        super();
    }

    public MyOnClickListener(boolean ignore) {
        super();
        this.mIgnore = ignore;
    }

    @Override
    public void onClick(View v) {
        // When mIgnore is true, short-circuiting means isFastClick is never called.
        if (!mIgnore && Utils.isFastClick())
            return;
        onMyClick(v);
    }

    public abstract void onMyClick(View v);
}
