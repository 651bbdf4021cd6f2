/*
 * Holds a one-element array containing 4, unboxed from an Integer, and one boxed 1 under two
 * names.
 */
package app.res;

public final class StyleableValues {
    public static final int[] styleableIndexes = {
        java.lang.Integer.valueOf(0x00000004)
    };
    public static final Integer defaultStyleable = java.lang.Integer.valueOf(0x00000001);
    public static final Integer MENU_PLATFORM_ID = defaultStyleable;
}
