/*
 * Public fields filled from the follow or unfollow response.
 */
package com.minerex.ddzht.bean;

/**
 * 关注/取消关注主播的结果：关注状态文字和主播现在的关注人数。
 */
public class LiveFollowBean {

    public String follow;
    public int followNum;
}
