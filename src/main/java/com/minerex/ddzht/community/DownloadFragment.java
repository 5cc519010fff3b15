/*
 * Shows a paged list of downloadable files for the type given in the "type" argument and handles
 * the download or open action on each row. initParams sets up the list and posts the first
 * request, and getRefreshData builds downloadListApi for page 1. Load-more and refresh reuse that
 * same request object, so they depend on the first request having been made. Replies arrive in
 * onNext, and failures arrive in onError, which steps the page back. Tapping a row opens
 * DownloadDetailActivity, and tapping a row's download label downloads or opens the file according
 * to its caption.
 */
package com.minerex.ddzht.community;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.DownloadListAdapter;
import com.minerex.ddzht.entity.DownloadEntity;
import com.minerex.ddzht.entity.api.DownloadListApi;
import com.minerex.ddzht.utils.down.DownExcelUtil;
import com.minerex.module.app.baseui.BaseRecycleFragment;
import com.minerex.module.ui.OnLoadMoreListener;
import com.minerex.module.ui.OnRcvItemClickListener;
import com.minerex.module.ui.OnRcvRefreshListener;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.MyLog;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.LogUtil;

/**
 * 下载列表
 */


public class DownloadFragment extends BaseRecycleFragment implements OnLoadMoreListener, OnRcvRefreshListener, OnRcvItemClickListener,
        HttpOnNextListener, BaseQuickAdapter.OnItemChildClickListener {

    private DownloadListAdapter downloadListAdapter;
    private HttpManager httpManager;
    private DownloadListApi downloadListApi;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * initPermissions requests this group together when write access is missing.
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS};

    @Override
    public void initParams() {
        super.initParams();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayout.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // The "class" argument, which is the tab title, is handed to the adapter, so the fragment
        // needs its arguments set before this runs.
        downloadListAdapter = new DownloadListAdapter(R.layout.adapter_download_item, data, getActivity(), getArguments().getString("class"));
        initAdapter(downloadListAdapter);
        // Pull-to-refresh is turned off, and the spinner below is shown only for the first load.
        mSwipeRefreshLayout.setEnabled(false);
        httpManager = new HttpManager(this, (RxAppCompatActivity) getActivity());
        setOnRefreshListener(this);
        setOnLoadMoreListener(this);
        setOnRcvItemClickListener(this);
        downloadListAdapter.setOnItemChildClickListener(this);
        // Posting queues the spinner and the first request on the UI thread, so they run after the
        // current setup has finished.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getRefreshData();
            }
        });
        initPermissions();
    }

    private void initPermissions() {
        // getActivity is null once the fragment is detached, and in that case no request is made.
        if (getActivity() != null && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 没有写的权限，去申请写的权限，会弹出对话框
            ActivityCompat.requestPermissions(getActivity(), PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

    private void getRefreshData() {
        // Each call replaces downloadListApi with a fresh page-1 request for this fragment's type,
        // so later paging starts over from here.
        downloadListApi = new DownloadListApi(1, getArguments().getString("type"));
        httpManager.doHttpDeal(downloadListApi);
    }

    @Override
    public void onLoadMore() {
        // Advances the shared request by one page. If the call fails, onError moves it back, so
        // the next load-more asks for the same page again.
        downloadListApi.setCurrentPage(downloadListApi.getCurrentPage() + 1);
        httpManager.doHttpDeal(downloadListApi);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getContext(), DownloadDetailActivity.class);
        // The item's id travels as "POS", the key that DownloadDetailActivity reads.
        intent.putExtra("POS", downloadListAdapter.getData().get(position).id);//文件id
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with result code 1 reloads the list from page 1; any other result is
        // just passed on to the base class.
        if (requestCode == 1 && resultCode == 1) {

            getRefreshData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRcvRefresh() {
        downloadListApi.setCurrentPage(1);
        httpManager.doHttpDeal(downloadListApi);
    }

    @Override
    public void onNext(String s, String s1, String s2, int code) {
        hideLoadingUtil();
        if (!TextUtils.isEmpty(s)) {
            // A non-empty list is passed on as it is, and a null or empty parse becomes an empty
            // list, whereas onError passes null. An empty body changes nothing.
            List<DownloadEntity> downloadEntities = JsonBinder.paseJsonToList(s, DownloadEntity.class);
            if (downloadEntities != null && downloadEntities.size() > 0) {
                notifyDataChange(downloadEntities);
            } else {
                notifyDataChange(new ArrayList<DownloadEntity>());
            }
        }
    }

    @Override
    public void onError(Throwable throwable, String s) {
        // Undoing the page step keeps the page counter in line with the data already shown.
        downloadListApi.previousPage();
        notifyDataChange(null);
        showToast(throwable.getMessage());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        switch (id) {
            case R.id.tv_download:
                // The address comes from the item's filePath. fileN gives the local name, and the
                // text after its last dot gives the type used to open the file.
                String path = "https://portal.example/profile/upload/" + downloadListAdapter.getData().get(position).filePath;
                MyLog.d("--", "  path = " + path);//文件下载路径
                String fileN = downloadListAdapter.getData().get(position).fileName;//文件名 + 格式
                String sff = fileN.substring(fileN.lastIndexOf(".") + 1, fileN.length());  //文件后缀名
                TextView textView = (TextView) view;
                // The label's caption is its state: "下载" downloads the file and opens it, and "查看"
                // finds the saved copy with isExistInSD and opens it.
                if (textView.getText().equals("下载")) {
                    initPermissions();
                    // Captured so the callback can tell, after the download returns, whether the
                    // tapped row still holds this entry.
                    final DownloadEntity item = downloadListAdapter.getData().get(position);
                    DownExcelUtil.downExcle(getContext(), fileN, path, new DownExcelUtil.OnFileDownListener() {
                        @Override
                        public void onSuccess(File file) {
                            // Switching to "查看" makes the next tap open the saved file instead of
                            // downloading again, only while the row still shows this item.
                            RecyclerView.ViewHolder holder = mRecyclerView.findContainingViewHolder(view);
                            // Adapter positions count header views, so the header count is
                            // subtracted: with one header, adapter position 3 is data index 2. A
                            // detached view yields -1, which fails the range check below.
                            int pos = holder == null ? -1 : holder.getAdapterPosition() - downloadListAdapter.getHeaderLayoutCount();
                            if (pos >= 0 && pos < downloadListAdapter.getData().size() && downloadListAdapter.getData().get(pos) == item) {
                                view.setActivated(false);
                                ((TextView) view).setText("查看");
                            }
                            MyLog.d("--", "成功了");
                            // The file is opened whether or not the row's caption was updated.
                            DownExcelUtil.openFile(sff, file.getAbsolutePath(), getContext());

                        }

                        @Override
                        public void onFaile(String error) {
                            showToast("下载失败");
                        }
                    });

                } else if (textView.getText().equals("查看")) {
                    LogUtil.d(sff);
                    DownExcelUtil.openFile(sff, DownExcelUtil.isExistInSD(getContext(), fileN, "", ""), getContext());
                }

                break;
            default:
                break;
        }
    }
}
