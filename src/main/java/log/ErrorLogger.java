/*
 * Writes to logcat at error level under the ErrorLogger tag, with the throwable's text as the
 * message and its stack trace attached.
 */
package log;

import android.util.Log;

/**
 * Logs an error that the caller caught and recovered from.
 */
public class ErrorLogger {

    public static void log(Throwable throwable) {
        Log.e("ErrorLogger", String.valueOf(throwable), throwable);
    }
}
