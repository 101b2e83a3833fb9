/*
 * A metronome that runs its beats on its own HandlerThread. play, stop and togglePlay post
 * messages whose what codes are MetronomeState values. While playing, the handler posts itself a
 * new tick every delay milliseconds. Each tick moves currentBeatIndex forward, tells the listener
 * and plays one of two SoundPool samples at a volume ratio taken from the music stream. A
 * broadcast receiver keeps that ratio current, and release stops the thread, frees the pool and
 * unregisters the receiver.
 */
package com.garrarex.guitartoollibrary.metronome.metronome2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.media.SoundPool
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.util.Log
import androidx.annotation.IntRange
import com.garrarex.guitartoollibrary.R
import java.lang.ref.WeakReference
import java.util.HashMap

class MetronomeManager(context: Context) {
    private val mContextWeakReference: WeakReference<Context>
    private var mAudioManager: AudioManager? = null
    private var audioMaxVolumn = 1f

    @Volatile
    private var audioCurrentVolumn = 0f

    @Volatile
    private var volumnRatio = 0f

    @MetronomeState
    var metronomeState = MetronomeState.IDLE
        private set

    @Volatile
    @IntRange(from = 40, to = 400)
    var bpm: Int = 120
        set(bpm) {
            field = bpm
            calculateDelay()
        }

    @Volatile
    @IntRange(from = 1, to = 16)
    var beatNum: Int = 4
        set(v) {
            field = v
            // Restarting the count means the next tick is beat 1 of a new bar, so a shorter bar
            // never leaves the index above beatNum.
            currentBeatIndex = 0
        }

    @NoteType
    private val noteType = NoteType.HALF_NOTE

    @Volatile
    private var delay: Long = 0
    private fun calculateDelay() {
        // For example, 120 bpm gives 60000 / 120 = 500 ms and 70 bpm gives 857.14, truncated to
        // 857 ms.
        delay = (60 * 1000 / bpm.toDouble()).toLong()
    }

    private var mHandler: Handler? = null
    private var mThread: HandlerThread? = null
    private val soundPool = SoundPool(2, AudioManager.STREAM_MUSIC, 0)
    /**
     * Key 0 holds the sound ID for the accented first beat and key 1 holds the ID for all other
     * beats.
     */
    private val map: MutableMap<Int, Int> = HashMap()
    private var mMainHandler: Handler? = null

    private fun initSoundPool() {
        val context: Context = mContextWeakReference.get()!!
        val systemService: Any = context.getSystemService(Context.AUDIO_SERVICE)
        mAudioManager = systemService as AudioManager

        // 获取最大音量
        audioMaxVolumn = mAudioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
        // 获取当前音量
        audioCurrentVolumn = mAudioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
        // Volume as a fraction of the maximum, so a current level of 9 out of 15 gives 0.6 for
        // both channels.
        volumnRatio = audioCurrentVolumn / audioMaxVolumn
        //每个声音一个序号，播放时只需要指定相应的序号就能播放对应音频
        map[0] = soundPool.load(mContextWeakReference.get(), R.raw.beat_sound_10, 1)
        map[1] = soundPool.load(mContextWeakReference.get(), R.raw.beat_sound_11, 1)
    }

