/*
 * Lays out a metronome-style beat display in two horizontal containers of the binding. One
 * container holds note images and the other holds NoteBlockView blocks. setNoteCount rebuilds both
 * rows for a beat count, and setActiveNote then highlights one index in each row. Both rows must
 * be built with the same count before highlighting, because setActiveNote reads children by the
 * note row's count.
 */
package app.core;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.seldelix.new_musical_guitar_260918_2156.databinding.FraOneZyBinding;
import com.seldelix.new_musical_guitar_260918_2156.widget.view.NoteBlockView;
import com.wytyq.tunerlitevtb.R;

public class MeterNoteRenderer {
    public final int noteBlockWidth = SizeUtils.dp2px(52);
    public final int noteBlockSpacing = SizeUtils.dp2px(12);
    public Context context;
    public FraOneZyBinding binding;

    public MeterNoteRenderer(Context context, FraOneZyBinding binding) {
        this.context = context;
        this.binding = binding;
    }

    /**
     * Reads only the image header, via inJustDecodeBounds, to get the inactive note image's pixel
     * width without loading the bitmap.
     */
    public final int getNoteImageWidth() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_meter_note_2, options);
        return options.outWidth;
    }

    /**
     * The first block, at index 0, is drawn full. Every block gets equal left and right margins,
     * so the gap between neighbours is twice the padding.
     */
    public final View createBeatBlock(int index, int blockWidth, int padding) {
        NoteBlockView blockView = new NoteBlockView(context);
        if (index == 0) {
            blockView.setDrawFull(true);
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(blockWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = padding;
        layoutParams.rightMargin = padding;
        blockView.setLayoutParams(layoutParams);
        return blockView;
    }

    /**
     * beatCount is not used; each note gets weight 1, so the row's width is split equally among
     * the notes.
     */
    public final ViewGroup.LayoutParams createBlockLayoutParams(int beatCount) {
        LinearLayout.LayoutParams blockParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        blockParams.weight = 1.0F;
        blockParams.gravity = Gravity.CENTER;
        return blockParams;
    }

    /**
     * An index at or past the child count changes nothing. A negative index sets every note to
     * inactive and clears every block's beat. The children are cast without a check, so both
     * containers must hold only the views built here.
     */
    public void setActiveNote(int activeIndex) {
        int beatCount = binding.llNoteContainer.getChildCount();
        if (activeIndex >= beatCount) {
            return;
        }
        for (int i = 0; i < beatCount; i++) {
            ImageView noteImage = (ImageView) binding.llNoteContainer.getChildAt(i);
            noteImage.setImageResource(activeIndex == i ? R.mipmap.icon_meter_note_1 : R.mipmap.icon_meter_note_2);
        }
        for (int i = 0; i < beatCount; i++) {
            NoteBlockView blockView = (NoteBlockView) binding.llDanceContainer.getChildAt(i);
            blockView.setDrawBeat(activeIndex == i);
        }
    }

    public final ImageView createNoteImage() {
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.mipmap.icon_meter_note_2);
        return imageView;
    }

    public void setNoteCount(int beatCount) {
        if (beatCount <= 0) {
            return;
        }
        buildDanceBlocks(beatCount);
        binding.llNoteContainer.removeAllViews();
        // The padding is half of the space left per gap. For example, with a screen 1080 px wide,
        // note images 60 px wide and 4 beats: (1080 − 240) / 5 = 168, and 168 / 2 = 84 px on each
        // side.
        int padding = (ScreenUtils.getScreenWidth() - (getNoteImageWidth() * beatCount)) / (beatCount + 1) / 2;
        binding.llNoteContainer.setPadding(padding, 0, padding, 0);
        for (int i = 0; i < beatCount; i++) {
            binding.llNoteContainer.addView(createNoteImage(), createBlockLayoutParams(beatCount));
        }
    }

    /**
     * Counts of zero or less leave the old blocks in place.
     */
    public final void buildDanceBlocks(int beatCount) {
        if (beatCount <= 0) {
            return;
        }
        binding.llDanceContainer.removeAllViews();
        int screenWidth = ScreenUtils.getScreenWidth();
        int minWidth = SizeUtils.dp2px(20);
        int spacing = SizeUtils.dp2px(8);
        int idealWidth = noteBlockWidth;
        // Checks whether blocks at the ideal width and spacing fit. At density 3 the ideal width
        // is 156 px and the spacing 36 px. For 6 beats, (156 + 72) × 6 = 1368 > 1080, so the width
        // shrinks to (1080 − 7 × 24 × 2) / 6 = 124 px. The width never drops below 20 dp.
        if ((idealWidth + noteBlockSpacing * 2) * beatCount > screenWidth) {
            int adjustedWidth = (screenWidth - (beatCount + 1) * spacing * 2) / beatCount;
            idealWidth = Math.max(adjustedWidth, minWidth);
        } else {
            // When the blocks fit, the leftover width is spread evenly instead. For 4 beats: (1080
            // − 624) / 5 = 91, and 91 / 2 = 45 px.
            spacing = (screenWidth - (idealWidth * beatCount)) / (beatCount + 1) / 2;
        }
        binding.llDanceContainer.setPadding(spacing, 0, spacing, 0);
        for (int i = 0; i < beatCount; i++) {
            binding.llDanceContainer.addView(createBeatBlock(i, idealWidth, spacing));
        }
    }

}
