/*
 * Wraps a list of WSdzxBean in a single public field, which stays null until assigned.
 */
package com.minerex.ddzht.bean;

import java.util.List;

public class WSdzxResultBean {


    public List<WSdzxBean> list;

}
