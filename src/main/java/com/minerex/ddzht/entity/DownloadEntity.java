/*
 * Holds one downloadable file record as public fields covering title, size, counts, uploader and
 * status data. Fields typed Object keep whatever value is assigned, so readers must check and cast
 * them. Being Serializable, an instance can go into an Intent or Bundle, but Java serialization
 * works only while the runtime values in those Object fields are themselves serializable.
 */
package com.minerex.ddzht.entity;

import java.io.Serializable;

public class DownloadEntity implements Serializable {

    public int id;
    public Object sysCode;
    public Object rowCount;
    public Object beginDate;
    public Object endDate;
    public String title;
    public String sold;
    public int fileNum;
    public String describe;
    public String fileSize;
    public int downloadNum;
    public Object uploadNum;
    public String uploadTime;
    public int uploadUserId;
    public String fileName;
    public int fileType;
    public String filePath;
    public String status;
    public String avatar;
    public String userName;
    public String fileTypeName;
    public String createDate;
    public Object collectionNum;
    public int fansNum;
    public Object agreeNum;
    public Object viewerNum;
    public Object istopStatus;
    public Object istopId;
    public Object istopTime;
    public Object approvalDate;
    public Object approver;
    public Object approalStatus;
    public Object approvalOpinion;
    public Object counts;
    public Object userId;
    public Object deleteStatus;
    public Object sort;
    public Object searchValue;
    public Object createBy;
    public Object createTime;
    public Object updateBy;
    public Object updateTime;
    public Object remark;
    public ParamsBean params;
    public Object updateDate;

    /**
     * Declares no fields, so it holds no data of its own.
     */
    public static class ParamsBean implements Serializable {
    }
}
