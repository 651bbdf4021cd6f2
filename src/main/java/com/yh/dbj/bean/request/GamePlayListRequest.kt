package com.yh.dbj.bean.request

import app.common.DeviceInfo2

/**
 * merchantCode defaults to DeviceInfo2.label, evaluated each time an instance is built.
 */
data class GamePlayListRequest(val gameId: Int,
                               val gameTypeId: Int,
                               val merchantCode: String = DeviceInfo2.label)
