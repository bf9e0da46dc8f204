package app.common;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;

/**
 * Describe：日志输出工具类
 */

public class LogUtils2 {


    /**
     * 调试日志输出标志：true：显示，false：隐藏
     */
    public static boolean isDebug = true;
    /**
     * SimpleDateFormat 一个以与语言环境相关的方式来格式化和解析日期的具体类。
     * 它允许进行格式化（日期 -> 文本）、解析（文本 -> 日期）和规范化。
     * SimpleDateFormat使得可以选择任何用户定义的日期-时间格式的模式。但是仍然建议通过 DateFormat 中的 getDateInstance、getDateTimeInstance 或 getTimeInstance 来新建一个日期-时间格式器。
     * 每一个日期-时间格式器都与一个模式相联系；模式为日期中的文本化提供了基本的定义（如年份是显示为 2 位或 4 位的形式，还是一个文本串），并提供了解析。如果不使用附加的 Calendar 或 TimeZone 方法，则任何没有被定义的字段都会被设置为它们的默认值
     * 日期和时间格式
     * <p>
     * 下面的日期和时间模式字母使用日期和时间格式中：
     * <p>
     * G Era 标志符 Text AD
     * y 年 Year 1996; 96,即1996；96
     * M 年中的月份 Month July; Jul; 07
     * w 年中的周数 Number 27
     * W 月份中的周数 Number 2
     * D 年中的天数 Number 189
     * d 月份中的天数 Number 10
     * F 月份中的星期 Number 2
     * E 星期中的天数 Text Tuesday; Tue
     * a Am/pm 标记 Text PM
     * H 一天中的小时数（0-23）
     * Number 0
     * k 一天中的小时数（1-24）
     * Number 24
     * K am/pm 中的小时数（0-11）
     * Number 0
     * h am/pm 中的小时数（1-12）
     * Number 12
     * m 小时中的分钟数
     * Number 30
     * s 分钟中的秒数
     * Number 55
     * S 毫秒数
     * Number 978
     * z 时区
     * General time zone Pacific Standard Time; PST; GMT-08:00
     * Z 时区 RFC 822 time zone -0800
     */
    public final static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * 本地存储路径
     */
    public final static String LOG_FILE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() +
            File.separator +
            "errorLog.txt";


    /**
     * 捕获栈信息
     *
     * @return 调用处的文件名与代码行数
     */
    public static String getCallerTag() {
        // The trace starts with VM and Thread frames; skipping native frames, Thread and this
        // class leaves the first caller frame, giving a tag such as "[MainActivity.java:42]". A
        // wrapper in another class would report its own location instead.
        for (StackTraceElement s : Thread.currentThread().getStackTrace()) {
            if (!s.isNativeMethod() &&
                    !s.getClassName().equals(Thread.class.getName()) &&
                    !s.getClassName().equals(LogUtils2.class.getName())
                    ) {
                return "[" + s.getFileName() + ":" + s.getLineNumber() + "]";
            }
        }
        // Reached only when every frame was skipped.
        return "LogUtil";
    }

    public static void logDebug(String text) {
        // Only debug output obeys isDebug; logError always writes.
        if (isDebug) {
            Log.d(getCallerTag(), text);
        }
    }

    public static void logError(String text, Throwable throwable) {
        Log.e(getCallerTag(), text, throwable);
    }
}
