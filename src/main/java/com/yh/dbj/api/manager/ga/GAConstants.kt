/*
 * Fixed strings for analytics event names, parameter keys and parameter values, grouped as page
 * names, bet types, amount range labels and currency codes. GoogleAnalyzeHelper uses
 * SPORT_PLATFORM as the bundle key for the platform name.
 */
package com.yh.dbj.api.manager.ga

object GAConstants {
    const val SINGLE = "single"
    const val COMBO = "combo"
    const val SUCCESS = "success"
    const val FAILED = "failed"
    const val HOME_PAGE = "sport_home_page"
    const val MORE_BET_PAGE = "more_bet_page"
    const val MORE_BET_MEDIA_VIDEO_PAGE = "more_bet_media_video_page"
    const val MORE_BET_MEDIA_IFRAME_PAGE = "more_bet_media_iframe_page"
    const val PLACE_BET = "place_bet"
    const val SIGN_UP = "sign_up_result"
    const val LOGIN = "login_result"
    const val REGISTER_INVITATION_CODE = "register_invitation_code"
    /**
     * These three are parameter keys; most constants that follow are values stored under such
     * keys.
     */
    const val PAGE_TAG = "page_tag"
    const val BET_TYPE = "bet_type"
    const val BET_AMOUNT = "bet_amount"
    /**
     * Amount ranges are plain text labels; nothing in this object maps a numeric amount to a
     * label.
     */
    const val BET_AMOUNT_100_200 = "100-200"
    const val BET_AMOUNT_200_300 = "200-300"
    const val BET_AMOUNT_300_500 = "300-500"
    const val BET_AMOUNT_500_1000 = "500-1000"
    const val BET_AMOUNT_1000_2000 = "1000-2000"
    const val BET_AMOUNT_2000_5000 = "2000-5000"
    const val BET_AMOUNT_5000 = "5000+"
    const val BET_CURRENCY_CNY = "CNY"
    const val BET_CURRENCY_VND = "VND"
    const val BET_CURRENCY_BRL = "BRL"
    const val UNKNOWN = "Unknown"


    const val PURCHASE_PAGE = "purchase_page"
    const val PURCHASE_HOME_PAGE = "home_page"
    /**
     * Same string as MORE_BET_PAGE, so the two cannot be told apart by value once logged.
     */
    const val PURCHASE_MORE_BET_PAGE = "more_bet_page"
    const val PURCHASE_CHAMPION_PAGE = "champion_page"
    //體育平台
    const val SPORT_PLATFORM = "sport_platform"

    //FORGIN
    const val BET_CURRENCY = "bet_currency"
    const val BET_AMOUNT_FOREIGN = "FOREIGN"

    const val BET_AMOUNT_1_50 = "1-50"
    const val BET_AMOUNT_50_100 = "50-100"
    const val BET_SPORT = "bet_sport"
}
