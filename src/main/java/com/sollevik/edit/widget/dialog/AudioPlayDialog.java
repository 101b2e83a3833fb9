/*
 * Shows a dialog that plays an audio file, whose path is passed in the arguments. A
 * MediaPlayerUtil prepares the file as soon as the view exists, and its prepared callback sizes
 * the bar and starts playback. While playing, the player sends what == 0 messages that move the
 * bar and the time text. The play button toggles pause and resume, releasing the bar seeks, and
 * destroying the view stops and frees the player.
 */
package com.sollevik.edit.widget.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.sollevik.edit.R;
import com.sollevik.edit.utils.MediaPlayerUtil;
import com.sollevik.edit.utils.VTBVbaStringUtils;

import java.io.File;

/**
 * Plays one audio file in a dialog: play/pause, position bar and times. Playback starts when it
 * opens and ends when it closes.
 */
public class AudioPlayDialog extends DialogFragment {
    private static final String KEY_PATH = "path";
    private MediaPlayerUtil player;
    private ImageView ivPlay;
    private SeekBar seekBar;
    private TextView tvCurrent;

    public static AudioPlayDialog newInstance(String path) {
        AudioPlayDialog dialog = new AudioPlayDialog();
        Bundle args = new Bundle();
        args.putString(KEY_PATH, path);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Playback setup waits for onViewCreated because the callbacks need these views.
        return inflater.inflate(R.layout.vba_dialog_zfile_audio_play, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        String path = requireArguments().getString(KEY_PATH);
        ivPlay = view.findViewById(R.id.iv_play);
        seekBar = view.findViewById(R.id.seekBar);
        tvCurrent = view.findViewById(R.id.tv_current);
        TextView tvDuration = view.findViewById(R.id.tv_duration);
        ((TextView) view.findViewById(R.id.tv_name)).setText(new File(path).getName());
        // The handler runs on the main thread, so these UI updates from the progress messages are
        // allowed there.
        player = new MediaPlayerUtil(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                // player is assigned only after this handler is built, so the null check covers a
                // message that arrives before the assignment.
                if (msg.what == 0 && player != null) {
                    seekBar.setProgress(player.getcurrentduring());
                    tvCurrent.setText(VTBVbaStringUtils.durationToString(player.getcurrentduring()));
                }
            }
        });
        player.startMusic(path, mp -> {
            // The bar's maximum is the duration in ms, so its progress and the seek value are also
            // in ms; for example, releasing the bar at 42000 seeks to 42 s.
            seekBar.setMax(player.getDuring());
            tvDuration.setText(VTBVbaStringUtils.durationToString(player.getDuring()));
            // MediaPlayerUtil only prepares the file; playback starts here, once it is ready.
            player.rePlayMusic();
            ivPlay.setImageResource(R.mipmap.vba_ic_zfile_aduio_pause);
        }, mp -> {
            // On completion the bar and time go back to zero; pressing play then calls start()
            // again, which restarts the finished file.
            ivPlay.setImageResource(R.mipmap.vba_ic_zfile_audio_play);
            seekBar.setProgress(0);
            tvCurrent.setText(VTBVbaStringUtils.durationToString(0));
        });
        ivPlay.setOnClickListener(v -> {
            if (player.isPlaying()) {
                player.pauseMusic();
                ivPlay.setImageResource(R.mipmap.vba_ic_zfile_audio_play);
            } else {
                player.rePlayMusic();
                ivPlay.setImageResource(R.mipmap.vba_ic_zfile_aduio_pause);
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // The player seeks only when the finger lifts, so dragging the bar does not seek
                // on every move.
                player.curento(bar.getProgress());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // stopMusic also releases the player, so the dialog cannot play again after its view is
        // gone.
        if (player != null) player.stopMusic();
    }
}
