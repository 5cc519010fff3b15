/*
 * Shows a read-only list of static information for one public-service section, chosen by the
 * integer "type" argument. initParams sets up a vertical list, builds the API request and adapter
 * from that type, and turns off pull-to-refresh and load-more. It then posts a task that shows the
 * refresh spinner and sends the single HTTP request. The HttpManager calls back onNext, which
 * reads the same type again to pick the JSON shape and the row layout, or onError, and both hand
 * their rows to notifyDataChangeDetail from the base class. For a type with no case in the switch,
 * onNext adds no rows.
 */
package com.minerex.ddzht.ggfwpt;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.ZJFXAdapter;
import com.minerex.ddzht.bean.StaticDataBean;
import com.minerex.ddzht.bean.WAboutResultBean;
import com.minerex.ddzht.bean.WSdzxResultBean;
import com.minerex.ddzht.bean.apibean.GgfwptPublicApi;
import com.minerex.module.app.baseui.BaseRecycleFragment;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Each row of the list is a StaticDataBean; the base class owns the row list, data, that the
 * adapter is given.
 */
public class ZJFXSdzxFragment extends BaseRecycleFragment<StaticDataBean> implements HttpOnNextListener {
  
  /**
   * Created in initParams with this fragment as the listener, so every response arrives in onNext
   * or onError below.
   */
  private HttpManager httpManager;
  /**
   * 接口实体
   */
  private GgfwptPublicApi workTaskApi;
  
  /**
   * 全局的适配器
   */
  private ZJFXAdapter adapter;
  
  /**
   * Runs after the base class has created mRecyclerView and mSwipeRefreshLayout, which is why
   * super.initParams comes first. The fragment needs an arguments bundle holding "type".
   */
  @Override
  public void initParams() {
    super.initParams();
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    mRecyclerView.setLayoutManager(linearLayoutManager);
    // onNext reads "type" again from the same bundle, so the request, the adapter and the parsing
    // always use the same value.
    int type = getArguments().getInt("type");
    workTaskApi = new GgfwptPublicApi(type);
    adapter = new ZJFXAdapter(data, type);
    initAdapter(adapter);
    // The whole list comes back in one response, so there is no next page to load.
    adapter.setEnableLoadMore(false);
    // The host activity must be an RxAppCompatActivity, or this cast throws ClassCastException.
    httpManager = new HttpManager(this, (RxAppCompatActivity) getActivity());
    //初始化数据
    mSwipeRefreshLayout.setEnabled(false);
    // post defers the work until the layout is attached, so setRefreshing(true) can show the
    // spinner and the request is sent only once.
    mSwipeRefreshLayout.post(new Runnable() {
      @Override
      public void run() {
        mSwipeRefreshLayout.setRefreshing(true);
        getRefreshData();
      }
    });
  }
  
  /**
   * 获取下拉刷新数据
   */
  private void getRefreshData() {
    // The call is asynchronous. The parsed result is applied later in onNext, with tag 0 for this
    // request.
    httpManager.doHttpDeal(workTaskApi);
  }
  
