/*
 * Builds the bar's two children in code rather than from a layout: a square back icon at the start
 * and a title centred over the whole bar. The title text comes from the barTitle XML attribute.
 */
package com.lorvadex.module_user.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvadex.module_user.R;

import app.core.ClickCallback;

/**
 * The account screens' title bar: a back icon on the left and the title ({@code app:barTitle}).
 */
public class MyActionBar extends FrameLayout {
    private final ImageView leftIcon;
    private final TextView title;

    public MyActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is 48 dp in pixels; at density 2.0 the icon is 96 px square, with 24 px padding on
        // each side.
        int size = Math.round(48 * getResources().getDisplayMetrics().density);
        leftIcon = new ImageView(context);
        leftIcon.setId(R.id.ivActionBarLeft);
        leftIcon.setImageResource(R.drawable.ic_base_back);
        leftIcon.setContentDescription("返回");
        leftIcon.setPadding(size / 4, size / 4, size / 4, size / 4);
        addView(leftIcon, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTextColor(0xFF333333);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyActionBar);
        title.setText(a.getString(R.styleable.MyActionBar_barTitle));
        // The TypedArray has to be recycled once the title has been read from it.
        a.recycle();
    }

    public void setLeftIconClick(ClickCallback<Integer> callback) {
        // The callback gets the icon's view id, R.id.ivActionBarLeft, not the view itself.
        leftIcon.setOnClickListener(v -> callback.onClick(v.getId()));
    }
}
