/*
 * Runs a metronome on its own HandlerThread. Each PLAYING message advances the beat index, reports
 * it to the listener and plays a sample. On beat 1 of each bar it also vibrates and flashes the
 * torch for 100 ms, then posts the next PLAYING message after the per-beat delay. play, stop and
 * togglePlay only post messages, so beat state changes on that thread. The delay and loaded
 * samples come from the config only when calculateDelay and initSoundPool run, which the
 * constructor does once. The constructor also starts the thread and registers the volume receiver,
 * and release undoes both.
 */
package com.garrarex.guitartoollibrary.metronome.metronome1

import android.annotation.TargetApi
import android.content.Context
import android.hardware.Camera
import android.hardware.camera2.CameraManager
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import androidx.core.content.ContextCompat
import com.garrarex.guitartoollibrary.metronome.metronome2.MetronomeState
import java.util.HashMap

class MetronomePlayer(private val context: Context, callBack: IMetronomeConfigChangeCallBack) {


    //----------------------------------------邏輯相關----------------------------------------
    private lateinit var mHandler: Handler
    /**
     * Position within the bar, starting at 1 while playing; 0 means the next beat will be beat 1.
     */
    private var currentBeatIndex = 0 //拍数索引
    private var audioMaxVolumn = 100f
    @Volatile
    private var audioCurrentVolumn: Float
    /**
     * Current over maximum music-stream volume, used as both SoundPool channel volumes. It is
     * written by onVolumeChange and read on the handler thread.
     */
    @Volatile
    private var volumnRatio: Float
    private val mReceiver: VolumChangeReciever = VolumChangeReciever(this)// 音量变化接受器

    private var onCurrentBeatListener : ((index:Int)->Unit)? = null

    // 每拍间隔（毫秒）
    @Volatile
    private var delay: Long = 0

    @MetronomeState
    private var metronomeState: Int = MetronomeState.IDLE

    private val soundPool: SoundPool
    /**
     * Key 0 holds the accent sample id and key 1 holds the sample id for the other beats.
     */
    private val map: MutableMap<Int, Int>
    private var camera: Camera? = null
    private var cameraManager: CameraManager? = null
    //-------------------------------------------------------------------------------------------------------

    //----------------------------------------動力相關----------------------------------------
    private val mAudioManager: AudioManager
    private val vibrator: Vibrator
    private val mThread: HandlerThread

    private val metronomeConfig: MetronomeConfig

