/*
 * Leagues, each pairing a display name with a sport id, an image from LeagueImages and a show
 * flag; EuropeCup and CopaAmerica have show set to false.
 */
package com.yh.dbj.constant

import res.LeagueImages

enum class LeagueType(val leagueName: String, val sportId: Int, val image: Int, val show: Boolean) {
    /**
     * ALL reuses the Bundesliga image, and every entry, this one included, has sport id 1.
     */
    ALL("全部", 1, LeagueImages.BUNDESLIGA, true),

    //歐洲杯
    EuropeCup("欧洲杯", 1, LeagueImages.EURO_CUP, false),

    //歐冠
    UEFA("欧冠", 1, LeagueImages.UEFA, true),

    //美洲杯
    CopaAmerica("美洲杯", 1, LeagueImages.COPA_AMERICA, false),

    //英超
    PremierLeague("英超", 1, LeagueImages.PREMIER_LEAGUE, true),

    //意甲
    SerieA("意甲", 1, LeagueImages.SERIE_A, true),

    //西甲
    LALIGAEA("西甲", 1, LeagueImages.LA_LIGA, true),

    //德甲
    Bundesliga("德甲", 1, LeagueImages.BUNDESLIGA, true),

    //法甲
    Ligue1("法甲", 1, LeagueImages.LIGUE_1, true),

    //中超
    CSL("中超", 1, LeagueImages.CSL, true),

}
