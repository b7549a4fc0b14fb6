/*
 * Static helpers that put media into an ImageView: loadImage fetches a URL with Glide and falls
 * back to R.drawable.background on failure, while loadVideo takes one frame from a video URL with
 * MediaMetadataRetriever and shows it as a bitmap. The two helpers share no state.
 */
package com.rallafen.client.android.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.rallafen.client.android.R;

import java.util.HashMap;
import java.util.Map;

public class ImageLoader {
    public static void loadImage(Context context, ImageView imageView, String imageUrl) {
        // A null or empty URL, or a null view, returns without touching the view, so whatever it
        // already shows stays.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            if (imageView != null) {
                Glide.with(context)
                        .load(imageUrl)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // On failure this shows R.drawable.background. Returning true
                                // keeps Glide's own failure handling from clearing it on the target.
                                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.background));
                                return true;
                            }

                            // Returning false lets Glide also hand the drawable to the target
                            // after it has been set here.
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                imageView.setImageDrawable(resource);
                                return false;
                            }
                        }).into(imageView);
            }
        }
    }

    public static void loadVideo(ImageView imageView, String videoUrl) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        Map<String, String> headers = new HashMap<>();
        // The empty header map adds no extra request headers.
        mediaMetadataRetriever.setDataSource(videoUrl,headers);
        // getFrameAtTime takes microseconds, so 1000 asks for the frame about one millisecond in,
        // which is in effect the opening frame.
        Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime(1000);
        imageView.setImageBitmap(bitmap);
    }
}
