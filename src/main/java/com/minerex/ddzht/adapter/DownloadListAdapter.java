/*
 * Binds each download entry to a row with its title, its download count, a file-type icon picked
 * from the path's extension, and a button labelled by whether a file of the same name is already
 * in local storage. The button's click is registered with the adapter, so the hosting screen
 * receives it through the child-click listener and only the label tells the two states apart.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.entity.DownloadEntity;
import com.minerex.ddzht.utils.down.DownExcelUtil;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.minerex.module.utils.glidetf.GlideUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DownloadListAdapter extends QuickAdapter<DownloadEntity> {

    /**
     * Context for the local-storage lookup; the icon loads use the inherited mContext instead.
     */
    private Context context;
    private String title;
    private String bgUrl;

    public DownloadListAdapter(int layoutResId, List<DownloadEntity> data, Context context, String title) {
        super(layoutResId, data);
        this.context = context;
        this.title = title;
    }

    @Override
    protected void convert(BaseViewHolder helper, final DownloadEntity item) {
        super.convert(helper, item);

        helper.setText(R.id.tv_title, item.title);
        helper.setText(R.id.tv_download_number, item.downloadNum + "人下载");

        ImageView ic = helper.getView(R.id.iv_download_type);
        final TextView textView = helper.getView(R.id.tv_download);
        helper.addOnClickListener(R.id.tv_download);

        String s = item.fileName;
        // The extension is the text after the last dot, e.g. "docs/plan.xlsx" gives "xlsx"; with
        // no dot, lastIndexOf returns -1 and the whole path is used, so no icon case matches.
        String type = item.fileName.substring(s.lastIndexOf(".") + 1);//文件类型
        // The bare name after the last slash, e.g. "docs/plan.xlsx" gives "plan.xlsx"; it is the
        // key for the local lookup below.
        String fileName = item.fileName.substring(s.lastIndexOf("/") + 1);//文件名，根据这个判断是否已经下载过
        //图标类型
        switch (type) {
            // Matching is case-sensitive, and an unlisted type sets no image here, so the view
            // keeps whatever it already showed.
            case "doc":
            case "docx":
                GlideUtils.loadImage(mContext, R.mipmap.file_word, ic);
                break;
            case "xls":
            case "xlsx":
                GlideUtils.loadImage(mContext, R.mipmap.file_excel, ic);
                break;
            case "ppt":
            case "pptx":
                GlideUtils.loadImage(mContext, R.mipmap.file_ppt, ic);
                break;
            case "pdf":
                GlideUtils.loadImage(mContext, R.mipmap.file_pdf, ic);
                break;
            case "txt":
                GlideUtils.loadImage(mContext, R.mipmap.txt, ic);
                break;
        }

        String titleStr = fileName;
        // An empty or null result means no file of this name is stored yet.
        String path = DownExcelUtil.isExistInSD(context, titleStr, "", "");
        if (TextUtils.isEmpty(path)) {//如果没下载过，设置下载按钮
            textView.setText("下载");
            textView.setActivated(false);
        } else {//如果下载过,则设置查看按钮
            textView.setText("查看");
            textView.setActivated(false);
        }
    }
}
