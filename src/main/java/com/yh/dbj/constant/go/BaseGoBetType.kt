/*
 * Describes a bet type as a set of mutable grid properties, with default logic that lays out its
 * selection grid, builds its display labels and finds its odds. An init method is called first.
 * When goColumn is still Default and the given column is one it handles, it adopts that column and
 * sets the read mode, the odds-key layout and the orientation. It then sizes
 * betTypeContainerSetting and fills it with selections keyed from id and the item values. Later,
 * getGoOdds joins the current item fields (xItem, yItem, data, col, plate, zItem and others) into
 * a string key shaped by goOddsKey and looks it up in the odds map. The description methods turn
 * odds hcp and name strings, and option tables from GoBetTypeMsgUtil, into front and end labels,
 * with team names replaced by the host and guest resource strings.
 */
package com.yh.dbj.constant.go

import android.content.Context
import app.common.remainderFlag
import app.odds.BetTypeItem
import app.res.ResourceIds
import app.sports.ui.BetContainers
import com.yh.dbj.AppBootstrap
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.response.go.GoBlock
import com.yh.dbj.bean.response.go.GoOdds

/**
 * All properties are abstract, so the state lives in the implementing class. The default methods
 * below read and write it, and what getGoOdds finds depends on the item values set at the moment
 * of the call.
 */
interface BaseGoBetType : BetTypeItem {
    override var id: Int
    override var desc: String
    /**
     * Picks the layout branch in the setRowAndItemCount overloads. Default means not yet
     * configured, which lets the init methods choose a default layout.
     */
    var goColumn: GoColumn
    override val betTypeContainerSetting: BetContainers.ContainerSetting
    /**
     * Picks the key layout getGoOdds builds. Kinds ending in DefaultGoOdds return a placeholder
     * with empty texts and 0.0 odds instead of null when no entry matches.
     */
    var goOddsKey: GoOddsKey
    /**
     * Read only by getGoExtraOdds, where only Id_Extra_0 leads to a lookup.
     */
    var goExtraOddsKey: GoOddsKey?
    var goReadData: GoReadData
    val canCombo: Boolean

    ///////////////////////////////////////////////////////////////////////////
    // Data 列属性
    ///////////////////////////////////////////////////////////////////////////
    var dataIndex: Int
    /**
     * Middle key segment for the Id_Data_ZItem kinds in getGoOdds.
     */
    var data: Int
    var colIndex: Int
    /**
     * Middle key segment for Id_Col_0 in getGoOdds.
     */
    var col: Int

    ///////////////////////////////////////////////////////////////////////////
    // X/Y 列属性
    ///////////////////////////////////////////////////////////////////////////
    var xName: String
    /**
     * Together with xName, picks the label path in getDescFront: when both equal team_draw, the
     * two messages are combined.
     */
    var yName: String
    /**
     * Name of the option table getRebuildMarketLine looks zItem up in.
     */
    var zName: String

    var xItem: Int
    var yItem: Int
    /**
     * Only its plate enters odds keys, with 0 when it is null. getRebuildMarketLine looks options
     * up by its toString, which is the text null when zItem is null.
     */
    var zItem: GoBlock.BlockData.ZItem?

    ///////////////////////////////////////////////////////////////////////////
    // ZItems 3列属性
    ///////////////////////////////////////////////////////////////////////////
    var zItemIdIndex: Int
    var zItemId: Int
    /**
     * Trailing key segment for most of the joined key kinds in getGoOdds.
     */
    var plate: Int
    /**
     * Third value joined into the Id_XItemYItemZItem_0 key.
     */
    var zItemInt: Int

    ///////////////////////////////////////////////////////////////////////////
    // Extra X/Y 列属性
    ///////////////////////////////////////////////////////////////////////////
    var extraIndex: Int
    /**
     * Middle segment of the Id_Extra_0 key built in getGoExtraOdds.
     */
    var extra: Int
    var extraXItemLabel: String
    var extraYItemLabel: String
    var extraXItem: Int
    var extraYItem: Int

    /**
     * 初始化
     */
    fun initRowAndItemCount1(
        id: Int,
        xItems: List<Any>,
        yItems: List<Any>,
        goColumn: GoColumn,
        extraList: List<Double>,
    ) {
        // The id and goColumn arguments count only while the property is still Default. If
        // getDefaultBetType does not handle the passed column, nothing is set and the container
        // stays untouched.
        if (this.goColumn == GoColumn.Default) {
            getDefaultBetType(id, xItems, yItems, goColumn, extraList)
        } else {
            // Layout follows the current goColumn property here, not the argument, and keys use
            // the id already stored.
            setRowAndItemCount(xItems, yItems, extraList)
        }
    }

