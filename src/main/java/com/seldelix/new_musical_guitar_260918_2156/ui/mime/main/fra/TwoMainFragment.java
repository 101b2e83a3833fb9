/*
 * Hosts a two-page ViewPager2 (ProfessionalOneFragment, then SimulationOneFragment) with tab
 * indicators, a background image taken from preferences, and a microphone recorder. The recorder
 * starts from menu item 7: a permission prompt leads to startRecording, which writes AAC audio in
 * an MPEG-4 container to a temp file in the app's music folder, shows the stop controls and ticks
 * a seconds counter through the handler. Tapping ic_stop runs stopRecordingAndSave, which asks for
 * a name, moves the file to the public Music folder, asks the media scanner to index it and stores
 * an AudioEntity row. The isRecording flag is shared by the timer, start, stop and onDestroyView,
 * and it decides which of these steps do anything.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.fra;

import app.core.AdController;
import app.core.CacheStrategy;
import core.ImageLoader;
import app.core.MoreMenuPopup;

import android.Manifest;
import android.app.AlertDialog;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.seldelix.new_musical_guitar_260918_2156.dao.DatabaseManager;
import com.seldelix.new_musical_guitar_260918_2156.databinding.FraMain02Binding;
import com.seldelix.new_musical_guitar_260918_2156.entitys.AudioEntity;
import com.seldelix.new_musical_guitar_260918_2156.ui.adapter.FragmentPagerAdapter;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.set.NewAudioListActivity;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.two.MetronomeCourseActivity;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.two.MetronomeSoundEffectActivity;
import com.seldelix.new_musical_guitar_260918_2156.utils.SPutils;
import com.seldelix.new_musical_guitar_260918_2156.utils.VTBStringUtils;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.XXPermissionManager;
import com.wytyq.tunerlitevtb.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, BasePresenter> {

    /**
     * Set only after prepare and start succeed; startRecording's failure path,
     * stopRecordingAndSave and onDestroyView all release it and set it back to null.
     */
    private MediaRecorder mediaRecorder;
    /**
     * Every recording uses the same temp path, and the save dialog moves the file away from it.
     */
    private File outputFile;
    /**
     * Built without a Looper argument, so it posts to the looper of the thread that constructs the
     * fragment.
     */
    private Handler handler = new Handler();
    private int seconds = 0;
    private boolean isRecording = false;

    /**
     * Re-posts itself every 1000 ms only while isRecording is true, so clearing the flag ends the
     * chain even if one tick was already queued.
     */
    private Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            if (isRecording) {
                seconds++;
                binding.lzTime.setText( seconds + "s'");
                handler.postDelayed(this, 1000);
            }
        }
    };
    /**
     * Kept as fields so onPause can pass the pause on to both pages.
     */
    private ProfessionalOneFragment oneFra;
    private SimulationOneFragment twoFra;




    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }


    //弹出更多设置弹窗
    private void showMoreSetPopup() {
        MoreMenuPopup popup = new MoreMenuPopup(mContext, new MoreMenuPopup.Listener() {
            @Override
            public void onItemSelected(int selectedItemId, String menuItems) {
                // Item 7 opens the permission prompt only when nothing is recording, so a second
                // tap cannot create another recorder. Item 8 opens NewAudioListActivity. Other ids
                // are ignored.
                if (selectedItemId == 7) {
                    if (!isRecording) {
                       showPermissionDialog();
                    }
                }else  if (selectedItemId == 8) {
                    skipAct(NewAudioListActivity.class);
                }

            }
        });
        popup.show(binding.img2, 7);
    }



    /**
     * Requests RECORD_AUDIO through a confirmation popup. Only a granted result reaches
     * startRecording; a denial shows a toast and leaves the state unchanged.
     */
    private void showPermissionDialog(){
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext,true,true,"","使用当前功能需要授予录音权限",true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean success) {
                if (success){
                    startRecording();
                }else {
                    ToastUtils.showShort("使用录音功能需要授予录音权限");
                }
            }
        }, Manifest.permission.RECORD_AUDIO);
    }

    private void startRecording() {
        if (isRecording) return;

        // 创建临时文件
        outputFile = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "temp_recording.m4a");

        // MediaRecorder needs its calls in this order: audio source, then output format, then
        // output file and encoder, all before prepare. Setting the format before the source throws
        // IllegalStateException.
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setOutputFile(outputFile.getAbsolutePath());
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

        try {
            // The flag, counter and stop controls change only after start returns. On an
            // IOException or RuntimeException the recorder is released and nulled while
            // isRecording stays false, so the stop button does nothing.
            mediaRecorder.prepare();
            mediaRecorder.start();
            isRecording = true;
            // 启动计时器
            seconds = 0;
            binding.lzTime.setText("0s'");
            binding.icStop.setVisibility(View.VISIBLE);
            binding.lzTime.setVisibility(View.VISIBLE);
            binding.textStop.setVisibility(View.VISIBLE);
            // post runs the first tick almost at once, so the label moves from "0s'" to "1s'"
            // straight away and reads "3s'" after about two seconds.
            handler.post(timerRunnable);
            ToastUtils.showLong("正在录音中...");
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            mediaRecorder.release();
            mediaRecorder = null;
            Toast.makeText(mContext, "录音启动失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void stopRecordingAndSave() {
        // The flag is cleared before the callbacks are removed, so a tick that is already running
        // cannot re-post itself.
        if (!isRecording) return;

        isRecording = false;
        // 停止计时器
        handler.removeCallbacks(timerRunnable);

        try {
            // stop throws a RuntimeException when no valid audio was captured, for example when it
            // is called right after start. The exception is caught so that release still runs.
            mediaRecorder.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mediaRecorder.release();
        mediaRecorder = null;
        binding.lzTime.setVisibility(View.GONE);
        binding.textStop.setVisibility(View.GONE);
        binding.icStop.setVisibility(View.GONE);
        // 弹出对话框让用户输入文件名
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("保存录音");

        // The name field; whatever is typed becomes both the file name and the stored entry name.
        final EditText input = new EditText(mContext);
        input.setHint("请输入录音文件名（无需加扩展名）");
        builder.setView(input);

        builder.setPositiveButton("保存", (dialog, which) -> {
            // Trims the input and appends ".m4a" unless it is already there. For example, "song"
            // becomes "song.m4a", "song.m4a" stays as it is, and empty input becomes ".m4a".
            String fileName = input.getText().toString().trim();
            if (!fileName.endsWith(".m4a")) {
                fileName += ".m4a";
            }

            File finalFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), fileName);

            // renameTo reports failure by returning false rather than throwing, and that false
            // result takes the "save failed" toast branch.
            boolean success = outputFile.renameTo(finalFile);
            if (success) {
                // 通知媒体库更新
                MediaScannerConnection.scanFile(mContext, new String[]{finalFile.getAbsolutePath()}, new String[]{"audio/mp4a-latm"}, (path, uri) -> {
                    Log.d("MediaScanner", "扫描完成: " + path);
                });
                // Records the name with its extension and the absolute final path. The insert runs
                // inside the dialog's button callback.
                AudioEntity audioEntity = new AudioEntity(fileName, finalFile.getAbsolutePath());
                DatabaseManager.getInstance(mContext).getAudioDao().insert(audioEntity);
                Toast.makeText(mContext, "已保存至：" + finalFile.getAbsolutePath(), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show();
            }
        });
        // Cancel only closes the dialog, so the recording stays at the temp path until the next
        // recording overwrites it.
        builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
        builder.show();
    }



    /**
     * Position 0 highlights indicator1 and shows the first title. Any other position shows the
     * second title, and only position 1 highlights indicator2.
     */
    private void updateIndicators(int position, View indicator1, View indicator2) {
        int selectedColor = Color.parseColor("#FF1A8DF5");
        int unselectedColor = Color.parseColor("#FF393939");
        binding.textTitle.setText((position==0)?"专业模拟器":"仿真节拍器");
        indicator1.setBackgroundColor(position == 0 ? selectedColor : unselectedColor);
        indicator2.setBackgroundColor(position == 1 ? selectedColor : unselectedColor);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        // Swipes and indicator taps both end up here, so the title and colours follow the page
        // that is actually shown.
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updateIndicators(position, binding.indicator1, binding.indicator2);
            }
        });
    }

    /**
     * Reads "bgUrl" with an empty default. An empty value hides the background view; otherwise the
     * image is loaded with full disk caching. It runs in both onViewCreated and onResume, so a
     * changed preference shows up on return.
     */
    public void changeBg(){
        String backUrl = SPutils.getString("bgUrl","");
        if (backUrl.isEmpty()){
            binding.icBg.setVisibility(View.GONE);
        }else {
            binding.icBg.setVisibility(View.VISIBLE);
            ImageLoader.with(mContext)
                    .load(backUrl)
                    .diskCacheStrategy(CacheStrategy.ALL)
                    .into(binding.icBg);
        }
    }

    /**
     * List order fixes the page indexes: 0 is oneFra and 1 is twoFra, which the indicators and
     * setCurrentItem calls depend on.
     */
    public List<Fragment> mFragmentList = new ArrayList<>();
    @Override
    public void initView() {
        oneFra = ProfessionalOneFragment.newInstance();
        twoFra = SimulationOneFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(mContext, mFragmentList);
        binding.mainPage.setAdapter(fragmentPagerAdapter);

        // The banner is requested only when isReady() returns false.
        if (!AdController.getInstance().isReady()) {
            AdController.getInstance().showBanner(getActivity(), binding.container);
        }
    }





    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){
            case R.id.indicator1:
                binding.mainPage.setCurrentItem(0,true);
                break;
            case R.id.indicator2:
                binding.mainPage.setCurrentItem(1,true);
                break;
            case R.id.img1:
                skipAct(MetronomeSoundEffectActivity.class);
                break;
            case R.id.img2:
                showMoreSetPopup();
                break;
            case R.id.ic_stop:
                stopRecordingAndSave();
                break;
            case R.id.tv_jc:
                skipAct(MetronomeCourseActivity.class);
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        changeBg();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Depends on initView having set both page fields.
        oneFra.onPause();
        twoFra.onPause();
    }

    @Override
    public void onDestroyView() {
        // Releases the microphone when the view is torn down during a recording. No save dialog is
        // shown, so the audio stays only in the temp file.
        if (isRecording) {
            isRecording = false;
            handler.removeCallbacks(timerRunnable);
            try {
                mediaRecorder.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mediaRecorder.release();
            mediaRecorder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        changeBg();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }


}
