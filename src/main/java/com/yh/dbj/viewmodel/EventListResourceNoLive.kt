/*
 * Invokes the given suspend loader and hands back its matches-page Resource unchanged.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.bean.request.panda.matches.MatchesPageResponse
import app.common.Resource

suspend fun PandaSportViewModel.getEventListResource(
    getEventList: suspend () -> Resource<MatchesPageResponse>,
): Resource<MatchesPageResponse> {
    return getEventList()
}
