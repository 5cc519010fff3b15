/*
 * Exercises the designer screens against the backend from WithBackend: the list filtered by case
 * type, the name search, the detail with its works and contact pages, and a commission sent from a
 * designer's page. Filter results are handed back to the list with receiveResult, and each started
 * screen is built from the Intent the previous one recorded. The commission test logs in first,
 * then reads the stored row from designCommissions.
 */
package com.minerex.ddzht.originality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.minerex.ddzht.R;
import com.minerex.ddzht.TestBackend;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Finding a designer (list, filter, search, detail with works and contacts) and commissioning him. */
public class DesignerTest extends WithBackend {

    @Test
    public void designersFilterByCaseTypeAndShowWorksAndContacts() {
        FindDesignerListActivity list = Robolectric.setupActivity(FindDesignerListActivity.class);
        // All three designers appear before the filter is applied.
        TestBackend.waitFor(() -> Ui.shown(list).containsAll(Arrays.asList("张三", "李四", "王芳")));

        // 筛选: only 李四 has a LOGO设计 case
        Ui.<TextView>header(list, R.id.tv_search).performClick();
        Intent toFilter = shadowOf(list).getNextStartedActivity();
        DesignerSearchActivity filter = Robolectric.buildActivity(DesignerSearchActivity.class, toFilter).setup().get();
        Ui.tap(filter.one_click);
        // Index 3 of the picker is the type "LOGO设计", shown on the picker field itself.
        Ui.pick(3);
        assertEquals("LOGO设计", filter.one_click.getText().toString());
        Ui.tap(filter.findViewById(R.id.tv_search));
        shadowOf(list).receiveResult(toFilter, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // Waits for a designer without that type to drop out before checking the one who stays.
        TestBackend.waitFor(() -> !Ui.shown(list).contains("张三"));
        assertTrue(Ui.shown(list).contains("李四"));

        list.onItemClick(null, 0);
        FindDesignerDetailActivity detail = Robolectric.buildActivity(FindDesignerDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The phone number appears only after the contact data has loaded, so the detail's fields
        // are filled by the time it shows.
        TestBackend.waitFor(() -> Ui.shown(detail).contains("13800000002"));
        assertEquals("李四", detail.tv_name.getText().toString());
        assertEquals("浙江 杭州", detail.tv_city.getText().toString());
        // The tab label carries the count of the designer's cases, here one.
        assertEquals("案例(1)", detail.tv_anli.getText().toString());
        assertTrue(Ui.shown(detail).contains("大唐袜业品牌标志"));
        Ui.tap(detail.tv_ziliao);
        // Tapping tv_ziliao moves the pager to page 1.
        assertEquals(1, detail.pager.getCurrentItem());
        assertTrue(Ui.shown(detail).contains("暂无"));   // no WeChat given
    }

    @Test
    public void designerSearchFindsByName() {
        FindDesignerListActivity list = Robolectric.setupActivity(FindDesignerListActivity.class);
        Ui.header(list, R.id.ll_search).performClick();
        FindDesignerSearchActivity search = Robolectric.buildActivity(FindDesignerSearchActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        TestBackend.waitFor(() -> Ui.shown(search).contains("王芳"));
        EditText box = Ui.header(search, R.id.et_search);
        // "王" matches 王芳 but not 张三.
        box.setText("王");
        Ui.enter(search, box);
        TestBackend.waitFor(() -> !Ui.shown(search).contains("张三"));
        assertTrue(Ui.shown(search).contains("王芳"));
    }

    @Test
    public void commissionFromTheDesignerPageIsStored() {
        Ui.login(RuntimeEnvironment.getApplication());
        FindDesignerDetailActivity detail = Robolectric.buildActivity(FindDesignerDetailActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        Ui.tap(detail.findViewById(R.id.tv_find));
        FindDesignerAddActivity add = Robolectric.buildActivity(FindDesignerAddActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        TestBackend.waitFor(() -> add.tv_name.getText().length() > 0);
        assertEquals("张三", add.tv_name.getText().toString());
        // The commission screen shows the designer's case count and phone from the loaded data.
        assertEquals("2个案列", add.tv_number.getText().toString());
        assertEquals("手机：13800000001", add.tv_mobile.getText().toString());

        Ui.type(add.md_title, "儿童卡通船袜设计");
        Ui.type(add.md_describe, "四款动物图案，适合3到6岁。");
        // Checking cb_hasys lets a budget amount be entered; itaBudget is stored as 1 and the
        // untouched itaTime as 0.
        add.cb_hasys.performClick();
        Ui.type(add.md_ysje, "5000");
        Ui.tap(add.tv_submit);
        TestBackend.waitFor(add::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // Index 0: the commissions table gets its first row from this submit.
        JsonObject stored = backend.table("designCommissions").get(0).getAsJsonObject();
        assertEquals("1", stored.get("designerId").getAsString());
        assertEquals("1", stored.get("userId").getAsString());
        assertEquals("儿童卡通船袜设计", stored.get("demandTitle").getAsString());
        assertEquals("5000", stored.get("budgetAmount").getAsString());
        assertEquals(1, stored.get("itaBudget").getAsInt());
        assertEquals(0, stored.get("itaTime").getAsInt());
    }
}
