/*
 * Holds one entry of a photo selection: a type plus either an int btnPath or an imagePath with an
 * optional uploadpath. Each constructor sets only its own fields and leaves the rest at 0 or null,
 * so readers should pick fields by how the entry was built.
 */
package com.minerex.ddzht.entity;

public class SelectPhotoBean {
    public int type;

    public int btnPath;
    public String imagePath;
    public String uploadpath;  //上传成功后的图片路径

    public SelectPhotoBean(int type, int btnPath) {
        this.type = type;
        this.btnPath = btnPath;
    }

    public SelectPhotoBean(int type, String imagePath) {
        this.type = type;
        this.imagePath = imagePath;
    }

    public SelectPhotoBean(int type, String imagePath, String uploadpath) {
        this.type = type;
        this.imagePath = imagePath;
        this.uploadpath = uploadpath;
    }

    public SelectPhotoBean() {
    }
}
