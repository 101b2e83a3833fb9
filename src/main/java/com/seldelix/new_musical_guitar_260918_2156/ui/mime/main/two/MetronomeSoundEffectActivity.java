/*
 * Lets the user pick one of seven metronome sounds and shows the saved choice as selected. A row
 * tap stores its position at once, moves the selection mark and confirms with a toast.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.two;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.ToastUtils;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityMetronomeSoundEffectBinding;
import com.seldelix.new_musical_guitar_260918_2156.ui.adapter.MetronomeSoundEffectAdapter;
import com.seldelix.new_musical_guitar_260918_2156.utils.SPutils;
import com.wytyq.tunerlitevtb.R;

import java.util.Arrays;

/**
 * The pendulum metronome's sound: row n is BeatSound n, stored as SPutils "sound", which
 * SimulationOneFragment applies when it resumes.
 */
public class MetronomeSoundEffectActivity extends BaseActivity<ActivityMetronomeSoundEffectBinding, BasePresenter> {
    /**
     * The row position, 0 to 6, is what gets stored, so this order must match the order of the
     * metronome's sounds.
     */
    static final String[] SOUNDS = {"音效一", "音效二", "音效三", "音效四", "音效五", "音效六", "音效七"};
    private MetronomeSoundEffectAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_metronome_sound_effect);
    }

    @Override
    public void initView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MetronomeSoundEffectAdapter(this, Arrays.asList(SOUNDS), R.layout.layout_sound_effect);
        // When nothing is saved yet, the first sound, index 0, shows as selected.
        adapter.setSelectedIndex(SPutils.getInt("sound", 0));
        binding.rv.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener((view, position, item) -> {
            SPutils.putInt("sound", position);
            adapter.setSelectedIndex(position);
            // Redraws every row so the old row loses its mark; e.g. tapping row 3 after row 0
            // saves 3 and moves the mark from 音效一 to 音效四.
            adapter.notifyDataSetChanged();
            ToastUtils.showShort("已选择" + item);
        });
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }
}
