/*
 * Shows one uploaded file's details and lets the user download it or open the saved copy. onCreate
 * binds the views, requests the record whose id arrives as the "POS" extra, and asks for storage
 * permission. onNext parses the reply into downloadDetailEntity and hands it to initView, which
 * fills the labels and picks the button caption. The caption is the state that the click handler
 * reads: "立即下载" starts a download and "查看" opens the file already on the device, so initView and
 * onSuccess must set exactly those strings.
 */
package com.minerex.ddzht.community;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minerex.ddzht.R;
import com.minerex.ddzht.entity.DownloadDetailEntity;
import com.minerex.ddzht.entity.api.DownloadDetailApi;
import com.minerex.ddzht.utils.down.DownExcelUtil;
import com.minerex.ddzht.utils.permission.PermissionUtils;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.MyLog;
import com.minerex.module.utils.glidetf.GlideCircleTransform;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.bumptech.glide.Glide;

import java.io.File;

import org.xutils.common.util.LogUtil;

/**
 * 资料下载详情
 */
public class DownloadDetailActivity extends BaseActivity implements HttpOnNextListener {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_left_type)
    TextView tvLeftType;
    @BindView(R.id.tv_right_type)
    TextView tvRightType;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_upload_usericon)
    TextView tvUploadUsericon;
    @BindView(R.id.tv_upload_username)
    TextView tvUploadUsername;
    @BindView(R.id.tv_download_number)
    TextView tvDownloadNumber;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_download)
    Button btnDownload;
    @BindView(R.id.iv_user_icon)
    ImageView ivUserIcon;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * initPermissions requests this group together, and only when write access is missing.
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS};
    private DownloadDetailApi api;
    /**
     * Stays null until the first non-empty reply is parsed, and onViewClicked returns early until
     * then.
     */
    private DownloadDetailEntity downloadDetailEntity;
    /**
     * Maps message codes to button states and takes the Button from msg.obj. Code 0 shows arg1 as
     * a percentage, and any value of zero or below shows as "0%". Code 1 switches the caption to
     * "查看". Code 2 shows a failure toast and resets the caption to "下载".
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (msg.arg1 > 0) {
                        ((Button) msg.obj).setText(msg.arg1 + "%");
                    } else {
                        ((Button) msg.obj).setText("0%");
                    }
                    break;
                case 1:
                    ((Button) msg.obj).setActivated(false);
                    ((Button) msg.obj).setText("查看");
                    break;
                case 2:
                    showToast("下载失败");
                    ((Button) msg.obj).setActivated(false);
                    ((Button) msg.obj).setText("下载");
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_detail);
        ButterKnife.bind(this);
        initToorBarBackGray("资料详情");
        showLoadingUtil();
        httpManager = new HttpManager(this, this);
        // The file id comes from the "POS" extra that the list screen puts there; without that
        // extra the request is made for id 0.
        api = new DownloadDetailApi(getIntent().getIntExtra("POS", 0));
        httpManager.doHttpDeal(api);
        initPermissions();

    }

    private void initPermissions() {
        // Only the write permission is checked, but the whole group is requested, so a granted
        // write permission skips the dialog.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 没有写的权限，去申请写的权限，会弹出对话框
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

    private void initView() {
        DownloadDetailEntity.SicUploadFileBean sicUploadFile = downloadDetailEntity.getSicUploadFile();
        tvLeftType.setText(sicUploadFile.getFileTypeName());//设置文件类型
        // Takes the text after the last dot as the format: "plan.xlsx" gives "xlsx" and a
        // right-hand label of "xlsx文件". A name with no dot yields the whole name, because
        // lastIndexOf returns -1 and the substring starts at 0.
        String fileN = sicUploadFile.getFileName().substring(sicUploadFile.getFileName().lastIndexOf(".") + 1);//取出文件格式
        String substring = sicUploadFile.getFileName().substring(sicUploadFile.getFileName().lastIndexOf("/") + 1);


        tvRightType.setText(fileN + "文件");

        tvTitle.setText(sicUploadFile.getFileName());//标题 显示文件名
        tvUploadUsername.setText(sicUploadFile.getUserName());//上传人用户名
        tvDownloadNumber.setText(sicUploadFile.getDownloadNum() + "人下载");//下载数
        tvContent.setText(sicUploadFile.getDescribe());//描述
        Glide.with(getApplicationContext())
                .load("https://portal.example/profile/avatar/" + sicUploadFile.getAvatar())
                .transform(new GlideCircleTransform(getApplicationContext()))
                .placeholder(R.mipmap.loading_pic)
                .error(R.mipmap.loading_pic)
                .into(ivUserIcon);//头像

        //设置下载还是查看
        if (TextUtils.isEmpty(DownExcelUtil.isExistInSD(this, downloadDetailEntity.getSicUploadFile().getFileName(), "", ""))) {
            // An empty path from isExistInSD means there is no local copy, so the button offers a
            // download; a non-empty path means the file is present and the button opens it.
            btnDownload.setText("立即下载");
            btnDownload.setActivated(false);
        } else {
            btnDownload.setText("查看");
            btnDownload.setActivated(false);
        }
        // When isNetwork returns true and PermissionUtils.isOverMarshmallow holds, read and write
        // access is requested again through readAndWrite once the details are shown.
        if (isNetwork()) {
            if (PermissionUtils.isOverMarshmallow()) {  //判断是否是运行时动态权限6.0以上android
                PermissionUtils.readAndWrite(this);
            }
        }

    }

    @Override
    public void onNext(String s, String s1, String s2, int code) {
        hideLoadingUtil();
        // An empty body only hides the loader. initView runs only after the entity is parsed,
        // because it reads every field from it.
        if (!TextUtils.isEmpty(s)) {
            downloadDetailEntity = JsonBinder.paseJsonToObj(s, DownloadDetailEntity.class);
            initView();
        }
    }

    @Override
    public void onError(Throwable throwable, String s) {
        hideLoadingUtil();
    }

    /**
     * Branches on the button caption, which must match exactly. "立即下载" downloads the file and
     * opens the result, "查看" looks the file up again with isExistInSD and opens that path, and any
     * other caption does nothing.
     */
    @OnClick(R.id.btn_download)
    public void onViewClicked(View view) {
        if (downloadDetailEntity == null) {
            return;
        }
        // The download address is built from the server-side file path, while the local name and
        // the opening type come from the file name.
        String path = "https://portal.example/profile/upload/" + downloadDetailEntity.getSicUploadFile().getFilePath();
        MyLog.d("--", "  path = " + path);//文件下载路径
        String fileN = downloadDetailEntity.getSicUploadFile().getFileName();//文件名 + 格式
        // sff is the same after-last-dot extension that initView derives, and it tells openFile
        // how to open the file.
        String sff = fileN.substring(fileN.lastIndexOf(".") + 1, fileN.length());  //文件后缀名
        if (btnDownload.getText().equals("立即下载")) {
            initPermissions();//动态权限判断
            DownExcelUtil.downExcle(this, fileN, path, new DownExcelUtil.OnFileDownListener() {
                @Override
                public void onSuccess(File file) {//下载成功就进行查看
                    // Changing the caption here makes the next tap take the "查看" branch and open
                    // the saved copy instead of downloading again.
                    view.setActivated(false);
                    ((Button) view).setText("查看");
                    DownExcelUtil.openFile(sff, file.getAbsolutePath(), DownloadDetailActivity.this);

                }

                @Override
                public void onFaile(String error) {
                    showToast("下载失败");
                }
            });

        } else if (btnDownload.getText().equals("查看")) {
            String name = downloadDetailEntity.getSicUploadFile().getFileName();//文件名
            LogUtil.d(sff);
            DownExcelUtil.openFile(sff, DownExcelUtil.isExistInSD(this, name, "", ""), this);
        }

    }
}
