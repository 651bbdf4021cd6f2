package com.yh.dbj.viewmodel

import androidx.lifecycle.ViewModel
import app.odds.SportViewModel2
import com.google.gson.Gson
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.event.GoEventImp
import com.yh.dbj.bean.response.go.GoBlock
import com.yh.dbj.bean.response.go.GoMatchResultsListResponse
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.bean.sport.MarketLine
import com.yh.dbj.bean.sport.PeriodType
import com.yh.dbj.constant.go.BaseGoBetType
import com.yh.dbj.constant.go.GoColumn
import com.yh.dbj.constant.go.GoReadData
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.belvinor.matchresult.bean.MatchResult
import com.yh.dbj.belvinor.matchresult.bean.Scores
import com.yh.dbj.belvinor.matchresult.bean.Team
import com.yh.dbj.belvinor.matchresult.bean.TeamRecord

class GoSportViewModel : ViewModel(), SportViewModel2 {

    // ==========================================
    // 玩法块解析引擎
    // ==========================================

    /**
     * 按 data 列逐个处理 zitems，收集赔率
     */

    fun collectOddsFromBlocks(
        goEvent: GoEventImp,
        list: ArrayList<EventOddsInfo>,
        blockIndex: Int,
        goBetType: BaseGoBetType,
        initLine: MarketLine?,
        playType: PeriodType,
        event: Event,
        teamNames: List<String>,
        block: GoBlock,
        dynamicLineRule: String?,
        cols: List<Double>,
        datai: GoBlock.BlockData
    ) {
        // 盘口可能在遍历中被重建，下方的盘口命名回调读取的是最新值
        var marketLine: MarketLine? = initLine

        // 遍历赔率选项列 (ROW)
        cols.forEachIndexed fe@{ rowIndex, _ ->
            // 计算当前列的 data 值
            val oddCol = goBetType.getDataItemWhetherChange1And2(rowIndex, cols[rowIndex], cols)
            // The data index and value must be set before initRowAndItemCount4 and setZItem,
            // because the later calls for this column read them.
            goBetType.setDataIndex(rowIndex)
            goBetType.setData(oddCol)

            // zitems is read with an unchecked type; when it is present but not a List, this
            // column is skipped and no row or item counts are set for it.
            datai.zitems?.let { if (it !is List<*>) return@fe }

            goBetType.initRowAndItemCount4(blockIndex, cols, GoColumn.DataList, (datai.zitems as List<*>?)?.size ?: 0)

            (datai.zitems as Iterable<*>?)?.forEach { z ->
                val zitem = try { Gson().fromJson(z.toString(), GoBlock.BlockData.ZItem::class.java) } catch (e: Exception) { return@forEach }

                goBetType.setZItem(zitem)

                // 特殊处理：读取方式要求按 ZItem 重建盘口时，实时重构 MarketLine
                if (goBetType.goReadData == GoReadData.Data_ZItemPlate_RebuildMarketLine ||
                    goBetType.goReadData == GoReadData.Data_ZItemPlate_RebuildMarketLineByHcp) {
                    // The market line is rebuilt per ZItem from the ZItem that was just set, so
                    // setZItem must come first. The naming callback reads this variable, so it
                    // sees the newest line.
                    marketLine = MarketLine(block, blockIndex, "$blockIndex", true, goBetType.getRebuildMarketLine(dynamicLineRule))
                }
                val eventOddsInfo = buildEventOdds(goBetType, goEvent.goOddMap, marketLine, playType, event, teamNames) {
                    // 以当前盘口对应的重建名称为准
                    marketLine?.let { goBetType.getRebuildMarketLine(dynamicLineRule) }
                }
                eventOddsInfo?.let {
                    list.add(eventOddsInfo)
                }
            }
        }
    }

    /**
     * 按 ZItem 整数值逐个重建盘口，并横向配对 ExtraYItem 收集赔率
     */

    fun collectHorizontalOdds(
        goEvent: GoEventImp,
        list: ArrayList<EventOddsInfo>,
        blockIndex: Int,
        goBetType: BaseGoBetType,
        playType: PeriodType,
        event: Event,
        teamNames: List<String>,
        block: GoBlock,
        dynamicLineRule: String?,
        cols: List<*>,
        rows: List<Int>,
        extraYItems: List<*>
    ) {
        var marketLine: MarketLine? = null

        // Only entries that are lists of Int are kept as Y lists. Other entries are dropped, which
        // shifts the positions of the ones after them.
        val yItemLists = cols.filterIsInstance<List<Int>>()
        goBetType.initRowAndItemCount3(blockIndex, extraYItems, yItemLists, GoColumn.XItemHorizontalForExtraYItems)

        // 最外层：遍历 ZItem 整数值
        rows.forEachIndexed { index, hcp ->
            // 注入主特征
            goBetType.setZItemInt(rows[index])
            // The market line is rebuilt for each ZItem integer after setZItemInt, so every X/Y
            // pair in this row is keyed to this row's line.
            marketLine = MarketLine(block, blockIndex, "$blockIndex", true, goBetType.getRebuildMarketLine(dynamicLineRule))

            // 底层：按配对的 X/Y 项提取赔率并建好对象
            forEachItemPair(goBetType, index, extraYItems, yItemLists) { xItem, yItem ->
                goBetType.setXItem(xItem)
                goBetType.setYItem(yItem)
                buildEventOdds(goBetType, goEvent.goOddMap, marketLine, playType, event, teamNames)?.let {
                    list.add(it)
                }
            }
        }
    }

