/*
 * Formats numbers with two DecimalFormat patterns built once at class load. One is a plain
 * pattern. The other is used after repeatedly dividing by 1000 to pick a suffix from a fixed list.
 * Both patterns are decoded from an encoded string in the static initializer.
 */
package app.format;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

public final class NumberFormats {

    // Hide the constructor
    private NumberFormats() {}

    private static final DecimalFormat suffixedFormat;
    private static final DecimalFormat plainFormat;
    private static final List<String> suffixes;

    static {
        // Decodes the format patterns from length-prefixed, xor-encoded segments
        String[] decoded = new String[2];
        int count = 0;
        String encoded = "";
        int encodedLength = encoded.length();
        char partLength = 5;
        int pos = -1;
        while (true) {
            pos++;
            // The first segment is 5 chars long. After that, the char that follows each segment
            // gives the next segment's length, and pos++ steps past that length char.
            char[] chars = encoded.substring(pos, pos + partLength).toCharArray();
            int i = 0;
            do {
                int keyPart;
                switch (i % 7) {
                    case 0:
                        keyPart = 55;
                        break;
                    case 1:
                        keyPart = 76;
                        break;
                    case 2:
                        keyPart = 73;
                        break;
                    case 3:
                        keyPart = 38;
                        break;
                    case 4:
                        keyPart = 53;
                        break;
                    case 5:
                        keyPart = 7;
                        break;
                    default:
                        keyPart = 107;
                        break;
                }
                // Each char is xored with 91 xored with a key part that cycles every seven
                // positions by its index within the segment.
                chars[i] = (char) (chars[i] ^ (91 ^ keyPart));
                i++;
            } while (i < chars.length);
            decoded[count++] = new String(chars).intern();
            if ((pos += partLength) >= encodedLength) {
                break;
            }
            partLength = encoded.charAt(pos);
        }
        // The second decoded segment becomes the suffixed pattern and the first becomes the plain
        // one.
        suffixedFormat = new DecimalFormat(decoded[1]);
        plainFormat = new DecimalFormat(decoded[0]);
        suffixes = Arrays.asList("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "");
    }

    public static String formatCompact(double d) {
        double value = d;
        int suffix = 0;
        // Divides while the value is at least 1000 and suffixes remain, so 2,500,000 becomes 2500
        // and then 2.5 with suffix index 2. The last suffix caps further division.
        while(value / 1000 >= 1 && suffix < suffixes.size() - 1) {
            suffix += 1;
            value /= 1000;
        }
        return suffixedFormat.format(value) + suffixes.get(suffix);
    }

    public static String formatCompact(long l) {
        return formatCompact((double)l);
    }

    public static String formatPlain(double d) {
        return plainFormat.format(d);
    }

    public static String formatPlain(long l) {
        return formatPlain((double)l);
    }
}
