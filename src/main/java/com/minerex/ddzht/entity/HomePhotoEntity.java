/*
 * Holds the home banner list as a List of beans that each carry only a cover path. getListopAdlb
 * returns the stored list itself and is null until set.
 */
package com.minerex.ddzht.entity;

import java.util.List;

/**
 * 首页顶部轮播图。
 */
public class HomePhotoEntity {

    private List<ListopAdlbBean> listopAdlb;

    public List<ListopAdlbBean> getListopAdlb() {
        return listopAdlb;
    }

    public void setListopAdlb(List<ListopAdlbBean> listopAdlb) {
        this.listopAdlb = listopAdlb;
    }

    public static class ListopAdlbBean {
        /** 图片地址（服务器上的路径，以 / 开头） */
        private String cover;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }
}
