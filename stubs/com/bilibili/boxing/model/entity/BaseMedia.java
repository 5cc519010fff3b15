// Replaces the Boxing image picker (com.bilibili.boxing, com.bilibili.boxing_impl). Written for
// this project from its callers, because the package registry does not serve the library.
package com.bilibili.boxing.model.entity;

import java.io.Serializable;

/** One picked file. */
public class BaseMedia implements Serializable {
    private final String path;

    public BaseMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
