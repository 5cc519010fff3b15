/*
 * Drives the new-product screens under Robolectric against the HTTP backend that WithBackend
 * starts fresh for each test, checking both what the screens show and what the backend stored.
 * Screens are chained by hand: a tap's started intent builds the next activity, and results go
 * back to the list through receiveResult.
 */
package com.minerex.ddzht.originality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.minerex.ddzht.R;
import com.minerex.ddzht.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

/** New products (list, filter, search, detail, like and collect) and uploading a work. */
public class ProductTest extends WithBackend {

    /**
     * JUnit deletes this folder after each test; its empty files are what the image picker is
     * answered with.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void originalWorksOpenAndAreLikedAndCollected() {
        // Stores user 1 as logged in before any screen starts; without it the like tap is refused
        // with a login toast, as RulesTest shows.
        Ui.login(RuntimeEnvironment.getApplication());
        NewReleaseListActivity list = Robolectric.setupActivity(NewReleaseListActivity.class);
        // The seeded title appearing means the first page has come back from the backend.
        TestBackend.waitFor(() -> Ui.shown(list).contains("袜业联盟标志"));

        // The search bar lives in the list's header, so it is looked up through the RecyclerView.
        Ui.tap(Ui.header(list, R.id.tv_search));
        // This intent is kept so the filter's result can be delivered back against it below.
        Intent toFilter = shadowOf(list).getNextStartedActivity();
        PublicSearchActivity filter = Robolectric.buildActivity(PublicSearchActivity.class, toFilter).setup().get();
        Ui.tap(filter.one_click);
        Ui.pick(1);   // 原创
        Ui.tap(filter.findViewById(R.id.tv_search));
        // Robolectric does not pass a finished activity's result to its caller, so the result code
        // and data are handed over by hand.
        shadowOf(list).receiveResult(toFilter, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // The seeded title vanishing shows the list reloaded with the filter applied.
        TestBackend.waitFor(() -> !Ui.shown(list).contains("袜业联盟标志"));

        // Calls the item handler directly for position 1; the asserts below show it opens product
        // id 1.
        list.onItemClick(null, 1);
        NewReleaseDetailActivity detail = Robolectric.buildActivity(NewReleaseDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        TestBackend.waitFor(() -> detail.tv_title.getText().length() > 0);
        assertEquals("水墨竹纹商务袜", detail.tv_title.getText().toString());
        assertEquals("袜子设计", detail.tv_type.getText().toString());
        assertEquals("原创", detail.tv_source.getText().toString());
        assertEquals("张三", detail.tv_name.getText().toString());
        assertEquals(2, detail.listview.getAdapter().getCount());

        // A live reference into the backend's table, so the like and collect requests change this
        // very object.
        JsonObject product = backend.find("designProducts", "id", "1");
        detail.iv_dianzan.performClick();
        TestBackend.waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        // The like is stored under user id "1", the id Ui.login wrote.
        assertTrue(product.getAsJsonArray("likes").contains(new JsonPrimitive("1")));
        detail.iv_shoucang.performClick();
        TestBackend.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // A second tap undoes the collect, so the collects array ends empty.
        detail.iv_shoucang.performClick();
        TestBackend.waitFor(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, product.getAsJsonArray("collects").size());

        Ui.tap(detail.findViewById(R.id.tv_look));
        assertEquals("1", shadowOf(detail).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void productSearchFindsByTitle() {
        // No login here: searching works for logged-out users too.
        NewReleaseListActivity list = Robolectric.setupActivity(NewReleaseListActivity.class);
        Ui.header(list, R.id.ll_search).performClick();
        ReleaseSearchListActivity search = Robolectric.buildActivity(ReleaseSearchListActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        TestBackend.waitFor(() -> Ui.shown(search).contains("袜业联盟标志"));
        EditText box = Ui.header(search, R.id.et_search);
        box.setText("礼盒");
        // Sends Enter down and up with the box focused, which triggers the search.
        Ui.enter(search, box);
        TestBackend.waitFor(() -> !Ui.shown(search).contains("袜业联盟标志"));
        assertTrue(Ui.shown(search).contains("糖果色童袜礼盒"));
    }

    @Test
    public void uploadedWorkIsStoredWithItsPictures() throws IOException {
        Ui.login(RuntimeEnvironment.getApplication());
        NewReleaseListActivity list = Robolectric.setupActivity(NewReleaseListActivity.class);
        list.iv_add.performClick();
        Intent toAdd = shadowOf(list).getNextStartedActivity();
        PublicNewObjAddActivity add = Robolectric.buildActivity(PublicNewObjAddActivity.class, toAdd).setup().get();
        // The pick indexes become the stored codes: row 0 gives sourceType "0" and row 2 gives
        // categoryType "2".
        Ui.type(add.md_name, "条纹中筒袜");
        Ui.tap(add.md_isyc);
        Ui.pick(0);   // 原创
        Ui.tap(add.md_type);
        Ui.pick(2);   // LOGO设计
        Ui.type(add.md_info, "红白条纹，复古运动风。");
        // Measures and lays out the window so the photo grid has children; otherwise getChildAt(0)
        // has nothing to return.
        Ui.shown(add);
        add.rcv_photo.getChildAt(0).performClick();
        // Two files answer the picker, hence two attaches in the stored record.
        Ui.choose(add, folder.newFile("p1.png"), folder.newFile("p2.png"));
        Ui.tap(add.iv_fengmian);
        Ui.choose(add, folder.newFile("cover.png"));
        Ui.tap(add.tv_submit);
        // The form finishes itself only after the upload succeeds.
        TestBackend.waitFor(add::isFinishing);
        assertEquals("作品发布成功", ShadowToast.getTextOfLatestToast());

        // The record at index 3 follows the seeded ones, since insert appends to the table.
        JsonObject stored = backend.table("designProducts").get(3).getAsJsonObject();
        assertEquals("条纹中筒袜", stored.get("productTitle").getAsString());
        assertEquals("2", stored.get("categoryType").getAsString());
        assertEquals("0", stored.get("sourceType").getAsString());
        assertEquals("1", stored.get("userId").getAsString());
        assertEquals("/userfiles/3/cover.png", stored.get("coverPicPath").getAsString());
        assertEquals(2, stored.getAsJsonArray("attaches").size());

        // The list reloads on this result, so the new title must show up.
        shadowOf(list).receiveResult(toAdd, shadowOf(add).getResultCode(), null);
        TestBackend.waitFor(() -> Ui.shown(list).contains("条纹中筒袜"));
    }
}
