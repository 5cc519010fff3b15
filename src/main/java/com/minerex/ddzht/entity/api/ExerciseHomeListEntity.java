/*
 * Holds the parsed home-page activity response as four lists of ExerciseListEntity: one under the
 * JSON key "new" and three under type1, type2 and type3. Gson fills the public fields by name, so
 * a missing key leaves that list null rather than empty. Each nested bean class describes one
 * activity record. They share the same field names and differ only in the declared type of
 * coverImg and in the empty class used for params. Implementing Serializable lets instances go
 * through Java serialization, as long as the list elements can be serialized too.
 */
package com.minerex.ddzht.entity.api;

import com.minerex.ddzht.entity.ExerciseListEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ExerciseHomeListEntity implements Serializable {


    /**
     * "new" is a Java keyword and cannot be a field name, so this annotation maps that JSON key
     * onto newX. Without it, Gson would look for a key named "newX".
     */
    @SerializedName("new")
    public List<ExerciseListEntity> newX;
    /**
     * These three fields have no annotation, so their JSON keys must match the field names
     * exactly.
     */
    public List<ExerciseListEntity> type1;
    public List<ExerciseListEntity> type2;
    public List<ExerciseListEntity> type3;

    /**
     * One activity record. Each Object-typed field accepts any JSON value, and Gson turns it into
     * a String, Double, Boolean, list or map depending on what arrives.
     */
    public static class TypeBean implements Serializable {

        public Object approvalDate;
        public Object approvalOpinion;
        public Object approver;
        public Object cancelId;
        public String cancelStatus;
        public Object cancelTime;
        public String contactName;
        public String contactPhoneNumber;
        /**
         * Declared Object here and in Type3Bean, but String in Type1Bean and Type2Bean. Check its
         * runtime type before using it as text.
         */
        public Object coverImg;
        public String createBy;
        public String createDate;
        public Object createTime;
        public String deleteStatus;
        public String endTime;
        /**
         * A primitive, so an absent key leaves it at 0. A fractional or non-numeric value makes
         * parsing fail.
         */
        public int id;
        public String introduction;
        public Object istopId;
        public String istopStatus;
        public Object istopTime;
        public String location;
        public Object muneId;
        public String name;
        public String organizer;
        public String organizerType;
        /**
         * Gson creates an empty ParamsBean when the JSON object is present, dropping every key
         * inside it. The field stays null when the key is absent or null.
         */
        public ParamsBean params;
        public Object phoneNumber;
        public Object remark;
        public Object rowCount;
        public String scale;
        public Object searchValue;
        public String sgrade;
        public String sid;
        public String signUpEndTime;
        /**
         * Like id, an int that stays 0 when the key is missing.
         */
        public int signUpNum;
        public String signUpStartTime;
        public String sname;
        public String sno;
        public Object sort;
        public String startTime;
        public String status;
        public Object sysCode;
        public String typeId;
        public String typeNo;
        public Object updateBy;
        public Object updateDate;
        public Object updateTime;
        public Object userId;
        public Object userName;
        public Object viewerNum;

        /**
         * Has no fields, so it keeps nothing of the params object except whether it was present.
         */
        public static class ParamsBean implements Serializable {
        }
    }

    /**
     * Same fields as TypeBean, except coverImg is a String. A JSON object or array in that key
     * therefore fails to parse here.
     */
    public static class Type1Bean implements Serializable {

        public Object approvalDate;
        public Object approvalOpinion;
        public Object approver;
        public Object cancelId;
        public String cancelStatus;
        public Object cancelTime;
        public String contactName;
        public String contactPhoneNumber;
        public String coverImg;
        public String createBy;
        public String createDate;
        public Object createTime;
        public String deleteStatus;
        public String endTime;
        public int id;
        public String introduction;
        public Object istopId;
        public String istopStatus;
        public Object istopTime;
        public String location;
        public Object muneId;
        public String name;
        public String organizer;
        public String organizerType;
        public ParamsBeanXXX params;
        public Object phoneNumber;
        public Object remark;
        public Object rowCount;
        public String scale;
        public Object searchValue;
        public String sgrade;
        public String sid;
        public String signUpEndTime;
        public int signUpNum;
        public String signUpStartTime;
        public String sname;
        public String sno;
        public Object sort;
        public String startTime;
        public String status;
        public Object sysCode;
        public String typeId;
        public String typeNo;
        public Object updateBy;
        public Object updateDate;
        public Object updateTime;
        public Object userId;
        public Object userName;
        public Object viewerNum;

        /**
         * Each bean has its own empty params class; like ParamsBean, this one keeps no keys.
         */
        public static class ParamsBeanXXX implements Serializable {
        }
    }

    /**
     * Same field layout as Type1Bean, including the String coverImg, with its own params class.
     */
    public static class Type2Bean implements Serializable {

        public Object approvalDate;
        public Object approvalOpinion;
        public Object approver;
        public Object cancelId;
        public String cancelStatus;
        public Object cancelTime;
        public String contactName;
        public String contactPhoneNumber;
        public String coverImg;
        public String createBy;
        public String createDate;
        public Object createTime;
        public String deleteStatus;
        public String endTime;
        public int id;
        public String introduction;
        public Object istopId;
        public String istopStatus;
        public Object istopTime;
        public String location;
        public Object muneId;
        public String name;
        public String organizer;
        public String organizerType;
        public ParamsBeanXX params;
        public Object phoneNumber;
        public Object remark;
        public Object rowCount;
        public String scale;
        public Object searchValue;
        public String sgrade;
        public String sid;
        public String signUpEndTime;
        public int signUpNum;
        public String signUpStartTime;
        public String sname;
        public String sno;
        public Object sort;
        public String startTime;
        public String status;
        public Object sysCode;
        public String typeId;
        public String typeNo;
        public Object updateBy;
        public Object updateDate;
        public Object updateTime;
        public Object userId;
        public Object userName;
        public Object viewerNum;

        public static class ParamsBeanXX implements Serializable {
        }
    }

    /**
     * Same field layout as TypeBean, with coverImg as Object, and its own params class.
     */
    public static class Type3Bean implements Serializable {

        public Object approvalDate;
        public Object approvalOpinion;
        public Object approver;
        public Object cancelId;
        public String cancelStatus;
        public Object cancelTime;
        public String contactName;
        public String contactPhoneNumber;
        public Object coverImg;
        public String createBy;
        public String createDate;
        public Object createTime;
        public String deleteStatus;
        public String endTime;
        public int id;
        public String introduction;
        public Object istopId;
        public String istopStatus;
        public Object istopTime;
        public String location;
        public Object muneId;
        public String name;
        public String organizer;
        public String organizerType;
        public ParamsBeanX params;
        public Object phoneNumber;
        public Object remark;
        public Object rowCount;
        public String scale;
        public Object searchValue;
        public String sgrade;
        public String sid;
        public String signUpEndTime;
        public int signUpNum;
        public String signUpStartTime;
        public String sname;
        public String sno;
        public Object sort;
        public String startTime;
        public String status;
        public Object sysCode;
        public String typeId;
        public String typeNo;
        public Object updateBy;
        public Object updateDate;
        public Object updateTime;
        public Object userId;
        public Object userName;
        public Object viewerNum;

        /**
         * Empty like the other params classes, so any keys under params are discarded.
         */
        public static class ParamsBeanX implements Serializable {
        }
    }
}
