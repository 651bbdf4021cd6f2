/*
 * Requests league logos for a sport's league ids, passing the sport type's sportId on to the
 * support-info remote source.
 */
package com.yh.dbj.bean.response

import com.yh.dbj.viewmodel.PandaSportViewModel
import com.yh.dbj.constant.sport.SportType
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.getLeagueLogoResponse(
    model: PandaSportViewModel,
    sportType: SportType,
    leagueId: List<String>,
    namiSourceNumber: Int
) = model.sportsSupportInfoRemoteSource.getLeagueLogo(
    sportType.sportId,
    leagueId,
    namiSourceNumber
)
