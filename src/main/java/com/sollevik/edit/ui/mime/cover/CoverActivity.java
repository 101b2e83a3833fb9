/*
 * Lets the user set a cover and tags for an audio file, re-encodes the file with FFmpeg and points
 * its MediaStore entry at the new file. initView looks up the incoming path's MediaStore _ID,
 * builds a one-tab pager and starts the audio player. The save button checks that a cover path is
 * set and asks for confirmation; then startSplicingWav runs the FFmpeg command on an IO thread. On
 * the main thread, a non-empty output path triggers updateMediaDatabase, which rewrites the album
 * art and tags for audioId, and the activity then closes. audioPath and audioId are set once in
 * initView and read by the later steps; QualityFragment reads audioPath through getAudioPath.
 */
package com.sollevik.edit.ui.mime.cover;

import app.core.AudioPlayerPresenter;

import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaActivityCoverBinding;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.utils.VTBTimeUtils;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.VtbLogUtil;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CoverActivity extends WrapperBaseActivity<VbaActivityCoverBinding, BasePresenter> {



    private BasicFragment fraOne;
    private QualityFragment fraTwo;


    private ViewPager2Adapter v2Adapter;
    private TabLayoutMediator mMediator;

    private AudioPlayerPresenter playerPresenter;


    @Override
    public void initView() {
        // The handler is created with a null argument and is used only by the blocking executeSync
        // call inside startSplicingWav.
        ffmpegHandler = new FFmpegHandler(null);
        initToolBar(getString(R.string.vba_title_16));
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.vba_ic_back_two);

        audioPath = getIntent().getStringExtra("path");
        String duration = getIntent().getStringExtra("duration");

        // Scans every external audio row, sorted by title_key, and keeps the _ID of the first row
        // whose DATA path equals the incoming path. If no row matches, audioId stays null.
        Cursor cursor = mContext.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, "title_key");
        while (cursor.moveToNext()) {
            //path 音频文件路径
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
            if(path.equals(audioPath)){
                long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
                audioId = String.valueOf(id);
                break;
            }
        }
        cursor.close();


        binding.tvName.setText(new File(audioPath).getName());
        initTabs();

        // The player gets the intent's path and duration, and onDestroy unsubscribes it.
        playerPresenter = new AudioPlayerPresenter(this,binding.layoutPlayer);
        playerPresenter.loadAudio(audioPath,duration);



    }

    /**
     * The adapter and the tab colour listener are created only on the first call; later calls only
     * rebuild the fragments and the mediator.
     */
    private void initTabs() {
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            //适配缓存
            binding.viewpager.setOffscreenPageLimit(3);
            // Selection and unselection only change the custom TextView's colour and centring, so
            // each tab needs the custom view set in onConfigureTab.
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    TextView textView = (TextView) tab.getCustomView();
                    textView.setTextColor(getResources().getColor(R.color.base_text_color, null));
                    textView.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView textView = (TextView) tab.getCustomView();
                    textView.setTextColor(getResources().getColor(R.color.colorGreyA0A, null));
                    textView.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            binding.viewpager.setAdapter(v2Adapter);
        }
        // The adapter is cleared before fragments are added so that a repeated call does not stack
        // pages. Only fraOne is added, so the pager has one page and titles needs one entry, for
        // position 0.
        v2Adapter.clearAllFragment();
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.vba_title_17));

        fraOne = BasicFragment.newInstance();
        fraTwo = QualityFragment.newInstance();

        v2Adapter.addFragment(fraOne);

        // The previous mediator is detached first so that the tab layout is never bound to two
        // mediators at once.
        if (mMediator != null) {
            mMediator.detach();
        }
        // Each tab starts as a centred TextView in colorGrey999, and the selection listener above
        // recolours it.
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                String title = titles.get(position);
                TextView textView = new TextView(mContext);
                textView.setText(title);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(getResources().getColor(R.color.colorGrey999, null));
                tab.setCustomView(textView);
            }
        });
        mMediator.attach();

        v2Adapter.notifyDataSetChanged();

    }
    private String audioId;
    private String audioPath;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int vId = view.getId();
        // Both save views share this path. Nothing happens without a cover image, and the
        // conversion starts only after the dialog's confirm.
        if (vId == R.id.tv_save || vId == R.id.btn_save) {

            if (StringUtils.isEmpty(fraOne.getImgPath())) {
                ToastUtils.showShort(getString(R.string.vba_toast_16));
                return;
            }

            DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.vba_hint_21), new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void cancel() {

                }

                @Override
                public void confirm() {
                    startSplicingWav(audioPath);
                }
            });

        }
    }

    /**
     * Rewrites the MediaStore row whose _ID is audioId so that it describes the converted file at
     * path. Tags and album art change only when a cover path is set.
     */
    private void updateMediaDatabase(String path) {

        // 更新媒体数据库
        ContentValues contentValues = new ContentValues();
        String coverPath = fraOne.getImgPath();
        int albumId = fraOne.getmAlbumId();

		if (!StringUtils.isEmpty(coverPath)) {
			//先删除已有的专辑图
			Uri artworkUri = Uri.parse("content://media/external/audio/albumart");
			try {
				// A failed delete of the old artwork for fraOne's album id is logged, and the new
				// artwork is still inserted.
				int deleted = getContentResolver().delete(ContentUris.withAppendedId(artworkUri, albumId), null, null);
				VtbLogUtil.e("------------------","deleted" + deleted);
			} catch (Exception e) {
				e.printStackTrace();
			}
			//重新添加专辑图
			long albumIdLong = Long.parseLong(VTBTimeUtils.currentDateParserLong());
			ContentValues values = new ContentValues();
			values.put("album_id", albumIdLong);
			values.put(MediaStore.MediaColumns.DATA, coverPath);
			// A null insert result is only logged; the tags below are still written.
			Uri inerUri = getContentResolver().insert(artworkUri, values);
			if(inerUri == null){
				VtbLogUtil.e("------------------","存储封面失败");
			}

			contentValues.put(MediaStore.Audio.Media.TITLE, fraOne.getEtTitle());
			// Artist and year are left unchanged when the field still holds the vba_hint_20
			// placeholder text.
			if(!getString(R.string.vba_hint_20).equals(fraOne.getEtSinger())){
				contentValues.put(MediaStore.Audio.Media.ARTIST, fraOne.getEtSinger());
			}
			contentValues.put(MediaStore.Audio.Media.ALBUM, fraOne.getEtAlbum());
			if(!getString(R.string.vba_hint_20).equals(fraOne.getEtTime())) {
				contentValues.put(MediaStore.Audio.Media.YEAR, fraOne.getEtTime());
			}
			contentValues.put(MediaStore.Audio.Media.ALBUM_ID, albumIdLong);
		}
		// DATA is set whether or not a cover is set, so the existing entry always moves to the new
		// output file.
		contentValues.put(MediaStore.Audio.AudioColumns.DATA, path);

        // Matches on the single _ID saved in initView; the number of rows changed is only logged.
        int updateCount = mContext.getContentResolver().update(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                contentValues,
                MediaStore.Audio.Media._ID + "=?",
                new String[]{String.valueOf(audioId)}
        );

        VtbLogUtil.e("------------------","刷新数据库返回" + updateCount);
    }


    private FFmpegHandler ffmpegHandler = null;
    private Disposable saveDisposable;

    /**
     * Runs FFmpeg on an IO thread and emits the output path on success or an empty string on any
     * failure. The main-thread subscriber decides from that string whether to save metadata and
     * close.
     */
    private void startSplicingWav(String path) {
        // 显示加载框
        showLoadingDialog();
        // 在IO线程中异步处理
        saveDisposable = Observable.create((ObservableOnSubscribe<String>) emitter -> {
            try {
                String savePath = FileUtils.getSavePath(mContext);
                String format = fraOne.getFormat();
				String rate = fraOne.getRate();
				String bit = fraOne.getBit();
                // The output name is the save directory plus a name built from the vba_title_16
                // title, a timestamp and the chosen extension, so each save makes a new file.
                String pathOut = savePath + File.separator + VTBVbaStringUtils.getSaveFileName(getString(R.string.vba_title_16)) + VTBTimeUtils.currentDateParserLong() + "." + format;
                String cmd = "";
				// The template is chosen by format, with the rate and kbps bitrate filled in now.
				// For example, mp3 at 44100 and 128 gives "ffmpeg -i %s -f mp3 -acodec libmp3lame
				// -ar 44100 -b:a 128k %s", and the two %s are handed with path and pathOut to
				// getFFmpegCmd.
				if (format.equals("wav")) {
					cmd = "ffmpeg -i %s -ac 1 -ar "+rate+" -b:a "+ bit +"k -f wav %s";
				} else if (format.equals("mp3")) {
					cmd = "ffmpeg -i %s -f mp3 -acodec libmp3lame -ar "+rate+" -b:a "+ bit +"k %s";
				} else if (format.equals("aac")) {
					cmd = "ffmpeg -i %s -acodec aac -strict experimental -ar "+rate+" -b:a "+ bit +"k -y %s";
				} else if (format.equals("m4a")) {
					cmd = "ffmpeg -i %s -ar "+rate+" -b:a "+ bit +"k %s";
				} else if (format.equals("flac")) {
					cmd = "ffmpeg -i %s -acodec flac -compression_level 12 -ar "+rate+" -b:a "+ bit +"k %s";
				}

                // 不支持的格式直接返回空
				if(StringUtils.isEmpty(cmd)){
					emitter.onNext("");
					return;
				}
                cmd = VTBVbaStringUtils.getFFmpegCmd(cmd, path, pathOut);
                // A one-element array lets the anonymous listener store the result code.
                // executeSync blocks, so the value is set before the check below reads it.
                final int[] endResult = {0};
                ffmpegHandler.executeSync(cmd, new OnHandleListener() {
                    @Override
                    public void onBegin() {
                    }

                    @Override
                    public void onMsg(@NonNull String message) {
                    }

                    @Override
                    public void onProgress(int progress, int duration) {
                        VtbLogUtil.e("--------------------", progress + "onProgress" + duration);
                    }

                    @Override
                    public void onEnd(int result, @NonNull String message) {
                        endResult[0] = result;
                    }
                });
                // Success needs both a zero exit code and an existing output file.
                if (endResult[0] != 0 || !new File(pathOut).isFile()) {
                    emitter.onNext("");
                    return;
                }
                emitter.onNext(pathOut);
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onNext("");
            }
        })
                // 指定 ObservableOnSubscribe 所在线程
                .subscribeOn(Schedulers.io())
                // 指定 Consumer 所在线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String path) throws Exception {
                        // 隐藏加载框
                        hideLoadingDialog();
                        // An empty path means failure: a format-specific error toast is shown and
                        // the screen stays open.
                        if (!StringUtils.isEmpty(path)) {
                            VtbLogUtil.e("------------------", path);


                            //刷新数据库
                            updateMediaDatabase(path);
                            // Records the saved file under the "type_cover" type after the
                            // MediaStore update.
                            VTBVbaStringUtils.insert(mContext, path, "type_cover");

                            ToastUtils.showShort(getString(R.string.vba_toast_warn_success_save)+getString(R.string.vba_hint_22) + path);
							// The activity closes only after a successful save.
							finish();
                        } else {
                            ToastUtils.showShort(String.format(getString(R.string.vba_toast_warn_error_05),getString(R.string.vba_title_16)));
                        }
                    }
                });


    }

    /**
     * QualityFragment calls this from its own initView to probe the file.
     */
    public String getAudioPath(){
    	return audioPath;
	}

    public String getId() {
        return audioId;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setDataBindingLayout(R.layout.vba_activity_cover);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (playerPresenter != null) {
			playerPresenter.unsubscribe();
		}
		// Disposing stops accept from running on this activity after it has been destroyed.
		if (saveDisposable != null) {
			saveDisposable.dispose();
		}
	}
}
