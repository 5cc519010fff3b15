package com.minerex.ddzht.originality;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.minerex.ddzht.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Each test against a fresh backend stand-in started from the seed files. */
@RunWith(RobolectricTestRunner.class)
public abstract class WithBackend {

    protected Backend backend;

    @Before
    public void startBackend() {
        backend = TestBackend.start();
    }

    @After
    public void stopBackend() {
        // runs what the screens left queued (ButterKnife re-enables taps on the next frame)
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }
}
