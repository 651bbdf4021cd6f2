/*
 * Wraps a single mutable ArrayList of integer platform IDs as its only field.
 */
package com.yh.dbj.bean.request

data class GameSportTokenV2Request(val platformID: ArrayList<Int>)
