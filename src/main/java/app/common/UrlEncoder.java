package app.common;

import java.io.UnsupportedEncodingException;
import java.util.BitSet;

/**
 * Percent-encodes byte by byte using the shared SAFE_CHARS set; each encode method toggles '/' and
 * ':' on that set and holds the class lock while it encodes, so two threads cannot switch the set
 * under each other; toHexEscape called directly follows whichever method ran last.
 */
public class UrlEncoder {
    public static BitSet SAFE_CHARS = null;

    static {
        SAFE_CHARS = new BitSet(256);

        for (int i = 'a'; i <= 'z'; i++) {
            SAFE_CHARS.set(i);
        }
        for (int i = 'A'; i <= 'Z'; i++) {
            SAFE_CHARS.set(i);
        }
        for (int i = '0'; i <= '9'; i++) {
            SAFE_CHARS.set(i);
        }

        //some special punctuation marks

        SAFE_CHARS.set('-');
        SAFE_CHARS.set('_');
        SAFE_CHARS.set('.');
        // '&' and '=' pass through so query pairs keep their separators; a literal '&' inside a
        // value is therefore not escaped.
        SAFE_CHARS.set('&');
        SAFE_CHARS.set('=');

    }

    /**
     * 编码querystring部分
     */
    public static synchronized String encodeSegment(String text, String charset) throws UnsupportedEncodingException {
        StringBuffer buffer = new StringBuffer();

        if (SAFE_CHARS.get('/'))
            SAFE_CHARS.clear('/');
        if (SAFE_CHARS.get(':'))
            SAFE_CHARS.clear(':');

        byte[] bytes = text.getBytes(charset);
        for (int i = 0; i < bytes.length; i++) {
            // The char cast sign-extends bytes above 0x7F, which are never in the set, and only
            // the low byte is printed, so UTF-8 "é" (C3 A9) becomes "%C3%A9".
            buffer.append(toHexEscape((char) bytes[i]));
        }

        return buffer.toString();
    }

    /**
     * 仅编码url的path部分
     */
    public static synchronized String encodePath(String text, String charset) throws UnsupportedEncodingException {
        StringBuffer buffer = new StringBuffer();

        if (!SAFE_CHARS.get('/'))
            SAFE_CHARS.set('/');
        if (!SAFE_CHARS.get(':'))
            SAFE_CHARS.set(':');

        byte[] bytes = text.getBytes(charset);
        for (int i = 0; i < bytes.length; i++) {
            buffer.append(toHexEscape((char) bytes[i]));
        }

        return buffer.toString();
    }

    /**
     * encode which url use the path of querystring
     */
    public static String encodeUrl(String url, String charset) throws UnsupportedEncodingException {
        // Only the first '?' splits; a later '?' is escaped as %3F, and an existing '%' becomes
        // %25, so already encoded input is encoded twice.
        int seg = url.indexOf('?');

        StringBuffer buffer = new StringBuffer();

        if (seg == -1) {
            buffer.append(encodePath(url, charset));
        } else {
            buffer.append(encodePath(url.substring(0, seg), charset));
            buffer.append("?");
            buffer.append(encodeSegment(url.substring(seg + 1), charset));
        }

        return buffer.toString();
    }

    /**
     * Convert a character into its ascii code which form "%ch"
     */
    public static String toHexEscape(char ch) {
        if (SAFE_CHARS.get(ch))
            return String.valueOf(ch);

        return new StringBuffer()
                .append("%")
                .append(Character.toUpperCase(Character.forDigit((ch >> 4) & 15, 16)))
                .append(Character.toUpperCase(Character.forDigit(ch & 15, 16)))
                .toString();
    }
}
