/*
 * Hosts four instrument tuner child fragments in one container, shows only the one matching the
 * selected instrument class, and turns microphone pitch into a tuning hint. Pitch readings arrive
 * from the tuner presenter through updateTone into the chart view, and updateTuneTip compares the
 * current frequency with the target string's frequency. A string picked in a child fragment
 * arrives through onInstrumentTone and turns auto mode off; the auto switch pushes its state to
 * the chart and all four children. initInstrumentFragment must run before initInstrumentView,
 * which hides and shows those instances, and recording starts only once RECORD_AUDIO is granted.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.fra;

import app.core.AdController;
import app.core.CacheStrategy;
import core.ImageLoader;
import app.core.InstrumentCatalog;
import app.core.InstrumentDetailPopup;
import app.core.InstrumentPopup;
import core.InstrumentToneListener;
import app.core.TunerPresenter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.PermissionUtils;
import com.seldelix.new_musical_guitar_260918_2156.databinding.FraMain01Binding;
import com.seldelix.new_musical_guitar_260918_2156.entitys.InstrumentDetail;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.one.TunerCourseActivity;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.one.TunerGuideActivity;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.tuner.BaseInstrumentFragment;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.tuner.BassGuitarTunerFragment;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.tuner.GuitarTunerFragment;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.tuner.UkuleleTunerFragment;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.tuner.ViolinTunerFragment;
import com.seldelix.new_musical_guitar_260918_2156.utils.SPutils;
import com.seldelix.new_musical_guitar_260918_2156.utils.VTBStringUtils;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.XXPermissionManager;
import com.brarefen.modulepay.activity.VipActivity;
import com.wytyq.tunerlitevtb.R;

/**
 * 首页
 */
public class OneMainFragment extends BaseFragment<FraMain01Binding, BasePresenter> implements InstrumentToneListener {

    /**
     * The one visible child, chosen in initInstrumentView from instrumentClasses; read by both
     * popups and by setAudioModeData.
     */
    private BaseInstrumentFragment currentInstrumentFra;

    public GuitarTunerFragment guitarTunerFragment;

    public UkuleleTunerFragment ukuleleTunerFragment;

    public BassGuitarTunerFragment bassGuitarTunerFragment;

    public ViolinTunerFragment violinTunerFragment;

    public InstrumentCatalog instrumentPresenter;

    /**
     * Stays null until recording starts, which needs RECORD_AUDIO; onDestroyView checks for that.
     */
    public TunerPresenter recordPresenter;

    /**
     * 1 selects guitar, 2 ukulele, 3 bass and 4 violin in initInstrumentView; starting at 3 opens
     * on the bass tuner. Only 1 to 4 choose a fragment.
     */
    private int instrumentClasses = 3;


