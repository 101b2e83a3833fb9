package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.three;

import app.core.ChordCatalog;
import app.core.PracticeCompleteDialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.ToastUtils;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityListeningPracticeBinding;
import com.seldelix.new_musical_guitar_260918_2156.entitys.ChordEntity;
import com.seldelix.new_musical_guitar_260918_2156.entitys.ChordLearnCourseEntity;
import com.seldelix.new_musical_guitar_260918_2156.utils.ChordPlayer2;
import com.wytyq.tunerlitevtb.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 听音练习: the ear version of {@link ChordPracticeActivity}, on the same course chords and rounds.
 * Learn mode names a chord and plays it; the quiz plays a chord without name or diagram and asks
 * which one it was. Round one has the first two chords; each later round first teaches one new
 * chord, then asks every chord learned so far twice (shuffled from three chords on). Progress
 * counts correct answers; a wrong one shakes the play button and blocks that answer until the
 * shake ends. The last right answer opens {@link PracticeCompleteDialog}.
 */
public class ListeningPracticeActivity extends BaseActivity<ActivityListeningPracticeBinding, BasePresenter> {

    private ChordPlayer2 chordPlayer;
    private ChordLearnCourseEntity courseEntity;
    List<ChordEntity> allData;
    /** Position in allData of the chord taught in learn mode, -1 until two chords are loaded. */
    private int index = -1;
    /** Chords in the current round. */
    private int currentPracticeNum;
    /** The current round's questions; null in learn mode. */
    private List<ChordEntity> questions;
    private int currentPracticeIndex;
    private int currentPracticeCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_listening_practice);
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public void initView() {
        courseEntity = (ChordLearnCourseEntity) getIntent().getSerializableExtra("course");
        chordPlayer = new ChordPlayer2(this);
        ChordCatalog catalog = new ChordCatalog();
        // The course's chords as ChordPracticeActivity loads them.
        Observable.fromCallable(() -> catalog.getLessonChords(courseEntity.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onChords, Throwable::printStackTrace);
    }

    private void onChords(List<ChordEntity> list) {
        allData = list;
        // With fewer than two chords there is nothing to ask, and tv_next ignores clicks.
        if (list.size() < 2) return;
        index = 0;
        currentPracticeNum = 2;
        int total = 0;
        for (int i = list.size(); i > 1; i--) total += i * 2;
        binding.progressBar.setMax(total);
        showChord();
    }

    /** Learn mode: names the chord at index and plays it. */
    private void showChord() {
        questions = null;
        binding.tvTip.setText("记住这个和弦的声音");
        binding.tvChordName.setText(allData.get(index).getName());
        binding.tvChordName.setVisibility(View.VISIBLE);
        binding.tvNext.setVisibility(View.VISIBLE);
        binding.llChordNameGroup.setVisibility(View.INVISIBLE);
        play(allData.get(index));
    }

    private void startPractice() {
        binding.tvChordName.setVisibility(View.INVISIBLE);
        binding.tvNext.setVisibility(View.INVISIBLE);
        binding.tvTip.setText("听一听，这是哪个和弦？");
        List<ChordEntity> round = new ArrayList<>(allData.subList(0, currentPracticeNum));
        if (currentPracticeNum > 2) Collections.shuffle(round);
        questions = new ArrayList<>(round);
        questions.addAll(round);
        addChordSelectViews();
        currentPracticeIndex = 0;
        play(questions.get(0));
    }

    /** One answer button per chord of the round, in course order, labelled with the full name. */
    private void addChordSelectViews() {
        binding.llChordNameGroup.setVisibility(View.VISIBLE);
        binding.llChordNameGroup.removeAllViews();
        for (int i = 0; i < currentPracticeNum; i++) {
            String name = allData.get(i).getName();
            TextView button = (TextView) LayoutInflater.from(this).inflate(R.layout.layout_chord_select_press_btn, null, false);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            param.leftMargin = SizeUtils.dp2px(5);
            param.rightMargin = SizeUtils.dp2px(5);
            param.bottomMargin = SizeUtils.dp2px(5);
            param.gravity = Gravity.CENTER;
            button.setLayoutParams(param);
            button.setText(name);
            button.setTag(name);
            button.setOnClickListener(this::answer);
            binding.llChordNameGroup.addView(button);
        }
    }

    private void answer(View v) {
        if (!TextUtils.equals(questions.get(currentPracticeIndex).getName(), (String) v.getTag())) {
            v.setEnabled(false);
            ObjectAnimator shake = ObjectAnimator.ofFloat(binding.ivPlay, "translationX", 0, 30, 0, -30, 0, -30, 0, -30, 0, -30, 0);
            shake.setDuration(500);
            shake.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    v.setEnabled(true);
                }
            });
            shake.start();
            return;
        }
        currentPracticeCount++;
        showProgress();
        if (currentPracticeIndex == questions.size() - 1) {
            if (currentPracticeNum == allData.size()) {
                ToastUtils.showShort("完成练习");
                new PracticeCompleteDialog(this, (view, i, o) -> finish()).show();
            } else {
                index++;
                currentPracticeNum++;
                showChord();
            }
            return;
        }
        v.setSelected(true);
        v.postDelayed(() -> v.setSelected(false), 300);
        play(questions.get(++currentPracticeIndex));
    }

    private void showProgress() {
        binding.progressBar.setProgress(currentPracticeCount);
        binding.tvProgress.setText(MessageFormat.format("{0}%", currentPracticeCount * 100 / binding.progressBar.getMax()));
    }

    /** Plays the chord; the play button stays selected while it sounds. */
    private void play(ChordEntity chord) {
        if (chord.getChord() == null) return;
        binding.ivPlay.setSelected(true);
        chordPlayer.play(chord.getChord().getSequence(), true, () -> binding.ivPlay.setSelected(false));
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_next) {
            if (allData == null || allData.size() <= 1) return;
            if (index + 1 == currentPracticeNum) {
                startPractice();
            } else {
                index++;
                showChord();
            }
        } else if (id == R.id.iv_play) {
            // Replays the chord being taught or asked.
            if (questions != null) {
                play(questions.get(currentPracticeIndex));
            } else if (index >= 0) {
                play(allData.get(index));
            }
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (chordPlayer != null) chordPlayer.release();
    }
}
