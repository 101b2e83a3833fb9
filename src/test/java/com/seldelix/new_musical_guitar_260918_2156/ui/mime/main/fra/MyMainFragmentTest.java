package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.appserver.standin.StandInServer.lastToast;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.modulepay.activity.VipActivity;
import com.google.gson.Gson;
import com.lorvadex.module_user.activity.login.LoginActivity;
import com.lorvadex.module_user.activity.userinfo.UserInfoActivity;
import com.lorvadex.module_user.entity.UserInfoEntity;
import com.lorvadex.module_user.utils.UserInfoUtils;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.infolist.PersonalInformationListActivity;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.infolist.PersonalInformationListShareActivity;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.MainActivity;
import com.seldelix.new_musical_guitar_260918_2156.utils.SPutils;
import com.wytyq.tunerlitevtb.R;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.robolectric.android.controller.ActivityController;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;
import com.appserver.standin.StandInServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

/**
 * The "my" tab of the main screen, as a user works it.
 */
@RunWith(RobolectricTestRunner.class)
public class MyMainFragmentTest {
    private MainActivity main;
    private ActivityController<MainActivity> mainController;

    @Before
    public void setUp() {
        UserInfoUtils.getInstance().clearLoginInfo();
    }

    private MainActivity openMyTab() {
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainController.get();
        main.findViewById(R.id.tab_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private Intent click(int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void personalisedRecommendationSwitchIsKeptAfterReopening() {
        Switch sw = openMyTab().findViewById(R.id.st_gxh);
        assertTrue(sw.isChecked());
        sw.performClick();

        Switch reopened = openMyTab().findViewById(R.id.st_gxh);
        assertFalse(reopened.isChecked());
    }

    @Test
    public void agreementAndPrivacyShowTheShippedPagesWithTheAppsNames() {
        openMyTab();
        Intent terms = click(R.id.ll_mine_tiaokuan);
        UserPrivacyOrAgreementActivity page = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, terms).setup().get();
        assertEquals("服务条款", page.getTopicTitle().getText().toString());
        org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL shown =
                shadowOf((android.webkit.WebView) page.findViewById(com.brarefen.common.R.id.web_view)).getLastLoadDataWithBaseURL();
        assertEquals("file:///android_asset/terms.html", shown.baseUrl);
        assertTrue(shown.data.contains("<h1>TunerLite调音器用户服务协议</h1>"));
        assertTrue(shown.data.contains("本应用由示例工作室"));

        Intent privacy = click(R.id.ll_mine_yinsi);
        page = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, privacy).setup().get();
        assertEquals("隐私政策", page.getTopicTitle().getText().toString());
        shown = shadowOf((android.webkit.WebView) page.findViewById(com.brarefen.common.R.id.web_view)).getLastLoadDataWithBaseURL();
        assertEquals("file:///android_asset/privacy.html", shown.baseUrl);
        assertTrue(shown.data.contains("<h1>TunerLite调音器隐私政策</h1>"));
        assertTrue(shown.data.contains("发布渠道：official"));
    }

    @Test
    public void aboutNamesTheAppAndItsMaker() {
        openMyTab();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, click(R.id.ll_mine_about_us)).setup().get();
        assertEquals("TunerLite调音器", ((TextView) about.findViewById(com.brarefen.common.R.id.tv_app_name)).getText().toString());
        assertEquals("版本 1.0", ((TextView) about.findViewById(com.brarefen.common.R.id.tv_version)).getText().toString());
        assertEquals("示例工作室", ((TextView) about.findViewById(com.brarefen.common.R.id.tv_company)).getText().toString());
    }

    @Test
    public void feedbackIsKeptAndEmptyFeedbackRefused() throws Exception {
        openMyTab();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, click(R.id.ll_mine_message)).setup().get();
        TextView content = feedback.findViewById(com.brarefen.common.R.id.et_content);
        View submit = feedback.findViewById(com.brarefen.common.R.id.tv_submit);
        File kept = new File(feedback.getFilesDir(), FeedbackActivity.FILE_NAME);

        content.setText("   ");
        submit.performClick();
        assertEquals("请输入反馈内容", lastToast());
        assertFalse(feedback.isFinishing());
        assertFalse(kept.exists());

