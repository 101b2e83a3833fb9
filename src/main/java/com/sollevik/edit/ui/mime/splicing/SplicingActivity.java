/*
 * Lets the user line up two to five audio clips, trim each one on a waveform, give it a fade-in
 * and fade-out, and join them into one file with FFmpeg. Each clip is a row built by getView and
 * kept in viewList. Its source path sits at the same index in pathList, and the add button is kept
 * as the last child of the container. Saving checks the clips and asks for a name and format.
 * start() then trims, fades or copies every clip into a temporary folder on an IO thread,
 * concatenates the pieces and deletes the folder. One MediaPlayerUtil and one one-second timer
 * serve all rows, and the row being played is tracked through playIndex, playseekBar and mIv_play.
 */
package com.sollevik.edit.ui.mime.splicing;

import app.core.AudioExportDialog;
import app.core.AudioOptionLists;
import app.core.DeleteConfirmDialog;
import app.core.FilenameDialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.lhd.audiowave.AudioWaveView;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaActivitySplicingBinding;
import com.sollevik.edit.ui.mime.audioList.AudioListActivity;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.utils.MediaPlayerUtil;
import com.sollevik.edit.utils.VTBTimeUtils;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.brarefen.common.entitys.AudioItemBaseEntity;
import com.brarefen.common.entitys.SingleSelectedEntity;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.VtbLogUtil;
import com.brarefen.common.utils.XXPermissionManager;
import com.brarefen.common.widget.pop.SingleSelectedPop;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class SplicingActivity extends BaseActivity<VbaActivitySplicingBinding,BasePresenter> {
    /**
     * Built once from nameBuilder in initView. The builder is given the current name and extension
     * each time before the dialog is shown.
     */
    private FilenameDialog nameDialog;
    private FilenameDialog.Builder nameBuilder;
    /**
     * Popup for picking the output format. The chosen key is written into tvSeType.
     */
    private SingleSelectedPop popwindow;
    /**
     * One inflated row per clip, in display order. start() reads the trim range and fade values of
     * each clip from these views, so their order is the order of the spliced output.
     */
    private List<View> viewList;
    /**
     * Add-clip row. It is removed and re-added whenever a clip is appended, so it always stays at
     * the bottom of llView.
     */
    private View ivAdd;
    /**
     * Source file paths, parallel to viewList. Index i here must describe the row at index i
     * there, because start() reads both lists with the same index.
     */
    private List<String> pathList;
    private MediaPlayerUtil playerUtil;//音乐控制
    /**
     * Starts at 0, while getView numbers rows from 1, so the first tap on any play icon goes
     * through play() rather than pause or resume.
     */
    private int playIndex;//用于判断当前播放的是哪一个
    /**
     * Set by play() so that the shared timer and the completion callback move the bar of the row
     * that is playing.
     */
    private SeekBar playseekBar;//点击播放的seekbar,
    private ImageView mIv_play;//点击播放的图标

    /**
     * Receives the clip picked in AudioListActivity under the "audio" extra. A cancelled pick or a
     * missing extra adds nothing.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK &&
                    result.getData() != null) {
                AudioItemBaseEntity serializableExtra1 = (AudioItemBaseEntity) result.getData().getSerializableExtra("audio");
                if (serializableExtra1!=null){
                        //多个音乐
                        binding.llView.removeView(ivAdd);
                        // Row number is the list size plus one, counted before the add, so the
                        // first extra clip after the initial one gets 2.
                        View view = getView(serializableExtra1.getUrl(), serializableExtra1.getDuration(), viewList.size() + 1);
                        viewList.add(view);
                        pathList.add(serializableExtra1.getUrl());
                        binding.llView.addView(view,getViewParams());
                        binding.llView.addView(ivAdd);
                }

            }
        }
    });
    /**
     * The initial clip comes from the "path" and "duration" extras of the launching intent. It
     * becomes row 1 and fills index 0 of both lists.
     */
    @Override
    public void initView() {
        // Created before the first getView call, because getView may start an MP3-to-WAV
        // conversion that uses this handler.
        ffmpegHandler = new FFmpegHandler(null);
        playerUtil = new MediaPlayerUtil(null);
        nameBuilder = new FilenameDialog.Builder(mContext);
        nameDialog = nameBuilder.create();
        popwindow = new SingleSelectedPop(mContext);
        String path = getIntent().getStringExtra("path");
        String duration = getIntent().getStringExtra("duration");
        viewList = new ArrayList<>();
        pathList = new ArrayList<>();
        // Inflated here rather than in bindEvent, because bindEvent attaches its click listener to
        // this view.
        ivAdd = LayoutInflater.from(this).inflate(R.layout.vba_layout_add_audio, null, false);
        ivAdd.setPadding(0,15,0,8);
        View view = getView(path,duration,viewList.size() + 1);
        binding.llView.addView(view,getViewParams());
        viewList.add(view);
        pathList.add(path);
        binding.llView.addView(ivAdd);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Caps the list at five clips. Reaching the picker also needs the storage permissions
        // granted through the confirm prompt.
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At five rows a toast is shown and nothing else happens.
                if (viewList.size()>=5){
                    ToastUtils.showShort(getString(R.string.vba_toast_15));
                    return;
                }
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true,
                        true, "", String.format(getString(R.string.vba_hint_160), getString(R.string.vba_hint_161)),
                        true, VTBVbaStringUtils.getPersmissionsPrompt(mContext),
                        new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean isPermission) {
                                if (isPermission) {
                                    Intent intent = new Intent(mContext, AudioListActivity.class);
                                    launcher.launch(intent);
                                }
                            }
                        }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
            }
        });
    }



    @Override
    public void onClickCallback(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.tv_save_name) {
            // The dialog starts from the current name and extension shown on screen. Its callback
            // writes the new name back into tvSaveName.
            nameBuilder.setNameAndExtension(binding.tvSaveName.getText().toString(), binding.tvSeType.getText().toString())
                    .setClickListener(new BaseAdapterOnClick() {
                        @Override
                        public void baseOnClick(View v, int position, Object item) {
                            binding.tvSaveName.setText(item.toString());
                            ToastUtils.showShort(String.format(getString(R.string.vba_alert_title_success), getString(R.string.vba_hint_12)));
                        }
                    });
            nameDialog.show();
        } else if (viewId == R.id.con_se_type) {
            // Only the format label is changed here. start() later gets the extension through the
            // export dialog, not from this label.
            popwindow.showPop(v, AudioOptionLists.getFormats(mContext), null, new BaseAdapterOnClick() {
                @Override
                public void baseOnClick(View v, int position, Object item) {
                    SingleSelectedEntity singleSelectedEntity1 = (SingleSelectedEntity) item;
                    binding.tvSeType.setText(singleSelectedEntity1.getKey());
                }
            });
        }
        else if (viewId == R.id.tv_bt||viewId == R.id.tv_save) {
            clickSave();
        }

    }

    /**
     * Guards splicing. There must be at least two clips, and each must keep a selected range of at
     * least 500 in waveform progress units. start() treats those units as milliseconds.
     */
    private void clickSave(){
        if (viewList.size()<2){
            ToastUtils.showShort(getString(R.string.vba_toast_44));
            return;
        }
        AtomicBoolean can = new AtomicBoolean(true);

        for (int i = 0; i <viewList.size(); i++) {
            AudioWaveView audioView = viewList.get(i).findViewById(R.id.audioView);
            VtbLogUtil.e("---------------",audioView.getMinProgress()+"=="+audioView.getMaxProgress());
            // A clip trimmed to min 1000 and max 1400 spans 400, which is under 500, so the flag
            // drops and the save is refused.
            if (audioView.getMaxProgress()-audioView.getMinProgress()<500){
                can.set(false);
            }
        }
        if (!can.get()){
            ToastUtils.showShort(getString(R.string.vba_toast_45));
            return;
        }

        // Default name is a base name followed by a twelve-digit yyMMddHHmmss stamp. The export
        // dialog hands the chosen name and extension to start().
        String saveFileName = VTBVbaStringUtils.getSaveFileName(getString(R.string.vba_hint_24)) + TimeUtils.getNowString(new SimpleDateFormat("yyMMddHHmmss"));
        new AudioExportDialog(this, saveFileName, (name,extension) -> {
            start(name,extension);
        }).show();
    }

    /**
     * The index is looked up before the view is removed, because pathList is cut by that index to
     * keep the two lists aligned.
     */
    private void deleteView(View value,int position) {
        new DeleteConfirmDialog(this, () -> {
            int i = viewList.indexOf(value);
            binding.llView.removeView(value);
            viewList.remove(value);
            pathList.remove(i);
        }).show();

    }
    /**
     * Shared by the WAV conversion in getView, the trims and fades in start() and the final
     * concat. All of these calls run on IO threads.
     */
    private FFmpegHandler ffmpegHandler=null;

    /**
     * Writes a faded copy of url to savePath. It does nothing when both fade lengths are zero.
     * Lengths are in whole seconds and are clamped to the clip's duration.
     */
    private void getFade(View view,String url,String savePath,int start,int end) {
        Switch sw1=view.findViewById(R.id.switch01);
        Switch sw2=view.findViewById(R.id.switch02);
        RadioButton rb_end_01=view.findViewById(R.id.rb_end_01);
        RadioButton rb_end_02=view.findViewById(R.id.rb_end_02);
        RadioButton rb_end_03=view.findViewById(R.id.rb_end_03);
        RadioButton rb_end_04=view.findViewById(R.id.rb_end_04);
        RadioButton rb_end_05=view.findViewById(R.id.rb_end_05);
        RadioButton rb_end_06=view.findViewById(R.id.rb_end_06);
        RadioButton rb_start_01=view.findViewById(R.id.rb_start_01);
        RadioButton rb_start_02=view.findViewById(R.id.rb_start_02);
        RadioButton rb_start_03=view.findViewById(R.id.rb_start_03);
        RadioButton rb_start_04=view.findViewById(R.id.rb_start_04);
        RadioButton rb_start_05=view.findViewById(R.id.rb_start_05);
        RadioButton rb_start_06=view.findViewById(R.id.rb_start_06);
        if (start>0||end>0){
            int time = VTBVbaStringUtils.getLocalVideoDuration(url);
            // Duration is taken from the file being faded, which may already be trimmed, and is
            // turned into whole seconds by integer division.
            time=time/1000;

            if (sw1.isChecked() && !rb_end_01.isChecked() && !rb_end_02.isChecked() && !rb_end_03.isChecked()
                    && !rb_end_04.isChecked() && !rb_end_05.isChecked() && rb_end_06.isChecked()) {
            }

            if (sw2.isChecked() && !rb_start_01.isChecked() && !rb_start_02.isChecked() && !rb_start_03.isChecked()
                    && !rb_start_04.isChecked() && !rb_start_05.isChecked() && rb_start_06.isChecked()) {
            }
            // With time 30, start 2 and end 40, len1 stays 2 and len2 is clamped to 30.
            int len1=start;
            int len2=end;
            if (len1>time){
                len1=time;
            }
            if (len2>time){
                len2=time;
            }
            String afade1="";
            String afade2="";
            if (len1==0){

            }else{
                afade1="afade=t=in:st=0:d="+len1;
            }
            // The out fade starts len2 seconds before the end. For time 30, in 2 and out 3 the
            // filter is "afade=t=in:st=0:d=2,afade=t=out:st=27:d=3". With only an out fade of 3 it
            // is "afade=t=out:st=27:d=3".
            if (len2!=0){
                //只有淡出时不加逗号
                afade2=(StringUtils.isEmpty(afade1)?"":",")+"afade=t=out:st="+(time-len2)+":d="+len2;
            }

            String ffmpegStr = "ffmpeg -i %s -filter_complex "+afade1+afade2+" %s";
            ffmpegHandler.executeSync(VTBVbaStringUtils.getFFmpegCmd(ffmpegStr, url,savePath), new OnHandleListener() {
                @Override
                public void onBegin() {

                }

                @Override
                public void onEnd(int resultCode, @NonNull String resultMsg) {
                    VtbLogUtil.e("--------------------","onEnd");
                }

                @Override
                public void onProgress(int progress, int pts) {
                    VtbLogUtil.e("--------------------",progress+"onProgress"+pts);

                }

                @Override
                public void onMsg(@NonNull String msg) {

                }
            });
        }
    }

    /**
     * Step size of the trim buttons, in waveform progress units.
     */
    private int addCount=500;
    /**
     * Inflates one clip row and wires all of its controls. i is the row number used to match the
     * shared player to this row. The waveform is loaded from path directly, or from a WAV copy
     * when the source is MP3.
     */
    private View getView(String path,String duration,int i){
        View view = mContext.getLayoutInflater().inflate(R.layout.vba_view_audio_wave, null);
        TextView tvName = view.findViewById(R.id.tv_name);
        ImageView ivDelete = view.findViewById(R.id.iv_delete);
        final AudioWaveView waveView = view.findViewById(R.id.audioView);
        final View tv_menu = view.findViewById(R.id.tv_menu);
        final ConstraintLayout con_menu = view.findViewById(R.id.con_menu);
        TextView tvCurrent = view.findViewById(R.id.tv_current);
        TextView tvDuration = view.findViewById(R.id.tv_duration);
        SeekBar seekBar = view.findViewById(R.id.seekBar);
        ImageView iv_start_reduce = view.findViewById(R.id.iv_start_reduce);
        ImageView iv_start_add = view.findViewById(R.id.iv_start_add);
        EditText starttext = view.findViewById(R.id.starttext);
        ImageView iv_end_reduce = view.findViewById(R.id.iv_end_reduce);
        ImageView iv_end_add = view.findViewById(R.id.iv_end_add);
        EditText endtext = view.findViewById(R.id.endtext);
        TextView tvSetStart = view.findViewById(R.id.tv_set_start);
        TextView tvSetEnd = view.findViewById(R.id.tv_set_end);
        ImageView iv_fade_in_reduce = view.findViewById(R.id.iv_fade_in_reduce);
        ImageView iv_fade_in_add = view.findViewById(R.id.iv_fade_in_add);
        TextView tv_fade_in = view.findViewById(R.id.tv_fade_in);
        ImageView iv_fade_out_reduce = view.findViewById(R.id.iv_fade_out_reduce);
        ImageView iv_fade_out_add = view.findViewById(R.id.iv_fade_out_add);
        TextView tv_fade_out = view.findViewById(R.id.tv_fade_out);
        SeekBar seekVolume = view.findViewById(R.id.seek_volume);
        TextView tvVolumeValue = view.findViewById(R.id.tv_volume_value);
        SeekBar seekSpeed = view.findViewById(R.id.seek_speed);
        TextView tvSpeedValue = view.findViewById(R.id.tv_speed_value);
        ImageView ivPullUp = view.findViewById(R.id.iv_pull_up);
        ImageView iv_play = view.findViewById(R.id.iv_play);
        // Only the file name is shown, not the full path.
        tvName.setText(new File(path).getName());

        tvDuration.setText(duration);
        // The seek bar drives the waveform's progress marker. Its max is set to the waveform
        // duration once loading completes, so both use the same units.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                waveView.setProgress(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteView(view,i);
            }
        });
        tv_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the settings panel between shown and hidden. The pull-up icon below only
                // hides it.
                con_menu.setVisibility(con_menu.getVisibility()==View.VISIBLE?View.GONE:View.VISIBLE);
            }
        });
        ivPullUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                con_menu.setVisibility(View.GONE);
            }
        });
        tvSetStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The start mark moves to the current position only while that position is before
                // the end mark, so start never passes end.
                if (waveView.getProgress()<waveView.getMaxProgress()) {
                    waveView.setMinProgress(waveView.getProgress());
                    starttext.setText(waveView.getMinProgress() + "");
                }
            }
        });
        tvSetEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (waveView.getProgress()>waveView.getMinProgress()) {
                    waveView.setMaxProgress(waveView.getProgress());
                    endtext.setText(waveView.getMaxProgress() + "");
                }
            }
        });
        iv_start_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps the start back by addCount and stops at 0. A start of 300 goes to 0, and
                // 1200 goes to 700.
                waveView.setMinProgress(waveView.getMinProgress()>addCount?waveView.getMinProgress()-addCount:0);
                starttext.setText(waveView.getMinProgress() + "");
            }
        });
        iv_start_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps the start forward only while at least addCount remains before the end.
                // With end 5000, a start of 4600 does not move.
                if (waveView.getMinProgress()<waveView.getMaxProgress() -addCount) {
                    waveView.setMinProgress(waveView.getMinProgress() + addCount);
                    starttext.setText(waveView.getMinProgress() + "");
                }
            }
        });
        iv_end_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps the end back only if it stays more than addCount past the start.
                if (waveView.getMaxProgress() >waveView.getMinProgress()+addCount) {
                    waveView.setMaxProgress(waveView.getMaxProgress() - addCount);
                    endtext.setText(waveView.getMaxProgress() + "");
                }
            }
        });
        iv_end_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps the end forward, capped at the full duration. With duration 10000 an end
                // of 9800 jumps straight to 10000, and an end of 9000 goes to 9500.
                waveView.setMaxProgress(waveView.getMaxProgress()<waveView.getDuration()-addCount?waveView.getMaxProgress()+addCount:waveView.getDuration());
                endtext.setText(waveView.getMaxProgress() + "");
            }
        });
        // The tag on the label holds the fade-in seconds as an Integer. With no tag yet, the count
        // is 0 and nothing changes. start() reads this tag.
        iv_fade_in_reduce.setOnClickListener(v -> {
            int count = 0;
            if (tv_fade_in.getTag() != null) {
                count = (int) tv_fade_in.getTag();
                if (count > 0) {
                    count--;
                    tv_fade_in.setTag(count);
                    tv_fade_in.setText(MessageFormat.format("00:0{0}", count));
                }
            }
        });
        iv_fade_in_add.setOnClickListener(v -> {
            int count = 0;
            if (tv_fade_in.getTag() != null) {
                count = (int) tv_fade_in.getTag();
            }
            // Fade seconds stay between 0 and 6, so a single digit after "00:0" is enough.
            if (count < 6) {
                count++;
                tv_fade_in.setTag(count);
                tv_fade_in.setText(MessageFormat.format("00:0{0}", count));
            }
        });
        // Same counter as the fade-in one, stored on the fade-out label's tag.
        iv_fade_out_reduce.setOnClickListener(v -> {
            int count = 0;
            if (tv_fade_out.getTag() != null) {
                count = (int) tv_fade_out.getTag();
                if (count > 0) {
                    count--;
                    tv_fade_out.setTag(count);
                    tv_fade_out.setText(MessageFormat.format("00:0{0}", count));
                }
            }
        });
        iv_fade_out_add.setOnClickListener(v -> {
            int count = 0;
            if (tv_fade_out.getTag() != null) {
                count = (int) tv_fade_out.getTag();
            }
            if (count < 6) {
                count++;
                tv_fade_out.setTag(count);
                tv_fade_out.setText(MessageFormat.format("00:0{0}", count));
            }
        });
        seekVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Shows the bar's value as a percentage, so 80 reads "80%".
                tvVolumeValue.setText(MessageFormat.format("{0}%", progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seekSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Bar progress is divided by 100 with two decimals, so 150 reads "1.50X".
                tvSpeedValue.setText(MessageFormat.format("{0}X", String.format("%.2f", progress * 1.0f / 100)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        iv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the row already playing toggles pause and resume. A tap on any other
                // row starts that row's file from 0 through play().
                if (playIndex==i) {
                    if (playerUtil.isPlaying()) {
                        playerUtil.pauseMusic();
                        VtbLogUtil.e("-------------------",v.getTag());
                        iv_play.setImageResource(R.mipmap.vba_ic_play);

                    } else {
                        // When the bar sits at its max, as onCompletion leaves it, no seek is made
                        // before rePlayMusic. Otherwise playback resumes from the bar's position.
                        if (seekBar.getProgress()!=seekBar.getMax()){
                            playerUtil.curento(seekBar.getProgress());
                        }
                        playerUtil.rePlayMusic();
                        VtbLogUtil.e("-------------------",v.getTag());
                        iv_play.setImageResource(R.mipmap.vba_ic_stop);
                    }

                }else {
                    VtbLogUtil.e("-------------------",v.getTag());
                    iv_play.setImageResource(R.mipmap.vba_ic_stop);
                    play(path,i,seekBar,0,iv_play);
                }
            }
        });

        waveView.setAudioListener(new AudioWaveView.IAudioListener() {
            @Override
            public void onLoadingAudio(int progress, boolean isComplete) {
                VtbLogUtil.e("---------------------","onLoadingAudio"+progress);
            }

            @Override
            public void onLoadingAudioComplete() {
                VtbLogUtil.e("---------------------",waveView.getMinProgress()+"getMaxProgress"+waveView.getMaxProgress());
                // Sizes the seek bar to the decoded duration and shows the default trim bounds in
                // the text fields.
                seekBar.setMax(Math.round(waveView.getDuration()));
                starttext.setText(waveView.getMinProgress() + "");
                endtext.setText(waveView.getMaxProgress() + "");
            }

            @Override
            public void onLoadingAudioError(Exception ex) {
                VtbLogUtil.e("---------------------","exceptionError"+ex.getMessage());
            }
        });

        // Set the listener for gestures and movements on the AudioWaveView
        waveView.setInteractedListener(new AudioWaveView.IInteractedListener() {
            @Override
            public void onTouchDownAudioBar(float lastProgressChanged, boolean isAdjusted) {
                //Touch down in Audio bar
            }

            @Override
            public void onProgressThumbChanging(float lastProgressChanged, AudioWaveView.ProgressAdjustMode adjustedRange) {
                //The progress thumb has changed its value
            }

            @Override
            public void onStartFling() {
                VtbLogUtil.e("-------------------------","OnStart Fling");
            }

            @Override
            public void onStopFling(boolean stopByForce) {
                VtbLogUtil.e("-------------------------","Stop Fling - ByForce: " + stopByForce);
            }

            @Override
            public void onTouchReleaseAudioBar(float newProgress, boolean isAdjusted) {
                //The user released the finger from the AudioBar
                starttext.setText(waveView.getMinProgress() + "");
                endtext.setText(waveView.getMaxProgress() + "");
            }

            @Override
            public void onClickAudioBar(float newProgress, boolean isAdjusted) {
                //Cần bật chế độ di chuyển progress để chức năng này hoạt động
                if (waveView.getThumbProgressMode() == AudioWaveView.ProgressMode.FLEXIBLE) {
                    // Tapping the bar moves the marker and mirrors the rounded position on the
                    // seek bar, which keeps the two in step.
                    waveView.setProgress(newProgress, true);
                    seekBar.setProgress(Math.round(newProgress));
                }
            }

            @Override
            public void onRangerChanging(float minProgress, float maxProgress, AudioWaveView.AdjustMode adjustedRange) {
            }

            @Override
            public void onAudioBarScaling() {
            }
        });
        // MP3 input is first written out as a time-named wav on an IO thread, and the wave view
        // draws from that file once the conversion has finished.
        if (path.endsWith(".mp3")){
            // The WAV copy is named by the current time in the app's save folder.
            String wavPath = FileUtils.getSavePath(mContext) + File.separator +VTBTimeUtils.currentDateParserLong() + ".wav";

            Observable.fromCallable(() -> {
                ffmpegHandler.executeSync(VTBVbaStringUtils.getFFmpegCmd("ffmpeg -i %s -f wav %s", path, wavPath), new OnHandleListener() {
                    @Override
                    public void onBegin() {

                    }

                    @Override
                    public void onEnd(int resultCode, @NonNull String resultMsg) {

                    }

                    @Override
                    public void onProgress(int progress, int pts) {
                        VtbLogUtil.e("--------------------",progress+"onProgress"+pts);

                    }

                    @Override
                    public void onMsg(@NonNull String msg) {

                    }
                });
                // The path is emitted whatever the conversion's result code is, and the wave view
                // is given it on the main thread.
                return wavPath;
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(waveView::setAudioPath);
        }else{
            waveView.setAudioPath(path);
        }



        return view;
    }
    /**
     * Rows fill their content size and are separated by a 12dp bottom margin.
     */
    private ViewGroup.LayoutParams getViewParams(){
        LinearLayout.LayoutParams layoutParams  = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0,0,0, SizeUtils.dp2px(12));
        return layoutParams;
    }
    /**
     * Switches shared playback to one row. The previous row's icon is reset, and this row's index,
     * seek bar and icon are stored for the timer and callbacks. The first call creates the player
     * with prepare and completion listeners, and later calls reuse it through next(uri).
     */
    private void play(String uri, int position, SeekBar seekBar, int mseconds, ImageView iv_play) {
        if (mIv_play!=null){
            //切换播放的时候还原icon
            mIv_play.setImageResource(R.mipmap.vba_ic_play);
        }
        //播放音乐并刷新进度
        playIndex = position;
        this.playseekBar = seekBar;
        this.mIv_play = iv_play;
        if (playerUtil.meaIsNull()) {
            playerUtil.startMusic(uri, new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    playerUtil.rePlayMusic();
                    playerUtil.getDuring();
                    // After preparing, playback seeks to mseconds. iv_play always passes 0 here.
                    playerUtil.curento(mseconds);
                    if (mIv_play!=null)
                       mIv_play.setImageResource(R.mipmap.vba_ic_stop);
                }
            }, new MediaPlayer.OnCompletionListener() {//播放结束
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (mIv_play!=null)
                        mIv_play.setImageResource(R.mipmap.vba_ic_play);
                    // At the end of playback the bar is pushed to its max. That is also the state
                    // the resume branch in iv_play checks for.
                    if (playseekBar!=null)
                    playseekBar.setProgress(playseekBar.getMax());
                }
            });
        } else {
            playerUtil.next(uri);
        }
        // Starts the progress timer if it is not running yet.
        setObservable();
    }
    /**
     * Starts one one-second timer for the activity's lifetime. While the player is playing, each
     * tick copies the current position into the active row's seek bar. The timer is created only
     * once and is disposed in onDestroy.
     */
    private void setObservable() {
        if (observable == null) {
            observable = Observable.interval(1, TimeUnit.SECONDS)//每隔一秒加一
                    .subscribeOn(Schedulers.io())//在子线程中运行
                    .observeOn(AndroidSchedulers.mainThread())//回调在主线程
                    .subscribe(aLong -> {

                        if (playerUtil.isPlaying()&&playseekBar!=null) {
                            VtbLogUtil.e("-------------------","定时器"+playerUtil.getcurrentduring());
                            playseekBar.setProgress(playerUtil.getcurrentduring());//设置进度
                        }

                    });//开始执行
        }
    }
    /**
     * Handle of the progress timer from setObservable. onDestroy disposes it.
     */
    public Disposable observable = null;
    /**
     * Splices all clips on an IO thread while a loading dialog shows. It emits the output path on
     * success and an empty string on failure, and the main-thread subscriber turns that into a
     * toast and a history entry.
     */
    private void start(String name, String type) {

        showLoadingDialog();
        Observable<String> observable = Observable.create(emitter -> {
            try {
                // Work folder for intermediate files, named by the current time inside the save
                // folder. It is deleted after the concat.
                String path = FileUtils.getSavePath(mContext) + File.separator + VTBTimeUtils.currentDateParserLong();
                File locationFile = new File(path);
                if (!locationFile.exists()) {
                    locationFile.mkdir();
                }
                path = path + File.separator;
                // An empty name falls back to a time-based one. If that file already exists, a
                // second time stamp is appended before the extension.
                String savePath = FileUtils.getSavePath(mContext)+File.separator + (StringUtils.isEmpty(name) ? VTBTimeUtils.currentDateParserLong() : VTBVbaStringUtils.getSaveFileName(name)) + "." +type;
                if (FileUtils.isPathExist(savePath)) {
                    savePath = FileUtils.getSavePath(mContext) +File.separator+(StringUtils.isEmpty(name) ? VTBTimeUtils.currentDateParserLong() : VTBVbaStringUtils.getSaveFileName(name)) + VTBTimeUtils.currentDateParserLong() + "." +type;
                }
                StringBuffer args1 = new StringBuffer();
                int index=0;
                for (int i = 0; i < viewList.size(); i++) {
                    View view = viewList.get(i);
                    AudioWaveView waveView = view.findViewById(R.id.audioView);
                    VtbLogUtil.e("---------------",waveView.getMinProgress()+"=="+waveView.getMaxProgress());
                    Switch sw1=view.findViewById(R.id.switch01);
                    Switch sw2=view.findViewById(R.id.switch02);
                    //淡入淡出的值
                    Object start = view.findViewById(R.id.tv_fade_in).getTag();
                    Object end = view.findViewById(R.id.tv_fade_out).getTag();
                    int st=0;
                    int ed=0;
                    if (start!=null){
                        st=(int) start;
                    }
                    if (end!=null){
                        ed=(int) end;
                    }

                    // Intermediate files are numbered by index inside the work folder, for example
                    // 0.wav and 1.wav.
                    String curPath=path+index+".wav";
                    index++;
                    // A clip is trimmed only if its range differs from the full length. Min and
                    // max progress go to FFmpeg as -ss and -to times.
                    if (waveView.getMinProgress()!=0||waveView.getMaxProgress()!=waveView.getDuration()) {
                        ffmpegHandler.executeSync(VTBVbaStringUtils.getFFmpegCmd("ffmpeg -i %s -ss %s -to %s %s", pathList.get(i), VTBVbaStringUtils.millisecondsConvertToHMSS((long) waveView.getMinProgress()), VTBVbaStringUtils.millisecondsConvertToHMSS((long) waveView.getMaxProgress()), curPath), new OnHandleListener() {
                            @Override
                            public void onBegin() {

                            }

                            @Override
                            public void onEnd(int resultCode, @NonNull String resultMsg) {
                                VtbLogUtil.e("--------------------","onEnd");
                            }

                            @Override
                            public void onProgress(int progress, int pts) {
                                VtbLogUtil.e("--------------------",progress+"onProgress"+pts);

                            }

                            @Override
                            public void onMsg(@NonNull String msg) {

                            }
                        });
                        //淡入淡出设置
                        if (st > 0 || ed > 0) {
                            // Fading a trimmed clip writes a further numbered file, and that faded
                            // file replaces the trimmed one as the clip's input.
                            String fadePath=path+index+".wav";
                            index++;
                            getFade(view, curPath,fadePath,st,ed);
                            curPath=fadePath;
                        }
                    }else{
                        if (st > 0 || ed > 0) {
                            // An untrimmed clip with fades is faded straight from its source into
                            // curPath.
                            getFade(view, pathList.get(i),curPath,st,ed);
                        }else{
                            // An untrimmed clip without fades is copied as-is and keeps its
                            // original extension, for example 2.mp3.
                            FileUtils.copyFile(pathList.get(i),path+index+pathList.get(i).substring(pathList.get(i).lastIndexOf(".")));
                            curPath=path+index+pathList.get(i).substring(pathList.get(i).lastIndexOf("."));
                            index++;
                        }
                    }
                    // The first path fills the command's input slot. Each later path is added
                    // after the marker string and an -i token, so all inputs fit into the one %s
                    // of the concat command.
                    if (args1.length() == 0) {
                        args1.append(curPath);
                    } else {
                        args1.append("-789-456-");
                        args1.append("-i");
                        args1.append("-789-456-");
                        args1.append(curPath);
                    }
                }

                // Array holder so the listener can store the result code. Only code 0 counts as
                // success.
                final int[] endResult = {0};
                ffmpegHandler.executeSync(VTBVbaStringUtils.getFFmpegCmd("ffmpeg -i %s -filter_complex [0:0][1:0]concat=n=%s:v=0:a=1[out] -map [out] %s", args1.toString(),"" + pathList.size(), savePath), new OnHandleListener() {
                    @Override
                    public void onBegin() {

                    }

                    @Override
                    public void onEnd(int resultCode, @NonNull String resultMsg) {
                        VtbLogUtil.e("--------------------","onEnd");
                        endResult[0] = resultCode;
                    }

                    @Override
                    public void onProgress(int progress, int pts) {
                        VtbLogUtil.e("--------------------",progress+"onProgress"+pts);

                    }

                    @Override
                    public void onMsg(@NonNull String msg) {

                    }
                });
                // The work folder is removed once the concat has run, whatever its result.
                FileUtils.delete(path);
                emitter.onNext(endResult[0] == 0 ? savePath : "");
            } catch (Exception e) {
                e.printStackTrace();

                // Any exception during splicing is reported to the subscriber as an empty path.
                emitter.onNext("");
            }
        });
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        s -> {
                            hideLoadingDialog();
                            // On success the full output path is shown and recorded under
                            // "type_splicing", and the screen closes. An empty path shows the
                            // error toast and keeps the screen open.
                            if (!StringUtils.isEmpty(s)) {
                                String titleString = String.format(getString(R.string.vba_alert_title_success), getString(R.string.vba_hint_24));
                                ToastUtils.showShort(titleString+s);
                                VtbLogUtil.e("------------------",s);
                                VTBVbaStringUtils.insert(mContext,s,"type_splicing");
                                finish();
                            }
                            else{
                                ToastUtils.showShort(String.format(getString(R.string.vba_toast_warn_error_04), getString(R.string.vba_hint_24)));
                            }
                        }
                );
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the data-binding layout that binding refers to in initView and bindEvent.
        setDataBindingLayout(R.layout.vba_activity_splicing);
        //透明状态栏，白色字体
        if (Build.VERSION.SDK_INT >= 21) {
            // Lets the layout draw under a transparent status bar on API 21 and above.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }
    @Override
    public void onDestroy() {
        // Stops the progress timer and releases the shared player so neither outlives the screen.
        super.onDestroy();
        if (observable!=null)
            observable.dispose();
        if (playerUtil!=null)
            playerUtil.release();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The hardware back key is consumed, so the screen can only be left through
                // iv_back or a successful save.
                return true;
        }
        return false;
    }

}