    /**
     * 逐行处理 ZItem（或 XItem/YItem 组合）收集赔率
     */

    fun collectOddsFromZItems(
        goEvent: GoEventImp,
        list: ArrayList<EventOddsInfo>,
        blockIndex: Int,
        goBetType: BaseGoBetType,
        initLine: MarketLine?,
        playType: PeriodType,
        event: Event,
        teamNames: List<String>,
        block: GoBlock,
        dynamicLineRule: String?,
        cols: List<*>?,
        xList: List<Double>?,
        xItemData: Any?,
        rows: List<*>,
    ) {
        var marketLine: MarketLine? = initLine
        // 三列模式下，本行 ZItemId 序号的起点（上一行 ids 的数量）
        var idOffset = 0
        rows.forEachIndexed { index, zItemJson ->

            // 读取方式为 XItemExtraYItem_RebuildMarketLine_ExtraInXItem 且各列表长度一致时，逐个 XItem 重建盘口并内层遍历
            if (goBetType.goReadData == GoReadData.XItemExtraYItem_RebuildMarketLine_ExtraInXItem &&
                cols != null && rows.size == cols.size &&
                xList != null && rows.size == xList.size &&
                xItemData is List<*>) {

                // This branch runs only when rows, cols and xList are all the same length, so
                // index is valid in all three lists.
                goBetType.initRowAndItemCount1(blockIndex, xItemData, cols, GoColumn.XItem, xList)
                // A missing extra value, or one that is not numeric, falls back to 0.
                goBetType.setExtra(xList.getOrNull(index)?.toInt() ?: 0)

                val xItems = xItemData.filterIsInstance<Double>()
                xItems.forEach { xitem ->
                    goBetType.setXItem(xitem.toInt())

                    // 第一行取主队名称，其余取客队名称
                    val teamName = if (index == 0) event.homeTeamName else event.awayTeamName
                    // The market line is named after the home team for the first row and after the
                    // away team for every later row. It is not built from dynamicLineRule.
                    marketLine = MarketLine(block, blockIndex, "$blockIndex", true, goBetType.getRebuildMarketLine(teamName))
                    // Only list entries of cols count here, so index picks the index-th list
                    // entry, not cols[index]. When there is no such entry, no Y items are
                    // collected.
                    val yList = cols.filterIsInstance<List<*>>().getOrNull(index)
                    // 逐个 YItem 收集赔率
                    yList?.forEach { yItem ->
                        // 设置动态 ids 到 Y 特征
                        goBetType.setYItem((yItem as Number).toInt())
                        val eventOddsInfo = buildEventOdds(goBetType, goEvent.goOddMap, marketLine, playType, event, teamNames, goEvent.goPlayerMap ?: emptyMap())
                        eventOddsInfo?.let {
                            list.add(eventOddsInfo)
                        }
                    }

                    // One more entry is added for each X item after its Y items, built from the
                    // same market line with no Y-specific lookup.
                    val eventOddsInfo = createEventOddsInfo(goBetType, goEvent.goOddMap, marketLine, playType, event)
                    eventOddsInfo?.let {
                        list.add(eventOddsInfo)
                    }
                }
            }
            // 普通模式：直接获取 ids 填充 ZItem
            else {
                // A row that is not valid ZItem JSON returns from the whole method, not just this
                // row, so any later rows are never collected.
                val zitem = try { Gson().fromJson(zItemJson.toString(), GoBlock.BlockData.ZItem::class.java) } catch (e: Exception) { return }
                // A ZItem without ids also ends the whole method, so a single row lacking ids
                // stops collection of the rows after it.
                val ids = zitem.ids ?: return

                // 按 ids 初始化行列
                goBetType.initRowAndItemCount4(blockIndex, ids, GoColumn.DataZItemsIds, startIndex = idOffset)
                goBetType.setZItem(zitem)

                if (goBetType.goReadData == GoReadData.DataZItem_Id_RebuildMarketLine) {
                    marketLine = MarketLine(block, blockIndex, "$blockIndex", true, goBetType.getRebuildMarketLine(dynamicLineRule))
                }
                ids.forEachIndexed inner@{ id1Index, id1 ->
                    val idValue = goBetType.getDataItemWhetherChange1And2(id1Index, ids[id1Index],ids)
                    var itemIndex = id1Index
                    if (goBetType.goColumn == GoColumn.DataZItemsIdsThreeColumnForXName){
                        // In three-column mode the index keeps counting across rows. For example,
                        // when the first row has 4 ids, the second row's ids get indexes 4, 5 and
                        // so on.
                        itemIndex += idOffset
                    }
                    goBetType.setZItemIdIndex(itemIndex)
                    goBetType.setZItemId(idValue)
                    // 组装单线盘口
                    val eventOddsInfo = buildEventOdds(goBetType, goEvent.goOddMap, marketLine, playType, event, teamNames, enableHandicapVSID = rows.size > 1)
                    eventOddsInfo?.let {
                        list.add(eventOddsInfo)
                    }
                }
                if (goBetType.goColumn == GoColumn.DataZItemsIdsThreeColumnForXName){
                    // The offset is set to this row's id count, not added to it, so with three
                    // rows the third row starts at the second row's size and not at the total.
                    idOffset = ids.size
                }
            }
        }
    }

