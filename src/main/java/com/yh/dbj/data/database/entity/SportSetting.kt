/*
 * Room entity holding one row of preferences per SportPlatform; enum fields go through Converters,
 * and betSetting maps to the migration-added bet_Setting column.
 */
package com.yh.dbj.data.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.BetSettingType
import com.yh.dbj.constant.sport.OddsType
import com.yh.dbj.constant.sport.SortType

@Entity(tableName = "sport_setting")
data class SportSetting(
    @PrimaryKey val sportPlatform: SportPlatform,
    var sortType: SortType,
    var oddsType: OddsType,
    @ColumnInfo(name = "bet_Setting") var betSetting: BetSettingType
)
