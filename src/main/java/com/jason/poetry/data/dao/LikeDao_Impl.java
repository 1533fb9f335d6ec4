/*
 * Implements LikeDao on a RoomDatabase, mapping Like objects to rows of the likes table and back.
 * The constructor prepares two reusable statements: an insertion adapter that binds a Like's four
 * fields, and a shared delete statement keyed by work_id. add and delete run these inside a
 * transaction. findLikeByWorkId and getAll acquire a pooled query and build each Like from
 * work_id, title and author, setting its id afterwards. They free the cursor and the query in
 * finally even when mapping throws.
 */
package com.jason.poetry.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jason.poetry.data.Like;

import java.util.ArrayList;
import java.util.List;

public final class LikeDao_Impl implements LikeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Like> __insertionAdapterOfLike;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public LikeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLike = new EntityInsertionAdapter<Like>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, so for an integer primary key SQLite assigns a
        // fresh id; for example, a Like still holding id 0 gets the next rowid. OR ABORT makes a
        // constraint conflict throw and undo this statement.
        return "INSERT OR ABORT INTO `likes` (`id`,`work_id`,`work_title`,`author_name`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Like value) {
        // Bind indexes start at 1 and must follow the column order in createQuery: id, work_id,
        // work_title, author_name.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getWorkId());
        // A null title or author is stored as SQL NULL through bindNull instead of being handed to
        // bindString.
        if (value.getWorkTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWorkTitle());
        }
        if (value.getAuthorName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAuthorName());
        }
      }
    };
    // One compiled statement is reused across calls, so every acquire must be matched by a
    // release, as delete does in its finally block.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from likes where work_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void add(Like like) {
    __db.assertNotSuspendingTransaction();
    // endTransaction commits only if setTransactionSuccessful ran first, so an exception from
    // insert leaves the table unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLike.insert(like);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(int workId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, workId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back to the shared pool after the transaction ends, whether or not the
      // delete threw.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Like findLikeByWorkId(int workId) {
    final String _sql = "select `likes`.`id` AS `id`, `likes`.`work_id` AS `work_id`, `likes`.`work_title` AS `work_title`, `likes`.`author_name` AS `author_name` from likes where work_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, workId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
      final int _cursorIndexOfWorkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "work_title");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_name");
      final Like _result;
      // Only the first row is read: several likes with the same work_id yield just one Like, and
      // no match yields null.
      if (_cursor.moveToFirst()) {
        final int _tmpWorkId;
        _tmpWorkId = _cursor.getInt(_cursorIndexOfWorkId);
        final String _tmpWorkTitle;
        if (_cursor.isNull(_cursorIndexOfWorkTitle)) {
          _tmpWorkTitle = null;
        } else {
          _tmpWorkTitle = _cursor.getString(_cursorIndexOfWorkTitle);
        }
        final String _tmpAuthorName;
        if (_cursor.isNull(_cursorIndexOfAuthorName)) {
          _tmpAuthorName = null;
        } else {
          _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        }
        // The id is not a constructor argument, so it is set after construction; for example, row
        // (7, 42, t, a) becomes new Like(42, t, a) followed by setId(7).
        _result = new Like(_tmpWorkId,_tmpWorkTitle,_tmpAuthorName);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Like> getAll() {
    final String _sql = "select `likes`.`id` AS `id`, `likes`.`work_id` AS `work_id`, `likes`.`work_title` AS `work_title`, `likes`.`author_name` AS `author_name` from likes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
      final int _cursorIndexOfWorkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "work_title");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_name");
      // Capacity comes from the row count; an empty table returns an empty list, not null.
      final List<Like> _result = new ArrayList<Like>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Like _item;
        final int _tmpWorkId;
        _tmpWorkId = _cursor.getInt(_cursorIndexOfWorkId);
        final String _tmpWorkTitle;
        if (_cursor.isNull(_cursorIndexOfWorkTitle)) {
          _tmpWorkTitle = null;
        } else {
          _tmpWorkTitle = _cursor.getString(_cursorIndexOfWorkTitle);
        }
        final String _tmpAuthorName;
        if (_cursor.isNull(_cursorIndexOfAuthorName)) {
          _tmpAuthorName = null;
        } else {
          _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        }
        _item = new Like(_tmpWorkId,_tmpWorkTitle,_tmpAuthorName);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
