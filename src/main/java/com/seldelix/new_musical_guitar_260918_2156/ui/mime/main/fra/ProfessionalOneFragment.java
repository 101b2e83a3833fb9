/*
 * Runs a metronome screen where the tempo can be set by dragging a dial, typing a value, picking a
 * random "tap" value or choosing a saved entry. MetronomePresenter plays the beats and reports
 * each one to MeterNoteRenderer, which highlights the matching note. Saved tempos are read and
 * written through the BPM DAO, and a countdown timer can run beside playback. Several actions
 * first pass the VTBUserVipUtil gate. initView builds the presenter, renderer and adapter that
 * bindEvent then wires up, onResume reloads the saved list, and onPause stops playback and any
 * running countdown.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.fra;

import static android.content.ContentValues.TAG;

import app.core.BpmEditDialog;
import app.core.ConfirmCallback;
import app.core.ConfirmDialogBuilder;
import app.core.EditDialog;
import app.core.MeterNoteRenderer;
import app.core.MetronomePresenter;
import app.core.TimeSignatureDialog;
import app.core.TimerSelectDialog;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldelix.new_musical_guitar_260918_2156.dao.DatabaseManager;
import com.seldelix.new_musical_guitar_260918_2156.databinding.FraOneZyBinding;
import com.seldelix.new_musical_guitar_260918_2156.entitys.BPMEntity;
import com.seldelix.new_musical_guitar_260918_2156.ui.adapter.BpmAdapter;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.modulepay.util.VTBUserVipUtil;
import com.wytyq.tunerlitevtb.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;
import java.util.Random;

public class ProfessionalOneFragment extends BaseFragment<FraOneZyBinding, BasePresenter> {
    private MetronomePresenter metronomePresenter;
    private MeterNoteRenderer viewPresenter;
    /**
     * Holds "numerator/denominator" once a time signature is picked. It stays empty until
     * showMoreDialog sets it, which happens just before changeBeat reads it.
     */
    private String timeSignature = "";
    private BpmAdapter adapter;
    private CountDownTimer countDownTimer;
    /**
     * True from startCountdown until onFinish or stopCountdown. The ic_js click handler checks it
     * so only one countdown is started from the dialog at a time.
     */
    private boolean isCounting = false;

    /**
     * Applies a saved entry to the label, the dial, the presenter and the tempo marking, then
     * toggles playback: playback starts if stopped and stops if already playing.
     */
    private void ClickSet(Object item) {
        BPMEntity entity = (BPMEntity) item;
        binding.tvBpmValue.setText(String.valueOf(entity.getBpm()));
        binding.rotateView.setValue(entity.getBpm());
        metronomePresenter.setBpm(entity.getBpm());
        String s = getTempoMarking(entity.getBpm());
        binding.tapMode.setText(s);
        changePlay();
    }

    /**
     * Saves the BPM currently shown in tvBpmValue. The text parses as an integer because every
     * place in this class that sets it passes String.valueOf of an int. The insert runs on the
     * calling thread, and showList then reloads the list from the database.
     */
    private void CreateBPM() {
        // When needShowVip is true, the action goes ahead only if useFunctionWithFirstFree returns
        // true; otherwise the method returns without saving.
        if (VTBUserVipUtil.needShowVip()) {
            if (!VTBUserVipUtil.useFunctionWithFirstFree(mContext, false)) {
                 
                return;
            }
        }
        BPMEntity bmpEntuty = new BPMEntity();
        bmpEntuty.setBpm(Integer.valueOf(binding.tvBpmValue.getText().toString()));
        DatabaseManager.getInstance(mContext).getBPMDao().insert(bmpEntuty);
        showList();

    }

    private void changeBeat() {
        String noteCountString = timeSignature;
        // Keeps only the part before the slash, so "3/4" gives 3 notes per bar. That count goes to
        // both the renderer and the presenter so the highlights and the beats stay in step.
        noteCountString = noteCountString.split("/")[0] ;
        int mNoteCount = Integer.parseInt(noteCountString);
        viewPresenter.setNoteCount(mNoteCount);
        metronomePresenter.setBeats(mNoteCount);
    }

    /**
     * Steps the presenter's BPM by one and clamps it to 60..400, the range also given to
     * rotateView in initView. For example 400 + 1 = 401 is clamped back to 400, and 60 - 1 = 59
     * becomes 60.
     */
    private void changeBpm(boolean isAdd) {
        int mCurrentBpm = metronomePresenter.getBpm();
        if (isAdd) {
            mCurrentBpm++;
        } else {
            mCurrentBpm--;
        }
        if (mCurrentBpm < 60) {
            mCurrentBpm = 60;
        } else if (mCurrentBpm > 400) {
            mCurrentBpm = 400;
        }
        binding.tvBpmValue.setText(String.valueOf(mCurrentBpm));
        binding.rotateView.setValue(mCurrentBpm);
        metronomePresenter.setBpm(mCurrentBpm);
    }

    /**
     * Toggles playback from the presenter's isPlaying flag. The start and stop helpers also swap
     * the play icon and the keep-screen-on flag.
     */
    private void changePlay() {
        if (metronomePresenter.isPlaying) {
            stopMetronome();
        } else {
            startMetronome();
        }
    }

    /**
     * The delete runs on the io scheduler and the toast and list refresh run on the main thread. A
     * failure only shows the failure toast, and the list is left as it was.
     */
    private void deleteBpm(BPMEntity entity) {
        Observable.create(emitter -> {
            DatabaseManager.getInstance(mContext).getBPMDao().delete(entity);
            emitter.onNext(true);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
                    showList();
                }, error -> {
                    Toast.makeText(mContext, "删除失败", Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Maps a BPM to an Italian tempo name using closed ranges, for example 120 gives Allegro and
     * 178 or more gives Prestissimo. Anything below 60 falls through to "Unknown".
     */
    public static String getTempoMarking(int bpm) {
        if (bpm >= 60 && bpm <= 70) {
            return "Adagietto";
        } else if (bpm >= 71 && bpm <= 85) {
            return "Andante";
        } else if (bpm >= 86 && bpm <= 97) {
            return "Moderato";
        } else if (bpm >= 98 && bpm <= 109) {
            return "Allegretto";
        } else if (bpm >= 110 && bpm <= 132) {
            return "Allegro";
        } else if (bpm >= 133 && bpm <= 140) {
            return "Vivace";
        } else if (bpm >= 141 && bpm <= 177) {
            return "Presto";
        } else if (bpm >= 178) {
            return "Prestissimo";
        } else {
            return "Unknown";  // 不在指定范围内的 BPM 值
        }
    }

    public static ProfessionalOneFragment newInstance() {
        ProfessionalOneFragment fragment = new ProfessionalOneFragment();

        return fragment;
    }


    /**
     * Passes the same VIP gate, then sets the label, the dial, the presenter and the marking from
     * one random value. Playback is not toggled, so a running metronome keeps going at the new
     * tempo.
     */
    private void setTap() {
        if (VTBUserVipUtil.needShowVip()) {
            if (!VTBUserVipUtil.useFunctionWithFirstFree(mContext, false)) {
                 
                return;
            }
        }
        // 获取随机值
        int randomValue = getRandomValue();
        // 根据随机值确定速度描述
        String tempoMarking = getTempoMarking(randomValue);
        // 更新BPM显示
        binding.tvBpmValue.setText(String.valueOf(randomValue));
        // 更新圆形视图
        binding.rotateView.setValue(randomValue);
        // 更新节拍器的 BPM
        metronomePresenter.setBpm(randomValue);
        // 更新视图显示
        binding.tapMode.setText(tempoMarking);
    }


    /**
     * Checks the position against the adapter's current count before reading the item, so a
     * position outside 0..count-1 does nothing.
     */
    private void showDeleteConfirm(int position) {
        // 1. 验证位置有效性
        if (adapter == null || position < 0 || position >= adapter.getItemCount()) {
            return;
        }

        // 2. 安全获取数据项
        BPMEntity item = adapter.getItem(position);
        if (item == null) return;
        // 3. 显示确认对话框
        new ConfirmDialogBuilder.ConfirmDialogBuilderHelper(mContext)
                .withConfirm("删除确认", "确定删除该BPM吗？", new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        deleteBpm(item);
                    }
                })
                .show();

    }

    /**
     * Opens the timer picker. Index 6 asks for a custom number of minutes, and any other index
     * means index × 10 minutes.
     */
    private void showJsDialog() {
        TimerSelectDialog dialog = new TimerSelectDialog(mContext);
        dialog.setOnTimerSelectListener(new TimerSelectDialog.TimerSelectListener() {
            @Override
            public void onTimerSelected(int index) {
                int minutes;
                if (index == 6) {
                    // 第6项是自定义，需要输入
                    showCustomTimeInputDialog();
                } else {
                    // 其他项，计算分钟数
                    minutes = index * 10;
                    // For example index 3 gives 30 minutes, which is 30 × 60 × 1000 = 1,800,000
                    // ms. The long literal keeps the product in long arithmetic.
                    startCountdown(minutes * 60 * 1000L); // 转换为毫秒
                }
            }
        });

        dialog.show();
    }

    /**
     * Reads all saved entries on the io scheduler and replaces the adapter contents on the main
     * thread. The error consumer is empty, so a failed read leaves the current list showing.
     */
    private void showList() {
        Observable.create(new ObservableOnSubscribe<List<BPMEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<BPMEntity>> emitter) throws Exception {
                        List<BPMEntity> list = DatabaseManager.getInstance(mContext).getBPMDao().getAll();
                        emitter.onNext(list);
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<BPMEntity>>() {
                    @Override
                    public void accept(List<BPMEntity> list) throws Exception {
                        adapter.addAllAndClear(list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });

    }


    /**
     * Both the add and reduce buttons open this dialog. The chosen fraction is stored before
     * changeBeat parses it.
     */
    private void showMoreDialog() {
        TimeSignatureDialog dialog = new TimeSignatureDialog(mContext);
        dialog.setOnTimeSignatureListener(new TimeSignatureDialog.TimeSignatureListener() {
            @Override
            public void onTimeSelected(String numerator, String denominator) {
                timeSignature = numerator + "/" + denominator;
                changeBeat();
            }
        });
        dialog.show();
    }

    private void showCustomTimeInputDialog() {
        EditDialog inputDialog = new EditDialog(mContext, "自定义时间（单位：分钟）", "请输入时间(1-200)", "", new EditDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String input) {
                // The regex admits only digit strings. A digit string too long for an int throws
                // NumberFormatException, becomes -1 and then gets the range message instead of
                // starting a timer.
                if (!TextUtils.isEmpty(input) && input.matches("\\d+")) {
                    int minutes;
                    try {
                        minutes = Integer.parseInt(input);
                    } catch (NumberFormatException e) {
                        minutes = -1;
                    }
                    // Accepts 1..200 minutes. For example "250" shows the range toast and "45"
                    // starts a countdown of 2,700,000 ms.
                    if (minutes >= 1 && minutes <= 200) {
                        startCountdown(minutes * 60 * 1000L); // 转换为毫秒
                    } else {
                        Toast.makeText(mContext, "请输入1-200之间的数字", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "请输入有效的数字", Toast.LENGTH_SHORT).show();
                }
            }
        });
        inputDialog.show();
    }

    private void startCountdown(long milliseconds) {

        // Cancels a countdown that is already running so that two timers never write to icTime at
        // the same time.
        if (isCounting && countDownTimer != null) {
            countDownTimer.cancel();
        }

        isCounting = true;

        // Ticks every 1000 ms. Each tick shows the time display and the stop button and hides the
        // start button.
        countDownTimer = new CountDownTimer(milliseconds, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // For example 125,000 ms left gives 125 s, which is 2 minutes and 5 seconds, shown
                // as "02:05".
                long minutes = millisUntilFinished / 1000 / 60;
                long seconds = (millisUntilFinished / 1000) % 60;
                String timeFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
                binding.icTime.setText(timeFormatted);
                binding.icJs.setVisibility(View.INVISIBLE);
                binding.icTime.setVisibility(View.VISIBLE);
                binding.icStopJs.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                binding.icTime.setText("00:00");
                isCounting = false;
                binding.icStopJs.setVisibility(View.GONE);
                binding.icTime.setVisibility(View.GONE);
                binding.icJs.setVisibility(View.VISIBLE);
                Toast.makeText(mContext, "倒计时结束", Toast.LENGTH_SHORT).show();
            }
        }.start();
    }

    private void startMetronome() {
        metronomePresenter.start();
        binding.vMetronomePlay.setImageResource(R.mipmap.vba_icon_stop_big);
        // Keeps the screen on while the metronome plays. stopMetronome clears the same flag.
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Does nothing unless a countdown is running. It cancels the timer, resets the display and
     * confirms with a toast.
     */
    private void stopCountdown() {
        if (isCounting && countDownTimer != null) {
            countDownTimer.cancel();
            isCounting = false;
            binding.icTime.setText("00:00");
            binding.icJs.setVisibility(View.VISIBLE);
            binding.icTime.setVisibility(View.GONE);
            binding.icStopJs.setVisibility(View.GONE);
            Toast.makeText(mContext, "倒计时已停止", Toast.LENGTH_SHORT).show();
        }
    }

    private void stopMetronome() {
        metronomePresenter.stop();
        binding.vMetronomePlay.setImageResource(R.mipmap.vba_icon_play_big);
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // The label follows every dial change. BPM and marking are set here only for changes made
        // by the user, because code that calls setValue also sets the presenter and the marking
        // itself.
        binding.rotateView.setOnTempChangeListener((value, fromUser) -> {
            binding.tvBpmValue.setText(String.valueOf(value));
            if (fromUser) {
                String s = getTempoMarking(value);
                metronomePresenter.setBpm(value);
                binding.tapMode.setText(s);
            }
        });
        // A tap on a saved item goes through the VIP gate before ClickSet runs. With no gate
        // needed, the item is applied directly.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                if (VTBUserVipUtil.needShowVip()) {
                    if (VTBUserVipUtil.useFunctionWithFirstFree(mContext, false)) {
                        ClickSet(item);
                    }
                } else {
                    ClickSet(item);
                }

            }
        });
        adapter.setOnLongItemClickLitener(new BaseRecylerAdapter.OnItemLongClickLitener() {
            @Override
            public void onItemLongClick(View view, int position) {
                showDeleteConfirm(position);

            }
        });

    }


    /**
     * nextInt(181) returns 0..180, so the result lies in 60..240, which fits inside the dial's
     * 60..400 range.
     */
    public int getRandomValue() {
        Random random = new Random();
        return random.nextInt(181) + 60; // 范围从60到240
    }

    @Override
    public void initView() {
        metronomePresenter = new MetronomePresenter(requireContext());
        metronomePresenter.init();
        // The lambda reads viewPresenter when a beat arrives, not when it is registered, so
        // assigning the renderer on the next lines still takes effect.
        metronomePresenter.setOnBpmChangeListener(beat -> {
            viewPresenter.setActiveNote(beat);
        });
        viewPresenter = new MeterNoteRenderer(requireContext(), binding);
        // Sizes the renderer from the presenter's current note count so the bar matches before any
        // time signature is chosen.
        viewPresenter.setNoteCount(metronomePresenter.getNoteCount());
        binding.rotateView.setRange(60, 400, metronomePresenter.getBpm());
        binding.tvBpmValue.setText(String.valueOf(metronomePresenter.getBpm()));
        binding.bpmRec.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with null data. Its rows come from showList, which onResume calls.
        adapter = new BpmAdapter(mContext, null, R.layout.rec_item_bpm);
        binding.bpmRec.setAdapter(adapter);
    }

    @Override
    public void onClickCallback(View view) {
        // Tap, save, timer start and timer stop each handle their click and return. The add and
        // reduce ids only pass through their VIP gates here and fall through to the dispatch
        // below.
        if (view.getId() == R.id.ic_tap) {
            setTap();
            return;
        }
        if (view.getId() == R.id.ic_save) {
            CreateBPM();
            return;
        }

        if (view.getId() == R.id.ic_js) {
            if (VTBUserVipUtil.needShowVip()) {
                if (!VTBUserVipUtil.useFunctionWithFirstFree(mContext, false)) {
                    return;
                }
            }
            // While a countdown runs, the start button does nothing. The user stops it first with
            // ic_stop_js.
            if (isCounting) {
                return;
            }
            showJsDialog();
            return;
        }
        if (view.getId() == R.id.ic_stop_js) {
            stopCountdown();
            return;
        }

        if (view.getId() == R.id.iv_bpm_add) {
            if (VTBUserVipUtil.needShowVip()) {
                if (!VTBUserVipUtil.useFunctionWithFirstFree(mContext, false)) {
                    return;
                }
            }
        }


        if (view.getId() == R.id.iv_bpm_reduce) {
            if (VTBUserVipUtil.needShowVip()) {
                if (!VTBUserVipUtil.useFunctionWithFirstFree(mContext, false)) {
                    return;
                }
            }
        }


        int id = view.getId();
        if (id == R.id.v_metronome_play) {
            changePlay();
        } else if (id == R.id.tv_bpm_value) {
            BpmEditDialog dialog = new BpmEditDialog(requireContext(), bpm -> {
                // Parses the dialog's string as an int. The value is applied to the label, the
                // dial, the presenter and the marking in the same way as in ClickSet, but playback
                // is not toggled.
                int bpmValue = Integer.parseInt(bpm);
                binding.tvBpmValue.setText(String.valueOf(bpmValue));
                binding.rotateView.setValue(bpmValue);
                metronomePresenter.setBpm(bpmValue);
                String s = getTempoMarking(bpmValue);
                binding.tapMode.setText(s);
            });
            dialog.show();
        } else if (id == R.id.iv_bpm_reduce) {
            // 加减按钮均打开拍号选择对话框
            showMoreDialog();
        } else if (id == R.id.iv_bpm_add) {
            showMoreDialog();
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_one_zy;
    }

    @Override
    public void onDestroy() {
        // Releases the presenter created in initView. The null check covers destruction before
        // initView has run.
        super.onDestroy();
        if (metronomePresenter != null) {
            metronomePresenter.release();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause: ");
        // Pauses the presenter, then stops any countdown and playback so the keep-screen-on flag
        // is cleared while the fragment is not visible.
        metronomePresenter.pause();
        if (isCounting) {
            stopCountdown();
        }
        if (metronomePresenter.isPlaying) {
            stopMetronome();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: ");
        if (metronomePresenter != null) {
            // Resumes the presenter, then reloads the saved list so entries show each time the
            // fragment returns to the foreground.
            metronomePresenter.resume();

        }
        showList();
    }
}
