package com.yh.dbj.fragment.eventinfo.bean

/**
 * 有分析数据
 */
fun GameLiveDetail.hasAnalyzeData(): Boolean {
    // Same rule as the basketball version but over ranks and goal distributions. Any one non-null
    // section or news makes this true.
    return ranks != null
            || lineups != null
            || goalDistributions != null
            || allHistoryMatches != null||hasNews()
}


/**
 * Same all-or-nothing test as the basketball version. Both sides need good and harmful items, plus
 * neutral items, before news is reported.
 */
fun GameLiveDetail.hasNews():Boolean{
    return  intelligences?.homeIntelligence != null && intelligences?.awayIntelligence != null &&
            !intelligences?.homeIntelligence?.goodIntelligences.isNullOrEmpty() && !intelligences?.homeIntelligence?.harmfulIntelligences.isNullOrEmpty()
            && !intelligences?.awayIntelligence?.goodIntelligences.isNullOrEmpty() && !intelligences?.awayIntelligence?.harmfulIntelligences.isNullOrEmpty()
            && intelligences?.neutralIntelligence != null && !intelligences?.neutralIntelligence?.neutralIntelligences.isNullOrEmpty()
}
