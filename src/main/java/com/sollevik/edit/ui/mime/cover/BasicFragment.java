/*
 * Shows and edits the basic metadata of one audio item on a CoverActivity screen. initView looks
 * the item up in the media store by the activity's id and fills in the title, artist, album, year,
 * MIME type and cover art. It then calls initFormat, which reads the sample rate, bitrate and
 * extension from the activity's audio path and builds the rate and bit choice lists. Clicks go
 * through onClickCallback: tapping the cover asks for storage permission and opens a picker for
 * one image, while the format, bit and rate rows open a shared single-choice popup. The getters
 * give the host the current text and selections.
 */
package com.sollevik.edit.ui.mime.cover;

import app.core.PictureSelector;
import app.core.AudioOptionLists;
import core.MimeTypes;
import app.core.RequestBuilder;
import core.PictureResultListener;
import core.ImageLoader;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaFraBasicBinding;
import com.sollevik.edit.utils.GlideEngine2;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.brarefen.common.entitys.SingleSelectedEntity;
import com.brarefen.common.utils.VtbLogUtil;
import com.brarefen.common.utils.XXPermissionManager;
import com.brarefen.common.widget.pop.SingleSelectedPop;

import java.io.FileDescriptor;
import java.util.ArrayList;
import java.util.List;

/**
 * 基础资料
 */
public class BasicFragment extends BaseFragment<VbaFraBasicBinding, BasePresenter> {
    /**
     * Single-choice popup shared by the format, bit and rate rows; it is created in initFormat, so
     * clicks on those rows need initView to have run first.
     */
    private SingleSelectedPop pop;
    /**
     * Current format, bitrate and sample-rate choices; initFormat sets them from the file, and the
     * popups replace them. A step that throws in initFormat leaves it and all later ones null.
     */
    private SingleSelectedEntity formatEn;
    private SingleSelectedEntity rateEn;
    private SingleSelectedEntity bitEn;
    /**
     * Path of the cover image picked by the user; null until a pick succeeds.
     */
    private String imgPath;

    public static BasicFragment newInstance() {
        BasicFragment fragment = new BasicFragment();
        return fragment;
    }

