/*
 * Request data for a challenge-based check; merchantCode falls back to DeviceInfo.label when
 * omitted.
 */
package com.yh.dbj.bean.request

import app.common.DeviceInfo

data class ChangePwdVGeeValid(val challenge:String,val merchantCode: String = DeviceInfo.label,
                              val seccode:String,val sign:String?, val signName:String,
                              val validate:String)
