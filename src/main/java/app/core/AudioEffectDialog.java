/*
 * Shows a bottom sheet of effect tabs and, when OK is pressed, turns an audio clip into a
 * processed copy by running up to four FFmpeg commands one after another. EffectController builds
 * the dialog and receives each tab's changes through AudioEffectListener, storing them in fields.
 * equalize starts the run on an IO thread, each step's onEnd calls the next step, and outputPath
 * tracks the newest file. A step whose setting is at its default passes the path straight on. The
 * chain reads audioFormat and adapterOnClick, so setAudioPath and setClickListener belong before
 * OK is pressed.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ThreadUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.frank.ffmpeg.util.FFmpegUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaPopSettingEffectsFragmentBinding;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.utils.VTBTimeUtils;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.sollevik.edit.widget.dialog.effect.EffectFragment;
import com.brarefen.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.brarefen.common.baseUi.baseAdapter.ViewPager2Adapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Bare Dialog subclass; EffectController.createDialog gives it its theme, its content view and a
 * full-width window at the bottom of the screen.
 */
public class AudioEffectDialog extends Dialog {

    public AudioEffectDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Keeps the chosen effect settings and runs them as a chain of FFmpeg steps: equalizer, style,
     * sound field, then sample rate. Each step writes a new file, deletes its input (never the clip
     * the chain started from) and passes its output to the next step.
     */
    public static class EffectController implements OnRangeChangedListener, AudioEffectListener {
        /**
         * Sheet created by createDialog; it is closed when the chain ends successfully.
         */
        public AudioEffectDialog dialog;
        /**
         * Inflated layout; its ok view starts the chain and is also passed as the view argument
         * when the result is reported.
         */
        public VbaPopSettingEffectsFragmentBinding binding;
        /**
         * Created on the first setupTabs and reused by later calls.
         */
        public ViewPager2Adapter myFragmentPagerAdapter;
        /**
         * Kept so that a later setupTabs can detach the old mediator before attaching a new one.
         */
        public TabLayoutMediator tabLayoutMediator;
        public Context context;
        /**
         * Gets eighteen entries from eqChange; while it is empty, the equalizer step is skipped.
         */
        public List<String> equalizerValues = new ArrayList<>();
        /**
         * 1 skips the sound field step; 2 to 5 pick a channel command in convertChannels.
         */
        public int soundField = 1;
        /**
         * 1 skips the style step; 2 to 4 pick an effect in applyStyle.
         */
        public int style = 1;
        /**
         * Put into the command as the -ar value in changeSampleRate; "0" skips that command and
         * ends the chain.
         */
        public String environment = "0";
        /**
         * Receives the final path when the chain ends, so it has to be set before OK is pressed.
         */
        public BaseAdapterOnClick adapterOnClick;
        /**
         * Holds the clip path from setAudioPath. It is the chain's starting input, the one file no
         * step deletes, and the argument to getFormat for every output name.
         */
        public String audioFormat;
        /**
         * Latest file written by a step; it keeps the last good file even if a later step fails.
         */
        public String outputPath = "";
        /**
         * Shown by equalize; dismissed when a step fails or when the chain ends.
         */
        public FFmepgProgressDialog progressDialog;
        /**
         * Kept because the title and progress are set through the builder while the progress
         * dialog is open.
         */
        public FFmepgProgressDialog.Builder builder;
        public List<String> list = new ArrayList<>();

        public EffectController(Context context) {
            this.context = context;
        }