    /**
     * Sends every click from the bound layout to onClickCallback.
     */
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }
    /**
     * Returns the key of the bitrate choice, in kbps, such as "128" from either the file probe or
     * the list.
     */
    public String getBit() {
        return bitEn.getKey();
    }

    /**
     * Each of these getters returns the trimmed current text of its view, so the host reads what
     * the user sees, including any hint string put in by initView.
     */
    public String getEtAlbum() {
        return binding.tvAlbum.getText().toString().trim();
    }

    public String getEtClass() {
        return binding.tvClass.getText().toString().trim();
    }

    public String getEtSinger() {
        return binding.tvSinger.getText().toString().trim();
    }

    public String getEtTime() {
        return binding.tvTime.getText().toString().trim();
    }

    public String getEtTitle() {
        return binding.tvTitle.getText().toString().trim();
    }

    public String getFormat() {
        return formatEn.getKey();
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getRate() {
        return rateEn.getKey();
    }

    /**
     * Album id of the last media-store row read in initView, or -1 if no row matched.
     */
    public int getmAlbumId() {
        return mAlbumId;
    }

    private int mAlbumId = -1;

    /**
     * Opens the album art entry of the media store for the given id and decodes it. Any exception,
     * or a null descriptor, gives null, so callers only need a null check.
     */
    private Bitmap getAlbumArt(int album_id) {
        Bitmap bm = null;
        try {
            Uri selectedAudio = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), album_id);
            ParcelFileDescriptor pfd = mContext.getContentResolver().openFileDescriptor(selectedAudio, "r");
            if (pfd != null) {
                FileDescriptor fd = pfd.getFileDescriptor();
                bm = BitmapFactory.decodeFileDescriptor(fd);
                pfd.close();
            }

        } catch (Exception e) {
        }
        return bm;
    }

    /**
     * Fills the views from the media-store row for the host activity's id, then builds the format
     * state; mContext must be a CoverActivity.
     */
    @Override
    public void initView() {
        String id = (((CoverActivity) mContext).getId());
        ContentResolver cr = mContext.getContentResolver();
        // The id is matched as a bound argument of the "_id = ?" selection, which should match at
        // most one row.
        Cursor cursor = cr.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null,
                "_id = ?", new String[]{String.valueOf(id)}, MediaStore.Audio.Media.TITLE_KEY);
        // 遍历cursor
        while (cursor.moveToNext()) {
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
            String artist = cursor.getString(cursor.getColumnIndex("artist"));
            String title = cursor.getString(cursor.getColumnIndex("title"));
            Long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION));
            Long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE));
            String album = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM));
            String year = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.YEAR));
            String type = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.MIME_TYPE));
            mAlbumId = cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID));
            VtbLogUtil.e("---------------", mAlbumId + "");
            // Art is loaded only when the album id gives a decodable bitmap; otherwise the view
            // keeps what the layout shows.
            Bitmap bitmap = getAlbumArt(mAlbumId);
            if (bitmap != null) {
                ImageLoader.with(mContext).load(bitmap).apply(new RequestBuilder().placeholder(R.mipmap.vba_icon_ad)).into(binding.ivHead);
            }
            binding.tvClass.setText(type);
            binding.tvTitle.setText(title);
            // An empty artist, or the literal "<unknown>", is shown as the hint string instead.
            binding.tvSinger.setText(StringUtils.isEmpty(artist) || "<unknown>".equals(artist) ? getString(R.string.vba_hint_20) : artist);
            binding.tvAlbum.setText(album);
            binding.tvTime.setText(StringUtils.isEmpty(year) ? getString(R.string.vba_hint_20) : year);
        }
        // The cursor is closed after the loop, before initFormat opens its own readers on the
        // file.
        cursor.close();
        // Runs after the views are filled, so initFormat's values for rate, bit and format are
        // shown too.
        initFormat();
    }

    /**
     * Choice lists for the rate and bit popups. initFormat appends to them, so they hold one set
     * only if it runs once per instance.
     */
    private List<SingleSelectedEntity> rateL = new ArrayList<>();
    private List<SingleSelectedEntity> bitL = new ArrayList<>();

    /**
     * 初始化格式
     */
    private void initFormat() {
        // The popup is created here, before the probe, so it exists even when reading the file
        // fails.
        pop = new SingleSelectedPop(mContext);
        // 1. 获取采样率
        // 2. 获取格式
        // 3. 获取比特
        // 4. 音频格式
        String musicPath = ((CoverActivity) mContext).getAudioPath();
        MediaExtractor mediaExtractor = null;
        MediaMetadataRetriever mmr = null;
        try {
            mediaExtractor = new MediaExtractor();
            mediaExtractor.setDataSource(musicPath);
            // Reads track 0 only. If it lacks a sample rate, the exception skips the rest of the
            // try block, leaving bitEn and formatEn unset.
            MediaFormat mediaFormat = mediaExtractor.getTrackFormat(0);
            int sampleRate = mediaFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            binding.tvRate.setText(sampleRate + "");
            // Key and name are both the bare number, such as "44100", while list entries name it
            // "44100Hz", so the text changes form after a popup choice.
            rateEn = new SingleSelectedEntity(sampleRate + "", sampleRate + "");
            String format = mediaFormat.getString(MediaFormat.KEY_COLOR_FORMAT);
            mmr = new MediaMetadataRetriever();
            mmr.setDataSource(musicPath);
            String bitrate = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
            // Bitrate comes back as bits per second in a string; 128000 becomes 128, shown as
            // "128kbs" and stored as key "128". A null or non-numeric value throws and is caught
            // below.
            int b = Integer.valueOf(bitrate);
            binding.tvBit.setText((b / 1000) + "kbs");
            bitEn = new SingleSelectedEntity((b / 1000) + "", (b / 1000) + "");
            String filePath = musicPath;
            // The format is the text after the last dot: "song.live.mp3" gives "mp3". A path with
            // no dot gives index -1 + 1 = 0, so the whole path is used.
            String typeN = filePath.substring(filePath.lastIndexOf(".") + 1);
            binding.tvFormat.setText(typeN);
            formatEn=new SingleSelectedEntity(binding.tvFormat.getText().toString(),binding.tvFormat.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (mediaExtractor != null) {
                mediaExtractor.release();
            }
            if (mmr != null) {
                try {
                    mmr.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Fixed sample-rate choices, keyed by the number in Hz.
        rateL.add(new SingleSelectedEntity("8000", "8000Hz"));
        rateL.add(new SingleSelectedEntity("11025", "11025Hz"));
        rateL.add(new SingleSelectedEntity("16000", "16000Hz"));
        rateL.add(new SingleSelectedEntity("22050", "22050Hz"));
        rateL.add(new SingleSelectedEntity("24000", "24000Hz"));
        rateL.add(new SingleSelectedEntity("44100", "44100Hz"));
        rateL.add(new SingleSelectedEntity("48000", "48000Hz"));

        // Fixed bitrate choices, keyed by the number in kbps to match the key of the probed bitEn.
        bitL.add(new SingleSelectedEntity("32", "32Kps"));
        bitL.add(new SingleSelectedEntity("64", "64Kps"));
        bitL.add(new SingleSelectedEntity("96", "96Kps"));
        bitL.add(new SingleSelectedEntity("128", "128Kps"));
        bitL.add(new SingleSelectedEntity("192", "192Kps"));
        bitL.add(new SingleSelectedEntity("256", "256Kps"));
        bitL.add(new SingleSelectedEntity("320", "320Kps"));
    }

    /**
     * Sends each clickable row to its action by view id; ids not listed do nothing.
     */
    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.constraintLayout2) {
            // Asks for storage read and write permission after a confirm prompt. Only a granted
            // result opens the picker.
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this,
                    true,
                    true,
                    "",
                    String.format(getString(R.string.vba_hint_160), getString(R.string.vba_hint_161)),
                    true,
                    VTBVbaStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean isOk) {
                            if (isOk) {
                                // Picker limited to images, one selection and no camera, so the
                                // result list holds the single chosen item.
                                PictureSelector.with(mContext)
                                        .setMimeType(MimeTypes.imageMime())
                                        .maxSelectNum(1)
                                        .setCamera(false)
                                        .setImageEngine(GlideEngine2.createGlideEngine())
                                        .forResult(new PictureResultListener<LocalMedia>() {
                                            @Override
                                            public void onResult(ArrayList<LocalMedia> result) {
                                                // Turns the picked item into a file path, stores it
                                                // for getImgPath and shows it as the new cover.
                                                imgPath = VTBVbaStringUtils.getPictureSelectorPath(mContext,
                                                        result.get(0));
                                                VtbLogUtil.e("---------------", imgPath);

                                                ImageLoader.with(mContext).load(imgPath)
                                                        .into(binding.ivHead);
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                            }
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else if (id == R.id.con_format) {
            // Format choices come from AudioOptionLists, with formatEn marked as selected; the
            // view shows the chosen key.
            pop.showPop(v, AudioOptionLists.getFormats(mContext), formatEn, new BaseAdapterOnClick() {
                @Override
                public void baseOnClick(View view, int position, Object o) {
                    formatEn = (SingleSelectedEntity) o;
                    binding.tvFormat.setText(formatEn.getKey());
                }
            });
        } else if (id == R.id.con_bit) {
            // The view shows the chosen entry's name, such as "128Kps", while bitEn keeps the key
            // "128" for getBit.
            pop.showPop(v, bitL, bitEn, new BaseAdapterOnClick() {
                @Override
                public void baseOnClick(View view, int position, Object o) {
                    bitEn = (SingleSelectedEntity) o;
                    binding.tvBit.setText(bitEn.getName());
                }
            });

        } else if (id == R.id.con_rate) {
            // Same as the bit row: the name, such as "44100Hz", is shown and the key is kept in
            // rateEn.
            pop.showPop(v, rateL, rateEn, new BaseAdapterOnClick() {
                @Override
                public void baseOnClick(View view, int position, Object o) {
                    rateEn = (SingleSelectedEntity) o;
                    binding.tvRate.setText(rateEn.getName());
                }
            });
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.vba_fra_basic;
    }
}
