/*
 * Runs the profile tab: a notification switch, VIP and login entries, legal and feedback pages, a
 * metronome sound-effect screen and a background picker. Taps go through onClickCallback, which
 * first checks VIP use for the sound-effect and background entries. For the background,
 * showBottomList leads to addBg, which picks one image and starts a crop; onActivityResult stores
 * the cropped file as "bgUrl", which FourMainFragment reads. When VIP is in play, onResume
 * refreshes the login name from the stored user info.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.fra;

import app.core.AdController;
import app.core.ConfirmDialogBuilder;
import core.ImageCropper;
import core.MimeTypes;
import core.PictureResultListener;
import app.core.PictureSelector;
import app.core.ResultCallback;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;

import com.luck.picture.lib.entity.LocalMedia;
import com.seldelix.new_musical_guitar_260918_2156.common.App;
import com.seldelix.new_musical_guitar_260918_2156.databinding.FraMainMyBinding;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.infolist.PersonalInformationListActivity;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.infolist.PersonalInformationListShareActivity;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.two.MetronomeSoundEffectActivity;
import com.seldelix.new_musical_guitar_260918_2156.utils.GlideEngine2;
import com.seldelix.new_musical_guitar_260918_2156.utils.SPutils;
import com.seldelix.new_musical_guitar_260918_2156.utils.UriUtils;
import com.seldelix.new_musical_guitar_260918_2156.utils.VTBStringUtils;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.JumpPermissionManagement;
import com.brarefen.common.utils.VtbFileUtil;
import com.brarefen.common.utils.XXPermissionManager;
import com.brarefen.modulepay.activity.VipActivity;
import com.brarefen.modulepay.util.VTBUserVipUtil;
import com.lorvadex.module_user.activity.login.LoginActivity;
import com.lorvadex.module_user.activity.userinfo.UserInfoActivity;
import com.lorvadex.module_user.entity.UserInfoEntity;
import com.lorvadex.module_user.utils.UserInfoUtils;
import com.wytyq.tunerlitevtb.R;

import java.io.File;
import java.util.ArrayList;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    /**
     * Choices for the background dialog. The index, not the text, decides the action: 0 restores
     * the default and 1 opens the album.
     */
    private String[] questionArr = {"默认", "相册"};

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }
    @Override
    public void bindEvent() {
        // Sends clicks from the layout's data-binding listener to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The switch starts from the state AdController reports and writes each change back to it.
        boolean notifyEnabled = AdController.getInstance().isNotifyEnabled(getActivity());
        binding.stGxh.setChecked(notifyEnabled);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AdController.getInstance().setNotifyEnabled(getActivity(), isChecked);
            }
        });

        // The privacy settings row is hidden as soon as the view is set up.
        binding.llYinsiSetting.setVisibility(View.GONE);

        // Without VIP in play, the VIP and login entries are hidden, and onResume skips the name
        // refresh in the same case.
        if (!VTBUserVipUtil.needShowVip()) {
            binding.vip.setVisibility(View.GONE);
            binding.clLogin.setVisibility(View.GONE);
        }


    }

    @Override
    public void onClickCallback(View view) {
        Intent intent;
        // ic_ys and ic_pf return early when VIP is in play and useFunctionWithFirstFree refuses
        // the use; the other entries open without a check.
        switch (view.getId()) {
            case R.id.ll_personal_information_list_share:
                skipAct(PersonalInformationListShareActivity.class);
                break;
            case R.id.ll_personal_information_list:
                skipAct(PersonalInformationListActivity.class);
                break;
            case R.id.ic_ys:
                if (VTBUserVipUtil.needShowVip() && !VTBUserVipUtil.useFunctionWithFirstFree(mContext, false)) {
                    return;
                }
                skipAct(MetronomeSoundEffectActivity.class);
                break;
            case R.id.ic_pf:
                if (VTBUserVipUtil.needShowVip() && !VTBUserVipUtil.useFunctionWithFirstFree(mContext, false)) {
                    return;
                }
                showBottomList();
                break;
            case R.id.ll_mine_about_us:
                // 关于我们
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_message:
                // 反馈
                skipAct(FeedbackActivity.class);

                break;
            case R.id.ll_mine_tiaokuan:
                // 服务条款
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                // The agreement and privacy screens take the page kind as a PRIVACY enum name,
                // plus the names and link shown on the page; only the privacy page also gets the
                // channel name.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "TunerLite调音器");
                intent.putExtra("app_terms", App.TERMS_URL);
                startActivity(intent);
                break;
            case R.id.ll_mine_yinsi:
                // 隐私协议
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "TunerLite调音器");
                intent.putExtra("channelType", App.CHANNEL_NAME);
                intent.putExtra("app_privacy", App.PRIVACY_URL);
                startActivity(intent);
                break;

            case R.id.ll_yinsi_setting:
                new JumpPermissionManagement(getActivity()).jumpPermissionPage();
                break;
            // With no stored user the row opens login without a phone code; otherwise it opens the
            // user info screen.
            case R.id.clLogin:
                if (UserInfoUtils.getInstance().getUserInfoEntity() == null) {
                    intent = new Intent(mContext, LoginActivity.class);
                    intent.putExtra("isPhoneCode", false);
                    startActivity(intent);
                    break;
                } else {
                    intent = new Intent(mContext, UserInfoActivity.class);
                    startActivity(intent);
                    break;
                }
            case R.id.vip:
                intent = new Intent(mContext, VipActivity.class);
                intent.putExtra("isPhoneCode", false);
                startActivity(intent);
                break;
        }
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the name in the login row on each resume, so a login or logout done on another
        // screen shows on return; it is skipped when the row is hidden.
        if(VTBUserVipUtil.needShowVip()) {
            showUserInfo(null);
        }
    }


    /**
     * Shows the two-item dialog. Index 0 stores an empty "bgUrl", which FourMainFragment's
     * changeBg treats as no background when it next resumes. Index 1 starts addBg.
     */
    private void showBottomList() {
        new ConfirmDialogBuilder.ConfirmDialogBuilderHelper(mContext)
                .setItems("", questionArr, new ResultCallback() {
                    @Override
                    public void onResult(int index, String value) {
                        if (index == 0) {
                            SPutils.putString("bgUrl", "");
                        } else if (index == 1) {
                            addBg();
                        }
                    }
                })
                .show();
    }


    /**
     * Asks for storage permission, lets the user pick one image, then starts a crop. The source is
     * shared as a FileProvider URI with the package name plus ".fileProvider" as authority. The
     * output is a new .jpg named by the current time in milliseconds, inside the base file
     * directory for R.string.file_name. Passing this fragment to start sends the crop result to
     * onActivityResult.
     */
    private void addBg() {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean hasPermission) {
                if (hasPermission) {
                    PictureSelector.with(mContext)
                            .setMimeType(MimeTypes.imageMime())
                            .maxSelectNum(1)
                            .setCamera(false)
                            .setImageEngine(GlideEngine2.createGlideEngine())
                            .forResult(new PictureResultListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    String path = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                                    ImageCropper.of(UriUtils.getUri(mContext, new File(path), VTBStringUtils.getCurrentPkgName(mContext) + ".fileProvider"), Uri.fromFile(new File(VtbFileUtil.getBaseFilePath(mContext, getString(R.string.file_name)), System.currentTimeMillis() + ".jpg")))
                                            .start(mContext, MyMainFragment.this);
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The cropped image becomes the background the tabs read from "bgUrl".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled crops leave "bgUrl" unchanged.
        if (requestCode == ImageCropper.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            SPutils.putString("bgUrl", ImageCropper.getOutput(data).getPath());
        }
    }

    /**
     * Shows the nickname of the given user, or of the stored user when null is passed. With no
     * user at all, the row reads "点击登录" as a prompt to log in.
     */
    private void showUserInfo(UserInfoEntity userInfoEntityLocal) {
        UserInfoEntity data = userInfoEntityLocal;
        if (data == null) {
            data = UserInfoUtils.getInstance().getUserInfoEntity();
        }
        if (data != null) {
            String nickName = data.getUserInfo().getNickname();
            binding.tvNameUser.setText(nickName);
        } else {
            binding.tvNameUser.setText("点击登录");
        }
    }

}
