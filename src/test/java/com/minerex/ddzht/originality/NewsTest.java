/*
 * Checks design news against the backend from WithBackend: the list with one fragment for each
 * category tab, opening a news item into its detail, and the search screen started with the home
 * screen's extras. The detail's fields and web body are checked after it loads.
 */
package com.minerex.ddzht.originality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.minerex.ddzht.TestBackend;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

/** Design news by category, their detail, and the news search. */
public class NewsTest extends WithBackend {

    @Test
    public void newsByCategoryOpenTheirDetail() {
        InformationListActivity list = Robolectric.setupActivity(InformationListActivity.class);
        TestBackend.waitFor(() -> Ui.shown(list).contains("第十八届中国袜业博览会将在大唐开幕"));
        // The three category labels follow the first shown text, in tab order.
        assertEquals(Arrays.asList("行业动态", "设计趋势", "展会活动"), Ui.shown(list).subList(1, 4));

        // 设计趋势 tab: newest first
        InformationFragment trends = (InformationFragment) list.getSupportFragmentManager().getFragments().get(1);
        // Row 1 of the trends tab is its second-newest item, the record with id "2".
        trends.onItemClick(null, 1);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals("2", open.getStringExtra("id"));

        InformationDetailActivity detail = Robolectric.buildActivity(InformationDetailActivity.class, open).setup().get();
        TestBackend.waitFor(() -> detail.tv_time.getText().length() > 0);
        assertEquals("2024春夏袜品流行色发布", detail.tv_title.getText().toString());
        assertEquals("设计趋势", detail.tv_type.getText().toString());
        assertEquals("2024-04-02", detail.tv_time.getText().toString());
        // The body is checked through the data last passed to loadDataWithBaseURL.
        assertTrue(shadowOf(detail.webview_two).getLastLoadDataWithBaseURL().data.contains("雾霾蓝"));
    }

    @Test
    public void newsSearchShowsTheMatchingTitles() {
        // as the originality home's search starts it for 资讯
        Intent intent = new Intent().putExtra("searchType", "2").putExtra("condition", "袜品");
        InformationSearchActivity search = Robolectric.buildActivity(InformationSearchActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> Ui.shown(search).contains("2024春夏袜品流行色发布"));
        // A title without the term is left out.
        assertFalse(Ui.shown(search).contains("国潮元素在运动袜中的运用"));
    }
}
