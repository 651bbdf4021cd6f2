package com.yh.dbj.bean.request.panda

import com.yh.dbj.bean.request.panda.matches.HpX
import com.yh.dbj.bean.request.panda.matches.HpsData
import com.yh.dbj.bean.request.panda.matches.HpsPn
import com.yh.dbj.bean.response.panda.GetMatchOddsInfoResponse

import java.io.Serializable

/**
 * 赛事数据
 */
data class PandaEvent(val tid:String?,//竞赛ID
                      val mst:String?,//开赛时间
                      val mcg: Int,
                      val mgt:String?,
                      val maid:String?,//赛事地区ID
                      val tlev: Int,//赛事级别
                      val mhlut: String,
                      val mo: Int,
                      val mp: Int,
                      val csid: String, //赛事分类ID
                      val ms: Int,//赛事状态
                      val malu: List<String>,
                      val lurl: String,
                      val mprmc: String,
                      val mhn:String?,//主队名称
                      val cds: String,
                      val frmhn: List<String>,
                      val mhs: Int,
                      val mlet:String,
                      val mhid:String?,// 主队ID
                      val mrmc:String,
                      val mid:String?,//赛事ID
                      val mess:Int,
                      val mmp:String?,
                      val mststi:String,
                      val mms:Int,
                      val mbmty:Int,
                      val mhlu:List<String>,// 主队图标
                      val seid:String,
                      val mstst:String,
                      val malut:String,
                      val man:String?,//客队名称
                      val frman:List<String>,
                      val mat:String,
                      val mng:Int,
                      val mststr:String,
                      val mvs:Int,
                      val mststs:Int,
                      val mearlys:Int,
                      val mft:Int,
                      val tn:String?,//竞赛名称
                      val msc:List<Any>?,
                      val betAmount:String,//下注金额
                      val cosCorner:Boolean, //是否开启角球
                      val cosOutright:Boolean, //是否开启outright 冠军
                      val cosOvertime:Boolean, //是否开启overtime 加时
                      val cosPenalty:Boolean, //是否开启penalty 点球
                      val cosPromotion:Boolean, //是否开启promotion 晋级
                      val cosPunish:Boolean, //punishment 罚球
                      var hps:List<HpX>?,
                      val hpsPns: List<HpsPn>,
                      val hpsData: List<HpsData>,
                      val mc: Int?,
                      val mcid:String,
                      val regionIdSort:Int,//地区ID排序
                      val tf:Boolean,
                      val th: Int,
                      val mbhn:String,
                      val mbkn:String,
                      val mbcn:String,
                      val mbolp: String,
                      val mbtlp: String,
                      val mbthlp: String,
                      var oddList: List<GetMatchOddsInfoResponse>,//赔率列表
                      val med:String?,
                      val onTn: String,
                      val seoy: String,
): Serializable
