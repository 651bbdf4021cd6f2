/*
 * Carries the three token strings from a token refresh reply.
 */
package com.yh.dbj.bean.response

data class RefreshTokenResponse(
    val accessToken: String,
    val agentAccessToken: String,
    val refreshToken: String
)
