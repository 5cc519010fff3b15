/*
 * Holds one user's profile as plain String fields, which are filled through setters and read back
 * through the matching getters. It implements Serializable, so a single instance can be written
 * into an Intent or Bundle as one object. Every field is a String, so any value that was never set
 * stays null, and createTime is kept as text in whatever form it arrived, since nothing here
 * parses or formats it.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;

/**
 * 个人信息（user/findByUserId）。
 */
public class PersonInfoBean implements Serializable {

    private String loginName;
    private String userName;
    /**
     * Kept as text, so leading zeros or a plus sign in a phone number survive unchanged.
     */
    private String phonenumber;
    private String email;
    /** 性别：0 男，1 女 */
    private String sex;
    /** 头像文件名 */
    private String avatar;
    private String createTime;

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
