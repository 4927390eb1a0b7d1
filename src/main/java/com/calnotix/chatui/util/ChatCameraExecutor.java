/*
 * One background thread for the chat's camera and file work (probing the camera, creating the
 * photo folder), so it stays off the main thread while the caller can still wait for the answer.
 */
package com.calnotix.chatui.util;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public class ChatCameraExecutor {

    private static volatile ChatCameraExecutor instance;
    private final ExecutorService mWorker = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "ChatCameraWorker");
        thread.setDaemon(true);
        return thread;
    });

    public static ChatCameraExecutor getInstance() {
        if (instance == null) {
            synchronized (ChatCameraExecutor.class) {
                if (instance == null) {
                    instance = new ChatCameraExecutor();
                }
            }
        }
        return instance;
    }

    /** Queues the job; the task answers its result through get(). Null when it could not be queued. */
    public <T> FutureTask<T> runWorker(Callable<T> callable) {
        FutureTask<T> task = new FutureTask<>(callable);
        try {
            mWorker.execute(task);
        } catch (Exception e) {
            return null;
        }
        return task;
    }
}
