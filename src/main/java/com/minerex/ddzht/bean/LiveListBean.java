/*
 * Mirrors the live list response; the entries sit two levels down, under pageInfo.list.
 */
package com.minerex.ddzht.bean;

import java.util.List;

/**
 * 直播列表。
 */
public class LiveListBean {

    public PageInfoBean pageInfo;

    public static class PageInfoBean {
        public List<ListBean> list;

        public static class ListBean {
            public String name;
            public String bindUserName;
            public int duration;
        }
    }
}
