/*
 * Plain menu entry matched by property name. grade, subList and the topMenuList items are typed
 * Any, so callers must check their shape.
 */
package com.yh.dbj.bean.response.panda

data class SubMenuData(
    val chinaBetting: String,
    val containLive: Boolean,
    val count: Int,
    val dayOfWeek: String,
    val field1: String,
    val field2: String,
    val field3: String,
    val grade: Any,
    val menuId: String,
    val menuName: String,
    val menuType: Int,
    val parentId: String,
    val subList: Any,
    val topMenuList: List<Any>
)
