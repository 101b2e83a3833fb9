/*
 * Shows a screen titled as the list of information shared with third parties; its content comes
 * only from its layout file, and it sets up no list, events or click handling.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.infolist;

import android.os.Bundle;
import android.view.View;

import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityUserPersonalInformationListShareBinding;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.wytyq.tunerlitevtb.R;

/**
 * 与第三方共享信息
 */
public class PersonalInformationListShareActivity extends WrapperBaseActivity<ActivityUserPersonalInformationListShareBinding, BasePresenter> {

    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {
        initToolBar("与第三方共享信息清单");

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the data binding layout after super.onCreate is the only step that gives this
        // screen its content.
        setDataBindingLayout(R.layout.activity_user_personal_information_list_share);
    }
}
