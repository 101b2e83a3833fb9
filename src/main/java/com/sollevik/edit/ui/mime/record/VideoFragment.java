/*
 * Second record tab: it only inflates vba_fra_video, since initView, bindEvent and onClickCallback
 * are all empty.
 */
package com.sollevik.edit.ui.mime.record;

import android.view.View;

import com.sollevik.edit.R;
import com.brarefen.common.base.BaseFragment;

public class VideoFragment extends BaseFragment {

    public static VideoFragment newInstance() {
        return new VideoFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.vba_fra_video;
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
