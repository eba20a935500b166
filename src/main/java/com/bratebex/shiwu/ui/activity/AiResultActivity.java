/*
 * Fills the result layout from the launching intent: the ToolType extra gives the title, and the
 * intent's data Uri is opened through the content resolver and decoded into the ImageView. The
 * subclasses add nothing, so the class MainActivity starts only decides which screen runs.
 */
package com.bratebex.shiwu.ui.activity;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratebex.shiwu.MainActivity;
import com.bratebex.shiwu.R;
import com.bratebex.shiwu.data.model.ToolType;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the chosen type's name and the picked picture. The effect and enhancement screens extend it.
 */
public class AiResultActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        ToolType type = (ToolType) getIntent().getSerializableExtra(MainActivity.EXTRA_TYPE);
        ((TextView) findViewById(R.id.type_name)).setText(type.getName(this));
        // try-with-resources closes the stream after decoding; an IOException leaves the ImageView
        // empty and is only logged.
        try (InputStream in = getContentResolver().openInputStream(getIntent().getData())) {
            ((ImageView) findViewById(R.id.picture)).setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            Log.w("AiResultActivity", "Unable to open the picture", e);
        }
    }
}
