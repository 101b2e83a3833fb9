/*
 * Mixes this tool's audio with a second audio that the user picks, using the AudioToolActivity
 * flow that the class plugs into. A tap on tv_add opens AudioListActivity for a result. The
 * returned "audio" entity sets secondPath and the label. canSave refuses to save until secondPath
 * is set. command then builds one ffmpeg run that takes both files as inputs and mixes them with
 * amix.
 */
package com.sollevik.edit.ui.mime.blend;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaActivityBlendBinding;
import com.sollevik.edit.ui.mime.AudioToolActivity;
import com.sollevik.edit.ui.mime.audioList.AudioListActivity;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.brarefen.common.entitys.AudioItemBaseEntity;
import com.brarefen.common.utils.ToastUtils;

import java.io.File;

/**
 * 音频混合: plays a second audio, picked in the audio picker, together with this one; the mix
 * lasts as long as the longer of the two and is saved under "type_blend".
 */
public class BlendActivity extends AudioToolActivity<VbaActivityBlendBinding> {
    /**
     * Stays null until a pick comes back, and canSave blocks saving while it is null. A later pick
     * replaces the earlier one.
     */
    private String secondPath;
    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity is started.
     */
    private final ActivityResultLauncher<Intent> picker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // A cancelled picker, or one that returns no data, leaves the earlier pick and label as
        // they were.
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) return;
        AudioItemBaseEntity item = (AudioItemBaseEntity) result.getData().getSerializableExtra("audio");
        if (item == null) return;
        secondPath = item.getUrl();
        binding.tvAudio2.setText(new File(secondPath).getName());
    });

    @Override
    protected int layoutId() {
        return R.layout.vba_activity_blend;
    }

    @Override
    protected String toolName() {
        return getString(R.string.vba_menu_blend);
    }

    @Override
    protected String resultType() {
        return "type_blend";
    }

    @Override
    public void bindEvent() {
        super.bindEvent();
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    protected void onToolClick(View view) {
        // Opens the picker with type "type_blend", so the list can tell which tool is asking.
        if (view.getId() == R.id.tv_add) {
            picker.launch(new Intent(mContext, AudioListActivity.class).putExtra("type", "type_blend"));
        }
    }

    @Override
    protected boolean canSave() {
        if (secondPath == null) {
            ToastUtils.showShort(getString(R.string.vba_toast_blend_none));
            return false;
        }
        return true;
    }

    @Override
    protected String command(String out, String formatOptions) {
        // The inputs are taken in order, with this audio first and secondPath second. For example,
        // a 30 s file mixed with a 45 s one gives a 45 s result. formatOptions sits just before
        // the output path.
        return VTBVbaStringUtils.getFFmpegCmd("ffmpeg -i %s -i %s -filter_complex amix=inputs=2:duration=longest " + formatOptions + " %s",
                audioPath, secondPath, out);
    }
}
