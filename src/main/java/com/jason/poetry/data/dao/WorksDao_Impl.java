/*
 * Reads rows of the works table through a Room database and turns each row into a Works object.
 * Every query method follows the same path: it takes a pooled RoomSQLiteQuery for its SQL and
 * argument count, binds arguments in placeholder order, checks that it is not inside a suspending
 * transaction, runs the query through DBUtil.query, resolves each column index by its alias name,
 * copies every column into a fresh Works through its setters, and finally closes the cursor and
 * releases the statement. The only shared state is the RoomDatabase held in __db, so the methods
 * are independent and can be called in any order. Three methods page through substring matches on
 * author, content or title, 15 rows at a time, most-posted first. One returns every row with an
 * exact author match, getAll returns the whole table, and getWorkById and randomPoem return one
 * Works or null.
 */
package com.jason.poetry.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.jason.poetry.data.Works;

import java.util.ArrayList;
import java.util.List;

/**
 * The class implements WorksDao by running one fixed SQL string per method against the database in
 * __db and mapping the result rows onto Works objects. The annotation only suppresses unchecked
 * and deprecation warnings for the class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WorksDao_Impl implements WorksDao {
  // Every method reads this field, both for the transaction check and to run its statement. It is
  // final and set once in the constructor. No cursor or statement is kept between calls, so no
  // call order is required.
  private final RoomDatabase __db;

  // Stores the database the queries run on. Nothing here opens or checks it, so a null argument
  // would only surface later as a NullPointerException in the first query method called.
  public WorksDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Pages through works whose author column contains aString as a substring, 15 rows per call,
  // ordered by posts_count from highest to lowest. anInt is a row offset, not a page number: 0
  // yields matches 1 to 15, and 30 yields matches 31 to 45 of the sorted set. The result is never
  // null; it is empty when nothing matches or when the offset is past the last match.
  @Override
  public List<Works> findWorksByAuthorName(String aString, int anInt) {
    // The pattern is built in SQL by concatenating '%' on both sides of the bound value, so "abc"
    // becomes %abc% and matches anywhere in author. A % or _ inside aString also acts as a LIKE
    // wildcard, because the value is bound as is. SQLite's LIKE ignores case only for ASCII
    // letters. If aString is null, the concatenation yields NULL, the LIKE test is never true, and
    // the list comes back empty. SQLite treats a negative offset as zero.
    final String _sql = "select `works`.`id` AS `id`, `works`.`title` AS `title`, `works`.`show_order` AS `show_order`, `works`.`posts_count` AS `posts_count`, `works`.`author_works_count` AS `author_works_count`, `works`.`quotes_count` AS `quotes_count`, `works`.`collections_count` AS `collections_count`, `works`.`author` AS `author`, `works`.`author_id` AS `author_id`, `works`.`dynasty` AS `dynasty`, `works`.`kind` AS `kind`, `works`.`kind_cn` AS `kind_cn`, `works`.`content` AS `content`, `works`.`intro` AS `intro`, `works`.`annotation` AS `annotation`, `works`.`translation` AS `translation`, `works`.`appreciation` AS `appreciation`, `works`.`master_comment` AS `master_comment`, `works`.`layout` AS `layout`, `works`.`highlighted_at` AS `highlighted_at` from works where author like '%' || ? || '%' ORDER BY posts_count DESC limit 15 offset ?";
    // Takes a query object from Room's shared pool, sized for two arguments. It must be handed
    // back with release(), which the finally block does, and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Binding slots are numbered from 1. The search term takes slot 1 and the offset takes slot 2,
    // matching the order of the two ? marks in the SQL.
    int _argIndex = 1;
    // A null term is bound explicitly as SQL NULL instead of going through bindString, which makes
    // the LIKE test in the SQL never true, so no rows match.
    if (aString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, aString);
    }
    _argIndex = 2;
    // The int offset widens to a long for binding. Every int value fits, so nothing is lost here.
    _statement.bindLong(_argIndex, anInt);
    // Room's guard that throws if this blocking read is issued from inside a suspending
    // transaction. It runs before the query, so such a call fails before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    // Runs the bound statement and returns a cursor positioned before the first row. The false
    // flag tells Room not to copy the cursor, and null means no cancellation signal is attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // Everything that reads the cursor sits in this try, so the finally block closes the cursor
    // and releases the statement even when a column lookup or a setter throws.
    try {
      // Column positions are resolved by alias name once, before the loop, and reused for every
      // row. Each lookup throws IllegalArgumentException if the cursor lacks that column, so the
      // aliases in the SQL select list and these names must stay in step.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfShowOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "show_order");
      final int _cursorIndexOfPostsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "posts_count");
      final int _cursorIndexOfAuthorWorksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "author_works_count");
      final int _cursorIndexOfQuotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "quotes_count");
      final int _cursorIndexOfCollectionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "collections_count");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
      final int _cursorIndexOfDynasty = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfKindCn = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_cn");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
      final int _cursorIndexOfAnnotation = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation");
      final int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
      final int _cursorIndexOfAppreciation = CursorUtil.getColumnIndexOrThrow(_cursor, "appreciation");
      final int _cursorIndexOfMasterComment = CursorUtil.getColumnIndexOrThrow(_cursor, "master_comment");
      final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
      final int _cursorIndexOfHighlightedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "highlighted_at");
      // The list is presized to the cursor's row count, which the LIMIT caps at 15, so it never
      // grows while rows are added. With no rows it is empty but is still returned, never null.
      final List<Works> _result = new ArrayList<Works>(_cursor.getCount());
      // moveToNext starts from the position before the first row, so the first call lands on row
      // one. The loop ends when it returns false after the last row, and the list keeps the ORDER
      // BY sequence.
      while(_cursor.moveToNext()) {
        final Works _item;
        // A fresh Works is created for every row, so list entries never share state. It is filled
        // only through setters, which requires Works to have a no-argument constructor.
        _item = new Works();
        final int _tmpId;
        // Integer columns are read with getInt into primitives, so no int field set here receives
        // null from this code.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        // Text columns are read with getString, which returns null for an SQL NULL. That value is
        // passed unchanged to the setter.
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final int _tmpShowOrder;
        _tmpShowOrder = _cursor.getInt(_cursorIndexOfShowOrder);
        _item.setShowOrder(_tmpShowOrder);
        final int _tmpPostsCount;
        _tmpPostsCount = _cursor.getInt(_cursorIndexOfPostsCount);
        _item.setPostsCount(_tmpPostsCount);
        final int _tmpAuthorWorksCount;
        _tmpAuthorWorksCount = _cursor.getInt(_cursorIndexOfAuthorWorksCount);
        _item.setAuthorWorksCount(_tmpAuthorWorksCount);
        final int _tmpQuotesCount;
        _tmpQuotesCount = _cursor.getInt(_cursorIndexOfQuotesCount);
        _item.setQuotesCount(_tmpQuotesCount);
        final int _tmpCollectionsCount;
        _tmpCollectionsCount = _cursor.getInt(_cursorIndexOfCollectionsCount);
        _item.setCollectionsCount(_tmpCollectionsCount);
        final String _tmpAuthor;
        // author is copied as stored, so each returned work carries its full author value, not the
        // search term that matched it.
        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        _item.setAuthor(_tmpAuthor);
        final int _tmpAuthorId;
        _tmpAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
        _item.setAuthorId(_tmpAuthorId);
        final String _tmpDynasty;
        _tmpDynasty = _cursor.getString(_cursorIndexOfDynasty);
        _item.setDynasty(_tmpDynasty);
        final String _tmpKind;
        _tmpKind = _cursor.getString(_cursorIndexOfKind);
        _item.setKind(_tmpKind);
        final String _tmpKindCn;
        _tmpKindCn = _cursor.getString(_cursorIndexOfKindCn);
        _item.setKindCn(_tmpKindCn);
        final String _tmpContent;
        // content is read whole for every row, so each page carries the full text of up to 15
        // works.
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final String _tmpIntro;
        _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
        _item.setIntro(_tmpIntro);
        final String _tmpAnnotation;
        _tmpAnnotation = _cursor.getString(_cursorIndexOfAnnotation);
        _item.setAnnotation(_tmpAnnotation);
        final String _tmpTranslation;
        _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
        _item.setTranslation(_tmpTranslation);
        final String _tmpAppreciation;
        _tmpAppreciation = _cursor.getString(_cursorIndexOfAppreciation);
        _item.setAppreciation(_tmpAppreciation);
        final String _tmpMasterComment;
        _tmpMasterComment = _cursor.getString(_cursorIndexOfMasterComment);
        _item.setMasterComment(_tmpMasterComment);
        final String _tmpLayout;
        _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
        _item.setLayout(_tmpLayout);
        final int _tmpHighlightedAt;
        // The order of the setter calls does not matter, because each one reads its column by its
        // own resolved index, not by cursor position.
        _tmpHighlightedAt = _cursor.getInt(_cursorIndexOfHighlightedAt);
        _item.setHighlightedAt(_tmpHighlightedAt);
        // Rows are appended in cursor order, so the list keeps the posts_count DESC order of the
        // query.
        _result.add(_item);
      }
      // Returning from inside try still runs the finally block before the caller gets the list.
      // The Works objects hold copied values, so they stay valid after the cursor closes.
      return _result;
    } finally {
      // The cursor is closed first, then the query object goes back to Room's pool. After release,
      // the pooled object may be handed to another query, so nothing may touch _statement
      // afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  // Same paging search as findWorksByAuthorName, but the substring is matched against the content
  // column: 15 rows per call, most-posted first, skipping anInt rows.
  @Override
  public List<Works> findWorksByContent(String aString, int anInt) {
    // With a leading %, SQLite cannot use an index for the LIKE test and must examine every row's
    // content. A null aString again matches nothing. For example, aString "moon" with anInt 15
    // returns the 16th to 30th content matches by posts_count.
    final String _sql = "select `works`.`id` AS `id`, `works`.`title` AS `title`, `works`.`show_order` AS `show_order`, `works`.`posts_count` AS `posts_count`, `works`.`author_works_count` AS `author_works_count`, `works`.`quotes_count` AS `quotes_count`, `works`.`collections_count` AS `collections_count`, `works`.`author` AS `author`, `works`.`author_id` AS `author_id`, `works`.`dynasty` AS `dynasty`, `works`.`kind` AS `kind`, `works`.`kind_cn` AS `kind_cn`, `works`.`content` AS `content`, `works`.`intro` AS `intro`, `works`.`annotation` AS `annotation`, `works`.`translation` AS `translation`, `works`.`appreciation` AS `appreciation`, `works`.`master_comment` AS `master_comment`, `works`.`layout` AS `layout`, `works`.`highlighted_at` AS `highlighted_at` from works where content like '%' || ? || '%' ORDER BY posts_count DESC limit 15 offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Null-aware binding for slot 1, the same as in the author search.
    if (aString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, aString);
    }
    _argIndex = 2;
    // Slot 2 carries the row offset used by LIMIT 15 OFFSET ?.
    _statement.bindLong(_argIndex, anInt);
    __db.assertNotSuspendingTransaction();
    // Blocking call on the calling thread. The assertion just above rejects calls made from a
    // suspending transaction, and nothing here moves the work to another thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfShowOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "show_order");
      final int _cursorIndexOfPostsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "posts_count");
      final int _cursorIndexOfAuthorWorksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "author_works_count");
      final int _cursorIndexOfQuotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "quotes_count");
      final int _cursorIndexOfCollectionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "collections_count");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
      final int _cursorIndexOfDynasty = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfKindCn = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_cn");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
      final int _cursorIndexOfAnnotation = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation");
      final int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
      final int _cursorIndexOfAppreciation = CursorUtil.getColumnIndexOrThrow(_cursor, "appreciation");
      final int _cursorIndexOfMasterComment = CursorUtil.getColumnIndexOrThrow(_cursor, "master_comment");
      final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
      final int _cursorIndexOfHighlightedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "highlighted_at");
      // At most 15 entries, because of the LIMIT.
      final List<Works> _result = new ArrayList<Works>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Works _item;
        _item = new Works();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final int _tmpShowOrder;
        _tmpShowOrder = _cursor.getInt(_cursorIndexOfShowOrder);
        _item.setShowOrder(_tmpShowOrder);
        final int _tmpPostsCount;
        _tmpPostsCount = _cursor.getInt(_cursorIndexOfPostsCount);
        _item.setPostsCount(_tmpPostsCount);
        final int _tmpAuthorWorksCount;
        _tmpAuthorWorksCount = _cursor.getInt(_cursorIndexOfAuthorWorksCount);
        _item.setAuthorWorksCount(_tmpAuthorWorksCount);
        final int _tmpQuotesCount;
        _tmpQuotesCount = _cursor.getInt(_cursorIndexOfQuotesCount);
        _item.setQuotesCount(_tmpQuotesCount);
        final int _tmpCollectionsCount;
        _tmpCollectionsCount = _cursor.getInt(_cursorIndexOfCollectionsCount);
        _item.setCollectionsCount(_tmpCollectionsCount);
        final String _tmpAuthor;
        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        _item.setAuthor(_tmpAuthor);
        final int _tmpAuthorId;
        _tmpAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
        _item.setAuthorId(_tmpAuthorId);
        final String _tmpDynasty;
        _tmpDynasty = _cursor.getString(_cursorIndexOfDynasty);
        _item.setDynasty(_tmpDynasty);
        final String _tmpKind;
        _tmpKind = _cursor.getString(_cursorIndexOfKind);
        _item.setKind(_tmpKind);
        final String _tmpKindCn;
        _tmpKindCn = _cursor.getString(_cursorIndexOfKindCn);
        _item.setKindCn(_tmpKindCn);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final String _tmpIntro;
        _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
        _item.setIntro(_tmpIntro);
        final String _tmpAnnotation;
        _tmpAnnotation = _cursor.getString(_cursorIndexOfAnnotation);
        _item.setAnnotation(_tmpAnnotation);
        final String _tmpTranslation;
        _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
        _item.setTranslation(_tmpTranslation);
        final String _tmpAppreciation;
        _tmpAppreciation = _cursor.getString(_cursorIndexOfAppreciation);
        _item.setAppreciation(_tmpAppreciation);
        final String _tmpMasterComment;
        _tmpMasterComment = _cursor.getString(_cursorIndexOfMasterComment);
        _item.setMasterComment(_tmpMasterComment);
        final String _tmpLayout;
        _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
        _item.setLayout(_tmpLayout);
        final int _tmpHighlightedAt;
        _tmpHighlightedAt = _cursor.getInt(_cursorIndexOfHighlightedAt);
        _item.setHighlightedAt(_tmpHighlightedAt);
        _result.add(_item);
      }
      // Non-null list in posts_count DESC order, empty when no content contains the term.
      return _result;
    } finally {
      // Same cleanup order as the first method: close the cursor, then release the statement.
      _cursor.close();
      _statement.release();
    }
  }

  // Despite its single string argument, this method tests author for exact equality and returns
  // every matching row, with no paging, ordered by posts_count from highest to lowest. For
  // example, "X" matches an author value of exactly "X" but not "X " or "XY". A null argument
  // returns an empty list, because author = NULL is never true in SQL.
  @Override
  public List<Works> findWorksByName(String aString) {
    // There is no LIMIT clause, so the list size equals the number of works with that exact
    // author. The trailing semicolon just ends the single statement.
    final String _sql = "select `works`.`id` AS `id`, `works`.`title` AS `title`, `works`.`show_order` AS `show_order`, `works`.`posts_count` AS `posts_count`, `works`.`author_works_count` AS `author_works_count`, `works`.`quotes_count` AS `quotes_count`, `works`.`collections_count` AS `collections_count`, `works`.`author` AS `author`, `works`.`author_id` AS `author_id`, `works`.`dynasty` AS `dynasty`, `works`.`kind` AS `kind`, `works`.`kind_cn` AS `kind_cn`, `works`.`content` AS `content`, `works`.`intro` AS `intro`, `works`.`annotation` AS `annotation`, `works`.`translation` AS `translation`, `works`.`appreciation` AS `appreciation`, `works`.`master_comment` AS `master_comment`, `works`.`layout` AS `layout`, `works`.`highlighted_at` AS `highlighted_at` from works where author=? ORDER BY posts_count DESC;";
    // One argument slot, for the single ? in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Explicit NULL binding for a null author; see the method comment for why this gives an empty
    // result.
    if (aString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, aString);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfShowOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "show_order");
      final int _cursorIndexOfPostsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "posts_count");
      final int _cursorIndexOfAuthorWorksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "author_works_count");
      final int _cursorIndexOfQuotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "quotes_count");
      final int _cursorIndexOfCollectionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "collections_count");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
      final int _cursorIndexOfDynasty = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfKindCn = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_cn");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
      final int _cursorIndexOfAnnotation = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation");
      final int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
      final int _cursorIndexOfAppreciation = CursorUtil.getColumnIndexOrThrow(_cursor, "appreciation");
      final int _cursorIndexOfMasterComment = CursorUtil.getColumnIndexOrThrow(_cursor, "master_comment");
      final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
      final int _cursorIndexOfHighlightedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "highlighted_at");
      // Sized to the full match count, since this query has no LIMIT.
      final List<Works> _result = new ArrayList<Works>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Works _item;
        _item = new Works();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final int _tmpShowOrder;
        _tmpShowOrder = _cursor.getInt(_cursorIndexOfShowOrder);
        _item.setShowOrder(_tmpShowOrder);
        final int _tmpPostsCount;
        _tmpPostsCount = _cursor.getInt(_cursorIndexOfPostsCount);
        _item.setPostsCount(_tmpPostsCount);
        final int _tmpAuthorWorksCount;
        _tmpAuthorWorksCount = _cursor.getInt(_cursorIndexOfAuthorWorksCount);
        _item.setAuthorWorksCount(_tmpAuthorWorksCount);
        final int _tmpQuotesCount;
        _tmpQuotesCount = _cursor.getInt(_cursorIndexOfQuotesCount);
        _item.setQuotesCount(_tmpQuotesCount);
        final int _tmpCollectionsCount;
        _tmpCollectionsCount = _cursor.getInt(_cursorIndexOfCollectionsCount);
        _item.setCollectionsCount(_tmpCollectionsCount);
        final String _tmpAuthor;
        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        _item.setAuthor(_tmpAuthor);
        final int _tmpAuthorId;
        _tmpAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
        _item.setAuthorId(_tmpAuthorId);
        final String _tmpDynasty;
        _tmpDynasty = _cursor.getString(_cursorIndexOfDynasty);
        _item.setDynasty(_tmpDynasty);
        final String _tmpKind;
        _tmpKind = _cursor.getString(_cursorIndexOfKind);
        _item.setKind(_tmpKind);
        final String _tmpKindCn;
        _tmpKindCn = _cursor.getString(_cursorIndexOfKindCn);
        _item.setKindCn(_tmpKindCn);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final String _tmpIntro;
        _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
        _item.setIntro(_tmpIntro);
        final String _tmpAnnotation;
        _tmpAnnotation = _cursor.getString(_cursorIndexOfAnnotation);
        _item.setAnnotation(_tmpAnnotation);
        final String _tmpTranslation;
        _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
        _item.setTranslation(_tmpTranslation);
        final String _tmpAppreciation;
        _tmpAppreciation = _cursor.getString(_cursorIndexOfAppreciation);
        _item.setAppreciation(_tmpAppreciation);
        final String _tmpMasterComment;
        _tmpMasterComment = _cursor.getString(_cursorIndexOfMasterComment);
        _item.setMasterComment(_tmpMasterComment);
        final String _tmpLayout;
        _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
        _item.setLayout(_tmpLayout);
        final int _tmpHighlightedAt;
        _tmpHighlightedAt = _cursor.getInt(_cursorIndexOfHighlightedAt);
        _item.setHighlightedAt(_tmpHighlightedAt);
        _result.add(_item);
      }
      // Returned in posts_count DESC order; it may be empty but is never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Paging substring search over title, with the same 15-row page, posts_count ordering and row
  // offset as the author and content searches. For example, aString "spring" with anInt 0 returns
  // up to the 15 most-posted works whose title contains "spring".
  @Override
  public List<Works> findWorksByTitle(String aString, int anInt) {
    // Only the column tested in WHERE differs from the other two paging queries. The select list,
    // and so the column lookups below, are identical.
    final String _sql = "select `works`.`id` AS `id`, `works`.`title` AS `title`, `works`.`show_order` AS `show_order`, `works`.`posts_count` AS `posts_count`, `works`.`author_works_count` AS `author_works_count`, `works`.`quotes_count` AS `quotes_count`, `works`.`collections_count` AS `collections_count`, `works`.`author` AS `author`, `works`.`author_id` AS `author_id`, `works`.`dynasty` AS `dynasty`, `works`.`kind` AS `kind`, `works`.`kind_cn` AS `kind_cn`, `works`.`content` AS `content`, `works`.`intro` AS `intro`, `works`.`annotation` AS `annotation`, `works`.`translation` AS `translation`, `works`.`appreciation` AS `appreciation`, `works`.`master_comment` AS `master_comment`, `works`.`layout` AS `layout`, `works`.`highlighted_at` AS `highlighted_at` from works where title like '%' || ? || '%' ORDER BY posts_count DESC limit 15 offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (aString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, aString);
    }
    _argIndex = 2;
    // The offset counts rows, so reaching zero-based page n of 15 rows needs anInt = n × 15; page
    // 2 needs 30.
    _statement.bindLong(_argIndex, anInt);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfShowOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "show_order");
      final int _cursorIndexOfPostsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "posts_count");
      final int _cursorIndexOfAuthorWorksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "author_works_count");
      final int _cursorIndexOfQuotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "quotes_count");
      final int _cursorIndexOfCollectionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "collections_count");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
      final int _cursorIndexOfDynasty = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfKindCn = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_cn");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
      final int _cursorIndexOfAnnotation = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation");
      final int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
      final int _cursorIndexOfAppreciation = CursorUtil.getColumnIndexOrThrow(_cursor, "appreciation");
      final int _cursorIndexOfMasterComment = CursorUtil.getColumnIndexOrThrow(_cursor, "master_comment");
      final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
      final int _cursorIndexOfHighlightedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "highlighted_at");
      // Capacity is bounded by the 15-row LIMIT.
      final List<Works> _result = new ArrayList<Works>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Works _item;
        _item = new Works();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final int _tmpShowOrder;
        _tmpShowOrder = _cursor.getInt(_cursorIndexOfShowOrder);
        _item.setShowOrder(_tmpShowOrder);
        final int _tmpPostsCount;
        _tmpPostsCount = _cursor.getInt(_cursorIndexOfPostsCount);
        _item.setPostsCount(_tmpPostsCount);
        final int _tmpAuthorWorksCount;
        _tmpAuthorWorksCount = _cursor.getInt(_cursorIndexOfAuthorWorksCount);
        _item.setAuthorWorksCount(_tmpAuthorWorksCount);
        final int _tmpQuotesCount;
        _tmpQuotesCount = _cursor.getInt(_cursorIndexOfQuotesCount);
        _item.setQuotesCount(_tmpQuotesCount);
        final int _tmpCollectionsCount;
        _tmpCollectionsCount = _cursor.getInt(_cursorIndexOfCollectionsCount);
        _item.setCollectionsCount(_tmpCollectionsCount);
        final String _tmpAuthor;
        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        _item.setAuthor(_tmpAuthor);
        final int _tmpAuthorId;
        _tmpAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
        _item.setAuthorId(_tmpAuthorId);
        final String _tmpDynasty;
        _tmpDynasty = _cursor.getString(_cursorIndexOfDynasty);
        _item.setDynasty(_tmpDynasty);
        final String _tmpKind;
        _tmpKind = _cursor.getString(_cursorIndexOfKind);
        _item.setKind(_tmpKind);
        final String _tmpKindCn;
        _tmpKindCn = _cursor.getString(_cursorIndexOfKindCn);
        _item.setKindCn(_tmpKindCn);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final String _tmpIntro;
        _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
        _item.setIntro(_tmpIntro);
        final String _tmpAnnotation;
        _tmpAnnotation = _cursor.getString(_cursorIndexOfAnnotation);
        _item.setAnnotation(_tmpAnnotation);
        final String _tmpTranslation;
        _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
        _item.setTranslation(_tmpTranslation);
        final String _tmpAppreciation;
        _tmpAppreciation = _cursor.getString(_cursorIndexOfAppreciation);
        _item.setAppreciation(_tmpAppreciation);
        final String _tmpMasterComment;
        _tmpMasterComment = _cursor.getString(_cursorIndexOfMasterComment);
        _item.setMasterComment(_tmpMasterComment);
        final String _tmpLayout;
        _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
        _item.setLayout(_tmpLayout);
        final int _tmpHighlightedAt;
        _tmpHighlightedAt = _cursor.getInt(_cursorIndexOfHighlightedAt);
        _item.setHighlightedAt(_tmpHighlightedAt);
        _result.add(_item);
      }
      // Same return rules as the other searches: non-null, in ranking order.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads every row of works into memory at once, including every text column such as content and
  // translation. Without ORDER BY, the row order is whatever SQLite produces and is not guaranteed
  // to follow id or insertion order.
  @Override
  public List<Works> getAll() {
    // No placeholders and no WHERE clause, so nothing is bound, and an empty table yields an empty
    // list.
    final String _sql = "SELECT `works`.`id` AS `id`, `works`.`title` AS `title`, `works`.`show_order` AS `show_order`, `works`.`posts_count` AS `posts_count`, `works`.`author_works_count` AS `author_works_count`, `works`.`quotes_count` AS `quotes_count`, `works`.`collections_count` AS `collections_count`, `works`.`author` AS `author`, `works`.`author_id` AS `author_id`, `works`.`dynasty` AS `dynasty`, `works`.`kind` AS `kind`, `works`.`kind_cn` AS `kind_cn`, `works`.`content` AS `content`, `works`.`intro` AS `intro`, `works`.`annotation` AS `annotation`, `works`.`translation` AS `translation`, `works`.`appreciation` AS `appreciation`, `works`.`master_comment` AS `master_comment`, `works`.`layout` AS `layout`, `works`.`highlighted_at` AS `highlighted_at` FROM works";
    // Zero argument slots, because the SQL has no ? markers.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfShowOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "show_order");
      final int _cursorIndexOfPostsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "posts_count");
      final int _cursorIndexOfAuthorWorksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "author_works_count");
      final int _cursorIndexOfQuotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "quotes_count");
      final int _cursorIndexOfCollectionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "collections_count");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
      final int _cursorIndexOfDynasty = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfKindCn = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_cn");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
      final int _cursorIndexOfAnnotation = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation");
      final int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
      final int _cursorIndexOfAppreciation = CursorUtil.getColumnIndexOrThrow(_cursor, "appreciation");
      final int _cursorIndexOfMasterComment = CursorUtil.getColumnIndexOrThrow(_cursor, "master_comment");
      final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
      final int _cursorIndexOfHighlightedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "highlighted_at");
      final List<Works> _result = new ArrayList<Works>(_cursor.getCount());
      // One Works object per table row, so memory use grows with the size of the table.
      while(_cursor.moveToNext()) {
        final Works _item;
        _item = new Works();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final int _tmpShowOrder;
        _tmpShowOrder = _cursor.getInt(_cursorIndexOfShowOrder);
        _item.setShowOrder(_tmpShowOrder);
        final int _tmpPostsCount;
        _tmpPostsCount = _cursor.getInt(_cursorIndexOfPostsCount);
        _item.setPostsCount(_tmpPostsCount);
        final int _tmpAuthorWorksCount;
        _tmpAuthorWorksCount = _cursor.getInt(_cursorIndexOfAuthorWorksCount);
        _item.setAuthorWorksCount(_tmpAuthorWorksCount);
        final int _tmpQuotesCount;
        _tmpQuotesCount = _cursor.getInt(_cursorIndexOfQuotesCount);
        _item.setQuotesCount(_tmpQuotesCount);
        final int _tmpCollectionsCount;
        _tmpCollectionsCount = _cursor.getInt(_cursorIndexOfCollectionsCount);
        _item.setCollectionsCount(_tmpCollectionsCount);
        final String _tmpAuthor;
        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        _item.setAuthor(_tmpAuthor);
        final int _tmpAuthorId;
        _tmpAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
        _item.setAuthorId(_tmpAuthorId);
        final String _tmpDynasty;
        _tmpDynasty = _cursor.getString(_cursorIndexOfDynasty);
        _item.setDynasty(_tmpDynasty);
        final String _tmpKind;
        _tmpKind = _cursor.getString(_cursorIndexOfKind);
        _item.setKind(_tmpKind);
        final String _tmpKindCn;
        _tmpKindCn = _cursor.getString(_cursorIndexOfKindCn);
        _item.setKindCn(_tmpKindCn);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final String _tmpIntro;
        _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
        _item.setIntro(_tmpIntro);
        final String _tmpAnnotation;
        _tmpAnnotation = _cursor.getString(_cursorIndexOfAnnotation);
        _item.setAnnotation(_tmpAnnotation);
        final String _tmpTranslation;
        _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
        _item.setTranslation(_tmpTranslation);
        final String _tmpAppreciation;
        _tmpAppreciation = _cursor.getString(_cursorIndexOfAppreciation);
        _item.setAppreciation(_tmpAppreciation);
        final String _tmpMasterComment;
        _tmpMasterComment = _cursor.getString(_cursorIndexOfMasterComment);
        _item.setMasterComment(_tmpMasterComment);
        final String _tmpLayout;
        _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
        _item.setLayout(_tmpLayout);
        final int _tmpHighlightedAt;
        _tmpHighlightedAt = _cursor.getInt(_cursorIndexOfHighlightedAt);
        _item.setHighlightedAt(_tmpHighlightedAt);
        _result.add(_item);
      }
      // The returned list is a snapshot; later writes to the table do not change it.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one work by its id and returns it, or null when no row has that id. Only the first
  // row the cursor yields is mapped.
  @Override
  public Works getWorkById(int anInt) {
    // Equality test on id against a bound integer, so anInt 0 or a negative value finds a row only
    // if such an id is actually stored.
    final String _sql = "SELECT `works`.`id` AS `id`, `works`.`title` AS `title`, `works`.`show_order` AS `show_order`, `works`.`posts_count` AS `posts_count`, `works`.`author_works_count` AS `author_works_count`, `works`.`quotes_count` AS `quotes_count`, `works`.`collections_count` AS `collections_count`, `works`.`author` AS `author`, `works`.`author_id` AS `author_id`, `works`.`dynasty` AS `dynasty`, `works`.`kind` AS `kind`, `works`.`kind_cn` AS `kind_cn`, `works`.`content` AS `content`, `works`.`intro` AS `intro`, `works`.`annotation` AS `annotation`, `works`.`translation` AS `translation`, `works`.`appreciation` AS `appreciation`, `works`.`master_comment` AS `master_comment`, `works`.`layout` AS `layout`, `works`.`highlighted_at` AS `highlighted_at` FROM works WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id widens from int to long to fill the single placeholder.
    _statement.bindLong(_argIndex, anInt);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfShowOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "show_order");
      final int _cursorIndexOfPostsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "posts_count");
      final int _cursorIndexOfAuthorWorksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "author_works_count");
      final int _cursorIndexOfQuotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "quotes_count");
      final int _cursorIndexOfCollectionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "collections_count");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
      final int _cursorIndexOfDynasty = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfKindCn = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_cn");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
      final int _cursorIndexOfAnnotation = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation");
      final int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
      final int _cursorIndexOfAppreciation = CursorUtil.getColumnIndexOrThrow(_cursor, "appreciation");
      final int _cursorIndexOfMasterComment = CursorUtil.getColumnIndexOrThrow(_cursor, "master_comment");
      final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
      final int _cursorIndexOfHighlightedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "highlighted_at");
      final Works _result;
      // moveToFirst returns false on an empty cursor, which selects the null branch below instead
      // of reading from a row that does not exist.
      if(_cursor.moveToFirst()) {
        _result = new Works();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final int _tmpShowOrder;
        _tmpShowOrder = _cursor.getInt(_cursorIndexOfShowOrder);
        _result.setShowOrder(_tmpShowOrder);
        final int _tmpPostsCount;
        _tmpPostsCount = _cursor.getInt(_cursorIndexOfPostsCount);
        _result.setPostsCount(_tmpPostsCount);
        final int _tmpAuthorWorksCount;
        _tmpAuthorWorksCount = _cursor.getInt(_cursorIndexOfAuthorWorksCount);
        _result.setAuthorWorksCount(_tmpAuthorWorksCount);
        final int _tmpQuotesCount;
        _tmpQuotesCount = _cursor.getInt(_cursorIndexOfQuotesCount);
        _result.setQuotesCount(_tmpQuotesCount);
        final int _tmpCollectionsCount;
        _tmpCollectionsCount = _cursor.getInt(_cursorIndexOfCollectionsCount);
        _result.setCollectionsCount(_tmpCollectionsCount);
        final String _tmpAuthor;
        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        _result.setAuthor(_tmpAuthor);
        final int _tmpAuthorId;
        _tmpAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
        _result.setAuthorId(_tmpAuthorId);
        final String _tmpDynasty;
        _tmpDynasty = _cursor.getString(_cursorIndexOfDynasty);
        _result.setDynasty(_tmpDynasty);
        final String _tmpKind;
        _tmpKind = _cursor.getString(_cursorIndexOfKind);
        _result.setKind(_tmpKind);
        final String _tmpKindCn;
        _tmpKindCn = _cursor.getString(_cursorIndexOfKindCn);
        _result.setKindCn(_tmpKindCn);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _result.setContent(_tmpContent);
        final String _tmpIntro;
        _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
        _result.setIntro(_tmpIntro);
        final String _tmpAnnotation;
        _tmpAnnotation = _cursor.getString(_cursorIndexOfAnnotation);
        _result.setAnnotation(_tmpAnnotation);
        final String _tmpTranslation;
        _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
        _result.setTranslation(_tmpTranslation);
        final String _tmpAppreciation;
        _tmpAppreciation = _cursor.getString(_cursorIndexOfAppreciation);
        _result.setAppreciation(_tmpAppreciation);
        final String _tmpMasterComment;
        _tmpMasterComment = _cursor.getString(_cursorIndexOfMasterComment);
        _result.setMasterComment(_tmpMasterComment);
        final String _tmpLayout;
        _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
        _result.setLayout(_tmpLayout);
        final int _tmpHighlightedAt;
        _tmpHighlightedAt = _cursor.getInt(_cursorIndexOfHighlightedAt);
        _result.setHighlightedAt(_tmpHighlightedAt);
      } else {
        // A missing id gives null rather than an exception, so callers must check the result
        // before using it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are cleaned up on both the found and the not-found
      // paths.
      _cursor.close();
      _statement.release();
    }
  }

  // Picks one work at random from the rows whose kind is one of the four values listed in the SQL,
  // or returns null when no row has any of those kinds. Each call draws independently, so
  // consecutive calls can return the same work.
  @Override
  public Works randomPoem() {
    // ORDER BY RANDOM() gives every qualifying row a random key and sorts on it, so the whole
    // filtered set is ordered just to keep one row through LIMIT 1; the cost grows with the number
    // of qualifying rows. The backslash-escaped double quotes are Java escapes that keep the
    // quoted kind values inside the Java string literal.
    final String _sql = "select `works`.`id` AS `id`, `works`.`title` AS `title`, `works`.`show_order` AS `show_order`, `works`.`posts_count` AS `posts_count`, `works`.`author_works_count` AS `author_works_count`, `works`.`quotes_count` AS `quotes_count`, `works`.`collections_count` AS `collections_count`, `works`.`author` AS `author`, `works`.`author_id` AS `author_id`, `works`.`dynasty` AS `dynasty`, `works`.`kind` AS `kind`, `works`.`kind_cn` AS `kind_cn`, `works`.`content` AS `content`, `works`.`intro` AS `intro`, `works`.`annotation` AS `annotation`, `works`.`translation` AS `translation`, `works`.`appreciation` AS `appreciation`, `works`.`master_comment` AS `master_comment`, `works`.`layout` AS `layout`, `works`.`highlighted_at` AS `highlighted_at` from works where kind in (\"shi\",\"ci\",\"fu\",\"qu\") ORDER BY RANDOM() limit 1";
    // The filter values are written into the SQL text, so there is nothing to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfShowOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "show_order");
      final int _cursorIndexOfPostsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "posts_count");
      final int _cursorIndexOfAuthorWorksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "author_works_count");
      final int _cursorIndexOfQuotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "quotes_count");
      final int _cursorIndexOfCollectionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "collections_count");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
      final int _cursorIndexOfDynasty = CursorUtil.getColumnIndexOrThrow(_cursor, "dynasty");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfKindCn = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_cn");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
      final int _cursorIndexOfAnnotation = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation");
      final int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
      final int _cursorIndexOfAppreciation = CursorUtil.getColumnIndexOrThrow(_cursor, "appreciation");
      final int _cursorIndexOfMasterComment = CursorUtil.getColumnIndexOrThrow(_cursor, "master_comment");
      final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
      final int _cursorIndexOfHighlightedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "highlighted_at");
      final Works _result;
      // LIMIT 1 means at most one row comes back; false here means no row had a listed kind.
      if(_cursor.moveToFirst()) {
        _result = new Works();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final int _tmpShowOrder;
        _tmpShowOrder = _cursor.getInt(_cursorIndexOfShowOrder);
        _result.setShowOrder(_tmpShowOrder);
        final int _tmpPostsCount;
        _tmpPostsCount = _cursor.getInt(_cursorIndexOfPostsCount);
        _result.setPostsCount(_tmpPostsCount);
        final int _tmpAuthorWorksCount;
        _tmpAuthorWorksCount = _cursor.getInt(_cursorIndexOfAuthorWorksCount);
        _result.setAuthorWorksCount(_tmpAuthorWorksCount);
        final int _tmpQuotesCount;
        _tmpQuotesCount = _cursor.getInt(_cursorIndexOfQuotesCount);
        _result.setQuotesCount(_tmpQuotesCount);
        final int _tmpCollectionsCount;
        _tmpCollectionsCount = _cursor.getInt(_cursorIndexOfCollectionsCount);
        _result.setCollectionsCount(_tmpCollectionsCount);
        final String _tmpAuthor;
        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        _result.setAuthor(_tmpAuthor);
        final int _tmpAuthorId;
        _tmpAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
        _result.setAuthorId(_tmpAuthorId);
        final String _tmpDynasty;
        _tmpDynasty = _cursor.getString(_cursorIndexOfDynasty);
        _result.setDynasty(_tmpDynasty);
        final String _tmpKind;
        _tmpKind = _cursor.getString(_cursorIndexOfKind);
        _result.setKind(_tmpKind);
        final String _tmpKindCn;
        _tmpKindCn = _cursor.getString(_cursorIndexOfKindCn);
        _result.setKindCn(_tmpKindCn);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _result.setContent(_tmpContent);
        final String _tmpIntro;
        _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
        _result.setIntro(_tmpIntro);
        final String _tmpAnnotation;
        _tmpAnnotation = _cursor.getString(_cursorIndexOfAnnotation);
        _result.setAnnotation(_tmpAnnotation);
        final String _tmpTranslation;
        _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
        _result.setTranslation(_tmpTranslation);
        final String _tmpAppreciation;
        _tmpAppreciation = _cursor.getString(_cursorIndexOfAppreciation);
        _result.setAppreciation(_tmpAppreciation);
        final String _tmpMasterComment;
        _tmpMasterComment = _cursor.getString(_cursorIndexOfMasterComment);
        _result.setMasterComment(_tmpMasterComment);
        final String _tmpLayout;
        _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
        _result.setLayout(_tmpLayout);
        final int _tmpHighlightedAt;
        _tmpHighlightedAt = _cursor.getInt(_cursorIndexOfHighlightedAt);
        _result.setHighlightedAt(_tmpHighlightedAt);
      } else {
        // Null when the filter matched nothing, for example on an empty table.
        _result = null;
      }
      // The chosen Works holds copied values, so it does not depend on the cursor closed below.
      return _result;
    } finally {
      // Same close-then-release cleanup as every other method here, run whether or not a row was
      // found.
      _cursor.close();
      _statement.release();
    }
  }
}
