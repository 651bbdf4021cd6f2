/*
 * Holds one menu record as an immutable data class, with its child entries as SubMenuData in
 * subList and several fields typed as non-null Any.
 */
package com.yh.dbj.bean.response.panda

data class HotMenuListResponse(
    val chinaBetting: Any,
    val containLive: Boolean,
    val count: Int,
    val dayOfWeek: String,
    val field1: String,
    val field2: String,
    val field3: String,
    val grade: Int,
    val menuId: String,
    val menuName: String,
    val menuType: Int,
    val parentId: Any,
    val subList: List<SubMenuData>,
    val topMenuList: List<Any>
)
