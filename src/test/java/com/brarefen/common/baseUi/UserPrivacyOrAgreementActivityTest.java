/*
 * Opens the privacy and agreement page with different extras and reads what its web view was last
 * given through loadDataWithBaseURL: which asset page was used and how its placeholders were
 * filled.
 */
package com.brarefen.common.baseUi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.brarefen.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class UserPrivacyOrAgreementActivityTest {

    /**
     * setup() runs the activity through its start, so the page has already been loaded when the
     * shadow is read.
     */
    private static ShadowWebView.LoadDataWithBaseURL open(Intent intent) {
        UserPrivacyOrAgreementActivity page = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, intent).setup().get();
        return shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL();
    }

    @Test
    public void aPageOutsideTheAppsAssetsIsNeverLoaded() {
        // The privacy extra names a page over http, yet what loads is the privacy page from the
        // app's assets.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserPrivacyOrAgreementActivity.class)
                .putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name())
                .putExtra("app_privacy", "http://127.0.0.1/privacy.html");
        ShadowWebView.LoadDataWithBaseURL shown = open(intent);
        assertEquals("file:///android_asset/privacy.html", shown.baseUrl);
        // Without the name extras the app's own names fill the page.
        assertTrue(shown.data.contains("TunerLite调音器（以下简称“本应用”）"));
        // No placeholder braces are left in the loaded text.
        assertFalse(shown.data.contains("{companyName}") || shown.data.contains("{channel}"));
    }

    @Test
    public void theNamesPassedReplaceThePagesPlaceholders() {
        // The agreement type with both name extras: the app and company names passed appear in the
        // text, and the app's own name does not.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserPrivacyOrAgreementActivity.class)
                .putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name())
                .putExtra("replayAppName", "调音助手")
                .putExtra("replayCompanyName", "乐器工坊")
                .putExtra("app_terms", "file:///android_asset/terms.html");
        ShadowWebView.LoadDataWithBaseURL shown = open(intent);
        assertTrue(shown.data.contains("欢迎使用调音助手"));
        assertTrue(shown.data.contains("由乐器工坊"));
        assertFalse(shown.data.contains("TunerLite"));
    }
}
