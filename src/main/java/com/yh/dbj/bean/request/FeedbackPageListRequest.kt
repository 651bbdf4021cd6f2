/*
 * Holds paging parameters for a feedback or mail list request, with platformNameId defaulting to
 * 2.
 */
package com.yh.dbj.bean.request

data class FeedbackPageListRequest(
    /*
    FEEDBACK = 1,意見回饋
    MAIL = 2,我的私信
     */
    var type:Int,
    var pageIndex: Int,
    var pageSize: Int,
    val platformNameId:Int = 2
) {
    /**
     * Values for type; ALL (0) is defined here beside the two listed above.
     */
    companion object{
        const val ALL = 0
        const val FEEDBACK = 1
        const val MAIL = 2
    }
}
