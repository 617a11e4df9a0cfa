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
        int last = xy.length - 2;
        for (int i = 0; i <= last + 2; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i > last ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(0, i, action, xy[Math.min(i, last)], xy[Math.min(i, last) + 1], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
            pixel(view, 0, 0);
        }
    }

    /** Draws a frame of the view, as the screen does after invalidate, and reads one pixel. */
    static int pixel(View view, int x, int y) {
        Bitmap frame = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(frame));
        return frame.getPixel(x, y);
    }

    static void menu(Toolbar bar, int itemId) {
        bar.getMenu().performIdentifierAction(itemId, 0);
    }

    static int color(Toolbar bar) {
        return ((ColorDrawable) bar.getBackground()).getColor();
    }
}
