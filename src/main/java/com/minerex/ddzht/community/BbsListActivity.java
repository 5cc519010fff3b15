/*
 * Forum screen with one tab per category and a bottom button for asking a question. init builds
 * eight BBSFragment tabs, each given a "type" and "class" argument, and passes them to the base
 * indicator activity. The ask button is open only to logged-in users. Any activity result is
 * forwarded to every tab fragment so each can react to a new question. A list-type response
 * replaces data, rebuilds the tabs and keeps the raw response in bbsType.
 */
package com.minerex.ddzht.community;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.minerex.ddzht.entity.BBSListTypeEntity;
import com.minerex.ddzht.entity.api.BBSListTypeApi;
import com.minerex.module.app.baseui.BaseFragment;
import com.minerex.module.app.baseui.BaseIndicatorActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.SPUtils;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

public class BbsListActivity extends BaseIndicatorActivity implements
		HttpOnNextListener, View.OnClickListener {
	private String[] titles;// 标题
	private BBSListTypeApi bbsListTypeApi;
	private List<BBSListTypeEntity> bbsListTypeEntities;
	private List<BBSListTypeEntity> data = new ArrayList<>();
	/**
	 * The value is 0; the same code is passed on to each fragment in onActivityResult.
	 */
	private static final int REQUEST_CODE = 0x000000;
	/**
	 * Null until onNext runs, and then it holds the raw response string, which is passed as the
	 * "type" extra.
	 */
	private String bbsType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		isTranslation = false;
		super.onCreate(savedInstanceState);
		initViews();
		initToorBarBackGray("论坛");
		httpManager = new HttpManager(this, this);
		bbsListTypeApi = new BBSListTypeApi();
		showBottomBtn();
		btnBottom.setOnClickListener(this);
		init();
	}

	@Override
	protected void init() {
		List<BaseFragment> fragmentList = new ArrayList<>();
		List<String> tempTitles = new ArrayList<>();
		tempTitles.add("推荐");
		tempTitles.add("原料");
		tempTitles.add("设备维修");
		tempTitles.add("辅料");
		tempTitles.add("工艺");
		tempTitles.add("设计");
		tempTitles.add("营销");
		tempTitles.add("设备研发");
		titles = tempTitles.toArray(new String[tempTitles.size()]);
		for (int i = 0; i < titles.length; i++) {
			BBSFragment bbsFragment = new BBSFragment();
			Bundle bundle = new Bundle();
			// The first tab, "推荐", gets an empty type; the others get their index as text, so "原料"
			// at index 1 gets "1" and "设备研发" gets "7".
			if (i == 0) {
				bundle.putString("type", "");
			} else {
				bundle.putString("type", i + "");
			}
			bundle.putString("class", titles[i]);
			bbsFragment.setArguments(bundle);
			fragmentList.add(bbsFragment);
		}
		// The fragment list and the titles line up by index.
		initFragments(fragmentList, titles, titles.length,3);
	}

	@Override
	public void onClick(View reView) {
		// Login is read from preferences at click time, so it reflects the current state.
		if((Boolean) SPUtils.get("isLogin",false)){
			Intent askIntent = new Intent(this,AskQuestionActivity.class);
			askIntent.putExtra("type",bbsType);
			startActivityForResult(askIntent,REQUEST_CODE);
		}else{
			showToast("请先登录再发起提问!");
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Assumes fragments holds at least titles.length entries in tab order, as init supplies
		// them.
		for (int i = 0; i < titles.length; i++) {
			fragments.get(i).onActivityResult(requestCode,resultCode,data);
		}

	}

	@Override
	public void onNext(String resulet, String sss, String method, int flag) {
		hideLoadingUtil();
		bbsListTypeEntities = JsonBinder.paseJsonToList(resulet, BBSListTypeEntity.class);
		// Clearing first makes data mirror only the latest response.
		data.clear();
		data.addAll(bbsListTypeEntities);
		// Calling init again builds a fresh set of eight fragments and passes them to
		// initFragments again.
		init();
		bbsType = resulet;

	}


	@Override
	public void onError(Throwable e, String method) {
		hideLoadingUtil();
		showErrorLoading(e.getMessage());
	}
}
