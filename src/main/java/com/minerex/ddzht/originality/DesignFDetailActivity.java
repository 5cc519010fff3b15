/*
 * Shows a detail screen whose toolbar title is picked from an int "type" extra and whose body is a
 * WebView. onCreate binds the views, reads type and calls intii. intii sets the title through
 * setActivitytype, enables JavaScript, exposes an object named "demo" to page scripts and loads a
 * fixed page.
 */
package com.minerex.ddzht.originality;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minerex.ddzht.R;
import com.minerex.module.app.baseui.BaseActivity;

public class DesignFDetailActivity extends BaseActivity {
    @BindView(R.id.tv_d_username)
    TextView tv_username;
    @BindView(R.id.v_d_xian)
    View xian;
    @BindView(R.id.wv_d_content)
    WebView content;
    @BindView(R.id.ll_d_firstL)
    LinearLayout firstL;
    private Integer type=0;//获取列表咨询值
    /**
     * typezu and typeName are parallel arrays. Type 2 matches index 2 and gives the title 活动大赛详情,
     * while a type outside 0 to 3 matches nothing and leaves the title empty.
     */
    private int[] typezu=new int[]{0,1,2,3};
    private String[] typeName=new String[]{"案例详情","新品详情","活动大赛详情","咨询详情"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_design_detail);
        ButterKnife.bind(this);
        type= getIntent().getIntExtra("type",0);
        intii();
    }

    @SuppressLint("JavascriptInterface")
    private void intii() {
        setActivitytype();
        WebSettings webSettings = content.getSettings();
        webSettings.setJavaScriptEnabled(true);
        content.addJavascriptInterface(new Object() {
            public void clickOnAndroid() {
                // Script calls into the exposed object arrive off the UI thread, so the call back
                // into the page is posted to the WebView's own thread.
                content.post(new Runnable() {
                    @Override
                    public void run() {
                        content.loadUrl("javascript:wave()");
                    }
                });
            }
        }, "demo");
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        content.setWebViewClient(new WebViewClient());
        content.loadUrl("https://www.baidu.com");
    }

    private void setActivitytype() {
        String title="";
        for (int i=0;i<typezu.length;i++){
            if (type==typezu[i]){
                if (typeName[i]!=null&&!TextUtils.isEmpty(typeName[i])){
                    title=typeName[i];
                }
                else {
                    title="出现错误";
                }
            }
        }
        initToorBarBack(title);
    }
}
