/*
 * Collects chatroom code resources from a flow and forwards each non-null data payload to the
 * fragment; a resource whose data is null is dropped silently.
 */
package com.yh.dbj.fragment.eventinfo

import app.common.Resource
import com.yh.dbj.bean.response.ChatroomCodeDataResponses
import kotlinx.coroutines.flow.FlowCollector

class ChatroomCodeCollector(private val fragment: SportEventInfoFragment) : FlowCollector<Resource<ChatroomCodeDataResponses>> {
    override suspend fun emit(value: Resource<ChatroomCodeDataResponses>) {
        handleCodeData(value)
    }

    suspend fun handleCodeData(resource: Resource<ChatroomCodeDataResponses>) {
        resource.data?.let { data ->
            SportEventInfoFragment.applyChatroomCode(fragment, data)
        }
    }
}
