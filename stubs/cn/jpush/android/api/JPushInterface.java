/* Stand-in for JPush (cn.jpush.android.api.JPushInterface): no push service is run, so its debug
 * mode changes nothing. */
package cn.jpush.android.api;

public class JPushInterface {

    public static void setDebugMode(boolean enable) {
    }
}
