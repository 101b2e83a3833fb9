/*
 * Shows a grid of named presets for one audio effect category and passes the user's choice to an
 * AudioEffectListener. The category is an int that newInstance stores in the fragment arguments
 * and onCreate reads back into type. For type 2 it also shows five band seek bars: a preset sets
 * them, reads their values back, adds 10 to each and sends them as strings. The position fields
 * record the index chosen in each category, and initDate hands that index to the adapter when it
 * rebuilds the list. bindEvent uses the adapter that initView creates, and each click calls the
 * listener, so both must be set first.
 */
package com.sollevik.edit.widget.dialog.effect;

import app.core.AudioEffectListener;
import com.jaygoo.widget.OnRangeChangedListener;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaygoo.widget.RangeSeekBar;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaFragmentEffectBinding;
import com.sollevik.edit.ui.adapter.ClassesAdapter;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the range listener on all five bars, but its three callbacks have empty bodies, so
 * dragging a bar sends nothing and only preset clicks reach the listener.
 */
public class EffectFragment extends BaseFragment<VbaFragmentEffectBinding, BasePresenter> implements OnRangeChangedListener {

    /**
     * Only STYLE_TWO, STYLE_THREE and STYLE_FOUR are compared against type; the environment
     * category is the literal 6, and any other type hides the grid and makes clicks only move the
     * highlight.
     */
    public static final int STYLE_ONE = 1;
    public static final int STYLE_TWO = 2;
    public static final int STYLE_THREE = 3;
    public static final int STYLE_FOUR = 4;
    public static final int STYLE_FIVE = 5;

    /**
     * Set through setListener; the click handler calls it with no null check, so it must be
     * assigned before the user taps an item.
     */
    private AudioEffectListener listener;


    private ClassesAdapter adapter ;
    /**
     * Stays 0 when the fragment has no arguments, which falls into the hidden-grid branch of
     * initDate.
     */
    private int type;
    /**
     * The same list instance is cleared, refilled and passed on each equalizer click, so the
     * listener receives one object that later clicks change.
     */
    private List<String> eqList = new ArrayList<>();

    /**
     * Index of the last choice per category, stored on click and passed to adapter.setPosition in
     * initDate so the same item is highlighted when the list is rebuilt.
     */
    private int position1 = 0;
    private int position2 = 0;
    private int position3 = 0;
    private int position5 = 0;


    /**
     * One key is used for both putInt and getInt; changing it in only one place would leave type
     * at 0.
     */
    private static String ARG_PARAM1 = "record";

    /**
     * Putting type in the arguments lets onCreate read it, including when the framework recreates
     * the fragment from its saved arguments.
     */
    public static EffectFragment newInstance(int type) {
        EffectFragment fragment = new EffectFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.vba_fragment_effect;
    }

