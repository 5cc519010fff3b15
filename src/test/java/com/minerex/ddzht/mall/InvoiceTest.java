package com.minerex.ddzht.mall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.minerex.ddzht.R;
import com.minerex.ddzht.TestBackend;
import com.minerex.ddzht.bean.TicketsBean;
import com.minerex.ddzht.yxzxcenter.AddBillActivity;
import com.minerex.ddzht.yxzxcenter.AddHeadActivity;
import com.minerex.ddzht.yxzxcenter.BillTitleListActivity;
import com.minerex.ddzht.yxzxcenter.HeadManageActivity;
import com.minerex.ddzht.yxzxcenter.MyPointsActivity;
import com.minerex.ddzht.yxzxcenter.PointsListFragment;
import com.minerex.ddzht.yxzxcenter.TicketsDetailActivity;
import com.minerex.ddzht.yxzxcenter.TicketsListActivity;
import com.minerex.ddzht.yxzxcenter.TicketsListFragment;
import com.minerex.module.utils.JsonBinder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** J63 apply for an invoice, J64 invoices and the PDF, J65 invoice titles, J67 points. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {

    private Backend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start();
        Mall.login();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void applyForAnInvoiceWithATitleFromTheList() throws Exception {
        Intent intent = new Intent().putExtra("bean", Mall.order(backend, "104"));
        AddBillActivity form = Robolectric.buildActivity(AddBillActivity.class, intent).setup().get();
        Mall.click(form, R.id.tv_btn);
        assertEquals("请先填写或选择发票抬头", ShadowToast.getTextOfLatestToast());

        // the list icon at the right end of the title field
        EditText title = form.findViewById(R.id.tv_bill_title_value);
        long now = SystemClock.uptimeMillis();
        title.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, title.getWidth() - 2, 5, 0));
        Intent open = shadowOf(form).getNextStartedActivity();
        BillTitleListActivity titles = Robolectric.buildActivity(BillTitleListActivity.class, open).setup().get();
        TestBackend.waitFor(() -> titles.data.size() == 2);
        Mall.row(titles.mRecyclerView, 0).performClick();
        shadowOf(form).receiveResult(open, 10, shadowOf(titles).getResultIntent());
        assertEquals("91330681MA2BX1234K", Mall.text(form, R.id.et_bill_number_value));

        Mall.click(form, R.id.tv_type_value);
        PopupWindow type = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Mall.row(type.getContentView().findViewById(R.id.recyclerview), 1).performClick();
        Mall.click(form, R.id.tv_btn);
        TestBackend.waitFor(form::isFinishing);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        com.google.gson.JsonObject invoice = backend.find("invoices", "orderNo", "DD20200921100000104");
        assertEquals("诸暨华诚袜业有限公司", invoice.get("unitName").getAsString());
        assertEquals("企业", invoice.get("makeInvoiceType").getAsString());
        assertEquals("1", backend.find("orders", "id", "104").get("billType").getAsString());
    }

    @Test
    public void invoicesByKindAndThePdfDownload() {
        TicketsListActivity list = Robolectric.buildActivity(TicketsListActivity.class).setup().get();
        TicketsListFragment electronic = (TicketsListFragment) list.fragments.get(0);
        TestBackend.waitFor(() -> electronic.data.size() == 1);
        assertEquals("20345678", electronic.data.get(0).getInvoiceNumber());

        // the order page opens the issued invoice with it as "bean"
        TicketsBean bean = JsonBinder.paseJsonToObj(backend.find("invoices", "id", "1").toString(), TicketsBean.class);
        TicketsDetailActivity detail = Robolectric.buildActivity(TicketsDetailActivity.class,
                new Intent().putExtra("bean", bean)).setup().get();
        assertEquals("033002000111", Mall.text(detail, R.id.tv_fqdm_value));
        assertEquals("20345678.pdf", Mall.text(detail, R.id.tv_look_pdf));
        // the PDF host (https://app.example) cannot be reached from here: the download fails
        Mall.click(detail, R.id.tv_look_pdf);
        TestBackend.waitFor(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void addAndDeleteInvoiceTitles() {
        HeadManageActivity titles = Robolectric.buildActivity(HeadManageActivity.class).setup().get();
        TestBackend.waitFor(() -> titles.data.size() == 2);
        Mall.menu(titles);
        Intent add = shadowOf(titles).getNextStartedActivity();
        AddHeadActivity form = Robolectric.buildActivity(AddHeadActivity.class, add).setup().get();
        Mall.click(form, R.id.tv_btn);
        assertEquals("请输入发票抬头!", ShadowToast.getTextOfLatestToast());
        Mall.type(form, R.id.et_fptt, "诸暨大唐针织有限公司");
        Mall.type(form, R.id.et_fpsh, "91330681MA2BX5678Q");
        Mall.click(form, R.id.tv_btn);
        Mall.confirm();
        TestBackend.waitFor(form::isFinishing);
        assertEquals("91330681MA2BX5678Q", backend.find("billTitles", "unitName", "诸暨大唐针织有限公司").get("taxpayerName").getAsString());

        shadowOf(titles).receiveResult(add, 10, null);
        TestBackend.waitFor(() -> titles.data.size() == 3);
        Mall.row(titles.mRecyclerView, 0).findViewById(R.id.tv_del).performClick();
        Mall.confirm();
        TestBackend.waitFor(() -> titles.adapter.getData().size() == 2);
        assertEquals(null, backend.find("billTitles", "id", "1"));
    }

    @Test
    public void myPointsAndTheirRecords() {
        MyPointsActivity points = Robolectric.buildActivity(MyPointsActivity.class).setup().get();
        TestBackend.waitFor(() -> Mall.text(points, R.id.tv_level).equals("等级:银牌会员"));
        assertEquals("86", Mall.text(points, R.id.tv_xyjf));
        assertEquals("120", Mall.text(points, R.id.tv_jyjf));
        TestBackend.waitFor(() -> points.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        PointsListFragment records = (PointsListFragment) points.getSupportFragmentManager().findFragmentById(R.id.container);
        TestBackend.waitFor(() -> records.data.size() == 2);
        assertEquals("评价获取", records.data.get(1).getScoreSource());
    }
}
