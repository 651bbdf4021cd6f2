/*
 * Room queries for the favorites table, keyed by the gameId and gamePlayId pair.
 */
package com.yh.dbj.data.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.yh.dbj.data.database.entity.Favorite

@Dao
interface FavoriteDao {
    
    /**
     * Newest first; the LiveData re-emits when the table changes.
     */
    @Query("SELECT * FROM favorites WHERE gameId = :gameId ORDER BY createTime DESC")
    fun getFavorites(gameId: Int): LiveData<List<Favorite>>
    
    @Query("SELECT * FROM favorites WHERE gameId = :gameId AND gamePlayId = :gamePlayId LIMIT 1")
    fun getFavorite(gameId: Int, gamePlayId: Int): Favorite?
    
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(favorite: Favorite)
    
    /**
     * Matches by the composite primary key, so createTime need not match.
     */
    @Delete
    fun delete(favorite: Favorite)
}
