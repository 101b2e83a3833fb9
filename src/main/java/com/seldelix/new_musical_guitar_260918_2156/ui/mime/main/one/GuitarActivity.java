package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.one;

import app.core.GuitarInsetsListener;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityGuitarBinding;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.modulepay.util.VTBUserVipUtil;
import com.wytyq.tunerlitevtb.R;

public class GuitarActivity extends BaseActivity<ActivityGuitarBinding, BasePresenter> {

    @Override
    public void initView() {
        // updateModeIcon chooses its icon by comparing the mode against 1.
        binding.smartGuitarView.setMode(1);
        // Every play gesture passes through this gate before any sound is played.
        binding.smartGuitarView.setOnPlayActionListener(playAction -> {
            if (vipPageOpened) {
                return;
            }
            // A play is allowed when no VIP check applies or when the free use is granted.
            // Otherwise the flag is set, and later plays are dropped until onResume clears it.
            if (!VTBUserVipUtil.needShowVip()
                    || VTBUserVipUtil.useFunctionWithFirstFree(GuitarActivity.this, false)) {
                playAction.run();
                return;
            }
            vipPageOpened = true;
        });
        updateModeIcon();
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), new GuitarInsetsListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to this screen from anywhere re-enables play attempts.
        vipPageOpened = false;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        } else if (view.getId() == R.id.iv_mode) {
            binding.smartGuitarView.toggleMode();
            updateModeIcon();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guitar is laid out for landscape and keeps the screen awake while open.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setDataBindingLayout(R.layout.activity_guitar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    private boolean vipPageOpened;

    private void updateModeIcon() {
        binding.ivMode.setImageResource(binding.smartGuitarView.getMode() == 1
                ? R.mipmap.aa_mnq_icon04
                : R.mipmap.aa_mnq_icon02);
    }

    // Keeps the back button and mode icon clear of system bars and display cutouts
    private WindowInsetsCompat updateInsetMargins(View view, WindowInsetsCompat compat) {
        Insets insets = compat.getInsets(WindowInsetsCompat.Type.displayCutout()
                | WindowInsetsCompat.Type.systemBars());
        // This is 24dp in pixels, for example 72px at density 3.
        int margin = (int) (getResources().getDisplayMetrics().density * 24.0F);

        ConstraintLayout.LayoutParams backLayoutParams = (ConstraintLayout.LayoutParams) binding.llBack.getLayoutParams();
        // The left inset goes on the back button's start side and the right inset on the mode
        // icon's end side.
        backLayoutParams.setMarginStart(insets.left + margin);
        binding.llBack.setLayoutParams(backLayoutParams);

        ConstraintLayout.LayoutParams modeLayoutParams = (ConstraintLayout.LayoutParams) binding.ivMode.getLayoutParams();
        modeLayoutParams.setMarginEnd(margin + insets.right);
        binding.ivMode.setLayoutParams(modeLayoutParams);
        return compat;
    }

    /**
     * The insets are returned as received, after the margins are adjusted.
     */
    public WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat compat) {
        updateInsetMargins(view, compat);
        return compat;
    }
}
