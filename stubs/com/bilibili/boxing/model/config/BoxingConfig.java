// Replaces the Boxing image picker (com.bilibili.boxing, com.bilibili.boxing_impl). Written for
// this project from its callers, because the package registry does not serve the library.
package com.bilibili.boxing.model.config;

import java.io.Serializable;

/** What the picker lets the user choose: one image, or up to maxCount images. */
public class BoxingConfig implements Serializable {

    public enum Mode {
        SINGLE_IMG, MULTI_IMG
    }

    private final Mode mode;
    private int maxCount = 9;

    public BoxingConfig(Mode mode) {
        this.mode = mode;
    }

    public BoxingConfig withMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public Mode getMode() {
        return mode;
    }

    public int getMaxCount() {
        return mode == Mode.SINGLE_IMG ? 1 : maxCount;
    }
}
