/*
 * Walks the public service centres and the job, service-demand and service-product lists under
 * Robolectric. A backend starts in setUp and stops in tearDown, and tearDown also clears the HTTP
 * origin property that one test overrides. CENTRES drives the centre test as a table: for each
 * grid position it opens the centre, waits until its first list entry and its contact both appear,
 * opens the first entry's detail when a detail type is given, then checks the site link or that
 * the link is hidden. The helpers draw main-looper frames so RecyclerViews lay out their rows,
 * search the view tree for text, force a popup's layout before picking an option, and find the
 * attached product tab by its "position" argument.
 */
package com.minerex.ddzht.ggfwpt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.minerex.ddzht.DsjzxActivity;
import com.minerex.ddzht.R;
import com.minerex.ddzht.TestBackend;
import com.minerex.ddzht.bean.JobListBean;
import com.minerex.ddzht.bean.SProductsListBean;
import com.minerex.module.app.baseui.BaseIndicatorActivity;
import com.minerex.module.ui.OnRcvItemClickListener;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.view.MyItemTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Backend;

/** The nine service centres, job offers, service demands and service products. */
@RunWith(RobolectricTestRunner.class)
public class PublicServiceTest {

    /**
     * Assigned in setUp, so every test gets a freshly started backend.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start();
    }

    @After
    public void tearDown() {
        // Cleared before the backend stops, so later tests return to the default origin.
        System.clearProperty(HttpManager.ORIGIN_PROPERTY);
        backend.stop();
    }

    /** Per grid position: screen, a list entry, the about-us contact, detail type (0: none), site url and title. */
    private static final Object[][] CENTRES = {
            {ZJFXListActivity.class, "检测中心", "杨老师", 0, "http://mp.portal-host.example/zhuji/yanjiuyuan", "浙江纺织袜业研究院"},
            {SJCYListActivity.class, "袜品花型设计服务", "林女士", 1, "http://mp.service.example/zhuji/sjzx", "世界创意设计中心"},
            {PPBHListActivity.class, "商标注册代理", "孙律师", 2, "http://mp.service.example/zhuji/ppbhts", "品牌保护提升服务中心"},
            {WJWMListActivity.class, "出口报关代理", "周经理", 3, "http://mp.portal-host.example/zhuji/wjwm", "外经外贸服务中心"},
            {KJSCListActivity.class, "技术需求对接", "冯老师", 4, "http://mp.service.example/zhuji/kjdsc", "科技大市场大唐分中心"},
            {JRFWListActivity.class, "小微企业信用贷", "曹经理", 8, "http://portal.example/zhuji/jrfw", "金融服务中心"},
            {HKWListActivity.class, "工业互联网平台", "许工", 0, null, null},
            {GCCListActivity.class, "人才引进政策咨询", "蒋主任", 6, "http://portal.example/gccrc", "高层次人才服务中心"},
            {WYSCListActivity.class, "大唐袜业众创空间", "韩老师", 7, null, null},
    };

