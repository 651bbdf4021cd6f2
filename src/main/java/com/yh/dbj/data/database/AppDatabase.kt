/*
 * Keeps one open Room database per sign-in, stored in a file named from the login's sign name and
 * held in a companion singleton. getInstance rereads the sign name on each call and reuses a
 * matching instance, or builds a replacement and closes the old one. Going from signed out to
 * signed in also copies each platform's SportSetting into the new file.
 */
package com.yh.dbj.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.common.SharedPreferencesManager
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.data.database.dao.FavoriteDao
import com.yh.dbj.data.database.dao.SportSettingDao
import com.yh.dbj.data.database.entity.Favorite
import com.yh.dbj.data.database.entity.SportSetting

@Database(entities = [Favorite::class, SportSetting::class], version = 3, exportSchema = false)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {

    /**
     * Sign name this instance was built for, which getInstance compares against; a null name is
     * stored as an empty string.
     */
    private var signName = ""

    abstract fun favoriteDao(): FavoriteDao
    abstract fun sportSettingDao(): SportSettingDao

    fun set(signName1: String?) {
        signName = signName1 ?: ""
    }

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * Existing version-2 rows need the DEFAULT to satisfy NOT NULL, so they get 1, which
         * Converters.toBetSetting reads as the first BetSettingType constant.
         */
        var MARGIN_2to3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE \"sport_setting\" "
                        + " ADD COLUMN bet_Setting INTEGER NOT NULL DEFAULT 1")
            }
        }

        /**
         * Creates a new [AppDatabase] instance for the given sign name.
         */
        private fun buildDatabase(context: Context, signName: String?): AppDatabase {
            // A null sign name interpolates as the text null, so the signed-out file is dbj_null,
            // the same file updateDatabase copies from.
            val database = Room.databaseBuilder(
                context,
                AppDatabase::class.java,
                "dbj_$signName"
            ).apply {
                // Upgrades with a registered migration, such as 2 to 3, keep their data; any other
                // version change drops and recreates the tables.
                fallbackToDestructiveMigration()
                addMigrations(MARGIN_2to3)
                allowMainThreadQueries()
            }.build()
            database.set(signName)
            return database
        }

        private fun updateDatabase(context: Context, signName: String?): AppDatabase {
            // Step 0: build null database
            val MIGRATION_1_TO_2 = Room.databaseBuilder(
                context,
                AppDatabase::class.java, "dbj_null"
            ).apply {
                fallbackToDestructiveMigration()
                addMigrations(MARGIN_2to3)
                allowMainThreadQueries()
            }.build()
            val newDatabase = Room.databaseBuilder(
                context,
                AppDatabase::class.java,
                "dbj_$signName"
            ).apply {
                fallbackToDestructiveMigration()
                addMigrations(MARGIN_2to3)
                allowMainThreadQueries()
            }.build()
            newDatabase.set(signName)
            // Copy the sport settings stored before login into the user's database
            for (platform in SportPlatform.entries) {
                val sportSetting = MIGRATION_1_TO_2.sportSettingDao().getSportSetting(platform)
                if (sportSetting != null) {
                    newDatabase.sportSettingDao().insert(sportSetting)
                }
            }
            MIGRATION_1_TO_2.close()
            return newDatabase
        }

        /**
         * Returns the singleton database instance, creating it if necessary.
         */
        fun getInstance(context: Context, sharedPreferencesManager: SharedPreferencesManager): AppDatabase {
            // Step 1: Early return if database exists and signName matches
            val signName = sharedPreferencesManager.getLogin()?.signName
            // Fast path without locking; a null login matches an instance whose stored name is
            // empty.
            if (INSTANCE != null && INSTANCE!!.signName == (signName ?: "")) {
                return INSTANCE!!
            }

            // Step 2: If database exists but signName differs, update it
            if (INSTANCE != null) {
                return synchronized(this) {
                    val current = INSTANCE
                    if (current != null && current.signName == (signName ?: "")) {
                        return@synchronized current
                    }
                    val newInstance: AppDatabase
                    // Copies only when going from signed out to signed in, e.g. stored empty and
                    // new abc; switching abc to xyz, or logging out, just opens the target file.
                    if (INSTANCE?.signName.isNullOrEmpty() && !signName.isNullOrEmpty()) {
                        newInstance = updateDatabase(context, signName)
                        INSTANCE = newInstance
                    } else {
                        newInstance = buildDatabase(context, signName)
                        INSTANCE = newInstance
                    }
                    // Closed only after INSTANCE points at the new database, so the singleton is
                    // not left on a closed one.
                    current?.close()
                    newInstance
                }
            }

            // Step 3: No database exists, create a new one with matching signName
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context, signName).also { INSTANCE = it }
            }
        }
    }
}
