/*
 * Describes one grid column entry: its display text, three icon resource ids, sort order,
 * selection flag, badge count and an optional launch target. A screen fills an entry through the
 * constructors or setters and later calls startActivity, which opens intentClass and passes the
 * stored Bundle as an extra under BUNDLE_NAME. Nothing in the class enforces ordering or
 * uniqueness; order, type and the check flag are plain values the caller reads and writes.
 */
package com.minerex.ddzht.entity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

/**
 * 功能：GridView栏目实体类
 */
public class ColumnViewEntity implements Serializable {

    /**
     * Key under which startActivity puts the Bundle; the receiving Activity must read its extra
     * with this same key.
     */
    public static final String BUNDLE_NAME = "bundler";
    /**
     * Values intended for the type field; setType accepts any int, so these are not checked.
     */
    public static final int COLUMN_TYPE_DAY_WORK = 1;
    public static final int COLUMN_TYPE_WORK_MANAGER = 2;//工作管理
    private String name;//名称
    private String id;//id
    private String introduce;//描述
    /**
     * Stored as a primitive int while getImage and setImage use Integer: setting null, or passing
     * null to the four-argument constructor, throws NullPointerException on unboxing.
     */
    private int image;//栏目图标
    private int whiteImage;//白底黑色图标
    private int blueImage;//蓝色底
    private int order;//排序
    private boolean isCheck;//是否点中
    private int bageCount;//BageNumber 消息数
    private String appMemoryCount;//app更新

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    private String fullName;//全称

    public ColumnViewEntity() {
    }

    public ColumnViewEntity(String name) {
        this.name = name;
    }

    public ColumnViewEntity(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Optional; it is attached to the Intent only when not null.
     */
    private Bundle bundle;//ActivityForBundle
    private int type;

    public ColumnViewEntity(String name, Class<?> intentClass, Integer image, int order) {
        this.name = name;
        this.intentClass = intentClass;
        this.image = image;
        this.order = order;
    }

    public ColumnViewEntity(int image, String name, Class<?> intentClass) {
        this.image = image;
        this.name = name;
        this.intentClass = intentClass;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getBageCount() {
        return bageCount;
    }

    public String getAppMemoryCount() {
        return appMemoryCount;
    }

    public void setAppMemoryCount(String appMemoryCount) {
        this.appMemoryCount = appMemoryCount;
    }

    public void setBageCount(int bageCount) {
        this.bageCount = bageCount;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    private Class<?> intentClass;//ActivityForClass

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Class<?> getIntentClass() {
        return intentClass;
    }

    public void setIntentClass(Class<?> intentClass) {
        this.intentClass = intentClass;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public Integer getImage() {
        return image;
    }

    public void setImage(Integer image) {
        this.image = image;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public Integer getWhiteImage() {
        return whiteImage;
    }

    public void setWhiteImage(Integer integer) {
        whiteImage = integer;
    }

    public Integer getBlueImage() {
        return blueImage;
    }

    public void setBlueImage(Integer integer) {
        this.blueImage = integer;
    }

    /**
     * Does nothing when intentClass is null. A requestCode of 0 launches with startActivity, so no
     * result comes back; any other value goes through startActivityForResult, e.g. 5 delivers the
     * result to activity.onActivityResult with requestCode 5.
     */
    public void startActivity(Activity activity, int requestCode) {

        if (intentClass == null) {
            return;
        }
        Intent intent = new Intent(activity, intentClass);
        if (bundle != null) {
            intent.putExtra(BUNDLE_NAME, bundle);
        }
        if (requestCode == 0) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

}
