/*
 * Browses the industry-chain centre against the test backend: the news and notices tabs, the
 * shared-listing and translator lists with their filter screens, and listing details. Each step
 * builds an activity from the intent the previous screen launched, using the statically imported
 * start, next, click and result calls. Filter screens started for a result are answered back into
 * the list that opened them. Lists and fragments are checked through their data fields once the
 * backend's rows have arrived, then through the titles shown.
 */
package com.minerex.ddzht.industrychain;

import static com.minerex.ddzht.industrychain.Ui.click;
import static com.minerex.ddzht.industrychain.Ui.next;
import static com.minerex.ddzht.industrychain.Ui.nextForResult;
import static com.minerex.ddzht.industrychain.Ui.pick;
import static com.minerex.ddzht.industrychain.Ui.result;
import static com.minerex.ddzht.industrychain.Ui.start;
import static com.minerex.ddzht.industrychain.Ui.text;
import static com.minerex.ddzht.industrychain.Ui.titles;
import static com.minerex.ddzht.industrychain.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.TestBackend;
import com.minerex.ddzht.cylyzx.CYLScreenActivity;
import com.minerex.ddzht.cylyzx.CYLSelectActivity;
import com.minerex.ddzht.cylyzx.NewCYLSearchActivity;
import com.minerex.ddzht.cylyzx.NewShareListActivity;
import com.minerex.ddzht.cylyzx.ShareListActivity;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.view.MyTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.Backend;

/** Reading news and browsing, filtering and opening shared listings. */
@RunWith(RobolectricTestRunner.class)
public class IndustryChainBrowseTest {

