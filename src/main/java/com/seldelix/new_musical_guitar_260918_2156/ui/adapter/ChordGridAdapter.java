/*
 * Renders chords as a grid of diagrams and locks every item at or after a cutoff index. A locked
 * item gets a mask and a VIP icon, and its diagram is blurred or faded. The cutoff starts at
 * Integer.MAX_VALUE, so nothing is locked until setLockFromIndex is called.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.adapter;

import android.content.Context;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Build;
import android.view.View;

import com.example.guitar.chord.ChordView;
import com.seldelix.new_musical_guitar_260918_2156.entitys.ChordEntity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.wytyq.tunerlitevtb.R;

import java.util.List;

public class ChordGridAdapter extends BaseRecylerAdapter<ChordEntity> {

    private int lockFromIndex = Integer.MAX_VALUE;

    public ChordGridAdapter(Context context, List<ChordEntity> mDatas, int mLayoutId) {
        super(context, mDatas, mLayoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        final ChordEntity entity = mDatas.get(position);

        ChordView chordView = holder.getView(R.id.chordView);

        // When an entity has no ChordItem attached, setChord is skipped and the view keeps
        // whatever it last showed.
        if (entity.getChord() != null)
            chordView.setChord(entity.getChord());

        boolean locked = isLocked(position);

        holder.getView(R.id.v_vip_mask).setVisibility(locked ? View.VISIBLE : View.GONE);
        holder.getView(R.id.iv_vip).setVisibility(locked ? View.VISIBLE : View.GONE);

        applyLockBlur(chordView, locked);
    }

    private void applyLockBlur(ChordView chordView, boolean locked) {
        // RenderEffect blur needs API 31; older devices get 40% opacity instead. The blur path
        // resets alpha to 1 and clears the effect with null when unlocked, so a recycled view
        // drops its earlier locked look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            chordView.setRenderEffect(
                    locked ? RenderEffect.createBlurEffect(18f, 18f, Shader.TileMode.CLAMP)
                            : null);
            chordView.setAlpha(1f);
        } else {
            chordView.setAlpha(locked ? 0.4f : 1f);
        }
    }


    /**
     * With lockFromIndex 6, positions 0 to 5 are open and positions 6 onward are locked.
     */
    public boolean isLocked(int pos) {
        return pos >= lockFromIndex;
    }

    /**
     * Does not refresh rows that are already bound; the caller must notify the adapter for the
     * change to show.
     */
    public void setLockFromIndex(int lockFromIndex) {
        this.lockFromIndex = lockFromIndex;
    }

}
