/*
 * Starts the system image picker on a tool's behalf, then opens that tool's result screen with the
 * picked Uri as intent data and the ToolType under EXTRA_TYPE. pickImage must run first: it keeps
 * the type and screen class in fields that onActivityResult reads when the picker answers, so a
 * newer pick replaces an older one.
 */
package com.bratebex.shiwu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bratebex.shiwu.data.model.ToolType;

/**
 * Hosts the three grids and picks the picture that a tool's result screen is opened with.
 */
public class MainActivity extends Activity {

    /**
     * AiResultActivity reads the ToolType back under this same constant, so both sides must share
     * it.
     */
    public static final String EXTRA_TYPE = "type";
    private static final int REQUEST_PICK_IMAGE = 1;

    private ToolType mPickType;
    private Class<?> mPickResultActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    public void pickImage(ToolType type, Class<?> resultActivity) {
        mPickType = type;
        mPickResultActivity = resultActivity;
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a result with no Uri opens nothing.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            startActivity(new Intent(this, mPickResultActivity).putExtra(EXTRA_TYPE, mPickType).setData(data.getData()));
        }
    }
}
