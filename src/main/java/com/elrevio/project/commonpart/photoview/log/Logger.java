/*
 * A logging abstraction with debug, info, error, verbose and warning methods, each taking a tag
 * and a message, optionally a Throwable, and returning an int.
 */
package com.elrevio.project.commonpart.photoview.log;

public interface Logger {
    public int d(String tag, String msg);

    public int d(String tag, String msg, Throwable tr);

    public int i(String tag, String msg);

    public int i(String tag, String msg, Throwable tr);

    public int e(String tag, String msg);

    public int e(String tag, String msg, Throwable tr);
    
    public int v(String tag, String msg);

    public int v(String tag, String msg, Throwable tr);
    
    public int w(String tag, String msg);

    public int w(String tag, String msg, Throwable tr);
}
