/*
 * Covers design demands against the backend from WithBackend: the list rows with their deadline
 * text, the type filter whose result is returned to the list, the detail, the title search, and
 * publishing a new demand. The first two tests run without logging in, and publishing does log in.
 * Each step waits on TestBackend.waitFor before asserting, because every screen loads
 * asynchronously. The publish test reads the stored row from designDemands and then checks that
 * the reloaded list shows it.
 */
package com.minerex.ddzht.originality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.minerex.ddzht.R;
import com.minerex.ddzht.TestBackend;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/** Design demands (list, filter, search, detail) and publishing one. */
public class DemandTest extends WithBackend {

    @Test
    public void demandsShowTheirDeadlineFilterByTypeAndOpen() {
        FindDemandListActivity list = Robolectric.setupActivity(FindDemandListActivity.class);
        TestBackend.waitFor(() -> Ui.shown(list).contains("新袜厂LOGO设计"));
        // The row joins the sign-up count and the deadline: a future date reads 前截止报名, a past one
        // such as 2023-06-30 reads 已截止报名.
        assertTrue(Ui.shown(list).contains("0人已报名 | 2035-06-30前截止报名"));
        assertTrue(Ui.shown(list).contains("1人已报名 | 2023-06-30已截止报名"));

        Ui.tap(Ui.header(list, R.id.tv_search));
        Intent toFilter = shadowOf(list).getNextStartedActivity();
        DemandSearchActivity filter = Robolectric.buildActivity(DemandSearchActivity.class, toFilter).setup().get();
        Ui.tap(filter.one_click);
        Ui.pick(1);
        Ui.tap(filter.findViewById(R.id.tv_search));
        // Hands the filter's result back to the list, which reloads with the picked type.
        shadowOf(list).receiveResult(toFilter, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        TestBackend.waitFor(() -> !Ui.shown(list).contains("新袜厂LOGO设计"));
        assertTrue(Ui.shown(list).contains("秋冬加厚毛圈袜设计"));

        list.onItemClick(null, 0);
        FindDemandDetailActivity detail = Robolectric.buildActivity(FindDemandDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        TestBackend.waitFor(() -> detail.tv_title.getText().length() > 0);
        assertEquals("报名中", detail.tv_type.getText().toString());
        assertEquals("2人已报名 | 2035-12-31前截止报名", detail.tv_contant.getText().toString());
        // The amount is shown with two leading spaces and the ¥ sign.
        assertEquals("  ¥3000", detail.tv_money.getText().toString());
        assertEquals("已报名设计师(共2人)", detail.tv_people.getText().toString());
        // Both signed-up designers appear by name in the detail.
        assertTrue(Ui.shown(detail).containsAll(Arrays.asList("张三", "王芳")));
    }

    @Test
    public void demandSearchFindsByTitleAndOpensTheDemand() {
        FindDemandListActivity list = Robolectric.setupActivity(FindDemandListActivity.class);
        // The header's search bar opens the demand search screen, which first shows unfiltered
        // rows.
        Ui.header(list, R.id.ll_search).performClick();
        FindDemandSearchActivity search = Robolectric.buildActivity(FindDemandSearchActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        TestBackend.waitFor(() -> Ui.shown(search).contains("新袜厂LOGO设计"));
        EditText box = Ui.header(search, R.id.et_search);
        box.setText("包装");
        Ui.enter(search, box);
        // Waits until the earlier row is gone, so row 0 below is a match for "包装".
        TestBackend.waitFor(() -> !Ui.shown(search).contains("新袜厂LOGO设计"));

        search.onItemClick(null, 0);
        FindDemandDetailActivity detail = Robolectric.buildActivity(FindDemandDetailActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        TestBackend.waitFor(() -> detail.tv_title.getText().length() > 0);
        assertEquals("袜子电商包装袋设计", detail.tv_title.getText().toString());
        assertEquals("已结束", detail.tv_type.getText().toString());
        // This demand's money field reads 价格面议, not a ¥ amount.
        assertEquals("价格面议", detail.tv_money.getText().toString());
    }

    @Test
    public void publishedDemandIsStoredAndListed() {
        Ui.login(RuntimeEnvironment.getApplication());
        FindDemandListActivity list = Robolectric.setupActivity(FindDemandListActivity.class);
        assertEquals(View.VISIBLE, list.iv_add_xuqiu.getVisibility());
        list.iv_add_xuqiu.performClick();
        Intent toAdd = shadowOf(list).getNextStartedActivity();
        DemandAddActivity add = Robolectric.buildActivity(DemandAddActivity.class, toAdd).setup().get();
        // the type picker opens once the types have come
        TestBackend.waitFor(() -> {
            Ui.tap(add.md_type);
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        // Index 2 of the picker is stored as the demandType "LOGO设计".
        Ui.pick(2);
        Ui.type(add.md_title, "袜厂宣传册设计");
        Ui.type(add.md_describe, "二十页宣传册，含产品图排版。");
        Ui.tap(add.md_bmjzsj);
        // Accepts the date dialog as it opens; the stored registerDay is today.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        add.cb_byal.performClick();
        Ui.tap(add.tv_submit);
        TestBackend.waitFor(add::isFinishing);
        assertEquals("数据提交成功！", ShadowToast.getTextOfLatestToast());

        // Formatted the same way as the stored date, so the two strings can be compared directly.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Index 3 holds the newly published demand.
        JsonObject stored = backend.table("designDemands").get(3).getAsJsonObject();
        assertEquals("LOGO设计", stored.get("demandType").getAsString());
        assertEquals(today, stored.get("registerDay").getAsString());
        // With cb_byal checked, the stored remark is 2.
        assertEquals(2, stored.get("remark").getAsInt());
        assertEquals("1", stored.get("userId").getAsString());

        shadowOf(list).receiveResult(toAdd, shadowOf(add).getResultCode(), null);
        TestBackend.waitFor(() -> Ui.shown(list).contains("袜厂宣传册设计"));
        // A deadline of today counts as not yet passed, so the row reads 前截止报名.
        assertTrue(Ui.shown(list).contains("0人已报名 | " + today + "前截止报名"));
    }
}
