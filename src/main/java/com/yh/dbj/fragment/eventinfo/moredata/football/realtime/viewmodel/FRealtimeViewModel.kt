/*
 * Polls the remote source every three seconds for a game's live text streams and publishes an
 * accumulated list through a StateFlow. Each successful poll appends only entries whose content
 * has not been seen; a failed poll or null data clears the list. Starting a fetch cancels the
 * previous polling job, and onCleared also cancels it.
 */
package com.yh.dbj.fragment.eventinfo.moredata.football.realtime.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.Resource
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.data.remote.source.GamesRemoteSource
import com.yh.dbj.fragment.eventinfo.moredata.football.realtime.bean.FLiveTextStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FRealtimeViewModel(
    private val gamesRemoteSource: GamesRemoteSource
) : ViewModel() {

    private val liveTextStreams = MutableStateFlow<List<FLiveTextStream>>(listOf())
    val liveTextStreamsFlow: StateFlow<List<FLiveTextStream>> = liveTextStreams

    /**
     * fetchGameLiveTextStream cancels this job before replacing it.
     */
    var job: Job? = null

    fun fetchGameLiveTextStream(gameInfoId: Long, platform: SportPlatform) {
        cancelFetch()
        job = viewModelScope.launch {
            // Loops until the job is cancelled; cancellation during delay also ends it.
            while (isActive) {
                val response = withContext(Dispatchers.IO) {
                    gamesRemoteSource.getFootballGameLiveTextStream(gameInfoId, platform.namiSourceNumber)
                }
                if (response.status == Resource.Status.SUCCESS) {
                    val data = response.data
                    if (data != null) {
                        // Builds on the published list so earlier entries carry over between
                        // polls.
                        val newLiveTextStreams = liveTextStreams.value.toMutableList()
                        data.forEach {
                            // Rebuilt for each stream, so texts added earlier in the same response
                            // count too; if two streams both carry content "Goal", only the first
                            // keeps it.
                            val existingContents = newLiveTextStreams.flatMap { it.liveTexts.orEmpty() }
                            // Keep only live texts whose content has not been received yet
                            val noDuplicationLiveTexts = it.liveTexts.orEmpty().filterNot { liveText ->
                                existingContents.any { existingLiveText ->
                                    existingLiveText.content == liveText.content
                                }
                            }
                            // A stream with nothing new is not added, so the list grows only when
                            // new text arrives.
                            if (noDuplicationLiveTexts.isNotEmpty()) {
                                newLiveTextStreams.add(it.copy(liveTexts = noDuplicationLiveTexts))
                            }
                        }
                        liveTextStreams.value = newLiveTextStreams
                    } else {
                        liveTextStreams.value = listOf()
                    }
                } else {
                    // After a failure the next successful poll starts from an empty list and adds
                    // every entry again.
                    liveTextStreams.value = listOf()
                }
                // Waits 3000 ms between polls.
                delay(3 * 1000L)
            }
        }
    }

    fun cancelFetch() {
        job?.cancel()
    }

    override fun onCleared() {
        super.onCleared()
        cancelFetch()
    }
}
