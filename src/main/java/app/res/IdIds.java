/*
 * Holds seven int literals, consecutive from id1 to id7, plus two fields that read font entries
 * from the generated R class.
 */
package app.res;

public final class IdIds {
    public static int id1 = 2131296256;
    public static int id2 = 2131296257;
    public static int id3 = 2131296258;
    public static int id4 = 2131296259;
    public static int id5 = 2131296260;
    public static int id6 = 2131296261;
    public static int id7 = 2131296262;
    public static int DEFAULT_FONT = com.yh.dbj.R.font.default_font;
    public static int hintFont = com.yh.dbj.R.font.hint_font;
}
