/*
 * Order center screen that builds six OrderListFragment tabs, one per title, and hands them to the
 * indicator base class with the first tab selected. Each fragment receives its filter in its
 * arguments: tabs 0 to 3 map to an order state string, while tabs 4 and 5 share state "3" and
 * differ only by the billType flag. Every activity result is forwarded to all tabs so each can
 * reload.
 */
package com.minerex.ddzht.yxzxcenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.minerex.module.app.baseui.BaseIndicatorActivity;

import java.util.ArrayList;

public class OrderListActivity extends BaseIndicatorActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    isTranslation = false;
    isGrayStatus = true;
    super.onCreate(savedInstanceState);
    initViews();
    initToorBarBackGray("订单中心");
    initData();
  }

  private void initData() {
    fragments = new ArrayList<>();
    String[] mTitles = {"全部订单", "待付款", "待发货", "待收货","待开票","待评价"};
    for (int i = 0; i < mTitles.length; i++) {
      OrderListFragment fragment = new OrderListFragment();
      Bundle bundle = new Bundle();
      bundle.putString("class", mTitles[i]);//标题
      if (i==4||i==5) {//待开票/待评价
        bundle.putString("state", "3");
        bundle.putBoolean("billType", i==4?true:false);
      }else {
        // Tab 0 (all orders) gets an empty state; tabs 1 to 3 get i-1 as text, for example tab 2
        // becomes "1".
        bundle.putString("state", i==0? "":i-1 + "");//支付状态,0等待买家付款，1等待卖家发货，2等待买家收货
      }
      fragment.setArguments(bundle);
      fragments.add(fragment);
    }
    initFragments(fragments, mTitles, mTitles.length, 0);
  }

  /**
   * 刷新所有fragment
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    for (int i = 0; i < fragments.size(); i++) {
      fragments.get(i).onActivityResult(requestCode, resultCode, data);
    }
  }
}
