/*
 * Shared base for the tuner fragments. Each subclass labels one TextView per string through
 * bindToneView and sends taps to onToneViewClick. A tap passes the view's label and tagged
 * frequency to the registered InstrumentToneListener, then calls the subclass's selectTone to
 * highlight that view. Passing null to selectTone clears every highlight, and hiding the fragment
 * does this too. The instrument detail and auto flag are only stored here; subclasses decide how
 * they change the views.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.tuner;

import core.InstrumentToneListener;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seldelix.new_musical_guitar_260918_2156.entitys.InstrumentDetail;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;

public abstract class BaseInstrumentFragment<BD extends ViewDataBinding, T extends BasePresenter> extends BaseFragment<BD, T> {

    public boolean isAuto = false;

    /**
     * 音调选择监听器
     */
    private InstrumentToneListener listener;

    private InstrumentDetail instrument;


    public void setInstrumentDetail(InstrumentDetail instrumentDetail) {
        instrument = instrumentDetail;
    }

    public InstrumentDetail getInstrumentDetail() {
        return instrument;
    }

    /**
     * Stores the frequency as the view's tag, autoboxed to Double, so onToneViewClick can cast it
     * back. A null view is skipped.
     */
    public void bindToneView(TextView textView, String toneName, double toneHz) {
        if (textView == null) {
            return;
        }
        textView.setText(getDisplayToneName(toneName));
        textView.setTag(toneHz);
    }

    /**
     * Drops ASCII digits, so "E2" becomes "E". A name made only of digits, such as "12", is
     * returned unchanged rather than empty, and null or empty input gives "".
     */
    public String getDisplayToneName(String toneName) {
        if (toneName == null || toneName.length() == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < toneName.length(); i++) {
            char ch = toneName.charAt(i);
            if (ch < '0' || ch > '9') {
                builder.append(ch);
            }
        }
        return builder.length() == 0 ? toneName : builder.toString();
    }


    public void setListener(InstrumentToneListener listener) {
        this.listener = listener;
    }


    public void setAuto(boolean auto) {
        isAuto = auto;
    }


    public void selectedTone(String toneName,double toneHz) {
        if (listener != null) {
            listener.onInstrumentTone(toneName, toneHz);
        }
    }


    /**
     * Views with no tag are ignored, so only views bound through bindToneView react. The name sent
     * is the shown label with its digits stripped, not the original tone name.
     */
    public void onToneViewClick(View view) {
        if (!(view instanceof TextView) || view.getTag() == null) {
            return;
        }
        TextView textView = (TextView) view;
        selectedTone(textView.getText().toString(), (Double) view.getTag());
        selectTone(view);
    }

    public abstract void selectTone(View view);


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The binding check matters because subclass selectTone reads binding fields directly.
        if (hidden && binding != null) {
            selectTone(null);
        }
    }

}
