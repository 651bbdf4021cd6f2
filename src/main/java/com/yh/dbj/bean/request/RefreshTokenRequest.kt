/*
 * Wraps the refresh token string in a mutable var property.
 */
package com.yh.dbj.bean.request

data class RefreshTokenRequest(var refreshToken: String)
