/*
 * Checks the activities-and-contests screens against the backend from WithBackend. The list holds
 * three tab fragments that split records by status, and a row opens a detail whose like is written
 * to the backend's designActivities table. The search screen is started with the same extras the
 * originality home passes, and it must keep only the titles that match the term.
 */
package com.minerex.ddzht.originality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonPrimitive;
import com.minerex.ddzht.TestBackend;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Activities and contests: the three tabs, the search, the detail and its like. */
public class ContestTest extends WithBackend {

    @Test
    public void tabsSplitByStatusAndTheDetailIsLiked() {
        Ui.login(RuntimeEnvironment.getApplication());
        ExerciseMatchListActivity list = Robolectric.setupActivity(ExerciseMatchListActivity.class);
        TestBackend.waitFor(() -> Ui.shown(list).contains("2023秋季花型设计赛"));
        // The Channels labels give the tab order that the fragment indexes below follow.
        assertEquals(Arrays.asList("最新大赛", "进行中", "已结束"), Arrays.asList(list.Channels));
        ExerciseMatchFragment all = (ExerciseMatchFragment) list.getSupportFragmentManager().getFragments().get(0);
        ExerciseMatchFragment underway = (ExerciseMatchFragment) list.getSupportFragmentManager().getFragments().get(1);
        ExerciseMatchFragment done = (ExerciseMatchFragment) list.getSupportFragmentManager().getFragments().get(2);
        // The tabs load separately, so the wait covers both status tabs; the first tab then holds
        // all three records, the two underway plus the one finished.
        TestBackend.waitFor(() -> done.data.size() == 1 && underway.data.size() == 2);
        assertEquals(3, all.data.size());

        // Row 0 of the underway tab opens its detail.
        underway.onItemClick(null, 0);
        ExerciseMatchDetailActivity detail = Robolectric.buildActivity(ExerciseMatchDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        TestBackend.waitFor(() -> detail.tv_time.getText().length() > 0);
        assertEquals("袜品包装创意征集", detail.tv_title.getText().toString());
        assertEquals("进行中", detail.tv_type.getText().toString());
        assertEquals("转载", detail.tv_source.getText().toString());
        assertEquals("2024-03-10", detail.tv_time.getText().toString());
        // The body is checked through the last data passed to loadDataWithBaseURL.
        assertTrue(shadowOf(detail.webview_two).getLastLoadDataWithBaseURL().data.contains("量产"));

        detail.iv_dianzan.performClick();
        TestBackend.waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        // The liking user's id is kept as the string "1" in the likes array of record "2".
        assertTrue(backend.find("designActivities", "id", "2").getAsJsonArray("likes").contains(new JsonPrimitive("1")));
    }

    @Test
    public void contestSearchFindsByTitle() {
        // as the originality home's search starts it for 活动大赛
        Intent intent = new Intent().putExtra("searchType", "3").putExtra("condition", "大赛");
        ExerciseMatchSearchActivity search = Robolectric.buildActivity(ExerciseMatchSearchActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> Ui.shown(search).contains("2024大唐杯袜子原创设计大赛"));
        // A title without the term is left out.
        assertFalse(Ui.shown(search).contains("袜品包装创意征集"));
    }
}
