/*
 * Collects display settings for a BubbleSeekBar in public fields and applies them all at once.
 * Chained setters write fields and return this, and build passes the whole builder to the seek
 * bar's config. Fields without a setter keep Java defaults (false, 0, 0f) unless assigned
 * directly, so the seek bar receives those values unchanged.
 */
package app.core;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import com.xw.repo.BubbleSeekBar;

/**
 * Description : 气泡SeekBar配置构建器，负责管理SeekBar各种属性配置，通过该类实现不同风格样式
 */
public class BubbleConfigBuilder {


    public BubbleSeekBar seekBar;


    public boolean showThumbText;
    public boolean autoHide;
    public boolean thumbVisible;
    public boolean thumbHidden;
    public boolean showSectionMark;
    public boolean showSectionText;
    public boolean autoSection;
    public int sectionCount;
    public boolean trackRounded;
    public boolean colorInverted;
    public int sectionTextSize;
    public boolean reverse;
    public boolean showProgressText;
    public boolean hideBubble;

    public int thumbRadius;
    public int thumbRadiusOnDragging;
    public int trackSize;
    public int progressSize;
    public int textPadding;
    public int textSize;

    public float min;
    public float max;
    public float progress;

    public int trackColor;
    public int secondTrackColor;
    public int progressColor;
    public int textColor;
    public int thumbColor;
    public int thumbTextColor;
    public int sectionTextColor;
    public int sectionColor;
    public int color;

    public long animDuration;
    public long animDelay;


    /**
     * Nothing reaches the seek bar until build is called.
     */
    public BubbleConfigBuilder(BubbleSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    /**
     * 最大进度值
     */
    public BubbleConfigBuilder max(float max) {
        this.max = max;
        return this;
    }

    /**
     * 最小进度值
     */
    public BubbleConfigBuilder min(float min) {
        this.min = min;
        // Setting the minimum also resets progress, so order matters: min(10).progress(40) leaves
        // progress 40, but progress(40).min(10) leaves it 10.
        this.progress = min;
        return this;
    }


    /**
     * 进度值
     *
     * @param progress 当前进度
     */
    public BubbleConfigBuilder progress(float progress) {
        this.progress = progress;
        return this;
    }


    /**
     * 自动隐藏
     */
    public BubbleConfigBuilder autoHide() {
        this.autoHide = true;
        return this;
    }

    /**
     * 显示分段文字
     */
    public BubbleConfigBuilder showSectionText() {
        this.showSectionText = true;
        return this;
    }


    /**
     * 显示分段标记
     */
    public BubbleConfigBuilder showSectionMark() {
        this.showSectionMark = true;
        return this;
    }

    /**
     * 分段数量
     */
    public BubbleConfigBuilder sectionCount(@IntRange(from = 1) int sectionCount) {
        // The range annotation is only a lint check; zero or negative counts are stored as given.
        this.sectionCount = sectionCount;
        return this;
    }

    /**
     * 设置整体颜色
     */
    public BubbleConfigBuilder color(@ColorInt int color) {
        // One colour covers track, thumb, section marks and color, while secondTrackColor and
        // progressColor stay untouched.
        this.trackColor = color;
        this.thumbColor = color;
        this.sectionColor = color;
        this.color = color;
        return this;
    }


    /**
     * 设置文字颜色
     */
    public BubbleConfigBuilder textColor(@ColorInt int color) {
        this.textColor = color;
        // Thumb text shares the text colour; sectionTextColor is not changed here.
        thumbTextColor = color;
        return this;
    }

    public void build() {
        // The builder object itself is handed over, including every field that was never set.
        seekBar.config(this);
    }
}
