/*
 * Holds paging counts and two lists of KjsckjfwResultBean, all as public fields.
 */
package com.minerex.ddzht.bean;

import java.util.List;

public class WjwmFwxmResultBean {


    public int total;
    public int code;
    public int pageNum;
    public int pageSize;
    public List<KjsckjfwResultBean> spBsNscbdList1;
    public List<KjsckjfwResultBean> rows;


}
