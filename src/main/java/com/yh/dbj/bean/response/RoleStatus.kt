/*
 * Sealed role type that pairs each user role with its integer code.
 */
package com.yh.dbj.bean.response

/**
 * 1:普通用户，3:主播，
 */
sealed class RoleStatus(val type: Int) {
    data object CommonUser : RoleStatus(1)
    data object Streamers : RoleStatus(3)
}
