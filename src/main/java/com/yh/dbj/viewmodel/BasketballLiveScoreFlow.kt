/*
 * Fetches basketball live scores for one competition and source number from gamesRemoteSource and
 * returns its Resource unchanged.
 */
package com.yh.dbj.viewmodel

import app.common.Resource
import com.yh.dbj.fragment.eventinfo.moredata.api.GameLiveScoreBasketball

suspend fun basketballLiveScoreFlow(viewModel: FbSportViewModel, competitionId: Long, newSourceNumber: Int): Resource<List<GameLiveScoreBasketball>> = viewModel.gamesRemoteSource.getGameLiveScoreBasketball(competitionId, newSourceNumber)
