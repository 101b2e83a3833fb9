/*
 * Shows a full-width dropdown below an anchor view that lists instrument details and marks the one
 * whose name matches the current selection. show inflates the binding and window once and reuses
 * them. On every call it sets the height to the space below the anchor, displays the window and
 * rebuilds the rows. Tapping a row passes its type and detail to the listener, then dismisses;
 * tapping the background only dismisses. binding is null until the first show, so renderList
 * depends on show having run.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.seldelix.new_musical_guitar_260918_2156.databinding.LayoutInstrumentDetailListBinding;
import com.seldelix.new_musical_guitar_260918_2156.entitys.InstrumentDetail;
import com.wytyq.tunerlitevtb.R;

import java.util.List;

public class InstrumentDetailPopup implements PopupWindow.OnDismissListener {

    public final Context context;
    public PopupWindow popupWindow;
    public LayoutInstrumentDetailListBinding binding;
    public OnInstrumentSelectListener listener;
    /**
     * Replaced by each show; rows are matched to it by name, not identity.
     */
    public InstrumentDetail selectedDetail;

    public interface OnInstrumentSelectListener {
        void onSelect(int instrumentType, InstrumentDetail detail);
    }

    public InstrumentDetailPopup(@NonNull Context context, OnInstrumentSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    private void onItemClicked(InstrumentDetail detail, View view) {
        notifySelected(detail);
        dismiss();
    }

    public void dismiss() {
        // Does nothing before the first show, when no window exists yet.
        if (null != popupWindow) {
            popupWindow.dismiss();
        }
    }

    public final void applyGradientText(TextView textView, boolean isSelected) {
        if (isSelected) {
            textView.setTextColor(Color.WHITE);
            // Posting waits until the view is laid out so its width is known; if both width and
            // measured width are still 0, no gradient is applied.
            textView.post(() -> {
                int w = textView.getWidth();
                if (w <= 0) w = textView.getMeasuredWidth();
                if (w <= 0) return;
                // Spans x from 0 to the text width; CLAMP repeats the end colors beyond it.
                Shader shader = new LinearGradient(
                        0, 0, w, 0,
                        0xFFF54B64,
                        0xFFF78361,
                        Shader.TileMode.CLAMP
                );
                textView.getPaint().setShader(shader);
                textView.invalidate();
            });
        } else {
            // Clears any earlier gradient so the plain white color shows.
            textView.getPaint().setShader(null);
            textView.setTextColor(Color.WHITE);
        }
    }

    public final void notifySelected(InstrumentDetail detail) {
        if (null != listener) {
            listener.onSelect(detail.getType(), detail);
        }
    }

    public final void renderList(List<InstrumentDetail> details) {
        binding.llContainer.removeAllViews();
        if (null == details) {
            return;
        }
        for (InstrumentDetail detail : details) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View item = inflater.inflate(R.layout.layout_instrument_detail_item, null, false);
            item.setOnClickListener(v -> onItemClicked(detail, v));
            TextView tvName = item.findViewById(R.id.tv_name);
            TextView tvTone = item.findViewById(R.id.tv_tone);
            tvName.setText(detail.getName());
            tvTone.setText(detail.getTone());
            // A null selection or a null selected name marks nothing; rows sharing the selected
            // name are all marked.
            boolean isSelected = selectedDetail != null && selectedDetail.getName() != null
                    && selectedDetail.getName().equals(detail.getName());
            item.findViewById(R.id.ll_container).setSelected(isSelected);
            applyGradientText(tvName, isSelected);
            applyGradientText(tvTone, isSelected);
            binding.llContainer.addView(item);
        }
    }

    public void onBackgroundClick(View v) {
        dismiss();
    }

    public void show(View v, List<InstrumentDetail> details, InstrumentDetail selected) {
        this.selectedDetail = selected;
        if (null == popupWindow) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_instrument_detail_list, null, false);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; the width is then replaced by the
            // screen width.
            popupWindow = new PopupWindow(binding.getRoot(), -1, -2);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            // A background drawable, here transparent, is set alongside outside-touchable so
            // touches outside the window dismiss it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.setWidth(ScreenUtils.getScreenWidth());
            binding.setOnClickListener(this::onBackgroundClick);
            popupWindow.setOnDismissListener(this);
        }
        View anchor = null == v ? popupWindow.getContentView() : v;
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Space from the anchor's bottom to the screen bottom: screen 2000, anchor top 300 and
        // anchor height 100 give 1600.
        int height = ScreenUtils.getScreenHeight() - location[1] - anchor.getMeasuredHeight();
        popupWindow.setHeight(height);
        popupWindow.showAsDropDown(anchor, 0, 0);
        // Rows are rebuilt after showing; on later calls this replaces the old rows.
        renderList(details);
    }

    @Override
    public void onDismiss() {

    }
}
