/*
 * Data-access layer for the `city` table, built on Room. The constructor prepares the statements
 * once: an insert-or-replace adapter, a shared "delete every row" statement, and two delete/update
 * adapters. `insertAll` and `deleteAll` each run inside one database transaction. The two `find`
 * methods return LiveData tied to the `city` table. Each of them binds its argument once, and its
 * Callable re-runs the query and maps every row back into a `City`.
 */
package app.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sx.database.entity.City;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Needs a ready RoomDatabase, and all work goes through it. The SQL column order in each query
 * must stay in step with the bind indexes and the cursor reads below.
 */
public final class CityDaoImpl implements CityDao {
    /**
     * Database used for every statement, transaction and invalidation observer in this class.
     */
    private final RoomDatabase __db;

    /**
     * Because of "INSERT OR REPLACE", a row that conflicts with an existing key replaces that row
     * instead of failing the insert.
     */
    private final EntityInsertionAdapter<City> __insertionAdapterOfCity;

    /**
     * Compiled once and reused across `deleteAll` calls. Each call acquires it and must release it
     * again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public CityDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCity = new EntityInsertionAdapter<City>(__db) {
            @Override
            public String createQuery() {
                // The six placeholders map to the bind indexes 1–6 in `bind` below. Reordering the
                // columns here means reordering the binds too.
                return "INSERT OR REPLACE INTO `city` (`_id`,`name`,`code`,`gaodeCode`,`parentCode`,`gaodeParentCode`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, City value) {
                // Every nullable field is checked first, because `bindLong` and `bindString` take
                // a value. A null field is stored as SQL NULL.
                if (value.get_id() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.get_id());
                }
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                // `getAreaCode` is written to the `code` column, and the find methods read `code`
                // back into the same constructor slot. Both sides must agree.
                if (value.getAreaCode() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAreaCode());
                }
                if (value.getGaodeCode() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getGaodeCode());
                }
                if (value.getParentCode() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getParentCode());
                }
                if (value.getGaodeParentCode() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getGaodeParentCode());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<City>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `city` WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, City value) {
                if (value.get_id() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.get_id());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<City>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `city` SET `_id` = ?,`name` = ?,`code` = ?,`gaodeCode` = ?,`parentCode` = ?,`gaodeParentCode` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, City value) {
                if (value.get_id() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.get_id());
                }
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getAreaCode() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAreaCode());
                }
                if (value.getGaodeCode() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getGaodeCode());
                }
                if (value.getParentCode() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getParentCode());
                }
                if (value.getGaodeParentCode() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getGaodeParentCode());
                }
                if (value.get_id() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.get_id());
                }
            }
        };
        // Has no WHERE clause, so it removes every row in `city`.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM city";
            }
        };
    }

    /**
     * Returns the shared immutable empty list, so any attempt to add to it throws
     * `UnsupportedOperationException`.
     */
    public static List<Class<?>> emptyClassList() {
        return Collections.emptyList();
    }

