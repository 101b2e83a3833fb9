/*
 * Draws several SVG path strings, each in its own color, as one drawable sized to the union of the
 * paths. setPathData parses the strings, and updateBounds measures the union and records the
 * unscaled size in originalWidth/originalHeight. setBounds rescales the original paths relative to
 * that size, then re-measures. draw shifts the canvas by the offset so the union's top-left lands
 * on the bounds' top-left. When the paint alpha is not opaque, the paths are first rendered into a
 * cached bitmap, which is then drawn with that alpha.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 加载多个路径的矢量图
 */
public class MultiPathDrawable extends PathDrawableBase {

    /**
     * 计算 path 边界时复用的区域
     */
    public static final Region SCRATCH_REGION = new Region();
    /**
     * 覆盖全部坐标的裁剪区域
     */
    public static final Region CLIP_REGION = new Region(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE,
            Integer.MAX_VALUE);

    /**
     * path 宽度 (默认1)
     */
    public int pathWidth = 1;
    /**
     * 原始path宽度
     */
    public int originalWidth;
    /**
     * path 高度(默认1)
     */
    public int pathHeight = 1;
    /**
     * 原始path高度
     */
    public int originalHeight;
    /**
     * path 坐标偏移
     */
    public int offsetX = 0;
    /**
     * Top-left corner of the union of the scaled paths; drawing translates by its negative.
     */
    public int offsetY = 0;

    //列表 path 数据
    public List<Path> paths;
    //缓存 path 数据
    public List<Path> scaledPaths;
    //path 数据字符串
    public List<String> pathData;
    //path color
    public List<Integer> colors;
    /**
     * Only used when the paint alpha is below 0xFF; it is rebuilt when its size differs from the
     * bounds.
     */
    public Bitmap cacheBitmap;
    /**
     * Set when paths, colors or the bitmap size change, so the next translucent draw re-renders
     * the bitmap.
     */
    public boolean cacheDirty;

    /**
     * 设置 path 尺寸、位置
     * @param offsetX X偏移
     * @param offsetY Y偏移
     * @param width  宽度
     * @param height 高度
     */
    public void setPathBounds(int offsetX, int offsetY, int width, int height) {
        // Sizes are set directly and the paths are not rescaled, because the bounds are applied
        // with super.setBounds.
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.pathWidth = width;
        this.originalWidth = width;
        this.pathHeight = height;
        this.originalHeight = height;

        Rect bounds = getBounds();
        super.setBounds(bounds.left, bounds.top, bounds.left + width, bounds.top + height);
    }

    public final void ensureCacheBitmap(int w, int h) {
        if (cacheBitmap == null || w != cacheBitmap.getWidth() || h != cacheBitmap.getHeight()) {
            // Bitmap.createBitmap throws for a width or height of zero or less, so translucent
            // drawing needs non-empty bounds.
            cacheBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            cacheDirty = true;
        }
    }


    /**
     * 刷新path位置信息
     * @return 是否更新成功
     */
    public boolean updateBounds() {
        // Null marks "no path seen yet", so the first path's edges seed the min/max values.
        Integer minTop = null, minLeft = null;
        Integer maxRight = null, maxBottom = null;

        List<Path> currentPaths = this.scaledPaths;
        if (currentPaths != null) {
            for (Path mPath : currentPaths) {
                SCRATCH_REGION.setPath(mPath, CLIP_REGION);
                // Each path is converted to an integer region with an unlimited clip. Example:
                // bounds (10,20,50,60) and (30,0,80,40) give offset (10,0) and a size of 70x60.
                Rect bounds = SCRATCH_REGION.getBounds();
                minTop = Math.min(minTop == null ? bounds.top : minTop, bounds.top);
                minLeft = Math.min(minLeft == null ? bounds.left : minLeft, bounds.left);
                maxRight = Math.max(maxRight == null ? bounds.right : maxRight, bounds.right);
                maxBottom = Math.max(maxBottom == null ? bounds.bottom : maxBottom, bounds.bottom);
            }
        }

        offsetX = minLeft == null ? 0 : minLeft;
        offsetY = minTop == null ? 0 : minTop;
        pathWidth = maxRight == null ? 0 : (maxRight - offsetX);
        pathHeight = maxBottom == null ? 0 : (maxBottom - offsetY);
        // setPathData resets the originals to 0, so they are captured only on the first
        // measurement after new data; later rescales keep them.
        if (originalWidth == 0) {
            originalWidth = pathWidth;
        }
        if (originalHeight == 0) {
            originalHeight = pathHeight;
        }
        Rect bounds = getBounds();
        // With no paths or an empty union, the size falls back to 1x1, the bounds are left alone
        // and false is returned.
        if (pathWidth == 0 || pathHeight == 0) {
            if (originalWidth == 0) {
                originalWidth = 1;
            }
            if (originalHeight == 0) {
                originalHeight = 1;
            }
            pathHeight = 1;
            pathWidth = 1;
            return false;
        }
        // Keeps the current left/top and uses the measured size, so the bounds always match the
        // union of the paths.
        super.setBounds(bounds.left, bounds.top, bounds.left + pathWidth, bounds.top + pathHeight);
        return true;
    }

