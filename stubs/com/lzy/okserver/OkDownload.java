/*
 * Stand-in written for this project for the OkServer library's com.lzy.okserver.OkDownload
 * (OkGo's download manager): hands out one DownloadTask per tag. Tasks live in memory only.
 */
package com.lzy.okserver;

import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.download.DownloadTask;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class OkDownload {
    private static final Map<String, DownloadTask> TASKS = new ConcurrentHashMap<>();
    private static final OkDownload INSTANCE = new OkDownload();

    private OkDownload() {
    }

    public static OkDownload getInstance() {
        return INSTANCE;
    }

    /** The task saved under this tag and not yet ended, or null. */
    public DownloadTask getTask(String tag) {
        return TASKS.get(tag);
    }

    /** The task already saved under this tag, or a new one for the request. */
    public static DownloadTask request(String tag, Request<?, ?> request) {
        DownloadTask task = TASKS.get(tag);
        return task != null ? task : new DownloadTask(tag, request);
    }

    /** Called by DownloadTask.save() and when a task ends. */
    public static void keep(String tag, DownloadTask task) {
        if (task == null) TASKS.remove(tag);
        else TASKS.put(tag, task);
    }
}
