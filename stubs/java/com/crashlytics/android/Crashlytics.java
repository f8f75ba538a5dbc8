// Stand-in for Fabric Crashlytics' com.crashlytics.android.Crashlytics (not available here): records the
// reported exceptions in memory and writes them to the log instead of sending them to a crash server.
package com.crashlytics.android;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Crashlytics {

    private static final List<Throwable> sLoggedExceptions = new ArrayList<>();

    public static void logException(Throwable throwable) {
        synchronized (sLoggedExceptions) {
            sLoggedExceptions.add(throwable);
        }
        Log.e("Crashlytics", "non-fatal exception", throwable);
    }

    /**
     * The exceptions reported so far, oldest first.
     */
    public static List<Throwable> getLoggedExceptions() {
        synchronized (sLoggedExceptions) {
            return new ArrayList<>(sLoggedExceptions);
        }
    }
}
