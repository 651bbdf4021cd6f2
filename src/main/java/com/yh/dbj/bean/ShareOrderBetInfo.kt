package com.yh.dbj.bean

/**
 * One shared bet as carried in the betInfos JSON of a share order (chat room and share-order
 * list): the match, market and selection texts, the odds with the odds type they were placed in
 * (0 EU, 1 HK), and the stake and win amounts as display strings.
 */
data class ShareOrderBetInfo(
    val leagueName: String = "",
    val homeAwayTeamName: String = "",
    val marketType: String = "",
    val playTypeName: String = "",
    val betItemType: String = "",
    val oddsDouble: Double = 0.0,
    val oddsType: Int = 0,
    val betMoney: String = "",
    val winMoney: String = "",
)
