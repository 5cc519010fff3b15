/*
 * Holds two WAboutBean records and an untyped user value in public fields.
 */
package com.minerex.ddzht.bean;

public class WAboutResultBean {

    public WAboutBean SpBsNscbd;
    public WAboutBean SpBcScintroduce;
    public Object user;


}
