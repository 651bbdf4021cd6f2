package com.yh.dbj.bean.request

import app.common.DeviceInfo

/**
 * merchantCode defaults to DeviceInfo.label, read each time an instance is built without one;
 * callers may still pass their own.
 */
data class ChangePwdVBotionValid(val merchantCode: String = DeviceInfo.label,
                                 val signName: String,
                                 val captchaId: String,
                                 val lotNumber: String,
                                 val captchaOutput: String,
                                 val passToken: String,
                                 val genTime: String
)
