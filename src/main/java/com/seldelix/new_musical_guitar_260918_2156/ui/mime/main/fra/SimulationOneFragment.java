/*
 * Drives a metronome screen: a MetronomePlayer set up in initView plays the beats, and the bound
 * MetronomeView shows the BPM and the current beat. BPM changes come from the dial, a tap on a
 * saved item or the random button. Each one sets the player's config BPM and then calls
 * calculateDelay. Saved BPM values sit in a database table: they are inserted on save, loaded off
 * the main thread by showList and deleted after a confirm dialog, and each change reloads the
 * list. A CountDownTimer, guarded by the isCounting flag, runs a countdown shown in a time label.
 * bindEvent, onResume and the click handlers use the player and adapter built in initView; onPause
 * stops playback and any countdown, and onDestroy releases the player.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.fra;

import static android.content.ContentValues.TAG;

import app.core.BeatSelectListener;
import app.core.ConfirmCallback;
import app.core.ConfirmDialogBuilder;
import app.core.EditDialog;
import app.core.TimerSelectDialog;
import kotlin.Unit;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldelix.new_musical_guitar_260918_2156.dao.DatabaseManager;
import com.seldelix.new_musical_guitar_260918_2156.databinding.FraOneFzBinding;
import com.seldelix.new_musical_guitar_260918_2156.entitys.BPMEntity;
import com.seldelix.new_musical_guitar_260918_2156.ui.adapter.BpmAdapter;
import com.seldelix.new_musical_guitar_260918_2156.utils.SPutils;
import com.seldelix.new_musical_guitar_260918_2156.widget.view.MetronomeView;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.modulepay.util.VTBUserVipUtil;
import com.wytyq.tunerlitevtb.R;
import com.garrarex.guitartoollibrary.metronome.metronome1.BeatSound;
import com.garrarex.guitartoollibrary.metronome.metronome1.BeatType;
import com.garrarex.guitartoollibrary.metronome.metronome1.IMetronomeConfigChangeCallBack;
import com.garrarex.guitartoollibrary.metronome.metronome1.MetronomeConfig;
import com.garrarex.guitartoollibrary.metronome.metronome1.MetronomePlayer;
import com.garrarex.guitartoollibrary.metronome.metronome1.SelectBeatDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;
import java.util.Random;

import kotlin.jvm.functions.Function1;

/**
 * Acts as the player's config-change callback; only bpm reacts, by recomputing the delay, while
 * the beat type, sound, shock and flash callbacks are left empty.
 */
public class SimulationOneFragment extends BaseFragment<FraOneFzBinding, BasePresenter> implements IMetronomeConfigChangeCallBack {

    private MetronomePlayer metronomePlayer;
    private MetronomeView metronomeView1;
    private BpmAdapter adapter;
    private CountDownTimer countDownTimer;
    /**
     * True while a countdown runs. It blocks opening another timer dialog, makes startCountdown
     * cancel the old timer, and lets stopCountdown and onPause act only when a timer exists.
     */
    private boolean isCounting = false;
    /**
     * Holds the config fetched in initView; the other methods call metronomeConfig() again rather
     * than read this field.
     */
    private MetronomeConfig config;


    @Override
    public void initView() {
        // The fragment itself is passed as the IMetronomeConfigChangeCallBack, so the player
        // reports its config changes to the overrides at the end of this class.
        metronomePlayer = new MetronomePlayer(mContext, this);
        //节奏器配置类
        config = metronomePlayer.metronomeConfig();
        //设置拍子类型
        config.setBeatType(BeatType.FOUR_FOUR);
        //震动
        config.isShockOpen(false);
        //闪光边框闪耀
        config.isFlashLightOpen(false);
        //声音
        config.setBeatSound(BeatSound.sound1);
        //默认bpm
        config.setBpm(binding.metronomeView.getBpm());
        binding.bpmRec.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with no data; showList fills it when onResume runs.
        adapter = new BpmAdapter(mContext, null, R.layout.rec_item_bpm);
        binding.bpmRec.setAdapter(adapter);
    }

    /**
     * Connects the view's play button, its BPM dial, the player's beat listener and the saved
     * list's tap and long-press to the player.
     */
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        binding.metronomeView.setOnPlaybuttonClickListener(new MetronomeView.PlayButtonClickListener() {
            @Override
            public boolean onPlayButtonClick(View v, boolean isPlaying) {
                // The flag the view reports is handed to play and returned to the view unchanged.
                metronomePlayer.play(isPlaying);
                return isPlaying;
            }
        });


