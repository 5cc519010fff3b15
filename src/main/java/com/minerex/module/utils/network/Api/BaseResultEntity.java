/*
 * Public-field holder for a response's int code plus msg, data and rows strings.
 */
package com.minerex.module.utils.network.Api;

public class BaseResultEntity {

    public String rows;
    public int code;
    public String msg;
    public String data;

}