    @Test
    public void eachCentreShowsItsTabsItemDetailAndSite() {
        GgfwptCenterActivity grid = Robolectric.buildActivity(GgfwptCenterActivity.class).setup().get();
        RecyclerView types = grid.findViewById(R.id.rv_type);
        // Without a frame the grid has no laid-out rows, and findViewHolderForAdapterPosition
        // would return null.
        frame();
        for (int i = 0; i < CENTRES.length; i++) {
            Object[] c = CENTRES[i];
            // Grid row i is matched to CENTRES[i], so the table order must follow the grid order.
            types.findViewHolderForAdapterPosition(i).itemView.performClick();
            Intent open = shadowOf(grid).getNextStartedActivity();
            assertEquals(((Class<?>) c[0]).getName(), open.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            BaseIndicatorActivity centre = Robolectric.buildActivity((Class<BaseIndicatorActivity>) c[0], open).setup().get();
            // the service list (first tab) and the about-us tab (last) both come from the stand-in
            waitShows(centre, (String) c[1], (String) c[2]);

            // Detail type 0 marks a centre whose first entry is not opened.
            if ((int) c[3] != 0) {
                ((OnRcvItemClickListener) centre.fragments.get(0)).onItemClick(null, 0);
                Intent detail = shadowOf(centre).getNextStartedActivity();
                assertEquals(GgfwptCenterDetailActivity.class.getName(), detail.getComponent().getClassName());
                // Both sides box to Integer, so assertEquals compares the values; a missing extra
                // would read as 0.
                assertEquals(c[3], detail.getIntExtra("type", 0));
                Activity d = Robolectric.buildActivity(GgfwptCenterDetailActivity.class, detail).setup().get();
                // The detail's title is the same text as the list entry.
                assertEquals(c[1], text(d, R.id.tv_sh_title));
            }

            View site = centre.findViewById(R.id.iv_fwdt);
            // A centre with no site url hides the site button.
            if (c[4] == null) {
                assertEquals(View.GONE, site.getVisibility());
            } else {
                site.performClick();
                Intent web = shadowOf(centre).getNextStartedActivity();
                assertEquals(DsjzxActivity.class.getName(), web.getComponent().getClassName());
                // The site's url travels in the "content" extra and its name in "title".
                assertEquals(c[4], web.getStringExtra("content"));
                assertEquals(c[5], web.getStringExtra("title"));
            }
        }
    }

    @Test
    public void achievementDetailShowsHolderTradeAndSummary() {
        KJSCListActivity centre = Robolectric.buildActivity(KJSCListActivity.class).setup().get();
        // The centre is opened directly, and the test waits for an achievement entry to appear
        // before using the second tab (index 1).
        waitShows(centre, "抗菌除臭袜用纱线制备技术");
        ((OnRcvItemClickListener) centre.fragments.get(1)).onItemClick(null, 0);
        Intent detail = shadowOf(centre).getNextStartedActivity();
        // Achievement details use type 5.
        assertEquals(5, detail.getIntExtra("type", 0));
        Activity d = Robolectric.buildActivity(GgfwptCenterDetailActivity.class, detail).setup().get();
        assertEquals("抗菌除臭袜用纱线制备技术", text(d, R.id.tv_sh_title));
        // The holder and the trade value are read through MyItemTextView.getValue, not plain text.
        assertEquals("浙江理工大学", value(d, R.id.mt_lxdd));
        assertEquals("300000", value(d, R.id.mt_yyjg));
        assertEquals("成果简介", text(d, R.id.tv_fwjs));
        assertTrue(shadowOf((WebView) d.findViewById(R.id.tv_gwxx_value)).getLastLoadDataWithBaseURL().data.contains("银离子"));
    }

    @Test
    public void internetCentreHallShowsTheChosenLabelsPage() {
        HKWListActivity centre = Robolectric.buildActivity(HKWListActivity.class).setup().get();
        waitShows(centre, "电商直播基地");
        WebView page = centre.findViewById(R.id.webview);
        // The page first shows the first label's content.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("袜机联网"));
        RecyclerView labels = centre.findViewById(R.id.rv_lable);
        // Tapping label 1's layout loads that label's page into the same WebView, so the last
        // loaded data changes.
        labels.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_layout).performClick();
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("直播间"));
    }

    @Test
    public void centreTabsWithoutServerShowNetworkToast() {
        // Nothing listens on port 1 of the loopback address, so each request fails and the centre
        // shows the no-network string.
        System.setProperty(HttpManager.ORIGIN_PROPERTY, "http://127.0.0.1:1");
        Robolectric.buildActivity(ZJFXListActivity.class).setup();
        String noNet = RuntimeEnvironment.getApplication().getString(R.string.open_net);
        TestBackend.waitFor(() -> noNet.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void jobsFilterByIndustryAndSalaryAndOpenTheOffer() {
        JobsListActivity list = Robolectric.buildActivity(JobsListActivity.class).setup().get();
        // The unfiltered list holds all five seeded jobs.
        TestBackend.waitFor(() -> list.data.size() == 5);
        assertEquals("电脑袜机挡车工", ((JobListBean.RowsBean) list.data.get(0)).getName());

        list.findViewById(R.id.tv_type).performClick();
        pickInPopup(1);                       // 袜业/纺织: sends its value id "1"
        // The industry filter leaves two jobs.
        TestBackend.waitFor(() -> list.data.size() == 2);
        assertEquals("袜业/纺织", text(list, R.id.tv_type));
        list.findViewById(R.id.tv_salary).performClick();
        pickInPopup(3);                       // sends the text "5000-8000"
        // The salary range then narrows the list to one job.
        TestBackend.waitFor(() -> list.data.size() == 1);

        list.onItemClick(null, 0);
        Intent open = shadowOf(list).getNextStartedActivity();
        // The job id travels as an int extra here, unlike the String "ID" of demands and products.
        assertEquals(1, open.getIntExtra("ID", 0));
        JobsDetailActivity job = Robolectric.buildActivity(JobsDetailActivity.class, open).setup().get();
        TestBackend.waitFor(() -> "电脑袜机挡车工".equals(text(job, R.id.tv_sh_title)));
        assertEquals("5000-8000", text(job, R.id.tv_price));
        assertEquals("诸暨华诚袜业有限公司", value(job, R.id.mt_work_company));
        assertEquals("10人", value(job, R.id.mt_work_num));
        assertEquals("袜业/纺织", text(job, R.id.tv_top_state));
        assertTrue(shadowOf((WebView) job.findViewById(R.id.tv_gwxx_value)).getLastLoadDataWithBaseURL().data.contains("20 台"));
        job.findViewById(R.id.be_collect).performClick();
        // Collecting a job only shows this toast.
        assertEquals("收藏..正在开发中...", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();   // re-enables ButterKnife's debounced clicks
    }

    @Test
    public void serviceDemandsListAndDetail() {
        ServiceNeedsListActivity list = Robolectric.buildActivity(ServiceNeedsListActivity.class).setup().get();
        // All three seeded demands are shown, and position 1 sends the String id "2".
        TestBackend.waitFor(() -> list.data.size() == 3);
        list.onItemClick(null, 1);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals("2", open.getStringExtra("ID"));
        ServiceNeedsDetailActivity d = Robolectric.buildActivity(ServiceNeedsDetailActivity.class, open).setup().get();
        TestBackend.waitFor(() -> "需要出口商标注册代理".equals(text(d, R.id.tv_sh_title)));
        assertEquals("商标注册", text(d, R.id.tv_state));
        assertEquals("李女士", value(d, R.id.mt_lxr));
        assertEquals("13800000002", value(d, R.id.mt_lxdd));
        assertEquals("诸暨大唐针织有限公司", value(d, R.id.mt_zscqqk));
        // The publisher row is hidden on a demand's detail.
        assertEquals(View.GONE, d.findViewById(R.id.mt_fbf).getVisibility());
    }

    @Test
    public void serviceProductsByCategoryAndSubcategoryAndDetail() {
        // 30 more bank loans (superiorid 2, serCode 22), so that subcategory has a second page
        for (int i = 0; i < 30; i++) {
            // deepCopy gives each added row its own JSON object, and each copy gets a distinct id
            // from "loan0" to "loan29". The bank loan subcategory then holds 31 rows: product 3
            // plus 30 copies.
            JsonObject loan = backend.find("spServiceProducts", "id", "3").deepCopy();
            loan.addProperty("id", "loan" + i);
            backend.table("spServiceProducts").add(loan);
        }
        ServiceProductListActivity a = Robolectric.buildActivity(ServiceProductListActivity.class).setup().get();
        // one category request per tab; each answer rebuilds the tabs
        TestBackend.waitFor(() -> {
            if (a.fragments == null) {
                return false;
            }
            for (int i = 1; i < a.fragments.size(); i++) {
                if (a.fragments.get(i).getArguments().getStringArrayList("types").size() < 2) {
                    return false;
                }
            }
            return true;
        });
        // productTab returns null until the tab is attached, so both checks sit in the wait.
        TestBackend.waitFor(() -> productTab(a, "0") != null && productTab(a, "0").data.size() == 30);

        // Selecting page 2 makes the pager attach that category's tab, which then loads its own
        // rows.
        a.mViewPager.setCurrentItem(2);       // 投融资服务
        TestBackend.waitFor(() -> productTab(a, "2") != null && productTab(a, "2").data.size() == 30);
        ServiceProductFragment finance = productTab(a, "2");
        // A frame lays out the subcategory chips, so their view holders exist.
        frame();
        RecyclerView chips = finance.getView().findViewById(R.id.rcv_horizontal);
        assertEquals(3, chips.getAdapter().getItemCount());   // 全部, 股权融资, 银行贷款
        // Chip position 2 selects bank loans, and the first row becomes product 3.
        chips.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_type).performClick();
        TestBackend.waitFor(() -> "3".equals(((SProductsListBean.RowsBean) finance.data.get(0)).getId()));
        assertEquals(30, finance.data.size());
        finance.onLoadMoreRequested();        // page 2 keeps the subcategory code
        frame();
        // The first page held 30 rows, and page 2 brings the remaining one, making 31.
        TestBackend.waitFor(() -> finance.data.size() == 31);

        finance.onItemClick(null, 0);
        Intent open = shadowOf(a).getNextStartedActivity();
        // Product ids travel as String extras.
        assertEquals("3", open.getStringExtra("ID"));
        ServiceProductsDetailActivity d = Robolectric.buildActivity(ServiceProductsDetailActivity.class, open).setup().get();
        TestBackend.waitFor(() -> "袜机抵押贷款".equals(text(d, R.id.tv_sh_title)));
        assertEquals("银行贷款", text(d, R.id.tv_state));
        assertEquals("诸暨农商银行", value(d, R.id.mt_fbf));
        assertEquals("鲍经理", value(d, R.id.mt_lxr));
    }

    /** The attached product tab for a category position. */
    private static ServiceProductFragment productTab(ServiceProductListActivity a, String position) {
        // Several product tabs can be attached at once. A tab matches only when it is added, has a
        // view, and its "position" argument equals the wanted position; the method returns null
        // when no tab matches.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof ServiceProductFragment && f.isAdded() && f.getView() != null
                    && position.equals(f.getArguments().getString("position"))) {
                return (ServiceProductFragment) f;
            }
        }
        return null;
    }

    private static void pickInPopup(int position) {
        // The popup opened by the last click is the latest one the shadow application recorded.
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView options = content.findViewById(R.id.recyclerview);
        // Exact 1080x1920 specs give the list a real size, so layout creates view holders for the
        // options.
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        options.layout(0, 0, 1080, 1920);
        options.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Lets the main looper draw a frame (layout of lists). */
    private static void frame() {
        // The main looper is advanced by 100 ms, running every task that falls due, including
        // pending layout passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Waits until the screen shows every text (drawing frames so lists lay out their rows). */
    private static void waitShows(Activity a, String... texts) {
        // Each poll draws a frame and then requires every text to be found. For example, for
        // ("检测中心", "杨老师"), a poll fails until both strings are on screen.
        TestBackend.waitFor(() -> {
            frame();
            for (String t : texts) {
                if (!shows(a.getWindow().getDecorView(), t)) {
                    return false;
                }
            }
            return true;
        });
    }

    private static boolean shows(View v, String text) {
        // The match uses contains, so a TextView holding a longer text still counts.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            // The search is depth-first over the children and stops at the first view that shows
            // the text.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String value(Activity a, int id) {
        // MyItemTextView keeps its shown value apart from its label; getValue returns the value.
        return ((MyItemTextView) a.findViewById(id)).getValue();
    }
}
