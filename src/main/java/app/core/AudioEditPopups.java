/*
 * Builds and shows the audio editor's modal popups: audio pick, volume, recorder parameters,
 * recorder notice, volume and fade editing, anchor effect and play mode. Each show method inflates
 * its own layout into the inherited view and popWindow fields, calls packagePopWindow, shows the
 * window and then wires its widgets. Results go back only through the caller's callback
 * (BaseAdapterOnClick, the inherited OnClickListener or ParameterSetListener). Listeners read
 * popWindow when they fire, so they dismiss whichever popup was shown last; show calls should not
 * overlap. The selected-audio popup keeps its picks in the public firstSelection and
 * secondSelection fields.
 */
package app.core;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevik.edit.R;
import com.sollevik.edit.entitys.AnchorEntity;
import com.sollevik.edit.entitys.AudioEditVolumeEntity;
import com.sollevik.edit.ui.adapter.AnchorAdapter;
import com.sollevik.edit.ui.adapter.AudioSeAdapter;
import com.sollevik.edit.ui.adapter.RecorderParameterAdapter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.brarefen.common.entitys.SingleSelectedEntity;
import com.brarefen.common.utils.VtbLogUtil;
import com.brarefen.common.widget.pop.PopupWindowBase;
import com.brarefen.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

/**
 * Every show method inflates and builds views with the inherited mContext, so the constructor must
 * receive a usable Activity.
 */
public class AudioEditPopups extends PopupWindowBase {
    public AudioEditPopups(Activity mContext) {
        // The only place mContext is set; the popWindow and view fields stay unset until a show
        // method runs.
        this.mContext = mContext;
    }

