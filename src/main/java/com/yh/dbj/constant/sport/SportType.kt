/*
 * Lists sports, each with a label resource, an id used to look the sport up and a separate sortId
 * for ordering. Ids and sort keys can differ: PING_PONG has id 20 but sorts at 5.
 */
package com.yh.dbj.constant.sport

import android.content.Context
import androidx.annotation.StringRes
import com.yh.dbj.R
import java.io.Serializable

enum class SportType (@param:StringRes val sportNameResId: Int, val sportId: Int,
                      val sortId: Int
) : Serializable{
    ALL(R.string.strAll,0,0),
    SOCCER (R.string.string_sport_type_1,1,1),
    BASKETBALL (R.string.string_sport_type_2,2,2),
    ANCHOR(R.string.string_sport_sub_type_16,99,99),
    TENNIS (R.string.string_sport_type_3,3,3),
    PING_PONG (R.string.string_sport_type_20,20,5),
    VOLLEYBALL (R.string.string_sport_type_13,13,4),
    BADMINTON (R.string.string_sport_type_9,9,6),
    /**
     * Reuses SOCCER's id 1, so getSportTypeById(1) returns SOCCER, which is declared first.
     */
    FAVORITE(R.string.fav_matches,1,0),
    OTHER(R.string.other,-1,-1);


    fun getSportName(context: Context): String {
        return context.getString(sportNameResId)
    }

    companion object {
        /**
         * Scans in declaration order and returns the first match, or null for an id that no entry
         * carries, such as 7.
         */
        fun getSportTypeById(id: Int): SportType? {
            for (sportType in entries) {
                if (sportType.sportId == id) {
                    return sportType
                }
            }
            return null
        }

    }
}
