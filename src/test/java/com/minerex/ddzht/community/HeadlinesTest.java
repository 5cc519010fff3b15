/*
 * Checks the community home's column grid and headline list, the headline tabs by type, a
 * headline's detail, and that a failed refresh keeps loaded rows. It runs under Robolectric
 * against a per-test backend. Navigation is verified through the intents the shadow activity
 * records, and the detail screen is built from such an intent.
 */
package com.minerex.ddzht.community;

import static com.minerex.ddzht.community.Screen.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.TestBackend;
import com.minerex.ddzht.entity.HeadLineEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The community home; headlines by type and their detail. */
@RunWith(RobolectricTestRunner.class)
public class HeadlinesTest {

    /**
     * A fresh backend per test instance; stop() shuts it after each test.
     */
    private final Backend backend = TestBackend.start();

    @Before
    public void logOut() {
        Screen.logOut();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void communityHomeShowsColumnsAndHeadlines() {
        CommunityHomeActivity activity = Robolectric.setupActivity(CommunityHomeActivity.class);
        GridView grid = activity.findViewById(R.id.gridview);
        // The grid's adapter is already filled after setup, with four columns.
        assertEquals(4, grid.getAdapter().getCount());
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // The headline list gets its adapter only after data arrives, hence the wait.
        TestBackend.waitFor(() -> list.getAdapter() != null);
        assertEquals(4, list.getAdapter().getItemCount());

        // Clicking grid position 2 starts the forum list.
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        assertEquals(BbsListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.onItemClick(null, null, 0);
        // The first headline passes its id to the detail as the String extra "id".
        assertEquals("1", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void headlinesByTypeOpenTheirDetail() {
        HeadlinesActivity headlines = Robolectric.setupActivity(HeadlinesActivity.class);
        TestBackend.waitFor(() -> headlines.fragments != null);
        assertEquals("政策解读", headlines.Channels[2]);
        // The first tab lists all four headlines, and tab 2 lists the one of its type.
        TestBackend.waitFor(() -> rows(headlines.fragments.get(0)).size() == 4 && rows(headlines.fragments.get(2)).size() == 1);
        assertEquals("一图读懂纺织企业技术改造补助政策",
                ((HeadLineEntity.ListBean) rows(headlines.fragments.get(2)).get(0)).getTitle());

        ((HeadlinesFragment) headlines.fragments.get(2)).onItemClick(null, 0);
        Intent open = shadowOf(headlines).getNextStartedActivity();
        assertEquals(HeadlinesDetailActivity.class.getName(), open.getComponent().getClassName());
        HeadlinesDetailActivity detail = Robolectric.buildActivity(HeadlinesDetailActivity.class, open).setup().get();
        TextView title = detail.findViewById(R.id.tv_title);
        TestBackend.waitFor(() -> title.getText().length() > 0);
        assertEquals("一图读懂纺织企业技术改造补助政策", title.getText().toString());
        assertEquals("政策解读", ((TextView) detail.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("经信局", ((TextView) detail.findViewById(R.id.tv_user)).getText().toString());
        WebView body = detail.findViewById(R.id.webview);
        // The body is loaded through loadDataWithBaseURL, and the shadow records the last data
        // passed to it.
        assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.contains("申报时间为每年3月至4月"));

        // a refresh that fails keeps the rows shown
        HeadlinesFragment first = (HeadlinesFragment) headlines.fragments.get(0);
        // Stopping the backend makes the refresh request fail.
        backend.stop();
        // Refreshing is set first, so the wait below ends only when the fragment clears the flag
        // after the failed request.
        first.mSwipeRefreshLayout.setRefreshing(true);
        first.onRefresh();
        TestBackend.waitFor(() -> !first.mSwipeRefreshLayout.isRefreshing());
        // The four rows loaded earlier are still in the fragment's data.
        assertEquals(4, first.data.size());
    }
}
