/*
 * Shows the launcher layout for one second, then starts MainActivity and finishes itself. initView
 * posts the delayed step on a main-looper Handler, and onDestroy drops anything still queued on
 * that Handler.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityLauncherBinding;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.MainActivity;
import com.wytyq.tunerlitevtb.R;

/**
 * Splash screen: shows the app's name for a moment, then opens the main screen.
 */
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, BasePresenter> {
    /**
     * Delay in milliseconds before MainActivity starts.
     */
    private static final long SPLASH_MILLIS = 1000;
    /**
     * Tied to the main looper, so the delayed start runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
    }

    @Override
    public void initView() {
        handler.postDelayed(() -> {
            startActivity(new Intent(this, MainActivity.class));
            // Finishing removes this screen, so going back from MainActivity does not return here.
            finish();
        }, SPLASH_MILLIS);
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    protected void onDestroy() {
        // Removes the pending start if the activity is destroyed before the second is up, so
        // MainActivity is not opened afterwards.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
