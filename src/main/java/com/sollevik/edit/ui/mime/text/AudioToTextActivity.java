/*
 * Plays an audio file passed in through the intent and turns its speech into editable text.
 * initView starts a chain of calls: queryBaiduKey, then queryBaiduKeySuccess calls getToken,
 * getTokenSuccess stores the token and calls request, request converts the audio with FFmpeg to 16
 * kHz mono 16-bit raw PCM on an IO thread, and presenter.getText delivers the result to
 * getTextSuccess, which fills the edit box. The user can then edit, clear, copy, save as .txt or
 * share the text. savePath remembers the last written file so sharing can reuse it, and any edit
 * clears it. A one-second timer moves the seek bar while audio plays.
 */
package com.sollevik.edit.ui.mime.text;

import app.core.AudioToTextView;
import app.core.BaiduTtsPresenter;
import app.core.FilenameDialog;
import app.core.RecordingPresenter;

import android.Manifest;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaActivityAudioToTextBinding;
import com.sollevik.edit.entitys.BaiDuKeyEntity;
import com.sollevik.edit.ui.mime.cropping.CroppingActivity;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.utils.MediaPlayerUtil;
import com.sollevik.edit.utils.VTBTimeUtils;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.VtbLogUtil;
import com.brarefen.common.utils.VtbShareUtils;
import com.brarefen.common.utils.XXPermissionManager;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AudioToTextActivity extends BaseActivity<VbaActivityAudioToTextBinding, RecordingPresenter>
        implements AudioToTextView {

    /**
     * The builder is reconfigured on every tap of tv_save_name, and nameDialog, created from it
     * once in initView, is then shown.
     */
    private FilenameDialog.Builder nameBuilder;
    private FilenameDialog nameDialog;
    /**
     * Toggled by play() and cleared on completion; the timer only updates the UI while this is
     * true and the player also reports playing.
     */
    private boolean isPlay;
    private MediaPlayerUtil playerUtil;
    /**
     * The one-second UI timer subscription; it is null until setObservable runs and is disposed in
     * onDestroy.
     */
    public Disposable observable = null;
    private File mFile;
    /**
     * Both come from the intent extras "path" and "duration" and are forwarded unchanged to
     * CroppingActivity.
     */
    private String audioPath,duration;
    /**
     * token is set in getTokenSuccess and read later on the main thread in request's callback.
     * savePath holds the last written .txt; when it is empty, the current text has not been saved
     * since the last edit.
     */
    private String token, savePath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vba_activity_audio_to_text);
    }

    /**
     * Blank text (after trimming) is rejected before any permission prompt, though the untrimmed
     * text is what gets written. The file name is tvSaveName passed through getSaveFileName, or a
     * timestamp when the name is empty, plus ".txt".
     */
    private void clickSave() {
    if (StringUtils.isEmpty(((VbaActivityAudioToTextBinding) binding).etContext.getText().toString().trim())) {
        ToastUtils.showShort(getString(R.string.vba_toast_36));
        return;
    }
    XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(AudioToTextActivity.this, true, true, "", String.format(getString(R.string.vba_hint_160), getString(R.string.vba_hint_161)), true, VTBVbaStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
        @Override
        public void requestResult(boolean isPass) {
            if (isPass) {

                DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.vba_toast_warn_01), new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        String fileName = (StringUtils.isEmpty(((VbaActivityAudioToTextBinding) binding).tvSaveName.getText().toString()) ? VTBTimeUtils.currentDateParserLong() : VTBVbaStringUtils.getSaveFileName(((VbaActivityAudioToTextBinding) binding).tvSaveName.getText().toString())) + ".txt";

                        // On a name clash a second timestamp is appended, so an existing
                        // "notes.txt" leads to "notes" + timestamp + ".txt" instead of
                        // overwriting.
                        if (FileUtils.isPathExist(FileUtils.getSavePath(mContext) + File.separator + fileName)) {
                            fileName = (StringUtils.isEmpty(((VbaActivityAudioToTextBinding) binding).tvSaveName.getText().toString()) ? VTBTimeUtils.currentDateParserLong() : VTBVbaStringUtils.getSaveFileName(((VbaActivityAudioToTextBinding) binding).tvSaveName.getText().toString())) + VTBTimeUtils.currentDateParserLong() + ".txt";
                        }
                        String path = FileUtils.getSavePath(mContext);
                        FileUtils.writeTxtToFile(((VbaActivityAudioToTextBinding) binding).etContext.getText().toString(), path, fileName);
                        // Recording the path lets clickShare share this file without writing it
                        // again, until the next edit clears it.
                        savePath = path + File.separator + fileName;
                        ToastUtils.showShort(getString(R.string.vba_toast_warn_success_save));
                    }

                    @Override
                    public void cancel() {

                    }
                });

            }
        }
    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    /**
     * Uses the same blank check and storage permissions as clickSave. It writes a file only when
     * savePath is empty, with the same naming rule but no confirm dialog, then shares it through
     * the FileProvider authority formed from the package name plus ".fileProvider".
     */
    private void clickShare() {

        if (StringUtils.isEmpty(((VbaActivityAudioToTextBinding) binding).etContext.getText().toString().trim())) {
            ToastUtils.showShort(getString(R.string.vba_toast_36));
            return;
        }
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(AudioToTextActivity.this, true, true, "", String.format(getString(R.string.vba_hint_160), getString(R.string.vba_hint_161)), true, VTBVbaStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isPass) {
                if (isPass) {
                    // savePath is empty on first use and after any edit, because afterTextChanged
                    // clears it, so a shared file always matches the current text.
                    if (StringUtils.isEmpty(savePath)) {
                        String fileName = (StringUtils.isEmpty(((VbaActivityAudioToTextBinding) binding).tvSaveName.getText().toString()) ? VTBTimeUtils.currentDateParserLong() : VTBVbaStringUtils.getSaveFileName(((VbaActivityAudioToTextBinding) binding).tvSaveName.getText().toString())) + ".txt";

                        if (FileUtils.isPathExist(FileUtils.getSavePath(mContext) + File.separator + fileName)) {
                            fileName = (StringUtils.isEmpty(((VbaActivityAudioToTextBinding) binding).tvSaveName.getText().toString()) ? "" + VTBTimeUtils.currentDateParserLong() : VTBVbaStringUtils.getSaveFileName(((VbaActivityAudioToTextBinding) binding).tvSaveName.getText().toString())) + VTBTimeUtils.currentDateParserLong() + ".txt";
                        }
                        String path = FileUtils.getSavePath(mContext);
                        FileUtils.writeTxtToFile(((VbaActivityAudioToTextBinding) binding).etContext.getText().toString(), path, fileName);
                        savePath = path + File.separator + fileName;
                        VtbShareUtils.shareFile(mContext, VTBVbaStringUtils.getCurrentPkgName(mContext) + ".fileProvider", savePath);
                    } else {
                        VtbShareUtils.shareFile(mContext, VTBVbaStringUtils.getCurrentPkgName(mContext) + ".fileProvider", savePath);

                    }

                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);



    }

    @Override
    public void bindEvent() {
        // Every button in the layout goes through onClickCallback, which dispatches by view id.
        binding.setOnClickListener(this::onClickCallback);
        ((VbaActivityAudioToTextBinding) binding).etContext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ((VbaActivityAudioToTextBinding) binding).tvSize.setText(String.valueOf(s.length()));
                // Any change, including setText from getTextSuccess or the clear dialog, makes the
                // saved file stale, so the next share writes a fresh one.
                if(!StringUtils.isEmpty(savePath)){
                    savePath="";
                }
            }
        });


    }

    /**
     * Steps run in order. audioPath must be present in the intent, because new File with a null
     * path throws. The presenter must be created before queryBaiduKey uses it.
     */
    @Override
    public void initView() {
        nameBuilder = new FilenameDialog.Builder(mContext);
        nameDialog = nameBuilder.create();
        playerUtil = new MediaPlayerUtil(null);
        audioPath = getIntent().getStringExtra("path");
        duration = getIntent().getStringExtra("duration");
        mFile = new File(audioPath);
        ((VbaActivityAudioToTextBinding) binding).tvAudio.setText(mFile.getName());
        createPresenter(new BaiduTtsPresenter(this));
        // This type string must equal the one checked in queryBaiduKeySuccess, or no token is ever
        // requested.
        presenter.queryBaiduKey("vtb_baidu_type_audio_identify_short");
        // isPlay starts false, so this first toggle starts playback as soon as the screen opens.
        play();
        setObservable();
    }

    /**
     * The null guard keeps a single timer running. observeOn(mainThread) is what allows each tick
     * to touch the binding views.
     */
    private void setObservable() {
        if(observable==null) {
            observable = Observable.interval(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Throwable {
                            // The progress uses the same units as the seek bar maximum set from
                            // getDuring in onPrepared.
                            if (isPlay && playerUtil.isPlaying()) {
                                VtbLogUtil.e("-------------------","定时器"+playerUtil.getcurrentduring());
                                ((VbaActivityAudioToTextBinding) binding).seekBar.setProgress(playerUtil.getcurrentduring());
                                ((VbaActivityAudioToTextBinding) binding).tvCurrentTotal.setText(VTBVbaStringUtils.durationToString(playerUtil.getcurrentduring()));

                            }
                        }

                    });

        }
    }

    /**
     * The nested ternary reduces to "isPlay ? vba_ic_stop : vba_ic_play". When isPlay is true the
     * inner !isPlay is false, which picks stop.
     */
    private void play() {
        isPlay = !isPlay;
        ((VbaActivityAudioToTextBinding) binding).ivPlay.setImageResource(isPlay ? (!isPlay ? R.mipmap.vba_ic_play : R.mipmap.vba_ic_stop) : R.mipmap.vba_ic_play);

        if (isPlay) {
            // When meaIsNull reports true, startMusic loads audioPath with the listeners below;
            // otherwise rePlayMusic resumes the existing player.
            if (playerUtil.meaIsNull()) {
                playerUtil.startMusic(audioPath, new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // Playback starts only once the player is prepared, and the seek bar
                        // maximum and total label come from that moment's duration.
                        playerUtil.rePlayMusic();

                        int during = playerUtil.getDuring();

                        ((VbaActivityAudioToTextBinding) binding).seekBar.setMax(during);
                        ((VbaActivityAudioToTextBinding) binding).tvDurationTotal.setText(VTBVbaStringUtils.durationToString(during));
                    }
                }, new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // After completion the next tap toggles isPlay back to true. The seek bar
                        // and the current-time label are reset to their start values.
                        isPlay = false;
                        ((VbaActivityAudioToTextBinding) binding).ivPlay.setImageResource(isPlay ? (!isPlay ? R.mipmap.vba_ic_play : R.mipmap.vba_ic_stop) : R.mipmap.vba_ic_play);
                        ((VbaActivityAudioToTextBinding) binding).seekBar.setProgress(0);
                        ((VbaActivityAudioToTextBinding) binding).tvCurrentTotal.setText("00:00");

                    }
                });
            } else {
                playerUtil.rePlayMusic();
            }
        } else {
            playerUtil.pauseMusic();
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_save_name) {

            // The chosen name is written back to tvSaveName, which clickSave and clickShare read
            // when building the file name.
            nameBuilder.setNameAndExtension(((VbaActivityAudioToTextBinding)binding).tvSaveName.getText().toString(),((VbaActivityAudioToTextBinding)binding).tvSeType.getText().toString()).setClickListener(new BaseAdapterOnClick() {
                @Override
                public void baseOnClick(View baseView, int viewId, Object bean) {
                    ((VbaActivityAudioToTextBinding)binding).tvSaveName.setText(bean.toString());
                    ToastUtils.showShort(String.format(getString(R.string.vba_alert_title_success), getString(R.string.vba_hint_12)));
                }
            });
            nameDialog.show();
        } else if (id == R.id.tv_save) {
            clickSave();

        } else if (id == R.id.iv_play) {
            play();
        } else if (id == R.id.iv_clear) {

            // Clearing goes through setText(""), so the watcher sets the count to 0 and drops
            // savePath.
            DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.vba_hint_35), new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {

                    ((VbaActivityAudioToTextBinding) binding).etContext.setText("");

                }

                @Override
                public void cancel() {

                }
            });

        } else if (id == R.id.tv_cropping) {
            // The same path and duration extras this screen received are passed to
            // CroppingActivity.
            Bundle bundle = new Bundle();
            bundle.putString("path", audioPath);
            bundle.putString("duration", duration);
            skipAct(CroppingActivity.class,bundle);
        }else if (id == R.id.tv_dubbing) {
            // no action for this button
        } else if (id == R.id.tv_copy) {

            // Copy uses the trimmed text, so leading and trailing whitespace is not copied.
            if (StringUtils.isEmpty(((VbaActivityAudioToTextBinding) binding).etContext.getText().toString().trim())) {
                ToastUtils.showShort(getString(R.string.vba_toast_36));
                return;
            }
            VTBVbaStringUtils.copyText(mContext, ((VbaActivityAudioToTextBinding) binding).etContext.getText().toString().trim());

        } else if (id == R.id.tv_share) {

            clickShare();
        }

    }



    /**
     * Returning true consumes the hardware back key, so only iv_back closes the screen. Other keys
     * return false without calling super, so they skip the activity's default key handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }

    /**
     * Disposing the timer stops ticks from touching the binding after destruction. The player is
     * released only if initView created it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(playerUtil!=null) {
            playerUtil.release();
        }

        if (observable != null) {
            observable.dispose();

        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();

    }



    /**
     * Reply to queryBaiduKey from initView; the token requested here arrives in getTokenSuccess.
     */
    @Override
    public void queryBaiduKeySuccess(List<BaiDuKeyEntity> bean) {

        for (int i = 0; i < bean.size(); i++) {
            // Only entries of this exact type are used. It must match the string passed to
            // queryBaiduKey in initView. Each matching entry calls getToken, so duplicate
            // entries call it more than once.
            if ("vtb_baidu_type_audio_identify_short".equals(bean.get(i).getType())) {
                presenter.getToken(bean.get(i).getKey(), bean.get(i).getSecret());
            }
        }

    }

    /**
     * The loading dialog shown here is hidden in the main-thread consumer on both outcomes. The
     * FFmpeg call blocks the IO thread until conversion ends, writing a timestamp-named .pcm file
     * into the save directory. The -y flag overwrites any existing file of that name.
     */
    private void request(String path) {
        showLoadingDialog();

        Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {

                    String output = FileUtils.getSavePath(mContext) + File.separator + VTBTimeUtils.currentDateParserLong() + ".pcm";

                    FFmpegHandler handler = new FFmpegHandler(null);

                    handler.executeSync(VTBVbaStringUtils.getFFmpegCmd("ffmpeg -y -i %s -acodec pcm_s16le -f s16le -ac 1 -ar 16000 %s",path, output), new OnHandleListener() {

                        @Override
                        public void onBegin() {

                        }

                        @Override
                        public void onProgress(int progress, int duration) {
                            VtbLogUtil.e("--------------------", progress + "onProgress" + duration);
                        }

                        @Override
                        public void onEnd(int result, @NonNull String message) {

                        }

                        @Override
                        public void onMsg(@NonNull String message) {
                        }

                    });

                    // 处理完，回复处理结果
                    File outFile = new File(output);
                    // Success is judged by the output file existing and being non-empty, not by
                    // the listener callbacks. An empty string signals failure to the subscriber.
                    emitter.onNext(outFile.exists() && outFile.length() > 0 ? output : "");

                } catch (Exception e) {
                    e.printStackTrace();
                    // Exceptions are also turned into an empty string, so the consumer has a
                    // single failure branch that shows the error toast.
                    emitter.onNext("");
                }
            }

        }).subscribeOn(Schedulers.io()) // 上面的任务交给Io线程完成
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {

                    @Override
                    public void accept(String s) throws Exception {
                        hideLoadingDialog();

                        // 显示处理结果
                        if (!StringUtils.isEmpty(s)) {

                            VtbLogUtil.e("------------------", s);
                            // The PCM path and the stored token go to the presenter, and the
                            // recognised text comes back through getTextSuccess.
                            presenter.getText(mContext, token, s);

                        } else {
                            ToastUtils.showShort(String.format(getString(R.string.vba_toast_warn_error_04), getString(R.string.vba_text_format_conversion)));

                        }
                    }

                });

    }

    /**
     * Parts are joined in order with no separator, so ["Hello", "world"] becomes "Helloworld". A
     * null list leaves the text unchanged. setText fires the watcher, which updates the count and
     * clears savePath.
     */
    @Override
    public void getTextSuccess(List<String> bean) {
        if (bean != null) {
            StringBuffer word = new StringBuffer("");
            for (int n = 0; n < bean.size(); n++) {
                word.append(bean.get(n));
            }
            ((VbaActivityAudioToTextBinding) binding).etContext.setText( word.toString());
        }
    }

    @Override
    public void getTokenSuccess(String bean) {
        // The token must be stored before request runs, because request's callback reads this
        // field when calling getText.
        this.token = bean;
        request(audioPath);
    }

    /**
     * Part of the view interface; this screen does nothing with downloaded audio.
     */
    @Override
    public void downloadAudioSuccess(String path, boolean isTts) {

    }
}
