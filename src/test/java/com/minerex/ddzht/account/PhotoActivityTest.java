/*
 * Starts PhotoActivity with three picture URLs and position 1. The URLs are served by a local
 * HttpServer that returns the same generated 40×30 PNG for any path. The test waits until the
 * visible PhotoView has a drawable and the loading indicator is gone. It then sends a down/up pair
 * and idles past the double-tap timeout, after which the activity must be finishing. serve() must
 * run in every test, because it sets the pictures field that tearDown stops.
 */
package com.minerex.ddzht.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.bilibili.boxing_impl.view.HackyViewPager;
import com.minerex.ddzht.PhotoActivity;
import com.minerex.ddzht.R;
import com.minerex.ddzht.TestBackend;
import com.minerex.module.utils.network.http.HttpManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

/** PhotoActivity shows the pictures it is handed, from the one tapped, and closes on a tap. */
@RunWith(RobolectricTestRunner.class)
public class PhotoActivityTest {

    /**
     * Assigned in serve(); tearDown stops it, so a test that never calls serve fails there on
     * null.
     */
    private HttpServer pictures;

    @After
    public void tearDown() {
        pictures.stop(0);
    }

    /** The pictures' URLs, served here (Glide loads them over HTTP; PhotoView takes taps once one shows). */
    private ArrayList<String> serve(String... names) throws Exception {
        System.clearProperty(HttpManager.ORIGIN_PROPERTY);   // as they are, not at an earlier test's stand-in
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // One PNG is encoded once and returned for every request; its size is also the content
        // length sent.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        pictures = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The root context matches every path, so each /profile/<name> URL gets the same image.
        pictures.createContext("/", ex -> {
            ex.sendResponseHeaders(200, png.size());
            ex.getResponseBody().write(png.toByteArray());
            ex.close();
        });
        pictures.start();
        ArrayList<String> urls = new ArrayList<>();
        for (String name : names) {
            // The port is read after start; the server was bound to port 0, so the system chose
            // it.
            urls.add("http://127.0.0.1:" + pictures.getAddress().getPort() + "/profile/" + name);
        }
        return urls;
    }

    @Test
    public void showsThePicturesFromTheTappedOneAndClosesOnATap() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoActivity.class);
        intent.putExtra("key", serve("1.jpg", "2.jpg", "3.jpg"));
        // Position 1 is the second of the three URLs, and the pager must open on it.
        intent.putExtra("position", 1);
        PhotoActivity a = Robolectric.buildActivity(PhotoActivity.class, intent).setup().visible().get();
        HackyViewPager pager = a.findViewById(R.id.viewpager);
        // Gives the pager 100 ms of looper time to lay out its pages before they are inspected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // The first child the pager has attached; the waits and touches below go to this view.
        PhotoView photo = (PhotoView) pager.getChildAt(0);
        // The image arrives on a background thread; waitFor idles the looper every 10 ms, up to
        // 500 times.
        TestBackend.waitFor(() -> photo.getDrawable() != null && !a.isShowLoadingUtil());
        assertFalse(a.isFinishing());

        long t = SystemClock.uptimeMillis();
        // Down and up at the same point 50 ms apart read as a tap, not a drag.
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 50, 50, 0));
        // A single tap is only confirmed once the double-tap timeout passes without a second
        // touch, so the looper idles that long plus 100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 100));

        assertTrue(a.isFinishing());
    }
}
