/*
 * Holds one page of forum questions as a list of ListBean records, and the list is null until set.
 * Each ListBean implements Serializable, so a single question can be sent on its own, but the
 * outer BBSListEntity does not, so the whole page cannot. Counts are primitive ints that read 0
 * when missing, and id is a long.
 */
package com.minerex.ddzht.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 论坛问题列表。条目经 Intent 传给问答详情页。
 */
public class BBSListEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        /**
         * A long, so ids beyond the int range are held without loss; it reads 0 until set.
         */
        private long id;
        private String title;
        private String content;
        private String userName;
        private String createDate;
        /**
         * answerNum and viewerNum are stored counts shown as given; nothing here recomputes them.
         */
        private int answerNum;
        private int viewerNum;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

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

        public int getAnswerNum() {
            return answerNum;
        }

        public void setAnswerNum(int answerNum) {
            this.answerNum = answerNum;
        }

        public int getViewerNum() {
            return viewerNum;
        }

        public void setViewerNum(int viewerNum) {
            this.viewerNum = viewerNum;
        }
    }
}
