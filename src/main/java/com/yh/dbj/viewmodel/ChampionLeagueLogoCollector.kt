/*
 * Caches the league logos under the selected platform, then posts the same list to leagueLogoList
 * for observers.
 */
package com.yh.dbj.viewmodel

import app.common.SportCacheManager
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.belvinor.leaguefilter.bean.LeagueLogo

suspend fun championLeagueLogoCollector(
    selectedPlatform: SportPlatform,
    sportViewModel: SportViewModel,
    it: List<LeagueLogo>
) {
    SportCacheManager.cacheLeagueLogos(selectedPlatform, it)
    sportViewModel.leagueLogoList.postValue(it)
}
