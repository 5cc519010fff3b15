/*
 * Manages a horizontal strip whose backing list holds picked photos (type 1) followed, while fewer
 * than nine are picked, by one add cell (type 0). Every change to the list goes through refresh,
 * which keeps that trailing cell in step with the count and then redraws the whole adapter.
 * Tapping the add cell reports its position to the caller's listener; tapping a photo's delete
 * icon removes that entry.
 */
package com.minerex.ddzht.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.PublicSelectPhotoRCVAdapter;
import com.minerex.ddzht.entity.SelectPhotoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向选图条：已选的图片依次排开，每张右上角可删除，末尾是"添加"格；
 * 点"添加"格回调 RcvItemClickListener，由调用方打开图片选择器，选好后用 orderAgains 加进来。
 */
public class ChosePhotoHorizontalUtils {

    /** 最多可选的图片张数，选满后不再显示"添加"格 */
    private static final int MAX_COUNT = 9;

    public interface RcvItemClickListener {
        void onItemClick(int position);
    }

    /** type 0 为"添加"格，type 1 为已选图片 */
    private final List<SelectPhotoBean> photos = new ArrayList<>();
    private final PublicSelectPhotoRCVAdapter adapter;

    public ChosePhotoHorizontalUtils(RecyclerView recyclerView, final RcvItemClickListener listener, Context context) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new PublicSelectPhotoRCVAdapter(R.layout.public_select_photo_item, photos, 0);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // Only the add cell is forwarded; taps on photo cells are ignored.
                if (photos.get(position).type == 0) {
                    listener.onItemClick(position);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                if (view.getId() == R.id.iv_delete) {
                    photos.remove(position);
                    refresh();
                }
            }
        });
        recyclerView.setAdapter(adapter);
        refresh();
    }

    /**
     * 把选择器返回的图片接在已选图片后面（已有的不重复加入，最多 MAX_COUNT 张）。
     */
    public void orderAgains(ArrayList<String> paths) {
        List<String> chosen = getComitPhotoData();
        // Stops once nine paths are held, so extra picks are dropped silently, and null or already
        // present paths are skipped; with eight chosen and two new picks, only the first is added.
        for (String path : paths) {
            if (chosen.size() >= MAX_COUNT) {
                break;
            }
            if (path != null && !chosen.contains(path)) {
                chosen.add(path);
                // Inserts before the add cell when it is present, otherwise at the end: three
                // photos plus the add cell give size 4 and index 3.
                photos.add(photos.size() - (hasAddButton() ? 1 : 0), new SelectPhotoBean(1, path));
            }
        }
        refresh();
    }

    /**
     * 已选图片的本地路径，按显示顺序，用于上传。
     */
    public List<String> getComitPhotoData() {
        List<String> paths = new ArrayList<>();
        for (SelectPhotoBean photo : photos) {
            if (photo.type == 1) {
                paths.add(photo.imagePath);
            }
        }
        return paths;
    }

    /**
     * 条目列表（含末尾的"添加"格），元素即条目本身。
     */
    public List<SelectPhotoBean> getPhotosPath() {
        // Returns the live list the adapter displays, including the add cell, not a copy.
        return photos;
    }

    /** 未选满时末尾保留一个"添加"格，然后刷新 */
    private void refresh() {
        // Counts photos only; at nine with the add cell present the cell is removed, and after a
        // delete drops the count to eight it is appended again.
        int count = photos.size() - (hasAddButton() ? 1 : 0);
        if (count < MAX_COUNT && !hasAddButton()) {
            photos.add(new SelectPhotoBean(0, android.R.drawable.ic_menu_add));
        } else if (count >= MAX_COUNT && hasAddButton()) {
            photos.remove(photos.size() - 1);
        }
        adapter.notifyDataSetChanged();
    }

    private boolean hasAddButton() {
        return !photos.isEmpty() && photos.get(photos.size() - 1).type == 0;
    }
}
