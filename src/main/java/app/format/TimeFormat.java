/*
 * Turns a millisecond duration into space-separated day, hour, minute and second counts, dropping
 * leading zero units. When no count is printed it returns a fixed text that the static initializer
 * builds once.
 */
package app.format;

import java.util.concurrent.TimeUnit;

public class TimeFormat {
    private static final String emptyText;

    static {
        char[] chars = "".toCharArray();
        int index = 0;

        // Each character is XOR-ed with a key that depends on its position
        do {
            int key;
            switch (index % 7) {
                case 0:
                    key = 11;
                    break;
                case 1:
                    key = 108;
                    break;
                case 2:
                    key = 44;
                    break;
                case 3:
                    key = 100;
                    break;
                case 4:
                    key = 62;
                    break;
                case 5:
                    key = 1;
                    break;
                default:
                    key = 60;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (56 ^ key));
            index++;
        } while (index < chars.length);

        // Interned, so every call that falls back returns the same instance.
        emptyText = new String(chars).intern();
    }

    public static String formatDuration(final long millis) {
        long days = TimeUnit.MILLISECONDS.toDays(millis);
        // Each unit is taken modulo the next larger one, so 90,061,000 ms gives 1 day, 1 hour, 1
        // minute and 1 second.
        long hours = TimeUnit.MILLISECONDS.toHours(millis) % 24;
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60;

        // Define labels for days, hours, etc.
        final String[] units = {"", "", "", ""};

        final long[] values = {days, hours, minutes, seconds};

        // Build the response
        final StringBuilder result = new StringBuilder();

        for (int i = 0; i < units.length; i++) {
            // Once a nonzero unit has been written, later zeros are kept, so 60,000 ms gives
            // entries for minutes (1) and seconds (0) only.
            if (values[i] > 0 || !result.isEmpty()) { // Skip leading zero values
                result.append(values[i]).append(units[i]).append(" ");
            }
        }

        // The trailing space is trimmed. When every value is zero or negative, as for any input
        // under 1000 ms or any negative input, nothing was appended and the fallback text is
        // returned.
        return result.length() == 0
                ? emptyText
                : result.substring(0, result.length() - 1) + "";
    }
}
