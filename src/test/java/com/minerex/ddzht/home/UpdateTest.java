package com.minerex.ddzht.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.minerex.ddzht.R;
import com.minerex.ddzht.TestBackend;
import com.minerex.ddzht.account.Ui;
import com.minerex.ddzht.personalcenter.AboutActivity;
import com.minerex.module.utils.network.http.HttpManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.net.InetSocketAddress;

import backend.Backend;

/** Checking for an update on the About screen, downloading the new package and handing it to the installer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    private final byte[] apk = "PK\u0003\u0004 ddzht 1.1".getBytes();
    private Backend backend;
    private HttpServer files;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_NETWORK_STATE);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        // the package is served here; the newest version record points at it
        files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        files.createContext("/", ex -> {
            ex.sendResponseHeaders(200, apk.length);
            ex.getResponseBody().write(apk);
            ex.close();
        });
        files.start();
        for (JsonElement e : backend.table("appVersions")) {
            JsonObject v = e.getAsJsonObject();
            v.addProperty("url", "http://127.0.0.1:" + files.getAddress().getPort() + "/download/ddzht-" + v.get("versionName").getAsString() + ".apk");
        }
    }

    @After
    public void tearDown() {
        files.stop(0);
        System.clearProperty(HttpManager.ORIGIN_PROPERTY);
        backend.stop();
    }

    @Test
    public void newerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        // storage is asked for first; the check runs once the user allows it
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
        assertEquals("V1.0", Ui.text(about, R.id.tv_version));
        Ui.click(about, R.id.tv_update);
        ShadowActivity.PermissionsRequest asked = shadowOf(about).getLastRequestedPermission();
        assertEquals(130, asked.requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        about.onRequestPermissionsResult(130, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        TestBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 V1.1", shadowOf(offer).getTitle().toString());
        // the package comes from this test's server: without the server setting the download goes
        // to the URL as the version record gives it
        System.clearProperty(HttpManager.ORIGIN_PROPERTY);
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        TestBackend.waitFor(() -> shadowOf(about).peekNextStartedActivity() != null);
        Intent install = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.minerex.ddzht.fileprovider", install.getData().getAuthority());
        File saved = new File(about.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "ddzht_1.1.apk");
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void currentVersionSaysItIsTheLatest() {
        backend.table("appVersions").remove(1);
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
        Ui.click(about, R.id.tv_update);
        Ui.waitForToast("已是最新版本");
    }
}
