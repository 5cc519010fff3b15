/*
 * Tests the live section under Robolectric against a per-test backend. It covers the home lists
 * and their links, a stream's detail with follow, unfollow and comment, the player screen, and
 * publishing a broadcast. Each screen after the first is built from the intent the previous one
 * started, and asynchronous results are awaited with TestBackend.waitFor on a view's text, a toast
 * or an adapter count. Stored effects are then read from the backend's JSON tables. Each test
 * starts logged out, and the tests that write log in first.
 */
package com.minerex.ddzht.community;

import static org.junit.Assert.assertEquals;
import static com.minerex.ddzht.community.Screen.click;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.minerex.ddzht.R;
import com.minerex.ddzht.TestBackend;
import com.minerex.ddzht.bean.LiveListBean;
import com.minerex.ddzht.live.LiveActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Watching a live stream and publishing a live broadcast. */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {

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
    public void liveHomeListsLivesAndOpensTheLiveScreens() {
        LiveHomeActivity home = Robolectric.setupActivity(LiveHomeActivity.class);
        RecyclerView recommend = home.findViewById(R.id.rcv_recommend);
        TestBackend.waitFor(() -> recommend.getAdapter() != null);
        // The recommended list's adapter is a BaseQuickAdapter, and getData returns its rows; the
        // first row is the seeded stream.
        LiveListBean.PageInfoBean.ListBean first = (LiveListBean.PageInfoBean.ListBean) ((BaseQuickAdapter) recommend.getAdapter()).getData().get(0);
        assertEquals("袜机断纱问题现场答疑", first.name);

        // Each link on the home screen is checked by the class of the activity it starts.
        click(home.findViewById(R.id.tv_my_live));
        assertEquals(MyLiveActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        click(home.findViewById(R.id.tv_recommend_more));
        Intent all = shadowOf(home).getNextStartedActivity();
        assertEquals(AllLiveActivity.class.getName(), all.getComponent().getClassName());
        // The full list is also built from its intent, so setting it up must not throw.
        Robolectric.buildActivity(AllLiveActivity.class, all).setup();
        click(home.findViewById(R.id.tv_live_time_more));
        assertEquals(LiveTimeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void watchAStreamFollowTheHostAndComment() {
        Screen.logIn();
        LiveTimeActivity times = Robolectric.setupActivity(LiveTimeActivity.class);
        // Row 0 of the schedule opens that stream's details.
        times.onItemClick(null, 0);
        Intent details = shadowOf(times).getNextStartedActivity();
        LiveDetailsActivity live = Robolectric.buildActivity(LiveDetailsActivity.class, details).setup().get();
        TextView title = live.findViewById(R.id.tv_title);
        TestBackend.waitFor(() -> title.getText().length() > 0);
        assertEquals("袜机断纱问题现场答疑", title.getText().toString());
        // The seeded follower count.
        assertEquals("2 人关注", ((TextView) live.findViewById(R.id.tv_number)).getText().toString());

        click(live.findViewById(R.id.tv_remark));
        // The toast reports the new follower count, and the follow table grows from two rows to
        // three.
        TestBackend.waitFor(() -> "已关注, 已关注人数：3".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, backend.table("liveFollows").size());
        // the label follows the answer, so a second tap unfollows
        assertEquals("已关注", ((TextView) live.findViewById(R.id.tv_remark)).getText().toString());
        // The second tap unfollows, and both the count and the table fall back to two.
        click(live.findViewById(R.id.tv_remark));
        TestBackend.waitFor(() -> "关注, 已关注人数：2".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, backend.table("liveFollows").size());

        ((EditText) live.findViewById(R.id.et_commment)).setText("沉降片多久换一次？");
        // The comment is posted, and the list reloads to show the seeded comment plus the new one.
        click(live.findViewById(R.id.btn_ask));
        RecyclerView comments = live.findViewById(R.id.recyclerview);
        TestBackend.waitFor(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() == 2);
        // Index 1 is the new row, placed after the single seeded comment.
        JsonObject stored = backend.table("liveComments").get(1).getAsJsonObject();
        assertEquals("沉降片多久换一次？", stored.get("comment").getAsString());
        assertEquals("张三", stored.get("userName").getAsString());

        // Tapping the preview starts the player, which shows the stream's pull address.
        click(live.findViewById(R.id.iv_preview));
        Intent play = shadowOf(live).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), play.getComponent().getClassName());
        LiveActivity player = Robolectric.buildActivity(LiveActivity.class, play).setup().get();
        assertEquals("http://pull.live.example/live/4f1c2a7b9e.flv", ((TextView) player.findViewById(R.id.tv_url)).getText().toString());
    }

    @Test
    public void commentNeedsTextAndALogin() {
        LiveDetailsActivity live = Robolectric.setupActivity(LiveDetailsActivity.class);
        // The test waits for the title so the details have loaded before the button is tapped.
        TestBackend.waitFor(() -> ((TextView) live.findViewById(R.id.tv_title)).getText().length() > 0);
        click(live.findViewById(R.id.btn_ask));
        // An empty comment is rejected immediately, so the toast is read without waiting.
        assertEquals("请输入评论内容!", ShadowToast.getTextOfLatestToast());

        ((EditText) live.findViewById(R.id.et_commment)).setText("好");
        click(live.findViewById(R.id.btn_ask));
        // With text present, the login check comes next, and its toast is awaited.
        TestBackend.waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // Only the seeded comment remains in the table.
        assertEquals(1, backend.table("liveComments").size());
    }

    @Test
    public void publishALiveBroadcast() {
        Screen.logIn();
        MyLiveActivity mine = Robolectric.setupActivity(MyLiveActivity.class);
        // The bottom button of the user's live list starts the broadcast form.
        click(mine.findViewById(R.id.btn_bottom));
        Intent add = shadowOf(mine).getNextStartedActivity();
        AddLiveActivity form = Robolectric.buildActivity(AddLiveActivity.class, add).setup().get();
        click(form.findViewById(R.id.tv_select)); // the type list opens, empty (it crashed)
        ((EditText) form.findViewById(R.id.et_title)).setText("冬季加厚棉袜新品首发");
        ((EditText) form.findViewById(R.id.et_content)).setText("现场试穿，直播间下单享出厂价。");
        click(form.findViewById(R.id.btn));
        // The form finishes after a successful submit.
        TestBackend.waitFor(form::isFinishing);
        assertEquals("发起直播成功", ShadowToast.getTextOfLatestToast());
        // The new broadcast is found by its title, and its organizer is the logged-in user's full
        // name.
        JsonObject live = backend.find("lives", "title", "冬季加厚棉袜新品首发");
        assertEquals("张三", live.get("organizer").getAsString());
        assertEquals("现场试穿，直播间下单享出厂价。", live.get("introduction").getAsString());
    }
}
