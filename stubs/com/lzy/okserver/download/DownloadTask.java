/*
 * Stand-in written for this project for the OkServer library's
 * com.lzy.okserver.download.DownloadTask: downloads the request's answer into folder/fileName on
 * OkGo's executor and reports start, progress (at most every 100 ms), finish or error to the
 * registered listeners on the main thread; a saved task is forgotten once its listeners have heard
 * how it ended, or when removed. priority is kept but tasks simply run as started.
 */
package com.lzy.okserver.download;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DownloadTask {
    private final Request<?, ?> request;
    private final Progress progress = new Progress();
    private final List<DownloadListener> listeners = new CopyOnWriteArrayList<>();
    private String folder;
    private String fileName;
    private int priority;

    public DownloadTask(String tag, Request<?, ?> request) {
        this.request = request;
        progress.tag = tag;
        progress.url = request.getUrl();
    }

    public DownloadTask priority(int priority) {
        this.priority = priority;
        return this;
    }

    public DownloadTask folder(String folder) {
        this.folder = folder;
        return this;
    }

    public DownloadTask fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    /** Records the task under its tag, so OkDownload.request(tag, ...) finds it again. */
    public DownloadTask save() {
        OkDownload.keep(progress.tag, this);
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        if (listener != null) listeners.add(listener);
        return this;
    }

    /** Drops the listeners registered under this tag. */
    public void unRegister(String tag) {
        for (DownloadListener l : listeners) {
            if (tag.equals(l.tag)) listeners.remove(l);
        }
    }

    /** Forgets the task; deletes its file too when asked. */
    public void remove(boolean isDeleteFile) {
        OkDownload.keep(progress.tag, null);
        if (isDeleteFile && progress.filePath != null) new File(progress.filePath).delete();
    }

    public void start() {
        OkGo.getInstance().getExecutor().execute(this::run);
    }

    private void run() {
        post(0);
        try {
            String name = fileName;
            if (name == null || name.isEmpty()) {
                String path = request.getUrl();
                int q = path.indexOf('?');
                if (q >= 0) path = path.substring(0, q);
                name = path.substring(path.lastIndexOf('/') + 1);
            }
            File dir = new File(folder == null ? System.getProperty("java.io.tmpdir") : folder);
            if (!dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            File file = new File(dir, name);
            progress.filePath = file.getAbsolutePath();
            HttpURLConnection conn = request.open();
            try {
                int code = conn.getResponseCode();
                if (code < 200 || code >= 300) throw new IOException("HTTP " + code + " for " + progress.url);
                progress.totalSize = conn.getContentLengthLong();
                long last = 0;
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                        progress.currentSize += n;
                        if (progress.totalSize > 0) progress.fraction = progress.currentSize * 1f / progress.totalSize;
                        long now = System.currentTimeMillis();
                        if (now - last >= 100) {
                            last = now;
                            post(1);
                        }
                    }
                }
            } finally {
                conn.disconnect();
            }
            progress.fraction = 1f;
            post(1);
            OkGo.runOnUiThread(() -> {
                for (DownloadListener l : listeners) l.onFinish(file, progress);
                OkDownload.keep(progress.tag, null);
            });
        } catch (Throwable e) {
            progress.exception = e;
            post(2);
        }
    }

    /** 0 start, 1 progress, 2 error. */
    private void post(int what) {
        OkGo.runOnUiThread(() -> {
            for (DownloadListener l : listeners) {
                if (what == 0) l.onStart(progress);
                else if (what == 1) l.onProgress(progress);
                else l.onError(progress);
            }
            if (what == 2) OkDownload.keep(progress.tag, null);
        });
    }
}
