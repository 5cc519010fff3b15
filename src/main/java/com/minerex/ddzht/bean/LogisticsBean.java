/*
 * Public fields of the tracking response; data lists the time and text of each step.
 */
package com.minerex.ddzht.bean;

import java.util.List;

/**
 * 物流查询结果：快递公司、单号和轨迹（最新在前）。
 */
public class LogisticsBean {

    public String com;
    public String nu;
    public List<DataBean> data;

    public static class DataBean {
        public String time;
        public String context;
    }
}
