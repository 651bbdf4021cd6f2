/*
 * Fetches one page of announcements, passing page and size straight to goApiService.
 */
package com.yh.dbj.data.remote.source

suspend fun GoRemoteSource.getAnnouncementsRequest(
    page: Int,
    size: Int
) = goApiService.getAnnouncements(page, size)