    /**
     * 按列表逐列收集赔率（第一列即使为空也保留列序号）
     */

    fun collectOddsByColumn(
        goEvent: GoEventImp,
        list: ArrayList<EventOddsInfo>,
        blockIndex: Int,
        goBetType: BaseGoBetType,
        sportMarketLine: MarketLine?,
        periodType: PeriodType,
        event: Event,
        teamNames: List<String>,
        pColList: List<List<Int>>
    ) {
        // Counts are set from the unfiltered list, while the indexes used below come from the
        // filtered one.
        goBetType.initRowAndItemCount4(blockIndex, pColList, GoColumn.ColList)
        // The first column is always kept, even when empty, so non-empty columns after it keep
        // their column index relative to it. Empty columns after the first are dropped, which
        // shifts the indexes of the columns that follow.
        val colList = pColList.filterIndexed { index, list -> if(index == 0) true else list.isNotEmpty()}
        colList.forEachIndexed colList@{ mainKeyIndex,mainKeys->

            mainKeys.forEachIndexed mainKey@{ itemKeyIndex, itemKey ->
                // 获取指定 itemKey 的 赔率条目并生成 EventOddsBean
                goBetType.setCol(itemKey.toInt())
                goBetType.setColIndex(mainKeyIndex)
                val eventOddsInfo = buildEventOdds(goBetType, goEvent.goOddMap, sportMarketLine, periodType, event, teamNames)
                eventOddsInfo?.let {
                    list.add(eventOddsInfo)
                }
            }
        }
    }

    /**
     * 两列 Extra 项交叉组合收集赔率：每个 X 项与每个 Y 项配对，取各自的 value 与 label
     */

    fun collectOddsByExtraItems(
        goEvent: GoEventImp,
        list: ArrayList<EventOddsInfo>,
        blockIndex: Int,
        goBetType: BaseGoBetType,
        sportMarketLine: MarketLine?,
        periodType: PeriodType,
        event: Event,
        teamNames: List<String>,
        extraXItems: List<*>,
        extraYItems: List<*>
    ) {
        goBetType.initRowAndItemCount1(blockIndex, extraXItems, extraYItems, GoColumn.ExtraXItemTwoColumn, emptyList())
        val xMaps = extraXItems.filterIsInstance<Map<*, *>>()
        val yMaps = extraYItems.filterIsInstance<Map<*, *>>()
        // extraIndex runs through the whole X×Y cross product in row-major order. For example,
        // with 2 X and 3 Y items, X1 with Y3 gets index 2 and X2 with Y1 gets index 3.
        var extraIndex = 0
        xMaps.forEach { xMap ->
            yMaps.forEach { yMap ->
                goBetType.setExtraIndex(extraIndex)
                // value 按数字解析，无法解析时记 0
                goBetType.setExtraXItem(xMap["value"]?.toString()?.toDoubleOrNull()?.toInt() ?: 0)
                // A value like "2.5" is truncated to 2, and a missing or non-numeric value becomes
                // 0.
                goBetType.setExtraYItem(yMap["value"]?.toString()?.toDoubleOrNull()?.toInt() ?: 0)
                // A missing label becomes an empty string.
                goBetType.setExtraXItemLabel(xMap["label"]?.toString() ?: "")
                goBetType.setExtraYItemLabel(yMap["label"]?.toString() ?: "")
                val eventOddsInfo = buildEventOdds(goBetType, goEvent.goOddMap, sportMarketLine, periodType, event, teamNames)
                eventOddsInfo?.let {
                    list.add(eventOddsInfo)
                }
                extraIndex++
            }
        }
    }

