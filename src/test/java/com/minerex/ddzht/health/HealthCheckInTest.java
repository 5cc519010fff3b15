/*
 * Drives the daily health check-in screens end to end under Robolectric and then checks both what
 * the screens show and what rows the backend stored. Each test gets a fresh Backend from
 * TestBackend.start, and login state is written into SPUtils before any activity is built, so
 * login comes first unless the test means to be logged out. Navigation is followed by hand: a
 * click records an intent, next() takes it, and start() builds the target activity from it. Server
 * answers arrive asynchronously, so every read of loaded data goes through TestBackend.waitFor,
 * while purely local clicks are settled by idling the main looper.
 */
package com.minerex.ddzht.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.minerex.ddzht.R;
import com.minerex.ddzht.TestBackend;
import com.minerex.module.utils.SPUtils;
import com.minerex.module.utils.network.http.HttpManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import backend.Backend;

/** The daily health check-in against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HealthCheckInTest {

    /**
     * Tests seed and inspect its tables directly through table, find and insert.
     */
    private Backend backend;

    @Before
    public void setUp() {
        // A new backend per test, so rows seeded or saved in one test never reach another.
        backend = TestBackend.start();
    }

    @After
    public void tearDown() {
        // The HttpManager origin system property is removed before stopping, so the next test does
        // not inherit this test's origin.
        System.clearProperty(HttpManager.ORIGIN_PROPERTY);
        backend.stop();
    }

    @Test
    public void submitsTodaysReportWithRegionAndPosition() {
        login("1");
        HomeHealthActivity home = start(HomeHealthActivity.class, null);
        click(home, R.id.tv_report);
        HealthReportActivity activity = start(HealthReportActivity.class, next(home));
        View form = form(activity);
        // Name and phone are loaded from the server after the page opens, so the form is only
        // touched once the name has arrived.
        TestBackend.waitFor(() -> "张三".equals(text(form, R.id.tv_name_value)));
        assertEquals("13800000001", text(form, R.id.tv_phone_value));
        type(form, R.id.tv_card_value, "33068119900101123X");
        type(form, R.id.tv_address_detail_value, "大唐街道建设路12号");

        // 地区：选择框里直接点确定（默认本地）
        click(form, R.id.tv_address_value);
        // The region wheels are not moved, so accepting at once must yield the preselected default
        // region.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the dialog's click handler write its result into the form before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("浙江省/绍兴市/诸暨市", text(form, R.id.tv_address_value));

        // 位置：地图页（requestCode 10）定位后确定，结果回到上报页
        click(form, R.id.tv_position_value);
        // The map page is only recorded as requested, not built; its intent-for-result is taken so
        // the page can be built by hand.
        ShadowActivity.IntentForResult map = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(BaiduMapActivity.class.getName(), map.intent.getComponent().getClassName());
        // Granted before the map page is built, so it starts with these permissions already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BaiduMapActivity mapActivity = start(BaiduMapActivity.class, map.intent);
        shadowOf(Looper.getMainLooper()).idle();
        click(mapActivity, R.id.tv_confirm);
        // Confirming sets result code 10; that code and the result intent are fed back into the
        // report page, which is the only way the position text reaches the form here.
        assertEquals(10, shadowOf(mapActivity).getResultCode());
        shadowOf(activity).receiveResult(map.intent, 10, shadowOf(mapActivity).getResultIntent());
        assertEquals("在诸暨市附近", text(form, R.id.tv_position_value));

        // With option 0 on each of the five questions, the stored answerStrs must read
        // 11,21,31,41,51 against questionStrs 1,2,3,4,5.
        answerAll(form, 0);
        click(form, R.id.tv_commit);
        // The page finishes only after submission, so waiting on isFinishing also waits out the
        // upload before the table is read.
        TestBackend.waitFor(activity::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The table starts empty in this test, so row 0 is this submission.
        JsonObject saved = backend.table("healthReports").get(0).getAsJsonObject();
        assertEquals("张三", saved.get("userName").getAsString());
        assertEquals("33068119900101123X", saved.get("idCard").getAsString());
        assertEquals("浙江省/绍兴市/诸暨市", saved.get("address").getAsString());
        assertEquals("在诸暨市附近", saved.get("position").getAsString());
        assertEquals("1,2,3,4,5", saved.get("questionStrs").getAsString());
        assertEquals("11,21,31,41,51", saved.get("answerStrs").getAsString());
    }

    @Test
    public void showsPersonalThenEnterpriseInfo() {
        login("1");
        JsonObject dept = new JsonObject();
        dept.addProperty("deptName", "生产部");
        // The department is attached to user 1's record before any screen loads it, so its name
        // must come through to the department field.
        backend.find("users", "userId", "1").add("dept", dept);
        HealthInfoActivity person = start(HealthInfoActivity.class, baseInfoIntent());
        TestBackend.waitFor(() -> "张三".equals(text(person, R.id.tv_name_value)));
        assertEquals("女", text(person, R.id.tv_sex_value));
        assertEquals("13800000001", text(person, R.id.tv_phone_value));
        assertEquals("生产部", text(person, R.id.tv_department_value));
        // The extra group is hidden for a personal view and, below, visible for the enterprise
        // one.
        assertEquals(View.GONE, person.findViewById(R.id.group).getVisibility());
        // 每日填报的第二页也是基本信息
        HealthReportActivity report = start(HealthReportActivity.class, null);
        click(report, R.id.tv_baseinfo);
        // Child 1 of the pager is the base info page; this assumes the pager has created both
        // pages by now.
        View info = ((android.support.v4.view.ViewPager) report.findViewById(R.id.view_pager)).getChildAt(1);
        TestBackend.waitFor(() -> "张三".equals(text(info, R.id.tv_name_value)));
        assertEquals("女", text(info, R.id.tv_sex_value));
        assertEquals("生产部", text(info, R.id.tv_department_value));

        // Switching users only rewrites SPUtils; baseInfoIntent builds a new home screen that
        // reads the new user.
        login("2");
        Intent intent = baseInfoIntent();
        // For user 2 the home screen puts type "1" on the intent, which makes the info screen
        // relabel its fields for an enterprise.
        assertEquals("1", intent.getStringExtra("type"));
        HealthInfoActivity enterprise = start(HealthInfoActivity.class, intent);
        TestBackend.waitFor(() -> "诸暨华诚袜业有限公司".equals(text(enterprise, R.id.tv_name_value)));
        assertEquals("企业名称", text(enterprise, R.id.tv_name_key));
        assertEquals("浙江省绍兴市诸暨市", text(enterprise, R.id.tv_sex_value));
        assertEquals("大唐街道工业园区88号", text(enterprise, R.id.tv_phone_value));
        assertEquals("陈华诚", text(enterprise, R.id.tv_department_value));
        assertEquals("120", text(enterprise, R.id.tv_num_value));
        assertEquals(View.VISIBLE, enterprise.findViewById(R.id.group).getVisibility());
    }

    @Test
    public void historyOpensTodaysReportForEditing() {
        login("1");
        // Today's report is seeded with an address that differs from the default region, so the
        // dialog check below can tell the stored value from the default.
        JsonObject report = todaysReport(1, "张三");
        report.addProperty("address", "江苏省/苏州市/昆山市");
        HomeHealthActivity home = start(HomeHealthActivity.class, null);
        click(home, R.id.tv_history);
        HealthHistoryActivity history = start(HealthHistoryActivity.class, next(home));
        RecyclerView days = history.findViewById(R.id.recyclerview);
        // The history always lists 30 days, and the list only fills after the server answer.
        TestBackend.waitFor(() -> days.getAdapter().getItemCount() == 30);
        assertEquals("填写人:张三", text(history, R.id.tv_name));
        // Rows get view holders only after a layout pass; without it
        // findViewHolderForAdapterPosition returns null.
        layout();
        View today = days.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("今天", ((TextView) today.findViewById(R.id.tv_day)).getText().toString());
        assertEquals(View.VISIBLE, today.findViewById(R.id.iv_select).getVisibility());
        // Row 1 is yesterday, which has no report, so clicking it must start nothing.
        days.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertNull(shadowOf(history).getNextStartedActivity());

        today.performClick();
        Intent open = next(history);
        assertEquals(report.get("id").getAsString(), open.getStringExtra("id"));
        // state 1 is what the history passes for opening an existing report rather than a new one.
        assertEquals(1, open.getIntExtra("state", 0));
        HealthReportActivity activity = start(HealthReportActivity.class, open);
        View form = form(activity);
        // The id card comes only from the stored report, so its arrival shows the report has
        // loaded.
        TestBackend.waitFor(() -> "330681199001011234".equals(text(form, R.id.tv_card_value)));
        assertEquals(open.getStringExtra("date"), text(form, R.id.tv_date_value));
        layout();
        // The stored answer for the fifth question is the one option 0 produced in the first test,
        // so that button must come back checked.
        assertTrue(radio(form, 4, 0).isChecked());
        // 地区选择框打开时选中已存的省市区
        click(form, R.id.tv_address_value);
        // With the wheels untouched, accepting must return the stored region rather than the
        // default.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("江苏省/苏州市/昆山市", text(form, R.id.tv_address_value));

        type(form, R.id.tv_address_detail_value, "大唐街道建设路20号");
        // The second option of the first question turns that entry from 11 into 12, as the saved
        // answerStrs check below expects.
        radio(form, 0, 1).performClick();
        click(form, R.id.tv_commit);
        TestBackend.waitFor(activity::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Still one row: the edit updated the seeded report instead of inserting another.
        assertEquals(1, backend.table("healthReports").size());
        // These read the object insert returned and expect it to carry the edited values.
        assertEquals("大唐街道建设路20号", report.get("detailedAddress").getAsString());
        assertEquals("江苏省/苏州市/昆山市", report.get("address").getAsString());
        assertEquals("12,21,31,41,51", report.get("answerStrs").getAsString());
    }

    @Test
    public void statisticsAndWhoHasAndHasNotReported() {
        todaysReport(1, "张三");
        login("2");
        HomeHealthActivity home = start(HomeHealthActivity.class, null);
        // tv_all becomes visible only after the home's server answer, so waiting on it also waits
        // for the home load.
        TestBackend.waitFor(() -> home.findViewById(R.id.tv_all).getVisibility() == View.VISIBLE);
        click(home, R.id.tv_all);
        HealthTotalActivity total = start(HealthTotalActivity.class, next(home));
        TestBackend.waitFor(() -> "4".equals(text(total, R.id.tv_total_num_value)));
        assertEquals("1", text(total, R.id.tv_writed_num_value));
        assertEquals("3", text(total, R.id.tv_unwrite_num_value));
        assertEquals("企业:诸暨华诚袜业有限公司", text(total, R.id.tv_department));
        lecho.lib.hellocharts.view.PieChartView chart = total.findViewById(R.id.chart_view);
        // Slice 0 holds the unreported count (3) and slice 1 the reported count (1).
        assertEquals(3f, chart.getPieChartData().getValues().get(0).getValue(), 0f);
        assertEquals(1f, chart.getPieChartData().getValues().get(1).getValue(), 0f);

        // Entering through the unreported panel opens the list on its second tab, index 1.
        click(total, R.id.cl_unwrite);
        HealthListActivity list = start(HealthListActivity.class, next(total));
        assertEquals("已填写1人", list.mDataList.get(0));
        assertEquals("未填写3人", list.mDataList.get(1));
        assertEquals(1, list.mViewPager.getCurrentItem());
        HealthListFragment done = listTab(list, 0);
        HealthListFragment undone = listTab(list, 1);
        // Each tab loads its own list, so both are waited for.
        TestBackend.waitFor(() -> done.data.size() == 1 && undone.data.size() == 3);
        assertEquals("张三", done.data.get(0).userName);
        assertEquals("王芳", undone.data.get(0).userName);
        assertEquals("赵丽", undone.data.get(2).userName);
    }

    @Test
    public void emptyIdCardAndUnansweredQuestionStopTheReportLocally() {
        login("1");
        HealthReportActivity activity = start(HealthReportActivity.class, null);
        View form = form(activity);
        TestBackend.waitFor(() -> "张三".equals(text(form, R.id.tv_name_value)));
        click(form, R.id.tv_commit);
        assertEquals("请先输入打卡人身份证号!", ShadowToast.getTextOfLatestToast());

        // Fills the card and address fields but answers no question, so the check moves on to
        // question 1.
        fillByHand(form);
        click(form, R.id.tv_commit);
        assertEquals("第 1 题还未做，请先完成!", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(0, backend.table("healthReports").size());
    }

    @Test
    public void secondReportOfTheDayGetsTheServerMessage() {
        todaysReport(1, "张三");
        login("1");
        HealthReportActivity activity = start(HealthReportActivity.class, null);
        View form = form(activity);
        TestBackend.waitFor(() -> "张三".equals(text(form, R.id.tv_name_value)));
        fillByHand(form);
        answerAll(form, 0);
        click(form, R.id.tv_commit);
        TestBackend.waitFor(() -> "今日已填报，请到历史记录中修改".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertEquals(1, backend.table("healthReports").size());
    }

    @Test
    public void notLoggedInTheHomeShowsTheServerRefusal() {
        HomeHealthActivity home = start(HomeHealthActivity.class, null);
        // The refusal may land in any text view, so the whole view tree is searched.
        TestBackend.waitFor(() -> shows(home.getWindow().getDecorView(), "请先登录"));
        assertEquals(View.GONE, home.findViewById(R.id.tv_all).getVisibility());
    }

    // --- helpers ---

    private static void login(String userId) {
        // SPUtils is initialised with the application before its static puts run.
        SPUtils.getInstance(RuntimeEnvironment.getApplication());
        // Screens read isLogin and userid from here; userid matches the backend's userId for the
        // seeded users.
        SPUtils.put("isLogin", true);
        SPUtils.put("userid", userId);
    }

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start, resume and visible; a null intent gets
        // Robolectric's default intent.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static Intent next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // taken once.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /** The home screen as the logged-in user opens 基本信息 once its answer is in. */
    private static Intent baseInfoIntent() {
        HomeHealthActivity home = start(HomeHealthActivity.class, null);
        // Waits for the loading indicator to clear, so the click uses the user type from the
        // server answer.
        TestBackend.waitFor(() -> !home.isShowLoadingUtil());
        click(home, R.id.tv_baseinfo);
        return next(home);
    }

    private JsonObject todaysReport(int userId, String name) {
        JsonObject r = new JsonObject();
        r.addProperty("userId", userId);
        r.addProperty("userName", name);
        r.addProperty("phone", "13800000001");
        r.addProperty("position", "在诸暨市附近");
        r.addProperty("address", "浙江省/绍兴市/诸暨市");
        r.addProperty("detailedAddress", "大唐街道建设路12号");
        r.addProperty("idCard", "330681199001011234");
        r.addProperty("questionStrs", "1,2,3,4,5");
        r.addProperty("answerStrs", "11,21,31,41,51");
        r.addProperty("other", "");
        // createDate is stamped with the current time, which is what makes the row count as
        // today's report.
        r.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        // The returned row carries the id assigned under "id", which tests compare with the
        // history's intent.
        return backend.insert("healthReports", "id", r);
    }

    /** The report page (first tab) of HealthReportActivity. */
    private static View form(HealthReportActivity activity) {
        // The report page is found by type, not position, among the activity's fragments.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HealthReportFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no report page");
    }

    private static HealthListFragment listTab(HealthListActivity activity, int index) {
        // The list position matches the pager tab index.
        return (HealthListFragment) activity.fragments.get(index);
    }

    /** Runs a frame so the lists lay out their rows. */
    private static void layout() {
        // Advancing the looper clock by 100 ms lets pending frame and layout callbacks run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Region and position text are set directly, skipping the dialog and the map page.
     */
    private static void fillByHand(View form) {
        type(form, R.id.tv_card_value, "330681199001011234");
        ((TextView) form.findViewById(R.id.tv_address_value)).setText("浙江省/绍兴市/诸暨市");
        type(form, R.id.tv_address_detail_value, "大唐街道建设路12号");
        ((TextView) form.findViewById(R.id.tv_position_value)).setText("在诸暨市附近");
    }

    private static void answerAll(View form, int option) {
        // Layout first, or rows beyond the laid-out ones have no holder and radio() fails on a
        // null.
        layout();
        RecyclerView questions = form.findViewById(R.id.recyclerview);
        for (int i = 0; i < questions.getAdapter().getItemCount(); i++) {
            radio(form, i, option).performClick();
        }
    }

    private static RadioButton radio(View form, int question, int option) {
        RecyclerView questions = form.findViewById(R.id.recyclerview);
        RadioGroup group = questions.findViewHolderForAdapterPosition(question).itemView.findViewById(R.id.radio_group);
        return (RadioButton) group.getChildAt(option);
    }

    /** ButterKnife lets one click through per frame: the click, then the looper. */
    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        // Idling after each click lets the next click through and runs whatever the click posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static boolean shows(View view, String text) {
        // contentEquals compares against the CharSequence getText returns without converting it.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        // Depth-first search; stops at the first match.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
