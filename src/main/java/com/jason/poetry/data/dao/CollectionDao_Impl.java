/*
 * Runs the five collection queries on the Room database passed to the constructor. Four of them
 * share one mapping. Each takes a pooled statement, binds any argument, opens a cursor and
 * resolves ten column positions. It then copies each row into a new Collection through its setters
 * and collects the results in a list. findCollectionIdByName instead reads a single int from
 * column 0. Every method checks that it is not inside a suspending transaction before querying,
 * and closes its cursor and releases its statement in a finally block.
 */
package com.jason.poetry.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.jason.poetry.data.Collection;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CollectionDao_Impl implements CollectionDao {
  // Database that every query here runs against; it is assigned once in the constructor and shared
  // by all five methods.
  private final RoomDatabase __db;

  public CollectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Lists collections whose kind_id equals the argument and whose online_data is 0. For kindId 1
  // this returns the same rows as getCollections, which fixes kind_id = 1 in its SQL with the same
  // online_data test.
  @Override
  public List<Collection> findCollectionByKindId(int kindId) {
    // Every column, including desc, which is also an SQL keyword, is backquoted and aliased to its
    // own name, so the lookups below find it.
    final String _sql = "select `collections`.`id` AS `id`, `collections`.`show_order` AS `show_order`, `collections`.`works_count` AS `works_count`, `collections`.`name` AS `name`, `collections`.`online_data` AS `online_data`, `collections`.`short_desc` AS `short_desc`, `collections`.`desc` AS `desc`, `collections`.`kind_id` AS `kind_id`, `collections`.`kind` AS `kind`, `collections`.`quotes_count` AS `quotes_count` from collections where kind_id = ? and online_data = 0";
    // One placeholder, for kind_id; the pooled statement must be released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Position 1 is the only ? in the SQL, the kind_id comparison; online_data is fixed at 0 in
    // the text itself.
    _statement.bindLong(_argIndex, kindId);
    // Fails fast if this blocking call is made from a coroutine context tied to a suspending
    // transaction that it would not join.
    __db.assertNotSuspendingTransaction();
    // Passing false means the cursor is not copied into memory, and null means no cancellation
    // signal, so rows are read while the cursor stays open.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All ten positions are resolved before the loop. A missing column throws
      // IllegalArgumentException, and the finally block still runs.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShowOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "show_order");
      final int _cursorIndexOfWorksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_count");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOnlineData = CursorUtil.getColumnIndexOrThrow(_cursor, "online_data");
      final int _cursorIndexOfShortDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "short_desc");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfKindId = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_id");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfQuotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "quotes_count");
      // The list is pre-sized to the row count. A kindId with no matching rows gives an empty
      // list, not null.
      final List<Collection> _result = new ArrayList<Collection>(_cursor.getCount());
      // The cursor starts before the first row, so this loop maps every row in cursor order.
      while(_cursor.moveToNext()) {
        final Collection _item;
        _item = new Collection();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpShowOrder;
        _tmpShowOrder = _cursor.getInt(_cursorIndexOfShowOrder);
        _item.setShowOrder(_tmpShowOrder);
        final int _tmpWorksCount;
        _tmpWorksCount = _cursor.getInt(_cursorIndexOfWorksCount);
        _item.setWorksCount(_tmpWorksCount);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final int _tmpOnlineData;
        _tmpOnlineData = _cursor.getInt(_cursorIndexOfOnlineData);
        // Every row returned here has passed the online_data = 0 filter in the SQL.
        _item.setOnlineData(_tmpOnlineData);
        final String _tmpShortDesc;
        _tmpShortDesc = _cursor.getString(_cursorIndexOfShortDesc);
        _item.setShortDesc(_tmpShortDesc);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        _item.setDesc(_tmpDesc);
        final int _tmpKindId;
        _tmpKindId = _cursor.getInt(_cursorIndexOfKindId);
        _item.setKindId(_tmpKindId);
        final String _tmpKind;
        _tmpKind = _cursor.getString(_cursorIndexOfKind);
        _item.setKind(_tmpKind);
        final int _tmpQuotesCount;
        _tmpQuotesCount = _cursor.getInt(_cursorIndexOfQuotesCount);
        _item.setQuotesCount(_tmpQuotesCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on any exception, so the cursor is closed and the statement goes back
      // to the pool on every path.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the id of the first collection whose name matches, or 0 when none does. With no row,
  // moveToFirst fails and the else branch yields 0, so a result of 0 cannot be told apart from a
  // collection whose id is 0.
  @Override
  public int findCollectionIdByName(String name) {
    final String _sql = "select `id` from collections where name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as SQL NULL. Because name = NULL is never true in SQL, such a call
    // always falls through to the 0 result.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Only the first row is read; if several collections share a name, the others are ignored.
      if(_cursor.moveToFirst()) {
        // The query selects only id, so the value is read by position 0 rather than through a
        // looked-up column index.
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

  // Returns every collection row whatever its kind_id or online_data, with the same per-row
  // mapping as the filtered queries.
  @Override
  public List<Collection> getAll() {
    final String _sql = "select `collections`.`id` AS `id`, `collections`.`show_order` AS `show_order`, `collections`.`works_count` AS `works_count`, `collections`.`name` AS `name`, `collections`.`online_data` AS `online_data`, `collections`.`short_desc` AS `short_desc`, `collections`.`desc` AS `desc`, `collections`.`kind_id` AS `kind_id`, `collections`.`kind` AS `kind`, `collections`.`quotes_count` AS `quotes_count` from collections";
    // No placeholders, so nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShowOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "show_order");
      final int _cursorIndexOfWorksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_count");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOnlineData = CursorUtil.getColumnIndexOrThrow(_cursor, "online_data");
      final int _cursorIndexOfShortDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "short_desc");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfKindId = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_id");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfQuotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "quotes_count");
      // The list is pre-sized to the row count; an empty table yields an empty list.
      final List<Collection> _result = new ArrayList<Collection>(_cursor.getCount());
      // Visits every row from the first, adding one Collection per row in cursor order.
      while(_cursor.moveToNext()) {
        final Collection _item;
        _item = new Collection();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpShowOrder;
        _tmpShowOrder = _cursor.getInt(_cursorIndexOfShowOrder);
        _item.setShowOrder(_tmpShowOrder);
        final int _tmpWorksCount;
        _tmpWorksCount = _cursor.getInt(_cursorIndexOfWorksCount);
        _item.setWorksCount(_tmpWorksCount);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final int _tmpOnlineData;
        _tmpOnlineData = _cursor.getInt(_cursorIndexOfOnlineData);
        _item.setOnlineData(_tmpOnlineData);
        final String _tmpShortDesc;
        _tmpShortDesc = _cursor.getString(_cursorIndexOfShortDesc);
        _item.setShortDesc(_tmpShortDesc);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        _item.setDesc(_tmpDesc);
        final int _tmpKindId;
        _tmpKindId = _cursor.getInt(_cursorIndexOfKindId);
        _item.setKindId(_tmpKindId);
        final String _tmpKind;
        _tmpKind = _cursor.getString(_cursorIndexOfKind);
        _item.setKind(_tmpKind);
        final int _tmpQuotesCount;
        _tmpQuotesCount = _cursor.getInt(_cursorIndexOfQuotesCount);
        _item.setQuotesCount(_tmpQuotesCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs on every exit, including a failed column lookup.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows with kind_id 1 and online_data 0. Both values are fixed in the SQL, so the
  // statement takes no arguments.
  @Override
  public List<Collection> getCollections() {
    final String _sql = "select `collections`.`id` AS `id`, `collections`.`show_order` AS `show_order`, `collections`.`works_count` AS `works_count`, `collections`.`name` AS `name`, `collections`.`online_data` AS `online_data`, `collections`.`short_desc` AS `short_desc`, `collections`.`desc` AS `desc`, `collections`.`kind_id` AS `kind_id`, `collections`.`kind` AS `kind`, `collections`.`quotes_count` AS `quotes_count` from collections where kind_id = 1 and online_data = 0";
    // Zero placeholders, matching the literal-only WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShowOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "show_order");
      final int _cursorIndexOfWorksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_count");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOnlineData = CursorUtil.getColumnIndexOrThrow(_cursor, "online_data");
      final int _cursorIndexOfShortDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "short_desc");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfKindId = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_id");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfQuotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "quotes_count");
      // If no rows qualify, the caller gets an empty list.
      final List<Collection> _result = new ArrayList<Collection>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Collection _item;
        _item = new Collection();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpShowOrder;
        _tmpShowOrder = _cursor.getInt(_cursorIndexOfShowOrder);
        _item.setShowOrder(_tmpShowOrder);
        final int _tmpWorksCount;
        _tmpWorksCount = _cursor.getInt(_cursorIndexOfWorksCount);
        _item.setWorksCount(_tmpWorksCount);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final int _tmpOnlineData;
        _tmpOnlineData = _cursor.getInt(_cursorIndexOfOnlineData);
        _item.setOnlineData(_tmpOnlineData);
        final String _tmpShortDesc;
        _tmpShortDesc = _cursor.getString(_cursorIndexOfShortDesc);
        _item.setShortDesc(_tmpShortDesc);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        _item.setDesc(_tmpDesc);
        final int _tmpKindId;
        _tmpKindId = _cursor.getInt(_cursorIndexOfKindId);
        _item.setKindId(_tmpKindId);
        final String _tmpKind;
        _tmpKind = _cursor.getString(_cursorIndexOfKind);
        _item.setKind(_tmpKind);
        final int _tmpQuotesCount;
        _tmpQuotesCount = _cursor.getInt(_cursorIndexOfQuotesCount);
        _item.setQuotesCount(_tmpQuotesCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and releases the pooled statement whether the mapping finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows whose kind_id is one of 2, 4, 5, 20 or 26 and whose online_data is 0; a row with
  // kind_id 3, for example, is left out. This set is written both in this SQL and in the
  // interface's @Query.
  @Override
  public List<Collection> getTopics() {
    final String _sql = "select `collections`.`id` AS `id`, `collections`.`show_order` AS `show_order`, `collections`.`works_count` AS `works_count`, `collections`.`name` AS `name`, `collections`.`online_data` AS `online_data`, `collections`.`short_desc` AS `short_desc`, `collections`.`desc` AS `desc`, `collections`.`kind_id` AS `kind_id`, `collections`.`kind` AS `kind`, `collections`.`quotes_count` AS `quotes_count` from collections where kind_id in (2,4,5,20,26) and online_data = 0";
    // The kind_id set is literal in the SQL, so nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShowOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "show_order");
      final int _cursorIndexOfWorksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_count");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOnlineData = CursorUtil.getColumnIndexOrThrow(_cursor, "online_data");
      final int _cursorIndexOfShortDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "short_desc");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfKindId = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_id");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfQuotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "quotes_count");
      // The list is pre-sized to the row count and stays empty when no topic rows qualify.
      final List<Collection> _result = new ArrayList<Collection>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Collection _item;
        _item = new Collection();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpShowOrder;
        _tmpShowOrder = _cursor.getInt(_cursorIndexOfShowOrder);
        _item.setShowOrder(_tmpShowOrder);
        final int _tmpWorksCount;
        _tmpWorksCount = _cursor.getInt(_cursorIndexOfWorksCount);
        _item.setWorksCount(_tmpWorksCount);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final int _tmpOnlineData;
        _tmpOnlineData = _cursor.getInt(_cursorIndexOfOnlineData);
        _item.setOnlineData(_tmpOnlineData);
        final String _tmpShortDesc;
        _tmpShortDesc = _cursor.getString(_cursorIndexOfShortDesc);
        _item.setShortDesc(_tmpShortDesc);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        _item.setDesc(_tmpDesc);
        final int _tmpKindId;
        _tmpKindId = _cursor.getInt(_cursorIndexOfKindId);
        _item.setKindId(_tmpKindId);
        final String _tmpKind;
        _tmpKind = _cursor.getString(_cursorIndexOfKind);
        _item.setKind(_tmpKind);
        final int _tmpQuotesCount;
        _tmpQuotesCount = _cursor.getInt(_cursorIndexOfQuotesCount);
        _item.setQuotesCount(_tmpQuotesCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs on every exit path, as in the other queries.
      _cursor.close();
      _statement.release();
    }
  }
}
