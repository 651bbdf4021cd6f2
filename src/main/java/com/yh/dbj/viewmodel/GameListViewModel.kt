/*
 * Keeps a game's favorite state in step with the database through FavoriteDao, reading it and
 * toggling it on the IO dispatcher. Results come back through LiveData via postValue because the
 * work runs off the main thread. One mutex runs toggles one at a time, and each finished toggle
 * emits its result on favoriteUpdates.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.yh.dbj.bean.Game
import com.yh.dbj.data.database.dao.FavoriteDao
import com.yh.dbj.data.database.entity.Favorite
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class GameListViewModel(private val favoriteDao: FavoriteDao) : ViewModel() {

    // Emits (gamePlayId, isFavorite) after a favorite toggle
    private val favoriteUpdates = MutableLiveData<Pair<Int, Boolean>>()

    private val message = MutableLiveData<String>()

    /**
     * Without this lock, two quick clicks could both find no row and both insert.
     */
    private val favoriteMutex = Mutex()

    fun observeFavorites(gameId: Int) = favoriteDao.getFavorites(gameId)

    fun getFavoriteUpdates(): MutableLiveData<Pair<Int, Boolean>> {
        return favoriteUpdates
    }

    fun getMessage() = message

    /**
     * Returns an empty LiveData right away. The IO coroutine later sets it to true if a row exists
     * for the pair.
     */
    fun observeIsFavorite(gameId: Int, gamePlayId: Int): MutableLiveData<Boolean>{
        val isFavoriteLD = MutableLiveData<Boolean>()
        CoroutineScope(Dispatchers.IO).launch {
            isFavoriteLD.postValue(favoriteDao.getFavorite(gameId, gamePlayId) != null)
        }
        return isFavoriteLD
    }

    fun onFavoriteClicked(game: Game) {
        CoroutineScope(Dispatchers.IO).launch { favoriteMutex.withLock {
            // 查询是否存在
            val existingFavorite = favoriteDao.getFavorite(game.gameId, game.gamePlayId)
            val isLiked: Boolean
            if (existingFavorite == null) {
                // 插入新纪录
                favoriteDao.insert(Favorite(game.gameId, game.gamePlayId))
                isLiked = true
            } else {
                // 删除已存在的记录
                favoriteDao.delete(existingFavorite)
                isLiked = false
            }
            // For example, with gamePlayId 7, the first click emits (7, true) and the next emits
            // (7, false).
            getFavoriteUpdates().postValue(Pair(game.gamePlayId, isLiked))
        } }
    }
}
