/*
 * Checks whether games passed in a start intent appear in a remotely fetched list of game ids, and
 * logs each match. Every start command runs on an IO coroutine and reads a sport and source id
 * pair from the intent. If the pair matches the last successful fetch, the cached id list is
 * reused; otherwise a fresh list is fetched for the pair and replaces the cache before the check
 * runs. In this class, the companion id list and the cached pair are only touched while holding
 * the list's monitor, and onDestroy cancels any coroutine still running.
 */
package com.yh.dbj.belvinor.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.common.Resource
import com.yh.dbj.data.remote.source.GamesRemoteSource
import com.yh.dbj.belvinor.matchresult.bean.SimpleEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.common.Logger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class FindMatchHasAnalyzeService : Hilt_FindMatchHasAnalyzeService(), CoroutineScope {
    @Inject
    lateinit var gamesRemoteSource: GamesRemoteSource

    /**
     * A supervisor job lets one failed start-command coroutine end without cancelling the others,
     * and cancelling it in onDestroy stops all of them.
     */
    private var supervisorJob: Job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + supervisorJob

    /**
     * Sport and source pair of the last successful fetch; both start at 0, so a first start with
     * ids 0 and 0 checks against the empty list instead of fetching.
     */
    private var sportId: Int = 0
    private var sourceId: Int = 0


    /**
     * Callers must hold the gameIds monitor, as both call sites do; with no GAME_ID_LIST extra it
     * returns without logging, and a null list or no matching gameId logs the nothing-found line.
     */
    private fun checkFoundGames(intent: Intent) {
        if (!intent.hasExtra("GAME_ID_LIST")) return
        val gameList = intent.getParcelableArrayListExtra<SimpleEvent>("GAME_ID_LIST")
        val foundGames = gameList?.filter {
            gameIds.contains(it.gameId)
        }
        if (foundGames.isNullOrEmpty()) {
            Logger.log("!!======= FindMatch: nothing found! =======")
        } else {
            Logger.log("!!======= FindMatch: record found! =======")
            foundGames.forEach {
                Logger.log("!!FindMatch Game Id: ${it.gameId}, League Name: ${it.leagueName}, Home Name: ${it.homeTeamName}, Away Name: ${it.awayTeamName}")
            }
        }
        Logger.log("!!======= FindMatch: search end! =======")
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        supervisorJob.cancel()
        super.onDestroy()
    }

    /**
     * START_STICKY lets the system restart the service with a null intent, which the intent?.let
     * below turns into a no-op.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        Logger.log("FindMatch service onStartCommand")
        launch {
            try {
                intent?.let {
                    // Both ids must be present, so the default of 1 passed to getIntExtra below is
                    // never used.
                    if (!it.hasExtra("SPORT_ID") || !it.hasExtra("SOURCE_ID")) return@launch
                    val sportIdTemp = it.getIntExtra("SPORT_ID", 1)
                    val sourceIdTemp = it.getIntExtra("SOURCE_ID", 1)
                    synchronized(FindMatchHasAnalyzeService.gameIds) {
                        if (sportId == sportIdTemp && sourceIdTemp == sourceId) {
                            checkFoundGames(it)
                            return@launch
                        }
                    }
                    // The lock is released before this fetch, so other start commands are not
                    // blocked; two starts with a new pair can each fetch, and the last to succeed
                    // sets the cache.
                    val result = withContext(Dispatchers.IO) {
                        gamesRemoteSource.getXjGameLiveList(sportIdTemp, sourceIdTemp)
                    }
                    // On failure the cache and pair stay unchanged, so the next start with this
                    // pair fetches again; on success with null data the cache is emptied and the
                    // pair updated, but no check runs.
                    if (result.status == Resource.Status.SUCCESS) {
                        synchronized(FindMatchHasAnalyzeService.gameIds) {
                            FindMatchHasAnalyzeService.gameIds.clear()
                            sportId = sportIdTemp
                            sourceId = sourceIdTemp
                            result.data?.run {
                                FindMatchHasAnalyzeService.gameIds.addAll(this.gameIds)
                                checkFoundGames(it)
                            }
                        }
                    }
                }

            } catch (ex: Exception) {
                // Any exception from the fetch or from reading the extras is printed, and the
                // start command ends without a result.
                ex.printStackTrace()
            }
        }
        return START_STICKY
    }

    companion object {
        /**
         * Held in the companion, so it is shared by every instance of the service in the process
         * and survives the service being recreated; it also serves as the lock object.
         */
        val gameIds: ArrayList<String> = ArrayList()
    }
}
