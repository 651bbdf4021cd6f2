package com.yh.dbj.fragment.eventinfo

import adapter.BetTypeContainerListAdapter
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.MainDrawerBinding

class SportEventInfoFragment : Fragment() {

    private fun initChatRoomObserver() {
        chatroomViewModel.apply {
            // Each collector runs only while the view lifecycle is active and restarts when the
            // view comes back.
            launchAndRepeatWithViewLifecycle {
                signalrUtil.connectionStateFlow.collect { isConnectChatRoom ->
                    if (isConnectChatRoom) {
                        logi("the chatroom have been connected, try to enter chatroom if need")
                        // Runs on every connected emission, so a reconnect re-enters the chatroom
                        // without user action.
                        enterChatroom()
                    } else {
                        logi("the chatroom is disconnected, clear screen for next time showing")
                    }
                }
            }
            launchAndRepeatWithViewLifecycle {
                chatroomCodeResultFlow.collect { joinChatroomResult ->
                    logi("handle the chatroom code result from the chatroom", "the result is $joinChatroomResult")
                    if (!joinChatroomResult.success) {
                        logi("join the chatroom fail with error code ${joinChatroomResult.reason.code}")
                        logi("join the chatroom fail with ErrorCode enum ${joinChatroomResult.reason.errorCode}")
                        logi("join the chatroom fail with error message ${joinChatroomResult.reason.message}")
                        // A failed join clears the connection state, so the next connected signal
                        // from signalrUtil tries enterChatroom again.
                        resetChatroomConnectionState()
                    }
                }
            }
            launchAndRepeatWithViewLifecycle {
                errorFlow.collect { errorMessage ->
                    val errorMessage2 = errorMessage
                    // Passes only when first - 3 is at most 1, i.e. error codes of 4 or below;
                    // e.g. 4 resets the connection state, 5 only logs a warning.
                    if (errorMessage2.first - 3 <= 1) {
                        resetChatroomConnectionState()
                        logi("chatroom error code, reset chatroomConnectionState ${errorMessage2.first}")
                    }
                    logw(errorMessage2.second)
                }
            }
            launchAndRepeatWithViewLifecycle {
                tipFlow.collect { chatroomMessage ->
                    onDonatedArriving.invoke(chatroomMessage)
                }
            }
        }
    }

    private fun setBulletScreen() {
        // Both screens are driven programmatically, so user scrolling is disabled
        val bulletScreenLayoutManager = object : LinearLayoutManager(requireContext(), VERTICAL, false) {
            // Returning false blocks user drags; programmatic scrollToPosition still works.
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        val donateScreenLayoutManager = object : LinearLayoutManager(requireContext(), VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
    }

    private suspend fun applyBetTypeGroups(
        binding: MainDrawerBinding,
        betTypeContainers: List<BetTypeContainerListAdapter.Item>
    ) {
        logi("########## BetTypes: $betTypeContainers ##########")
        // 先把 betTypeGroup 分組
        val betTypeGroupListMap = sportViewModel.getBetTypeGroupListMap(betTypeContainers, event.sportType)
        betTypeGroupListAdapter.setBetTypeGroupListMap(betTypeGroupListMap)
        // A selected group with no entry in the map yields an empty list, which hides
        // filterLeagueLayout below.
        val betTypeGroups = betTypeGroupListMap[betTypeGroupListAdapter.getSelectedGroup()] ?: ArrayList()
        // Ordering happens before the list reaches the adapter, so rows are shown in sorted order.
        sportViewModel.orderBetTypeContainerList(betTypeGroups)
        betTypeContainerListAdapter.setBetTypeContainerList(betTypeGroups, isExpandAll)
        updateExpandAllIcon(isExpandAll, binding.expandAllImageView)
        binding.filterLeagueLayout.visibility = if (betTypeGroups.size == 0) View.GONE else View.VISIBLE
        onBetTypeContainersUpdated()
        // The scroll runs after the adapter receives the new list, so position 0 is the first row
        // of that list.
        if (needScrollToTop) {
            binding.statedRecyclerView.recyclerView.scrollToPosition(0)
        }
        // Bullets are hidden after every bet type refresh.
        setShowingBullets(false)
    }

}
