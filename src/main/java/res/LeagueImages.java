package res;

/**
 * Resource ids (drawable); each field points at the resource in com.yh.dbj.R. Mutable static, not a
 * compile-time constant.
 */
public final class LeagueImages {
    public static int BUNDESLIGA = com.yh.dbj.R.drawable.bundesliga;
    public static int COPA_AMERICA = com.yh.dbj.R.drawable.copa_america;
    public static int CSL = com.yh.dbj.R.drawable.csl;
    public static int EURO_CUP = com.yh.dbj.R.drawable.euro_cup;
    public static int LA_LIGA = com.yh.dbj.R.drawable.la_liga;
    public static int LIGUE_1 = com.yh.dbj.R.drawable.ligue_1;
    public static int PREMIER_LEAGUE = com.yh.dbj.R.drawable.premier_league;
    public static int SERIE_A = com.yh.dbj.R.drawable.serie_a;
    public static int UEFA = com.yh.dbj.R.drawable.uefa;
}
