/*
 * Shows a full-width bottom dialog with edit and delete actions and reports the user's choice to
 * an OptionListener. onCreate sets up the window, then inflates the binding, routes its clicks to
 * onOptionClick and registers the dialog as its own dismiss listener. Every click dismisses the
 * dialog after any callback has run.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.seldelix.new_musical_guitar_260918_2156.databinding.LayoutMusicMoreBinding;
import com.wytyq.tunerlitevtb.R;

public class MoreOptionsDialog extends Dialog implements DialogInterface.OnDismissListener {

    public final Context context;
    public LayoutMusicMoreBinding binding;

    /**
     * May be null; each callback is skipped then, and the dialog still dismisses.
     */
    public OptionListener listener;

    public MoreOptionsDialog(@NonNull Context context, OptionListener listener) {
        super(context, R.style.anim_dialog);
        this.context = context;
        this.listener = listener;
    }

    /**
     * The callback runs before dismiss(), so a listener still sees the dialog showing. Any other
     * id only dismisses.
     */
    public void onOptionClick(View view) {
        int vid = view.getId();
        if (vid == R.id.tv_edit) {//编辑
            if (listener != null) {
                listener.onEdit();
            }
        } else if (vid == R.id.tv_delete) {//删除
            if (listener != null) {
                listener.onDelete();
            }
        }
        dismiss();
    }

    /**
     * Empty hook, called last in onCreate once the binding exists.
     */
    public final void initViews() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.BOTTOM);

        //消除自带的边距
        SizeUtils.dp2px(12);
        // requestFeature must run before getDecorView and setContentView, or the title stays.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        final View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        //取消黑色背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        //宽
        layoutParams.width = ScreenUtils.getScreenWidth();
        // Only the width is changed; the height keeps the window's existing value.
        window.setAttributes(layoutParams);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_music_more, null, false);
        setContentView(binding.getRoot());

        binding.setOnClickListener(this::onOptionClick);

        // The dialog listens to its own dismissal. A later setOnDismissListener call replaces this
        // registration.
        setOnDismissListener(this);

        initViews();

    }

    /**
     * Nothing is done on dismissal.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
    }

    /**
     * Receives the user's choice; exactly one method is called per matching click.
     */
    public interface OptionListener {

        void onEdit();

        void onDelete();
    }
}
