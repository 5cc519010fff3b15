/*
 * Wraps one contest activity in a single nested CdActivityBean. That bean holds the title, the
 * source and status codes, the creation time, a description and the content, all as Strings with
 * plain accessors. The outer object is only the wrapper, so getCdActivity returns null until it is
 * set.
 */
package com.minerex.ddzht.entity;

/**
 * 活动大赛详情。
 */
public class ExerciseMatchDetailEntity {

    private CdActivityBean cdActivity;

    public CdActivityBean getCdActivity() {
        return cdActivity;
    }

    public void setCdActivity(CdActivityBean cdActivity) {
        this.cdActivity = cdActivity;
    }

    /**
     * Its codes are Strings, so any test on them is a text match. For example,
     * "0".equals(activityStatus) is true for "0" but false for " 0" or "00". No check here limits
     * a code to the values named in the field comments.
     */
    public static class CdActivityBean {
        private String activityTitle;
        /** "0" 原创，其他 转载 */
        private String sourceType;
        /** "0" 进行中，其他 已结束 */
        private String activityStatus;
        /**
         * Creation time kept as text and never parsed here.
         */
        private String createTime;
        private String activityDesc;
        private String activityContent;

        public String getActivityTitle() {
            return activityTitle;
        }

        public void setActivityTitle(String activityTitle) {
            this.activityTitle = activityTitle;
        }

        public String getSourceType() {
            return sourceType;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public String getActivityStatus() {
            return activityStatus;
        }

        public void setActivityStatus(String activityStatus) {
            this.activityStatus = activityStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getActivityDesc() {
            return activityDesc;
        }

        public void setActivityDesc(String activityDesc) {
            this.activityDesc = activityDesc;
        }

        public String getActivityContent() {
            return activityContent;
        }

        public void setActivityContent(String activityContent) {
            this.activityContent = activityContent;
        }
    }
}
