/*
 * Groups an untyped user object, two single results and a list of results.
 */
package com.minerex.ddzht.bean;

import java.util.List;

public class GccFwxmResultBean {

    public Object user;
    public WjwmFwxmResultBean SpBcServicehall;
    public KjsckjfwResultBean code;
    public List<KjsckjfwResultBean> Siplist;
}
