/*
 * Writes an uncaught exception to a file before letting it go on as usual. init installs the
 * single shared instance as the process-wide default handler and remembers the handler that was
 * there before. uncaughtException appends a timestamp and the stack trace to crash.log under
 * FileUtils.SDPATH, then passes the exception to the remembered handler.
 */
package com.elrevio.project.commonpart.base;

import android.content.Context;

import com.elrevio.project.commonpart.utils.FileUtils;
import com.elrevio.project.commonpart.utils.LogUtils;

import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 崩溃处理: writes an uncaught exception to crash.log in the app's folder, then hands it to the
 * default handler.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final CrashHandler instance = new CrashHandler();
    private Thread.UncaughtExceptionHandler defaultHandler;

    public static CrashHandler getInstance() {
        return instance;
    }

    public void init(Context context) {
        // The identity check stops a second init from storing this instance as its own default
        // handler. That would make uncaughtException call itself over and over.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Opened in append mode, so each crash adds to the log rather than replacing it.
        // try-with-resources closes the writer.
        try (PrintWriter out = new PrintWriter(new FileWriter(FileUtils.SDPATH + "crash.log", true))) {
            out.println(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
            ex.printStackTrace(out);
        } catch (Exception e) {
            // A failure to write is only logged, so the remembered handler below still runs.
            LogUtils.e("CrashHandler", String.valueOf(e));
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
