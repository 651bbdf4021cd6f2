/*
 * Lists the possible outcomes of a bet, each tied to a string resource. The text is looked up
 * through the app-wide context on every read of desc, so nothing is cached.
 */
package com.yh.dbj.constant.sport

import androidx.annotation.StringRes
import com.yh.dbj.AppBootstrap
import com.yh.dbj.R

enum class BetOutcome(@StringRes val descRes: Int) {
    NO_RESULTED(R.string.string_handicap_status_0),
    WIN(R.string.string_handicap_status_1),
    LOSE(R.string.string_handicap_status_2),
    DRAWN(R.string.string_handicap_status_3),
    WIN_HALF(R.string.string_handicap_status_4),
    LOSE_HALF(R.string.string_handicap_status_5),
    REJECTED(R.string.string_handicap_status_6),
    /**
     * Shares its resource with REJECTED, so both outcomes show the same text.
     */
    CANCELLED(R.string.string_handicap_status_6),
    CACHED_OUT(R.string.string_handicap_status_7),
    /**
     * Uses an order-status string rather than a handicap-status one.
     */
    CONFIRMED(R.string.string_order_status_1),
    REVERSE_PROGRESS(R.string.string_handicap_status_12),
    REVERSE_SUCCESS(R.string.string_handicap_status_13),
    REVERSE_REJECTED(R.string.string_handicap_status_14),
    REVERSE_CANCELLED(R.string.string_handicap_status_19),
    INVALID(R.string.string_handicap_status_22);



    val desc: String get() = AppBootstrap.context.getString(descRes)
}
