/*
 * Reads and writes rows of the favorites table through Room, each row holding a game_id, a
 * game_play_id and a create_time. Writes go through two adapters built once in the constructor,
 * and each runs inside its own transaction on the shared database. Reads bind their arguments into
 * a pooled RoomSQLiteQuery and map each cursor row into a new Favorite. getFavorite answers once
 * on the calling thread, while getFavorites returns LiveData that runs its query again whenever
 * the favorites table is invalidated, so inserts and deletes made here reach its observers.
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

import com.yh.dbj.data.database.entity.Favorite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FavoriteDao_Impl implements FavoriteDao {
    /**
     * Database every operation runs against; both adapters are bound to it, so their writes join
     * its transactions.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<Favorite> __insertionAdapterOfFavorite;
    private final EntityDeletionOrUpdateAdapter<Favorite> __deletionAdapterOfFavorite;

    public FavoriteDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFavorite = new EntityInsertionAdapter<Favorite>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // OR REPLACE means that inserting a Favorite which collides with an existing row
                // on a unique key removes the old row first, so adding a favorite again refreshes
                // its create_time instead of failing.
                return "INSERT OR REPLACE INTO `favorites` (`game_id`,`game_play_id`,`create_time`) VALUES (?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, Favorite entity) {
                // Parameter indexes 1 to 3 follow the column list in the SQL; reordering one
                // without the other stores values in the wrong columns.
                statement.bindLong(1, entity.getGameId());
                statement.bindLong(2, entity.getGamePlayId());
                statement.bindLong(3, entity.getCreateTime());
            }
        };
        this.__deletionAdapterOfFavorite = new EntityDeletionOrUpdateAdapter<Favorite>(__db) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public String createQuery() {
                // Only game_id and game_play_id take part in the match, so a Favorite with any
                // create_time deletes the row for that pair.
                return "DELETE FROM `favorites` WHERE `game_id` = ? AND `game_play_id` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement statement, Favorite entity) {
                statement.bindLong(1, entity.getGameId());
                statement.bindLong(2, entity.getGamePlayId());
            }
        };
    }

    @Override // com.yh.dbj.data.database.dao.FavoriteDao
    public void insert(final Favorite favorite) {
        // Room check that rejects this blocking call while a suspending transaction is in
        // progress.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            this.__insertionAdapterOfFavorite.insert(favorite);
            // Marked successful only after the insert returns; if it throws, endTransaction in the
            // finally block rolls the write back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.yh.dbj.data.database.dao.FavoriteDao
    public void delete(final Favorite favorite) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            this.__deletionAdapterOfFavorite.handle(favorite);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.yh.dbj.data.database.dao.FavoriteDao
    public Favorite getFavorite(final int gameId, final int playId) {
        final String _sql = "SELECT * FROM favorites WHERE game_id = ? and game_play_id = ?";
        // Takes a statement with two argument slots from Room's pool; the finally block hands it
        // back with release().
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, gameId);
        _statement.bindLong(2, playId);
        this.__db.assertNotSuspendingTransaction();
        Favorite _result = null;
        // false asks for the cursor as it is, without copying it, and null passes no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

        try {
            // Columns are found by name, and a missing one throws, so the mapping does not depend
            // on the column order of SELECT *.
            final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
            final int _cursorIndexOfGamePlayId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_play_id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            // Only the first row is read; when no row matches, _result stays null and null is
            // returned.
            if (_cursor.moveToFirst()) {
                final int _tmpGameId = _cursor.getInt(_cursorIndexOfGameId);
                final int _tmpGamePlayId = _cursor.getInt(_cursorIndexOfGamePlayId);
                final long _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _result = new Favorite(_tmpGameId, _tmpGamePlayId, _tmpCreateTime);
            }
        } finally {
            _cursor.close();
            _statement.release();
        }

        return _result;
    }

    @Override // com.yh.dbj.data.database.dao.FavoriteDao
    public LiveData<List<Favorite>> getFavorites(final int gameId) {
        // Rows come back oldest create_time first, since ORDER BY defaults to ascending.
        final String _sql = "SELECT * FROM favorites WHERE game_id = ? ORDER BY create_time";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, gameId);
        // Watches only the favorites table; false runs the query outside a transaction, and the
        // callable below runs again each time the table changes.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"favorites"}, false, new Callable<List<Favorite>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override // java.util.concurrent.Callable
            public List<Favorite> call() throws Exception {
                final Cursor _cursor = DBUtil.query(FavoriteDao_Impl.this.__db, _statement, false, null);

                try {
                    final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
                    final int _cursorIndexOfGamePlayId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_play_id");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
                    // Sized from the row count up front; with no matching rows the observers get
                    // an empty list, not null.
                    final List<Favorite> _result = new ArrayList<>(_cursor.getCount());

                    while (_cursor.moveToNext()) {
                        final int _tmpGameId = _cursor.getInt(_cursorIndexOfGameId);
                        final int _tmpGamePlayId = _cursor.getInt(_cursorIndexOfGamePlayId);
                        final long _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                        _result.add(new Favorite(_tmpGameId, _tmpGamePlayId, _tmpCreateTime));
                    }

                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Empty because every column here maps to an int or a long without a converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
