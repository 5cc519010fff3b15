/*
 * Robolectric tests that publish each kind of shared-resource notice end to end. A list screen's
 * add button starts a form for result, and the form is filled through the Ui helpers, submitted
 * and confirmed. The row the backend stored is then read back and checked field by field. Some
 * tests feed the form's result back to the list and wait for it to reload with the new notice on
 * top. Every test runs as logged-in user 1 with a new backend, and the HTTP origin property is
 * cleared afterwards.
 */
package com.minerex.ddzht.industrychain;

import static com.minerex.ddzht.industrychain.Ui.click;
import static com.minerex.ddzht.industrychain.Ui.confirm;
import static com.minerex.ddzht.industrychain.Ui.nextForResult;
import static com.minerex.ddzht.industrychain.Ui.pick;
import static com.minerex.ddzht.industrychain.Ui.result;
import static com.minerex.ddzht.industrychain.Ui.start;
import static com.minerex.ddzht.industrychain.Ui.text;
import static com.minerex.ddzht.industrychain.Ui.titles;
import static com.minerex.ddzht.industrychain.Ui.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.bilibili.boxing.Boxing;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.minerex.ddzht.R;
import com.minerex.ddzht.TestBackend;
import com.minerex.ddzht.cylyzx.KcMSelectListActivity;
import com.minerex.ddzht.cylyzx.NewShareAddActivity;
import com.minerex.ddzht.cylyzx.NewShareListActivity;
import com.minerex.ddzht.cylyzx.ShareAddKcActivity;
import com.minerex.ddzht.cylyzx.ShareAddSbmmActivity;
import com.minerex.ddzht.cylyzx.ShareAddqianActivity;
import com.minerex.ddzht.cylyzx.ShareListActivity;
import com.minerex.module.utils.network.http.HttpManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;

import backend.Backend;

/** Publishing shared-resource notices, logged in as 张三 (user 1). */
@RunWith(RobolectricTestRunner.class)
public class SharePublishTest {

