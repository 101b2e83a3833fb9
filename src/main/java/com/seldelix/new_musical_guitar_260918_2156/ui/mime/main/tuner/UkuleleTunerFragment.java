/*
 * Ukulele tuner screen with four tone views. Entries 0 to 3 of an instrument detail label the A4,
 * E4, C4 and G4 views in that order, with each frequency kept as the view's tag. The detail is
 * applied in initView and again whenever setInstrumentDetail is called. Taps on these views go
 * through the base class, which notifies the listener and highlights the tapped view. Turning auto
 * mode on clears the highlight.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.tuner;

import android.view.View;

import com.seldelix.new_musical_guitar_260918_2156.databinding.FraTunerUkuleleBinding;
import com.seldelix.new_musical_guitar_260918_2156.entitys.InstrumentDetail;
import com.brarefen.common.base.BasePresenter;
import com.wytyq.tunerlitevtb.R;

/**
 * 尤克里里tuner
 */
public class UkuleleTunerFragment extends BaseInstrumentFragment<FraTunerUkuleleBinding, BasePresenter> {


    public static UkuleleTunerFragment newInstance() {
        return new UkuleleTunerFragment();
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
        // The G4 view's resource id is written tv_tone_G4 with an upper-case G. It must match the
        // layout, or taps on that view are ignored.
        if (id == R.id.tv_tone_a4 || id == R.id.tv_tone_e4 || id == R.id.tv_tone_c4 || id == R.id.tv_tone_G4) {
            onToneViewClick(view);
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_tuner_ukulele;
    }

    /**
     * Resets all four views so only the tapped view ends up selected. When null is passed, as on
     * hide, auto mode or relabel, all of them stay cleared.
     */
    @Override
    public void selectTone(View view) {
        binding.tvToneA4.setSelected(false);
        binding.tvToneE4.setSelected(false);
        binding.tvToneC4.setSelected(false);
        binding.tvToneG4.setSelected(false);
        if (view != null) {
            view.setSelected(true);
        }
    }


    /**
     * Clearing happens only when auto mode turns on and the binding exists.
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
     * Exits without changes when the views or either tone array is missing. Because the detail is
     * stored first, initView can apply it afterwards.
     */
    private void applyInstrumentDetail(InstrumentDetail instrumentDetail) {
        if (binding == null || instrumentDetail == null || instrumentDetail.getToneName() == null
                || instrumentDetail.getToneHz() == null) {
            return;
        }
        String[] toneName = instrumentDetail.getToneName();
        double[] toneHz = instrumentDetail.getToneHz();
        // Both arrays need four entries. With fewer, the current labels remain, and entries past
        // index 3 are never read.
        if (toneName.length < 4 || toneHz.length < 4) {
            return;
        }
        // Resets the highlight before relabelling, so no view stays marked for a tone it no longer
        // shows.
        selectTone(null);
        bindToneView(binding.tvToneA4, toneName[0], toneHz[0]);
        bindToneView(binding.tvToneE4, toneName[1], toneHz[1]);
        bindToneView(binding.tvToneC4, toneName[2], toneHz[2]);
        bindToneView(binding.tvToneG4, toneName[3], toneHz[3]);
    }
}
