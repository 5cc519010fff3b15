/*
 * Binds StaticDataBean rows into the adapter_public_deatil_item layout: a title, an optional HTML
 * block in a WebView and up to five optional key/value rows, each shown or hidden by its own flag
 * on the item.
 */
package com.minerex.ddzht.adapter;

import android.view.View;
import android.webkit.WebView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.StaticDataBean;
import com.minerex.ddzht.utils.ShowWebViewUtil;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.minerex.module.utils.view.MyItemTextView;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ZJFXAdapter extends QuickAdapter<StaticDataBean> {
    private int type = 0;

    public ZJFXAdapter(List<StaticDataBean> data, int type) {
        super(R.layout.adapter_public_deatil_item, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, StaticDataBean item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_title, item.title);


        //富文本
        WebView webView = helper.getView(R.id.webview);
        // Both branches set visibility because list rows are reused; without the GONE branch, a
        // row recycled from an item that showed content would keep that item's page.
        if (item.isShowContent) {
            webView.setVisibility(View.VISIBLE);
            // The WebView is set up on every bind that shows content, before any HTML is loaded
            // into it.
            ShowWebViewUtil.initWebView(webView);
            String html = ShowWebViewUtil.setFindTeacherDetail(item.content);
            // The HTML that ShowWebViewUtil returns for item.content is loaded as utf-8 text/html
            // with a null base URL.
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        } else {
            webView.setVisibility(View.GONE);
        }
        MyItemTextView mtext_a = helper.getView(R.id.mtext_a);
        // Each of the five rows follows the same rule: its isShowNameN flag gives VISIBLE with
        // keyN and nameN filled in, or GONE with the old text left in place but hidden.
        if (item.isShowName1) {
            mtext_a.setVisibility(View.VISIBLE);
            mtext_a.setKey(item.key1);
            mtext_a.setValue(item.name1);
        } else {
            mtext_a.setVisibility(View.GONE);
        }
        MyItemTextView mtext_b = helper.getView(R.id.mtext_b);
        if (item.isShowName2) {
            mtext_b.setVisibility(View.VISIBLE);
            mtext_b.setKey(item.key2);
            mtext_b.setValue(item.name2);
        } else {
            mtext_b.setVisibility(View.GONE);
        }

        MyItemTextView mtext_c = helper.getView(R.id.mtext_c);
        if (item.isShowName3) {
            mtext_c.setVisibility(View.VISIBLE);
            mtext_c.setKey(item.key3);
            mtext_c.setValue(item.name3);
        } else {
            mtext_c.setVisibility(View.GONE);
        }

        MyItemTextView mtext_d = helper.getView(R.id.mtext_d);
        if (item.isShowName4) {
            mtext_d.setVisibility(View.VISIBLE);
            mtext_d.setKey(item.key4);
            mtext_d.setValue(item.name4);
        } else {
            mtext_d.setVisibility(View.GONE);
        }

        MyItemTextView mtext_e = helper.getView(R.id.mtext_e);
        if (item.isShowName5) {
            mtext_e.setVisibility(View.VISIBLE);
            mtext_e.setKey(item.key5);
            mtext_e.setValue(item.name5);
        } else {
            mtext_e.setVisibility(View.GONE);
        }





    }

}
