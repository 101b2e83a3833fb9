/*
 * Builds a bottom-anchored dialog in which the user picks an audio effect for one of several
 * numbered categories, and reports each choice through an AudioEffectListener. The nested Builder
 * inflates the layout in build(), wires five seek bars, a horizontal list of presets and the ok
 * and cancel buttons in initViews(), and then updateType() fills the list and title for the chosen
 * category. Row clicks are matched by their displayed name and forwarded at once, while equalizer
 * bar values are also sent when ok is pressed. The selected row for each category is kept in
 * Builder fields, so showing a category again restores its highlight. Calls must run as build(),
 * then updateType(), with a callback set before any click.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaygoo.widget.OnRangeChangedListener;

import com.jaygoo.widget.RangeSeekBar;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaPopSettingEffectsBinding;
import com.sollevik.edit.entitys.EffectModel;
import com.sollevik.edit.ui.adapter.Classes2Adapter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

public class EffectDialog extends Dialog {
    public EffectDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Holds all dialog state and serves as the range listener for the five equalizer bars. The
     * context, dialog, binding and adapter fields stay null until build() runs, so updateType()
     * and hasSelection() are only meaningful afterwards.
     */
    public static class Builder implements OnRangeChangedListener {
        public Context context;
        public EffectDialog dialog;
        public Classes2Adapter adapter;
        public VbaPopSettingEffectsBinding binding;
        public AudioEffectListener callback;
        /**
         * Category number chosen by updateType(). It decides which branch the row and ok listeners
         * take: 2 is the equalizer, 3 and 4 send integer codes, and 6 sends strings. Any other
         * value makes clicks do nothing.
         */
        public int type;
        // selected item position per effect type
        public int eqPosition = 0;
        /**
         * Each position matches the index of the row that updateType() builds for that category,
         * so that adapter.setPosition() can highlight it again.
         */
        public int stylePosition = 0;
        public int soundPosition = 0;
        public int extraPosition = 0;
        public int envPosition = 0;
        /**
         * Reused buffer for the five band strings. It is cleared and refilled before each eqChange
         * call, so the listener receives the same list object each time.
         */
        public List<String> eqValues = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Creates a fresh dialog and binding on every call, and initViews() replaces the adapter,
         * so an earlier dialog's views are no longer updated by this Builder. The window is set to
         * full width, content height, bottom gravity and a custom animation. setAttributes runs
         * after the size is changed so that the new size takes effect.
         */
        public EffectDialog build() {
            dialog = new EffectDialog(context, R.style.ActionSheetDialogStyle);
            binding = VbaPopSettingEffectsBinding.inflate(LayoutInflater.from(context));
            dialog.setContentView(binding.getRoot());
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.dialog_anim);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
            dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
            dialog.setCancelable(true);
            initViews();
            return dialog;
        }

        /**
         * The listeners read this field when a click happens, not when they are wired, so it may
         * be set before or after build(). It must be non-null by the first row or ok click,
         * because every branch calls it without checking.
         */
        public EffectDialog.Builder setCallback(AudioEffectListener call) {
            callback = call;
            return this;
        }

        /**
         * Bars start at 0 with whole-number indicator text. The Builder itself is the range
         * listener, so onStopTrackingTouch below runs for a drag on any of the five bars.
         */
        public final void initViews() {
            binding.seekbar1.setIndicatorTextDecimalFormat("0");
            binding.seekbar2.setIndicatorTextDecimalFormat("0");
            binding.seekbar3.setIndicatorTextDecimalFormat("0");
            binding.seekbar4.setIndicatorTextDecimalFormat("0");
            binding.seekbar5.setIndicatorTextDecimalFormat("0");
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

            // The adapter starts with no data. Rows only appear after updateType() supplies a
            // list.
            adapter = new Classes2Adapter(context, null, R.layout.vba_item_classes2);
            // Ok closes the dialog first. For the equalizer it then sends the current bar values,
            // which may come from a preset or from manual drags. For the other categories it sends
            // nothing, because those choices were already sent when the row was clicked.
            binding.ivOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (type == 2) {
                        // band values are passed on shifted by 10
                        eqValues.clear();
                        // Each band is sent as the left thumb's getProgress() value plus 10, as a string.
                        // A bar at -5 is sent as "5", and a bar at 4 as "14".
                        eqValues.add(String.valueOf(binding.seekbar1.getLeftSeekBar().getProgress() + 10));
                        eqValues.add(String.valueOf(binding.seekbar2.getLeftSeekBar().getProgress() + 10));
                        eqValues.add(String.valueOf(binding.seekbar3.getLeftSeekBar().getProgress() + 10));
                        eqValues.add(String.valueOf(binding.seekbar4.getLeftSeekBar().getProgress() + 10));
                        eqValues.add(String.valueOf(binding.seekbar5.getLeftSeekBar().getProgress() + 10));
                        callback.eqChange(eqValues);
                    }
                }
            });

            // Marks the clicked row and sends its effect straight away, before ok is pressed. The
            // row is identified by comparing its name with the localized strings, so the strings
            // here must match those used in updateType().
            adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<EffectModel>() {
                @Override
                public void onItemClick(View view, int position, EffectModel effectModel) {
                    adapter.setPosition(position);
                    String s = effectModel.getName();
                    // Each preset moves the five bars and then sends their values read back from
                    // the bars, not the preset constants. For example, the first named preset sets
                    // 2, -1, -5, 1, 4, which would be sent as "12", "9", "5", "11", "14".
                    if (type == 2) {
                        if (s.equals(context.getString(R.string.vba_title_49))) {
                            binding.seekbar1.setProgress(2);
                            binding.seekbar2.setProgress(-1);
                            binding.seekbar3.setProgress(-5);
                            binding.seekbar4.setProgress(1);
                            binding.seekbar5.setProgress(4);
                            eqPosition = 1;
                        } else if (s.equals(context.getString(R.string.vba_title_50))) {
                            binding.seekbar1.setProgress(3);
                            binding.seekbar2.setProgress(1);
                            binding.seekbar3.setProgress(0);
                            binding.seekbar4.setProgress(-5);
                            binding.seekbar5.setProgress(-6);
                            eqPosition = 2;
                        } else if (s.equals(context.getString(R.string.vba_title_51))) {
                            binding.seekbar1.setProgress(0);
                            binding.seekbar2.setProgress(3);
                            binding.seekbar3.setProgress(5);
                            binding.seekbar4.setProgress(3);
                            binding.seekbar5.setProgress(4);
                            eqPosition = 3;
                        } else if (s.equals(context.getString(R.string.vba_title_52))) {
                            binding.seekbar1.setProgress(4);
                            binding.seekbar2.setProgress(2);
                            binding.seekbar3.setProgress(1);
                            binding.seekbar4.setProgress(3);
                            binding.seekbar5.setProgress(4);
                            eqPosition = 4;
                        } else {
                            binding.seekbar1.setProgress(0);
                            binding.seekbar2.setProgress(0);
                            binding.seekbar3.setProgress(0);
                            binding.seekbar4.setProgress(0);
                            binding.seekbar5.setProgress(0);
                            callback.eqChange(new ArrayList<>());
                            eqPosition = 0;
                            return;
                        }
                        eqValues.clear();
                        eqValues.add(String.valueOf(binding.seekbar1.getLeftSeekBar().getProgress() + 10));
                        eqValues.add(String.valueOf(binding.seekbar2.getLeftSeekBar().getProgress() + 10));
                        eqValues.add(String.valueOf(binding.seekbar3.getLeftSeekBar().getProgress() + 10));
                        eqValues.add(String.valueOf(binding.seekbar4.getLeftSeekBar().getProgress() + 10));
                        eqValues.add(String.valueOf(binding.seekbar5.getLeftSeekBar().getProgress() + 10));
                        callback.eqChange(eqValues);
                    } else if (type == 3) {
                        if (s.equals(context.getString(R.string.vba_hint_20))) {
                            callback.styleChange(1);
                            stylePosition = 0;
                        } else if (s.equals(context.getString(R.string.vba_title_53))) {
                            callback.styleChange(2);
                            stylePosition = 1;
                        } else if (s.equals(context.getString(R.string.vba_title_54))) {
                            callback.styleChange(3);
                            stylePosition = 2;
                        } else if (s.equals(context.getString(R.string.vba_title_55))) {
                            callback.styleChange(4);
                            stylePosition = 3;
                        } else if (s.equals(context.getString(R.string.vba_title_56))) {
                            callback.styleChange(5);
                            stylePosition = 4;
                        } else {
                            callback.styleChange(1);
                            stylePosition = 5;
                        }
                    } else if (type == 4) {
                        if (s.equals(context.getString(R.string.vba_hint_20))) {
                            callback.soundFieldChange(1);
                            soundPosition = 0;
                        } else if (s.equals(context.getString(R.string.vba_title_57))) {
                            callback.soundFieldChange(2);
                            soundPosition = 1;
                        } else if (s.equals(context.getString(R.string.vba_title_58))) {
                            callback.soundFieldChange(3);
                            soundPosition = 2;
                        } else if (s.equals(context.getString(R.string.vba_title_59))) {
                            callback.soundFieldChange(4);
                            soundPosition = 3;
                        } else if (s.equals(context.getString(R.string.vba_title_60))) {
                            callback.soundFieldChange(5);
                            soundPosition = 4;
                        } else {
                            // Unlike the style category, an unmatched name here records 0, the
                            // same as the "none" row.
                            callback.soundFieldChange(1);
                            soundPosition = 0;
                        }
                    }
                    else if (type == 6) {
                        if (s.equals(context.getString(R.string.vba_hint_20))) {
                            callback.environmentChange("0");
                            envPosition = 0;
                        }
                        else if (s.equals(context.getString(R.string.vba_title_61))) {
                            callback.environmentChange("8000");
                            envPosition = 1;
                        }
                        else if (s.equals(context.getString(R.string.vba_title_62))) {
                            callback.environmentChange("22050");
                            envPosition = 2;
                        }
                        else if (s.equals(context.getString(R.string.vba_title_63))) {
                            callback.environmentChange("24000");
                            envPosition = 3;
                        }
                        else if (s.equals("CD")) {
                            callback.environmentChange("44100");
                            envPosition = 4;
                        }
                        else {
                            callback.environmentChange("0");
                            // Recording -1 means no row is restored when updateType() runs again.
                            // Because -1 is not 0, hasSelection() still returns true.
                            envPosition = -1;
                        }
                    }
                }
            });
            // Both cancel controls only close the dialog. Effects already sent by row clicks stay
            // in effect, and the bars keep their positions for the next time the dialog is shown.
            binding.cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            binding.ivCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            binding.ryType.setAdapter(adapter);
            // The list scrolls horizontally, with a spacing of 15 passed to the item decoration.
            binding.ryType.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            binding.ryType.addItemDecoration(new ItemDecorationPading(15));
        }
        /**
         * Rebuilds the row list and title for one category and restores its saved highlight. The
         * bar panel is hidden with INVISIBLE, which keeps its layout space, and is shown again
         * only for category 2. The bars themselves are not reset, so they keep their last
         * positions between categories.
         */
        public void updateType(int type) {
            this.type = type;
            List<EffectModel> list = new ArrayList<>();
            list.clear();
            binding.ryType.setVisibility(View.VISIBLE);
            binding.llEq.setVisibility(View.INVISIBLE);
            if (type == 2) {
                binding.title.setText(context.getString(R.string.vba_title_64));
                // Equalizer rows carry only a name plus a view type, while the other categories
                // pass an icon instead.
                list.add(new EffectModel(context.getString(R.string.vba_hint_20)).setViewType(type));
                list.add(new EffectModel(context.getString(R.string.vba_title_49)).setViewType(type));
                list.add(new EffectModel(context.getString(R.string.vba_title_50)).setViewType(type));
                list.add(new EffectModel(context.getString(R.string.vba_title_51)).setViewType(type));
                list.add(new EffectModel(context.getString(R.string.vba_title_52)).setViewType(type));
                adapter.setPosition(eqPosition);
                binding.llEq.setVisibility(View.VISIBLE);
            } else if (type == 3) {
                binding.title.setText(context.getString(R.string.vba_title_65));
                list.add(new EffectModel(context.getString(R.string.vba_hint_20), R.mipmap.vba_icon_no));
                list.add(new EffectModel(context.getString(R.string.vba_title_53), R.mipmap.vba_icon_effect_girl));
                list.add(new EffectModel(context.getString(R.string.vba_title_54), R.mipmap.vba_icon_effect_gill));
                list.add(new EffectModel(context.getString(R.string.vba_title_55), R.mipmap.vba_icon_effect_funny));
                list.add(new EffectModel(context.getString(R.string.vba_title_56), R.mipmap.vba_icon_effect_robot));
                adapter.setPosition(stylePosition);
            } else if (type == 4) {
                binding.title.setText(context.getString(R.string.vba_title_66));
                list.add(new EffectModel(context.getString(R.string.vba_hint_20), R.mipmap.vba_icon_no));
                list.add(new EffectModel(context.getString(R.string.vba_title_57), R.mipmap.vba_icon_effect_01));
                list.add(new EffectModel(context.getString(R.string.vba_title_58), R.mipmap.vba_icon_effect_02));
                list.add(new EffectModel(context.getString(R.string.vba_title_59), R.mipmap.vba_icon_effect_03));
                list.add(new EffectModel(context.getString(R.string.vba_title_60), R.mipmap.vba_icon_effect_04));
                adapter.setPosition(soundPosition);
            } else if (type == 6) {
                binding.title.setText(context.getString(R.string.vba_title_67));
                list.add(new EffectModel(context.getString(R.string.vba_hint_20), R.mipmap.vba_icon_no));
                list.add(new EffectModel(context.getString(R.string.vba_title_61), R.mipmap.vba_icon_effect_05));
                list.add(new EffectModel(context.getString(R.string.vba_title_62), R.mipmap.vba_icon_effect_06));
                list.add(new EffectModel(context.getString(R.string.vba_title_63), R.mipmap.vba_icon_effect_08));
                list.add(new EffectModel("CD", R.mipmap.vba_icon_effect_07));
                adapter.setPosition(envPosition);
            } else {
                binding.title.setText(context.getString(R.string.vba_title_68));
                binding.ryType.setVisibility(View.GONE);
            }
            adapter.addAllAndClear(list);
        }

        /**
         * This is true if any category has a position other than 0, and that includes -1. The -1
         * case occurs after a manual bar drag or an unmatched environment row.
         */
        public boolean hasSelection() {
            return eqPosition != 0 || stylePosition != 0 || soundPosition != 0 || extraPosition != 0 || envPosition != 0;
        }

        /**
         * Intentionally empty, so bar movement alone sends nothing. Equalizer values are only sent
         * by a preset click or by ok.
         */
        @Override
        public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
        }

        @Override
        public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
        }

        /**
         * When the user finishes dragging any bar, the bars no longer match a preset. The
         * equalizer position becomes -1 and the list highlight is cleared, so no row is restored
         * the next time category 2 is shown.
         */
        @Override
        public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
            eqPosition = -1;
            adapter.setPosition(-1);
        }
    }
}
