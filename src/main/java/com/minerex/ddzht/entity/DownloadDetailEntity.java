/*
 * Holds the detail of one downloadable file as a single nested object. The outer class only wraps
 * SicUploadFileBean, which carries the file's name and storage path, its type name, the uploader's
 * name and avatar, a download count and a description. Every member is a plain field with a getter
 * and setter, so nothing is checked or derived here.
 */
package com.minerex.ddzht.entity;

/**
 * 资料下载详情：上传的文件及其上传人。
 */
public class DownloadDetailEntity {

    /**
     * Null until setSicUploadFile runs, and the setter also accepts null, so callers reading any
     * file field must check this object first.
     */
    private SicUploadFileBean sicUploadFile;

    public SicUploadFileBean getSicUploadFile() {
        return sicUploadFile;
    }

    public void setSicUploadFile(SicUploadFileBean sicUploadFile) {
        this.sicUploadFile = sicUploadFile;
    }

    /**
     * Mutable holder with no logic. Its String fields start as null and downloadNum starts at 0
     * until they are set.
     */
    public static class SicUploadFileBean {
        /** 文件名（带后缀），下载后按这个名字保存 */
        private String fileName;
        /** 服务器上的存放路径，拼在下载地址后面 */
        private String filePath;
        private String fileTypeName;
        private String userName;
        private String avatar;
        /**
         * Plain int, so a count that was never set reads as 0, not null.
         */
        private int downloadNum;
        private String describe;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getFileTypeName() {
            return fileTypeName;
        }

        public void setFileTypeName(String fileTypeName) {
            this.fileTypeName = fileTypeName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getDownloadNum() {
            return downloadNum;
        }

        public void setDownloadNum(int downloadNum) {
            this.downloadNum = downloadNum;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }
    }
}
