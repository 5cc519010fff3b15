package com.minerex.ddzht.mall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bilibili.boxing.Boxing;
import com.minerex.ddzht.bean.OrderDetailBean;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.SPUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Scanner;

import backend.Backend;

/** Test helpers for the mall screens. */
final class Mall {

    private Mall() {
    }

    /** Logged in as the seed's user 1, the way LoginActivity stores it. */
    static void login() {
        SPUtils.getInstance(RuntimeEnvironment.getApplication());
        SPUtils.put("isLogin", true);
        SPUtils.put("userid", "1");
        SPUtils.put("fullName", "张三");
    }

    static void click(Activity activity, int id) {
        idle();
        activity.findViewById(id).performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The list row at the position, laid out. */
    static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the toolbar's menu item (menu_edit), as its OnMenuItemClickListener gets it. */
    static void menu(Activity activity) {
        idle();
        ((android.support.v7.widget.Toolbar) activity.findViewById(com.minerex.ddzht.R.id.toolbar)).getMenu()
                .performIdentifierAction(com.minerex.ddzht.R.id.menu_edit, 0);
        idle();
    }

    /** Taps "确定" in the app's MyDialog. */
    static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(com.minerex.ddzht.R.id.dialog_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether any view of the window (HUD included) shows the text. */
    static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static boolean find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (find(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A picture picked in the image picker: the result the picker returns for the request. */
    static void pickPicture(Activity activity, String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        java.nio.file.Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        Intent picker = shadowOf(activity).getNextStartedActivity();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getPath());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(Boxing.EXTRA_RESULT, paths));
    }

    /** The order as the order page gets it from the stand-in (what it passes on as "bean"). */
    static OrderDetailBean order(Backend backend, String id) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(backend.origin() + "/app/business/buyermanage/detail/" + id + ",0").openConnection();
        try (InputStream in = conn.getInputStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A")) {
            String data = com.alibaba.fastjson.JSON.parseObject(s.next()).getString("data");
            return JsonBinder.paseJsonToObj(data, OrderDetailBean.class);
        }
    }
}