    private Backend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start();
        Ui.freshSettings();
        // The forms below prefill the contact name and phone from this login, as the title and
        // phone assertions show.
        Ui.login("1", "张三", "13800000001");
    }

    @After
    public void tearDown() {
        System.clearProperty(HttpManager.ORIGIN_PROPERTY);
        backend.stop();
    }

    @Test
    public void publishesAFactoryWithItsProcessAndAPicture() throws Exception {
        ShareListActivity list = start(ShareListActivity.class, new Intent().putExtra("type", 0));
        // Waiting for the 2 seeded rows makes sure the list has loaded before add is tapped, and
        // the later count of 3 rests on it.
        TestBackend.waitFor(() -> list.data.size() == 2);
        click(list, R.id.iv_add);
        // forResult takes the intent the list started and clears the record. The form is built
        // from exactly that intent, and the same object later routes the form's result back to the
        // list.
        ShadowActivity.IntentForResult add = Ui.forResult(list);
        ShareAddqianActivity form = start(ShareAddqianActivity.class, add.intent);
        assertEquals("发布共享工厂", text(form, R.id.toolbar_title));
        assertEquals("13800000001", text(form, R.id.md_lxdh));
        // The form makes a request when it opens; the process pickers are used only after its
        // loading indicator is gone.
        TestBackend.waitFor(() -> !form.isShowLoadingUtil());

        // 工序三级：编织 › 单针 › 60N，选完成为一行
        click(form, R.id.tv_step_one);
        pick(0);
        // Each deeper level becomes visible only after the level above is picked, and not
        // synchronously, hence the wait before tapping it.
        TestBackend.waitFor(() -> form.findViewById(R.id.tv_step_two).getVisibility() == View.VISIBLE);
        click(form, R.id.tv_step_two);
        pick(0);
        TestBackend.waitFor(() -> form.findViewById(R.id.tv_step_three).getVisibility() == View.VISIBLE);
        click(form, R.id.tv_step_three);
        pick(0);
        RecyclerView steps = form.findViewById(R.id.rcv_data);
        // Picking all three levels yields one process row, not three.
        assertEquals(1, steps.getAdapter().getItemCount());

        // The picture holds arbitrary bytes; only byte equality with the stored copy is checked.
        File picture = File.createTempFile("workshop", ".png");
        Files.write(picture.toPath(), "PNG-workshop".getBytes(StandardCharsets.UTF_8));
        choosePicture(form, picture);

        type(form, R.id.md_title, "72N双针车间承接加工");
        type(form, R.id.md_addr, "诸暨市大唐镇光明路8号");
        click(form, R.id.tv_submit);
        confirm();
        // Success finishes the form with result code 100, which is handed to the list below.
        TestBackend.waitFor(form::isFinishing);
        assertEquals(100, shadowOf(form).getResultCode());

        JsonObject saved = last();
        assertEquals("10", saved.get("supplyType").getAsString());
        // typeData joins the three picked names. technology joins their codes, each of which
        // extends its parent's code by two digits: GX10, GX1010, GX101010.
        assertEquals("编织,单针,60N", saved.get("typeData").getAsString());
        assertEquals("GX10,GX1010,GX101010", saved.get("technology").getAsString());
        assertEquals("张三", saved.get("contacts").getAsString());
        // The first upload row gives the server-side path. The files table maps that path to the
        // copy on disk, whose bytes must equal the temp file. The notice's img keeps only the file
        // name of that path.
        String stored = backend.table("uploads").get(0).getAsJsonObject().get("path").getAsString();
        String file = backend.find("files", "path", stored).get("file").getAsString();
        assertArrayEquals(Files.readAllBytes(picture.toPath()), Files.readAllBytes(Paths.get(file)));
        assertEquals(Paths.get(stored).getFileName().toString(), saved.get("img").getAsString());
        // After the publish, the quota row for user 1 shows 19 left.
        assertEquals(19, backend.find("cylPublishQuota", "userId", "1").get("surplus").getAsInt());

        // Passes code 100 and the form's result intent to the list, which reloads to 3 rows with
        // the new title first.
        result(list, add, form);
        TestBackend.waitFor(() -> list.data.size() == 3);
        assertEquals("72N双针车间承接加工", titles(list.findViewById(R.id.rv_list)).get(0));
    }

    @Test
    public void publishesStockWithProductsPickedFromTheList() {
        ShareListActivity list = start(ShareListActivity.class, new Intent().putExtra("type", 5));
        click(list, R.id.iv_add);
        ShareAddKcActivity form = start(ShareAddKcActivity.class, Ui.forResult(list).intent);
        // The product row opens a multi-select picker for result; the test builds that picker
        // itself and returns its result by hand.
        click(form, R.id.md_cphf);
        ShadowActivity.IntentForResult picker = Ui.forResult(form);
        KcMSelectListActivity products = start(KcMSelectListActivity.class, picker.intent);
        TestBackend.waitFor(() -> products.data.size() == 4);
        // Entries 0 and 2 of the 4 products are chosen. The form row shows their names joined by
        // ';', while the stored product field joins their codes with ','.
        products.onItemClick(null, 0);
        products.onItemClick(null, 2);
        // The picker's result is handed back only after the 完成 menu action.
        done(products);
        result(form, picker, products);
        assertEquals("船袜;长筒袜", text(form, R.id.md_cphf));

        type(form, R.id.md_title, "长筒袜库存清仓");
        type(form, R.id.md_sl, "12000");
        type(form, R.id.md_je, "1.5");
        click(form, R.id.tv_submit);
        confirm();
        TestBackend.waitFor(form::isFinishing);
        assertEquals("发布共享库存成功!", ShadowToast.getTextOfLatestToast());
        JsonObject saved = last();
        assertEquals("2", saved.get("supplyType").getAsString());
        assertEquals("CP01,CP03", saved.get("product").getAsString());
        // sum is quantity times unit price: 12000 × 1.5 = 18000.0, stored in double form.
        assertEquals("18000.0", saved.get("sum").getAsString());
        JsonArray kinds = saved.getAsJsonArray("ecUcInfotypeList");
        // The picked names also travel in the first entry of ecUcInfotypeList.
        assertEquals("船袜;长筒袜", kinds.get(0).getAsJsonObject().get("backupField1").getAsString());
    }

    @Test
    public void publishesAnEquipmentSaleWithCategoryBrandAndNeedle() {
        ShareListActivity list = start(ShareListActivity.class, new Intent().putExtra("type", 8));
        click(list, R.id.iv_add);
        ShareAddSbmmActivity form = start(ShareAddSbmmActivity.class, Ui.forResult(list).intent);
        // The form loads on open; fields are used only once loading ends.
        TestBackend.waitFor(() -> !form.isShowLoadingUtil());

        click(form, R.id.md_sbfl);
        ShadowActivity.IntentForResult categories = Ui.forResult(form);
        KcMSelectListActivity category = start(KcMSelectListActivity.class, categories.intent);
        TestBackend.waitFor(() -> category.data.size() == 3);
        // The category picker returns after a single tap without 完成, unlike the brand picker
        // below.
        category.onItemClick(null, 0);
        result(form, categories, category);
        assertEquals("单针筒袜机", text(form, R.id.md_sbfl));

        // 品牌按分类与产地（默认国产）查
        click(form, R.id.md_sbfl_child);
        ShadowActivity.IntentForResult brands = Ui.forResult(form);
        KcMSelectListActivity brand = start(KcMSelectListActivity.class, brands.intent);
        // Two brands match the chosen category with the default origin.
        TestBackend.waitFor(() -> brand.data.size() == 2);
        brand.onItemClick(null, 0);
        done(brand);
        result(form, brands, brand);
        assertEquals("建伊", text(form, R.id.md_sbfl_child));

        click(form, R.id.tv_step_one);
        pick(0);
        TestBackend.waitFor(() -> form.findViewById(R.id.tv_step_two).getVisibility() == View.VISIBLE);
        click(form, R.id.tv_step_two);
        // The second level takes entry 1, so model becomes "单针,72N", the two picked levels joined
        // by a comma.
        pick(1);
        type(form, R.id.md_title, "求购国产单针袜机");
        type(form, R.id.md_sl, "10");
        type(form, R.id.md_je, "30000");
        click(form, R.id.tv_submit);
        confirm();
        TestBackend.waitFor(form::isFinishing);
        assertEquals("发布设备买卖成功", ShadowToast.getTextOfLatestToast());
        JsonObject saved = last();
        assertEquals("6", saved.get("supplyType").getAsString());
        // businessType and originType are both 0, since the test changes neither field.
        assertEquals("0", saved.get("businessType").getAsString());
        assertEquals("单针筒袜机", saved.get("equipment").getAsString());
        assertEquals("建伊", saved.get("machineBrand").getAsString());
        assertEquals("单针,72N", saved.get("model").getAsString());
        assertEquals("0", saved.get("originType").getAsString());
    }

    @Test
    public void publishesShortHaulLogistics() {
        // Short-haul logistics uses a different list and form pair; type 13 shows 1 seeded row.
        NewShareListActivity list = start(NewShareListActivity.class, new Intent().putExtra("type", 13));
        TestBackend.waitFor(() -> list.data.size() == 1);
        click(list, R.id.iv_add);
        ShadowActivity.IntentForResult add = Ui.forResult(list);
        NewShareAddActivity form = start(NewShareAddActivity.class, add.intent);
        assertEquals("发布短途物流", text(form, R.id.toolbar_title));
        assertEquals("张三", text(form, R.id.md_contacts));
        type(form, R.id.md_title, "大唐至柯桥每日班车");
        type(form, R.id.md_dtwl_unit, "3");
        type(form, R.id.md_price, "280");
        type(form, R.id.md_start_address, "诸暨大唐");
        type(form, R.id.md_end_address, "绍兴柯桥");
        // This form submits from tv_btn, not tv_submit.
        click(form, R.id.tv_btn);
        confirm();
        TestBackend.waitFor(form::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JsonObject saved = last();
        assertEquals("13", saved.get("supplyType").getAsString());
        assertEquals("诸暨大唐,绍兴柯桥", saved.get("transportRange").getAsString());
        // sum is units times price: 3 × 280 = 840.0. transportRange joins the start and end
        // addresses with a comma.
        assertEquals("840.0", saved.get("sum").getAsString());

        // The result reloads the list to 2 rows with the new notice on top.
        result(list, add, form);
        TestBackend.waitFor(() -> list.data.size() == 2);
        assertEquals("大唐至柯桥每日班车", titles(list.findViewById(R.id.rv_list)).get(0));
    }

    /**
     * Assumes the backend appends new rows to the end of cylShared; on an empty table, get(-1)
     * would throw.
     */
    private JsonObject last() {
        JsonArray shared = backend.table("cylShared");
        return shared.get(shared.size() - 1).getAsJsonObject();
    }

    /** The picker's 完成 menu entry. */
    private static void done(KcMSelectListActivity picker) {
        ((Toolbar) picker.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_submit, 0);
    }

    /** Taps the photo strip's add cell and returns the file from the image picker. */
    private static void choosePicture(Activity form, File picture) {
        // Child 0 must already be laid out, which start() ensures by running a frame.
        RecyclerView photos = form.findViewById(R.id.rcv_photo);
        photos.getChildAt(0).performClick();
        // Waits because the image picker may be started later than the click itself.
        ShadowActivity.IntentForResult boxing = nextForResult(form);
        // putStringArrayListExtra needs an ArrayList, so the single path is copied into one.
        ArrayList<String> chosen = new ArrayList<>(Collections.singletonList(picture.getPath()));
        // Returns RESULT_OK with the chosen path under Boxing.EXTRA_RESULT, as the image picker
        // would.
        shadowOf(form).receiveResult(boxing.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(Boxing.EXTRA_RESULT, chosen));
        Ui.layout();
        // One chosen picture brings the photo adapter to two items.
        assertEquals(2, photos.getAdapter().getItemCount());
    }
}