    /**
     * 初始化
     */
    fun initRowAndItemCount2(
        id: Int,
        xItems: List<Any>,
        yItems: List<Any>,
        zItems: List<Any>,
        goColumn: GoColumn,
    ) {
        // Only a Default property with XItem passed gets configured; any other passed column
        // leaves the instance as it was.
        if (this.goColumn == GoColumn.Default) {
            getDefaultBetType(id, xItems, yItems, zItems, goColumn)
        } else {
            // This overload takes the column explicitly and is given the property, so only an
            // XItem column is laid out.
            setRowAndItemCount(xItems, yItems, zItems, goColumn)
        }
    }

    /**
     * 初始化
     */
    fun initRowAndItemCount3(
        id: Int,
        xItemList: List<Any>,
        extraYItemList: List<List<Int>>,
        goColumn: GoColumn,
    ) {
        // With these argument types the call resolves to the xItems/yItems overload of
        // getDefaultBetType, so extraList takes its empty default.
        if (this.goColumn == GoColumn.Default) {
            getDefaultBetType(id, xItemList, extraYItemList, goColumn)
        } else {
            // This resolves to the extraYItems overload, which lays out only the two
            // XItem...ForExtraYItems columns.
            setRowAndItemCount(xItemList, extraYItemList)
        }
    }


    /**
     * 初始化
     */
    fun initRowAndItemCount4(
        id: Int,
        list: List<Any>,
        goColumn: GoColumn,
        rowCount: Int = 1,
        descTextViewCount: Int = 0,
    ) {
        if (this.goColumn == GoColumn.Default) {
            // The dataList overload handles DataList, DataZItemsIds and ColList. It calls
            // setRowAndItemCount with its defaults, so rowCount is 1 on this path whatever the
            // caller passed.
            getDefaultBetType(id, list, goColumn)
        } else {
            setRowAndItemCount(list, rowCount, descTextViewCount)
        }
    }

    val isSwitchXItemGuestDraw: Boolean
    val isSwitchYItemGuestDraw: Boolean

    /**
     * Gives the key value for an x item. Positions 1 and 2 are swapped only when goColumn is
     * XItemSwitchGuestDraw.
     */
    fun getXItemWhetherChange1And2(index: Int, item: Double, items: List<Double>): Int =
        getBaseWhetherChange1And2(index, item, items) { goColumn == GoColumn.XItemSwitchGuestDraw }

    /**
     * Same for y items, swapped only when goColumn is YItemSwitchGuestDraw.
     */
    fun getYItemWhetherChange1And2(index: Int, item: Double, items: List<Double>): Int =
        getBaseWhetherChange1And2(index, item, items) { goColumn == GoColumn.YItemSwitchGuestDraw }

    private inline fun getBaseWhetherChange1And2(
        index: Int, item: Double, items: List<Double>,
        isChange: () -> Boolean,
    ): Int {
        return when {
            // With items 1.0, 3.0, 5.0 and the switch on, index 1 returns 5 and index 2 returns 3.
            // Index 0 and indexes from 3 up keep their own value. With fewer than three items
            // there is no swap.
            isChange() && items.size >= 3 -> {
                when (index) {
                    1 -> items[2].toInt()
                    2 -> items[1].toInt()
                    else -> item.toInt()
                }
            }
            else -> item.toInt()
        }
    }

    /** 数据列表是否转换 */
    fun getDataItemWhetherChange1And2(index: Int, item: Double, items: List<Double>): Int {
        // The same swap, for DataListSwitchGuestDraw. With items 0.0, 1.0, 2.0 the indexes give 0,
        // 2, 1, so the second and third selections trade values.
        return if (goColumn == GoColumn.DataListSwitchGuestDraw && items.size >= 3) {
            when (index) {
                1 -> items[2].toInt()
                2 -> items[1].toInt()
                else -> item.toInt()
            }
        } else {
            item.toInt()
        }
    }

