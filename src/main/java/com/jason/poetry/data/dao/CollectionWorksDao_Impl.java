/*
 * Reads rows of the collection_works table into CollectionWorks objects through Room. It looks
 * rows up by author, kind, collection name, row id or work id, lists rows of four kinds, and picks
 * random rows. Every method follows the same path: it builds a fixed SQL string, takes a pooled
 * RoomSQLiteQuery and binds at most one argument. It then runs the query through DBUtil.query,
 * finds the ten column positions by alias, and copies each row into a new CollectionWorks through
 * its setters. The cursor is then closed and the statement released in a finally block. List
 * methods return every matching row, possibly none; single-row methods return the first row or
 * null.
 */
package com.jason.poetry.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.jason.poetry.data.CollectionWorks;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the CollectionWorksDao interface with blocking queries that return plain objects and
 * lists. The annotation only silences unchecked and deprecation warnings and has no effect at run
 * time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CollectionWorksDao_Impl implements CollectionWorksDao {
  // Database that every query runs against. The class keeps no other fields, so each call acquires
  // its own statement and cursor and nothing carries over from one call to the next.
  private final RoomDatabase __db;

  // Only stores the database. No query runs here, so a bad handle would first show up when one of
  // the query methods calls into it.
  public CollectionWorksDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns every row whose work_author equals authorName exactly, as a new list. An author with
  // no rows gives an empty list, never null, so callers can iterate the result without a null
  // check.
  @Override
  public List<CollectionWorks> findCollectionWorksByAuthorName(String authorName) {
    // Each column is aliased to its bare name so the getColumnIndexOrThrow lookups below can find
    // it by that name. The filter compares the whole stored text, so a partial name or a different
    // spelling matches nothing.
    final String _sql = "select `collection_works`.`id` AS `id`, `collection_works`.`show_order` AS `show_order`, `collection_works`.`work_id` AS `work_id`, `collection_works`.`work_title` AS `work_title`, `collection_works`.`work_author` AS `work_author`, `collection_works`.`work_dynasty` AS `work_dynasty`, `collection_works`.`work_content` AS `work_content`, `collection_works`.`work_kind` AS `work_kind`, `collection_works`.`collection_id` AS `collection_id`, `collection_works`.`collection` AS `collection` from collection_works where work_author = ?";
    // Takes a statement from Room's shared pool, sized for one bind argument. It must go back
    // through release() once the cursor is done, which the finally block guarantees even when
    // reading fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions start at 1, so the single placeholder in the SQL is position 1.
    int _argIndex = 1;
    // A null author is bound as SQL NULL. Because "work_author = NULL" is never true in SQL, a
    // null argument returns an empty list rather than the rows whose author is missing.
    if (authorName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, authorName);
    }
    // Room's check that this blocking call is not made from inside a suspending transaction. It
    // runs before the query, so a misuse fails before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    // Passing false asks for the cursor as the database returns it rather than a copied one.
    // Passing null gives no cancellation signal, so the query cannot be cancelled once it starts.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // Everything that touches the cursor sits inside this try, so a failing column lookup or read
    // still reaches the close and release in finally.
    try {
      // Column positions are found once per query, not once per row. Each lookup throws if its
      // alias is missing from the result, so renaming a column in the SQL without updating the
      // matching name here fails on every call.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShowOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "show_order");
      final int _cursorIndexOfWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
      final int _cursorIndexOfWorkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "work_title");
      final int _cursorIndexOfWorkAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "work_author");
      final int _cursorIndexOfWorkDynasty = CursorUtil.getColumnIndexOrThrow(_cursor, "work_dynasty");
      final int _cursorIndexOfWorkContent = CursorUtil.getColumnIndexOrThrow(_cursor, "work_content");
      final int _cursorIndexOfWorkKind = CursorUtil.getColumnIndexOrThrow(_cursor, "work_kind");
      final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
      final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
      // Sizing the list to the cursor's row count avoids regrowth while appending. With 0 matching
      // rows the list starts empty and the loop below never runs.
      final List<CollectionWorks> _result = new ArrayList<CollectionWorks>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row 0. The loop
      // ends when moveToNext returns false after the last row.
      while(_cursor.moveToNext()) {
        final CollectionWorks _item;
        // A fresh object per row, so entries in the returned list never share state with each
        // other.
        _item = new CollectionWorks();
        final int _tmpId;
        // Each column is read at the position found above and passed straight to its setter. The
        // four integer fields (id, show_order, work_id, collection_id) go through getInt and the
        // six text fields through getString, with no other conversion.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpShowOrder;
        _tmpShowOrder = _cursor.getInt(_cursorIndexOfShowOrder);
        _item.setShowOrder(_tmpShowOrder);
        final int _tmpWorkId;
        _tmpWorkId = _cursor.getInt(_cursorIndexOfWorkId);
        _item.setWorkId(_tmpWorkId);
        final String _tmpWorkTitle;
        _tmpWorkTitle = _cursor.getString(_cursorIndexOfWorkTitle);
        _item.setWorkTitle(_tmpWorkTitle);
        final String _tmpWorkAuthor;
        _tmpWorkAuthor = _cursor.getString(_cursorIndexOfWorkAuthor);
        _item.setWorkAuthor(_tmpWorkAuthor);
        final String _tmpWorkDynasty;
        _tmpWorkDynasty = _cursor.getString(_cursorIndexOfWorkDynasty);
        _item.setWorkDynasty(_tmpWorkDynasty);
        final String _tmpWorkContent;
        _tmpWorkContent = _cursor.getString(_cursorIndexOfWorkContent);
        _item.setWorkContent(_tmpWorkContent);
        final String _tmpWorkKind;
        _tmpWorkKind = _cursor.getString(_cursorIndexOfWorkKind);
        _item.setWorkKind(_tmpWorkKind);
        final int _tmpCollectionId;
        _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
        _item.setCollectionId(_tmpCollectionId);
        final String _tmpCollection;
        _tmpCollection = _cursor.getString(_cursorIndexOfCollection);
        _item.setCollection(_tmpCollection);
        // Rows are appended in the order the cursor yields them. The SQL has no ORDER BY, so
        // show_order plays no part in the order of this list.
        _result.add(_item);
      }
      // Returning from inside try still runs finally, so the cursor is closed and the statement
      // released before the caller receives the list.
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool. After release the pooled
      // statement may be handed to another query, so nothing here uses it again.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks a row up by its id column and returns it, or null when no row has that id. Callers must
  // handle the null case.
  @Override
  public CollectionWorks findCollectionWorksById(int id) {
    // Same ten aliased columns as the other queries, filtered on the row's own id rather than on
    // work_id.
    final String _sql = "select `collection_works`.`id` AS `id`, `collection_works`.`show_order` AS `show_order`, `collection_works`.`work_id` AS `work_id`, `collection_works`.`work_title` AS `work_title`, `collection_works`.`work_author` AS `work_author`, `collection_works`.`work_dynasty` AS `work_dynasty`, `collection_works`.`work_content` AS `work_content`, `collection_works`.`work_kind` AS `work_kind`, `collection_works`.`collection_id` AS `collection_id`, `collection_works`.`collection` AS `collection` from collection_works where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int widens to the long that bindLong takes, so every int id binds unchanged, including 0
    // and negative values. No null branch is needed because a primitive int cannot be null.
    _statement.bindLong(_argIndex, id);
    // Same thread check as the other queries, made before the cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShowOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "show_order");
      final int _cursorIndexOfWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
      final int _cursorIndexOfWorkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "work_title");
      final int _cursorIndexOfWorkAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "work_author");
      final int _cursorIndexOfWorkDynasty = CursorUtil.getColumnIndexOrThrow(_cursor, "work_dynasty");
      final int _cursorIndexOfWorkContent = CursorUtil.getColumnIndexOrThrow(_cursor, "work_content");
      final int _cursorIndexOfWorkKind = CursorUtil.getColumnIndexOrThrow(_cursor, "work_kind");
      final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
      final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
      // Declared without a value because each branch of the if below sets it exactly once: to a
      // new object or to null.
      final CollectionWorks _result;
      // Only the first row is read. If the id matches nothing, moveToFirst returns false and the
      // else branch yields null; any further matching rows would be ignored.
      if(_cursor.moveToFirst()) {
        // Filled field by field from the single row, in the same order as the list-building
        // methods use.
        _result = new CollectionWorks();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpShowOrder;
        _tmpShowOrder = _cursor.getInt(_cursorIndexOfShowOrder);
        _result.setShowOrder(_tmpShowOrder);
        final int _tmpWorkId;
        _tmpWorkId = _cursor.getInt(_cursorIndexOfWorkId);
        _result.setWorkId(_tmpWorkId);
        final String _tmpWorkTitle;
        _tmpWorkTitle = _cursor.getString(_cursorIndexOfWorkTitle);
        _result.setWorkTitle(_tmpWorkTitle);
        final String _tmpWorkAuthor;
        _tmpWorkAuthor = _cursor.getString(_cursorIndexOfWorkAuthor);
        _result.setWorkAuthor(_tmpWorkAuthor);
        final String _tmpWorkDynasty;
        _tmpWorkDynasty = _cursor.getString(_cursorIndexOfWorkDynasty);
        _result.setWorkDynasty(_tmpWorkDynasty);
        final String _tmpWorkContent;
        _tmpWorkContent = _cursor.getString(_cursorIndexOfWorkContent);
        _result.setWorkContent(_tmpWorkContent);
        final String _tmpWorkKind;
        _tmpWorkKind = _cursor.getString(_cursorIndexOfWorkKind);
        _result.setWorkKind(_tmpWorkKind);
        final int _tmpCollectionId;
        _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
        _result.setCollectionId(_tmpCollectionId);
        final String _tmpCollection;
        _tmpCollection = _cursor.getString(_cursorIndexOfCollection);
        _result.setCollection(_tmpCollection);
      } else {
        // No row matched, so the method returns null rather than an empty object whose fields all
        // hold default values.
        _result = null;
      }
      // The return sits inside try, so the statement goes back to the pool only after the object
      // is fully built.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose work_kind equals kind exactly, for example every row stored with kind
  // "ci". An unknown kind gives an empty list.
  @Override
  public List<CollectionWorks> findCollectionWorksByKind(String kind) {
    final String _sql = "select `collection_works`.`id` AS `id`, `collection_works`.`show_order` AS `show_order`, `collection_works`.`work_id` AS `work_id`, `collection_works`.`work_title` AS `work_title`, `collection_works`.`work_author` AS `work_author`, `collection_works`.`work_dynasty` AS `work_dynasty`, `collection_works`.`work_content` AS `work_content`, `collection_works`.`work_kind` AS `work_kind`, `collection_works`.`collection_id` AS `collection_id`, `collection_works`.`collection` AS `collection` from collection_works where work_kind = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with the author lookup, a null kind binds SQL NULL, which equals nothing, so the result
    // is an empty list.
    if (kind == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, kind);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query and returns its cursor directly, without making a copy first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShowOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "show_order");
      final int _cursorIndexOfWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
      final int _cursorIndexOfWorkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "work_title");
      final int _cursorIndexOfWorkAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "work_author");
      final int _cursorIndexOfWorkDynasty = CursorUtil.getColumnIndexOrThrow(_cursor, "work_dynasty");
      final int _cursorIndexOfWorkContent = CursorUtil.getColumnIndexOrThrow(_cursor, "work_content");
      final int _cursorIndexOfWorkKind = CursorUtil.getColumnIndexOrThrow(_cursor, "work_kind");
      final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
      final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
      // Capacity comes from the row count, so a kind with 0 rows gives an empty list and the loop
      // body is skipped.
      final List<CollectionWorks> _result = new ArrayList<CollectionWorks>(_cursor.getCount());
      // Each pass maps exactly one row. Two rows with identical fields still produce two separate
      // objects, because rows are never merged.
      while(_cursor.moveToNext()) {
        final CollectionWorks _item;
        _item = new CollectionWorks();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpShowOrder;
        _tmpShowOrder = _cursor.getInt(_cursorIndexOfShowOrder);
        _item.setShowOrder(_tmpShowOrder);
        final int _tmpWorkId;
        _tmpWorkId = _cursor.getInt(_cursorIndexOfWorkId);
        _item.setWorkId(_tmpWorkId);
        final String _tmpWorkTitle;
        _tmpWorkTitle = _cursor.getString(_cursorIndexOfWorkTitle);
        _item.setWorkTitle(_tmpWorkTitle);
        final String _tmpWorkAuthor;
        _tmpWorkAuthor = _cursor.getString(_cursorIndexOfWorkAuthor);
        _item.setWorkAuthor(_tmpWorkAuthor);
        final String _tmpWorkDynasty;
        _tmpWorkDynasty = _cursor.getString(_cursorIndexOfWorkDynasty);
        _item.setWorkDynasty(_tmpWorkDynasty);
        final String _tmpWorkContent;
        _tmpWorkContent = _cursor.getString(_cursorIndexOfWorkContent);
        _item.setWorkContent(_tmpWorkContent);
        final String _tmpWorkKind;
        _tmpWorkKind = _cursor.getString(_cursorIndexOfWorkKind);
        _item.setWorkKind(_tmpWorkKind);
        final int _tmpCollectionId;
        _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
        _item.setCollectionId(_tmpCollectionId);
        final String _tmpCollection;
        _tmpCollection = _cursor.getString(_cursorIndexOfCollection);
        _item.setCollection(_tmpCollection);
        // Added in cursor order. With no ORDER BY in the SQL, callers that need show_order
        // sequencing must sort the list themselves.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs on success and on any exception from the reads above, so no cursor stays open
      // and no statement stays out of the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Matches rows on the collection text column, not on collection_id. The name must equal the
  // stored text exactly; a null name gives an empty list.
  @Override
  public List<CollectionWorks> findCollectionWorksByName(String name) {
    // The filter is on the collection column, which is also mapped back through setCollection
    // below.
    final String _sql = "select `collection_works`.`id` AS `id`, `collection_works`.`show_order` AS `show_order`, `collection_works`.`work_id` AS `work_id`, `collection_works`.`work_title` AS `work_title`, `collection_works`.`work_author` AS `work_author`, `collection_works`.`work_dynasty` AS `work_dynasty`, `collection_works`.`work_content` AS `work_content`, `collection_works`.`work_kind` AS `work_kind`, `collection_works`.`collection_id` AS `collection_id`, `collection_works`.`collection` AS `collection` from collection_works where collection = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Null binds SQL NULL, which equals nothing, so rows whose collection text is missing are
    // never returned by this lookup.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShowOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "show_order");
      final int _cursorIndexOfWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
      final int _cursorIndexOfWorkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "work_title");
      final int _cursorIndexOfWorkAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "work_author");
      final int _cursorIndexOfWorkDynasty = CursorUtil.getColumnIndexOrThrow(_cursor, "work_dynasty");
      final int _cursorIndexOfWorkContent = CursorUtil.getColumnIndexOrThrow(_cursor, "work_content");
      final int _cursorIndexOfWorkKind = CursorUtil.getColumnIndexOrThrow(_cursor, "work_kind");
      final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
      final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
      // Presized from getCount. An empty collection yields a non-null, empty list.
      final List<CollectionWorks> _result = new ArrayList<CollectionWorks>(_cursor.getCount());
      // Rows are read in cursor order; each one becomes a separate CollectionWorks object added to
      // the list.
      while(_cursor.moveToNext()) {
        final CollectionWorks _item;
        _item = new CollectionWorks();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpShowOrder;
        _tmpShowOrder = _cursor.getInt(_cursorIndexOfShowOrder);
        _item.setShowOrder(_tmpShowOrder);
        final int _tmpWorkId;
        _tmpWorkId = _cursor.getInt(_cursorIndexOfWorkId);
        _item.setWorkId(_tmpWorkId);
        final String _tmpWorkTitle;
        _tmpWorkTitle = _cursor.getString(_cursorIndexOfWorkTitle);
        _item.setWorkTitle(_tmpWorkTitle);
        final String _tmpWorkAuthor;
        _tmpWorkAuthor = _cursor.getString(_cursorIndexOfWorkAuthor);
        _item.setWorkAuthor(_tmpWorkAuthor);
        final String _tmpWorkDynasty;
        _tmpWorkDynasty = _cursor.getString(_cursorIndexOfWorkDynasty);
        _item.setWorkDynasty(_tmpWorkDynasty);
        final String _tmpWorkContent;
        _tmpWorkContent = _cursor.getString(_cursorIndexOfWorkContent);
        _item.setWorkContent(_tmpWorkContent);
        final String _tmpWorkKind;
        _tmpWorkKind = _cursor.getString(_cursorIndexOfWorkKind);
        _item.setWorkKind(_tmpWorkKind);
        final int _tmpCollectionId;
        _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
        _item.setCollectionId(_tmpCollectionId);
        final String _tmpCollection;
        _tmpCollection = _cursor.getString(_cursorIndexOfCollection);
        _item.setCollection(_tmpCollection);
        _result.add(_item);
      }
      // Callers get a fresh ArrayList on each call and can change it without affecting later
      // queries.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks a row up by work_id rather than by id. If two rows share work_id 7, only the first one
  // SQLite returns is mapped and the other is skipped; no match gives null.
  @Override
  public CollectionWorks findCollectionWorksByWorksId(int worksId) {
    final String _sql = "select `collection_works`.`id` AS `id`, `collection_works`.`show_order` AS `show_order`, `collection_works`.`work_id` AS `work_id`, `collection_works`.`work_title` AS `work_title`, `collection_works`.`work_author` AS `work_author`, `collection_works`.`work_dynasty` AS `work_dynasty`, `collection_works`.`work_content` AS `work_content`, `collection_works`.`work_kind` AS `work_kind`, `collection_works`.`collection_id` AS `collection_id`, `collection_works`.`collection` AS `collection` from collection_works where work_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int work id widens to a long for binding. There is no null case because the parameter is
    // primitive.
    _statement.bindLong(_argIndex, worksId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShowOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "show_order");
      final int _cursorIndexOfWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
      final int _cursorIndexOfWorkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "work_title");
      final int _cursorIndexOfWorkAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "work_author");
      final int _cursorIndexOfWorkDynasty = CursorUtil.getColumnIndexOrThrow(_cursor, "work_dynasty");
      final int _cursorIndexOfWorkContent = CursorUtil.getColumnIndexOrThrow(_cursor, "work_content");
      final int _cursorIndexOfWorkKind = CursorUtil.getColumnIndexOrThrow(_cursor, "work_kind");
      final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
      final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
      final CollectionWorks _result;
      // moveToFirst both tests for a match and positions the cursor on the row to read, so no
      // separate count check is needed.
      if(_cursor.moveToFirst()) {
        _result = new CollectionWorks();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpShowOrder;
        _tmpShowOrder = _cursor.getInt(_cursorIndexOfShowOrder);
        _result.setShowOrder(_tmpShowOrder);
        final int _tmpWorkId;
        _tmpWorkId = _cursor.getInt(_cursorIndexOfWorkId);
        _result.setWorkId(_tmpWorkId);
        final String _tmpWorkTitle;
        _tmpWorkTitle = _cursor.getString(_cursorIndexOfWorkTitle);
        _result.setWorkTitle(_tmpWorkTitle);
        final String _tmpWorkAuthor;
        _tmpWorkAuthor = _cursor.getString(_cursorIndexOfWorkAuthor);
        _result.setWorkAuthor(_tmpWorkAuthor);
        final String _tmpWorkDynasty;
        _tmpWorkDynasty = _cursor.getString(_cursorIndexOfWorkDynasty);
        _result.setWorkDynasty(_tmpWorkDynasty);
        final String _tmpWorkContent;
        _tmpWorkContent = _cursor.getString(_cursorIndexOfWorkContent);
        _result.setWorkContent(_tmpWorkContent);
        final String _tmpWorkKind;
        _tmpWorkKind = _cursor.getString(_cursorIndexOfWorkKind);
        _result.setWorkKind(_tmpWorkKind);
        final int _tmpCollectionId;
        _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
        _result.setCollectionId(_tmpCollectionId);
        final String _tmpCollection;
        _tmpCollection = _cursor.getString(_cursorIndexOfCollection);
        _result.setCollection(_tmpCollection);
      } else {
        // No row with this work_id, so callers get null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Despite its name, returns only rows whose work_kind is one of the four values shi, ci, fu or
  // qu. Rows of any other kind are left out, and an empty table gives an empty list.
  @Override
  public List<CollectionWorks> getAll() {
    // The four kinds are written directly into the SQL, so changing the set of kinds means editing
    // this string and the matching one in randomAll.
    final String _sql = "select `collection_works`.`id` AS `id`, `collection_works`.`show_order` AS `show_order`, `collection_works`.`work_id` AS `work_id`, `collection_works`.`work_title` AS `work_title`, `collection_works`.`work_author` AS `work_author`, `collection_works`.`work_dynasty` AS `work_dynasty`, `collection_works`.`work_content` AS `work_content`, `collection_works`.`work_kind` AS `work_kind`, `collection_works`.`collection_id` AS `collection_id`, `collection_works`.`collection` AS `collection` from collection_works where work_kind in (\"shi\",\"ci\",\"fu\",\"qu\")";
    // No arguments are bound, so the pooled statement is acquired with 0 bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShowOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "show_order");
      final int _cursorIndexOfWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
      final int _cursorIndexOfWorkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "work_title");
      final int _cursorIndexOfWorkAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "work_author");
      final int _cursorIndexOfWorkDynasty = CursorUtil.getColumnIndexOrThrow(_cursor, "work_dynasty");
      final int _cursorIndexOfWorkContent = CursorUtil.getColumnIndexOrThrow(_cursor, "work_content");
      final int _cursorIndexOfWorkKind = CursorUtil.getColumnIndexOrThrow(_cursor, "work_kind");
      final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
      final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
      // Sized to the number of matching rows. For a large table this list holds every qualifying
      // row, including the full work_content text of each one.
      final List<CollectionWorks> _result = new ArrayList<CollectionWorks>(_cursor.getCount());
      // Every row of the four kinds is mapped here; nothing limits how many rows are read.
      while(_cursor.moveToNext()) {
        final CollectionWorks _item;
        _item = new CollectionWorks();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpShowOrder;
        _tmpShowOrder = _cursor.getInt(_cursorIndexOfShowOrder);
        _item.setShowOrder(_tmpShowOrder);
        final int _tmpWorkId;
        _tmpWorkId = _cursor.getInt(_cursorIndexOfWorkId);
        _item.setWorkId(_tmpWorkId);
        final String _tmpWorkTitle;
        _tmpWorkTitle = _cursor.getString(_cursorIndexOfWorkTitle);
        _item.setWorkTitle(_tmpWorkTitle);
        final String _tmpWorkAuthor;
        _tmpWorkAuthor = _cursor.getString(_cursorIndexOfWorkAuthor);
        _item.setWorkAuthor(_tmpWorkAuthor);
        final String _tmpWorkDynasty;
        _tmpWorkDynasty = _cursor.getString(_cursorIndexOfWorkDynasty);
        _item.setWorkDynasty(_tmpWorkDynasty);
        final String _tmpWorkContent;
        _tmpWorkContent = _cursor.getString(_cursorIndexOfWorkContent);
        _item.setWorkContent(_tmpWorkContent);
        final String _tmpWorkKind;
        _tmpWorkKind = _cursor.getString(_cursorIndexOfWorkKind);
        _item.setWorkKind(_tmpWorkKind);
        final int _tmpCollectionId;
        _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
        _item.setCollectionId(_tmpCollectionId);
        final String _tmpCollection;
        _tmpCollection = _cursor.getString(_cursorIndexOfCollection);
        _item.setCollection(_tmpCollection);
        _result.add(_item);
      }
      // The cursor is closed and the statement released before the list reaches the caller.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Picks one random row among the same four kinds that getAll returns, or null when none exist.
  // Successive calls are independent, so the same row can come back twice in a row.
  @Override
  public CollectionWorks randomAll() {
    // ORDER BY RANDOM() evaluates RANDOM() for every matching row and orders by it, then LIMIT 1
    // keeps only the first. Each call therefore reads every qualifying row even though it returns
    // one.
    final String _sql = "select `collection_works`.`id` AS `id`, `collection_works`.`show_order` AS `show_order`, `collection_works`.`work_id` AS `work_id`, `collection_works`.`work_title` AS `work_title`, `collection_works`.`work_author` AS `work_author`, `collection_works`.`work_dynasty` AS `work_dynasty`, `collection_works`.`work_content` AS `work_content`, `collection_works`.`work_kind` AS `work_kind`, `collection_works`.`collection_id` AS `collection_id`, `collection_works`.`collection` AS `collection` from collection_works where work_kind in (\"shi\",\"ci\",\"fu\",\"qu\") ORDER BY RANDOM() limit 1";
    // Acquired with 0 bind slots because the kinds and the limit are written into the SQL itself.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShowOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "show_order");
      final int _cursorIndexOfWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
      final int _cursorIndexOfWorkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "work_title");
      final int _cursorIndexOfWorkAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "work_author");
      final int _cursorIndexOfWorkDynasty = CursorUtil.getColumnIndexOrThrow(_cursor, "work_dynasty");
      final int _cursorIndexOfWorkContent = CursorUtil.getColumnIndexOrThrow(_cursor, "work_content");
      final int _cursorIndexOfWorkKind = CursorUtil.getColumnIndexOrThrow(_cursor, "work_kind");
      final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
      final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
      final CollectionWorks _result;
      // LIMIT 1 means the cursor holds at most one row. moveToFirst returns false only when no row
      // has one of the four kinds.
      if(_cursor.moveToFirst()) {
        _result = new CollectionWorks();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpShowOrder;
        _tmpShowOrder = _cursor.getInt(_cursorIndexOfShowOrder);
        _result.setShowOrder(_tmpShowOrder);
        final int _tmpWorkId;
        _tmpWorkId = _cursor.getInt(_cursorIndexOfWorkId);
        _result.setWorkId(_tmpWorkId);
        final String _tmpWorkTitle;
        _tmpWorkTitle = _cursor.getString(_cursorIndexOfWorkTitle);
        _result.setWorkTitle(_tmpWorkTitle);
        final String _tmpWorkAuthor;
        _tmpWorkAuthor = _cursor.getString(_cursorIndexOfWorkAuthor);
        _result.setWorkAuthor(_tmpWorkAuthor);
        final String _tmpWorkDynasty;
        _tmpWorkDynasty = _cursor.getString(_cursorIndexOfWorkDynasty);
        _result.setWorkDynasty(_tmpWorkDynasty);
        final String _tmpWorkContent;
        _tmpWorkContent = _cursor.getString(_cursorIndexOfWorkContent);
        _result.setWorkContent(_tmpWorkContent);
        final String _tmpWorkKind;
        _tmpWorkKind = _cursor.getString(_cursorIndexOfWorkKind);
        _result.setWorkKind(_tmpWorkKind);
        final int _tmpCollectionId;
        _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
        _result.setCollectionId(_tmpCollectionId);
        final String _tmpCollection;
        _tmpCollection = _cursor.getString(_cursorIndexOfCollection);
        _result.setCollection(_tmpCollection);
      } else {
        // No row of the four kinds exists, so the caller gets null rather than an empty object.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one random row whose work_kind equals kind, or null when the kind has no rows or kind
  // is null. For example, with three "qu" rows each call returns one of those three.
  @Override
  public CollectionWorks randomPoetryByKind(String kind) {
    // Same random pick as randomAll, but limited to one bound kind instead of the four fixed ones.
    final String _sql = "SELECT `collection_works`.`id` AS `id`, `collection_works`.`show_order` AS `show_order`, `collection_works`.`work_id` AS `work_id`, `collection_works`.`work_title` AS `work_title`, `collection_works`.`work_author` AS `work_author`, `collection_works`.`work_dynasty` AS `work_dynasty`, `collection_works`.`work_content` AS `work_content`, `collection_works`.`work_kind` AS `work_kind`, `collection_works`.`collection_id` AS `collection_id`, `collection_works`.`collection` AS `collection` FROM collection_works where work_kind = ? ORDER BY RANDOM() limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null kind binds SQL NULL, which equals nothing, so the method returns null.
    if (kind == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, kind);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShowOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "show_order");
      final int _cursorIndexOfWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
      final int _cursorIndexOfWorkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "work_title");
      final int _cursorIndexOfWorkAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "work_author");
      final int _cursorIndexOfWorkDynasty = CursorUtil.getColumnIndexOrThrow(_cursor, "work_dynasty");
      final int _cursorIndexOfWorkContent = CursorUtil.getColumnIndexOrThrow(_cursor, "work_content");
      final int _cursorIndexOfWorkKind = CursorUtil.getColumnIndexOrThrow(_cursor, "work_kind");
      final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
      final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
      final CollectionWorks _result;
      // With one matching row, every call returns that same row. With none, the result is null.
      if(_cursor.moveToFirst()) {
        _result = new CollectionWorks();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpShowOrder;
        _tmpShowOrder = _cursor.getInt(_cursorIndexOfShowOrder);
        _result.setShowOrder(_tmpShowOrder);
        final int _tmpWorkId;
        _tmpWorkId = _cursor.getInt(_cursorIndexOfWorkId);
        _result.setWorkId(_tmpWorkId);
        final String _tmpWorkTitle;
        _tmpWorkTitle = _cursor.getString(_cursorIndexOfWorkTitle);
        _result.setWorkTitle(_tmpWorkTitle);
        final String _tmpWorkAuthor;
        _tmpWorkAuthor = _cursor.getString(_cursorIndexOfWorkAuthor);
        _result.setWorkAuthor(_tmpWorkAuthor);
        final String _tmpWorkDynasty;
        _tmpWorkDynasty = _cursor.getString(_cursorIndexOfWorkDynasty);
        _result.setWorkDynasty(_tmpWorkDynasty);
        final String _tmpWorkContent;
        _tmpWorkContent = _cursor.getString(_cursorIndexOfWorkContent);
        _result.setWorkContent(_tmpWorkContent);
        final String _tmpWorkKind;
        _tmpWorkKind = _cursor.getString(_cursorIndexOfWorkKind);
        _result.setWorkKind(_tmpWorkKind);
        final int _tmpCollectionId;
        _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
        _result.setCollectionId(_tmpCollectionId);
        final String _tmpCollection;
        _tmpCollection = _cursor.getString(_cursorIndexOfCollection);
        _result.setCollection(_tmpCollection);
      } else {
        _result = null;
      }
      // The finally block below still runs, releasing the pooled statement after the single row
      // has been copied out.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one random row whose collection text equals name, or null when that collection has no
  // rows or name is null.
  @Override
  public CollectionWorks randomPoetryByName(String name) {
    final String _sql = "select `collection_works`.`id` AS `id`, `collection_works`.`show_order` AS `show_order`, `collection_works`.`work_id` AS `work_id`, `collection_works`.`work_title` AS `work_title`, `collection_works`.`work_author` AS `work_author`, `collection_works`.`work_dynasty` AS `work_dynasty`, `collection_works`.`work_content` AS `work_content`, `collection_works`.`work_kind` AS `work_kind`, `collection_works`.`collection_id` AS `collection_id`, `collection_works`.`collection` AS `collection` from collection_works where collection = ? ORDER BY RANDOM() limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQL NULL matches no collection value, so a null name always ends in a null result.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    // Each call draws anew, so two calls with the same name may return different rows or the same
    // one.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShowOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "show_order");
      final int _cursorIndexOfWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
      final int _cursorIndexOfWorkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "work_title");
      final int _cursorIndexOfWorkAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "work_author");
      final int _cursorIndexOfWorkDynasty = CursorUtil.getColumnIndexOrThrow(_cursor, "work_dynasty");
      final int _cursorIndexOfWorkContent = CursorUtil.getColumnIndexOrThrow(_cursor, "work_content");
      final int _cursorIndexOfWorkKind = CursorUtil.getColumnIndexOrThrow(_cursor, "work_kind");
      final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
      final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
      final CollectionWorks _result;
      // At most one row is present because of LIMIT 1. It is copied into a new object only when
      // moveToFirst finds it.
      if(_cursor.moveToFirst()) {
        _result = new CollectionWorks();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpShowOrder;
        _tmpShowOrder = _cursor.getInt(_cursorIndexOfShowOrder);
        _result.setShowOrder(_tmpShowOrder);
        final int _tmpWorkId;
        _tmpWorkId = _cursor.getInt(_cursorIndexOfWorkId);
        _result.setWorkId(_tmpWorkId);
        final String _tmpWorkTitle;
        _tmpWorkTitle = _cursor.getString(_cursorIndexOfWorkTitle);
        _result.setWorkTitle(_tmpWorkTitle);
        final String _tmpWorkAuthor;
        _tmpWorkAuthor = _cursor.getString(_cursorIndexOfWorkAuthor);
        _result.setWorkAuthor(_tmpWorkAuthor);
        final String _tmpWorkDynasty;
        _tmpWorkDynasty = _cursor.getString(_cursorIndexOfWorkDynasty);
        _result.setWorkDynasty(_tmpWorkDynasty);
        final String _tmpWorkContent;
        _tmpWorkContent = _cursor.getString(_cursorIndexOfWorkContent);
        _result.setWorkContent(_tmpWorkContent);
        final String _tmpWorkKind;
        _tmpWorkKind = _cursor.getString(_cursorIndexOfWorkKind);
        _result.setWorkKind(_tmpWorkKind);
        final int _tmpCollectionId;
        _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
        _result.setCollectionId(_tmpCollectionId);
        final String _tmpCollection;
        _tmpCollection = _cursor.getString(_cursorIndexOfCollection);
        _result.setCollection(_tmpCollection);
      } else {
        // The collection has no rows, so the caller gets null.
        _result = null;
      }
      return _result;
    } finally {
      // Closing and releasing here ends the method's use of the database. The only state the
      // object keeps between calls is the database handle.
      _cursor.close();
      _statement.release();
    }
  }
}
