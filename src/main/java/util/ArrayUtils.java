/*
 * Static helpers for copying an array range into a typed array and for appending one element to an
 * array.
 */
package util;

import java.lang.reflect.Array;
import java.util.Arrays;

public final class ArrayUtils {

    public static <T> T[] copyOfRange(T[] original, int start, int end) {
        return copyOfRange(original, start, end, (Class<? extends T[]>) original.getClass());
    }

    public static <T, U> T[] copyOfRange(U[] original, int start, int end, Class<? extends T[]> newType) {
        int newLength = end - start;
        // An end before start is rejected here with a message such as "4 > 2"; an end past the
        // length pads the copy with null.
        if (newLength < 0)
            throw new IllegalArgumentException(start + " > " + end);
        return Arrays.copyOfRange(original, start, end, newType);
    }

    public static Object[] append(Object[] src, Object arg) {
        Object[] dst = (Object[]) grow(src, src.getClass());
        // The grown array has the same component type and one extra slot, so [a, b] becomes [a, b,
        // arg]; a String[] stays String[], and appending a non-String then throws
        // ArrayStoreException.
        dst[dst.length - 1] = arg;
        return dst;
    }

    private static Object grow(Object src, Class<?> dtype) {
        int length = Array.getLength(src);
        Object dst = Array.newInstance(src.getClass().getComponentType(), length + 1);
        System.arraycopy(src, 0, dst, 0, length);
        return dst;
    }

    private ArrayUtils() {}
}
