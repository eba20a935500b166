/*
 * Drives the app under Robolectric from MainActivity: the grids' tile text, the VIP gate on
 * flagged tiles, the select-picture dialog, the picker round trip into each result screen, ad
 * tiles and the fast-click guard. QXFragment's static sVip is reset after every test because a
 * static can outlive the test that set it.
 */
package com.bratebex.shiwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.FragmentManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratebex.shiwu.ui.activity.AiResultActivity;
import com.bratebex.shiwu.ui.activity.SpeciallyResultActivity;
import com.bratebex.shiwu.ui.activity.StrongerResultActivity;
import com.bratebex.shiwu.ui.fragment.AiFragment;
import com.bratebex.shiwu.ui.fragment.SpecialFragment;
import com.bratebex.shiwu.ui.fragment.StrongerFragment;
import com.bratebex.shiwu.ui.listener.MyOnClickListener;
import com.qixinginc.module.smartapp.app.QXFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * JUnit makes a new instance for each test, so every test starts with a newly created, started
     * and resumed MainActivity.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    @After
    public void unpaid() throws Exception {
        setVip(false);
    }

    /** Test-only: the VIP stand-in answers unpaid unless a test sets it to paid. */
    private static void setVip(boolean paid) throws Exception {
        // sVip is private, so it is set by reflection, with null as the receiver because the field
        // is static.
        Field vip = QXFragment.class.getDeclaredField("sVip");
        vip.setAccessible(true);
        vip.set(null, paid);
    }

    private GridView grid(int fragmentId) {
        return activity.getFragmentManager().findFragmentById(fragmentId).getView().findViewById(R.id.grid_view);
    }

    private String tile(int fragmentId, int position) {
        GridView grid = grid(fragmentId);
        // Passes no view to reuse, so a fresh TextView is built for that position.
        return ((TextView) grid.getAdapter().getView(position, null, grid)).getText().toString();
    }

    private void tap(int fragmentId, int position) {
        // Advances the clock 1000 ms first so a tap never falls within 500 ms of the previous
        // click and is never dropped as a fast click.
        SystemClock.sleep(1000);
        // The position is passed as the id too, matching CustomAdapter.getItemId.
        grid(fragmentId).performItemClick(null, position, position);
    }

    @Test
    public void startsWithThreeGridsAndFlaggedTiles() {
        assertTrue(activity.getApplication() instanceof MyApp);
        FragmentManager fragments = activity.getFragmentManager();
        assertTrue(fragments.findFragmentById(R.id.ai_fragment) instanceof AiFragment);
        assertTrue(fragments.findFragmentById(R.id.special_fragment) instanceof SpecialFragment);
        assertTrue(fragments.findFragmentById(R.id.stronger_fragment) instanceof StrongerFragment);
        // Checks each grid's last type tile: position 4 in the five-name grids and 2 in the
        // three-name one.
        assertTrue(MyApp.getAdRewardAiDiscernItem(4));
        assertTrue(MyApp.getAdRewardPhotoEffects(2));
        assertTrue(MyApp.getAdRewardPhotoEnhance(4));
    }

    @Test
    public void gridsShowTypesInOrderThenOneAdTile() {
        String[][] names = {
                {"Animal", "Plant", "Ingredient", "Red wine", "Dish"},
                {"Colourize", "Style transfer", "Selfie to anime"},
                {"Dehaze", "Contrast enhance", "Quality enhance", "Stretch restore", "Definition enhance"}};
        int[] ids = {R.id.ai_fragment, R.id.special_fragment, R.id.stronger_fragment};
        for (int f = 0; f < ids.length; f++) {
            // One tile per name plus one ad tile, e.g. 5 + 1 = 6 for the recognition grid.
            assertEquals(names[f].length + 1, grid(ids[f]).getAdapter().getCount());
            for (int i = 0; i < names[f].length; i++) {
                assertEquals(names[f][i], tile(ids[f], i));
            }
            // The ad tile comes right after the names, so its position equals the name count.
            assertEquals("Ad: ad_native_guide_page", tile(ids[f], names[f].length));
            View fragment = activity.getFragmentManager().findFragmentById(ids[f]).getView();
            assertEquals(1, ((ViewGroup) fragment.findViewById(R.id.ads_content)).getChildCount());
        }
    }

    @Test
    public void flaggedTileAsksForVipAndOpensOnlyWhenPaid() throws Exception {
        // With sVip false the VIP request shows a toast instead of running the granted action, so
        // nothing opens.
        tap(R.id.special_fragment, 1);
        assertEquals("VIP needed: ad_reward_photo_effects", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(MyApp.getAdRewardPhotoEffects(1));

        setVip(true);
        tap(R.id.special_fragment, 1);
        // Paying clears only the tapped tile's flag while tile 0 keeps its own, so each unlock is
        // per position.
        assertFalse(MyApp.getAdRewardPhotoEffects(1));
        assertTrue(MyApp.getAdRewardPhotoEffects(0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Style transfer", ((TextView) dialog.findViewById(R.id.type_name)).getText().toString());
    }

    @Test
    public void unflaggedTilePicksPictureAndOpensItsResultScreen() throws Exception {
        int[] ids = {R.id.ai_fragment, R.id.special_fragment, R.id.stronger_fragment};
        Class<?>[] results = {AiResultActivity.class, SpeciallyResultActivity.class, StrongerResultActivity.class};
        int[] positions = {4, 2, 4};
        String[] names = {"Dish", "Selfie to anime", "Definition enhance"};
        // Clears the flags of the tiles about to be tapped so they skip the VIP gate and open the
        // dialog directly.
        MyApp.setAdRewardAiDiscernItem(4, false);
        MyApp.setAdRewardPhotoEffects(2, false);
        MyApp.setAdRewardPhotoEnhance(4, false);
        Uri picture = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 4 by 4 PNG, so BitmapFactory can decode it and the result ImageView gets a
        // drawable.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        for (int f = 0; f < ids.length; f++) {
            tap(ids[f], positions[f]);
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.select_img).performClick();
            assertFalse(dialog.isShowing());

            Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
            assertEquals("image/*", pick.getType());
            // Feeding the picker's answer back runs MainActivity.onActivityResult, which starts
            // the result screen.
            shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));

            Intent open = shadowOf(activity).getNextStartedActivity();
            assertEquals(results[f].getName(), open.getComponent().getClassName());
            assertEquals(picture, open.getData());
            // Registered before the result screen is built, because its onCreate opens the Uri
            // during setup.
            shadowOf(activity.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(png.toByteArray()));
            Activity result = Robolectric.buildActivity(results[f].asSubclass(Activity.class), open).setup().get();
            assertEquals(names[f], ((TextView) result.findViewById(R.id.type_name)).getText().toString());
            assertNotNull(((ImageView) result.findViewById(R.id.picture)).getDrawable());
        }
    }

    @Test
    public void adTileOpensNothing() {
        // Position 5 of the recognition grid is its ad tile, just past the five type names.
        tap(R.id.ai_fragment, 5);
        assertFalse(MyApp.getAdRewardAiDiscernItem(5));
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fastClicksAreDroppedUnlessIgnored() {
        AtomicInteger clicks = new AtomicInteger();
        MyOnClickListener guarded = new MyOnClickListener() {
            @Override
            public void onMyClick(View v) {
                clicks.incrementAndGet();
            }
        };
        // The true argument makes this listener run even inside the fast-click window, as the
        // count after the next click shows.
        MyOnClickListener ignoring = new MyOnClickListener(true) {
            @Override
            public void onMyClick(View v) {
                clicks.incrementAndGet();
            }
        };
        SystemClock.sleep(1000);
        guarded.onClick(null);
        SystemClock.sleep(499);
        // Only 499 ms after the accepted click, inside the 500 ms gap, so it is dropped.
        guarded.onClick(null);
        assertEquals(1, clicks.get());
        ignoring.onClick(null);
        assertEquals(2, clicks.get());
        // One more ms makes the gap since the accepted click 500 ms, no longer under the limit, so
        // this click counts.
        SystemClock.sleep(1);
        guarded.onClick(null);
        assertEquals(3, clicks.get());
    }

}
