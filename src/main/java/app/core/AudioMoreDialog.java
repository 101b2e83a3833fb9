/*
 * A bottom-sheet dialog of actions for one audio file. The actions are rename, delete, open in
 * another app, share, set as ringtone, show info, and hand off to the crop, splice, mix or convert
 * screens. Each item click goes to onItemClick, which either runs an action here, opens a
 * sub-dialog, or starts an activity with the path and formatted duration. The dialog then always
 * dismisses itself. The rename and delete results go back to the caller through Listener, and the
 * ringtone path writes to MediaStore and system settings.
 */
package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaDialogAudioMoreBinding;
import com.sollevik.edit.ui.mime.banzou.TransformationActivity;
import com.sollevik.edit.ui.mime.blend.BlendActivity;
import com.sollevik.edit.ui.mime.cropping.CroppingActivity;
import com.sollevik.edit.ui.mime.splicing.SplicingActivity;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.VTBStringBaseUtils;
import com.brarefen.common.widget.pop.PopupWindowBase;

import java.io.File;

public class AudioMoreDialog extends Dialog {



    /**
     * May be null; deleteFile checks it before reporting a deletion.
     */
    public Listener listener;
    public String path;
    public int duration;
    public final Context context;
    public VbaDialogAudioMoreBinding binding;
    public AudioEditPopups popup;


    public AudioMoreDialog(@NonNull Context context, String path, Listener listener) {
        super(context, R.style.anim_dialog);
        this.context = context;
        this.path = path;
        this.listener = listener;
        // The duration is read once here, so showSetAsMenu and the bundle passed to the edit
        // screens use the value from construction time.
        this.duration = VTBVbaStringUtils.getLocalVideoDuration(path);
    }

    public final void showRenameDialog() {
        // The rename dialog gets the same listener, so the rename result reaches the caller
        // without passing through this class.
        AudioRenameDialog audioRenameDialog = new AudioRenameDialog(context, path, listener);
        audioRenameDialog.show();
    }

    public final void showDeleteDialog() {
        // The file is deleted only after the user confirms in the second dialog.
        DeleteConfirmDialog dialog = new DeleteConfirmDialog(context, () -> {
            deleteFile();
        });
        dialog.show();
    }

    public final void showInfoDialog() {
        AudioInfoDialog infoDialog = new AudioInfoDialog(context, path);
        infoDialog.show();
    }

    public void onItemClick(View view) {
        // A new bundle is built on every click; the crop, splice, mix and convert screens read
        // "path" and "duration" (as text from formatTime2) from it.
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        bundle.putString("duration", VTBStringBaseUtils.formatTime2(duration));
        int viewId = view.getId();
        if (viewId == R.id.tv_item_1) {
            //重命名
            showRenameDialog();
        } else if (viewId == R.id.tv_item_2) {
            //删除
            showDeleteDialog();
        } else if (viewId == R.id.tv_item_3) {
            //使用其它应用程序打开
            openWithOtherApp();
        } else if (viewId == R.id.tv_item_4) {
            //分享
            shareAudio();
        } else if (viewId == R.id.tv_item_5) {
            //设为
            showSetAsMenu(view);
        } else if (viewId == R.id.tv_item_6) {
            //音频信息
            showInfoDialog();
        } else if (viewId == R.id.tv_item_7) {
            //无操作
        } else if (viewId == R.id.tv_item_8) {
            //音频裁剪
            context.startActivity(new Intent(context, CroppingActivity.class).putExtras(bundle));
        } else if (viewId == R.id.tv_item_9) {
            //音频拼接
            context.startActivity(new Intent(context, SplicingActivity.class).putExtras(bundle));
        } else if (viewId == R.id.tv_item_10) {
            //音频混合
            context.startActivity(new Intent(context, BlendActivity.class).putExtras(bundle));
        } else if (viewId == R.id.tv_item_11) {
            //音频转换
            context.startActivity(new Intent(context, TransformationActivity.class).putExtras(bundle));
        }
        // Runs after every branch, so this menu closes as soon as a sub-dialog, chooser or
        // activity has been opened.
        dismiss();
    }


