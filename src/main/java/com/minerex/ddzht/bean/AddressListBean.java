/*
 * Wraps a list of saved delivery addresses; each entry carries a contact name, phone, address,
 * area, a default flag and audit fields, and every nested class is Serializable so the whole list
 * can be serialized.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;
import java.util.List;

public class AddressListBean implements Serializable
{


    public List<MemberGoodsAddressesBean> memberGoodsAddresses;

    public static class MemberGoodsAddressesBean implements Serializable
    {

        public int id;
        public String createBy;
        public String createDate;
        public Object updateBy;
        public Object updateDate;
        public String deleteStatus;
        public Object remark;
        public Object searchValue;
        public String takeName;
        public String address;
        public Object addresAlias;
        public Object mail;
        public Object fixIphone;
        public String iphone;
        public String area;
        /**
         * The default flag is kept as a String, not a boolean, so callers compare its text.
         */
        public String isDefault;
        public int userId;
        public ParamsBean params;
        public Object rowCount;
        public Object status;
        public Object createTime;
        public Object updateTime;

        public static class ParamsBean implements Serializable
        {
        }
    }
}