    /**
     * 默认投注玩法
     * 会根据一些玩法特性，返回默认的投注方式
     */
    private fun getDefaultBetType(
        id: Int,
        xItems: List<Any>,
        yItems: List<Any>,
        goColumn: GoColumn,
        extraList: List<Double> = emptyList(),
    ): BaseGoBetType {
        // Each handled branch sets id and goColumn before setRowAndItemCount, because that method
        // branches on the goColumn property and builds keys from id. An unhandled column changes
        // nothing. The init methods ignore the returned this.
        when (goColumn) {
            GoColumn.XItem -> {
                this.id = id
                this.goColumn = goColumn
                goReadData = GoReadData.YItemXItem
                goOddsKey = GoOddsKey.Id_XItem_YItem
                // betTypeContainerSetting is a val, so the orientation is set on the existing
                // setting object.
                betTypeContainerSetting.orientation = BetContainers.Orientation.VERTICAL
                setRowAndItemCount(xItems, yItems, extraList)
            }
            GoColumn.ExtraXItemTwoColumn -> {
                this.id = id
                this.goColumn = goColumn
                goReadData = GoReadData.ExtraXItemExtraYItem
                goOddsKey = GoOddsKey.Id_ExtraXItemValueExtraYItemValue_0
                betTypeContainerSetting.orientation = BetContainers.Orientation.VERTICAL
                setRowAndItemCount(xItems, yItems, extraList)
            }
            GoColumn.XItemHorizontalForExtraYItems -> {
                this.id = id
                this.goColumn = goColumn
                goReadData = GoReadData.ExtraZItem_XItemExtraYItem_RebuildMarketLine
                goOddsKey = GoOddsKey.Id_XItem_ExtraYItem
                betTypeContainerSetting.orientation = BetContainers.Orientation.HORIZONTAL
                // This still calls the xItems/yItems/extra overload, which branches on
                // goColumn.ordinal.
                setRowAndItemCount(xItems, yItems, extraList)
            }
            else -> {}
        }
        return this
    }

    /**
     * 默认投注玩法
     * 会根据一些玩法特性，返回默认的投注方式
     */
    private fun getDefaultBetType(
        id: Int,
        dataList: List<Any>,
        goColumn: GoColumn,
    ): BaseGoBetType {
        when (goColumn) {
            GoColumn.DataList -> {
                this.id = id
                this.goColumn = goColumn
                goReadData = GoReadData.Data_ZItem
                goOddsKey = GoOddsKey.Id_Data_ZItem
                betTypeContainerSetting.orientation = BetContainers.Orientation.HORIZONTAL
                setRowAndItemCount(dataList)
            }

            GoColumn.DataZItemsIds -> {
                this.id = id
                this.goColumn = goColumn
                goReadData = GoReadData.DataZItem_Id
                goOddsKey = GoOddsKey.Id_DataZItemId_ZItemPlate
                betTypeContainerSetting.orientation = BetContainers.Orientation.HORIZONTAL
                setRowAndItemCount(dataList)
            }
            GoColumn.ColList -> {
                this.id = id
                // Assigns the ColList constant directly, which equals the matched argument.
                this.goColumn = GoColumn.ColList
                goReadData = GoReadData.Col
                goOddsKey = GoOddsKey.Id_Col_0
                betTypeContainerSetting.orientation = BetContainers.Orientation.VERTICAL
                setRowAndItemCount(dataList)
            }
            else -> {}
        }
        return this
    }

    /**
     * 默认投注玩法
     * 会根据一些玩法特性，返回默认的投注方式
     */
    private fun getDefaultBetType(
        id: Int,
        xItems: List<Any>,
        yItems: List<Any>,
        zItems: List<Any>,
        goColumn: GoColumn,
    ): BaseGoBetType {
        when (goColumn) {
            GoColumn.XItem -> {
                this.id = id
                this.goColumn = goColumn
                goReadData = GoReadData.XItemZItemYItem
                goOddsKey = GoOddsKey.Id_XItemYItemZItem_0
                betTypeContainerSetting.orientation = BetContainers.Orientation.VERTICAL
                this.setRowAndItemCount(xItems, yItems, zItems, goColumn)
            }


            else -> {}
        }
        return this
    }

