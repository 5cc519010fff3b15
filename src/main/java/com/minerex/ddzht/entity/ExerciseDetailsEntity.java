/*
 * Carries one activity's detail as twelve flat String fields, each with a getter and setter. No
 * field is parsed, validated or derived, so the times, the attendee limit and the introduction
 * stay text exactly as set. Callers that need dates, numbers or rendered HTML must convert the
 * values themselves.
 */
package com.minerex.ddzht.entity;

/**
 * 活动详情：时间为 "yyyy-MM-dd HH:mm:ss" 文本，scale 为限报人数，introduction 为 HTML 介绍。
 */
public class ExerciseDetailsEntity {

    private String name;
    private String coverImg;
    /**
     * Kept as text. String order matches time order only while every value keeps the same fixed,
     * zero-padded layout; a value in any other layout breaks that comparison.
     */
    private String startTime;
    private String endTime;
    private String location;
    private String organizer;
    /**
     * A String, not an int. A caller must parse a limit such as "50" itself, and Integer.parseInt
     * throws NumberFormatException on a non-numeric value.
     */
    private String scale;
    /**
     * The sign-up window is stored apart from the activity's own start and end. Nothing here
     * enforces that one comes before the other.
     */
    private String signUpStartTime;
    private String signUpEndTime;
    private String contactName;
    private String contactPhoneNumber;
    /**
     * Stored as raw text with no escaping or stripping of markup, so whatever displays it decides
     * how it is rendered.
     */
    private String introduction;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getOrganizer() {
        return organizer;
    }

    public void setOrganizer(String organizer) {
        this.organizer = organizer;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public String getSignUpStartTime() {
        return signUpStartTime;
    }

    public void setSignUpStartTime(String signUpStartTime) {
        this.signUpStartTime = signUpStartTime;
    }

    public String getSignUpEndTime() {
        return signUpEndTime;
    }

    public void setSignUpEndTime(String signUpEndTime) {
        this.signUpEndTime = signUpEndTime;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhoneNumber() {
        return contactPhoneNumber;
    }

    public void setContactPhoneNumber(String contactPhoneNumber) {
        this.contactPhoneNumber = contactPhoneNumber;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }
}
