/*
 * Holds one headline's detail as two sibling beans: NewsBean with category, title and content, and
 * AuthorBean with the publisher's name and creation time. The creation time sits on the author
 * bean rather than on the news bean, so a caller showing the headline's time reads it through
 * getAuthor(). Either bean may be null until set.
 */
package com.minerex.ddzht.entity;

/**
 * 头条详情：头条本身（分类、标题、正文）和发布人。
 */
public class HeadLineDetailEntity {

    private NewsBean news;
    private AuthorBean author;

    public NewsBean getNews() {
        return news;
    }

    public void setNews(NewsBean news) {
        this.news = news;
    }

    public AuthorBean getAuthor() {
        return author;
    }

    public void setAuthor(AuthorBean author) {
        this.author = author;
    }

    public static class NewsBean {
        private String classification;
        private String title;
        /**
         * Body text kept exactly as set; nothing strips or escapes markup.
         */
        private String content;

        public String getClassification() {
            return classification;
        }

        public void setClassification(String classification) {
            this.classification = classification;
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
    }

    public static class AuthorBean {
        private String userName;
        private String createTime;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
