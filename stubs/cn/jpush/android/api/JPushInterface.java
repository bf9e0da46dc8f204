/* Stand-in for JPush (cn.jpush.android.api.JPushInterface): no push service is run; the calls
 * only record the setting they make. */
package cn.jpush.android.api;

public class JPushInterface {
    /** The debug mode last set. */
    public static boolean debugMode;

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }
}
