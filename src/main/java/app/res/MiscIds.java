package app.res;

/**
 * Further mutable resource ids with gaps between them; reads go by field name, not by offset.
 */
public final class MiscIds {
    public static int misc1 = 2131427342;
    public static int misc2 = 2131427343;
    public static int misc3 = 2131427349;
    public static int misc4 = 2131427415;
}
