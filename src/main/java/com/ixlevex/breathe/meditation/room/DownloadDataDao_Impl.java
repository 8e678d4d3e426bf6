/*
 * Stores and reads Downloads objects in the downloadData table through a RoomDatabase, mapping
 * each object's did, dname, sname, imageurl and fav values to columns of the same names. The
 * constructor builds insert, delete and update adapters plus two shared statements, all tied to
 * the same database, and the write methods run them inside a transaction that commits only once
 * setTransactionSuccessful is reached. Read methods acquire a pooled query, bind the argument,
 * open a cursor and copy rows into new Downloads objects, then close the cursor and release the
 * query in finally. Each method that touches the database first asserts it is not inside a
 * suspending transaction.
 */
package com.ixlevex.breathe.meditation.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixlevex.breathe.meditation.meditation.model.Downloads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The adapters and shared statements are created once in the constructor and reused by every later
 * call on this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadDataDao_Impl implements DownloadDataDao {
    // Database that owns the connection and the transactions; every adapter and statement below is
    // built against it.
    private final RoomDatabase __db;

    // Runs INSERT OR ABORT, so a constraint conflict makes the statement fail with an exception
    // instead of replacing the existing row.
    private final EntityInsertionAdapter<Downloads> __insertionAdapterOfDownloads;

    // Deletes by the did value only; the other fields of the passed object are not used.
    private final EntityDeletionOrUpdateAdapter<Downloads> __deletionAdapterOfDownloads;

    // Rewrites all five columns of the row whose did equals the object's did.
    private final EntityDeletionOrUpdateAdapter<Downloads> __updateAdapterOfDownloads;

    // Shared statements are acquired before use and must be released afterwards so later calls can
    // reuse them.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfUpdateRecord;

    public DownloadDataDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDownloads = new EntityInsertionAdapter<Downloads>(__db) {
            @Override
            public String createQuery() {
                // The placeholder order here fixes the indexes used in bind: 1 did, 2 dname, 3
                // sname, 4 imageurl, 5 fav.
                return "INSERT OR ABORT INTO `downloadData` (`did`,`dname`,`sname`,`imageurl`,`fav`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Downloads value) {
                // Each nullable string field is checked first so a missing value is stored as SQL
                // NULL through bindNull.
                if (value.getDid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getDid());
                }
                if (value.getDname() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDname());
                }
                if (value.getSname() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSname());
                }
                if (value.getImageurl() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getImageurl());
                }
                // fav is bound as a long with no null check, unlike the string columns.
                stmt.bindLong(5, value.getFav());
            }
        };
        this.__deletionAdapterOfDownloads = new EntityDeletionOrUpdateAdapter<Downloads>(__db) {
            @Override
            public String createQuery() {
                // A null did binds NULL, and did = NULL is never true in SQL, so such an object
                // deletes no rows.
                return "DELETE FROM `downloadData` WHERE `did` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Downloads value) {
                if (value.getDid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getDid());
                }
            }
        };
        this.__updateAdapterOfDownloads = new EntityDeletionOrUpdateAdapter<Downloads>(__db) {
            @Override
            public String createQuery() {
                // Both the SET value for did and the WHERE key come from getDid(), so this update
                // cannot change a row's did; it only rewrites the other columns.
                return "UPDATE OR ABORT `downloadData` SET `did` = ?,`dname` = ?,`sname` = ?,`imageurl` = ?,`fav` = ? WHERE `did` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Downloads value) {
                if (value.getDid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getDid());
                }
                if (value.getDname() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDname());
                }
                if (value.getSname() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSname());
                }
                if (value.getImageurl() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getImageurl());
                }
                stmt.bindLong(5, value.getFav());
                // Sixth placeholder is the WHERE key, bound from the same did as placeholder 1.
                if (value.getDid() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDid());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row of the table is removed.
                final String _query = "DELETE FROM downloadData";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateRecord = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matches on dname, so every row sharing that name gets the new fav value, not
                // only one.
                final String _query = "UPDATE downloadData SET fav = ? WHERE dname=?";
                return _query;
            }
        };
    }

    @Override
    public long insert(final Downloads rowModel) {
        // Runs the insert in its own transaction; if it throws, setTransactionSuccessful is
        // skipped and endTransaction rolls it back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // insertAndReturnId returns the row id SQLite assigned to the new row.
            final long _result = __insertionAdapterOfDownloads.insertAndReturnId(rowModel);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(final Downloads rowModel) {
        int _total = 0;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows deleted, so the result is 0 when no row has the
            // given did.
            _total +=__deletionAdapterOfDownloads.handle(rowModel);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final Downloads rowModel) {
        int _total = 0;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows changed, 0 when no stored row has this did.
            _total +=__updateAdapterOfDownloads.handle(rowModel);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction opens and released in finally after it
        // ends, so it is returned to the share even when execution fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public int updateRecord(final String id, final int update) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecord.acquire();
        int _argIndex = 1;
        // update fills placeholder 1 (fav) and id fills placeholder 2, which is compared with the
        // dname column, not did; for example updateRecord("Calm", 1) sets fav to 1 on every row
        // named Calm and returns how many rows changed.
        _stmt.bindLong(_argIndex, update);
        _argIndex = 2;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the count of rows the UPDATE touched.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateRecord.release(_stmt);
        }
    }

    @Override
    public List<Downloads> getAll() {
        // No ORDER BY, so SQL does not fix the order of the returned rows.
        final String _sql = "Select * FROM downloadData";
        // Pooled query with zero arguments; it is released in finally once the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once before the loop; a missing column throws
            // here rather than yielding wrong data.
            final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
            final int _cursorIndexOfDname = CursorUtil.getColumnIndexOrThrow(_cursor, "dname");
            final int _cursorIndexOfSname = CursorUtil.getColumnIndexOrThrow(_cursor, "sname");
            final int _cursorIndexOfImageurl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageurl");
            final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "fav");
            // Capacity is set to the row count so the list does not grow while rows are copied.
            final List<Downloads> _result = new ArrayList<Downloads>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Downloads _item;
                _item = new Downloads();
                final String _tmpDid;
                if (_cursor.isNull(_cursorIndexOfDid)) {
                    _tmpDid = null;
                } else {
                    _tmpDid = _cursor.getString(_cursorIndexOfDid);
                }
                _item.setDid(_tmpDid);
                final String _tmpDname;
                if (_cursor.isNull(_cursorIndexOfDname)) {
                    _tmpDname = null;
                } else {
                    _tmpDname = _cursor.getString(_cursorIndexOfDname);
                }
                _item.setDname(_tmpDname);
                final String _tmpSname;
                if (_cursor.isNull(_cursorIndexOfSname)) {
                    _tmpSname = null;
                } else {
                    _tmpSname = _cursor.getString(_cursorIndexOfSname);
                }
                _item.setSname(_tmpSname);
                final String _tmpImageurl;
                if (_cursor.isNull(_cursorIndexOfImageurl)) {
                    _tmpImageurl = null;
                } else {
                    _tmpImageurl = _cursor.getString(_cursorIndexOfImageurl);
                }
                _item.setImageurl(_tmpImageurl);
                // fav is read directly with getInt, without the null check used for the string
                // columns.
                _item.setFav(_cursor.getInt(_cursorIndexOfFav));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released, on both normal return and
            // exception.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Downloads> isExist(final String name) {
        // Returns every row whose dname equals name, so an empty list means no match; a null name
        // binds NULL, which matches nothing, giving an empty list.
        final String _sql = "Select * FROM downloadData where dname=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
            final int _cursorIndexOfDname = CursorUtil.getColumnIndexOrThrow(_cursor, "dname");
            final int _cursorIndexOfSname = CursorUtil.getColumnIndexOrThrow(_cursor, "sname");
            final int _cursorIndexOfImageurl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageurl");
            final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "fav");
            final List<Downloads> _result = new ArrayList<Downloads>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Downloads _item;
                _item = new Downloads();
                final String _tmpDid;
                if (_cursor.isNull(_cursorIndexOfDid)) {
                    _tmpDid = null;
                } else {
                    _tmpDid = _cursor.getString(_cursorIndexOfDid);
                }
                _item.setDid(_tmpDid);
                final String _tmpDname;
                if (_cursor.isNull(_cursorIndexOfDname)) {
                    _tmpDname = null;
                } else {
                    _tmpDname = _cursor.getString(_cursorIndexOfDname);
                }
                _item.setDname(_tmpDname);
                final String _tmpSname;
                if (_cursor.isNull(_cursorIndexOfSname)) {
                    _tmpSname = null;
                } else {
                    _tmpSname = _cursor.getString(_cursorIndexOfSname);
                }
                _item.setSname(_tmpSname);
                final String _tmpImageurl;
                if (_cursor.isNull(_cursorIndexOfImageurl)) {
                    _tmpImageurl = null;
                } else {
                    _tmpImageurl = _cursor.getString(_cursorIndexOfImageurl);
                }
                _item.setImageurl(_tmpImageurl);
                _item.setFav(_cursor.getInt(_cursorIndexOfFav));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int getstatus(final String name) {
        // Returns fav of the first matching row only; when no row matches the result is 0, which
        // looks the same as a stored fav of 0.
        final String _sql = "Select fav FROM downloadData where dname=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // moveToFirst is false for an empty result, which selects the 0 default.
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int getsnameid(final String sname_id) {
        // TRIM applies to the stored did only, so a stored " 12 " matches "12" but a stored "12"
        // does not match " 12"; the matched did is then read with getInt, turning text "12" into
        // 12, and no match returns 0.
        final String _sql = "SELECT did  FROM downloadData WHERE TRIM(did)=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (sname_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sname_id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Downloads> loadfav() {
        // Only rows with fav exactly 1 are returned; any other stored value is excluded.
        final String _sql = "Select * FROM downloadData where fav=1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
            final int _cursorIndexOfDname = CursorUtil.getColumnIndexOrThrow(_cursor, "dname");
            final int _cursorIndexOfSname = CursorUtil.getColumnIndexOrThrow(_cursor, "sname");
            final int _cursorIndexOfImageurl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageurl");
            final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "fav");
            final List<Downloads> _result = new ArrayList<Downloads>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Downloads _item;
                _item = new Downloads();
                final String _tmpDid;
                if (_cursor.isNull(_cursorIndexOfDid)) {
                    _tmpDid = null;
                } else {
                    _tmpDid = _cursor.getString(_cursorIndexOfDid);
                }
                _item.setDid(_tmpDid);
                final String _tmpDname;
                if (_cursor.isNull(_cursorIndexOfDname)) {
                    _tmpDname = null;
                } else {
                    _tmpDname = _cursor.getString(_cursorIndexOfDname);
                }
                _item.setDname(_tmpDname);
                final String _tmpSname;
                if (_cursor.isNull(_cursorIndexOfSname)) {
                    _tmpSname = null;
                } else {
                    _tmpSname = _cursor.getString(_cursorIndexOfSname);
                }
                _item.setSname(_tmpSname);
                final String _tmpImageurl;
                if (_cursor.isNull(_cursorIndexOfImageurl)) {
                    _tmpImageurl = null;
                } else {
                    _tmpImageurl = _cursor.getString(_cursorIndexOfImageurl);
                }
                _item.setImageurl(_tmpImageurl);
                _item.setFav(_cursor.getInt(_cursorIndexOfFav));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // No type converters are needed because every column maps to a string or an integer.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
