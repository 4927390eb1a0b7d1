/*
 * The settings screen's cache entry: the size of the app's cache folders (internal and external
 * cache, plus Fresco's and Glide's disk caches inside them) as "12.5M", and clearing them.
 */
package com.hn.library.utils.cache;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.facebook.drawee.backends.pipeline.Fresco;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Only the application context is kept, so holding an instance does not hold on to the activity
 * that created it.
 */
public class TxCacheDealUtils {
    private final Context mContext;

    public TxCacheDealUtils(Context context) {
        mContext = context.getApplicationContext();
    }

    public String getCacheSize() {
        // Either folder can be null, for example when external storage is unavailable; size()
        // counts a null or missing folder as 0.
        long bytes = size(mContext.getCacheDir()) + size(mContext.getExternalCacheDir());
        // Bytes become megabytes rounded to one decimal. For example, 13,107,200 bytes / 1,048,576
        // gives 12.5, and 2,097,152 bytes gives 2.0, which stripTrailingZeros turns into "2M".
        // Anything under about 52,429 bytes rounds to 0.0 and is written as "0M".
        BigDecimal mb = BigDecimal.valueOf(bytes).divide(BigDecimal.valueOf(1024 * 1024), 1, RoundingMode.HALF_UP);
        return (mb.signum() == 0 ? "0" : mb.stripTrailingZeros().toPlainString()) + "M";
    }

    public void clearCache() {
        try {
            // Each library call has its own guard, so a failure in one does not stop the other or
            // the file deletion. Glide's clearMemory must run on the main thread; called from
            // elsewhere it throws, and that is swallowed here.
            if (Fresco.hasBeenInitialized()) Fresco.getImagePipeline().clearCaches();
        } catch (Throwable ignored) {
        }
        try {
            Glide.get(mContext).clearMemory();
        } catch (Throwable ignored) {
        }
        // Only the contents are removed; the cache folders themselves stay.
        deleteContents(mContext.getCacheDir());
        deleteContents(mContext.getExternalCacheDir());
    }

    /**
     * A folder whose listing fails (listFiles returns null) counts as 0 bytes.
     */
    private static long size(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) total += size(child);
        }
        return total;
    }

    /**
     * Depth first: a folder's children are removed before the folder, since a folder that still
     * has children can't be deleted. Failed deletes are ignored.
     */
    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) return;
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory()) deleteContents(child);
            //noinspection ResultOfMethodCallIgnored
            child.delete();
        }
    }
}