    /**
     * 设置容器行列数与选项
     */
    private fun setRowAndItemCount(
        xItems: List<Any>,
        yItems: List<Any>,
        extra: List<Double>,
    ) {
        // 按 GoColumn 的序号区分
        when (goColumn.ordinal) {
            // Cases match GoColumn ordinals, so reordering or inserting enum constants changes
            // which layout each column gets. Rows follow xItems and columns follow yItems. Each
            // Double x value becomes its own one-selection row list, then each extra value is
            // added the same way. With id 7, xItems 0.0, 1.0, 2.0 and extra 5.0, the keys are 7_0,
            // 7_1, 7_2 and 7_5. Non-Double entries still count toward rowCount but get no
            // selection.
            2, 5 -> {
                val recommendItems = mutableListOf<Any>()
                betTypeContainerSetting.rowCount = xItems.size
                betTypeContainerSetting.columnCount = yItems.size
                betTypeContainerSetting.setItems(recommendItems)
                val xDoubles = xItems.filterIsInstance<Double>()
                for ((index, value) in xDoubles.withIndex()) {
                    // The swap applies only when the current column is XItemSwitchGuestDraw; other
                    // columns in this branch use the value as it is.
                    val item = when (goColumn) {
                        GoColumn.XItemSwitchGuestDraw -> getXItemWhetherChange1And2(index, value, xDoubles)
                        else -> value.toInt()
                    }
                    recommendItems.add(listOf(GoSelectionType2("${id}_$item")))
                }
                extra.forEach {
                    recommendItems.add(listOf(GoSelectionType2("${id}_${it.toInt()}")))
                }
            }
            // Two rows, with the x*y cells split evenly between them. With 3 xItems and 4 yItems
            // that gives 6 columns and 12 selections keyed id_0, id_1, id_0, and so on. An odd
            // product rounds the column count up so every cell has a slot.
            21 -> {
                val recommendItems = mutableListOf<Any>()
                betTypeContainerSetting.rowCount = 2
                betTypeContainerSetting.columnCount =
                    xItems.size * yItems.size / 2 + (xItems.size * yItems.size).remainderFlag(2)
                betTypeContainerSetting.setItems(recommendItems)
                for (i in 0 until xItems.size * yItems.size) {
                    recommendItems.add(listOf(GoSelectionType2("${id}_${i % 2}")))
                }
            }
            // Transposed form of the 2, 5 branch. Rows follow yItems, selections come from the
            // Double y values with the swap for YItemSwitchGuestDraw, and extra is not read.
            6, 7 -> {
                val recommendItems = mutableListOf<Any>()
                betTypeContainerSetting.rowCount = yItems.size
                betTypeContainerSetting.columnCount = xItems.size
                betTypeContainerSetting.setItems(recommendItems)
                val yDoubles = yItems.filterIsInstance<Double>()
                for ((index, value) in yDoubles.withIndex()) {
                    val item = when (goColumn) {
                        GoColumn.YItemSwitchGuestDraw -> getYItemWhetherChange1And2(index, value, yDoubles)
                        else -> value.toInt()
                    }
                    recommendItems.add(listOf(GoSelectionType2("${id}_$item")))
                }
            }
            // 单个赔率
            1, 20 -> {
                val recommendItems = mutableListOf<Any>()
                betTypeContainerSetting.rowCount = 1
                betTypeContainerSetting.columnCount = 1
                betTypeContainerSetting.setItems(recommendItems)
                val textList = mutableListOf<GoSelectionType2>()
                // The key is always id_1, whatever the lists hold.
                textList.add(GoSelectionType2("${id}_1"))
                recommendItems.add(textList)
            }
            // Unlike the 2, 5 branch, all x keys and then all extra keys go into one shared list,
            // so recommendItems holds a single entry. With id 4, xItems 1.0, 2.0 and extra 9.0,
            // that entry holds 4_1, 4_2 and 4_9.
            3, 4 -> {
                val recommendItems = mutableListOf<Any>()
                betTypeContainerSetting.rowCount = yItems.size
                betTypeContainerSetting.columnCount = xItems.size
                betTypeContainerSetting.setItems(recommendItems)
                val xDoubles = xItems.filterIsInstance<Double>()
                val textList = mutableListOf<GoSelectionType2>()
                xDoubles.forEach {
                    textList.add(GoSelectionType2("${id}_${it.toInt()}"))
                }
                extra.forEach {
                    textList.add(GoSelectionType2("${id}_${it.toInt()}"))
                }
                recommendItems.add(textList)
            }
            else -> {}
        }
    }

    /**
     * 设置容器行列数与选项
     */
    private fun setRowAndItemCount(
        xItems: List<Any>,
        extraYItems: List<List<Int>>,
    ) {
        // Branches on the goColumn value itself, so the order of the enum constants does not
        // matter here.
        when (goColumn) {
            // 横向排列
            GoColumn.XItemHorizontalForExtraYItems -> {
                // One row as wide as xItems, with every Double x key in a single list; extraYItems
                // are read only by the vertical branch.
                val recommendItems = mutableListOf<Any>()
                betTypeContainerSetting.rowCount = 1
                betTypeContainerSetting.columnCount = xItems.size
                betTypeContainerSetting.setItems(recommendItems)
                val xDoubles = xItems.filterIsInstance<Double>()
                val textList = mutableListOf<GoSelectionType2>()
                xDoubles.forEach {
                    textList.add(GoSelectionType2("${id}_${it.toInt()}"))
                }
                recommendItems.add(textList)
            }
            GoColumn.XItemVerticalForExtraYItems -> {
                val recommendItems = mutableListOf<Any>()
                betTypeContainerSetting.rowCount = xItems.size
                // The column count comes from the first inner list alone, and an empty outer list
                // gives zero columns. One one-selection list is added per Double x value.
                betTypeContainerSetting.columnCount =
                    if (extraYItems.isNotEmpty()) extraYItems[0].size else 0
                betTypeContainerSetting.setItems(recommendItems)
                xItems.filterIsInstance<Double>().forEach {
                    recommendItems.add(listOf(GoSelectionType2("${id}_${it.toInt()}")))
                }
            }
            else -> {}
        }
    }

