/*
 * Submits a reserve bet update through the remote source after converting the given odds into EU
 * format.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.constant.sport.OddsType
import app.common.Resource
import config.FeatureToggle

internal suspend fun FbSportViewModel.reserveBetResourceFetch(
    type: String,
    amount: Double,
    from: OddsType?,
    odds: Double
): Resource<Boolean> {
    // A null source odds type is treated as EU already.
    return fbRemoteSource.updateReserveBet(
        type,
        amount,
        FeatureToggle.convertOdds(
            from ?: OddsType.EU,
            OddsType.EU,
            odds
        )
    )
}
