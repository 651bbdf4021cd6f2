package com.yh.dbj.fragment.eventinfo.bean

/**
 * 有分析数据
 */
fun BGameLiveDetail.hasAnalyzeData(): Boolean {
    // Any one present section is enough. Null checks only, so an empty lineup or history list
    // still counts as analysis data.
    return best != null || lineups != null || historyMatches != null || hasNews()
}

fun BGameLiveDetail.hasNews():Boolean{
    // All five lists must be non-empty: home good and harmful, away good and harmful, and neutral.
    // One empty list hides the news entirely.
    return  intelligences?.homeIntelligence != null && intelligences?.awayIntelligence != null &&
            !intelligences?.homeIntelligence?.goodIntelligences.isNullOrEmpty() && !intelligences?.homeIntelligence?.harmfulIntelligences.isNullOrEmpty()
            && !intelligences?.awayIntelligence?.goodIntelligences.isNullOrEmpty() && !intelligences?.awayIntelligence?.harmfulIntelligences.isNullOrEmpty()
            && intelligences?.neutralIntelligence != null && !intelligences?.neutralIntelligence?.neutralIntelligences.isNullOrEmpty()
}
