package com.minerex.ddzht;

import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.minerex.ddzht.utils.down.DownExcelUtil;
import com.minerex.module.utils.network.http.HttpManager;

import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.Backend;

/** Test helper: the backend stand-in on a free port, with the app pointed at it. */
public final class TestBackend {

    private TestBackend() {
    }

    /**
     * A fresh stand-in from the seed files; the app's requests go to it. FileProvider keeps the
     * folders of the first test that used it (a static cache): each test's own are taken anew.
     * The device's storage is mounted, with the megabyte free that a download asks for.
     */
    public static Backend start() {
        try {
            Backend backend = new Backend(0, "stubs/backend/seed").start();
            System.setProperty(HttpManager.ORIGIN_PROPERTY, backend.origin());
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            ShadowStatFs.registerStats(DownExcelUtil.root, 1000, 1000, 1000);
            return backend;
        } catch (java.io.IOException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (requests answer on a background thread). */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
