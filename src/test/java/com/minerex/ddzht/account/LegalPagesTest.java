/*
 * Opens LoginMobileActivity and clicks one of its legal links. It then checks that the recorded
 * intent targets DsjzxActivity and builds that page from the same intent, so the page receives the
 * link's extras. The test checks the toolbar title, the URL the web view loaded and, for the
 * agreement, the text zoom.
 */
package com.minerex.ddzht.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.minerex.ddzht.DsjzxActivity;
import com.minerex.ddzht.LoginMobileActivity;
import com.minerex.ddzht.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The user agreement and the privacy policy open in DsjzxActivity from the login screens. */
@RunWith(RobolectricTestRunner.class)
public class LegalPagesTest {

    /** Clicks the link and opens the page it starts; returns the page's web view. */
    private static DsjzxActivity open(int link) {
        LoginMobileActivity login = Robolectric.setupActivity(LoginMobileActivity.class);
        Ui.click(login, link);
        // Pops the intent Robolectric recorded for the click; if nothing was started it is null
        // and getComponent fails the test.
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(DsjzxActivity.class.getName(), intent.getComponent().getClassName());
        // Building from the recorded intent gives DsjzxActivity exactly the extras the link put
        // there.
        return Robolectric.buildActivity(DsjzxActivity.class, intent).setup().get();
    }

    @Test
    public void agreementAndPrivacyPolicyShowTheirTitleAndPage() {
        DsjzxActivity agreement = open(R.id.tv_ys);
        WebView web = agreement.findViewById(R.id.webview);
        assertEquals("用户协议", Ui.text(agreement, R.id.toolbar_title));
        assertEquals("https://legal.example/ServiceLicense", shadowOf(web).getLastLoadedUrl());
        // The agreement page is rendered at a 380 percent text zoom.
        assertEquals(380, web.getSettings().getTextZoom());

        // Each call sets up its own login screen, so the second link is clicked on a fresh
        // activity.
        DsjzxActivity privacy = open(R.id.tv_zc);
        assertEquals("隐私政策", Ui.text(privacy, R.id.toolbar_title));
        assertEquals("https://legal.example/DTWY", shadowOf((WebView) privacy.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
