/*
 * One menu node; subList holds child nodes of the same type, so menus can nest to any depth.
 */
package com.yh.dbj.bean.request.panda

data class MenuInitResponseItem(
    val containLive: Boolean,
    val count: Int,
    val field1: String,
    val field2: String,
    val grade: Int,
    val menuId: Int,
    val menuName: String,
    val menuType: Int,
    val parentId: Any,
    val subList: List<MenuInitResponseItem>,
    val topMenuList: List<Any>,
)
