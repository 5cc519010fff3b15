/*
 * Serializable flat form object whose public fields cover trade and business type, equipment,
 * location, quantities and prices as text, contact data and design-request details, plus a list of
 * extra info-type entries.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;
import java.util.List;

public class CYLAddBean implements Serializable
{
    public String businessCode; //单号
    public String businessType; //类型
    public String equipment; //设备
    public String beginNoworkDate;        //起始停机日期
    public String endNoworkDate;
    public String machineBrand; //品牌
    public String machineModel;
    public String coverPicPath; //商品封面图片
    public String model;  //型号
    public java.lang.String beginValidDate;        //询价起始有效期
    public String endValidDate;
    public String dataCode; //数据编号
    public String synopsis; //商品简要说明
    public String tradeType; //交易类型
    public String title;   //标题 SUMMARY

    /**
     * sTATE, itaBudget, itaTime and remark are primitive ints, so they read 0 when unset, while
     * the String fields read null.
     */
    public int sTATE; //审核状态
    public String releaseType;            //显示类型
    public String country;//国家
    public String locate;//国内区
    public String area;//地区
    public int itaBudget;                 //委托需求设计师预算
    public int itaTime;//委托设计需求时间
    public int remark;//设计师已接单标识
    public String productTitle; //私模定制产品简述
    public String productDesc;//私模定制产品描述
    public String pictures1;//私模定制图片视频路径

    /**
     * Quantity, unit price and sum are all held as text, so any arithmetic on them needs parsing
     * first.
     */
    public String num;        //商品数量
    public String unit;       //商品单位
    public String price;       //商品单价
    public String originType;//商品来源
    public String sum;
    public String supplyType;//供应类型
    public String saleType;
    public String sourceType;
    public String typeData;
    public String caseTitle;//案例标题
    public String caseContent;//委托设计项目描述
    public String casetypeId;//行业细分
    public String designerId;
    /*
    传递库存共享和交期看货所需参数↓
     */
    public String img;                // 生产厂家的商士店铺头像
    public String companyName;
    public String categoryType;//项目/产品分类
    public String demandDescribe;//需求描述
    public String completionTime;//预计完成时间
    public String contacts;//联系人
    public String contactsTel;//联系人电话
    public String budgetAmount;//预算金额
    public String demandType;//需求分类
    public String deliveryCycle;
    /*
    传递询价中心所需参数↓
     */
    public String demandTitle; //询价中心标题
    /**
     * Each entry repeats dataCode, businessType and typeData at its own level beside an infoType,
     * so one bean can carry several typed entries.
     */
    public List<InfotypesList> ecUcInfotypesList;//追加数据列表
    public String registerDay;            //注册天数


    public String tranType;//转让类型 1出售 2转让
    public String v1 = "";
    public String v2 = "";
    public String v3 = "";
    public String v4 = "";
    public String v5 = "";
    public String v6 = "";
    public String v7 = "";
    public String v8 = "";
    public String v9 = "";
    public String v10 = "";
    public String v11 = "";
    public String v12 = "";

    public String userId;
    public String updateBy;
    public String createBy;//创建人
    /**
     * id is a boxed Long and can be null, unlike the primitive ids used in other beans.
     */
    public Long id;


    public String factoryDate;//出厂日期
    public String transportRange1;//可递送区域1
    public String transportRange2;//可递送区域2

    public String userType;   //用户类型

    public String backupField1;
    public String backupField2;
    public String backupField3;
    public String backupField4;
    public String backupField5;

    /**
     * Also Serializable, which the outer bean needs for this list to serialize.
     */
    public static class InfotypesList implements Serializable
    {
        public String dataCode;

        public String infoType;

        public String businessType;

        public String typeData;

        public String backupField1;
    }

}
