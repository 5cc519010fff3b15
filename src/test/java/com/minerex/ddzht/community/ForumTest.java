/*
 * Exercises the forum under Robolectric against a per-test backend: the list tabs, question detail
 * with its answers, replies to an answer, asking a question, and collecting, answering, liking and
 * replying. Screens are chained by taking the intent the previous activity started from its
 * shadow, building the next activity from it, and polling with TestBackend.waitFor until
 * asynchronously loaded text appears. Writes are checked by reading the backend's JSON tables.
 * Each test starts logged out. Tests that write log in first, and two tests check that the guest
 * path and the empty-input path store nothing.
 */
package com.minerex.ddzht.community;

import static com.minerex.ddzht.community.Screen.click;
import static com.minerex.ddzht.community.Screen.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.minerex.ddzht.R;
import com.minerex.ddzht.TestBackend;
import com.minerex.ddzht.entity.BBSListEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Forum lists and post detail with answers; asking a question; answering, liking, collecting and commenting. */
@RunWith(RobolectricTestRunner.class)
public class ForumTest {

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

    /**
     * The view at id must be a TextView, or the cast throws.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The detail of question 1 as the forum list opens it. */
    private BBSDetailActivity question1() {
        // Mirrors the extras the forum list sends: a bean carrying only id 1, plus the category
        // label.
        BBSListEntity.ListBean bean = new BBSListEntity.ListBean();
        bean.setId(1);
        Intent intent = new Intent().putExtra("bbsbean", bean).putExtra("class", "设备维修");
        BBSDetailActivity detail = Robolectric.buildActivity(BBSDetailActivity.class, intent).setup().get();
        // The answer-count text is filled only after the detail has loaded, so it serves as the
        // ready signal.
        TestBackend.waitFor(() -> text(detail, R.id.tv_answers).length() > 0);
        return detail;
    }

    @Test
    public void browseQuestionsAndAnswers() {
        BbsListActivity forum = Robolectric.setupActivity(BbsListActivity.class);
        // Waits until the first tab has three rows and the third tab has one, so both lists are
        // loaded before the third tab's only row is tapped.
        TestBackend.waitFor(() -> rows(forum.fragments.get(0)).size() == 3 && rows(forum.fragments.get(2)).size() == 1);
        ((BBSFragment) forum.fragments.get(2)).onItemClick(null, 0);
        Intent open = shadowOf(forum).getNextStartedActivity();
        BBSDetailActivity detail = Robolectric.buildActivity(BBSDetailActivity.class, open).setup().get();
        TestBackend.waitFor(() -> text(detail, R.id.tv_answers).length() > 0);
        assertEquals("袜机经常断纱，应该从哪些方面排查？", text(detail, R.id.tv_top_title));
        // These counts come from the seeded question's data.
        assertEquals("1个回答", text(detail, R.id.tv_answers));
        assertEquals("57人浏览", text(detail, R.id.tv_browse_number));

        // Answer position 0 opens the reply detail for that answer.
        detail.onItemClick(null, null, 0);
        Intent answer = shadowOf(detail).getNextStartedActivity();
        BBSReplyDetailActivity replies = Robolectric.buildActivity(BBSReplyDetailActivity.class, answer).setup().get();
        TestBackend.waitFor(() -> text(replies, R.id.tv_answers).length() > 0);
        assertEquals("1条回复", text(replies, R.id.tv_answers));
        assertEquals("张三", text(replies, R.id.tv_user_name));
    }

    @Test
    public void askAQuestion() {
        Screen.logIn();
        BbsListActivity forum = Robolectric.setupActivity(BbsListActivity.class);
        // While logged in, the bottom button starts the question form instead of showing the login
        // toast.
        click(forum.findViewById(R.id.btn_bottom));
        Intent ask = shadowOf(forum).getNextStartedActivity();
        AskQuestionActivity form = Robolectric.buildActivity(AskQuestionActivity.class, ask).setup().get();
        ((EditText) form.findViewById(R.id.et_title)).setText("袜机针筒怎么保养？");
        ((EditText) form.findViewById(R.id.et_content)).setText("新买的针筒多久加一次油？");
        click(form.findViewById(R.id.cl_select));
        // Tapping the category field shows a popup window, and the shadow application returns the
        // latest one.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView types = popup.findViewById(R.id.recyclerview);
        // The popup's list has not been laid out, so it is measured and laid out here; without a
        // layout, findViewHolderForAdapterPosition returns null.
        types.measure(0, 0);
        types.layout(0, 0, 480, 800);
        // Position 1 is the category whose label is asserted on the next line.
        types.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("设备维修", text(form, R.id.tv_type));
        click(form.findViewById(R.id.btn_ask));
        // The form finishes itself after submitting, so the test polls for that before reading the
        // toast.
        TestBackend.waitFor(form::isFinishing);
        assertEquals("提问成功", ShadowToast.getTextOfLatestToast());
        JsonObject stored = backend.find("questions", "title", "袜机针筒怎么保养？");
        assertEquals("2", stored.get("type").getAsString());
        assertEquals("张三", stored.get("userName").getAsString());

        // back on the forum the tabs reload: 设备维修 shows the new question
        shadowOf(forum).receiveResult(ask, 0, null);
        // Delivering the activity result makes the forum reload its tabs, and the category tab
        // grows from one row to two.
        TestBackend.waitFor(() -> rows(forum.fragments.get(2)).size() == 2);
    }

