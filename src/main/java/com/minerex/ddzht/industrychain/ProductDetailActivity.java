/*
 * Shows the detail page of one supply listing. onCreate reads the type, typename and id extras,
 * sets the toolbar title and sends a CYLApi request through HttpManager, with this activity as the
 * listener. When onNext gets a non-empty response, it parses a ShareDetailBean and stores its
 * share in cylbean. initView then fills the fixed fields, the detail rows and the picture banner,
 * and adddetail adds category rows from ecUcInfotypeList. The view-filling methods all read
 * cylbean, so they run only after onNext has set it; the contact button returns early until then.
 */
package com.minerex.ddzht.industrychain;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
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
import com.minerex.ddzht.bean.ShareDetailBean;
import com.minerex.ddzht.bean.apibean.CYLApi;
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

public class ProductDetailActivity extends BaseActivity implements HttpOnNextListener {
    @BindView(R.id.cb_pic)
    ConvenientBanner cbpic;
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
    @BindView(R.id.tv_detail_info_one)
    TextView tvDetailone;
    @BindView(R.id.tv_detail_info_two)
    TextView tvDetailtwo;
    @BindView(R.id.tv_detail_info_three)
    TextView tvDetailthree;
    @BindView(R.id.tv_detail_info_four)
    TextView tvDetailfour;
    @BindView(R.id.bt_see_contact_info)
    Button btSeeContactInfo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Set by initVctb from the page count, so looping is on only when there are at least two
     * pictures.
     */
    private boolean mCanLoop = true;
    /**
     * Built once in onCreate from "1" and the id extra; onNext goes on to parse only while it is
     * non-null.
     */
    private CYLApi Api;
    /**
     * Read from the "type" extra with default 0; it is used only to pick the toolbar title when
     * there is no typename extra.
     */
    private Integer type;
    /**
     * Null until onNext parses a response; initView, initdetail, initVctb and adddetail all
     * dereference it.
     */
    private ShareDetailBean.share cylbean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These BaseActivity flags are assigned before super.onCreate runs.
        isGrayStatus = true;
        isTranslation = false;
        isBlackBarText = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_product);
        // Binding has to follow setContentView so that every annotated field finds its view in the
        // inflated layout.
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", 0);
        // When the typename extra is present it is used with 详情 appended; otherwise type 12 gives
        // one fixed title and any other value, including the default 0, gives the other.
        initToorBarBackGray(!TextUtils.isEmpty(getIntent().getStringExtra("typename")) ? getIntent().getStringExtra("typename") + "详情" : type == 12 ? "兼职翻译详情" : "短途物流详情");

        // The activity is both the context and the listener, so results come back through onNext
        // and onError.
        httpManager = new HttpManager(this, this);
        // The request is created and sent only when none exists yet on this instance.
        if (Api == null) {
            Api = new CYLApi("1", getIntent().getStringExtra("id"));
            httpManager.doHttpDeal(Api);
        }
    }

    /**
     * Fills the header fields, then initdetail for the type-specific rows and initVctb for the
     * banner; call it only after cylbean is set.
     */
    private void initView() {
        tvTitle.setText(cylbean.title);//标题
        tvCompanyName.setText("公司名称：" + cylbean.companyName);//公司名称
        tvAddress.setText("地        址：" + cylbean.locate);//地址
        // A null num shows the negotiable label; otherwise num is shown, with unit appended when
        // present, e.g. num "5" and unit "kg" give "5kg".
        tvNumber.setText(cylbean.num == null ? "面议" : cylbean.unit == null ? cylbean.num : cylbean.num + cylbean.unit);//数量
        // Follows the same null rules as quantity but adds 元, or 元/unit when there is a unit, e.g.
        // price "20" with unit "kg" gives "20元/kg".
        tvPrice.setText(cylbean.price == null ? "面议" : cylbean.unit == null ? cylbean.price + "元" : cylbean.price + "元/" + cylbean.unit);//单价
        tvDeadTime.setText(cylbean.endValidDate);//有效时间

        // Unlike num and price, sum is tested with isEmpty, so an empty string also shows as
        // negotiable.
        tvTotalPrice.setText(TextUtils.isEmpty(cylbean.sum) ? "总价：面议" : "总价：" + cylbean.sum + "元");//总价
        // days of 1 or more wins, e.g. days "3" gives "3天前发布"; with days "0" and hours "5" it
        // shows hours; hours of 0 or 1 gives the just-published text. Both are parsed with
        // Integer.parseInt, so non-numeric text throws NumberFormatException.
        tvReleaseTime.setText(Integer.parseInt(cylbean.days) >= 1 ? cylbean.days + "天前发布" : Integer.parseInt(cylbean.hours) > 1 ? cylbean.hours + "小时前发布" : "刚刚发布");

        tvRemarkContent.setText(TextUtils.isEmpty(cylbean.synopsis) ? "无" : cylbean.synopsis);//备注

        // initdetail runs before adddetail (called next in onNext), so adddetail can override the
        // rows set here.
        initdetail();


        initVctb();
    }

    /**
     * 初始化轮播图
     */
    private void initVctb() {
        Log.d("测试", "initVctb: 准备设置");
        // list is always new and empty here, so the size checks always hold: a non-empty img is
        // split into URLs, and otherwise one default LBTBean is added so the banner still has a
        // page.
        List<LBTBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(cylbean.img) && list.size() == 0) {
            list = getimgpath(cylbean.img);
        } else if (list.size() == 0) {
            list.add(new LBTBean());
        }
        // With a single page the banner neither loops nor has anything to turn to.
        if (list != null && list.size() > 1) {
            mCanLoop = true;
        } else {
            mCanLoop = false;
        }

        cbpic.setPages(new CBViewHolderCreator<ProductDetailActivity.LocalImageHolderView>() {
            @Override
            public ProductDetailActivity.LocalImageHolderView createHolder() {
                return new ProductDetailActivity.LocalImageHolderView();
            }
        }, list);//设置图片

        // The unfocused image comes first and the focused one second.
        cbpic.setPageIndicator(new int[]{R.mipmap.point_unfocused, R.mipmap.point_focused});
        cbpic.setManualPageable(true);
        cbpic.setCanLoop(mCanLoop);
        cbpic.setScrollDuration(600);//设置翻页的效果，不需要翻页效果可用不设
        // Pages turn automatically every 4000 ms.
        cbpic.startTurning(4000);
        // The banner height is 58% of the screen width, truncated, e.g. 1080 px wide gives (int)
        // 626.4 = 626 px.
        int width = ScreenUtils.getScreenWidth(this);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (width * 0.58));
        cbpic.setLayoutParams(linearParams);
    }

    /**
     * Splits the comma-separated img names and prefixes each with the fixed base address, e.g.
     * "a.jpg,b.jpg" gives two beans. The else branch runs only when split yields no elements, as
     * with ",,", and then uses the whole string as one name.
     */
    private List<LBTBean> getimgpath(String path) {
        Log.d("测试", "getimgpath: 进入");
        String[] arr = path.split(",");
        List<LBTBean> list = new ArrayList<>();
        Log.d("测试", "getimgpath: 长度：" + arr.length);
        if (arr.length > 0) {
            for (int i = 0; i < arr.length; i++) {
                Log.d("测试", "getimgpath: 字段：" + arr[i]);
                list.add(new LBTBean("https://app.example/profile/avatar/" + arr[i]));
            }
        } else {
            list.add(new LBTBean("https://app.example/profile/avatar/" + path));
        }
        return list;
    }

    /**
     * 判断是怎么详情
     */
    private void initdetail() {
        // The string switch throws NullPointerException on a null supplyType. Types not listed,
        // including "5", leave the rows as the layout set them. Rows two and three become visible
        // only in the cases that fill them.
        switch (cylbean.supplyType) {
            case "1":

                tvDetailtwo.setVisibility(View.VISIBLE);
                tvDetailthree.setVisibility(View.VISIBLE);
                tvDetailone.setText(TextUtils.isEmpty(cylbean.deliveryCycle) ? "交货日期：无" : "交货日期：" + cylbean.deliveryCycle);
                tvDetailtwo.setText(TextUtils.isEmpty(cylbean.typeData) ? "生产工序：无" : "生产工序：" + cylbean.typeData);
                // The idle period is shown only when endNoworkDate is non-empty; beginNoworkDate
                // is inserted as is, even when null.
                tvDetailthree.setText(TextUtils.isEmpty(cylbean.endNoworkDate) ? "闲置时间：无" : "闲置时间：" + cylbean.beginNoworkDate + "至" + cylbean.endNoworkDate);
                break;
            case "2":
                if (!TextUtils.isEmpty(cylbean.deliveryCycle))
                    tvDetailone.setText("交货日期：" + cylbean.deliveryCycle);
                else
                    tvDetailone.setText("交货日期：无");
                break;
            case "3":
                tvDetailone.setText("无");
                // Type 3 replaces the address written by initView with transportRange.
                tvAddress.setText("地        址：" + cylbean.transportRange);

                break;
            case "4":
                // Unlike type 2, type 4 hides row one when there is no delivery date instead of
                // showing the "none" text.
                if (!TextUtils.isEmpty(cylbean.deliveryCycle))
                    tvDetailone.setText("交货日期：" + cylbean.deliveryCycle);
                else
                    tvDetailone.setVisibility(View.GONE);
                break;

            case "6":

                tvDetailtwo.setVisibility(View.VISIBLE);
                tvDetailone.setText(TextUtils.isEmpty(cylbean.equipment) ? "按设备分类：无" : "按设备分类：" + cylbean.equipment);
                tvDetailtwo.setText(TextUtils.isEmpty(cylbean.model) ? "设备机型：无" : "设备机型：" + cylbean.model);
                break;
            case "7":

                tvDetailtwo.setVisibility(View.VISIBLE);
                tvDetailthree.setVisibility(View.VISIBLE);
                tvDetailone.setText(TextUtils.isEmpty(cylbean.factoryDate) ? "出厂日期：无" : "出厂日期：" + cylbean.factoryDate);
                tvDetailtwo.setText(TextUtils.isEmpty(cylbean.equipment) ? "按设备分类无" : "按设备分类：" + cylbean.equipment);
                tvDetailthree.setText(TextUtils.isEmpty(cylbean.model) ? "设备机型：无" : "设备机型：" + cylbean.model);
                break;
            case "8":

                tvDetailtwo.setVisibility(View.VISIBLE);

                tvDetailone.setText(TextUtils.isEmpty(cylbean.deliveryCycle) ? "交货日期：无" : "交货日期：" + cylbean.deliveryCycle);
                tvDetailtwo.setText(TextUtils.isEmpty(cylbean.typeData) ? "生产工序：无" : "生产工序：" + cylbean.typeData);
                break;
            case "9":
                // Type 9 fills the production-process row from model, while types 10 and 11 below
                // take it from typeData.
                if (TextUtils.isEmpty(cylbean.model))
                    tvDetailone.setText("生产工序：无");
                else
                    tvDetailone.setText("生产工序：" + cylbean.model);
                break;
            case "10":
            case "11":
                if (TextUtils.isEmpty(cylbean.typeData))
                    tvDetailone.setText("生产工序：无");
                else
                    tvDetailone.setText("生产工序：" + cylbean.typeData);
                break;
        }
    }

    /**
     * Banner page holder: createView makes the ImageView for a page and UpdateUI loads that page's
     * picture into it. It is an inner class so it can pass the activity to GlideUtils.
     */
    public class LocalImageHolderView implements Holder<LBTBean> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            //你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
            imageView = new ImageView(context);
            // FIT_XY stretches the picture to the page size without keeping its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, LBTBean data) {
            // An empty picture path is swapped for a non-empty dummy string before loading, and
            // loading_pic is passed along with it.
            GlideUtils.loadRoundCorner(ProductDetailActivity.this, TextUtils.isEmpty(data.getPicture()) ? "aa" : data.getPicture(), imageView, 10, R.mipmap.loading_pic);


        }
    }

    @OnClick(R.id.bt_see_contact_info)
    public void onViewClicked() {
        // Before the response has arrived the click does nothing, since there is no contact to
        // show.
        if (cylbean == null) {
            return;
        }
        MyDialog dialog = new MyDialog(this);
        // The tested literal is never empty, so the title is always 查看联系方式.
        dialog.setTitle(TextUtils.isEmpty("查看联系方式") ? "温馨提示" : "查看联系方式");

        View view = getLayoutInflater().inflate(R.layout.dailog_product, null);
        TextView lxrvalue = (TextView) view.findViewById(R.id.tv_lxr_value);
        TextView lxfsvalue = (TextView) view.findViewById(R.id.tv_lxfs_value);
        TextView queding = (TextView) view.findViewById(R.id.bt_queding);
        TextView bohao = (TextView) view.findViewById(R.id.tv_bohao);
        lxrvalue.setText(cylbean.contacts);
        lxfsvalue.setText(cylbean.contactsTel);

        dialog.setNoInvisible();
        dialog.show();
        // The inflated layout replaces the dialog's content after show has been called.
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
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Intent phone = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + cylbean.contactsTel));
                startActivity(phone);
            }
        });
    }

    @Override
    public void onNext(String resulte, String mothead, String mothResule, int organtype) {
        // An empty response is ignored, and a parse that returns null is only logged, so the page
        // stays unfilled.
        if (!TextUtils.isEmpty(resulte)) {
            Log.d("请求之后", "resulte " + resulte);
            Log.d("请求之后", "mothead返回：" + mothResule);
            Log.d("请求之后", "mothead：本地" + Api.getMothed());
            if (Api != null) {
                ShareDetailBean bean = JsonBinder.paseJsonToObj(resulte, ShareDetailBean.class);

                if (bean != null) {
                    Log.d("请求之后", "mothead：图片名字：" + bean.share.img);
                    Log.d("请求之后", "列表不为空" + bean.share.companyName);
                    // cylbean must be assigned before initView, which reads it.
                    cylbean = bean.share;
                    initView();
                    adddetail(bean.share);
                } else {
                    Log.d("请求之后", "列表为空：");
                }
            }
        }
    }

    /**
     * 补充详情
     */
    private void adddetail(ShareDetailBean.share share) {

        // Adds category rows after initdetail. Type 2 reads entries 0 to 2 of ecUcInfotypeList,
        // and types 4 and 5 read entry 0, so a shorter or null list makes these calls throw.
        switch (cylbean.supplyType){
            case "2":

                if(!TextUtils.isEmpty(share.ecUcInfotypeList.get(0).backupField1)){
                    tvDetailtwo.setVisibility(View.VISIBLE);
                    tvDetailtwo.setText("按产品划分："+share.ecUcInfotypeList.get(0).backupField1);
                }


                if(!TextUtils.isEmpty(share.ecUcInfotypeList.get(1).backupField1)){
                    tvDetailthree.setVisibility(View.VISIBLE);
                    tvDetailthree.setText("按功能划分："+share.ecUcInfotypeList.get(1).backupField1);
                }

                if(!TextUtils.isEmpty(share.ecUcInfotypeList.get(2).backupField1)){
                    tvDetailfour.setVisibility(View.VISIBLE);
                }
                // The text is set even when the field is empty, while row four is made visible
                // only when it is not.
                tvDetailfour.setText("按原料划分："+share.ecUcInfotypeList.get(2).backupField1);

                break;

            case "4":
                if(!TextUtils.isEmpty(share.ecUcInfotypeList.get(0).backupField1))
                    tvDetailtwo.setVisibility(View.VISIBLE);
                // As with row four above, the text is always set, but the row is made visible only
                // for a non-empty field.
                tvDetailtwo.setText("按原料划分："+share.ecUcInfotypeList.get(0).backupField1);
                break;
            case "5":
               // Type 5 hides row one when entry 0 has no text.
               if(!TextUtils.isEmpty(share.ecUcInfotypeList.get(0).backupField1))
                tvDetailone.setText("按种类划分："+share.ecUcInfotypeList.get(0).backupField1);
               else
                   tvDetailone.setVisibility(View.GONE);
                break;


        }

    }

    @Override
    public void onError(Throwable e, String error) {
        // A failed request is only logged: cylbean stays null, so the page stays unfilled and the
        // contact button does nothing.
        Log.d("请求之后", "发生错误，有可能是list空的");
    }
}
