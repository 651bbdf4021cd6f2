/*
 * Reads and writes the single SportSetting row kept per SportPlatform, which is the table's
 * primary key.
 */
package com.yh.dbj.data.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.data.database.entity.SportSetting

@Dao
interface SportSettingDao {
    
    @Query("SELECT * FROM sport_setting WHERE sportPlatform = :sportPlatform")
    fun getSportSetting(sportPlatform: SportPlatform): SportSetting?
    
    @Query("SELECT * FROM sport_setting WHERE sportPlatform = :sportPlatform")
    fun getSportSettingLiveData(sportPlatform: SportPlatform): LiveData<SportSetting?>
    
    /**
     * Upserts: an existing row for the same platform is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(sportSetting: SportSetting)
    
    /**
     * Changes only a row whose platform already exists; with none it writes nothing.
     */
    @Update
    fun update(sportSetting: SportSetting)
}
