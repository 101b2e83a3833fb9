/*
 * Lists recorded audio entries from the local database and lets the user play, share, rename or
 * delete each one. showList queries every AudioEntity on an io thread and replaces the adapter
 * contents on the main thread. It runs on each onResume and again after a rename or delete.
 * initView creates the adapter that bindEvent then wires to the player, the share intent and the
 * rename and delete dialogs. So bindEvent depends on initView having run first.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.set;

import app.core.AudioPlayerUtil;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldelix.new_musical_guitar_260918_2156.dao.DatabaseManager;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityNewAudioListBinding;
import com.seldelix.new_musical_guitar_260918_2156.entitys.AudioEntity;
import com.seldelix.new_musical_guitar_260918_2156.ui.adapter.AudioAdapter;
import com.seldelix.new_musical_guitar_260918_2156.utils.VTBStringUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtil;
import com.wytyq.tunerlitevtb.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class NewAudioListActivity extends BaseActivity<ActivityNewAudioListBinding, BasePresenter> {
    /**
     * Created in initView with no data. Its contents are replaced wholesale by each showList call.
     */
    private AudioAdapter adapter;

    /**
     * Opens a dialog with a text field. On confirm it renames the database row and reloads the
     * list.
     */
    private void EditName(AudioEntity entity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("修改名称");

        // 添加输入框
        final EditText editText = new EditText(mContext);
        editText.setHint("请输入录音文件名（无需加扩展名）");
        builder.setView(editText);

        // 设置按钮
        builder.setPositiveButton("保存", (dialog, which) -> {
            // Trimming means whitespace-only input counts as empty. Empty input only shows a toast
            // and changes nothing.
            String nameInput = editText.getText().toString().trim();
            String toastMsg;
            if (nameInput.isEmpty()) {
                toastMsg = "请输入内容！";
            } else {
                // Adds the extension when it is missing. For example, "take1" becomes "take1.m4a",
                // while "take1.m4a" stays as it is. Only the entity's name field is updated here;
                // the file at its path is not renamed.
                if (!nameInput.endsWith(".m4a")) nameInput += ".m4a";
                entity.setName(nameInput);
                DatabaseManager.getInstance(mContext).getAudioDao().update(entity);
                showList();
                toastMsg = "修改完成";
            }
            ToastUtils.showShort(toastMsg);
        });

        builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());

        builder.show();
    }

    /**
     * Asks for confirmation, then removes the row and reloads the list. Cancel does nothing, and
     * this method does not delete the file at the entity's path.
     */
    private void deleteEntity(AudioEntity item) {
        DialogUtil.showConfirmRreceiptDialog(mContext, "删除", "确定删除该条音频吗?", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void cancel() {

            }

            @Override
            public void confirm() {
                // 删除
                DatabaseManager.getInstance(mContext)
                        .getAudioDao()
                        .delete(item);
                showList();
                ToastUtils.showShort(
                        "已删除: "+
                                item.getName());
            }
        });
    }

    /**
     * Shares the recording through the system chooser. A missing file stops the method early with
     * a toast.
     */
    private void shareFile(AudioEntity item) {
        // 获取文件路径
        File file = new File(item.getPath());

        // 检查文件是否存在
        if (!file.exists()) {
            showToast("文件不存在");
            return;
        }

        // 获取文件的 Uri
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Android 7.0 及以上版本，需要使用 FileProvider
            uri = FileProvider.getUriForFile(
                    mContext,
                    VTBStringUtils.getCurrentPkgName(mContext)+ ".fileProvider",
                    file
            );
        } else {
            // Android 7.0 以下版本，直接使用 Uri.fromFile
            uri = Uri.fromFile(file);
        }

        // 创建分享意图
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("audio/*");
        // EXTRA_STREAM carries the URI. The chosen app opens it through the read grant added
        // below.
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

        // 添加标志位以授予读取权限
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // 启动分享意图
        startActivity(Intent.createChooser(shareIntent, "分享音频"));
    }

    /**
     * Reloads every saved entry. The database read runs on the io scheduler, and the adapter and
     * views are touched only on the main thread.
     */
    private void showList() {
        Observable.create(new ObservableOnSubscribe<List<AudioEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<AudioEntity>> emitter) throws Exception {
                        List<AudioEntity> entityList = DatabaseManager.getInstance(mContext)
                                .getAudioDao()
                                .getAll();
                        emitter.onNext(entityList);
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<AudioEntity>>() {
                    @Override
                    public void accept(List<AudioEntity> audioEntities) throws Exception {

                        // Replaces the current list rather than appending, so repeated calls never
                        // show duplicates.
                        adapter.addAllAndClear(audioEntities);

                        // zwtit is shown only when the list is empty and hidden otherwise.
                        if (audioEntities.size() > 0) {
                            binding.zwtit.setVisibility(View.GONE);
                        } else {
                            binding.zwtit.setVisibility(View.VISIBLE);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        // A row tap opens the audio player with that entry's path and display name.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                AudioEntity audioEntity = (AudioEntity) data;
                AudioPlayerUtil.showAudioPlayer(
                        mContext,
                        audioEntity.getPath(),
                        audioEntity.getName()
                );
            }
        });
        // Routes each row's share, delete and rename actions to the methods above. The position
        // argument is not used.
        adapter.setOnAudioActionListener(new AudioAdapter.AudioActionListener() {
            @Override
            public void onShare(AudioEntity item, int position) {
                shareFile(item);
            }

            @Override
            public void onDelete(AudioEntity item, int position) {
                deleteEntity(item);
            }

            @Override
            public void onChangeName(AudioEntity item, int position) {
                EditName(item);
            }
        });
    }

    @Override
    public void initView() {
        binding.dataRec.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with null data. The first showList, from onResume, fills it.
        adapter = new AudioAdapter(mContext, null, R.layout.rec_item_myaudio);
        binding.dataRec.setAdapter(adapter);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_new_audio_list);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            // Lets content draw under the status bar. Together with the transparent color, this
            // makes the status bar overlay the layout.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // 设置状态栏颜色为透明色
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        // Reloading here means changes made elsewhere, such as a new recording, appear whenever
        // the screen returns to the foreground.
        showList();
    }
}
