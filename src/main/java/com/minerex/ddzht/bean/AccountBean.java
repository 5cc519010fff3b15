/*
 * Serializable account record holding the ids, a cash balance as a double and update metadata.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;

public class AccountBean implements Serializable
{


    public long id;
    public int userId;
    public double cashBalance;
    public String deleteStatus;
    public String updateBy;
    public String updateDate;
    public ParamsBean params;


    public static class ParamsBean
    {
    }
}
