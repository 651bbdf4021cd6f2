package com.yh.dbj.constant.go

import android.content.Context
import app.sports.ui.BetContainers
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.response.go.GoBlock
import com.yh.dbj.bean.response.go.GoOdds

//一般預設的投注類型

class DefaultGoBetType(
    override var id: Int = 0,
    override var desc: String = "預設",                                               //投注类型名称
    override var goColumn: GoColumn = GoColumn.Default,                                 //投注面板数据初始位置的项目
    override var goReadData: GoReadData = GoReadData.Default,                           //投注面板数据读取初始顺序
    override var goOddsKey: GoOddsKey = GoOddsKey.Default,                              //odds 取法配置
    override val betTypeContainerSetting: BetContainers.BetTypeContainerSetting = BetContainers.BetTypeContainerSetting(), //投注面板基础设置
    override var goExtraOddsKey: GoOddsKey? = null,                                     //extraOdds 取法配置
    override var xItem: Int = 0,
    override var yItem: Int = 0,
    override var zItem: GoBlock.BlockData.ZItem? = null,
    override var zItemInt: Int = 0,
    override var data: Int = 0,
    override var dataIndex: Int = 0,
    override var zItemId: Int = 0,
    override var zItemIdIndex: Int = 0,
    override var extra: Int = 0,
    override var extraXItem: Int = 0,
    override var extraYItem: Int = 0,
    override var extraXItemLabel: String = "",
    override var extraYItemLabel: String = "",
    override var extraIndex: Int = 0,
    override var col: Int = 0,
    override var colIndex: Int = 0,
    override var xName: String = "",
    override var yName: String = "",
    override var zName: String = "",
    override var plate: Int = 0,
    override val isSwitchXItemGuestDraw: Boolean = false,  //預設 "首場" 不改變 客 平
    override val isSwitchYItemGuestDraw: Boolean = false,  //預設 "末場" 不改變 客 平
    override val canCombo :Boolean = true,  //預設 可以參加過關
) : BaseGoBetType
