/*
 * Builds a BounceRecyclerView around a three-row adapter, checks that every row is bound in order,
 * then drives a pull gesture from the top. The test confirms the refresh listener fires once and
 * that the adapter stays in the refreshing state until refreshState is called and the main looper
 * has run for 500 ms.
 */
package com.taobao.weex.ui.view.listview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taobao.weex.ui.view.listview.adapter.ListBaseViewHolder;
import com.taobao.weex.ui.view.listview.adapter.RecyclerViewBaseAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BounceRecyclerViewTest {

    private static final String[] ITEMS = {"一", "二", "三"};

    @Test
    public void showsItemsAndRefreshesOnPullFromTop() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BounceRecyclerView list = new BounceRecyclerView(activity, RecyclerView.VERTICAL);
        list.setAdapter(new RecyclerViewBaseAdapter() {
            @Override
            public ListBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ListBaseViewHolder(new TextView(parent.getContext()), viewType);
            }

            @Override
            public void onBindViewHolder(ListBaseViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(ITEMS[position]);
            }

            @Override
            public int getItemCount() {
                return ITEMS.length;
            }
        });
        // A one-element array, because the listener lambda cannot reassign a local counter.
        int[] refreshes = {0};
        list.setOnRefreshListener(() -> refreshes[0]++);
        activity.setContentView(list);
        // Runs pending layout so the rows exist before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        // The rows sit in the inner RecyclerView, not in the bounce wrapper.
        RecyclerView rv = list.getBounceView();
        assertEquals(ITEMS.length, rv.getChildCount());
        for (int i = 0; i < ITEMS.length; i++) {
            assertEquals(ITEMS[i], ((TextView) rv.getChildAt(i)).getText().toString());
        }

        // a pull of 300 px, past the header's 60 px once halved
        touch(list, MotionEvent.ACTION_DOWN, 20);
        // The first move starts the drag at y 40; the next move extends it to y 320.
        touch(list, MotionEvent.ACTION_MOVE, 40);
        touch(list, MotionEvent.ACTION_MOVE, 320);
        // Releasing past the threshold starts the refresh.
        touch(list, MotionEvent.ACTION_UP, 320);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, refreshes[0]);
        assertTrue(list.getAdapter().isRefreshing());

        list.refreshState();
        // Lets the delayed work after refreshState run before the refreshing flag is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(list.getAdapter().isRefreshing());
    }

    private static void touch(BounceRecyclerView view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same, with x fixed at 50 and no meta state.
        MotionEvent event = MotionEvent.obtain(now, now, action, 50, y, 0);
        view.dispatchTouchEvent(event);
        // Returns the event to MotionEvent's pool once it has been dispatched.
        event.recycle();
    }
}
