/*
 * Shows the detail of one listing, titled as part-time translation when the intent's "type" is 12
 * and as short-haul logistics otherwise. onCreate reads the listing row from the intent, builds a
 * NewCylApi request from its id, supplyType and businessType, and sends it through HttpManager.
 * onNext parses the JSON reply into NewShareDetailBean, stores its ecUcBusinessinfo in cylBean,
 * fills the text views, and builds an auto-turning image banner. The contact button opens a dialog
 * with the contact's name and phone and can hand the number to the dialer. cylBean stays null
 * until the reply arrives, so clicks before that do nothing.
 */
package com.minerex.ddzht.industrychain;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.LBTBean;
import com.minerex.ddzht.bean.NewCylBean;
import com.minerex.ddzht.bean.NewShareDetailBean;
import com.minerex.ddzht.bean.ShareDetailBean;
import com.minerex.ddzht.bean.apibean.CYLApi;
import com.minerex.ddzht.bean.apibean.NewCylApi;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.ui.MyDialog;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.glidetf.GlideUtils;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.minerex.module.utils.network.utils.ScreenUtils;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;

import java.util.ArrayList;
import java.util.List;

/***
 * 兼职翻译 & 物流详情
 */
public class NewProductDetailActivity extends BaseActivity implements HttpOnNextListener {


