/*
 * Immutable Serializable record whose odds groups sit in ol; hl and hpn are declared nullable,
 * while hv is typed Any and takes any value.
 */
package com.yh.dbj.bean.request.panda.matches

import java.io.Serializable

data class HpX(
    val  hid:String,
    val  hmed:String,
    val  hmgt:String,
    val  hmt:Int,
    val  hn:Int,
    val  hpid:String,
    val  hpon:Int,
    val  hpono:Int,
    val  hps:String,
    val  hs:Int,
    val  hsw:String,
    val  hv:Any,
    val  ol:List<OddsGroup>,
    val  hids:Int,
    val  hl:List<Hl>?,
    val  hmm:Int,
    val  hpn:String?,
    val  hpnb:String,
    val  hpt:Int,
    val  hshow:String,
    val  mid:String

)  : Serializable