    public final void drawPathsTo(Canvas target) {
        // Moves the union's top-left to the bitmap's origin, matching a bitmap of the bounds'
        // size.
        target.translate(-offsetX, -offsetY);
        if (this.scaledPaths != null) {
            for (int i = 0; i < scaledPaths.size(); i++) {
                if (this.colors != null && i < colors.size() ) {
                    this.paint.setColor(colors.get(i));
                }
                Path mPath = scaledPaths.get(i);
                target.drawPath(mPath, this.paint);
            }
        }
    }


    /**
     * 按目标高度等比缩放边界
     */
    public void setHeight(int newHeight) {
        Rect bounds = getBounds();
        // All four edges, left and top included, are scaled by the same factor: bounds
        // (10,0,110,50) with setHeight(100) give scale 2 and (20,0,220,100). Zero-height bounds
        // give a non-finite scale.
        float scale = (1f * newHeight) / bounds.height();
        setBounds(
                (int) (bounds.left * scale),
                (int) (bounds.top * scale),
                (int) (bounds.right * scale),
                (int) (bounds.bottom * scale)
        );
    }

    /**
     * 按目标宽度等比缩放边界
     */
    public void setWidth(int newWidth) {
        Rect bounds = getBounds();
        float scale = (1f * newWidth) / bounds.width();

        setBounds(
                (int) (bounds.left * scale),
                (int) (bounds.top * scale),
                (int) (bounds.right * scale),
                (int) (bounds.bottom * scale)
        );
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect rect = getBounds();
        int w = rect.width();
        int h = rect.height();
        if (this.paint.getAlpha() != 0xFF) {
            ensureCacheBitmap(w, h);

            if (cacheDirty) {
                // setColor inside drawPathsTo replaces the paint alpha with each color's own
                // alpha, so the alpha is saved and restored before the bitmap is composited with
                // it.
                int alpha = this.paint.getAlpha();
                cacheBitmap.eraseColor(Color.TRANSPARENT);
                Canvas canvas2 = new Canvas(cacheBitmap);
                drawPathsTo(canvas2);
                this.paint.setAlpha(alpha);
                cacheDirty = false;
            }

            canvas.drawBitmap(cacheBitmap, rect.left, rect.top, this.paint);
        } else {

            canvas.save();
            canvas.translate(rect.left - offsetX, rect.top - offsetY);

            if (this.scaledPaths != null) {
                for (int i = 0; i < scaledPaths.size(); i++) {
                    if (this.colors != null && i < colors.size()) {
                        this.paint.setColor(colors.get(i));
                    }
                    Path mPath = scaledPaths.get(i);
                    canvas.drawPath(mPath, this.paint);
                }
                // setColor may have changed the alpha to that of a color; resetting it to 0xFF
                // keeps the next draw on this direct branch.
                this.paint.setAlpha(0xFF);
            }

            canvas.restore();
        }
    }

    public boolean setPathData(String... svgPaths) {
        originalWidth = 0;
        originalHeight = 0;
        ArrayList<String> newStrings = new ArrayList<>();
        paths = new ArrayList<>();
        // Until a size change rescales them, the scaled list is the same list object as the
        // originals.
        this.scaledPaths = paths;
        for (String svg :svgPaths) {
            newStrings.add(svg);
            paths.add(SvgPathUtils.createPath(svg));
        }
        pathData = newStrings;
        cacheDirty = true;
        return updateBounds();
    }

    public void setColors(int... newColors) {
        colors = new ArrayList<>();
        for (int color : newColors) {
            colors.add(color);
        }
        cacheDirty = true;
    }

    /**
     * Rescales from the original paths, not from scaledPaths, so repeated resizes do not compound
     * rounding. Example: an original size of 100x50 with new bounds of 200x100 scales by 2 on both
     * axes.
     */
    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        int newWidth = right - left;
        int newHeight = bottom - top;
        if (paths != null && paths.size() > 0) {
            if (newWidth != pathWidth || newHeight != pathHeight) {
                int beforeX = this.offsetX;
                int beforeY = this.offsetY;
                this.scaledPaths = SvgPathUtils.scalePaths(
                        newWidth * 1.0f / originalWidth,
                        newHeight * 1.0f / originalHeight,
                        paths,
                        pathData
                );
                // On success updateBounds has already applied the measured size at the current
                // left/top, so the requested rectangle is not applied.
                if (updateBounds()) {
                    return;
                }
                pathWidth = newWidth;
                pathHeight = newHeight;
                // For an empty union, the old offset is scaled in proportion instead: an offset of
                // 10, original width 100 and new width 200 give 20.
                offsetX = (int) (beforeX * 1.0f * newWidth / originalWidth);
                offsetY = (int) (beforeY * 1.0f * newHeight / originalHeight);
            }
        }

        super.setBounds(left, top, right, bottom);
    }

    @Override
    public void setBounds(@NonNull Rect bounds) {
        setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
