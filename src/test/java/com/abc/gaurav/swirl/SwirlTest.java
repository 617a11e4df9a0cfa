package com.abc.gaurav.swirl;

import static com.abc.gaurav.swirl.Screen.color;
import static com.abc.gaurav.swirl.Screen.menu;
import static com.abc.gaurav.swirl.Screen.pixel;
import static com.abc.gaurav.swirl.Screen.stroke;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.text.Spanned;
import android.text.TextPaint;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SwirlTest {
    private static final int[] PALETTE = {R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6,
            R.id.button7, R.id.button37, R.id.button38, R.id.button39, R.id.button40};
    private Paint paint;
    private MainActivity main;
    private MyView canvas;
    private Toolbar bar;

    /** Opens swirl mode as Paint's swirl-mode item does, with the theme as the "id" extra. */
    private MainActivity swirl(int theme) {
        paint.theme_id = theme;
        menu(paint.findViewById(R.id.paintToolbar), R.id.swirlmode);
        return Robolectric.buildActivity(MainActivity.class, shadowOf(paint).getNextStartedActivityForResult().intent).setup().get();
    }

    @Before
    public void open() {
        paint = Robolectric.buildActivity(Paint.class).setup().get();
        main = swirl(4);
        canvas = main.findViewById(R.id.can);
        bar = main.findViewById(R.id.mCustomtoolbar);
    }

    @Test
    public void movesFanOutFromTouchDownAndOnpaintCJoinsThem() {
        stroke(canvas, 50, 50, 150, 50, 150, 150);
        assertEquals(Color.BLACK, pixel(canvas, 100, 100));
        assertEquals(Color.WHITE, pixel(canvas, 150, 100));
        canvas.onpaintC();
        stroke(canvas, 50, 250, 150, 250, 150, 350);
        assertEquals(Color.WHITE, pixel(canvas, 100, 300));
        assertEquals(Color.BLACK, pixel(canvas, 150, 300));
    }

    @Test
    public void paletteTogglesAndItsButtonSpinsSetsColourAndHides() {
        main.findViewById(R.id.button8).performClick();
        for (int id : PALETTE) {
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
            assertTrue(main.findViewById(id).getAnimation() instanceof ScaleAnimation);
        }
        main.findViewById(R.id.button8).performClick();
        assertEquals(View.INVISIBLE, main.findViewById(R.id.button2).getVisibility());

        main.findViewById(R.id.button8).performClick();
        main.findViewById(R.id.button38).performClick();
        assertTrue(main.findViewById(R.id.button38).getAnimation() instanceof RotateAnimation);
        for (int id : PALETTE) {
            assertEquals(View.INVISIBLE, main.findViewById(id).getVisibility());
        }
        stroke(canvas, 50, 100, 250, 100);
        assertEquals(main.getResources().getColor(R.color.baby_pink), pixel(canvas, 150, 100));
        main.findViewById(R.id.button8).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.button2).getVisibility());
    }

    @Test
    public void clearDropsNewestStrokeNextStrokeKeepsColourAndClearAllDropsAll() {
        main.findViewById(R.id.button8).performClick();
        main.findViewById(R.id.button6).performClick();
        stroke(canvas, 50, 60, 250, 60);
        stroke(canvas, 50, 120, 250, 120);
        main.findViewById(R.id.clearbutton).performClick();
        assertEquals(Color.RED, pixel(canvas, 150, 60));
        assertEquals(Color.WHITE, pixel(canvas, 150, 120));
        main.findViewById(R.id.clearbutton).performClick();
        assertEquals(Color.WHITE, pixel(canvas, 150, 60));
        stroke(canvas, 50, 180, 250, 180);
        assertEquals(Color.RED, pixel(canvas, 150, 180));
        stroke(canvas, 50, 240, 250, 240);
        menu(bar, R.id.clearid);
        assertEquals(Color.WHITE, pixel(canvas, 150, 180));
        assertEquals(Color.WHITE, pixel(canvas, 150, 240));
    }

    private Dialog save(String name) {
        menu(bar, R.id.id1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText(name);
        return dialog;
    }

    @Test
    public void saveWritesCanvasAsJpegAndShowsAd() throws Exception {
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        stroke(canvas, 50, 100, 250, 100);
        save("pic").findViewById(R.id.button33).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Stored in Internal storage/Swirl_photos/pic", ShadowToast.getTextOfLatestToast());
        byte[] jpeg = Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "Swirl_photos/pic.jpg").toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(canvas.getWidth(), saved.getWidth());
        assertTrue(Color.red(saved.getPixel(150, 100)) < 100);
        assertTrue(Color.red(saved.getPixel(150, 150)) > 200);
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void deniedPermissionToastsAndClosesNameDialog() {
        Dialog dialog = save("pic");
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Saving of Image Denied", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void saveWithoutMountedStorageWritesNothing() {
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        save("pic").findViewById(R.id.button33).performClick();
        assertFalse(new File(Environment.getExternalStorageDirectory(), "Swirl_photos/pic.jpg").exists());
    }

    @Test
    public void eachThemeItemGivesThePairThatItsNumberOpensWith() {
        int[] items = {R.id.got, R.id.colorful, R.id.crumble, R.id.blank, R.id.blossomgreyid, R.id.bluematid};
        for (int theme = 1; theme <= 6; theme++) {
            menu(bar, items[theme - 1]);
            MainActivity opened = swirl(theme);
            assertEquals(color(opened.findViewById(R.id.mCustomtoolbar)), color(bar));
            assertEquals(pixel(opened.findViewById(R.id.can), 5, 5), pixel(canvas, 5, 5));
            menu(bar, R.id.paintmode);
            assertEquals(theme, shadowOf(main).getResultIntent().getIntExtra("id", 0));
        }
    }

    @Test
    public void backOpensExitDialogWhoseButtonsStayOrLeave() {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.button).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.button14).performClick();
        assertTrue(paint.isFinishing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void menuAndSubmenuTitlesCarryTheBubblegumFont() {
        assertNotNull(main.tf);
        Menu menu = bar.getMenu();
        MenuItem themes = menu.getItem(1);
        for (MenuItem item : new MenuItem[]{menu.getItem(0), themes, themes.getSubMenu().getItem(0), menu.getItem(3)}) {
            TextPaint drawn = new TextPaint();
            ((Spanned) item.getTitle()).getSpans(0, 1, CustomTypefaceSpan.class)[0].updateDrawState(drawn);
            assertSame(main.tf, drawn.getTypeface());
        }
    }
}
