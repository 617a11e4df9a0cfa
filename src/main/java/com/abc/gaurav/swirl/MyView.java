/*
 * Finger-drawing view that stores each stroke as a Path keyed to the Paint it is shown with, in a
 * LinkedHashMap whose insertion order is the drawing order. A touch-down starts a new current path
 * p, and each move extends it and calls invalidate. onDraw then files p under the paint chosen by
 * selection and strokes every stored path. The color methods only change selection and take effect
 * at the next draw; Cclear drops the newest path and endrawing drops them all. How moves extend p
 * depends on flag, which onpaintC switches from separate rays to one connected line.
 */
package com.abc.gaurav.swirl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class MyView extends View {
    /**
     * Touch-down point. onswirl starts every segment here, and no move updates it.
     */
    float xd,yd;
    /**
     * entry and pointer are scratch slots for the map walks in endrawing and Cclear.
     */
    Map.Entry<Path,Paint> entry;
    /**
     * Eleven stroke paints built once in the constructor, all with width 5; only paint also has a
     * round cap and miter join. selection picks among them in onDraw.
     */
    android.graphics.Paint paint,blu,yell,pin,blak,gree,rd,light_blue,purple,orange,light_pink;
    /**
     * p is the stroke in progress. It is replaced on each touch-down, so paths already stored keep
     * their geometry.
     */
    Path p = new Path(),pointer;
    /**
     * Maps path to paint. A put on a key already present swaps its paint without moving it, so a
     * path keeps its place in the drawing order and the newest stroke is the last entry iterated.
     */
    LinkedHashMap<Path,Paint>pathcolor = new LinkedHashMap<Path,Paint>();
    /**
     * 0 makes moves draw separate rays from the touch-down point; 1, set by onpaintC, makes them
     * one connected line.
     */
    int flag =0;

    public MyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new android.graphics.Paint();
        paint.setColor(Color.BLACK);
        // p is registered with the default black paint before any draw; selection 0 keeps using
        // this paint.
        pathcolor.put(p,paint);

        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(5);
        paint.setStyle(android.graphics.Paint.Style.STROKE);
        paint.setStrokeJoin(android.graphics.Paint.Join.MITER);
        blak = new android.graphics.Paint();
        blak.setColor(Color.BLACK);
        blak.setStyle(android.graphics.Paint.Style.STROKE);
        blak.setStrokeWidth(5);

        blu = new android.graphics.Paint();
        blu.setColor(Color.BLUE);
        blu.setStyle(android.graphics.Paint.Style.STROKE);
        blu.setStrokeWidth(5);

        light_blue = new android.graphics.Paint();
        light_blue.setColor(getResources().getColor(R.color.cyan));
        light_blue.setStyle(android.graphics.Paint.Style.STROKE);
        light_blue.setStrokeWidth(5);

        yell = new android.graphics.Paint();
        yell.setColor(Color.YELLOW);
        yell.setStyle(android.graphics.Paint.Style.STROKE);
        yell.setStrokeWidth(5);

        orange = new android.graphics.Paint();
        orange.setColor(getResources().getColor(R.color.orange));
        orange.setStyle(android.graphics.Paint.Style.STROKE);
        orange.setStrokeWidth(5);

        purple = new android.graphics.Paint();
        purple.setColor(getResources().getColor(R.color.purple));
        purple.setStyle(android.graphics.Paint.Style.STROKE);
        purple.setStrokeWidth(5);


        pin = new android.graphics.Paint();
        pin.setColor(Color.MAGENTA);
        pin.setStyle(android.graphics.Paint.Style.STROKE);
        pin.setStrokeWidth(5);

        light_pink = new android.graphics.Paint();
        light_pink.setColor(getResources().getColor(R.color.baby_pink));
        light_pink.setStyle(android.graphics.Paint.Style.STROKE);
        light_pink.setStrokeWidth(5);

        gree = new android.graphics.Paint();
        gree.setColor(Color.GREEN);
        gree.setStyle(android.graphics.Paint.Style.STROKE);
        gree.setStrokeWidth(5);

        rd = new android.graphics.Paint();
        rd.setColor(Color.RED);
        rd.setStyle(android.graphics.Paint.Style.STROKE);
        rd.setStrokeWidth(5);

    }

    /**
     * Clears the whole drawing and leaves selection as it is.
     */
    public void endrawing() {
        // Removal goes through the iterator to avoid ConcurrentModificationException. Each path is
        // also reset; p is among them, so the next draw re-adds it empty under the current paint
        // unless selection is 15.
        for(Iterator<Map.Entry<Path,android.graphics.Paint>> it = pathcolor.entrySet().iterator(); it.hasNext(); ) {
            entry = it.next();
            pointer = entry.getKey();
            pointer.reset();
            it.remove();
        }
        invalidate();

    }
    // Selects the paint used for the current path; 15 only redraws without adding it.
    int selection=0;
    // The selection in use before Cclear set 15; the next touch-down takes it back.
    int last_selection=0;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Cases 0 to 10 each file p under one paint and then draw everything; they differ only in
        // the paint. p stays the same key until the next touch-down, so a draw after a color pick
        // and before that touch-down also recolors the last stroke. For example, selection 1
        // followed by a redraw shows that stroke red. A selection with no case here draws nothing.
        switch(selection) {
            case 0  :

                // paint is black like blak in case 3, but it also has a round cap.
                pathcolor.put(p,paint);
                for(Path pathset : pathcolor.keySet()) {
                    canvas.drawPath(pathset,pathcolor.get(pathset));
                }

                break;

            case 1 :


                pathcolor.put(p, rd);
                for (Path pathset : pathcolor.keySet()) {
                    canvas.drawPath(pathset, pathcolor.get(pathset));
                }

                break;

            case 2:


                pathcolor.put(p,pin);
                for(Path pathset : pathcolor.keySet()) {
                    canvas.drawPath(pathset,pathcolor.get(pathset));
                }

                break;

            case 3 :

                pathcolor.put(p,blak);
                for(Path pathset : pathcolor.keySet()) {
                    canvas.drawPath(pathset,pathcolor.get(pathset));
                }

                break;

            case 4 :

                pathcolor.put(p,blu);
                for(Path pathset : pathcolor.keySet()) {
                    canvas.drawPath(pathset,pathcolor.get(pathset));
                }

                break;

            case 5:

                pathcolor.put(p,gree);
                for(Path pathset : pathcolor.keySet()) {
                    canvas.drawPath(pathset,pathcolor.get(pathset));
                }

                break;

            case 6:


                pathcolor.put(p,yell);
                for(Path pathset : pathcolor.keySet()) {
                    canvas.drawPath(pathset,pathcolor.get(pathset));
                }

                break;
            case 7:

                pathcolor.put(p,light_blue);
                for(Path pathset : pathcolor.keySet()) {
                    canvas.drawPath(pathset,pathcolor.get(pathset));
                }

                break;
            case 8:


                pathcolor.put(p,light_pink);
                for(Path pathset : pathcolor.keySet()) {
                    canvas.drawPath(pathset,pathcolor.get(pathset));
                }

                break;
            case 9:

                pathcolor.put(p,orange);
                for(Path pathset : pathcolor.keySet()) {
                    canvas.drawPath(pathset,pathcolor.get(pathset));
                }

                break;
            case 10:


                pathcolor.put(p,purple);
                for(Path pathset : pathcolor.keySet()) {
                    canvas.drawPath(pathset,pathcolor.get(pathset));
                }

                break;

            case 15 :

                for(Path pathset : pathcolor.keySet()) {
                    canvas.drawPath(pathset,pathcolor.get(pathset));
                }
                break;

        }

    }

    /**
     * The color setters only store a selection. Nothing is redrawn until the next invalidate, such
     * as the one from the next move.
     */
    public void Cblue() {
        selection = 4;

    }
    public void Cblack() {
        selection=3;
    }
    public void Cpink() {
        selection=2;
    }
    public void Cyellow() {
        selection=6;
    }
    public void Cgreen() {
        selection=5;
    }
    public void Cred(){
        selection=1;
    }
    public void clight_blue(){
        selection = 7;

    }
        public void cbaby_pink(){
        selection = 8;
        }

        public void corange() {
        selection = 9;

    }
        public void cpurple() {
        selection = 10;
        }

        public void Cclear() {

        // Setting 15 before the redraw keeps the removed path from being put back. selection
        // stays 15 until a color method runs or the next touch-down takes back the selection in
        // use before the clear, so the next stroke shows.
        if(selection!=15) last_selection = selection;
        selection = 15;

        // Walk to the most recently added path and drop it.
        for(Iterator<Map.Entry<Path,Paint>> it = pathcolor.entrySet().iterator(); it.hasNext(); ) {
            entry = it.next();
            pointer = entry.getKey();
        }
        // Relies on the map holding at least one path, so that pointer names its newest one.
        // Repeated calls remove strokes newest first: with strokes A, B, C, two calls leave only
        // A.
        pointer.reset();
        pathcolor.remove(pointer);
        invalidate();
    }

    /**
     * Each call adds one straight segment from the touch-down point (xd, yd) to (x, y), as a new
     * subpath. A touch-down at (10,10) followed by moves to (20,10) and (20,20) gives two rays,
     * both starting at (10,10).
     */
    public void onswirl(float x, float y) {
        p.moveTo(xd,yd);
        p.lineTo(x,y);

    }

    /**
     * Nothing in this class sets flag back to 0, so after this call every later stroke is a
     * connected line.
     */
    public void onpaintC() {

        flag=1;

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = false;

        float X = event.getX();
        float Y = event.getY();
        // Actions other than down and move, including ACTION_UP, leave handled false.
        switch (event.getAction()) {

            // Returning true here keeps the following move events coming to this view. The new p
            // is not in the map yet; the first draw after it, normally from the first move, adds
            // it at the end.
            case MotionEvent.ACTION_DOWN :

                p = new Path();
                if(selection==15) selection = last_selection;
                xd = event.getX();
                yd = event.getY();
                p.moveTo(X,Y);
                handled = true;
                break;

            case MotionEvent.ACTION_MOVE :
                // With flag 0 each move adds a ray from the touch-down point; otherwise the else
                // extends the line from the previous point. Either way the view then redraws.
                if(flag==0) {
                    onswirl(X,Y);
                } else

                p.lineTo(X,Y);

                invalidate();
                handled = true;
                break;

        }
        return handled;
    }
}