    //选中音频弹框
    public void showSelectedAudioPopup(View parent, List<String> mDataAll, List<String> mDataSelected, BaseAdapterOnClick baseAdapterOnClick) {
        // Shows a centred two-tab chooser that shares one AudioSeAdapter: rb_01 loads mDataAll and
        // rb_02 loads mDataSelected. Save reports the index picked on the checked tab, tagged "1"
        // or "2".
        view = LayoutInflater.from(mContext).inflate(R.layout.vba_pop_selected_audio, null, false);
        popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        packagePopWindow();
        popWindow.showAtLocation(new View(mContext), Gravity.CENTER, 0, 0);
        RadioButton rbFirst = view.findViewById(R.id.rb_01);
        RadioButton rbSecond = view.findViewById(R.id.rb_02);
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        TextView tvSave = view.findViewById(R.id.tv_save);
        TextView tvCancle = view.findViewById(R.id.tv_cancle);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new ItemDecorationPading(10));
        // The adapter starts with mDataAll whatever the layout checks at first, because the tab
        // listeners below only fire on a later change.
        AudioSeAdapter audioSeAdapter = new AudioSeAdapter(mContext, mDataAll, R.layout.vba_item_audio_se);
        recyclerView.setAdapter(audioSeAdapter);
        // Reset the shared fields so a pick from an earlier opening does not carry over; -1 means
        // nothing picked.
        firstSelection = -1;
        secondSelection = -1;
        rbFirst.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    VtbLogUtil.e("------------------", "刷新数据");
                    // Set the highlight index before swapping the rows so that it refers to the
                    // list being loaded.
                    audioSeAdapter.setSe(firstSelection);
                    audioSeAdapter.addAllAndClear(mDataAll);
                }
            }
        });
        rbSecond.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Pick position 2 on the first tab, then position 0 here: firstSelection is
                    // then -1, so returning to the first tab shows no highlight.
                    audioSeAdapter.setSe(secondSelection);
                    audioSeAdapter.addAllAndClear(mDataSelected);
                }
            }
        });

        audioSeAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // Position indexes whichever list is loaded at that moment. Clearing the other
                // tab's field keeps at most one pick across both tabs.
                if (rbFirst.isChecked()) {
                    firstSelection = position;
                    secondSelection = -1;
                    audioSeAdapter.setSe(firstSelection);
                } else if (rbSecond.isChecked()) {
                    secondSelection = position;
                    firstSelection = -1;
                    audioSeAdapter.setSe(secondSelection);
                }
                // Redraws every row so that the previously highlighted row loses its mark.
                audioSeAdapter.notifyDataSetChanged();
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null callback Save does nothing and the popup stays open. Saving before
                // any tap reports -1. With neither tab checked, no callback runs but the popup
                // closes.
                if (baseAdapterOnClick != null) {
                    if (rbFirst.isChecked()) {
                        baseAdapterOnClick.baseOnClick(view, firstSelection, "1");
                    } else if (rbSecond.isChecked()) {
                        baseAdapterOnClick.baseOnClick(view, secondSelection, "2");
                    }
                    popWindow.dismiss();
                }
            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });
    }

    /**
     * Index picked on the rb_01 list, or -1. It is public and is rewritten on every opening and
     * tap.
     */
    public int firstSelection = -1;

    /**
     * Index picked on the rb_02 list, or -1. Any pick on the first tab sets it back to -1.
     */
    public int secondSelection = -1;

    //调整音量
    public void showAdjustmentPopup(View parent, OnClickListener onClickListener) {
        // Shows a bottom volume slider. Save hands the slider position to the callback as a float
        // fraction.
        view = LayoutInflater.from(mContext).inflate(R.layout.vba_pop_adjustment, null, false);
        popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        packagePopWindow();
        popWindow.showAtLocation(new View(mContext), Gravity.BOTTOM, 0, 0);
        TextView tvSave = view.findViewById(R.id.tv_save);
        TextView tvCancle = view.findViewById(R.id.tv_cancle);
        TextView tvProgress = view.findViewById(R.id.tv_progress);
        SeekBar seekBar = view.findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label changes only when the progress changes, so until the first drag it
                // shows whatever the layout holds.
                tvProgress.setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null listener Save neither reports nor dismisses.
                if (onClickListener != null) {
                    //当前音量
                    float v;
                    // Float.valueOf forces floating division, so progress 75 gives 0.75f and
                    // progress 5 gives 0.05f rather than 0. The zero branch gives the same 0 that
                    // the division would.
                    if (seekBar.getProgress() == 0) {
                        v = 0;
                    } else {
                        v = Float.valueOf(seekBar.getProgress()) / 100;
                    }
                    onClickListener.onClick(v);
                    popWindow.dismiss();
                }
            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });
    }

    /**
     * 录音设置参数
     */
    public void showRecorderParameterPopup(String defaultBitKey, String defaultSampleKey, boolean isWAVE, boolean saveAsAudioInfo, ParameterSetListener parameterSetListener) {
        // Shows bottom recorder settings: a two-column bitrate grid, a two-column sample-rate
        // grid, a format radio pair and a switch. Save returns the two chosen keys and both flags.
        view = LayoutInflater.from(mContext).inflate(R.layout.vba_pop_recorder_set_parameter, null, false);
        popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        packagePopWindow();
        popWindow.showAtLocation(new View(mContext), Gravity.BOTTOM, 0, 0);
        RecyclerView recycler01 = view.findViewById(R.id.recycler_01);
        // GridLayoutManager extends LinearLayoutManager, so the grid can be held in this variable
        // and still lays out two columns.
        LinearLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler01.setLayoutManager(layoutManager);
        recycler01.addItemDecoration(new ItemDecorationPading(10));
        RecorderParameterAdapter adapter = new RecorderParameterAdapter(mContext, AudioOptionLists.getBitrates(mContext), R.layout.vba_item_recorder_parameter);
        // The pick is tracked by key, not by position, so the default is passed in as the key of
        // an item in the bitrate list.
        adapter.setKey(defaultBitKey);
        recycler01.setAdapter(adapter);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<SingleSelectedEntity>() {
            @Override
            public void onItemClick(View view, int position, SingleSelectedEntity data) {
                // A tap stores the tapped item's key. getKey at Save returns the last tapped key,
                // or defaultBitKey if nothing was tapped.
                adapter.setKey(data.getKey());
                adapter.notifyDataSetChanged();
            }
        });
        RecyclerView recycler02 = view.findViewById(R.id.recycler_02);
        LinearLayoutManager layoutManager01 = new GridLayoutManager(mContext, 2);
        layoutManager01.setOrientation(LinearLayoutManager.VERTICAL);
        recycler02.setLayoutManager(layoutManager01);
        recycler02.addItemDecoration(new ItemDecorationPading(10));
        // The sample-rate grid repeats the bitrate grid's pattern with its own adapter and key.
        RecorderParameterAdapter adapter01 = new RecorderParameterAdapter(mContext, AudioOptionLists.getSampleRates(), R.layout.vba_item_recorder_parameter);
        adapter01.setKey(defaultSampleKey);
        recycler02.setAdapter(adapter01);
        adapter01.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<SingleSelectedEntity>() {
            @Override
            public void onItemClick(View view, int position, SingleSelectedEntity data) {
                // Same rule as the bitrate grid: adapter01 holds the last tapped key or
                // defaultSampleKey.
                adapter01.setKey(data.getKey());
                adapter01.notifyDataSetChanged();
            }
        });

        TextView tvSave = view.findViewById(R.id.tv_save);
        TextView tvCancle = view.findViewById(R.id.tv_cancle);

        RadioButton rbFirst = view.findViewById(R.id.rb_01);
        RadioButton rbSecond = view.findViewById(R.id.rb_02);
        Switch switchView = view.findViewById(R.id.switch01);

        // isWAVE true checks rb_02, and Save reports rb_02 as isPCM. Opening with isWAVE true and
        // saving without a change therefore gives isPCM true.
        if (isWAVE) {
            rbSecond.setChecked(true);
            rbFirst.setChecked(false);
        } else {
            rbFirst.setChecked(true);
            rbSecond.setChecked(false);
        }
        // The switch starts from saveAsAudioInfo and is read back unchanged into the last callback
        // argument.
        switchView.setChecked(saveAsAudioInfo);
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null listener Save does nothing and the popup stays open.
                if (parameterSetListener != null) {
                    parameterSetListener.onParametersSet(adapter.getKey(), adapter01.getKey(), rbSecond.isChecked(), switchView.isChecked());
                    popWindow.dismiss();
                }
            }
        });
    }

    /**
     * 录音提示
     */
    public void showRecorderWarnPopup() {
        // Shows a centred notice. This method wires no button and no dismiss call.
        view = LayoutInflater.from(mContext).inflate(R.layout.vba_pop_recorder_warn, null, false);
        popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        packagePopWindow();
        popWindow.showAtLocation(new View(mContext), Gravity.CENTER, 0, 0);
        ConstraintLayout constraintLayout = view.findViewById(R.id.con_layout);
        // Even an empty listener makes the root layout clickable, so taps on it are consumed there
        // and do nothing.
        constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }


    /**
     * 音频编辑：音量
     */
    public void showVolumeEditPopup(View parent, AudioEditVolumeEntity audioEditVolumeEntity, BaseAdapterOnClick baseAdapterOnClick) {
        // Shows bottom controls for volume percent, tone, fade out and fade in. Each fade is a
        // switch plus six radios for levels 1 to 6. It is prefilled from the entity and, on Save,
        // writes the result back into that same entity.
        view = LayoutInflater.from(mContext).inflate(R.layout.vba_pop_audio_edit_volume, null, false);
        popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        packagePopWindow();
        popWindow.showAtLocation(new View(mContext), Gravity.BOTTOM, 0, 0);
        SeekBar seekBar01 = view.findViewById(R.id.seekBar_01);
        TextView tvProgress = view.findViewById(R.id.tv_progress);

        SeekBar seekBar02 = view.findViewById(R.id.seekBar_02);
        TextView tvProgress02 = view.findViewById(R.id.tv_progress_02);

        Switch switch01 = view.findViewById(R.id.switch01);
        RadioButton rbEnd01 = view.findViewById(R.id.rb_end_01);
        RadioButton rbEnd02 = view.findViewById(R.id.rb_end_02);
        RadioButton rbEnd03 = view.findViewById(R.id.rb_end_03);
        RadioButton rbEnd04 = view.findViewById(R.id.rb_end_04);
        RadioButton rbEnd05 = view.findViewById(R.id.rb_end_05);
        RadioButton rbEnd06 = view.findViewById(R.id.rb_end_06);

        Switch switch02 = view.findViewById(R.id.switch02);
        RadioButton rbStart01 = view.findViewById(R.id.rb_start_01);
        RadioButton rbStart02 = view.findViewById(R.id.rb_start_02);
        RadioButton rbStart03 = view.findViewById(R.id.rb_start_03);
        RadioButton rbStart04 = view.findViewById(R.id.rb_start_04);
        RadioButton rbStart05 = view.findViewById(R.id.rb_start_05);
        RadioButton rbStart06 = view.findViewById(R.id.rb_start_06);
        RadioButton rb01 = view.findViewById(R.id.rb_01);
        // A null entity leaves the layout defaults. Save then writes nothing, sends no callback
        // and only closes the popup.
        if (audioEditVolumeEntity != null) {
            // Progress is set before the SeekBar listeners are attached, so each label is written
            // here by hand to match.
            seekBar01.setProgress(audioEditVolumeEntity.getVolumeProgress());
            tvProgress.setText(audioEditVolumeEntity.getVolumeProgress() + "%");

            seekBar02.setProgress(audioEditVolumeEntity.getToneProgress());
            // Tone is shown as a bare number, while volume at 289 gets a percent sign.
            tvProgress02.setText(audioEditVolumeEntity.getToneProgress() + "");
            // A positive fadeOut turns the switch on, clears all six radios and checks the
            // matching one. A value above 6 leaves the switch on with no radio checked. Zero or a
            // negative value turns the switch off and leaves the radios as the layout set them.
            if (audioEditVolumeEntity.getFadeOut() > 0) {
                switch01.setChecked(true);
                rbEnd01.setChecked(false);
                rbEnd02.setChecked(false);
                rbEnd03.setChecked(false);
                rbEnd04.setChecked(false);
                rbEnd05.setChecked(false);
                rbEnd06.setChecked(false);
                switch (audioEditVolumeEntity.getFadeOut()) {
                    case 1:
                        rbEnd01.setChecked(true);
                        break;
                    case 2:
                        rbEnd02.setChecked(true);
                        break;
                    case 3:
                        rbEnd03.setChecked(true);
                        break;
                    case 4:
                        rbEnd04.setChecked(true);
                        break;
                    case 5:
                        rbEnd05.setChecked(true);
                        break;
                    case 6:
                        rbEnd06.setChecked(true);
                        break;
                    default:
                        break;
                }
            } else {
                switch01.setChecked(false);
            }

            // Fade in follows the same mapping with the rb_start radios: 1 to 6 checks one radio,
            // higher values check none, and zero or negative turns switch02 off.
            if (audioEditVolumeEntity.getFadeIn() > 0) {
                switch02.setChecked(true);
                rbStart01.setChecked(false);
                rbStart02.setChecked(false);
                rbStart03.setChecked(false);
                rbStart04.setChecked(false);
                rbStart05.setChecked(false);
                rbStart06.setChecked(false);
                switch (audioEditVolumeEntity.getFadeIn()) {
                    case 1:
                        rbStart01.setChecked(true);
                        break;
                    case 2:
                        rbStart02.setChecked(true);
                        break;
                    case 3:
                        rbStart03.setChecked(true);
                        break;
                    case 4:
                        rbStart04.setChecked(true);
                        break;
                    case 5:
                        rbStart05.setChecked(true);
                        break;
                    case 6:
                        rbStart06.setChecked(true);
                        break;
                    default:
                        break;
                }
            } else {
                switch02.setChecked(false);
            }

        }

        // Attached after the prefill, so only later slider moves refresh the labels.
        seekBar01.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tvProgress.setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        seekBar02.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tvProgress02.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        TextView tvSave = view.findViewById(R.id.tv_save);
        TextView tvCancle = view.findViewById(R.id.tv_cancle);
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (baseAdapterOnClick != null) {
                    // The values are written into the passed entity itself. This happens on every
                    // Save that has a listener and an entity, even when rb_01 is unchecked and no
                    // callback follows.
                    if (audioEditVolumeEntity != null) {
                        audioEditVolumeEntity.setVolumeProgress(seekBar01.getProgress());
                        audioEditVolumeEntity.setToneProgress(seekBar02.getProgress());
                        // If the switch is on but no radio is checked, fadeOut keeps its earlier
                        // value. For example, an entity opened with fadeOut 9 shows no radio
                        // checked and still holds 9 after Save.
                        if (switch01.isChecked()) {
                            if (rbEnd01.isChecked()) {
                                audioEditVolumeEntity.setFadeOut(1);
                            } else if (rbEnd02.isChecked()) {
                                audioEditVolumeEntity.setFadeOut(2);
                            } else if (rbEnd03.isChecked()) {
                                audioEditVolumeEntity.setFadeOut(3);
                            } else if (rbEnd04.isChecked()) {
                                audioEditVolumeEntity.setFadeOut(4);
                            } else if (rbEnd05.isChecked()) {
                                audioEditVolumeEntity.setFadeOut(5);
                            } else if (rbEnd06.isChecked()) {
                                audioEditVolumeEntity.setFadeOut(6);
                            }
                        } else {
                            // Switch off always writes 0, which the prefill above reads back as
                            // switch off.
                            audioEditVolumeEntity.setFadeOut(0);
                        }
                        // Same rule for fade in: the switch on with no radio checked keeps the old
                        // fadeIn.
                        if (switch02.isChecked()) {
                            if (rbStart01.isChecked()) {
                                audioEditVolumeEntity.setFadeIn(1);
                            } else if (rbStart02.isChecked()) {
                                audioEditVolumeEntity.setFadeIn(2);
                            } else if (rbStart03.isChecked()) {
                                audioEditVolumeEntity.setFadeIn(3);
                            } else if (rbStart04.isChecked()) {
                                audioEditVolumeEntity.setFadeIn(4);
                            } else if (rbStart05.isChecked()) {
                                audioEditVolumeEntity.setFadeIn(5);
                            } else if (rbStart06.isChecked()) {
                                audioEditVolumeEntity.setFadeIn(6);
                            }
                        } else {
                            audioEditVolumeEntity.setFadeIn(0);
                        }
                        // rb_01 only decides whether the callback runs. The entity has already
                        // been changed either way, and the callback receives position 0 and the
                        // entity.
                        if (rb01.isChecked()) {
                            if (baseAdapterOnClick != null) {
                                baseAdapterOnClick.baseOnClick(view, 0, audioEditVolumeEntity);
                            }
                        }
                    }
                    popWindow.dismiss();
                }
            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });
    }


    /**
     * 音效播放模式选择
     */
    public void showAnchorPopup(View parent, String key, OnClickListener onClickListener) {
        // Shows a bottom horizontal strip of fixed anchor effects. A single tap reports the tapped
        // entry and closes the popup; there is no Save button.
        view = LayoutInflater.from(mContext).inflate(R.layout.vba_pop_audio_anchor, null, false);
        popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        packagePopWindow();
        popWindow.showAtLocation(new View(mContext), Gravity.BOTTOM, 0, 0);
        RecyclerView recycler = view.findViewById(R.id.recycler);

        // The keys are passed through as given. List order sets the positions that 490 looks up,
        // so any insertion shifts every later position.
        List<AnchorEntity> anchorList = new ArrayList<>();
        // Only the first four entries are given an icon resource; the rest use the two-argument
        // constructor.
        anchorList.add(new AnchorEntity("0", mContext.getString(R.string.vba_menu_37), R.mipmap.vba_icon_effect_funny));
        anchorList.add(new AnchorEntity("1", mContext.getString(R.string.vba_menu_38), R.mipmap.vba_icon_effect_funny));
        anchorList.add(new AnchorEntity("3", mContext.getString(R.string.vba_menu_39), R.mipmap.vba_icon_effect_funny));
        anchorList.add(new AnchorEntity("4", mContext.getString(R.string.vba_menu_40), R.mipmap.vba_icon_effect_funny));
        anchorList.add(new AnchorEntity("5003", mContext.getString(R.string.vba_menu_41)));
        anchorList.add(new AnchorEntity("106", mContext.getString(R.string.vba_menu_42)));
        anchorList.add(new AnchorEntity("110", mContext.getString(R.string.vba_menu_43)));
        anchorList.add(new AnchorEntity("5118", mContext.getString(R.string.vba_menu_44)));
        anchorList.add(new AnchorEntity("5", mContext.getString(R.string.vba_menu_45)));
        anchorList.add(new AnchorEntity("103", mContext.getString(R.string.vba_menu_46)));
        anchorList.add(new AnchorEntity("111", mContext.getString(R.string.vba_menu_47)));

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler.setLayoutManager(layoutManager);
        recycler.addItemDecoration(new ItemDecorationPading(12));
        AnchorAdapter adapter = new AnchorAdapter(mContext, anchorList, R.layout.vba_item_anchor);
        // The incoming key marks the current effect, so it should equal one of the keys listed
        // above.
        adapter.setKey(key);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                if (onClickListener != null) {
                    // The adapter was built from anchorList, so the tapped position indexes this
                    // same list.
                    onClickListener.onClick(anchorList.get(position));
                }
                // Unlike the Save handlers, a tap closes the popup even when the listener is null.
                popWindow.dismiss();
            }
        });
    }

    /**
     * 音效播放模式选择
     */
    public void showSetAudioPopup(View parent, OnClickListener onClickListener) {
        // Shows a bottom three-way choice. Save maps rb_01, rb_02 and rb_03 to "1", "2" and "3".
        view = LayoutInflater.from(mContext).inflate(R.layout.vba_pop_set_audio, null, false);
        popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        packagePopWindow();
        popWindow.showAtLocation(new View(mContext), Gravity.BOTTOM, 0, 0);
        RadioButton rbFirst = view.findViewById(R.id.rb_01);
        RadioButton rbSecond = view.findViewById(R.id.rb_02);
        RadioButton rbThird = view.findViewById(R.id.rb_03);
        TextView tvSave = view.findViewById(R.id.tv_save);
        TextView tvCancle = view.findViewById(R.id.tv_cancle);
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null listener Save does nothing. With none of the three checked, no value
                // is sent but the popup still closes.
                if (onClickListener != null) {
                    if (rbFirst.isChecked()) {
                        onClickListener.onClick("1");
                    } else if (rbSecond.isChecked()) {
                        onClickListener.onClick("2");
                    } else if (rbThird.isChecked()) {
                        onClickListener.onClick("3");
                    }
                    popWindow.dismiss();
                }
            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });
    }

    /**
     * 录音参数设置
     */
    public interface ParameterSetListener {
        /**
         * bitRate and sampleRate are the keys chosen in the two grids. isPCM is rb_02's state,
         * which is the same button that the isWAVE argument checks when the popup opens.
         */
        public void onParametersSet(String bitRate, String sampleRate, boolean isPCM, boolean saveAsAudioInfo);
    }
}
