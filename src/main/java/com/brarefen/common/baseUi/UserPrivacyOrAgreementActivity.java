/*
 * Shows the agreement or the privacy page in a WebView. The type extra picks the title and which
 * URL extra to read. A URL outside the app's assets is swapped for the bundled default page. The
 * asset's text is then read, its placeholders are replaced from extras or AppConfigInfo, and the
 * result is loaded.
 */
package com.brarefen.common.baseUi;

import android.os.Bundle;
import android.view.View;

import com.brarefen.common.R;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.databinding.ActivityUserPravicyOrAgreementBinding;
import com.brarefen.common.utils.AppConfigInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The service agreement or the privacy policy ({@code "type"}: a {@link PRIVACY} name), from the
 * page that {@code "app_terms"} / {@code "app_privacy"} names among the app's assets. The page's
 * {appName}, {companyName} and {channel} become the extras {@code "replayAppName"},
 * {@code "replayCompanyName"} and {@code "channelType"}. Only pages shipped with the app are shown.
 */
public class UserPrivacyOrAgreementActivity extends WrapperBaseActivity<ActivityUserPravicyOrAgreementBinding, BasePresenter> {
    public enum PRIVACY {agreement, privacy}

    private static final String ASSETS = "file:///android_asset/";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_user_pravicy_or_agreement);
    }

    @Override
    public void initView() {
        // Any type other than "agreement", a missing one included, shows the privacy policy.
        boolean agreement = PRIVACY.agreement.name().equals(getIntent().getStringExtra("type"));
        initToolBar(agreement ? "服务条款" : "隐私政策");
        String url = getIntent().getStringExtra(agreement ? "app_terms" : "app_privacy");
        if (url == null || !url.startsWith(ASSETS)) url = ASSETS + (agreement ? "terms.html" : "privacy.html");
        // Each placeholder is replaced at every place it appears. A missing channel extra turns
        // {channel} into nothing.
        String page = readAsset(url.substring(ASSETS.length()))
                .replace("{appName}", extra("replayAppName", AppConfigInfo.APP_NAME))
                .replace("{companyName}", extra("replayCompanyName", AppConfigInfo.APP_COMPANY))
                .replace("{channel}", extra("channelType", ""));
        // Using the asset URL as the base lets relative links and images in the page resolve
        // inside the assets folder.
        binding.webView.loadDataWithBaseURL(url, page, "text/html", "utf-8", null);
    }

    private String extra(String key, String defValue) {
        String value = getIntent().getStringExtra(key);
        return value == null ? defValue : value;
    }

    private String readAsset(String name) {
        try (InputStream in = getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // Reads 8 KB chunks until read reports the end of the stream.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            // A missing or unreadable asset gives an empty page rather than an error.
            return "";
        }
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
    }
}
