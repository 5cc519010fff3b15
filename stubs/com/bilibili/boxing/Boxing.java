// Replaces the Boxing image picker (com.bilibili.boxing, com.bilibili.boxing_impl). Written for
// this project from its callers, because the package registry does not serve the library.
package com.bilibili.boxing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;

import java.util.ArrayList;

/**
 * Starts the picker: Boxing.of(config).withIntent(context, PickerActivity.class).start(activity,
 * requestCode). The picker gets the config under EXTRA_CONFIG and returns the chosen file paths
 * as a string list under EXTRA_RESULT, which getResult turns into media.
 */
public class Boxing {
    public static final String EXTRA_CONFIG = "com.bilibili.boxing.config";
    public static final String EXTRA_RESULT = "com.bilibili.boxing.result";

    private final BoxingConfig config;
    private Intent intent;

    private Boxing(BoxingConfig config) {
        this.config = config;
    }

    public static Boxing of(BoxingConfig config) {
        return new Boxing(config);
    }

    public Boxing withIntent(Context context, Class<?> pickerClass) {
        intent = new Intent(context, pickerClass);
        intent.putExtra(EXTRA_CONFIG, config);
        return this;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    /** The picked media in the order chosen; empty when the Intent carries none. */
    public static ArrayList<BaseMedia> getResult(Intent data) {
        ArrayList<BaseMedia> medias = new ArrayList<>();
        ArrayList<String> paths = data == null ? null : data.getStringArrayListExtra(EXTRA_RESULT);
        if (paths != null) {
            for (String path : paths) {
                medias.add(new BaseMedia(path));
            }
        }
        return medias;
    }
}
