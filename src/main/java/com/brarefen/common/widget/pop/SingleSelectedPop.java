/*
 * Shows SingleSelectedEntity rows as a drop-down under an anchor view, built in code as TextViews
 * in a scrolling white column. The row whose key equals the selected entry's key gets a different
 * text colour. Tapping a row dismisses the pop, then passes the view, index and entity to
 * BaseAdapterOnClick. Each showPop call builds a new PopupWindow and lets PopupWindowBase set
 * outside-tap dismissal and background dimming.
 */
package com.brarefen.common.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.brarefen.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.brarefen.common.entitys.SingleSelectedEntity;

import java.util.List;

/**
 * A pop-up list under an anchor view for choosing one of several entries; the current one is
 * marked. A choice closes the pop and is passed on as the chosen {@link SingleSelectedEntity}.
 */
public class SingleSelectedPop extends PopupWindowBase {
    public SingleSelectedPop(Context context) {
        // context must be an Activity, whose window the base class dims; any other Context throws
        // ClassCastException.
        this.mContext = (Activity) context;
    }

    public void showPop(View anchor, List<SingleSelectedEntity> list, SingleSelectedEntity selected, BaseAdapterOnClick onClick) {
        LinearLayout column = new LinearLayout(mContext);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setBackgroundColor(Color.WHITE);
        int pad = SizeUtils.dp2px(12);
        for (int i = 0; i < list.size(); i++) {
            SingleSelectedEntity entity = list.get(i);
            // Matched by key, not by identity; a null selected marks no row, and an entry with a
            // null key throws NullPointerException.
            boolean current = selected != null && entity.getKey().equals(selected.getKey());
            TextView item = new TextView(mContext);
            item.setText(entity.getName());
            item.setPadding(pad, pad, pad, pad);
            item.setTextColor(current ? Color.parseColor("#F78361") : Color.parseColor("#333333"));
            // Copied into a local the lambda can capture, since the loop variable i changes.
            int position = i;
            item.setOnClickListener(v -> {
                // Dismissing first runs the base class's dismiss listener, which restores the
                // window's alpha before the callback acts.
                popWindow.dismiss();
                onClick.baseOnClick(v, position, entity);
            });
            column.addView(item);
        }
        ScrollView scroll = new ScrollView(mContext);
        scroll.addView(column);
        view = scroll;
        // Matches the anchor's width once it has been laid out; an anchor still of width 0 gets
        // wrap-content instead.
        popWindow = new PopupWindow(view, anchor.getWidth() > 0 ? anchor.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        packagePopWindow();
        // Opens just below the anchor, aligned to its start edge.
        popWindow.showAsDropDown(anchor, 0, 0, Gravity.START);
    }
}
