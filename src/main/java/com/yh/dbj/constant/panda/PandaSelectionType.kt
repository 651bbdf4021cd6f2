package com.yh.dbj.constant.panda

import androidx.annotation.Keep
import app.odds.SerializableMarker

@Keep
enum class PandaSelectionType(override val id: String) : SerializableMarker {

    /**
     * ERROR "0" and DEFAULT "-1" are fallbacks that no real selection id uses.
     */
    ERROR("0"),
    DEFAULT("-1"),

    S_OVER_UNDER_UNDER("1"),
    S_OVER_UNDER_OVER("2"),
    S_HANDICAP_HOME("3"),
    S_HANDICAP_AWAY("4"),
    S_DRAWN_RETURN_HOME("5"),
    S_DRAWN_RETURN_AWAY("6"),

    S_HAD_HOME("47"),
    S_HAD_DRAW("48"),
    S_HAD_AWAY("49"),

    S_HAD_HALF_HOME("101"),
    S_HAD_HALF_DRAW("102"),
    S_HAD_HALF_AWAY("103"),

    S_OVER_UNDER_HOME_UNDER("114"),
    S_OVER_UNDER_HOME_OVER("115"),
    S_OVER_UNDER_AWAY_UNDER("116"),
    S_OVER_UNDER_AWAY_OVER("117"),
    S_ODD_EVEN_ODD("125"),
    S_ODD_EVEN_EVEN("126"),

    S_CORNER_HAD_HOME("388"),
    S_CORNER_HAD_DRAW("389"),
    S_CORNER_HAD_AWAY("390"),

    S_LAST_CORNER_HOME("391"),
    S_LAST_CORNER_NONE("392"),
    S_LAST_CORNER_AWAY("393"),

    S_CORNER_HANDICAP_HOME("394"),
    S_CORNER_HANDICAP_AWAY("395"),

    S_CORNER_OVER_UNDER_UNDER("396"),
    S_CORNER_OVER_UNDER_OVER("397"),

    S_CORNER_ODD_EVEN_ODD("402"),
    S_CORNER_ODD_EVEN_EVEN("403"),

    S_FIRST_CORNER_HOME("713"),
    S_FIRST_CORNER_NONE("714"),
    S_FIRST_CORNER_AWAY("715"),

    // 半场大小球 SELECTION_TYPE = 上半场大 | 上半场小
    B_OVER_UNDER_HALF_UNDER("95"),
    B_OVER_UNDER_HALF_OVER("96"),
    // 半场让球 SELECTION_TYPE = 上半场让球主胜 | 上半场让球主负
    B_HANDICAP_HALF_HOME("146"),
    B_HANDICAP_HALF_AWAY("147"),

    // 成年篮球  SELECTION_TYPE = 大 | 小
    B_OVER_UNDER_OVER("153"),
    B_OVER_UNDER_UNDER("154"),
    // 成年篮球  SELECTION_TYPE = 主队 | 客队
    B_HANDICAP_HOME("155"),
    B_HANDICAP_AWAY("156"),
    // 成年篮球 SELECTION_TYPE = 单 | 双
    B_ODD_EVEN_ODD("157"),
    B_ODD_EVEN_EVEN("158"),
    // 成年篮球 SELECTION_TYPE = 上半场单 | 上半场双
    B_ODD_EVEN_HALF_ODD("161"),
    B_ODD_EVEN_HALF_EVEN("162"),
    // 成年篮球 SELECTION_TYPE = 上半場主胜 | 上半場主负
    B_HAD_HALF_HOME("163"),
    B_HAD_HALF_AWAY("164"),
    // 成年篮球 SELECTION_TYPE = 第一节大 | 第一节小
    B_OVER_UNDER_1ST_OVER("168"),
    B_OVER_UNDER_1ST_UNDER("169"),
    // 成年篮球 SELECTION_TYPE = 第一节主队 | 第一节客队
    B_HANDICAP_1ST_HOME("170"),
    B_HANDICAP_1ST_AWAY("171"),
    // 成年篮球 SELECTION_TYPE = 第一节单 | 第一节双
    B_ODD_EVEN_1ST_ODD("172"),
    B_ODD_EVEN_1ST_EVEN("173"),
    // 成年篮球 SELECTION_TYPE = 第一节主胜 | 第一节主负
    B_HAD_1ST_HOME("174"),
    B_HAD_1ST_AWAY("175"),
    // 成年篮球 SELECTION_TYPE = 第三节大 | 第三节小
    B_OVER_UNDER_3RD_OVER("197"),
    B_OVER_UNDER_3RD_UNDER("198"),
    // 成年篮球 SELECTION_TYPE = 第三节主队 | 第三节客队
    B_HANDICAP_3RD_HOME("199"),
    B_HANDICAP_3RD_AWAY("200"),
    // 成年篮球 SELECTION_TYPE = 第三节单 | 第三节双
    B_ODD_EVEN_3RD_ODD("201"),
    /**
     * The even id is 205, not 202, so the pairs are not always consecutive numbers.
     */
    B_ODD_EVEN_3RD_EVEN("205"),
    // 成年篮球 SELECTION_TYPE = 第三节主胜 | 第三节主负
    B_HAD_3RD_HOME("206"),
    B_HAD_3RD_AWAY("207"),
    // 成年篮球 SELECTION_TYPE = 主客胜负(返还)
    B_HAD_HOME("225"),
    B_HAD_AWAY("226"),

    // 成年篮球 SELECTION_TYPE = 客队下半场小 | 客队下半场大
    B_SCORE_HALF_AWAY_UNDER("290"),
    B_SCORE_HALF_AWAY_OVER("291"),
    // 成年篮球 SELECTION_TYPE = 主队下半场小 | 主队下半场大
    B_SCORE_HALF_HOME_UNDER("311"),
    B_SCORE_HALF_HOME_OVER("312"),

    // 成年篮球 正确一节的分数 SELECTION_TYPE = 主队第一节大 | 主队第一节小
    B_SCORE_1ST_HOME_OVER("467"),
    B_SCORE_1ST_HOME_UNDER("468"),
    // 成年篮球 正确一节的分数 SELECTION_TYPE = 客队第一节大 | 客队第一节小
    B_SCORE_1ST_AWAY_OVER("469"),
    B_SCORE_1ST_AWAY_UNDER("470"),

    // 成年篮球 半场全时段盘 SELECTION_TYPE = 全盘大 | 全盘小
    ALL_TIME_WIN_OVER("480"),
    ALL_TIME_WIN_UNDER("481"),

    // 成年篮球 输率分数盘 SELECTION_TYPE = 全盘大 | 全盘小
    FULL_HANDICAP_OVER("482"),
    FULL_HANDICAP_UNDER("483"),

    // 成年篮球 半场全时段盘 SELECTION_TYPE = 总局大 | 总局小
    OVERALL_SCORE_OVER("548"),
    OVERALL_SCORE_UNDER("547"),

    // 成年篮球 最佳多重过关 SELECTION_TYPE = 主队过盘 | 主队不过盘
    B_SCORE_HOME_OVER("617"),
    B_SCORE_HOME_UNDER("618"),
    B_SCORE_AWAY_OVER("619"),
    B_SCORE_AWAY_UNDER("620"),

    ;

    companion object {
        /**
         * The lookup is an exact string match, so "047" or " 47" gives null rather than
         * S_HAD_HOME. A duplicated id would leave only the last constant reachable.
         */
        private val map = values().associateBy(PandaSelectionType::id)
        fun fromId(id: String) = map[id]
    }
}
