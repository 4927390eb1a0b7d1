/*
 * Day-file debug log on external app storage: writeLog appends "time [tag] message" (and a
 * stack trace when given) to <externalFilesDir>/yuanLogs/<getLogFileName(getDateStr(now))>,
 * which TxImListenerService later collects for feedback upload. Writes run in order on one
 * background thread, so callers never wait on the disk; failures are only printed to logcat.
 */
package com.hn.library.writelog;

import android.content.Context;
import android.util.Log;

import com.hn.library.TxBaseApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TxWriteLogSDCard {

    private static final String TAG = "TxWriteLogSDCard";
    private static final String LOG_DIR = "yuanLogs";
    private static final ExecutorService WRITER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "TxWriteLog");
        thread.setDaemon(true);
        return thread;
    });

    public static void writeLog(String tag, String msg) {
        writeLog(tag, msg, null);
    }

    public static void writeLog(String tag, String msg, Throwable tr) {
        final long now = System.currentTimeMillis();
        final String line = new SimpleDateFormat("HH:mm:ss.SSS", Locale.CHINA).format(new Date(now))
                + " [" + tag + "] " + msg + (tr == null ? "" : "\n" + stackTrace(tr)) + "\n";
        final Context context = TxBaseApplication.getContext();
        if (context == null) {
            Log.w(TAG, line);
            return;
        }
        WRITER.execute(() -> {
            File dir = new File(context.getExternalFilesDir(null), LOG_DIR);
            if (!dir.exists() && !dir.mkdirs()) {
                Log.w(TAG, "cannot create " + dir);
                return;
            }
            try (FileWriter writer = new FileWriter(new File(dir, getLogFileName(getDateStr(now))), true)) {
                writer.write(line);
            } catch (Exception e) {
                Log.w(TAG, "write failed", e);
            }
        });
    }

    /**
     * Day of the given time, e.g. 2024-05-01.
     */
    public static String getDateStr(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(timeMillis));
    }

    /**
     * File name of one day's log, e.g. log_2024-05-01.txt.
     */
    public static String getLogFileName(String dateStr) {
        return "log_" + dateStr + ".txt";
    }

    private static String stackTrace(Throwable tr) {
        StringWriter sw = new StringWriter();
        tr.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }
}
