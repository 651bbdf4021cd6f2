/*
 * Fetches one match's detail by serial number from the fb remote source.
 */
package com.yh.dbj.viewmodel

import app.common.Resource
import com.yh.dbj.bean.response.fb.FbEvent

/** 活动信息 fetch。 */
suspend fun eventInfoFetch(model: FbSportViewModel, serialNo: Long): Resource<FbEvent> {
    return model.fbRemoteSource.getMatchDetail(serialNo)
}
