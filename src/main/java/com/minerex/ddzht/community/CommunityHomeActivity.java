/*
 * Community home screen. It shows a grid of community entries and a list of headlines loaded from
 * the server. init requests headlines and fills the grid from UserColumuUtils. It also sizes the
 * banner to a fraction of the screen width and the top spacer to the status-bar height. When a
 * headline response with at least one item arrives, onNext builds the list. Tapping a row opens
 * HeadlinesDetailActivity for that headline, looked up by position in the same stored list.
 */
package com.minerex.ddzht.community;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.HeadlinesListAdapter;
import com.minerex.ddzht.adapter.IndexGridAdapter;
import com.minerex.ddzht.entity.ColumnViewEntity;
import com.minerex.ddzht.entity.HeadLineEntity;
import com.minerex.ddzht.entity.HeadLineTypeEntity;
import com.minerex.ddzht.entity.api.HeadLineApi;
import com.minerex.ddzht.utils.MyPhotoGridView;
import com.minerex.ddzht.utils.UserColumuUtils;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.minerex.module.utils.network.utils.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class CommunityHomeActivity extends BaseActivity implements HttpOnNextListener , BaseQuickAdapter.OnItemClickListener{
    @BindView(R.id.gridview)
    MyPhotoGridView gridview;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_ma)
    TextView tvMa;
    private IndexGridAdapter adapter;
    private HeadLineApi api;
    private HeadLineApi headLineTypeApi;
    private List<HeadLineTypeEntity> typeEntity;
    /**
     * Kept after parsing so onItemClick can map a tapped position back to the headline id.
     */
    private HeadLineEntity entity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isTranslation = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activivty_community_home);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        httpManager = new HttpManager(this,this);
        // The response is matched in onNext by comparing its method name with this object's
        // getMothed().
        api = new HeadLineApi("1","");
        httpManager.doHttpDeal(api);
        adapter = new IndexGridAdapter(this, UserColumuUtils.getCommunityIndex(this));
        gridview.setAdapter(adapter);
        // The grid item's id is used as an index into the adapter's data, and the entry starts its
        // own screen through ColumnViewEntity.startActivity.
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ((ColumnViewEntity) adapter.getDatas().get((int) id)).startActivity(CommunityHomeActivity.this,0);
            }
        });
        // The height is 26% of the screen width, truncated to int; a 1080-pixel-wide screen gives
        // 280.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getScreenWidth(this)*0.26));
        tvMa.setLayoutParams(params);

        // The spacer is as tall as the status bar, so content below it starts under the bar.
        RelativeLayout.LayoutParams rl_params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ScreenUtils.getStatusBarHeight(this));
        tvStatus.setLayoutParams(rl_params);
    }

    @OnClick(R.id.img_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * Here item is the response body and value the method name; the order differs from the other
     * activities' onNext.
     */
    @Override
    public void onNext(String item, String method, String value, int p2) {
        hideLoadingUtil();
        // An empty body is ignored apart from hiding the loader.
        if(!TextUtils.isEmpty(item)){
            if(api != null && api.getMothed().equals(value)){
                entity = JsonBinder.paseJsonToObj(item,HeadLineEntity.class);
                // An empty headline list leaves the RecyclerView without an adapter.
                if(entity.getList().size() > 0){
                    initData(entity.getList());
                }
            }
        }
    }


    /**
     * Hides the loading indicator and shows the error message.
     */
    @Override
    public void onError(Throwable p1, String p2) {
        hideLoadingUtil();
        Toast.makeText(this, p1.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Each call builds a new adapter around the list and registers this activity for row clicks.
     */
    private void initData(List<HeadLineEntity.ListBean> list) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.recyclerview.setLayoutManager(linearLayoutManager);
        HeadlinesListAdapter headlinesListAdapter = new HeadlinesListAdapter(R.layout.item_headlines,list);
        this.recyclerview.setAdapter(headlinesListAdapter);
        headlinesListAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, HeadlinesDetailActivity.class);
        // position indexes entity.getList(), the same list handed to the adapter, and the id is
        // passed on as a string.
        intent.putExtra("id",entity.getList().get(position).getId()+"");
        startActivity(intent);
    }
}
