package com.minerex.ddzht.community;

import static com.minerex.ddzht.community.Screen.click;
import static com.minerex.ddzht.community.Screen.rows;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.Button;
import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.TestBackend;
import com.minerex.ddzht.entity.DownloadEntity;
import com.minerex.ddzht.utils.down.DownExcelUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import backend.Backend;

/** Downloading a document: the file comes from the stand-in through the xUtils replacement. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    private final Backend backend = TestBackend.start();

    @Before
    public void logOut() {
        Screen.logOut();
    }

    @After
    public void stop() {
        backend.stop();
    }

    private DownloadDetailActivity detail(Intent intent) {
        DownloadDetailActivity detail = Robolectric.buildActivity(DownloadDetailActivity.class, intent).setup().get();
        // The button's label stays empty until the detail request answers, so non-empty text means
        // the detail has loaded.
        TestBackend.waitFor(() -> ((Button) detail.findViewById(R.id.btn_download)).getText().length() > 0);
        return detail;
    }

    @Test
    public void downloadADocumentAndOpenIt() throws Exception {
        DownloadListActivity list = Robolectric.setupActivity(DownloadListActivity.class);
        // fragments stays null until the channels have arrived.
        TestBackend.waitFor(() -> list.fragments != null);
        assertEquals("技术资料", list.Channels[1]);
        // The seed gives three rows in the first channel and one in the second.
        TestBackend.waitFor(() -> rows(list.fragments.get(0)).size() == 3 && rows(list.fragments.get(1)).size() == 1);
        DownloadEntity manual = (DownloadEntity) rows(list.fragments.get(1)).get(0);
        assertEquals("电脑袜机日常保养手册", manual.title);

        ((DownloadFragment) list.fragments.get(1)).onItemClick(null, 0);
        DownloadDetailActivity detail = detail(shadowOf(list).getNextStartedActivity());
        assertEquals("电脑袜机日常保养手册.pdf", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("pdf文件", ((TextView) detail.findViewById(R.id.tv_right_type)).getText().toString());
        assertEquals("12人下载", ((TextView) detail.findViewById(R.id.tv_download_number)).getText().toString());
        Button button = detail.findViewById(R.id.btn_download);
        assertEquals("立即下载", button.getText().toString());

        click(button);
        // The label turns to the view text once the file is saved.
        TestBackend.waitFor(() -> button.getText().toString().equals("查看"));
        File saved = new File(detail.getExternalFilesDir(null), "电脑袜机日常保养手册.pdf");
        // The saved file must match the seed file byte for byte.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/backend/seed/files/sock-machine-care.pdf")), Files.readAllBytes(saved.toPath()));
        assertEquals(13, backend.find("uploadFiles", "id", "1").get("downloadNum").getAsInt());
        // Once the download is finished, the detail starts a view intent for the file.
        Intent view = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // handed to the viewer through the app's FileProvider, readable by it
        assertEquals("content://com.minerex.ddzht.fileprovider/files/" + Uri.encode(saved.getName()), view.getData().toString());
        // Masks out the read-grant bit; other flags may be set too.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // the saved copy is found again: the detail offers to open it
        assertEquals("查看", ((Button) detail(new Intent().putExtra("POS", 1)).findViewById(R.id.btn_download)).getText().toString());
    }

    @Test
    public void noDownloadWithoutRoomOrBeforeTheDetail() {
        // Registers far fewer free blocks than TestBackend.start did, below the megabyte a
        // download asks for.
        ShadowStatFs.registerStats(DownExcelUtil.root, 1000, 10, 10);
        DownloadDetailActivity detail = detail(new Intent().putExtra("POS", 1));
        click(detail.findViewById(R.id.btn_download));
        assertEquals("SD卡不可用", ShadowToast.getTextOfLatestToast());
        assertEquals("立即下载", ((Button) detail.findViewById(R.id.btn_download)).getText().toString());

        // the detail never arrives: the button does nothing
        backend.stop();
        DownloadDetailActivity early = Robolectric.buildActivity(DownloadDetailActivity.class, new Intent().putExtra("POS", 1)).setup().get();
        click(early.findViewById(R.id.btn_download));
        assertEquals("", ((Button) early.findViewById(R.id.btn_download)).getText().toString());
    }

    @Test
    public void aFileTheServerDoesNotHaveFailsToDownload() {
        backend.find("uploadFiles", "id", "2").addProperty("filePath", "missing.txt");
        DownloadDetailActivity detail = detail(new Intent().putExtra("POS", 2));
        click(detail.findViewById(R.id.btn_download));
        TestBackend.waitFor(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure toast, the button is back to its download label.
        assertEquals("立即下载", ((Button) detail.findViewById(R.id.btn_download)).getText().toString());
    }
}
