package com.minerex.ddzht.community;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.minerex.ddzht.R;
import com.minerex.module.utils.SPUtils;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Test steps: the logged-in state as LoginActivity stores it (user 1, 张三, of the seed), taps, list rows. */
final class Screen {

    private Screen() {
    }

    /** Logged out: SPUtils would otherwise keep reading the previous test's preferences. */
    static void logOut() {
        SPUtils.getInstance(RuntimeEnvironment.getApplication());
    }

    static void logIn() {
        SPUtils.getInstance(RuntimeEnvironment.getApplication());
        SPUtils.put("isLogin", true);
        SPUtils.put("userid", "1");
        SPUtils.put("fullName", "张三");
    }

    /** A tap; ButterKnife takes the next tap only after the main looper has run. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows a list tab shows. */
    static List<?> rows(Fragment tab) {
        RecyclerView list = tab.getView().findViewById(R.id.rv_list);
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }
}