    //使用其它应用程序打开
    public final void openWithOtherApp() {
        File file = new File(path);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //判断版本是否在7.0以上
            uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileProvider", file);
        } else {
            uri = Uri.fromFile(file);
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "audio/*");
        // Without this flag, the receiving app could not read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.vba_hint_36)));
    }

    private void deleteFile() {
        //删除文件
        if (!FileUtils.delete(path)) {
            return;
        }
        ToastUtils.showShort(String.format(context.getString(R.string.vba_alert_title_success), context.getString(R.string.vba_hint_23)));
        if (listener != null) {
            // The caller uses this path to drop the entry from its own list.
            listener.onDelete(path);
        }
    }

    public final void shareAudio() {
        File file = new File(path);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //判断版本是否在7.0以上
            uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileProvider", file);
        } else {
            uri = Uri.fromFile(file);
        }

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("audio/*");
        // For ACTION_SEND, the audio travels as EXTRA_STREAM rather than as the intent data.
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.vba_hint_37)));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Together with the full screen width set below, this places the dialog along the bottom
        // edge of the screen.
        window.setGravity(Gravity.BOTTOM);
        SizeUtils.dp2px(12f);
        // requestFeature must run before getDecorView and setContentView, or the title stays.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth();
        window.setAttributes(layoutParams);
        // Inflated with a null parent; the root is then set as the content so the window keeps the
        // layout params set above.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vba_dialog_audio_more, null, false);
        setContentView(binding.getRoot());
        // One listener serves every item; onItemClick tells the items apart by view id.
        binding.setOnClickListener(this::onItemClick);
        // The context must be an Activity, or this cast throws a ClassCastException when the
        // dialog is created.
        popup = new AudioEditPopups((Activity)context);
    }

    /**
     * 设置铃声
     *
     * @param type    : 类型（1 来电，2 通知，3 闹钟）
     * @param newFile : 文件
     */
    public void setAsRingtone(String type, @NonNull File newFile) {
        try {
            // The new MediaStore row points at the existing file path and is marked only as a
            // ringtone, whichever type was chosen.
            ContentValues cv = new ContentValues();
            cv.put(MediaStore.MediaColumns.DATA, newFile.getAbsolutePath());
            cv.put(MediaStore.MediaColumns.TITLE, VTBVbaStringUtils.getAppName(getContext()) + context.getString(R.string.vba_title_09));
            cv.put(MediaStore.MediaColumns.MIME_TYPE, "audio/wav");

            //这是一个ring
            cv.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            cv.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
            cv.put(MediaStore.Audio.Media.IS_ALARM, false);
            cv.put(MediaStore.Audio.Media.IS_MUSIC, false);
            Uri uri = MediaStore.Audio.Media.getContentUriForPath(newFile.getAbsolutePath());
            // A null result means the row was not inserted, so no default sound is changed.
            Uri newUri = context.getContentResolver().insert(uri, cv);
            if (newUri == null) {
                return;
            }
            // Types "1", "2" and "3" choose ringtone, notification or alarm. Any other value
            // leaves the inserted row in place but changes no default.
            if ("1".equals(type)) {
                //然后设置铃声
                RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, newUri);
            } else if ("2".equals(type)) {
                RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION, newUri);
            } else if ("3".equals(type)) {
                RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM, newUri);
            }
        } catch (Exception e) {
            // Failures, such as a missing permission, are only logged, and the user gets no
            // message.
            e.printStackTrace();
        }
    }

    public final void showSetAsMenu(View view) {
        // A file whose duration is below 1000, in the units getLocalVideoDuration returns, is
        // turned away with a toast before any permission check.
        if (duration < 1000) {
            ToastUtils.showShort(context.getString(R.string.vba_toast_warn_error_07));
            return;
        }
        // From Android 6, without WRITE_SETTINGS the user is sent to the system screen and no
        // popup is shown; the user must tap again after granting it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(context)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            // The package: URI opens the settings page for this app rather than the general list.
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            popup.showSetAudioPopup(view, new PopupWindowBase.OnClickListener() {
                @Override
                public void onClick(Object arg) {
                    // The popup passes the chosen type as an object, and setAsRingtone compares
                    // its text form with "1", "2" or "3".
                    String type = arg.toString();
                    setAsRingtone(type, new File(path));
                }
            });
        }

    }


    /**
     * onReanem is reached only through AudioRenameDialog, and onDelete is called from deleteFile
     * after a successful delete.
     */
    public interface Listener {
        void onReanem(String oldPath, String newPath);

        void onDelete(String path);
    }
}
