/*
 * Declares 22 constants. Their ordinals and values() order follow the declaration order, so
 * inserting or reordering entries shifts both.
 */
package com.yh.dbj.constant.go

enum class GoColumn{
    Default, FixedXItemHorizontalRow1Item1,
    XItem, XItemHorizontalSwitchRowItemSwitchXItemGuestDraw, XItemHorizontalSwitchRowItem,XItemSwitchGuestDraw,
    YItem, YItemSwitchGuestDraw,
    DataList, DataListVertical, DataListTwoColumn, FixedDataListItem1, DataListSwitchGuestDraw,
    DataZItemsIds, DataZItemsIdsOneColumn, DataZItemsIdsTwoColumn, DataZItemsIdsThreeColumnForXName,
    ColList,
    XItemHorizontalForExtraYItems, XItemVerticalForExtraYItems, ExtraXItemOneColumn, ExtraXItemTwoColumn,
}
