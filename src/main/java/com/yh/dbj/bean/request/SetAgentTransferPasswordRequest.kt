/*
 * Holds an agent transfer password along with its code, region and mobile.
 */
package com.yh.dbj.bean.request

data class SetAgentTransferPasswordRequest(
    var agentTransferPassword:String,
    var code: String,
    var regionCode: String,
    var mobile: String
)
