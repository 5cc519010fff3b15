/*
 * Holds an int code and a String key as two public fields, and unlike most beans here it does not
 * implement Serializable.
 */
package com.minerex.ddzht.bean;

public class ImageResultBean {
    public int code;
    public String key;
}
