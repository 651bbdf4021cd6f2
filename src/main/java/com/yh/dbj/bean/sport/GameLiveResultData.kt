/*
 * Mutable per-side match counts; half-time scores and corners may be null, card counts cannot.
 */
package com.yh.dbj.bean.sport

class GameLiveResultData(
    var homeHalfScore: Int?,
    var awayHalfScore: Int?,
    var homeCornerBall: Int?,
    var awayCornerBall: Int?,
    var homeYellowCard: Int,
    var awayYellowCard: Int,
    var homeRedCard: Int,
    var awayRedCard: Int,
) {
}
