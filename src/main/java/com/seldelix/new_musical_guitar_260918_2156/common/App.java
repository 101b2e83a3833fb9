package com.seldelix.new_musical_guitar_260918_2156.common;

import com.brarefen.common.base.VTBApplication;
import com.brarefen.modulenet.net.RetrofitUtils;

import java.util.HashMap;

/**
 * The application: sets up the network client the modules share, and names the pages of the
 * service terms and the privacy policy, which ship with the app.
 */
public class App extends VTBApplication {
    public static final String TERMS_URL = "file:///android_asset/terms.html";
    public static final String PRIVACY_URL = "file:///android_asset/privacy.html";
    public static final String CHANNEL_NAME = "official";

    @Override
    public void onCreate() {
        super.onCreate();
        RetrofitUtils.init(this, HashMap::new);
    }
}
