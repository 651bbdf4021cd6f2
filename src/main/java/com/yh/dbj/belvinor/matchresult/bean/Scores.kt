/*
 * Holds away and home TeamRecord statistics; either side may be null.
 */
package com.yh.dbj.belvinor.matchresult.bean

data class Scores(val away: TeamRecord?, val home: TeamRecord?)
