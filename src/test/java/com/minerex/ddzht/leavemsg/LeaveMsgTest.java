/*
 * Robolectric tests of the feedback screens against the test backend: sending a message, the order
 * of the form's checks, a failed send, and the list with its module filter and reply lines. The
 * list keeps what it loads in data and lays out rows in mRecyclerView. The form opens a module
 * picker and a confirmation box, and on success finishes with result 1, which makes the list
 * reload. Helpers at the end click and then idle the looper, type into form rows, and search the
 * visible view tree for text.
 */
package com.minerex.ddzht.leavemsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.minerex.ddzht.R;
import com.minerex.ddzht.TestBackend;
import com.minerex.ddzht.entity.LeaveMsgEntity;
import com.minerex.module.utils.SPUtils;
import com.minerex.module.utils.network.http.HttpManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Backend;

/** Leaving feedback and read the replies. */
@RunWith(RobolectricTestRunner.class)
public class LeaveMsgTest {

    private Backend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start();
        // Login here sets only isLogin and userid; that userid comes back as the sent userId.
        SPUtils.getInstance(RuntimeEnvironment.getApplication());
        SPUtils.put("isLogin", true);
        SPUtils.put("userid", "1");
    }

    @After
    public void tearDown() {
        System.clearProperty(HttpManager.ORIGIN_PROPERTY);
        backend.stop();
    }

    @Test
    public void feedbackIsSentThenListedAndFilteredByModuleWithReplies() {
        // The backend seeds 3 messages, and the first one loaded is checked below.
        LeaveMsgListActivity list = Robolectric.buildActivity(LeaveMsgListActivity.class).setup().get();
        TestBackend.waitFor(() -> list.data.size() == 3);
        assertEquals("创意设计的案例图片加载较慢", list.data.get(0).opinion);
        // Rows must be laid out before the view tree is searched for reply text.
        frame();
        // A reply shows as "网站 <time> 回复" with the reply body as its own visible text.
        assertTrue(shows(list.mRecyclerView, "网站 2024-05-15 09:30:00 回复"));
        assertTrue(shows(list.mRecyclerView, "已对图片做压缩处理，加载速度已提升。"));

        list.iv_add.performClick();
        // The add button starts the form with a plain start; the form is built from that same
        // intent.
        Intent add = shadowOf(list).getNextStartedActivity();
        MesAddActivity form = Robolectric.buildActivity(MesAddActivity.class, add).setup().get();
        type(form, R.id.md_lynr, "服务需求能否按地区筛选？");
        click(form.findViewById(R.id.md_ssmk));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);   // 公共服务平台
        ((CheckBox) form.findViewById(R.id.cb_ynlx)).setChecked(true);
        // Checking the box reveals the contact rows.
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_ynlx).getVisibility());
        type(form, R.id.md_lxr, "刘先生");
        type(form, R.id.md_lxdh, "13700001234");
        submit(form);
        TestBackend.waitFor(form::isFinishing);
        assertEquals("数据提交成功！", ShadowToast.getTextOfLatestToast());
        // The form finishes with result code 1, the code later passed to the list.
        assertEquals(1, shadowOf(form).getResultCode());
        JsonArray stored = backend.table("opPfOpinions");
        JsonObject sent = stored.get(stored.size() - 1).getAsJsonObject();
        assertEquals("服务需求能否按地区筛选？", sent.get("opinion").getAsString());
        assertEquals("公共服务平台", sent.get("sysCode").getAsString());
        assertEquals("刘先生", sent.get("notice").getAsString());
        assertEquals("13700001234", sent.get("phone").getAsString());
        assertEquals("block", sent.get("need").getAsString());
        assertEquals("1", sent.get("anonymous").getAsString());
        assertEquals("1", sent.get("userId").getAsString());

        // back on the list (result 1) the new message comes first
        shadowOf(list).receiveResult(add, 1, null);
        // The list reloads to 4 rows with the new message first.
        TestBackend.waitFor(() -> list.data.size() == 4);
        assertEquals("服务需求能否按地区筛选？", list.data.get(0).opinion);

        // A frame must run before tv_search, which lives in the list's header row, can be found
        // inside the RecyclerView.
        frame();
        list.mRecyclerView.findViewById(R.id.tv_search).performClick();   // the list header's module filter
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(6);   // 全部 + 5th module: 健康打卡
        // Only one seeded message belongs to that module.
        TestBackend.waitFor(() -> list.data.size() == 1);
        LeaveMsgEntity.RowsBean only = list.data.get(0);
        assertEquals("健康打卡", only.sysCode);
        frame();
        assertTrue(shows(list.mRecyclerView, "匿名 2024-05-12 15:30:00 提问"));
        // That message has no reply, so no reply line is visible.
        assertFalse(shows(list.mRecyclerView, "回复"));
    }

    @Test
    public void formNeedsMessageModuleAndContactBeforeSending() {
        MesAddActivity form = Robolectric.buildActivity(MesAddActivity.class).setup().get();
        // Even with nothing filled, submitting shows the confirmation box; the checks run after 确定
        // and report one missing field at a time: message, module, contact, phone.
        submit(form);
        assertEquals("请填写留言", ShadowToast.getTextOfLatestToast());
        type(form, R.id.md_lynr, "建议增加夜间模式");
        submit(form);
        assertEquals("请选择所属模块", ShadowToast.getTextOfLatestToast());
        click(form.findViewById(R.id.md_ssmk));
        // After a module is picked, checking cb_ynlx makes the contact name and then the phone
        // required.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(6);
        ((CheckBox) form.findViewById(R.id.cb_ynlx)).setChecked(true);
        submit(form);
        assertEquals("请输入联系人", ShadowToast.getTextOfLatestToast());
        type(form, R.id.md_lxr, "赵女士");
        submit(form);
        assertEquals("请输入联系电话", ShadowToast.getTextOfLatestToast());
        frame();
        // After a frame, the 3 seeded rows are still the only ones and the form stays open.
        assertEquals(3, backend.table("opPfOpinions").size());
        assertFalse(form.isFinishing());
    }

    @Test
    public void sendingWithoutServerShowsNetworkToastAndStays() {
        // Loopback port 1 has no server, so the send fails; tearDown clears this property again.
        System.setProperty(HttpManager.ORIGIN_PROPERTY, "http://127.0.0.1:1");
        MesAddActivity form = Robolectric.buildActivity(MesAddActivity.class).setup().get();
        type(form, R.id.md_lynr, "希望开通在线客服");
        click(form.findViewById(R.id.md_ssmk));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(7);
        submit(form);
        // The expected text comes from the app's string resource rather than a literal.
        String noNet = form.getString(R.string.open_network);
        // The failure arrives on the network callback, so the test polls for the toast.
        TestBackend.waitFor(() -> noNet.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        assertEquals(3, backend.table("opPfOpinions").size());
    }

    /** Taps 提交 and confirms the dialog. */
    private static void submit(MesAddActivity form) {
        click(form.findViewById(R.id.tv_submit));
        // The second tap hits 确定 in the latest dialog, which must be the confirmation box the
        // first tap opened.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yes));
    }

    /** Clicks and lets the main looper run, which re-enables ButterKnife's debounced clicks. */
    private static void click(View v) {
        v.performClick();
        // Idling the main looper lets posted work run before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Form rows wrap their input as an EditText with id value.
     */
    private static void type(MesAddActivity form, int row, String text) {
        ((EditText) form.findViewById(row).findViewById(R.id.value)).setText(text);
    }

    private static void frame() {
        // Advances the main looper 100 ms so layout work posted for the list runs and its rows
        // exist.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Searches the tree depth-first for a shown TextView whose text contains the string; isShown
     * also requires every ancestor to be visible, so hidden rows never match.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
