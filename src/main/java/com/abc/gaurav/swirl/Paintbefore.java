package com.abc.gaurav.swirl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * First-run screen, shown once before the first painting: one line on how to start and a button
 * that opens Paint.
 */
public class Paintbefore extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paintbefore);
    }

    public void onstart(View view)
    {
        startActivity(new Intent(Paintbefore.this,Paint.class));
        finish();
    }
}
