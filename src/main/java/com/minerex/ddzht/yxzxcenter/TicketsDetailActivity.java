/*
 * Shows one invoice passed in the intent under "bean": its code and number, the file name of its
 * PDF, and its picture, loaded with Glide. Tapping the file name opens the PDF: a local copy found
 * by DownExcelUtil is opened at once, otherwise the file is downloaded with a loading indicator
 * and opened once the download succeeds. The content view is set and ButterKnife binds the fields
 * before initData uses them.
 */
package com.minerex.ddzht.yxzxcenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.TicketsBean;
import com.minerex.ddzht.utils.down.DownExcelUtil;
import com.minerex.module.app.baseui.BaseActivity;
import com.bumptech.glide.Glide;

import java.io.File;

//发票详情
public class TicketsDetailActivity extends BaseActivity {
    /**
     * These four views are filled in by ButterKnife.bind in onCreate and are null before that
     * call.
     */
    @BindView(R.id.tv_fqdm_value)
    TextView tv_fqdm_value;
    @BindView(R.id.tv_fqhm_value)
    TextView tv_fqhm_value;
    @BindView(R.id.tv_look_pdf)
    TextView tv_look_pdf;
    @BindView(R.id.iv_photo)
    ImageView iv_photo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isTranslation=false;
        isGrayStatus=true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tickets_detail);
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        initToorBarBackGray("发票详情");
        initData();

    }

    private void initData() {
        // If the extra is missing, ticketsBean is null and every view keeps its layout default.
        TicketsBean ticketsBean= (TicketsBean) getIntent().getSerializableExtra("bean");
        if(ticketsBean!=null){
            // Appending "" turns any value into text; a null code shows as the word "null".
            tv_fqdm_value.setText(ticketsBean.getInvoiceCode()+"");
            tv_fqhm_value.setText(ticketsBean.getInvoiceNumber()+"");
            String pdfUrl=ticketsBean.getInvoicePdf();
            String picUrl=ticketsBean.getInvoicePic();
            // Stays "" when the bean has no PDF path, so the label is blank and no click listener
            // is set.
            String finalPdfUrl="";
            if(!TextUtils.isEmpty(pdfUrl)){
                // Keeps the text after the last slash, e.g. "a/b/inv.pdf" gives "inv.pdf"; with no
                // slash, lastIndexOf gives -1 and the whole string is kept.
                finalPdfUrl = pdfUrl.substring(pdfUrl.lastIndexOf("/") + 1, pdfUrl.length());
                // finalPdfUrl is assigned more than once, so this copy exists to give the click
                // listener an effectively final value to capture.
                String finalPdfUrl1 = finalPdfUrl;
                tv_look_pdf.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The download URL appends the full stored path, not just the trimmed file
                        // name.
                        String url="https://app.example/profile/upload/"+ticketsBean.getInvoicePdf();
                        String fileName=finalPdfUrl1;
                        // Takes the text after the last dot, e.g. "inv.pdf" gives "pdf"; a name
                        // with no dot yields the whole name.
                        String suffix = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length()); //文件名后缀
                        // An empty result from isExistInSD takes the download branch; anything
                        // else is used as the local path further down.
                        if(TextUtils.isEmpty( DownExcelUtil.isExistInSD(TicketsDetailActivity.this, fileName, "", ""))){//如果本地不存在
                            showLoadingUtil();
                            DownExcelUtil.downExcle(TicketsDetailActivity.this, fileName, url, new DownExcelUtil.OnFileDownListener() {
                                @Override
                                public void onSuccess(File file) {
                                    // The loading indicator is hidden on both success and failure,
                                    // so it cannot stay on screen.
                                    hideLoadingUtil();
                                    DownExcelUtil.openFile(suffix,file.getAbsolutePath(),TicketsDetailActivity.this);
                                }

                                @Override
                                public void onFaile(String error) {
                                    hideLoadingUtil();
                                    showToast("下载失败");
                                }
                            });
                        }else{
                            // The lookup is run again here to get the local path it returned.
                            DownExcelUtil.openFile(suffix,DownExcelUtil.isExistInSD(TicketsDetailActivity.this, fileName, "", ""),TicketsDetailActivity.this);

                        }
                    }
                });
            }
            // Set even when empty, which clears any text the layout had.
            tv_look_pdf.setText(finalPdfUrl);
            // An empty picture path is passed to Glide as "", and that failed load ends on the
            // error image, which is the same loading_pic as the placeholder.
            Glide.with(this).load(TextUtils.isEmpty(picUrl)?"":"https://app.example/profile/avatar/"+picUrl).placeholder(R.mipmap.loading_pic).error(R.mipmap.loading_pic).into(iv_photo);
        }
    }
}
