/*
 * Stand-in for Kotlin's runtime: the kotlin.text.StringsKt functions the app calls, in their
 * default-argument form. Bit n of mask marks the (n+1)-th argument after the receiver as left at
 * its default.
 */
package g.o;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class f_2 {
    private f_2() {
    }

    /** contains(other, ignoreCase = false) */
    public static boolean a(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return f(text, other.toString(), 0, (mask & 2) == 0 && ignoreCase, 0) >= 0;
    }

    /** indexOf(string, startIndex = 0, ignoreCase = false) */
    public static int f(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        String value = text.toString();
        boolean ignore = (mask & 4) == 0 && ignoreCase;
        for (int i = (mask & 2) != 0 ? 0 : Math.max(startIndex, 0); i <= value.length() - string.length(); i++) {
            if (value.regionMatches(ignore, i, string, 0, string.length())) {
                return i;
            }
        }
        return -1;
    }

    /** isBlank */
    public static boolean g(CharSequence text) {
        return text.toString().isBlank();
    }

    /** lastIndexOf(string, startIndex = lastIndex, ignoreCase = false) */
    public static int h(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        String value = text.toString();
        boolean ignore = (mask & 4) == 0 && ignoreCase;
        int start = (mask & 2) != 0 ? value.length() - 1 : startIndex;
        for (int i = Math.min(start, value.length() - string.length()); i >= 0; i--) {
            if (value.regionMatches(ignore, i, string, 0, string.length())) {
                return i;
            }
        }
        return -1;
    }

    /** replace(oldValue, newValue, ignoreCase = false) */
    public static String n(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        if ((mask & 4) != 0 || !ignoreCase) {
            return text.replace(oldValue, newValue);
        }
        return Pattern.compile(Pattern.quote(oldValue), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE)
                .matcher(text).replaceAll(Matcher.quoteReplacement(newValue));
    }
}
