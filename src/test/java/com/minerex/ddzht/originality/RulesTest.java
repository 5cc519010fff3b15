/*
 * Checks the refusals the originality screens make: client-side form checks that stop before any
 * request, login gates that act without contacting the server, and a server refusal shown verbatim
 * as a toast. Each test also confirms that the backend table sizes stay at their seeded counts.
 */
package com.minerex.ddzht.originality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.minerex.ddzht.R;
import com.minerex.ddzht.TestBackend;
import com.minerex.module.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** The rules the originality screens rest on: form checks, login, the server's refusals. */
public class RulesTest extends WithBackend {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void demandFormStopsAtTheFirstMissingFieldAndSendsNothing() {
        Ui.login(RuntimeEnvironment.getApplication());
        DemandAddActivity add = Robolectric.setupActivity(DemandAddActivity.class);
        // Submitting an empty form stops at the first check, the demand type.
        Ui.tap(add.tv_submit);
        assertEquals("请选择需求类型", ShadowToast.getTextOfLatestToast());

        // The tap is repeated until a dialog is shown, so the test does not depend on when the
        // type choices become available.
        TestBackend.waitFor(() -> {
            Ui.tap(add.md_type);
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        Ui.pick(0);
        Ui.type(add.md_title, "船袜花型");
        Ui.type(add.md_describe, "两款夏季船袜花型。");
        Ui.tap(add.md_bmjzsj);
        // Confirms the deadline dialog with whatever date it preselects.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // 进行条件限制 is preset: one of the conditions must be ticked
        Ui.tap(add.tv_submit);
        assertEquals("请至少选择一个条件限制", ShadowToast.getTextOfLatestToast());
        // Runs queued main-looper work first, so a finish or request that the submit scheduled
        // would already have happened.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(add.isFinishing());
        // Still three demands, the seeded count: nothing was sent.
        assertEquals(3, backend.table("designDemands").size());
    }

    @Test
    public void loggedOutUsersOnlyBrowse() {
        // SPUtils is initialised before put, the same order Ui.login uses.
        SPUtils.getInstance(RuntimeEnvironment.getApplication());
        SPUtils.put("isLogin", false);
        FindDemandListActivity demands = Robolectric.setupActivity(FindDemandListActivity.class);
        assertEquals(View.GONE, demands.iv_add_xuqiu.getVisibility());

        FindDesignerDetailActivity designer = Robolectric.buildActivity(FindDesignerDetailActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        Ui.tap(designer.findViewById(R.id.tv_find));
        assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
        // The refusal starts no screen.
        assertNull(shadowOf(designer).getNextStartedActivity());

        NewReleaseDetailActivity product = Robolectric.buildActivity(NewReleaseDetailActivity.class,
                new Intent().putExtra("id", "2")).setup().get();
        product.iv_dianzan.performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // The one seeded like remains; the refused tap added none.
        assertEquals(1, backend.find("designProducts", "id", "2").getAsJsonArray("likes").size());
    }

    @Test
    public void caseFromAUserWhoIsNoDesignerIsRefusedWithTheServersMessage() throws IOException {
        Ui.login(RuntimeEnvironment.getApplication());
        // Overrides the user id after login, so the request comes from user 9, whom the server
        // refuses as a non-designer.
        SPUtils.put("userid", "9");
        LookCaseAddActivity add = Robolectric.setupActivity(LookCaseAddActivity.class);
        TestBackend.waitFor(() -> {
            Ui.tap(add.md_allx);
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        Ui.pick(1);
        Ui.type(add.md_title, "礼盒插画");
        Ui.type(add.md_info, "礼盒正面插画。");
        // Lays out the form so the photo grid has a first cell to tap.
        Ui.shown(add);
        add.rcv_photo.getChildAt(0).performClick();
        Ui.choose(add, folder.newFile("a.png"));
        Ui.tap(add.iv_fengmian);
        Ui.choose(add, folder.newFile("cover.png"));
        Ui.tap(add.tv_submit);
        TestBackend.waitFor(() -> "您还不是设计师，不能上传案例".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
        // The table keeps its four seeded cases.
        assertEquals(4, backend.table("designCases").size());
    }
}
