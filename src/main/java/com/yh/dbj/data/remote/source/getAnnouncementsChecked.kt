/*
 * Runs the paged announcements request through checkExpire, forwarding page and size unchanged.
 */
package com.yh.dbj.data.remote.source

suspend fun GoRemoteSource.getAnnouncementsChecked(
    page: Int,
    size: Int
) = checkExpire({ getAnnouncementsRequest(page, size) })
