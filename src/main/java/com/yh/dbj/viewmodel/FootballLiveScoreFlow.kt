/*
 * Fetches football live scores for one competition and source number from gamesRemoteSource and
 * returns its Resource unchanged.
 */
package com.yh.dbj.viewmodel

import app.common.Resource
import com.yh.dbj.fragment.eventinfo.moredata.api.GameLiveScoreFootball

suspend fun footballLiveScoreFlow(viewModel: FbSportViewModel, competitionId: Long, newSourceNumber: Int): Resource<List<GameLiveScoreFootball>> = viewModel.gamesRemoteSource.getGameLiveScoreFootball(competitionId, newSourceNumber)
