/*
 * Inflates vba_fra_audio and turns one click in it into a switch to the recorder screen.
 */
package com.sollevik.edit.ui.mime.record;

import android.view.View;

import com.sollevik.edit.R;
import com.sollevik.edit.ui.mime.recorder.RecorderActivity;
import com.brarefen.common.base.BaseFragment;

/**
 * The first record tab (vba_fra_audio): its record button opens the recorder.
 */
public class AudioFragment extends BaseFragment {

    public static AudioFragment newInstance() {
        return new AudioFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.vba_fra_audio;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClickCallback(View v) {
        // The view is not checked, so any view registered with this listener opens the recorder;
        // bindEvent registers only tv_record.
        skipAct(RecorderActivity.class);
    }

    @Override
    public void bindEvent() {
        binding.getRoot().findViewById(R.id.tv_record).setOnClickListener(this);
    }
}
