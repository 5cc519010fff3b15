/*
 * Covers the launcher screen under Robolectric: the privacy prompt on first start, home content
 * loaded from the server, the web portals, and each navigation entry of the home. launch() starts
 * the app through the package manager's launch intent, so the manifest's launcher entry is
 * exercised too; the SPUtils flag first_install decides whether the prompt appears, and tests that
 * are not about it set it to false. Navigation is checked with opened(), which clicks, idles the
 * looper and asserts the recorded intent targets the expected, manifest-declared class without
 * building that screen. Loaded content is compared with the Backend tables after waiting for each
 * asynchronous load.
 */
package com.minerex.ddzht.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.minerex.ddzht.DsjzxActivity;
import com.minerex.ddzht.LoginActivity;
import com.minerex.ddzht.MainActivity2;
import com.minerex.ddzht.R;
import com.minerex.ddzht.TestBackend;
import com.minerex.ddzht.account.Ui;
import com.minerex.ddzht.bean.HomeBean;
import com.minerex.ddzht.community.BbsListActivity;
import com.minerex.ddzht.community.CommunityHomeActivity;
import com.minerex.ddzht.community.DownloadListActivity;
import com.minerex.ddzht.community.ExerciseListActivity;
import com.minerex.ddzht.community.HeadlinesActivity;
import com.minerex.ddzht.community.LiveHomeActivity;
import com.minerex.ddzht.cylyzx.ShareListActivity;
import com.minerex.ddzht.ggfwpt.GCCListActivity;
import com.minerex.ddzht.ggfwpt.GgfwptCenterActivity;
import com.minerex.ddzht.ggfwpt.HKWListActivity;
import com.minerex.ddzht.ggfwpt.JRFWListActivity;
import com.minerex.ddzht.ggfwpt.JobsListActivity;
import com.minerex.ddzht.ggfwpt.KJSCListActivity;
import com.minerex.ddzht.ggfwpt.PPBHListActivity;
import com.minerex.ddzht.ggfwpt.SJCYListActivity;
import com.minerex.ddzht.ggfwpt.ServiceNeedsListActivity;
import com.minerex.ddzht.ggfwpt.ServiceProductListActivity;
import com.minerex.ddzht.ggfwpt.WJWMListActivity;
import com.minerex.ddzht.ggfwpt.WYSCListActivity;
import com.minerex.ddzht.ggfwpt.ZJFXListActivity;
import com.minerex.ddzht.health.HomeHealthActivity;
import com.minerex.ddzht.industrychain.IndustryChainCenterActivity;
import com.minerex.ddzht.leavemsg.LeaveMsgListActivity;
import com.minerex.ddzht.originality.OriginalityDesignActivity;
import com.minerex.ddzht.yxzx.HomeGoodsListActivity2;
import com.minerex.ddzht.yxzx.StoreActivity;
import com.minerex.ddzht.yxzxcenter.YxPersonalActivity;
import com.minerex.ddzht.yxzxcenter.YxzxCenterActivity;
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

import java.util.Arrays;
import java.util.List;

import backend.Backend;

