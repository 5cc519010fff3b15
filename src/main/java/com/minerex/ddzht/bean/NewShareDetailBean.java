/*
 * Holds one detail record as a tree of public fields: a business-information object, a list of
 * raw-material entries, a type string and an untyped page state. None of these classes has methods
 * or constructors, so values are written and read straight on the fields. Until something assigns
 * them, reference fields stay null and int fields stay 0. Fields typed Object accept any value, so
 * a reader must check the runtime type before casting. Unlike most sibling beans, no class here
 * implements Serializable.
 */
package com.minerex.ddzht.bean;

import java.util.List;

public class NewShareDetailBean {

    public EcUcBusinessinfoBean ecUcBusinessinfo;
    public Object pageState;
    public String type;
    /**
     * Null until assigned; a null list and an empty list are separate states, and code that
     * iterates must check for null first.
     */
    public List<EcBsRawmaterialsListBean> ecBsRawmaterialsList;

    /**
     * Static nested class, so it can be created without an enclosing NewShareDetailBean instance.
     */
    public static class EcUcBusinessinfoBean {

        public Object area;
        public Object backupField1;
        public Object backupField2;
        public Object backupField3;
        public String backupField4;
        public Object backupField5;
        public Object beginDate;
        public Object beginNoworkDate;
        public Object beginNum;
        public Object beginPrice;
        public String beginValidDate;
        /**
         * Primitive int, so an unset value reads as 0 and cannot be told apart from a real count
         * of zero.
         */
        public int browseTime;
        public Object businessCode;
        public String businessType;
        public String companyName;
        public String contacts;
        public String contactsTel;
        public Object count;
        public Object country;
        public String createBy;
        public String createDate;
        public Object createDate2;
        public Object createTime;
        public String deleteStatus;
        public Object deliveryCycle;
        /**
         * This and the other ecUcInfotype fields except ecUcInfotypeRawmaterial are plain Object,
         * so any value fits and nothing checks its shape.
         */
        public Object ecUcInfotype;
        public Object ecUcInfotypeBrand;
        public Object ecUcInfotypeEcBsProductionLine;
        public Object ecUcInfotypeFunctions;
        public Object ecUcInfotypeModel;
        public Object ecUcInfotypeOther;
        public Object ecUcInfotypeProducts;
        /**
         * The one info-type member with a concrete type; its own id and relationId are ints that
         * default to 0.
         */
        public EcUcInfotypeRawmaterialBean ecUcInfotypeRawmaterial;
        public Object ecUcInfotypeTechnology;
        public Object ecUcInfotypeTechnologyDivide;
        public Object ecUcInfotypesList;
        public Object endDate;
        public Object endNoworkDate;
        public Object endNum;
        public Object endPrice;
        public String endValidDate;
        public Object factoryDate;
        public Object flag;
        /**
         * id and userId are primitives defaulting to 0, so 0 here may mean either a real zero or a
         * value that was never set.
         */
        public int id;
        public String img;
        public Object isFactoryaudit;
        public Object isInspection;
        public Object isProofing;
        public String isSplit;
        public String locate;
        public Object machineBrand;
        public Object machineModel;
        public Object muneId;
        public String num;
        public Object originType;
        public Object pageState;
        public ParamsBean params;
        /**
         * price, num and sum are Strings, so arithmetic needs parsing first;
         * Double.parseDouble("12.5") gives 12.5, while a non-numeric value throws
         * NumberFormatException.
         */
        public String price;
        public Object proofingDesign;
        public Object releaseType;
        public Object remark;
        public Object saleType;
        public Object searchValue;
        public Object splitNum;
        public String status;
        public String sum;
        public String supplyType;
        public String synopsis;
        public Object sysCode;
        public String title;
        public Object tradeType;
        public String tranType;
        public Object transportRange;
        public Object transportWeight;
        public String unit;
        public String updateBy;
        public String updateDate;
        public Object updateTime;
        public int userId;
        public Object zt;

        /**
         * Declares no fields, so an instance carries no data and only gives params a type.
         */
        public static class ParamsBean {
        }



        /**
         * Shares field names such as id, createDate and deleteStatus with its enclosing class, but
         * the two sets of values are stored separately.
         */
        public static class EcUcInfotypeRawmaterialBean {

            public Object backupField1;
            public Object backupField2;
            public Object backupField3;
            public Object backupField4;
            public Object backupField5;
            public String businessType;
            public String createBy;
            public String createDate;
            public Object createTime;
            public Object dataCode;
            public String deleteStatus;
            public int id;
            public String infoType;
            public ParamsBeanX params;
            public int relationId;
            public Object remark;
            public Object searchValue;
            public Object supplyType;
            public Object sysCode;
            public Object typeData;
            public Object updateBy;
            public String updateDate;
            public Object updateTime;

            public static class ParamsBeanX {
            }
        }
    }

    /**
     * One raw-material entry; code, name and sysCode are Strings, while superiorId is untyped.
     */
    public static class EcBsRawmaterialsListBean {

        public String code;
        public String createBy;
        public String createDate;
        public Object createTime;
        public String deleteStatus;
        public int id;
        public String name;
        public ParamsBeanXX params;
        public Object remark;
        public Object searchValue;
        public Object superiorId;
        public String sysCode;
        public Object updateBy;
        public Object updateDate;
        public Object updateTime;
        /**
         * Same empty shape as ParamsBean and ParamsBeanX, but a distinct type, so an instance of
         * one cannot be assigned to a field typed as another.
         */
        public static class ParamsBeanXX {
        }
    }
}