    /**
     * 设置容器行列数与选项
     */
    private fun setRowAndItemCount(
        dataList: List<Any>,
        rowCount: Int = 1,
        descTextViewCount: Int = 0,
    ) {
        // 按 GoColumn 的序号区分
        when (this.goColumn.ordinal) {
            // Ordinal-based like the three-list overload. One row as wide as the whole dataList.
            // Every Double becomes a key in a single list, with positions 1 and 2 swapped when the
            // column is DataListSwitchGuestDraw.
            8, 12, 13 -> {
                val recommendItems = mutableListOf<Any>()
                betTypeContainerSetting.rowCount = 1
                betTypeContainerSetting.columnCount = dataList.size
                betTypeContainerSetting.setItems(recommendItems)
                val doubles = dataList.filterIsInstance<Double>()
                val textList = mutableListOf<GoSelectionType2>()
                for ((index, value) in doubles.withIndex()) {
                    val item = when (goColumn) {
                        GoColumn.DataListSwitchGuestDraw -> getDataItemWhetherChange1And2(index, value, doubles)
                        else -> value.toInt()
                    }
                    textList.add(GoSelectionType2("${id}_$item"))
                }
                recommendItems.add(textList)
            }
            // Transposed: one row per data entry and as many columns as the rowCount argument,
            // with one one-selection list per Double.
            9 -> {
                val recommendItems = mutableListOf<Any>()
                betTypeContainerSetting.rowCount = dataList.size
                betTypeContainerSetting.columnCount = rowCount
                betTypeContainerSetting.setItems(recommendItems)
                val doubles = dataList.filterIsInstance<Double>()
                for ((index, value) in doubles.withIndex()) {
                    val item = when (goColumn) {
                        GoColumn.DataListSwitchGuestDraw -> getDataItemWhetherChange1And2(index, value, doubles)
                        else -> value.toInt()
                    }
                    recommendItems.add(listOf(GoSelectionType2("${id}_$item")))
                }
            }
            // 当前选项只有一个　item
            11, 14 -> {
                val recommendItems = mutableListOf<Any>()
                betTypeContainerSetting.rowCount = 1
                betTypeContainerSetting.columnCount = 1
                betTypeContainerSetting.setItems(recommendItems)
                val textList = mutableListOf<GoSelectionType2>()
                // Always keyed id_1, whatever dataList holds.
                textList.add(GoSelectionType2("${id}_1"))
                recommendItems.add(textList)
            }
            // Two rows, with the entries split across columns. Keys alternate by index, so 5
            // entries with id 3 give 3_0, 3_1, 3_0, 3_1, 3_0.
            10, 15 -> {
                val recommendItems = mutableListOf<Any>()
                betTypeContainerSetting.rowCount = 2
                val size = dataList.size
                betTypeContainerSetting.columnCount = size / 2 + size.remainderFlag(2)
                betTypeContainerSetting.setItems(recommendItems)
                for (i in 0 until dataList.size) {
                    recommendItems.add(listOf(GoSelectionType2("${id}_${i % 2}")))
                }
            }
            16 -> {
                val recommendItems = mutableListOf<Any>()
                betTypeContainerSetting.rowCount = 3
                val size = dataList.size
                betTypeContainerSetting.columnCount = size / 3 + size.remainderFlag(3)
                betTypeContainerSetting.setItems(recommendItems)
                // Exactly three selections, id_0 to id_2, whatever the list length; the length
                // only sets the column count across the three rows.
                for (i in 0 until 3) {
                    recommendItems.add(listOf(GoSelectionType2("${id}_${i}")))
                }
            }
            // dataList is read as nested lists for host, draw and guest. The host list is kept
            // even when empty, the others only when non-empty, and each kept list adds a header
            // and a row. With lists of sizes 3, 0 and 2, the headers are host and guest, rowCount
            // is 2, columnCount is 3, and the keys are id_0 and id_1, so the guest row takes index
            // 1. Non-empty lists past the third are kept under an empty title.
            17 -> {
                val titles = mutableListOf<String>()
                val recommendItems = mutableListOf<Any>()
                val colds = mutableListOf<Any>()
                val lists = dataList.filterIsInstance<List<*>>()
                lists.forEachIndexed { index, list ->
                    val title = when (index) {
                        0 -> AppBootstrap.context.getString(ResourceIds.host)
                        1 -> AppBootstrap.context.getString(ResourceIds.draw)
                        2 -> AppBootstrap.context.getString(ResourceIds.guest)
                        else -> ""
                    }
                    if (index == 0 || list.isNotEmpty()) {
                        titles.add(title)
                        colds.add(list)
                    }
                }
                betTypeContainerSetting.rowCount = colds.size
                // maxBy throws NoSuchElementException when dataList contains no lists.
                betTypeContainerSetting.columnCount = lists.maxBy { it.size }.size
                betTypeContainerSetting.headers = titles
                betTypeContainerSetting.setItems(recommendItems)
                for (i in 0 until colds.size) {
                    recommendItems.add(listOf(GoSelectionType2("${id}_${i}")))
                }
            }
            else -> {}
        }
    }

