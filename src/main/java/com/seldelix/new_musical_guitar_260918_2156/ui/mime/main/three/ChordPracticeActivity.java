/*
 * Runs a chord-recognition drill for one course: chords are introduced one at a time and then
 * quizzed by tapping name buttons while the chord diagram is shown. initView reads the course from
 * the "course" extra, and getData loads its chords in the background; when there are at least two
 * chords, chord 0 is shown first. The tv_next button steps through the introductions until index
 * reaches currentPracticeNum - 1; startPractice then builds a quiz in which each chord in the pool
 * appears twice. Finishing a quiz either introduces one more chord and widens the pool, or shows
 * the completion dialog once every chord is in the pool.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.three;

import app.core.ChordCatalog;
import app.core.ChordItem;
import app.core.OnDialogButtonClickListener;
import app.core.PracticeCompleteDialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityChordPracticeBinding;
import com.seldelix.new_musical_guitar_260918_2156.entitys.ChordEntity;
import com.seldelix.new_musical_guitar_260918_2156.entitys.ChordLearnCourseEntity;
import com.seldelix.new_musical_guitar_260918_2156.utils.ChordPlayer2;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.ToastUtils;
import com.wytyq.tunerlitevtb.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChordPracticeActivity extends BaseActivity<ActivityChordPracticeBinding, BasePresenter> {

    private static final String TAG = "ChordPracticeActivity";

    /**
     * Plays a chord's sequence when it is shown or tapped; it is released in onDestroy.
     */
    private ChordPlayer2 chordPlayer;

    /**
     * Kept from onSubscribe so onDestroy can dispose the pending load.
     */
    private Disposable loadDisposable;

    public ChordCatalog learnPresenter;

    private ChordLearnCourseEntity courseEntity;

    /**
     * Chords of the course in the order getData delivered them; it is null until then, which
     * onClickCallback checks.
     */
    public List<ChordEntity> allData;

    /**
     * Position in allData of the chord being introduced; it stays -1 until getData receives at
     * least two chords.
     */
    private int index = -1;

    /**
     * Number of correct answers needed across all rounds, used as the progress bar max. Rounds use
     * 2, 3, … n chords and ask each one twice, so for n = 3 this is 4 + 6 = 10.
     */
    private int totalPracticeNum;

    //当前练习第几个数据
    private int currentPracticeNum = 0;

    /**
     * Position in the current round's chordList of the chord being asked; startPractice resets it
     * to 0.
     */
    private int currentPracticeIndex = 0;

    //当前练习次数
    private int currentPracticeCount;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDataBindingLayout(R.layout.activity_chord_practice);

        /**沉浸式 / 状态栏*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //设置状态栏的布局
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            //设置状态栏颜色为透明色，真正实现沉浸式状态栏
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }


    @SuppressLint({"RestrictedApi", "WrongConstant"})
    private View createChordSelectView(String chordName) {

        // Inflated without a parent, so the LinearLayout params are set by hand below.
        TextView chordTextView = (TextView) LayoutInflater.from(this).inflate(R.layout.layout_chord_select_press_btn,
                null, false);

        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        param.leftMargin = SizeUtils.dp2px(5);
        param.rightMargin = SizeUtils.dp2px(5);
        param.bottomMargin = SizeUtils.dp2px(5);

        param.gravity = Gravity.CENTER;

        chordTextView.setLayoutParams(param);

        chordTextView.setText(chordName);
        return chordTextView;
    }


    /**
     * The caller disables the button before this runs, so extra taps during the 500 ms shake are
     * ignored.
     */
    private void startFailedAnim(View view) {

        // 选错时左右抖动和弦图，动画结束后重新启用按钮
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.chordView, "translationX", 0, 30, 0, -30, 0, -30, 0, -30, 0, -30, 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.setEnabled(true);
            }
        });

        AnimatorSet set = new AnimatorSet();
        set.playTogether(animator);
        set.setDuration(500);
        set.start();
    }

    /**
     * Builds one answer button for each chord in the pool, allData[0..currentPracticeNum), in
     * allData order rather than quiz order. Each button checks its chord against
     * chordList[currentPracticeIndex].
     */
    private void addChordSelectView(List<ChordEntity> chordList) {
            binding.llChordNameGroup.setVisibility(View.VISIBLE);
            binding.llChordNameGroup.removeAllViews();

            for (int i = 0; i < currentPracticeNum; i ++) {

                ChordEntity chordEntity = allData.get(i);

                // Spaces are removed and the label is cut to two characters, so "C maj" shows as
                // "Cm". The full name goes into the tag, so two chords whose labels look the same
                // are still told apart.
                String name = chordEntity.getName().replaceAll(" ", "");

                if(name.length() > 2) {
                    name = name.substring(0, 2);
                }

                View chordSelectView = createChordSelectView(name);

                chordSelectView.setTag(chordEntity.getName());


                chordSelectView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Compares the full name of the chord being asked with this button's tag.
                        boolean result = TextUtils.equals(chordList.get(currentPracticeIndex).getName(), (String) v.getTag());

                        if (result) {
                            Log.d(TAG, "addChordSelectView: " + chordList.get(currentPracticeIndex).getName() + " , 正确");

                            //显示正确效果
                            currentPracticeCount ++;

                            // Progress counts correct answers across all rounds, not just this
                            // one.
                            showProgress();



                            // The last question of the round either ends the drill or adds a chord
                            // to the pool.
                            if (currentPracticeIndex == chordList.size() - 1) {
                                //全部结束

                                if(currentPracticeNum == allData.size()) {
                                    //完成一轮
                                    ToastUtils.showShort("完成练习");

                                    showCompleteDialog();
                                } else {
                                    // index was currentPracticeNum - 1, so it now points at the
                                    // next new chord, which showChord introduces before the next
                                    // quiz.
                                    index = index + 1;
                                    currentPracticeNum = currentPracticeNum + 1;

                                    showChord();
                                }

                                // Returning skips the selection flash and the advance below,
                                // because this round has no further questions.
                                return;
                            }

                            // The tapped button shows as selected for 300 ms as feedback.
                            v.setSelected(true);
                            v.postDelayed(()->{
                                v.setSelected(false);
                            }, 300);

                            // The pre-increment moves to the next question before it is shown.
                            showNextPracticeChord(chordList.get(++currentPracticeIndex), v);

                        } else {
                            // The button stays disabled until the shake in startFailedAnim ends.
                            v.setEnabled(false);
                            startFailedAnim(v);
                            //显示错误效果
                            Log.d(TAG, "addChordSelectView: " + chordList.get(currentPracticeIndex).getName() + " , 错误");
                        }
                    }
                });

                binding.llChordNameGroup.addView(chordSelectView);
            }

    }

    @Override
    public void initView() {
        // getData reads this course's id, so the course must be set before getData runs.
        this.courseEntity = (ChordLearnCourseEntity) getIntent().getSerializableExtra("course");

        chordPlayer = new ChordPlayer2(this);

        learnPresenter = new ChordCatalog();

        getData();
    }

    private void getData() {
        Observable.create(new ObservableOnSubscribe<List<ChordEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<ChordEntity>> emitter) throws Throwable {
                // Runs on an IO thread because of subscribeOn below.
                List<ChordEntity> list = learnPresenter.getLessonChords(courseEntity.getId());
                emitter.onNext(list);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ChordEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        loadDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull List<ChordEntity> list) {

                        allData = list;

                        // With fewer than two chords, nothing is shown and index stays -1.
                        // Otherwise the first round covers chords 0 and 1, which is why
                        // currentPracticeNum starts at 2.
                        if (list.size() > 1) {
                            index = 0;
                            currentPracticeNum = 2;

                            // Adds 2 * i for i from n down to 2, one term per round; for n = 4
                            // this gives 8 + 6 + 4 = 18.
                            for (int i = list.size(); i > 1; i --) {

                                totalPracticeNum += (i * 2);
                            }

                            binding.progressBar.setMax(totalPracticeNum);
                            showChord();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * A null chord is ignored; otherwise the diagram updates at once and the sound follows 300 ms
     * later.
     */
    private void showChord(ChordItem chordItem) {
        if (chordItem == null) {
            return;
        }
        binding.chordView.setChord(chordItem);
        binding.chordView.postDelayed(() -> {
            chordPlayer.play(chordItem.getSequence(), true, null);
        }, 300);
    }

    /**
     * Introduction mode shows allData[index] with its name and the next button, and hides the
     * answer buttons.
     */
    private void showChord() {
        showChord(allData.get(index).getChord());
        binding.tvChordName.setVisibility(View.VISIBLE);
        binding.tvNext.setVisibility(View.VISIBLE);
        binding.llChordNameGroup.setVisibility(View.INVISIBLE);
        binding.tvChordName.setText(allData.get(index).getName());
    }

    private void showProgress() {
        binding.progressBar.setProgress(currentPracticeCount);
        // Integer division truncates: with a max of 18 and 1 correct answer, 100 / 18 gives 5%.
        int percent = currentPracticeCount * 100 / binding.progressBar.getMax();
        binding.tvProgress.setText(MessageFormat.format("{0}%", percent));
    }

    private void showCompleteDialog() {
        // Any button in the dialog closes this screen.
        PracticeCompleteDialog dialog = new PracticeCompleteDialog(this, new OnDialogButtonClickListener() {
            @Override
            public void onButtonClick(View view, int i, Object o) {
                finish();
            }
        });
        dialog.show();
    }

    /**
     * Quiz mode for the current pool: it hides the introduction views, builds the answer buttons
     * and asks the first chord.
     */
    private void startPractice() {
        binding.tvChordName.setVisibility(View.INVISIBLE);
        binding.tvNext.setVisibility(View.INVISIBLE);
        // Works on a copy of the first currentPracticeNum chords, so shuffling leaves allData
        // unchanged.
        List<ChordEntity> tempAllData = new ArrayList<>(allData.subList(0, currentPracticeNum));

        List<ChordEntity> chordList = new ArrayList<>();

        // The opening two-chord round keeps allData order; larger pools are shuffled.
        if (currentPracticeNum > 2) {
            Collections.shuffle(tempAllData);
        }

        // The pool is added twice so each chord is asked twice. Shuffling happened before this, so
        // the second pass repeats the order of the first, for example B, A, C, B, A, C.
        chordList.addAll(tempAllData);
        chordList.addAll(tempAllData);

        addChordSelectView(chordList);

        currentPracticeIndex = 0;
        // currentPracticeIndex is reset to 0 before the first question is shown.
        showNextPracticeChord(chordList.get(0), null);
    }


    /**
     * Puts the chord to be named on the diagram and in tvName, then flips the diagram horizontally
     * over 1000 ms.
     */
    private void showNextPracticeChord(ChordEntity nextChord, View itemView) {
        binding.chordView.setChord(nextChord.getChord());
        binding.tvName.setText(nextChord.getName());

        ObjectAnimator o1 = ObjectAnimator.ofFloat(binding.chordView, "scaleX", 1, -1, 1, -1, 1);
        o1.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                }
        );

        AnimatorSet set = new AnimatorSet();
        set.playTogether(o1);
        set.setDuration(1000);
        set.start();

    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();

        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_next) {
            // Taps are ignored before the data arrives, or when the course has fewer than two
            // chords.
            if (allData == null || allData.size() <= 1) {
                return;
            }
            // If the newest chord in the pool has been introduced, this tap starts the quiz;
            // otherwise it moves on to the next chord. At the start, index 0 with a pool of 2
            // steps to chord 1, and the next tap starts the quiz.
            if (index + 1 == currentPracticeNum) {
                //开始练习
                startPractice();
            } else {
                index++;
                showChord();
            }
        } else if (id == R.id.chordView) {
            // Tapping the diagram replays whichever chord it shows.
            if (binding.chordView.getChord() != null)
                chordPlayer.play(binding.chordView.getChord().getSequence(), true, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the load stops its result from reaching this screen after it is destroyed.
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        if (chordPlayer != null) {
            // Frees the player created in initView.
            chordPlayer.release();
        }
    }


    @Override
    public void bindEvent() {
        // Clicks on bound views go to onClickCallback, which handles back, tv_next and the chord
        // diagram.
        binding.setOnClickListener(this::onClickCallback);
    }
}
