/*
 * Shows a full-width drop-down list of four instruments below an anchor view and reports the
 * tapped one to an OnSelectListener. show builds the PopupWindow and binding on its first call and
 * reuses them afterwards, so highlightSelected and onItemClicked depend on show having run. A tap
 * goes through onButtonClick, which may stop at a VIP gate. Otherwise it maps the view id to a
 * 1-based index and a label, notifies the listener and dismisses the popup.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.seldelix.new_musical_guitar_260918_2156.databinding.LayoutInstrumentListBinding;
import com.brarefen.modulepay.util.VTBUserVipUtil;
import com.wytyq.tunerlitevtb.R;

public class InstrumentPopup implements PopupWindow.OnDismissListener {
    public PopupWindow popupWindow;
    public final Context context;
    public OnSelectListener listener;
    /**
     * 1-based index: 1 guitar, 2 ukulele, 3 bass, 4 violin. Any other value leaves no row
     * selected.
     */
    public int selectedIndex;

    public LayoutInstrumentListBinding binding;


    public InstrumentPopup(@NonNull Context context, OnSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public final void notifySelected(int id, String name) {
        if (listener != null) {
            listener.onSelected(id, name);
        }
    }

    public final void selectView(TextView textView) {
        textView.setSelected(true);
    }

    /**
     * Clears all four rows first, so at most the row matching selectedIndex stays selected.
     */
    public final void highlightSelected() {
        binding.tvGuitar.setSelected(false);
        binding.tvUkulele.setSelected(false);
        binding.tvBassGuitar.setSelected(false);
        binding.tvViolin.setSelected(false);
        TextView textView = null;
        if(selectedIndex == 1) {
            textView = binding.tvGuitar;
        } else if(selectedIndex == 2) {
            textView = binding.tvUkulele;
        } else if(selectedIndex == 3) {
            textView = binding.tvBassGuitar;
        } else if(selectedIndex == 4) {
            textView = binding.tvViolin;
        }
        if(textView == null) {
            return;
        }
        selectView(textView);
    }

    /**
     * Uses the same 1 to 4 numbering that highlightSelected reads. Ids outside the four rows
     * notify nothing.
     */
    public final void onItemClicked(int id) {
        if(id == R.id.tv_guitar) {
            notifySelected(1, "吉他");
        } else if(id == R.id.tv_ukulele) {
            notifySelected(2, "尤克里里");
        } else if(id == R.id.tv_bass_guitar) {
            notifySelected(3, "贝斯");
        } else if(id == R.id.tv_violin) {
            notifySelected(4, "提琴");
        }
    }

    /**
     * When the VIP check applies and the free-use gate refuses, the click is dropped and the popup
     * stays open. The context must be an Activity for the cast.
     */
    public void onButtonClick(View v) {
        if (VTBUserVipUtil.needShowVip()) {
            if (!VTBUserVipUtil.useFunctionWithFirstFree((Activity) context, false)) {
                return;
            }
        }
        onItemClicked(v.getId());
        dismissPopup();
    }

    public void show(View anchor, int selectedIndex) {
        this.selectedIndex = selectedIndex;
        if (popupWindow == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_instrument_list, null, false);
            popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setWidth(ScreenUtils.getScreenWidth());
            binding.setOnClickListener(this::onButtonClick);
            popupWindow.setOnDismissListener(this);
        }
        // With no anchor, the popup's own content view serves as the anchor.
        if (anchor == null) {
            anchor = popupWindow.getContentView();
        }
        int[] anchorLocation = new int[2];
        anchor.getLocationOnScreen(anchorLocation);
        // Example: on a 2000 px screen, with the anchor top at 300 and its measured height 100,
        // the popup gets 2000 - 300 - 100 = 1600 px, filling the space below the anchor.
        popupWindow.setHeight(ScreenUtils.getScreenHeight() - anchorLocation[1] - anchor.getMeasuredHeight());
        popupWindow.showAsDropDown(anchor, 0, 0);
        highlightSelected();
    }

    @Override
    public void onDismiss() {
    }

    public interface OnSelectListener{
        void onSelected(int id, String name);
    }

}
