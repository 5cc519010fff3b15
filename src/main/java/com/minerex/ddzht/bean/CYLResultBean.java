/*
 * One page of CYLBean listings with a result code and a total count.
 */
package com.minerex.ddzht.bean;

import java.util.List;

public class CYLResultBean {


    public int total;
    public int code;
    public  List<CYLBean> rows;


}