    /**
     * 设置容器行列数与选项
     */
    private fun setRowAndItemCount(
        xItems: List<Any>,
        yItems: List<Any>,
        zItems: List<Any>,
        goColumn: GoColumn,
    ) {
        // Branches on the argument, not the property. Only XItem is laid out, with one
        // one-selection list per Double x value.
        when (goColumn) {
            GoColumn.XItem -> {
                val recommendItems = mutableListOf<Any>()
                betTypeContainerSetting.rowCount = xItems.size
                // The column count is yItems.size times zItems.size. For example, 4 yItems and
                // 3 zItems give 12 columns.
                betTypeContainerSetting.columnCount = yItems.size * zItems.size
                betTypeContainerSetting.setItems(recommendItems)
                xItems.filterIsInstance<Double>().forEach {
                    recommendItems.add(listOf(GoSelectionType2("${id}_${it.toInt()}")))
                }

            }

            else -> {}
        }
    }

    /**
     * 得到默认的 hcp 将 team name 转为 HOST / GUEST
     */
    fun getDefaultHcp(
        event: Event?,
        odds: GoOdds,
    ) =
        odds.hcp?.takeIf { it.isNotEmpty() }
            ?: changeNameToHostOrGuest(event, odds.name ?: "")


    /**
     * 得到默认的 hcp 将 team name 转为 HOST / GUEST
     */
    fun getDefaultHcp(
        odds: GoOdds,
    ) =
        getDefaultHcp(null, odds)


    /**
     * 得到默认的 name 将 team name 转为 HOST / GUEST
     */
    fun getDefaultName(
        event: Event?,
        odds: GoOdds,
    ) =
        odds.name?.takeIf { it.isNotEmpty() }?.let {
            // Reached only for a non-empty name. An empty or null name falls back to hcp, and to
            // an empty string when hcp is null.
            changeNameToHostOrGuest(event, it)
        } ?: odds.hcp ?: ""


    /**
     * 得到默认的 name 将 team name 转为 HOST / GUEST
     */
    fun getDefaultName(
        odds: GoOdds,
    ) =
        getDefaultName(null, odds)

    /**
     * 将 name 中的队伍名转为 HOST / GUEST
     */
    private fun changeNameToHostOrGuest(
        event: Event?,
        name: String,
    ): String {
        // Without an event, as with the single-argument getDefaultHcp and getDefaultName, both
        // names are null and the name comes back unchanged.
        val homeTeamName = event?.homeTeamName
        val awayTeamName = event?.awayTeamName
        if (homeTeamName == null && awayTeamName == null) return name
        var newName = name
        // Only one team is replaced: the home name is tried first, and the away name only when the
        // home name does not occur. With home team Lions, the name Lions -1.5 becomes the host
        // string followed by -1.5.
        if (homeTeamName != null && name.contains(homeTeamName)) {
            newName = newName.replace(homeTeamName, AppBootstrap.context.getString(ResourceIds.host))
        } else if (awayTeamName != null && name.contains(awayTeamName)) {
            newName = newName.replace(awayTeamName, AppBootstrap.context.getString(ResourceIds.guest))
        }
        return newName
    }

    private fun getGoOdds(
        goOddsMap: Map<String, GoOdds>?,
        key: String,
    ): GoOdds? {
        // A null map yields null, which callers handle like a missing key.
        return goOddsMap?.get(key = key)
    }

    fun getOnlyBetDisplayBuffer(event: Event) = ""

    /**
     * 主客队/和局玩法的显示文字
     */
    fun getHomeAwayTeamDrawBetTypeMsg(
        context: Context,
        text: String,
        key: String,
    ): String {
        // transform receives the host and guest strings and returns an option map. The value under
        // key is stringified, with an empty string when the key is absent.
        val localConfigOption = GoBetTypeMsgUtil.transform(
            context,
            text,
            context.getString(ResourceIds.host),
            context.getString(ResourceIds.guest),
        )
        return localConfigOption[key]?.toString() ?: ""
    }

