/*
 * Pairs an event id with a match group; only the group is reassignable.
 */
package com.yh.dbj.bean.response.go

import com.yh.dbj.constant.sport.MatchGroup

data class GoFavoriteEvent(
    val id: Long,
    var matchGroup: MatchGroup,
)
