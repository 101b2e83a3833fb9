/*
 * A metronome control in which a vertical slider, plus and minus buttons and a play button set a
 * tempo from 60 to 400 BPM, and a pointer swings from side to side while playing. Each touch-down
 * is intercepted by the view itself and hit-tested against the screen rectangles of its four
 * controls. The rest of the gesture is handled in onTouchEvent. Every tempo change updates the
 * same state: the slider's top margin, the beat duration in milliseconds that drives the swing
 * animator, and the displayed number, and it notifies the BPM listener. Play state is toggled
 * through the play listener, whose answer decides the real state.
 */
package com.seldelix.new_musical_guitar_260918_2156.widget.view;

import app.core.TimeSignatureUtil;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wytyq.tunerlitevtb.R;

import java.util.ArrayList;
import java.util.List;

public class MetronomeView extends ConstraintLayout {


    private static final String TAG = "MetronomeView";
    private View pointer;
    private View baidong;
    private View sleder;
    private View btnPlay;
    private PlayButtonClickListener onPlaybuttonClickListener;
    private BpmChangeListener onBpmChangeListener;
    /**
     * Current tempo; each change path keeps it within minBpm..maxBpm, and the slider margin and
     * swing duration are derived from it.
     */
    private int currentBpm = 120;       // 当前BPM
    private final int maxBpm = 400;
    private final int minBpm = 60;
    /**
     * Slider margin as a float during a drag, so that small per-event offsets add up before being
     * cut to an int for layout.
     */
    private float topmargin = 0;             // 当前偏移
    private ValueAnimator rotationAnimate;   //旋转动画
    /**
     * Milliseconds per beat from calculateDuration; also the length of one side-to-side pass of
     * the swing animator.
     */
    private long duration = 1000;            //当前动画时间
    /**
     * Time signature passed to TimeSignatureUtil.beatsPerBar during setup.
     */
    private String beatType = "4/4";         //拍子

    /**
     * Stored zero-based; setCurrentBeatIndex takes a one-based index.
     */
    private int currentBeatIndex = 0;        //当前节拍
    private TextView tvBpmValue;
    private boolean isPlaying = false;        //是否正在播放
    private View btn_add;
    private View btn_down;
    private View dot_container;

    /**
     * Y at touch-down and Y of the previous event, both in this view's local coordinates from
     * getY.
     */
    private float touchy = 0;
    private float lasty = 0;
    /**
     * Each Rect/array pair is refilled on every touch-down with a control's screen bounds, and
     * each flag records which control the current gesture started on.
     */
    private final Rect btnPlayRect = new Rect();
    private final int[] btnPlayArray = new int[2];
    private boolean isPlayButton = false;

    private final Rect btn_addRect = new Rect();
    private final int[] btnAddArray = new int[2];
    private boolean isaddButton = false;

    private final Rect btn_downRect = new Rect();
    private final int[] btnDownArray = new int[2];
    private boolean isdownButton = false;

    private final Rect btnSlederRect = new Rect();
    private final int[] btnSlederArray = new int[2];
    private boolean isSlederButton = false;

    /**
     * Total vertical distance a drag must pass before the slider starts to follow it.
     */
    private final int scaledTouchSlop;


    public MetronomeView(@NonNull Context context) {
        this(context, null);
    }

