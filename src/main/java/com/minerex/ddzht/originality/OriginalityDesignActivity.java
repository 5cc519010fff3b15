/*
 * Home screen of the originality section. It shows a grid of column shortcuts, a list of
 * information items and a search bar whose target depends on a category chosen in a bubble popup.
 * init sends the single information-list request and fills the grid from UserColumuUtils, and the
 * reply reaches onNext, which builds the list adapter. One onClick serves both the annotated
 * header buttons and the popup rows. A popup row writes the category label into tv_type and, for
 * some categories, a searchType code. The search button later branches on that label text to pick
 * the search screen and passes searchType along, so the label text and the codes must be kept in
 * step.
 */
package com.minerex.ddzht.originality;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.HomeInformationAdapter;
import com.minerex.ddzht.adapter.IndexGridAdapter;
import com.minerex.ddzht.entity.ColumnViewEntity;
import com.minerex.ddzht.entity.InformationListEntity;
import com.minerex.ddzht.entity.api.HomeInformationListApi;
import com.minerex.ddzht.utils.MyPhotoGridView;
import com.minerex.ddzht.utils.UserColumuUtils;
import com.minerex.ddzht.utils.view.BubblePopupWindow;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;

import java.util.List;

/**
 * 原创设计
 */

public class OriginalityDesignActivity extends BaseActivity implements HttpOnNextListener, View.OnClickListener {

    private HttpManager httpManager;
    private HomeInformationAdapter listViewAdapter;
    private HomeInformationListApi api;
    private InformationListEntity entity;
    /**
     * Reused for each search launch and overwritten by the branch that runs.
     */
    private Intent intent1;
    private PopupWindow mPopupWindow;
    /**
     * Defaults to "1", the same code the designer row sets. The codes are: designer "1", new
     * release "0", activity "3", information "2". Choosing the requirement or case row leaves the
     * previous code in place.
     */
    private String searchType = "1";

