/*
 * Names read-data variants as plain enum constants with no fields or logic; their meaning lies
 * only in the code that switches on them.
 */
package com.yh.dbj.constant.go

enum class GoReadData {
    Default,
    XItemYItem,
    XItemYItem_RebuildMarketLine,
    XItemYItem_RebuildMarketLine_ExtraInXItem,
    XItemYItem_RebuildMarketLine_ExtraOutXItem,
    XItemYItem_ExtraOutXItem,
    YItemXItem,
    YItemXItem_ExtraOutYItem,
    Data_ZItem,
    Data_ZItemPlate_RebuildMarketLine,
    DataZItem_Id,
    DataZItem_Id_RebuildMarketLine,
    Col,
    XItemExtraYItem_RebuildMarketLine_ExtraInXItem,
    /**
     * The empty parentheses on these four constants call the no-argument constructor and change
     * nothing.
     */
    ExtraZItem_ExtraYItemXItem_RebuildMarketLine(),
    ExtraZItem_XItemExtraYItem_RebuildMarketLine(),
    ExtraXItemExtraYItem(),
    XItemZItemYItem(),
    YItemXItem_RebuildMarketLineByHcp,
    Data_ZItemPlate_RebuildMarketLineByHcp,
}
