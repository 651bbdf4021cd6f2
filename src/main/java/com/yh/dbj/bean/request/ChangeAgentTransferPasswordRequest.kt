/*
 * Pairs old and new agent transfer password strings; both are reassignable.
 */
package com.yh.dbj.bean.request

data class ChangeAgentTransferPasswordRequest(
    var oldAgentTransferPassword: String,
    var newAgentTransferPassword: String
)
