/*
 * Feedback screen. On submit, the trimmed text is appended with a timestamp as one line to a file
 * in the app's private files folder. The user is then thanked and the screen closes.
 */
package com.brarefen.common.baseUi;

import android.os.Bundle;
import android.view.View;

import com.brarefen.common.R;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.databinding.ActivityFeedbackBinding;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.VTBDateTimeUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * 意见反馈. No server of the app takes feedback, so it is kept on the device, one entry a line in
 * {@link #FILE_NAME} of the app's files, and the user is thanked.
 */
public class FeedbackActivity extends WrapperBaseActivity<ActivityFeedbackBinding, BasePresenter> {
    public static final String FILE_NAME = "feedback.txt";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_feedback);
    }

    @Override
    public void initView() {
        initToolBar("意见反馈");
    }

    @Override
    public void bindEvent() {
        // Hands this activity to the layout's click variable; only tv_submit's clicks act, as
        // checked in onClickCallback.
        binding.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tv_submit) submit();
    }

    private void submit() {
        String text = binding.etContent.getText().toString().trim();
        // Empty or whitespace-only input is refused with a prompt, and nothing is written.
        if (text.isEmpty()) {
            ToastUtils.showShort("请输入反馈内容");
            return;
        }
        // Line breaks become spaces so each entry stays one line: "a\nb" is stored as the time, a
        // tab, "a b" and a newline.
        String line = VTBDateTimeUtil.formatDateTime(System.currentTimeMillis()) + "\t"
                + text.replace('\n', ' ') + "\n";
        // Opened in append mode so earlier entries stay; try-with-resources closes the stream
        // whether or not the write fails.
        try (FileOutputStream out = new FileOutputStream(new File(getFilesDir(), FILE_NAME), true)) {
            out.write(line.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // On a write failure the screen stays open with the text still in place, so the user
            // can submit again.
            ToastUtils.showShort("提交失败，请稍后再试");
            return;
        }
        ToastUtils.showShort("感谢您的反馈");
        finish();
    }
}
