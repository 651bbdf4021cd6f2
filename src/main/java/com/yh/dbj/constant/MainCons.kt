/*
 * Holds string keys and integer ids for the main screen in a companion object, so they are read as
 * MainCons.NAME without an instance.
 */
package com.yh.dbj.constant

class MainCons {

    companion object {

        const val MAIN_ACTIVITY_SELECT = "MAIN_ACTIVITY_SELECT"

        const val LAUNCH_LOGIN_PAGE = "LAUNCH_LOGIN_PAGE"

        const val KEY_RESTART_FROM = "KEY_RESTART_FROM"

        /**
         * Id 99999, far outside the tab ids 1 to 5 below.
         */
        const val HOME_HOT_FOOTBALL_BASKETBALL = 99999

        //first level menu ID
        const val TAB_ID_FIRST = 1
        /**
         * First-level ids run 1 to 5 and second-level ids 1 to 3, so the ranges overlap and an id
         * alone does not tell which level it belongs to.
         */
        const val TAB_ID_SECOND = 2
        const val TAB_ID_THIRD = 3
        const val TAB_ID_FOURTH = 4
        const val TAB_ID_FIFTH = 5

        //second level menu ID
        const val TAB_SECOND_LEVEL_1 = 1
        const val TAB_SECOND_LEVEL_2 = 2
        const val TAB_SECOND_LEVEL_3 = 3

        //Grid view three columns
        const val SPAN_COUNT = 3
    }

}
