package com.abc.gaurav.swirl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private String handOver() throws InterruptedException {
        Main2Activity splash = Robolectric.buildActivity(Main2Activity.class).setup().get();
        String next = StartApp.handOver(splash).getComponent().getClassName();
        assertTrue(splash.isFinishing());
        return next;
    }

    @Test
    public void firstLaunchOpensPaintbeforeAndLaterOnesPaint() throws Exception {
        assertEquals(Paintbefore.class.getName(), handOver());
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("Firstcheck", Context.MODE_PRIVATE).getBoolean("istrue", true));
        assertEquals(Paint.class.getName(), handOver());
    }
}
