/*
 * Mirrors the live detail response in public fields: the broadcast, the channel whose httpPullUrl
 * gives the stream to play, the follow state text and the question list.
 */
package com.minerex.ddzht.bean;

import java.util.List;

/**
 * 直播详情：直播信息、拉流频道、关注状态文字和提问列表。
 */
public class LiveDetailsBean {

    public LiveBean live;
    public ChannelBean channel;
    public String follow;
    public List<CommentListBean> commentList;

    public static class LiveBean {
        public int id;
        public String title;
        public String introduction;
        public String coverImg;
        public String organizer;
        /**
         * The viewer count is an int, 0 when omitted.
         */
        public int viewerNum;
        public String createBy;
        public String sysCode;
    }

    public static class ChannelBean {
        public String httpPullUrl;
    }

    public static class CommentListBean {
        public String userName;
        public String comment;
        public String createDate;
    }
}
