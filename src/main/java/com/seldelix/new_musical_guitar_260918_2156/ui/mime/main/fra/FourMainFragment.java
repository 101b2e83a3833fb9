/*
 * Shows a grid of audio tool tiles and sends each tap to the matching editor screen. A tap goes
 * through onClickCallback, which either spends a free or VIP use or waits for an interstitial ad
 * to close. handleNavigation then opens a screen directly, picks a video, or calls start. start
 * records the chosen tool in funType, asks for storage permission and opens the audio list through
 * launcherS, whose callback reads the returned audio item and uses funType to pick the editor.
 * funType is saved and restored with the instance state, and changeBg shows the background image
 * stored under "bgUrl".
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.fra;

import app.core.AdController;
import app.core.CacheStrategy;
import core.ImageLoader;
import core.MimeTypes;
import core.PictureResultListener;
import app.core.PictureSelector;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.luck.picture.lib.entity.LocalMedia;
import com.seldelix.new_musical_guitar_260918_2156.databinding.FraMain04Binding;
import com.seldelix.new_musical_guitar_260918_2156.utils.GlideEngine2;
import com.seldelix.new_musical_guitar_260918_2156.utils.SPutils;
import com.seldelix.new_musical_guitar_260918_2156.utils.VTBStringUtils;
import com.sollevik.edit.ui.mime.audioList.AudioListActivity;
import com.sollevik.edit.ui.mime.banzou.AudioNoiseActivity;
import com.sollevik.edit.ui.mime.banzou.BlankActivity;
import com.sollevik.edit.ui.mime.banzou.FadeInActivity;
import com.sollevik.edit.ui.mime.banzou.StereoActivity;
import com.sollevik.edit.ui.mime.banzou.TransformationActivity;
import com.sollevik.edit.ui.mime.banzou.VariableSpeedActivity;
import com.sollevik.edit.ui.mime.banzou.VolumeAdjustActivity;
import com.sollevik.edit.ui.mime.blend.BlendActivity;
import com.sollevik.edit.ui.mime.cover.CoverActivity;
import com.sollevik.edit.ui.mime.cropping.CroppingActivity;
import com.sollevik.edit.ui.mime.edit.AudioEditActivity;
import com.sollevik.edit.ui.mime.effects.EffectsActivity;
import com.sollevik.edit.ui.mime.extract.AudioExtract2Activity;
import com.sollevik.edit.ui.mime.extract.VideoToAudioActivity;
import com.sollevik.edit.ui.mime.record.RecordActivity;
import com.sollevik.edit.ui.mime.song.SongActivity;
import com.sollevik.edit.ui.mime.splicing.SplicingActivity;
import com.sollevik.edit.ui.mime.text.AudioToTextActivity;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.entitys.AudioItemBaseEntity;
import com.brarefen.common.utils.VtbLogUtil;
import com.brarefen.common.utils.XXPermissionManager;
import com.brarefen.modulepay.util.VTBUserVipUtil;
import com.wytyq.tunerlitevtb.R;

import java.util.ArrayList;

public class FourMainFragment extends BaseFragment<FraMain04Binding, BasePresenter> {

    /**
     * Tool key set by start before the audio list opens and read by launcherS's callback when it
     * returns; it is the only link between the tapped tile and the returned audio.
     */
    private String funType;
    /**
     * Registered in a field initializer, so registration happens before the fragment is created,
     * as the Activity Result API requires. Its callback turns the audio item picked in
     * AudioListActivity into a Bundle with "path" and "duration" and opens the editor chosen by
     * funType. A cancelled pick, a null Intent or a missing "audio" extra opens nothing.
     */
    private ActivityResultLauncher launcherS = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                if (result.getData() != null) {
                    Intent intent = result.getData();
                    // The list screen returns its choice as a Serializable under "audio", and the
                    // cast assumes it is an AudioItemBaseEntity.
                    AudioItemBaseEntity item = (AudioItemBaseEntity) intent.getSerializableExtra("audio");
                    if (item != null) {
                        VtbLogUtil.e("----------------", item.getUrl());
                        Bundle exti = new Bundle();
                        exti.putString("path", item.getUrl());
                        exti.putString("duration", item.getDuration());
                        // A key opens a screen only if it has a matching case here; any other key
                        // ends the callback with nothing opened. A new tool therefore needs both a
                        // start call in handleNavigation and a case here.
                        switch (funType) {
                            case "type_audio_edit":
                                skipAct(AudioEditActivity.class, exti);
                                break;
                            case "type_cropping":
                                skipAct(CroppingActivity.class, exti);
                                break;
                            case "type_splicing":
                                skipAct(SplicingActivity.class, exti);
                                break;
                            case "type_fadein": // 渐入
                                skipAct(FadeInActivity.class, exti);
                                break;

                            case "type_volume": // 音量
                                skipAct(VolumeAdjustActivity.class, exti);
                                break;
                            case "type_noise": // 噪音
                                skipAct(AudioNoiseActivity.class, exti);
                                break;
                            case "type_transformation": // 格式转换
                                skipAct(TransformationActivity.class, exti);
                                break;
                            case "type_stereo": // 立体声
                                skipAct(StereoActivity.class, exti);
                                break;
                            case "type_blend": // 混音
                                skipAct(BlendActivity.class, exti);
                                break;
                            case "type_effects": // 音乐特效
                                skipAct(EffectsActivity.class, exti);
                                break;
                            case "type_cover": // 封面
                                skipAct(CoverActivity.class, exti);
                                break;
                            // Accompaniment and vocal extraction share AudioExtract2Activity, and
                            // the extra "type" tells them apart: 0 for the accompaniment and 1 for
                            // the human voice.
                            case "type_accompaniment":
                                exti.putInt("type", 0);
                                skipAct(AudioExtract2Activity.class, exti);
                                break;
                            case "type_human_voice":
                                exti.putInt("type", 1);
                                skipAct(AudioExtract2Activity.class, exti);
                                break;
                            case "type_audio_to_text": // 音频转文字
                                skipAct(AudioToTextActivity.class, exti);
                                break;
                            case "type_speed": // 变速变调
                                skipAct(VariableSpeedActivity.class, exti);
                                break;
                        }
                    }
                }

            }
        }
    });

    /**
     * Creates the fragment with no arguments; its state comes from clicks and the saved instance
     * state.
     */
    public static FourMainFragment newInstance() {
        return new FourMainFragment();
    }

    /**
     * Sets the layout's data-binding click listener, so tiles bound through that variable reach
     * onClickCallback.
     */
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // The cover and audio-to-text tiles have no slot in the generated binding, so they are wired here.
        binding.getRoot().findViewById(R.id.ic_fmbq).setOnClickListener(this::onClickCallback);
        binding.getRoot().findViewById(R.id.ic_ypzwz).setOnClickListener(this::onClickCallback);
    }

    /**
     * Reads the background path stored under "bgUrl". An empty value, which is also the default
     * when nothing is stored, hides icBg; any other path is loaded into icBg with full disk
     * caching. onViewCreated and onResume both call it, so a background set or reset elsewhere
     * appears when this tab resumes.
     */
    public void changeBg() {
        String path = SPutils.getString("bgUrl", "");
        if (path.isEmpty()) {
            binding.icBg.setVisibility(View.GONE);
        } else {
            binding.icBg.setVisibility(View.VISIBLE);
            ImageLoader.with(mContext).load(path).diskCacheStrategy(CacheStrategy.ALL).into(binding.icBg);
        }
    }

    /**
     * Places a banner in container only when AdController reports that no ad is loaded yet.
     */
    @Override
    public void initView() {
        if (!AdController.getInstance().isAdLoaded()) {
            AdController.getInstance().showBanner(getActivity(), binding.container);
        }
    }

    /**
     * Gates each tile tap. When VIP is in play, navigation runs only if useFunctionWithFirstFree
     * allows this use; a refusal leaves the tap with no effect. Otherwise an interstitial is
     * shown, and nothing opens until the ad is dismissed.
     */
    @Override
    public void onClickCallback(View view) {
        if (VTBUserVipUtil.needShowVip()) {
            if (VTBUserVipUtil.useFunctionWithFirstFree(mContext, false)) {
                handleNavigation(view.getId());
            }
        } else {
            // The view id is read from the captured view inside onAdClosed, after the ad is gone.
            AdController.getInstance().showInterstitial(getActivity(), new AdController.AdCallback() {
                @Override
                public void onAdClosed() {
                    handleNavigation(view.getId());
                }
            });
        }
    }

    /**
     * img2 leads to cropping, ic_ypbj to the multi-track editor. img3 skips the audio list and picks a video
     * directly. ic_kbyp opens BlankActivity with no pick and no permission prompt.
     */
    private void handleNavigation(int viewId) {
        switch (viewId) {
            // Video extraction bypasses funType and launcherS. After the permission prompt it
            // opens a picker for one video and hands that video's path and duration straight to
            // VideoToAudioActivity. A denied permission or a cancelled pick does nothing.
            case R.id.img3:
                // 视频提取音频
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean hasPermission) {
                        if (hasPermission) {
                            PictureSelector.with(mContext)
                                    .setMimeType(MimeTypes.videoMime())
                                    .maxSelectNum(1)
                                    .setCamera(false)
                                    .setImageEngine(GlideEngine2.createGlideEngine())
                                    .forResult(new PictureResultListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            // maxSelectNum(1) limits the pick to one item, so only
                                            // the first entry is read.
                                            String path = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                                            VideoToAudioActivity.startActivity(mContext, path, result.get(0).getDuration(), true);
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.img1:
                // 音频拼接
                start("type_splicing");
                break;
            case R.id.img2:
                // 音频裁剪
                start("type_cropping");
                break;
            case R.id.ic_kbyp:
                // 空白音频
                skipAct(BlankActivity.class);
                break;
            case R.id.img4:
                // 混音
                start("type_blend");
                break;
            case R.id.ic_ypbj:
                // 音频编辑
                start("type_audio_edit");
                break;
            case R.id.ic_dldc:
                // 淡入淡出
                start("type_fadein");
                break;

            case R.id.ic_yltj:
                // 音量调节
                start("type_volume");
                break;

            case R.id.ic_lts:
                // 立体声
                start("type_stereo");
                break;
            case R.id.ic_gszh:
                // 格式转换
                start("type_transformation");
                break;
            case R.id.ic_bztq:
                // 背景提取
                start("type_accompaniment");
                break;

            case R.id.ic_rsfl:
                // 人声分离
                start("type_human_voice");
                break;
            case R.id.ic_ypdf:
                // 音频倒放
                start("type_inverted");
                break;

            case R.id.ic_bsbd:
                // 变速变调
                start("type_speed");
                break;

            case R.id.ic_ypjz:
                // 音频降噪
                start("type_noise");
                break;

            case R.id.ic_yptx:
                // 音频特效
                start("type_effects");
                break;
            case R.id.ic_fmbq:
                // 封面标签
                start("type_cover");
                break;
            case R.id.ic_ypzwz:
                // 音频转文字
                start("type_audio_to_text");
                break;
            case R.id.ic_ly:
                // 录音
                skipAct(RecordActivity.class);
                break;
            case R.id.ic_gq:
                // 歌曲
                skipAct(SongActivity.class);
                break;
        }
    }

    /**
     * Shared entry for tools that start from an audio file. It stores the tool key, asks for
     * storage read and write permission behind a confirm prompt, then opens AudioListActivity with
     * the key as "type". The result lands in launcherS's callback.
     */
    private void start(String type) {
        // Set before the permission prompt so the key is in place whenever the list returns; a
        // later start call replaces it.
        funType = type;
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean hasPermission) {
                if (hasPermission) {
                    Intent intent = new Intent(mContext, AudioListActivity.class);
                    intent.putExtra("type", type);
                    launcherS.launch(intent);
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Refreshes the background on each return to this tab, picking up changes to "bgUrl" such as
     * those written by MyMainFragment.
     */
    @Override
    public void onResume() {
        super.onResume();
        changeBg();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_04;
    }

    /**
     * Restores funType after recreation so a result later delivered to launcherS can still choose
     * the right editor.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The current value is the fallback, so a bundle without "funType" leaves the field as it
        // is.
        if (savedInstanceState != null) {
            funType = savedInstanceState.getString("funType", funType);
        }
        changeBg();
    }

    /**
     * Saves funType under "funType" for onViewCreated to restore.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("funType", funType);
    }
}
