/*
 * Checks ArrayUtils copying and appending and StringUtils matching, counting and decapitalizing.
 */
package util;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class UtilTest {

    @Test
    void arraysAreCopiedAndAppended() {
        Integer[] numbers = {1, 2, 3, 4};
        assertArrayEquals(new Integer[]{2, 3}, ArrayUtils.copyOfRange(numbers, 1, 3));
        Number[] padded = ArrayUtils.copyOfRange(numbers, 2, 6, Number[].class);
        assertEquals(Number[].class, padded.getClass());
        // Past the source end the copy is padded with null, and the class argument sets the
        // runtime array type.
        assertArrayEquals(new Number[]{3, 4, null, null}, padded);
        // A start after the end is refused with a message giving both bounds.
        assertEquals("3 > 1", assertThrows(IllegalArgumentException.class, () -> ArrayUtils.copyOfRange(numbers, 3, 1)).getMessage());
        assertArrayEquals(new Object[]{"a", "b"}, ArrayUtils.append(new Object[]{"a"}, "b"));
    }

    @Test
    void stringsAreMatchedAndCounted() {
        assertTrue(StringUtils.matches("abc", "a.c"));
        assertFalse(StringUtils.matches("abcd", "a.c"));
        // The pattern must match the whole string, and an invalid pattern gives false instead of
        // throwing.
        assertFalse(StringUtils.matches("a", "["));
        assertEquals(2, StringUtils.countOccurrences("abab", "ab"));
        assertEquals(0, StringUtils.countOccurrences("", "a"));
        assertEquals("hello", StringUtils.decapitalize("Hello"));
    }
}
