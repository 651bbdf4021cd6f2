/*
 * Asks for one page of bulletins, with language supplied by LangRequest.
 */
package com.yh.dbj.bean.request.fb

data class BulletinRequest(
    val current: Int,
    val size: Int
) : LangRequest()