    public MetronomeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MetronomeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MetronomeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        scaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        initView(context);
    }


    /**
     * BPM增加，最大400bpm
     * 该方法会随BPM变化更新滑块位置和动画时长
     */
    private void addCurrentBpm() {
        if (currentBpm >= maxBpm) return;
        currentBpm += 1;
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) sleder.getLayoutParams();
        // Maps tempo linearly onto the slider travel (track height minus slider height).
        // Multiplying before dividing keeps int precision: with a 680 px travel, 121 BPM gives 61
        // * 680 / 340 = 122 px.
        lp.topMargin = (currentBpm - minBpm) * (baidong.getHeight() - sleder.getHeight()) / (maxBpm - minBpm);
        sleder.setLayoutParams(lp);
        if (onBpmChangeListener != null) {
            onBpmChangeListener.onBpmChanged(currentBpm);
        }
        // Changing the duration of a running animator changes the swing speed on the fly.
        duration = calculateDuration();
        rotationAnimate.setDuration(duration);
        tvBpmValue.setText(String.valueOf(currentBpm));
    }

    private long calculateDuration() {
        // One beat in milliseconds, truncated: 120 BPM gives 500, 110 gives 545, 400 gives 150.
        // currentBpm never falls below 60, so this never divides by zero.
        return (60 * 1000) / currentBpm;
    }


    /**
     * BPM减少，最小60bpm
     * 该方法会随BPM变化更新滑块位置和动画时长
     */
    private void downCurrentBpm() {
        if (currentBpm <= minBpm) return;
        currentBpm -= 1;
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) sleder.getLayoutParams();
        // Same margin mapping as in addCurrentBpm, one step lower.
        lp.topMargin = (currentBpm - minBpm) * (baidong.getHeight() - sleder.getHeight()) / (maxBpm - minBpm);
        sleder.setLayoutParams(lp);
        if (onBpmChangeListener != null) {
            onBpmChangeListener.onBpmChanged(currentBpm);
        }
        duration = calculateDuration();
        rotationAnimate.setDuration(duration);
        tvBpmValue.setText(String.valueOf(currentBpm));
    }


    /**
     * getDrawingRect gives the local bounds. Moving left/top to the screen location and shifting
     * right/bottom by it gives, for an unscrolled view, the bounds in the same raw screen
     * coordinates as MotionEvent.getRawX/getRawY.
     */
    private void handleBtnAdd() {
        btn_add.getLocationOnScreen(btnAddArray);
        btn_add.getDrawingRect(btn_addRect);
        btn_addRect.left = btnAddArray[0];
        btn_addRect.top = btnAddArray[1];
        btn_addRect.right += btnAddArray[0];
        btn_addRect.bottom += btnAddArray[1];
    }

    /**
     * Same screen-bounds conversion, for the minus button.
     */
    private void handleBtnDown() {
        btn_down.getLocationOnScreen(btnDownArray);
        btn_down.getDrawingRect(btn_downRect);
        btn_downRect.left = btnDownArray[0];
        btn_downRect.top = btnDownArray[1];
        btn_downRect.right += btnDownArray[0];
        btn_downRect.bottom += btnDownArray[1];
    }

    /**
     * Same screen-bounds conversion, for the play button.
     */
    private void handleBtnPlay() {
        btnPlay.getLocationOnScreen(btnPlayArray);
        btnPlay.getDrawingRect(btnPlayRect);
        btnPlayRect.left = btnPlayArray[0];
        btnPlayRect.top = btnPlayArray[1];
        btnPlayRect.right += btnPlayArray[0];
        btnPlayRect.bottom += btnPlayArray[1];
    }

    /**
     * Same screen-bounds conversion, for the slider thumb, whose position changes with the tempo.
     */
    private void handleBtnSleder() {
        sleder.getLocationOnScreen(btnSlederArray);
        sleder.getDrawingRect(btnSlederRect);
        btnSlederRect.left = btnSlederArray[0];
        btnSlederRect.top = btnSlederArray[1];
        btnSlederRect.right += btnSlederArray[0];
        btnSlederRect.bottom += btnSlederArray[1];
    }


    private void initView(Context context) {
        //1. 将自定义View的布局初始化
        LayoutInflater.from(context).inflate(R.layout.metronomeview_container, this, true);
        pointer = findViewById(R.id.pointer);
        baidong = findViewById(R.id.baidong);
        sleder = findViewById(R.id.sleder);
        tvBpmValue = findViewById(R.id.tvBpmValue);
        btnPlay = findViewById(R.id.btnPlay);
        btn_add = findViewById(R.id.btn_add);
        btn_down = findViewById(R.id.btn_down);
        dot_container = findViewById(R.id.dot_container);


        List<Integer> dotAlphas = new ArrayList<>();
        for (int i = 0; i < TimeSignatureUtil.beatsPerBar(beatType); i++) {
            dotAlphas.add(i);
        }

        //创建了一个摆动动画
        rotationAnimate = ValueAnimator.ofFloat(-20f, 0f, 20f);
        rotationAnimate.setInterpolator(new LinearInterpolator());
        rotationAnimate.setRepeatMode(ValueAnimator.REVERSE);
        rotationAnimate.setRepeatCount(ValueAnimator.INFINITE);
        rotationAnimate.addUpdateListener(animation -> {
            pointer.setRotation((Float) animation.getAnimatedValue());
        });


        // Runs after a 100 ms delay, not at construction, when getWidth/getHeight still return 0.
        // It sets the pivot at the pointer's bottom centre so it swings from its base, and places
        // the slider for the initial 120 BPM.
        postDelayed(() -> {
            pointer.setPivotX(pointer.getWidth() / 2f);
            pointer.setPivotY(pointer.getHeight());
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) sleder.getLayoutParams();
            lp.topMargin = (currentBpm - minBpm) * (baidong.getHeight() - sleder.getHeight()) / (maxBpm - minBpm);
            sleder.setLayoutParams(lp);
        }, 100);

    }

    //暂停或者播放按钮点击事件
    private void playButton() {
        //更新标记和button的icon
        isPlaying = !isPlaying;
        // The requested state is handed to the listener, and its return value becomes the actual
        // state. For example, if the listener returns false to a start request, the view stays
        // stopped and keeps the play icon.
        boolean isPlay;
        if (onPlaybuttonClickListener != null) {
            isPlay = onPlaybuttonClickListener.onPlayButtonClick(this,isPlaying);
        } else {
            isPlay = isPlaying;
        }
        isPlaying = isPlay;
        if (isPlay) {
            //开始动画
            starRrotationPointer();
            btnPlay.setBackgroundResource(R.mipmap.vba_icon_stop_big);
        } else {
            //暂停动画
            stopRrotationPointer();
            btnPlay.setBackgroundResource(R.mipmap.vba_icon_play_big);
        }
    }

    //开始播放
    private void starRrotationPointer() {
        //开始动画
        pointer.animate().setDuration(duration / 3).rotation(-20).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                rotationAnimate.setDuration(duration);
                rotationAnimate.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();
    }

    //停止播放
    private void stopRrotationPointer() {
        //暂停动画
        pointer.animate().setListener(null).cancel();
        rotationAnimate.pause();
        pointer.setRotation(0);
        // Resets the stored beat to index 0.
        setCurrentBeatIndex(1);
    }

    public int getBpm() {
        // Parses the displayed text, which every tempo change path sets from currentBpm.
        return Integer.valueOf(tvBpmValue.getText().toString());
    }

    @Override
    public void onDetachedFromWindow() {
        if (rotationAnimate != null) rotationAnimate.pause();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // Bounds are recomputed on every touch-down because the controls' screen positions can
        // change. The first match wins, in the order play, slider, plus, minus. Returning true
        // sends this DOWN and the rest of the gesture to onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //计算
            handleBtnPlay();
            handleBtnAdd();
            handleBtnDown();
            handleBtnSleder();
            if (btnPlayRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                isPlayButton = true;
                return true;
            } else if (btnSlederRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                // Stops ancestors from taking the vertical drag; this is released when the gesture
                // ends.
                getParent().requestDisallowInterceptTouchEvent(true);
                isSlederButton = true;
                return true;
            } else if (btn_addRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                isaddButton = true;
                return true;
            } else if (btn_downRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                isdownButton = true;
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchy = event.getY();
                lasty = event.getY();
                // Drag offsets are added to the margin that the slider has at touch-down.
                topmargin = ((ViewGroup.MarginLayoutParams) sleder.getLayoutParams()).topMargin;
                break;
            case MotionEvent.ACTION_MOVE:
                //移动小拇指
                if (isSlederButton) {

                    float distanceY = event.getY() - touchy;
                    // Once the total distance from touch-down passes the slop, only the offset
                    // since the previous event is applied. Offsets made inside the slop are
                    // dropped: with a slop of 24 px, moves to 10 px and then 30 px apply only 20
                    // px.
                    float offsetYChange = event.getY() - lasty; //与上一次事件相比的移动距离
                    lasty = event.getY();

                    if (Math.abs(distanceY) >= scaledTouchSlop) {

                        //判断是否在背景中
                        topmargin += offsetYChange;
                        // Clamps to 0..travel, which keeps the derived tempo within 60..400.
                        if (topmargin < 0) topmargin = 0;
                        else if (topmargin > baidong.getHeight() - sleder.getHeight())
                            topmargin = baidong.getHeight() - sleder.getHeight();

                        // Inverse of the margin formula. A 680 px travel with a 120 px margin gives
                        // 120 * 340 / 680 + 60 = 120 BPM. The int cast truncates.
                        currentBpm = (int) (topmargin * (maxBpm - minBpm) / (baidong.getHeight() - sleder.getHeight()) + minBpm);
                        //变更小拇指位置
                        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) sleder.getLayoutParams();
                        lp.topMargin = (int) topmargin;
                        sleder.setLayoutParams(lp);
                        if (onBpmChangeListener != null) {
                            onBpmChangeListener.onBpmChanged(currentBpm);
                        }
                        duration = calculateDuration();
                        rotationAnimate.setDuration(duration);
                        tvBpmValue.setText(String.valueOf(currentBpm));
                    }
                }
                break;
            // Up, cancel and any other action end the gesture. A pending button tap fires on
            // release but not on cancel, then all gesture state is reset.
            default:
                // Intercept sets at most one of these flags per gesture, so at most one action
                // fires.
                if (event.getAction() != MotionEvent.ACTION_CANCEL && isPlayButton) {
                    playButton();
                } else if (event.getAction() != MotionEvent.ACTION_CANCEL && isaddButton) {
                    addCurrentBpm();
                } else if (event.getAction() != MotionEvent.ACTION_CANCEL && isdownButton) {
                    downCurrentBpm();
                }
                touchy = 0;
                lasty = 0;
                isPlayButton = false;
                isaddButton = false;
                isdownButton = false;
                isSlederButton = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // Consumes every event, including touches that hit none of the controls.
        return true;
    }


    /**
     * 设置拍号
     *
     * @param type 拍号（如 "4/4", "6/8"）
     */
    public void setBeatType(String type) {
        this.beatType = type;
        calculateDuration();
    }

    /**
     * 设置BPM
     *
     * @param bpm 新BPM值
     */
    public void setBpm(int bpm) {
        // Out-of-range input is clamped: 500 becomes 400 and 10 becomes 60. The listener is
        // notified even when the value is unchanged.
        currentBpm = Math.max(minBpm, Math.min(bpm, maxBpm));
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) sleder.getLayoutParams();
        lp.topMargin = (currentBpm - minBpm) * (baidong.getHeight() - sleder.getHeight()) / (maxBpm - minBpm);
        sleder.setLayoutParams(lp);
        tvBpmValue.setText(String.valueOf(currentBpm));
        duration = calculateDuration();
        if (rotationAnimate != null) rotationAnimate.setDuration(duration);
        if (onBpmChangeListener != null) {
            onBpmChangeListener.onBpmChanged(currentBpm);
        }
    }

    /**
     * 设置当前节拍
     *
     * @param index 节拍索引
     */
    public void setCurrentBeatIndex(int index) {
        // Index 0 is ignored; any other value is stored minus one, so 1 becomes 0.
        if (index == 0) return;
        this.currentBeatIndex = index - 1;
    }

    /**
     * 设置BPM回调
     *
     * @param listener 变更监听
     */
    public void setOnBpmChangeListener(BpmChangeListener listener) {
        this.onBpmChangeListener = listener;
    }

    public void setOnPlaybuttonClickListener(PlayButtonClickListener listener) {
        this.onPlaybuttonClickListener = listener;
    }

    public interface BpmChangeListener {
        void onBpmChanged(int bpm);
    }

    public interface PlayButtonClickListener {
        /**
         * The returned value becomes the view's play state and decides which icon is shown.
         */
        boolean onPlayButtonClick(View v, boolean isPlaying);
    }

    public void stop() {
        // Acts only while playing, and sets the state directly without asking the play listener.
        if(isPlaying){
            isPlaying = false;
            stopRrotationPointer();
            btnPlay.setBackgroundResource(R.mipmap.vba_icon_play_big);
        }
    }
}
