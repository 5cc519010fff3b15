/*
 * Wraps a single share record whose fields cover trade, price and quantity ranges, dates,
 * location, equipment and contact data. Every scalar field is a String, including prices, counts
 * and dates, so callers must parse them before any arithmetic or comparison, and nothing here
 * checks their format.
 */
package com.minerex.ddzht.bean;

import java.util.List;

public class ShareDetailBean  {

    /**
     * The field's type is the inner class below, so share stays null until a share instance is
     * created and assigned.
     */
    public ShareDetailBean.share share;

    /**
     * Non-static inner class: each instance needs an enclosing ShareDetailBean, as in outer.new
     * share(), and cannot be created in a static context without one.
     */
    public class share {

        public String id;
        public String searchValue;
        public String createBy;
        public String createDate;
        public String createTime;
        public String updateBy;
        public String updateDate;
        public String updateTime;
        public String remark;
        public String tradeType;
        public String title;
        public String days;
        public String status;
        public String businessType;
        public String price;
        public String saleType;
        public String sum;
        public String unit;
        public String num;
        public String splitNum;
        /**
         * Range bounds such as beginShareTp/endShareTp, beginPrice/endPrice and beginNum/endNum
         * are stored as separate Strings, and no code here checks that a begin value does not
         * exceed its end.
         */
        public String beginShareTp;
        public String endShareTp;
        public String shareTp;
        public String product;
        public String originType;
        public String synopsis;
        public String equipment;
        public String machineBrand;
        public String machineModel;
        public String factoryDate;
        public String technology;
        public String technologyDivide;
        public String beginPrice;
        public String endPrice;
        public String beginNum;
        public String endNum;
        public String tranType;
        public String transportWeight;
        public String beginValidDate;
        public String endValidDate;
        public String beginNoworkDate;
        public String endNoworkDate;
        public String beginTransportWeight;
        public String endTransportWeight;
        public String locate;
        public String country;
        public String area;
        public String transportRange;
        public String isFactoryaudit;
        public String isSplit;
        public String deliveryCycle;
        public String rawmaterial;
        public String deleteStatus;
        public String model;
        public String isInspection;
        public String supplyType;
        public String isProofing;
        public String releaseType;
        public String userId;
        public String userType;
        public String browseTime;
        public List<EcUcInfotypeListBean> ecUcInfotypeList;
        public String beginTime;
        public String endTime;


        public String backupField1;
        public String backupField2;
        public String backupField3;
        public String backupField4;
        public String backupField5;


        public String companyName;

        public String contacts;
        public String contactsTel;
        public String img;

        public String typeData;

        public String hours;


        public String deviceType;
        public String function;


    }


}
