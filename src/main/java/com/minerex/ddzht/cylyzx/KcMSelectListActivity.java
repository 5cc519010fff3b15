/*
 * Shows a list of rows and returns it to the caller with result code 10, either after one tap or
 * after several rows are ticked. A non-empty "datas" extra is shown directly, with an optional
 * "全选" header that starts ticked only when every row is selected. Otherwise a request built from
 * "type" is posted, and onNext parses the reply into one of three bean shapes according to that
 * type. With "isSselect" set, a tap returns at once with its position; without it, taps toggle
 * rows and the "完成" menu item returns them. The header's tag, "1" or "", holds the select-all
 * state that its click handler flips.
 */
package com.minerex.ddzht.cylyzx;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.KcMSelectListAdapter;
import com.minerex.ddzht.bean.KcMSelectListBean;
import com.minerex.ddzht.bean.SbmmSbflResultBean;
import com.minerex.ddzht.bean.apibean.KcMSelectApi;
import com.minerex.module.app.baseui.BaseRecycleActivity;
import com.minerex.module.ui.OnRcvItemClickListener;
import com.minerex.module.ui.OnRcvRefreshListener;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class KcMSelectListActivity extends BaseRecycleActivity implements HttpOnNextListener, OnRcvRefreshListener, OnRcvItemClickListener {
    private KcMSelectApi serviceNeedsApi;
    private KcMSelectListAdapter serviceNeedsListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initParams() {
        super.initParams();
        initToorBarBackGray(getIntent().getStringExtra("title"));

        httpManager = new HttpManager(this, this);

        setOnRcvItemClickListener(this);
        List datas= (List) getIntent().getSerializableExtra("datas");
        if(datas!=null&&datas.size()>0){
            serviceNeedsListAdapter = new KcMSelectListAdapter(datas);
            // initAdapter runs before the header is built, because setHeadViewAllSelect attaches
            // the header to adapter.
            initAdapter(serviceNeedsListAdapter);
            //菜单活动全选
            if(getIntent().getBooleanExtra("addAll",false)&&datas.size()>0){
                TextView textView=setHeadViewAllSelect();
                List beans = adapter.getData();
                // The loop counts selected items, and the header starts ticked with tag "1" only
                // when every item is selected.
                int selectNum = 0;
                for (int i = 0; i < beans.size(); i++) {
                    if (((KcMSelectListBean.RowsBean) beans.get(i)).isSelect()) {
                        selectNum++;
                    }
                }
                Drawable rightOk = getResources().getDrawable(R.mipmap.iconfontcheck);
                // 必须设置图片大小，否则不显示
                rightOk.setBounds(0, 0, rightOk.getMinimumWidth()+5, rightOk.getMinimumHeight()+5);
                // Example: 3 rows with 2 selected gives selectNum 2 < 3, so the header gets no
                // tick and tag "", and its first tap then selects all 3 rows.
                if(selectNum<beans.size()){
                    textView.setCompoundDrawables(null, null, null, null);
                    textView.setTag("");
                }else {
                    textView.setCompoundDrawables(null, null, rightOk, null);
                    textView.setTag("1");
                }

            }
        }else{
            serviceNeedsListAdapter = new KcMSelectListAdapter(data);
            // Deferred to the layout's queue, so the request starts after initParams returns and
            // after initAdapter on the next line has run.
            mSwipeRefreshLayout.post(  () -> {
                    mSwipeRefreshLayout.setRefreshing(true);
                    getRefreshData();
                });
            initAdapter(serviceNeedsListAdapter);
        }
        // Load-more is closed in both branches, because the list comes in one page and no
        // load-more listener is set.
        adapter.loadMoreEnd();
    }

    private void getRefreshData() {


        serviceNeedsApi=new KcMSelectApi(getIntent().getIntExtra("type",0));
        int type = getIntent().getIntExtra("type", 0);
        // Types 4 and 6 query by the current user, types 5 and 7 by the intent's "id" and
        // "originType", and any other type sends only the type; onNext parses the reply using the
        // same split.
        if(4==type||6==type){
            serviceNeedsApi.setUserId(getMyUserId());
        }else if(5==type||7==type){
            serviceNeedsApi.setTypeData(getIntent().getStringExtra("id"));
            serviceNeedsApi.setOriginType(getIntent().getStringExtra("originType"));
        }
        httpManager.doHttpDeal(serviceNeedsApi);

    }
    @Override
    public void onError(Throwable e, String method) {
        hideLoadingUtil();
        // Only a failure of this request empties the list, and it also turns on pull-to-refresh so
        // the user can retry.
        if(serviceNeedsApi!=null&&serviceNeedsApi.getMothed().equals(method)){
            notifyDataChange(null);
            setOnRefreshListener(this);
        }
    }

    @Override
    public void onNext(String result, String mothead, String oNumber, int status) {
        hideLoadingUtil();
        if(serviceNeedsApi!=null&&serviceNeedsApi.getMothed().equals(oNumber)){
            int type = getIntent().getIntExtra("type", 0);
            // Types 4 and 6 read getList(), types 5 and 7 read getEcBsEtBrands() from
            // SbmmSbflResultBean, and other types read KcMSelectListBean rows; an empty or
            // unparseable reply shows an empty list with pull-to-refresh turned on.
            if(4==getIntent().getIntExtra("type",0)||6==getIntent().getIntExtra("type",0)){
                SbmmSbflResultBean kcBsbrand = JsonBinder.paseJsonToObj(result, SbmmSbflResultBean.class);
                if(kcBsbrand!=null&&kcBsbrand.getList()!=null&&kcBsbrand.getList().size()>0){
                    notifyDataChange(kcBsbrand.getList());
                }else {
                    notifyDataChange(new ArrayList());
                    setOnRefreshListener(this);
                }
            }else if(5==getIntent().getIntExtra("type",0)||7==getIntent().getIntExtra("type",0)){
                SbmmSbflResultBean sbmmSbflResultBean = JsonBinder.paseJsonToObj(result, SbmmSbflResultBean.class);
                if(sbmmSbflResultBean!=null&&sbmmSbflResultBean.getEcBsEtBrands()!=null&&sbmmSbflResultBean.getEcBsEtBrands().size()>0){
                    notifyDataChange(sbmmSbflResultBean.getEcBsEtBrands());
                }else {
                    notifyDataChange(new ArrayList());
                    setOnRefreshListener(this);
                }
                //菜单活动全选
                if((5==type||7==type)&&adapter.getData().size()>0&&getIntent().getBooleanExtra("addAll",false)) {
                    setHeadViewAllSelect();
                }

            }else{
                KcMSelectListBean kcMSelectListBean= JsonBinder.paseJsonToObj(result, KcMSelectListBean.class);
                if(kcMSelectListBean!=null&&kcMSelectListBean.getRows()!=null){
                    notifyDataChange(kcMSelectListBean.getRows());
                }else {
                    notifyDataChange(new ArrayList());
                    setOnRefreshListener(this);
                }
                //菜单活动全选
                if((type == 0 || 1 == type || 2==type)&&adapter.getData().size()>0&&getIntent().getBooleanExtra("addAll",false)) {
                    setHeadViewAllSelect();
                }
            }
        }

        // Runs for every reply, including replies to other requests.
        adapter.loadMoreEnd();
    }

    /**
     * Inflates a header, wires its click handler and sets it on the adapter, returning the text
     * view so the caller can set its starting tick and tag.
     */
    protected TextView setHeadViewAllSelect() {

        LinearLayout headview= (LinearLayout) getLayoutInflater().inflate(R.layout.activity_share_all_kc_selectall,null);
        TextView tvSelectAll=(TextView) headview.findViewById(R.id.tv_select_all);
        tvSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String flag="";
                // A null tag, as on a new header, counts as "" and so as not ticked.
                if(tvSelectAll.getTag()!=null){
                    flag= tvSelectAll.getTag().toString();
                }
                Drawable rightOk = getResources().getDrawable(R.mipmap.iconfontcheck);
                // 必须设置图片大小，否则不显示
                rightOk.setBounds(0, 0, rightOk.getMinimumWidth() + 5, rightOk.getMinimumHeight() + 5);

                // An empty tag means this tap selects every row and ticks the header; tag "1"
                // means it clears every row and removes the tick.
                if(TextUtils.isEmpty(flag)){
                    tvSelectAll.setTag("1");
                    tvSelectAll.setCompoundDrawables(null, null, rightOk, null);
                    List<KcMSelectListBean.RowsBean> beans = adapter.getData();
                    for (int i = 0; i < beans.size(); i++) {
                        beans.get(i).setSelect(true);
                    }

                }else {
                    tvSelectAll.setTag("");
                    tvSelectAll.setCompoundDrawables(null, null, null, null);
                    List<KcMSelectListBean.RowsBean> beans = adapter.getData();
                    for (int i = 0; i < beans.size(); i++) {
                        beans.get(i).setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        adapter.setHeaderView(headview);
        return tvSelectAll;
    }

    @Override
    public void onRcvRefresh() {
        if(serviceNeedsApi!=null){
            serviceNeedsApi.setCurrentPage(1);
            httpManager.doHttpDeal(serviceNeedsApi);
        }
    }


    @Override
    public void onItemClick(View view, int position) {
        // In single-pick mode the whole list goes back together with the tapped index, and no
        // select flag is changed.
        if(getIntent().getBooleanExtra("isSselect",false)){
            List datas = adapter.getData();
            Intent intent = new Intent();
            intent.putExtra("datas", (Serializable) datas);
            intent.putExtra("position", position);
            setResult(10, intent);
            finish();
        }else {
            KcMSelectListBean.RowsBean rowsBean = (KcMSelectListBean.RowsBean) adapter.getData().get(position);
            rowsBean.setSelect(!rowsBean.isSelect());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // In single-pick mode the tap itself returns the result, so no submit item is inflated.
        if(getIntent().getBooleanExtra("isSselect",false)){
            return true;
        }
        getMenuInflater().inflate(R.menu.menu_kc_select, menu);
        MenuItem item= menu.findItem(R.id.menu_submit);
        item.setTitle("完成");
        item.setOnMenuItemClickListener( menuItem -> {
                List datas=adapter.getData();
                Intent intent=new Intent();
                intent.putExtra("datas", (Serializable) datas);
                // This uses the same code 10 as the single-pick path, so only the "position" extra
                // sets the single-pick result apart.
                setResult(10,intent);
                finish();
                return false;
            });
        return true;
    }
}