    private fun initThread() {
        mThread = HandlerThread(METRONOME_THREAD)
        mThread!!.start()
        mHandler = object : Handler(mThread!!.looper) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // The handler's callbacks, including the listener, run on the metronome thread,
                // not the caller's thread.
                if (msg.what == MetronomeState.PLAYING) {
                    Log.d(TAG, "handleMessage —> PLAYING")
                    metronomeState = MetronomeState.PLAYING
                    currentBeatIndex++
                    if (mOnCurrentBeatListener != null) {
                        mOnCurrentBeatListener!!.onCurrentBeat(currentBeatIndex)
                    }
                    playSound()
                    // With beatNum 4 the ticks report 1, 2, 3, 4 and then reset to 0, so the next
                    // tick is 1 again.
                    if (currentBeatIndex == beatNum) {
                        currentBeatIndex = 0
                    }
                    // Calling play while already playing makes an extra tick right away, and
                    // removing the pending tick here keeps only one chain of ticks running.
                    mHandler!!.removeMessages(MetronomeState.PLAYING)
                    mHandler!!.sendEmptyMessageDelayed(MetronomeState.PLAYING, delay)
                } else if (msg.what == MetronomeState.STOP) {
                    Log.d(TAG, "handleMessage —> STOP")
                    metronomeState = MetronomeState.STOP
                    // The pending tick is dropped first so no beat fires after stop, and the IDLE
                    // message then resets the count.
                    mHandler!!.removeMessages(MetronomeState.PLAYING)
                    mHandler!!.sendEmptyMessage(MetronomeState.IDLE)
                } else if (msg.what == MetronomeState.IDLE) {
                    Log.d(TAG, "handleMessage —> IDLE")
                    metronomeState = MetronomeState.IDLE
                    //重置小节计数
                    currentBeatIndex = 0
                    if (mOnCurrentBeatListener != null) {
                        // The listener gets 0 here, which tells it no beat is current.
                        mOnCurrentBeatListener!!.onCurrentBeat(currentBeatIndex)
                    }
                }
            }
        }
    }

    private fun playSound() {
        // sound index: 0 for the first beat of the bar, 1 for the other beats
        val i: Int? = map[if (currentBeatIndex == 1) 0 else 1]
        // If the key is missing, for example after release cleared the map, ID 0 is passed to
        // play.
        val id: Int = i ?: 0
        soundPool.play(id, volumnRatio, volumnRatio, 1, 0, 1F)
    }

    private var mReceiver: VolumChangeReciever? = null
    private var mOnCurrentBeatListener: OnCurrentBeatListener? =
        null

    /**
     * Every step after the first needs the context, and the get()!! calls throw if it has already
     * been collected.
     */
    init {
        mContextWeakReference = WeakReference(context)
        calculateDelay()
        initThread()
        initSoundPool()
        registerVolumeReceiver()
    }

    fun onVolumeChange() {
        // Runs on the thread that receives the broadcast, and the ratio fields are volatile so the
        // metronome thread sees the new value.
        audioCurrentVolumn =
            mAudioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
        volumnRatio = audioCurrentVolumn / audioMaxVolumn
    }

    fun play() {
        mHandler!!.sendEmptyMessage(MetronomeState.PLAYING)
    }

    fun registerVolumeReceiver() {
        val filter = IntentFilter()
        filter.addAction(ACTION_VOLUME_CHANGED)
        mReceiver = VolumChangeReciever(this)
        mContextWeakReference.get()!!
            .registerReceiver(mReceiver, filter)
    }

    fun release() {
        mHandler!!.removeCallbacksAndMessages(null)
        // Pending messages are cleared before the looper quits so no tick is left queued.
        mThread!!.quit()
        soundPool.release()
        map.clear()
        unregisterVolumeReceiver()
    }

    fun setOnCurrentBeatListener(l: OnCurrentBeatListener?) {
        mOnCurrentBeatListener = l
    }

    fun stop() {
        mHandler!!.sendEmptyMessage(MetronomeState.STOP)
    }

    fun togglePlay() {
        // metronomeState only changes when the handler handles a message, so right after play it
        // may still read IDLE.
        if (metronomeState == MetronomeState.PLAYING) {
            stop()
        } else {
            play()
        }
    }

    fun unregisterVolumeReceiver() {
        if (mReceiver != null) {
            mContextWeakReference.get()!!
                .unregisterReceiver(mReceiver)
            mReceiver = null
        }
    }

    interface OnCurrentBeatListener {
        fun onCurrentBeat(beatIndex: Int)
    }

    class VolumChangeReciever :
        BroadcastReceiver {
        constructor(manager: MetronomeManager) {
            mMetronomeManagerWeakReference = WeakReference(manager)
        }

        private val mMetronomeManagerWeakReference: WeakReference<MetronomeManager>
        override fun onReceive(context: Context, intent: Intent) {
            if (isVolumeChange(intent)) {
                // The receiver holds the manager weakly, and get()!! throws if the manager is
                // gone.
                mMetronomeManagerWeakReference.get()!!.onVolumeChange()
            }
        }

        private fun isVolumeChange(intent: Intent): Boolean {
            // A missing stream extra gives -1, which never equals STREAM_MUSIC, so that broadcast
            // is ignored.
            return intent.action != null
                    && ACTION_VOLUME_CHANGED == intent.action
                    && intent.getIntExtra(
                EXTRA_VOLUME_STREAM_TYPE, -1
            ) == AudioManager.STREAM_MUSIC
        }
    }

    companion object {
        private val TAG: String = MetronomeManager::class.java.simpleName
        private const val METRONOME_THREAD = "metronome_thread"
        private val ACTION_VOLUME_CHANGED =
            "android.media." + "VOLUME_CHANGED_ACTION"
        private val EXTRA_VOLUME_STREAM_TYPE =
            "android.media.EXTRA_VOLUME_STREAM_TYPE"
    }


    /**
     * 0 while idle or between bars, otherwise 1 to beatNum.
     */
    var currentBeatIndex = 0
        private set
}
