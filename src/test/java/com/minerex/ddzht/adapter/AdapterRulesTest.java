/*
 * Binds a single item into TicketsListAdapter or HeadlinesListAdapter outside any screen and reads
 * the views in the resulting holder. bind() inflates a holder for position 0's view type into a
 * throwaway RecyclerView and binds position 0. Each adapter is therefore built with a one-item
 * list. The cases cover invoice rows for personal and company titles in mode 0, mode 3's title
 * relabelling, and a headline whose HTML content and timestamp are reduced for display.
 */
package com.minerex.ddzht.adapter;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.TicketsBean;
import com.minerex.ddzht.entity.HeadLineEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

/** Branches of the list adapters that change what an item shows. */
@RunWith(RobolectricTestRunner.class)
public class AdapterRulesTest {

    private static BaseViewHolder bind(RecyclerView.Adapter<BaseViewHolder> adapter) {
        // The parent is a throwaway RecyclerView used only for inflating the row; it is never
        // attached to a window.
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
        parent.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        // The view type is taken from position 0 so an adapter with several layouts inflates the
        // matching one.
        BaseViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(0));
        // Runs the adapter's binding for item 0 into the holder.
        adapter.bindViewHolder(holder, 0);
        return holder;
    }

    private static String text(BaseViewHolder holder, int id) {
        // The id must belong to a TextView in the row, or the cast fails.
        return ((TextView) holder.getView(id)).getText().toString();
    }

    @Test
    public void invoiceRowShowsBillStateAndCompanyPartOnlyForCompanyTitles() {
        TicketsBean personal = new TicketsBean();
        personal.setOrderNo("D001");
        // A personal title with no bill type shows the not-invoiced state and keeps the company
        // section hidden.
        personal.setMakeInvoiceType("个人");
        BaseViewHolder row = bind(new TicketsListAdapter(R.layout.adapter_tickets_item,
                new ArrayList<>(Collections.singletonList(personal)), RuntimeEnvironment.getApplication(), 0));
        assertEquals("D001", text(row, R.id.tv_ddh_value));
        assertEquals("未开票", text(row, R.id.tv_state));
        assertEquals(View.GONE, row.getView(R.id.rl_qy).getVisibility());

        TicketsBean company = new TicketsBean();
        company.setMakeInvoiceType("企业");
        // billType "1" switches the state to invoiced; the company title makes the company section
        // and its phone visible.
        company.setBillType("1");
        company.setVatTelphone("0575-8888");
        row = bind(new TicketsListAdapter(R.layout.adapter_tickets_item,
                new ArrayList<>(Collections.singletonList(company)), RuntimeEnvironment.getApplication(), 0));
        assertEquals("已开票", text(row, R.id.tv_state));
        assertEquals(View.VISIBLE, row.getView(R.id.rl_qy).getVisibility());
        assertEquals("0575-8888", text(row, R.id.tv_lxdh_value));
    }

    @Test
    public void titleModeRelabelsTheRowAndOffersDelete() {
        TicketsBean title = new TicketsBean();
        title.setUnitName("诸暨华诚袜业有限公司");
        BaseViewHolder row = bind(new TicketsListAdapter(R.layout.adapter_tickets_item,
                new ArrayList<>(Collections.singletonList(title)), RuntimeEnvironment.getApplication(), 3));
        assertEquals("发票抬头:", text(row, R.id.tv_ddh));
        // The title value is shown with a leading space.
        assertEquals(" 诸暨华诚袜业有限公司", text(row, R.id.tv_ddh_value));
        assertEquals(View.VISIBLE, row.getView(R.id.tv_del).getVisibility());
        assertEquals(View.GONE, row.getView(R.id.tv_state).getVisibility());
    }

    @Test
    public void headlineShowsPlainTextContentAndTheDateOnly() {
        HeadLineEntity.ListBean item = new HeadLineEntity.ListBean();
        item.setClassification("行业资讯");
        item.setTitle("袜业博览会开幕");
        item.setContent("<p>第十届<b>袜业</b>博览会&nbsp;今日开幕</p>");
        item.setCreateTime("2026-12-01 09:30:00");
        BaseViewHolder row = bind(new HeadlinesListAdapter(R.layout.item_headlines,
                new ArrayList<>(Collections.singletonList(item))));
        // Tags are stripped and &nbsp; becomes a plain space.
        assertEquals("第十届袜业博览会 今日开幕", text(row, R.id.tv_content));
        // Only the date part before the space in the timestamp is shown.
        assertEquals("2026-12-01", text(row, R.id.tv_time));
    }
}