        /**
         * Call once before anything else. It sets up the progress dialog, the binding and the tabs
         * that every later method reads; the returned dialog is not shown here.
         */
        public AudioEffectDialog createDialog() {
            builder = new FFmepgProgressDialog.Builder(context);
            progressDialog = builder.create();
            dialog = new AudioEffectDialog(context, R.style.ActionSheetDialogStyle);
            binding = VbaPopSettingEffectsFragmentBinding.inflate(LayoutInflater.from(context));
            dialog.setContentView(binding.getRoot());
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.dialog_anim);
            window.getDecorView().setPadding(0, 0, 0, 0);
            //获得窗口的布局参数
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;//设置横向全屏
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            //设置窗口高度为包裹内容
            window.setAttributes(lp);
            // MATCH_PARENT width, WRAP_CONTENT height and bottom gravity together anchor the sheet
            // to the lower edge of the screen.
            window.setGravity(Gravity.BOTTOM);
            dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
            dialog.setCancelable(true);
            binding.ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Always starts from the path given to setAudioPath.
                    equalize(audioFormat);
                }
            });
            setupTabs();
            return dialog;
        }

        @Override
        public void onRangeChanged(RangeSeekBar rangeSeekBar, float leftValue, float rightValue, boolean isFromUser) {

        }

        @Override
        public void onStartTrackingTouch(RangeSeekBar rangeSeekBar, boolean isLeft) {

        }

        @Override
        public void onStopTrackingTouch(RangeSeekBar rangeSeekBar, boolean isLeft) {

        }

        /**
         * Reads eq entries 0 to 4, so eq needs at least five values. Each value lands at every
         * fourth slot from index 0, and "10" fills the rest. Example: [a,b,c,d,e] gives
         * [a,10,10,10,b,10,10,10,c,10,10,10,d,10,10,10,e,10], eighteen entries.
         */
        @Override
        public void eqChange(List<String> eq) {
            // Cleared first, so a null or empty eq leaves the list empty and turns the equalizer
            // step off.
            equalizerValues.clear();
            if (eq == null || eq.size() == 0) return;
            this.equalizerValues.add(eq.get(0));
            this.equalizerValues.add("10");
            this.equalizerValues.add("10");
            this.equalizerValues.add("10");

            this.equalizerValues.add(eq.get(1));
            this.equalizerValues.add("10");
            this.equalizerValues.add("10");
            this.equalizerValues.add("10");

            this.equalizerValues.add(eq.get(2));
            this.equalizerValues.add("10");
            this.equalizerValues.add("10");
            this.equalizerValues.add("10");

            this.equalizerValues.add(eq.get(3));
            this.equalizerValues.add("10");
            this.equalizerValues.add("10");
            this.equalizerValues.add("10");

            this.equalizerValues.add(eq.get(4));
            this.equalizerValues.add("10");
        }

        /**
         * These setters only store the choice; it takes effect on the next OK press.
         */
        @Override
        public void soundFieldChange(int value) {
            this.soundField = value;
        }

        @Override
        public void styleChange(int style) {
            this.style = style;
        }

        @Override
        public void environmentChange(String value) {
            this.environment = value;
        }

        public void setClickListener(BaseAdapterOnClick onClick) {
            this.adapterOnClick = onClick;
        }

        /**
         * Sets the starting clip for the next run; the value is kept in audioFormat.
         */
        public void setAudioPath(String audioPath) {
            this.audioFormat = audioPath;
        }

        // Runs the effect chain: equalizer, style, sound field, then sample rate.
        public final void equalize(final String inputPath) {
            // Guarded so that a repeated OK press does not call show on a dialog that is already
            // visible.
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
            // just(1) only makes the chain body run once. subscribeOn moves that body to an IO
            // thread, which is why every UI change in the steps is posted with
            // ThreadUtils.runOnUiThread. observeOn delivers onError on the main thread.
            Observable
                    .just(1)
                    .doOnNext(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            // With no equalizer values, this step is skipped and the original clip
                            // goes straight to applyStyle.
                            if (equalizerValues.size() <= 0) {
                                applyStyle(inputPath);
                                return;
                            }
                            // Output name is the save folder plus a timestamp plus
                            // VTBVbaStringUtils.getFormat(audioFormat); the later steps build
                            // their outputs the same way.
                            String outputMP3Path = FileUtils.getSavePath(context) + File.separator + VTBTimeUtils.currentDateParserLong() + VTBVbaStringUtils.getFormat(audioFormat);
                            String cmd = FFmpegUtil.audioEqualizer(inputPath, equalizerValues, outputMP3Path);
                            FFmpegHandler fFmpegHandler = new FFmpegHandler(null);
                            fFmpegHandler.executeSync(cmd, new OnHandleListener() {
                                @Override
                                public void onBegin() {
                                    ThreadUtils.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            builder.setTitle(context.getString(R.string.vba_hint_26));
                                        }
                                    });
                                }

                                @Override
                                public void onMsg(@NonNull String message) {

                                }

                                @Override
                                public void onProgress(int progress, int max) {
                                    ThreadUtils.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Log.e("---------", progress + "---");
                                            builder.setProgress(progress);
                                        }
                                    });
                                }

                                @Override
                                public void onEnd(int resultCode, @NonNull String resultMsg) {
                                    // At this first step, the input is the clip passed to
                                    // equalize, which stays.
                                    if (resultCode != 0) {
                                        // On a failed step the chain stops here: nothing is
                                        // deleted, and only the progress dialog closes.
                                        progressDialog.dismiss();
                                        return;
                                    }
                                    if (!inputPath.equals(audioFormat)) com.blankj.utilcode.util.FileUtils.delete(inputPath);
                                    outputPath = outputMP3Path;
                                    // Success hands the new file to the style step.
                                    applyStyle(outputPath);
                                }
                            });
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull Integer s) {
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // Covers exceptions thrown by the chain body; only the progress dialog
                            // closes.
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }

        /**
         * Second step. Style 2 runs aecho with 0.7 input and output gain, a 1000 ms delay and 0.5
         * decay. Style 3 runs tremolo at 5 Hz with 0.9 depth. Style 4 runs atempo=2.0, which
         * doubles the playback speed.
         */
        public final void applyStyle(String inputPath) {
            String outputMP3Path = FileUtils.getSavePath(context) + File.separator + VTBTimeUtils.currentDateParserLong() + VTBVbaStringUtils.getFormat(audioFormat);
            if (style == 1) {
                convertChannels(inputPath);
                return;
            }
            String cmd = "";
            if (style == 4) {
                cmd = "ffmpeg -i %s -filter_complex atempo=2.0 %s";
            } else if (style == 3) {
                cmd = "ffmpeg -i %s -af tremolo=5:0.9 %s";
            } else if (style == 2) {
                cmd = "ffmpeg -i %s -af aecho=0.7:0.7:1000:0.5 %s";
            }
            // 开始执行命令
            FFmpegHandler fFmpegHandler = new FFmpegHandler(null);
            fFmpegHandler.executeSync(VTBVbaStringUtils.getFFmpegCmd(cmd, inputPath, outputMP3Path), new OnHandleListener() {
                @Override
                public void onBegin() {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            builder.setTitle(context.getString(R.string.vba_hint_27));
                        }
                    });

                }

                @Override
                public void onMsg(@NonNull String message) {

                }

                @Override
                public void onProgress(int progress, int max) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            builder.setProgress(progress);
                        }
                    });
                }

                @Override
                public void onEnd(int resultCode, @NonNull String resultMsg) {
                    // A failure stops the chain and keeps both the input and outputPath as they
                    // were.
                    if (resultCode != 0) {
                        progressDialog.dismiss();
                        return;
                    }
                    if (!inputPath.equals(audioFormat)) com.blankj.utilcode.util.FileUtils.delete(inputPath);
                    outputPath = outputMP3Path;
                    // Success moves on to the sound field step with this step's file.
                    convertChannels(outputPath);
                }
            });
        }

        /**
         * Third step. soundField 2 forces stereo with -ac 2, and 3 downmixes to mono with -ac 1. 4
         * keeps only the second input channel, as mono, through pan c0=c1. 5 sets both output
         * channels to a normalized mix of the two inputs.
         */
        public final void convertChannels(String path) {
            String out = FileUtils.getSavePath(context) + File.separator + VTBTimeUtils.currentDateParserLong() + VTBVbaStringUtils.getFormat(audioFormat);
            String cmd = "";
            // Value 1 goes to changeSampleRate with the incoming path unchanged.
            if (soundField == 1) {
                changeSampleRate(path);
                return;
            } else if (soundField == 2) {
                cmd = "ffmpeg -i %s -ac 2 %s";
            } else if (soundField == 3) {
                cmd = "ffmpeg -i %s -ac 1 %s";
            } else if (soundField == 4) {
                cmd = "ffmpeg -i %s -af pan=mono|c0=c1 %s";
            } else if (soundField == 5) {
                cmd = "ffmpeg -i %s -af pan=stereo|c0<c0+c1|c1<c0+c1 %s";
            }
            // 开始执行命令
            FFmpegHandler fFmpegHandler = new FFmpegHandler(null);
            fFmpegHandler.executeSync(VTBVbaStringUtils.getFFmpegCmd(cmd, path, out), new OnHandleListener() {
                @Override
                public void onBegin() {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            builder.setTitle(context.getString(R.string.vba_hint_28));
                        }
                    });

                }

                @Override
                public void onMsg(@NonNull String message) {

                }

                @Override
                public void onProgress(int progress, int max) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            builder.setProgress(progress);
                        }
                    });
                }

                @Override
                public void onEnd(int resultCode, @NonNull String resultMsg) {
                    if (resultCode != 0) {
                        progressDialog.dismiss();
                        return;
                    }
                    // path is still the original clip when the earlier steps were skipped, hence
                    // the equals check before deleting.
                    if (!path.equals(audioFormat)) com.blankj.utilcode.util.FileUtils.delete(path);
                    outputPath = out;
                    changeSampleRate(outputPath);
                }
            });
        }

        /**
         * Last step. With environment "0" it ends the chain directly: the incoming path is the
         * result, so nothing is deleted. The dismissal and the report are posted to the UI thread
         * because this can run on the IO thread.
         */
        public final void changeSampleRate(String path) {
            // Default trace: with no equalizer values and style, soundField and environment left
            // at 1, 1 and "0", every step is skipped and this reports the path from setAudioPath
            // itself.
            if (environment.equals("0")) {
                progressDialog.dismiss();
                outputPath = path;
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        adapterOnClick.baseOnClick(binding.ok, 0, path);
                    }
                });
                return;
            }

            String out = FileUtils.getSavePath(context) + File.separator + VTBTimeUtils.currentDateParserLong() + VTBVbaStringUtils.getFormat(audioFormat);
            // For example, environment "44100" gives "ffmpeg -i %s -ar 44100 %s".
            String cmd = "ffmpeg -i %s -ar " + environment + " %s";
            // 开始执行命令
            FFmpegHandler fFmpegHandler = new FFmpegHandler(null);
            // FfmpegCallback completes this step: it stores out, deletes path (unless it is the
            // starting clip) and reports the result.
            fFmpegHandler.executeSync(VTBVbaStringUtils.getFFmpegCmd(cmd, path, out), new FfmpegCallback(EffectController.this, out, path));

        }

        /**
         * Can run more than once. The adapter is made once and then cleared, the old mediator is
         * detached, and fresh fragments and a new mediator replace them.
         */
        public final void setupTabs() {
            if (myFragmentPagerAdapter == null) {
                // The cast requires the controller's context to be an AppCompatActivity.
                myFragmentPagerAdapter = new ViewPager2Adapter((AppCompatActivity) context);
                // A limit of 4 keeps all four pages alive, so no page is recreated when the user
                // switches tabs.
                binding.viewpage.setOffscreenPageLimit(4);
                binding.viewpage.setAdapter(myFragmentPagerAdapter);
            }
            myFragmentPagerAdapter.clearAllFragment();

            // This local list of titles, not the field of the same name, labels the tabs; its
            // order must match the fragment order below.
            List<String> list = new ArrayList<>();
            list.add(context.getString(R.string.vba_title_64));
            list.add(context.getString(R.string.vba_title_65));
            list.add(context.getString(R.string.vba_title_66));
            list.add(context.getString(R.string.vba_title_69));
            List<Integer> list2 = new ArrayList<>();
            // Type codes passed to EffectFragment.newInstance, one per tab, in the same order as
            // the titles.
            list2.add(2);
            list2.add(3);
            list2.add(4);
            list2.add(6);
            for (int i = 0; i < list2.size(); i++) {
                EffectFragment fragment = EffectFragment.newInstance(list2.get(i));
                // Each fragment reports its changes back to this controller through
                // AudioEffectListener.
                fragment.setListener(this);
                myFragmentPagerAdapter.addFragment(fragment);
            }
            if (tabLayoutMediator != null) {
                // Detaching first stops the old mediator from still driving the same TabLayout.
                tabLayoutMediator.detach();
            }
            tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpage, new TabLayoutMediator.TabConfigurationStrategy() {
                @Override
                public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                    tab.setText(list.get(position));
                }
            });
            tabLayoutMediator.attach();
            myFragmentPagerAdapter.notifyDataSetChanged();
        }
    }
}
