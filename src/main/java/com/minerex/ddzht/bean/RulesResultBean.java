/*
 * Holds one page of RulesBean entries with its count, page number and page size.
 */
package com.minerex.ddzht.bean;

import java.util.List;

public class RulesResultBean {

    public int count;
    public int pageNo;
    public int pageSize;
    public List<RulesBean> list;
}
