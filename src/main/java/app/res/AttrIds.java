package app.res;

/**
 * Attribute resource ids; these are mutable statics rather than constants, so assignments
 * elsewhere change them for every reader.
 */
public final class AttrIds {
    /**
     * The values are not contiguous, so no id can be derived from another by adding an offset.
     */
    public static int attr1 = 2130772002;
    public static int attr2 = 2130772003;
    public static int attr3 = 2130772004;
    public static int attr4 = 2130772005;
    public static int attr5 = 2130772006;
    public static int attr6 = 2130772031;
    public static int attr7 = 2130772032;
    public static int attr8 = 2130772033;
    public static int attr9 = 2130772034;
    public static int attr10 = 2130772036;
    public static int attr11 = 2130772037;
    public static int attr12 = 2130772040;
    public static int attr13 = 2130772042;
    public static int attr14 = 2130772043;
    public static int attr15 = 2130772044;
    public static int attr16 = 2130772047;
    public static int attr17 = 2130772048;
}