    @Override
    public void insertAll(List<? extends City> city) {
        // Room rejects this blocking call while a suspending transaction is open on the calling
        // thread, so the check comes before any database work.
        __db.assertNotSuspendingTransaction();
        // The whole list is written in one transaction. If any row throws,
        // `setTransactionSuccessful` is skipped and `endTransaction` rolls back every row of this
        // call.
        __db.beginTransaction();
        try {
            __insertionAdapterOfCity.insert(city);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<City>> findByGaodeParentCode(String gaodeParentCode) {
        // In SQL, `= NULL` is never true. A null argument is bound as NULL and therefore matches
        // no rows, so the list comes back empty.
        final String _sql = "SELECT * FROM city where gaodeParentCode = ?";
        // Takes a pooled query object sized for one argument. It is released only in `finalize`
        // below, because every refresh re-runs it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (gaodeParentCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, gaodeParentCode);
        }
        // Watches the `city` table. The `false` flag means the query does not run inside a
        // transaction. Whenever the table is invalidated while the LiveData is active, the
        // Callable runs again, so inserts and deletes here trigger a new list.
        return __db.getInvalidationTracker().createLiveData(new String[] {"city"}, false, new Callable<List<City>>() {
            @Override
            public List<City> call() throws Exception {
                // The `false` flag means the cursor is not copied, and the null means no
                // cancellation signal is used. The cursor is closed in the finally block below.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run, and the lookup throws
                    // if a column is missing. So `SELECT *` keeps working if the table's column
                    // order changes.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfGaodeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "gaodeCode");
                    final int _cursorIndexOfParentCode = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCode");
                    final int _cursorIndexOfGaodeParentCode = CursorUtil.getColumnIndexOrThrow(_cursor, "gaodeParentCode");
                    // Sized to the row count, so adding every row needs no regrowth.
                    final List<City> _result = new ArrayList<City>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final City _item;
                        final Integer _tmpId;
                        // A NULL `_id` is kept as null instead of being read as a number. The same
                        // check guards each string column.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpAreaCode;
                        if (_cursor.isNull(_cursorIndexOfAreaCode)) {
                            _tmpAreaCode = null;
                        } else {
                            _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
                        }
                        final String _tmpGaodeCode;
                        if (_cursor.isNull(_cursorIndexOfGaodeCode)) {
                            _tmpGaodeCode = null;
                        } else {
                            _tmpGaodeCode = _cursor.getString(_cursorIndexOfGaodeCode);
                        }
                        final String _tmpParentCode;
                        if (_cursor.isNull(_cursorIndexOfParentCode)) {
                            _tmpParentCode = null;
                        } else {
                            _tmpParentCode = _cursor.getString(_cursorIndexOfParentCode);
                        }
                        final String _tmpGaodeParentCode;
                        if (_cursor.isNull(_cursorIndexOfGaodeParentCode)) {
                            _tmpGaodeParentCode = null;
                        } else {
                            _tmpGaodeParentCode = _cursor.getString(_cursorIndexOfGaodeParentCode);
                        }
                        // The constructor arguments follow the column order `_id`, `name`, `code`,
                        // `gaodeCode`, `parentCode`, `gaodeParentCode`.
                        _item = new City(_tmpId,_tmpName,_tmpAreaCode,_tmpGaodeCode,_tmpParentCode,_tmpGaodeParentCode);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a column lookup or row mapping
                    // throws.
                    _cursor.close();
                }
            }

            // The pooled statement goes back to Room only when this Callable is garbage-collected,
            // which happens once the LiveData is no longer referenced.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<City>> findByParentCode(String parentCode) {
        // Same steps as `findByGaodeParentCode`, except that the filter is on `parentCode`. A null
        // argument likewise yields an empty list.
        final String _sql = "SELECT * FROM city where parentCode = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (parentCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, parentCode);
        }
        return __db.getInvalidationTracker().createLiveData(new String[] {"city"}, false, new Callable<List<City>>() {
            @Override
            public List<City> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfGaodeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "gaodeCode");
                    final int _cursorIndexOfParentCode = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCode");
                    final int _cursorIndexOfGaodeParentCode = CursorUtil.getColumnIndexOrThrow(_cursor, "gaodeParentCode");
                    final List<City> _result = new ArrayList<City>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final City _item;
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpAreaCode;
                        if (_cursor.isNull(_cursorIndexOfAreaCode)) {
                            _tmpAreaCode = null;
                        } else {
                            _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
                        }
                        final String _tmpGaodeCode;
                        if (_cursor.isNull(_cursorIndexOfGaodeCode)) {
                            _tmpGaodeCode = null;
                        } else {
                            _tmpGaodeCode = _cursor.getString(_cursorIndexOfGaodeCode);
                        }
                        final String _tmpParentCode;
                        if (_cursor.isNull(_cursorIndexOfParentCode)) {
                            _tmpParentCode = null;
                        } else {
                            _tmpParentCode = _cursor.getString(_cursorIndexOfParentCode);
                        }
                        final String _tmpGaodeParentCode;
                        if (_cursor.isNull(_cursorIndexOfGaodeParentCode)) {
                            _tmpGaodeParentCode = null;
                        } else {
                            _tmpGaodeParentCode = _cursor.getString(_cursorIndexOfGaodeParentCode);
                        }
                        _item = new City(_tmpId,_tmpName,_tmpAreaCode,_tmpGaodeCode,_tmpParentCode,_tmpGaodeParentCode);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public int deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally after
        // `endTransaction`, so it is returned to the shared slot even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }
}
