/*
 * Runs an audio editing screen: tracks joined end to end, plus up to five mix clips laid over them
 * at chosen offsets, each with volume and fade settings. Pick, crop, replace, effect and delete
 * actions edit parallel path and volume lists, and each edit calls showView, which decodes
 * waveforms on an io thread and rebuilds the timeline and the view lists that mirror the path
 * lists. The selected view, typeView, picks by its position which path and volume entry an action
 * changes. Saving runs per-item fades, a concat step and an optional mix step through ffmpeg off
 * the main thread.
 */
package com.sollevik.edit.ui.mime.edit;

import app.core.AudioCropDialog;
import app.core.AudioEditPopups;
import app.core.AudioEffectDialog;
import app.core.AudioOptionLists;
import app.core.AudioWaveformLoader;
import app.core.FilenameDialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaActivityAudioEditBinding;
import com.sollevik.edit.entitys.AudioEditVolumeEntity;
import com.sollevik.edit.ui.mime.audioList.AudioListActivity;
import com.sollevik.edit.utils.DensityUtil;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.utils.MediaPlayerUtil;
import com.sollevik.edit.utils.VTBTimeUtils;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.sollevik.edit.widget.view.AudioRangeSeekBar;
import com.sollevik.edit.widget.view.wave02.WaveformView_1;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.brarefen.common.entitys.AudioItemBaseEntity;
import com.brarefen.common.entitys.SingleSelectedEntity;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.VtbLogUtil;
import com.brarefen.common.utils.XXPermissionManager;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtil;
import com.brarefen.common.widget.pop.SingleSelectedPop;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Besides its own clicks, the activity is the click listener for the effect dialog, registered in
 * initView, so baseOnClick receives the effect result.
 */
public class AudioEditActivity extends BaseActivity<VbaActivityAudioEditBinding, BasePresenter> implements BaseAdapterOnClick {
    /**
     * The currently selected waveform container or mix seek bar. It is null until the user picks
     * one and is reset to null by every showView rebuild, since the old views are discarded.
     */
    private View typeView;

    /**
     * Holds the inflated root of each track row; cleared and refilled by showView alongside
     * llWList.
     */
    private List<View> viewList;
    //音轨里面已经切过的音频地址
    private List<String> pathList;
    //音轨里面已经切过的音频对应的view
    private List<View> llWList;
    //混音素材地址
    private List<String> aMixPathList;
    //混音素材view
    private List<View> aMixViewList;
    //混音和音轨的音量控制状态
    private List<AudioEditVolumeEntity> volumeList01;
    /**
     * volumeList01 is kept index-aligned with pathList and volumeList02 with aMixPathList; every
     * add, replace or remove touches both lists of a pair at the same position.
     */
    private List<AudioEditVolumeEntity> volumeList02;

    /**
     * Sum of all track lengths in whole seconds, recomputed by showView. It sets the ruler length,
     * the mix bar range and the scroll target of the right arrow.
     */
    private int durationTotal;

    /**
     * Built once in initView; clickCropping sets its audio path and listener before each show of
     * croppingDialog.
     */
    private AudioCropDialog.AudioCropBuilder croppingBuilder;
    private AudioCropDialog croppingDialog;

    private MediaPlayerUtil playerUtil;

    private FilenameDialog.Builder nameBuilder;
    private FilenameDialog nameDialog;

    /**
     * Effect dialog controller; clickSpecialEffects sets the path of the selected item before
     * showing the dialog, and results arrive in the activity's baseOnClick.
     */
    private AudioEffectDialog.EffectController builder;
    private AudioEffectDialog dialog;

    /**
     * Format picker; the chosen key becomes the output extension shown in tvSeType.
     */
    private SingleSelectedPop popwindow;

    /**
     * Supplies the volume popup and the popup that lists tracks and mixes by name.
     */
    private AudioEditPopups popM;

