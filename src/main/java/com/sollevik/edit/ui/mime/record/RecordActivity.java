/*
 * Hosts the two record tabs, audio and video, in a ViewPager2 linked to a TabLayout. onCreate sets
 * the layout and status bar, then initView styles the toolbar and builds the tabs. initTabs
 * creates the adapter and tab listener once, but rebuilds the fragments and the mediator on every
 * call, so the fragment list and the titles list must keep the same order.
 */
package com.sollevik.edit.ui.mime.record;

import core.StatusBarHelper;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaActivityRecordBinding;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.baseUi.baseAdapter.ViewPager2Adapter;

import java.util.ArrayList;
import java.util.List;

public class RecordActivity extends WrapperBaseActivity<VbaActivityRecordBinding, BasePresenter> {

    private TabLayoutMediator mMediator;
    private ViewPager2Adapter v2Adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDataBindingLayout(R.layout.vba_activity_record);

        // Light status bar text, matching the white title set in initView.
        StatusBarHelper.with(this).darkFont(false).init();

    }

    @Override
    public void initView() {
        initToolBar(getString(R.string.vba_title_29));
        setToolBarBg(null);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        getImageViewLeft().setImageResource(R.mipmap.vba_ic_back_two);

        initTabs();


    }

    private void initTabs() {
        //创建TabLayout页面数据
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            //预加载相邻的Fragment
            binding.viewPager.setOffscreenPageLimit(4);

            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    ((TextView) tab.getCustomView()).setTextColor(getResources().getColor(R.color.colorGreen20C, null));
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    ((TextView) tab.getCustomView()).setTextColor(getResources().getColor(R.color.colorWhiteFFF, null));
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            binding.viewPager.setAdapter(v2Adapter);

        }
        // Every call empties the adapter before adding the pages, so a repeat call gives two
        // pages, not four.
        v2Adapter.clearAllFragment();

        // Index 0 titles the audio page and index 1 the video page, matching the addFragment order
        // below.
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.vba_title_02));
        titles.add(getString(R.string.vba_title_03));

        AudioFragment audioFragment = AudioFragment.newInstance();
        VideoFragment videoFragment = VideoFragment.newInstance();

        v2Adapter.addFragment(audioFragment);
        v2Adapter.addFragment(videoFragment);


        if (null != mMediator) {
            // The old mediator is detached before a new one attaches to the same TabLayout and
            // ViewPager2.
            mMediator.detach();
        }

        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            /**
             * Called to configure the tab for the page at the specified position. Typically calls {@link
             * TabLayout.Tab#setText(CharSequence)}, but any properties on the {@link TabLayout.Tab} can be
             * modified in response to the {@link ViewPager2} position.
             *
             * @param tab      The Tab which should be configured to represent the title of the item at the given
             *                 position in the data set.
             * @param position The position of the item in the data set.
             */
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {

                String title = titles.get(position);
                TextView t = new TextView(mContext);

                t.setText(title);
                // Tabs start white; the selection listener turns the selected tab green and back
                // to white when it is left.
                t.setTextColor(getResources().getColor(R.color.colorWhiteFFF, null));
                t.setGravity(Gravity.CENTER);
                tab.setCustomView(t);
            }
        });

        mMediator.attach();

        // Tells the adapter the fragment list changed after the clear and re-add.
        v2Adapter.notifyDataSetChanged();


    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void bindEvent() {

    }


}
