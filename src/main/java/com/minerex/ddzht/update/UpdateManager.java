/*
 * Asks the server for the latest app version and, if its versionCode is greater than the installed
 * one, offers to download and install it. checkUpdate sends the request through HttpManager,
 * passing this object as the listener whose onNext and onError receive the reply; onNext compares
 * versions and shows the dialog, the dialog's confirm button starts download, and a successful
 * download calls install. The manual flag decides whether failures and the up-to-date case are
 * reported with a toast; otherwise those outcomes stay silent.
 */
package com.minerex.ddzht.update;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.minerex.ddzht.R;
import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.http.HttpService;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.File;

import rx.Observable;

/**
 * 版本更新：向服务器查询最新版本，比当前版本（versionCode）新时弹框提示，同意后下载安装包并打开安装。
 * context 为发起检查的页面（RxAppCompatActivity）。
 */
public class UpdateManager implements HttpOnNextListener {

    /**
     * Must be an RxAppCompatActivity because checkUpdate casts it; it is also the context for
     * dialogs, toasts and the file provider.
     */
    private final Context context;
    /** 用户手动检查：已是最新版本或检查失败时也给出提示 */
    private final boolean manual;
    /** 检查时显示加载框 */
    private final boolean showProgress;

    public UpdateManager(Context context, boolean manual, boolean showProgress) {
        this.context = context;
        this.manual = manual;
        this.showProgress = showProgress;
    }

    public void checkUpdate() {
        VersionApi api = new VersionApi();
        api.setShowProgress(showProgress);
        new HttpManager(this, (RxAppCompatActivity) context).doHttpDeal(api);
    }

    @Override
    public void onNext(String result, String msg, String method, int code) {
        // A reply counts only with code 0 and a non-empty result; anything else takes the failure
        // path, showing msg when it has text.
        JSONObject latest = code == 0 && !TextUtils.isEmpty(result) ? JSON.parseObject(result) : null;
        if (latest == null) {
            if (manual) {
                toast(TextUtils.isEmpty(msg) ? "检查更新失败" : msg);
            }
            return;
        }
        PackageInfo current = currentVersion();
        // getIntValue yields 0 when versionCode is absent, so such a reply never offers an update;
        // a server value of 12 against an installed 11 shows the dialog, 11 against 11 does not.
        if (latest.getIntValue("versionCode") > current.versionCode) {
            showUpdateDialog(current.versionName, latest);
        } else if (manual) {
            toast("已是最新版本");
        }
    }

    @Override
    public void onError(Throwable e, String method) {
        if (manual) {
            toast(context.getString(R.string.open_net));
        }
    }

    private PackageInfo currentVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The query is for this app's own package, so the checked exception is wrapped
            // unchecked rather than handled.
            throw new IllegalStateException(e);
        }
    }

    private void showUpdateDialog(String currentName, final JSONObject latest) {
        final String name = latest.getString("versionName");
        new AlertDialog.Builder(context)
                .setTitle("发现新版本 V" + name)
                .setMessage("当前版本 V" + currentName + "\n" + (latest.getString("content") == null ? "" : latest.getString("content")))
                .setPositiveButton("立即更新", (dialog, which) -> download(latest.getString("url"), name))
                .setNegativeButton("以后再说", null)
                .show();
    }

    /** 下载安装包到应用的下载目录，显示进度，完成后打开安装 */
    private void download(String url, String versionName) {
        // The file name carries the version name, so versionName 2.1 gives ddzht_2.1.apk and each
        // version downloads to its own file, which auto-resume below can continue.
        File apk = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "ddzht_" + versionName + ".apk");
        final ProgressDialog progress = new ProgressDialog(context);
        progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progress.setTitle("正在下载新版本");
        progress.setMax(100);
        progress.setCancelable(false);
        progress.show();

        RequestParams params = new RequestParams(url);
        params.setSaveFilePath(apk.getAbsolutePath());
        params.setAutoResume(true);
        x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onWaiting() {
            }

            @Override
            public void onStarted() {
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                // Total is 0 or less while the size is unknown, so the bar only moves once it is
                // known; 3 MB of 12 MB sets 25, and the multiply happens in long before the cast
                // so large files do not overflow.
                if (total > 0) {
                    progress.setProgress((int) (current * 100 / total));
                }
            }

            @Override
            public void onSuccess(File result) {
                install(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                toast("下载失败，请稍后重试");
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            // onFinished follows success, error and cancellation alike, so the progress dialog is
            // dismissed on every outcome.
            @Override
            public void onFinished() {
                progress.dismiss();
            }
        });
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The authority must match the provider declared for the package name plus .fileprovider;
        // the content URI with the read-grant flag lets the installer open a file private to this
        // app.
        intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk),
                "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    private void toast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** 最新版本查询：versionCode、versionName、content（更新说明）、url（安装包地址） */
    private static class VersionApi extends ApiBean {
        VersionApi() {
            initSet("VERSION");
        }

        @Override
        public Observable getObservable(HttpService service) {
            return service.download("f/appVersion/latest");
        }
    }
}