    @BindView(R.id.cb_pic)
    ConvenientBanner cbPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_dead_time)
    TextView tvDeadTime;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_release_time)
    TextView tvReleaseTime;
    @BindView(R.id.tv_remark_content)
    TextView tvRemarkContent;
    @BindView(R.id.bt_see_contact_info)
    Button btSeeContactInfo;
    @BindView(R.id.be_collect)
    Button beCollect;
    @BindView(R.id.tv_detail_info_one)
    TextView tvDetailInfoOne;
    @BindView(R.id.tv_detail_info_two)
    TextView tvDetailInfoTwo;
    @BindView(R.id.tv_detail_info_three)
    TextView tvDetailInfoThree;
    @BindView(R.id.tv_detail_info_four)
    TextView tvDetailInfoFour;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    /**
     * Set in initVctb to whether the banner has more than one page, then passed to setCanLoop.
     */
    private boolean mCanLoop = true;
    /**
     * Kept so onNext can check that an incoming reply belongs to this request, by comparing method
     * names.
     */
    private NewCylApi detailApi;
    /**
     * Null until onNext succeeds. initdetail and the contact dialog read this field, not a
     * parameter.
     */
    private NewShareDetailBean.EcUcBusinessinfoBean cylBean;

    /**
     * Read from the intent in onCreate. 12 picks the translation title and enables the settlement
     * line in initdetail.
     */
    private Integer type;
    private CYLApi Api;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Assigned before super.onCreate, so any use of them inside the base class's onCreate
        // already sees these values.
        isGrayStatus = true;
        isTranslation = false;
        isBlackBarText = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_product);
        ButterKnife.bind(this);
        // A missing extra gives 0, which shows the logistics title.
        type = getIntent().getIntExtra("type", 0);
        initToorBarBackGray(type == 12?"兼职翻译详情":"短途物流详情");
        httpManager = new HttpManager(this, this);
        // The caller must put a NewCylBean.RowsBean under "bean", because the next line
        // dereferences it.
        NewCylBean.RowsBean bean = (NewCylBean.RowsBean) getIntent().getSerializableExtra("bean");
        // id, supplyType and businessType are turned into strings by concatenating them with "".
        // The first argument is passed through as it stands.
        detailApi = new NewCylApi(6,bean.id+"",bean.supplyType+"",bean.businessType+"");
        // The reply comes back through onNext on success or onError on failure.
        httpManager.doHttpDeal(detailApi);
    }




    private void initView(NewShareDetailBean.EcUcBusinessinfoBean cylBean) {
        tvTitle.setText(cylBean.title);
        tvCompanyName.setText("公司名称：" + cylBean.companyName);
        tvAddress.setText("地        址：" + cylBean.locate);
        // A null num shows "面议". Otherwise the unit is appended when present, e.g. num 5 with unit
        // "吨" gives "5吨", and num 5 with no unit gives "5".
        tvNumber.setText(cylBean.num == null ? "面议" : ((cylBean.unit == null ? cylBean.num.toString() : cylBean.num + cylBean.unit)));
        // Same rule for price, with "元" added: price 200 with unit "吨" gives "200元/吨", and with no
        // unit gives "200元".
        tvPrice.setText(cylBean.price == null ? "面议" : (cylBean.unit == null ? cylBean.price + "元" : cylBean.price + "元/" + cylBean.unit));
        tvDeadTime.setText(cylBean.endValidDate);
        // An empty or null sum shows "总价：面议". Otherwise sum 800 gives "总价：800元".
        tvTotalPrice.setText(TextUtils.isEmpty(cylBean.sum) ? "总价：面议" : "总价：" + cylBean.sum + "元");
        // Keeps only the text before the first space, e.g. "A B" becomes "A". createDate must be
        // non-null.
        tvReleaseTime.setText(cylBean.createDate.split(" ")[0]);
        // Null, empty or whitespace-only synopsis shows "无". For example "  " trims to length 0
        // and counts as empty.
        tvRemarkContent.setText((TextUtils.isEmpty(cylBean.synopsis) || cylBean.synopsis == null || (!TextUtils.isEmpty(cylBean.synopsis) && cylBean.synopsis.trim().length() < 1 )) ? "无" : (cylBean.synopsis));
        // The extra detail block starts hidden, and only initdetail can show it again.
        llDetail.setVisibility(View.GONE);
        initdetail();
    }

    /**
     * pagelist starts empty, so both size checks below always pass. A non-empty img becomes one
     * URL page per entry, otherwise one empty LBTBean is added so the banner still has a page.
     */
    private void initVctb(NewShareDetailBean.EcUcBusinessinfoBean cylBean) {
        List<LBTBean> pagelist = new ArrayList<>();
        if (!TextUtils.isEmpty(cylBean.img) && pagelist.size() == 0) {
            pagelist = getimgpath(cylBean.img);
        } else {
            if (pagelist.size() == 0) {
                pagelist.add(new LBTBean());
            }
        }
        // Looping is turned on only with two or more pages, so a single image or the placeholder
        // does not cycle onto itself.
        if (pagelist != null &&pagelist.size() > 1) {
            mCanLoop = true;
        }else {
            mCanLoop = false;
        }
        cbPic.setPages(
                new CBViewHolderCreator<LocalImageHolderView>() {
                    @Override
                    public LocalImageHolderView createHolder() {
                        return new LocalImageHolderView();
                    }
                }, pagelist);

        cbPic.setPageIndicator(new int[]{R.mipmap.point_unfocused, R.mipmap.point_focused});
        cbPic.setManualPageable(true);
        //设置是否循环播放
        cbPic.setCanLoop(mCanLoop);
        // Each page change animates over 600 ms, and pages turn automatically every 4000 ms.
        cbPic.setScrollDuration(600);
        cbPic.startTurning(4000);
        // Banner height is 58% of screen width, truncated: a 1080 px wide screen gives 1080 × 0.58
        // = 626.4, stored as 626.
        int scrreenW = ScreenUtils.getScreenWidth(this);
        LinearLayout.LayoutParams layoutParms = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,(int)(scrreenW*0.58));
        cbPic.setLayoutParams(layoutParms);
    }


    /**
     * Splits img on commas and prefixes each piece with the fixed base path, so "a.jpg,b.jpg"
     * gives two pages. The else branch runs only when the split yields nothing, e.g. img ","
     * (trailing empty strings are dropped), and then the whole string is prefixed once.
     */
    private List<LBTBean> getimgpath(String img) {
        String[] imgs = img.split(",");
        List<LBTBean> imglist = new ArrayList<>();
        if (imgs.length > 0) {
            for (int i = 0; i < imgs.length; i++) {
                imglist.add(new LBTBean("https://platform.example/profile/avatar/"+imgs[i]) );
            }
        }else {
            imglist.add(new LBTBean("https://platform.example/profile/avatar/"+img) );
        }
        return imglist;
    }

    /**
     * Inner class, so UpdateUI can pass the enclosing activity to the image loader.
     */
    public class LocalImageHolderView implements Holder<LBTBean> {
        private ImageView  imageView;

        @Override
        public View createView(Context context) {
            //你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
            imageView = new ImageView(context);
            // FIT_XY stretches each image to fill the banner's fixed height without keeping its
            // aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, final int position, LBTBean data) {
            GlideUtils.loadRoundCorner(NewProductDetailActivity.this,  TextUtils.isEmpty(data.getPicture()) ? "aa" : data.getPicture(),imageView,10,R.mipmap.loading_pic);
        }
    }

    /**
     * Runs only for type 12 with a non-empty backupField4. "0" shows 日结, and any other value shows
     * 月结.
     */
    private void initdetail(){
      if (type == 12 &&!TextUtils.isEmpty(cylBean.backupField4)){
        llDetail.setVisibility(View.VISIBLE);
        tvDetailInfoOne.setText(new StringBuilder().append("结算方式:").append(cylBean.backupField4.equals("0") ? "日结":"月结").toString());
      }
    }


    /**
     * Bound to the contact button by ButterKnife. It returns at once until onNext has set cylBean.
     */
    @OnClick(R.id.bt_see_contact_info)
    public void onViewClicked() {
        if (cylBean == null) {
            return;
        }
        String title = "查看联系方式";
        final MyDialog dialog = new MyDialog(this);
        dialog.setTitle(TextUtils.isEmpty(title) ? "温馨提示" : title);
        View view = getLayoutInflater().inflate(R.layout.dailog_product, null);
        TextView lxr = (TextView) view.findViewById(R.id.tv_lxr_value);
        TextView lxfs = (TextView) view.findViewById(R.id.tv_lxfs_value);
        TextView queding = (TextView) view.findViewById(R.id.bt_queding);
        TextView bohao = (TextView) view.findViewById(R.id.tv_bohao);

        lxr.setText(cylBean.contacts);
        lxfs.setText(cylBean.contactsTel);
        dialog.setNoInvisible();
        dialog.show();
        dialog.setContentView(view);
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        bohao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + cylBean.contactsTel));
                startActivity(intent);
            }
        });
    }


    private void adddetail(ShareDetailBean.share share) {
        switch (cylBean.supplyType) {

        }

    }

    /**
     * Hides the loading indicator for every reply, then handles only a non-empty result whose
     * method matches detailApi's.
     */
    @Override
    public void onNext(String result, String mothead, String method, int id) {
        hideLoadingUtil();
        if (!TextUtils.isEmpty(result) && detailApi != null && detailApi.getMothed().equals(method)) {
            NewShareDetailBean bean = JsonBinder.paseJsonToObj(result, NewShareDetailBean.class);
            // cylBean must be set before initView, because initView calls initdetail, which reads
            // the field instead of the passed bean.
            cylBean = bean.ecUcBusinessinfo;
            initView(bean.ecUcBusinessinfo);
            initVctb(bean.ecUcBusinessinfo);
        }

    }


    /**
     * Shows the throwable's message through the base class's error display, and no view is filled.
     */
    @Override
    public void onError(Throwable e, String method) {
        showErrorLoading(e.getMessage());
    }


}
