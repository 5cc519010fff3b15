/*
 * Robolectric tests that drive the industry-chain publish, list and search screens against the
 * test backend. They check the guards those screens apply: a field check before any request, a
 * publish limit that the server enforces, and what a logged-out user may do. Before each test the
 * backend starts and settings are reset. After each test the HTTP origin property is cleared and
 * the backend is stopped.
 */
package com.minerex.ddzht.industrychain;

import static com.minerex.ddzht.industrychain.Ui.click;
import static com.minerex.ddzht.industrychain.Ui.confirm;
import static com.minerex.ddzht.industrychain.Ui.start;
import static com.minerex.ddzht.industrychain.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.minerex.ddzht.R;
import com.minerex.ddzht.TestBackend;
import com.minerex.ddzht.cylyzx.NewCYLSearchActivity;
import com.minerex.ddzht.cylyzx.ShareAddKcActivity;
import com.minerex.ddzht.cylyzx.ShareAddqianActivity;
import com.minerex.ddzht.cylyzx.ShareListActivity;
import com.minerex.module.utils.network.http.HttpManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** The rules the publish and filter screens rest on, and the ids the code names by number. */
@RunWith(RobolectricTestRunner.class)
public class IndustryChainRulesTest {

    private Backend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start();
        // Settings are bound to the new application with nothing stored, so a test that never
        // calls login runs logged out.
        Ui.freshSettings();
    }

    @After
    public void tearDown() {
        // System properties live for the whole JVM, so an origin set in one test would otherwise
        // redirect the requests of the next.
        System.clearProperty(HttpManager.ORIGIN_PROPERTY);
        backend.stop();
    }

    @Test
    public void anEmptyTitleStopsThePublishBeforeAnythingIsSent() {
        Ui.login("1", "张三", "13800000001");
        ShareAddqianActivity form = start(ShareAddqianActivity.class, new Intent().putExtra("type", 4));
        // Only the quantity is filled, and the title stays blank.
        type(form, R.id.md_sl, "5");
        click(form, R.id.tv_submit);
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        // No confirmation box appeared and the table still holds its 15 seeded rows, so the title
        // check runs before the confirm step and before any request.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(15, backend.table("cylShared").size());
    }

    @Test
    public void aUsedUpPublishCountShowsTheServersMessageAndStoresNothing() {
        // User 2 is the account whose publish count the backend reports as used up; the form
        // itself is filled validly.
        Ui.login("2", "李四", "13800000002");
        ShareAddKcActivity form = start(ShareAddKcActivity.class, new Intent().putExtra("type", 5));
        type(form, R.id.md_title, "尾货清仓");
        type(form, R.id.md_sl, "500");
        click(form, R.id.tv_submit);
        confirm();
        // The refusal arrives in the server's reply, so the test polls until that toast text
        // shows.
        TestBackend.waitFor(() -> "您的供求发布次数已用完，请开通会员".equals(ShadowToast.getTextOfLatestToast()));
        // The form stays open and no row is added.
        assertFalse(form.isFinishing());
        assertEquals(15, backend.table("cylShared").size());
    }

    @Test
    public void loggedOutUsersCanBrowseButNeitherPublishNorPickALanguage() {
        // Without a login the list still loads its 2 rows, but the add button is hidden.
        ShareListActivity list = start(ShareListActivity.class, new Intent().putExtra("type", 0));
        TestBackend.waitFor(() -> list.data.size() == 2);
        assertEquals(View.GONE, list.findViewById(R.id.iv_add).getVisibility());

        NewCYLSearchActivity search = start(NewCYLSearchActivity.class, new Intent().putExtra("type", 12));
        // Tapping the language field while logged out gives only the login prompt toast.
        click(search, R.id.tv_language_value);
        assertEquals("请先登录再查询", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void idsNamedByNumberInShareAddKeepTheirValues() {
        // Pins generated resource ids to fixed integers because the share-add code refers to these
        // views by numeric value; if regenerated resources shift an id, this test fails.
        assertEquals(2131297595, R.id.tv_submit);
        assertEquals(2131296869, R.id.md_kssj);
        assertEquals(2131296865, R.id.md_jssj);
        assertEquals(2131296868, R.id.md_jx);
        assertEquals(2131296850, R.id.md_ccrq);
        assertEquals(2131296851, R.id.md_cdlx);
        assertEquals(2131296876, R.id.md_mmlx);
        assertEquals(2131296860, R.id.md_gxlx);
    }
}
