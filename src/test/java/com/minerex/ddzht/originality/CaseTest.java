/*
 * Drives the design-case screens against the backend set up by WithBackend: the list, the type
 * filter feeding its result back into the list, the detail, the title search, and uploading a new
 * case. Each screen is built with Robolectric from the Intent its predecessor recorded, so control
 * passes from one activity to the next by hand. Screens load asynchronously, so each check waits
 * on TestBackend.waitFor before asserting. The upload test also reads the backend's designCases
 * and files tables to check what the screens sent.
 */
package com.minerex.ddzht.originality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.minerex.ddzht.R;
import com.minerex.ddzht.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Design cases (list, filter, search, detail) and uploading one with its pictures. */
public class CaseTest extends WithBackend {

    /**
     * Gives each test its own directory for the files image() writes; JUnit removes it when the
     * test ends.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void casesFilterByTypeAndOpenWithTheirPictures() {
        Ui.login(RuntimeEnvironment.getApplication());
        LookCaseListActivity list = Robolectric.setupActivity(LookCaseListActivity.class);
        // The list fills asynchronously, so nothing is asserted until this first title has
        // appeared.
        TestBackend.waitFor(() -> Ui.shown(list).contains("青花瓷纹样女袜"));

        Ui.tap(Ui.header(list, R.id.tv_search));
        // The filter screen is not run automatically: its Intent is taken from the list and built
        // by hand, so its result can later be handed back with receiveResult.
        Intent toFilter = shadowOf(list).getNextStartedActivity();
        // a type picked and reset again filters nothing
        CaseSearchActivity reset = Robolectric.buildActivity(CaseSearchActivity.class, toFilter).setup().get();
        Ui.tap(reset.one_click);
        Ui.pick(1);
        Ui.tap(reset.findViewById(R.id.tv_reset));
        Ui.tap(reset.findViewById(R.id.tv_search));
        // Picking index 1 and then resetting sends caseType "0", not the picked type.
        assertEquals("0", shadowOf(reset).getResultIntent().getStringExtra("caseType"));
        // A fresh instance built from the same Intent, so nothing from the reset screen carries
        // over into this pick.
        CaseSearchActivity filter = Robolectric.buildActivity(CaseSearchActivity.class, toFilter).setup().get();
        Ui.tap(filter.one_click);
        Ui.pick(1);
        Ui.tap(filter.findViewById(R.id.tv_search));
        // Returns the filter's result code and Intent to the list as if it had come back from the
        // started activity; the list reloads with the chosen type.
        shadowOf(list).receiveResult(toFilter, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // Waits for the unfiltered row to disappear, so the next assertion sees the reloaded list
        // and not the old one.
        TestBackend.waitFor(() -> !Ui.shown(list).contains("青花瓷纹样女袜"));
        assertTrue(Ui.shown(list).contains("江南水乡提花船袜"));

        list.onItemClick(null, 0);
        LookCaseDetailActivity detail = Robolectric.buildActivity(LookCaseDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        TestBackend.waitFor(() -> detail.tv_title.getText().length() > 0);
        assertEquals("江南水乡提花船袜", detail.tv_title.getText().toString());
        assertEquals("袜子设计", detail.tv_source.getText().toString());
        assertEquals("张三", detail.tv_name.getText().toString());
        assertEquals("浙江 诸暨", detail.tv_address.getText().toString());
        // Two adapter rows, one for each picture the case has.
        assertEquals(2, detail.listview.getAdapter().getCount());
        // 找他设计 from the case
        Ui.tap(detail.findViewById(R.id.tv_look));
        Intent commission = shadowOf(detail).getNextStartedActivity();
        assertEquals(FindDesignerAddActivity.class.getName(), commission.getComponent().getClassName());
        // The case's designer id reaches the commission screen as the String extra "id".
        assertEquals("1", commission.getStringExtra("id"));

        // a case the server does not have: 找他设计 does nothing
        LookCaseDetailActivity missing = Robolectric.buildActivity(LookCaseDetailActivity.class,
                new Intent().putExtra("id", 999)).setup().get();
        Ui.tap(missing.findViewById(R.id.tv_look));
        // No activity was started, so the shadow has no Intent to return.
        assertNull(shadowOf(missing).getNextStartedActivity());
    }

    @Test
    public void caseSearchFindsByTitle() {
        // as the originality home's search starts it for 看案例
        Intent intent = new Intent().putExtra("caseTitle", "礼盒").putExtra("isVisble", false);
        LookCaseSearchActivity search = Robolectric.buildActivity(LookCaseSearchActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> Ui.shown(search).contains("童袜礼盒包装"));
        assertFalse(Ui.shown(search).contains("江南水乡提花船袜"));
        // a load-more past the last page keeps the rows; a new term then replaces them
        search.onLoadMoreRequested();
        // Loading past the last page shows the "暂无数据" toast.
        TestBackend.waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Ui.shown(search).contains("童袜礼盒包装"));
        android.widget.EditText box = Ui.header(search, R.id.et_search);
        box.setText("船袜");
        Ui.enter(search, box);
        TestBackend.waitFor(() -> Ui.shown(search).contains("江南水乡提花船袜"));
        // The new term replaces the earlier rows instead of appending to them.
        assertFalse(Ui.shown(search).contains("童袜礼盒包装"));
    }

    @Test
    public void uploadedCaseKeepsItsPicturesAndCover() throws IOException {
        Ui.login(RuntimeEnvironment.getApplication());
        LookCaseListActivity list = Robolectric.setupActivity(LookCaseListActivity.class);
        // After login, the list shows its add button.
        assertEquals(View.VISIBLE, list.iv_add.getVisibility());
        list.iv_add.performClick();
        Intent toAdd = shadowOf(list).getNextStartedActivity();
        LookCaseAddActivity add = Robolectric.buildActivity(LookCaseAddActivity.class, toAdd).setup().get();
        // The tap is retried on every poll, because the type picker opens only once the types have
        // loaded.
        TestBackend.waitFor(() -> {
            Ui.tap(add.md_allx);
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        // Index 0 is stored as typeId 1.
        Ui.pick(0);
        Ui.type(add.md_title, "运动袜撞色方案");
        Ui.type(add.md_info, "三组撞色方案，适合跑步袜。");
        Ui.shown(add);
        add.rcv_photo.getChildAt(0).performClick();   // the strip's "add" cell
        // Files of 3 and 5 bytes. Each upload gets the next number in its path, so a.png becomes
        // /userfiles/1 and b.png /userfiles/2, the cover /userfiles/3, and pictures are joined
        // with a trailing comma.
        Ui.choose(add, image("a.png", 3), image("b.png", 5));
        Ui.tap(add.iv_fengmian);
        Ui.choose(add, image("cover.png", 7));
        Ui.tap(add.tv_submit);
        TestBackend.waitFor(add::isFinishing);
        assertEquals("案列发布完毕", ShadowToast.getTextOfLatestToast());

        // Index 4 holds the new case.
        JsonObject stored = backend.table("designCases").get(4).getAsJsonObject();
        assertEquals("运动袜撞色方案", stored.get("caseTitle").getAsString());
        assertEquals(1, stored.get("designerId").getAsInt());
        assertEquals(1, stored.get("typeId").getAsInt());
        assertEquals("/userfiles/1/a.png,/userfiles/2/b.png,", stored.get("pictures").getAsString());
        assertEquals("/userfiles/3/cover.png", stored.get("coverPicPath").getAsString());
        JsonArray files = backend.table("files");
        // Entry 1 is b.png, the second upload, and its stored size matches the 5 bytes written.
        assertEquals(5, files.get(1).getAsJsonObject().get("size").getAsInt());

        // The add screen's result code alone, with no data, makes the list reload and show the new
        // title.
        shadowOf(list).receiveResult(toAdd, shadowOf(add).getResultCode(), null);
        TestBackend.waitFor(() -> Ui.shown(list).contains("运动袜撞色方案"));
    }

    /**
     * Writes size zero bytes, so the file's length is the number the backend records as its size.
     */
    private File image(String name, int size) throws IOException {
        File f = folder.newFile(name);
        Files.write(f.toPath(), new byte[size]);
        return f;
    }
}
