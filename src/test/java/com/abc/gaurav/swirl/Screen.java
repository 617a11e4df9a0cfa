package com.abc.gaurav.swirl;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;

/** What a user does and sees in the tests: touches, a drawn frame's pixels, the toolbar's menu. */
final class Screen {
    /** A stroke: touch-down at the first point, moves through the others, then lift. */
    static void stroke(View view, float... xy) {
        touch(view, MotionEvent.ACTION_DOWN, xy[0], xy[1]);
        for (int i = 2; i < xy.length; i += 2) {
            touch(view, MotionEvent.ACTION_MOVE, xy[i], xy[i + 1]);
        }
        touch(view, MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1]);
    }

    /** One touch event, followed by the frame that the screen draws after it. */
    private static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        frame(view);
    }

    /** Draws a frame of the view, as the screen does after invalidate. */
    static Bitmap frame(View view) {
        Bitmap frame = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(frame));
        return frame;
    }

    static int pixel(View view, int x, int y) {
        return frame(view).getPixel(x, y);
    }

    static void menu(Toolbar bar, int itemId) {
        bar.getMenu().performIdentifierAction(itemId, 0);
    }

    static int color(Toolbar bar) {
        return ((ColorDrawable) bar.getBackground()).getColor();
    }
}
