/*
 * Hands each image request from the album picker to Glide, sizing the thumbnails to fixed squares.
 */
package com.seldelix.new_musical_guitar_260918_2156.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * How PictureSelector's album screen draws its images: through Glide.
 */
public final class GlideEngine2 implements ImageEngine {
    /**
     * Created on the first createGlideEngine call and reused after that.
     */
    private static GlideEngine2 instance;

    private GlideEngine2() {
    }

    public static GlideEngine2 createGlideEngine() {
        if (instance == null) instance = new GlideEngine2();
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        // Decodes at 180 by 180 pixels and crops to fill, so covers stay square whatever the image
        // shape; grid cells do the same at 200 by 200.
        Glide.with(context).load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        // Pausing and resuming act on all of that context's Glide requests, not only the ones made
        // through this engine.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }
}
