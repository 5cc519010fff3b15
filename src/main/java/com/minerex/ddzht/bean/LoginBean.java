/*
 * Getter/setter holder for the login response: the user record and the enterprise that user
 * belongs to, each a nested object.
 */
package com.minerex.ddzht.bean;

/**
 * 登录返回：用户信息与所属企业
 */
public class LoginBean {

    private EcUserBean ecUser;
    private EnterpriseByUser enterpriseByUser;

    public EcUserBean getEcUser() {
        return ecUser;
    }

    public void setEcUser(EcUserBean ecUser) {
        this.ecUser = ecUser;
    }

    public EnterpriseByUser getEnterpriseByUser() {
        return enterpriseByUser;
    }

    public void setEnterpriseByUser(EnterpriseByUser enterpriseByUser) {
        this.enterpriseByUser = enterpriseByUser;
    }

    public static class EcUserBean {
        /**
         * userId is a long, 0 when omitted.
         */
        private long userId;
        private String loginName;
        private String userName;
        /**
         * The phone number is kept as text, so leading zeros and a plus sign survive.
         */
        private String phonenumber;
        private String email;
        /**
         * Sex is kept as text; nothing here maps its values.
         */
        private String sex;
        /**
         * The avatar is a string as sent; nothing here turns it into a full address.
         */
        private String avatar;

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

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
    }
}
