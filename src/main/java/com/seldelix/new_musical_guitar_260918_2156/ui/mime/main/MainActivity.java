/*
 * Hosts the five main tabs in one container and switches among them by hiding and showing
 * fragments, never replacing them. initView binds the tab views in order and selects tab 0. A
 * click on a tab view finds its position and calls selectTab. selectTab adds a tab's fragment
 * under the tag "main_tab_" plus its index the first time that tab shows.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityMainBinding;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.fra.FourMainFragment;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.fra.MyMainFragment;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.fra.OneMainFragment;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.fra.ThreeMainFragment;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.fra.TwoMainFragment;
import com.wytyq.tunerlitevtb.R;

/**
 * The main screen: five tabs (tuner, metronome, chords, audio tools, my) over a bottom bar. Each
 * tab's fragment is made once, on first selection, and kept while another tab shows.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {
    /**
     * Slot i holds tab i's fragment once it is created or found by tag; the order matches tabs and
     * createTab's cases.
     */
    private final Fragment[] fragments = new Fragment[5];
    private TextView[] tabs;
    /**
     * Stays -1 until the first selectTab, and that is what makes the first call hide every other
     * restored fragment.
     */
    private int current = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        tabs = new TextView[]{binding.tab01, binding.tab02, binding.tab03, binding.tab04, binding.tabMy};
        selectTab(0);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // Compares by identity, so a click on any view other than the five tabs matches nothing
        // and does nothing.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == view) selectTab(i);
        }
    }

    /**
     * The fragment of each tab, as it comes from the tab's own newInstance().
     */
    private Fragment createTab(int index) {
        switch (index) {
            case 0:
                return OneMainFragment.newInstance();
            case 1:
                return TwoMainFragment.newInstance();
            case 2:
                return ThreeMainFragment.newInstance();
            case 3:
                return FourMainFragment.newInstance();
            case 4:
                return MyMainFragment.newInstance();
            default:
                return null;
        }
    }

    public void selectTab(int index) {
        if (index == current) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // After the activity is recreated, the fragment manager restores the tab fragments but
            // this array starts empty, so the tags recover them instead of adding duplicates.
            if (fragments[i] == null) fragments[i] = getSupportFragmentManager().findFragmentByTag("main_tab_" + i);
            // Only on the first call; without it, restored tabs other than the chosen one would
            // stay visible on top of each other.
            if (current < 0 && i != index && fragments[i] != null) transaction.hide(fragments[i]);
        }
        if (current >= 0 && fragments[current] != null) transaction.hide(fragments[current]);
        if (fragments[index] == null) {
            fragments[index] = createTab(index);
            if (fragments[index] != null) transaction.add(R.id.fl_container, fragments[index], "main_tab_" + index);
        } else {
            transaction.show(fragments[index]);
        }
        // commitNow applies the change at once, e.g. selectTab(2) after tab 0 hides fragment 0,
        // adds a new ThreeMainFragment tagged main_tab_2, then marks tab03 selected.
        transaction.commitNow();
        for (int i = 0; i < tabs.length; i++) tabs[i].setSelected(i == index);
        current = index;
    }
}
