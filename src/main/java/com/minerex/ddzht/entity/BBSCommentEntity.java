/*
 * Holds one reply as four Strings: the writer's name, the writer's avatar reference, the creation
 * date and the reply text. No field is parsed or checked here, so createDate is shown in whatever
 * text form it arrived and any missing field stays null.
 */
package com.minerex.ddzht.entity;

/**
 * 论坛回答下的一条回复。
 */
public class BBSCommentEntity {

    private String userName;
    private String avatar;
    private String createDate;
    private String commentDetails;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCommentDetails() {
        return commentDetails;
    }

    public void setCommentDetails(String commentDetails) {
        this.commentDetails = commentDetails;
    }
}
