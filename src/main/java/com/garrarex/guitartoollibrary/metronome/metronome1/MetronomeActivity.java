/*
 * Runs the metronome screen. It lazily builds one MetronomePlayer, passing this activity, which
 * also implements the config callback, as both constructor arguments. It then connects the buttons
 * and the MetronomeView to the player. User actions flow into metronomeConfig() setters and
 * toggles and into play, while the callback methods refresh icons and labels and ask the player to
 * rebuild its sound pool or recompute its delay. The player is released in onDestroy.
 */
package com.garrarex.guitartoollibrary.metronome.metronome1;

import app.core.SynchronizedLazy;
import com.permissionx.guolindev.PermissionX;
import kotlin.Unit;
import app.core.ValueHolder;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrarex.guitartoollibrary.R;
import com.garrarex.guitartoollibrary.StatusBarUtil;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MetronomeActivity extends AppCompatActivity implements IMetronomeConfigChangeCallBack {
    /**
     * Reads the lazy delegate declared at the bottom of the class, whose factory constructs the
     * player.
     */
    final MetronomePlayer getMetronomePlayer() {
        return (MetronomePlayer) this.metronomePlayer$delegate.getValue();
    }

    private final void initView() {
        // Sets the starting state before any listener is attached: 4/4, vibration on, flash light
        // off, sound index 0 and 60 BPM.
        MetronomeConfig config = this.getMetronomePlayer().metronomeConfig();
        config.setBeatType(BeatType.FOUR_FOUR);
        config.isShockOpen(true);
        config.isFlashLightOpen(false);
        config.setBeatSound(BeatSound.sound1);
        config.setBpm(60);
    }

    private final void requestPermission() {
        // The camera permission controls the flash light toggle. A denied request can show an
        // explanation dialog or a dialog that sends the user to settings. The toggle happens only
        // when all requested permissions are granted, so a denial leaves the flash light state
        // unchanged.
        PermissionX.init(this).permissions("android.permission.CAMERA").onExplainRequestReason((scope, deniedList) -> {
            String reason = this.getString(R.string.need_flash_light);
            scope.showRequestReasonDialog(deniedList, reason, this.getString(R.string.ok), this.getString(R.string.cancel));
        }).onForwardToSettings((scope, deniedList) -> {
            scope.showForwardToSettingsDialog(deniedList, this.getString(R.string.open_setting), this.getString(R.string.go_setting), this.getString(R.string.cancel));
        }).request((allGranted, grantedList, deniedList) -> {
            if (allGranted) {
                this.getMetronomePlayer().metronomeConfig().toggleFlashLightOpen();
            }
        });
    }

    /**
     * Ignores its argument and reads isShockOpen() from the config to choose the on or off icon.
     */
    @Override
    public void shockOpen(boolean shockOpen) {
        ((ImageView)this.findViewById(R.id.btn_shock)).setImageResource(this.getMetronomePlayer().metronomeConfig().isShockOpen() ? R.drawable.aa_jieozouqi_btn_zhengdong_on : R.drawable.aa_jieozouqi_btn_zhengdong_off);
    }

    /**
     * As in shockOpen, the icon follows the config's isFlashLightOpen() rather than the parameter.
     */
    @Override
    public void flashLightOpen(boolean flashLightOpen) {
        ((ImageView)this.findViewById(R.id.btn_flash_light)).setImageResource(this.getMetronomePlayer().metronomeConfig().isFlashLightOpen() ? R.drawable.aa_jieozouqi_btn_shangguan_on : R.drawable.aa_jieozouqi_btn_shangguan_off);
    }

    /**
     * Shows the raw index as text, so index 0 shows "0", then rebuilds the player's sound pool for
     * the new sound.
     */
    @Override
    public void beatSound(int sound) {
        ((TextView)this.findViewById(R.id.tv_music_type)).setText(String.valueOf(sound));
        this.getMetronomePlayer().initSoundPool();
    }

    /**
     * The argument is not passed on; the player recomputes its delay from its own state.
     */
    @Override
    public void bpm(int bpm) {
        this.getMetronomePlayer().calculateDelay();
    }

    /**
     * The label reads the beat type from the config, while the MetronomeView receives the
     * argument.
     */
    @Override
    public void beatType(String beatType) {
        ((TextView)this.findViewById(R.id.btn_jiepai_yinfu)).setText(this.getMetronomePlayer().metronomeConfig().getBeatType());
        ((MetronomeView)this.findViewById(R.id.metronomeView)).setBeatType(beatType);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_metronome);
        StatusBarUtil.INSTANCE.setDarkMode(this);
        StatusBarUtil.INSTANCE.setColor(this, 0, 0);
        ((FrameLayout)this.findViewById(R.id.toolbar_back)).setOnClickListener((variable) -> {
            this.finish();
        });
        this.initView();
        ((TextView)this.findViewById(R.id.btn_jiepai_yinfu)).setOnClickListener((variable) -> {
            // The dialog is given the current beat type, and the choice the user makes is written
            // to the config through setBeatType.
            SelectBeatDialog dialog = new SelectBeatDialog(this.getMetronomePlayer().metronomeConfig().getBeatType());
            Function1 resultListener = new Function1() {
                // This Object overload is the Function1 entry point; it casts the result and
                // delegates to the typed overload, then returns Unit.
                public Object invoke(Object result) {
                    this.invoke((String)result);
                    return Unit.INSTANCE;
                }

                public final void invoke(String result) {
                    MetronomeActivity.this.getMetronomePlayer().metronomeConfig().setBeatType(result);
                }
            };
            dialog.setOnSelectListener(resultListener);
            dialog.show(this.getSupportFragmentManager(), "tag_dialog");
        });
        ((ImageView)this.findViewById(R.id.btn_shock)).setOnClickListener((variable) -> {
            this.getMetronomePlayer().metronomeConfig().toggleShockOpen();
        });
        ((ImageView)this.findViewById(R.id.btn_flash_light)).setOnClickListener((variable) -> {
            // Runtime permissions exist from API 23 on, so the camera permission is requested only
            // on those versions; older versions toggle the flash light directly.
            if (android.os.Build.VERSION.SDK_INT >= 23) {
                this.requestPermission();
            } else {
                this.getMetronomePlayer().metronomeConfig().toggleFlashLightOpen();
            }

        });
        ((ConstraintLayout)this.findViewById(R.id.btn_music)).setOnClickListener((variable) -> {
            // Each tap moves the config to the next beat sound.
            this.getMetronomePlayer().metronomeConfig().autoIncreaBeatSound();
        });
        ((MetronomeView)this.findViewById(R.id.metronomeView)).setOnPlaybuttonClickListener(new Function2() {
            public Object invoke(Object view, Object isPlay) {
                return this.invoke((View)view, ((Boolean)isPlay).booleanValue());
            }

            // Returns the play button's next state.
            public final Boolean invoke(View view, boolean isPlay) {
                // Passes the requested state to the player, and the unchanged isPlay goes back to
                // the view.
                MetronomeActivity.this.getMetronomePlayer().play(isPlay);
                return isPlay;
            }
        });
        ((MetronomeView)this.findViewById(R.id.metronomeView)).setOnBpmChangeListener(new Function1() {
            public Object invoke(Object bpm) {
                this.invoke(((Number)bpm).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(int bpm) {
                // A tempo chosen on the view is stored in the config.
                MetronomeActivity.this.getMetronomePlayer().metronomeConfig().setBpm(bpm);
            }
        });
        // The player reports the index of the beat being played, and the view receives that index
        // through setCurrentBeatIndex.
        this.getMetronomePlayer().setOnCurrentBeatListener(new Function1() {
            public Object invoke(Object beat) {
                this.invoke(((Number)beat).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(int beat) {
                ((MetronomeView)MetronomeActivity.this.findViewById(R.id.metronomeView)).setCurrentBeatIndex(beat);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Releases the player before the superclass tears the activity down.
        this.getMetronomePlayer().release();
        super.onDestroy();
    }

    /**
     * Lazy holder whose factory builds the player with this activity as both arguments;
     * getMetronomePlayer reads it through getValue.
     */
    private final ValueHolder metronomePlayer$delegate = new SynchronizedLazy<>(new Function0<MetronomePlayer>() {
        public final MetronomePlayer invoke() {
            MetronomePlayer.Companion companion = MetronomePlayer.Companion;
            Activity activity = MetronomeActivity.this;
            return new MetronomePlayer(activity, MetronomeActivity.this);
        }
    }, null);
}