    init {
        val audioManager =
            ContextCompat.getSystemService(context, AudioManager::class.java) as AudioManager
        audioMaxVolumn = audioManager.getStreamMaxVolume(
            AudioManager.STREAM_MUSIC
        ).toFloat()
        audioCurrentVolumn = audioManager.getStreamVolume(
            AudioManager.STREAM_MUSIC
        ).toFloat()
        volumnRatio = audioCurrentVolumn / audioMaxVolumn
        mAudioManager = audioManager
        mThread = HandlerThread(METRONOME_THREAD)
        metronomeConfig = MetronomeConfig(callBack)
        vibrator = ContextCompat.getSystemService(context, Vibrator::class.java) as Vibrator
        soundPool = SoundPool.Builder()
            .setMaxStreams(2)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setLegacyStreamType(AudioManager.STREAM_MUSIC).build()
            )
            .build()
        map = HashMap()
        // From API M the torch goes through CameraManager. Below that, the legacy Camera is opened
        // here and held until release.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Log.d(TAG, "cameraManager")
            cameraManager = ContextCompat.getSystemService(context, CameraManager::class.java) as CameraManager
        } else {
            Log.d(TAG, "camera")
            camera = Camera.open()
        }
        calculateDelay()
        initSoundPool()
        initThread()
        VolumChangeRecieverKt.registerVolumeReceiver(mReceiver, context)
    }

    fun metronomeConfig(): MetronomeConfig = metronomeConfig

    fun setOnCurrentBeatListener(onCurrentBeatListener: (index: Int) -> Unit) {
        this.onCurrentBeatListener = onCurrentBeatListener
    }


    /**
     * 根据 bpm 计算每拍间隔
     */
    fun calculateDelay() {
        // For example, 120 bpm gives 60000 / 120 = 500 ms between beats.
        delay = (60 * 1000.0 / metronomeConfig.bpm).toLong()
    }

    /**
     * 初始化SOuorsPool
     */
    fun initSoundPool() {
        // The first two ids returned for the chosen sound become the accent sample (key 0) and the
        // regular sample (key 1). SoundPool loads them asynchronously.
        val sounds = BeatSound.INSTANCE.getMiscs(metronomeConfig.beatSound)
        map[0] = soundPool.load(context, sounds[0], 1)
        map[1] = soundPool.load(context, sounds[1], 1)
    }

    /**
     * 重置控制逻辑 --- 控制+闪光灯等
     */
    private fun initThread() {
        // The thread must be started before its looper can back the handler.
        mThread.start()
        mHandler = object : Handler(mThread.looper) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == MetronomeState.PLAYING) {
                    Log.d(TAG, "handleMessage —> PLAYING")
                    metronomeState = MetronomeState.PLAYING
                    // The index is incremented before the call, so the listener sees 1 on the
                    // first beat of a bar.
                    onCurrentBeatListener?.invoke( ++currentBeatIndex)
                    playSound()
                    if (currentBeatIndex == 1) {
                        shock()
                        flashLight()
                    }
                    // Resets once the index reaches the bar length from BeatType, so the next
                    // message is beat 1. A 4-beat bar runs 1, 2, 3, 4, 1 and so on.
                    if (currentBeatIndex >= BeatType.INSTANCE.getBeatNum(metronomeConfig.beatType)) {
                        currentBeatIndex = 0
                    }
                    // Drops any queued beat before queuing the next one, so a repeated play()
                    // cannot start a second, parallel beat chain.
                    mHandler.removeMessages(MetronomeState.PLAYING)
                    mHandler.sendEmptyMessageDelayed(MetronomeState.PLAYING, delay)
                } else if (msg.what == MetronomeState.STOP) {
                    Log.d(TAG, "handleMessage —> STOP")
                    metronomeState = MetronomeState.STOP
                    // Cancels the queued beat, then queues IDLE, which resets the index to 0 and
                    // reports 0 to the listener.
                    mHandler.removeMessages(MetronomeState.PLAYING)
                    mHandler.sendEmptyMessage(MetronomeState.IDLE)
                } else if (msg.what == MetronomeState.IDLE) {
                    Log.d(TAG, "handleMessage —> IDLE")
                    metronomeState = MetronomeState.IDLE
                    currentBeatIndex = 0
                    onCurrentBeatListener?.invoke(currentBeatIndex)
                }
            }
        }
    }

    /**
     * 閃光燈
     */
    private fun flashLight() {
        if (metronomeConfig.isFlashLightOpen) {
            openFlashLight()
            // The close is posted on the same handler, 100 ms after the torch is switched on.
            mHandler.postDelayed({ this.closeFlashLight() }, 100)
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun closeFlash1() {
        if (camera != null) {
            val p = camera!!.parameters
            p?.flashMode = Camera.Parameters.FLASH_MODE_OFF
            camera!!.parameters = p
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private fun closeFlash2() {
        // Uses the first id in the camera list.
        if (cameraManager != null) cameraManager!!.setTorchMode(
            cameraManager!!.cameraIdList[0],
            false
        )
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun openFlash1() {
        val p = camera?.parameters
        p?.flashMode = Camera.Parameters.FLASH_MODE_TORCH
        camera?.parameters = p
    }

    @TargetApi(Build.VERSION_CODES.M)
    private fun openFlash2() {
        if (cameraManager != null) {
            cameraManager!!.setTorchMode(
                cameraManager!!.cameraIdList[0],
                true
            )
        }
    }

    /**
     * 播放音乐
     */
    private fun playSound() {
        val soundID =
            map[if (currentBeatIndex == 1) 0 else 1]
        Log.i("TAG------------", "soundID: $soundID")
        soundPool.play(soundID ?: 0, volumnRatio, volumnRatio, 1, 0, 1.0f)
    }

    /**
     * 震動
     */
    private fun shock() {
        if (metronomeConfig.isShockOpen) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                // Before API O the pattern waits 10 ms and then vibrates for 100 ms; -1 means it
                // does not repeat.
                vibrator.vibrate(longArrayOf(10, 100), -1)
            }
        }
    }

    //----------------------------------------控制相关----------------------------------------
    /**
     * 开始节拍器
     */

    fun play() {
        // Posting the message instead of handling it here keeps all beat logic on the handler
        // thread.
        mHandler.sendEmptyMessage(MetronomeState.PLAYING)
    }

    fun play(play: Boolean) {
        if (play) play() else stop()
        Log.d(TAG, "play:$play   ${metronomeConfig.beatType}")
    }


    fun pause() {
        // Unlike stop, this keeps currentBeatIndex and does not notify the listener, so a later
        // play() continues from the same position in the bar. The state is set on the calling
        // thread.
        mHandler.removeMessages(MetronomeState.PLAYING)
        metronomeState = MetronomeState.IDLE
    }


    fun stop() {
        mHandler.sendEmptyMessage(MetronomeState.STOP)

    }


    fun togglePlay() {
        // Only PLAYING counts as running, so both IDLE and STOP start playback. The state changes
        // when the handler processes the message, not when it is posted.
        if (metronomeState == MetronomeState.PLAYING) stop() else play()
    }

    //-------------------------------------------------------------------------------------------------------
    /**
     * RELEASE
     */
    fun release() {
        try {
            // Pending beats and flash closes are cleared before the thread quits. The inner try
            // keeps a failing flash close from skipping the receiver unregistration and camera
            // release.
            mHandler.removeCallbacksAndMessages(null)
            mThread.quit()
            soundPool.release()
            vibrator.cancel()
            try {
                closeFlashLight()
            } catch (e: Exception) {
                Log.e(TAG, "closeFlashLight failed", e)
            }
            map.clear()
            VolumChangeRecieverKt.unregisterVolumeReceiver(mReceiver, context)
            camera?.release()
        } catch (e: Exception) {
            Log.e(TAG, "release failed", e)
        }
    }

    /**
     * 開關閃光燈等
     */

    private fun closeFlashLight() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) closeFlash2() else closeFlash1()
    }

    private fun openFlashLight() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) openFlash2() else openFlash1()
    }

    /**
     * 音量变化时更新音量比例
     */
    fun onVolumeChange() {
        audioCurrentVolumn = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
        // Recomputes the ratio from the current level. audioMaxVolumn is read only once, in the
        // constructor.
        volumnRatio = audioCurrentVolumn / audioMaxVolumn
    }




    //-------------------------------------------------------------------------------------------------------

    companion object {
        private val TAG = MetronomePlayer::class.java.simpleName
        private const val METRONOME_THREAD = "metronome_thread"
    }

}
