/*
 * String helpers: whole-string regex matching that treats a bad pattern as no match,
 * non-overlapping substring counting, and lowering the first character.
 */
package util;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class StringUtils {

    public static boolean matches(String str, String regex) {
        return matchesOrIgnore(str, regex, true);
    }

    private static boolean matchesOrIgnore(String input, String patternString, boolean allowIgnored) {
        try {
            // The whole input must match, not just a part; matches passes true, so an invalid
            // pattern yields false instead of throwing.
            return Pattern.compile(patternString).matcher(input).matches();
        } catch (PatternSyntaxException e) {
            if (allowIgnored) return false;
            throw e;
        }
    }

    public static boolean isEmpty(String str) {
        return str.length() == 0;
    }

    public static int countOccurrences(String str, String occurrence) {
        // An empty string or empty occurrence counts as zero, which also keeps the loop from never
        // advancing.
        if (isEmpty(str) || isEmpty(occurrence)) return 0;
        int count = 0;
        // The index jumps past each match, so counts do not overlap: "aaaa" with "aa" gives 2.
        for (int idx = 0; (idx = str.indexOf(occurrence, idx)) != -1; count++, idx += occurrence.length()) {
        }
        return count;
    }

    public static String decapitalize(String s) {
        if (s.length() == 0) {
            return s;
        }
        // Only the first character is lowered, so "URLPath" becomes "uRLPath".
        return Character.toLowerCase(s.charAt(0)) + s.substring(1);
    }

    private StringUtils() {}
}
