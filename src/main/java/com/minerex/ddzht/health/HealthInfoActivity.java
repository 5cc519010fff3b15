/*
 * Shows basic information under a looping banner, either for the current user or for an
 * enterprise, chosen by the "type" intent extra. initData sends one HealthApi request and stores
 * it in the field for that kind, so onNext can tell which response came back by checking which
 * field is non-null and whose method matches. A personal response fills the name, sex, phone and
 * department rows. An enterprise response relabels the same four rows, fills them with company
 * data and reveals the group holding the employee count. Banner turning is stopped in onPause and
 * started again in onResume.
 */
package com.minerex.ddzht.health;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.EnterpriseInfoBean;
import com.minerex.ddzht.bean.HealthInfoBean;
import com.minerex.ddzht.bean.apibean.HealthApi;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.minerex.module.utils.network.utils.ScreenUtils;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;

import java.util.ArrayList;
import java.util.List;

public class HealthInfoActivity extends BaseActivity implements HttpOnNextListener {
    @BindView(R.id.tv_name_key)
    TextView tvNameKey;
    @BindView(R.id.tv_name_value)
    TextView tvNameValue;
    @BindView(R.id.tv_sex_key)
    TextView tvSexKey;
    @BindView(R.id.tv_sex_value)
    TextView tvSexValue;
    @BindView(R.id.tv_phone_key)
    TextView tvPhoneKey;
    @BindView(R.id.tv_phone_value)
    TextView tvPhoneValue;
    @BindView(R.id.tv_department_key)
    TextView tvDepartmentKey;
    @BindView(R.id.tv_department_value)
    TextView tvDepartmentValue;
    @BindView(R.id.group)
    Group group;
    @BindView(R.id.tv_num_value)
    TextView tvNumValue;
    @BindView(R.id.convenientbanner)
    ConvenientBanner convenientbanner;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_num_key)
    TextView tvNumKey;
    @BindView(R.id.cl_info)
    ConstraintLayout clInfo;
    /**
     * Holds the "type" extra; only the value "1" selects the enterprise view.
     */
    private String type;
    /**
     * Only one of these is ever created per screen, and onNext uses that to route the response.
     */
    private HealthApi personHealthApi, enterpriseHealthApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These base-class flags are assigned before super.onCreate so they are already set when
        // it runs.
        isTranslation = false;
        isGrayStatus = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_health);
        // Binding must follow setContentView and come before initBanner and initData, which use
        // the bound fields.
        ButterKnife.bind(this);
        initToorBarBackGray("基本信息");
        initBanner();
        initData();
    }

    //初始化Banner
    private void initBanner() {
        //本地图片例子
        List<Integer> localImages = new ArrayList<>();
        localImages.add(R.mipmap.jiankang_banner1);
        localImages.add(R.mipmap.jiankang_banner2);

        convenientbanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
            @Override
            public LocalImageHolderView createHolder() {
                return new LocalImageHolderView();
            }
        }, localImages);
        // The first image marks an unselected page and the second marks the current page.
        convenientbanner.setPageIndicator(new int[]{R.mipmap.point_unfocused, R.mipmap.point_focused});
        convenientbanner.setManualPageable(true);
        convenientbanner.setCanLoop(true);
        // Each page change animates for 600 ms, and the pages turn on their own every 4000 ms.
        convenientbanner.setScrollDuration(600);
        convenientbanner.startTurning(4000);

        int mScreenWidth = ScreenUtils.getScreenWidth(this);
        // The banner height is 38% of the screen width, so a 1080 px wide screen gives (int) 410.4
        // = 410 px.
        ConstraintLayout.LayoutParams lp2 = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (mScreenWidth * 0.38));
        convenientbanner.setLayoutParams(lp2);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Auto-turning stops while the activity is not in front.
        if (convenientbanner != null) {
            convenientbanner.stopTurning();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (convenientbanner != null) {
            // onResume also runs right after onCreate, so startTurning is called here a second
            // time on first show, with the same 4000 ms interval.
            convenientbanner.startTurning(4000);
        }
    }

    private void initData() {
        httpManager = new HttpManager(this, this);
        type = getIntent().getStringExtra("type");
        // Exactly "1" sends the enterprise request; any other value sends the personal one.
        if (type.equals("1")) {
            enterpriseHealthApi = new HealthApi(9, getMyUserId());
            httpManager.doHttpDeal(enterpriseHealthApi);
        } else {
            personHealthApi = new HealthApi(4, getMyUserId());
            httpManager.doHttpDeal(personHealthApi);
        }
        // The loading indicator stays up until onNext or onError hides it.
        showLoadingUtil();
    }

    @Override
    public void onNext(String resulit, String mothead, String isLoadListData, int hasNext) {
        hideLoadingUtil();
        // Only hasNext 0 is treated as success; any other value shows the error view with the
        // method string.
        if (hasNext == 0) {
            if (personHealthApi != null && personHealthApi.getMothed().equals(isLoadListData)) {
                HealthInfoBean healthInfoBean = JsonBinder.paseJsonToObj(resulit, HealthInfoBean.class);
                tvNameValue.setText(healthInfoBean.user.userName);
                // Sex "0" shows 女, and any other value shows 男.
                tvSexValue.setText(healthInfoBean.user.sex.equals("0") ? "女" : "男");
                tvPhoneValue.setText(healthInfoBean.user.phonenumber);
                // The CharSequence cast gives both branches one type; a missing department shows
                // as empty text.
                tvDepartmentValue.setText(healthInfoBean.user.dept == null ? "" : (CharSequence) healthInfoBean.user.dept.deptName);
            } else if (enterpriseHealthApi != null && enterpriseHealthApi.getMothed().equals(isLoadListData)) {
                EnterpriseInfoBean enterpriseInfoBean = JsonBinder.paseJsonToObj(resulit, EnterpriseInfoBean.class);
                tvNameKey.setText("企业名称");
                tvNameValue.setText(enterpriseInfoBean.enterprise.fullName);
                tvSexKey.setText("企业地址");
                // Province, city and district are joined with no separator.
                tvSexValue.setText(enterpriseInfoBean.enterprise.province + enterpriseInfoBean.enterprise.city + enterpriseInfoBean.enterprise.district);
                tvPhoneKey.setText("详细地址");
                tvPhoneValue.setText(enterpriseInfoBean.enterprise.address);
                tvDepartmentKey.setText("企业法人");
                tvDepartmentValue.setText(enterpriseInfoBean.enterprise.legalPersonName);
                // Only the enterprise branch makes this group visible; for a person it keeps its
                // layout visibility.
                group.setVisibility(View.VISIBLE);
                // Appending "" makes a String, because setText with an int would be read as a
                // string resource id.
                tvNumValue.setText(enterpriseInfoBean.enterprise.employees + "");
            }

        } else {
            showErrorLoading(mothead);
        }
    }

    @Override
    public void onError(Throwable e, String mothed) {
        hideLoadingUtil();
        // Request errors go to the error view with the exception's message.
        showErrorLoading(e.getMessage());
    }

    //自定义 holder，方便设置图片。
    public class LocalImageHolderView implements Holder<Integer> {
        /**
         * createView sets this view, and UpdateUI writes into it, so createView must run first.
         */
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, Integer data) {
            imageView.setImageResource(data);
        }
    }
}