    @Test
    public void askingNeedsALoginAndATitle() {
        BbsListActivity forum = Robolectric.setupActivity(BbsListActivity.class);
        click(forum.findViewById(R.id.btn_bottom));
        // A guest tap only shows a toast and starts no activity, so the next started intent is
        // null.
        assertEquals("请先登录再发起提问!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(forum).getNextStartedActivity());

        Screen.logIn();
        // The form is opened directly, with no intent extras.
        AskQuestionActivity form = Robolectric.setupActivity(AskQuestionActivity.class);
        ((EditText) form.findViewById(R.id.et_content)).setText("没有标题的问题");
        click(form.findViewById(R.id.btn_ask));
        // The form also finishes on this path; the toast shows why nothing was posted.
        TestBackend.waitFor(form::isFinishing);
        assertEquals("请填写问题的标题和内容", ShadowToast.getTextOfLatestToast());
        // The questions table still holds only its three seeded rows.
        assertEquals(3, backend.table("questions").size());
    }

    @Test
    public void collectAnswerLikeAndReply() {
        Screen.logIn();
        BBSDetailActivity detail = question1();
        // The label reads as not collected before the tap, then switches once the server answers.
        assertEquals("收藏", text(detail, R.id.tv_remark));
        click(detail.findViewById(R.id.tv_remark));
        TestBackend.waitFor(() -> text(detail, R.id.tv_remark).equals("已收藏"));
        // Collecting raises the question's stored collection count to 4.
        assertEquals(4, backend.find("questions", "id", "1").get("collectionNum").getAsInt());

        ((EditText) detail.findViewById(R.id.et_commment)).setText("把张力器弹簧调松一点试试");
        // btn_ask posts the text in et_commment as a new answer.
        click(detail.findViewById(R.id.btn_ask));
        // The count goes from the seeded single answer to two.
        TestBackend.waitFor(() -> text(detail, R.id.tv_answers).equals("2个回答"));
        assertEquals("张三", backend.find("answers", "content", "把张力器弹簧调松一点试试").get("createBy").getAsString());

        RecyclerView answers = detail.findViewById(R.id.recyclerview);
        // The like button sits inside the first answer's row.
        click(answers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_agree));
        TestBackend.waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        // The first answer's stored like count after this like.
        assertEquals(5, backend.find("answers", "id", "1").get("agreeNum").getAsInt());

        // This opens the reply detail of answer 0, as in the browse test.
        detail.onItemClick(null, null, 0);
        Intent answer = shadowOf(detail).getNextStartedActivity();
        BBSReplyDetailActivity replies = Robolectric.buildActivity(BBSReplyDetailActivity.class, answer).setup().get();
        TestBackend.waitFor(() -> text(replies, R.id.tv_answers).length() > 0);
        ((EditText) replies.findViewById(R.id.et_commment)).setText("同意，我们也是这样解决的");
        click(replies.findViewById(R.id.btn_ask));
        // The reply count rises from the seeded one to two.
        TestBackend.waitFor(() -> text(replies, R.id.tv_answers).equals("2条回复"));
        assertEquals("张三", backend.find("answerComments", "commentDetails", "同意，我们也是这样解决的").get("userName").getAsString());
    }

    @Test
    public void answeringNeedsALoginAndText() {
        // A detail opened while logged out: tapping answer shows the login toast and submits
        // nothing.
        BBSDetailActivity guest = question1();
        click(guest.findViewById(R.id.btn_answer));
        assertEquals("请先登录再回答", ShadowToast.getTextOfLatestToast());

        Screen.logIn();
        // A new detail screen is built after logging in.
        BBSDetailActivity detail = question1();
        // Submitting with an empty comment field is rejected at once, with no request.
        click(detail.findViewById(R.id.btn_ask));
        assertEquals("请先输入评论内容再提交!", ShadowToast.getTextOfLatestToast());
        // Only the seeded answer remains.
        assertEquals(1, backend.table("answers").size());
    }
}
