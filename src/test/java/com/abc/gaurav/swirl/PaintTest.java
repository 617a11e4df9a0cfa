package com.abc.gaurav.swirl;

import static com.abc.gaurav.swirl.Screen.color;
import static com.abc.gaurav.swirl.Screen.frame;
import static com.abc.gaurav.swirl.Screen.menu;
import static com.abc.gaurav.swirl.Screen.pixel;
import static com.abc.gaurav.swirl.Screen.stroke;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaintTest {
    private Paint paint;
    private MyView2 canvas;
    private Toolbar bar;

    @Before
    public void open() {
        paint = Robolectric.buildActivity(Paint.class).setup().get();
        canvas = paint.findViewById(R.id.canvas2);
        bar = paint.findViewById(R.id.paintToolbar);
    }

    @Test
    public void strokeLandsOnCanvas() {
        assertEquals(Color.WHITE, pixel(canvas, 120, 100));
        stroke(canvas, 50, 100, 150, 100, 250, 100);
        assertEquals(Color.BLACK, pixel(canvas, 120, 100));
    }

    @Test
    public void colourAndWidthPicksApplyToNextStrokeAndKeepTheOther() {
        stroke(canvas, 50, 100, 150, 100, 250, 100);
        menu(bar, R.id.onred);
        stroke(canvas, 50, 200, 150, 200, 250, 200);
        assertEquals(Color.RED, pixel(canvas, 120, 206));
        assertEquals(Color.WHITE, pixel(canvas, 120, 212));
        menu(bar, R.id.thick);
        stroke(canvas, 50, 300, 150, 300, 250, 300);
        assertEquals(Color.RED, pixel(canvas, 120, 312));
    }

    @Test
    public void widthAndColourPickedBeforeDrawingBothHold() {
        frame(canvas);
        menu(bar, R.id.thick);
        menu(bar, R.id.onred);
        stroke(canvas, 50, 200, 150, 200, 250, 200);
        assertEquals(Color.RED, pixel(canvas, 120, 212));
        menu(bar, R.id.onblue);
        menu(bar, R.id.thin);
        stroke(canvas, 50, 300, 150, 300, 250, 300);
        assertEquals(Color.BLUE, pixel(canvas, 120, 300));
    }

    @Test
    public void undoDropsNewestStrokeAndClearDropsAll() {
        stroke(canvas, 50, 100, 150, 100, 250, 100);
        stroke(canvas, 50, 200, 150, 200, 250, 200);
        menu(bar, R.id.undo);
        assertEquals(Color.BLACK, pixel(canvas, 120, 100));
        assertEquals(Color.WHITE, pixel(canvas, 120, 200));
        menu(bar, R.id.undo);
        assertEquals(Color.WHITE, pixel(canvas, 120, 100));
        stroke(canvas, 50, 200, 150, 200, 250, 200);
        menu(bar, R.id.endrawing);
        assertEquals(Color.WHITE, pixel(canvas, 120, 100));
        assertEquals(Color.WHITE, pixel(canvas, 120, 200));
    }

    @Test
    public void swirlModeSendsThemeAndTakesBackTheOneChosenThere() {
        menu(bar, R.id.swirlmode);
        Intent swirl = shadowOf(paint).getNextStartedActivityForResult().intent;
        assertEquals(MainActivity.class.getName(), swirl.getComponent().getClassName());
        assertEquals(4, swirl.getIntExtra("id", 0));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, swirl).setup().get();
        Toolbar mainBar = main.findViewById(R.id.mCustomtoolbar);
        menu(mainBar, R.id.colorful);
        menu(mainBar, R.id.paintmode);
        assertTrue(main.isFinishing());
        shadowOf(paint).receiveResult(swirl, shadowOf(main).getResultCode(), shadowOf(main).getResultIntent());

        assertEquals(color(mainBar), color(bar));
        assertEquals(pixel(main.findViewById(R.id.can), 5, 5), pixel(canvas, 5, 5));
        menu(bar, R.id.swirlmode);
        assertEquals(2, shadowOf(paint).getNextStartedActivityForResult().intent.getIntExtra("id", 0));
    }

    @Test
    public void firstRunButtonOpensPaint() {
        Activity first = Robolectric.buildActivity(Paintbefore.class).setup().get();
        first.findViewById(R.id.start).performClick();
        assertEquals(Paint.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());
    }
}
