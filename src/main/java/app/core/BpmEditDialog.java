/*
 * Shows a full-width dialog where the user types a BPM value and passes it to a listener. onCreate
 * styles the window, inflates the bound layout, limits the field through setupInput and routes
 * layout clicks to onButtonClick. The field is capped at 400 as the user types and confirm checks
 * the floor of 60, so the listener only receives trimmed text from 60 to 400.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.math.BigInteger;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.seldelix.new_musical_guitar_260918_2156.databinding.DialogEditBinding;
import com.brarefen.common.utils.ToastUtils;
import com.wytyq.tunerlitevtb.R;

public class BpmEditDialog extends Dialog {
    public final Context context;
    /**
     * Null until onCreate inflates the layout; setupInput and onButtonClick both read it.
     */
    public DialogEditBinding binding;
    /**
     * May be null; a valid confirm then neither notifies anyone nor dismisses.
     */
    public BpmConfirmListener listener;

    public interface BpmConfirmListener {
        void onConfirm(String content);
    }

    public BpmEditDialog(@NonNull Context context, BpmConfirmListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Example: text "45" parses below 60, so a toast shows and the dialog stays open; "120" goes
     * to the listener and the dialog closes. Clicks on any other view return without dismissing.
     */
    public void onButtonClick(View view) {
        if (view.getId() == R.id.tv_confirm) {
            String content = binding.etContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort("请输入BPM值(60-400)");
                return;
            }
            
            // The digit-only input and the 400 cap in setupInput keep this text a small whole
            // number by the time confirm is pressed.
            int bpm = Integer.parseInt(content);
            if (bpm < 60 || bpm > 400) {
                ToastUtils.showShort("请输入BPM值(60-400)");
                return;
            }
            
            if (listener == null) return;
            listener.onConfirm(content);
        } else if (view.getId() != R.id.tv_cancel) {
            return;
        }
        // Reached by cancel, or by confirm after a valid value reached the listener.
        dismiss();
    }

    public final void setupInput() {
        // 设置输入框只能输入数字
        binding.etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
        
        // 添加文本变化监听器限制最大值
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) return;
                // BigInteger compares digit strings longer than an int can hold, so "99999999999"
                // becomes "400" instead of overflowing.
                if (new BigInteger(s.toString()).compareTo(BigInteger.valueOf(400)) > 0) {
                    // setText fires this watcher again, but "400" is not above 400, so it stops
                    // after one pass.
                    binding.etContent.setText("400");
                    // Puts the cursor after the replaced text so typing continues at the end.
                    binding.etContent.setSelection(binding.etContent.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Keeps the keyboard hidden on open and lets the window resize when it appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        SizeUtils.dp2px(12f);
        // requestFeature must run before getDecorView and setContentView, or the title stays.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        // A transparent background, zero decor padding and the screen width set below let the
        // layout fill the full width.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth();
        window.setAttributes(layoutParams);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_edit, null, false);
        setContentView(binding.getRoot());
        
        // 设置输入框限制
        setupInput();
        
        binding.setOnClickListener(this::onButtonClick);
    }
}
