/*
 * Reads every row of the dynasties table into Dynasties objects for DynastiesDao's getAll, through
 * the RoomDatabase given to the constructor. The query takes no arguments. Each column index is
 * resolved once by name, and then each row's five columns are copied into a new Dynasties. The
 * cursor and the pooled query are freed in finally even if mapping throws.
 */
package com.jason.poetry.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.jason.poetry.data.Dynasties;

import java.util.ArrayList;
import java.util.List;

public final class DynastiesDao_Impl implements DynastiesDao {
  private final RoomDatabase __db;

  public DynastiesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<Dynasties> getAll() {
    final String _sql = "SELECT `dynasties`.`id` AS `id`, `dynasties`.`name` AS `name`, `dynasties`.`intro` AS `intro`, `dynasties`.`start_year` AS `start_year`, `dynasties`.`end_year` AS `end_year` FROM dynasties";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the result has no column by that name, so a renamed column fails
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
      final int _cursorIndexOfStartYear = CursorUtil.getColumnIndexOrThrow(_cursor, "start_year");
      final int _cursorIndexOfEndYear = CursorUtil.getColumnIndexOrThrow(_cursor, "end_year");
      // Capacity comes from the row count; an empty table returns an empty list, never null.
      final List<Dynasties> _result = new ArrayList<Dynasties>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Dynasties _item;
        _item = new Dynasties();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.intro = _cursor.getString(_cursorIndexOfIntro);
        _item.startYear = _cursor.getInt(_cursorIndexOfStartYear);
        _item.endYear = _cursor.getInt(_cursorIndexOfEndYear);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
