/*
 * Hub screen for the public service platform. Nine centres appear as a three-column grid of icons,
 * and tapping one opens that centre's list screen according to its position. Four header images,
 * bound through ButterKnife, either close the screen or open the jobs, service-market and
 * service-needs lists. initView also sizes a spacer to a fraction of the screen width and sets a
 * view to the status-bar height.
 */
package com.minerex.ddzht.ggfwpt;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.IndustryChainAdapter;
import com.minerex.ddzht.bean.IconBean;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.network.utils.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 公共服务平台中心
 */

public class GgfwptCenterActivity extends BaseActivity {
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.tv_ma)
    TextView tv_margin;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_status)
    TextView tv_status;
    private List<IconBean> adapterData = new ArrayList<>();
    /**
     * icon and iconName are parallel arrays of nine entries each; index i gives one grid cell, and
     * the same index selects the screen in the grid click switch (for example 7 pairs the talent
     * icon and name with GCCListActivity).
     */
    private int[] icon = {R.mipmap.gonggong_fangzhi, R.mipmap.gonggong_sheji, R.mipmap.gonggong_pinpai,
            R.mipmap.gonggong_waijing, R.mipmap.gonggong_keji, R.mipmap.gonggong_jinrong, R.mipmap.gonggong_hulianwang,
            R.mipmap.gonggong_rencai, R.mipmap.gonggong_shuangchuang};
    private String[] iconName = {"浙江袜业纺织研究院", "世界创意设计中心", "品牌保护提升中心",

            "外经外贸服务中心", "科技大市场大唐分中心", "金融服务中心", "互联网+服务中心", "高层次人才服务中心", "袜业双创空间"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isTranslation = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ggfwpt_center);
        // Binding must follow setContentView so the views exist, and precede initView, which reads
        // the bound fields.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @OnClick({R.id.iv_back, R.id.iv_rczp, R.id.iv_fwsc, R.id.iv_fwxq})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_rczp:
                startActivity(JobsListActivity.class);
                break;
            case R.id.iv_fwsc://服务超市
                startActivity(ServiceProductListActivity.class);
                break;
            case R.id.iv_fwxq://服务需求
                startActivity(ServiceNeedsListActivity.class);
                break;
        }
    }

    public List<IconBean> getAdapterData() {
        // Builds the items by walking icon's length and reading iconName at the same index. They
        // are appended to the field list without clearing it, so each call adds nine more entries.
        for (int i = 0; i < icon.length; i++) {
            IconBean iconBean = new IconBean();
            iconBean.icon = icon[i];
            iconBean.iconName = iconName[i];
            adapterData.add(iconBean);
        }
        return adapterData;
    }

    private void initData() {

    }

    private void initView() {
        initRecyclerView();

        // The spacer height is 26% of screen width, truncated: a 1080-pixel-wide screen gives
        // 280.8, which becomes 280.
        LinearLayout.LayoutParams marginParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (ScreenUtils.getScreenWidth(this) * 0.26));
        tv_margin.setLayoutParams(marginParams);

        RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils.getStatusBarHeight(this));
        tv_status.setLayoutParams(rp);
    }

    private void initRecyclerView() {
        // Three columns lay the nine items out as three rows of three.
        GridLayoutManager industryChainGridLayoutManager = new GridLayoutManager(this, 3);
        rvType.setLayoutManager(industryChainGridLayoutManager);
        IndustryChainAdapter industryChainAdapter = new IndustryChainAdapter(R.layout.adapter_item_industry_chain, getAdapterData());
        rvType.setAdapter(industryChainAdapter);
        industryChainAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Adapter position maps straight to a screen, so this order must match the order
                // of the icon and iconName arrays; positions outside 0–8 are ignored.
                switch (position) {
                    case 0:
                        startActivity(ZJFXListActivity.class);
                        break;
                    case 1:
                        startActivity(SJCYListActivity.class);
                        break;
                    case 2:
                        startActivity(PPBHListActivity.class);
                        break;
                    case 3:
                        startActivity(WJWMListActivity.class);
                        break;
                    case 4:
                        startActivity(KJSCListActivity.class);
                        break;
                    case 5:
                        startActivity(JRFWListActivity.class);
                        break;
                    case 6:
                        startActivity(HKWListActivity.class);
                        break;
                    case 7:
                        startActivity(GCCListActivity.class);
                        break;
                    case 8:
                        startActivity(WYSCListActivity.class);
                        break;
                    default:
                        break;
                }
            }
        });
    }

}
