/*
 * Six-string guitar tuner screen. The first six entries of an instrument detail map by index to
 * the E4, B, G, D, A and E2 views, so index 0 is the top label and index 5 the bottom one.
 * initView applies the stored detail, and setInstrumentDetail applies any later one at once. A tap
 * on one of the six views goes to the base onToneViewClick, which reports the tone and then calls
 * selectTone. Turning auto mode on removes any highlight.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.tuner;

import android.view.View;

import com.seldelix.new_musical_guitar_260918_2156.databinding.FraTunerGuitarBinding;
import com.seldelix.new_musical_guitar_260918_2156.entitys.InstrumentDetail;
import com.brarefen.common.base.BasePresenter;
import com.wytyq.tunerlitevtb.R;

/**
 * 吉他tuner
 */
public class GuitarTunerFragment extends BaseInstrumentFragment<FraTunerGuitarBinding, BasePresenter> {


    public static GuitarTunerFragment newInstance() {
        return new GuitarTunerFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        applyInstrumentDetail(getInstrumentDetail());
    }


    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // All six tone ids are accepted here; any other id is ignored.
        if (id == R.id.tv_tone_e4 || id == R.id.tv_tone_b
                || id == R.id.tv_tone_g || id == R.id.tv_tone_d || id == R.id.tv_tone_a
                || id == R.id.tv_tone_e2) {
            onToneViewClick(view);
        }

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_tuner_guitar;
    }

    /**
     * Unselects every one of the six views before selecting the given one. The order of these
     * calls does not matter, and null leaves nothing selected.
     */
    @Override
    public void selectTone(View view) {
        binding.tvToneD.setSelected(false);
        binding.tvToneA.setSelected(false);
        binding.tvToneE2.setSelected(false);
        binding.tvToneG.setSelected(false);
        binding.tvToneB.setSelected(false);
        binding.tvToneE4.setSelected(false);
        if (view != null) {
            view.setSelected(true);
        }

    }


    /**
     * A manual highlight is cleared when auto mode turns on. The binding check covers calls made
     * before the views exist.
     */
    @Override
    public void setAuto(boolean auto) {
        super.setAuto(auto);
        if (auto && binding != null) {
            selectTone(null);
        }
    }

    @Override
    public void setInstrumentDetail(InstrumentDetail instrumentDetail) {
        super.setInstrumentDetail(instrumentDetail);
        applyInstrumentDetail(instrumentDetail);
    }

    /**
     * Nothing changes while binding is missing or either array is null. initView later reapplies
     * the stored detail.
     */
    private void applyInstrumentDetail(InstrumentDetail instrumentDetail) {
        if (binding == null || instrumentDetail == null || instrumentDetail.getToneName() == null
                || instrumentDetail.getToneHz() == null) {
            return;
        }
        String[] toneName = instrumentDetail.getToneName();
        double[] toneHz = instrumentDetail.getToneHz();
        // Needs at least six names and six frequencies. A shorter array leaves every label
        // unchanged, not partly updated.
        if (toneName.length < 6 || toneHz.length < 6) {
            return;
        }
        selectTone(null);
        // Array order runs E4, B, G, D, A, E2, which differs from the order used in selectTone.
        // Only this mapping decides which tone each view gets.
        bindToneView(binding.tvToneE4, toneName[0], toneHz[0]);
        bindToneView(binding.tvToneB, toneName[1], toneHz[1]);
        bindToneView(binding.tvToneG, toneName[2], toneHz[2]);
        bindToneView(binding.tvToneD, toneName[3], toneHz[3]);
        bindToneView(binding.tvToneA, toneName[4], toneHz[4]);
        bindToneView(binding.tvToneE2, toneName[5], toneHz[5]);
    }
}
