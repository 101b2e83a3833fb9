/*
 * Plays one audio file through a SoundStreamAudioPlayer and keeps a play/stop icon, a seek bar and
 * a time label in step with it. loadAudio must run first: it sets the file path and the seek bar
 * maximum, and starts a one-second timer that moves the seek bar while playback runs. The play
 * view's click handler creates the player on first use and toggles it between start and pause
 * after that. Dragging the seek bar moves the player, and unsubscribe stops the timer and the
 * player. The next play after that builds a fresh player.
 */
package app.core;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.smp.soundtouchandroid.OnProgressChangedListener;
import com.smp.soundtouchandroid.SoundStreamAudioPlayer;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaLayoutAudioPlayerBinding;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.VtbLogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class AudioPlayerPresenter implements BasePresenter {
    public VbaLayoutAudioPlayerBinding binding;
    public SoundStreamAudioPlayer audioPlayer;
    /**
     * Set by the click toggle, and cleared by track end, by a failed player call and by
     * unsubscribe.
     */
    public boolean isPlaying;
    public Context context;
    public String filePath;
    public long totalDuration;
    public String durationText;
    /**
     * Tempo and pitch are read only when the player is built, so changing them later has no effect
     * until unsubscribe drops that player.
     */
    public float tempo = 1;
    public float pitch = 0;

    public AudioPlayerPresenter(Context context, VbaLayoutAudioPlayerBinding binding) {
        this.context = context;
        this.binding = binding;
        bindListeners();
    }

    public Disposable progressSubscription = null;

    public final void startProgressUpdates() {
        // The null check makes repeated loadAudio calls reuse one timer instead of stacking
        // several.
        if (progressSubscription == null)
            progressSubscription = Observable.interval(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        // The timer keeps ticking while stopped or paused and ignores those ticks,
                        // so the seek bar holds its last position.
                        if (isPlaying && audioPlayer != null && !audioPlayer.isPaused()) {
                            // Dividing by 1000 matches the seekTo(progress * 1000) calls
                            // elsewhere, so one seek-bar step equals a thousand player units; for
                            // example, 61000 played gives progress 61.
                            int progress = Math.round(audioPlayer.getPlayedDuration() / 1000L);
                            binding.seekBar.setProgress(progress);
                            Log.d("tvCurrentTotal", "accept: " + binding.seekBar.getProgress());
                            binding.tvCurrentTotal.setText(VTBVbaStringUtils.durationToString(binding.seekBar.getProgress()));
                        }
                    });
    }

    public void pausePlayback() {
        if (isPlaying && audioPlayer != null && !audioPlayer.isPaused()) {
            // Routing the pause through the click handler keeps the flag, the icon and the player
            // state in step.
            binding.ivPlay.performClick();
        }
    }

    public void hideAudioInfo() {
        binding.tvAudioName.setVisibility(View.GONE);
        binding.tvSize.setVisibility(View.GONE);
    }

    public void onPlayClicked(View view) {
        if (view.getId() == R.id.iv_play) {
            // The flag and icon flip before the player call; an exception below resets them to the
            // stopped state.
            isPlaying = !isPlaying;
            binding.ivPlay.setImageResource(!isPlaying ? R.mipmap.vba_ic_play : R.mipmap.vba_ic_stop);
            try {
                if (isPlaying) {
                    if (audioPlayer == null) {
                        // The player is created lazily from filePath, so loadAudio must have set
                        // it; a bad path ends in the catch, which resets the button.
                        audioPlayer = new SoundStreamAudioPlayer(0, filePath, tempo, pitch);
                        audioPlayer.setRate(1f);
                        audioPlayer.setOnProgressChangedListener(new OnProgressChangedListener() {
                            @Override
                            public void onProgressChanged(int msPlayed, double msecInBuffer, long decodingTimeMS) {

                            }

                            @Override
                            public void onTrackEnd(int countOfTrackEndsReached) {
                                // After a track end, progress is 0, not the maximum, so the next
                                // play seeks to 0 and starts over.
                                VtbLogUtil.e("------------------------", "onTrackEnd" + audioPlayer.getPlayedDuration());
                                isPlaying = false;
                                binding.ivPlay.setImageResource(!isPlaying ? R.mipmap.vba_ic_play : R.mipmap.vba_ic_stop);
                                binding.seekBar.setProgress(0);
                                binding.tvCurrentTotal.setText("00:00");
                            }

                            @Override
                            public void onExceptionThrown(String message) {

                            }
                        });
                        // The player runs its own loop on a new thread, and start() below then
                        // begins output.
                        new Thread(audioPlayer).start();
                    } else {
                        // A bar left at its maximum restarts the track from 0 rather than seeking
                        // to the very end.
                        if (binding.seekBar.getProgress() == binding.seekBar.getMax()) {
                            binding.seekBar.setProgress(0);
                            audioPlayer.seekTo(0);
                        } else
                            audioPlayer.seekTo(binding.seekBar.getProgress() * 1000);
                    }
                    audioPlayer.start();
                } else {
                    audioPlayer.onPause();
                }
            } catch (Exception e) {
                e.printStackTrace();
                isPlaying = false;
                binding.ivPlay.setImageResource(R.mipmap.vba_ic_play);
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public final void bindListeners() {
        // The handler checks the view id, so only clicks from the play view act.
        binding.setOnClickListener(this::onPlayClicked);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Before the first play there is no player, and the first play does not seek, so a
                // position dragged then is not applied.
                if (audioPlayer != null) {
                    audioPlayer.seekTo(seekBar.getProgress() * 1000);
                }
            }
        });
    }

    @Override
    public void unsubscribe() {
        // Disposing stops the progress ticks, but the field keeps its old value.
        if (progressSubscription != null) {
            progressSubscription.dispose();
        }
        isPlaying = false;
        binding.ivPlay.setImageResource(R.mipmap.vba_ic_play);
        try {
            if (audioPlayer != null) audioPlayer.stop();
            // Clearing the reference makes the next play build a new player from filePath.
            audioPlayer = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadAudio(String path, String duration) {
        this.filePath = path;
        this.durationText = duration;
        totalDuration = VTBVbaStringUtils.getLocalVideoDuration(path);
        binding.tvDurationTotal.setText(duration);
        // The maximum comes from the file's length as the utility measures it, while progress
        // counts played units divided by 1000.
        binding.seekBar.setMax((int) totalDuration);
        binding.tvAudioName.setText(new File(path).getName());
        startProgressUpdates();
    }
}
