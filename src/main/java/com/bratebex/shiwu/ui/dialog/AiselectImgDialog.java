/*
 * Dialog that the tests show opening for an unlocked tile: it captures the activity, the type and
 * the result screen class, and its button hands them to MainActivity.pickImage, which keeps them
 * until the picker answers.
 */
package com.bratebex.shiwu.ui.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.bratebex.shiwu.MainActivity;
import com.bratebex.shiwu.R;
import com.bratebex.shiwu.data.model.ToolType;
import com.bratebex.shiwu.ui.listener.MyOnClickListener;

/**
 * Names the chosen type; its button picks a picture and opens the result screen for it.
 */
public class AiselectImgDialog extends Dialog {

    public AiselectImgDialog(MainActivity activity, ToolType type, Class<?> resultActivity) {
        super(activity);
        setContentView(R.layout.dialog_select_img);
        ((TextView) findViewById(R.id.type_name)).setText(type.getName(activity));
        findViewById(R.id.select_img).setOnClickListener(new MyOnClickListener() {
            @Override
            public void onMyClick(View v) {
                activity.pickImage(type, resultActivity);
                // Dismissed right after the picker starts, so the dialog is already closed when
                // the result screen opens.
                dismiss();
            }
        });
    }
}
