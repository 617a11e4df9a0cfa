/*
 * Drawing view that smooths each stroke into quadratic curves and keeps every stroke as a Path
 * keyed to its Paint in a LinkedHashMap, whose insertion order is the drawing order. Touch-down
 * starts a new current path and clears clearflag. Touch-down and each move then add a curve
 * through quad and redraw. onDraw puts the current path under the current paint before stroking
 * all stored paths. The color and width methods swap in a new Paint that copies the other property
 * from the old one, so finished strokes keep their look. undo removes the newest stroke and
 * endrawing removes them all; both set clearflag so the removed current path is not put back.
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

public class MyView2 extends View {

    /**
     * path is the stroke in progress and is replaced on each touch-down; pointer and the entry on
     * the next line are scratch slots for the map walks.
     */
    Path path = new Path(),pointer;
    Map.Entry<Path,Paint>entry;
    /**
     * Last touch point. quad uses it as the control point and then moves it on to the new point.
     */
    float xd,yd;
    /**
     * paint is what new strokes use; curr_paint holds the paint being replaced while its color or
     * width is copied into the new one.
     */
    android.graphics.Paint paint,curr_paint;
    /**
     * clearflag 1 means draws must not re-add path; the next touch-down resets it to 0.
     */
    int clearflag=0,size=0,cl;
    /**
     * Maps path to paint. A put on a key already present swaps its paint without moving it, so the
     * newest stroke is the last entry iterated.
     */
    LinkedHashMap<Path,Paint>pathpaint = new LinkedHashMap<>();
    /**
     * Starting paint: black, width 15, round cap, anti-aliased. Paints made later by the color and
     * width methods set only color, width and stroke style, so later strokes lose the round cap
     * and anti-aliasing.
     */
    public MyView2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new android.graphics.Paint();
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(15);
        paint.setStyle(android.graphics.Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // After undo or endrawing, the current path has been removed. Skipping the put until the
        // next touch-down keeps it from coming back as an empty newest entry.
        if(clearflag==0) {
            // path stays the same key until the next touch-down, so a redraw after a color or
            // width pick and before that touch-down also gives the latest stroke the new paint.
            pathpaint.put(path,paint);

        }
        for(Path pathentry : pathpaint.keySet()) {
            canvas.drawPath(pathentry,pathpaint.get(pathentry));
        }
    }

    /**
     * Adds a curve whose control point is the previous touch point and whose end is the midpoint
     * between that point and the new one, so consecutive curves join smoothly. From (0,0), a touch
     * at (10,20) draws to (5,10). The next touch at (20,20) then curves with control point (10,20)
     * to (15,20). The stroke ends at the midpoint before its last touch point.
     */
    public void quad(float a,float b){
        path.quadTo(xd,yd,(xd+a)/2,(yd+b)/2);
        xd = a;
        yd = b;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = false;
        float X = event.getX();
        float Y = event.getY();
        // Only down and move are handled; other actions, including ACTION_UP, return false.
        switch (event.getAction()){
            // Returning true from a down event keeps the following moves coming to this view. At
            // the fall-through, xd and yd equal X and Y, so the first quad is a zero-length curve.
            case MotionEvent.ACTION_DOWN:
                xd = event.getX();
                yd = event.getY();
                path = new Path();
                clearflag = 0;
                path.moveTo(xd,yd);
                // falls through to start the curve at the touch point

            case MotionEvent.ACTION_MOVE:
                quad(X,Y);
                invalidate();
                handled=true;
                break;
        }
        return handled;
    }

    /**
     * Walks to the last entry, the newest stroke, and removes it; this relies on at least one
     * stroke being stored so that pointer is set. Each call removes one more stroke: with strokes
     * A, B, C, two calls leave only A. path still refers to the removed object, which is why
     * clearflag must stay 1 until a touch-down makes a new path.
     */
    public void undo() {

        for(Iterator<Map.Entry<Path,Paint>> it = pathpaint.entrySet().iterator(); it.hasNext(); ){
            entry = it.next();
            pointer = entry.getKey();
        }

        pointer.reset();
        pathpaint.remove(pointer);
        clearflag=1;

        invalidate();
    }


    /**
     * clearflag and invalidate sit inside the loop. On an empty map neither runs, so clearflag
     * keeps its value and no redraw is requested. The current paint is not changed.
     */
    public void endrawing() {

        for(Iterator<Map.Entry<Path,android.graphics.Paint>> it = pathpaint.entrySet().iterator(); it.hasNext(); ){
            entry = it.next();
            pointer = entry.getKey();
            pointer.reset();
            it.remove();
            clearflag = 1;
            invalidate();
        }
    }

    public void onred() {

        // A new Paint rather than changing the old one, since earlier paths still hold the old
        // object and would change color with it. The width is taken from the paint in use so a
        // color pick keeps the chosen thickness, even before a stroke is drawn with it.
        curr_paint = paint;
        paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStyle(android.graphics.Paint.Style.STROKE);
        for(Iterator<Map.Entry<Path,android.graphics.Paint>> it = pathpaint.entrySet().iterator(); it.hasNext(); ){
            entry = it.next();
        }
        paint.setStrokeWidth(curr_paint.getStrokeWidth());
    }
    public void ongreen() {
        // Same pattern as onred: a fresh Paint, with the width copied from the paint in use.
        curr_paint = paint;
        paint = new Paint();
        paint.setColor(Color.GREEN);
        for(Iterator<Map.Entry<Path,android.graphics.Paint>> it = pathpaint.entrySet().iterator(); it.hasNext(); ){
            entry = it.next();

        }
        paint.setStrokeWidth(curr_paint.getStrokeWidth());
        paint.setStyle(Paint.Style.STROKE);
    }

    public void onblue() {

        curr_paint = paint;
        paint = new Paint();
        paint.setColor(Color.BLUE);
        for(Iterator<Map.Entry<Path,android.graphics.Paint>> it = pathpaint.entrySet().iterator(); it.hasNext(); ){
            entry = it.next();

        }
        paint.setStrokeWidth(curr_paint.getStrokeWidth());
        paint.setStyle(Paint.Style.STROKE);
    }

    public void onblack() {

        curr_paint = paint;
        paint = new Paint();
        paint.setColor(Color.BLACK);
        for(Iterator<Map.Entry<Path,android.graphics.Paint>> it = pathpaint.entrySet().iterator(); it.hasNext(); ){
            entry = it.next();

        }
        paint.setStrokeWidth(curr_paint.getStrokeWidth());
        paint.setStyle(Paint.Style.STROKE);
    }

    public void onwhite() {

        curr_paint = paint;
        paint = new Paint();
        paint.setColor(Color.WHITE);
        for(Iterator<Map.Entry<Path,android.graphics.Paint>> it = pathpaint.entrySet().iterator(); it.hasNext(); ){
            entry = it.next();

        }
        paint.setStrokeWidth(curr_paint.getStrokeWidth());
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * From here on the colors come from app color resources rather than Color constants; otherwise
     * these methods follow the onred pattern, differing only in the setColor value.
     */
    public void onaccent() {

        curr_paint = paint;
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.colorAccenttric));
        for(Iterator<Map.Entry<Path,android.graphics.Paint>> it = pathpaint.entrySet().iterator(); it.hasNext(); ){
            entry = it.next();

        }
        paint.setStrokeWidth(curr_paint.getStrokeWidth());
        paint.setStyle(Paint.Style.STROKE);
    }

    public void onorange() {
        curr_paint = paint;
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.orange));
        for(Iterator<Map.Entry<Path,android.graphics.Paint>> it = pathpaint.entrySet().iterator(); it.hasNext(); ){
            entry = it.next();

        }
        paint.setStrokeWidth(curr_paint.getStrokeWidth());
        paint.setStyle(Paint.Style.STROKE);

    }

    public void onmaroon() {
        curr_paint = paint;
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.maroon));
        for(Iterator<Map.Entry<Path,android.graphics.Paint>> it = pathpaint.entrySet().iterator(); it.hasNext(); ){
            entry = it.next();

        }
        paint.setStrokeWidth(curr_paint.getStrokeWidth());
        paint.setStyle(Paint.Style.STROKE);
    }

    public void onbabypink() {
        curr_paint = paint;
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.baby_pink));
        for(Iterator<Map.Entry<Path,android.graphics.Paint>> it = pathpaint.entrySet().iterator(); it.hasNext(); ){
            entry = it.next();

        }
        paint.setStrokeWidth(curr_paint.getStrokeWidth());
        paint.setStyle(Paint.Style.STROKE);
    }

    public void onbrightpink(){
        curr_paint = paint;
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.bright_pink));
        for(Iterator<Map.Entry<Path,android.graphics.Paint>> it = pathpaint.entrySet().iterator(); it.hasNext(); ){
            entry = it.next();

        }
        paint.setStrokeWidth(curr_paint.getStrokeWidth());
        paint.setStyle(Paint.Style.STROKE);
    }

    public void onseagreen() {
        curr_paint = paint;
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.sea_green));
        for(Iterator<Map.Entry<Path,android.graphics.Paint>> it = pathpaint.entrySet().iterator(); it.hasNext(); ){
            entry = it.next();

        }
        paint.setStrokeWidth(curr_paint.getStrokeWidth());
        paint.setStyle(Paint.Style.STROKE);
    }

    public void oncol_blue() {
        curr_paint = paint;
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.columbia_blue));
        for(Iterator<Map.Entry<Path,android.graphics.Paint>> it = pathpaint.entrySet().iterator(); it.hasNext(); ){
            entry = it.next();

        }
        paint.setStrokeWidth(curr_paint.getStrokeWidth());
        paint.setStyle(Paint.Style.STROKE);

    }
    public void onchoco() {
        curr_paint = paint;
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.chocolate));
        for(Iterator<Map.Entry<Path,android.graphics.Paint>> it = pathpaint.entrySet().iterator(); it.hasNext(); ){
            entry = it.next();

        }
        paint.setStrokeWidth(curr_paint.getStrokeWidth());
        paint.setStyle(Paint.Style.STROKE);
    }
    public void onlawn() {
        curr_paint = paint;
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.Lawn_green));
        for(Iterator<Map.Entry<Path,android.graphics.Paint>> it = pathpaint.entrySet().iterator(); it.hasNext(); ){
            entry = it.next();

        }
        paint.setStrokeWidth(curr_paint.getStrokeWidth());
        paint.setStyle(Paint.Style.STROKE);
    }
    public void onpear() {
        curr_paint = paint;
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.pear));
        for(Iterator<Map.Entry<Path,android.graphics.Paint>> it = pathpaint.entrySet().iterator(); it.hasNext(); ){
            entry = it.next();

        }
        paint.setStrokeWidth(curr_paint.getStrokeWidth());
        paint.setStyle(Paint.Style.STROKE);
    }
    public void onchart(){
        curr_paint = paint;
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.Chartreuse));
        for(Iterator<Map.Entry<Path,android.graphics.Paint>> it = pathpaint.entrySet().iterator(); it.hasNext(); ){
            entry = it.next();

        }
        paint.setStrokeWidth(curr_paint.getStrokeWidth());
        paint.setStyle(Paint.Style.STROKE);
    }

    public void oncan_yellow() {
        curr_paint = paint;
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.canary_yellow));
        for(Iterator<Map.Entry<Path,android.graphics.Paint>> it = pathpaint.entrySet().iterator(); it.hasNext(); ){
            entry = it.next();

        }
        paint.setStrokeWidth(curr_paint.getStrokeWidth());
        paint.setStyle(Paint.Style.STROKE);
    }
    public void onpastel_G() {
        curr_paint = paint;
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.pastel_green));
        for(Iterator<Map.Entry<Path,android.graphics.Paint>> it = pathpaint.entrySet().iterator(); it.hasNext(); ){
            entry = it.next();

        }
        paint.setStrokeWidth(curr_paint.getStrokeWidth());
        paint.setStyle(Paint.Style.STROKE);
    }
    public void onpastel_B() {
        curr_paint = paint;
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.pastel_brown));
        for(Iterator<Map.Entry<Path,android.graphics.Paint>> it = pathpaint.entrySet().iterator(); it.hasNext(); ){
            entry = it.next();

        }
        paint.setStrokeWidth(curr_paint.getStrokeWidth());
        paint.setStyle(Paint.Style.STROKE);
    }
    public void onbananayellow() {
        curr_paint = paint;
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.banan_yellow));
        for(Iterator<Map.Entry<Path,android.graphics.Paint>> it = pathpaint.entrySet().iterator(); it.hasNext(); ){
            entry = it.next();

        }
        paint.setStrokeWidth(curr_paint.getStrokeWidth());
        paint.setStyle(Paint.Style.STROKE);
    }

    public void thin() {

        // Width 7. The color is copied channel by channel from the paint in use, so only
        // thickness changes. For an opaque blue paint, a=255, r=0, g=0, b=255 reproduces the same
        // color.
        curr_paint = paint;
        paint = new android.graphics.Paint();
        paint.setStrokeWidth(7);
        paint.setStyle(android.graphics.Paint.Style.STROKE);
        for(Iterator<Map.Entry<Path,Paint>> it = pathpaint.entrySet().iterator(); it.hasNext(); ){
            entry = it.next();

        }
        int c = curr_paint.getColor();
        int a = curr_paint.getAlpha();
        int r = Color.red(c);
        int g = Color.green(c);
        int b = Color.blue(c);
        paint.setARGB(a,r,g,b);


    }

    /**
     * Same as thin but with width 15, the starting width.
     */
    public void medium() {
        curr_paint = paint;
        paint = new android.graphics.Paint();
        paint.setStrokeWidth(15);
        paint.setStyle(android.graphics.Paint.Style.STROKE);
        for(Iterator<Map.Entry<Path,Paint>> it = pathpaint.entrySet().iterator(); it.hasNext(); ){
            entry = it.next();

        }
        int c = curr_paint.getColor();
        int a = curr_paint.getAlpha();
        int r = Color.red(c);
        int g = Color.green(c);
        int b = Color.blue(c);
        paint.setARGB(a,r,g,b);

    }

    /**
     * Same as thin but with width 30, twice the starting width.
     */
    public void thick() {
        curr_paint = paint;
        paint = new android.graphics.Paint();
        paint.setStrokeWidth(30);
        paint.setStyle(android.graphics.Paint.Style.STROKE);
        for(Iterator<Map.Entry<Path,Paint>> it = pathpaint.entrySet().iterator(); it.hasNext(); ){
            entry = it.next();

        }
        int c = curr_paint.getColor();
        int a = curr_paint.getAlpha();
        int r = Color.red(c);
        int g = Color.green(c);
        int b = Color.blue(c);
        paint.setARGB(a,r,g,b);

    }


}
