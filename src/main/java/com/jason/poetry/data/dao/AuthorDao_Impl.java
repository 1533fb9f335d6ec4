/*
 * Runs the three author queries against the Room database passed to the constructor and turns
 * cursor rows into Author objects. Each method follows the same path. It takes a pooled
 * RoomSQLiteQuery and binds any argument. It checks that the call is not inside a suspending
 * transaction and opens a cursor. It resolves the nine column positions and copies each column
 * into the Author through the matching setter. A finally block then closes the cursor and releases
 * the statement. The two single-row lookups return null when nothing matches, while getAll returns
 * a list that may be empty.
 */
package com.jason.poetry.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.jason.poetry.data.Author;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthorDao_Impl implements AuthorDao {
  // Database that every query in this class runs against; it is set once in the constructor and
  // never reassigned.
  private final RoomDatabase __db;

  public AuthorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Reads the first author whose id equals the argument and copies all nine columns into a new
  // Author. If no row matches it returns null: for an id with no row, the cursor is empty,
  // moveToFirst fails and the else branch yields null.
  @Override
  public Author findById(int id) {
    // Each column is spelled out with an alias equal to its plain name, so the
    // getColumnIndexOrThrow lookups below find it by that exact name.
    final String _sql = "SELECT `authors`.`id` AS `id`, `authors`.`name` AS `name`, `authors`.`intro` AS `intro`, `authors`.`quotes_count` AS `quotes_count`, `authors`.`views_count` AS `views_count`, `authors`.`dynasty` AS `dynasty`, `authors`.`birth_year` AS `birth_year`, `authors`.`death_year` AS `death_year`, `authors`.`works_count` AS `works_count` FROM authors WHERE id = ?";
    // The second argument, 1, is the number of placeholders in the SQL. The statement comes from
    // Room's shared pool, which is why the finally block must release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind positions start at 1, matching the single ? in the WHERE clause.
    _statement.bindLong(_argIndex, id);
    // Fails fast if this blocking call is made from a coroutine context belonging to a suspending
    // transaction that it would not join.
    __db.assertNotSuspendingTransaction();
    // Passing false asks DBUtil not to copy the cursor into memory, and null passes no
    // cancellation signal, so the cursor reads from the database until it is closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once, before any row is read. A missing column throws
      // IllegalArgumentException, and the cursor and statement are still cleaned up by the finally
      // block.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
      final int _cursorIndexOfQuotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "quotes_count");
      final int _cursorIndexOfViewsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "views_count");
      final int _cursorIndexOfDynasty = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty");
      final int _cursorIndexOfBirthYear = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_year");
      final int _cursorIndexOfDeathYear = CursorUtil.getColumnIndexOrThrow(_cursor, "death_year");
      final int _cursorIndexOfWorksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_count");
      final Author _result;
      // Only the first row is mapped; if several rows shared this id, the others would be ignored.
      if(_cursor.moveToFirst()) {
        _result = new Author();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpIntro;
        _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
        _result.setIntro(_tmpIntro);
        final int _tmpQuotesCount;
        _tmpQuotesCount = _cursor.getInt(_cursorIndexOfQuotesCount);
        _result.setQuotesCount(_tmpQuotesCount);
        final int _tmpViewsCount;
        _tmpViewsCount = _cursor.getInt(_cursorIndexOfViewsCount);
        _result.setViewsCount(_tmpViewsCount);
        final String _tmpDynasty;
        _tmpDynasty = _cursor.getString(_cursorIndexOfDynasty);
        _result.setDynasty(_tmpDynasty);
        final String _tmpBirthYear;
        _tmpBirthYear = _cursor.getString(_cursorIndexOfBirthYear);
        _result.setBirthYear(_tmpBirthYear);
        final String _tmpDeathYear;
        _tmpDeathYear = _cursor.getString(_cursorIndexOfDeathYear);
        _result.setDeathYear(_tmpDeathYear);
        final int _tmpWorksCount;
        _tmpWorksCount = _cursor.getInt(_cursorIndexOfWorksCount);
        _result.setWorksCount(_tmpWorksCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every exit path, including exceptions from the column lookups, so neither the
      // cursor nor the pooled statement outlives the call.
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same mapping as findById but keys on the name column. Nothing here limits the match
  // to one row, so when names repeat, the first row the cursor returns wins.
  @Override
  public Author findByName(String name) {
    final String _sql = "SELECT `authors`.`id` AS `id`, `authors`.`name` AS `name`, `authors`.`intro` AS `intro`, `authors`.`quotes_count` AS `quotes_count`, `authors`.`views_count` AS `views_count`, `authors`.`dynasty` AS `dynasty`, `authors`.`birth_year` AS `birth_year`, `authors`.`death_year` AS `death_year`, `authors`.`works_count` AS `works_count` FROM authors WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as SQL NULL. Because name = NULL is never true in SQL, such a call
    // finds no row and returns null instead of matching authors whose name is NULL.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
      final int _cursorIndexOfQuotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "quotes_count");
      final int _cursorIndexOfViewsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "views_count");
      final int _cursorIndexOfDynasty = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty");
      final int _cursorIndexOfBirthYear = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_year");
      final int _cursorIndexOfDeathYear = CursorUtil.getColumnIndexOrThrow(_cursor, "death_year");
      final int _cursorIndexOfWorksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_count");
      final Author _result;
      if(_cursor.moveToFirst()) {
        _result = new Author();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpIntro;
        _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
        _result.setIntro(_tmpIntro);
        final int _tmpQuotesCount;
        _tmpQuotesCount = _cursor.getInt(_cursorIndexOfQuotesCount);
        _result.setQuotesCount(_tmpQuotesCount);
        final int _tmpViewsCount;
        _tmpViewsCount = _cursor.getInt(_cursorIndexOfViewsCount);
        _result.setViewsCount(_tmpViewsCount);
        final String _tmpDynasty;
        _tmpDynasty = _cursor.getString(_cursorIndexOfDynasty);
        _result.setDynasty(_tmpDynasty);
        final String _tmpBirthYear;
        _tmpBirthYear = _cursor.getString(_cursorIndexOfBirthYear);
        _result.setBirthYear(_tmpBirthYear);
        final String _tmpDeathYear;
        _tmpDeathYear = _cursor.getString(_cursorIndexOfDeathYear);
        _result.setDeathYear(_tmpDeathYear);
        final int _tmpWorksCount;
        _tmpWorksCount = _cursor.getInt(_cursorIndexOfWorksCount);
        _result.setWorksCount(_tmpWorksCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads the whole authors table into a list, one Author per row, in the order the cursor yields
  // them, with no filtering or sorting.
  @Override
  public List<Author> getAll() {
    final String _sql = "SELECT `authors`.`id` AS `id`, `authors`.`name` AS `name`, `authors`.`intro` AS `intro`, `authors`.`quotes_count` AS `quotes_count`, `authors`.`views_count` AS `views_count`, `authors`.`dynasty` AS `dynasty`, `authors`.`birth_year` AS `birth_year`, `authors`.`death_year` AS `death_year`, `authors`.`works_count` AS `works_count` FROM authors";
    // There are no placeholders here, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
      final int _cursorIndexOfQuotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "quotes_count");
      final int _cursorIndexOfViewsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "views_count");
      final int _cursorIndexOfDynasty = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty");
      final int _cursorIndexOfBirthYear = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_year");
      final int _cursorIndexOfDeathYear = CursorUtil.getColumnIndexOrThrow(_cursor, "death_year");
      final int _cursorIndexOfWorksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "works_count");
      // The list is pre-sized to the row count to avoid regrowing. An empty table gives an empty
      // list, never null.
      final List<Author> _result = new ArrayList<Author>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext visits every row starting with the
      // first and returns false after the last.
      while(_cursor.moveToNext()) {
        final Author _item;
        _item = new Author();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpIntro;
        _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
        _item.setIntro(_tmpIntro);
        final int _tmpQuotesCount;
        _tmpQuotesCount = _cursor.getInt(_cursorIndexOfQuotesCount);
        _item.setQuotesCount(_tmpQuotesCount);
        final int _tmpViewsCount;
        _tmpViewsCount = _cursor.getInt(_cursorIndexOfViewsCount);
        _item.setViewsCount(_tmpViewsCount);
        final String _tmpDynasty;
        _tmpDynasty = _cursor.getString(_cursorIndexOfDynasty);
        _item.setDynasty(_tmpDynasty);
        final String _tmpBirthYear;
        _tmpBirthYear = _cursor.getString(_cursorIndexOfBirthYear);
        _item.setBirthYear(_tmpBirthYear);
        final String _tmpDeathYear;
        _tmpDeathYear = _cursor.getString(_cursorIndexOfDeathYear);
        _item.setDeathYear(_tmpDeathYear);
        final int _tmpWorksCount;
        _tmpWorksCount = _cursor.getInt(_cursorIndexOfWorksCount);
        _item.setWorksCount(_tmpWorksCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