    /**
     * 重组盘口
     */
    fun getRebuildMarketLine(
        name: String,
    ): String {
        // Only XItemHorizontalForExtraYItems builds a line: it appends the zName option that
        // matches zItem to name, or nothing when there is no match. Every other column yields an
        // empty string.
        return when (goColumn) {
            GoColumn.XItemHorizontalForExtraYItems -> {

                val localConfigOption = GoBetTypeMsgUtil.transform(
                    AppBootstrap.context,
                    zName,
                )
                val option = localConfigOption[zItem.toString()]
                val recommendMsg = name + (option?.toString() ?: "")
                recommendMsg
            }
            else -> ""
        }
    }


    fun getRebuildMarketLine(
        name: String,
        odds: GoOdds,
    ): String {
        return ""
    }

    /**
     * 前置标题
     */
    fun getDescFront(
        event: Event?,
        goOdds: GoOdds,
        hcpList: List<String>,
        playerMap: Map<String, String>,
        isNameHasX: Boolean,
    ): String {
        var strFront = ""
        goColumn.let {
            when (it) {
                GoColumn.XItem -> {
                    // When both axes use team_draw, the y message comes first: yItem 1 and xItem 2
                    // give the option for 1, a slash, then the option for 2.
                    if (xName == "team_draw" && yName == "team_draw") {
                        val x = getHomeAwayTeamDrawBetTypeMsg(
                            context = AppBootstrap.context, yName, yItem.toString()
                        )
                        val y = getHomeAwayTeamDrawBetTypeMsg(
                            context = AppBootstrap.context, xName, xItem.toString()
                        )
                        strFront = "$x/$y"
                    } else {
                        val localConfigOption = GoBetTypeMsgUtil.transform(
                            AppBootstrap.context,
                            xName,
                        )
                        // Otherwise the label is the xName option for xItem, or empty when none
                        // matches.
                        strFront = localConfigOption[xItem.toString()]?.toString() ?: ""
                    }
                }
                else -> {}
            }
        }
        return strFront
    }

    /**
     * 后置标题
     */
    fun getDescEnd(
        event: Event?,
        goOdds: GoOdds,
        hcpList: List<String>,
        playerMap: Map<String, String>,
        isNameHasX: Boolean,
    ): String {
        var strEnd = ""
        goColumn.let {
            when (it) {
                GoColumn.XItem -> {
                    when (xName) {
                        "ou" -> {
                            // For ou, the option table is built with the default hcp passed as
                            // hcp1, and the entry is picked by xItem.
                            val localConfigOption = GoBetTypeMsgUtil.transform(
                                AppBootstrap.context,
                                xName,
                                hcp1 = getDefaultHcp(goOdds),
                            )
                            strEnd = localConfigOption[xItem.toString()]?.toString() ?: ""
                        }
                        else -> {
                            // Uses the single-argument getDefaultHcp, so no team names are
                            // replaced in the fallback name.
                            strEnd = getDefaultHcp(goOdds)
                        }
                    }
                }
                else -> {
                    strEnd = getDefaultHcp(goOdds)
                }
            }
        }
        return strEnd
    }

    /**
     * 前置标题补充
     */
    fun getExtraDescFront(
        event: Event? = null,
    ): String {
        return ""
    }

    /**
     * 按附加 key 取赔率
     */
    fun getGoExtraOdds(
        goOddsMap: Map<String, GoOdds>?,
    ): GoOdds? {
        return when (goExtraOddsKey) {
            // The key joins id, extra and 0: id 12 with extra 3 gives 12_3_0.
            GoOddsKey.Id_Extra_0 -> getGoOdds(goOddsMap, "${id}_${extra}_0")
            else -> null
        }
    }

    /**
     * 后置标题补充
     */
    fun getExtraDescEnd(
        goOdds: GoOdds,
    ): String {
        // Passes no event, so a fallback name keeps its team names.
        return getDefaultHcp(goOdds)
    }


