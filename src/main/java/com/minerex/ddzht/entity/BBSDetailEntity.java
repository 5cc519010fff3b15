/*
 * Holds a forum question's detail in three parts: the question record, the list of answers, and
 * whetherToCollect, which is the collect-button text. Counts are primitive ints, so a missing
 * count reads 0 instead of null, while text fields and the answer list stay null when absent. Only
 * SicAnswersBean is Serializable; the outer class and the question record are not. An answer can
 * therefore be put into an Intent on its own, but the whole detail cannot.
 */
package com.minerex.ddzht.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 论坛问答详情：问题、回答列表和收藏按钮文字（"收藏"表示未收藏）。
 */
public class BBSDetailEntity {

    /**
     * Holds display text rather than a boolean, so the collected state is found by comparing with
     * "收藏". A test written as "收藏".equals(value) is false for null and for every other text.
     */
    private String whetherToCollect;
    private SicQuestionBean sicQuestion;
    private List<SicAnswersBean> sicAnswers;

    public String getWhetherToCollect() {
        return whetherToCollect;
    }

    public void setWhetherToCollect(String whetherToCollect) {
        this.whetherToCollect = whetherToCollect;
    }

    public SicQuestionBean getSicQuestion() {
        return sicQuestion;
    }

    public void setSicQuestion(SicQuestionBean sicQuestion) {
        this.sicQuestion = sicQuestion;
    }

    public List<SicAnswersBean> getSicAnswers() {
        return sicAnswers;
    }

    public void setSicAnswers(List<SicAnswersBean> sicAnswers) {
        this.sicAnswers = sicAnswers;
    }

    /**
     * A plain question record. Unlike SicAnswersBean it is not Serializable, so in this form it
     * cannot be put into an Intent as a Serializable extra.
     */
    public static class SicQuestionBean {
        private String title;
        private String content;
        private String userName;
        private String createDate;
        /**
         * viewerNum, collectionNum and answerNum are separate stored counters; nothing here ties
         * answerNum to the size of sicAnswers, so the two can differ.
         */
        private int viewerNum;
        private int collectionNum;
        private int answerNum;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public int getViewerNum() {
            return viewerNum;
        }

        public void setViewerNum(int viewerNum) {
            this.viewerNum = viewerNum;
        }

        public int getCollectionNum() {
            return collectionNum;
        }

        public void setCollectionNum(int collectionNum) {
            this.collectionNum = collectionNum;
        }

        public int getAnswerNum() {
            return answerNum;
        }

        public void setAnswerNum(int answerNum) {
            this.answerNum = answerNum;
        }
    }

    /**
     * 回答经 Intent 传给回复详情页。
     */
    public static class SicAnswersBean implements Serializable {
        /**
         * An int, while question ids in BBSListEntity.ListBean are long; the two are separate ids,
         * and nothing here converts one into the other.
         */
        private int id;
        private String content;
        private String avatar;
        private String createBy;
        private String updateBy;
        private String createDate;
        /**
         * agreeNum and commentNum are primitive ints that read 0 until set. commentNum is a stored
         * count, not the length of any list held here.
         */
        private int agreeNum;
        private int commentNum;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public int getAgreeNum() {
            return agreeNum;
        }

        public void setAgreeNum(int agreeNum) {
            this.agreeNum = agreeNum;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }
    }

    /**
     * 回答的回复（问答详情页只声明了这个类型的列表）。
     */
    public static class CommentListBean {
    }
}
