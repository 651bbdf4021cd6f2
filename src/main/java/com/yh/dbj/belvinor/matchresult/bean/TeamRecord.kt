/*
 * Holds one side's integer match stats: corners, red and yellow cards, full and half scores, ot,
 * and four round values.
 */
package com.yh.dbj.belvinor.matchresult.bean

data class TeamRecord(val corner: Int, val redCard: Int,
                      val score: Int, val scoreHalf: Int,
                      val yellowCard: Int,val ot: Int,
                      val round1: Int, val round2: Int ,
                      val round3: Int, val round4: Int)
