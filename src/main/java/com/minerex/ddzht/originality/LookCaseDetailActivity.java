/*
 * Shows one case's details. onCreate reads the integer "id" extra and, when the network is up,
 * sends a CaseDetailApi through an HttpManager that reports back to this activity. onNext parses
 * the reply into a CaseDetailEntity, keeps it in entity and passes it to initData, which fills the
 * designer header, the case text and the picture list. The tv_look click opens
 * FindDesignerAddActivity for the case's designer, but only once a reply has set entity and the
 * stored isLogin flag is true.
 */
package com.minerex.ddzht.originality;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.CaseAdapter;
import com.minerex.ddzht.entity.CaseDetailEntity;
import com.minerex.ddzht.entity.api.CaseDetailApi;
import com.minerex.ddzht.utils.MyListView;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.SPUtils;
import com.minerex.module.utils.glidetf.GlideCircleTransform;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.bumptech.glide.Glide;

public class LookCaseDetailActivity extends BaseActivity implements HttpOnNextListener{
    @BindView(R.id.img_user)
    ImageView img_user;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.img_sex)
    ImageView img_sex;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.tv_contant)
    TextView tv_contant;
    @BindView(R.id.tv_source)
    TextView tv_source;


    private CaseDetailApi api;
    private CaseDetailEntity entity;
    /**
     * Avatar address: stays null until a reply carries a non-empty head portrait path, and
     * otherwise keeps its earlier value.
     */
    private String userUrl;
    /**
     * Province and city parts of the address line. Both start empty, so a missing part shows as an
     * empty string next to the separating space.
     */
    private String city1 = "";
    private String city2 = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case_detail);
        ButterKnife.bind(this);
        initToorBarBackGray("案例详情");
        // Defaults to 1 when the caller sent no "id" extra. The id goes to the API as a string.
        int id = getIntent().getIntExtra("id",1);

        // This activity fills both listener roles, so the reply reaches onNext or onError below.
        HttpManager  httpManager = new HttpManager(this, this);
        if(isNetwork()){
            if(!TextUtils.isEmpty(""+id)){
                    api = new CaseDetailApi(""+id);
                    httpManager.doHttpDeal(api);
                }
        }else{showToast("网络异常");}
    }

    @Override
    public void onNext(String resulte, String mark, String error, int status) {
        // Runs for every reply, even an empty one, so the loading indicator is dismissed before
        // the body is checked.
        hideLoadingUtil();
        if(!TextUtils.isEmpty(resulte)){
            // The parsed entity is kept so the tv_look click can read the designer id later.
            entity = JsonBinder.paseJsonToObj(resulte,CaseDetailEntity.class);
            initData(entity);
        }

    }

    @Override
    public void onError(Throwable e, String errorMsg) {
        hideLoadingUtil();
    }

    @OnClick({R.id.tv_look})
     public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_look:
                // The flag is read with false as the default, so a user with no stored flag is
                // treated as logged out.
                if(!(boolean) SPUtils.get("isLogin",false)){
                    showToast("请先登录！");
                    return;
                }
                // entity stays null until onNext has parsed a reply, so a click before the detail
                // loads does nothing.
                if(entity == null){
                    return;
                }
                Intent intent = new Intent(LookCaseDetailActivity.this,FindDesignerAddActivity.class);
                // The designer id goes out as a String extra, unlike the int "id" this activity
                // itself receives.
                intent.putExtra("id",entity.getDesigner().getId()+"");
                startActivity(intent);
                break;
        }
    }

    private void initData(CaseDetailEntity entity){
        if (!TextUtils.isEmpty(entity.getDesigner().getHeadPortrait())) {
            // The stored path is appended to a fixed host prefix to form the full image address.
            userUrl = "https://assets.example" + entity.getDesigner().getHeadPortrait();
        }
        // Loads the avatar through a circle transform, with the avatar mipmap as both placeholder
        // and error image.
        Glide.with(LookCaseDetailActivity.this)
                .load(userUrl)
                .transform(new GlideCircleTransform(LookCaseDetailActivity.this))
                .placeholder(R.mipmap.avatar)
                .error(R.mipmap.avatar)
                .into(img_user);

        if(entity.getLookCase() != null){
            tv_contant.setText(entity.getLookCase().getCaseContent());
            tv_title.setText(entity.getLookCase().getCaseTitle());

            // Keeps the text before the first space: a value "A B" shows "A", and a value with no
            // space is shown whole.
            String[] timeS = entity.getLookCase().getCreateDate().split(" ");
            tv_time.setText(timeS[0]);
            tv_source.setText(entity.getLookCase().getCasetypeId());
        }


        // Only "0" selects gender_m; any other value selects gender_f.
        if(entity.getDesigner().getDesignerSex().equals("0")){
            img_sex.setBackgroundResource(R.mipmap.gender_m);
        }else {
            img_sex.setBackgroundResource(R.mipmap.gender_f);
        }


        // Only "0" shows the first label; every other value shows the second.
        if(entity.getDesigner().getOrderForm().equals("0")){
            tv_status.setText("全职");
        }else {
            tv_status.setText("兼职");
        }

        tv_name.setText(entity.getDesigner().getDesignerName());


        if(!TextUtils.isEmpty(entity.getDesigner().getProvince())){
            city1 = entity.getDesigner().getProvince();
        }
        if(!TextUtils.isEmpty(entity.getDesigner().getCity())){
            city2 = entity.getDesigner().getCity();
        }
        tv_address.setText(city1 +" "+ city2);

        // The case pictures go to a CaseAdapter, which fills the MyListView.
        CaseAdapter caseAdapter = new CaseAdapter(this,entity.getCasePicture());
        listview.setAdapter(caseAdapter);
    }
}
