/*
 * A dialog anchored to the bottom and stretched to the full screen width. Its data-bound layout
 * sends every click to onClick, which turns the two menu ids into listener calls and closes the
 * dialog whatever was tapped.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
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
import com.seldelix.new_musical_guitar_260918_2156.databinding.LayoutGuitarEmulatorMoreBinding;
import com.wytyq.tunerlitevtb.R;

/**
 * The guitar simulator's "more" menu (layout_guitar_emulator_more): 创作音乐 / 我的音乐 / 取消.
 * The dialog closes after any of them.
 */
public class GuitarMoreDialog extends Dialog {

    public interface MoreListener {
        void onCreationMusic();

        void onGuitarMusic();
    }

    public final Context context;
    public final MoreListener listener;
    public LayoutGuitarEmulatorMoreBinding binding;

    public GuitarMoreDialog(@NonNull Context context, MoreListener listener) {
        super(context, R.style.anim_dialog);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Window features must be requested before setContentView, or the platform rejects them.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // Removing the decor padding and the default background lets the layout's own background
        // reach the screen edges instead of sitting inside the dialog frame.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The width only takes effect once the changed attributes are written back with
        // setAttributes.
        layoutParams.width = ScreenUtils.getScreenWidth();
        window.setAttributes(layoutParams);

        // Inflated with no parent; setContentView then attaches it to the window.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_guitar_emulator_more, null, false);
        setContentView(binding.getRoot());
        // Hands this single handler to the layout's binding variable, so every clickable view that
        // uses it ends up in onClick.
        binding.setOnClickListener(this::onClick);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_creation_music) {
            if (listener != null) listener.onCreationMusic();
        } else if (id == R.id.tv_guitar_music) {
            if (listener != null) listener.onGuitarMusic();
        }
        // Runs for every id, so any other view that uses the handler simply closes the dialog.
        dismiss();
    }
}
