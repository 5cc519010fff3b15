/*
 * Holds two lists of TechnologyBean, which keeps int id and String code and name but types every
 * other field as Object, so superiorId can be null here, unlike the primitive int superiorId in
 * FactoryStepOneBean.TechnologyListBean, which reads 0 when unset.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;
import java.util.List;

public class FactoryStepTwoBean implements Serializable {


    public List<TechnologyBean> list;
    public List<TechnologyBean> technology;

    public static class TechnologyBean implements Serializable {

        public int id;
        public String code;
        public String name;
        public Object createBy;
        public Object remark;
        public Object searchValue;
        public Object updateDate;
        public Object createDate;
        public Object updateTime;
        public Object superiorId;
        public Object createTime;
        public Object updateBy;
        public ParamsBean params;

        public static class ParamsBean implements Serializable {
        }
    }
}
