/*
 * Binds each KjsckjfwResultBean into a card whose image height follows the screen width, and picks
 * one of two layouts from the type given at construction. When type is 0 the card shows the entry
 * name, holder, trade mode, price and a shortened time. Any other type hides the holder, price and
 * time rows and shows the title with HTML-rendered content instead.
 */
package com.minerex.ddzht.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.KjsckjfwResultBean;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.minerex.module.utils.glidetf.GlideUtils;
import com.minerex.module.utils.network.utils.ScreenUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class KJSCkjcjAdapter extends QuickAdapter<KjsckjfwResultBean> {

	/**
	 * Defaults to -1. Only 0 selects the full trade layout; every other value, the default
	 * included, selects the reduced one.
	 */
	private int type = -1;

	public KJSCkjcjAdapter(List<KjsckjfwResultBean> data, int type) {
		super(R.layout.adapter_kjsc_kjcg_item,data);
		this.type = type;
	}

	@Override
	protected void convert(BaseViewHolder helper, KjsckjfwResultBean item) {
		super.convert(helper,item);
		ImageView iv_photo=helper.getView(R.id.iv_photo);
		// The image height is 53% of the screen width, cast down to an int. For example, a 1080 px
		// wide screen gives (int) 572.4 = 572 px.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getScreenWidth(mContext)*0.53));
		iv_photo.setLayoutParams(layoutParams);
		GlideUtils.loadRoundCorner(mContext, "https://app.example/profile/avatar/"+item.img,iv_photo,10);
		TextView tv_state = helper.getView(R.id.tv_state);
		// The state label is hidden on every bind and shown again only in the type-0 branch.
		tv_state.setVisibility(View.GONE);
		if (type == 0) {
			tv_state.setVisibility(View.VISIBLE);
			((TextView)helper.getView(R.id.tv_zxjye_my)).setText(item.entryName);
			// An empty holder shows a placeholder text, and an empty price shows "0" followed by
			// the unit suffix. rsTime keeps only its first ten characters, so a 16-character value
			// is cut to 10, while a shorter one is shown whole.
			helper.setText(R.id.tv_title,item.entryName)
					.setText(R.id.tv_jscyf,TextUtils.isEmpty(item.holder)?"无":item.holder)
					.setText(R.id.tv_des,item.achievements)
					.setText(R.id.tv_state,item.tradeMode)
					.setText(R.id.tv_zxjye_my,(TextUtils.isEmpty(item.tradePrice)?"0":item.tradePrice)+"(元)")
					.setText(R.id.tv_jscyf,TextUtils.isEmpty(item.holder)?"无":item.holder)
					.setText(R.id.tv_time,TextUtils.isEmpty(item.rsTime)?"":item.rsTime.length()>10?item.rsTime.substring(0,10):item.rsTime);
		}else {
			((LinearLayout) helper.getView(R.id.ll_jscyf)).setVisibility(View.GONE);
			((TextView) helper.getView(R.id.tv_time)).setVisibility(View.GONE);
			((TextView)helper.getView(R.id.tv_zxjye)).setText("地址:");
			helper.setText(R.id.tv_title,item.title)
					.setText(R.id.tv_des,item.achievements);
			((LinearLayout) helper.getView(R.id.ll_zxjye)).setVisibility(View.GONE);
			// This overwrites the achievements text set just above with the content field rendered
			// as HTML.
			helper.setText(R.id.tv_des, Html.fromHtml(item.content));
		}
	}

}
