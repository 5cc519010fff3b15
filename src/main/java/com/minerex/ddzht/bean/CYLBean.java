/*
 * Record for one shared-manufacturing listing, plus class-wide lookup tables. The static
 * supplyTypemap maps supply-type codes to display labels and is filled once when the class loads.
 * The instance fields describe a single listing, with dates as java.util.Date, ranges as
 * BigDecimal and most other values as String.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class CYLBean implements Serializable {


    /**
     * Both maps are static, so every CYLBean shares them and Java serialization of an instance
     * leaves them out; params is created empty and nothing here fills it.
     */
    public static Map<String, String> params = new LinkedHashMap<String, String>();
    public static Map<String, String> supplyTypemap = new LinkedHashMap<String, String>();

    static {
        supplyTypemap.put("0", "共享工厂");
        getSupplyTypemap().put("1", "共享订单");
        getSupplyTypemap().put("2", "闲置产能");
        getSupplyTypemap().put("3", "后道加工");
        getSupplyTypemap().put("4", "专车拼单");
        getSupplyTypemap().put("5", "共享库存");
        getSupplyTypemap().put("6", "共享原料");
        getSupplyTypemap().put("7", "共享辅料");
        getSupplyTypemap().put("8", "设备买卖");
        getSupplyTypemap().put("9", "设备维修");
        getSupplyTypemap().put("10", "专业打样");
    }

    /**
     * Returns the live shared map, not a copy, so a change made by one caller is seen by all.
     */
    public static Map<String, String> getSupplyTypemap() {
        return supplyTypemap;
    }

    /**
     * Replaces the map for the whole class; code that already holds the old map keeps seeing the
     * old one.
     */
    public static void setSupplyTypemap(Map<String, String> supplyTypemap) {
        CYLBean.supplyTypemap = supplyTypemap;
    }


	/*
	 共享工厂
	 */

    /**id*/
    public String id;
    /**
     * userId is a boxed Long and can be null.
     */
    public Long userId;

    /**交易类型 0 出售 1 求购*/
    public String tradeType;
    public String userType;

    /**类型 0 生产厂家常规 团(1) 狼(2) 独角兽(3) 专车(4)*/
    /**, 生产厂家商铺 共享印设备(6) **/
    public String typeData;

    /**创建人*/
    public String createBy;

    /**创建时间*/
    public Date createDate;
    public Date createTime;

    /**修改人*/
    public String updateBy;

    /**修改时间*/
    public Date updateDate;


    /**删除标识*/
    public String deleteStatus;


    /**上架状态 2上架 (1已支付)*/
    public String  status;
    /**标题*/
    public String title;
    /**简要说明*/
    public String synopsis;

    /**封面图片*/
    public String  img;

    /**上架类型 选填1免费*/
    public String  releaseType;

    /**国家*/
    public String  country;

    /**国内区*/
    public String  locate;

    /**地区*/
    public String  area;

    /**是否显示到共享工厂*/
    public String  isFactoryaudit;


    /**立即下单起始日期时间*/
    public String  beginDate;
    public String  endDate;

    /**浏览次数*/
    public Long  browseTime;

    /**拆单码*/
    public Long  splitNum;

    /**拆单标识 0为拆单状态*/
    public String  isSplit;



    /**是否打样*/
    public String  isProofing;

    /**是否验厂证明*/
    public String  isInspection;

    /**供应类型*/
    public String  supplyType;

    /**设备品牌*/
    public String  machineBrand;

    /**设备型号 */
    public String  machineModel;
    public String  model;

    /**原材品牌*/
    public String  originType;

    /**原材料材*/
    public String  rawmaterial;

    /**设备能力*/
    public String  equipment;

    /**求购起始数量*/
    public BigDecimal beginNum;

    /**求购终止数量 */
    public BigDecimal endNum;

    /**求购起始要求价格*/
    public BigDecimal beginPrice;

    /**求购终止要求价格 */
    public BigDecimal endPrice;

    /**业务类型 */
    public String  businessType;

    /**业务编号*/
    public String  businessCode;

    /**委托待审核 1*/
    public String  PageState;

    /**可递送区域1*/
    public String  transportRange;

    /**非标评审重量*/
    public BigDecimal transportWeight;

    /**公司名称*/
    public String  companyName;

    /**联系人*/
    public String  contacts;

    /**联系人电话*/
    public String  contactsTel;

    /**委托起始无工期*/
    public String  beginNoworkDate;

    /**委托起始有效期*/
    public String  beginValidDate;

    /**委托终止无工期*/
    public String  endNoworkDate;

    /**委托终止有效期*/
    public String  endValidDate;


    /**委托申请数量*/
    public String  num;

    /**计量单位*/
    public String  unit;

    /**要求商品单价*/
    public String  price;

    /**金额*/
    public String  sum;

    /**出厂日期*/
    public String  factoryDate;

    /**交货期限*/
    public String  deliveryCycle;

    public String saleType;
    public String tranType;

    public String hours;
    public String days;
    public String count;


    /**审核标识 */
    public String  flag;

    /**备用字段1*/
    public java.lang.String backupField1;
    public String backupField2;
    public String backupField3;
    public String backupField4;
    public String backupField5;

}