    /**
     * Strips digits and makes sure the label ends with "弦": "E2" becomes "E弦". If every character
     * is a digit, the builder stays empty and the original text is kept, so "3" becomes "3弦".
     */
    private String getStringLabel(String str) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (!(c >= '0' && c <= '9')) {//去除数字
                stringBuilder.append(c);
            }
        }
        if (stringBuilder.length() != 0) {
            str = stringBuilder.toString();
        }
        if (!str.endsWith("弦")) {
            str = str + "弦";
        }
        return str;
    }

    /**
     * Creates fresh instances on each call and wires this fragment as their tone listener so a
     * picked string reaches onInstrumentTone.
     */
    private void initInstrumentFragment() {
        guitarTunerFragment = GuitarTunerFragment.newInstance();
        ukuleleTunerFragment = UkuleleTunerFragment.newInstance();
        bassGuitarTunerFragment = BassGuitarTunerFragment.newInstance();
        violinTunerFragment = ViolinTunerFragment.newInstance();
        guitarTunerFragment.setListener(this);
        ukuleleTunerFragment.setListener(this);
        bassGuitarTunerFragment.setListener(this);
        violinTunerFragment.setListener(this);

        FragmentTransaction fra = getChildFragmentManager().beginTransaction();
        // Removes any tuner children already held by the manager, such as ones it restored, so
        // duplicates do not stack in fl_instruments.
        for (Fragment f : getChildFragmentManager().getFragments()) {
            if (f instanceof BaseInstrumentFragment) fra.remove(f);
        }
        fra.add(R.id.fl_instruments, guitarTunerFragment);
        fra.add(R.id.fl_instruments, ukuleleTunerFragment);
        fra.add(R.id.fl_instruments, bassGuitarTunerFragment);
        fra.add(R.id.fl_instruments, violinTunerFragment);
        fra.commitAllowingStateLoss();
    }

    private void initInstrumentView() {
        // Hides all four before showing one, so exactly one tuner is visible when the class maps
        // to 1 to 4.
        FragmentTransaction fra = getChildFragmentManager().beginTransaction();
        fra.hide(guitarTunerFragment);
        fra.hide(ukuleleTunerFragment);
        fra.hide(bassGuitarTunerFragment);
        fra.hide(violinTunerFragment);

        if (instrumentClasses == 1)
            currentInstrumentFra = guitarTunerFragment;
        else if (instrumentClasses == 2)
            currentInstrumentFra = ukuleleTunerFragment;
        else if (instrumentClasses == 3)
            currentInstrumentFra = bassGuitarTunerFragment;
        else if (instrumentClasses == 4)
            currentInstrumentFra = violinTunerFragment;


        // Each child keeps its own model, so switching instruments and back keeps the earlier
        // choice; the first visit falls back to the catalog's first entry for the class.
        InstrumentDetail instrumentDetail = currentInstrumentFra.getInstrumentDetail();
        if (instrumentDetail == null) {
            instrumentDetail = instrumentPresenter.getInstrumentDetails(instrumentClasses).get(0);
            currentInstrumentFra.setInstrumentDetail(instrumentDetail);
        }

        if (instrumentDetail != null) {
            binding.tvInstrumentDetail.setText(instrumentDetail.getName());
            binding.tvToneLabel.setText(instrumentDetail.getTone());
        }

        fra.show(currentInstrumentFra);
        // Runs synchronously, so the chosen tuner is shown by the time callers such as
        // setInstrumentClasses go on to setAudioModeData.
        fra.commitNowAllowingStateLoss();
    }

    private void initRecord() {
        // Refreshes the tip views because permission may have just been granted from the dialog.
        showPermissionTipView();

        // The presenter's callback is updateTone, so each detected frequency updates the chart and
        // the hint.
        recordPresenter = new TunerPresenter(requireContext(), this::updateTone);
        recordPresenter.start();
    }


    public static OneMainFragment newInstance() {
        OneMainFragment oneMainFragment = new OneMainFragment();
        return oneMainFragment;
    }


    @Override
    public void initView() {
        // The catalog must exist before initInstrumentView, which reads it for the default model.
        instrumentPresenter = new InstrumentCatalog(requireContext());
        initInstrumentFragment();
        initInstrumentView();
        showPermissionTipView();

        if (XXPermissionManager.isGranted(requireContext(), "android.permission.RECORD_AUDIO")) initRecord();

        // With ads enabled, a banner fills the container and the ic_gt button that opens
        // VipActivity is hidden.
        if (!AdController.getInstance().isAdDisabled()) {
            AdController.getInstance().showBannerAd(getActivity(), binding.container);
            binding.icGt.setVisibility(View.GONE);
        }
    }


    /**
     * Only in auto mode does the chart get the current model's full table of tone names and
     * frequencies; in manual mode the target comes from onInstrumentTone.
     */
    private void setAudioModeData() {
        if (binding.switchAuto.isChecked()) {
            InstrumentDetail instrumentDetail = currentInstrumentFra.getInstrumentDetail();
            if (instrumentDetail != null) {
                binding.instrumentCharView.setToneTable(instrumentDetail.getToneName(), instrumentDetail.getToneHz());
            }
        }
    }

    @Override
    public void onInstrumentTone(String toneName, double hz) {
        binding.instrumentCharView.setTone(toneName, hz);
        updateTuneTip();

        // Unchecking fires the switch listener set in bindEvent, which spreads manual mode to the
        // chart and all children and shows the manual-mode toast.
        if (binding.switchAuto.isChecked()) {
            binding.switchAuto.setChecked(false);
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Every child gets the same auto state so the visible tuner and the hidden ones agree when
        // the user switches instrument.
        binding.switchAuto.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.instrumentCharView.setAuto(isChecked);
            guitarTunerFragment.setAuto(isChecked);
            ukuleleTunerFragment.setAuto(isChecked);
            bassGuitarTunerFragment.setAuto(isChecked);
            violinTunerFragment.setAuto(isChecked);

            setAudioModeData();

            updateTuneTip();

            ToastUtils.showShort(isChecked ? "不建议新手使用自动模式，以防误看误调" : "您现在处于手动模式，请确认您在拨动正确的琴弦");
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called here and again in onResume so a background chosen elsewhere shows on return.
        changeBg();
    }

    @Override
    public void onResume() {
        super.onResume();
        changeBg();
    }

    public void changeBg() {
        String url = SPutils.getString("bgUrl", "");
        // An empty stored URL means no custom background, so the image view is hidden rather than
        // loaded.
        if (url.isEmpty()) {
            binding.icBg.setVisibility(View.GONE);
        } else {
            binding.icBg.setVisibility(View.VISIBLE);
            // 加载背景图片
            ImageLoader.with(mContext)
                    .load(url)
                    .diskCacheStrategy(CacheStrategy.DEFAULT)
                    .into(binding.icBg);
        }
    }


    /**
     * 显示更改乐器弹窗
     */
    private void showInstrumentListPopup() {
        InstrumentPopup instrumentPopup = new InstrumentPopup(requireContext(), (clazz, name) -> {
            // Picking the class already shown does nothing, keeping the chart and current model as
            // they are.
            if (instrumentClasses != clazz) {
                setInstrumentClasses(clazz, name);
            }
        });

        instrumentPopup.show(binding.tvInstrumentName, instrumentClasses);
    }

    /**
     * 设置乐器种类
     */
    private void setInstrumentClasses(int clazz, String name) {
        instrumentClasses = clazz;
        binding.tvInstrumentName.setText(name);

        // The chart is reset before updateTuneTip, so the hint drops back to the default prompt
        // instead of using the old instrument's target.
        binding.instrumentCharView.reset();
        updateTuneTip();

        initInstrumentView();

        // Must follow initInstrumentView, since it reads the newly chosen currentInstrumentFra.
        setAudioModeData();
    }


    /**
     * 显示更改乐器型号弹窗
     */
    private void showInstrumentDetailPopup() {
        InstrumentDetailPopup popup = new InstrumentDetailPopup(requireContext(), (clazz, detail) -> {
            binding.tvInstrumentDetail.setText(detail.getName());
            binding.tvToneLabel.setText(detail.getTone());
            // The model is stored in the visible child, so it survives switching away to another
            // instrument and back.
            currentInstrumentFra.setInstrumentDetail(detail);

            binding.instrumentCharView.reset();
            updateTuneTip();

            setAudioModeData();
        });

        // Lists the models for the current class and passes the visible tuner's current model.
        popup.show(binding.tvToneLabel, instrumentPresenter.getInstrumentDetails(instrumentClasses), currentInstrumentFra.getInstrumentDetail());
    }

    /**
     * 显示权限弹窗
     */
    private void showPermissionDialog() {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext,
                true,
                true,
                "",
                "使用调音器需要授予录音权限",
                true,
                VTBStringUtils.getPersmissionsPrompt(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isGranted) {
                        // Granting starts recording; refusing refreshes the tip views and repeats
                        // the requirement in a toast.
                        if (isGranted) initRecord();
                        else {
                            showPermissionTipView();
                            ToastUtils.showShort("使用调音器需要授予录音权限");
                        }
                    }
                }, "android.permission.RECORD_AUDIO");
    }

    /**
     * 显示权限提示信息
     */
    private void showPermissionTipView() {
        boolean granted = PermissionUtils.isGranted("android.permission.RECORD_AUDIO");
        // With permission the tuning hint is shown and the permission prompt hidden, and the
        // reverse without it; updateTuneTip does nothing while the hint is hidden.
        binding.tvTip1.setVisibility(granted ? View.VISIBLE : View.GONE);
        binding.tvPermissionTip.setVisibility(granted ? View.GONE : View.VISIBLE);
    }

    /**
     * 更新调音提示
     */
    private void updateTuneTip() {
        if (binding != null && binding.tvTip1.getVisibility() == View.VISIBLE) {
            String toneName = binding.instrumentCharView.getToneName();
            double toneHz = binding.instrumentCharView.getToneHz();
            double currentHz = binding.instrumentCharView.getCurrentHz();
            // Without a target string or a positive reading, the hint resets to the white default
            // prompt and conTip is unselected.
            if (TextUtils.isEmpty(toneName) || toneHz <= 0 || currentHz <= 0) {
                binding.conTip.setSelected(false);
                binding.tvTip1.setTextColor(Color.WHITE);
                binding.tvTip1.setText("波动任意琴弦开始调音");
            } else {
                String strLabel = getStringLabel(toneName);
                // Positive means the string is sharp. Target 110 Hz, reading 112.3: difference
                // +2.3, shown as "+2" with the loosen text; reading 109.7 gives -0.3, within the
                // 0.5 Hz band, so it counts as in tune.
                double hz = currentHz - toneHz;

                String res;
                if (Math.abs(hz) <= 0.5) {
                    res = strLabel + ": 音准正确";
                } else {
                    res = "";
                    res += hz > 0 ? "+" : "-";
                    // Adding 0.5 before the int cast rounds half up: 2.3 shows 2, 2.6 shows 3.
                    res += (int) (Math.abs(hz) + 0.5);
                    res += ": " + strLabel + ": ";
                    res += hz > 0 ? "调松一些" : "调紧一些";
                }

                binding.conTip.setSelected(true);
                binding.tvTip1.setTextColor(Color.parseColor("#F0C94A"));
                binding.tvTip1.setText(res);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tv_permission_tip) {
            showPermissionDialog();
        } else if (id == R.id.tv_instrument_detail || id == R.id.tv_instrument_name) {
            showInstrumentListPopup();
        } else if (id == R.id.tv_tone_label) {
            showInstrumentDetailPopup();
        } else if (id == R.id.tv_tutorial) {
            skipAct(TunerGuideActivity.class);
        } else if (id == R.id.tv_jc) {
            skipAct(TunerCourseActivity.class);
        } else if (id == R.id.ic_gt) {
            Intent intent = new Intent(mContext, VipActivity.class);
            // Opens the VIP screen with isPhoneCode set to false.
            intent.putExtra("isPhoneCode", false);
            startActivity(intent);
        }
    }

    private void updateTone(double tone) {
        // Stores the reading in the chart first, since updateTuneTip reads the current frequency
        // back from it.
        binding.instrumentCharView.setCurrentHz(tone);
        updateTuneTip();
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The check covers the case where recording never started because permission was not
        // granted.
        super.onDestroyView();
        // The recording loop ends with the view it feeds; the thread then stops and releases the
        // recorder.
        if (recordPresenter != null) recordPresenter.playThread.running = false;
    }

}
