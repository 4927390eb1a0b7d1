/*
 * Loads images into views. The Fresco ones (FrescoImageView) build a controller per kind: plain
 * with a placeholder, head (avatar placeholder), no placeholder (frames), local file, big/max
 * sizes, static (first frame only) and blurred backgrounds. The Glide ones load into any
 * ImageView: plain, rounded corners, circle, and GIF resources. Addresses go through
 * TxNetConstant.setImageUri, so relative ones resolve against the API host.
 */
package com.hn.library.fresco;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.BasePostprocessor;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.imagepipeline.request.Postprocessor;
import com.hn.library.R;
import com.hn.library.config.TxNetConstant;

import java.io.File;

public class FrescoConfig {
    /** Decoded size caps, in pixels: list images, big images, blurred backgrounds. */
    private static final int SIZE_NORMAL = 480;
    private static final int SIZE_BIG = 1080;
    private static final int SIZE_BLUR = 200;
    private static final int SIZE_BLUR_BIG = 400;

    private static final int PLACE = R.drawable.default_place_one;
    private static final int HEAD = R.drawable.default_head_max;

    /** An image with the default placeholder. */
    public static void getController(FrescoImageView view, String url) {
        load(view, image(url), PLACE, SIZE_NORMAL, null, true);
    }

    /** A drawable resource (GIF resources animate). */
    public static void getController(FrescoImageView view, int resId) {
        load(view, UriUtil.getUriForResourceId(resId), 0, 0, null, true);
    }

    /** An avatar: the default head while loading and when it fails. */
    public static void getHeadController(FrescoImageView view, String url) {
        load(view, image(url), HEAD, SIZE_NORMAL, null, true);
    }

    /** No placeholder, for overlays such as avatar frames. */
    public static void getControllerNoPlace(FrescoImageView view, String url) {
        load(view, image(url), 0, SIZE_NORMAL, null, true);
    }

