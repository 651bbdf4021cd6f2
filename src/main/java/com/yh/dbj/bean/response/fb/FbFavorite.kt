package com.yh.dbj.bean.response.fb

import com.yh.dbj.constant.fb.FbMatchGroup
import com.yh.dbj.constant.sport.SportType

/**
 * 收藏赛事返回数据
 */
data class FbFavorite(val favoriteList: ArrayList<FbFavoriteItem>) {

    // 赛事
    data class FbFavoriteItem(val sportType: SportType, var eventList: ArrayList<FbFavoriteEvent>)
    // 收藏项目
    data class FbFavoriteEvent(val id: Long, var market: FbMatchGroup)
}
