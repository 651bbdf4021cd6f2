/*
 * Reduces a shared order's bet parameters to one selection key made of platform, market id and
 * option id, taken from whichever platform model is present.
 */
package com.yh.dbj.bean

import com.yh.dbj.constant.DEFAULT_SPORT_PLATFORM
import com.yh.dbj.constant.SportPlatform

data class ShareOrderBetParameterInfos(
    val fbModel: FBModel?,
    val obModel: OBModel?,
    val goModel: GOModel?,
) {
    /**
     * Recomputed on every read; if more than one model is set, FB wins over OB and OB wins over
     * GO.
     */
    val selectionId: Triple<SportPlatform, String, String> get() {
        return when {
            fbModel != null -> {
                Triple(
                    SportPlatform.FB,
                    fbModel.marketId.toString(),
                    fbModel.type.toString(),
                )
            }

            obModel != null -> {
                Triple(
                    SportPlatform.PANDA,
                    obModel.marketId,
                    obModel.playOptionId,
                )
            }

            // GO fills no market id, and a null GO id also becomes an empty string.
            goModel != null -> {
                Triple(
                    SportPlatform.GO,
                    "",
                    goModel.id ?: "",
                )
            }

            else -> {
                // With all three models null, the key is the default platform with two empty
                // strings.
                Triple(
                    DEFAULT_SPORT_PLATFORM,
                    "",
                    "",
                )
            }
        }
    }
}