    /**
     * Created in initView and used by getFade and start for every ffmpeg command.
     */
    private FFmpegHandler ffmpegHandler = null;
    /**
     * Set by any onEnd with a nonzero result code and checked once after all steps, so a single
     * failing step makes the whole save report failure. It is volatile because the callbacks write
     * it and the io thread reads it.
     */
    private volatile boolean ffmpegFailed = false;
    /**
     * Track picker result. Launchers are registered as field initializers because AndroidX
     * requires registerForActivityResult to be called before the activity is started.
     */
    private ActivityResultLauncher launcher03 = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            //音轨
            if (result.getResultCode() == Activity.RESULT_OK) {
                if (result.getData() == null) {
                    return;
                }
                // The picker returns the chosen item as a serializable extra under the key
                // "audio"; a missing extra gives null and the result is ignored.
                AudioItemBaseEntity entity = (AudioItemBaseEntity) result.getData().getSerializableExtra("audio");
                if (entity != null) {
                    VtbLogUtil.e("----------------", entity.getUrl());
                    pathList.add(entity.getUrl());
                    // A new track gets a fresh volume entry at the same index so pathList and
                    // volumeList01 stay aligned.
                    volumeList01.add(new AudioEditVolumeEntity(100, 0, 0, 0));
                    // Rebuilds all views, which also clears the current selection and stops
                    // playback.
                    showView();
                }
            }
        }
    });
    /**
     * Mix picker result; appends to the mix lists in the same way the track picker appends to the
     * track lists.
     */
    private ActivityResultLauncher launcher01 = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            //混音
            if (result.getResultCode() == Activity.RESULT_OK) {
                if (result.getData() == null) {
                    return;
                }
                AudioItemBaseEntity entity = (AudioItemBaseEntity) result.getData().getSerializableExtra("audio");
                if (entity != null) {
                    VtbLogUtil.e("----------------", entity.getUrl());
                    aMixPathList.add(entity.getUrl());
                    volumeList02.add(new AudioEditVolumeEntity(100, 0, 0, 0));
                    showView();
                }
            }
        }
    });

    /**
     * Replace result: swaps the path of the selected item and resets its volume entry, keeping the
     * list position.
     */
    private ActivityResultLauncher launcher04 = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            //替换
            if (result.getResultCode() == Activity.RESULT_OK) {
                if (result.getData() == null) {
                    return;
                }
                AudioItemBaseEntity entity = (AudioItemBaseEntity) result.getData().getSerializableExtra("audio");
                if (entity != null) {
                    VtbLogUtil.e("----------------", entity.getUrl());
                    // The selection is looked up in the track views first, then in the mix views.
                    // If it is in neither, nothing changes and no rebuild runs.
                    int index;
                    //音轨
                    if (llWList.indexOf(typeView) != -1) {
                        index = llWList.indexOf(typeView);
                        pathList.remove(index);
                        pathList.add(index, entity.getUrl());
                        volumeList01.remove(index);
                        volumeList01.add(index, new AudioEditVolumeEntity(100, 0, 0, 0));
                    } else if (aMixViewList.indexOf(typeView) != -1) {
                        index = aMixViewList.indexOf(typeView);
                        aMixPathList.remove(index);
                        aMixPathList.add(index, entity.getUrl());
                        volumeList02.remove(index);
                        volumeList02.add(index, new AudioEditVolumeEntity(100, 0, 0, 0));
                    } else {
                        return;
                    }
                    showView();
                }
            }
        }
    });

    //添加混音素材
    private void clickAdd01() {
        // At most five mix clips; a sixth is refused before any permission prompt.
        if (aMixPathList.size() >= 5) {
            ToastUtils.showShort(getString(R.string.vba_toast_21));
            return;
        }
        // Storage read and write permissions are asked with a confirm prompt; the picker opens
        // only when they are granted.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true,
                "",
                String.format(getString(R.string.vba_hint_160), getString(R.string.vba_hint_161)),
                true, VTBVbaStringUtils.getPersmissionsPrompt(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isGrant) {
                        if (isGrant) {
                            Intent intent = new Intent(mContext, AudioListActivity.class);
                            // Mix picking passes 60000 as maxtime, a tenth of the value passed
                            // when picking a track or a replacement.
                            intent.putExtra("maxtime", 60000);
                            launcher01.launch(intent);
                        }
                    }
                }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"
        );


    }

    //添加音轨
    private void clickAdd02() {
        // At most five tracks, checked before the picker opens.
        if (pathList.size() >= 5) {
            ToastUtils.showShort(getString(R.string
                    .vba_toast_22));
            return;
        }
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true,
                "",
                String.format(getString(R.string.vba_hint_160), getString(R.string.vba_hint_161)),
                true, VTBVbaStringUtils.getPersmissionsPrompt(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isGrant) {
                        if (isGrant) {
                            Intent intent = new Intent(mContext, AudioListActivity.class);
                            intent.putExtra("maxtime", 600000);
                            launcher03.launch(intent);
                        }
                    }
                }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"
        );
    }


    //裁剪
    private void clickCropping() {
        // Cropping needs a selection; without one a toast names the action and nothing opens.
        if (typeView == null) {
            ToastUtils.showShort(String.format(getString(R.string.vba_toast_warn_error_09), getString(R.string.vba_title_18)));
            return;
        }
        // If the selection is not a track view, it is treated as a mix view, and its index in
        // aMixViewList picks the path.
        croppingBuilder.setAudioPath(llWList.indexOf(typeView) != -1 ?
                pathList.get(llWList.indexOf(typeView)) :
                aMixPathList.get(aMixViewList.indexOf(typeView)))
                .setClickListener(new BaseAdapterOnClick() {
                    @Override
                    public void baseOnClick(View view, int type, Object obj) {
                        VtbLogUtil.e("-------------------", type + " " + obj.toString());
                        int index;
                        // The crop dialog reports its result through type: 1 replaces the selected
                        // item's path and keeps its volume entry, 2 appends a new track, 3 appends
                        // a new mix; any other type is ignored without a rebuild.
                        if (type == 1) {
                            //当前选种的音频变化
                            if (llWList.indexOf(typeView) != -1) {
                                index = llWList.indexOf(typeView);
                                pathList.remove(index);
                                pathList.add(index, obj.toString());
                            } else if (aMixViewList.indexOf(typeView) != -1) {
                                index = aMixViewList.indexOf(typeView);
                                aMixPathList.remove(index);
                                aMixPathList.add(index, obj.toString());
                            } else {
                                return;
                            }
                        } else if (type == 2) {
                            //新增加音轨
                            pathList.add(obj.toString());
                            volumeList01.add(new AudioEditVolumeEntity(100, 0, 0, 0));
                        } else if (type == 3) {
                            //新增混音
                            aMixPathList.add(obj.toString());
                            volumeList02.add(new AudioEditVolumeEntity(100, 0, 0, 0));
                        } else {
                            return;
                        }
                        showView();
                    }
                });
        // The dialog is shown only after the path and listener are set, so it always works on the
        // current selection.
        croppingDialog.show();
    }

    //替换
    private void clickReplace() {
        if (typeView == null) {
            ToastUtils.showShort(String.format(getString(R.string.vba_toast_warn_error_09), getString(R.string.vba_menu_20)));
            return;
        }
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true,
                "",
                String.format(getString(R.string.vba_hint_160), getString(R.string.vba_hint_161)),
                true, VTBVbaStringUtils.getPersmissionsPrompt(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isGrant) {
                        if (isGrant) {
                            Intent intent = new Intent(mContext, AudioListActivity.class);
                            intent.putExtra("maxtime", 600000);
                            launcher04.launch(intent);
                        }
                    }
                }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"
        );
    }

    //音量
    private void clickVolume(View view) {
        if (typeView == null) {
            ToastUtils.showShort(getString(R.string.vba_toast_23));
            return;
        }
        // The popup starts from the selected item's own volume entry, chosen from the track or mix
        // list by where typeView is found.
        popM.showVolumeEditPopup(view, llWList.indexOf(typeView) != -1 ?
                volumeList01.get(llWList.indexOf(typeView)) :
                volumeList02.get(aMixViewList.indexOf(typeView)), new BaseAdapterOnClick() {
            @Override
            public void baseOnClick(View view, int type, Object data) {
                AudioEditVolumeEntity entity = (AudioEditVolumeEntity) data;
                // The popup result overwrites volume, tone and both fades in every entry of both
                // lists, not only the selected one. No rebuild runs, because volume and fades are
                // read only at save time by getFade.
                for (int i = 0; i < volumeList01.size(); i++) {
                    volumeList01.get(i).setVolumeProgress(entity.getVolumeProgress());
                    volumeList01.get(i).setToneProgress(entity.getToneProgress());
                    volumeList01.get(i).setFadeIn(entity.getFadeIn());
                    volumeList01.get(i).setFadeOut(entity.getFadeOut());
                }
                for (int i = 0; i < volumeList02.size(); i++) {
                    volumeList02.get(i).setVolumeProgress(entity.getVolumeProgress());
                    volumeList02.get(i).setToneProgress(entity.getToneProgress());
                    volumeList02.get(i).setFadeIn(entity.getFadeIn());
                    volumeList02.get(i).setFadeOut(entity.getFadeOut());
                }
            }
        });
    }

    //删除
    private void clickDelete() {
        // Delete needs a selection and then asks for confirmation before removing anything.
        if (typeView == null) {
            ToastUtils.showShort(String.format(getString(R.string.vba_toast_warn_error_09), getString(R.string.vba_hint_23)));
            return;
        }

        DialogUtil.showConfirmRreceiptDialog(mContext,
                "",
                String.format(getString(R.string.vba_hint_10), getString(R.string.vba_hint_23)),
                new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void confirm() {
                        int index;
                        if (llWList.indexOf(typeView) != -1) {
                            // One track must always remain, so removing the last track is refused
                            // with a toast; mix clips have no such floor and can all be removed.
                            if (pathList.size() == 1) {
                                //至少要一个音频文件
                                ToastUtils.showShort(getString(R.string
                                        .vba_toast_24));
                                return;
                            }
                            index = llWList.indexOf(typeView);
                            pathList.remove(index);
                            volumeList01.remove(index);
                        } else if (aMixViewList.indexOf(typeView) != -1) {
                            // Removing a mix drops its path and volume entry together, keeping the
                            // pair aligned before showView rebuilds the views.
                            index = aMixViewList.indexOf(typeView);
                            aMixPathList.remove(index);
                            volumeList02.remove(index);
                        } else {
                            return;
                        }
                        showView();
                    }
                });
    }

    /**
     * Loads a new path into the shared player; the loading dialog stays up until the player
     * reports it is prepared.
     */
    private void setPlayMusic(String path) {
        //音频播放
        showLoadingDialog();
        // A playing clip is paused first and the button shows the play icon.
        if (playerUtil.isPlaying()) {
            playerUtil.pauseMusic();
            ((VbaActivityAudioEditBinding) binding).play.setImageResource(R.mipmap.vba_ic_play);
        }

        // On prepare, the seek bar range becomes the clip duration and both time labels reset; on
        // completion, the bar returns to zero and the play icon is restored.
        playerUtil.startMusic(path, new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mPlayer) {
                ((VbaActivityAudioEditBinding) binding).mediaSeekbar.setProgress(0);
                ((VbaActivityAudioEditBinding) binding).mediaSeekbar.setMax(mPlayer.getDuration());
                ((VbaActivityAudioEditBinding) binding).timeEnd.setText(VTBVbaStringUtils.durationToString(mPlayer.getDuration()));
                ((VbaActivityAudioEditBinding) binding).timeStart.setText("00:00");
                hideLoadingDialog();
            }
        }, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                ((VbaActivityAudioEditBinding) binding).mediaSeekbar.setProgress(0);
                ((VbaActivityAudioEditBinding) binding).play.setImageResource(R.mipmap.vba_ic_play);
            }
        });
    }

    //选择音频文件名
    private void clickSelectName(View view) {
        // The popup lists tracks and mixes by name; its callback passes the list index as data and
        // "1" for a track or "2" for a mix as name.
        popM.showSelectedAudioPopup(view, pathList, aMixPathList, new BaseAdapterOnClick() {
            @Override
            public void baseOnClick(View view, int data, Object name) {
                // A negative index means nothing was picked and the selection is left as it is.
                if (data >= 0) {
                    if ("1".equals(name.toString())) {
                        setStatus(llWList.get(data));
                        setSeText(pathList.get(data));
                    } else if ("2".equals(name.toString())) {
                        setStatus(aMixViewList.get(data));
                        setSeText(aMixPathList.get(data));
                    } else {
                        return;
                    }
                }
            }
        });
    }

    //执行保存
    private void clickSave() {
        // Together with the next check this requires at least two items in all. For example one
        // track and no mix is refused, while one track and one mix, or two tracks, pass.
        if (pathList.size() <= 1 && aMixPathList.size() == 0) {
            ToastUtils.showShort(String.format(getString(R.string.vba_toast_warn_error_09), getString(R.string.vba_title_19)));
            return;
        }
        if ((pathList.size() + aMixPathList.size()) <= 1) {
            ToastUtils.showShort(String.format(getString(R.string.vba_toast_warn_error_09), getString(R.string.vba_title_19)));
            return;
        }
        DialogUtil.showConfirmRreceiptDialog(mContext,
                "",
                getString(R.string.vba_toast_warn_01),
                new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void confirm() {
                        // Only after the user confirms does the background save run.
                        start();
                    }
                });
    }

    //设置选中状态
    private void setSeText(String name) {
        // An empty name shows the default label; showView passes "" to reset it.
        if (StringUtils.isEmpty(name)) {
            ((VbaActivityAudioEditBinding) binding).tvSelectName.setText(getString(R.string.vba_menu_23));
        } else {
            // Only the part after the last slash is shown, for example "dir/a.mp3" shows "a.mp3";
            // a name without a slash is shown whole.
            if (name.lastIndexOf("/") != -1) {
                ((VbaActivityAudioEditBinding) binding).tvSelectName.setText(name.substring(name.lastIndexOf("/") + 1));
            } else {
                ((VbaActivityAudioEditBinding) binding).tvSelectName.setText(name);
            }
        }
    }

    /**
     * Marks one view as selected and stores it in typeView, the value every action uses to find
     * its list index.
     */
    private void setStatus(View view) {
        // Unselected tracks get the grey outline and unselected mixes get no background; the
        // chosen view then gets the green outline. The null mix background is what the mix thumb
        // listener tests.
        if (llWList.size() > 0) {
            for (int i = 0; i < llWList.size(); i++) {
                llWList.get(i).setBackgroundResource(R.drawable.vba_shape_bg_grey_line_02);
            }
        }

        if (aMixViewList.size() > 0) {
            for (int i = 0; i < aMixViewList.size(); i++) {
                aMixViewList.get(i).setBackground(null);
            }
        }

        // The view must belong to llWList or aMixViewList, or later indexOf lookups find nothing.
        typeView = view;
        typeView.setBackgroundResource(R.drawable.vba_shape_bg_green_line_02);
    }

    /**
     * Passed to MediaPlayerUtil in initView; it moves the seek bar and the elapsed time label
     * along with playback.
     */
    public class PlaybackHandler extends Handler {
        public PlaybackHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only messages with what 0 are handled, and only while playerUtil exists and
            // meaIsNull() is false; after onDestroy playerUtil is null, so later messages are
            // ignored.
            if (msg.what == 0
                    && playerUtil != null
                    && !playerUtil.meaIsNull()) {
                ((VbaActivityAudioEditBinding) binding).mediaSeekbar.setProgress(playerUtil.getcurrentduring());
                ((VbaActivityAudioEditBinding) binding).timeStart.setText(VTBVbaStringUtils.durationToString(playerUtil.getcurrentduring()));
            }
        }
    }


    //音频特效
    private void clickSpecialEffects() {
        if (typeView == null) {
            ToastUtils.showShort(String.format(getString(R.string.vba_toast_warn_error_09), getString(R.string.vba_menu_21)));
            return;
        }

        // Effects work on the selected item's path; the dialog result comes back through the
        // activity's baseOnClick.
        builder.setAudioPath(llWList.indexOf(typeView) != -1 ?
                pathList.get(llWList.indexOf(typeView)) :
                aMixPathList.get(aMixViewList.indexOf(typeView)));
        dialog.show();
    }

    //生成音频片段
    private void showView() {
        // The loading dialog covers the background decode and is hidden in both the success and
        // the error consumer.
        showLoadingDialog();
        // Waveforms are decoded on an io thread and handed to the main thread as a map from path
        // to loader, because views may only be built on the main thread.
        Observable.create(new ObservableOnSubscribe<Map<String, AudioWaveformLoader>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, AudioWaveformLoader>> emitter) throws Exception {
                Map<String, AudioWaveformLoader> map = new HashMap<>();
                for (int i = 0; i < pathList.size(); i++) {
                    try {
                        AudioWaveformLoader audioWaveformLoader = AudioWaveformLoader.load(pathList.get(i), null);
                        map.put(pathList.get(i), audioWaveformLoader);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (AudioWaveformLoader.DecodeException e) {
                        e.printStackTrace();
                    }
                }
                // Only one map is emitted per rebuild; the main-thread consumer does all view
                // work.
                emitter.onNext(map);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                //成功回調
                .subscribe(new Consumer<Map<String, AudioWaveformLoader>>() {
                    @Override
                    public void accept(Map<String, AudioWaveformLoader> stringAudioWaveformLoaderMap) throws Exception {
                        //清空
                        viewList.clear();
                        // Every view list is emptied before the rebuild so that positions in
                        // llWList and aMixViewList match pathList and aMixPathList again; old
                        // views are dropped, so typeView is cleared and playback is paused.
                        llWList.clear();
                        ((VbaActivityAudioEditBinding) binding).llRt.removeAllViews();
                        aMixViewList.clear();
                        setSeText("");
                        playerUtil.pauseMusic();
                        ((VbaActivityAudioEditBinding) binding).mediaSeekbar.setProgress(0);
                        ((VbaActivityAudioEditBinding) binding).timeStart.setText("00:00");
                        ((VbaActivityAudioEditBinding) binding).timeEnd.setText("00:00");
                        ((VbaActivityAudioEditBinding) binding).play.setImageResource(R.mipmap.vba_ic_play);
                        typeView = null;
                        durationTotal = 0;

                        //所有音频的总时间
                        for (int i = 0; i < pathList.size(); i++) {
                            //时长（秒）
                            int videoDuration = VTBVbaStringUtils.getLocalVideoDuration(pathList.get(i)) / 1000;
                            // Durations come in milliseconds and are cut to whole seconds, so a
                            // 61500 ms track counts as 61. Tracks of 10, 20 and 5 seconds give a
                            // durationTotal of 35.
                            durationTotal += videoDuration;
                        }

                        //生成标尺
                        LayoutInflater inflater = mContext.getLayoutInflater();
                        View lineLeft = new View(mContext);
                        lineLeft.setBackgroundColor(Color.rgb(204, 204, 204));
                        // A one-pixel ruler line as wide as the whole timeline, at one dip2px(60)
                        // cell per second.
                        LinearLayout.LayoutParams lineLayoutParams = new LinearLayout.LayoutParams(durationTotal * DensityUtil.dip2px(60), 1);
                        lineLeft.setLayoutParams(lineLayoutParams);
                        ((VbaActivityAudioEditBinding) binding).llRt.addView(lineLeft);

                        //生成的时间轴，每秒一格
                        LinearLayout item = new LinearLayout(mContext);
                        // Row of second labels, 50 px tall and as wide as its cells.
                        LinearLayout.LayoutParams itemParamsL = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 50);
                        item.setOrientation(LinearLayout.HORIZONTAL);
                        item.setLayoutParams(itemParamsL);

                        // One cell per second; with durationTotal 35 this adds 35 cells. A total
                        // of 0 gives an empty row.
                        for (int i = 0; i < durationTotal; i++) {
                            LinearLayout li01 = new LinearLayout(mContext);
                            li01.setOrientation(LinearLayout.HORIZONTAL);
                            li01.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dip2px(60), LinearLayout.LayoutParams.WRAP_CONTENT));

                            TextView tv = new TextView(mContext);
                            // Labels start at 1, so the first cell reads formatTime(1) and the
                            // last formatTime(durationTotal); each label is 2 px narrower than its
                            // cell.
                            tv.setText(VTBVbaStringUtils.formatTime(i + 1));
                            tv.setWidth(DensityUtil.dip2px(60) - 2);
                            tv.setGravity(Gravity.CENTER_HORIZONTAL);
                            tv.getPaint().setFakeBoldText(true);
                            tv.setTextColor(Color.rgb(204, 204, 204));
                            tv.setTextSize(11);

                            View line = new View(mContext);
                            line.setBackgroundColor(Color.rgb(204, 204, 204));
                            line.setPadding(0, 10, 0, 0);

                            li01.addView(tv);
                            li01.addView(line);

                            item.addView(li01);
                        }
                        ((VbaActivityAudioEditBinding) binding).llRt.addView(item);

                        //音频时间轴
                        ((VbaActivityAudioEditBinding) binding).llRt.addView(getPartitionView());
                        LinearLayout llRt = new LinearLayout(mContext);
                        llRt.setOrientation(LinearLayout.HORIZONTAL);
                        // The track row is as wide as the ruler, so track blocks line up under the
                        // second labels.
                        llRt.setLayoutParams(new LinearLayout.LayoutParams(durationTotal * DensityUtil.dip2px(60), LinearLayout.LayoutParams.WRAP_CONTENT));
                        //获取手机分辨率
                        DisplayMetrics metrics = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(metrics);
                        float density = metrics.density;
                        // Tracks are laid out in pathList order, each as wide as its own whole
                        // seconds times the cell width, so their widths add up to the ruler width.
                        for (int i = 0; i < pathList.size(); i++) {
                            String path = pathList.get(i);
                            View view = inflater.inflate(R.layout.vba_view_wave, null);

                            //时长（秒）
                            int videoDuration = VTBVbaStringUtils.getLocalVideoDuration(pathList.get(i)) / 1000;
                            LinearLayout waveview = (LinearLayout) view.findViewById(R.id.ll_waveview);

                            // Uses the same truncated seconds as the total above, so a track of
                            // 10.9 s takes 10 cells.
                            LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(videoDuration * DensityUtil.dip2px(60), LinearLayout.LayoutParams.WRAP_CONTENT);
                            waveview.setLayoutParams(lParams);

                            WaveformView_1 waveformView = (WaveformView_1) view.findViewById(R.id.waveview);
                            waveformView.setLine_offset(42);
                            // The loader comes from the map built on the io thread; for a track
                            // that failed to decode this is null.
                            waveformView.setSoundFile(stringAudioWaveformLoaderMap.get(path));
                            waveformView.setDensity(density);
                            llRt.addView(view);

                            String audioPath = pathList.get(i);
                            // audioPath is captured per iteration, so each block selects, plays
                            // and names its own track.
                            waveview.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    setStatus(v);
                                    setPlayMusic(audioPath);
                                    setSeText(audioPath);
                                }
                            });
                            // The clickable inner container, not the inflated root, goes into
                            // llWList; it is the view passed to setStatus, so indexOf(typeView)
                            // finds it.
                            llWList.add(waveview);
                            viewList.add(view);
                        }
                        ((VbaActivityAudioEditBinding) binding).llRt.addView(llRt);

                        //混音
                        if (aMixPathList.size() > 0) {
                            // Each mix gets a spacer and its own row below the tracks, in
                            // aMixPathList order.
                            for (int i = 0; i < aMixPathList.size(); i++) {
                                View view = inflater.inflate(R.layout.vba_view_amix, null);
                                final AudioRangeSeekBar seekBar = (AudioRangeSeekBar) view.findViewById(R.id.r_seekbar);
                                LinearLayout.LayoutParams lytParams = (LinearLayout.LayoutParams) seekBar
                                        .getLayoutParams();
                                // Every mix bar spans the whole timeline, so its values are on the
                                // same seconds scale as the ruler.
                                lytParams.width = durationTotal * DensityUtil.dip2px(60);
                                seekBar.setLayoutParams(lytParams);
                                //时长（秒）
                                int videoDuration = VTBVbaStringUtils.getLocalVideoDuration(aMixPathList.get(i)) / 1000;
                                // The range is capped to the timeline: a 50 s mix over a 35 s
                                // timeline gets a span of 35, a 20 s mix gets 20.
                                seekBar.setAbsoluteMaxValue(durationTotal);
                                seekBar.setMBetweenAbsoluteValue(videoDuration > durationTotal ? durationTotal :
                                        videoDuration);

                                String aMixPath = aMixPathList.get(i);
                                seekBar.setThumbListener(new AudioRangeSeekBar.ThumbListener() {
                                    @Override
                                    public void onThumbClick() {
                                        // Only an unselected bar reacts. setStatus clears every
                                        // mix background and gives the selected one a drawable, so
                                        // tapping the selected bar does not restart playback.
                                        if (seekBar.getBackground() == null) {
                                            setStatus(seekBar);
                                            setSeText(aMixPath);
                                            setPlayMusic(aMixPath);
                                        }
                                    }
                                });
                                // aMixViewList holds the seek bar itself, the same object
                                // setStatus stores, so start can cast these entries back to
                                // AudioRangeSeekBar.
                                aMixViewList.add(seekBar);
                                ((VbaActivityAudioEditBinding) binding).llRt.addView(getPartitionView());
                                ((VbaActivityAudioEditBinding) binding).llRt.addView(view);
                            }
                        }
                        VtbLogUtil.e("----------------------", durationTotal);
                        hideLoadingDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Throwable {
                        // On error the dialog is hidden but the old views and lists are kept.
                        hideLoadingDialog();
                    }
                });
    }

    /**
     * Applies one entry's volume and fades to path and writes the result to pathT. It returns the path that
     * the merge should use, either path or pathT.
     */
    private String getFade(AudioEditVolumeEntity entity,
                           String path, //原始音频
                           String pathT  //处理后的音频文件名地址
    ) {
        // With no fades and volume 100 the original path is used as is: no ffmpeg run and no
        // temporary file.
        if (!(entity.getFadeIn() > 0) && !(entity.getFadeOut() > 0) &&
                entity.getVolumeProgress() == 100) return path;

        //时长（秒）
        int videoDuration = VTBVbaStringUtils.getLocalVideoDuration(path) / 1000;
        //淡出、淡入时长
        int fadeOut = 0, fadeIn = 0;

        // Fades are capped at the whole-second length: a 40 s fade-out on a 30 s clip becomes 30.
        if (entity.getFadeOut() > 0) {
            //淡出时长
            if (videoDuration < entity.getFadeOut()) {
                //淡出时长不能大于裁剪后的时长
                fadeOut = videoDuration;
            } else {
                fadeOut = entity.getFadeOut();
            }
        }

        // Same cap for the fade-in; for example a 5 s fade-in on a 3 s clip becomes 3.
        if (entity.getFadeIn() > 0) {
            //淡入时长
            if (videoDuration < entity.getFadeIn()) {
                //淡入时长不能大于裁剪后的时长
                fadeIn = videoDuration;
            } else {
                fadeIn = entity.getFadeIn();
            }
        }

        String fadeOuts = "";
        String fadeOutn = "";
        // Each fade adds its own afade filter after the volume filter in one chain.
        if (fadeIn != 0) {
            //淡入
            fadeOuts = ",afade=t=in:st=0:d=" + fadeIn;
        }

        // The fade-out ends at the clip end: a 30 s clip with a 5 s fade-out gives st=25 and d=5.
        if (fadeOut != 0) {
            //淡出
            fadeOutn = ",afade=t=out:st=" + (videoDuration - fadeOut) + ":d=" + fadeOut;
        }

        // Progress is a percentage turned into a gain factor, so 50 gives volume=0.5 and 150 gives
        // 1.5.
        String volume = "volume=" + entity.getVolumeProgress() / 100f;
        String cmd = "ffmpeg -i %s -filter_complex " + volume +
                fadeOuts +
                fadeOutn +
                " %s";
        // The input path and the output pathT fill the two %s slots of the template in that order.
        String ffmpegCmd = VTBVbaStringUtils.getFFmpegCmd(cmd, path, pathT);
        // Runs on start's io thread; the concat or mix command that follows reads pathT, so it
        // depends on this call finishing first.
        ffmpegHandler.executeSync(ffmpegCmd, new OnHandleListener() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onEnd(int resultCode, @NonNull String resultMsg) {
                VtbLogUtil.e("--------------------", "onEnd");
                if (resultCode != 0) ffmpegFailed = true;
            }

            @Override
            public void onMsg(@NonNull String message) {

            }

            @Override
            public void onProgress(int progress, int duration) {
                VtbLogUtil.e("--------------------", progress + "onProgress" + duration);
            }
        });
        // pathT is returned whatever the result code; a failure only sets ffmpegFailed, which
        // start checks at the end.
        return pathT;
    }

    /**
     * Builds and runs every ffmpeg step on an io thread, then reports on the main thread either
     * the saved path or failure.
     */
    private void start() {
        showLoadingDialog();
        // Cleared per save so an earlier failure does not mark this one.
        ffmpegFailed = false;
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    //中间生成的wav文件
                    final String mergeOutUrl0 = FileUtils.getSavePath(mContext) + File.separator + VTBTimeUtils
                            .currentDateParserLong();
                    // Temporary folder for per-item wav files, named by currentDateParserLong
                    // under the save path; mkdir creates only that one level.
                    File file = new File(mergeOutUrl0);
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    // With the trailing separator, the per-item outputs become names like 0.wav
                    // and 1.wav inside the folder.
                    final String mergeOutUrl = mergeOutUrl0 + File.separator;
                    int index = 0;

                    //输出文件地址
                    final String outPutFile = FileUtils.getSavePath(mContext) + File.separator +
                            (StringUtils.isEmpty(((VbaActivityAudioEditBinding) binding).tvSaveName.getText().toString
                                    ()) ? VTBTimeUtils.currentDateParserLong() : VTBVbaStringUtils.getSaveFileName(((VbaActivityAudioEditBinding) binding).tvSaveName.getText().toString())) + "." +
                            ((VbaActivityAudioEditBinding) binding).tvSeType.getText().toString();

                    // If the chosen output already exists, the currentDateParserLong value is
                    // appended to the name before the extension; for name "song" and type "mp3",
                    // song.mp3 becomes song followed by that value and .mp3.
                    final String outPutFileT = FileUtils.isPathExist(outPutFile) ?
                            FileUtils.getSavePath(mContext) + File.separator +
                                    (StringUtils.isEmpty(((VbaActivityAudioEditBinding) binding).tvSaveName.getText().toString
                                            ()) ? VTBTimeUtils.currentDateParserLong() : VTBVbaStringUtils.getSaveFileName(((VbaActivityAudioEditBinding) binding).tvSaveName.getText().toString())) + VTBTimeUtils.currentDateParserLong() + "." +
                                    ((VbaActivityAudioEditBinding) binding).tvSeType.getText().toString() : outPutFile;

                    // Inputs after the first are joined with the marker string around "-i"; the
                    // first gets no "-i" because the concat template already has one. Two tracks
                    // give p0, marker, -i, marker, p1.
                    StringBuffer inputStringBuilder = new StringBuffer();
                    for (String filePath : pathList) {
                        final String outPath = mergeOutUrl + index + ".wav";
                        // index picks both the volume entry and the temporary name, so track 0
                        // uses volumeList01 entry 0 and writes 0.wav.
                        String path = getFade(volumeList01.get(index), filePath, outPath);
                        if (inputStringBuilder.length() != 0) {
                            inputStringBuilder.append("-789-456-");
                            inputStringBuilder.append("-i");
                            inputStringBuilder.append("-789-456-");
                        }
                        inputStringBuilder.append(path);
                        index++;
                    }

                    final String mergeOutFilePath;
                    // pathList cannot become empty through the actions shown: initView adds one
                    // track and delete keeps at least one, so this branch is the one taken.
                    if (pathList.size() > 0) {
                        String outPutMergeOutFile = mergeOutUrl + VTBVbaStringUtils.getSaveFileName(getString(R
                                .string.vba_text_splicing))
                                + "_" + VTBTimeUtils.currentDateParserLong() + ".wav";
                        // With no mix there is no mix step, so the concat step writes straight to
                        // the final file. Otherwise it writes an intermediate wav that the mix
                        // step reads.
                        mergeOutFilePath = aMixPathList.size() == 0 ?
                                outPutFileT :
                                outPutMergeOutFile;
                        // Joins the tracks in list order, audio only, with n equal to the track
                        // count; three tracks give concat=n=3.
                        String cmd1 = "ffmpeg -i %s -filter_complex concat=n=%s:v=0:a=1[out] -map [out] %s";
                        String ffmpegCmd1 = VTBVbaStringUtils.getFFmpegCmd(cmd1,
                                inputStringBuilder.toString(),
                                pathList.size() + "", mergeOutFilePath);

                        // The mix step below reads this output, so the concat must be done before
                        // the mix command is built and run.
                        ffmpegHandler.executeSync(ffmpegCmd1, new OnHandleListener() {
                            @Override
                            public void onBegin() {
                            }

                            @Override
                            public void onEnd(int resultCode, @NonNull String resultMsg) {
                                VtbLogUtil.e("--------------------", "onEnd");
                                if (resultCode != 0) ffmpegFailed = true;
                            }

                            @Override
                            public void onMsg(@NonNull String message) {
                            }

                            @Override
                            public void onProgress(int progress, int duration) {
                                VtbLogUtil.e("--------------------", progress + "onProgress" + duration);
                            }
                        });
                    } else {
                        mergeOutFilePath = inputStringBuilder.toString();
                    }
                    //修改音频的片段，延迟一定时间播放
                    if (aMixPathList.size() > 0) {
                        StringBuffer inputStringBuilder1 = new StringBuffer();
                        StringBuffer adelayStringBuilder = new StringBuffer();
                        // Input 0 of the mix command is the joined track result; mixes become
                        // inputs 1, 2 and so on.
                        StringBuffer amixStringBuilder = new StringBuffer("[0]");

                        inputStringBuilder1.append("-i");
                        inputStringBuilder1.append("-789-456-");
                        inputStringBuilder1.append(mergeOutFilePath);
                        for (int i = 0; i < aMixPathList.size(); i++) {
                            // index continues after the tracks, so with two tracks the mixes write
                            // 2.wav, 3.wav and never overwrite a track file.
                            final String path = mergeOutUrl + index + ".wav";
                            AudioRangeSeekBar audioRangeSeekBar = (AudioRangeSeekBar) aMixViewList.get(i);
                            String mergeOutUrl3 = getFade(volumeList02.get(i),
                                    aMixPathList.get(i),
                                    path);
                            // Each mix is delayed by its bar's left value in whole seconds, cut by
                            // the int cast, so 3.7 becomes 3. Two mixes at 3 and 10 give
                            // [1]adelay=3s:[aud1];[2]adelay=10s:[aud2];.
                            adelayStringBuilder.append("[" + (i + 1) + "]adelay=" + (int) audioRangeSeekBar
                                    .getSelectedAbsoluteMinValue() + "s" + ":[aud" + (i + 1) + "];");
                            amixStringBuilder.append("[aud" + (i + 1) + "]");


                            inputStringBuilder1.append("-789-456-");
                            inputStringBuilder1.append("-i");
                            inputStringBuilder1.append("-789-456-");
                            inputStringBuilder1.append(
                                    mergeOutUrl3);
                            index++;
                        }
                        // The mix count plus the joined track; for the example above the filter
                        // ends [0][aud1][aud2]amix=inputs=3.
                        amixStringBuilder.append("amix=inputs=" + (aMixPathList.size() + 1));
                        StringBuffer finalparam = adelayStringBuilder.append(amixStringBuilder);
                        // -y lets ffmpeg overwrite the output; the inputs string, filter graph and
                        // output fill the three slots in order.
                        String cmd = "ffmpeg %s -filter_complex %s -vsync 2 -y %s";
                        String ffmpegCmd = VTBVbaStringUtils.getFFmpegCmd(cmd, inputStringBuilder1.toString(), finalparam.toString(), outPutFileT);

                        ffmpegHandler.executeSync(ffmpegCmd, new OnHandleListener() {
                            @Override
                            public void onBegin() {
                            }

                            @Override
                            public void onEnd(int resultCode, @NonNull String resultMsg) {
                                if (resultCode != 0) ffmpegFailed = true;
                            }

                            @Override
                            public void onMsg(@NonNull String message) {
                            }

                            @Override
                            public void onProgress(int progress, int duration) {
                                VtbLogUtil.e("--------------------", progress + "onProgress" + duration);
                            }
                        });
                    }
                    //删除生成的中间的wav文件夹
                    FileUtils.delete(mergeOutUrl);
                    // The temporary folder is deleted whether or not a step failed; an empty
                    // string signals failure to the main thread.
                    emitter.onNext(ffmpegFailed ? "" : outPutFileT);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while building or running the steps is reported as failure the
                    // same way.
                    emitter.onNext("");
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                //成功回調
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        hideLoadingDialog();
                        // A non-empty result is the saved path: it is shown in the toast, recorded
                        // under "type_audio_edit", and the screen closes.
                        if (!StringUtils.isEmpty(s)) {
                            ToastUtils.showShort(String.format(getString(R.string.vba_alert_title_success),
                                    getString(R.string.vba_title_24)) + s);
                            VtbLogUtil.e("------------------", s);
                            VTBVbaStringUtils.insert(mContext, s, "type_audio_edit");
                            finish();
                        } else {
                            ToastUtils.showShort(String.format(getString(R.string.vba_toast_warn_error_04),
                                    getString(R.string.vba_title_24)));
                        }
                    }
                });
    }

    //音频间隔线
    private View getPartitionView() {
        // Empty 10 by 40 px spacer put between timeline rows.
        View lineLeft = new View(mContext);
        lineLeft.setLayoutParams(new LinearLayout.LayoutParams(10, 40));
        return lineLeft;
    }

    @Override
    public void initView() {
        // One handler, created before any ffmpeg command can run, serves all save steps.
        ffmpegHandler = new FFmpegHandler(null);
        nameBuilder = new FilenameDialog.Builder(mContext);
        nameDialog = nameBuilder.create();

        builder = new AudioEffectDialog.EffectController(mContext);
        dialog = builder.createDialog();
        // Effect results come back to this activity's baseOnClick.
        builder.setClickListener(this);

        croppingBuilder = new AudioCropDialog.AudioCropBuilder(mContext);
        // Dialogs are built once and reused; each action only updates the builder before show.
        croppingDialog = croppingBuilder.build();

        popwindow = new SingleSelectedPop(mContext);
        popM = new AudioEditPopups(mContext);

        // The path extra becomes the first track and is also loaded into the player.
        String path = getIntent().getStringExtra("path");
        getIntent().getStringExtra("duration");

        // The handler lets the player push position updates to the seek bar.
        playerUtil = new MediaPlayerUtil(new PlaybackHandler());
        playerUtil.startMusic(path, new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mPlayer) {
                ((VbaActivityAudioEditBinding) binding).mediaSeekbar.setMax(playerUtil.getDuring());
                ((VbaActivityAudioEditBinding) binding).timeEnd.setText(VTBVbaStringUtils.durationToString(playerUtil.getDuring()));
            }
        }, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
            }
        });
        // The lists must exist before showView and any picker result touch them.
        viewList = new ArrayList();
        pathList = new ArrayList();
        llWList = new ArrayList<View>();
        aMixPathList = new ArrayList();
        aMixViewList = new ArrayList();
        volumeList01 = new ArrayList();
        volumeList02 = new ArrayList();

        // The starting track gets a fresh volume entry at index 0, keeping the pair aligned from
        // the start.
        pathList.add(path);
        volumeList01.add(new AudioEditVolumeEntity(100, 0, 0, 0));
        showView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vba_activity_audio_edit);
    }

    @Override
    public void onClickCallback(View view) {
        int viewId = view.getId();
        // One listener serves every clickable view in the binding, dispatching by view id.
        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.tv_save_name) {
            //保存文件名称
            nameBuilder.setNameAndExtension(((VbaActivityAudioEditBinding) binding).tvSaveName.getText().toString(),
                    ((VbaActivityAudioEditBinding) binding).tvSeType.getText().toString())
                    .setClickListener(new BaseAdapterOnClick() {
                        @Override
                        public void baseOnClick(View view, int type, Object data) {
                            ((VbaActivityAudioEditBinding) binding).tvSaveName.setText(data.toString());
                            ToastUtils.showShort(String.format(getString(R.string.vba_alert_title_success),
                                    getString(R.string.vba_hint_12)));
                        }
                    });
            nameDialog.show();
        } else if (viewId == R.id.con_se_type) {
            //格式选择
            popwindow.showPop(view, AudioOptionLists.getFormats(mContext), null, new BaseAdapterOnClick() {
                @Override
                public void baseOnClick(View view, int type, Object data) {
                    SingleSelectedEntity entity = (SingleSelectedEntity) data;
                    ((VbaActivityAudioEditBinding) binding).tvSeType.setText(entity.getKey());
                }
            });
        } else if (viewId == R.id.tv_save) {
            //保存
            clickSave();
        } else if (viewId == R.id.tv_add_01) {
            //添加混音素材
            clickAdd01();
        } else if (viewId == R.id.tv_add_02) {
            //添加音轨
            clickAdd02();
        } else if (viewId == R.id.tv_b_01) {
            //裁剪
            clickCropping();
        } else if (viewId == R.id.tv_b_02) {
            //替换
            clickReplace();
        } else if (viewId == R.id.tv_b_03) {
            //此按钮无操作
        } else if (viewId == R.id.tv_b_04) {
            //音量
            clickVolume(view);
        } else if (viewId == R.id.tv_b_05) {
            //音频特效
            clickSpecialEffects();
        } else if (viewId == R.id.tv_b_06) {
            //删除
            clickDelete();
        } else if (viewId == R.id.play) {
            clickPlay();
        } else if (viewId == R.id.tv_select_name) {
            clickSelectName(view);
        } else if (viewId == R.id.iv_left) {
            ((VbaActivityAudioEditBinding) binding).hsTime.setScrollX(0);
        } else if (viewId == R.id.iv_right) {
            // Scrolls to the ruler's full width, which is the end of the timeline.
            int width = durationTotal * DensityUtil.dip2px(60);
            ((VbaActivityAudioEditBinding) binding).hsTime.setScrollX(width);
        }
    }

    /**
     * Play and pause need a selection, since the player only holds what setPlayMusic loaded for
     * the selected item.
     */
    private void clickPlay() {
        if (typeView == null) {
            ToastUtils.showShort(String.format(getString(R.string
                    .vba_toast_warn_error_09), getString(R.string.vba_menu_22)));
            return;
        }

        // Toggles the player and swaps the icon; rePlayMusic resumes the clip that is already
        // loaded.
        if (playerUtil.isPlaying()) {
            playerUtil.pauseMusic();
            ((VbaActivityAudioEditBinding) binding).play.setImageResource(R.mipmap.vba_ic_play);
        } else {
            playerUtil.rePlayMusic();
            ((VbaActivityAudioEditBinding) binding).play.setImageResource(R.mipmap.vba_ic_stop);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // playerUtil is set to null so the handler ignores messages that arrive after destruction.
        if (playerUtil != null) {
            playerUtil.stopMusic();
            playerUtil.release();
            playerUtil = null;
        }
    }

    @Override
    public void bindEvent() {
        // Routes every binding click through onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
        ((VbaActivityAudioEditBinding) binding).mediaSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek bar's max is the clip duration in milliseconds set on prepare, so its
                // progress is used directly as the seek position.
                playerUtil.curento(seekBar.getProgress());
                ((VbaActivityAudioEditBinding) binding).timeStart.setText(VTBVbaStringUtils.durationToString(seekBar.getProgress()));
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and does nothing; iv_back and a successful save close the
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen pauses playback and resets the icon so the button matches the player
        // state on return.
        playerUtil.pauseMusic();
        ((VbaActivityAudioEditBinding) binding).play.setImageResource(R.mipmap.vba_ic_play);
    }


    @Override
    public void baseOnClick(View view, int type, Object obj) {
        // Only the effect dialog's ok button is handled, and an empty result string is ignored.
        if (view.getId() == R.id.ok) {
            Log.d("--------------------------------", obj.toString());
            String entity = (String) obj;
            if (!StringUtils.isEmpty(entity)) {
                VtbLogUtil.e("----------------", entity);
                int index;
                //音轨
                if (llWList.indexOf(typeView) != -1) {
                    // The effect result replaces the selected item's path at its position and
                    // resets its volume entry, as a replace from the picker does.
                    index = llWList.indexOf(typeView);
                    pathList.remove(index);
                    pathList.add(index, entity);
                    volumeList01.remove(index);
                    volumeList01.add(index, new AudioEditVolumeEntity(100, 0, 0, 0));
                } else if (aMixViewList.indexOf(typeView) != -1) {
                    index = aMixViewList.indexOf(typeView);
                    aMixPathList.remove(index);
                    aMixPathList.add(index, entity);
                    volumeList02.remove(index);
                    volumeList02.add(index, new AudioEditVolumeEntity(100, 0, 0, 0));
                } else {
                    return;
                }
                // The rebuild shows the new waveform and clears the selection.
                showView();
            }
        }
    }
}
