/*
 * Reasons the app restarts, from another user's login and token problems to a password or locale
 * change; the enum carries no data.
 */
package com.yh.dbj.constant

enum class RestartType {
    RESTART_DUE_TO_ANOTHER_USER_LOGIN,
    RESTART_DUE_TO_EXPIRED_TOKEN,

    RESTART_DUE_TO_EXPIRED_TOKEN2,

    RESTART_DUE_TO_INVALID_TOKEN,
    RESTART_DUE_TO_CHANGE_PASSWORD,
    RESTART_DUE_TO_AGENT_TOKEN_EXPIRED,

    // 切换语言
    RESTART_DUE_TO_CHANGE_LOCALE,
    RESTART_DUE_TO_AUTO_REGISTER_LOGOUT_CLOSE,
    RESTART_GO_TO_PARLAY,
}
