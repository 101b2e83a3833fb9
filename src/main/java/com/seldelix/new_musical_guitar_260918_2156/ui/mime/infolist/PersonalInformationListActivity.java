/*
 * Shows a screen titled with the personal-information collection list and fills a vertical
 * recycler with two fixed entries built in code. The layout is chosen in onCreate, the rows and
 * adapter are set up in initView, and the screen has no click or event handlers.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.infolist;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityUserPersonalInformationListBinding;
import com.seldelix.new_musical_guitar_260918_2156.entitys.PersonalInformationEntity;
import com.seldelix.new_musical_guitar_260918_2156.ui.adapter.PersonalInformationAdapter;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.wytyq.tunerlitevtb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人信息清单
 */
public class PersonalInformationListActivity extends WrapperBaseActivity<ActivityUserPersonalInformationListBinding, BasePresenter> {

    private PersonalInformationAdapter adapter;
    private List<PersonalInformationEntity> listAda;

    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {
        initToolBar("个人信息收集清单");

        // The rows are built here in code rather than loaded, so the screen always shows these two
        // entries.
        listAda = new ArrayList<>();
        listAda.add(new PersonalInformationEntity("111111","111111","111111","111111111111111111111111111111111111111111111111111111"));
        listAda.add(new PersonalInformationEntity("22222","22222","2222","2222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222"));

        adapter = new PersonalInformationAdapter(mContext, listAda, R.layout.item_base_personal_information_list);
        // Vertical and not reversed, so the first entry added appears at the top.
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is chosen after super.onCreate, and binding.recycler comes from that layout's
        // generated binding class.
        setDataBindingLayout(R.layout.activity_user_personal_information_list);
    }
}
