/*
 * Shows a centered dialog that lists the alternative fingerings stored for one chord. onCreate
 * sizes the window, inflates the layout and calls setupRecycler, which attaches the adapter and
 * then starts loadChords. The load reads the chord and its alternatives from the database on an IO
 * thread and hands the converted list to the main thread. There, the window height, list rows,
 * empty text and title are updated. Item taps go to the ChordItemClickListener given to the
 * constructor.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.seldelix.new_musical_guitar_260918_2156.dao.DatabaseManager;
import com.seldelix.new_musical_guitar_260918_2156.databinding.DialogChordSubsetBinding;
import com.seldelix.new_musical_guitar_260918_2156.entitys.ChordEntity;
import com.seldelix.new_musical_guitar_260918_2156.ui.adapter.ChordSubsetListAdapter;
import com.seldelix.new_musical_guitar_260918_2156.utils.ChordUtils;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.VTBApplication;
import com.brarefen.common.widget.view.SimplePaddingDecoration;
import com.wytyq.tunerlitevtb.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ChordSubsetDialog extends Dialog {

    public final Context context;
    public ChordItem chordListener;
    public ChordEntity chord;
    public ChordItemClickListener itemClickListener;

    public DialogChordSubsetBinding binding;
    public ChordSubsetListAdapter adapter;

    /**
     * chordListener supplies the id of the chord to load; itemClickListener may be null, and then
     * item taps do nothing.
     */
    public ChordSubsetDialog(@NonNull Context context, ChordItem chordListener, ChordItemClickListener  itemClickListener) {
        super(context);
        this.context = context;
        this.chordListener = chordListener;
        this.itemClickListener = itemClickListener;
    }

    public final void setupRecycler() {
        binding.rvChordSubset.setLayoutManager(new LinearLayoutManager(context));
        binding.rvChordSubset.addItemDecoration(new SimplePaddingDecoration(context));
        // The adapter starts with null data; rows arrive later through addAllAndClear in
        // loadChords.
        adapter = new ChordSubsetListAdapter(context, null, R.layout.layout_chord_item_view);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ChordItem>() {
            @Override
            public void onItemClick(View view, int position, ChordItem chord) {
                if(itemClickListener != null){
                    itemClickListener.onItemClick(view, chord);
                }
            }
        });
        binding.rvChordSubset.setAdapter(adapter);

        // This call runs last because onNext writes into adapter, which must already exist.
        loadChords();
    }

    public final void loadChords() {
        Observable.create(new ObservableOnSubscribe<List<ChordItem>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<List<ChordItem>> emitter) throws Throwable {
                        ChordEntityDao chordDao = DatabaseManager.getInstance(VTBApplication.getInstance()).getChordEntityDao();

                        // Stored in the chord field so that onNext can set the title from it after
                        // the hand-off to the main thread.
                        chord = chordDao.findById(chordListener.getId());
                        // Alternatives are matched by the chord's id, name and alternative value
                        // from the row just read.
                        List<ChordEntity> chords = chordDao.findAlternatives(chordListener.getId(), chord.getName(), chord.getAlternative());
                        List<ChordItem> items = new ArrayList<>();
                        for(ChordEntity entity : chords){
                            items.add(ChordUtils.fromChordEntity(entity));
                        }
                        emitter.onNext(items);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ChordItem>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull List<ChordItem> chordEntities) {
                        // Short lists shrink the window: 240dp with no rows, 440dp with one. Two
                        // or more rows keep the 70 percent height set in onCreate.
                        if(chordEntities.size() == 0){
                            Window window = getWindow();
                            WindowManager.LayoutParams params = window.getAttributes();
                            params.height = SizeUtils.dp2px(240);
                            window.setAttributes(params);
                        }else if(chordEntities.size() == 1){
                            Window window = getWindow();
                            WindowManager.LayoutParams params = window.getAttributes();
                            params.height = SizeUtils.dp2px(440);
                            window.setAttributes(params);
                        }


                        // Replaces any earlier rows, then shows either the list or the empty text
                        // based on the new count.
                        adapter.addAllAndClear(chordEntities);
                        binding.rvChordSubset.setVisibility(adapter.getItemCount()>0?View.VISIBLE: View.GONE);
                        binding.tvSubsetEmpty.setVisibility(adapter.getItemCount()>0?View.INVISIBLE: View.VISIBLE);
                        binding.tvTitle.setText(chord.getName());
                    }

                    // Errors, such as a failed query, are dropped here, so the list stays as it
                    // was and the title stays unset.
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.CENTER);

        SizeUtils.dp2px(12);
        // requestFeature must run before getDecorView and setContentView, or the title stays.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(0));

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        // Divides before multiplying, so a 2340 px screen gives 234 * 7 = 1638 px.
        params.height = ScreenUtils.getScreenHeight()/10*7;
        window.setAttributes(params);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_chord_subset, null, false);
        // binding must exist before setupRecycler, which reads binding.rvChordSubset.
        setContentView(binding.getRoot());

        setupRecycler();

        // Points the layout's bound click handler at onCloseClick.
        binding.setOnClickListener(this::onCloseClick);
    }

    public void onCloseClick(View v) {
        dismiss();
    }
}
