/*
 * Static helpers called directly by UI code for unit conversion, hashing, device identity, click
 * throttling, opening outside apps, image loading and toasts. The methods are independent; the
 * only shared state is lastClickTime, rewritten by every isClickAllowed call, and the id that
 * getUdid persists so later calls return the same value.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.Toast;

import com.raltelin.kakaya.R;

import com.bumptech.glide.Glide;

import imageoptions.GlideRequestOptions;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * Describe：应用程序相关工具
 */

public class AppUtils {

    /**
     * dp转px
     */
    public static int dp2px(Context context, float value) {
        // Adding 0.5 before the int cast rounds a positive result to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28, not 27.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String md5(String string) {
        // Stays "" if MD5 is unavailable; otherwise it becomes 32 lowercase hex characters, two
        // per digest byte.
        String hash = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(string.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte aByte : bytes) {
                // Masking with 0xFF maps a signed byte to 0..255, so -1 gives "ff"; values below
                // 16 give one digit and get a leading zero, e.g. 10 becomes "0a".
                String temp = Integer.toHexString(0xFF & aByte);
                if (temp.length() == 1) {
                    hex.append("0");
                }
                hex.append(temp);
            }
            hash = hex.toString();
        } catch (NoSuchAlgorithmException exception) {
            exception.printStackTrace();
        }
        return hash;
    }

    /**
     * 获取userAgent
     */
    public static String getUserAgent(Context context) {
        String userAgentStr = null;
        try {
            userAgentStr = System.getProperty("http.agent");
            // The WebSettings lookup runs only when the http.agent property is empty, and any
            // failure is swallowed so the result falls back to "" rather than null.
            if (TextUtils.isEmpty(userAgentStr)) {

                Method method = WebSettings.class.getDeclaredMethod("getDefaultUserAgent", Context.class);
                userAgentStr = (String) method.invoke(WebSettings.class, context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return !TextUtils.isEmpty(userAgentStr) ? userAgentStr : "";
    }

    /**
     * 获取设备的唯一标识，这里采用UUID随机码的方式保证绝对唯一
     */
    public static String getUdid(Context context) {
        // A random UUID is created and saved through SpUtils only when none is stored, so the id
        // stays fixed across calls and launches until that store is cleared.
        String udid = SpUtils.getString(context,
                "udid_file", "udid_file_key", "");
        if (TextUtils.isEmpty(udid)) {
            UUID uuid = UUID.randomUUID();
            udid = uuid.toString();
            Log.d("debug", "----->UUID" + uuid);
            SpUtils.putString(context, "udid_file", "udid_file_key", udid);
        }
        return udid;
    }

    public static long lastClickTime;

    /**
     * 距上次调用不少于300毫秒时返回true
     */
    public static boolean isClickAllowed() {
        long currentTime = System.currentTimeMillis();
        boolean isAllowed = currentTime - lastClickTime >= 300;
        // The time is saved even when the call is refused, so taps every 200 ms stay blocked: 200
        // minus 0 and 400 minus 200 are both under 300.
        lastClickTime = currentTime;
        return isAllowed;
    }

    /**
     * 打开系统浏览器
     */
    public static void openBrowser(String url, Activity activity) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * 打开联系客服
     */
    public static void openCustomerService(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        // 微信版本需支持客服会话
        boolean isChatSupported = api.getWXAppSupportAPI() >= Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT;
        // When the installed client's API level is below the customer-service chat level, nothing
        // is sent and nothing is shown.
        if (isChatSupported) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "YOUR_CORP_ID";
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
            api.sendReq(req);
        }
    }

    /**
     * 加载图片
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 以位图方式加载图片
     */
    public static void loadPlaceholderImage(Context context, String url, ImageView imageView) {
        GlideRequestOptions requestOptions =
                new GlideRequestOptions()
                        .placeholder(R.drawable.app_icon_holder);
        GlideRequestOptions options = GlideRequestOptions.create();
        Glide.with(context).asBitmap().load(url).apply(options.apply(requestOptions)).into(imageView);
    }

    /**
     * 显示短吐司
     */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