    @Override
    public void bindEvent() {
        // Items are matched by their display text against the same getString resources initDate
        // adds, so a label changed in one place but not the other falls through to the last
        // branch.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<String>() {
            @Override
            public void onItemClick(View view, int position, final String item) {
                // The highlight moves before any branch runs, so even unmatched items show as
                // selected.
                adapter.setPosition(position);

                //均衡
                if(type == STYLE_TWO){
                    if (item.equals(getString(R.string.vba_title_49))){
                        // Example for this preset: bands 2, -1, -5, 1, 4 become "12", "9", "5",
                        // "11", "14" after the offset below.
                        binding.seekbar1.setProgress(2);
                        binding.seekbar2.setProgress(-1);
                        binding.seekbar3.setProgress(-5);
                        binding.seekbar4.setProgress(1);
                        binding.seekbar5.setProgress(4);
                        position1 = 1;
                    }else if (item.equals(getString(R.string.vba_title_50))){
                        binding.seekbar1.setProgress(3);
                        binding.seekbar2.setProgress(1);
                        binding.seekbar3.setProgress(0);
                        binding.seekbar4.setProgress(-5);
                        binding.seekbar5.setProgress(-6);
                        position1 = 2;
                    }else if (item.equals(getString(R.string.vba_title_51))){
                        binding.seekbar1.setProgress(0);
                        binding.seekbar2.setProgress(3);
                        binding.seekbar3.setProgress(5);
                        binding.seekbar4.setProgress(3);
                        binding.seekbar5.setProgress(4);
                        position1 = 3;
                    }else if (item.equals(getString(R.string.vba_title_52))){
                        binding.seekbar1.setProgress(4);
                        binding.seekbar2.setProgress(2);
                        binding.seekbar3.setProgress(1);
                        binding.seekbar4.setProgress(3);
                        binding.seekbar5.setProgress(4);
                        position1 = 4;
                    }else {
                        // The first item vba_hint_20 lands here, as does any unmatched text: the
                        // bars return to 0 and an empty list is sent instead of five offset
                        // values, and the return skips the list building below.
                        binding.seekbar1.setProgress(0);
                        binding.seekbar2.setProgress(0);
                        binding.seekbar3.setProgress(0);
                        binding.seekbar4.setProgress(0);
                        binding.seekbar5.setProgress(0);
                        listener.eqChange(new ArrayList<String>());
                        position1 = 0;
                        return;
                    }
                    // 各频段数值偏移10后传出
                    eqList.clear();
                    // Values are read back from each bar's left thumb instead of reusing the
                    // constants above, so what is sent is whatever the bar holds; a band at 0 is
                    // sent as "10".
                    eqList.add(String.valueOf(10+ binding.seekbar1.getLeftSeekBar().getProgress()));
                    eqList.add(String.valueOf(10+ binding.seekbar2.getLeftSeekBar().getProgress()));
                    eqList.add(String.valueOf(10+ binding.seekbar3.getLeftSeekBar().getProgress()));
                    eqList.add(String.valueOf(10+ binding.seekbar4.getLeftSeekBar().getProgress()));
                    eqList.add(String.valueOf(10+ binding.seekbar5.getLeftSeekBar().getProgress()));
                    listener.eqChange(eqList);

                //音效
                }else if (type == STYLE_THREE){
                    // Style codes run 1 to 4 in item order; unmatched text also sends code 1 but
                    // records position2 as 4.
                    if (item.equals(getString(R.string.vba_hint_20))){
                        listener.styleChange(1);
                        position2 = 0;
                    }else if (item.equals(getString(R.string.vba_title_53))){
                        listener.styleChange(2);
                        position2 = 1;
                    }else if (item.equals(getString(R.string.vba_title_54))){
                        listener.styleChange(3);
                        position2 = 2;
                    }else if (item.equals(getString(R.string.vba_title_55))){
                        listener.styleChange(4);
                        position2 = 3;
                    }else {
                        listener.styleChange(1);
                        position2 = 4;
                    }
                //立体声：
                }else if (type == STYLE_FOUR){
                // Sound field codes run 1 to 5 in the order initDate lists the items; unmatched
                // text sends 1 and records index 0.
                if (item.equals(getString(R.string.vba_hint_20))){
                    listener.soundFieldChange(1);
                    position3 = 0;
                }else if (item.equals(getString(R.string.vba_title_57))){
                    listener.soundFieldChange(2);
                    position3 = 1;
                }else if (item.equals(getString(R.string.vba_title_58))){
                    listener.soundFieldChange(3);
                    position3 = 2;
                }else if (item.equals(getString(R.string.vba_title_59))){
                    listener.soundFieldChange(4);
                    position3 = 3;
                }else if (item.equals(getString(R.string.vba_title_60))){
                    listener.soundFieldChange(5);
                    position3 = 4;
                }else {
                    listener.soundFieldChange(1);
                    position3 = 0;
                }

                //环境
                }else if (type == 6){
                // Environment values are sent as numeric strings, "0" for the first item and for
                // unmatched text.
                if (item.equals(getString(R.string.vba_hint_20))){
                    listener.environmentChange("0");
                    position5 = 0;
                }else if (item.equals(getString(R.string.vba_title_61))){
                    listener.environmentChange("8000");
                    position5 = 1;
                }else if (item.equals(getString(R.string.vba_title_62))){
                    listener.environmentChange("22050");
                    position5 = 2;
                }else if (item.equals(getString(R.string.vba_title_63))){
                    listener.environmentChange("24000");
                    position5 = 3;
                }else if (item.equals("CD")){
                    listener.environmentChange("44100");
                    position5 = 4;
                }else {
                    listener.environmentChange("0");
                    position5 = -1;
                }
                }
            }
        });
    }

    @Override
    public void initView() {
        // Format "0" shows the bar indicators as whole numbers.
        binding.seekbar1.setIndicatorTextDecimalFormat("0");
        binding.seekbar2.setIndicatorTextDecimalFormat("0");
        binding.seekbar3.setIndicatorTextDecimalFormat("0");
        binding.seekbar4.setIndicatorTextDecimalFormat("0");
        binding.seekbar5.setIndicatorTextDecimalFormat("0");

        // Bars start at 0, the same state the first item's branch produces.
        binding.seekbar1.setProgress(0);
        binding.seekbar2.setProgress(0);
        binding.seekbar3.setProgress(0);
        binding.seekbar4.setProgress(0);
        binding.seekbar5.setProgress(0);

        binding.seekbar1.setOnRangeChangedListener(this);
        binding.seekbar2.setOnRangeChangedListener(this);
        binding.seekbar3.setOnRangeChangedListener(this);
        binding.seekbar4.setOnRangeChangedListener(this);
        binding.seekbar5.setOnRangeChangedListener(this);

        // Created with no data; initDate supplies the items through addAllAndClear.
        adapter = new ClassesAdapter(mContext,null, R.layout.vba_item_classes);
        binding.ryType.setAdapter(adapter);
        // Five columns, so the four or five items of one category fill one row.
        binding.ryType.setLayoutManager(new GridLayoutManager(mContext, 5, LinearLayoutManager.VERTICAL, false));
        binding.ryType.addItemDecoration(new ItemDecorationPading(20));
        initDate();
    }

    /**
     * Rebuilds the grid for the current type: it hides the band bars, fills the names for the
     * category, restores that category's stored index and replaces the adapter's items.
     */
    public void initDate() {
        List<String> list = new ArrayList<>();
        list.clear();
        // The bars are made INVISIBLE and keep their layout space; only type 2 shows them again
        // below, while unknown types remove the grid with GONE.
        binding.llEq.setVisibility(View.INVISIBLE);
        binding.ryType.setVisibility(View.VISIBLE);
        if (type == STYLE_TWO){
            list.add(getString(R.string.vba_hint_20));
            list.add(getString(R.string.vba_title_49));
            list.add(getString(R.string.vba_title_50));
            list.add(getString(R.string.vba_title_51));
            list.add(getString(R.string.vba_title_52));

            // Passes the stored index for this category, which is 0 until the user picks an item.
            adapter.setPosition(position1);
            binding.llEq.setVisibility(View.VISIBLE);
        }else if (type == STYLE_THREE){
            list.add(getString(R.string.vba_hint_20));
            list.add(getString(R.string.vba_title_53));
            list.add(getString(R.string.vba_title_54));
            list.add(getString(R.string.vba_title_55));

            adapter.setPosition(position2);
        }else if (type == STYLE_FOUR){
            list.add(getString(R.string.vba_hint_20));
            list.add(getString(R.string.vba_title_57));
            list.add(getString(R.string.vba_title_58));
            list.add(getString(R.string.vba_title_59));
            list.add(getString(R.string.vba_title_60));

            adapter.setPosition(position3);
        }else if (type == 6){
            list.add(getString(R.string.vba_hint_20));
            list.add(getString(R.string.vba_title_61));
            list.add(getString(R.string.vba_title_62));
            list.add(getString(R.string.vba_title_63));
            list.add("CD");

            adapter.setPosition(position5);
        }else {
            // For any other type the adapter still receives the empty list below, so the grid
            // holds no items.
            binding.ryType.setVisibility(View.GONE);
        }
        adapter.addAllAndClear(list);
    }




    @Override
    public void onClickCallback(View v) {

    }


    /**
     * Replaces any earlier listener; every later click goes to the one set last.
     */
    public void setListener(AudioEffectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Empty, so band changes made by dragging are not forwarded; only the values set by a preset
     * click are sent.
     */
    @Override
    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {

    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

    }
}
