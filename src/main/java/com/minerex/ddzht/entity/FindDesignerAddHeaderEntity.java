/*
 * Holds a designer profile and a total as public fields that callers read or write directly. The
 * nested DesignerEntity also offers getters for six of its string fields, while the rest, such as
 * phone, qq and memberId, are reached only through the fields.
 */
package com.minerex.ddzht.entity;

public class FindDesignerAddHeaderEntity {
    /**
     * Held as a String, not a number, so callers must parse it before doing arithmetic.
     */
    public String total;

    public DesignerEntity designer;

    public static class DesignerEntity{

        public String createBy;

        public String headPortrait;

        public String qq;

        public String city;

        public String phone;

        public int memberId;

        public String weixin;

        public String weixinQrCode;

        public String designerSex;

        public String designerName;

        public String province;

        public String updateBy;

        public String authenticationStatus;

        public String detailedAddr;

        public String orderForm;

        public int id;

        public String coverPicture;

        public String memStatus;

        public String sysCode;

        // 设计师主页（DesignerEntity.getCdDesigner()）按 getter 读这几项
        public String getHeadPortrait() { return headPortrait; }
        public String getDesignerName() { return designerName; }
        public String getOrderForm() { return orderForm; }
        public String getDesignerSex() { return designerSex; }
        public String getProvince() { return province; }
        public String getCity() { return city; }
    }

}
