/*
 * Fetches logos for the given league ids using the sport's sportId and the view model's own
 * platform namiSourceNumber, and returns the Resource unchanged.
 */
package com.yh.dbj.viewmodel

import app.common.Resource
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.belvinor.leaguefilter.bean.LeagueLogo

suspend fun leagueLogoFlow(viewModel: FbSportViewModel, sportType: SportType, leagueId: List<String>): Resource<List<LeagueLogo>> =
    viewModel.sportsSupportInfoRemoteSource.getLeagueLogo(sportType.sportId, leagueId, viewModel.sportPlatform.namiSourceNumber)
