/*
 * Shows a full-width drop-down menu below an anchor view and reports the chosen entry to a
 * Listener as a tag and a name. show builds the PopupWindow and its bound layout once and reuses
 * them, resizing the window on each call. Clicks go through onMenuClick, where a VIP check may
 * block them, then through dispatchMenuId and dismiss.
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

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.seldelix.new_musical_guitar_260918_2156.databinding.LayoutMoreSetBinding;
import com.brarefen.modulepay.util.VTBUserVipUtil;
import com.wytyq.tunerlitevtb.R;

public class MoreMenuPopup implements PopupWindow.OnDismissListener {
    public PopupWindow popupWindow;
    public final Context context;
    public int offset;
    public Listener listener;
    public LayoutMoreSetBinding binding;
    public MoreMenuPopup(@NonNull Context context, Listener listener) {
        this.context = context;
        this.listener=listener;
    }

    public interface Listener {
        /**
         * 选中某一种设置
         *
         * @param tag  选中的设置Tag 用于匹配
         * @param name 选中的设置名称
         */
        void onItemSelected(int tag, String name);
    }

    public final void dispatchMenuId(int menuId) {
        int currentMenuTag;       // 传给 Listener 的标识
        String currentMenuName;   // 传给 Listener 的名称

        if (menuId == R.id.tv_fileList) {
            // Receivers match on tags 8 and 7. Other ids return without a callback, though
            // onMenuClick still dismisses the popup.
            currentMenuTag = 8;
            currentMenuName = "文件列表";
        } else if (menuId == R.id.tv_ly) {
            currentMenuTag =7;
            currentMenuName = "录音";
        } else {
            // 其他 id 不处理
            return;
        }

        // 通知外部
        notifyListener(currentMenuTag, currentMenuName);
    }

    /**
     * 只在 Listener 存在时调用回调
     */
    public final void notifyListener(int tag, String name) {
        if (listener != null) {
            listener.onItemSelected(tag, name);
        }
    }

    /**
     * 对外提供手动销毁弹窗的方法。
     */
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void show(View anchor, int offset) {
        this.offset = offset;

        // Built on the first show; later calls reuse the same window and binding.
        if (popupWindow == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            binding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.layout_more_set,
                    null,
                    false);
            popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // Being focusable with outside touch enabled lets a tap outside or a back press close
            // the popup.
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setWidth(ScreenUtils.getScreenWidth());
            // Routes the layout's bound click handler to onMenuClick.
            binding.setOnClickListener(this::onMenuClick);
            popupWindow.setOnDismissListener(this);
        }

        if (anchor == null) {
            anchor = popupWindow.getContentView();
        }
        int[] loc=new int[2];
        anchor.getLocationOnScreen(loc);
        // The popup fills from the anchor's bottom to the screen bottom: with a 2000 px screen,
        // the anchor's top at 300 and a height of 100, the popup gets 1600 px.
        int popupHeight = ScreenUtils.getScreenHeight() - loc[1]-anchor.getMeasuredHeight();

        popupWindow.setHeight(popupHeight);
        popupWindow.showAsDropDown(anchor, 0, 0);
    }

    public void onMenuClick(View v) {
        if (VTBUserVipUtil.needShowVip()) {
            // The context must be an Activity here; if the check returns false, the click is
            // dropped and the menu stays open.
            if (!VTBUserVipUtil.useFunctionWithFirstFree((Activity) context, false)) {
                return;
            }
        }
        dispatchMenuId(v.getId());
        dismiss();
    }

    @Override
    public void onDismiss() {

    }
}
