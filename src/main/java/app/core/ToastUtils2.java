/*
 * Shows short toasts and suppresses a repeat of the same message within one second. It prefers the
 * Utils application, falls back to the caller context's application context, and posts to the UI
 * thread when called off the main thread.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

public class ToastUtils2 {
    public static long lastShownTime = 0;
    public static String lastMessage = null;
    public static boolean isThrottled() {
        long now = System.currentTimeMillis();
        if (now - lastShownTime < 1000) { // 1秒内不重复弹出
            return true;
        }
        // The window moves only when a toast is allowed through the time check, so throttled calls
        // do not extend it.
        lastShownTime = now;
        return false;
    }
    public static void showToast(Context context, String message) {

        // A skip needs both a time hit and the same text. Example: "A" at 0 ms is shown; "A" at
        // 500 ms is skipped; "B" at 600 ms is shown, but the window still starts at 0; "A" at 1200
        // ms passes and restarts the window.
        if (isThrottled() && TextUtils.equals(message, lastMessage)) {
            return; // 忽略重复的弹窗
        }

        Context  mContext = Utils.getApp();
        if( mContext == null){
            mContext = context.getApplicationContext();
        }

        if (ThreadUtils.isMainThread()) {
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            // The last message is recorded only after a show, on the UI thread in both branches.
            lastMessage = message;
        } else {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Context  mContext = Utils.getApp();
                    if( mContext == null){
                        mContext = context.getApplicationContext();
                    }
                    Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                    lastMessage = message;
                }
            });
        }
    }
}
