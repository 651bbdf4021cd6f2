/*
 * Keeps one row per sport platform in the sport_setting table, holding a sort type, an odds type
 * and a bet setting. Every value passes through the Converters instance in both directions: the
 * platform, sort and odds values become strings, with a null string stored as SQL NULL, and the
 * bet setting becomes an integer. insert replaces a conflicting row, and update rewrites the row
 * whose sport_platform equals the entity's. Both readers select by platform: getSportSetting runs
 * once on the calling thread, and getSportSettingLiveData runs again after each change to the
 * table.
 */
package com.yh.dbj.data.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.yh.dbj.constant.SportPlatform;
import com.yh.dbj.constant.sport.BetSettingType;
import com.yh.dbj.constant.sport.OddsType;
import com.yh.dbj.constant.sport.SortType;
import com.yh.dbj.data.database.Converters;
import com.yh.dbj.data.database.entity.SportSetting;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SportSettingDao_Impl implements SportSettingDao {
    private final RoomDatabase __db;
    /**
     * One Converters instance serves every bind and read below, so a value is turned into a string
     * and back by the same mapping.
     */
    private final Converters __converters = new Converters();
    private final EntityInsertionAdapter<SportSetting> __insertionAdapterOfSportSetting;
    private final EntityDeletionOrUpdateAdapter<SportSetting> __updateAdapterOfSportSetting;

    public SportSettingDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSportSetting = new EntityInsertionAdapter<SportSetting>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // OR REPLACE lets insert act as an upsert: a row that clashes on a unique key is
                // removed and the new values are written in its place.
                return "INSERT OR REPLACE INTO `sport_setting` (`sport_platform`,`sort_type`,`odd_type`,`bet_Setting`) VALUES (?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, SportSetting entity) {
                // A null converter result binds SQL NULL, so bindString is never handed null.
                final String _tmp = SportSettingDao_Impl.this.__converters.fromSportPlatform(entity.getSportPlatform());
                if (_tmp == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, _tmp);
                }

                final String _tmp_1 = SportSettingDao_Impl.this.__converters.fromSortType(entity.getSortType());
                if (_tmp_1 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp_1);
                }

                final String _tmp_2 = SportSettingDao_Impl.this.__converters.fromOddType(entity.getOddsType());
                if (_tmp_2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp_2);
                }

                // The bet setting has no null branch: the converter's result goes straight to
                // bindLong as the fourth parameter.
                statement.bindLong(4, SportSettingDao_Impl.this.__converters.fromBetSetting(entity.getBetSetting()));
            }
        };
        this.__updateAdapterOfSportSetting = new EntityDeletionOrUpdateAdapter<SportSetting>(__db) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public String createQuery() {
                // The WHERE clause keys on sport_platform and the SET writes the same platform
                // back, so update can change the other three columns but never move a row to
                // another platform; with no matching row nothing is written.
                return "UPDATE OR ABORT `sport_setting` SET `sport_platform` = ?,`sort_type` = ?,`odd_type` = ?,`bet_Setting` = ? WHERE `sport_platform` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement statement, SportSetting entity) {
                final String _tmp = SportSettingDao_Impl.this.__converters.fromSportPlatform(entity.getSportPlatform());
                if (_tmp == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, _tmp);
                }

                final String _tmp_1 = SportSettingDao_Impl.this.__converters.fromSortType(entity.getSortType());
                if (_tmp_1 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp_1);
                }

                final String _tmp_2 = SportSettingDao_Impl.this.__converters.fromOddType(entity.getOddsType());
                if (_tmp_2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp_2);
                }

                // Parameters 1 to 4 fill the SET list in column order; parameter 5 fills the WHERE
                // clause.
                statement.bindLong(4, SportSettingDao_Impl.this.__converters.fromBetSetting(entity.getBetSetting()));

                // The platform is converted a second time for the WHERE key, and it must equal the
                // string stored by insert for the row to be found.
                final String _tmp_3 = SportSettingDao_Impl.this.__converters.fromSportPlatform(entity.getSportPlatform());
                if (_tmp_3 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp_3);
                }
            }
        };
    }

    @Override // com.yh.dbj.data.database.dao.SportSettingDao
    public void insert(final SportSetting sportSetting) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            // Runs inside a transaction, so if the insert fails, endTransaction in the finally
            // block rolls it back.
            this.__insertionAdapterOfSportSetting.insert(sportSetting);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.yh.dbj.data.database.dao.SportSettingDao
    public void update(final SportSetting sportSetting) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            // handle returns the number of rows changed, which is dropped here, so an update for a
            // platform with no stored row completes without error and changes nothing.
            this.__updateAdapterOfSportSetting.handle(sportSetting);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.yh.dbj.data.database.dao.SportSettingDao
    public SportSetting getSportSetting(final SportPlatform sportPlatform) {
        final String _sql = "SELECT * FROM sport_setting WHERE sport_platform = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The argument is converted with the same mapping the writers use, so it compares equal to
        // the stored text.
        final String _tmp = this.__converters.fromSportPlatform(sportPlatform);
        // A null platform binds NULL, and sport_platform = NULL is never true in SQL, so the
        // method then returns null even if a row with a NULL platform exists.
        if (_tmp == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, _tmp);
        }

        this.__db.assertNotSuspendingTransaction();
        SportSetting _result = null;
        // Runs the query without copying the cursor and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

        try {
            final int _cursorIndexOfSportPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "sport_platform");
            final int _cursorIndexOfSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_type");
            final int _cursorIndexOfOddsType = CursorUtil.getColumnIndexOrThrow(_cursor, "odd_type");
            final int _cursorIndexOfBetSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "bet_Setting");
            // At most one row is read; with none, null is returned.
            if (_cursor.moveToFirst()) {
                // A NULL column is handed to the converter as null rather than read with
                // getString.
                final String _tmp_1 = _cursor.isNull(_cursorIndexOfSportPlatform) ? null : _cursor.getString(_cursorIndexOfSportPlatform);
                final SportPlatform _tmpSportPlatform = this.__converters.toSportPlatform(_tmp_1);
                final String _tmp_2 = _cursor.isNull(_cursorIndexOfSortType) ? null : _cursor.getString(_cursorIndexOfSortType);
                final SortType _tmpSortType = this.__converters.toSortType(_tmp_2);
                final String _tmp_3 = _cursor.isNull(_cursorIndexOfOddsType) ? null : _cursor.getString(_cursorIndexOfOddsType);
                final OddsType _tmpOddsType = this.__converters.toOddType(_tmp_3);
                // The bet setting is read as an int and mapped back through toBetSetting.
                final int _tmp_4 = _cursor.getInt(_cursorIndexOfBetSetting);
                final BetSettingType _tmpBetSetting = this.__converters.toBetSetting(_tmp_4);
                _result = new SportSetting(_tmpSportPlatform, _tmpSortType, _tmpOddsType, _tmpBetSetting);
            }
        } finally {
            _cursor.close();
            // The cursor and the pooled statement are both released even if a converter throws.
            _statement.release();
        }

        return _result;
    }

    @Override // com.yh.dbj.data.database.dao.SportSettingDao
    public LiveData<SportSetting> getSportSettingLiveData(final SportPlatform sportPlatform) {
        final String _sql = "SELECT * FROM sport_setting WHERE sport_platform = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        final String _tmp = this.__converters.fromSportPlatform(sportPlatform);
        if (_tmp == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, _tmp);
        }

        // Only changes to sport_setting trigger another run; the LiveData emits null while no row
        // exists for the platform.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"sport_setting"}, false, new Callable<SportSetting>() {
            @Override
            public void finalize() {
                // Released only when the callable is collected, because every run of call() reuses
                // this bound statement.
                _statement.release();
            }

            @Override // java.util.concurrent.Callable
            public SportSetting call() throws Exception {
                final Cursor _cursor = DBUtil.query(SportSettingDao_Impl.this.__db, _statement, false, null);

                SportSetting setting;
                try {
                    final int _cursorIndexOfSportPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "sport_platform");
                    final int _cursorIndexOfSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_type");
                    final int _cursorIndexOfOddsType = CursorUtil.getColumnIndexOrThrow(_cursor, "odd_type");
                    final int _cursorIndexOfBetSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "bet_Setting");
                    SportSetting _result = null;
                    if (_cursor.moveToFirst()) {
                        final String _tmp_1 = _cursor.isNull(_cursorIndexOfSportPlatform) ? null : _cursor.getString(_cursorIndexOfSportPlatform);
                        final SportPlatform _tmpSportPlatform = SportSettingDao_Impl.this.__converters.toSportPlatform(_tmp_1);
                        final String _tmp_2 = _cursor.isNull(_cursorIndexOfSortType) ? null : _cursor.getString(_cursorIndexOfSortType);
                        final SortType _tmpSortType = SportSettingDao_Impl.this.__converters.toSortType(_tmp_2);
                        final String _tmp_3 = _cursor.isNull(_cursorIndexOfOddsType) ? null : _cursor.getString(_cursorIndexOfOddsType);
                        final OddsType _tmpOddsType = SportSettingDao_Impl.this.__converters.toOddType(_tmp_3);
                        final int _tmp_4 = _cursor.getInt(_cursorIndexOfBetSetting);
                        final BetSettingType _tmpBetSetting = SportSettingDao_Impl.this.__converters.toBetSetting(_tmp_4);
                        _result = new SportSetting(_tmpSportPlatform, _tmpSortType, _tmpOddsType, _tmpBetSetting);
                    }

                    // Copied out inside the try block so the cursor is closed before the value is
                    // returned.
                    setting = _result;
                } finally {
                    _cursor.close();
                }

                return setting;
            }
        });
    }

    /**
     * Returns an empty list; the Converters used above are created by this class in its own field.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
