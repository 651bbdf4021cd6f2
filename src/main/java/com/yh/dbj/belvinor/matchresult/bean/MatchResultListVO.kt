/*
 * Wraps a MatchResult with a selected flag that can change after construction.
 */
package com.yh.dbj.belvinor.matchresult.bean

data class MatchResultListVO(var selected: Boolean,
                             val matchResult: MatchResult)
