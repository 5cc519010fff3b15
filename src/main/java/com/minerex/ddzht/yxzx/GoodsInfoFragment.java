/*
 * Fragment page that shows a product's category, specification lines and HTML detail, all read
 * from the GoodsBean passed in its arguments. It builds the whole view in onCreateView and has
 * nothing left to do in lazyLoad.
 */
package com.minerex.ddzht.yxzx;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.GoodsBean;
import com.minerex.ddzht.utils.ShowWebViewUtil;
import com.minerex.module.app.baseui.BaseFragment;

/**
 * 商品详情的“商品消息”页：分类、规格参数和图文详情，都取自详情页传来的 GoodsBean。
 */
public class GoodsInfoFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_info, container, false);
        // The caller must put a serializable GoodsBean under the key "bean" in the arguments; its
        // enterpriseGoods supplies the category and the detail HTML.
        GoodsBean bean = (GoodsBean) getArguments().getSerializable("bean");
        GoodsBean.EnterpriseGoodsBean goods = bean.enterpriseGoods;
        ((TextView) view.findViewById(R.id.tv_category)).setText("商品分类：" + goods.categoryRootName + " / " + goods.categoryName);
        // 每个规格一行，如“颜色：黑色,白色”
        StringBuilder params = new StringBuilder();
        if (bean.xsList != null) {
            for (GoodsBean.XsListBean xs : bean.xsList) {
                // A newline is added before every line except the first, so the text has no
                // trailing newline; a null xsList leaves the text empty.
                params.append(params.length() == 0 ? "" : "\n").append(xs.attributesName).append("：").append(xs.attributesValue);
            }
        }
        ((TextView) view.findViewById(R.id.tv_params)).setText(params);
        WebView webView = view.findViewById(R.id.webview);
        ShowWebViewUtil.initWebView(webView);
        // The detail HTML goes through ShowWebViewUtil.setFindTeacherDetail first and is then
        // loaded with a null base URL, so relative links in it have nothing to resolve against.
        webView.loadDataWithBaseURL(null, ShowWebViewUtil.setFindTeacherDetail(goods.goodsDetails), "text/html", "utf-8", null);
        return view;
    }

    /**
     * Empty, because all content is set up when the view is created.
     */
    @Override
    protected void lazyLoad() {
    }
}
