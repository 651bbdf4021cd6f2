/*
 * Opens the app's SQLite file through the factory in the DatabaseConfiguration, using a
 * RoomOpenHelper whose delegate creates, drops and checks the two tables against the schema that
 * the DAOs expect. The invalidation tracker watches the same two tables, so observers are told
 * when either one changes. Each DAO is built lazily, once per database instance, under a
 * double-checked lock. clearAllTables empties both tables in one transaction, then compacts the
 * file.
 */
package com.yh.dbj.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.yh.dbj.data.database.dao.FavoriteDao;
import com.yh.dbj.data.database.dao.FavoriteDao_Impl;
import com.yh.dbj.data.database.dao.SportSettingDao;
import com.yh.dbj.data.database.dao.SportSettingDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of {@link AppDatabase} (version 3): the tables favorites and sport_setting,
 * with the column names that {@link FavoriteDao_Impl} and {@link SportSettingDao_Impl} read and
 * write. Room.databaseBuilder finds this class by the "_Impl" suffix.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // Volatile so that a DAO assigned inside the synchronized block is visible to threads that
    // take the unlocked fast path in the getter.
    private volatile FavoriteDao _favoriteDao;

    private volatile SportSettingDao _sportSettingDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // Delegate(3) is the schema version that RoomOpenHelper compares with the stored one. The
        // first hash passed after the delegate must equal the one that createAllTables writes into
        // room_master_table, or opening the file fails.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // The primary key is the pair (game_id, game_play_id), so a game holds at most one
                // favorite row per play id. The same game with two play ids gives two rows.
                db.execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`game_id` INTEGER NOT NULL, `game_play_id` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, PRIMARY KEY(`game_id`, `game_play_id`))");
                // There is one settings row per sport_platform. The column bet_Setting has a
                // capital S, and that spelling must match onValidateSchema and the DAO's queries.
                db.execSQL("CREATE TABLE IF NOT EXISTS `sport_setting` (`sport_platform` TEXT NOT NULL, `sort_type` TEXT NOT NULL, `odd_type` TEXT NOT NULL, `bet_Setting` INTEGER NOT NULL, PRIMARY KEY(`sport_platform`))");
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                // Row id 42 holds the schema hash. INSERT OR REPLACE keeps a single row even if
                // this runs on a file that already has one.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b0f3c1e8f7a4d2b9c6e1a7d3f4b8c2e')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Runs on a destructive migration. Both tables are dropped before the callbacks
                // are told, so a callback sees an empty schema.
                db.execSQL("DROP TABLE IF EXISTS `favorites`");
                db.execSQL("DROP TABLE IF EXISTS `sport_setting`");
                // mCallbacks is null when no callbacks were registered, so it is read once into a
                // local and checked before the loop.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // mDatabase is set first because the invalidation tracker and the onOpen callbacks
                // that follow work against the open connection.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // Each Column takes its name, type, not-null flag and 1-based primary-key position
                // (0 means not in the key). Positions 1 and 2 here match the PRIMARY KEY(game_id,
                // game_play_id) order in createAllTables.
                final HashMap<String, TableInfo.Column> _columnsFavorites = new HashMap<String, TableInfo.Column>(3);
                _columnsFavorites.put("game_id", new TableInfo.Column("game_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorites.put("game_play_id", new TableInfo.Column("game_play_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorites.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFavorites = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFavorites = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFavorites = new TableInfo("favorites", _columnsFavorites, _foreignKeysFavorites, _indicesFavorites);
                // Reads the live table's real schema. Any difference in columns, types,
                // nullability or key order returns a failed result that holds both descriptions,
                // and opening the database then stops.
                final TableInfo _existingFavorites = TableInfo.read(db, "favorites");
                if (!_infoFavorites.equals(_existingFavorites)) {
                    return new RoomOpenHelper.ValidationResult(false, "favorites(com.yh.dbj.data.database.entity.Favorite).\n"
                            + " Expected:\n" + _infoFavorites + "\n"
                            + " Found:\n" + _existingFavorites);
                }
                // sport_platform is key position 1 and the only key column; the other three
                // columns are 0.
                final HashMap<String, TableInfo.Column> _columnsSportSetting = new HashMap<String, TableInfo.Column>(4);
                _columnsSportSetting.put("sport_platform", new TableInfo.Column("sport_platform", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSportSetting.put("sort_type", new TableInfo.Column("sort_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSportSetting.put("odd_type", new TableInfo.Column("odd_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSportSetting.put("bet_Setting", new TableInfo.Column("bet_Setting", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSportSetting = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSportSetting = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSportSetting = new TableInfo("sport_setting", _columnsSportSetting, _foreignKeysSportSetting, _indicesSportSetting);
                final TableInfo _existingSportSetting = TableInfo.read(db, "sport_setting");
                if (!_infoSportSetting.equals(_existingSportSetting)) {
                    return new RoomOpenHelper.ValidationResult(false, "sport_setting(com.yh.dbj.data.database.entity.SportSetting).\n"
                            + " Expected:\n" + _infoSportSetting + "\n"
                            + " Found:\n" + _existingSportSetting);
                }
                // Reached only when both tables match the expected schema.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5b0f3c1e8f7a4d2b9c6e1a7d3f4b8c2e", "a41d2f7c9e0b3a6d8c1f5e2b7a9d4c03");
        // The file name comes from config.name; a null name gives an in-memory database under
        // SupportSQLiteOpenHelper.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow (FTS) tables and no views, so only the two named tables are tracked
        // for change notifications.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "favorites", "sport_setting");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless the configuration allows main-thread
        // queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so a failure leaves both tables untouched rather
            // than one of them emptied.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `favorites`");
            _db.execSQL("DELETE FROM `sport_setting`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even after a failure. The full WAL checkpoint then writes logged
            // pages back into the main file. VACUUM runs only outside any enclosing transaction,
            // because SQLite rejects VACUUM inside one.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the type converters its implementation needs, so Room can
        // check that they were supplied.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(FavoriteDao.class, FavoriteDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(SportSettingDao.class, SportSettingDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs or auto migrations are declared, so both sets are empty.
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<Migration>();
    }

    @Override
    public FavoriteDao favoriteDao() {
        // Fast path with no lock. Inside the lock the null check is repeated, so two threads that
        // both saw null still create only one FavoriteDao_Impl.
        if (_favoriteDao != null) {
            return _favoriteDao;
        }
        synchronized (this) {
            if (_favoriteDao == null) {
                _favoriteDao = new FavoriteDao_Impl(this);
            }
            return _favoriteDao;
        }
    }

    @Override
    public SportSettingDao sportSettingDao() {
        // Same double-checked pattern as favoriteDao: at most one SportSettingDao_Impl per
        // database instance.
        if (_sportSettingDao != null) {
            return _sportSettingDao;
        }
        synchronized (this) {
            if (_sportSettingDao == null) {
                _sportSettingDao = new SportSettingDao_Impl(this);
            }
            return _sportSettingDao;
        }
    }
}