    private Backend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start();
        Ui.freshSettings();
    }

    @After
    public void tearDown() {
        System.clearProperty(HttpManager.ORIGIN_PROPERTY);
        backend.stop();
    }

    @Test
    public void readsNewsAndNoticesWithTheirDetail() {
        IndustryChainCenterActivity center = start(IndustryChainCenterActivity.class, null);
        NewsFragment news = fragment(center, NewsFragment.class);
        // news.data is filled from the backend reply. Both rows must be there before the first one
        // is clicked.
        TestBackend.waitFor(() -> news.data.size() == 2);
        // onItemClick is called directly with a null view, so only the position reaches the
        // handler.
        news.onItemClick(null, 0);
        NoticeDetailActivity detail = start(NoticeDetailActivity.class, next(center));
        assertEquals("新闻动态详情", text(detail, R.id.toolbar_title));
        assertEquals("诸暨袜业产业链协同平台正式上线", text(detail, R.id.tv_notice_title));
        assertEquals("来源：诸暨日报", text(detail, R.id.tv_notice_from));
        assertEquals("浏览量：326", text(detail, R.id.tv_notice_num));
        WebView body = detail.findViewById(R.id.webview_notice_one);
        // The body is checked through the HTML last passed to loadDataWithBaseURL.
        assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.contains("首批入驻企业三百余家"));

        ((TabLayout) center.findViewById(R.id.tab)).getTabAt(2).select();
        Ui.layout();
        // Tab index 2 holds the notices fragment, which is looked up after the tab switch.
        NoticesFragment notices = fragment(center, NoticesFragment.class);
        TestBackend.waitFor(() -> notices.data.size() == 2);
        notices.onItemClick(null, 0);
        NoticeDetailActivity notice = start(NoticeDetailActivity.class, next(center));
        assertEquals("通知公告详情", text(notice, R.id.toolbar_title));
        assertEquals("平台系统升级维护通知", text(notice, R.id.tv_notice_title));
        // Notices hide the source line that news shows.
        assertEquals(View.GONE, notice.findViewById(R.id.tv_notice_from).getVisibility());
        WebView noticeBody = notice.findViewById(R.id.webview_notice_one);
        assertTrue(shadowOf(noticeBody).getLastLoadDataWithBaseURL().data.contains("暂停发布功能"));
    }

    @Test
    public void filtersFactoriesByProcessAndNeedleType() {
        IndustryChainCenterActivity center = start(IndustryChainCenterActivity.class, null);
        click(center, R.id.tv_gxgc);
        ShareListActivity list = start(ShareListActivity.class, next(center));
        RecyclerView rows = list.findViewById(R.id.rv_list);
        TestBackend.waitFor(() -> list.data.size() == 2);
        // Before any filter, both shared factories appear in the order the backend returns them.
        assertEquals(Arrays.asList("60N单针织袜车间共享", "蒸汽定型车间对外开放"), titles(rows));

        click(list, R.id.ll_shai);
        ShadowActivity.IntentForResult filter = Ui.forResult(list);
        // The filter screen is built from the intent the list started for a result, so its answer
        // can be fed back to the list.
        CYLScreenActivity screen = start(CYLScreenActivity.class, filter.intent);
        // The picker offers 不限 first, so index 1 takes the first real process, 编织.
        choose(screen, R.id.cyl_select_1, 1, "不限", "编织", "定型", "缝头", "包装", "检验");
        // 针型按所选工序查下一级
        choose(screen, R.id.cyl_select_2, 1, "不限", "单针", "双针");
        assertEquals("编织", ((MyTextView) screen.findViewById(R.id.cyl_select_1)).getValue());
        assertEquals("单针", ((MyTextView) screen.findViewById(R.id.cyl_select_2)).getValue());
        click(screen, R.id.screen_search);
        result(list, filter, screen);
        // Filtering on 编织 and 单针 leaves only the single-needle workshop.
        TestBackend.waitFor(() -> list.data.size() == 1);
        assertEquals(Collections.singletonList("60N单针织袜车间共享"), titles(rows));

        // 兼职翻译 from the category popup: the list that reads its rows takes over
        click(list, R.id.tv_search);
        // The category popup is the latest PopupWindow, and its ll_jzfy entry is clicked inside
        // the popup's content view.
        click(shadowOf(list.getApplication()).getLatestPopupWindow().getContentView(), R.id.ll_jzfy);
        Intent translators = next(list);
        assertEquals(NewShareListActivity.class.getName(), translators.getComponent().getClassName());
        // The handoff carries type 12, and the shared list finishes itself instead of staying
        // under the new list.
        assertEquals(12, translators.getIntExtra("type", 0));
        assertTrue(list.isFinishing());
    }

    @Test
    public void opensAListingAndHandsTheNumberToTheDialer() {
        // The list is opened directly with type 5, and the detail it leads to is titled as shared
        // stock.
        ShareListActivity list = start(ShareListActivity.class, new Intent().putExtra("type", 5));
        TestBackend.waitFor(() -> list.data.size() == 1);
        list.onItemClick(null, 0);
        ProductDetailActivity detail = start(ProductDetailActivity.class, next(list));
        TestBackend.waitFor(() -> "船袜库存尾货".equals(text(detail, R.id.tv_title)));
        assertEquals("共享库存详情", text(detail, R.id.toolbar_title));
        assertEquals("公司名称：诸暨华诚袜业有限公司", text(detail, R.id.tv_company_name));
        assertEquals("30000双", text(detail, R.id.tv_number));
        assertEquals("0.9元/双", text(detail, R.id.tv_price));
        assertEquals("按产品划分：船袜", text(detail, R.id.tv_detail_info_two));
        assertEquals("按原料划分：棉", text(detail, R.id.tv_detail_info_four));

        click(detail, R.id.bt_see_contact_info);
        // The contact dialog is the latest Dialog, and its views are searched through its decor
        // view.
        View contact = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("李四", ((TextView) contact.findViewById(R.id.tv_lxr_value)).getText().toString());
        click(contact, R.id.tv_bohao);
        Intent dial = next(detail);
        // ACTION_DIAL only hands the number to the dialer; no call is placed.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getData().toString());
    }

    @Test
    public void findsTranslatorsByLanguageAndOpensOne() {
        Ui.login("1", "张三", "13800000001");
        IndustryChainCenterActivity center = start(IndustryChainCenterActivity.class, null);
        click(center, R.id.tv_jzfy);
        NewShareListActivity list = start(NewShareListActivity.class, next(center));
        RecyclerView rows = list.findViewById(R.id.rv_list);
        TestBackend.waitFor(() -> list.data.size() == 2);

        click(list, R.id.ll_shai);
        ShadowActivity.IntentForResult filter = Ui.forResult(list);
        NewCYLSearchActivity search = start(NewCYLSearchActivity.class, filter.intent);
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_language_value).getVisibility());
        click(search, R.id.tv_language_value);
        pick(1);
        assertEquals("英语", text(search, R.id.tv_language_value));
        // The English language choice and a start price of 100 together leave one row.
        type(search, R.id.et_start_price, "100");
        click(search, R.id.tv_btn);
        result(list, filter, search);
        TestBackend.waitFor(() -> list.data.size() == 1);
        assertEquals(Collections.singletonList("英语外贸翻译兼职"), titles(rows));

        list.onItemClick(null, 0);
        NewProductDetailActivity detail = start(NewProductDetailActivity.class, next(list));
        TestBackend.waitFor(() -> "英语外贸翻译兼职".equals(text(detail, R.id.tv_title)));
        assertEquals("兼职翻译详情", text(detail, R.id.toolbar_title));
        assertEquals("结算方式:日结", text(detail, R.id.tv_detail_info_one));
        assertEquals("150元/小时", text(detail, R.id.tv_price));
        // The release time is shown as a date only.
        assertEquals("2024-05-06", text(detail, R.id.tv_release_time));

        // 状态 需求 is coded as the list and the publish form code it ("0")
        click(list, R.id.ll_shai);
        ShadowActivity.IntentForResult demands = Ui.forResult(list);
        NewCYLSearchActivity state = start(NewCYLSearchActivity.class, demands.intent);
        click(state, R.id.tv_state_value);
        pick(1);
        click(state, R.id.tv_btn);
        result(list, demands, state);
        // The second filter does not keep English: the only row left is a Japanese translation
        // demand.
        TestBackend.waitFor(() -> titles(rows).equals(Collections.singletonList("急需日语翻译陪同验厂")));

        // 设备买卖 from the category popup goes back to the shared-info list
        click(list, R.id.tv_search);
        click(shadowOf(list.getApplication()).getLatestPopupWindow().getContentView(), R.id.ll_sbmm);
        Intent machines = next(list);
        assertEquals(ShareListActivity.class.getName(), machines.getComponent().getClassName());
        // The handoff back to ShareListActivity carries type 8, and this list finishes.
        assertEquals(8, machines.getIntExtra("type", 0));
        assertTrue(list.isFinishing());
    }

    /** Opens a filter row's picker, checks what it offers and takes one entry back to the filter. */
    private static void choose(CYLScreenActivity screen, int row, int index, String... offered) {
        click(screen, row);
        ShadowActivity.IntentForResult picker = nextForResult(screen);
        CYLSelectActivity select = start(CYLSelectActivity.class, picker.intent);
        RecyclerView items = select.findViewById(R.id.rv_list);
        List<String> shown = new ArrayList<>();
        // Only the children currently laid out are read, and rows without tv_cyl_select are
        // skipped, so every offered entry must be on screen for the comparison to hold.
        for (int i = 0; i < items.getChildCount(); i++) {
            TextView name = items.getChildAt(i).findViewById(R.id.tv_cyl_select);
            if (name != null) {
                shown.add(name.getText().toString());
            }
        }
        assertEquals(Arrays.asList(offered), shown);
        // The picked index goes to the picker's onItemClick, and its result is then delivered to
        // the filter screen.
        select.onItemClick(null, index);
        result(screen, picker, select);
    }

    /**
     * Returns the first attached fragment of the given class, or fails the test naming that class.
     */
    private static <T extends Fragment> T fragment(IndustryChainCenterActivity center, Class<T> type) {
        for (Fragment f : center.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
