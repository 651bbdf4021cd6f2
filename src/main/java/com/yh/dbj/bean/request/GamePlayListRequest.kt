package com.yh.dbj.bean.request

import app.common.DeviceInfo

/**
 * merchantCode defaults to DeviceInfo.label, evaluated each time an instance is built.
 */
data class GamePlayListRequest(val gameId: Int,
                               val gameTypeId: Int,
                               val merchantCode: String = DeviceInfo.label)
