/*
 * Request that carries only a refresh token.
 */
package com.yh.dbj.bean.request

/**
 * refreshToken is a var, so it can be reassigned after the instance is built.
 */
data class LogoutRequest(
    var refreshToken: String,
)