    @BindView(R.id.list)
    ListView listview;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.gridview)
    MyPhotoGridView gridview;
    private IndexGridAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the value is already in place while the base class's
        // onCreate runs.
        isTranslation = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activivty_originality_design);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        httpManager = new HttpManager(this, this);
        // Requests the information list for "all". This is the only request the screen makes, with
        // no paging or refresh.
        api = new HomeInformationListApi("all");
        httpManager.doHttpDeal(api);

        adapter = new IndexGridAdapter(this, UserColumuUtils.getIndexColumns(this));
        gridview.setAdapter(adapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Looks the column up by the item id rather than the position. The cast assumes
                // the adapter's item id is a valid index into getDatas().
                ColumnViewEntity entity = (ColumnViewEntity) adapter.getDatas().get((int) id);
                // The column entity opens its own target screen.
                entity.startActivity(OriginalityDesignActivity.this, 0);

            }
        });

    }

    /**
     * Rebuilt by every showPopupWindows call. The popup row cases in onClick dismiss the current
     * one, so they can only run after it has been shown.
     */
    private BubblePopupWindow leftTopWindow;

    /**
     * The annotation binds the four header views. The six popup row cases are reached because
     * showPopupWindows registers this activity as their click listener.
     */
    @OnClick({R.id.img_back, R.id.img_search, R.id.tv_type, R.id.tv_more})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_search:
                // Branches on the visible label, so these strings must match exactly those set by
                // the popup row cases. A label matching none of them starts nothing.
                if (tv_type.getText().toString().equals("找设计师")) {
                    intent1 = new Intent(this, FindDesignerSearchActivity.class);
                    intent1.putExtra("searchType", searchType);
                    intent1.putExtra("condition", et_search.getText().toString());
                    startActivity(intent1);
                } else if (tv_type.getText().toString().equals("新品发布")) {
                    intent1 = new Intent(this, ReleaseSearchListActivity.class);
                    intent1.putExtra("searchType", searchType);
                    intent1.putExtra("isVisble", "isVisble");
                    intent1.putExtra("condition", et_search.getText().toString());
                    startActivity(intent1);

                } else if (tv_type.getText().toString().equals("活动大赛")) {
                    intent1 = new Intent(this, ExerciseMatchSearchActivity.class);
                    intent1.putExtra("searchType", searchType);
                    intent1.putExtra("condition", et_search.getText().toString());
                    startActivity(intent1);
                } else if (tv_type.getText().toString().equals("资讯")) {
                    intent1 = new Intent(this, InformationSearchActivity.class);
                    intent1.putExtra("searchType", searchType);
                    intent1.putExtra("condition", et_search.getText().toString());
                    startActivity(intent1);
                } else if (tv_type.getText().toString().equals("看案例")) {
                    // The case and requirement searches take no searchType, and the requirement
                    // search also ignores the typed text.
                    intent1 = new Intent(this, LookCaseSearchActivity.class);
                    intent1.putExtra("caseTitle", et_search.getText().toString());
                    intent1.putExtra("isVisble", false);
                    startActivity(intent1);

                } else if (tv_type.getText().toString().equals("找需求")) {
                    intent1 = new Intent(this, FindDemandListActivity.class);
                    intent1.putExtra("demandTitle", "找需求搜索");
                    intent1.putExtra("isVisble", false);
                    startActivity(intent1);
                }

                break;
            case R.id.tv_type:
                // Opens the category popup anchored under tv_type.
                showPopupWindows();
                break;
            case R.id.tv_more:
                startActivity(new Intent(this, InformationListActivity.class));
                break;
            case R.id.ll_shejishi:
                tv_type.setText("找设计师");
                searchType = "1";
                leftTopWindow.dismiss();
                break;
            case R.id.ll_xuqiu:
                tv_type.setText("找需求");
                leftTopWindow.dismiss();
                break;
            case R.id.ll_anli:
                tv_type.setText("看案例");
                leftTopWindow.dismiss();
                break;
            case R.id.ll_xinpin:
                tv_type.setText("新品发布");
                searchType = "0";
                leftTopWindow.dismiss();
                break;
            case R.id.ll_huodong:
                tv_type.setText("活动大赛");
                searchType = "3";
                leftTopWindow.dismiss();
                break;
            case R.id.ll_zixun:
                tv_type.setText("资讯");
                searchType = "2";
                leftTopWindow.dismiss();
                break;
        }

    }

    private void showPopupWindows() {
        // A new popup and view are built on each tap rather than reused.
        leftTopWindow = new BubblePopupWindow(this);
        View titleView = LayoutInflater.from(this).inflate(R.layout.title_popup, null);
        LinearLayout ll_shejishi = (LinearLayout) titleView.findViewById(R.id.ll_shejishi);
        LinearLayout ll_xuqiu = (LinearLayout) titleView.findViewById(R.id.ll_xuqiu);
        LinearLayout ll_anli = (LinearLayout) titleView.findViewById(R.id.ll_anli);
        LinearLayout ll_xinpin = (LinearLayout) titleView.findViewById(R.id.ll_xinpin);
        LinearLayout ll_huodong = (LinearLayout) titleView.findViewById(R.id.ll_huodong);
        LinearLayout ll_zixun = (LinearLayout) titleView.findViewById(R.id.ll_zixun);

        ll_shejishi.setOnClickListener(this);
        ll_xuqiu.setOnClickListener(this);
        ll_anli.setOnClickListener(this);
        ll_xinpin.setOnClickListener(this);
        ll_huodong.setOnClickListener(this);
        ll_zixun.setOnClickListener(this);

        leftTopWindow.setBubbleView(titleView);
        // Shown below tv_type with no offset.
        leftTopWindow.show(tv_type, Gravity.BOTTOM, 0.0f);
    }

    @Override
    public void onNext(String resulte, String message, String method, int code) {
        hideLoadingUtil();
        if (!TextUtils.isEmpty(resulte)) {
            entity = JsonBinder.paseJsonToObj(resulte, InformationListEntity.class);

            // A reply that cannot be parsed is skipped. An empty list keeps whatever the list view
            // showed before.
            if (entity != null && entity.getList().size() > 0) {
                initData(entity.getList());
            }
        }
    }

    /**
     * Replaces the adapter each time a non-empty reply arrives. The click listener captures this
     * same list, so a tapped position indexes the data the adapter shows.
     */
    private void initData(final List<InformationListEntity.ListBean> entity) {
        listViewAdapter = new HomeInformationAdapter(this, entity);
        listview.setAdapter(listViewAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(OriginalityDesignActivity.this, InformationDetailActivity.class);
                // Passes the item id as a string, together with its classification.
                intent.putExtra("id", "" + entity.get(position).getId());
                intent.putExtra("class", entity.get(position).getClassification());
                startActivity(intent);
            }
        });

    }


    /**
     * Failure only hides the loading indicator. The list stays as it was and the shown code never
     * retries.
     */
    @Override
    public void onError(Throwable t, String method) {
        hideLoadingUtil();
    }
}
