/*
 * Plays guitar note samples through one shared SoundPool whose left and right volume follow the
 * device's music stream level. The constructor runs init, which builds the pool, registers a
 * receiver for volume broadcasts, reads the starting volume and starts a background HandlerThread.
 * A message with what 1, posted to that thread, then loads the samples into the six-row soundIds
 * grid. The receiver calls updateVolume, which rewrites the volatile volumeRatio that playLooped
 * reads on each play, so later notes use the new level without reloading anything.
 */
package com.example.guitar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.Objects;

public class SoundPlayManager {

    /**
     * SoundPool 音效池
     */
    public static SoundPool soundPool;

    /**
     * 音效ID矩阵
     */
    public int[][] soundIds = new int[6][12];

    /**
     * Read once in initVolume and held as a float, so the ratio divisions below are floating point
     * rather than integer division.
     */
    public float maxVolume;
    public volatile float currentVolume;
    /**
     * currentVolume divided by maxVolume, from 0 to 1; volatile because the receiver writes it
     * while play calls may read it on other threads.
     */
    public volatile float volumeRatio;
    public AudioManager audioManager;

    //用于监听音量改变的广播接收器
    public VolumChangeReciever volumeReceiver;

    public static SoundPlayManager instance;

    /**
     * Weak, so the stored singleton does not by itself keep the passed context alive; each get()
     * in this class assumes the context has not been cleared.
     */
    public final WeakReference<Context> contextRef;

    public Handler handler;

    public HandlerThread handlerThread;

    public AudioAttributes audioAttributes;

    public static class VolumChangeReciever extends BroadcastReceiver
    {
        /**
         * Weak link back to the manager, so the registered receiver does not keep the manager
         * alive on its own.
         */
        public final WeakReference<SoundPlayManager> managerRef;
        public VolumChangeReciever(SoundPlayManager soundPlayManager)
        {
            managerRef = new WeakReference<>(soundPlayManager);
        }