    /**
     * Every key starts with id, and the other segments come from the item fields at call time, so
     * those fields must describe the selection being priced. Kinds not listed here return null.
     */
    fun getGoOdds(goOddsMap: MutableMap<String, GoOdds>?) = run {
        when (goOddsKey) {
            GoOddsKey.Id_XItem_YItem, GoOddsKey.Id_XItem_YItem_DefaultGoOdds -> {
                // Tries id_x_y first, then a second form with yItem and xItem run together
                // followed by plate: id 5, xItem 1, yItem 2 and plate 0 try 5_1_2, then 5_21_0.
                getGoOdds(goOddsMap, "${id}_${xItem}_${yItem}").let { odds ->
                    if (odds == null) {
                        getGoOdds(goOddsMap, "${id}_${yItem}${xItem}_${plate}").let { odds ->
                            if (odds == null) {
                                if (goOddsKey == GoOddsKey.Id_XItem_YItem_DefaultGoOdds) {
                                    GoOdds(hcpAll = "", hcp = "", name = "", odds = 0.0)
                                } else
                                    null
                            } else
                                odds
                        }
                    } else
                        odds
                }
            }
            GoOddsKey.Id_XItemYItemDigits_YItemTensDigits, GoOddsKey.Id_XItemYItemDigits_YItemTensDigits_DefaultGoOdds -> {
                // The last digit of yItem is joined after xItem, and the rest of yItem becomes the
                // final segment: id 5, xItem 1 and yItem 23 give 5_13_2.
                getGoOdds(goOddsMap, "${id}_${xItem}${yItem % 10}_${yItem / 10}").let { odds ->
                    if (odds == null) {
                        if (goOddsKey == GoOddsKey.Id_XItemYItemDigits_YItemTensDigits_DefaultGoOdds) {
                            GoOdds(hcpAll = "", hcp = "", name = "", odds = 0.0)
                        } else
                            null
                    } else
                        odds
                }
            }
            // This kind has no placeholder, so a miss returns null.
            GoOddsKey.Id_XItem_ExtraYItem -> getGoOdds(goOddsMap, "${id}_${xItem}_${extraYItem}")

            GoOddsKey.Id_Col_0 -> getGoOdds(goOddsMap, "${id}_${col}_${plate}")

            GoOddsKey.Id_XItemYItem_0, GoOddsKey.Id_XItemYItem_0_DefaultGoOdds -> {
                // xItem and yItem are joined with no separator: id 5, xItem 1, yItem 2 and plate 0
                // give 5_12_0.
                getGoOdds(goOddsMap = goOddsMap, "${id}_${xItem}${yItem}_${plate}").let { odds ->
                    if (odds == null) {
                        if (goOddsKey == GoOddsKey.Id_XItemYItem_0_DefaultGoOdds) {
                            GoOdds(hcpAll = "", hcp = "", name = "", odds = 0.0)
                        } else
                            null
                    } else
                        odds
                }
            }
            // A null zItem puts 0 in the last segment.
            GoOddsKey.Id_Data_ZItem, GoOddsKey.Id_Data_ZItem_DefaultGoOdds -> getGoOdds(
                goOddsMap,
                "${id}_${data}_${zItem?.plate ?: "0"}"
            ).let { odds ->
                if (odds == null) {
                    if (goOddsKey == GoOddsKey.Id_Data_ZItem_DefaultGoOdds) {
                        GoOdds(hcpAll = "", hcp = "", name = "", odds = 0.0)
                    } else {
                        null
                    }
                } else
                    odds
            }

            GoOddsKey.Id_ExtraXItemValueExtraYItemValue_0 -> {
                // The two extra values are joined as text: id 8, extraXItem 1, extraYItem 5 and
                // plate 0 give 8_15_0.
                val key = "${extraXItem}${extraYItem}"
                getGoOdds(goOddsMap = goOddsMap, key = "${id}_${key}_${plate}")
            }
            GoOddsKey.Id_ExtraXItemValueExtraYItemValueZeroPadding_0 -> {
                // extraYItem is padded to two digits before joining, then the text is parsed back
                // to Int, which drops leading zeros: 1 and 5 give 105, while 0 and 7 give 7. Text
                // outside the Int range parses to null and becomes 0.
                val key = "${extraXItem}${
                    String.format("%02d", extraYItem)
                }".toIntOrNull() ?: 0
                getGoOdds(goOddsMap = goOddsMap, key = "${id}_${key}_${plate}")
            }
            GoOddsKey.Id_XItemYItemZItem_0, GoOddsKey.Id_XItemYItemZItem_0_DefaultGoOdds -> {
                // Three values are joined: id 5, xItem 1, yItem 2, zItemInt 3 and plate 0 give
                // 5_123_0.
                getGoOdds(goOddsMap, "${id}_${xItem}${yItem}${zItemInt}_${plate}").let { odds ->
                    if (odds == null) {
                        if (goOddsKey == GoOddsKey.Id_XItemYItemZItem_0_DefaultGoOdds) {
                            GoOdds(hcpAll = "", hcp = "", name = "", odds = 0.0)
                        } else 
                            null
                    } else 
                        odds
                }

            }

            GoOddsKey.Id_DataZItemId_ZItemPlate, GoOddsKey.Id_DataZItemId_ZItemPlate_DefaultGoOdds -> {
                // zItemId is the middle segment and the plate of zItem the last, with 0 when zItem
                // is null.
                getGoOdds(goOddsMap, "${id}_${zItemId}_${zItem?.plate ?: "0"}").let { odds ->
                    if (odds == null) {
                        if (goOddsKey == GoOddsKey.Id_DataZItemId_ZItemPlate_DefaultGoOdds) {
                            GoOdds(hcpAll = "", hcp = "", name = "", odds = 0.0)
                        } else 
                            null
                    } else 
                        odds
                }

            }

            else -> null
        }
    }
}
