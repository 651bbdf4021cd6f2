/*
 * Request payload with a single string field, mids, sent as given.
 */
package com.yh.dbj.bean.request.panda.matches

data class FavRequest(
        val mids: String
)
