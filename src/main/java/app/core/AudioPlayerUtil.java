/*
 * Formats millisecond times and shows a dialog that plays one audio file. showAudioPlayer prepares
 * a MediaPlayer synchronously, then wires a play/pause button, a seek bar and a time label to it.
 * A main-looper Handler refreshes the progress every 500 ms while the file plays. All listeners
 * share that player and handler, and closing or dismissing the dialog stops and releases the
 * player and clears pending updates.
 */
package app.core;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.wytyq.tunerlitevtb.R;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

/**
 * 录音播放工具类
 */
public class AudioPlayerUtil {
    /**
     * 格式化时间（毫秒 -> 分:秒）
     */
    public static String formatDuration(int durationMs) {
        return formatTime(durationMs);
    }

    public static String formatTime(int millis) {
        // Partial seconds are dropped: 125400 ms gives 125 s, which is 2 minutes and 5 seconds,
        // shown as 2:05.
        int totalSeconds = millis / 1000;
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        return String.format(Locale.getDefault(), "%d:%02d", minutes, seconds);
    }
    /**
     * 弹出播放录音对话框，并控制 MediaPlayer 正常工作
     * @param context 上下文
     * @param filePath 录音文件路径
     * @param title 对话框中显示的录音名称
     */
    public static void showAudioPlayer(Context context, String filePath, String title) {
        // 检查文件是否存在
        File file = new File(filePath);
        // Returns before creating a player, so nothing needs releasing on this path.
        if (!file.exists()) {
            Toast.makeText(context, "文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }

        // 加载布局
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_audio_player, null);

        TextView tvName = layout.findViewById(R.id.tv_audio_name);
        TextView tvTime = layout.findViewById(R.id.tv_time);
        SeekBar seekBar = layout.findViewById(R.id.seek_bar);
        Button btnPlayPause = layout.findViewById(R.id.btn_play_pause);

        tvName.setText(title);

        // 初始化播放器
        MediaPlayer mediaPlayer = new MediaPlayer();
        Handler handler = new Handler(Looper.getMainLooper());

        try {
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            // Released here because the dialog, whose close handlers would release it, is never
            // shown on this path.
            mediaPlayer.release();
            Toast.makeText(context, "播放失败", Toast.LENGTH_SHORT).show();
            return;
        }

        // The range is the duration in milliseconds, so progress values and seekTo positions use
        // one unit.
        seekBar.setMax(mediaPlayer.getDuration());
        tvTime.setText("0:00 / " + formatTime(mediaPlayer.getDuration()));

        // 控制播放状态
        final boolean[] isPlaying = {false};
        final Runnable[] updateProgress = new Runnable[1]; // 放在数组中，保证可被 lambda 引用

        updateProgress[0] = new Runnable() {
            @Override
            public void run() {
                if (mediaPlayer != null && isPlaying[0]) {
                    seekBar.setProgress(mediaPlayer.getCurrentPosition());
                    tvTime.setText(formatDuration(mediaPlayer.getCurrentPosition()) +
                            " / " + formatDuration(mediaPlayer.getDuration()));
                    // Reschedules itself only while isPlaying holds, so pausing ends the loop at
                    // its next run.
                    handler.postDelayed(this, 500);
                }
            }
        };

        // 播放/暂停按钮逻辑
        btnPlayPause.setOnClickListener(v -> {
            if (!isPlaying[0]) {
                mediaPlayer.start();
                btnPlayPause.setText("暂停");
                isPlaying[0] = true;
                handler.post(updateProgress[0]);
            } else {
                mediaPlayer.pause();
                btnPlayPause.setText("播放");
                isPlaying[0] = false;
            }
        });

        mediaPlayer.setOnCompletionListener(mp -> {
            isPlaying[0] = false;
            btnPlayPause.setText("播放");
            // Drops the queued update so the loop stops at the end of playback.
            handler.removeCallbacks(updateProgress[0]);
        });

        // SeekBar 拖动监听
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek; the loop's own setProgress calls arrive with fromUser
                // false and would otherwise seek to the current position.
                if (fromUser && mediaPlayer != null) {
                    mediaPlayer.seekTo(progress);
                    tvTime.setText(formatDuration(progress) + " / " +
                            formatDuration(mediaPlayer.getDuration()));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });

        // AlertDialog 显示
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("播放录音")
                .setView(layout)
                .setNegativeButton("关闭", (dlg, i) -> {
                    if (mediaPlayer != null) {
                        try {
                            // stop can throw IllegalStateException in some player states; catching
                            // it lets release still run.
                            mediaPlayer.stop(); // 确保停止播放
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                        mediaPlayer.release();
                    }
                    // Clearing all queued callbacks keeps the progress loop from touching the
                    // player after release.
                    handler.removeCallbacksAndMessages(null);
                })
                .create();

        GradientDrawable drawable=new GradientDrawable();
        drawable.setColor(context.getColor(R.color.bgColor));
        // The corner radius is in pixels, and replacing the window background lets the rounded
        // shape show.
        drawable.setCornerRadius(30f);
        dialog.getWindow().setBackgroundDrawable(drawable);

        // 监听 dialog 关闭，确保播放器关闭
        dialog.setOnDismissListener(dlg -> {
            // Also runs on a back press or an outside tap, where the negative button's handler
            // does not.
            if (mediaPlayer != null) {
                try {
                    mediaPlayer.stop();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                mediaPlayer.release();
            }
            handler.removeCallbacksAndMessages(null);
        });

        dialog.show();
    }

}
