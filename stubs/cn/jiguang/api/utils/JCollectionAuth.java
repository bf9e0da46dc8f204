/* Stand-in for JCore (cn.jiguang.api.utils.JCollectionAuth): no data is collected; the call only
 * records whether the user granted collection. */
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    /** The grant last set. */
    public static boolean auth;

    public static void setAuth(Context context, boolean auth) {
        JCollectionAuth.auth = auth;
    }
}
