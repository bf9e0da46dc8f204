/* Stand-in for JCore (cn.jiguang.api.utils.JCollectionAuth): no push service runs and no data is
 * collected, so the user's grant changes nothing. */
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    public static void setAuth(Context context, boolean auth) {
    }
}
