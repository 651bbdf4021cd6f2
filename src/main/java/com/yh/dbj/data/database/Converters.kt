/*
 * Room type converters that store SportPlatform, OddsType and SortType as their enum names and
 * BetSettingType as an integer. Names are read back with valueOf, so a stored name that is no
 * longer declared throws IllegalArgumentException.
 */
package com.yh.dbj.data.database

import androidx.room.TypeConverter
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.BetSettingType
import com.yh.dbj.constant.sport.OddsType
import com.yh.dbj.constant.sport.SortType

class Converters {

    @TypeConverter
    fun toOddType(oddTypeName: String): OddsType {
        return OddsType.valueOf(oddTypeName)
    }

    @TypeConverter
    fun fromOddType(oddsType: OddsType): String {
        return oddsType.name
    }

    @TypeConverter
    fun toSportPlatform(sportPlatformName: String): SportPlatform {
        return SportPlatform.valueOf(sportPlatformName)
    }

    @TypeConverter
    fun fromSportPlatform(sportPlatform: SportPlatform): String {
        return sportPlatform.name
    }

    @TypeConverter
    fun toSortType(sortTypeName: String): SortType {
        return SortType.valueOf(sortTypeName)
    }

    @TypeConverter
    fun fromSortType(sortType: SortType): String {
        return sortType.name
    }

    @TypeConverter
    fun toBetSetting(betSettingTypeName: Int): BetSettingType {
        // Indexes by declaration order: 1 gives the first constant, 2 the second; 0 or a value
        // above the constant count throws.
        return BetSettingType.values()[betSettingTypeName - 1]
    }

    @TypeConverter
    fun fromBetSetting(betSettingType: BetSettingType): Int {
        return betSettingType.typeId
    }

}
