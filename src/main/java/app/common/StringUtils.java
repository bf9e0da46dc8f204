package app.common;

public class StringUtils {

    /**
     * Null, empty or whitespace-only text is empty; " a " is not.
     */
    public static boolean isEmpty(CharSequence str) {
        if (str == null || str.toString().trim().length() == 0) {
            return true;
        } else {
            return false;
        }
    }
}