  @Override
  public void onNext(String resulet, String mothead, String relUrl, int tag) {
    // Only tag 0 is handled. A null result in any case gives an empty list rather than leaving the
    // old rows in place.
    if (tag == 0) {
      switch (getArguments().getInt("type")) {
        case 1:
          if (resulet != null) {
            // A missing bean or list gives an empty list. Each entry becomes one row, titled with name, with
            // backupField1 as its content.
            WSdzxResultBean wSdzxResultBean = JsonBinder.paseJsonToObj(resulet, WSdzxResultBean.class);
            List<StaticDataBean> staticDataBeans = new ArrayList<>();
            for (int i = 0; wSdzxResultBean != null && wSdzxResultBean.list != null && i < wSdzxResultBean.list.size(); i++) {
              staticDataBeans.add(new StaticDataBean(wSdzxResultBean.list.get(i).name, wSdzxResultBean.list.get(i).backupField1, true));
            }
            notifyDataChangeDetail(staticDataBeans);
          } else {
            notifyDataChangeDetail(new ArrayList<StaticDataBean>());
          }
          break;
        case 2:
          // For type 2, the response holds one SpBcScintroduce object, which becomes two rows: its
          // content text, then a contact block.
          if (resulet != null) {
            WAboutResultBean wAboutResultBean = JsonBinder.paseJsonToObj(resulet, WAboutResultBean.class);
            List<StaticDataBean> staticDataBeans = new ArrayList<>();
            staticDataBeans.add(new StaticDataBean("团队背景", wAboutResultBean.SpBcScintroduce.content, true));
            // After the title, the arguments come in threes (label, value, flag), and their order
            // is the order the fields are shown. Here there are five: title, eptel, add, con,
            // contel.
            staticDataBeans.add(new StaticDataBean("联系我们", "企业类型:", wAboutResultBean.SpBcScintroduce.title, true, "企业电话:",
                    wAboutResultBean.SpBcScintroduce.eptel, true, "地　　址:", wAboutResultBean.SpBcScintroduce.add, true, "联  系  人:",
                    wAboutResultBean.SpBcScintroduce.con, true, "联系电话:", wAboutResultBean.SpBcScintroduce.contel, true));
            notifyDataChangeDetail(staticDataBeans);
          } else {
            notifyDataChangeDetail(new ArrayList<StaticDataBean>());
          }
          break;
        case 4:
          if (resulet != null) {
            WAboutResultBean wAboutResultBean = JsonBinder.paseJsonToObj(resulet, WAboutResultBean.class);
            List<StaticDataBean> staticDataBeans = new ArrayList<>();
            staticDataBeans.add(new StaticDataBean("团队背景", wAboutResultBean.SpBcScintroduce.content, true));
            // Only this case puts "无" in place of an eptel that is null or "" (TextUtils.isEmpty
            // covers both). The other cases pass eptel through unchanged.
            staticDataBeans.add(new StaticDataBean("联系我们", "联  系  人:", wAboutResultBean.SpBcScintroduce.con, true, "企业电话:", TextUtils.isEmpty(wAboutResultBean.SpBcScintroduce.eptel) ? "无" : wAboutResultBean.SpBcScintroduce.eptel, true, "联系方式:", wAboutResultBean.SpBcScintroduce.contel, true, "邮　　箱:", wAboutResultBean.SpBcScintroduce.email, true));
            notifyDataChangeDetail(staticDataBeans);
          } else {
            notifyDataChangeDetail(new ArrayList<StaticDataBean>());
          }
          break;
        case 5:
          if (resulet != null) {
            WAboutResultBean wAboutResultBean = JsonBinder.paseJsonToObj(resulet, WAboutResultBean.class);
            List<StaticDataBean> staticDataBeans = new ArrayList<>();
            staticDataBeans.add(new StaticDataBean("团队背景", wAboutResultBean.SpBcScintroduce.content, true));
            // Type 5 shows three contact fields, con, contel and eptel, with no email or address.
            staticDataBeans.add(new StaticDataBean("联系我们", "联  系  人:", wAboutResultBean.SpBcScintroduce.con, true, "联系方式:", wAboutResultBean.SpBcScintroduce.contel, true, "企业电话:", wAboutResultBean.SpBcScintroduce.eptel, true));
            notifyDataChangeDetail(staticDataBeans);
          } else {
            notifyDataChangeDetail(new ArrayList<StaticDataBean>());
          }
          break;
        case 6:
          if (resulet != null) {
            WAboutResultBean wAboutResultBean = JsonBinder.paseJsonToObj(resulet, WAboutResultBean.class);
            List<StaticDataBean> staticDataBeans = new ArrayList<>();
            staticDataBeans.add(new StaticDataBean("团队背景", wAboutResultBean.SpBcScintroduce.content, true));
            // Type 6 is the only one that shows both an address and an email, five fields in all.
            staticDataBeans.add(new StaticDataBean("联系我们", "联  系  人:", wAboutResultBean.SpBcScintroduce.con, true, "企业电话:", wAboutResultBean.SpBcScintroduce.eptel, true, "联系方式:", wAboutResultBean.SpBcScintroduce.contel, true, "地　　址:", wAboutResultBean.SpBcScintroduce.add, true, "邮　　箱:", wAboutResultBean.SpBcScintroduce.email, true));
            notifyDataChangeDetail(staticDataBeans);
          } else {
            notifyDataChangeDetail(new ArrayList<StaticDataBean>());
          }
          break;
        case 7:
          if (resulet != null) {
            WAboutResultBean wAboutResultBean = JsonBinder.paseJsonToObj(resulet, WAboutResultBean.class);
            List<StaticDataBean> staticDataBeans = new ArrayList<>();
            staticDataBeans.add(new StaticDataBean("团队背景", wAboutResultBean.SpBcScintroduce.content, true));
            // Cases 7 and 8 build the same rows, so a change to one does not reach the other.
            staticDataBeans.add(new StaticDataBean("联系我们", "联  系  人:", wAboutResultBean.SpBcScintroduce.con, true, "企业电话:", wAboutResultBean.SpBcScintroduce.eptel, true, "联系方式:", wAboutResultBean.SpBcScintroduce.contel, true, "邮　　箱:", wAboutResultBean.SpBcScintroduce.email, true));
            notifyDataChangeDetail(staticDataBeans);
          } else {
            notifyDataChangeDetail(new ArrayList<StaticDataBean>());
          }
          break;
        case 8:
          if (resulet != null) {
            WAboutResultBean wAboutResultBean = JsonBinder.paseJsonToObj(resulet, WAboutResultBean.class);
            List<StaticDataBean> staticDataBeans = new ArrayList<>();
            staticDataBeans.add(new StaticDataBean("团队背景", wAboutResultBean.SpBcScintroduce.content, true));
            staticDataBeans.add(new StaticDataBean("联系我们", "联  系  人:", wAboutResultBean.SpBcScintroduce.con, true, "企业电话:", wAboutResultBean.SpBcScintroduce.eptel, true, "联系方式:", wAboutResultBean.SpBcScintroduce.contel, true, "邮　　箱:", wAboutResultBean.SpBcScintroduce.email, true));
            notifyDataChangeDetail(staticDataBeans);
          } else {
            notifyDataChangeDetail(new ArrayList<StaticDataBean>());
          }
          break;
        case 9:
          if (resulet != null) {
            WAboutResultBean wAboutResultBean = JsonBinder.paseJsonToObj(resulet, WAboutResultBean.class);
            List<StaticDataBean> staticDataBeans = new ArrayList<>();
            staticDataBeans.add(new StaticDataBean("团队背景", wAboutResultBean.SpBcScintroduce.content, true));
            // Type 9 uses its own labels and is the only type that reads fax.
            staticDataBeans.add(new StaticDataBean("联系我们", "客服热线:", wAboutResultBean.SpBcScintroduce.eptel, true, "传真号码:", wAboutResultBean.SpBcScintroduce.fax, true, "在线咨询:", wAboutResultBean.SpBcScintroduce.eptel, true, "联  系  人:", wAboutResultBean.SpBcScintroduce.con, true, "公司地址:", wAboutResultBean.SpBcScintroduce.add, true));
            notifyDataChangeDetail(staticDataBeans);
          } else {
            notifyDataChangeDetail(new ArrayList<StaticDataBean>());
          }
          break;
        case 10:
          if (resulet != null) {
            WAboutResultBean wAboutResultBean = JsonBinder.paseJsonToObj(resulet, WAboutResultBean.class);
            List<StaticDataBean> staticDataBeans = new ArrayList<>();
            staticDataBeans.add(new StaticDataBean("团队背景", wAboutResultBean.SpBcScintroduce.content, true));
            // Cases 10 and 11 build the same rows, listing contel before eptel, unlike cases 7 and
            // 8.
            staticDataBeans.add(new StaticDataBean("联系我们", "联  系  人:", wAboutResultBean.SpBcScintroduce.con, true, "联系方式:", wAboutResultBean.SpBcScintroduce.contel, true, "企业电话:", wAboutResultBean.SpBcScintroduce.eptel, true, "邮　　箱:", wAboutResultBean.SpBcScintroduce.email, true));
            notifyDataChangeDetail(staticDataBeans);
          } else {
            notifyDataChangeDetail(new ArrayList<StaticDataBean>());
          }
          break;
        case 11:
          if (resulet != null) {
            WAboutResultBean wAboutResultBean = JsonBinder.paseJsonToObj(resulet, WAboutResultBean.class);
            List<StaticDataBean> staticDataBeans = new ArrayList<>();
            staticDataBeans.add(new StaticDataBean("团队背景", wAboutResultBean.SpBcScintroduce.content, true));
            staticDataBeans.add(new StaticDataBean("联系我们", "联  系  人:", wAboutResultBean.SpBcScintroduce.con, true, "联系方式:", wAboutResultBean.SpBcScintroduce.contel, true, "企业电话:", wAboutResultBean.SpBcScintroduce.eptel, true, "邮　　箱:", wAboutResultBean.SpBcScintroduce.email, true));
            notifyDataChangeDetail(staticDataBeans);
          } else {
            notifyDataChangeDetail(new ArrayList<StaticDataBean>());
          }
          break;
      }
    }
  }
  
  /**
   * On failure it shows the network string resource and passes null instead of an empty list. What
   * null does to the list and the spinner is up to the base class.
   */
  @Override
  public void onError(Throwable e, String mothed) {
    showToast(getResources().getString(R.string.open_net));
    notifyDataChangeDetail(null);
  }
}
