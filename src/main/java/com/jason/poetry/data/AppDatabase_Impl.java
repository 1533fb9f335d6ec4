/*
 * Gives Room the concrete database: createOpenHelper wires a delegate that creates, drops, opens
 * and validates the six tables, and each DAO getter lazily builds one implementation. Room drives
 * the order: a new file gets createAllTables and then onCreate, which forwards to the builder
 * callbacks where AppDatabase seeds the data, and every open goes through onOpen, which stores the
 * connection and starts change tracking. onValidateSchema compares what SQLite reports for each
 * table with the expected definition, and the identity hash written to room_master_table ties the
 * file to this schema. clearAllTables and the invalidation tracker use the same six table names.
 */
package com.jason.poetry.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.jason.poetry.data.dao.WorksDao;
import com.jason.poetry.data.dao.WorksDao_Impl;
import com.jason.poetry.data.dao.AuthorDao;
import com.jason.poetry.data.dao.AuthorDao_Impl;
import com.jason.poetry.data.dao.LikeDao;
import com.jason.poetry.data.dao.LikeDao_Impl;
import com.jason.poetry.data.dao.CollectionDao;
import com.jason.poetry.data.dao.CollectionDao_Impl;
import com.jason.poetry.data.dao.CollectionWorksDao;
import com.jason.poetry.data.dao.CollectionWorksDao_Impl;
import com.jason.poetry.data.dao.DynastiesDao;
import com.jason.poetry.data.dao.DynastiesDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written by hand the way Room's compiler generates it (room-compiler does not run in this build).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile so the unlocked read in its getter sees a fully constructed
  // instance; each stays null until its getter is first called.
  private volatile WorksDao _worksDao;

  private volatile AuthorDao _authorDao;

  private volatile LikeDao _likeDao;

  private volatile CollectionDao _collectionDao;

  private volatile CollectionWorksDao _collectionWorksDao;

  private volatile DynastiesDao _dynastiesDao;

  // Room calls this while initializing the database; the helper it returns is what every later
  // query goes through.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 1 is the schema version RoomOpenHelper checks against the file, and
    // both hash arguments after the delegate must equal the one createAllTables stores in
    // room_master_table, or Room rejects the existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only for a new file. Each CREATE must agree with onValidateSchema: columns marked
        // NOT NULL here are notNull=true there, the rest false, and id is primary-key position 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `works` (`id` INTEGER NOT NULL, `title` TEXT, `show_order` INTEGER NOT NULL, `posts_count` INTEGER NOT NULL, `author_works_count` INTEGER NOT NULL, `quotes_count` INTEGER NOT NULL, `collections_count` INTEGER NOT NULL, `author` TEXT, `author_id` INTEGER NOT NULL, `dynasty` TEXT, `kind` TEXT, `kind_cn` TEXT, `content` TEXT, `intro` TEXT, `annotation` TEXT, `translation` TEXT, `appreciation` TEXT, `master_comment` TEXT, `layout` TEXT, `highlighted_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `authors` (`id` INTEGER NOT NULL, `name` TEXT, `intro` TEXT, `quotes_count` INTEGER NOT NULL, `views_count` INTEGER NOT NULL, `dynasty` TEXT, `birth_year` TEXT, `death_year` TEXT, `works_count` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Only likes uses AUTOINCREMENT, so SQLite assigns these ids and does not reuse those of
        // deleted rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `likes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `work_id` INTEGER NOT NULL, `work_title` TEXT, `author_name` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `collections` (`id` INTEGER NOT NULL, `show_order` INTEGER NOT NULL, `works_count` INTEGER NOT NULL, `name` TEXT, `online_data` INTEGER NOT NULL, `short_desc` TEXT, `desc` TEXT, `kind_id` INTEGER NOT NULL, `kind` TEXT, `quotes_count` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The only index in the schema; onValidateSchema expects the same name, column and order
        // for collections.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `ix_collection_name` ON `collections` (`name`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `collection_works` (`id` INTEGER NOT NULL, `show_order` INTEGER NOT NULL, `work_id` INTEGER NOT NULL, `work_title` TEXT, `work_author` TEXT, `work_dynasty` TEXT, `work_content` TEXT, `work_kind` TEXT, `collection_id` INTEGER NOT NULL, `collection` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dynasties` (`id` INTEGER NOT NULL, `name` TEXT, `intro` TEXT, `start_year` INTEGER NOT NULL, `end_year` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds the identity hash that RoomOpenHelper reads back on later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one master row, even if this runs on a file that already
        // has one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7e77614f731fb55e7fd60a3ecd0764c9')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Room calls this for a destructive migration; no foreign keys are declared, so the drop
        // order does not matter.
        _db.execSQL("DROP TABLE IF EXISTS `works`");
        _db.execSQL("DROP TABLE IF EXISTS `authors`");
        _db.execSQL("DROP TABLE IF EXISTS `likes`");
        _db.execSQL("DROP TABLE IF EXISTS `collections`");
        _db.execSQL("DROP TABLE IF EXISTS `collection_works`");
        _db.execSQL("DROP TABLE IF EXISTS `dynasties`");
        // mCallbacks holds the callbacks added through the builder and is null when none were;
        // each is told that its data was dropped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables and only on a new file; forwarding to the builder callbacks is
      // what triggers the seed in AppDatabase.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open connection is stored on the database first, so the invalidation tracker and the
        // callbacks that follow work on it.
        mDatabase = _db;
        // Sets up change tracking on this connection for the tables named in
        // createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Builder callbacks see every open, including the first.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears FTS content-sync triggers before any migration; none of the tables here is an FTS
        // table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the tables in a fixed order and returns at the first mismatch, so later tables are
      // not compared; Room turns an invalid result into an IllegalStateException carrying its
      // message.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The size 20 matches the column count and is only a capacity hint.
        final HashMap<String, TableInfo.Column> _columnsWorks = new HashMap<String, TableInfo.Column>(20);
        // Column arguments: name, type affinity, NOT NULL flag, primary-key position (1 for the
        // sole key column, 0 otherwise), default value (none), and where the definition came from.
        _columnsWorks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // show_order is NOT NULL in the DDL, hence true here, with position 0 since it is not part
        // of the key.
        _columnsWorks.put("show_order", new TableInfo.Column("show_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("posts_count", new TableInfo.Column("posts_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("author_works_count", new TableInfo.Column("author_works_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("quotes_count", new TableInfo.Column("quotes_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("collections_count", new TableInfo.Column("collections_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // author is nullable TEXT while author_id is NOT NULL INTEGER, just as in the works DDL.
        _columnsWorks.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("author_id", new TableInfo.Column("author_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("dynasty", new TableInfo.Column("dynasty", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("kind", new TableInfo.Column("kind", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("kind_cn", new TableInfo.Column("kind_cn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("intro", new TableInfo.Column("intro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("annotation", new TableInfo.Column("annotation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("translation", new TableInfo.Column("translation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("appreciation", new TableInfo.Column("appreciation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("master_comment", new TableInfo.Column("master_comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("layout", new TableInfo.Column("layout", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // highlighted_at is NOT NULL, so every stored works row has a value there.
        _columnsWorks.put("highlighted_at", new TableInfo.Column("highlighted_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets: an index later added to works in SQLite would make the
        // comparison below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorks = new TableInfo("works", _columnsWorks, _foreignKeysWorks, _indicesWorks);
        // Reads the table's actual columns, foreign keys and indices from SQLite; a missing table
        // yields no columns and so never equals the expected info.
        final TableInfo _existingWorks = TableInfo.read(_db, "works");
        if (! _infoWorks.equals(_existingWorks)) {
          // The message names the table and entity class and prints both schemas so they can be
          // compared.
          return new RoomOpenHelper.ValidationResult(false, "works(com.jason.poetry.data.Works).\n"
                  + " Expected:\n" + _infoWorks + "\n"
                  + " Found:\n" + _existingWorks);
        }
        // authors: 9 columns, key id, no foreign keys or indices, checked the same way as works.
        final HashMap<String, TableInfo.Column> _columnsAuthor = new HashMap<String, TableInfo.Column>(9);
        _columnsAuthor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthor.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthor.put("intro", new TableInfo.Column("intro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthor.put("quotes_count", new TableInfo.Column("quotes_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthor.put("views_count", new TableInfo.Column("views_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthor.put("dynasty", new TableInfo.Column("dynasty", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthor.put("birth_year", new TableInfo.Column("birth_year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthor.put("death_year", new TableInfo.Column("death_year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthor.put("works_count", new TableInfo.Column("works_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuthor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuthor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAuthor = new TableInfo("authors", _columnsAuthor, _foreignKeysAuthor, _indicesAuthor);
        // Reading and comparing follow the same steps as for works.
        final TableInfo _existingAuthor = TableInfo.read(_db, "authors");
        if (! _infoAuthor.equals(_existingAuthor)) {
          return new RoomOpenHelper.ValidationResult(false, "authors(com.jason.poetry.data.Author).\n"
                  + " Expected:\n" + _infoAuthor + "\n"
                  + " Found:\n" + _existingAuthor);
        }
        // likes: 4 columns with id as the key; besides id, only work_id is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsLike = new HashMap<String, TableInfo.Column>(4);
        _columnsLike.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLike.put("work_id", new TableInfo.Column("work_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLike.put("work_title", new TableInfo.Column("work_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLike.put("author_name", new TableInfo.Column("author_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLike = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLike = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLike = new TableInfo("likes", _columnsLike, _foreignKeysLike, _indicesLike);
        final TableInfo _existingLike = TableInfo.read(_db, "likes");
        if (! _infoLike.equals(_existingLike)) {
          return new RoomOpenHelper.ValidationResult(false, "likes(com.jason.poetry.data.Like).\n"
                  + " Expected:\n" + _infoLike + "\n"
                  + " Found:\n" + _existingLike);
        }
        // collections: 10 columns; its expected index set is the only non-empty one.
        final HashMap<String, TableInfo.Column> _columnsCollections = new HashMap<String, TableInfo.Column>(10);
        _columnsCollections.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollections.put("show_order", new TableInfo.Column("show_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollections.put("works_count", new TableInfo.Column("works_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollections.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollections.put("online_data", new TableInfo.Column("online_data", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollections.put("short_desc", new TableInfo.Column("short_desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollections.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollections.put("kind_id", new TableInfo.Column("kind_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollections.put("kind", new TableInfo.Column("kind", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollections.put("quotes_count", new TableInfo.Column("quotes_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollections = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollections = new HashSet<TableInfo.Index>(1);
        // Non-unique ascending index on name, matching the CREATE INDEX in createAllTables;
        // removing it on either side fails validation.
        _indicesCollections.add(new TableInfo.Index("ix_collection_name", false, Arrays.asList("name"), Arrays.asList("ASC")));
        final TableInfo _infoCollections = new TableInfo("collections", _columnsCollections, _foreignKeysCollections, _indicesCollections);
        final TableInfo _existingCollections = TableInfo.read(_db, "collections");
        if (! _infoCollections.equals(_existingCollections)) {
          return new RoomOpenHelper.ValidationResult(false, "collections(com.jason.poetry.data.Collection).\n"
                  + " Expected:\n" + _infoCollections + "\n"
                  + " Found:\n" + _existingCollections);
        }
        // collection_works: 10 columns; work_id and collection_id are plain NOT NULL integers, and
        // no foreign keys tie them to works or collections.
        final HashMap<String, TableInfo.Column> _columnsCollectionWorks = new HashMap<String, TableInfo.Column>(10);
        _columnsCollectionWorks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionWorks.put("show_order", new TableInfo.Column("show_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionWorks.put("work_id", new TableInfo.Column("work_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionWorks.put("work_title", new TableInfo.Column("work_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionWorks.put("work_author", new TableInfo.Column("work_author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionWorks.put("work_dynasty", new TableInfo.Column("work_dynasty", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionWorks.put("work_content", new TableInfo.Column("work_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionWorks.put("work_kind", new TableInfo.Column("work_kind", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionWorks.put("collection_id", new TableInfo.Column("collection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionWorks.put("collection", new TableInfo.Column("collection", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollectionWorks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollectionWorks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCollectionWorks = new TableInfo("collection_works", _columnsCollectionWorks, _foreignKeysCollectionWorks, _indicesCollectionWorks);
        final TableInfo _existingCollectionWorks = TableInfo.read(_db, "collection_works");
        if (! _infoCollectionWorks.equals(_existingCollectionWorks)) {
          return new RoomOpenHelper.ValidationResult(false, "collection_works(com.jason.poetry.data.CollectionWorks).\n"
                  + " Expected:\n" + _infoCollectionWorks + "\n"
                  + " Found:\n" + _existingCollectionWorks);
        }
        // dynasties: 5 columns; start_year and end_year are NOT NULL, so a seed row with null in
        // either fails its insert.
        final HashMap<String, TableInfo.Column> _columnsDynasties = new HashMap<String, TableInfo.Column>(5);
        _columnsDynasties.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynasties.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynasties.put("intro", new TableInfo.Column("intro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynasties.put("start_year", new TableInfo.Column("start_year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynasties.put("end_year", new TableInfo.Column("end_year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDynasties = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDynasties = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDynasties = new TableInfo("dynasties", _columnsDynasties, _foreignKeysDynasties, _indicesDynasties);
        final TableInfo _existingDynasties = TableInfo.read(_db, "dynasties");
        if (! _infoDynasties.equals(_existingDynasties)) {
          return new RoomOpenHelper.ValidationResult(false, "dynasties(com.jason.poetry.data.Dynasties).\n"
                  + " Expected:\n" + _infoDynasties + "\n"
                  + " Found:\n" + _existingDynasties);
        }
        // Reached only when all six tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7e77614f731fb55e7fd60a3ecd0764c9", "7e77614f731fb55e7fd60a3ecd0764c9");
    // The helper configuration carries the file name set by the builder ("poetry.db" in
    // AppDatabase) and the callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration and decides which SQLite implementation
    // backs the helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Observers are notified only for the six tables named here, and the names must match those in
  // createAllTables; there are no FTS shadow tables or views, so both maps are empty.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "works","authors","likes","collections","collection_works","dynasties");
  }

  // Empties every table in one transaction, so either all six DELETEs take effect or none do.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Getting the writable database opens the file if needed, and on a new file that first creates
    // and seeds the tables before the DELETEs run.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The database's own transaction methods are used so that observers of the tables are
      // notified after it ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `works`");
      _db.execSQL("DELETE FROM `authors`");
      _db.execSQL("DELETE FROM `likes`");
      _db.execSQL("DELETE FROM `collections`");
      _db.execSQL("DELETE FROM `collection_works`");
      _db.execSQL("DELETE FROM `dynasties`");
      // Without this call endTransaction rolls the DELETEs back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even when a DELETE throws: the WAL checkpoint writes changes back into the main file,
      // and VACUUM then shrinks it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, and one is still open here when the caller had
      // begun an outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Each DAO maps to an empty list, since none needs a type converter.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WorksDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AuthorDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(LikeDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CollectionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CollectionWorksDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DynastiesDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  // No auto-migration specs exist; the schema has only version 1.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No automatic migrations are offered to Room.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Arrays.asList() with no arguments returns an empty, fixed-size list.
    return Arrays.asList();
  }

  // Lazily creates one WorksDao_Impl per database; the null check outside the lock is the fast
  // path, and the one inside stops two threads from both creating it.
  @Override
  public WorksDao worksDao() {
    if (_worksDao != null) {
      return _worksDao;
    } else {
      // All six getters lock the database object itself, so they also wait on one another.
      synchronized(this) {
        if(_worksDao == null) {
          _worksDao = new WorksDao_Impl(this);
        }
        return _worksDao;
      }
    }
  }

  // Same lazy, double-checked pattern as worksDao, giving one AuthorDao_Impl per database.
  @Override
  public AuthorDao authorDao() {
    if (_authorDao != null) {
      return _authorDao;
    } else {
      synchronized(this) {
        if(_authorDao == null) {
          _authorDao = new AuthorDao_Impl(this);
        }
        return _authorDao;
      }
    }
  }

  // Same pattern, giving one LikeDao_Impl per database.
  @Override
  public LikeDao likeDao() {
    if (_likeDao != null) {
      return _likeDao;
    } else {
      synchronized(this) {
        if(_likeDao == null) {
          _likeDao = new LikeDao_Impl(this);
        }
        return _likeDao;
      }
    }
  }

  // Same pattern, giving one CollectionDao_Impl per database.
  @Override
  public CollectionDao collectionDao() {
    if (_collectionDao != null) {
      return _collectionDao;
    } else {
      synchronized(this) {
        if(_collectionDao == null) {
          _collectionDao = new CollectionDao_Impl(this);
        }
        return _collectionDao;
      }
    }
  }

  // Same pattern, giving one CollectionWorksDao_Impl per database.
  @Override
  public CollectionWorksDao collectionWorksDao() {
    if (_collectionWorksDao != null) {
      return _collectionWorksDao;
    } else {
      synchronized(this) {
        if(_collectionWorksDao == null) {
          _collectionWorksDao = new CollectionWorksDao_Impl(this);
        }
        return _collectionWorksDao;
      }
    }
  }

  // Same pattern, giving one DynastiesDao_Impl per database.
  @Override
  public DynastiesDao dynastiesDao() {
    if (_dynastiesDao != null) {
      return _dynastiesDao;
    } else {
      synchronized(this) {
        if(_dynastiesDao == null) {
          _dynastiesDao = new DynastiesDao_Impl(this);
        }
        return _dynastiesDao;
      }
    }
  }
}