        content.setText("节拍器希望增加更多音色");
        submit.performClick();
        assertEquals("感谢您的反馈", lastToast());
        assertTrue(feedback.isFinishing());
        assertTrue(new String(java.nio.file.Files.readAllBytes(kept.toPath()), "UTF-8").contains("节拍器希望增加更多音色"));
    }

    @Test
    public void bothPersonalInformationListsOpen() {
        openMyTab();
        PersonalInformationListActivity list = Robolectric.buildActivity(PersonalInformationListActivity.class,
                click(R.id.ll_personal_information_list)).setup().get();
        assertEquals("个人信息收集清单", list.getTopicTitle().getText().toString());
        PersonalInformationListShareActivity share = Robolectric.buildActivity(PersonalInformationListShareActivity.class,
                click(R.id.ll_personal_information_list_share)).setup().get();
        assertEquals("与第三方共享信息清单", share.getTopicTitle().getText().toString());
    }

    @Test
    public void accountVipAndSoundEntriesOpenTheirScreens() {
        openMyTab();
        assertEquals("点击登录", ((TextView) main.findViewById(R.id.tv_name_user)).getText().toString());
        assertEquals(LoginActivity.class.getName(), click(R.id.clLogin).getComponent().getClassName());
        assertEquals(VipActivity.class.getName(), click(R.id.vip).getComponent().getClassName());
        assertEquals("com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.two.MetronomeSoundEffectActivity",
                click(R.id.ic_ys).getComponent().getClassName());

        UserInfoUtils.getInstance().setUserInfoEntity(new Gson().fromJson(
                "{\"token\":\"t\",\"userInfo\":{\"phone\":\"13900000000\",\"nickname\":\"小明\"}}", UserInfoEntity.class));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("小明", ((TextView) main.findViewById(R.id.tv_name_user)).getText().toString());
        assertEquals(UserInfoActivity.class.getName(), click(R.id.clLogin).getComponent().getClassName());
    }

    private AlertDialog chooseSkin(int index) {
        main.findViewById(R.id.ic_pf).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = dialog.getListView();
        assertEquals("默认", items.getAdapter().getItem(0));
        assertEquals("相册", items.getAdapter().getItem(1));
        items.performItemClick(null, index, index);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickedImageIsCroppedAndKeptAsTheBackground() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File picture = new File(Environment.getExternalStorageDirectory(), "DCIM/sky.jpg");
        picture.getParentFile().mkdirs();
        Bitmap sky = Bitmap.createBitmap(240, 160, Bitmap.Config.ARGB_8888);
        sky.eraseColor(Color.rgb(40, 120, 220));
        try (FileOutputStream out = new FileOutputStream(picture)) {
            sky.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }

        // PictureSelector takes taps within 0.6 s of the device's start for double taps.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        openMyTab();
        chooseSkin(1);
        Intent picker = shadowOf(main).getNextStartedActivity();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), picker.getComponent().getClassName());
        // What PictureSelector's album screen hands back when the user picks the picture.
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(main, picture.getAbsolutePath()));
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        waitFor(() -> cropper.findViewById(com.yalantis.ucrop.R.id.menu_crop) != null);
        cropper.findViewById(com.yalantis.ucrop.R.id.menu_crop).performClick();
        waitFor(cropper::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        shadowOf(main).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        String bgUrl = SPutils.getString("bgUrl", "");
        assertTrue(bgUrl.endsWith(".jpg"));
        Bitmap background = BitmapFactory.decodeFile(bgUrl);
        assertNotNull(background);
        int px = background.getPixel(background.getWidth() / 2, background.getHeight() / 2);
        assertTrue(Color.blue(px) > 180 && Color.red(px) < 80);

        // Back on the main screen, the tuner tab shows the cropped image behind it.
        mainController.pause().resume();
        main.findViewById(R.id.tab_01).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ImageView tunerBackground = main.findViewById(R.id.ic_bg);
        assertEquals(View.VISIBLE, tunerBackground.getVisibility());
        StandInServer.await(() -> tunerBackground.getDrawable() != null);
    }

    @Test
    public void defaultSkinClearsTheBackgroundAndALeftCropKeepsIt() {
        SPutils.putString("bgUrl", "/data/old.jpg");
        openMyTab();
        MyMainFragment tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyMainFragment) tab = (MyMainFragment) f;
        }
        tab.onActivityResult(core.ImageCropper.REQUEST_CROP, Activity.RESULT_CANCELED, null);
        assertEquals("/data/old.jpg", SPutils.getString("bgUrl", ""));

        chooseSkin(0);
        assertEquals("", SPutils.getString("bgUrl", "x"));
    }
}
