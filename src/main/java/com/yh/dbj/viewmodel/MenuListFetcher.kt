/*
 * Requests the menu list using a default-built MenuListRequest and returns the Resource unchanged.
 */
package com.yh.dbj.viewmodel

import app.common.Resource
import com.yh.dbj.bean.MenuList
import com.yh.dbj.bean.request.MenuListRequest

suspend fun menuListFetcher(model: GamesViewModel): Resource<MenuList> {
    return model.gamesRemoteSource.getMenuList(MenuListRequest())
}
