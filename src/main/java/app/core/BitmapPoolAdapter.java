/*
 * Supplies bitmaps and int and byte arrays to a GIF decoder, taking bitmaps from a bitmap pool and
 * arrays from an optional ByteArrayPool. Without an array pool, arrays are freshly allocated and
 * released arrays are simply dropped, so only bitmaps are reused.
 */
package app.core;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * 将位图池与可选的数组池适配为回调接口；数组池为空时直接新建数组
 */
public final class BitmapPoolAdapter implements GifDecoder.BitmapProvider {
    public final BitmapPool bitmapPool;
    @Nullable
    public final ByteArrayPool arrayPool;

    public BitmapPoolAdapter(BitmapPool bitmapPool, @Nullable ByteArrayPool arrayPool) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }

    @Override
    public void release(@NonNull Bitmap bitmap) {
        // Released bitmaps go back to the pool, from which obtain may hand them out again.
        this.bitmapPool.put(bitmap);
    }

    @NonNull
    @Override public int[] obtainIntArray(int count) {
        // Without a pool this allocates new int[count] each time; with one, the array comes from
        // ByteArrayPool.get.
        return this.arrayPool == null ? new int[count] : this.arrayPool.get(count, int[].class);
    }

    @Override public void release(@NonNull int[] array) {
        if (this.arrayPool == null) {
            return;
        }
        this.arrayPool.put(array);
    }

    @NonNull
    @Override public byte[] obtainByteArray(int size) {
        return this.arrayPool == null ? new byte[size] : this.arrayPool.get(size, byte[].class);
    }

    @NonNull @Override public Bitmap obtain(int width, int height, @NonNull Bitmap.Config config) {
        return this.bitmapPool.get(width, height, config);
    }

    @Override public void release(@NonNull byte[] bytes) {
        if (this.arrayPool == null) {
            return;
        }
        this.arrayPool.put(bytes);
    }
}