    /**
     * 比分/赛果数据工厂 (Result Parser Factory)
     * 将接口返回的平铺比赛数据，按联赛归组为 MatchResult，并为每场比赛组装 Team。
     * * @param sportType 传入赛种枚举，用于映射完场时的状态码。
     */
    fun List<GoMatchResultsListResponse.ItemData>.toMatchResults(sportType: SportType): List<MatchResult> {

        // 1. 为每条比赛数据生成联赛容器 MatchResult，缺失的名称记为空串，缺失的图标按 lid 拼接默认地址；随后去重。
        val baseResults = map { item ->
            MatchResult(item.lname ?: "", item.lid.toString(), item.llogoUrl ?: "${getSportLogoDomain()}/league/${item.lid}.png", "", emptyList())
        }.toSet().toList()

        // 2. 遍历联赛容器，找出原始数据中所有属于该联赛的比赛，
        // 并逐一映射为 Team 实体对象，写回联赛容器。
        return baseResults.onEach { leagueBase ->
            val matchesForLeague = this.filter { it.lid.toString() == leagueBase.leagueId }
            // Each league rescans the full list, so the cost is leagues × matches. Matches keep
            // their input order within a league.
            val teamsList = matchesForLeague.map { matchItem ->
                val scoresData = matchItem.scores.buildScores()
                // A null state gives status 0 and a null score display, the same result as any
                // state other than 3.
                val statePair = matchItem.state?.mapStateToStatus(sportType)
                val status = statePair?.first ?: 0
                val scoreDisplay = statePair?.second
                Team(
                    matchItem.blogoUrl ?: "${getSportLogoDomain()}/team/${matchItem.bid}.png",
                    matchItem.bname ?: "",
                    matchItem.mtime ?: "",
                    matchItem.alogoUrl ?: "${getSportLogoDomain()}/team/${matchItem.aid}.png",
                    matchItem.aname ?: "",
                    matchItem.mid.toString(),
                    status, // 动态绑定的状态码
                    scoreDisplay, // 动态注入的比分状态
                    scoresData
                )
            }
            // teams is assigned on the set instance itself. Deduplication uses equality that
            // includes the still-empty teams, so the assignment must come after toSet.
            leagueBase.teams = teamsList
        }
    }

    /**
     * 比分数据打包器 (Score Matrix Builder)
     * 第一组取各项的 b 值，第二组取各项的 a 值，缺失项记 0。
     */
    fun Map<String, GoMatchResultsListResponse.ScoresData>?.buildScores(): Scores {
        // The first record reads the b side of each score key and the second reads the a side. A
        // null map or a missing key gives 0 for that field.
        val dataTrack = TeamRecord(
            this?.get("ftc")?.b ?: 0,
            this?.get("rc")?.b ?: 0,
            this?.get("ft")?.b ?: 0,
            this?.get("h1")?.b ?: 0,
            this?.get("yc")?.b ?: 0,
            this?.get("et")?.b ?: 0,
            this?.get("q1")?.b ?: 0,
            this?.get("q2")?.b ?: 0,
            this?.get("q3")?.b ?: 0,
            this?.get("q4")?.b ?: 0,
        )
        val stateTrack = TeamRecord(
            this?.get("ftc")?.a ?: 0,
            this?.get("rc")?.a ?: 0,
            this?.get("ft")?.a ?: 0,
            this?.get("h1")?.a ?: 0,
            this?.get("yc")?.a ?: 0,
            this?.get("et")?.a ?: 0,
            this?.get("q1")?.a ?: 0,
            this?.get("q2")?.a ?: 0,
            this?.get("q3")?.a ?: 0,
            this?.get("q4")?.a ?: 0,
        )
        // The argument order of the two records matters to Scores, so swapping them swaps the two
        // sides.
        return Scores(dataTrack, stateTrack)
    }

    /**
     * 状态映射 (Status Mapper)
     * 将 Go 的 state 数字码映射为 Pair<赛事状态码, 比分状态字符串>：
     * state 为 3 时，足球返回 8，其他赛种返回 10，比分状态为空串；
     * 其余情况返回 0 与 null。
     */
    fun Int?.mapStateToStatus(sportType: SportType): Pair<Int, String?> {
        return when (this) {
            // Only state 3 maps to a non-zero status: 8 for soccer and 10 for every other sport,
            // each with an empty score string.
            3 -> {
                if (sportType == SportType.SOCCER) Pair(8, "")
                else Pair(10, "")
            }

            else -> Pair(0, null) // 0: 默认
        }
    }

}
