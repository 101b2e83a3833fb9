/*
 * Violin tuner screen with four numbered tone views. Unlike the other tuners, the views carry no
 * note names, so the instrument detail alone decides which tone each one holds. Index 0 goes to
 * view 1, index 3 to view 4. The detail is applied in initView and again on each
 * setInstrumentDetail call. Taps reach the listener through the base onToneViewClick, which then
 * highlights the tapped view.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.tuner;

import android.view.View;

import com.seldelix.new_musical_guitar_260918_2156.databinding.FraTunerViolinBinding;
import com.seldelix.new_musical_guitar_260918_2156.entitys.InstrumentDetail;
import com.brarefen.common.base.BasePresenter;
import com.wytyq.tunerlitevtb.R;

/**
 * Violin tuner
 */
public class ViolinTunerFragment extends BaseInstrumentFragment<FraTunerViolinBinding, BasePresenter> {


    public static ViolinTunerFragment newInstance() {
        return new ViolinTunerFragment();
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
        // Filters to the four tone ids before delegating; taps on other views do nothing here.
        if (id == R.id.tv_tone_1 || id == R.id.tv_tone_2
                || id == R.id.tv_tone_3 || id == R.id.tv_tone_4) {
            onToneViewClick(view);
        }

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_tuner_violin;
    }

    /**
     * Unselects views 1 to 4, then selects the given view if there is one. This keeps the rule
     * that at most one tone is highlighted.
     */
    @Override
    public void selectTone(View view) {
        binding.tvTone1.setSelected(false);
        binding.tvTone2.setSelected(false);
        binding.tvTone3.setSelected(false);
        binding.tvTone4.setSelected(false);
        if (view != null) {
            view.setSelected(true);
        }

    }


    /**
     * Auto mode clears the manual selection only if the binding already exists.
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
     * The null checks let this run safely before the layout exists. The stored detail is picked up
     * again in initView.
     */
    private void applyInstrumentDetail(InstrumentDetail instrumentDetail) {
        if (binding == null || instrumentDetail == null || instrumentDetail.getToneName() == null
                || instrumentDetail.getToneHz() == null) {
            return;
        }
        String[] toneName = instrumentDetail.getToneName();
        double[] toneHz = instrumentDetail.getToneHz();
        // With fewer than four names or frequencies, the call returns before touching the views.
        if (toneName.length < 4 || toneHz.length < 4) {
            return;
        }
        // Clears any highlight before the labels and tags are replaced.
        selectTone(null);
        bindToneView(binding.tvTone1, toneName[0], toneHz[0]);
        bindToneView(binding.tvTone2, toneName[1], toneHz[1]);
        bindToneView(binding.tvTone3, toneName[2], toneHz[2]);
        bindToneView(binding.tvTone4, toneName[3], toneHz[3]);
    }
}
