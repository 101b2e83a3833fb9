/*
 * Keeps a range, startMs to endMs in milliseconds, that the user edits in three ways: the step
 * buttons, the play position and the wave view's range handles. Every edit ends in showRange,
 * which rewrites the labels and, once the wave has loaded, pushes the range back into the wave
 * view. canSave requires at least MIN_MS between the two ends. command passes the ends to ffmpeg
 * as -ss and -to, placed after the input.
 */
package com.sollevik.edit.ui.mime.cropping;

import android.view.View;

import com.lhd.audiowave.AudioWaveView;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaActivityCroppingBinding;
import com.sollevik.edit.ui.mime.AudioToolActivity;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.brarefen.common.utils.ToastUtils;

/**
 * 音频裁剪: keeps the part of the audio between a start and an end (steps of 0.5 s, the playing
 * position, or the range's edges on the wave), saved under "type_cropping" (the picker's
 * 裁剪作品 tab).
 */
public class CroppingActivity extends AudioToolActivity<VbaActivityCroppingBinding> {
    /**
     * How far one tap of a plus or minus button moves an end.
     */
    private static final int STEP_MS = 500;
    /** The shortest part that is kept, as the player page asks of a file it crops. */
    private static final int MIN_MS = 1000;
    /**
     * startMs starts at 0 and endMs is set to the full duration in initTool. The button handlers
     * keep 0 ≤ startMs ≤ endMs ≤ audioDuration.
     */
    private int startMs, endMs;

    @Override
    protected int layoutId() {
        return R.layout.vba_activity_cropping;
    }

    @Override
    protected String toolName() {
        return getString(R.string.vba_menu_cropping);
    }

    @Override
    protected String resultType() {
        return "type_cropping";
    }

    @Override
    protected void initTool() {
        // Starting at the full length means an untouched range keeps the whole audio.
        endMs = audioDuration;
        showRange();
        binding.waveView.setAudioListener(new AudioWaveView.IAudioListener() {
            @Override
            public void onLoadingAudio(int progress, boolean completed) {
            }

            @Override
            public void onLoadingAudioComplete() {
                // Before loading, the wave's duration is 0 and showRange only sets the labels.
                // This call pushes the range into the loaded wave.
                showRange();
            }

            @Override
            public void onLoadingAudioError(Exception e) {
            }
        });
        binding.waveView.setInteractedListener(new AudioWaveView.IInteractedListener() {
            @Override
            public void onAudioBarScaling() {
            }

            @Override
            public void onTouchDownAudioBar(float progress, boolean isTrigger) {
            }

            @Override
            public void onTouchReleaseAudioBar(float progress, boolean isTrigger) {
            }

            @Override
            public void onClickAudioBar(float progress, boolean isTrigger) {
            }

            @Override
            public void onProgressThumbChanging(float progress, AudioWaveView.ProgressAdjustMode mode) {
            }

            @Override
            public void onRangerChanging(float minProgress, float maxProgress, AudioWaveView.AdjustMode mode) {
                // The range values are used as milliseconds and truncated, so 1234.9 becomes 1234.
                startMs = (int) minProgress;
                endMs = (int) maxProgress;
                showRange();
            }

            @Override
            public void onStartFling() {
            }

            @Override
            public void onStopFling(boolean cutInVain) {
            }
        });
        // Loading starts only after both listeners are set, so the completion callback finds them
        // in place.
        binding.waveView.setAudioPath(audioPath);
    }

    @Override
    public void bindEvent() {
        super.bindEvent();
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    protected void onToolClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_start_reduce) {
            // For example, a start at 300 minus one step clamps to 0.
            startMs = Math.max(0, startMs - STEP_MS);
        } else if (id == R.id.tv_start_add) {
            startMs = Math.min(endMs, startMs + STEP_MS);
        } else if (id == R.id.tv_set_start) {
            // The start follows the player but never passes the end.
            startMs = Math.min(endMs, playPosition());
        } else if (id == R.id.tv_end_reduce) {
            endMs = Math.max(startMs, endMs - STEP_MS);
        } else if (id == R.id.tv_end_add) {
            // For example, an end at 59,800 of a 60,000 ms audio moves to 60,000, not 60,300.
            endMs = Math.min(audioDuration, endMs + STEP_MS);
        } else if (id == R.id.tv_set_end) {
            // Clamped on both sides: not past the duration and not before the start.
            endMs = Math.max(startMs, Math.min(audioDuration, playPosition()));
        }
        // Runs for any click that reaches here, so the labels always match the fields.
        showRange();
    }

    private void showRange() {
        binding.tvStart.setText(VTBVbaStringUtils.millisecondsConvertToHMSS(startMs));
        binding.tvEnd.setText(VTBVbaStringUtils.millisecondsConvertToHMSS(endMs));
        binding.tvCropDuration.setText(String.format(getString(R.string.vba_hint_crop_duration), VTBVbaStringUtils.durationToString(endMs - startMs)));
        // The minimum is reset to 0 before the maximum is set and only then raised to startMs.
        // This way the minimum is never above the maximum at any step.
        if (binding.waveView.getDuration() > 0) {
            binding.waveView.setMinProgress(0);
            binding.waveView.setMaxProgress(endMs);
            binding.waveView.setMinProgress(startMs);
        }
    }

    @Override
    protected boolean canSave() {
        // For example, 2,000 to 2,800 ms is 800 ms and is refused.
        if (endMs - startMs < MIN_MS) {
            ToastUtils.showShort(getString(R.string.vba_toast_crop_short));
            return false;
        }
        return true;
    }

    @Override
    protected String command(String out, String formatOptions) {
        // With -ss and -to after the input, -to is an end position and not a length, so a start of
        // 5,000 and an end of 12,500 keep 7.5 s.
        return VTBVbaStringUtils.getFFmpegCmd("ffmpeg -i %s -ss %s -to %s " + formatOptions + " %s", audioPath,
                VTBVbaStringUtils.millisecondsConvertToHMSS(startMs), VTBVbaStringUtils.millisecondsConvertToHMSS(endMs), out);
    }
}
