package com.sollevik.edit.ui.mime.record;

import android.view.View;

import com.sollevik.edit.R;
import com.brarefen.common.base.BaseFragment;

/**
 * Placeholder page for the first record tab; it only inflates vba_fra_audio, with nothing bound.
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

    }

    @Override
    public void bindEvent() {

    }
}
