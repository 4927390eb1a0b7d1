/*
 * Pre-downloads gift animations (.zip sources) so a gift plays at once when it arrives. Each gift
 * is fetched once into <files>/gift/<gift_id>/ and unpacked there; gifts already present are
 * skipped. Downloads run one after another on a background thread.
 */
package com.hn.library.control;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.hn.library.TxBaseApplication;
import com.hn.library.config.TxNetConstant;
import com.seldarel.bean.TxGiftDownBean;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Checks which gifts lack an unpacked folder and queues only those on one daemon thread, where
 * download fetches each zip to a ".part" file, unpacks it into a ".unzip" folder and renames that
 * to the gift folder. Since the final folder appears only through that rename, an existing folder
 * means a finished unpack. Queued batches run in order on the shared executor, so two downloads of
 * one gift never overlap.
 */
public class TxGiftDownControl {
    private static final String TAG = "TxGiftDownControl";
    private static volatile TxGiftDownControl sInstance;

    /**
     * A daemon thread does not keep the process alive, and one thread runs batches in the order
     * they were queued.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "gift-down");
        t.setDaemon(true);
        return t;
    });

    private TxGiftDownControl() {
    }

    /**
     * The volatile field lets the unlocked first check skip the lock once the instance is
     * published.
     */
    public static TxGiftDownControl getInstance() {
        if (sInstance == null) {
            synchronized (TxGiftDownControl.class) {
                if (sInstance == null) sInstance = new TxGiftDownControl();
            }
        }
        return sInstance;
    }

    /** The folder a gift's animation is unpacked into. */
    private static File getGiftDir(String giftId) {
        return new File(new File(TxBaseApplication.getContext().getFilesDir(), "gift"), giftId);
    }

    /** Queues the gifts whose folder does not exist yet. */
    public void checkNeedDown(List<TxGiftDownBean> list) {
        if (list == null || list.isEmpty()) return;
        Context context = TxBaseApplication.getContext();
        if (context == null) return;
        final List<TxGiftDownBean> todo = new ArrayList<>();
        for (TxGiftDownBean bean : list) {
            if (bean == null || TextUtils.isEmpty(bean.getGift_id()) || TextUtils.isEmpty(bean.getGift_source())) continue;
            // This check happens at queue time; download checks again because an earlier batch may
            // have fetched the same gift meanwhile.
            if (!getGiftDir(bean.getGift_id()).isDirectory()) todo.add(bean);
        }
        if (todo.isEmpty()) return;
        mExecutor.execute(() -> {
            for (TxGiftDownBean bean : todo) {
                try {
                    download(bean);
                } catch (IOException e) {
                    Log.w(TAG, "gift " + bean.getGift_id() + " not downloaded", e);
                }
            }
        });
    }

    private void download(TxGiftDownBean bean) throws IOException {
        File dir = getGiftDir(bean.getGift_id());
        if (dir.isDirectory()) return;
        // The temporary file sits in the shared "gift" folder, so creating its parent also creates
        // the folder all gifts live in.
        File tmp = new File(dir.getParentFile(), bean.getGift_id() + ".part");
        File parent = tmp.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) throw new IOException("no folder " + parent);
        HttpURLConnection conn = (HttpURLConnection) new URL(TxNetConstant.setImageUri(bean.getGift_source()).toString()).openConnection();
        conn.setConnectTimeout(10_000);
        conn.setReadTimeout(30_000);
        try (InputStream in = new BufferedInputStream(conn.getInputStream()); OutputStream out = new FileOutputStream(tmp)) {
            copy(in, out);
        } finally {
            conn.disconnect();
        }
        File unpacking = new File(dir.getParentFile(), bean.getGift_id() + ".unzip");
        // Clears whatever an earlier run left behind after failing before the rename, so stale
        // files don't mix into this unpack.
        deleteAll(unpacking);
        unzip(tmp, unpacking);
        //noinspection ResultOfMethodCallIgnored
        tmp.delete();
        // If the rename fails, no gift folder exists, so the gift is queued again by the next
        // checkNeedDown call.
        if (!unpacking.renameTo(dir)) throw new IOException("can't move " + unpacking);
    }

    private static void unzip(File zip, File target) throws IOException {
        // The trailing separator keeps a sibling such as "12.unzipX" from passing the prefix test.
        String root = target.getCanonicalPath() + File.separator;
        try (ZipInputStream in = new ZipInputStream(new java.io.FileInputStream(zip))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File out = new File(target, entry.getName());
                // An entry such as "../a.png" resolves outside target and ends the whole unpack
                // with an IOException.
                if (!out.getCanonicalPath().startsWith(root)) throw new IOException("bad entry " + entry.getName());
                if (entry.isDirectory()) {
                    //noinspection ResultOfMethodCallIgnored
                    out.mkdirs();
                    continue;
                }
                File parent = out.getParentFile();
                if (parent != null) {
                    //noinspection ResultOfMethodCallIgnored
                    parent.mkdirs();
                }
                try (OutputStream os = new FileOutputStream(out)) {
                    // copy stops at the end of the current entry, because ZipInputStream reports
                    // end of stream there until getNextEntry is called.
                    copy(in, os);
                }
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[16 * 1024];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
    }

    /**
     * Children are removed before their folder because File.delete fails on a folder that still
     * has contents.
     */
    private static void deleteAll(File file) {
        if (file == null || !file.exists()) return;
        File[] children = file.listFiles();
        if (children != null) for (File child : children) deleteAll(child);
        //noinspection ResultOfMethodCallIgnored
        file.delete();
    }
}