/** The home from seeded data behind the privacy prompt, the web portals, and every entry of the home. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * A fresh backend per test, whose seeded tables the assertions compare against.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start();
    }

    @After
    public void tearDown() {
        // Removed before stopping so the origin does not carry into the next test.
        System.clearProperty(HttpManager.ORIGIN_PROPERTY);
        backend.stop();
    }

    /** The launcher as the system starts it, its privacy prompt answered once it shows. */
    private MainActivity2 launch() {
        // The launch intent resolves through the manifest, so this fails if the launcher entry is
        // missing.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(MainActivity2.class, launcher).setup().visible().get();
    }

    private static void answerPrivacy(int button) {
        // The privacy prompt is the latest alert dialog; it must still be showing to be answered.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // yes and no are views inside the prompt's own layout, not the dialog's standard buttons.
        dialog.findViewById(button).performClick();
    }

    private static long privacyPromptsShown() {
        // Counts alert dialogs shown so far in the test; each launch that prompts adds one.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog).count();
    }

    private String newestHeadline() {
        // Picks the row with the greatest createTime by string comparison, which orders correctly
        // only while every createTime has the same fixed-width format; an empty table leaves
        // newest null and fails at the return.
        JsonObject newest = null;
        for (JsonElement e : backend.table("headlines")) {
            JsonObject h = e.getAsJsonObject();
            if (newest == null || h.get("createTime").getAsString().compareTo(newest.get("createTime").getAsString()) > 0) {
                newest = h;
            }
        }
        return newest.get("title").getAsString();
    }

    @Test
    public void acceptingThePrivacyPromptShowsTheHomeFromTheServer() {
        MainActivity2 home = launch();
        answerPrivacy(R.id.yes);
        // Accepting writes first_install as false; the default of true is what an unset flag reads
        // as.
        assertEquals(false, SPUtils.get("first_install", true));

        // The ticker shows the headline with a leading "· ".
        String headline = "· " + newestHeadline();
        TestBackend.waitFor(() -> Ui.text(home, R.id.tv_one).equals(headline));
        ViewPager banner = (ViewPager) ((ConvenientBanner) home.findViewById(R.id.convenientbanner)).getChildAt(0);
        // The banner's pager is its first child; its page count must match the seeded banners once
        // loaded.
        TestBackend.waitFor(() -> banner.getAdapter().getCount() == backend.table("homeBanners").size());
        RecyclerView shops = home.findViewById(R.id.rcv_mall);
        List<?> strip = ((BaseQuickAdapter<?, ?>) shops.getAdapter()).getData();
        TestBackend.waitFor(() -> strip.size() == backend.table("shops").size());
        // The strip keeps the table's order, so its first entry is the first shop row.
        assertEquals(backend.table("shops").get(0).getAsJsonObject().get("name").getAsString(),
                ((HomeBean.ShoShopListBean) strip.get(0)).name);

        // the next start asks no more
        launch();
        // Still one prompt: the second launch found first_install false and did not ask.
        assertEquals(1, privacyPromptsShown());
    }

    @Test
    public void refusingThePrivacyPromptClosesTheAppAndAsksAgainNextTime() {
        MainActivity2 home = launch();
        // Refusing finishes the activity and leaves first_install unset, so it still reads true.
        answerPrivacy(R.id.no);
        assertTrue(home.isFinishing());
        assertEquals(true, SPUtils.get("first_install", true));

        launch();
        // The second launch prompts again, giving two prompts in all.
        assertEquals(2, privacyPromptsShown());
    }

    @Test
    public void portalsOpenTheirWebPages() {
        // Skips the privacy prompt.
        SPUtils.put("first_install", false);
        MainActivity2 home = launch();
        // Title and address pairs, in the same order as the buttons below.
        String[][] portals = {
                {"大数据中心", "https://portal.example/weChat/f/zht/index"},
                {"虚拟袜业城", "https://portal.example/f/vsc/weChatIndex"},
                {"虚拟服务大厅", "http://203.0.113.10:8080/zhuji/zhujif3/pc.html"}};
        int[] buttons = {R.id.iv_sjzx, R.id.iv_wyc, R.id.iv_fwdt};
        for (int i = 0; i < buttons.length; i++) {
            Intent intent = opened(home, buttons[i], DsjzxActivity.class);
            // The portal page is built from the recorded intent; its toolbar title and the
            // WebView's last loaded URL must match the pair.
            DsjzxActivity page = Robolectric.buildActivity(DsjzxActivity.class, intent).setup().get();
            assertEquals(portals[i][0], Ui.text(page, R.id.toolbar_title));
            assertEquals(portals[i][1], shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        }
    }

    /** Clicks the view and returns the screen it started, which must be the given one, declared in the manifest. */
    private static Intent opened(Activity from, View view, Class<?> screen) {
        view.performClick();
        // Idling lets a click handler that posts its work start the screen before the intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started by " + view, intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // resolveActivity returns null for an activity missing from the manifest.
        assertNotNull(screen + " is declared", from.getPackageManager().resolveActivity(intent, 0));
        return intent;
    }

    private static Intent opened(Activity from, int id, Class<?> screen) {
        return opened(from, from.findViewById(id), screen);
    }

    @Test
    public void everyEntryOfTheHomeOpensItsAreasFirstScreen() {
        SPUtils.put("first_install", false);
        MainActivity2 home = launch();
        // Each clickable id paired with the first screen of its area.
        Object[][] entries = {
                {R.id.iv_msg, LeaveMsgListActivity.class}, {R.id.cl_toutiao, HeadlinesActivity.class},
                {R.id.iv_huodong, ExerciseListActivity.class}, {R.id.iv_luntan, BbsListActivity.class},
                {R.id.iv_xiazai, DownloadListActivity.class}, {R.id.iv_zhibo, LiveHomeActivity.class},
                {R.id.tv_wysq_more, CommunityHomeActivity.class}, {R.id.tv_cyl_more, IndustryChainCenterActivity.class},
                {R.id.tv_ggfwpt_more, GgfwptCenterActivity.class}, {R.id.iv_rczp, JobsListActivity.class},
                {R.id.iv_fwxq, ServiceNeedsListActivity.class}, {R.id.iv_fwcp, ServiceProductListActivity.class},
                {R.id.iv_cysj, OriginalityDesignActivity.class}, {R.id.tv_mall_more, YxzxCenterActivity.class},
                {R.id.iv_personal_center, LoginActivity.class}};
        for (Object[] entry : entries) {
            opened(home, (int) entry[0], (Class<?>) entry[1]);
        }
        int[] categories = {R.id.tv_wzcp, R.id.tv_wjsb, R.id.tv_qfyl, R.id.tv_fzcl};
        for (int i = 0; i < categories.length; i++) {
            // The four category buttons pass ids "1" to "4" in button order.
            assertEquals(String.valueOf(i + 1), opened(home, categories[i], HomeGoodsListActivity2.class).getStringExtra("id"));
        }
        // Logged out, health only shows a toast and starts nothing.
        home.findViewById(R.id.iv_health).performClick();
        assertEquals("请先登录!", ShadowToast.getTextOfLatestToast());

        RecyclerView chain = home.findViewById(R.id.rcv_cyl);
        // The first nine chain rows open the share list with type equal to their position; the
        // tenth opens the chain centre instead.
        for (int i = 0; i < 9; i++) {
            // Reads laid-out children directly, so all ten rows must already be on screen.
            assertEquals(i, opened(home, chain.getChildAt(i).findViewById(R.id.tv_type), ShareListActivity.class).getIntExtra("type", -1));
        }
        opened(home, chain.getChildAt(9).findViewById(R.id.tv_type), IndustryChainCenterActivity.class);
        RecyclerView services = home.findViewById(R.id.rcv_fwpt);
        List<Class<?>> centres = Arrays.asList(ZJFXListActivity.class, SJCYListActivity.class, PPBHListActivity.class,
                WJWMListActivity.class, KJSCListActivity.class, JRFWListActivity.class, HKWListActivity.class,
                GCCListActivity.class, WYSCListActivity.class);
        // Nine service rows, each opening its own list screen in this order.
        for (int i = 0; i < centres.size(); i++) {
            opened(home, services.getChildAt(i).findViewById(R.id.tv_type), centres.get(i));
        }

        // a shop of the strip opens as the shop lookup says: its page, or its goods list
        RecyclerView shops = home.findViewById(R.id.rcv_mall);
        // The shop strip loads from the server, so rows exist only after that answer.
        TestBackend.waitFor(() -> shops.getChildCount() > 0);
        shops.getChildAt(0).performClick();
        // The shop lookup is another server call; peek leaves the intent in place for the read
        // below.
        TestBackend.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        String shop = shadowOf(home).getNextStartedActivity().getComponent().getClassName();
        // Either target passes, since which one opens depends on the lookup's answer.
        assertTrue(shop, shop.equals(StoreActivity.class.getName()) || shop.equals(HomeGoodsListActivity2.class.getName()));

        // logged in: the avatar opens the personal centre, health opens
        Session.logIn(backend, "1");
        // Once logged in as user 1, the avatar opens the personal centre with persontype "0".
        assertEquals("0", opened(home, R.id.iv_personal_center, YxPersonalActivity.class).getStringExtra("persontype"));
        // Health now opens its home instead of the login toast.
        opened(home, R.id.iv_health, HomeHealthActivity.class);
    }
}