    /** A local file by its path. */
    public static void getControllerFile(FrescoImageView view, String path) {
        Uri uri = TextUtils.isEmpty(path) ? null
                : (path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path)));
        load(view, uri, PLACE, SIZE_NORMAL, null, true);
    }

    /** Full size, for icons and badges that must stay sharp. */
    public static void getControllerMax(FrescoImageView view, String url) {
        load(view, image(url), PLACE, 0, null, true);
    }

    /** Large images (covers, album photos). */
    public static void getControllerBig(FrescoImageView view, String url) {
        load(view, image(url), PLACE, SIZE_BIG, null, true);
    }

    /** The first frame only: animations are not played. */
    public static void getStaticController(FrescoImageView view, String url) {
        load(view, image(url), PLACE, SIZE_NORMAL, null, false);
    }

    public static void getBlurImageController(FrescoImageView view, String url) {
        getBlurImageController(view, url, 3, 20);
    }

    /** A blurred background: `iterations` passes of a box blur of `radius` pixels. */
    public static void getBlurImageController(FrescoImageView view, String url, int iterations, int radius) {
        load(view, image(url), PLACE, SIZE_BLUR, new BlurPostprocessor(iterations, radius), true);
    }

    public static void getBlurImageStaticController(FrescoImageView view, String url, int iterations, int radius) {
        load(view, image(url), PLACE, SIZE_BLUR, new BlurPostprocessor(iterations, radius), false);
    }

    /** A blurred large background (one pass more on a larger decode). */
    public static void getBlurBigImageController(FrescoImageView view, String url, int radius) {
        load(view, image(url), PLACE, SIZE_BLUR_BIG, new BlurPostprocessor(3, radius), false);
    }

    /** Glide: an image with the default placeholder. */
    public static void getGlideController(Context context, ImageView view, String url) {
        RequestManager glide = glide(context, view);
        if (glide == null) return;
        glide.load(image(url)).placeholder(PLACE).error(PLACE).into(view);
    }

    /** Glide: a drawable resource (GIFs animate). */
    public static void getGlideController(Context context, ImageView view, int resId) {
        RequestManager glide = glide(context, view);
        if (glide == null) return;
        glide.load(resId).into(view);
    }

    /** Glide: without placeholder. */
    public static void getGlideControllerNo(Context context, ImageView view, String url) {
        RequestManager glide = glide(context, view);
        if (glide == null) return;
        glide.load(image(url)).into(view);
    }

    /** Glide: a GIF resource, played. */
    public static void getGlideGif(Context context, ImageView view, int resId) {
        RequestManager glide = glide(context, view);
        if (glide == null) return;
        glide.asGif().load(resId).into(view);
    }

    /** Glide: an avatar (possibly a GIF) with corners rounded by radiusDp. */
    public static void getGlideGifRoundController(Context context, ImageView view, String url, int radiusDp) {
        RequestManager glide = glide(context, view);
        if (glide == null) return;
        int radius = Math.max(1, (int) (radiusDp * view.getResources().getDisplayMetrics().density + 0.5f));
        glide.load(image(url))
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius)))
                .placeholder(HEAD).error(HEAD)
                .into(view);
    }

    /** Glide: a circle image with the default placeholder. */
    public static void getGlideCircleController(Context context, ImageView view, String url) {
        RequestManager glide = glide(context, view);
        if (glide == null) return;
        glide.load(image(url)).apply(RequestOptions.circleCropTransform()).placeholder(PLACE).error(PLACE).into(view);
    }

    public static void getGlideCircleController(Context context, ImageView view, int resId) {
        RequestManager glide = glide(context, view);
        if (glide == null) return;
        glide.load(resId).apply(RequestOptions.circleCropTransform()).into(view);
    }

    /** Glide: a circle avatar with the default head placeholder. */
    public static void getGlideCircleHeadController(Context context, ImageView view, String url) {
        RequestManager glide = glide(context, view);
        if (glide == null) return;
        glide.load(image(url)).apply(RequestOptions.circleCropTransform()).placeholder(HEAD).error(HEAD).into(view);
    }

    private static Uri image(String url) {
        return TextUtils.isEmpty(url) ? null : TxNetConstant.setImageUri(url);
    }

    /** Glide for a live screen, or null when the view or its screen is gone. */
    private static RequestManager glide(Context context, ImageView view) {
        if (view == null) return null;
        Context c = context != null ? context : view.getContext();
        if (c instanceof Activity) {
            Activity activity = (Activity) c;
            if (activity.isFinishing() || activity.isDestroyed()) return null;
        }
        return Glide.with(c);
    }

    private static void load(FrescoImageView view, Uri uri, int placeholder, int maxSize,
                             Postprocessor postprocessor, boolean animate) {
        if (view == null) return;
        GenericDraweeHierarchy hierarchy = view.getHierarchy();
        if (placeholder != 0) {
            hierarchy.setPlaceholderImage(placeholder, ScalingUtils.ScaleType.CENTER_CROP);
            hierarchy.setFailureImage(placeholder, ScalingUtils.ScaleType.CENTER_CROP);
        }
        if (uri == null) {
            view.setController(null);
            return;
        }
        ImageRequestBuilder request = ImageRequestBuilder.newBuilderWithSource(uri);
        if (maxSize > 0) request.setResizeOptions(new ResizeOptions(maxSize, maxSize));
        if (postprocessor != null) request.setPostprocessor(postprocessor);
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request.build())
                .setOldController(view.getController())
                .setAutoPlayAnimations(animate)
                .build();
        view.setController(controller);
    }

    /** Repeated box blur in plain Java (Fresco's own blur needs native code, which is off). */
    private static final class BlurPostprocessor extends BasePostprocessor {
        private final int mIterations;
        private final int mRadius;

        BlurPostprocessor(int iterations, int radius) {
            mIterations = Math.max(1, Math.min(iterations, 10));
            mRadius = Math.max(1, Math.min(radius, 100));
        }

        @Override
        public String getName() {
            return "TxBlur";
        }

        @Override
        public CacheKey getPostprocessorCacheKey() {
            return new SimpleCacheKey("blur:" + mIterations + ":" + mRadius);
        }

        @Override
        public void process(Bitmap bitmap) {
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            int[] pixels = new int[w * h];
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            int[] tmp = new int[w * h];
            int r = Math.min(mRadius, Math.max(1, Math.min(w, h) / 2));
            for (int i = 0; i < mIterations; i++) {
                boxBlur(pixels, tmp, w, h, r, true);
                boxBlur(tmp, pixels, w, h, r, false);
            }
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        }

        /** One pass of a running-sum box blur along rows (horizontal) or columns. */
        private static void boxBlur(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
            int lines = horizontal ? h : w;
            int len = horizontal ? w : h;
            int window = 2 * r + 1;
            for (int line = 0; line < lines; line++) {
                int sa = 0, sr = 0, sg = 0, sb = 0;
                for (int k = -r; k <= r; k++) {
                    int p = in[index(line, clamp(k, len), w, horizontal)];
                    sa += p >>> 24; sr += (p >> 16) & 0xff; sg += (p >> 8) & 0xff; sb += p & 0xff;
                }
                for (int i = 0; i < len; i++) {
                    out[index(line, i, w, horizontal)] = ((sa / window) << 24) | ((sr / window) << 16)
                            | ((sg / window) << 8) | (sb / window);
                    int add = in[index(line, clamp(i + r + 1, len), w, horizontal)];
                    int sub = in[index(line, clamp(i - r, len), w, horizontal)];
                    sa += (add >>> 24) - (sub >>> 24);
                    sr += ((add >> 16) & 0xff) - ((sub >> 16) & 0xff);
                    sg += ((add >> 8) & 0xff) - ((sub >> 8) & 0xff);
                    sb += (add & 0xff) - (sub & 0xff);
                }
            }
        }

        private static int clamp(int i, int len) {
            return i < 0 ? 0 : (i >= len ? len - 1 : i);
        }

        private static int index(int line, int i, int w, boolean horizontal) {
            return horizontal ? line * w + i : i * w + line;
        }
    }
}
