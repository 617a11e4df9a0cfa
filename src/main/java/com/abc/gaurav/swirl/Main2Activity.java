/*
 * Shows a splash layout and, after a three-second pause on a background thread, opens Paintbefore
 * on the very first launch and Paint on every later one, then finishes itself. The first-run flag
 * is kept in the private "Firstcheck" preferences under the key "istrue".
 */
package com.abc.gaurav.swirl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

public class Main2Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        new Thread(){
            @Override
            public void run()
            {
                try {
                    // The sleep runs on this worker thread so the UI thread stays free to draw the
                    // splash; an interrupt is only logged and the hand-over goes ahead at once.
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Back or a rotation during the pause leaves this splash; only a live one hands over.
                if(isFinishing() || isChangingConfigurations()) return;

                SharedPreferences sharedpreferences = getSharedPreferences("Firstcheck", Context.MODE_PRIVATE);
                // A missing key reads as true, so a fresh install counts as a first run.
                boolean isFirstRun = sharedpreferences.getBoolean("istrue", true);
                if(isFirstRun){
                    // commit blocks until the flag is stored; on this worker thread that wait
                    // stays off the UI thread.
                    getSharedPreferences("Firstcheck", Context.MODE_PRIVATE)
                            .edit()
                            .putBoolean("istrue", false)
                            .commit();

                    i=new Intent(Main2Activity.this,Paintbefore.class);
                }
                else{
                    i=new Intent(Main2Activity.this,Paint.class);
                }

                startActivity(i);


                // Finishing removes the splash from the back stack, so Back from the next screen
                // does not return here.
                finish();

            }

          }.start();  // start thread
    }
     /**
      * Set only inside the worker's run, just before startActivity.
      */
     Intent i;
}
