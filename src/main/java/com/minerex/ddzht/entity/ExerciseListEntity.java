/*
 * Holds one event listing as public fields: title, organizer, contact, location, cover image,
 * status flags and sign-up window. Only id and signUpNum are int; every other value, including all
 * times and status codes, stays a String, so any date comparison or status check must parse or
 * match the text itself.
 */
package com.minerex.ddzht.entity;

public class ExerciseListEntity {

    public int id;
    public String sgrade;
    public String startTime;
    public String endTime;
    public String deleteStatus;
    public String cancelStatus;
    public String sno;
    public String createBy;
    public String name;
    public String updateDate;
    public String scale;
    public String introduction;
    public String coverImg;
    public String organizer;
    public String sname;
    public String contactPhoneNumber;
    public String updateBy;
    public String typeId;
    public String createDate;
    public String typeNo;
    public String contactName;
    public String sid;
    public String status;
    public String istopStatus;
    public String signUpStartTime;
    public String signUpEndTime;
    public String location;
    public ParamsBean params;
    public int signUpNum;
    public String organizerType;

    public static class ParamsBean {
    }
}
