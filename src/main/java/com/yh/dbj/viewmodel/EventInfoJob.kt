/*
 * Loads one event by id on the IO dispatcher, then handles the result back on the calling context;
 * onDone runs last after either branch.
 */
package com.yh.dbj.viewmodel

import app.common.Resource
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.event.EventUtil
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FbSportViewModel.EventInfoJob(
    eventId: Long,
    type: SportType,
    group: MatchGroup,
    onSuccess: (List<Event>) -> Unit,
    onError: ((Resource<List<Event>>) -> Unit)?,
    onDone: (() -> Unit)?
) {
    val resource = withContext(Dispatchers.IO) {
        eventInfoFetch(this@EventInfoJob, eventId)
    }
    when (resource.status) {
        Resource.Status.SUCCESS -> {
            val fbEvent = resource.data
            // A successful result with null data calls neither onSuccess nor onError, only onDone.
            fbEvent?.let {
                onSuccess.invoke(listOf(EventUtil.translateEvent(type, group, it)))
            }
        }
        else -> onError?.invoke(Resource.error(resource.message?:"",null))
    }
    onDone?.invoke()
}