        /**
         * True only for a volume-change broadcast about the music stream; the -1 default means an
         * intent without the stream-type extra never matches.
         */
        public final boolean isMusicVolumeChanged(Intent intent)
        {
            return intent.getAction()!=null
                    && intent.getAction().equals("android.media.VOLUME_CHANGED_ACTION")
                    &&  intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1) == AudioManager.STREAM_MUSIC;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if(isMusicVolumeChanged(intent))
            {
                managerRef.get().updateVolume();
            }
        }
    }

    public SoundPlayManager(Context context)
    {
        contextRef = new WeakReference<>(context);
        init();
    }

    /**
     * Creates the instance on the first call and returns the stored one after that, so a context
     * passed on a later call is ignored.
     */
    public static synchronized SoundPlayManager getInstance(Context context)
    {
        if(instance == null)
        {
            synchronized (SoundPlayManager.class)
            {
                instance = new SoundPlayManager(context);
            }
        }
        return instance;
    }


    public final void init()
    {
        audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
        // Allows up to 100 streams at once. The pool must exist before the load message below is
        // handled, because loadSounds writes into it.
        soundPool = new SoundPool.Builder().setMaxStreams(100).setAudioAttributes(audioAttributes).build();
        registerVolumeReceiver();
        initVolume();
        // Started last because the load message it posts needs soundPool and contextRef to be set
        // already.
        startHandlerThread();
    }

    public final void startHandlerThread()
    {
        handlerThread = new HandlerThread("sound_play_thread");
        handlerThread.start();
        // Bound to the background looper, so handleMessage, and with it every SoundPool.load call,
        // runs off the caller's thread.
        handler = new Handler(handlerThread.getLooper())
        {
            @Override
            public void handleMessage(@NonNull Message msg)
            {
                super.handleMessage(msg);
                switch (msg.what)
                {
                    // The only message code handled; any other what value does nothing.
                    case 1:
                        loadSoundsOf(SoundPlayManager.this);
                        break;
                }
            }
        };

        // Queues the one-time sample load as soon as the thread is running.
        handler.sendEmptyMessage(1);
    }

    public final void initVolume()
    {
        audioManager = (AudioManager) contextRef.get().getSystemService(Context.AUDIO_SERVICE);
        //获取audioManager对象
        Objects.requireNonNull(audioManager);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // For example, a current level of 9 with a maximum of 15 gives 9 / 15 = 0.6.
        volumeRatio = currentVolume / maxVolume;
    }

    public void playSound(int res)
    {
        playLooped(res, 0);
    }

    /**
     * With loop 0 the sound plays once, and with -1 SoundPool repeats it until stopped. Both
     * channels get volumeRatio, the priority is 1, and a rate of 1.0 keeps normal pitch.
     */
    public void playLooped(int res, int loop)
    {
        soundPool.play(res, volumeRatio, volumeRatio, 1, loop, 1.0f);
    }

    /**
     * Called by the receiver on each music-volume broadcast; it reuses the maxVolume read at init
     * and only re-reads the current level.
     */
    public void updateVolume()
    {
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        volumeRatio = currentVolume/maxVolume;
    }

    /**
     * Static bridge that the handler's anonymous subclass uses to run loadSounds on the given
     * manager.
     */
    public static void loadSoundsOf(SoundPlayManager soundPlayManager)
    {
        soundPlayManager.loadSounds();
    }

    /**
     * Fills columns 0 to 8 of each row, each load at priority 1. SoundPool.load returns at once
     * and decodes asynchronously, so playing an ID too early may produce no sound.
     */
    public final void loadSounds()
    {
        soundIds[0][0] = soundPool.load(contextRef.get(), R.raw.a0, 1);
        soundIds[0][1] = soundPool.load(contextRef.get(), R.raw.a1, 1);
        soundIds[0][2] = soundPool.load(contextRef.get(), R.raw.a2, 1);
        soundIds[0][3] = soundPool.load(contextRef.get(), R.raw.a3, 1);
        soundIds[0][4] = soundPool.load(contextRef.get(), R.raw.a4, 1);
        soundIds[0][5] = soundPool.load(contextRef.get(), R.raw.a5, 1);
        soundIds[0][6] = soundPool.load(contextRef.get(), R.raw.a6, 1);
        soundIds[0][7] = soundPool.load(contextRef.get(), R.raw.a7, 1);
        soundIds[0][8] = soundPool.load(contextRef.get(), R.raw.a8, 1);

        soundIds[1][0] = soundPool.load(contextRef.get(), R.raw.b0, 1);
        soundIds[1][1] = soundPool.load(contextRef.get(), R.raw.b1, 1);
        soundIds[1][2] = soundPool.load(contextRef.get(), R.raw.b2, 1);
        soundIds[1][3] = soundPool.load(contextRef.get(), R.raw.b3, 1);
        soundIds[1][4] = soundPool.load(contextRef.get(), R.raw.b4, 1);
        soundIds[1][5] = soundPool.load(contextRef.get(), R.raw.b5, 1);
        soundIds[1][6] = soundPool.load(contextRef.get(), R.raw.b6, 1);
        soundIds[1][7] = soundPool.load(contextRef.get(), R.raw.b7, 1);
        soundIds[1][8] = soundPool.load(contextRef.get(), R.raw.b8, 1);

        soundIds[2][0] = soundPool.load(contextRef.get(), R.raw.c0, 1);
        soundIds[2][1] = soundPool.load(contextRef.get(), R.raw.c1, 1);
        soundIds[2][2] = soundPool.load(contextRef.get(), R.raw.c2, 1);
        soundIds[2][3] = soundPool.load(contextRef.get(), R.raw.c3, 1);
        soundIds[2][4] = soundPool.load(contextRef.get(), R.raw.c4, 1);
        soundIds[2][5] = soundPool.load(contextRef.get(), R.raw.c5, 1);
        soundIds[2][6] = soundPool.load(contextRef.get(), R.raw.c6, 1);
        soundIds[2][7] = soundPool.load(contextRef.get(), R.raw.c7, 1);
        soundIds[2][8] = soundPool.load(contextRef.get(), R.raw.c8, 1);

        soundIds[3][0] = soundPool.load(contextRef.get(), R.raw.d0, 1);
        soundIds[3][1] = soundPool.load(contextRef.get(), R.raw.d1, 1);
        soundIds[3][2] = soundPool.load(contextRef.get(), R.raw.d2, 1);
        soundIds[3][3] = soundPool.load(contextRef.get(), R.raw.d3, 1);
        soundIds[3][4] = soundPool.load(contextRef.get(), R.raw.d4, 1);
        soundIds[3][5] = soundPool.load(contextRef.get(), R.raw.d5, 1);
        soundIds[3][6] = soundPool.load(contextRef.get(), R.raw.d6, 1);
        soundIds[3][7] = soundPool.load(contextRef.get(), R.raw.d7, 1);
        soundIds[3][8] = soundPool.load(contextRef.get(), R.raw.d8, 1);

        soundIds[4][0] = soundPool.load(contextRef.get(), R.raw.e0, 1);
        soundIds[4][1] = soundPool.load(contextRef.get(), R.raw.e1, 1);
        soundIds[4][2] = soundPool.load(contextRef.get(), R.raw.e2, 1);
        soundIds[4][3] = soundPool.load(contextRef.get(), R.raw.e3, 1);
        soundIds[4][4] = soundPool.load(contextRef.get(), R.raw.e4, 1);
        soundIds[4][5] = soundPool.load(contextRef.get(), R.raw.e5, 1);
        soundIds[4][6] = soundPool.load(contextRef.get(), R.raw.e6, 1);
        soundIds[4][7] = soundPool.load(contextRef.get(), R.raw.e7, 1);
        soundIds[4][8] = soundPool.load(contextRef.get(), R.raw.e8, 1);

        soundIds[5][0] = soundPool.load(contextRef.get(), R.raw.f0, 1);
        soundIds[5][1] = soundPool.load(contextRef.get(), R.raw.f1, 1);
        soundIds[5][2] = soundPool.load(contextRef.get(), R.raw.f2, 1);
        soundIds[5][3] = soundPool.load(contextRef.get(), R.raw.f3, 1);
        soundIds[5][4] = soundPool.load(contextRef.get(), R.raw.f4, 1);
        soundIds[5][5] = soundPool.load(contextRef.get(), R.raw.f5, 1);
        soundIds[5][6] = soundPool.load(contextRef.get(), R.raw.f6, 1);
        soundIds[5][7] = soundPool.load(contextRef.get(), R.raw.f7, 1);
        soundIds[5][8] = soundPool.load(contextRef.get(), R.raw.f8, 1);
        Log.d("SoundPlayManager", "loadSound: ");
    }

    public void registerVolumeReceiver()
    {
        //注册广播接收器
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.media.VOLUME_CHANGED_ACTION");
        volumeReceiver = new VolumChangeReciever(this);
        // Registered on the application context rather than on the passed context itself.
        contextRef.get().getApplicationContext().registerReceiver(volumeReceiver, filter);
    }

}
