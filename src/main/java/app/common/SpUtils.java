/*
 * Reads and writes single string values in a private preferences file whose name is given on each
 * call.
 */
package app.common;

import android.content.Context;

/**
 * Strings kept in a named SharedPreferences file.
 */
public class SpUtils {

    public static String getString(Context context, String fileName, String key, String defValue) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void putString(Context context, String fileName, String key, String value) {
        // apply() writes to disk in the background, but a read made right afterwards already sees
        // the new value.
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
