/*
 * Shows a landscape guitar whose play actions pass a VIP check, and lets the user replace its
 * chord boxes with a stored song's chords. The more dialog opens either the chord creation screen
 * or the song list. The song list is started for a result, and a chosen song is loaded through
 * GuitarChordLoader, whose callback puts the chords on the boxes and sets the guitar to mode 1.
 * musicId records which song is shown, so deleting that song in the list clears the boxes. Inset
 * margins keep the back button and mode icon clear of system bars and cutouts.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.one;

import app.core.GuitarInsetsListener;
import app.core.ChordItem;
import app.core.GuitarChordLoader;
import app.core.GuitarMoreDialog;

import android.content.pm.ActivityInfo;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityGuitarBinding;
import com.seldelix.new_musical_guitar_260918_2156.entitys.ChordEntity;
import com.seldelix.new_musical_guitar_260918_2156.entitys.MusicChordEntity;
import com.garrarex.guitartoollibrary.GuitarPlayerActivity;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.modulepay.util.VTBUserVipUtil;
import com.wytyq.tunerlitevtb.R;

import java.util.ArrayList;
import java.util.List;

public class GuitarActivity extends BaseActivity<ActivityGuitarBinding, BasePresenter> {

    @Override
    public void initView() {
        binding.smartGuitarView.setMode(1);
        // Each play request comes through here and is dropped while vipPageOpened is set. It runs
        // at once when no VIP check is needed or useFunctionWithFirstFree allows it. Otherwise the
        // flag is set, so later requests are dropped until onResume clears it.
        binding.smartGuitarView.setOnPlayActionListener(playAction -> {
            if (vipPageOpened) {
                return;
            }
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
        // Clearing the flag on every resume lets play requests through the check again once the
        // user is back on this screen.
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
        } else if (view.getId() == R.id.iv_more) {
            showMoreDialog();
        } else if (view.getId() == R.id.tv_fretboard) {
            startActivity(new Intent(this, GuitarPlayerActivity.class));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guitar is shown in fixed landscape with the screen kept on.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setDataBindingLayout(R.layout.activity_guitar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * True after a play request failed the VIP check; reset in onResume.
     */
    private boolean vipPageOpened;

    /**
     * The song whose chords are on the chord boxes, 0 while they hold the shipped chords.
     */
    private int musicId;

    /**
     * Hands the loaded chords of a song to showSongChords.
     */
    private final GuitarChordLoader chordLoader = new GuitarChordLoader(this::showSongChords);

    /**
     * The song list answers with the song chosen ("data") or, when the song on the boxes was
     * deleted there, with its id ("deleteId").
     */
    private final ActivityResultLauncher<Intent> musicLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                Intent data = result.getData();
                // A cancelled result, or one with no data intent, changes nothing.
                if (result.getResultCode() != RESULT_OK || data == null) return;
                MusicChordEntity music = (MusicChordEntity) data.getSerializableExtra("data");
                if (music != null) {
                    musicId = music.getId();
                    chordLoader.loadChords(music);
                } else if (musicId > 0 && data.getIntExtra("deleteId", 0) == musicId) {
                    musicId = 0;
                    binding.smartGuitarView.setChords(null);
                }
            });

    private void showMoreDialog() {
        new GuitarMoreDialog(this, new GuitarMoreDialog.MoreListener() {
            @Override
            public void onCreationMusic() {
                // Starts the creation screen without a musicId extra, so it opens in create mode.
                skipAct(CreationMusicActivity.class);
            }

            @Override
            public void onGuitarMusic() {
                Intent intent = new Intent(mContext, GuitarMusicActivity.class);
                // The current song id is passed as "id"; it is 0 while the boxes hold the shipped
                // chords.
                intent.putExtra("id", musicId);
                musicLauncher.launch(intent);
            }
        }).show();
    }

    /**
     * The song's chords go on the chord boxes, and the guitar switches to smart mode to play them.
     */
    private void showSongChords(List<ChordEntity> chords) {
        List<ChordItem> items = new ArrayList<>();
        for (ChordEntity chord : chords) {
            items.add(chord.getChord());
        }
        binding.smartGuitarView.setChords(items);
        binding.smartGuitarView.setMode(1);
        updateModeIcon();
    }

    private void updateModeIcon() {
        // Mode 1 gets one icon and any other mode gets the other, so this must run after each mode
        // change to keep the icon in step.
        binding.ivMode.setImageResource(binding.smartGuitarView.getMode() == 1
                ? R.mipmap.aa_mnq_icon04
                : R.mipmap.aa_mnq_icon02);
    }

    // Keeps the back button and mode icon clear of system bars and display cutouts
    private WindowInsetsCompat updateInsetMargins(View view, WindowInsetsCompat compat) {
        Insets insets = compat.getInsets(WindowInsetsCompat.Type.displayCutout()
                | WindowInsetsCompat.Type.systemBars());
        // 24 dp in pixels: at density 3 that is 72, so a left inset of 100 gives the back button a
        // start margin of 172.
        int margin = (int) (getResources().getDisplayMetrics().density * 24.0F);

        ConstraintLayout.LayoutParams backLayoutParams = (ConstraintLayout.LayoutParams) binding.llBack.getLayoutParams();
        backLayoutParams.setMarginStart(insets.left + margin);
        binding.llBack.setLayoutParams(backLayoutParams);

        ConstraintLayout.LayoutParams modeLayoutParams = (ConstraintLayout.LayoutParams) binding.ivMode.getLayoutParams();
        modeLayoutParams.setMarginEnd(margin + insets.right);
        binding.ivMode.setLayoutParams(modeLayoutParams);
        return compat;
    }

    /**
     * Applies the inset margins and hands back the same insets it received.
     */
    public WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat compat) {
        updateInsetMargins(view, compat);
        return compat;
    }
}
