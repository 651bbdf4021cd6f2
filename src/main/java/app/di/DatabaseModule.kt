/*
 * Supplies the app database and two DAOs. provideAppDatabase gets the database from
 * AppDatabase.getInstance using the Application and SharedPreferencesManager. Each DAO provider
 * returns that database's accessor result, so the database must be provided first.
 */
package app.di

import android.app.Application
import app.common.SharedPreferencesManager
import com.yh.dbj.data.database.AppDatabase
import com.yh.dbj.data.database.dao.FavoriteDao
import com.yh.dbj.data.database.dao.SportSettingDao

class DatabaseModule {
    fun provideAppDatabase(
        app: Application,
        sharedPreferencesManager: SharedPreferencesManager
    ): AppDatabase {
        return AppDatabase.getInstance(app, sharedPreferencesManager)
    }

    /**
     * 提供收藏 DAO
     */
    fun provideFavoriteDao(appDatabase: AppDatabase): FavoriteDao {
        return appDatabase.favoriteDao()
    }

    /**
     * 提供体育设置 DAO
     */
    fun provideSportSettingDao(appDatabase: AppDatabase): SportSettingDao {
       return appDatabase.sportSettingDao()
    }
}
