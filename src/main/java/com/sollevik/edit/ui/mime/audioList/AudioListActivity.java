/*
 * Hosts five tabbed list fragments from which the user picks a file; the fragments report the
 * choice through setPath, which records the path and whether it is already audio. Save or confirm
 * either uses the chosen audio directly or first extracts a WAV track from a video on an IO
 * thread, and both routes end in start. By default start hands the file back to the caller as an
 * activity result. When the intent's type is "type_inverted" it instead runs an FFmpeg reverse job
 * in the background, shows its progress in a LoadingDialog and lets the dialog open the output.
 * Music downloads go through the presenter, and their results are forwarded to the sound-effect
 * tab.
 */
package com.sollevik.edit.ui.mime.audioList;

import app.core.AudioListPresenter;
import app.core.AudioListPresenterImpl;
import app.core.AudioListView;
import app.core.LoadingDialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaActivityAudioListBinding;
import com.sollevik.edit.ui.mime.banzou.AudioShowActivity;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.utils.VTBTimeUtils;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.brarefen.common.entitys.AudioItemBaseEntity;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.VTBStringBaseUtils;
import com.brarefen.common.utils.VtbLogUtil;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtil;
import com.brarefen.common.widget.pop.SingleSelectedPop;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AudioListActivity extends WrapperBaseActivity<VbaActivityAudioListBinding, AudioListPresenter> implements AudioListView {

    /**
     * type comes from the intent extra "type", and only the value "type_inverted" switches start
     * into reverse mode; the two output paths are read later by the loading dialog's result
     * listener.
     */
    private String filePath, type, invertedAudioPath, transAudioPath;
    /**
     * Set by setPath: true means the chosen file goes straight to start, false means a WAV track
     * is extracted from it first.
     */
    private boolean isAudio;
    private ViewPager2Adapter v2Adapter;
    private TabLayoutMediator mMediator;
    /**
     * Kept as a field so downMusicSuccess can hand the downloaded file to this tab after the
     * presenter finishes.
     */
    private SoundEffectFragment fraTwo;
    private SingleSelectedPop pop;
    /**
     * Milliseconds, 2000 and 3,600,000 by default; initView overwrites both from the intent and
     * they are exposed through getMinTime and getMaxTime.
     */
    private long minTime = 2000, maxTime=60*60*1000;
    public LoadingDialog mWaveLoadingDialog;
    /**
     * Only the reverse job's subscription is kept, so that onDestroy can dispose it.
     */
    private Disposable invertedDisposable;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    /**
     * The presenter performs the download and reports back through downMusicSuccess, passing
     * mOffset through unchanged.
     */
    public void downMusic(String url, String title, int mOffset) {
        presenter.downMusic(mContext, url, title, mOffset);
    }

    @Override
    public void downMusicSuccess(String url, int mOffset) {
        // An empty URL is how the presenter signals a failed download; the user gets a toast and
        // the sound-effect tab is not told.
        if (StringUtils.isEmpty(url)) {
            ToastUtils.showShort(getString(R.string.vba_toast_warn_error_save));
            return;
        }
       // fraTwo is assigned in initTabs, which initView runs before the presenter exists, so it is
       // set by the time a download can finish.
       fraTwo.setDownload(url,mOffset);
    }

    public long getMaxTime() {
        return maxTime;
    }

    public long getMinTime() {
        return minTime;
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        pop = new SingleSelectedPop(mContext);
        // The extras are read as ints and widened to long; missing extras fall back to the same
        // defaults as the field initialisers.
        minTime = getIntent().getIntExtra("mintime", 2000);
        maxTime = getIntent().getIntExtra("maxtime", 60*60*1000);
        type = getIntent().getStringExtra("type");
        // Any type other than exactly "type_inverted", null included, gives the default title.
        initToolBar(getString(StringUtils.isEmpty(type) || !"type_inverted".equals(type) ? R.string.vba_title_01 : R.string.vba_text_invert));
        initTabs();
        // The presenter is created last, so downMusic must not be called before initView has run.
        createPresenter(new AudioListPresenterImpl(this));
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Both buttons act the same; nothing happens beyond a toast until setPath has supplied a
        // path.
        if (id == R.id.tv_save || id == R.id.tv_confirm) {//保存
            if (StringUtils.isEmpty(filePath)) {
                ToastUtils.showShort(getString(R.string.vba_toast_warn_file));
                return;
            }
            if (isAudio) {
                start(filePath);
            } else {
                getAudio(filePath);
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vba_activity_audio_list);
        // setStatusBarColor needs API 21, hence the check; the flags let content draw behind the
        // status bar, and colour 0 makes that bar fully transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(0);
        }
    }


    private void initTabs() {

        // The adapter, the page limit, the tab colour listener and the pager binding are set up
        // only once; later calls only rebuild the fragments and the mediator.
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // With a limit of 4 every page of the five stays alive while switching tabs.
            binding.viewPager.setOffscreenPageLimit(4);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The cast relies on onConfigureTab having installed a TextView as each tab's
                    // custom view; selection turns it to the main tone and deselection back to
                    // grey.
                    TextView view = (TextView) tab.getCustomView();
                    view.setTextColor(getResources().getColor(R.color.colorMainTone, null));
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView view = (TextView) tab.getCustomView();
                    view.setTextColor(getResources().getColor(R.color.colorGreyB8B, null));
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            binding.viewPager.setAdapter(v2Adapter);
        }
        // Fragments are cleared first, so calling initTabs again does not append a second set of
        // five.
        v2Adapter.clearAllFragment();
        // Titles are matched to pages by index, and the fragments are added in the order One,
        // Three, Four, Five, Two, so the sound-effect title at index 4 lands on fraTwo, the last
        // page.
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.vba_title_02));
        titles.add(getString(R.string.vba_title_03));
        titles.add(getString(R.string.vba_title_04));
        titles.add(getString(R.string.vba_title_05));
        titles.add(getString(R.string.vba_title_sound_effect));
        AudioListFragment fraOne = AudioListFragment.newInstance();
        fraTwo = SoundEffectFragment.newInstance();
        VideoListFragment fraThree = VideoListFragment.newInstance();
        // The same fragment class serves two tabs, and the type argument chooses which list each
        // one shows.
        RecorderListFragment fraFour = RecorderListFragment.newInstance("type_establish");
        RecorderListFragment fraFive = RecorderListFragment.newInstance("type_cropping");
        v2Adapter.addFragment(fraOne);
        v2Adapter.addFragment(fraThree);
        v2Adapter.addFragment(fraFour);
        v2Adapter.addFragment(fraFive);
        v2Adapter.addFragment(fraTwo);
        // The old mediator is detached before a new one is attached, so the tab layout is never
        // driven by two mediators at once.
        if (mMediator != null) mMediator.detach();

        // Each tab gets a centred TextView that starts grey; the selection listener above
        // recolours it from then on.
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                String titleText = titles.get(position);
                TextView view = new TextView(mContext);
                view.setText(titleText);
                view.setTextColor(getResources().getColor(R.color.colorGreyB8B, null));
                view.setGravity(Gravity.CENTER);
                tab.setCustomView(view);
            }
        });
        mMediator.attach();
        // Tells the pager the fragment list has been replaced.
        v2Adapter.notifyDataSetChanged();
    }

    /**
     * 设置audio
     *
     * @param path
     * @param isAudio
     */
    public void setPath(String path, boolean isAudio) {
        // Both overloads record the path and its kind; only the displayed name differs.
        this.isAudio = isAudio;
        filePath = path;
        // The label shows the last path segment, so "/a/b/song.mp3" displays as "song.mp3".
        binding.tvSeName.setText(new File(filePath).getName());
    }

    /**
     * This overload displays the caller's realPath text, while filePath alone is used for
     * processing.
     */
    public void setPath(String path, boolean isAudio,String realPath) {
        this.isAudio = isAudio;
        filePath = path;
        binding.tvSeName.setText(realPath);
    }

    /**
     * 去处理
     *
     * @param audioUrl
     */
    public void start(String audioUrl) {
        // Default mode: confirm returns the file to the caller, and cancel leaves the activity
        // open.
        if (StringUtils.isEmpty(type) || !"type_inverted".equals(type)) {//非倒放
            final File file = new File(audioUrl);
            DialogUtil.showConfirmRreceiptDialog(mContext, "", String.format(getString(R.string.vba_hint_11), file.getName()), new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    AudioItemBaseEntity playedMusicEntity = new AudioItemBaseEntity();
                    playedMusicEntity.setLastModified(file.lastModified());
                    playedMusicEntity.setUrl(audioUrl);
                    playedMusicEntity.setTitle(file.getName());
                    // The duration is measured from the local file and formatted as text for the
                    // returned entity.
                    playedMusicEntity.setDuration(VTBStringBaseUtils.formatTime2(VTBVbaStringUtils.getLocalVideoDuration(audioUrl)));
                    // The type comes from the lowercase extension, so "clip.flac" gives "flac",
                    // while any unlisted or upper-case extension such as ".MP3" gives "0".
                    playedMusicEntity.setType(audioUrl.endsWith(".mp3") ? "mp3"
                            : audioUrl.endsWith(".wav")?"wav":audioUrl.endsWith(".m4a")?"m4a":audioUrl.endsWith(".ogg")?"ogg"
                            : audioUrl.endsWith(".aac")?"aac":audioUrl.endsWith(".flac")?"flac":"0");
                    Intent intent = new Intent();
                    intent.putExtra("audio", playedMusicEntity);
                    // The caller receives the entity under the key "audio" with RESULT_OK, and the
                    // activity then closes.
                    setResult(RESULT_OK, intent);
                    finish();
                }

                @Override
                public void cancel() {}
            });
            // Returning here keeps the reverse-mode dialog below from being shown as well.
            return;
        }
        // The prompt is filled with the toolbar's current title text.
        DialogUtil.showConfirmRreceiptDialog(mContext, "", String.format(getString(R.string.vba_hint_10), getTopicTitle().getText().toString()), new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                if ("type_inverted".equals(type)) {
                    startInverted(audioUrl);//开始反向转换操作
                }

            }

            @Override
            public void cancel() {

            }
        });

    }

    private void getAudio(String videoPath) {
        // The dialog is hidden in the result consumer on the main thread.
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Output name: save directory, then the localised name, "_", the current timestamp
                // and ".wav".
                String wav = FileUtils.getSavePath(mContext) + File.separator + VTBVbaStringUtils.getSaveFileName(getString(R.string.vba_text_audio_extract)) + "_" + VTBTimeUtils.currentDateParserLong() + ".wav";
                // Produces mono 16-bit PCM at 16 kHz; the later -f wav takes precedence over -f
                // s16le, so the output is a WAV file.
                String command = VTBVbaStringUtils.getFFmpegCmd("ffmpeg -i %s -acodec pcm_s16le -f s16le -ac 1 -ar 16000 -f wav %s", videoPath, wav);
                // executeSync blocks the IO thread until FFmpeg finishes, and the onEnd result is
                // not checked here, so success is judged by whether the file exists.
                new FFmpegHandler(null).executeSync(command, new OnHandleListener() {
                    @Override
                    public void onBegin() {

                    }

                    @Override
                    public void onEnd(int result, @NonNull String message) {

                    }

                    @Override
                    public void onMsg(@NonNull String message) {

                    }

                    @Override
                    public void onProgress(int progress, int duration) {
                        VtbLogUtil.e("--------------------", progress + "onProgress" + duration);
                    }
                });
                // The path is emitted whatever the outcome, and the consumer does the checking.
                emitter.onNext(wav);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        hideLoadingDialog();
                        // A missing output file means extraction failed, so start is not reached.
                        if (StringUtils.isEmpty(s) || !new File(s).exists()) {
                            ToastUtils.showShort(getString(R.string.vba_toast_warn_error_save_03));
                            return;
                        }
                        // The new file is registered with the media gallery before start shows its
                        // confirm dialog for the extracted WAV.
                        VTBVbaStringUtils.updateGallery(mContext, s);//手机刷新
                        start(s);
                    }
                });
    }

    /*反向转换开始*/
    private void startInverted(String audioUrl) {
        showWaveLoadingDialog();
        // Cleared first, so a failed run cannot let the dialog open an earlier output.
        invertedAudioPath = null;
        invertedDisposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                String mp3 = "";
                try {
                    // The output keeps the source's format through getFormat, together with a
                    // timestamped name.
                    String wav = FileUtils.getSavePath(mContext) + File.separator + VTBVbaStringUtils.getSaveFileName(getString(R.string.vba_text_invert)) + "_" + VTBTimeUtils.currentDateParserLong() + VTBVbaStringUtils.getFormat(audioUrl);
                    // reverse flips the video frames and areverse flips the audio samples;
                    // superfast trades compression for speed.
                    String command = VTBVbaStringUtils.getFFmpegCmd("ffmpeg -i %s -vf reverse -af areverse -preset superfast %s", audioUrl, wav);
                    // A one-element array, because the anonymous listener cannot assign to a
                    // captured local variable.
                    final boolean[] failed = {false};
                    new FFmpegHandler(null).executeSync(command, new OnHandleListener() {
                        @Override
                        public void onBegin() {

                        }

                        @Override
                        public void onEnd(int result, @NonNull String message) {
                            failed[0] = result != 0;
                        }

                        @Override
                        public void onMsg(@NonNull String message) {

                        }

                        @Override
                        public void onProgress(int progress, int duration) {
                            VtbLogUtil.e("--------------------", progress + "onProgress" + duration);
                            // Progress arrives on the IO thread, so the dialog is updated through
                            // runOnUiThread.
                            runOnUiThread(()->updateProgress(progress));
                        }

                        private void updateProgress(int progress) {
                            setWaveLoadingDialogProgress(progress);
                        }
                    });
                    // Set only when executeSync returns normally with a zero result. A thrown
                    // exception or a non-zero result leaves "" and leads to the failure branch.
                    if (!failed[0]) mp3 = wav;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Exactly one value is emitted, and the empty string signals failure to the
                // consumer.
                emitter.onNext(mp3);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // On success the dialog is forced to 100 and given state 1; on failure it gets
                // state 2.
                if (!StringUtils.isEmpty(s)) {
                    ToastUtils.showShort(String.format(getString(R.string.vba_alert_title_success), getString(R.string.vba_text_invert)));
                    VtbLogUtil.e("------------------", s);
                    setWaveLoadingDialogProgress(100);
                    setWaveLoadingDialogResult(1);
                    // The output is recorded in the database under the "type_inverted" label.
                    VTBVbaStringUtils.insert(mContext, s, "type_inverted");//添加进入数据库
                    // Stored for the dialog listener, which opens it when the user picks result
                    // code 1.
                    invertedAudioPath = s;
                } else {
                    ToastUtils.showShort(String.format(getString(R.string.vba_toast_warn_error_04), getString(R.string.vba_text_invert)));
                    setWaveLoadingDialogResult(2);
                }
            }
        });
    }

    /*格式转换开始*/
    private void startTransformation(String videoUrl, String type) {
        if (videoUrl.endsWith(type)) {
            ToastUtils.showShort(getString(R.string.vba_toast_warn_error_08));
            return;
        }
        showWaveLoadingDialog();
        transAudioPath = null;
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                String mp3 = "";
                try {
                    String wav = FileUtils.getSavePath(mContext) + File.separator + VTBVbaStringUtils.getSaveFileName(getString(R.string.vba_text_format_conversion)) + VTBTimeUtils.currentDateParserLong() + "." + type;
                    String command = "";
                    if (type.equals("wav")) {//wav
                        command = "ffmpeg -i %s -f wav %s";
                    } else if (type.equals("mp3")) {//mp3
                        command = "ffmpeg -i %s -f mp3 -acodec libmp3lame %s";
                    } else if (type.equals("aac")) {//aac
                        command = "ffmpeg -i %s -acodec aac -strict experimental -y %s";
                    } else if (type.equals("m4a")) {//m4a
                        command = "ffmpeg -i %s %s";
                    } else if (type.equals("flac")) {//flac
                        command = "ffmpeg -i %s -acodec flac -compression_level 12 %s";
                    }
                    if (StringUtils.isEmpty(command)) {
                        emitter.onNext("");
                        return;
                    }
                    String cmd = VTBVbaStringUtils.getFFmpegCmd(command, videoUrl, wav);
                    final boolean[] failed = {false};
                    new FFmpegHandler(null).executeSync(cmd, new OnHandleListener() {
                        @Override
                        public void onBegin() {

                        }

                        @Override
                        public void onEnd(int result, @NonNull String message) {
                            failed[0] = result != 0;
                        }

                        @Override
                        public void onMsg(@NonNull String message) {

                        }

                        @Override
                        public void onProgress(int progress, int duration) {
                            VtbLogUtil.e("--------------------", progress + "onProgress" + duration);
                            runOnUiThread(()->updateProgress(progress));
                        }

                        private void updateProgress(int progress) {
                            setWaveLoadingDialogProgress(progress);
                        }
                    });
                    if (!failed[0]) mp3 = wav;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                emitter.onNext(mp3);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {

                if (!StringUtils.isEmpty(s)) {
                    ToastUtils.showShort(String.format(getString(R.string.vba_alert_title_success), getString(R.string.vba_text_format_conversion)));
                    VtbLogUtil.e("------------------", s);
                    setWaveLoadingDialogProgress(100);
                    setWaveLoadingDialogResult(1);
                    VTBVbaStringUtils.insert(mContext, s, "type_transformation");//添加进入数据库
                    transAudioPath = s;
                } else {
                    ToastUtils.showShort(String.format(getString(R.string.vba_toast_warn_error_04), getString(R.string.vba_text_format_conversion)));
                    setWaveLoadingDialogResult(2);
                }
            }
        });
    }


    //loading显示关闭
    private void showWaveLoadingDialog() {
        // The dialog and its listener are created once and reused for later jobs.
        if (mWaveLoadingDialog == null)
            mWaveLoadingDialog = new LoadingDialog(this, new LoadingDialog.OnResultListener() {
                @Override
                public void onDialogResult(DialogInterface dialogInterface, int code) {
                    // Code 1 opens the output that matches the current type, and only if that path
                    // has been set.
                    if (code == 1) {//查看文件
                        if ("type_inverted".equals(type) && !TextUtils.isEmpty(invertedAudioPath)) {
                            skipAudioShowAct(invertedAudioPath);
                        } else if ("type_transformation".equals(type) && !TextUtils.isEmpty(transAudioPath)) {
                            skipAudioShowAct(transAudioPath);
                        }
                    }
                }
            });
        mWaveLoadingDialog.show();
    }

    private void dismissWaveLoadingDialog() {
        if (mWaveLoadingDialog != null && mWaveLoadingDialog.isShowing()) {
            mWaveLoadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Disposing stops the reverse job's result from reaching the consumer after the activity
        // is gone.
        if (invertedDisposable != null) invertedDisposable.dispose();
        super.onDestroy();
    }

    private void setWaveLoadingDialogProgress(int progress) {
        // Both setters do nothing until showWaveLoadingDialog has created the dialog.
        if (mWaveLoadingDialog != null) {
            mWaveLoadingDialog.setProgress(progress);
        }
    }

    private void setWaveLoadingDialogResult(int code) {
        if (mWaveLoadingDialog != null) {
            mWaveLoadingDialog.setState(code);
        }
    }

    private void skipAudioShowAct(String audioUrl) {
        // The viewer is opened and this activity finishes, so Back does not return to the list.
        AudioShowActivity.start(this, audioUrl, true);
        this.finish();
    }
}
