/*
 * Draws a metronome control: a pointer that swings once per beat, a vertical slider and plus and
 * minus buttons that set the BPM between 30 and 209, a play button, and a row of dots marking the
 * current beat. Touches are caught in onInterceptTouchEvent by comparing the raw touch point with
 * each control's screen rectangle. The flag it sets tells onTouchEvent whether to drag the slider
 * or, when the gesture ends, to press play, add or down. Every BPM change runs the same chain:
 * slider margin, listener callback, a beat length of 60000 / BPM ms, the swing animator's duration
 * and the BPM text. Starting play runs a short swing-in through the pointer's property animator,
 * whose end listener then starts the endless swing. setCurrentBeatIndex moves the highlighted dot,
 * and stopping also calls it to return the highlight to the first dot.
 */
package com.garrarex.guitartoollibrary.metronome.metronome1

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewPropertyAnimator
import android.view.animation.LinearInterpolator
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrarex.guitartoollibrary.R
import com.garrarex.guitartoollibrary.RecyclerAdapter
import com.garrarex.guitartoollibrary.deployAdapter

import kotlin.math.abs

class MetronomeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Property animator of the pointer, used only for the swing-in from its current angle to -20
     * degrees; its end listener hands over to rotationAnimate.
     */
    private val animate by lazy {
        findViewById<ConstraintLayout>(R.id.pointer).animate().apply {
            setListener(listener)
        }
    }
    /**
     * Endless swing between -20 and 20 degrees. With the duration set to one beat, each pass from
     * one side to the other takes one beat and REVERSE sends it back, so at 60 BPM the pointer
     * crosses once every 1000 ms.
     */
    internal val rotationAnimate by lazy {
        ValueAnimator.ofFloat(-20f, 0f, 20f).apply {
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                findViewById<ConstraintLayout>(R.id.pointer).rotation = animatedValue as Float

            }
        }
    }


    private val listener = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {

        }

        // Runs when the swing-in ends. The isPlaying check keeps the loop from starting if play
        // was turned off before the swing-in finished, and the duration is reloaded because BPM
        // may have changed in the meantime.
        override fun onAnimationEnd(animation: Animator) {
            if (!isPlaying) return
            rotationAnimate.duration = duration
            rotationAnimate.start()
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationStart(animation: Animator) {

        }

    }


    /**
     * The BPM range is 30 to 209, a span of 179 that both slider mappings divide by; the start
     * value of 60 matches the initial duration of 1000 ms.
     */
    private val maxBpm = 209
    private val minBpm = 30
    private var currentBpm = minBpm * 2
    private var currentBeatIndex = 0
    private var beatType = BeatType.FOUR_FOUR
    /**
     * Slider top margin in pixels, kept as a float so fractional drag steps carry over between
     * moves before being truncated into the layout params.
     */
    private var topmargin = 0f


    /**
     * Last y seen during a drag, in this view's coordinates, used to get the step since the
     * previous move.
     */
    private var lasty = 0f
    private var isPlaying = false
    /**
     * Records which control the current gesture started on; onInterceptTouchEvent sets at most one
     * of these four flags per down, and onTouchEvent clears all of them when the gesture ends.
     */
    private var isPlayButton = false
    private var isSlederButton = false
    private var isaddButton = false
    private var isdownButton = false
    /**
     * Length of one beat in ms (60000 / BPM), also used to time the swing.
     */
    private var duration = 1000L


    private val scaledTouchSlop by lazy {
        ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * Screen-space hit rectangles and their location buffers, refilled on every ACTION_DOWN so
     * each control is hit-tested where it is at that moment.
     */
    private val btnPlayRect = Rect()
    private val btnPlayArray = IntArray(2)

    private val btn_addRect = Rect()
    private val btnAddArray = IntArray(2)

    private val btn_downRect = Rect()
    private val btnDownArray = IntArray(2)

    private val btnSlederRect = Rect()
    private val btnSlederArray = IntArray(2)
    /**
     * Adapter for the beat dots; its data is the list 0 until the beat count, and an item shows
     * the selected drawable when it equals currentBeatIndex.
     */
    private var dotAdapter: RecyclerAdapter<Int>


    private var onBpmChangeListener: ((bpm: Int) -> Unit)? = null

    /**
     * Receives the view and the proposed new play state; its return value becomes the actual
     * state.
     */
    private var onPlaybuttonClickListener: ((playButton: View, isPlay: Boolean) -> Boolean)? =
        null

    /**
     * Inflates the layout, shows the start BPM, fills the dot row with one entry per beat of the
     * current beat type, and schedules the setup that needs measured sizes.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.metronomeview_container, this, false)
            .also { addView(it) }
        findViewById<TextView>(R.id.tvBpmValue).text = currentBpm.toString()
        dotAdapter = findViewById<RecyclerView>(R.id.dot_container).deployAdapter<Int>(
            layoutId = R.layout.item_dot
        ) {

            this.setLayoutManger(LinearLayoutManager(this@MetronomeView.context, LinearLayoutManager.HORIZONTAL, false))
            dataList = arrayListOf<Int>().apply {
                for (index in 0 until BeatType.INSTANCE.getBeatNum(beatType)) {
                    add(index)

                }
            }

            this.onConvert { holder, position, item ->
                holder.getConvertView().findViewById<ImageView>(R.id.iv_dot).setImageResource(
                    if (item == currentBeatIndex) {
                        R.drawable.aa_jiezou_sel
                    } else {
                        R.drawable.aa_jiezou_nor
                    }
                )
            }
        }


        // Pointer pivot and slider position depend on measured sizes, which are zero before
        // layout, so they are set 100 ms later. A pivot at the bottom centre makes the pointer
        // swing about its base.
        postDelayed({

            findViewById<ConstraintLayout>(R.id.pointer).pivotX =
                findViewById<ConstraintLayout>(R.id.pointer).width / 2f
            findViewById<ConstraintLayout>(R.id.pointer).pivotY =
                findViewById<ConstraintLayout>(R.id.pointer).height.toFloat()

            findViewById<ImageView>(R.id.sleder).let {
                it.layoutParams = (it.layoutParams as MarginLayoutParams).apply {
                    // BPM is mapped linearly onto the slider's travel and truncated. For example, 60
                    // BPM on a 358 px travel gives (60 - 30) * 358 / 179 = 60 px.
                    topMargin = (currentBpm - minBpm) * (findViewById<ImageView>(R.id.baidong).height - it.height) / (maxBpm - minBpm)
                    Log.d(TAG, "postDelayed:topMargin-->$topMargin ")
                }
            }

        }, 100)
    }

    /**
     * Raises BPM by one unless it is already 209, then runs the shared update chain.
     */
    private fun addCurrentBpm() {
        if (currentBpm >= maxBpm) return
        currentBpm++
        findViewById<ImageView>(R.id.sleder).let {
            it.layoutParams = (it.layoutParams as MarginLayoutParams).apply {
                topMargin = (currentBpm - minBpm) * (findViewById<ImageView>(R.id.baidong).height - it.height) / (maxBpm - minBpm)
                Log.d(TAG, "postDelayed:topMargin-->$topMargin ")
            }
        }
        onBpmChangeListener?.invoke(currentBpm)
        // The swing animator gets the new length here as well, not only when it is next started.
        duration = calculateDuration()
        rotationAnimate.duration = duration
        findViewById<TextView>(R.id.tvBpmValue).text = currentBpm.toString()

    }

    /**
     * Milliseconds per beat, truncated: 60 BPM gives 1000 and 209 gives 287.
     */
    private fun calculateDuration(): Long {
        return 60000L / currentBpm

    }

    /**
     * Mirror of addCurrentBpm that lowers BPM by one and stops at 30.
     */
    private fun downCurrentBpm() {
        if (currentBpm <= minBpm) return
        currentBpm--
        findViewById<ImageView>(R.id.sleder).let {
            it.layoutParams = (it.layoutParams as MarginLayoutParams).apply {
                topMargin = (currentBpm - minBpm) * (findViewById<ImageView>(R.id.baidong).height - it.height) / (maxBpm - minBpm)
                Log.d(TAG, "postDelayed:topMargin-->$topMargin ")
            }
        }
        onBpmChangeListener?.invoke(currentBpm)
        duration = calculateDuration()
        rotationAnimate.duration = duration
        findViewById<TextView>(R.id.tvBpmValue).text = currentBpm.toString()
    }

    /**
     * Turns the add button's drawing rect into screen coordinates to match MotionEvent.rawX and
     * rawY. A button at screen (100, 500), 80 x 80 in size and with no scroll, gives (100, 500,
     * 180, 580).
     */
    private fun handleBtnAdd() {
        findViewById<ImageButton>(R.id.btn_add).apply {
            getLocationOnScreen(btnAddArray)
            getDrawingRect(btn_addRect)
            btn_addRect.left = btnAddArray[0]
            btn_addRect.top = btnAddArray[1]
            btn_addRect.right += btnAddArray[0]
            btn_addRect.bottom += btnAddArray[1]
        }
    }

    /**
     * Same screen-coordinate conversion for the down button.
     */
    private fun handleBtnDown() {
        findViewById<ImageButton>(R.id.btn_down).apply {
            getLocationOnScreen(btnDownArray)
            getDrawingRect(btn_downRect)
            btn_downRect.left = btnDownArray[0]
            btn_downRect.top = btnDownArray[1]
            btn_downRect.right += btnDownArray[0]
            btn_downRect.bottom += btnDownArray[1]

        }
    }

    /**
     * Same conversion for the play button.
     */
    private fun handleBtnPlay() {
        findViewById<ImageButton>(R.id.btnPlay).apply {
            getLocationOnScreen(btnPlayArray)
            getDrawingRect(btnPlayRect)
            btnPlayRect.left = btnPlayArray[0]
            btnPlayRect.top = btnPlayArray[1]
            btnPlayRect.right += btnPlayArray[0]
            btnPlayRect.bottom += btnPlayArray[1]
        }


    }

    /**
     * Same conversion for the slider knob. Its rect follows the current top margin, so the knob is
     * grabbed where it is drawn.
     */
    private fun handleBtnSleder() {
        findViewById<ImageView>(R.id.sleder).apply {
            getLocationOnScreen(btnSlederArray)
            getDrawingRect(btnSlederRect)
            btnSlederRect.left = btnSlederArray[0]
            btnSlederRect.top = btnSlederArray[1]
            btnSlederRect.right += btnSlederArray[0]
            btnSlederRect.bottom += btnSlederArray[1]
        }
    }

    private fun playButton() {
        // isPlaying flips on every press. When a listener is set, its return value decides the
        // state instead.
        isPlaying = !isPlaying
        Log.d(
            TAG,
            "onPlaybuttonClickListener--->" + (onPlaybuttonClickListener != null).toString()
        )
        if (onPlaybuttonClickListener != null) {
            val res = onPlaybuttonClickListener?.invoke(this, isPlaying) ?: false
            Log.d(TAG, "playButton: $res")
            isPlaying = res
            // With a listener, its answer sets the visuals: false stops the pointer and shows the
            // play icon, true starts the swing and shows the stop icon.
            if (res == false) {
                stopRrotationPointer()
                findViewById<ImageButton>(R.id.btnPlay)
                    .setBackgroundResource(R.drawable.iv_jiepaiqi_play)
            } else {
                starRrotationPointer()
                findViewById<ImageButton>(R.id.btnPlay)
                    .setBackgroundResource(R.drawable.iv_jiepaiqi_stop)
            }
        } else {
            // Without a listener, the toggled value alone decides.
            if (isPlaying == false) {
                stopRrotationPointer()
                findViewById<ImageButton>(R.id.btnPlay)
                    .setBackgroundResource(R.drawable.iv_jiepaiqi_play)
            } else {
                starRrotationPointer()
                findViewById<ImageButton>(R.id.btnPlay)
                    .setBackgroundResource(R.drawable.iv_jiepaiqi_stop)
            }
        }

    }

    /**
     * Swings the pointer to -20 degrees in a third of a beat, for example 333 ms at 60 BPM. The
     * loop starts from the end listener once this finishes.
     */
    private fun starRrotationPointer() {
        animate.setDuration(duration / 3)
            .rotation(-20f)

    }

    /**
     * Halts both animations, sets the pointer upright and moves the highlight back to the first
     * dot, since index 1 means dot 0.
     */
    private fun stopRrotationPointer() {
        rotationAnimate.pause()
        animate.cancel()
        findViewById<ConstraintLayout>(R.id.pointer).rotation = 0f
        setCurrentBeatIndex(1)
    }

    /**
     * Pauses the swing loop when the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        rotationAnimate?.pause()
        super.onDetachedFromWindow()
    }


    /**
     * Hit-tests only on ACTION_DOWN, in the order play, slider, add, down, so where rects overlap
     * the earlier one wins. Returning true makes this view take the whole gesture, so the down and
     * later events reach onTouchEvent and not the child.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            handleBtnPlay()
            handleBtnAdd()
            handleBtnDown()
            handleBtnSleder()
            if (btnPlayRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                isPlayButton = true
                return true
            }
            if (btnSlederRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                // Keeps ancestors such as a scrolling container from taking over the slider drag;
                // this is released when the gesture ends.
                parent.requestDisallowInterceptTouchEvent(true)
                Log.d(TAG, "onInterceptTouchEvent: btnSlederRect:true")
                isSlederButton = true
                return true
            }
            if (btn_addRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                isaddButton = true
                return true
            }
            if (btn_downRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                isdownButton = true
                return true
            }
        }

        // Touches outside the four controls go through normal child dispatch.
        return super.onInterceptTouchEvent(ev)
    }

    private var touchy = 0f

    /**
     * Always returns true so this view keeps receiving the gesture. DOWN stores the start y and
     * the slider's current margin, MOVE drags the slider, and any other action ends the gesture.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchy = event.y
                lasty = event.y
                topmargin = (findViewById<ImageView>(R.id.sleder).layoutParams as MarginLayoutParams).topMargin.toFloat()
            }
            MotionEvent.ACTION_MOVE -> {
                if (isSlederButton) {
                    // dy is the distance since the down and fl the step since the previous move.
                    // lasty is updated even while within the slop, so that early distance is never
                    // added: with a slop of 8 and moves to 5 then 12 px, only the last 7 px shift
                    // the slider.
                    val dy = event.y - touchy
                    val fl = event.y - lasty
                    lasty = event.y
                    Log.d(TAG, "onTouchEvent: lasty$lasty  fl$fl")
                    // the slider only follows the finger once it has moved past the touch slop
                    if (abs(dy) >= scaledTouchSlop) {
                        topmargin += fl
                        // Clamps the margin to 0 through track height minus knob height, the
                        // slider's full travel.
                        when {
                            topmargin < 0f -> {
                                topmargin = 0f
                            }
                            topmargin > findViewById<ImageView>(R.id.baidong).height - findViewById<ImageView>(
                                R.id.sleder
                            ).height -> {
                                topmargin =
                                    (findViewById<ImageView>(R.id.baidong).height - findViewById<ImageView>(
                                        R.id.sleder
                                    ).height).toFloat()
                            }
                        }
                        Log.d(TAG, "onTouchEvent:move topMargin-->$topmargin")
                        // This inverts the slider mapping and truncates. For example, a margin of
                        // 90 on a 358 px travel gives 90 * 179 / 358 + 30 = 75 BPM. The clamp above
                        // keeps the margin at or above 0, so the result is at least minBpm.
                        currentBpm =
                            (topmargin * (maxBpm - minBpm) / (findViewById<ImageView>(R.id.baidong).height - findViewById<ImageView>(R.id.sleder).height) + minBpm).toInt()
                        findViewById<ImageView>(R.id.sleder).let {
                            it.layoutParams = (it.layoutParams as MarginLayoutParams).apply {
                                topMargin = topmargin.toInt()

                            }
                        }
                        // Same update chain as the plus and minus buttons, except that here BPM is
                        // derived from the margin and not the other way round.
                        onBpmChangeListener?.invoke(currentBpm)
                        duration = calculateDuration()
                        rotationAnimate.duration = duration
                        findViewById<TextView>(R.id.tvBpmValue).text = currentBpm.toString()
                    }


                }
            }
            else -> {
                // Runs the pressed control's action on release, wherever the finger was lifted; a
                // cancelled gesture runs nothing. Afterwards all gesture state resets and
                // ancestors may intercept again.
                if (event.action != MotionEvent.ACTION_CANCEL && isPlayButton) {
                    Log.d(TAG, "onTouchEvent: 点击Play")
                    playButton()
                } else if (event.action != MotionEvent.ACTION_CANCEL && isaddButton) {
                    addCurrentBpm()
                } else if (event.action != MotionEvent.ACTION_CANCEL && isdownButton) {
                    downCurrentBpm()
                }
                touchy = 0f
                lasty = 0f
                isPlayButton = false
                isaddButton = false
                isdownButton = false
                isSlederButton = false
                parent.requestDisallowInterceptTouchEvent(false)


            }
        }



        return true
    }

    /**
     * Rebuilds the dot list in place with one index per beat of the given type and redraws the
     * whole row; currentBeatIndex is left unchanged.
     */
    fun setBeatType(beatType: String) {
        this.beatType = beatType

        dotAdapter.dataList?.clear()
        for (index in 0 until BeatType.INSTANCE.getBeatNum(beatType)) {

            dotAdapter.dataList?.add(index)

        }
        dotAdapter.notifyDataSetChanged()
        calculateDuration()

    }

    /**
     * Takes a 1-based beat number and stores it 0-based, ignoring 0. Only the old and new dots are
     * redrawn, posted to the message queue: going from beat 2 to beat 3 redraws items 1 and 2.
     */
    fun setCurrentBeatIndex(index: Int) {
        if (index == 0) return
        val old = currentBeatIndex
        currentBeatIndex = index - 1
        post {
            dotAdapter.notifyItemChanged(old)
            dotAdapter.notifyItemChanged(currentBeatIndex)
        }
    }

    /**
     * Called with the new BPM after each button press or slider move, not for the start value.
     */
    fun setOnBpmChangeListener(
        onBpmChangeListener: (bpm: Int) -> Unit
    ) {
        this.onBpmChangeListener = onBpmChangeListener
    }

    fun setOnPlaybuttonClickListener(onPlaybuttonClickListener: (view: View, isPlay: Boolean) -> Boolean) {
        this.onPlaybuttonClickListener = onPlaybuttonClickListener
    }

    companion object {
        private const val TAG = "MetronomeView"
    }
}
