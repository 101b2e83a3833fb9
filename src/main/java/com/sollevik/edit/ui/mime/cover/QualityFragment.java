/*
 * Shows the sample rate, bitrate and format of the host activity's audio file and lets the user
 * replace each one through a single-choice popup. initView reads the defaults from the file with
 * MediaExtractor and MediaMetadataRetriever and fills the fixed rate and bitrate option lists.
 * onClickCallback swaps the selected entity when the user picks an option. getRate, getBit and
 * getFormat return the keys of the current selections, so they return the file's own values until
 * the user picks something else. The host must be CoverActivity, because initView casts its
 * context to it.
 */
package com.sollevik.edit.ui.mime.cover;

import app.core.AudioOptionLists;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.view.View;

import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaFraQualityBinding;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.brarefen.common.entitys.SingleSelectedEntity;
import com.brarefen.common.widget.pop.SingleSelectedPop;

import java.util.ArrayList;
import java.util.List;

/**
 * 声音质量
 */
public class QualityFragment extends BaseFragment<VbaFraQualityBinding, BasePresenter> {


	private SingleSelectedPop pop;

	/**
	 * Keys are bare numbers such as "44100" or "128"; the names add the unit for display.
	 */
	private List<SingleSelectedEntity> rateL = new ArrayList();
	private List<SingleSelectedEntity> bitL = new ArrayList();
	/**
	 * These hold the current selections, and the getters pass their keys on: the rate in Hz, the
	 * bitrate in kbps and the file extension as the format.
	 */
	private SingleSelectedEntity rateEn;
	private SingleSelectedEntity bitEn;
	private SingleSelectedEntity formatEn;


	public static QualityFragment newInstance() {
		QualityFragment fragment = new QualityFragment();
		return fragment;
	}

	@Override
	public int onSetLayoutId() {
		return R.layout.vba_fra_quality;
	}


	@Override
	public void bindEvent() {
		binding.setOnClickListener(this::onClickCallback);
	}

	public String getRate() {
		return rateEn.getKey();
	}

	public String getBit() {
		return bitEn.getKey();
	}

	public String getFormat() {
		return formatEn.getKey();
	}

	@Override
	public void initView() {
		pop = new SingleSelectedPop(mContext);

		// The cast fails if this fragment is hosted by any other activity.
		String audioPath = ((CoverActivity) mContext).getAudioPath();
		try {
			MediaExtractor mediaExtractor = new MediaExtractor();
			MediaFormat mediaFormat;
			// Both extractors are released in finally blocks, so a bad path does not leak them
			// before the outer catch runs.
			try {
				mediaExtractor.setDataSource(audioPath);
				mediaFormat = mediaExtractor.getTrackFormat(0);
			} finally {
				mediaExtractor.release();
			}
			// The sample rate comes from track 0 only.
			int sampleRate =   mediaFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
			binding.tvRate.setText(sampleRate + "");
			rateEn = new SingleSelectedEntity(String.valueOf(sampleRate),String.valueOf(sampleRate));

			mediaFormat.getString(MediaFormat.KEY_COLOR_FORMAT);

			MediaMetadataRetriever retriever = new MediaMetadataRetriever();
			String audioBitRate;
			try {
				retriever.setDataSource(audioPath);
				audioBitRate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
			} finally {
				retriever.release();
			}

			// The bitrate metadata is in bits per second. For example, "128000" becomes 128, shown
			// as "128kbs" with key "128". A missing or non-numeric value throws and is caught
			// below.
			int bit = Integer.valueOf(audioBitRate) ;
			binding.tvBit.setText(bit/1000 +"kbs");
			bitEn = new SingleSelectedEntity(String.valueOf(bit/1000),String.valueOf(bit/1000));
			// The format is the text after the last dot; for "/music/song.mp3" it is "mp3", and a
			// path with no dot yields the whole path.
			binding.tvFormat.setText(audioPath.substring(audioPath.lastIndexOf(".")+1));
			formatEn = new SingleSelectedEntity(binding.tvFormat.getText().toString(),binding.tvFormat.getText().toString());
		} catch (Exception e) {
			e.printStackTrace();
		}

		rateL.add(new SingleSelectedEntity("8000","8000Hz"));
		rateL.add(new SingleSelectedEntity("11025","11025Hz"));
		rateL.add(new SingleSelectedEntity("16000","16000Hz"));
		rateL.add(new SingleSelectedEntity("22050","22050Hz"));
		rateL.add(new SingleSelectedEntity("24000","24000Hz"));
		rateL.add(new SingleSelectedEntity("44100","44100Hz"));
		rateL.add(new SingleSelectedEntity("48000","48000Hz"));
		bitL.add(new SingleSelectedEntity("32","32Kps"));
		bitL.add(new SingleSelectedEntity("64","64Kps"));
		bitL.add(new SingleSelectedEntity("96","96Kps"));
		bitL.add(new SingleSelectedEntity("128","128Kps"));
		bitL.add(new SingleSelectedEntity("192","192Kps"));
		bitL.add(new SingleSelectedEntity("256","256Kps"));
		bitL.add(new SingleSelectedEntity("320","320Kps"));

	}


	@Override
	public void onClickCallback(View view) {
		int vId = view.getId();
		if (vId == R.id.con_rate) {
			// The popup marks the current entity, and a pick replaces it. The rate label shows the
			// entity's name, such as "44100Hz".
			pop.showPop(view, rateL, rateEn, new BaseAdapterOnClick() {
				@Override
				public void baseOnClick(View view, int position, Object data) {
					rateEn = (SingleSelectedEntity) data;
					binding.tvRate.setText(rateEn.getName());
				}
			});
		} else if (vId == R.id.con_bit) {
			pop.showPop(view, bitL, bitEn, new BaseAdapterOnClick() {
				@Override
				public void baseOnClick(View view, int position, Object data) {
					bitEn = (SingleSelectedEntity) data;
					binding.tvBit.setText(bitEn.getName());
				}
			});


		} else if (vId == R.id.con_format) {
			// Format options come from AudioOptionLists, and the label shows the key rather than
			// the name.
			pop.showPop(view, AudioOptionLists.getFormats(mContext), formatEn, new BaseAdapterOnClick() {
				@Override
				public void baseOnClick(View view, int position, Object data) {
					formatEn = (SingleSelectedEntity) data;
					binding.tvFormat.setText(formatEn.getKey());
				}
			});

		}

	}
}
