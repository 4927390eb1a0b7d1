/*
 * ImageWatcher loader backed by Glide.
 */
package com.hn.library.view.imagewatchor;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Adapts ImageWatcher.Loader to Glide. Each load call starts one Glide request whose target
 * forwards the start, ready and failed events to the given LoadCallback.
 */
public class GlideSimpleLoader implements ImageWatcher.Loader {

    @Override
    public void load(Context context, String url, ImageWatcher.LoadCallback lc) {
        // Glide.with(context) ties the request to that context's lifecycle. The no-argument
        // CustomTarget asks for the image at its original size.
        Glide.with(context).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                lc.onResourceReady(resource);
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                lc.onLoadStarted(placeholder);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                lc.onLoadFailed(errorDrawable);
            }

            // Clearing is not forwarded, so the callback's image is left as it was when Glide
            // clears this target.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
