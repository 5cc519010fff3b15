/*
 * Maps a mode number to a Boxing picker config. Only 0 gives single-image mode; any other value,
 * for example 2 or -1, gives multi-select capped at nine images.
 */
package com.minerex.module.utils.box;

import com.bilibili.boxing.model.config.BoxingConfig;

/**
 * 图片选择（Boxing）的配置。
 * mode 0: 单选，一次选一张图片（头像、封面等）；
 * 其他值（调用方用 1）: 多选，最多 MAX_COUNT 张（图集）。
 */
public class BoxingConfigUtils {
    /** 多选时最多可选的张数 */
    private static final int MAX_COUNT = 9;

    public static BoxingConfig getConfig(int mode) {
        if (mode == 0) {
            return new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG);
        }
        return new BoxingConfig(BoxingConfig.Mode.MULTI_IMG).withMaxCount(MAX_COUNT);
    }
}
