/*
 * Holds one page of new product releases through public fields with no accessors, read as
 * page.list.get(i).productTitle and so on. Either wrapper may be null.
 */
package com.minerex.ddzht.entity;

import java.util.List;

/**
 * 新品发布列表。categoryType: 0 袜子设计, 1 包装设计, 2 LOGO设计, 3 其他；sourceType: "0" 原创, 其他 转载。
 */
public class NewReleaseEntity {

    public PageBean page;

    public static class PageBean {
        public List<ListBean> list;

        public static class ListBean {
            public int id;
            public String userId;
            public String productTitle;
            /**
             * categoryType is a String, so a category check is a text match.
             */
            public String categoryType;
            public String sourceType;
            public String coverPicPath;
            public String userName;
            public String userImage;
            public String createTime;
        }
    }
}