        //设置bpm 回调
        binding.metronomeView.setOnBpmChangeListener(new MetronomeView.BpmChangeListener() {
            @Override
            public void onBpmChanged(int bpm) {
                // The config is set before calculateDelay is called, so the delay is recomputed
                // from the new BPM; in the other order it would use the old one.
                metronomePlayer.metronomeConfig().setBpm(bpm);
                // 重新计算延迟
                metronomePlayer.calculateDelay(); // 立即应用新BPM
            }
        });

        // Each beat index the player reports is passed to the view to highlight; the null return
        // stands in for Kotlin's Unit in Function1.
        metronomePlayer.setOnCurrentBeatListener(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer it) {
                binding.metronomeView.setCurrentBeatIndex(it);
                return null;
            }
        });
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // The list holds only BPMEntity rows loaded by showList, so the cast matches this
                // adapter's data.
                BPMEntity bpmEntity = (BPMEntity) data;
                // Both the view and the player config get the value, so the display and the
                // playback agree.
                binding.metronomeView.setBpm(bpmEntity.getBpm());
                metronomePlayer.metronomeConfig().setBpm(bpmEntity.getBpm());
                // 重新计算延迟
                metronomePlayer.calculateDelay(); // 立即应用新BPM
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
     * The insert runs on the calling thread, here the click handler, unlike the load and delete,
     * which go through the io scheduler; showList then reloads the list.
     */
    private void CreateBPM(int bpmValue) {
        BPMEntity entity = new BPMEntity();
        entity.setBpm(bpmValue);
        DatabaseManager.getInstance(mContext).getBPMDao().insert(entity);
        showList();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_one_fz;
    }

    public static SimulationOneFragment newInstance() {
        SimulationOneFragment fragmentB = new SimulationOneFragment();
        return fragmentB;
    }

    /**
     * The timer, beat picker and save actions run at once when needShowVip is false; otherwise
     * they run only if useFunctionWithFirstFree returns true. Stop is not gated, and setTap does
     * its own check.
     */
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ic_js:
                //判断是否需要展示vip界面
                if (!VTBUserVipUtil.needShowVip()) {
                    // While a countdown runs, the timer dialog does not open; ic_stop_js must end
                    // the countdown first.
                    if (!isCounting) {
                        showJsDialog();
                    }
                } else {
                    // Vip逻辑
                    if (VTBUserVipUtil.useFunctionWithFirstFree(mContext, false)) {
                        if (!isCounting) {
                            showJsDialog();
                        }
                    }
                }
                break;
            case R.id.ic_stop_js:
                stopCountdown();
                break;
            case R.id.ic_tap:
                setTap();
                break;
            // The beat label and its icon both open the beat picker.
            case R.id.jp_num:
            case R.id.ic_jp:
                //判断是否需要展示vip界面
                if (!VTBUserVipUtil.needShowVip()) {
                    showDialog();
                } else {
                    if (VTBUserVipUtil.useFunctionWithFirstFree(mContext, false)) {
                        showDialog();
                    }
                }
                break;
            case R.id.ic_save:
                //判断是否需要展示vip界面
                if (!VTBUserVipUtil.needShowVip()) {
                    CreateBPM(binding.metronomeView.getBpm());
                } else {
                    if (VTBUserVipUtil.useFunctionWithFirstFree(mContext, false)) {
                        CreateBPM(binding.metronomeView.getBpm());
                    }
                }
                break;
        }
    }

    private void showJsDialog() {
        // 弹窗选择计时时长
        TimerSelectDialog dialog = new TimerSelectDialog(mContext);
        dialog.setOnTimerSelectListener(new TimerSelectDialog.TimerSelectListener() {
            @Override
            public void onTimerSelected(int duration) {

                // Option 6 asks for a custom number of minutes; any other value is a preset of
                // duration times ten minutes, for example 3 gives 30 minutes, or 1,800,000 ms.
                switch (duration) {
                    case 6: // 自定义时间
                        // 弹出输入对话框
                        new EditDialog(mContext, "自定义时间（单位：分钟）", "请输入时间(1-200)", "", new EditDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm(String inputText) {
                                if (TextUtils.isEmpty(inputText)) {
                                    Toast.makeText(mContext, "请输入有效的数字", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // Only digits pass, so signs, spaces and decimals are refused
                                // before parsing.
                                if (!inputText.matches("\\d+")) {
                                    Toast.makeText(mContext, "请输入有效的数字", Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                int minutes;
                                // A digit string too long for an int throws here; setting -1 lets
                                // the range check below report it.
                                try {
                                    minutes = Integer.parseInt(inputText);
                                } catch (NumberFormatException e) {
                                    minutes = -1;
                                }
                                // Allowed range is 1 to 200 minutes; 200 becomes 200 × 60 × 1000 =
                                // 12,000,000 ms.
                                if (minutes < 1 || minutes > 200) {
                                    Toast.makeText(mContext, "请输入1-200之间的数字", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                startCountdown(minutes * 60 * 1000L);
                            }
                        }).show();
                        break;
                    default:
                        // 预设时间
                        int minutes = duration * 10;
                        startCountdown(minutes * 60 * 1000L);
                        break;
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: ");
        int intPosition = SPutils.getInt("sound", -1);
        if (intPosition != -1) {
            metronomePlayer.metronomeConfig().setCustomBeatSound(intPosition);
            metronomePlayer.initSoundPool();
        }
        showList();
    }

    /**
     * Cancels any running timer before replacing it, so only one timer ticks at a time; it ticks
     * every 1000 ms.
     */
    private void startCountdown(long durationMillis) {
        if (isCounting) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
        isCounting = true;
        countDownTimer = new CountDownTimer(durationMillis, 1000) {
            //每隔1秒回调一次onTick()方法
            public void onTick(long millisUntilFinished) {
                // Splits the remaining milliseconds into minutes and seconds, for example 125,400
                // ms gives 125 s, shown as 02:05. %02d pads but does not cap, so more than 99
                // minutes shows three digits.
                long seconds = millisUntilFinished / 1000;
                long minutes = seconds / 60;
                seconds = seconds % 60;

                String timeFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
                binding.icTime.setText(timeFormatted);
                // Visibility is set on every tick rather than once at the start, so the stop
                // button and time label appear with the first tick.
                binding.icJs.setVisibility(View.INVISIBLE);
                binding.icStopJs.setVisibility(View.VISIBLE);
                binding.icTime.setVisibility(View.VISIBLE);

            }

            // Resets the label and buttons and clears isCounting, so a new countdown can be
            // opened.
            public void onFinish() {
                binding.icTime.setText("00:00");
                isCounting = false;
                binding.icJs.setVisibility(View.VISIBLE);
                binding.icTime.setVisibility(View.GONE);
                binding.icStopJs.setVisibility(View.GONE);
                Toast.makeText(mContext, "倒计时结束", Toast.LENGTH_SHORT).show();
            }


        }.start();
    }

    private void stopCountdown() {
        // Returns early when nothing is running, so the reset and the "stopped" toast happen only
        // when a timer was cancelled.
        if (!isCounting || countDownTimer == null) return;

        countDownTimer.cancel();

        isCounting = false;

        binding.icTime.setText("00:00");
        binding.icJs.setVisibility(View.VISIBLE);
        binding.icTime.setVisibility(View.GONE);
        binding.icStopJs.setVisibility(View.GONE);

        Toast.makeText(mContext, "倒计时已停止", Toast.LENGTH_SHORT).show();
    }

    /**
     * Sets a random BPM from getRandomValue on both the view and the player config, gated like the
     * other paid actions in onClickCallback.
     */
    private void setTap() {
        //判断是否需要展示vip界面
        if (!VTBUserVipUtil.needShowVip()) {
            int randomValue = getRandomValue();
            binding.metronomeView.setBpm(randomValue); // 直接传递随机整数值
            metronomePlayer.metronomeConfig().setBpm(randomValue); // 直接传递随机整数值
            // 重新计算延迟
            metronomePlayer.calculateDelay(); // 立即应用新BPM
        } else {
            if (VTBUserVipUtil.useFunctionWithFirstFree(mContext, false)) {
                int randomValue = getRandomValue();
                binding.metronomeView.setBpm(randomValue); // 直接传递随机整数值
                metronomePlayer.metronomeConfig().setBpm(randomValue); // 直接传递随机整数值
                // 重新计算延迟
                metronomePlayer.calculateDelay(); // 立即应用新BPM
            }
        }

    }

    /**
     * 获取60-240之间的随机整数
     */
    public int getRandomValue() {
        return new Random().nextInt(181) + 60; // 240 - 60 + 1 = 181
    }


    /**
     * Called by the player when its BPM changes; only the beat delay is recomputed.
     */
    @Override
    public void bpm(int i) {
        metronomePlayer.calculateDelay();
    }


    /**
     * Sets the config's beat type and shows its text on jp_num; the null return serves as Kotlin's
     * Unit.
     */
    private Unit applyBeatType(String beatType) {
        //更改节拍类型
        metronomePlayer.metronomeConfig().setBeatType(beatType);
        binding.jpNum.setText(beatType);
        return null;
    }

    private void showList() {
        // The DAO query runs on the io scheduler and the adapter is filled on the main thread.
        // On error the list keeps its old contents and the user is told the load failed.
        io.reactivex.rxjava3.core.Observable.create(new ObservableOnSubscribe<List<BPMEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<BPMEntity>> emitter) throws Exception {
                List<BPMEntity> list = DatabaseManager.getInstance(mContext).getBPMDao().getAll();
                emitter.onNext(list);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())//子线程
                .observeOn(AndroidSchedulers.mainThread()) //主线程
                .subscribe(new Consumer<List<BPMEntity>>() {
                    @Override
                    public void accept(List<BPMEntity> Bpm) throws Exception {
                        adapter.addAllAndClear(Bpm);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, "showList: ", throwable);
                        Toast.makeText(mContext, "加载失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * Deletes on the io scheduler, then on the main thread shows a toast and reloads the list; on
     * failure only a toast appears and the list stays as it was.
     */
    private void deleteBpm(BPMEntity entity) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                DatabaseManager.getInstance(mContext).getBPMDao().delete(entity);
                emitter.onNext(true);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
                    showList(); // 刷新列表
                }, throwable -> {
                    Toast.makeText(mContext, "删除失败", Toast.LENGTH_SHORT).show();
                });

    }

    /**
     * The bounds and null checks drop a position that no longer matches the adapter. The entity is
     * captured before the dialog opens, so confirming deletes that same row.
     */
    private void showDeleteConfirm(int position) {
        if (adapter == null || position < 0 || position >= adapter.getItemCount()) {
            return;
        }
        BPMEntity item = adapter.getItem(position);
        if (item == null) {
            return;
        }

        new ConfirmDialogBuilder.ConfirmDialogBuilderHelper(mContext).showConfirm("删除确认", "确定删除该BPM吗？", new ConfirmCallback() {
            @Override
            public void onConfirm() {
                deleteBpm(item);
            }
        }).show();
    }

    /**
     * Maps a BPM to a tempo name by closed ranges, for example 120 falls in 110–132 and gives
     * Allegro. Anything below 60 gives Unknown, and 178 or more always gives Prestissimo.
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
            return "Unknown";
        }
    }

    /**
     * 显示选择拍子的对话框
     */
    private void showDialog() {
        // The picker opens on the current beat type, and the listener is handed this fragment.
        SelectBeatDialog instance = new SelectBeatDialog(metronomePlayer.metronomeConfig().getBeatType());
        instance.setOnSelectListener(new BeatSelectListener(this));
        instance.show(getParentFragmentManager(), "tag_dialog");
    }

    /**
     * 选中的拍子
     */
    public Unit updateBeatType(String beat) {
        //更新拍子
        return applyBeatType(beat);
    }

    /**
     * No action is needed for beat type changes reported back by the player.
     */
    @Override
    public void beatType(@NonNull String beatType) {
    }

    @Override
    public void beatSound(int beatSound) {
    }

    @Override
    public void shockOpen(boolean open) {
    }

    @Override
    public void flashLightOpen(boolean open) {
    }

    /**
     * The player is released before the base class tears down the fragment.
     */
    @Override
    public void onDestroy() {
        if (metronomePlayer != null) {
            metronomePlayer.release();
        }
        super.onDestroy();
    }

    /**
     * Stops both the player and the view so their playing states stay matched, and ends a running
     * countdown, which also shows the "stopped" toast.
     */
    @Override
    public void onPause() {
        super.onPause();
        // 暂停节拍器
        if (metronomePlayer != null) {
            metronomePlayer.stop();
            binding.metronomeView.stop();
        }
        if (isCounting) {
            stopCountdown();
        }
    }

}
